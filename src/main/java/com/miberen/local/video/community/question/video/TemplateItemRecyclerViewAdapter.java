/*
 * Shows a list of Template objects as tappable rows and starts the template detail flow when a row
 * is tapped. onCreateViewHolder inflates one row and binds its views; onBindViewHolder fills the
 * name, a subtitle built from the media counts, the premium badge and the thumbnail, then sets a
 * click handler. The handler runs a chain of gates (blocked status, login, basic profile, storage
 * permission), logs an analytics event, converts the whole list into AETemplateInfo objects and
 * passes them, the tapped position and the context strings held from the constructor to
 * AEDetailActivity.
 */
package com.miberen.local.video.community.question.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.oldSdkPackage.ae.model.AETemplateInfo;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.utils.BasicProfileEditActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TemplateItemRecyclerViewAdapter extends RecyclerView.Adapter<TemplateItemRecyclerViewAdapter.TopicItemViewHolder> {

    private List<Template> list;
    /**
     * Context values taken from the constructor and passed unchanged to AEDetailActivity on every
     * tap; pageName also goes into the analytics event as origin.
     */
    private String audioFilepath,parentId,chainId,musicId,title,pageName,videoFilePath,aeText;
    private Activity activity;
    /**
     * When either flag is true, the premium badge is hidden on every row.
     */
    private boolean isStory,isChain;
    /**
     * Request code sent with the storage permission request when a tap finds that permission
     * missing.
     */
    public static final int REQ_STORAGE_PERM_CODE = 3545;

    public TemplateItemRecyclerViewAdapter(Activity activity, List<Template> list, String pageName,String videoFilePath,
                                           String aeText,String title,String musicId,boolean isStory,boolean isChain,String parentId,
                                           String chainId,String audioFilepath) {
        this.activity = activity;
        this.list = list;
        this.pageName = pageName;
        this.videoFilePath=videoFilePath;
        this.aeText=aeText;
        this.title=title;
        this.musicId=musicId;
        this.isStory=isStory;
        this.isChain=isChain;
        this.parentId=parentId;
        this.chainId=chainId;
        this.audioFilepath=audioFilepath;
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the adapter can be built before the data
        // arrives.
        if (!CollectionUtils.isEmpty(this.list)) {
            return this.list.size();
        } else {
            return 0;
        }
    }

    /**
     * Shows the message in a dialog that hides itself, with no title.
     */
    protected void onToast(String message) {
        SysAlertDialog.showAutoHideDialog(activity, null, message, 1);
    }

    @Override
    public void onBindViewHolder(TopicItemViewHolder holder, int position) {

        Template template = this.list.get(position);

        // Empty text is set rather than skipped so a recycled row does not keep the previous
        // template's name.
        if (!TextUtils.isEmpty(template.getName())) {
            holder.itemLabel.setText(template.getName());
        } else {
            holder.itemLabel.setText("");
        }
        // Badge rule: hidden for story or chain, otherwise shown for premium templates unless the
        // user is on trial and is neither a premium member nor a reporter; a premium template seen
        // during trial by such a user shows no badge.
        if(isStory||isChain) {
            holder.premiumImageView.setVisibility(View.GONE);
        }
        else if(template.isPremium()) {
            if(Util.isOnTrialPeriod() && !Util.amIPremiumMemberOrReporter())
                holder.premiumImageView.setVisibility(View.GONE);
            else
                holder.premiumImageView.setVisibility(View.VISIBLE);
        }
        else
            holder.premiumImageView.setVisibility(View.GONE);

        // The subtitle joins the video count and the title count: videos 2 with texts 3 reads "2
        // video(s), 2 title(s)", while videos 0 with texts 1 leaves it empty and hidden.
        StringBuffer description = new StringBuffer();
        if (template.getVideos() > 0) {
            description.append((template.getVideos() + " video(s)"));
        }

        if (template.getTexts() > 1) {
            if (description.length() > 0) {
                description.append(", ");
            }

            description.append((template.getTexts() - 1) + " title(s)");
        }

        if (description.length() > 0) {
            holder.subtitle.setText(description.toString());
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setText("");
            holder.subtitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(template.getImageUrl())) {
            int height = template.getHeight() != 0 ? template.getHeight() : 0;
            int width = template.getWidth() != 0 ? template.getWidth() : 0;
            // Portrait templates are cropped, landscape ones are fitted
            int ratio = height == 0 ? 1 : width / height;
            // Integer division: width 540 and height 960 give 0 and crop; 960 by 540 gives 1 and
            // fits, as does a square, and a zero height forces ratio 1 so it fits too.
            if (ratio < 1) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            // Glide is started only when the activity is still usable for loading images into it.
            if (Utils.isValidContextForGlide(activity))
            Glide.with(activity).setDefaultRequestOptions(Utils.getDisplayListPlaceHolder()).load(template.getImageUrl()).
                    error(R.drawable.placeholder_community_cards).into(holder.imageView);
        }
        // A new listener is set on each bind, replacing the one from the row's previous use; it
        // captures this bind's position and template.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each failed gate ends the tap in this order: blocked status, then login, then
                // basic profile, the last two opening their own screen first.
                if(Util.checkBlockedStatus(activity))
                    return;

                if(Util.isLoginRequired()) {
                    Intent intent = new Intent(activity, MobileLoginActivity.class);
                    intent.putExtra("mobile.login.type", "posting");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    return;
                }

                if(!Util.hasBasicProfile())
                {
                    activity.startActivity(new Intent(activity, BasicProfileEditActivity.class));
                    return;
                }

                if (!CollectionUtils.isEmpty(list)) {
                    Template selectedTemplate = null;
                    // position is checked against the current size; if the list has shrunk,
                    // selectedTemplate stays null and the event carries only origin.
                    if (position < list.size()) {
                        selectedTemplate = list.get(position);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);
                    if (selectedTemplate != null) {
                        bundle.putString("id", selectedTemplate.getId());
                        bundle.putString("template_group", selectedTemplate.getTemplateGroupName());
                        bundle.putString("template_name", selectedTemplate.getName());
                    }
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("template_type"), bundle);

                    // Without storage permission the permission is requested and no detail screen
                    // opens on this tap.
                    if (com.miberen.local.video.utils.Utils.checkPermissionStorage(activity)) {
                        // The SDK is initialised lazily, on the first tap that needs it.
                        if (!SdkEntry.isInitialized()) {
                            ((AppContext) activity.getApplication()).initializeSdk();
                        }

                        ArrayList<AETemplateInfo> templateInfos = new ArrayList<>();
                        // Every template is converted, not just the tapped one. The order is kept,
                        // so index position in templateInfos is the tapped item.
                        for (Template item : list) {

                            AETemplateInfo info = new AETemplateInfo();
                            float height = item.getHeight();
                            float width = item.getWidth();
                            // A zero height or width falls back to 540 or 960, so a template with
                            // no size gets aspect 960/540, about 1.78, and never divides by zero.
                            if (height == 0.0) {
                                height = 540.0f;
                            }
                            if (width == 0.0) {
                                width = 960.0f;
                            }
                            info.setCoverAsp(width / height, (int) width, (int) height);
                            info.setUrl(item.getTemplateUrl());
                            info.setIconPath(item.getImageUrl());
                            info.setName(item.getName());
                            info.setVideoUrl(item.getVideoUrl());
                            info.setMediaNum(item.getPhotos(), item.getTexts(), item.getVideos());
                            info.setIntervals(item.getIntervals());
                            info.setUpdatetime(Long.toString(item.getUpdatedTs()));
                            info.setSkipWatermark(item.isSkipWatermark());
                            info.setPremium(item.isPremium());
                            // Integer.parseInt throws NumberFormatException if any template in the
                            // list has a null or non-numeric id, so one such id stops the tap for
                            // every row.
                            info.setTemplateId(Integer.parseInt(item.getId()));
                            info.setOrgId(item.getOrgId());
                            templateInfos.add(info);
                        }
                        // The id passed belongs to the bound template. templateInfos and position pick the
                        // same item as long as the list has not changed.
                        AEDetailActivity.gotoAEDetail(activity,templateInfos, position, 700,
                                template.getId(),videoFilePath,aeText,title,musicId,isStory,isChain,parentId,
                                chainId,audioFilepath);
                    } else {
                        com.miberen.local.video.utils.Utils.reqPermissionStorage(activity, REQ_STORAGE_PERM_CODE);
                    }
                }
            }
        });
    }

    /**
     * Each row is inflated from template_item without attaching it to parent; RecyclerView adds it
     * itself.
     */
    @Override
    public TopicItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.template_item, parent, false);

        return new TopicItemViewHolder(v);
    }

    /**
     * Row holder whose four fields are filled by ButterKnife from ids in template_item.
     */
    class TopicItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        ImageView imageView;

        @BindView(R.id.title)
        TextView itemLabel;

        @BindView(R.id.subtitle)
        TextView subtitle;

        @BindView(R.id.premium_imageview)
        ImageView premiumImageView;

        public TopicItemViewHolder(View itemView) {
            super(itemView);

            // ButterKnife finds the matching _ViewBinding class to fill the fields; the returned
            // Unbinder is not stored.
            ButterKnife.bind(this, itemView);
        }
    }
}
