/*
 * Checks both paths of the splash screen. On the first launch it shows a first-run message, copies
 * the sinhala and sin_wod databases and sets an empty word of the day. On later launches it picks
 * a word from the Wod table and keeps the same one when launched again.
 */
package com.dalvolin.englishtosinhala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	// Waits for the screen that the splash hands over to
	static Intent handOver(Activity splash) throws InterruptedException {
		ShadowActivity shadow = shadowOf(splash);
		// The hand-over may not have happened yet when setup returns, so this polls up to 50 times
		// at 100 ms, about five seconds; if none comes, the result is null.
		for (int i = 0; i < 50 && shadow.peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
		}
		return shadow.getNextStartedActivity();
	}

	static Intent launch() throws InterruptedException {
		return handOver(Robolectric.buildActivity(SplashActivity.class).setup().get());
	}

	@Test
	public void firstLaunchCopiesTheDatabasesAndHasNoWordOfTheDay() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ListModel.wodEnglish = null;
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(View.VISIBLE, splash.findViewById(R.id.firstMessage).getVisibility());
		assertEquals(MainActivity.class.getName(), handOver(splash).getComponent().getClassName());
		assertEquals("", ListModel.wodEnglish);
		assertTrue(context.getDatabasePath("sinhala").exists());
		assertTrue(context.getDatabasePath("sin_wod").exists());
	}

	@Test
	public void laterLaunchesTakeAWordOfTheDayFromSinWodAndKeepItForTheDay() throws Exception {
		// This first launch takes the first-run path, so the next one picks a word of the day.
		launch();
		assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
		String word = ListModel.wodEnglish;
		WODDataBaseHandler wod = new WODDataBaseHandler(RuntimeEnvironment.getApplication());
		// The word is stored as English plus the Hindi in brackets, like "happy (සතුටු)", so the
		// query rebuilds that form to find its row.
		Cursor c = wod.getReadableDatabase().rawQuery(
				"SELECT Id FROM Wod WHERE English || ' (' || Hindi || ')' = ? AND Mean = ?", new String[] { word, ListModel.wodMean });
		assertEquals(1, c.getCount());
		c.close();
		wod.closedb();

		// Clearing the field shows that the next launch brings back the same word.
		ListModel.wodEnglish = null;
		assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
		assertEquals(word, ListModel.wodEnglish);
	}
}
