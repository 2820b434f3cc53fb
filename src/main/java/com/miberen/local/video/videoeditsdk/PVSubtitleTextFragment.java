/*
 * Builds the text subtitle style list shown in a three-column grid. getData picks a network or
 * local source, and both feed loadTitles. loadTitles registers every resulting StyleInfo with
 * SubUtils before setAdapter installs the whole list. Templates without style JSON are matched
 * against a download folder on disk, and a folder holding config.json fills the style and marks it
 * downloaded. onActivityResult appends a single style returned from another screen to the live
 * adapter, resizing it first when it has frames.
 */
package com.miberen.local.video.videoeditsdk;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.community.question.video.TemplateGroup;
import com.miberen.local.video.community.question.video.TemplatesResponse;
import com.miberen.local.video.oldSdkPackage.adapter.TextStyleAdapter;
import com.miberen.local.video.vesdk.publik.database.StickerData;
import com.miberen.local.video.oldSdkPackage.fragment.SubtitleTextFragment;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.net.SubUtils;
import com.miberen.local.video.vesdk.publik.utils.CommonStyleUtils;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.utils.Util;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PVSubtitleTextFragment extends SubtitleTextFragment {

    /**
     * Stretches the style to full video width by multiplying h by videoWidth / w (1080 / 720 × 120
     * = 180). If getYCoordinate is positive, the centre then moves so the box sits on the bottom
     * edge.
     */
    private void fitToScreen(StyleInfo styleInfo) {
        styleInfo.h =
                (int) (((float) (getVideoWidth() / (styleInfo.w * 1.0))) * styleInfo.h);

        float y = getYCoordinate(styleInfo);
        if (y > 0.0f) {
            styleInfo.centerxy = new float[]{styleInfo.centerxy[0], y};
        }
        styleInfo.mShowRectF = getRectF(styleInfo, true);
    }

    /**
     * Box in fractions of the video size, centred on centerxy. It spans the full width 0 to 1, or
     * a width of w / 640, with a height of h / videoHeight. With height 1920, h 180 and centre
     * 0.953125, it runs from 0.90625 to exactly 1.0. A zero video height returns the box the style
     * already had.
     */
    private RectF getRectF(StyleInfo styleInfo, boolean fitFullWidth) {

        if (getVideoHeight() == 0) {
            return styleInfo.mShowRectF;
        }

        if (fitFullWidth) {
            float y = (float) (styleInfo.centerxy[1] - styleInfo.h / 2.0 / getVideoHeight());
            return new RectF(0, y, 1.0f, (styleInfo.h + 0) / (float) getVideoHeight() + y);
        }

        float x = (float) (styleInfo.centerxy[0] - styleInfo.w / 2.0 / 640);
        float y = (float) (styleInfo.centerxy[1] - styleInfo.h / 2.0 / getVideoHeight());
        return new RectF(x, y,
                x + (styleInfo.w + 0) / (float) 640,
                y + (styleInfo.h + 0) / (float) getVideoHeight());
    }

    /**
     * Query parameters for the templates endpoint, including the template download timestamp from
     * AppMetrics as the watermark.
     */
    private String getTemplatesUrl() {
        List<NameValuePair> nameValueList = new ArrayList<>();
        NameValuePair etag = Util.getNameValuePair("etag", "0");
        nameValueList.add(etag);
        NameValuePair pagename = Util.getNameValuePair("pagename", "strickerfragment");
        nameValueList.add(pagename);
        NameValuePair type = Util.getNameValuePair("type", "3");
        nameValueList.add(type);
        NameValuePair watermark = Util.getNameValuePair("watermark", Long.toString(AppMetrics.getInstance().getTemplateDownloadTs()));
        nameValueList.add(watermark);

        return Util.buildUrl("https://api.videoapp.example/pvrest-2/restapi/dimlabels/templates", nameValueList);
    }

    /**
     * Returns (H − h/2) / H, the centre that makes the bottom of an h-high box meet the bottom of
     * the video. Returns 0 when H is 0, which fitToScreen and reduceWidth read as "leave the
     * centre alone".
     */
    private float getYCoordinate(StyleInfo styleInfo) {
        if (getVideoHeight() == 0) {
            return 0;
        }
        return (float) ((getVideoHeight() - styleInfo.h / 2.0) / getVideoHeight());
    }

    /**
     * The POST with body {"id":"0"} is queued on the app request queue, so the grid is only filled
     * once a callback runs.
     */
    private void loadFromAPI() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("id", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Util.appendApiKey(getTemplatesUrl());
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST,
                url, jsonParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        List<Template> allTemplates = new ArrayList<>();
                        // Groups are flattened in order, and each template is tagged with its
                        // group's name and integer id so the group survives in the flat list.
                        TemplatesResponse templatesResponse = new Gson().fromJson(response.toString(), TemplatesResponse.class);
                        List<TemplateGroup> groupList = templatesResponse.getList();

                        for (TemplateGroup templateGroup : groupList) {
                            List<Template> templates = templateGroup.getList();
                            for (Template template : templates) {
                                template.setTemplateGroupId(Integer.parseInt(templateGroup.getId()));
                                template.setTemplateGroupName(templateGroup.getName());
                                allTemplates.add(template);
                            }
                        }
                        // With no templates the method returns and the grid is unchanged; only a
                        // request error reaches the local store.
                        if (CollectionUtils.isEmpty(allTemplates)) {
                            return;
                        }

                        loadTitles(allTemplates);
                    }
                },
                new Response.ErrorListener() {
                    // A request failure of any kind switches to the stored templates.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //Failure Callback
                        loadStoredTitles();
                    }
                });

        AppContext.getInstance().addToRequestQueueWithNoRetry(stringRequest);
    }

    /**
     * Builds one StyleInfo per template in input order and registers each one with SubUtils as
     * soon as it is built. Parsed styles with frames are resized for the video. Frameless or
     * missing style JSON produces a style built from the template's fields. pid is the name's
     * hash, so templates with equal names share a pid.
     */
    private void loadTitles(List<Template> allTemplates) {
        ArrayList<StyleInfo> stylesList = new ArrayList<>();
        for (Template template : allTemplates) {
            String styleInfoStr = template.getStyleInfo();
            if (!TextUtils.isEmpty(styleInfoStr)) {
                StyleInfo styleInfo = new Gson().fromJson(styleInfoStr, StyleInfo.class);

                // Frameless style JSON yields a placeholder built from the template's fields,
                // marked not downloaded.
                if (styleInfo.frameArray == null || styleInfo.frameArray.size() == 0) {
                    StyleInfo style = new StyleInfo();
                    style.code = template.getName();
                    style.caption = template.getTemplateUrl();
                    style.icon = template.getIcon();
                    style.pid = style.code.hashCode();
                    style.isdownloaded = false;
                    style.templateId = template.getId();
                    stylesList.add(style);
                    SubUtils.getInstance().putStyleInfo(style);
                    continue;
                }

                updateStyleBasedOnVideo(styleInfo);
                stylesList.add(styleInfo);
                SubUtils.getInstance().putStyleInfo(styleInfo);
                continue;
            }
            StyleInfo style = new StyleInfo();
            style.code = template.getName();
            style.caption = template.getTemplateUrl();
            style.icon = template.getIcon();
            style.pid = style.code.hashCode();
            // Picks the download folder under the subtitle root. A template named "title" is
            // looked up by its id and any other by its name; for example, id 42 named "title" maps
            // to root/42.
            String localFile;
            if (!TextUtils.isEmpty(template.getName()) && template.getName().equals("title")) {
                localFile = getRootPath(PathUtils.getRdSubPath()) + "/" + template.getId();
            } else {
                localFile = getRootPath(PathUtils.getRdSubPath()) + "/" + template.getName();
            }

            // The style counts as downloaded only when both the folder and its config.json exist.
            // Otherwise it keeps the template's own local path and stays not downloaded.
            if (FileUtils.isExist(localFile)) {
                File config = new File(localFile, "config.json");
                if (FileUtils.isExist(config.getAbsolutePath())) {
                    // mlocalpath is the folder itself, the parent of config.json. getConfig fills
                    // the style from the file before StickerData.replace receives it.
                    style.mlocalpath = config.getParent();
                    CommonStyleUtils.getConfig(config, style);
                    StickerData.getInstance().replace(style);
                    style.isdownloaded = true;
                    style.templateId = template.getId();

                } else {
                    style.isdownloaded = false;
                    style.mlocalpath = template.getLocalFilePath();
                    style.templateId = template.getId();
                }
            } else {
                style.isdownloaded = false;
                style.mlocalpath = template.getLocalFilePath();
                style.templateId = template.getId();

            }
            stylesList.add(style);
            SubUtils.getInstance().putStyleInfo(style);
        }
        setAdapter(stylesList);
    }

    /**
     * Returns the fragment with an empty argument Bundle.
     */
    public static PVSubtitleTextFragment newInstance(String teaserPath, String trailerPath) {
        PVSubtitleTextFragment fragment = new PVSubtitleTextFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when w is under 640. h becomes videoWidth × h / 640, since scale / w is 1 / 640; for
     * example, width 1280, w 320 and h 100 give 200. The box keeps a width of w / 640 instead of
     * the full width.
     */
    private void reduceWidth(StyleInfo styleInfo) {
        float scale = (float) (styleInfo.w / 640.0);
        styleInfo.h = (int) (((float) ((getVideoWidth() * scale) / (styleInfo.w * 1.0))) * styleInfo.h);

        float y = getYCoordinate(styleInfo);
        if (y > 0.0f) {
            styleInfo.centerxy = new float[]{styleInfo.centerxy[0], y};
        }
        styleInfo.mShowRectF = getRectF(styleInfo, false);
    }

    /**
     * Resets the recycled pool and layout manager first, and a fragment with no activity stops
     * there and keeps any previous adapter. Otherwise the new TextStyleAdapter receives the
     * player's video size and the shared listener, and it replaces mStyleAdapter, which
     * onActivityResult appends to.
     */
    private void setAdapter(ArrayList<StyleInfo> stickerItems) {
        mGvSubtitleStyle.getRecycledViewPool().clear();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mGvSubtitleStyle.setLayoutManager(gridLayoutManager);
        if (getActivity() == null) {
            return;
        }
        mStyleAdapter = new TextStyleAdapter(getActivity(), stickerItems, true);
        mStyleAdapter.setVideoHeight(mPlayer.getVideoHeight());
        mStyleAdapter.setVideoWidth(mPlayer.getVideoWidth());
        mStyleAdapter.setOnItemClickListener(mStyleItemlistener);
        mGvSubtitleStyle.setAdapter(mStyleAdapter);
        mStyleAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the sizing rule by w: 640 or wider spans the full video width, and narrower is
     * scaled by reduceWidth. Mutates and returns the same object, and null stays null.
     */
    private StyleInfo updateStyleBasedOnVideo(StyleInfo styleInfo) {
        if (styleInfo == null) {
            return null;
        }

        if (styleInfo.w >= 640) {
            fitToScreen(styleInfo);
        } else {
            reduceWidth(styleInfo);
        }
        return styleInfo;
    }

    /**
     * Connectivity at call time decides between the network request and the local store; the flag
     * does not affect the choice.
     */
    @Override
    public void getData(boolean overrite) {
        if (Util.isConnectedToNetwork(getActivity())) {
            loadFromAPI();
        } else {
            loadStoredTitles();
        }
    }

    /**
     * Fills the grid from the locally stored templates of type "Title"; an empty store leaves it
     * untouched.
     */
    private void loadStoredTitles() {
        List<Template> allTemplates = new TemplateDBProvider().getTemplatesOfType("Title");
        if (!CollectionUtils.isEmpty(allTemplates)) {
            loadTitles(allTemplates);
        }
    }

    /**
     * Only request code 1342 with non-null data is handled here; other results go only to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1342 && data != null) {
            String strpath = data.getStringExtra("style_info");
            Gson gson = new Gson();
            StyleInfo styleInfo = gson.fromJson(strpath, StyleInfo.class);
            // Frameless styles skip resizing, SubUtils registration and the downloaded flag, but
            // they are still added to the grid.
            if (styleInfo.frameArray != null && styleInfo.frameArray.size() != 0) {
                updateStyleBasedOnVideo(styleInfo);
                SubUtils.getInstance().putStyleInfo(styleInfo);
                styleInfo.isdownloaded = true;
            }
            // The inserted position getItemCount() − 1 assumes addStyleInfo appends the style at
            // the end of the list.
            mStyleAdapter.addStyleInfo(styleInfo);
            mStyleAdapter.notifyItemInserted(mStyleAdapter.getItemCount() - 1);
        }
    }
}
