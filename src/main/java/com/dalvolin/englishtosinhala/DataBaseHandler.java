/*
 * Serves a dictionary database that ships as an app asset. The first time either getter finds no
 * file at the fixed databases path, it lets SQLiteOpenHelper create an empty file there and then
 * overwrites that file with the bundled copy. Later calls find the file and skip the copy. Queries
 * return raw cursors over the Dictionary table's Id, English and Hindi columns, and callers must
 * close them.
 */
package com.dalvolin.englishtosinhala;

import android.content.Context;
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

public class DataBaseHandler extends SQLiteOpenHelper {

	private static final String KEY_DOCID = "Id";
	private static final String KEY_ENGLISH = "English";
	private static final String KEY_HINDI = "Hindi";

	private static final String dbName = "sinhala";
	private static final String DB_PATH = "/data/data/com.dalvolin.englishtosinhala/databases";
	private static final String TABLE_NAME = "Dictionary";
	private static int dbVersion = 2;
	private Context context;
	private File dbFile;

	public DataBaseHandler(Context context) {
		super(context, dbName, null, dbVersion);
		this.context = context;
		dbFile = new File(DB_PATH, dbName);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			// Switches the database back to a rollback journal, so all pages stay in the single
			// main file instead of a separate write-ahead log.
			db.disableWriteAheadLogging();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	@Override
	public synchronized SQLiteDatabase getWritableDatabase() {
		if (!dbFile.exists()) {
			// Opening through the helper first makes the databases directory and file exist and
			// yields the real path that the asset is copied onto.
			SQLiteDatabase db = super.getWritableDatabase();
			String dbPath = db.getPath();
			copyDataBase(dbPath);
		}
		return super.getWritableDatabase();
	}

	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		if (!dbFile.exists()) {
			SQLiteDatabase db = super.getReadableDatabase();
			String dbPath = db.getPath();
			copyDataBase(dbPath);
		}
		return super.getReadableDatabase();
	}

	private void copyDataBase(String dbPath) {
		try {
			InputStream assetDB = context.getAssets().open(
                    "database/sinhala");
			// Append false truncates the empty file the helper just created, so only the asset's
			// bytes remain.
			OutputStream dbStream = new FileOutputStream(dbPath, false);

			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the asset, which ends the loop. A short final read of,
			// say, 300 bytes writes only those 300.
			while ((length = assetDB.read(buffer)) > 0) {
				dbStream.write(buffer, 0, length);
			}

			dbStream.flush();
			dbStream.close();
			assetDB.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Open the database
	public void opendb() {
		this.getReadableDatabase();
	}

	// Close the database
	public void closedb() {
		this.close();
	}

	public Cursor getAllWord() {
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.query(TABLE_NAME, new String[] { KEY_DOCID, KEY_ENGLISH,KEY_HINDI }, null, null,
				null, null, null);
		return c;
	}

	public Cursor getSingleWord(int id) {
		SQLiteDatabase db = this.getReadableDatabase();

		// id is an int, so the concatenated where clause holds only a number, for example Id = 42.
		Cursor c = db.query(TABLE_NAME, new String[] { KEY_DOCID, KEY_ENGLISH,KEY_HINDI }, KEY_DOCID + " = " + id, null,
				null, null, null);
		return c;
	}

	public void showData() {
		Cursor c = getAllWord();
		if (c.moveToFirst()) {
			do {
				String data = c.getString(1)+"  :  "+c.getString(2);
				Log.i("data : ", "" + data);

			} while (c.moveToNext());
		}
		c.close();
	}

}
