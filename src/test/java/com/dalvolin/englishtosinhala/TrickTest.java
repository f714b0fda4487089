/*
 * Checks the policy screen. It loads the packed privacy_policy.html asset in a WebView and shows a
 * progress view while a page loads. On a load error it blanks the page and shows a "Try Again
 * Later!" alert, whose button returns to the main screen and finishes this one.
 */
package com.dalvolin.englishtosinhala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class TrickTest {

	@Test
	public void loadsThePackedPolicyPageAndGoesBackToTheMainScreenOnAnError() throws Exception {
		Trick trick = Robolectric.buildActivity(Trick.class).setup().get();
		WebView web = (WebView) trick.findViewById(R.id.webview);
		String url = "file:///android_asset/privacy_policy.html";
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		InputStream page = trick.getAssets().open("privacy_policy.html");
		// Reads the asset directly to check that the page packed with the app is the policy text.
		assertTrue(new String(page.readAllBytes(), "UTF-8").contains("no account"));
		page.close();

		WebViewClient client = shadowOf(web).getWebViewClient();
		View progress = trick.findViewById(R.id.progress1);
		// The WebView client's callbacks are called by hand, so no real page load is needed.
		client.onPageStarted(web, url, null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(web, url);
		assertEquals(View.GONE, progress.getVisibility());

		client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "offline", url);
		assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
		AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Try Again Later!", shadowOf(error).getMessage().toString());
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The start of the main screen is only seen after idling the main looper, which runs work
		// posted to it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MainActivity.class.getName(), shadowOf(trick).getNextStartedActivity().getComponent().getClassName());
		assertTrue(trick.isFinishing());
	}
}
