/*
 * getData chooses where templates come from, and both of its paths end in loadTitles. loadTitles
 * converts each template into a StyleInfo and then hands the finished list to setAdapter in a
 * single call. Styles that carry frames are resized through updateStyleBasedOnVideo, which picks
 * fitToScreen or reduceWidth by the style's width. Both helpers mutate the StyleInfo in place and
 * rescale h first, because getYCoordinate and getRectF read the new h. Video dimensions come from
 * getVideoWidth and getVideoHeight, and a zero height leaves a style's centre and box as they
 * were.
 */
package com.miberen.local.video.videoeditsdk;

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
import com.miberen.local.video.vesdk.publik.adapter.StyleAdapter;
import com.miberen.local.video.vesdk.publik.fragment.SubtitleFragment;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subtitle style picker. It fills a three-column grid from server templates, or from the local
 * template store when offline or the request fails, after fitting each style's size and position
 * to the current video.
 */
public class PVSubtitleFragment extends SubtitleFragment {

    /**
     * Bundle keys under which newInstance stores the teaser and trailer durations as floats.
     */
    private final static String PARAM_TEASER_DURATION = "param_teaser_duration";
    private final static String PARAM_TRAILER_DURATION = "param_trailer_duration";

    /**
     * Scales h by videoWidth / w so the style keeps its aspect ratio at full video width; for
     * example, width 1080, w 720 and h 120 give h 180. w itself is not changed, and the box is
     * then rebuilt to span the whole width.
     */
    private void fitToScreen(StyleInfo styleInfo) {
        styleInfo.h = (int) (((float) (getVideoWidth() / (styleInfo.w * 1.0))) * styleInfo.h);

        // A non-positive y keeps the existing centre; this happens when the video height is zero
        // or h is at least twice the video height.
        float y = getYCoordinate(styleInfo);
        if (y > 0.0f) {
            styleInfo.centerxy = new float[]{styleInfo.centerxy[0], y};
        }
        styleInfo.mShowRectF = getRectF(styleInfo, true);
    }

    /**
     * Returns the display box as fractions of the video, centred on centerxy. Full width spans x
     * from 0 to 1; otherwise the width is w / 640. The height is always h / videoHeight. With
     * height 1920, h 180 and centre y 0.953125, top is 0.90625 and bottom is exactly 1.0.
     */
    private RectF getRectF(StyleInfo styleInfo, boolean fitFullWidth) {

        // Without a video height the fractions cannot be computed, so the style's current box is
        // returned unchanged.
        if (getVideoHeight() == 0) {
            return styleInfo.mShowRectF;
        }

        if (fitFullWidth) {
            float y = (float) (styleInfo.centerxy[1] - styleInfo.h / 2.0 / getVideoHeight());
            return new RectF(0, y, 1.0f, (styleInfo.h + 0) / (float) getVideoHeight() + y);
        }

        // For example, w 320 and centre x 0.5 give left 0.25 and right 0.75.
        float x = (float) (styleInfo.centerxy[0] - styleInfo.w / 2.0 / 640);
        float y = (float) (styleInfo.centerxy[1] - styleInfo.h / 2.0 / getVideoHeight());
        return new RectF(x, y,
                x + (styleInfo.w + 0) / (float) 640,
                y + (styleInfo.h + 0) / (float) getVideoHeight());
    }

    /**
     * Query parameters for the templates endpoint; the watermark carries the template download
     * timestamp kept by AppMetrics.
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
     * Returns the centre y, as a fraction of video height H, that puts the bottom of an h-high box
     * on the bottom of the video: (H − h/2) / H. For example, (1920 − 90) / 1920 = 0.953125.
     * Returns 0 when H is 0, which callers read as "keep the old centre".
     */
    private float getYCoordinate(StyleInfo styleInfo) {
        if (getVideoHeight() == 0) {
            return 0;
        }
        return (float) ((getVideoHeight() - styleInfo.h / 2.0) / getVideoHeight());
    }

