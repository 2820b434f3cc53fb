/*
 * Shows a list of Organization items as rows holding only the name, reusing inflated rows through
 * a view holder kept in each row's tag. The list is held by reference, so when OrgSearchActivity
 * changes it in place and calls notifyDataSetChanged, the rows show the new contents.
 */
package com.miberen.local.video.profile.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miberen.local.video.R;

import java.util.List;

public class OrganizationSearchAdapter extends BaseAdapter {

	private Context context;
	private List<Organization> organization;
	

	public OrganizationSearchAdapter(Context context,
									 List<Organization> organization) {
		this.context = context;
		this.organization = organization;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return organization == null ? 0 : organization.size();
	}

	@Override
	public Object getItem(int position) {
		return organization.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RoleViewHolder viewHolder = null;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the row root's layout parameters from
			// orgsearch_item are not applied.
			convertView = inflater
					.inflate(R.layout.orgsearch_item, null);
			viewHolder = new RoleViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (RoleViewHolder) convertView.getTag();
		}

		// A null name shows as an empty row.
		viewHolder.roleName.setText(organization.get(position).getName());
		return convertView;
	}



	private static class RoleViewHolder {
		private View view;
		TextView roleName;

		public RoleViewHolder(View view) {
			this.view = view;
			this.roleName = (TextView) view.findViewById(R.id.role_name);
		}
	}

}
