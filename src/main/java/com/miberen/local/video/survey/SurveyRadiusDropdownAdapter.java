/*
 * Dropdown adapter that renders each SurveyRadiusModel as its radius text in the add-location
 * drop-down row layout; the survey dialog uses it for its radius field.
 */
package com.miberen.local.video.survey;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.survey.model.SurveyRadiusModel;

import java.util.List;

public class SurveyRadiusDropdownAdapter extends ArrayAdapter<SurveyRadiusModel> {

    /**
     * Kept for inflating rows in getView.
     */
    private Context context;

    public SurveyRadiusDropdownAdapter(Context context, List<SurveyRadiusModel> items) {
        super(context, R.layout.add_location_drop_down_item, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new one is inflated only when none is passed.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.add_location_drop_down_item, parent, false);
        }
        SurveyRadiusModel item = getItem(position);
        if (item != null) {
            TextView textView = convertView.findViewById(R.id.item_text);
            // An empty radius clears the row's text.
            if (!TextUtils.isEmpty(item.getRadius())) {
                textView.setText(item.getRadius());
            } else {
                textView.setText("");
            }
        }
        return convertView;
    }
}
