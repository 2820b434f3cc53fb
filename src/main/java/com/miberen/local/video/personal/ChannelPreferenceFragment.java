/*
 * Shows every channel label from LabelHelper as a vertical list in which the user ticks channels,
 * recording choices in the map returned by the host PreferencesSelectionActivity's
 * fetchPreferences. onAttach stores the context, onCreate uses it to fetch that map, and
 * onCreateView builds the list and passes the same map reference to ChannelPrefernceAdapter, which
 * adds and removes entries on taps. onDestroyView detaches the adapter and scroll listeners before
 * the views are unbound.
 */
package com.miberen.local.video.personal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.other.SimpleDividerItemDecoration;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelPreferenceFragment extends Fragment {
    private static final String TAG = ChannelPreferenceFragment.class.getSimpleName();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private Context context;

    private List<CommunityLabelInfo> channelList;
    private Map<String, CommunityLabelInfo> labelsMap;
    private ChannelPrefernceAdapter channelPrefernceAdapter;

    public static Fragment newInstance() {
        return new ChannelPreferenceFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelList = new ArrayList<>();
        // The cast requires the host to be PreferencesSelectionActivity, so any other host throws
        // ClassCastException here; it also depends on onAttach having already stored the context.
        labelsMap = ((PreferencesSelectionActivity) this.context).fetchPreferences();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.channel_preference_layout, container, false);
        ButterKnife.bind(this, rootView);
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(context, R.drawable.custom_line_divider));
        // Replaces the empty list made in onCreate; when this returns null or an empty list no
        // adapter is set and the list stays blank.
        channelList = LabelHelper.getAllChannels();
        if (channelList != null && channelList.size() > 0) {
            channelPrefernceAdapter = new ChannelPrefernceAdapter(context, channelList, labelsMap);
            mRecyclerView.setAdapter( channelPrefernceAdapter);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            if (mRecyclerView != null) {
                mRecyclerView.clearOnScrollListeners();
                // A null adapter detaches the current adapter and its row views from the
                // RecyclerView before the fragment's views are unbound.
                mRecyclerView.setAdapter(null);
            }
            Utils.unbindDrawables(getView());
        } catch (Exception exception) {
            Log.e(TAG, "Exception destroying the adapter " + exception);
        }
        super.onDestroyView();
    }
}
