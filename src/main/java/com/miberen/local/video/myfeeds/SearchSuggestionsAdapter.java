/*
 * Backs a filterable list of Label suggestions. Each row shows a label's alternate text and image,
 * and the list narrows by a case-insensitive substring match on the label text. The constructor's
 * list is held twice: dummyLables stays the unfiltered source that every filter pass reads, while
 * labelsList is what getCount, getItem and getView show. publishResults swaps labelsList for each
 * result. Typed text goes through the Filter from getFilter, into performFiltering first and then
 * publishResults.
 */
package com.miberen.local.video.myfeeds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionsAdapter extends BaseAdapter implements Filterable {

    /**
     * Rows currently shown. A filter pass can replace this with a new list or with null.
     */
    private List<Label> labelsList;
    /**
     * Unfiltered source, never reassigned after construction, so each query is matched against the
     * full set rather than the previous result.
     */
    private List<Label> dummyLables;
    private Activity activity;


    public SearchSuggestionsAdapter(Activity activity, List<Label> labelsList) {
        this.activity = activity;
        this.labelsList = labelsList;
        this.dummyLables = labelsList;
    }

    @Override
    public int getCount() {
        return (labelsList == null) ? 0 : labelsList.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // For a null or empty query, results.values is still null here, so the shown list
                // becomes null and getCount reports 0 rows.
                labelsList = (List<Label>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            // Filter runs this on a worker thread and hands the result to publishResults on the UI
            // thread, so only a local list is built here.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                List<Label> FilteredArrList = new ArrayList<Label>();


                if (constraint != null && !constraint.equals("")) {
                        String constraintToLower = constraint.toString().toLowerCase();

                    // A query of only spaces, e.g. "  ", trims to length 0 and takes this branch:
                    // every label is copied into FilteredArrList, which then replaces the values
                    // set here.
                    if (constraintToLower.trim().length() == 0 || constraintToLower == null) {
                        // set the Original result to return
                        results.count = dummyLables.size();
                        results.values = dummyLables;
                        FilteredArrList.addAll(dummyLables);
                    } else {

                        // Example: query "Ne" becomes "ne"; a label "Channel" lowercases to
                        // "channel", contains "ne" and is kept, while "Sports" is dropped.
                        // Matching uses getLabel, but rows display getAltLabel.
                        for (int i = 0; i < dummyLables.size(); i++) {
                            String data = dummyLables.get(i).getLabel();
                            if (data.toLowerCase().contains(constraintToLower.toLowerCase())) {
                                FilteredArrList.add(dummyLables.get(i));
                            }
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };

        return filter;

    }

    @Override
    public Object getItem(int position) {
        return labelsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh holder is made on every call, but it is replaced by the tagged one when a
            // recycled view is passed in.
            ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the layout root's own layout params are not applied.
            convertView = inflator.inflate(R.layout.labels_list_item, null);
            holder.tvLableName = (TextView) convertView.findViewById(R.id.tvLabelName);
            holder.imgLabel = (ImageView) convertView.findViewById(R.id.ivLabels);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Read through getItem so the row reflects the filtered list, not the original.
        Label countriesMenuModel = (Label) getItem(position);
        holder.tvLableName.setText(countriesMenuModel.getAltLabel());
        TypefaceUtils.setFontRegular(holder.tvLableName, this.activity, null);

        // Glide starts only when there is an image URI and Utils.isValidContextForGlide accepts
        // the activity. The placeholder shows while loading and also on failure.
        if ((countriesMenuModel.getImageUri() != null) && Utils.isValidContextForGlide(activity)) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity)
                    .load(countriesMenuModel.getImageUri())
                    .placeholder(R.drawable.placeholder))
                    .error(R.drawable.placeholder)).into(holder.imgLabel);
        }

        return convertView;
    }

    private static class ViewHolder {
        private TextView tvLableName;
        private ImageView imgLabel;
    }
}
