/*
 * Supplies rows for a language dropdown by inflating drop_down_item and writing each
 * LanguageModel's name into the row's item_text view.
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
import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.filterbean.LanguageModel;

import java.util.List;

public class LanguageDropdownAdapter extends ArrayAdapter<LanguageModel> {
    private Context context;

    public LanguageDropdownAdapter(Context context, List<LanguageModel> languageList) {
        // The layout id is also passed to the base adapter, which uses it for any row this class
        // does not build itself.
        super(context, R.layout.drop_down_item, languageList);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as is; inflating with attach set to false gives the row the
        // parent's layout params without adding it to the parent twice.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_down_item, parent, false);
        }
        LanguageModel languageModel = getItem(position);

        // A null item returns the row untouched, so a recycled row keeps its earlier text.
        if (languageModel != null) {
            TextView textView = (TextView) convertView.findViewById(R.id.item_text);
            // A null or empty name clears the row's text.
            if (!TextUtils.isEmpty(languageModel.getName())) {
                textView.setText(languageModel.getName());
            } else {
                textView.setText("");
            }
        }
        return convertView;
    }
}
