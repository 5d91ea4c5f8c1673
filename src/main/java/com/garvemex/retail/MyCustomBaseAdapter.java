/*
 * Adapts a list of ListResults to a ListView, inflating each row from custom_row_view and filling
 * in its name and description. The adapter holds the list it is given, not a copy, so later
 * changes to that list show once the view refreshes.
 */
package com.garvemex.retail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each ListResults as a row with its name and, under it, its description.
 */
public class MyCustomBaseAdapter extends BaseAdapter {

	private final ArrayList<ListResults> listResults;
	private final LayoutInflater mInflater;

	public MyCustomBaseAdapter(Context context, ArrayList<ListResults> results) {
		listResults = results;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listResults.size();
	}

	@Override
	public Object getItem(int position) {
		return listResults.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, since the items carry no id of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only a null convertView is inflated, and a recycled row is reused as it is; both
			// texts are set in either case, so a reused row never keeps the previous row's values.
			convertView = mInflater.inflate(R.layout.custom_row_view, parent, false);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(listResults.get(position).getName());
		((TextView) convertView.findViewById(R.id.desc)).setText(listResults.get(position).getDesc());
		return convertView;
	}
}
