/*
 * Pages through a list of image strings, one page per entry, for a ViewPager. Each page inflates
 * its own layout and loads its image with Glide, using the same placeholder while loading and on
 * error. A tap on any image goes to the single ViewPagerClick set with setViewPagerClick. The view
 * returned for a page is also its key, which is how isViewFromObject matches it and destroyItem
 * removes it.
 */
package com.miberen.local.video.home.views.main.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class PhotosSliderAdapter extends PagerAdapter {
    /**
     * One image string per page. The list is held by reference, so getCount reports whatever size
     * it has at the time of the call.
     */
    private List<String> images;
    private LayoutInflater inflater;
    private Activity activity;
    private ViewPagerClick viewPagerClick;

    public PhotosSliderAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the layout that instantiateItem added to the container, so removing it
        // undoes that addView.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View myImageLayout = inflater.inflate(R.layout.photo_slider_item, container, false);
        ImageView myImage = myImageLayout.findViewById(R.id.image);
        // When Glide can't be used with this activity, the page is still added and clickable but
        // its image is never loaded.
        if (Utils.isValidContextForGlide(activity)) {
            Glide.with(activity)
                    .load(images.get(position))
                    .placeholder(R.drawable.placeholder_community_cards)
                    .error(R.drawable.placeholder_community_cards)
                    .into(myImage);
        }
        myImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so setViewPagerClick can be called
                // after pages already exist.
                viewPagerClick.viewPagerClick();
            }
        });
        container.addView(myImageLayout);
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page view itself, so equality with the returned layout identifies the
        // page.
        return view.equals(object);
    }

    public void setViewPagerClick(ViewPagerClick viewPagerClick) {
        this.viewPagerClick = viewPagerClick;
    }

    public interface ViewPagerClick {
        void viewPagerClick();
    }
}
