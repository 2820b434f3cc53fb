/*
 * Pages through a post's image URLs in a ViewPager. instantiateItem inflates a page, sizes it
 * through getImageHeight and getRequiredHeight, loads that page's URL with ImageLoadingTask, and
 * wires a click. The click notifies the listener, then opens either a fullscreen photo screen or
 * the post through Navigator. The inflated View itself is the page key: it is returned from
 * instantiateItem, matched in isViewFromObject and removed in destroyItem.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.DisplayUtils;

import java.util.List;

/**
 * This adapter is used for images sliders
 *
 */
public class GallerySliderAdapter extends PagerAdapter {
    private Activity activity;
    private List<String> imageUrls;
    private CommunityPost postObj;
    private LayoutInflater inflater;
    private String pageName;
    private String screenLocation;
    private OnNewsItemClickListener newsItemClickListener;

    public GallerySliderAdapter(Activity activity, List<String> imageUrls, CommunityPost postObj, OnNewsItemClickListener newsItemClickListener, String pageName, String screenLocation) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.postObj = postObj;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        this.newsItemClickListener = newsItemClickListener;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Reads width and height from the suffix after the last underscore. For "..._640x480.jpg", the
     * suffix "640x480.jpg" matches, the split gives "640" and "480.jpg", and stripping from the
     * first non-digit leaves 480, so the ratio is 640/480 ≈ 1.333. It falls back to card_height
     * when the link is empty, has no underscore past index 0, or has an empty suffix, when the
     * pattern does not match, or when the computed height is 0.
     */
    private float getImageHeight(String imageLink) {
        // The dimension is truncated to whole pixels by the int cast before it is widened back to
        // float.
        float imgHeight = (int) activity.getResources().getDimension(R.dimen.card_height);
        if (TextUtils.isEmpty(imageLink)) {
            return imgHeight;
        }
        int ind = imageLink.lastIndexOf("_");
        if (ind <= 0)
            return imgHeight;

        String imageSize = imageLink.substring(ind + 1);

        if (TextUtils.isEmpty(imageSize))
            return imgHeight;

        float imageHeight = 0;
        if (imageSize.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}")) {
            String[] size = imageSize.split("x");
            // A suffix whose trailing characters contain another "x" splits into more than two
            // parts, leaves imageHeight at 0, and so falls back to card_height.
            if (size != null && size.length == 2) {
                float width = Float.parseFloat(size[0]);
                float height = Float.parseFloat(size[1].replaceAll("\\D.*", ""));
                float cardRatio = width / height;

                imageHeight = getRequiredHeight(cardRatio);
            }
        }

        if (imageHeight == 0)
            return imgHeight;

        return imageHeight;
    }

    /**
     * Scales screen width by the ratio and caps the result at screen height less 75 dp. With
     * widthPx 1080 and ratio 1.333, the required height is 1440. With heightPx 2400 and density 3,
     * dpHeight is 800 and the cap is 2400 × 725/800 = 2175. Since 1440 is below the cap, 1440 is
     * returned.
     */
    private float getRequiredHeight(float imgCardRatio) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        // If the screen height is not known yet, it is reloaded from shared preferences. If it is
        // still 0, 0 is returned so getImageHeight falls back to card_height.
        if (displayUtils.getHeightPx() == 0)
            displayUtils.RefillFromSharedPreferences();  // retrieve them here

        if (displayUtils.getHeightPx() == 0)  // something went wrong
            return 0;
        float dpHeight = displayUtils.getHeightPx() / displayUtils.getScaleDensity();

        float height = displayUtils.getHeightPx() * ((dpHeight - 55 - 20) / dpHeight);

        float requiredHeight = displayUtils.getWidthPx() * imgCardRatio;

        if (requiredHeight > height)
            return height;

        return requiredHeight;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.gallery_items_one, container, false);
        FrameLayout layout = view.findViewById(R.id.root_layout);
        ImageView imgFirst = view.findViewById(R.id.photos_firstimage);

        // With no image view or an empty list, the page is still added to the container, but it
        // stays blank.
        if (imgFirst != null && !CollectionUtils.isEmpty(imageUrls)) {

            layout.setBackgroundColor(activity.getResources().getColor(R.color.black));

            String firstImg = imageUrls.get(0);
            // Every page takes its height from the first URL, so all pages share one height even
            // when their own images differ in size.
            imgFirst.getLayoutParams().height = (int) getImageHeight(firstImg);

            // Loads the image for this page's position and passes the post's news type and video
            // type ids to the loader.
            ImageLoadingTask.ImageParams currentUrl = new ImageLoadingTask.ImageParams(imageUrls.get(position), imgFirst, null, postObj.getNewsTypeId(), postObj.getVideoTypeId());
            new ImageLoadingTask(activity).execute(currentUrl);
            imgFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newsItemClickListener != null) {
                        newsItemClickListener.onItemClicked(position, null);
                    }
                    // Posts with no title, or with news type id "96", open the fullscreen screen
                    // at image index 0, with the page position sent as the list position. All
                    // other posts go to Navigator as a BASIC card.
                    if (postObj != null && (TextUtils.isEmpty(postObj.getTitle()) || "96".equals(postObj.getNewsTypeId()))) {
                        Intent intent = new Intent(activity, PhotosFullscreenActivity.class);
                        intent.putExtra("page.name", pageName);
                        intent.putExtra("type", "list");
                        intent.putExtra("post.object", postObj);
                        intent.putExtra("position.in.list", position);
                        intent.putExtra("image.position", 0);
                        activity.startActivity(intent);
                    } else {
                        new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0L, null, "list").navigate();
                    }
                }
            });
        }

        // The same view must be added here and returned, because isViewFromObject compares by
        // equals and destroyItem removes this object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
