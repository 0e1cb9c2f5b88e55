/*
 * Lists 99 entries, one per position 0 to 98, and opens Item_details for the tapped one. The
 * tapped position is passed through the static field item, which Item_details reads in its
 * onCreate, so it must be set before startActivity.
 */
package com.ss.asmaulhusna.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

public class Details extends Activity {

	ImageView image2;
	/**
	 * Static so Item_details can read it without an intent extra; it holds the last tapped
	 * zero-based list position.
	 */
	static int item;
	private static ArrayList<ItemDetails> itemDetailsArrayList;
	private LayoutInflater l_Inflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.details);


		ArrayList<ItemDetails> image_details = GetSearchResults();
		final ListView lv1 = (ListView) findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		lv1.setScrollingCacheEnabled(false);
		lv1.clearFocus();

		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
				item = position;
				Intent i = new Intent(Details.this, Item_details.class);
				startActivity(i);
			}
		});
	}

	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}

	private ArrayList<ItemDetails> GetSearchResults(){
		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();
		// The bound i <= 98 gives 99 items, numbered 0 to 98, which is the range Item_details
		// navigates.
		for ( int i = 0; i <= 98; i++ ) {
			ItemDetails item_details = new ItemDetails();
			item_details.setImageNumber(i);
			results.add(item_details);
		}
		return results;
	}

}
