/*
 * Splash screen that fills ListModel's static word-of-the-day fields, then moves on to
 * MainActivity. launchMode is 1 when the "sinhala" database file already exists, and 0 otherwise.
 * On launch mode 0, both database helpers are opened and closed once, the welcome message is
 * shown, and a one-second delay thread starts MainActivity. On later launches, SessionManager
 * decides the path. A new day picks a random row from the word-of-the-day database, stores it, and
 * waits; the same day reuses the stored word and opens MainActivity at once. Back presses are
 * ignored until the delay thread has finished.
 */
package com.dalvolin.englishtosinhala;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

@SuppressWarnings("ALL")
public class SplashActivity extends AppCompatActivity {

    private ImageView splashImg;
    private boolean isDataLoadComplete=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setData();
        RateThisApp.onStart(this);
        // Checked before prepareLaunch opens any database, because opening the helpers is what
        // creates the files on disk.
        ListModel.launchMode = getDatabasePath("sinhala").exists() ? 1 : 0;

        prepareLaunch();
    }

    private void prepareLaunch() {
        try {

            if (ListModel.launchMode==0) {
                DataBaseHandler db = new DataBaseHandler(getApplicationContext());
                db.opendb();
                db.closedb();
                // The session is not touched on this path, so its stored day stays 0 and the next
                // launch always picks a word.
                ListModel.wodEnglish = "";
                ListModel.wodMean = "";

                WODDataBaseHandler dboT = new WODDataBaseHandler(getApplicationContext());
                dboT.opendb();
                dboT.closedb();

                TextView mess=(TextView)findViewById(R.id.firstMessage);

                mess.setVisibility(View.VISIBLE);

                // MainActivity is started from the delay thread, not here, so the welcome message
                // stays visible for about a second.
                startThreadForSession(1000);


            } else {
                SessionManager session = new SessionManager(getApplicationContext());
                if (session.checkForDate()) {
                    // A new day: choose and store a fresh word, then go on after the same
                    // one-second delay.
                    setWordofTheDay(session);
                    startThreadForSession(1000);
                } else {
                    // Same day: reuse the stored word and skip the delay entirely.
                    ListModel.wodEnglish = session.getLastEnglish();
                    ListModel.wodMean = session.getLastMean();
                    Intent next = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(next);
                    finish();
                }
            }
        }
        catch(Exception ignored) {

        }

    }

    /**
     * Sleeps on a background thread; the finally block sets the flag and starts MainActivity even
     * if the sleep is interrupted.
     */
    private void startThreadForSession(final int sleepTime){
        Thread mThread=new Thread(){
            @Override
            public void run() {
                try {
                    synchronized(this){
                        sleep(sleepTime);
                    }
                }
                catch(InterruptedException e){
                    e.printStackTrace();
                }
                finally{
                    // Setting this flag lets onBackPressed pass the press through from here on.
                    isDataLoadComplete=true;
                    //startActivity new and finish introduction activity
                    Intent mIntent=new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mIntent);
                    finish();
                }
            }
        };
        mThread.start();
    }

    /**
     * Whether the lookup succeeds or falls back to the last stored word, the result is written
     * back, so later launches on the same day show it.
     */
    private void setWordofTheDay(SessionManager session) {
        try {
            Log.i("Word of day","Change");
            ListModel model = wordOfDay(getRandomNumber());
            ListModel.wodEnglish = model.getEnglish();
            ListModel.wodMean = model.getHindi();
        }
        catch(Exception ignored) {
            ListModel.wodEnglish = session.getLastEnglish();
            ListModel.wodMean = session.getLastMean();
        }
        session.setupdateEnglish(ListModel.wodEnglish);
        session.setupdateMean(ListModel.wodMean);

    }

    private int getRandomNumber() {
        int mini=1;
        int max=1086; //Total number of records;
        // nextInt(1086) yields 0 to 1085, and adding 1 gives ids 1 to 1086 inclusive.
        int random = new Random().nextInt((max - mini) + 1) + mini;
        Log.e("Random ", ""+random);
        return random;
    }

    /**
     * Looks up the row whose Id matches, and sets the English text as "English (Hindi)" and the
     * meaning from the Mean column. If several rows match, the last one wins; if none match, the
     * model comes back with nothing set. Read errors are swallowed.
     */
    public ListModel wordOfDay(int id) {

        WODDataBaseHandler dboT = new WODDataBaseHandler(getApplicationContext());
        dboT.opendb();
        Cursor c = dboT.getSingleWord(id);
        ListModel model = new ListModel();

        try {
            if (c.moveToFirst()) {
                do {
                    model.setEnglish(c.getString(c.getColumnIndex("English")) + " (" + c.getString(c.getColumnIndex("Hindi")) + ")");
                    model.setHindi("" + c.getString(c.getColumnIndex("Mean")));
                    Log.e("new wod", model.getEnglish() + "  " + model.getHindi());
                } while (c.moveToNext());
            }
        }
        catch(Exception ignored){

        }
        c.close();
        dboT.close();
        return model;
    }

    @SuppressWarnings("SameParameterValue")
    private boolean checkScreenSize(Context ctx){
        boolean largeScreen = false;
        int size = (ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        switch(size) {
            case Configuration.SCREENLAYOUT_SIZE_UNDEFINED: break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL: break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL: break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE: largeScreen = true; break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE: largeScreen = true; break;
            default: largeScreen = true;
        }
        return largeScreen;
    }

    @Override
    public void onBackPressed(){
        // Back presses do nothing until the delay thread has set isDataLoadComplete.
        if(isDataLoadComplete){
            super.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setData() {

        // Stored in a static field so other screens can read the share text.
        ListModel.shareAppLink= "Guys, I'm using English To Sinhala Dictionary App. It's really cool.\r\n\r\nDownload from : https://play.google.com/store/apps/details?id=com.dalvolin.englishtosinhala";
    }
}
