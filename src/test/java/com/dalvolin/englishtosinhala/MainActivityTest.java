/*
 * Drives the main screen. The word of the day comes from static fields, and the full list holds
 * all 1086 words starting with able. Typing narrows the list, a tap opens Meaning with the chosen
 * word, and the cancel button restores the full list. A second test checks that the menu opens
 * history and the policy page and shares the app link through a chooser.
 */
package com.dalvolin.englishtosinhala;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsTheWordOfTheDayAndTheDictionarySearchesItAndOpensAWord() {
		// Set before the activity is built, because onCreate reads these once.
		ListModel.wodEnglish = "happy (සතුටු)";
		ListModel.wodMean = "feeling or showing pleasure";
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("happy (සතුටු)", ((TextView) main.findViewById(R.id.wodEnglish)).getText().toString());
		assertEquals("feeling or showing pleasure", ((TextView) main.findViewById(R.id.wodMean)).getText().toString());
		ListView list = (ListView) main.findViewById(R.id.searchlist);
		assertEquals(1086, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("able", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());

		((EditText) main.findViewById(R.id.searchbox)).setText("WAT");
		View cancel = main.findViewById(R.id.searchBoxCancel);
		assertEquals(View.VISIBLE, cancel.getVisibility());
		// "WAT" is matched against the start of each word, ignoring case, which leaves two words,
		// the second being water.
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 1, 0);
		assertEquals(Meaning.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals("water", ListModel.meanEnglish);
		assertEquals("ජලය", ListModel.meanMean);

		// Clearing the box runs the watcher with empty text, which hides the button and shows
		// every word again.
		cancel.performClick();
		assertEquals(View.INVISIBLE, cancel.getVisibility());
		assertEquals(1086, list.getAdapter().getCount());
	}

	@Test
	public void menuOpensHistoryAndPrivacyPolicyAndSharesTheAppLink() {
		ListModel.shareAppLink = "Download from the store";
		ShadowActivity main = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
		main.clickMenuItem(R.id.menu_history);
		assertEquals(HistoryActivity.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
		main.clickMenuItem(R.id.menu_privacy);
		assertEquals(Trick.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
		main.clickMenuItem(R.id.menu_share);
		Intent chooser = main.getNextStartedActivity();
		// The share intent sits inside the chooser as its EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Download from the store", share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
