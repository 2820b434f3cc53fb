/*
 * Hosts a PhotoFragment inside a plain FrameLayout and passes each picked ImageItem on to the
 * ICallBack that was set. The container's view id is generated once and kept in the saved state
 * across recreation. onViewCreated then uses that id as the target of the child transaction.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miberen.local.video.vesdk.publik.model.ImageItem;

/**
 * Gallery panel of the editor: shows the device's pictures ({@link PhotoFragment}) and reports
 * the tapped one to its {@link ICallBack}.
 */
public class GalleryFragment extends Fragment {

    /** Told which gallery item was picked. */
    public interface ICallBack {
        void onItem(ImageItem item);
    }

    private static final String KEY_CONTAINER_ID = "gallery_container_id";

    private ICallBack mCallBack;

    /**
     * View.NO_ID until onCreateView assigns a restored or newly generated id, which then stays
     * fixed for this instance.
     */
    private int mContainerId = View.NO_ID;

    public static GalleryFragment newInstance() {
        return new GalleryFragment();
    }

    public void setCallBack(ICallBack callBack) {
        mCallBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Reads the saved id only when none is held yet, so a view rebuilt on the same instance
        // keeps its current id.
        if (mContainerId == View.NO_ID && savedInstanceState != null) {
            mContainerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (mContainerId == View.NO_ID) {
            mContainerId = View.generateViewId();
        }
        root.setId(mContainerId);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoFragment photo = PhotoFragment.newInstance();
        photo.setCallBack(new ICallBack() {
            @Override
            public void onItem(ImageItem item) {
                // mCallBack is not put in the saved state, so after recreation picks are dropped
                // until setCallBack is called again.
                if (mCallBack != null) {
                    mCallBack.onItem(item);
                }
            }
        });
        // replace removes any child already in the container, so only this PhotoFragment and its
        // callback remain; commitAllowingStateLoss lets the commit go through even after the state
        // was saved.
        getChildFragmentManager().beginTransaction().replace(view.getId(), photo).commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }
}
