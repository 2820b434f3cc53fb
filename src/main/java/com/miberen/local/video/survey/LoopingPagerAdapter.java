package com.miberen.local.video.survey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * PagerAdapter for {@link LoopingViewPager}. When infinite and holding more than one item, it adds
 * a copy of the last item before the first and a copy of the first after the last; the pager jumps
 * from a copy to the real page once a swipe settles, so paging never reaches an end. Subclasses
 * only create and fill page views for positions in their own list.
 */
public abstract class LoopingPagerAdapter extends PagerAdapter {

    protected final Context context;
    protected final List<?> itemList;
    private final boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<?> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    /** Creates the page view for a list position; it is added to the container by the adapter. */
    @NonNull
    protected abstract View inflateView(int viewType, @NonNull ViewGroup container, int listPosition);

    /** Fills a page view created by inflateView with the item at listPosition. */
    protected abstract void bindView(@NonNull View convertView, int listPosition, int viewType);

    /** View type of the item at a list position; one type unless overridden. */
    protected int getItemViewType(int listPosition) {
        return 0;
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    /** Number of real items, without the looping copies. */
    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /** Whether the two looping copies are in use. */
    boolean hasLoopCopies() {
        return isInfinite && getListCount() > 1;
    }

    /** Maps a pager position (copies included) to a position in the item list. */
    public int toListPosition(int pagerPosition) {
        int count = getListCount();
        if (!hasLoopCopies()) {
            return pagerPosition;
        }
        if (pagerPosition == 0) {
            return count - 1;
        }
        if (pagerPosition == count + 1) {
            return 0;
        }
        return pagerPosition - 1;
    }

    @Override
    public int getCount() {
        return hasLoopCopies() ? getListCount() + 2 : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = toListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
