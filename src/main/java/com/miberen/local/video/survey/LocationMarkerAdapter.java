/*
 * Feeds a RecyclerView with one row per location plot and lets the user delete editable rows
 * through the backend. onBindViewHolder fills the row's text lines and, only for editable items,
 * attaches a delete click handler. A click passes the item's sub-location id and the survey id
 * from setSurveyId through deleteAddLocation and createJsonRequest into requestToNetWork, which
 * posts it with Volley. A response with a positive count is reported to the listener given at
 * construction.
 */
package com.miberen.local.video.survey;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.R;
import com.miberen.local.video.survey.model.LocationPlotModel;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class LocationMarkerAdapter extends RecyclerView.Adapter<LocationMarkerAdapter.ViewHolder> {

    private List<LocationPlotModel> items = new ArrayList<>();
    private Activity activity;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    /**
     * Read when a delete icon is clicked rather than at bind time, so a later setSurveyId call
     * also applies to rows already bound.
     */
    private String surveyId;

    public LocationMarkerAdapter(Activity activity, List<LocationPlotModel> items, OnItemDeleteClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.onItemDeleteClickListener = listener;
    }

    /**
     * Builds a body of the form {"id": subLocationId} and passes it on with the survey id; if put
     * throws a JSONException, the trace is printed and no request is sent.
     */
    private void createJsonRequest(String subLocationId, String surveyId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", subLocationId);
            requestToNetWork(jsonObject,surveyId);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

    }
    private void deleteAddLocation(String subLocationId,String surveyId) {
        createJsonRequest(subLocationId,surveyId);
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The survey id goes into the query string, followed by Util's default parameters and API key.
     * Deletion is reported only when the response holds a count above zero; optInt reads a missing
     * count as 0, so then nothing is reported.
     */
    public void requestToNetWork(JSONObject jsonObject, String SURVEY_ID) {
        String deleteLocUrl = "https://api.backend.example/pvrest-2/restapi/politicalvibe/deletesublocation?surveyid=" + SURVEY_ID + Util.getDefaultParamsOld();
        deleteLocUrl = Util.appendApiKey(deleteLocUrl);
        Request<JSONObject> jsonRequest = new JsonObjectRequest(Request.Method.POST, deleteLocUrl, jsonObject, response -> {
            try {
                if (response != null && response.optInt("count") > 0) {
                    if (onItemDeleteClickListener != null) {
                        onItemDeleteClickListener.onItemDelete(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {});
        // Sets a 50000 ms initial timeout, at most one retry and a backoff multiplier of 1.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        // Sent on the app's shared Volley queue.
        AppContext.getInstance().getRequestQueue().add(jsonRequest);
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // An index past the list end or any other failure while binding is caught below and
            // only logged, so the row keeps whatever its views held before.
            LocationPlotModel locationPlotModel = items.get(position);

            if (locationPlotModel != null) {
                if (!TextUtils.isEmpty(locationPlotModel.getSubLocationName())) {
                    holder.subLocationName.setText(locationPlotModel.getSubLocationName());
                    holder.subLocationName.setVisibility(View.VISIBLE);
                } else {
                    holder.subLocationName.setVisibility(View.GONE);
                }

                // Null parts become empty strings before joining; for example constituency A,
                // district B and state C are joined by the bullet string with a space on each
                // side.
                String constituencyName = locationPlotModel.getConstituencyName() == null ? "" : locationPlotModel.getConstituencyName();
                String districtName = locationPlotModel.getDistrictName() == null ? "" : locationPlotModel.getDistrictName();
                String stateName = locationPlotModel.getStateName() != null ? locationPlotModel.getStateName() : "";
                String bullet = activity.getString(R.string.bullet);
                String locationString = Util.getDelimitedString(new String[]{constituencyName, districtName, stateName}, " " + bullet + " ");

                holder.locationName.setText(locationString);
                // Tests the text as set rather than the source fields, so the line hides when the
                // joined result is empty.
                holder.locationName.setVisibility(TextUtils.isEmpty(holder.locationName.getText())? View.GONE: View.VISIBLE);
                // For a sample size of 50 and a radius of 2 this reads "Sample size: 50; Radius:
                // 2km".
                String sampleSizeAndRadius = "Sample size: " + "" + locationPlotModel.getSampleSizePerLocation() + "; Radius: " + "" + locationPlotModel.getAllowedRadiusKM() + "km";
                holder.sampleSize.setText(sampleSizeAndRadius);

                if (locationPlotModel.isEditable()) {
                    holder.deleteLocation.setVisibility(View.VISIBLE);
                    // Set on every bind, replacing the listener left from the view's previous
                    // item; the handler captures this item's model.
                    holder.deleteLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAddLocation(locationPlotModel.getSurveySubLocId(),surveyId);
                        }
                    });
                } else {
                    holder.deleteLocation.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Timber.e("Exception setting the data");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.location_marker_bottom_sheet_item, viewGroup, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sub_location_name)
        TextView subLocationName;
        @BindView(R.id.location_name)
        TextView locationName;
        @BindView(R.id.sample_size)
        TextView sampleSize;
        @BindView(R.id.delete_location)
        ImageView deleteLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The adapter only ever calls this with true, after the backend reports a deleted row.
     */
    public interface OnItemDeleteClickListener {
        void onItemDelete(boolean isDeleted);
    }
}
