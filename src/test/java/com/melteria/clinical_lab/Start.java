package com.melteria.clinical_lab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would: launches the MAIN/LAUNCHER activity of the manifest, runs the
 * main looper, and starts each activity that the app asks for, resolved through PackageManager,
 * until a screen waits for a touch. Prints each screen's class and the text it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent intent = launcher();
        int flags = 0;
        while (intent != null) {
            Activity activity = launch(intent, flags);
            System.out.println(activity.getClass().getSimpleName() + ": " + text(activity.getWindow().getDecorView()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            intent = shadowOf(activity).getNextStartedActivity();
            // startActivity only reaches activities whose filters hold CATEGORY_DEFAULT.
            flags = PackageManager.MATCH_DEFAULT_ONLY;
        }
        System.out.println("(waiting for a touch)");
    }

    /** The MAIN/LAUNCHER intent that Android's launcher sends to this app. */
    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The class name of the activity that PackageManager resolves for the intent. */
    static String resolve(Intent intent, int flags) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, flags).activityInfo.name;
    }

    /** Resolves the intent through PackageManager and creates, starts and resumes that activity. */
    static Activity launch(Intent intent, int flags) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(resolve(intent, flags)).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
