/*
 * Lists the whole dictionary with the word of the day above it, narrows the list to the words that
 * start with the typed text, and opens the meaning screen for a tapped word. onCreate loads all
 * words once, and each text change rebuilds searchModel from that copy and sets a new adapter. The
 * tapped row reaches Meaning through static fields on ListModel, not through the intent.
 */
package com.dalvolin.englishtosinhala;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

	private ListView listView;
	/**
	 * Every dictionary row, read once; the filter never changes it, so clearing the search shows
	 * it all again.
	 */
	private ArrayList<ListModel> listModels;
	private EditText searchBox;
	private Button searchCancel;
	/**
	 * Matches for the current text, cleared and refilled at each change; the adapter shown while
	 * searching holds this same list.
	 */
	private ArrayList<ListModel> searchModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		((TextView) findViewById(R.id.wodEnglish)).setText(ListModel.wodEnglish);
		((TextView) findViewById(R.id.wodMean)).setText(ListModel.wodMean);
		searchModel = new ArrayList<ListModel>();
		listView = (ListView) findViewById(R.id.searchlist);

		DataBaseHandler db = new DataBaseHandler(getApplicationContext());
		listModels = infoListDetails(db.getAllWord());
		db.closedb();
		listView.setAdapter(new AlternateRowCursorAdapter(getApplicationContext(), listModels));
		searchBox = (EditText) findViewById(R.id.searchbox);
		searchBox.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				String searchText = searchBox.getText().toString();
				searchModel.clear();
				// searchCancel is assigned further down in onCreate, so it must be set before the
				// first text change reaches this watcher.
				searchCancel.setVisibility(searchText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
				// Zero-length text matches every word, so an empty box restores the full list, and
				// a word shorter than the text never matches. Example: "WAT" keeps "water".
				for (int i = 0; i < listModels.size(); i++) {
					// keep the words that start with the typed text, ignoring case
					if (listModels.get(i).getEnglish().regionMatches(true, 0, searchText, 0, searchText.length())) {
						searchModel.add(listModels.get(i));
					}
				}
				listView.setAdapter(new AlternateRowCursorAdapter(getApplicationContext(), searchModel));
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
				// Taking the item from the list's current adapter maps the position into the
				// filtered or the full list, whichever is shown.
				ListModel model = (ListModel) parent.getItemAtPosition(position);
				// Meaning reads these static fields, not intent extras, so they are set before it
				// starts.
				ListModel.TableId = model.getId();
				ListModel.meanEnglish = model.getEnglish();
				ListModel.meanMean = model.getHindi();
				startActivity(new Intent(getApplicationContext(), Meaning.class));
			}
		});
		searchCancel = (Button) findViewById(R.id.searchBoxCancel);
		searchCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchBox.setText("");
			}
		});
	}

	// Reads the rows (Id, English, Hindi) of a dictionary cursor and closes it
	public static ArrayList<ListModel> infoListDetails(Cursor curs) {
		ArrayList<ListModel> products = new ArrayList<ListModel>();
		// An empty cursor yields an empty list; columns are read by position, so the query must
		// return them in this order.
		if (curs.moveToFirst()) {
			do {
				ListModel infoListDetails = new ListModel();
				infoListDetails.setId(curs.getInt(0));
				infoListDetails.setEnglish(curs.getString(1));
				infoListDetails.setHindi(curs.getString(2));
				products.add(infoListDetails);
			} while (curs.moveToNext());
		}
		curs.close();
		return products;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_history:
				startActivity(new Intent(getApplicationContext(), HistoryActivity.class));
				return true;
			case R.id.menu_privacy:
				startActivity(new Intent(getApplicationContext(), Trick.class));
				return true;
			case R.id.menu_share:
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_TEXT, ListModel.shareAppLink);
				startActivity(Intent.createChooser(share, "Share via"));
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
