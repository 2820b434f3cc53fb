/*
 * Feeds a RecyclerView with premium video types, each row showing a title, a description and an
 * image, and starts asset creation for two of the types. Rows come from the list given to the
 * constructor. bind fills a recycled ViewHolder and attaches a click handler that logs an
 * analytics event. Then, for "Bug Ad" or "Astonband Ad", the handler checks premium eligibility
 * and either shows the non-premium dialog or opens CreateAssetsActivity with an upload URL and an
 * ad type. Taps on any other type only log the event.
 */
package com.miberen.local.video.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.model.PremiumVideoType;
import com.miberen.local.video.profile.CreateAssetsActivity;
import com.miberen.local.video.utils.Util;

import java.util.List;

public class CreateAdsTypeAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by getItemCount and bind; a null list gives an empty RecyclerView.
     */
    private List<PremiumVideoType> premiumVideoTypes;
    private Activity activity;
    /**
     * Sent as the "origin" value of the analytics event.
     */
    private String sourcePage;

    public CreateAdsTypeAdapter(Activity activity, List<PremiumVideoType> premiumVideoTypes, String sourcePage) {
        this.activity = activity;
        this.premiumVideoTypes = premiumVideoTypes;
        this.sourcePage = sourcePage;
    }

    /**
     * Runs on every bind and rebind, so it resets visibility and replaces the row's click listener
     * each time; this matters because holders are recycled between types.
     */
    private void bind(@NonNull ViewHolder holder, final List<PremiumVideoType> premiumVideoTypes, int position) {
        final PremiumVideoType premiumVideoType = premiumVideoTypes.get(position);
        holder.titleTextView.setText(premiumVideoType.getTitle());
        holder.subTitleTextView.setText(premiumVideoType.getDescription());
        holder.imageView.setImageResource(premiumVideoType.getImage());

        Bundle bundle = new Bundle();
        bundle.putString("origin", sourcePage);
        bundle.putString("action","click");
        // The watermark size row appears only for the "Logo" type, ignoring case. Other rows set
        // it back to GONE, so a recycled Logo holder does not keep it visible.
        if("Logo".equalsIgnoreCase(premiumVideoType.getType())){
            holder.watermarkSizeLayout.setVisibility(View.VISIBLE);
        }else{
            holder.watermarkSizeLayout.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The event bundle is built at tap time and carries the origin and the tapped
                // row's type.
                Bundle bundle = new Bundle();
                bundle.putString("origin",sourcePage);
                bundle.putString("type",premiumVideoType.getType());
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("premium_video_type"),
                        bundle);

                // Both creation types call amIEligibleForPremium(false). An ineligible member gets
                // the access dialog, and the return skips starting the activity.
                if("Bug Ad".equalsIgnoreCase(premiumVideoType.getType())){
                    boolean isEligible = Util.amIEligibleForPremium(false);
                    if (!isEligible) {
                        Util.displayNonPremiumAssetAccessDialog(activity, null, null);
                        return;
                    }
                    Intent intent = new Intent(activity, CreateAssetsActivity.class);
                    // The URL ends at the memberid= parameter with no value filled in by this
                    // adapter, and ad_type names the creation mode.
                    intent.putExtra("api.url", "https://api.service.example/pvrest-2/restapi/upload/sticker?memberid=");
                    intent.putExtra("ad_type", "Create Bug Ad");
                    activity.startActivity(intent);
                }else if("Astonband Ad".equalsIgnoreCase(premiumVideoType.getType())){
                    boolean isEligible = Util.amIEligibleForPremium(false);
                    if (!isEligible) {
                        Util.displayNonPremiumAssetAccessDialog(activity, null, null);
                        return;
                    }
                    Intent intent = new Intent(activity, CreateAssetsActivity.class);
                    intent.putExtra("api.url", "https://api.service.example/pvrest-2/restapi/upload/title?memberid=");
                    intent.putExtra("ad_type", "Create Aston Band Ad");
                    activity.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return premiumVideoTypes == null ? 0 : premiumVideoTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // Binds only holders of this adapter's own ViewHolder type.
        if (holder instanceof ViewHolder) {
            bind((ViewHolder) holder, premiumVideoTypes, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_video_type_item, parent, false));
        return viewHolder;
    }


    @Override
    public long getItemId(int position) {
        // Item ids are the row positions, so an item's id changes when the list is reordered.
        return position;
    }

    /**
     * Holds the views of one inflated premium_video_type_item row, looked up once when the row is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTextView;
        private TextView subTitleTextView;
        private ImageView imageView;
        private LinearLayout watermarkSizeLayout;
        private TextView smallWM, mediumWM, largeWM;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.title);
            subTitleTextView = (TextView) itemView.findViewById(R.id.sub_title);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            watermarkSizeLayout = (LinearLayout) itemView.findViewById(R.id.watermarkSizeLayout);

            smallWM = (TextView) itemView.findViewById(R.id.smallWM);
            mediumWM = (TextView) itemView.findViewById(R.id.mediumWM);
            largeWM = (TextView) itemView.findViewById(R.id.largeWM);
        }
    }
}
