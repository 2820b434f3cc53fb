/*
 * Pages a looping banner of CardExploreItem cards, inflating the card layout for each page and
 * binding its image, height and click action. Every page takes its height from the first item's
 * image URL or from the default banner height, whichever is larger, so all pages share one height.
 * A tap sends the user to login when login is required; otherwise a "survey" card with an id opens
 * SurveyActivity, and any other card is handed to Navigator with the item's activity, URLs and
 * parameters. Glide loads the image only when Utils confirms the activity can be used.
 */
package com.miberen.local.video.survey;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.other.CardExploreItem;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class ExploreViewPagerAdapter extends LoopingPagerAdapter {
    private Activity activity;
    private List<CardExploreItem> cardExploreItems;
    private LayoutInflater inflater;
    private String pageName;

    /**
     * isInfinite goes to LoopingPagerAdapter; this class keeps its own reference to the list for
     * binding.
     */
    public ExploreViewPagerAdapter(Activity activity, List<CardExploreItem> cardExploreItems, boolean isInfinite,
                                   String pageName) {
        super(activity, cardExploreItems, isInfinite);
        this.activity = activity;
        this.cardExploreItems = cardExploreItems;
        this.pageName = pageName;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    protected void bindView(@NonNull View convertView, int listPosition, int viewType) {
        // listPosition is used as an index into cardExploreItems.
        bindExploreCardData(convertView, listPosition);
    }

    public void bindExploreCardData(@NonNull View view, int position) {
        // An empty or null list binds nothing, so the page keeps its inflated default look and has
        // no click listener.
        if (!CollectionUtils.isEmpty(cardExploreItems)) {
            CardExploreItem item = cardExploreItems.get(position);
                // Item 0 sets the height for every page, so one card's URL governs the whole
                // banner.
                int prevHeight = (int) Utils.extractHeightFromUrlForBanner(cardExploreItems.get(0).getImageUrl());
            // The larger of the default banner height and the URL height is kept: with a default
            // of 150 and a URL height of 200 the result is 200; with a default of 150 and a URL
            // height of 0 it is 150.
            int maxFinalHeight = Math.max((int) Math.ceil((int) DisplayUtils.getInstance().getDefBannerAdImageHeight()), prevHeight);

            ImageView imageView = view.findViewById(R.id.imageView);

            int finalHeight;
            // If both sources give zero or less, the dp_80 dimension is used instead, so the image
            // never gets a zero or negative height.
            if (maxFinalHeight <= 0) {
                finalHeight = (int) activity.getResources().getDimension(R.dimen.dp_80);
            } else {
                finalHeight = maxFinalHeight;
            }
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The height is written into the view's existing LayoutParams object, not into a new
            // one.
            layoutParams.height = finalHeight;

            // When the check fails no image request is made, and the ImageView keeps whatever it
            // already showed.
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity)
                        .load(item.getImageUrl())
                        .placeholder(R.drawable.gradient_fullscrenn_item_bg)
                        .error(R.drawable.gradient_fullscrenn_item_bg)
                        .into(imageView);
            }

            imageView.setOnClickListener(v -> {
                // The login check runs on every tap, so a card can open login even after the page
                // was bound while logged in.
                if (Util.isLoginRequired()) {
                    Intent intent = new Intent(activity, MobileLoginActivity.class);
                    intent.putExtra("mobile.login.type", "cardExplore");
                    // CLEAR_TOP removes the activities above an existing login screen instead of
                    // stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    return;
                }

                if (item != null) {
                    // Matching ignores case, and a survey card with an empty id is passed to
                    // Navigator like any other card.
                    if ("survey".equalsIgnoreCase(item.getActivity()) && !TextUtils.isEmpty(item.getId())) {
                        Intent intent = new Intent(activity, SurveyActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("key.title", item.getTitle());
                        intent.putExtra("description", item.getSubtitle());
                        intent.putExtra("is.show.add.location", item.isCanAlterLocations());
                        intent.putExtra("source.page", "card_banner");
                        activity.startActivity(intent);
                        // Devices that Util reports as notched get the default transition.
                        if(!Util.isNotchDevice(activity)) {
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    } else {
                        // The fixed "card_banner" and "explore" strings tell Navigator where the
                        // tap came from; the null argument goes in that slot as written.
                        new Navigator(
                                activity,
                                item.getActivity(),
                                item.getTitle(),
                                item.getActivityParams(),
                                item.getWebUrl(),
                                item.getActivityAPIUrl(),
                                item.getActivityAPIParams(),
                                "card_banner",
                                null,
                                item.getImageUrl(),
                                "explore"
                        ).navigate();
                    }
                }
            });
        }
    }

    @Override
    protected @NonNull View inflateView(int viewType, @NonNull ViewGroup container, int listPosition) {
        return inflater.inflate(R.layout.card_explore_item_layout, container, false);
    }
}
