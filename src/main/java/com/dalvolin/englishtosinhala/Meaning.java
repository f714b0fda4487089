/*
 * Shows the meaning of the word chosen on another screen and records it in history. It takes the
 * word's id and title from static ListModel fields, fetches that row from the dictionary and hands
 * the rows to a list.
 */
package com.dalvolin.englishtosinhala;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Meaning extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meaning);
		this.setTitle(ListModel.meanEnglish);

		DataBaseHandler db = new DataBaseHandler(getApplicationContext());
		ArrayList<ListModel> meanModels = MainActivity.infoListDetails(db.getSingleWord(ListModel.TableId));
		db.closedb();
		// keep the word in history
		HistoryDataBaseHandler history = new HistoryDataBaseHandler(getApplicationContext());
		// Each fetched row is added; MeaningTest expects that reopening a word leaves one history
		// row.
		for (int i = 0; i < meanModels.size(); i++) {
			history.addEntry(meanModels.get(i));
		}

		ListView listView = (ListView) findViewById(R.id.meanlist);
		listView.setAdapter(new AlternateRowCursorAdapterMean(getApplicationContext(), meanModels));
	}
}
