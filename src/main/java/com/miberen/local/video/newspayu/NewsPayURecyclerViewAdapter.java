/*
 * Shows a list of promotions as image rows and opens a different screen depending on each promo's
 * URL and type. The activity builds the adapter with a promo list and a page name, and
 * RecyclerView then calls onCreateViewHolder, which inflates and resizes each row, and
 * onBindViewHolder, which loads the image with Glide and attaches the click handler. On click, a
 * non-empty URL opens WebViewActivity unless the type is refer-earn. Otherwise refer-earn goes to
 * navigateToInviteWebView, click-earn goes to NearbyOOHActivity, and every other type does
 * nothing. Each in-app navigation plays a slide transition, except on devices that Util reports as
 * notched.
 */
package com.miberen.local.video.newspayu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.detailed.WebViewActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.views.main.viewholders.other.PromotionWebViewActivity;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.timeline.NearbyOOHActivity;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class NewsPayURecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The activity is the context for inflation, Glide loads and every startActivity call.
     * pageName is copied into intent extras and into the analytics bundle.
     */
    private Activity activity;
    private List<Promo> list;
    private String pageName;

    /**
     * Holds only the image view, because the click listener is set on the whole itemView in bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageview);
        }
    }

    /**
     * The list reference is stored as given, so the adapter sees later changes to it only after a
     * notify call.
     */
    public NewsPayURecyclerViewAdapter(Activity activity, List<Promo> list, String pageName) {
        this.activity = activity;
        this.list = list;
        this.pageName = pageName;


    }


    /**
     * Picks the target from the URL. A URL containing the checked host substring opens
     * PromotionWebViewActivity with all promo and share extras. Anything else, including a null
     * URL, opens a Custom Tab.
     */
    private void navigateToInviteWebView(String promoId, String url, boolean isAppShare, String shareImageUrl, String title, String shareText) {
        if (url!=null && url.contains("appvendor.example/")) {
            Intent intent = new Intent(activity, PromotionWebViewActivity.class);
            intent.putExtra("promo.id", promoId);
            intent.putExtra("link", url);
            intent.putExtra("is.app.share", isAppShare);
            intent.putExtra("image.url", shareImageUrl);
            intent.putExtra("promo.title", title);
            intent.putExtra("source.page", pageName);
            intent.putExtra("share.text", shareText);
            // The mobile number extra is added only when a member profile exists and its number is
            // non-empty, so the receiving screen must handle it being absent.
            Member member = UserSharedPref.getInstance().getMemberProfile();
            if (member != null && !TextUtils.isEmpty(member.getMobileNumber())) {
                intent.putExtra("mobile.number", member.getMobileNumber());
            }
            activity.startActivity(intent);
            // The open transition is skipped on notch devices, and the system default is used
            // there.
            if (!Util.isNotchDevice(activity)) {
                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }

        } else {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            // The URL goes through Utils.deriveWebviewUrl with a null second argument before
            // parsing, and a WebviewFallback is handed to CustomTabActivityHelper.
            CustomTabActivityHelper.openCustomTab(activity, customTabsIntent,
                    Uri.parse(Utils.deriveWebviewUrl(url, null)),
                    new WebviewFallback());
        }
    }

    /**
     * Sends the same promo extras as the invite web view to MobileLoginActivity, tagged with login
     * type "invite", so the login screen receives the promo data along with the login request.
     */
    private void navigateToMobileLogin(String promoId, String url, boolean isAppShare, String shareImageUrl, String title, String shareText) {
        Intent intent = new Intent(activity, MobileLoginActivity.class);
        intent.putExtra("mobile.login.type", "invite");
        intent.putExtra("promo.id", promoId);
        intent.putExtra("link", url);
        intent.putExtra("is.app.share", isAppShare);
        intent.putExtra("image.url", shareImageUrl);
        intent.putExtra("source.page", pageName);
        intent.putExtra("promo.title", title);
        intent.putExtra("share.text", shareText);
        activity.startActivity(intent);
        if (!Util.isNotchDevice(activity)) {
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Opens NearbyOOHActivity with no extras and plays the same non-notch transition.
     */
    private void navigateToNearbyOOHActivity() {
        Intent intent = new Intent(activity, NearbyOOHActivity.class);
        activity.startActivity(intent);
        if (!Util.isNotchDevice(activity)) {
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * The image load runs only when Utils accepts the activity for Glide. The placeholder drawable
     * is shown while loading and again on error. The click listener is set on every bind, so a
     * recycled row always acts on its current promo.
     */
    private void bind(ViewHolder holder, final Promo promo, int pos) {
        if (Utils.isValidContextForGlide(activity)) {
            Glide.with(activity).load(promo.getImageUrl())
                    .placeholder(R.drawable.placeholder_community_cards)
                    .error(R.drawable.placeholder_community_cards)
                    .into(holder.imageView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is built on every click but is logged only in the refer-earn branch.
                final Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");

                // A non-empty promo URL wins for every type except refer-earn, and no analytics
                // event is logged for it.
                if (!TextUtils.isEmpty(promo.getUrl()) && !"refer-earn".equalsIgnoreCase(promo.getType())) {
                    // WebViewActivity receives only the link and the page name, not the share or
                    // title extras.
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("link", promo.getUrl());
                    intent.putExtra("page.name", pageName);
                    activity.startActivity(intent);

                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                } else {
                    // Check by type
                    if("refer-earn".equalsIgnoreCase(promo.getType())) {
                        // Open Refer Screen
                        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("promotion_web_detail"), bundle);
                        // Refer-earn promos reach this branch with or without a URL, so
                        // navigateToInviteWebView picks its target from the promo URL.
                        // The description is passed as the share text.
                        navigateToInviteWebView(promo.getId(), promo.getUrl(), promo.isAppShare(), promo.getShareImageUrl(), promo.getTitle(), promo.getDescription());
                    } else if("read-earn".equalsIgnoreCase(promo.getType())) {
                        // No action for this type
                    } else if("click-earn".equalsIgnoreCase(promo.getType())) {
                        // Open NearbyOOHActivity
                        navigateToNearbyOOHActivity();
                    } else if("share-earn".equalsIgnoreCase(promo.getType())) {
                        // No action for this type
                    } else if("post-earn".equalsIgnoreCase(promo.getType())) {
                        // No action for this type
                    } else if("play-earn".equalsIgnoreCase(promo.getType())) {
                        // No action for this type
                    }
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty is true for null as well as empty, so a null list yields zero
        // rows instead of throwing.
        if (!CollectionUtils.isEmpty(list)) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // onCreateViewHolder only ever returns this ViewHolder, so the check passes for every row.
        if (holder instanceof ViewHolder) {
            bind((ViewHolder) holder, list.get(pos), pos);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params, which
        // resizeHeight then changes.
        View view = LayoutInflater.from(activity).inflate(R.layout.promotion_item, parent, false);
        resizeHeight(view);
        return new ViewHolder(view);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * The position doubles as the id, so ids stay tied to a promo only while the list order is
     * unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sets the row height to a fifth of the screen width times the scale density. For example, a
     * width of 1080 gives 216, and with a density of 2.0 the height becomes 432.
     */
    private void resizeHeight(View v) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        // A zero height means the cached display metrics are not loaded yet, so they are refilled
        // from shared preferences before use.
        if (displayUtils.getHeightPx() == 0) {
            displayUtils.RefillFromSharedPreferences();
        }
        // If the width is still zero, the inflated layout height is left unchanged.
        if (displayUtils.getWidthPx() > 0) {
            float width = (float) (displayUtils.getScreenWidth() * 0.2);
            float ratio = displayUtils.getScaleDensity();
            int updatedHeight = (int) (width * ratio);
            v.getLayoutParams().height = updatedHeight;
            v.requestLayout();
        }
    }
}
