/*
 * Drives the app screen by screen under Robolectric: the splash delay, home to session list to
 * question and answer cards, back presses, banners, the interstitial, and out-of-range session or
 * card values. Screens are opened by action string through Start.launch, so each test also checks
 * that the action resolves through PackageManager. started takes the next recorded start and turns
 * it into a class name to compare with the expected activity. Save.session and Save.card are
 * static values that the screens read and write; tests set them before opening a screen and check
 * them after a touch or a back press.
 */
package com.melteria.clinical_lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Records what the app asks of its interstitial. */
    static class RecordingInterstitial extends InterstitialAd {
        /**
         * Each call is recorded in order before it is passed on to the parent, so the loaded flag
         * still changes as it normally would.
         */
        final List<String> calls = new ArrayList<>();

        RecordingInterstitial() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void loadAd(AdRequest adRequest) {
            calls.add("load");
            super.loadAd(adRequest);
        }

        @Override
        public void show() {
            calls.add("show");
            super.show();
        }
    }

    RecordingInterstitial interstitial;

    @Before
    public void setUp() {
        // These static values outlive each test, so every test begins at session 1, card 1.
        Save.session = 1;
        Save.card = 1;
        // A fresh recorder goes into the static slot the screens use, so calls and loaded state
        // from an earlier test cannot leak in.
        interstitial = new RecordingInterstitial();
        LoadingActivity.interstitial = interstitial;
    }

    static Activity open(String action) throws Exception {
        // MATCH_DEFAULT_ONLY resolves the action the way startActivity would, which reaches only
        // filters that hold CATEGORY_DEFAULT.
        return Start.launch(new Intent(action), PackageManager.MATCH_DEFAULT_ONLY);
    }

    /** The class name that PackageManager resolves for the activity that a screen started, or null. */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes what it returns, so repeated calls walk through the
        // starts one by one and yield null once none are left.
        return next == null ? null : Start.resolve(next, PackageManager.MATCH_DEFAULT_ONLY);
    }

    static void touch(Activity activity) {
        // A single ACTION_DOWN at (10, 10) is sent straight to the home view and is enough to
        // reach its touch listener.
        activity.findViewById(R.id.home).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    static void back(Activity activity) {
        // Both down and up are sent because an activity handles the back key when it is released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensHomeAfterFiveSecondsAndLoadsInterstitial() throws Exception {
        Activity splash = Start.launch(Start.launcher(), 0);
        assertTrue(splash instanceof LoadingActivity);
        // Advancing the looper clock by 4 seconds starts nothing, and 1 more second (5 in total)
        // starts home, which brackets the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(started(splash));
        assertTrue(LoadingActivity.interstitial.isLoaded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(HomeActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        // A recreated splash opens home once, from the new instance only.
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class, Start.launcher()).setup();
        // Recreating replaces the activity; controller.get() then returns the new instance, and
        // the null second read shows that no second start is pending.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HomeActivity.class.getName(), started(controller.get()));
        assertNull(started(controller.get()));
    }

    @Test
    public void homeTouchOpensSessionList() throws Exception {
        Activity home = open(Save.activity_home);
        touch(home);
        assertEquals(MainActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void sessionListPicksSession() throws Exception {
        Activity list = open(Save.activity_main);
        ListView listView = list.findViewById(R.id.list);
        assertEquals(10, listView.getAdapter().getCount());
        // The row comes from the adapter itself, so its label checks the zero-based position 3
        // against the one-based text "Session 4".
        View row = listView.getAdapter().getView(3, null, listView);
        assertEquals("Session 4", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        listView.performItemClick(row, 3, 3);
        assertEquals(4, Save.session);
        assertEquals(SessionActivity.class.getName(), started(list));
        assertTrue(list.isFinishing());
    }

    @Test
    public void questionShowsInBlackAndTouchOpensAnswer() throws Exception {
        Save.session = 2;
        // Session 2, card 5 has a known question text, which is then followed through to its
        // answer.
        Save.card = 5;
        Activity question = open(Save.activity_session);
        TextView textView = question.findViewById(R.id.TextView01);
        assertEquals("The sum of a set of values divided by the number of values is the:", textView.getText().toString());
        assertEquals(Color.BLACK, textView.getCurrentTextColor());
        touch(question);
        assertEquals(InfoActivity.class.getName(), started(question));
        // A touch on a question leaves the card unchanged; the answer screen opened next shows
        // that same card.
        assertEquals(5, Save.card);
        assertEquals("mean (average)", text(open(Save.activity_info), R.id.TextView02));
    }

    @Test
    public void answerTouchMovesToNextCardAndWrapsAfterTen() throws Exception {
        Save.card = 3;
        Activity answer = open(Save.activity_info);
        touch(answer);
        assertEquals(4, Save.card);
        assertEquals(SessionActivity.class.getName(), started(answer));
        assertTrue(answer.isFinishing());

        // Card 10 is the last one: a touch wraps the card to 1 and returns to the session list
        // instead of opening another question.
        Save.card = 10;
        answer = open(Save.activity_info);
        touch(answer);
        assertEquals(1, Save.card);
        assertEquals(MainActivity.class.getName(), started(answer));
    }

    @Test
    public void backFromQuestionAndAnswer() throws Exception {
        Save.card = 5;
        Activity question = open(Save.activity_session);
        back(question);
        // Back from a question resets the card to 1 and goes to the list, whereas back from an
        // answer keeps the card and returns to its question.
        assertEquals(1, Save.card);
        assertEquals(MainActivity.class.getName(), started(question));
        assertTrue(question.isFinishing());

        Save.card = 5;
        Activity answer = open(Save.activity_info);
        back(answer);
        assertEquals(5, Save.card);
        assertEquals(SessionActivity.class.getName(), started(answer));
        assertTrue(answer.isFinishing());
    }

    @Test
    public void bannerShowsOnQuestionAndAnswer() throws Exception {
        for (String action : new String[] {Save.activity_session, Save.activity_info}) {
            Activity screen = open(action);
            // Idling runs the work the screen posted, so the banner's visibility is read after
            // setup has finished.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(action, View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
        }
    }

    @Test
    public void questionShowsLoadedInterstitialAndLoadsNext() throws Exception {
        open(Save.activity_session);
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh interstitial is not loaded, so the first question only requests one.
        assertEquals(Arrays.asList("load"), interstitial.calls);

        interstitial.calls.clear();
        open(Save.activity_session);
        shadowOf(Looper.getMainLooper()).idle();
        // By now the first load has left it loaded, so the question shows it and then requests the
        // next one; that request sets it loaded again.
        assertEquals(Arrays.asList("show", "load"), interstitial.calls);
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void outOfRangeSessionOrCardChangesNothing() throws Exception {
        // With session 0, neither screen shows any text.
        Save.session = 0;
        assertEquals("", text(open(Save.activity_session), R.id.TextView01));
        assertEquals("", text(open(Save.activity_info), R.id.TextView02));

        Save.session = 1;
        Save.card = 11;
        for (String action : new String[] {Save.activity_session, Save.activity_info}) {
            Activity screen = open(action);
            // With card 11, a touch starts nothing, the screen stays open and the card is not
            // advanced.
            touch(screen);
            assertNull(action, started(screen));
            assertFalse(screen.isFinishing());
            assertEquals(11, Save.card);
        }
    }
}
