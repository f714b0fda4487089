/*
 * Prints what two launches through the launcher intent produce: which activity starts, which one
 * it hands over to, the word of the day, and the first five words of the list.
 */
package com.dalvolin.englishtosinhala;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as a phone's launcher does, twice (after install, then on a later start),
// and prints what the main screen shows. Not part of the test run: mvn test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		// Resolves the launcher activity from the package instead of naming the splash class.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dalvolin.englishtosinhala");
		// Both launches share this test's storage, so the second runs as a later start.
		for (int launch = 1; launch <= 2; launch++) {
			Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
			Intent next = SplashActivityTest.handOver(Robolectric.buildActivity(start, launcher).setup().get());
			// The next screen is built with the hand-over intent itself, so it sees any extras put
			// on it.
			Activity main = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
			System.out.println("Launch " + launch + ": " + start.getSimpleName() + " handed over to " + main.getClass().getSimpleName());
			System.out.println("  Word of the day: " + ((TextView) main.findViewById(R.id.wodEnglish)).getText()
					+ " - " + ((TextView) main.findViewById(R.id.wodMean)).getText());
			ListView list = (ListView) main.findViewById(R.id.searchlist);
			// Expects at least five words in the list.
			for (int i = 0; i < 5; i++) {
				ListModel word = (ListModel) list.getAdapter().getItem(i);
				System.out.println("  " + word.getEnglish() + " : " + word.getHindi());
			}
		}
	}
}
