/*
 * Drop-down adapter for plain strings: each row is the drop_down_item layout, and its item_text
 * view shows the string at that position.
 */
package com.miberen.local.video.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miberen.local.video.R;

import java.util.List;

public class CustomDropdownAdapter extends ArrayAdapter<String> {
    private Context context;
    /**
     * This keeps a reference to the same list passed to super; getView reads items through
     * getItem.
     */
    private List<String> items;


    public CustomDropdownAdapter(@NonNull Context context, List<String> items) {
        super(context, R.layout.drop_down_item, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_down_item, parent, false);
        }

        String item = getItem(position);

        TextView itemText = convertView.findViewById(R.id.item_text);

        // A null string is passed as is, and TextView shows it as empty.
        itemText.setText(item);
        return convertView;
    }
}
