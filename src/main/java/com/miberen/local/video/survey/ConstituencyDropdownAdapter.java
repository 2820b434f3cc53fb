/*
 * Fills each row of a constituency drop-down with a SurveyConstituenciesModel's name, inflating
 * the location drop-down item layout once per row and reusing rows after that. Rows with a null
 * item are returned without any change.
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
import com.miberen.local.video.survey.model.SurveyConstituenciesModel;

import java.util.List;

public class ConstituencyDropdownAdapter extends ArrayAdapter<SurveyConstituenciesModel> {

    private Context context;

    /**
     * The items list is handed to ArrayAdapter, which serves getItem and the row count.
     */
    public ConstituencyDropdownAdapter(@NonNull Context context, List<SurveyConstituenciesModel> items) {
        super(context, R.layout.add_location_drop_down_item, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false lets the list attach the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.add_location_drop_down_item, parent, false);
        }

        SurveyConstituenciesModel item = getItem(position);
        // When the item is null the row is returned unchanged and may still show earlier text.
        if (item != null) {

            TextView itemText = convertView.findViewById(R.id.item_text);
            // A null or empty name clears the text, so a recycled row does not keep
            // showing the previous constituency's name.
            if (!TextUtils.isEmpty(item.getName())) {
                itemText.setText(item.getName());
            } else {
                itemText.setText("");
            }
        }

        return convertView;
    }
}
