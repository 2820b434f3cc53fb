/*
 * Shows one category's style items in a horizontal RecyclerView and passes selections and loaded
 * data on to an OnSelectionListener. A host calls setInit first, because onCreateView runs init.
 * Init passes mType into the SortModel built by callSubtitleApi and then requests subtitles for
 * mISortApi's id. Item clicks are forwarded with that ISortApi attached, and a MSG_DATA message on
 * mHandler copies mDataList into the adapter and reports it with the fragment index. The check and
 * scroll helpers translate positions through the adapter and keep the checked item in view.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.adapter.StyleAdapter;
import com.miberen.local.video.vesdk.publik.layoutmanager.WrapContentLinearLayoutManager;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.model.ISortApi;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.mvp.model.SortModel;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DataSelectionFragment extends BaseFragment {
    public ISortApi mISortApi;
    private String mType;
    private String mDataUrl;
    public RecyclerView mRvData;
    public StyleAdapter mSubtitleDataAdapter;
    public ArrayList mDataList = new ArrayList<>();
    public SortModel mSortModel;
    private OnSelectionListener mListener;
    /**
     * Index given by the host in setInit and sent back in OnSelectionListener.onData, so the host
     * can tell which fragment's data arrived.
     */
    private int mCurrentFragment = 0;
    private int videoHeight;
    private int videoWidth;

    private void init() {
        mRvData =  (RecyclerView) $(R.id.rv_data);
        // Must run before the getSubtitle call below, because it creates mSortModel; mType has to
        // be set through setInit beforehand, since it is read here.
        callSubtitleApi();
        mRvData.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mSubtitleDataAdapter = new StyleAdapter(mContext, true);
        mSubtitleDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                if (mListener != null) {
                    mListener.onItemClick(position, item,mISortApi);
                }
            }
        });
        mSubtitleDataAdapter.setListview(mRvData);
        mRvData.setAdapter(mSubtitleDataAdapter);
        // Without a sort entry there is no id to request, so the adapter is set up but nothing is
        // loaded into it.
        if (mISortApi == null) {
            Log.e(TAG, "init: mISortApi is null ");
            return;
        }
        mSortModel.getSubtitle(mISortApi.getId());
    }

    public void setListener(OnSelectionListener mListener) {
        this.mListener = mListener;
    }




    public static DataSelectionFragment newInstance() {
        return new DataSelectionFragment();
    }



    public final int MSG_DATA = 20;
    // Pushes the loaded data list to the adapter and notifies the listener
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_DATA) {
                if (mSubtitleDataAdapter != null) {
                    // Each raw entry is cast to StyleInfo to build the typed list that the adapter
                    // takes.
                    ArrayList<StyleInfo> list = new ArrayList<>();
                    for (int i = 0; i < mDataList.size(); i++) {
                        list.add((StyleInfo) mDataList.get(i));
                    }
                    mSubtitleDataAdapter.addAll(list, -1);
                }
                // Runs even when the adapter does not exist yet, so the listener still receives
                // the raw list.
                if (mListener != null) {
                    mListener.onData(mCurrentFragment,mDataList);
                }
            }
            // Returning false means this callback does not mark the message as consumed.
            return false;
        }
    });

    public void callSubtitleApi() {
        mSortModel = new SortModel(new SortModel.SortAndDataCallBack() {
            @Override
            public void onSort(ArrayList<ISortApi> list) {

            }

            @Override
            public void onSuccess(List list) {
            }

            @Override
            public void onFailed() {
                // Only the failure case does any work, closing the loading dialog; the other
                // callbacks ignore their results.
                SysAlertDialog.cancelLoadingDialog();
            }

            @Override
            public void onData(List list, String offset) {
            }
        }, null, null, mType);
    }

    /**
     * Checks the item and scrolls to it before returning it, so reading the current item also
     * changes the selection; returns null before the view is created.
     */
    public StyleInfo getCurrent(int position) {
        if (mSubtitleDataAdapter == null) {
            return null;
        }
        mSubtitleDataAdapter.setCheckItem(position);
        scrollToPosition(position);
        return mSubtitleDataAdapter.getItem(position);
    }

    /**
     * The adapter does the mapping; -1 means the adapter has not been created yet.
     */
    public int getPosition(int position) {
        if (mSubtitleDataAdapter != null) {
            return mSubtitleDataAdapter.getPosition(position);
        }
        return -1;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.vepub_fragment_data_selection,container,false);
        init();
        return mRoot;
    }

    public void onDown(int position) {
        // Looks up the view currently bound to this adapter position; it is null when the item
        // is not attached.
        RecyclerView.ViewHolder holder = mRvData.findViewHolderForAdapterPosition(position);
        View view = holder != null ? holder.itemView : null;
        // Items that are scrolled off screen have no view, so nothing is drawn for them; for
        // visible items the adapter gets the state icon and the progress bar to update.
        if (view != null) {
            mSubtitleDataAdapter.onDown(position, (ImageView) Utils.$(view, R.id.ttf_state), (CircleProgressBarView) Utils.$(view, R.id.ttf_pbar));
        }
    }

    public interface OnSelectionListener {
        void onItemClick(int position, Object info, ISortApi iSortApi);

        void onData(int currentFragment,ArrayList list);
    }

    public void scrollToPosition(int position) {
        if (mRvData != null) {
            mRvData.scrollToPosition(position);
        }
    }

    public void scrollToPositionLast() {
        // With an empty list the position passed is -1.
        scrollToPosition(mDataList.size() - 1);
    }

    public void setCheckItem(String id, int position) {
        if (mSubtitleDataAdapter != null) {
            // The position only counts when the id belongs to this fragment's sort entry: a
            // matching id with position 3 checks item 3, and any other id passes -1. Scrolling
            // then follows whatever the adapter reports as checked.
            mSubtitleDataAdapter.setCheckItem((id != null && id.equals(mISortApi.getId())) ? position : -1);
            scrollToPosition(mSubtitleDataAdapter.getChecked());
        }
    }

    public void setInit(String type, String category, ISortApi iSortApi, int currentFragment,
                        int videoHeight, int videoWidth) {
        this.mType = type;
        this.mDataUrl = category;
        this.mISortApi = iSortApi;
        this.mCurrentFragment = currentFragment;
        this.videoHeight = videoHeight;
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setCheckItem(int position) {
        // Unlike the overload above, the position is first translated by the adapter's
        // getPosition; there is no null check here, so the view must already exist.
        mSubtitleDataAdapter.setCheckItem(mSubtitleDataAdapter.getPosition(position));
        scrollToPosition(mSubtitleDataAdapter.getChecked());
    }
}
