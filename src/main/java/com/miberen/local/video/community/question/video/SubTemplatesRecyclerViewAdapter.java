/*
 * Binds a vertical list of template sections, one row per entry in list. Each TemplateGroup row
 * shows its name and a horizontal RecyclerView of its templates, driven by a
 * TemplateItemRecyclerViewAdapter. The editing context (video and audio paths, text, title, music
 * id, story and chain flags, parent and chain ids) is passed unchanged to every inner adapter and
 * to the detail screen. A row with four or more templates gets a show-all button. Tapping it
 * checks block status and storage permission, initialises the SDK if needed and logs an analytics
 * event. It then converts the templates of every group into AETemplateInfo objects and opens the
 * detail activity with them.
 */
package com.miberen.local.video.community.question.video;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.oldSdkPackage.ae.model.AETemplateInfo;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class SubTemplatesRecyclerViewAdapter extends RecyclerView.Adapter<SubTemplatesRecyclerViewAdapter.SubTopicsViewHolder> {
    /**
     * Request code given to Utils.reqPermissionStorage when storage permission is missing; any
     * code that handles the permission result must match this value.
     */
    public static final int REQ_STORAGE_PERMISSION_CODE = 3322;
    private Activity context;
    private List<Object> list;
    private String pageName;
    private String videoFilePath;
    private String aeText;
    private String title;
    private String musicId;
    private boolean isStory;
    private boolean isChain;
    private String parentId;
    private String chainId;
    private String audioFilePath;

    /**
     * This short form leaves title, musicId, parentId, chainId and audioFilePath null and both
     * flags false, and those defaults still reach every inner adapter and the detail screen.
     */
    public SubTemplatesRecyclerViewAdapter(Activity context, List<Object> list, String pageName, String videoFilePath, String aeText) {
        this.context = context;
        this.list = list;
        this.pageName = pageName;
        this.videoFilePath = videoFilePath;
        this.aeText = aeText;
    }

    public SubTemplatesRecyclerViewAdapter(Activity context, List<Object> list, String pageName, String videoFilePath, String aeText, String title, String musicId, boolean isStory, boolean isChain, String parentId, String chainId, String audioFilePath) {
        this.context = context;
        this.list = list;
        this.pageName = pageName;
        this.videoFilePath = videoFilePath;
        this.aeText = aeText;
        this.title = title;
        this.musicId = musicId;
        this.isStory = isStory;
        this.isChain = isChain;
        this.parentId = parentId;
        this.chainId = chainId;
        this.audioFilePath = audioFilePath;
    }

    @Override
    public SubTopicsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_templates_row_layout, parent, false);
        return new SubTopicsViewHolder(v);
    }

    /**
     * Rebuilt from scratch on each show-all click and only read to open the detail screen.
     */
    private ArrayList<AETemplateInfo> aeList;

    @Override
    public void onBindViewHolder(SubTopicsViewHolder holder, final int position) {
        // Entries that are not a TemplateGroup still get a row, with an empty label, an empty
        // inner list and a hidden show-all button.
        Object data = list.get(position);
        TemplateGroup subTopicsData = null;
        if (data instanceof TemplateGroup) {
            subTopicsData = (TemplateGroup) data;
        }
        if (subTopicsData != null && !TextUtils.isEmpty(subTopicsData.getName()))
            holder.sectionLabel.setText(subTopicsData.getName());
        else
            holder.sectionLabel.setText("");
        TypefaceUtils.setFontSemiBold(holder.sectionLabel, context);

        // For Item Recycler View
        holder.itemRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.itemRecyclerView.setLayoutManager(layoutManager);
        // Clears any fling listener left on a recycled inner RecyclerView, because holders are
        // reused across positions.
        holder.itemRecyclerView.setOnFlingListener(null);
        // A new inner adapter is created on every bind, so the inner list always matches the group
        // now bound to this row.
        TemplateItemRecyclerViewAdapter itemRecyclerViewAdapter = new TemplateItemRecyclerViewAdapter(context, subTopicsData != null ? subTopicsData.getList() : new ArrayList<Template>(), pageName, videoFilePath, aeText, title, musicId, isStory, isChain, parentId, chainId, audioFilePath);
        holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);

        // The threshold is four templates: a group of 3 shows no button, and a group of 4 or more
        // does. The else branch resets visibility because holders are recycled.
        if (subTopicsData != null && subTopicsData.getList() != null && subTopicsData.getList().size() >= 4) {
            holder.showAllButton.setVisibility(View.VISIBLE);
            holder.showAllButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blocked user gets nothing further from the click; Util.checkBlockedStatus
                    // decides whether the user is blocked.
                    if (Util.checkBlockedStatus(context)) {
                        return;
                    }

                    if (Utils.checkPermissionStorage(context)) {
                        // The detail screen needs the SDK, so it is initialised through the
                        // application object on first use; this cast requires the Activity's
                        // application to be an AppContext.
                        if (!SdkEntry.isInitialized()) {
                            ((AppContext) context.getApplication()).initializeSdk();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("origin", pageName);
                        bundle.putString("type", "click");
                        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("all_topics_detail"), bundle);

                        // Collects templates from every TemplateGroup in the whole list, in list
                        // order, not just from this row's group; groups with a null template list
                        // are skipped.
                        aeList = new ArrayList<>();
                        for (Object item : list) {
                            if (item instanceof TemplateGroup) {
                                List<Template> stickerlistResponse = ((TemplateGroup) item).getList();
                                if (stickerlistResponse == null) {
                                    continue;
                                }
                                for (Template template : stickerlistResponse) {
                                    float height = template.getHeight();
                                    float width = template.getWidth();
                                    // A zero dimension falls back to 960 wide or 540 high, each
                                    // one separately. Width 0 and height 0 give an aspect of
                                    // 960/540 ≈ 1.78, while width 0 and height 1080 give 960/1080
                                    // ≈ 0.89. The division is done in float before the sizes are
                                    // truncated to int.
                                    if (height == 0) {
                                        height = 540;
                                    }
                                    if (width == 0) {
                                        width = 960;
                                    }

                                    AETemplateInfo playTemplateInfo = new AETemplateInfo();
                                    playTemplateInfo.setCoverAsp(width / height, (int) width, (int) height);
                                    playTemplateInfo.setUrl(template.getTemplateUrl());
                                    playTemplateInfo.setIconPath(template.getImageUrl());
                                    playTemplateInfo.setName(template.getName());
                                    playTemplateInfo.setVideoUrl(template.getVideoUrl());
                                    playTemplateInfo.setMediaNum(template.getPhotos(), template.getTexts(), template.getVideos());
                                    playTemplateInfo.setIntervals(template.getIntervals());
                                    playTemplateInfo.setUpdatetime(Long.toString(template.getUpdatedTs()));
                                    playTemplateInfo.setSkipWatermark(template.isSkipWatermark());
                                    playTemplateInfo.setPremium(template.isPremium());
                                    // Template ids must be decimal integers here; Integer.parseInt
                                    // throws on anything else, including null.
                                    playTemplateInfo.setTemplateId(Integer.parseInt(template.getId()));
                                    int templateOrgId = template.getOrgId();
                                    playTemplateInfo.setOrgId(templateOrgId);
                                    aeList.add(playTemplateInfo);
                                }
                            }
                        }

                        // Go to detail activity directly
                        int requestCode = 700;
                        // The detail screen is opened with request code 700, the flattened list,
                        // this row's adapter position and the unchanged editing context.
                        AEDetailActivity.gotoAEDetail(context, aeList, position, requestCode, videoFilePath, aeText, title, musicId, isStory, isChain, parentId, chainId, audioFilePath);
                    } else {
                        // Without storage permission the click only requests it, so the user must
                        // tap again after granting it.
                        Utils.reqPermissionStorage(context, REQ_STORAGE_PERMISSION_CODE);
                    }
                }
            });
        } else {
            holder.showAllButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        if (!CollectionUtils.isEmpty(list)) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Caches the label, the show-all button and the inner RecyclerView from
     * sub_templates_row_layout, so onBindViewHolder does not repeat the view lookups.
     */
    class SubTopicsViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionLabel, showAllButton;
        private RecyclerView itemRecyclerView;

        public SubTopicsViewHolder(View itemView) {
            super(itemView);
            sectionLabel = (TextView) itemView.findViewById(R.id.section_label);
            showAllButton = (TextView) itemView.findViewById(R.id.section_show_all_button);
            itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
        }
    }
}
