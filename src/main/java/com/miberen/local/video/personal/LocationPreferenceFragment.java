/*
 * Shows location states with their districts in an expandable list, handing the map from the host
 * PreferencesSelectionActivity's fetchPreferences to LocationsPreferencesAdapter. The fragment
 * registers on the Otto bus while its view exists and redraws the list when the string "selection"
 * is posted. onAttach stores the context that onCreate needs for the cast to the activity.
 */
package com.miberen.local.video.personal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocationPreferenceFragment extends Fragment {
    private static final String TAG = LocationPreferenceFragment.class.getSimpleName();
    @BindView(R.id.mExpandabelListView)
    ExpandableListView mExpandableListView;
    private Context context;
    private List<GroupLabelInfo> locationLabels;
    private Map<String, CommunityLabelInfo> labelsMap;
    private LocationsPreferencesAdapter locationsPreferencesAdapter;

    public static LocationPreferenceFragment newInstance() {
        return new LocationPreferenceFragment();
    }

    /**
     * Otto calls this for posted String events; only "selection", in any letter case, triggers a
     * redraw, and only once an adapter exists.
     */
    @Subscribe
    public void eventListner(String message) {
        if(message.equalsIgnoreCase("selection") && locationsPreferencesAdapter != null) {
            locationsPreferencesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationLabels = new ArrayList<>();
        // The cast requires a PreferencesSelectionActivity host and relies on onAttach having
        // stored the context.
        labelsMap = ((PreferencesSelectionActivity) this.context).fetchPreferences();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.topics_preference_layout, container, false);
        ButterKnife.bind(this, rootView);
        // When this yields null or an empty list no adapter is created, and the null check in
        // eventListner then skips redraws.
        locationLabels = LabelHelper.getLocationStatesWithDistricts();
        if (locationLabels != null && locationLabels.size() > 0) {
            locationsPreferencesAdapter = new LocationsPreferencesAdapter(context, locationLabels, labelsMap);
            mExpandableListView.setAdapter( locationsPreferencesAdapter);
        }
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        BusHandler.getInstance().getBus().register(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        try {
            // Unregistering first stops bus events from touching the adapter after the view is
            // gone; failures are only logged, so super still runs.
            BusHandler.getInstance().getBus().unregister(this);
            Utils.unbindDrawables(getView());
        } catch (Exception exception) {
            Log.e(TAG, "Exception destroying the adapter " + exception);
        }
        super.onDestroyView();

    }

}
