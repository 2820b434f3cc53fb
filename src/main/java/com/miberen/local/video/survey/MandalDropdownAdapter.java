package com.miberen.local.video.survey;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.survey.model.SurveyMandalModel;

import java.util.List;

/**
 * Dropdown adapter that shows each mandal's name using add_location_drop_down_item.
 */
public class MandalDropdownAdapter extends ArrayAdapter<SurveyMandalModel> {
    private Context context;

    public MandalDropdownAdapter(Context context, List<SurveyMandalModel> users) {
        // The same layout is passed to ArrayAdapter as the item resource and inflated in getView.
        super(context, R.layout.add_location_drop_down_item, users);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SurveyMandalModel surveyMandalModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.add_location_drop_down_item, parent, false);
        }
        if (surveyMandalModel != null) {
            TextView tvName = convertView.findViewById(R.id.item_text);
            String mandalName = surveyMandalModel.getName();
            // The name is written when it is non-empty; otherwise the text is cleared.
            if (!TextUtils.isEmpty(mandalName)) {
                tvName.setText(mandalName);
            } else {
                tvName.setText("");
            }
        }
        // Return the completed view to render on screen
        return convertView;
    }
}
