/*
 * Backs a list with one row per ItemDetails: getView reuses a recycled row when it is given one,
 * inflates item_details_view otherwise, and sets the row's photo from play_name.imageList at the
 * item's number.
 */
package com.ss.asmaulhusna.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Adapter for the Details list: one row per item, inflated from item_details_view and showing the
 * item's image.
 */
public class ItemListBaseAdapter extends BaseAdapter {
	/**
	 * Held as passed, not copied; getCount and getItem read it on each call.
	 */
	private ArrayList<ItemDetails> itemDetailsArrayList;
	private LayoutInflater l_Inflater;

	public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
		itemDetailsArrayList = results;
		l_Inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return itemDetailsArrayList.size();
	}

	public Object getItem(int position) {
		return itemDetailsArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot is false because the list view adds the row itself; parent only
			// supplies layout parameters.
			convertView = l_Inflater.inflate(R.layout.item_details_view, parent, false);
		}
		ImageView photo = (ImageView) convertView.findViewById(R.id.photo);
		// An image number outside 0..98 throws ArrayIndexOutOfBoundsException here.
		photo.setImageResource(play_name.imageList[itemDetailsArrayList.get(position).getImageNumber()]);
		return convertView;
	}
}
