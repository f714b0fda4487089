/*
 * Records launch statistics in a private preferences file.
 */
package com.dalvolin.englishtosinhala;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class RateThisApp {

    private static final String PREF_NAME = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "rta_install_date";
    private static final String KEY_LAUNCH_TIMES = "rta_launch_times";

    // Records this launch: the time of the first launch and the number of launches
    public static void onStart(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A missing value reads as 0, so only the first call stores the time.
        if (pref.getLong(KEY_INSTALL_DATE, 0) == 0) {
            editor.putLong(KEY_INSTALL_DATE, new Date().getTime());
        }
        editor.putInt(KEY_LAUNCH_TIMES, pref.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        // commit writes synchronously, so the count is saved before this returns; the first call
        // leaves 1, the second 2.
        editor.commit();
    }
}
