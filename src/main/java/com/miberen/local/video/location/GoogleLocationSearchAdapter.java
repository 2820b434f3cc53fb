/*
 * Shows LocationsModel search results as rows holding a name and a type label. getView inflates
 * location_search_items only when no view is recycled and keeps a LocationViewHolder in the view's
 * tag. Recycled views reuse that holder, and setData rebinds it for the new position. The holder
 * keeps the same list reference the adapter got, so clearing that list and notifying the adapter
 * empties the rows.
 */
package com.miberen.local.video.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

/**
 * Location Search Adapter used to display textview as a String.
 */ 
public class GoogleLocationSearchAdapter extends BaseAdapter {

	private Context context;
	private List<LocationsModel> strings;

	public GoogleLocationSearchAdapter(Context context, List<LocationsModel> strings) {
		this.context = context;
		this.strings = strings;
	}

	private static class LocationViewHolder {

		private View view;
		private Context holdercontext;
		private List<LocationsModel> string_array;
		TextView locationName;
		TextView locationType;
		
		public LocationViewHolder(Context holdercontext, View view, List<LocationsModel> strings) {
			this.holdercontext = holdercontext;
			this.view = view;
			this.string_array = strings;
			locationName = (TextView) this.view.findViewById(R.id.location_name);
			locationType = (TextView) this.view.findViewById(R.id.typemodel);
		}

		public void setData(int position) {
			// Both labels take the font for the row's language id, and the name label shows the
			// alternate location name.
			TypefaceUtils.setFontRegular(locationName,holdercontext,string_array.get(position).getLanguageId());
			TypefaceUtils.setFontRegular(locationType,holdercontext,string_array.get(position).getLanguageId());
			locationName.setText(string_array.get(position).getAltLocationName());
			// The table id picks the label: 10 is district, 11 mandal, 12 city, 1 country, and any
			// other number state. A non-numeric id makes parseInt throw, which getView catches and
			// prints, leaving the recycled view's earlier type text.
			int tableId = Integer.parseInt(string_array.get(position).getTableId());
			if (tableId == 10) {
				locationType.setText(R.string.district);
			} else if (tableId == 11) {
				locationType.setText(R.string.mandal);
			} else if (tableId == 12) {
                locationType.setText(R.string.city);
            } else if (tableId == 1) {
				locationType.setText(R.string.country);
			} else {
				locationType.setText(R.string.state);
			}
		}
	}

	@Override
	public int getCount() {
		// A null list is treated as empty.
		if (strings == null) {
			return 0;
		}
		
		if (strings.size() == 0) {
			return 0;
		}
		return strings.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return strings.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LocationViewHolder holder;
		// A new view and holder are made only when the list has no view to recycle.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	 
			convertView = inflater.inflate(R.layout.location_search_items, null);
			holder = new LocationViewHolder(context, convertView, strings);
	 
			convertView.setTag(holder);
		} else {
			holder = (LocationViewHolder) convertView.getTag();
		}
	 
		try {
			holder.setData(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
	 
		return convertView;
	}
}
