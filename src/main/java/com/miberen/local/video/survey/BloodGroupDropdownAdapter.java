/*
 * Binds BloodGroupModel entries to rows of the location drop-down layout, showing each model's
 * name in its item_text view. Rows are inflated once and then reused by the list.
 */
package com.miberen.local.video.survey;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miberen.local.video.R;
import com.miberen.local.video.survey.model.BloodGroupModel;

import java.util.List;

public class BloodGroupDropdownAdapter extends ArrayAdapter<BloodGroupModel> {

    private Context context;

    /**
     * The layout passed to super is the same one getView inflates, so the base adapter and this
     * override build matching rows.
     */
    public BloodGroupDropdownAdapter(@NonNull Context context, List<BloodGroupModel> items) {
        super(context, R.layout.add_location_drop_down_item, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means there is no row to reuse yet, so one is inflated without
        // attaching it to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.add_location_drop_down_item, parent, false);
        }

        BloodGroupModel item = getItem(position);
        // A null item leaves the row as it was, which for a reused row still holds the old text.
        if (item != null) {
            TextView itemText = convertView.findViewById(R.id.item_text);

            // A null or empty name clears the TextView, so a recycled row does not keep the
            // text of the row it last showed.
            if (!TextUtils.isEmpty(item.getName())) {
                itemText.setText(item.getName());
            } else {
                itemText.setText("");
            }
        }

        return convertView;
    }
}
