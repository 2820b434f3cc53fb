/*
 * A list adapter that shows one explore item per row, with a label, an image and a click action.
 * Each bound row takes its label from the alt name or the name and loads the image with Glide when
 * the activity is usable. A click opens the item's target through Navigator, or shows a no-network
 * toast when offline. The item list is held by reference as passed in, so changes to it show up
 * only after the adapter is notified.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.other.ExploreItem;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class ExploreItemRecyclerViewAdapter extends RecyclerView.Adapter<ExploreItemRecyclerViewAdapter.ExploreItemViewHolder> {

    /**
     * The list is used exactly as given. Null is allowed, since getItemCount then reports 0.
     */
    private List<ExploreItem> filteredExplore;

    private Activity activity;

    private String pageName;

    public ExploreItemRecyclerViewAdapter(Activity activity, List<ExploreItem> filteredExplore, String pageName) {

        this.activity = activity;
        this.filteredExplore = filteredExplore;
        this.pageName = pageName;
    }

    @Override
    public int getItemCount() {
        // Treats both null and empty as no rows, so onBindViewHolder is never called for a missing
        // list.
        if (CollectionUtils.isEmpty(filteredExplore)) {
            return 0;
        }
        return (filteredExplore.size());
    }

    @Override
    public void onBindViewHolder(ExploreItemViewHolder holder, int position) {
        final ExploreItem model = filteredExplore.get(position);

        // The alt name takes priority over the name. If both are empty, the label is cleared.
        if (!TextUtils.isEmpty(model.getAltName())) {
            holder.itemLabel.setText(model.getAltName());
        } else if (!TextUtils.isEmpty(model.getName())) {
            holder.itemLabel.setText(model.getName());
        } else {
            holder.itemLabel.setText("");
        }

        // When the activity is not a valid Glide context, no load is started and the image view
        // keeps whatever it showed before.
        if(Utils.isValidContextForGlide(activity)) {
            Glide
                    .with(activity)
                    .setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                    .load(model.getImageUrl())
                    .error(R.drawable.placeholder_community_cards)
                    .into(holder.imageView);
        }
        // A listener is set on every bind, replacing the one from the item this recycled view
        // showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items without an activity value are not clickable in effect; the click does
                // nothing.
                if (model != null && !TextUtils.isEmpty(model.getActivity())) {
                    if (Util.isConnectedToNetwork(activity)) {
                        // The same alt-name-then-name rule as the label, except that an empty name
                        // here is passed on as-is rather than as an empty string.
                        String title = model.getAltName();
                        if (TextUtils.isEmpty(title)) {
                            title = model.getName();
                        }
                        // All routing data comes from the item itself, with the string "explore"
                        // passed as the final argument.
                        new Navigator(activity, model.getActivity(), title, model.getActivityParams(),
                                model.getWebUrl(), model.getActivityAPIUrl(), model.getActivityAPIParams(), pageName, model.getBackgroundImageUrl(), model.getImageUrl(), "explore").navigate();
                    } else {
                        Util.displayNoNetworkToast(activity);
                    }
                }
            }
        });

    }

    @Override
    public ExploreItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false lets the RecyclerView add the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.explore_item, parent, false);
        return new ExploreItemViewHolder(view);
    }

    /**
     * Caches the label and image views once per row, so binding does not look them up again.
     */
    class ExploreItemViewHolder extends RecyclerView.ViewHolder {
        private TextView itemLabel;
        private ImageView imageView;

        public ExploreItemViewHolder(View itemView) {
            super(itemView);
            itemLabel = (TextView) itemView.findViewById(R.id.title);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
        }
    }
}
