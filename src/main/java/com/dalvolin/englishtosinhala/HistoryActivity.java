/*
 * Shows the saved lookup history as a list that the user can filter by prefix, open, or wipe.
 * onCreate loads every history row once into listModels, and each keystroke rebuilds searchModel
 * from it and swaps in a fresh adapter. A tap copies the chosen word's id, English text and
 * meaning into static ListModel fields and then starts Meaning. The options menu opens a
 * confirmation dialog that deletes all history and closes the screen.
 */
package com.dalvolin.englishtosinhala;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class HistoryActivity extends AppCompatActivity {
	
	private ListView listView;
	private ArrayList<ListModel> listModels;
	private EditText searchBox;
	private Button searchCancel;
	private ArrayList<ListModel> searchModel;
	private String HALLOWEEN_ORANGE = "#FF7F27";
	/**
	 * Built in the field initializer with the activity as context. onCreate sets only its ad unit
	 * id, and displayInterstitial shows it only once it reports loaded.
	 */
	private InterstitialAd interstitial= new InterstitialAd(this);
	private ScrollView scr;
	private RelativeLayout rel;
	private AdView advt;

	@SuppressWarnings("deprecation")
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#607d8b")));
        }
		// Reuses the main search layout and hides the scroll view and the rel3 block, leaving the
		// search box and the list for this screen.
		setContentView(R.layout.activity_main);
		this.setTitle("History");
		interstitial.setAdUnitId(ListModel.interstitialID);
		scr=(ScrollView)findViewById(R.id.sc);
		scr.setVisibility(View.GONE);
		rel=(RelativeLayout)findViewById(R.id.rel3);
		rel.setVisibility(View.GONE);
		searchModel = new ArrayList<ListModel>();
		listView = (ListView) findViewById(R.id.searchlist);

		listModels = infoListDetails();
		AlternateRowCursorAdapter adapter = new AlternateRowCursorAdapter(
				this.getApplicationContext(), listModels);

		listView.setAdapter(adapter);
		searchBox = (EditText) findViewById(R.id.searchbox);
		searchBox.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				String searchText = searchBox.getText().toString();
				int textlength = searchText.length();
				// searchModel is cleared and refilled on every change, so it always matches the
				// current text.
				searchModel.clear();
				if (textlength > 0) {
					// searchCancel is assigned further down in onCreate. That works because this
					// callback runs only after the user edits the box.
					searchCancel.setVisibility(View.VISIBLE);
				} else {
					searchCancel.setVisibility(View.INVISIBLE);
				}
				for (int i = 0; i < listModels.size(); i++) {

					String searchstrgModel = listModels.get(i).getEnglish();

					// The length check guards substring. For "ap", "A" is skipped, while "Apple"
					// gives "Ap", which equalsIgnoreCase accepts.
					if (textlength <= searchstrgModel.length()) {
						// compare the String in EditText with Names in the
						// ArrayList
						if (searchText.equalsIgnoreCase(searchstrgModel
								.substring(0, textlength))) {
							searchModel.add(listModels.get(i));
						}
					}
				}
				// A new adapter is built each time instead of notifying the old one. With empty
				// text every entry matches the empty prefix, so searchModel then equals listModels
				// in the same order.
				AlternateRowCursorAdapter adapter = new AlternateRowCursorAdapter(
						HistoryActivity.this.getApplicationContext(), searchModel);
				listView.setAdapter(adapter);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				displayInterstitial();
				Intent myIntent = new Intent();
				myIntent.setClass(getApplicationContext(), Meaning.class);

				// position indexes whichever list backs the current adapter: listModels when the
				// box is empty, otherwise searchModel, which the watcher set as the adapter's
				// data.
				if(searchBox.getText().length()==0){
					// TableId receives the SubId read in infoListDetails, that is, the dictionary
					// word's id, not the history row's own Id.
					ListModel.TableId=listModels.get(position).getId();
					ListModel.meanEnglish=listModels.get(position).getEnglish();
					ListModel.meanMean=listModels.get(position).getHindi();

					Log.i("data ", "   "+ListModel.TableId);

				}else{
					ListModel.TableId=searchModel.get(position).getId();
					ListModel.meanEnglish=searchModel.get(position).getEnglish();
					ListModel.meanMean=searchModel.get(position).getHindi();

					Log.i("data ", "   "+ListModel.TableId);

				}

				// The intent carries no extras, so the chosen word reaches Meaning only through
				// the static fields set above.
				startActivity(myIntent);
			}
		});
		searchCancel = (Button) findViewById(R.id.searchBoxCancel);
		searchCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text fires the watcher, which restores the full list and also hides
				// this button.
				searchBox.setText("");
				searchCancel.setVisibility(View.INVISIBLE);
			}
		});
	}

	//This is listView method
	public ArrayList<ListModel> infoListDetails() {
		// Rows come newest first because getAllWord orders by the autoincrement Id in descending
		// order. The cursor must be read before the helper is closed, so both are closed only
		// after the loop.
		ArrayList<ListModel> products = new ArrayList<ListModel>();
		HistoryDataBaseHandler sqlAdapter = new HistoryDataBaseHandler(this.getApplicationContext());
		sqlAdapter.open();
		Cursor curs = sqlAdapter.getAllWord();

		if (curs.moveToFirst()) {
			do {
				ListModel infoListDetails = new ListModel();
				infoListDetails.setEnglish(curs.getString(curs
						.getColumnIndex("English")));
				infoListDetails.setHindi(curs.getString(curs
						.getColumnIndex("Hindi")));
				infoListDetails.setId(curs.getInt(curs
						.getColumnIndex("SubId")));
				products.add(infoListDetails);
			} while (curs.moveToNext());
		}
		curs.close();
		sqlAdapter.close();
		return products;
	}

	private void showDeleteDialog() {
		final Dialog dialog;
		if(honeycombOrNewer()){
			dialog = new Dialog(HistoryActivity.this,R.style.Dialog);
		}else{
			dialog = new Dialog(HistoryActivity.this,R.style.AppTheme);
		}
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_mean);
		dialog.setTitle("DELETE");

		TextView text = (TextView) dialog.findViewById(R.id.hi);
		text.setText("Are you sure to delete history?");

		Button cancel = (Button) dialog.findViewById(R.id.cancel);
		Button ok = (Button) dialog.findViewById(R.id.ok);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				deleteHistory();
			}
		});
		dialog.show();
		// Not cancelable, so back presses and outside taps don't dismiss it. Only the two buttons
		// act, and OK ends the activity through deleteHistory.
		dialog.setCancelable(false);

	}

	public boolean honeycombOrNewer(){
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public void deleteHistory() {
		// deleteEntry opens and closes its own connection, so this helper needs no open or close
		// here.
		HistoryDataBaseHandler db=new HistoryDataBaseHandler(getApplicationContext());
		db.deleteEntry();
		searchBox.setText("");
		finish();
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.historyo, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.menu_history_delete:
				showDeleteDialog();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	
	}

	@Override
	public void onStop() {
		super.onStop();
	}



	private boolean isOnline() {

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return (info != null && info.isConnectedOrConnecting()) && cm.getActiveNetworkInfo().isAvailable() && (cm.getActiveNetworkInfo().isConnected());
	}

	// Invoke displayInterstitial() when you are ready to display an interstitial.
	public void displayInterstitial() {
		// Does nothing while no ad is loaded, so the tap still goes straight on to the meaning
		// screen.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
