/*
 * Renders one section of a horizontal template carousel: a group title over a nested RecyclerView
 * of that group's templates. bind() rebuilds the inner list on every call. If the group has a
 * template list, it also makes the section header clickable. The click first runs a series of
 * gates: blocked status, login, basic profile and storage permission. Only when every gate passes
 * does it turn each Template into an AETemplateInfo and open the detail screen with the full list.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.community.question.video.TemplateGroup;
import com.miberen.local.video.community.question.video.TemplateItemRecyclerViewAdapter;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.oldSdkPackage.ae.model.AETemplateInfo;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.BasicProfileEditActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;

/**
 * The holder keeps the Activity for layout managers, intents, the SDK's Application and permission
 * requests, so it is tied to that activity's lifetime.
 */
public class TemplateGroupViewHolder extends RecyclerView.ViewHolder {
    private String pageName;
    private Activity activity;
    /**
     * Request code passed with the storage permission request, so a permission result can be
     * matched to this flow.
     */
    public static final int REQ_STORAGE_PERMISSION_CODE = 3322;
    public final String screenLocation;

    @BindView(R.id.section_label)
    TextView sectionLabel;
    @BindView(R.id.section_show_all_button)
    TextView showAllButton;
    @BindView(R.id.section_layout)
    RelativeLayout sectionLayout;
    @BindView(R.id.item_recycler_view)
    RecyclerView itemRecyclerView;
    public OnNewsItemClickListener newsItemClickListener;


    public TemplateGroupViewHolder(View itemView, Activity activity, OnNewsItemClickListener newsItemClickListener, String pageName, String screenLocation) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.pageName = pageName;
        this.activity = activity;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
    }

    /**
     * A null group leaves the holder untouched, keeping whatever it showed before; position and
     * type are not read here.
     */
    public void bind(final TemplateGroup templateGroup, int position, final int type) {
        if (templateGroup == null) {
            return;
        }

        // An empty name keeps the previous label text.
        if (!TextUtils.isEmpty(templateGroup.getName())) {
            sectionLabel.setText(templateGroup.getName());
        }


        TypefaceUtils.setFontSemiBold(sectionLabel, activity);
        itemRecyclerView.setHasFixedSize(true);
        // Each bind installs a new horizontal layout manager and adapter, so a recycled holder
        // never shows the previous group's templates.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        itemRecyclerView.setLayoutManager(linearLayoutManager);
        itemRecyclerView.setOnFlingListener(null);
        TemplateItemRecyclerViewAdapter adapter = new TemplateItemRecyclerViewAdapter(activity, templateGroup.getList(), pageName, null,  null, null, null, false, false,null, null, null);
        itemRecyclerView.setAdapter(adapter);

        // With no template list the header listener is cleared, so a recycled holder cannot open
        // another group's templates.
        if (templateGroup == null || templateGroup.getList() == null) {
            sectionLayout.setOnClickListener(null);
            return;
        }

        // The gates run in order and each one ends the click early. A blocked user does nothing; a
        // guest goes to mobile login tagged "posting"; a user without a basic profile goes to
        // profile editing.
        sectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.checkBlockedStatus(activity))
                    return;

                if(Util.isLoginRequired()){
                    Intent intent = new Intent(activity, MobileLoginActivity.class);
                    intent.putExtra("mobile.login.type", "posting");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    return;
                }

                if(!Util.hasBasicProfile()){
                    activity.startActivity(new Intent(activity, BasicProfileEditActivity.class));
                    return;
                }

                // With storage access granted, the SDK is initialized through the Application only
                // when it has not been already, and then an analytics click event is logged with
                // the page name as its origin.
                if(Utils.checkPermissionStorage(activity)){
                    if(!SdkEntry.isInitialized()) {
                        ((AppContext) activity.getApplication()).initializeSdk();
                    }
                    Bundle analyticsBundle = new Bundle();
                    analyticsBundle.putString("origin", pageName);
                    analyticsBundle.putString("type", "click");
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("all_topics_detail"), analyticsBundle);

                    ArrayList<AETemplateInfo> infos = new ArrayList<>();
                    if (templateGroup instanceof TemplateGroup) {
                        for(Template template : templateGroup.getList()){
                            float height = template.getHeight();
                            float width = template.getWidth();
                            // A zero dimension is replaced separately for height and width. For
                            // example, a 0×0 template becomes 960×540, an aspect of about 1.78; a
                            // 0×720 template becomes 960×720.
                            height = height==0? 540 : height;
                            width = width==0? 960 : width;

                            AETemplateInfo info = new AETemplateInfo();
                            info.setCoverAsp(width/height, (int)width, (int)height);
                            info.setUrl(template.getTemplateUrl());
                            info.setIconPath(template.getImageUrl());
                            info.setName(template.getName());
                            info.setVideoUrl(template.getVideoUrl());
                            info.setMediaNum(template.getPhotos(), template.getTexts(), template.getVideos());
                            info.setIntervals(template.getIntervals());
                            info.setUpdatetime(Long.toString(template.getUpdatedTs()));
                            info.setSkipWatermark(template.isSkipWatermark());
                            info.setPremium(template.isPremium());
                            // Template ids are strings, and parseInt throws NumberFormatException
                            // for any id that is not numeric.
                            info.setTemplateId(Integer.parseInt(template.getId()));
                            info.setOrgId(template.getOrgId());
                            infos.add(info);
                        }
                    }

                    // Opens the detail screen with the whole converted list, starting at index 0.
                    AEDetailActivity.gotoAEDetail(activity, infos, 0, 700, null,
                            null,
                            null,
                            null, false, false, null, null, null);
                } else {
                    // Without storage access the click only requests the permission, and the user
                    // has to tap again once it is granted.
                    Utils.reqPermissionStorage(activity, REQ_STORAGE_PERMISSION_CODE);
                }

            }
        });
    }
}
