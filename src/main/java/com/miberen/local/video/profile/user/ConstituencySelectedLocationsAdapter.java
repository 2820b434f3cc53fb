/*
 * Lists constituency locations in a RecyclerView, one name per row, and returns the tapped
 * location to whoever started the hosting activity. The tap handler builds a new CommunityLocation
 * from the tapped item and puts it in the "locations" extra. It then sets RESULT_OK and finishes
 * the activity.
 */
package com.miberen.local.video.profile.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLocation;

import java.util.List;

public class ConstituencySelectedLocationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CommunityLocation> communityLocations;
    private Activity activity;
    private String pageName;

    public ConstituencySelectedLocationsAdapter(Activity activity, List<CommunityLocation> communityLocations, String pageName) {
        this.activity = activity;
        this.communityLocations = communityLocations;
        this.pageName = pageName;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView locationName;
        public TextView subLocationName;
        public ImageView selectionImg;

        public ViewHolder(View v) {
            super(v);
            locationName = (TextView) v.findViewById(R.id.header_text);
            subLocationName = (TextView) v.findViewById(R.id.sub_text);
            selectionImg = (ImageView) v.findViewById(R.id.redirect_icon);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (communityLocations != null && communityLocations.size() > 0) ? communityLocations.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the RecyclerView's layout
        // params without adding the view; RecyclerView attaches it itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.constituency_selected_location_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own ViewHolder type is bound; any other holder is left unchanged.
        if (holder instanceof ViewHolder) {
            final CommunityLocation communityLocationData = communityLocations.get(position);
            setData((ViewHolder) holder, communityLocationData, position);
        }
    }

    private void setData(ViewHolder holder, final CommunityLocation communityLocationData, int position) {
        // An empty or null name sets blank text, so a recycled row does not show the previous
        // name.
        if (!TextUtils.isEmpty(communityLocationData.getName())) {
            holder.locationName.setText(communityLocationData.getName());
        } else {
            holder.locationName.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The new object carries only the name, id, community type id, longitude and
                // latitude, plus the radius set below; other fields of the tapped item are not
                // passed on.
                CommunityLocation locationInfo = new CommunityLocation();
                locationInfo.setName(communityLocationData.getName());
                locationInfo.setId(communityLocationData.getId());
                locationInfo.setCommunityTypeId(communityLocationData.getCommunityTypeId());
                locationInfo.setLongitude(communityLocationData.getLongitude());
                locationInfo.setLatitude(communityLocationData.getLatitude());
                // The radius is the fixed string "30" whichever item is tapped.
                locationInfo.setRadius("30");
                intent.putExtra("locations", locationInfo);
                // The result goes to whoever started the hosting activity, which then closes.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

}
