/*
 * Process-wide static state shared by the activities: the chosen session, the current card
 * starting at 1, and the action strings used to open each screen.
 */
package com.melteria.clinical_lab;

public class Save {

    public static int session;

    public static int card = 1;
    public static String activity_home = "com.melteria.clinical_lab.HomeActivity";
    public static String activity_main = "com.melteria.clinical_lab.MainActivity";
    public static String activity_session = "com.melteria.clinical_lab.SessionActivity";
    public static String activity_info = "com.melteria.clinical_lab.InfoActivity";



}
