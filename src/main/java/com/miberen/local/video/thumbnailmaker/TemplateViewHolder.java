/*
 * Binds one Template to a card: it sizes the image from a width/height suffix in the image URL,
 * starts an asynchronous image load, sets the title and installs a click handler. A click passes
 * four gates in this order: blocked status, login, basic profile and storage permission. When
 * permission is held, it initializes the SDK if needed, logs an analytics event and hands the
 * position and config file URL to the listener. Otherwise it asks for storage permission with
 * REQ_STORAGE_PERMISSION_CODE. The constructor supplies the activity, page name and listener, and
 * every item bound to this holder shares them.
 */
package com.miberen.local.video.thumbnailmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.BasicProfileEditActivity;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

public class TemplateViewHolder extends RecyclerView.ViewHolder {
    /**
     * Request code passed to Utils.reqPermissionStorage, so a permission-result callback can tell
     * this request from others.
     */
    public static final int REQ_STORAGE_PERMISSION_CODE = 3322;
    @BindView(R.id.thumbnailTitle)
    TextView thumbnailTitle;


    @BindView(R.id.thumbnailImage)
    ImageView thumbnailImage;

    private String pageName;
    private Activity activity;
    public OnNewsItemClickListener newsItemClickListener;
    public final String screenLocation;

    public TemplateViewHolder(View itemView, Activity activity, OnNewsItemClickListener newsItemClickListener, String pageName, final String screenLocation) {
        super(itemView);
        // Fills the @BindView fields from itemView; bind() reads those fields, so this must happen
        // before any bind call.
        ButterKnife.bind(this, itemView);
        this.pageName = pageName;
        this.activity = activity;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
    }

    // Derives the card height from a "_<width>x<height>.<ext>" suffix in the image url
    private float getImageHeight(String imageUrl) {
        // Default card height in pixels, truncated to int. It is returned whenever the URL yields
        // no usable size.
        float height = (int) activity.getResources().getDimension(R.dimen.card_height);
        if (TextUtils.isEmpty(imageUrl)) {
            return height;
        }

        int index = imageUrl.lastIndexOf("_");
        // This catches both a missing underscore (-1) and an underscore at position 0.
        if (index <= 0) {
            return height;
        }

        String dims = imageUrl.substring(index + 1);
        if (TextUtils.isEmpty(dims)) {
            return height;
        }

        float ratio = 0;
        // The whole suffix must be 2–4 digits, 'x', 2–4 digits, then 3–6 characters of any kind.
        // "640x360.jpg" matches. "640x360" with nothing after it does not, and neither does a tail
        // longer than 6 characters.
        if (dims.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}")) {
            String imageDims[] = dims.split("x");
            // If the tail after the digits contains another 'x', the split gives more than two
            // parts and the default height stays.
            if (imageDims != null && imageDims.length == 2) {
                // The ratio is width over height, and the non-digit tail is stripped first:
                // "360.jpg" becomes "360", so 640/360 ≈ 1.778.
                ratio = Float.parseFloat(imageDims[0]) / Float.parseFloat(imageDims[1].replaceAll("\\D.*", ""));
                height = getRequiredHeight(ratio);
            }
        }

        // getRequiredHeight returns 0 when the screen height is still unknown, so the default
        // applies.
        if (height == 0) {
            height = (int) activity.getResources().getDimension(R.dimen.card_height);
        }
        return height;
    }

    /**
     * The result is screen width times ratio, in pixels, capped at the screen height minus 75
     * density-scaled units. It returns 0 if the cached screen height stays 0 after one refill from
     * shared preferences.
     */
    private float getRequiredHeight(float ratio) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if (displayUtils.getHeightPx() == 0) {
            displayUtils.RefillFromSharedPreferences();
        }

        if (displayUtils.getHeightPx() == 0) {
            return 0;
        }

        float height, width;
        float maxHeight = (displayUtils.getHeightPx() / displayUtils.getScaleDensity());
        // This equals heightPx - 75 * density. With heightPx 1920 and density 3: 640 → (565/640) *
        // 1920 = 1695 px.
        maxHeight = ((maxHeight - 55 - 20) / maxHeight) * displayUtils.getHeightPx();

        width = (displayUtils.getWidthPx() * ratio);
        height = width;

        // Example: widthPx 1080 and ratio 1.778 give 1920, which is over 1695, so 1695 is
        // returned.
        if (width > maxHeight) {
            height = maxHeight;
        }
        return height;
    }

    public void bind(Template item, final int position, int pos) {
        // A null item leaves the holder's views as they were.
        if (item == null) {
            return;
        }

        if (item != null) {
            // The height is set on the layout params before the asynchronous load, so the card's
            // size does not depend on when the image arrives.
            thumbnailImage.getLayoutParams().height = (int) getImageHeight(item.getImageUrl());
            ImageLoadingTask.ImageParams imageParams = new ImageLoadingTask.ImageParams(item.getImageUrl(), thumbnailImage, null, null, null);
            new ImageLoadingTask(activity).execute(imageParams);
            thumbnailTitle.setText(item.getName());

            thumbnailImage.setVisibility(View.VISIBLE);
            // Each bind replaces the previous listener, so a recycled holder reports the current
            // item and position.
            thumbnailImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Util.checkBlockedStatus(activity)) {
                        return;
                    }
                    // After the login or profile screen opens, the click is dropped; the user must
                    // tap again.
                    if (Util.isLoginRequired()) {
                        Intent intent = new Intent(activity, MobileLoginActivity.class);
                        intent.putExtra("mobile.login.type", "posting");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        return;
                    }

                    if (!Util.hasBasicProfile()) {
                        Intent intent = new Intent(activity, BasicProfileEditActivity.class);
                        activity.startActivity(intent);
                        return;
                    }


                    if (Utils.checkPermissionStorage(activity)) {

                        // The SDK is initialized on first use, before the listener acts on the
                        // template.
                        if (!SdkEntry.isInitialized()) {
                            ((AppContext) activity.getApplication()).initializeSdk();
                        }

                        Bundle analyticsBundle = new Bundle();
                        analyticsBundle.putString("origin", pageName);
                        analyticsBundle.putString("type", "click");
                        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("all_topics_detail"), analyticsBundle);


                        // The position is the one captured when this item was bound.
                        newsItemClickListener.onItemClicked(position,item.getConfigFileUrl());
                    } else {
                        // Nothing is retried automatically after permission is granted.
                        Utils.reqPermissionStorage(activity, REQ_STORAGE_PERMISSION_CODE);
                    }
                }

            });
        }
    }
}
