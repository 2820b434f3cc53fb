/*
 * Shows location plots in a bottom sheet list and closes itself after a location is deleted. The
 * list, survey id and delete callback come through the three-argument constructor. onAttach stores
 * the context that setupDialog later uses to inflate the sheet and build a vertical list.
 * setupDialog binds the views, wires the close button and installs a LocationMarkerAdapter only
 * when the list is non-empty. A deletion reported by the adapter is forwarded to
 * OnDeleteLocationClickListener before the sheet is dismissed.
 */
package com.miberen.local.video.survey;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.survey.model.LocationPlotModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Marker bottom sheet
 */

public class LocationMarkerDialogFragment extends BottomSheetDialogFragment {

    private List<LocationPlotModel> items = new ArrayList<>();
    private Context context;
    private String surveyId;
    private OnDeleteLocationClickListener onDeleteLocationClickListener;
    @BindView(R.id.recyclerMarkerBottom)
    RecyclerView recyclerMapBottomSheet;
    @BindView(R.id.close_bt)
    ImageButton closeButton;

    /**
     * Leaves items as an empty list and the survey id and callback null, so setupDialog installs
     * no adapter.
     */
    public LocationMarkerDialogFragment() {
    }

    public LocationMarkerDialogFragment(List<LocationPlotModel> items, String surveyId, OnDeleteLocationClickListener onDeleteLocationClickListener) {
        this.items = items;
        this.surveyId = surveyId;
        this.onDeleteLocationClickListener = onDeleteLocationClickListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Must run after the views are bound, since it sets the adapter on recyclerMapBottomSheet.
     */
    public void setAdapter() {
        LocationMarkerAdapter locationMarkerAdapter = new LocationMarkerAdapter(getActivity(), items, new LocationMarkerAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDelete(boolean isDeleted) {
                if (isDeleted) {
                    if (onDeleteLocationClickListener != null) {
                        onDeleteLocationClickListener.onDelete(true);
                    }
                    // Dismisses only when isDeleted is true, and after the callback has run.
                    dismiss();
                }
            }
        });
        locationMarkerAdapter.setSurveyId(surveyId);
        recyclerMapBottomSheet.setAdapter(locationMarkerAdapter);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(context, R.layout.location_marker_bottom_sheet_layout, null);
        dialog.setContentView(contentView);
        // Binding has to come before the close button and list setup below, which read the bound
        // fields.
        ButterKnife.bind(this, contentView);
        closeButton.setOnClickListener(v -> dismiss());
        // set recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerMapBottomSheet.setLayoutManager(layoutManager);
        recyclerMapBottomSheet.setItemAnimator(new DefaultItemAnimator());
        if (!CollectionUtils.isEmpty(items)) {
            setAdapter();
        }
    }

    public interface OnDeleteLocationClickListener {
        void onDelete(boolean isDeleted);
    }
}
