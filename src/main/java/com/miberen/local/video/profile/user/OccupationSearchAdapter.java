/*
 * Adapts a list of Function items into list rows, each showing one combined label in the role_name
 * text view. Rows are recycled: a ViewHolder is stored as the row's tag on first inflation and
 * reused later, so findViewById runs once per row view rather than on every bind.
 */
package com.miberen.local.video.profile.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miberen.local.video.R;

import java.util.List;

public class OccupationSearchAdapter extends BaseAdapter {

	private Context context;
	private List<Function> functionList;
	

	public OccupationSearchAdapter(Context context,
			List<Function> functionList) {
		this.context = context;
		this.functionList = functionList;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so the list view never calls getItem or getView against
		// it.
		return functionList == null ? 0 : functionList.size();
	}

	@Override
	public Object getItem(int position) {
		return functionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater
					.inflate(R.layout.rolesearch_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		Function p = functionList.get(position);
		String text = p.getName();

		// Label rules: name "Engineer" with subtitle "Civil" gives "Engineer (Civil)"; an empty
		// name with subtitle "Civil" gives "Civil"; a null or empty subtitle leaves the name
		// alone.
		if (!TextUtils.isEmpty(p.getSubtitle())) {
			if (!TextUtils.isEmpty(text)) {
				text += " (" + p.getSubtitle() + ")";
			} else {
				text = p.getSubtitle();
			}
		}

		// Covers the case where name and subtitle are both null, so setText receives an empty
		// string.
		if (TextUtils.isEmpty(text)) {
			text = "";
		}
		viewHolder.name.setText(text);
		return convertView;
	}

	private static class ViewHolder {
		private View view;
		TextView name;

		public ViewHolder(View view) {
			this.view = view;
			this.name = (TextView) view.findViewById(R.id.role_name);
		}
	}

}
