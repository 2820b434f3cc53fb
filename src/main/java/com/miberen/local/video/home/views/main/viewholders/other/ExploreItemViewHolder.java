/*
 * Binds one explore item into the shared topic item layout inherited from
 * CustomTopicItemViewHolder, using the alt name as the title, or the name when that is empty. The
 * caption is cleared and the image is loaded from the item's image URL. A click opens the item's
 * target through Navigator when online and shows a no-network toast otherwise.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.other.ExploreItem;
import com.miberen.local.video.utils.Util;

public class ExploreItemViewHolder extends CustomTopicItemViewHolder {

    public ExploreItemViewHolder(View rootView, Activity activity, String pageName) {
        super(rootView, activity, pageName);
    }

    /**
     * A null item returns before anything is drawn, so a reused view keeps its previous content
     * and click listener. The direction argument is not used here.
     */
    public void bind(final ExploreItem exploreItem, int direction) {
        if (exploreItem == null) {
            return;
        }
        String title = exploreItem.getAltName();
        if (TextUtils.isEmpty(title)) {
            title = exploreItem.getName();
        }
        displayTitle(title);
        // Passing null clears any caption left from a previous binding.
        displayCaption(null);
        displayImage(exploreItem.getImageUrl());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items with an empty activity value ignore clicks.
                if (exploreItem != null && !TextUtils.isEmpty(exploreItem.getActivity())) {
                    if (Util.isConnectedToNetwork(activity)) {
                        String title = exploreItem.getAltName();
                        if (TextUtils.isEmpty(title)) {
                            title = exploreItem.getName();
                        }
                        new Navigator(activity, exploreItem.getActivity(), title, exploreItem.getActivityParams(),
                                exploreItem.getWebUrl(), exploreItem.getActivityAPIUrl(), exploreItem.getActivityAPIParams(),
                                pageName, exploreItem.getBackgroundImageUrl(), exploreItem.getImageUrl(), "explore").navigate();
                    } else {
                        Util.displayNoNetworkToast(activity);
                    }
                }
            }
        });
    }
}
