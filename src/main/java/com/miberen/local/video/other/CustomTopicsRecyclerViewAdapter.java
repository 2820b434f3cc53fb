/*
 * Shows a mixed list of objects in a RecyclerView. getItemViewType maps each item's class, and for
 * a CustomTopic its redirectPage, to a view-type code. onCreateViewHolder builds a holder from
 * that code, and onBindViewHolder picks a bind call from the holder's class and casts the item to
 * match. onCreateViewHolder builds a dedicated holder only for WEATHER_REPORT; every other code,
 * including -1, gets a blank holder. setItems swaps the list reference and triggers no refresh.
 */
package com.miberen.local.video.other;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.WeatherReport;
import com.miberen.local.video.home.views.main.viewholders.other.BlankRecyclerViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.CustomTopicItemViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.ExploreItemViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.HoroscopeViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.WeatherReportItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CustomTopicsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These codes are returned by getItemViewType and read in onCreateViewHolder; -1 marks an item
     * with no recognized type.
     */
    private static final int WEATHER_REPORT = 0;
    private static final int HOROSCOPE = 1;
    private static final int CUSTOM_TOPIC = 2;
    private static final int EXPLORE = 3;

    private List<Object> items = new ArrayList<>();
    private String pageName;

    public Activity activity;

    /**
     * The list is stored by reference without a copy, so changes the caller makes to it appear
     * here.
     */
    public CustomTopicsRecyclerViewAdapter(Activity activity, List<Object> items, String pageName) {
        this.activity = activity;
        this.items = items;
        this.pageName = pageName;
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty counts a null list as empty, so null gives zero rows.
        if (!CollectionUtils.isEmpty(items)) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        if (CollectionUtils.isEmpty(items)) {
            return -1;
        }

        try {

            // ExploreItem and WeatherReport are matched by class alone. A CustomTopic is matched
            // by its redirectPage: "Horoscope" gives 1, "PREFERENCE" gives 2, and any other value
            // or null gives -1.
            Object object = items.get(position);

            if (object instanceof ExploreItem) {
                return EXPLORE;
            } else if (object instanceof WeatherReport) {
                return WEATHER_REPORT;
            } else if (object instanceof CustomTopic) {

                String redirectPage = null;
                CustomTopic customTopic = (CustomTopic) object;

                if (customTopic != null) {
                    redirectPage = customTopic.getRedirectPage();
                }

                if ("horoscope".equalsIgnoreCase(redirectPage)) {
                    return HOROSCOPE;
                } else if ("preference".equalsIgnoreCase(redirectPage)) {
                    return CUSTOM_TOPIC;
                }
            }
        } catch (Exception e) {
            // Any exception here is printed, and the position falls through to -1.
            e.printStackTrace();
        }
        return -1;
    }

    public List<Object> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the item's class, chooses the cast. If the two don't match, the
        // ClassCastException is caught and printed, and the row is left unbound.
        if (!CollectionUtils.isEmpty(items) && position <= items.size()) {
            try {
                Object object = items.get(position);

                if (holder instanceof WeatherReportItemViewHolder) {
                    WeatherReport weatherReport = (WeatherReport) object;
                    ((WeatherReportItemViewHolder) holder).bind(weatherReport, position);
                } else if (holder instanceof HoroscopeViewHolder) {
                    CustomTopic customTopic = (CustomTopic) object;
                    ((HoroscopeViewHolder) holder).bind(customTopic, position);
                } else if (holder instanceof ExploreItemViewHolder) {
                    ExploreItem exploreItem = (ExploreItem) object;
                    ((ExploreItemViewHolder) holder).bind(exploreItem, position);
                } else if (holder instanceof CustomTopicItemViewHolder) {
                    CustomTopic customTopic = (CustomTopic) object;
                    ((CustomTopicItemViewHolder) holder).bind(customTopic, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == WEATHER_REPORT) {
            // The weather holder receives the activity and pageName along with the inflated view.
            View view = LayoutInflater.from(activity).inflate(R.layout.weather_report_item, parent, false);
            return new WeatherReportItemViewHolder(view, activity, pageName);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.blank_recycler_view_holder, parent, false);
            return new BlankRecyclerViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position, so if stable ids are enabled, an item that moves gets a
        // new id.
        return position;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }
}
