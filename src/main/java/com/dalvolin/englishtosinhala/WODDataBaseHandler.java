/*
 * SQLiteOpenHelper over a prebuilt word-of-the-day database shipped in the assets folder under
 * database/. On the first request for a database while the file is missing, the helper creates an
 * empty file, which copyDataBase then overwrites with the asset bytes. onCreate and onUpgrade do
 * nothing, so the schema comes only from the asset. The query methods return open cursors that the
 * caller must close, and opendb and closedb simply open and close the helper.
 */
package com.dalvolin.englishtosinhala;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WODDataBaseHandler extends SQLiteOpenHelper {


    private static int dbVersion=1;
    private static final String dbName="sin_wod";
    /**
     * The dbFile existence check relies on this path matching the helper's own database location
     * for dbName.
     */
    private static final String DB_PATH = "/data/data/"
            + "com.dalvolin.englishtosinhala" + "/databases";

    private static final String TABLE_NAME="Wod";
    private static final String KEY_DOCID="Id";
    private static final String KEY_ENGLISH="English";
    private static final String KEY_HINDI="Hindi";
    private static final String KEY_MEAN="Mean";


    private Context context;
    private File dbFile;

    public WODDataBaseHandler(Context context) {
        // Version 1 with an empty onUpgrade means a newer asset file is never copied over an
        // existing one.
        super(context, dbName, null, dbVersion);
        this.context=context;
        dbFile = new File(DB_PATH, dbName);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Write-ahead logging is turned off only on API 16 and later, where
            // disableWriteAheadLogging exists.
            db.disableWriteAheadLogging();
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
                          final int newVersion) {
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        // The inner super call opens the database, creating an empty file whose path is used as
        // the copy target; the outer call then returns the handle.
        if (!dbFile.exists()) {
            //copy database from assets
            copyDataBase(super.getWritableDatabase().getPath());
        }
        return super.getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        if (!dbFile.exists()) {
            //copy database from assets
            copyDataBase(super.getReadableDatabase().getPath());
        }
        return super.getReadableDatabase();
    }

    /**
     * Copies in 1 KB chunks and truncates the target (append is false). The loop ends when read
     * returns 0 or -1, and an IOException is printed and swallowed.
     */
    private void copyDataBase(String output_filename) {
        try {
            AssetManager assetManager = context.getAssets();
            String input_filename = "database/" + dbName;
            InputStream inputStream = assetManager.open(input_filename);
            OutputStream outputStream = new FileOutputStream(output_filename, false);
            byte[] buffer = new byte[1024];
            int size;
            while ((size = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, size);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void opendb() {
        getReadableDatabase();
    }



    public void closedb() {
        close();
    }
    // getting all WOrdsOfDay
    public Cursor getAllWord() {
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor mCursor=db.query(TABLE_NAME, new String[]{KEY_DOCID,KEY_ENGLISH,KEY_HINDI,KEY_MEAN}, null,null, null,null, null);
        return mCursor;

    }
    public Cursor getSingleWord(int id) {
        SQLiteDatabase db=this.getReadableDatabase();
        // The int id goes straight into the selection, so id 42 gives "Id = 42"; no selection
        // arguments are used.
        Cursor mCursor=db.query(TABLE_NAME, new String[]{KEY_DOCID,KEY_ENGLISH,KEY_HINDI,KEY_MEAN}, KEY_DOCID+" = "+id,null, null,null, null);
        return mCursor;

    }

    /**
     * Logs columns 1 and 2 (English and Hindi) of every row in the table, then closes the cursor.
     */
    public void showData(){
        // you can implement or call this method from any Java file.
        Cursor c = getAllWord();
        String show="";
        if (c.moveToFirst()) {
            do {
                show=c.getString(1)+"  :  "+c.getString(2);
                Log.i("data : ", ""+show);
            } while (c.moveToNext());
        }
        c.close();
    }
}
