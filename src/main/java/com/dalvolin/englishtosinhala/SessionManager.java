/*
 * Keeps the word-of-the-day state in a private preferences file: the day of the month last seen,
 * plus the English text and meaning shown for it. checkForDate compares today's day of the month
 * with the stored one. When they differ, it saves the new day and returns true so the caller picks
 * a fresh word, which the caller then stores through setupdateEnglish and setupdateMean. One
 * editor, made in the constructor, is shared by all three setters, and each write is committed at
 * once.
 */
package com.dalvolin.englishtosinhala;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Date;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SessionManager{

    // Shared Preferences reference 
    SharedPreferences pref;
     
    // Editor reference for Shared preferences 
    SharedPreferences.Editor editor;
     
    // Context 
    Context _context;
     
    // Shared pref mode 
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    //Word of Day, Today Part
    //save last date, which is used for check onther date

    private static final String KEY_DATE="CURRENT_DATE";
    private static final String KEY_ENGLISH="CURRENT_ENGLISH";
    private static final String KEY_MEAN="CURRENT_MEAN";

     
    // Sharedpref file name 
    private static final String PREF_NAME = "WordOfTheDay";
     
    // Constructor 
    @SuppressLint("CommitPrefEdits")
    public SessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // The editor is created once and reused; every setter calls commit, so each value is
        // written synchronously before the setter returns.
        editor = pref.edit();
    }

    private void setupdateDate(int date) {
        editor.putInt(KEY_DATE, date);
        editor.commit();
    }

    private int getLastDate() {
        // The default 0 is never a real day of the month (1 to 31), so the very first check always
        // counts as a changed date.
        return pref.getInt(KEY_DATE, 0);
    }

    public void setupdateEnglish(String english) {
        editor.putString(KEY_ENGLISH, english);
        editor.commit();
    }

    public String getLastEnglish() {
        // Falls back to "Happy" when no word has been stored yet; getLastMean uses the same
        // fallback.
        return(pref.getString(KEY_ENGLISH, "Happy"));
    }

    public void setupdateMean(String mean) {
        editor.putString(KEY_MEAN, mean);
        editor.commit();
    }

    public String getLastMean() {
        return(pref.getString(KEY_MEAN, "Happy"));
    }

    public boolean checkForDate() {
        Date mDate = new Date();
        try {
            // Only the day of the month in local time is compared; for example, stored 14 and
            // today 15 differ, so 15 is saved and true is returned.
            int currentDate =mDate.getDate();
            if(getLastDate()!=currentDate) {
                Log.i("Session "+mDate.getDate(),"Date is changed "+currentDate);
                Log.i("Session value",""+getLastDate());
                setupdateDate(currentDate);
                return true;
            }
            else {
                Log.i("Session "+mDate.getDate(),"No date changed "+currentDate);
                Log.i("Session value",""+getLastDate());
                return false;
            }
        }
        catch(Exception e) {
            // Any failure is treated as a changed date, so the caller picks a new word rather than
            // reusing the stored one.
            return true;
        }
    }

}
