/*
 * Shows topic labels in a list and narrows them through a Filter. labelsList holds what the rows
 * display, while dummyLables keeps the list passed to the constructor, so every search runs
 * against the full set and not against the last result. performFiltering does a case-insensitive
 * substring match on each label's getLabel text, and publishResults swaps labelsList and redraws
 * the list. Rows show getAltLabel text, so a row can match on text it does not display.
 */
package com.miberen.local.video.filters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.miberen.local.video.MetaDataImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.myfeeds.Label;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Searchable list of topic labels.
 */


public class TopicsSearchAdapter extends BaseAdapter implements Filterable {
    private List<Label> labelsList;

    /**
     * Starts as the same list object as labelsList. Filtering only reassigns labelsList, so this
     * reference keeps pointing at the unfiltered list.
     */
    private List<Label> dummyLables;
    private Activity activity;
    private MetaDataImageLoader loader;

    public TopicsSearchAdapter(Activity activity,List<Label> labelsList) {
        this.activity = activity;
        this.labelsList=labelsList;
        dummyLables=labelsList;
        loader=MetaDataImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
        return labelsList == null ? 0: labelsList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                // For a null or empty query nothing is set, so results.values stays null and
                // publishResults restores the full list.
                if (constraint != null && !constraint.equals("")) {
                    // Lower-cased here and compared against each lower-cased label, so the query
                    // "News" matches a label "breaking news".
                    String filterString = constraint.toString().toLowerCase();

                    ArrayList<Label> filteredList = new ArrayList<>();

                    // For a whitespace-only query the values set here are replaced below by a copy
                    // of dummyLables, the full list.
                    if (filterString.trim().length() == 0 || filterString == null) {
                        results.count = dummyLables.size();
                        results.values = dummyLables;

                        filteredList.addAll(dummyLables);

                    } else {
                        for (Label tdl:dummyLables) {
                            if ((tdl.getLabel().toLowerCase()).contains(filterString.toLowerCase())) {
                                filteredList.add(tdl);
                            }
                        }
                    }
                    results.count = filteredList.size();
                    results.values = filteredList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty query leaves no values; fall back to the full list
                labelsList = results.values == null ? dummyLables : (List<Label>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return labelsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder;
        // Inflates a new view only when no recycled view is offered. Otherwise it reuses the
        // ViewHolder stored as the view's tag and skips findViewById.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView= mInflater.inflate(
                    R.layout.labels_list_item, null);
            holder = new ViewHolder();

            holder.tvLableName = (TextView) convertView.findViewById(R.id.tvLabelName);
            holder.imgLabel = (ImageView) convertView.findViewById(R.id.ivLabels);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads from labelsList, so positions refer to the current filtered list.
        Label t= (Label) getItem(position);

       holder.tvLableName.setText(t.getAltLabel());
        AppContext.getInstance().setRegularFont(holder.tvLableName);
        if(!TextUtils.isEmpty(t.getImageUri())) {
            loader.displayImage(t.getImageUri(), holder.imgLabel, Utils.getDisplayImageOptionsReset(true));
        }else {
            // Needed because a recycled row would otherwise keep the image of the label it showed
            // before.
            holder.imgLabel.setImageResource(R.drawable.placeholder);
        }

        return convertView;
    }

    private static class ViewHolder{
        TextView tvLableName;
        ImageView imgLabel;
    }
}
