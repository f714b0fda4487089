/*
 * Keeps the history of looked-up words in its own SQLite file, with at most one row per dictionary
 * id. Every public data method opens the writable connection into the shared db field. All of them
 * except getAllWord and getSingleWord close it again before returning. Those two leave it open for
 * the returned cursor, so callers close the cursor and then call close().
 */
package com.dalvolin.englishtosinhala;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class HistoryDataBaseHandler extends SQLiteOpenHelper {
	// The index (key) column name for use in where clauses.
	private static final String KEY_ID = "Id";
	// The names of the other columns in the table.
	private static final String KEY_SUBID = "SubId";
	private static final String KEY_ENGLISH = "English";
	private static final String KEY_HINDI = "Hindi";
	private static final String TABLE_NAME = "History";
	private static final String DBName = "history";
	
	/** Constructor to take a supplied Context 
     * to create a new instance of this helper. */
	public HistoryDataBaseHandler(Context context) {
		super(context, DBName, null, 2);
	}
	@Override
	public void onCreate(SQLiteDatabase db){
		// Id grows with each insert, which is what lets getAllWord list the newest entries first.
		// SubId stores the dictionary word's id.
		String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_SUBID +" INTEGER, "+ KEY_ENGLISH+" TEXT"
				+ "," + KEY_HINDI +" TEXT)";
		db.execSQL(sql);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			db.disableWriteAheadLogging();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Creates the table if it is missing; existing rows are kept.
		onCreate(db);
	}

	private SQLiteDatabase db;


	public HistoryDataBaseHandler open() throws SQLException {
		db = this.getWritableDatabase();
		return this;
	}

	/**
	 * Closes the connection stored by open instead of using the helper's own close, so open must
	 * have run first or db is still null.
	 */
	@Override
	public void close() {
		db.close();
	}

	public void addEntry(ListModel temp) {
		// Skips ids that are already stored, so looking a word up again neither duplicates it nor
		// moves it to the top. hasEntry closes its connection, hence the fresh open below.
		if(!hasEntry(temp.getId())){
			this.open();
			ContentValues contentValues = new ContentValues();
			contentValues.put(KEY_SUBID,temp.getId());
			contentValues.put(KEY_ENGLISH,temp.getEnglish());
			contentValues.put(KEY_HINDI,temp.getHindi());
			db.insert(TABLE_NAME, null, contentValues);
			close();
		}
	}

	// Return all data in the database.
	public Cursor getAllWord() {
		this.open();
		String [] columns = new String[] { KEY_ID,KEY_SUBID,KEY_ENGLISH,KEY_HINDI};

		Cursor cursor = db.query(TABLE_NAME, columns,
				null,
				null,
				null,
				null,
				KEY_ID +" DESC");
		return cursor;

	}

	// Return the entries with the given sub id.
	public Cursor getSingleWord(int id) {
		this.open();
		String [] columns = new String[] { KEY_ID,KEY_SUBID,KEY_ENGLISH,KEY_HINDI};


		// id is an int, so the concatenated clause holds only a number, for example SubId = 42.
		Cursor cursor = db.query(TABLE_NAME, columns,
				KEY_SUBID+ " = " +id,
				null,
				null,
				null,
				null);
		return cursor;

	}

	private boolean hasEntry(int id) {
		this.open();
		String [] columns = new String[] { KEY_ID,KEY_SUBID,KEY_ENGLISH,KEY_HINDI};
		Cursor cursor = db.query(TABLE_NAME, columns,
				KEY_SUBID+ " = " +id,
				null,
				null,
				null,
				null);
        // Both branches close the cursor and the connection before returning, so the caller may
        // open again right away.
        if(cursor.getCount()>0){
            cursor.close();
			close();
            return true;
        }
		cursor.close();
		close();
        return false;
	}

	public void deleteEntry() {
		this.open();
		// A null where clause deletes every row, and the table itself stays.
		db.delete(TABLE_NAME, null,null);
		this.close();
	}
}
