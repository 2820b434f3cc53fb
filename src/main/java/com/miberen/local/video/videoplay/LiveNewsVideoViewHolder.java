/*
 * Holds the views of one video card in a RecyclerView list, along with the host activity, page
 * name, click listener, screen location and a fragment manager reference. The constructor binds
 * the annotated views through ButterKnife and picks a light or night theme style. onViewAttached
 * and onViewDetachedFromWindow swap in the current fragment manager, and detaching hands this
 * holder to a new AutoPlayVideoBinder to unbind. getImageHeight turns a "_WxH" suffix in an image
 * URL into a card height through getRequiredHeight, falling back to the card_height_video
 * dimension.
 */
package com.miberen.local.video.videoplay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.DisplayUtils;

public class LiveNewsVideoViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "LiveNewsVideoViewHolder";
    /**
     * Request code for external storage permission.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 110;
    @BindView(R.id.imgPlayBtn)
    public ImageView imagePlayBtn;
    @BindView(R.id.image)
    ImageView channelImage;
    @BindView(R.id.title)
    TextView channelTitle;
    @BindView(R.id.mediaContainer)
    FrameLayout videoContainer;
    public final String pageName;
    public final OnNewsItemClickListener newsItemClickListener;
    public final String screenLocation;
    View view;
    public Activity activity;
    IFragmentManager fragmentManager;
    /**
     * Theme style chosen once at construction: AppMainTheme when the stored night mode is 0,
     * AppMainThemeNight for any other value.
     */
    private int resourceId;

    public LiveNewsVideoViewHolder(View itemView, Activity activity, String pageName,
                                   OnNewsItemClickListener listener, String screenLocation, IFragmentManager fragmentManager) {
        super(itemView);
        this.view = itemView;
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = listener;
        // Fills the four @BindView fields from the item view; they stay null until this runs, so
        // nothing may use them earlier in the constructor.
        ButterKnife.bind(this, view);
        this.screenLocation = screenLocation;
        this.fragmentManager = fragmentManager;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
        } else {
            resourceId = R.style.AppMainThemeNight;
        }
    }

    /**
     * Only replaces the stored fragment manager with the one passed in, so a later detach works
     * with the current one.
     */
    public void onViewAttached(IFragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private void autoPlay() {
        itemView.findViewWithTag("tag");
    }

    public void onViewDetachedFromWindow(IFragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // A new binder is built on each detach, and it receives the holder and the manager stored
        // just above, so that assignment must come first.
        AutoPlayVideoBinder itemVideoBinder = new AutoPlayVideoBinder(activity);
        itemVideoBinder.unBind(LiveNewsVideoViewHolder.this, fragmentManager);

    }

    /**
     * Reads the part after the last "_" in the URL: "pic_640x360.jpg" gives "640x360.jpg", which
     * passes the pattern and splits into 640 and 360 once ".jpg" is stripped, giving a ratio of
     * 1.78 for getRequiredHeight. An empty URL, a missing suffix, a non-matching suffix or a zero
     * result all yield the card_height_video dimension, truncated to whole pixels.
     */
    private float getImageHeight(String url) {
        float height = (int) activity.getResources().getDimension(R.dimen.card_height_video);
        if (TextUtils.isEmpty(url)) {
            return height;
        }
        int index = url.lastIndexOf("_");
        if (index <= 0) {
            return height;
        }

        String dimensions = url.substring(index + 1);

        if (TextUtils.isEmpty(dimensions)) {
            return height;
        }
        // The suffix needs 2 to 4 digits, an x, 2 to 4 more digits, then 3 to 6 further characters
        // such as a file extension.
        if (dimensions.matches("[\\d]{2,4}x[\\d]{2,4}(" + "." + "){3,6}")) {
            String[] dims = dimensions.split("x");
            if (dims != null && dims.length == 2) {
                float ratio = Float.parseFloat(dims[0]) / Float.parseFloat(dims[1].replaceAll(".jpg", ""));
                height = getRequiredHeight(ratio);

            }
        }
        if (height == 0) {
            height = (int) activity.getResources().getDimension(R.dimen.card_height_video);
        }
        return height;
    }

    /**
     * Returns the screen width times the ratio, capped so the card leaves 75 dp (55 + 20) of the
     * screen height free. Display values are reloaded from preferences if they are not yet set,
     * and 0 is returned if the height is still unknown. Example: at 1080x1920 px and density 3 the
     * screen is 640 dp tall, so the cap is 1920 × 565/640 = 1695; a ratio of 1.78 gives 1920,
     * which is capped to 1695.
     */
    private float getRequiredHeight(float ratio) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if (displayUtils.getHeightPx() == 0)
            displayUtils.RefillFromSharedPreferences();
        if (displayUtils.getHeightPx() == 0)
            return 0;
        float screenHeightDP = displayUtils.getHeightPx() / displayUtils.getScaleDensity();
        float maxHeight = displayUtils.getHeightPx() * ((screenHeightDP - 55 - 20) / screenHeightDP);
        float computedHeight = displayUtils.getWidthPx() * ratio;
        return (computedHeight > maxHeight) ? maxHeight : computedHeight;
    }
}
