/*
 * Specializes DefaultRecyclerViewHolder for the nearby stories section. It supplies the request
 * URL and parameters, including latitude and longitude, adds a location-refresh icon with a
 * progress bar, and opens NearbyCommunityActivity on navigate. Tapping the icon checks location
 * permission, then GPS, then asks LocationRefreshHandler for a fresh location, registering the
 * injected LocationChangeListener along with this row's position. The progress bar is hidden on
 * every bind and after each base-class response or error.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.location.LocationChangeListener;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.timeline.NearbyCommunityActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class NearbyRecyclerViewHolder extends DefaultRecyclerViewHolder {

    @BindView(R.id.icon_loc_update) ImageView iconLocationUpdate;
    @BindView(R.id.feed_progressbar) ProgressBar progressBar;

    /**
     * Request code used when asking for location permission; the GPS prompt below passes 1113
     * instead.
     */
    private static final int REQ_PERMISSION_CODE = 1112;
    LocationChangeListener locationChangeListener;

    public NearbyRecyclerViewHolder(Activity activity, View itemView, OnNewsItemClickListener newsItemClickListener,
            String pageName, String headerTitle, LocationChangeListener locationChangeListener) {
        super(activity, itemView, newsItemClickListener, pageName, headerTitle);
        this.locationChangeListener = locationChangeListener;
        // ButterKnife.bind reaches NearbyRecyclerViewHolder_ViewBinding, which binds the base
        // holder's views as well as the icon and progress bar.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final int position, final int orientation) {
        super.bind(position, orientation);

        // Reset on each bind, since a recycled holder may still be showing the bar from an earlier
        // location request.
        progressBar.setVisibility(View.GONE);

        iconLocationUpdate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (Utils.checkLocPermission(activity)) {
                    if (Util.checkIsGpsEnabled(activity)) {
                        try {
                            // The bar is shown before the location request starts; if that code
                            // throws, the catch hides it again straight away.
                            progressBar.setVisibility(View.VISIBLE);
                            LocationRefreshHandler refreshHandler = LocationRefreshHandler.getInstance(activity);
                            // The listener is added to the shared handler on each tap, and
                            // setPosition gives the handler this row's position before
                            // getCurrentLocation is called.
                            refreshHandler.addListener(locationChangeListener);
                            refreshHandler.setPosition(position);
                            refreshHandler.getCurrentLocation();
                        } catch(Exception e) {
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        Utils.enableGPS(activity, 1113);
                    }
                } else {
                    Utils.reqLocPermission(activity, REQ_PERMISSION_CODE);
                }
            }
        });
    }

    /**
     * Builds the request parameters, or returns null when no coordinates are found. Coordinates
     * come first from LocationResults and otherwise from the community location saved in
     * UserSharedPref. For example, a LocationResults latitude of "12.9" with an empty longitude
     * sets lat but leaves lon empty, so both are replaced from the saved community location. If
     * that is absent too, lon stays empty and null is returned.
     */
    @Override
    public List<NameValuePair> getParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(Util.getNameValuePair("etag", String.valueOf(0)));
        params.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        params.add(Util.getNameValuePair("pagename", pageName));
        params.add(Util.getNameValuePair("limit", String.valueOf(5)));
        LocationResults locationResults = LocationResults.getInstance();
        String lat = null;
        String lon = null;

        if (!TextUtils.isEmpty(locationResults.getLatitude())) {
            lat = locationResults.getLatitude();
            lon = locationResults.getLongitude();
        }

        if(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
            if(communityLocation != null) {
                lat = communityLocation.getLatitude();
                lon = communityLocation.getLongitude();
            }
        }

        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            params.add(Util.getNameValuePair("latitude", lat));
            params.add(Util.getNameValuePair("longitude", lon));
        } else {
            return null;
        }
        return params;
    }

    @Override
    public void navigate(){
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance()
                .logEvent(AnalyticsUtil.getEventName(pageName), bundle);
        Intent intent = new Intent(activity, NearbyCommunityActivity.class);
        activity.startActivity(intent);
        if (!Util.isNotchDevice(activity)){
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // The base handling runs first, and the bar is hidden afterwards.
        super.onErrorResponse(error, requestCode);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Object response, int requestCode) {
        super.onResponse(response, requestCode);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public String getUrl() {
        return "https://api.videoapp.example/pvrest-2/restapi/stories/nearby/batch/";
    }

    /**
     * Clears Glide's whole memory cache, not just this row's images, and only when
     * Utils.isValidContextForGlide accepts the activity.
     */
    public void onViewDetachedFromWindow() {
        if(Utils.isValidContextForGlide(activity)){
            Glide.get(activity).clearMemory();
        }
    }
}
