/*
 * Shows promotions as image rows and, on click, sends the user either to the promo's web page or
 * to mobile login first. The activity builds the adapter with a promo list and a page name.
 * onCreateViewHolder inflates and resizes each row, and onBindViewHolder loads the image and sets
 * the click handler. On click the stored login type decides the path: when it equals 4 an
 * analytics event is logged and navigateToInviteWebView runs; otherwise navigateToMobileLogin
 * receives the same promo data.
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
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.views.main.viewholders.other.PromotionWebViewActivity;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class PromotionsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The activity is used for inflation, Glide loads and navigation. pageName goes into analytics
     * and into the source.page extra.
     */
    private Activity activity;
    private List<Promo> list;
    private String pageName;

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageview);
        }
    }

    public PromotionsRecyclerViewAdapter(Activity activity, List<Promo> list, String pageName) {
        this.activity = activity;
        this.list = list;
        this.pageName = pageName;


    }


    /**
     * A URL containing the checked host substring opens PromotionWebViewActivity with the promo
     * and share extras. Any other URL, including null, opens a Custom Tab.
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
            // The mobile number extra is set only when a profile exists and its number is
            // non-empty.
            Member member = UserSharedPref.getInstance().getMemberProfile();
            if (member != null && !TextUtils.isEmpty(member.getMobileNumber())) {
                intent.putExtra("mobile.number", member.getMobileNumber());
            }
            activity.startActivity(intent);
            // The transition is skipped on devices that Util reports as notched.
            if (!Util.isNotchDevice(activity)) {
                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }

        } else {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            // The URL goes through Utils.deriveWebviewUrl with a null second argument, and a
            // WebviewFallback is handed to CustomTabActivityHelper.
            CustomTabActivityHelper.openCustomTab(activity, customTabsIntent,
                    Uri.parse(Utils.deriveWebviewUrl(url, null)),
                    new WebviewFallback());
        }
    }

    /**
     * Carries every promo extra plus login type "invite", so the login screen has the data it
     * needs to continue to the promo.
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
     * The click listener is set on every bind, so recycled rows act on the promo currently shown.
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
                // Built on every click but logged only on the branch where the login type is 4.
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");
                // The login type is read at click time, not at bind time, so a login finished
                // after binding is picked up.
                if (UserSharedPref.getInstance().getLogInType() == 4) {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("promotion_web_detail"), bundle);
                    navigateToInviteWebView(promo.getId(), promo.getUrl(), promo.isAppShare(), promo.getShareImageUrl(), promo.getTitle(), promo.getDescription());
                } else {
                    // No analytics event is logged on this path.
                    navigateToMobileLogin(promo.getId(), promo.getUrl(), promo.isAppShare(), promo.getShareImageUrl(), promo.getTitle(), promo.getDescription());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and yields zero rows.
        if (!CollectionUtils.isEmpty(list)) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // This check always passes, since onCreateViewHolder only creates this ViewHolder.
        if (holder instanceof ViewHolder) {
            bind((ViewHolder) holder, list.get(pos), pos);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching provides the layout params that
        // resizeHeight changes.
        View view = LayoutInflater.from(activity).inflate(R.layout.promotion_item, parent, false);
        resizeHeight(view);
        return new ViewHolder(view);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids stay tied to a promo only while the list order is unchanged.
        return position;
    }

    /**
     * The height is the screen width times 0.2 times the scale density. For example, a width of
     * 720 gives 144, and with a density of 3.0 the row becomes 432 high.
     */
    private void resizeHeight(View v) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        // Display metrics are refilled from shared preferences when the cached height is zero.
        if (displayUtils.getHeightPx() == 0) {
            displayUtils.RefillFromSharedPreferences();
        }
        // If the width is still zero, the inflated height is kept.
        if (displayUtils.getWidthPx() > 0) {
            float width = (float) (displayUtils.getScreenWidth() * 0.2);
            float ratio = displayUtils.getScaleDensity();
            int updatedHeight = (int) (width * ratio);
            v.getLayoutParams().height = updatedHeight;
            v.requestLayout();
        }
    }
}
