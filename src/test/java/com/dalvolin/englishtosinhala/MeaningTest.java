/*
 * Checks that Meaning titles itself with the chosen word and lists its dictionary row with the
 * Hindi on the second line. It also checks that opening the same word twice leaves one history
 * row.
 */
package com.dalvolin.englishtosinhala;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeaningTest {

	/**
	 * Sets the static fields Meaning reads, then runs it through create, start and resume;
	 * HistoryActivityTest reuses this to fill history.
	 */
	static Meaning open(int id, String english, String mean) {
		ListModel.TableId = id;
		ListModel.meanEnglish = english;
		ListModel.meanMean = mean;
		return Robolectric.buildActivity(Meaning.class).setup().get();
	}

	@Test
	public void showsTheMeaningFromTheDictionaryAndKeepsTheWordInHistoryOnce() {
		Meaning meaning = open(1086, "zoo", "සත්වෝද්‍යානය");
		assertEquals("zoo", meaning.getTitle().toString());
		ListView list = (ListView) meaning.findViewById(R.id.meanlist);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("zoo", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
		assertEquals("සත්වෝද්‍යානය", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

		// A second visit to the same word must not add a second history row.
		open(1086, "zoo", "සත්වෝද්‍යානය");
		HistoryDataBaseHandler history = new HistoryDataBaseHandler(RuntimeEnvironment.getApplication());
		Cursor c = history.getAllWord();
		assertEquals(1, c.getCount());
		c.moveToFirst();
		// The history row keeps the dictionary id as SubId.
		assertEquals(1086, c.getInt(c.getColumnIndex("SubId")));
		assertEquals("zoo", c.getString(c.getColumnIndex("English")));
		assertEquals("සත්වෝද්‍යානය", c.getString(c.getColumnIndex("Hindi")));
		c.close();
		history.close();
	}
}
