/*
 * Feeds a RecyclerView with premium branding types and, after a premium eligibility check, starts
 * CreateAssetsActivity for the chosen one. bind fills each recycled row and attaches four
 * listeners. Three watermark size buttons, visible only in a "Logo" row, open watermark creation
 * with a size tag. A row click logs an analytics event and then opens teaser creation for "Promo
 * Video" or trailer creation for "Ending Video". On each launch path, a false result from
 * Util.amIEligibleForPremium shows the non-premium dialog and stops before the activity starts.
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

public class CreateBrandingTypeAdapter extends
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

    public CreateBrandingTypeAdapter(Activity activity, List<PremiumVideoType> premiumVideoTypes, String sourcePage) {
        this.activity = activity;
        this.premiumVideoTypes = premiumVideoTypes;
        this.sourcePage = sourcePage;
    }

    /**
     * Runs on every bind, so all four listeners and the visibility are set again;
     * setOnClickListener replaces the previous listener on a recycled holder.
     */
    private void bind(@NonNull ViewHolder holder, final List<PremiumVideoType> premiumVideoTypes, int position) {
        final PremiumVideoType premiumVideoType = premiumVideoTypes.get(position);
        holder.titleTextView.setText(premiumVideoType.getTitle());
        holder.subTitleTextView.setText(premiumVideoType.getDescription());
        holder.imageView.setImageResource(premiumVideoType.getImage());

        Bundle bundle = new Bundle();
        bundle.putString("origin", sourcePage);
        bundle.putString("action","click");
        // Shows the size buttons only for the "Logo" type, ignoring case. GONE on other rows also
        // takes the buttons out of layout and touch handling.
        if("Logo".equalsIgnoreCase(premiumVideoType.getType())){
            holder.watermarkSizeLayout.setVisibility(View.VISIBLE);
        }else{
            holder.watermarkSizeLayout.setVisibility(View.GONE);
        }

        // Listeners are attached on every row, but only a Logo row can be tapped here. The three
        // size listeners differ only in their watermark.type extra.
        holder.smallWM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Eligibility is checked at tap time, not at bind time, so a change in premium
                // status applies without rebinding.
                boolean isEligible = Util.amIEligibleForPremium(false);
                if (!isEligible) {
                    Util.displayNonPremiumAssetAccessDialog(activity, null, null);
                    return;
                }

                Intent intent = new Intent(activity, CreateAssetsActivity.class);
                // ad_type stays "Create Watermark" for every size; the size travels separately in
                // watermark.type.
                intent.putExtra("ad_type", "Create Watermark");
                intent.putExtra("watermark.type", "Small Create Watermark");
                activity.startActivity(intent);

            }
        });
        holder.mediumWM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isEligible = Util.amIEligibleForPremium(false);
                if (!isEligible) {
                    Util.displayNonPremiumAssetAccessDialog(activity, null, null);
                    return;
                }

                Intent intent = new Intent(activity, CreateAssetsActivity.class);
                intent.putExtra("ad_type", "Create Watermark");
                intent.putExtra("watermark.type", "Medium Create Watermark");
                activity.startActivity(intent);

            }
        });
        holder.largeWM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isEligible = Util.amIEligibleForPremium(false);
                if (!isEligible) {
                    Util.displayNonPremiumAssetAccessDialog(activity, null, null);
                    return;
                }

                Intent intent = new Intent(activity, CreateAssetsActivity.class);
                intent.putExtra("ad_type", "Create Watermark");
                intent.putExtra("watermark.type", "Large Create Watermark");
                activity.startActivity(intent);

            }
        });
        // Logs the event, then dispatches by type. Taps on the clickable size buttons are consumed
        // by their own listeners and do not reach this one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("origin",sourcePage);
                bundle.putString("type",premiumVideoType.getType());
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("premium_video_type"),
                        bundle);

                // "Promo Video" checks eligibility with false and opens creation with ad_type
                // "Create Teaser".
                if("Promo Video".equalsIgnoreCase(premiumVideoType.getType())){
                    boolean isEligible = Util.amIEligibleForPremium(false);
                    if (!isEligible) {
                        Util.displayNonPremiumAssetAccessDialog(activity, null, null);
                        return;
                    }
                    Intent intent = new Intent(activity, CreateAssetsActivity.class);
                    intent.putExtra("ad_type", "Create Teaser");
                    activity.startActivity(intent);
                }else if("Ending Video".equalsIgnoreCase(premiumVideoType.getType())){
                    // Passes true to amIEligibleForPremium, unlike every other launch path in this
                    // adapter.
                    boolean isEligible = Util.amIEligibleForPremium(true);
                    if (!isEligible) {
                        Util.displayNonPremiumAssetAccessDialog(activity, null, null);
                        return;
                    }
                    Intent intent = new Intent(activity, CreateAssetsActivity.class);
                    intent.putExtra("ad_type", "Create Trailer");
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
     * Caches the title, description, image and watermark views of one premium_video_type_item row.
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
