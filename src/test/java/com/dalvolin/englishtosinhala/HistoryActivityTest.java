/*
 * Checks the history screen end to end: two words looked up through Meaning appear newest first,
 * and the search box filters them. A tap opens Meaning with the chosen word. The delete menu asks
 * first, keeps history on cancel and empties it on confirm.
 */
package com.dalvolin.englishtosinhala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

	/**
	 * Counts history rows with a fresh handler and closes both the cursor and the handler
	 * afterwards.
	 */
	static int historyCount() {
		HistoryDataBaseHandler history = new HistoryDataBaseHandler(RuntimeEnvironment.getApplication());
		Cursor c = history.getAllWord();
		int count = c.getCount();
		c.close();
		history.close();
		return count;
	}

	@Test
	public void listsLookedUpWordsNewestFirstSearchesOpensAndDeletesThem() {
		// Opening Meaning is what records a word, so these calls fill history in the order able,
		// then zoo.
		MeaningTest.open(1, "able", "හැකි");
		MeaningTest.open(1086, "zoo", "සත්වෝද්‍යානය");
		HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.sc).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.rel3).getVisibility());
		ListView list = (ListView) activity.findViewById(R.id.searchlist);
		// zoo was recorded last, so it comes first.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("zoo", ((ListModel) list.getAdapter().getItem(0)).getEnglish());
		assertEquals("able", ((ListModel) list.getAdapter().getItem(1)).getEnglish());

		((EditText) activity.findViewById(R.id.searchbox)).setText("A");
		// After typing "A" only able is left, so the filter ignores case, and the cancel button
		// appears.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.searchBoxCancel).getVisibility());
		assertEquals(1, list.getAdapter().getCount());
		// Position 0 of the filtered list is able, whose dictionary id is 1.
		list.performItemClick(null, 0, 0);
		assertEquals(Meaning.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, ListModel.TableId);
		assertEquals("able", ListModel.meanEnglish);

		shadowOf(activity).clickMenuItem(R.id.menu_history_delete);
		Dialog question = ShadowDialog.getLatestDialog();
		assertEquals("Are you sure to delete history?", ((TextView) question.findViewById(R.id.hi)).getText().toString());
		// Cancel only closes the dialog, and both rows stay.
		question.findViewById(R.id.cancel).performClick();
		assertFalse(question.isShowing());
		assertEquals(2, historyCount());

		shadowOf(activity).clickMenuItem(R.id.menu_history_delete);
		// OK empties history and closes the screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		assertEquals(0, historyCount());
		assertTrue(activity.isFinishing());
	}
}
