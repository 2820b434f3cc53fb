/*
 * Shows promotions as swipeable cards in a ViewPager, with one inflated promotion_card view per
 * Promo. instantiateItem loads the promo's image through Glide and attaches a click handler. The
 * login type stored in UserSharedPref decides where a click goes: type 4 goes to a web view or a
 * custom tab, and any other type goes to the mobile login screen. getItemPosition always returns
 * POSITION_NONE, so after setList and notifyDataSetChanged the ViewPager rebuilds every page from
 * the new list.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.newspayu.Promo;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class PromotionsPagerAdapter extends PagerAdapter {

    /**
     * May be null or empty, and getCount reports zero pages in both cases. setList swaps this
     * reference wholesale, so the caller must call notifyDataSetChanged afterwards for the pager
     * to refresh.
     */
    private List<Promo> list;

    private Activity activity;
    private String pageName;
    private int mResources;

    public PromotionsPagerAdapter(Activity activity, int mResources, String pageName, List<Promo> list) {
        this.pageName = pageName;
        this.activity = activity;
        this.mResources = mResources;
        this.list = list;
    }

    /**
     * Loads the promo image into the card's image_view. The default options from
     * getDisplayListPlaceHolder show while loading, and placeholder_community_cards shows on
     * error. When the activity fails isValidContextForGlide, nothing is requested and the image
     * view stays as inflated.
     */
    private void init(View npcView, final Promo promo) {
        ImageView cardImage = npcView.findViewById(R.id.image_view);
        if(Utils.isValidContextForGlide(activity)) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).setDefaultRequestOptions(Utils.getDisplayListPlaceHolder()).load(promo.getImageUrl()).error(R.drawable.placeholder_community_cards);
            requestBuilder.into(cardImage);
        }
    }

    /**
     * A url containing the app's own domain path opens PromotionWebViewActivity, with the promo
     * fields passed as extras. Any other url, including null, takes the else branch: it is
     * rewritten by deriveWebviewUrl and opened in a custom tab, and WebviewFallback is passed for
     * when a custom tab cannot be used.
     */
    private void navigateToInviteWebView(String id, String url, boolean appshare, String imageUrl, String title, String description) {
        if(url != null && url.contains("videoapp.example/")) {
            Intent intent = new Intent(activity, PromotionWebViewActivity.class);
            intent.putExtra("promo.id", id);
            intent.putExtra("link", url);
            intent.putExtra("source.page", pageName);
            intent.putExtra("is.app.share", appshare);
            intent.putExtra("image.url", imageUrl);
            intent.putExtra("promo.title", title);
            intent.putExtra("share.text", description);
            // The mobile.number extra is added only when a profile exists and its number is
            // non-empty, so the receiving screen must cope with the extra being absent.
            Member member = UserSharedPref.getInstance().getMemberProfile();
            if (member != null) {
                if (!TextUtils.isEmpty(member.getMobileNumber())) {
                    intent.putExtra("mobile.number", member.getMobileNumber());
                }
            }

            activity.startActivity(intent);
            // The slide-in and scale-out transition is skipped on notch devices, which keep the
            // default animation.
            if (!Util.isNotchDevice(activity))
                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        } else {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .build();
            CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(Utils.deriveWebviewUrl(url, null)), new WebviewFallback());
        }
    }

    /**
     * Passes the same promo extras as the web view route, plus a login type of "invite". No mobile
     * number is added here, and no analytics event is logged on this path.
     */
    private void navigateToMobileLogin(String id, String url, boolean appshare, String imageUrl, String title, String description) {

        Intent intent = new Intent(activity, MobileLoginActivity.class);
        intent.putExtra("mobile.login.type", "invite");
        intent.putExtra("promo.id", id);
        intent.putExtra("link", url);
        intent.putExtra("is.app.share", appshare);
        intent.putExtra("source.page", pageName);
        intent.putExtra("image.url", imageUrl);
        intent.putExtra("promo.title", title);
        intent.putExtra("share.text", description);
        activity.startActivity(intent);
        if (!Util.isNotchDevice(activity))
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }


    /**
     * The object is cast to RelativeLayout, so the root of promotion_card must be a RelativeLayout
     * or this throws ClassCastException. Drawables are unbound only after the view leaves the
     * container.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((RelativeLayout) view);
        Utils.unbindDrawables(((View)view));
    }

    @Override
    public int getCount() {

        if(CollectionUtils.isEmpty(list))
            return 0;

        return list.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every existing page as gone on each data change.
        // All pages are then destroyed and instantiated again, so new contents show even when the
        // page count is unchanged.
        return POSITION_NONE;
    }

    public List<Promo> getList() {
        return list;
    }

    @NonNull
    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // Inflated with attachToRoot false and added to the container by hand at index 0. The view
        // itself is returned as the page key, which isViewFromObject matches by identity.
        View view = LayoutInflater.from(activity).inflate(R.layout.promotion_card, container, false);
        final Promo promo = list.get(position);
        init(view, promo);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle promo_web_detail_bundle = new Bundle();
                promo_web_detail_bundle.putString("origin", pageName);
                promo_web_detail_bundle.putString("action", "click");
                // Only login type 4 logs the promotion_web_detail event with origin and action
                // before navigating; every other login type routes to mobile login without an
                // event.
                if (UserSharedPref.getInstance().getLogInType() == 4) {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("promotion_web_detail"), promo_web_detail_bundle);
                    navigateToInviteWebView(promo.getId(), promo.getUrl(), promo.isAppShare(), promo.getShareImageUrl(), promo.getTitle(), promo.getDescription());
                } else {
                    navigateToMobileLogin(promo.getId(), promo.getUrl(), promo.isAppShare(), promo.getShareImageUrl(), promo.getTitle(), promo.getDescription());
                }
            }
        });
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setList(List<Promo> list) {
        this.list = list;
    }
}
