/*
 * Shows gallery images in a four-column grid and forwards taps to a GalleryFragment.ICallBack.
 * onCreateView first builds the GalleryImageFetcher, then lets the base fragment create the view,
 * then asks the GalleryPersenter to load data. Results arrive in onSuccess, which dismisses the
 * dialog opened by showLoading and adds the images to the GalleryAdapter. Thumbnail fetching
 * pauses while the list is dragged and resumes once it is idle.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.adapter.GalleryAdapter;
import com.miberen.local.video.vesdk.publik.base.BaseMvpFragment;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.model.ImageItem;
import com.miberen.local.video.vesdk.publik.mvp.persenter.GalleryPersenter;
import com.miberen.local.video.vesdk.publik.mvp.view.IGalleryView;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.vecore.base.cache.GalleryImageFetcher;
import com.vecore.base.cache.ImageCache;

import java.util.List;

public class PhotoFragment extends BaseMvpFragment<GalleryPersenter<IGalleryView>> implements IGalleryView {

    private RecyclerView mRecyclerView;
    private GalleryAdapter mAdapter;
    private GalleryFragment.ICallBack mCallBack;

    /**
     * Thumbnail loader shared with GalleryAdapter. It is created in initImageFetcher, which
     * onCreateView calls before super.onCreateView.
     */
    private GalleryImageFetcher mGifVideoThumbnail;

    /**
     * Sizes thumbnails to the grid item width and height from resources, and shows a blank
     * placeholder while loading. The fetcher is backed by an ImageCache named video_thumbnails.
     */
    private void initImageFetcher() {
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(getActivity(), "video_thumbnails");
        cacheParams.setMemCacheSizePercent(0.15f); // Set memory cache to 15% of app memory 应用程序的15%内存
        int width = getResources().getDimensionPixelSize(com.miberen.local.video.vesdk.publik.R.dimen.video_list_grid_item_width);
        int height = getResources().getDimensionPixelSize(com.miberen.local.video.vesdk.publik.R.dimen.video_list_grid_item_height);
        mGifVideoThumbnail = new GalleryImageFetcher(getActivity(), width, height);
        mGifVideoThumbnail.setLoadingImage(R.drawable.placeholder_blank_night);
        mGifVideoThumbnail.addImageCache(getActivity(), cacheParams);
    }

    public static PhotoFragment newInstance() {
        final Bundle args = new Bundle();
        final PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vepub_fragment_media_layout;
    }

    @Override
    public void initView(View rootView) {
        mRecyclerView = $(R.id.recyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives mGifVideoThumbnail here, so the fetcher must already exist when
        // initView runs.
        mAdapter = new GalleryAdapter(getContext(), false, mGifVideoThumbnail);
        mAdapter.setOnItemClickListener(new OnItemClickListener<ImageItem>() {

            @Override
            public void onItemClick(int pos, ImageItem selData) {
                // Taps are forwarded only after setCallBack has supplied a callback; before that
                // they are ignored.
                if (null != mCallBack) {
                    mCallBack.onItem(selData);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work pauses on drag and resumes only on idle. SCROLL_STATE_SETTLING changes
                // nothing, so a fling that starts from a drag stays paused until the list stops.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mGifVideoThumbnail.setPauseWork(true);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mGifVideoThumbnail.setPauseWork(false);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Building the fetcher first lets initView hand it to the adapter. mPresenter is only used
        // after super.onCreateView, and mRoot is returned as the fragment's view.
        initImageFetcher();
        super.onCreateView(inflater, container, savedInstanceState);
        mPresenter.initData(false);
        return mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields after super.onDestroy drops the fragment's references to its root
        // view, list and adapter.
        mRoot = null;
        mRecyclerView = null;
        mAdapter = null;
    }

    @Override
    public void onSuccess(List<ImageItem> result) {
        // Dismisses the loading dialog before the result is passed to the adapter's addAll with
        // the flag true.
        SysAlertDialog.cancelLoadingDialog();
        mAdapter.addAll(true, result);
    }

    public void setCallBack(GalleryFragment.ICallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public void showLoading() {
        // Opens the shared loading dialog that onSuccess later dismisses.
        SysAlertDialog.showLoadingDialog(getContext(), com.miberen.local.video.vesdk.publik.R.string.isloading);
    }

    @Override
    public GalleryPersenter<IGalleryView> initPersenter() {
        // Supplies the presenter, built from getContext().
        return new GalleryPersenter<>(getContext());
    }

}