    /**
     * POSTs the body {"id":"0"} to the templates URL with the API key appended. The request goes
     * on the app request queue, so the grid only fills when one of the callbacks runs.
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
                        // Gson maps the whole response onto TemplatesResponse. Groups are
                        // flattened in order, and each template is stamped with its group's name
                        // and its id parsed as an int.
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
                        // An empty result returns with the grid untouched; only the error path
                        // falls back to the stored templates.
                        if (CollectionUtils.isEmpty(allTemplates)) {
                            return;
                        }

                        loadTitles(allTemplates);
                    }
                },
                new Response.ErrorListener() {
                    // Any request failure switches to the locally stored templates.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //Failure Callback
                        loadStoredTitles();
                    }
                });

        AppContext.getInstance().addToRequestQueueWithNoRetry(stringRequest);
    }

    /**
     * Converts templates to StyleInfo in input order. A template whose style JSON has frames
     * becomes that parsed style, resized for the video. One with no frames or no style JSON
     * becomes a placeholder built from its name, URL, icon and id, marked not downloaded. pid is
     * the name's hash, so templates with equal names share a pid.
     */
    private void loadTitles(List<Template> allTemplates) {
        ArrayList<StyleInfo> stylesList = new ArrayList<>();
        for (Template template : allTemplates) {
            String styleInfoStr = template.getStyleInfo();
            if (!TextUtils.isEmpty(styleInfoStr)) {
                StyleInfo styleInfo = new Gson().fromJson(styleInfoStr, StyleInfo.class);

                // A parsed style without frames is discarded in favour of a placeholder built from
                // the template.
                if (styleInfo.frameArray == null || styleInfo.frameArray.size() == 0) {
                    StyleInfo style = new StyleInfo();
                    style.code = template.getName();
                    style.caption = template.getTemplateUrl();
                    style.icon = template.getIcon();
                    style.pid = style.code.hashCode();
                    style.isdownloaded = false;
                    style.templateId = template.getId();
                    stylesList.add(style);
                    continue;
                }

                updateStyleBasedOnVideo(styleInfo);
                stylesList.add(styleInfo);
                continue;
            }
            StyleInfo style = new StyleInfo();
            style.code = template.getName();
            style.caption = template.getTemplateUrl();
            style.icon = template.getIcon();
            style.pid = style.code.hashCode();
            style.isdownloaded = false;
            style.templateId = template.getId();
            stylesList.add(style);
        }
        setAdapter(stylesList);
    }

    /**
     * Puts the two durations into the fragment's arguments under the keys above.
     */
    public static PVSubtitleFragment newInstance(String teaserPath, String trailerPath, float teaserDuration, float trailerDuration) {
        PVSubtitleFragment fragment = new PVSubtitleFragment();
        Bundle args = new Bundle();
        args.putFloat(PARAM_TEASER_DURATION, teaserDuration);
        args.putFloat(PARAM_TRAILER_DURATION, trailerDuration);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used for styles narrower than 640. h becomes videoWidth × h / 640, because scale / w cancels
     * to 1 / 640; for example, video width 1280, w 320 and h 100 give h 200. The box then keeps a
     * width of w / 640 of the video rather than spanning it.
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
     * Clears recycled views and sets a fresh three-column layout manager before the activity
     * check, so a detached fragment still gets the new layout but keeps its previous adapter. The
     * new adapter receives the player's video size and the shared listener mStyleItemlistener.
     */
    private void setAdapter(ArrayList<StyleInfo> stickerItems) {
        mGvSubtitleStyle.getRecycledViewPool().clear();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mGvSubtitleStyle.setLayoutManager(gridLayoutManager);
        if (getActivity() == null) {
            return;
        }
        mStyleAdapter = new StyleAdapter(getActivity(), stickerItems, true);
        mStyleAdapter.setVideoHeight(mPlayer.getVideoHeight());
        mStyleAdapter.setVideoWidth(mPlayer.getVideoWidth());
        mStyleAdapter.setOnItemClickListener(mStyleItemlistener);
        mGvSubtitleStyle.setAdapter(mStyleAdapter);
        mStyleAdapter.notifyDataSetChanged();
    }

    /**
     * Width 640 is the split: w of 640 or more stretches to full video width, and anything
     * narrower goes through reduceWidth. Returns the same mutated instance, and null for null
     * input.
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
     * Network connectivity at call time decides between the request and the local store.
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

}
