/*
 * Shows a bundled HTML page from the app's assets in a WebView, with a red-tinted progress bar
 * visible while a page loads. When a load error is reported, the page is stopped and blanked, and
 * a dialog appears. The dialog's only button opens MainActivity and closes this screen.
 */
package com.dalvolin.englishtosinhala;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class Trick extends Activity {

    ProgressBar progressBar;
    String message;
    RelativeLayout mrel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trick);

        mrel=(RelativeLayout)findViewById(R.id.mrel);

        WebView mView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar)findViewById(R.id.progress1);

        mView.getSettings();
        mView.loadUrl("file:///android_asset/privacy_policy.html");

        //Here you can write your custom code for your webview 
        mView.setWebViewClient(new WebViewClient() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // MULTIPLY with red tints the spinner drawable; the filter is applied again at
                // every page start.
                progressBar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                progressBar.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try{
                    view.stopLoading();
                }catch(Exception ignored){}

                try{
                    view.clearView();
                }catch(Exception ignored){}

                if (view.canGoBack()) {
                    view.goBack();
                }
                // Loaded after any goBack, so the view always ends on a blank page whatever the
                // history held.
                view.loadUrl("about:blank");
                AlertDialog alertDialog = new AlertDialog.Builder(Trick.this).create();
                alertDialog.setTitle("Error");
                alertDialog.setMessage("Try Again Later!");
                alertDialog.setButton("Go Back", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts a new MainActivity and finishes this one, instead of only
                        // dismissing the dialog.
                        Intent next = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(next);
                        finish();

                    }
                });
                alertDialog.show();
                // Called after the dialog is shown, so the dialog does not depend on the base
                // handler.
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }
}
