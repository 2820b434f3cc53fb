/*
 * Feeds role rows to a ListView. Each row shows the role's name followed by its subtitle in
 * parentheses. The activity owns the list and changes it in place, then calls
 * notifyDataSetChanged. getView reuses recycled row views through a holder stored in the view's
 * tag, so each view is looked up only once per inflated row.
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

public class RoleSearchAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller, not copied, so changes the caller makes show after a data-set change
     * notice.
     */
    private List<Role> roleList;


    public RoleSearchAdapter(Context context, List<Role> roleList) {
        this.context = context;
        this.roleList = roleList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than causing an error.
        return roleList == null ? 0 : roleList.size();
    }

    @Override
    public Object getItem(int position) {
        return roleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the ID, so IDs are not stable across filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoleViewHolder holder = null;
        if (convertView == null) {
            // A recycled row already carries its holder in its tag. Only new rows are inflated and
            // given a holder.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rolesearch_item, null);
            holder = new RoleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RoleViewHolder) convertView.getTag();
        }
        Role roleDetails = roleList.get(position);
        String name = roleDetails.getName();
        // Label rules: name "Editor" with subtitle "Video" gives "Editor (Video)"; an empty name
        // gives just "Video"; an empty subtitle leaves the name alone.
        if (!TextUtils.isEmpty(roleDetails.getSubtitle())) {
            if (!TextUtils.isEmpty(name)) {
                name += " (" + roleDetails.getSubtitle() + ")";
            } else {
                name = roleDetails.getSubtitle();
            }
        }
        // A role with neither name nor subtitle shows an empty row instead of passing null to
        // setText.
        if (TextUtils.isEmpty(name))
            name = "";
        holder.roleName.setText(name);
        return convertView;
    }


    private static class RoleViewHolder {
        private View view;
        TextView roleName;

        public RoleViewHolder(View view) {
            this.view = view;
            this.roleName = view.findViewById(R.id.role_name);
        }
    }
}
