/*
 * Loads subtitle title styles for a picker and turns each template into a StyleInfo.
 * callSubtitleApi picks the source. With no network it reads "Title" templates from
 * TemplateDBProvider. Otherwise it posts a Volley request, and on an error it falls back to the
 * same stored list. Either list goes through loadTitles, which builds the StyleInfo objects,
 * registers each with SubUtils, replaces mDataList and posts MSG_DATA to mHandler. Styles that
 * carry frames are resized against the video size by updateStyleBasedOnVideo, which also handles a
 * style returned through onActivityResult.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.vesdk.publik.database.StickerData;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.net.SubUtils;
import com.miberen.local.video.vesdk.publik.utils.CommonStyleUtils;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PVDataSelectionFragment extends DataSelectionFragment {

    /**
     * Creates the fragment with an empty argument Bundle attached.
     */
    public static PVDataSelectionFragment newInstance(String param1, String param2) {
        PVDataSelectionFragment fragment = new PVDataSelectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void callSubtitleApi() {
        // The parent's work runs first. The titles then come from the database when offline, or
        // from the network when connected.
        super.callSubtitleApi();
        if (!Util.isConnectedToNetwork(getActivity())) {
            loadStoredTitles();
        } else {
            loadFromAPI();
        }
    }

    /**
     * Fills the grid from the locally stored templates of type "Title"; an empty store leaves it
     * untouched.
     */
    private void loadStoredTitles() {
        // CollectionUtils.isEmpty also treats a null result as empty, so a missing list skips
        // loadTitles the same way an empty one does.
        List<Template> templates = new TemplateDBProvider().getTemplatesOfType("Title");
        if (!CollectionUtils.isEmpty(templates))
            loadTitles(templates);
    }

    /**
     * Posts the JSON body {"id":"0"} to the URL from getTemplatesUrl, with the API key appended.
     * Loading finishes inside the listeners, so this method returns before any titles are shown.
     */
    private void loadFromAPI() {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Util.appendApiKey(getTemplatesUrl());
        JsonObjectRequest JsoObjRequest = new JsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        List<Template> templateList = new ArrayList<>();
                        Gson gson = new Gson();
                        // Gson maps the whole response onto TemplatesResponse. The nested loops
                        // then flatten it group by group, so templates keep server order within
                        // and across groups.
                        TemplatesResponse templatesResponse = gson.fromJson(response.toString(), TemplatesResponse.class);
                        List<TemplateGroup> templateGroups = templatesResponse.getList();
                        for (TemplateGroup templateGroup : templateGroups) {
                            List<Template> templates = templateGroup.getList();
                            for (Template template : templates) {
                                // The group id arrives as a string and is parsed to int, so a
                                // non-numeric id throws NumberFormatException out of the listener.
                                template.setTemplateGroupId(Integer.parseInt(templateGroup.getId()));
                                template.setTemplateGroupName(templateGroup.getName());
                                templateList.add(template);
                            }
                        }
                        // A response with no templates leaves the current list as it is instead of
                        // clearing it.
                        if (!CollectionUtils.isEmpty(templateList)) {
                            loadTitles(templateList);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network error falls back to the stored templates, which gives the same result
                // as offline mode.
                loadStoredTitles();
            }
        });

        AppContext.getInstance().addToRequestQueueWithNoRetry(JsoObjRequest);
    }

    /**
     * Builds exactly one StyleInfo per template, in input order, and registers each with SubUtils.
     * Embedded style JSON with frames is resized to the video. Embedded JSON without frames
     * becomes a placeholder marked not downloaded. Without JSON, a local folder holding
     * config.json is read from disk; failing that, the template becomes a placeholder. Each
     * template name must be non-null, because its hashCode becomes pid.
     */
    private void loadTitles(List<Template> templates) {
        ArrayList<StyleInfo> styles = new ArrayList<>();
        for (Template template : templates) {
            if (!TextUtils.isEmpty(template.getStyleInfo())) {
                Gson gson = new Gson();
                StyleInfo model = gson.fromJson(template.getStyleInfo(), StyleInfo.class);
                // A style with no frames is thrown away and replaced by a bare placeholder built
                // from the template, so no other parsed field survives.
                if (model.frameArray == null || model.frameArray.size() == 0) {
                    model = new StyleInfo();
                    model.code = template.getName();
                    model.caption = template.getTemplateUrl();
                    model.icon = template.getIcon();
                    // pid comes from the name's hashCode, so two templates with the same name get
                    // the same pid.
                    model.pid = model.code.hashCode();
                    model.isdownloaded = false;
                    model.templateId = template.getId();
                    styles.add(model);
                    SubUtils.getInstance().putStyleInfo(model);
                } else {

                    // A style with frames keeps its parsed geometry and is resized in place to the
                    // current video.
                    model = updateStyleBasedOnVideo(model);
                    styles.add(model);
                    SubUtils.getInstance().putStyleInfo(model);
                }
            } else {
                StyleInfo model = new StyleInfo();
                model.code = template.getName();
                model.caption = template.getTemplateUrl();
                model.icon = template.getIcon();
                model.pid = model.code.hashCode();
                String sLocalPath;
                // A template named exactly "title" looks for a folder named by its id. Every other
                // template looks for a folder named by its name.
                if (!TextUtils.isEmpty(template.getName()) && template.getName().equals("title")) {
                    sLocalPath = getRootPath(PathUtils.getRdSubPath()) + "/" + template.getId();
                } else {
                    sLocalPath = getRootPath(PathUtils.getRdSubPath()) + "/" + template.getName();
                }
                // The template counts as downloaded only when the folder exists and contains
                // config.json. In that case mlocalpath is the folder, getConfig fills the model
                // from the file, and StickerData receives the model.
                if (FileUtils.isExist(sLocalPath)) {
                    File f = new File(sLocalPath, "config.json");
                    if (FileUtils.isExist(f.getAbsolutePath())) {
                        model.mlocalpath = f.getParent();
                        CommonStyleUtils.getConfig(f, model);
                        StickerData.getInstance().replace(model);
                        model.isdownloaded = true;
                        model.templateId = template.getId();
                    } else {
                        model.isdownloaded = false;
                        model.mlocalpath = template.getLocalFilePath();
                        model.templateId = template.getId();
                    }
                } else {
                    model.isdownloaded = false;
                    model.mlocalpath = template.getLocalFilePath();
                    model.templateId = template.getId();
                }
                styles.add(model);
                SubUtils.getInstance().putStyleInfo(model);
            }
        }
        // mDataList is cleared even when styles is empty, while mISortApi only receives a
        // non-empty list.
        mDataList.clear();
        if (styles.size() > 0) {
            mISortApi.setDataList(styles);
            mDataList.addAll(styles);
        }

        // Removing any pending MSG_DATA before sending leaves exactly one refresh queued when
        // loads arrive close together.
        mHandler.removeMessages(MSG_DATA);
        mHandler.sendEmptyMessage(MSG_DATA);
    }

    /**
     * Returns the normalized vertical center that puts the style's bottom on the bottom of the
     * video: (videoHeight - h/2) / videoHeight. With videoHeight 720 and h 200 this gives (720 -
     * 100) / 720 ≈ 0.861. A zero video height returns 0.
     */
    private float getYCoordinate(StyleInfo model) {
        if (getVideoHeight() == 0) {
            return 0f;
        }
        return (float) ((getVideoHeight() - model.h / 2d) / getVideoHeight());
    }

    /**
     * Builds the normalized display rectangle around centerxy, which must hold at least two
     * values. Its height is h / videoHeight. Fit mode spans the full width 0..1; otherwise the
     * width is w / 640, centered on centerxy[0]. Example: w 320, h 200, videoHeight 720 and center
     * (0.5, 0.861) give left 0.25, right 0.75, top ≈ 0.722 and bottom ≈ 1.0.
     */
    private RectF getRectF(StyleInfo model, boolean isFitToScreen) {
        if (isFitToScreen) {
            float mfY = (float) (model.centerxy[1] - model.h / 2d / getVideoHeight());
            RectF rectF = new RectF(0, mfY, 1, mfY + (float) ((0 + model.h) * 1d / getVideoHeight()));
            return rectF;
        } else {
            float left = (float) (model.centerxy[0] - model.w / 2d / 640);
            float top = (float) (model.centerxy[1] - model.h / 2d / getVideoHeight());
            float right = left + (float) ((0 + model.w) * 1d / 640);
            float bottom = top + (float) ((0 + model.h) * 1d / getVideoHeight());
            RectF rectF = new RectF(left, top, right, bottom);
            return rectF;
        }
    }

    /**
     * Chooses the scaling by width: 640 or wider goes to fitToScreen, narrower goes to
     * reduceWidth. Both change the model in place, and the same object is returned.
     */
    private StyleInfo updateStyleBasedOnVideo(StyleInfo model) {
        if (model == null)
            return null;
        if (model.w >= 640) {
            fitToScreen(model);
        } else {
            reduceWidth(model);
        }
        return model;

    }

    /**
     * Scales h by videoWidth / 640, because the w/640 factor and the division by w cancel out.
     * Example: w 320, h 100, videoWidth 1280 gives 1280 * 0.5 / 320 = 2.0, so h becomes 200. The
     * int cast drops any fraction, and w is left unchanged.
     */
    private void reduceWidth(StyleInfo model) {
        double ratio = model.w / 640d;
        float widthRatio = (float) ratio;
        model.h = (int) ((float) (getVideoWidth() * widthRatio / (model.w * 1d)) * model.h);

        // A positive center replaces the y of centerxy and keeps x, which makes getRectF put the
        // bottom edge at exactly 1.0. A value of 0 or less keeps the original centerxy. That
        // happens with a zero video height, or when h is at least twice the video height.
        final float mfY = getYCoordinate(model);
        if (mfY > 0)
            model.centerxy = new float[]{model.centerxy[0], mfY};
        model.mShowRectF = getRectF(model, false);
    }

    /**
     * Scales h by videoWidth / w. Example: w 800, h 100, videoWidth 1280 gives a factor of 1.6, so
     * h becomes 160. With videoHeight 720 the center becomes (720 - 80) / 720 ≈ 0.889. The
     * full-width rectangle then runs from top ≈ 0.778 to bottom 1.0.
     */
    private void fitToScreen(StyleInfo model) {
        model.h = (int) ((float) (getVideoWidth() / (model.w * 1d)) * model.h);
        final float mfY = getYCoordinate(model);
        if (mfY > 0)
            model.centerxy = new float[]{model.centerxy[0], mfY};
        model.mShowRectF = getRectF(model, true);
    }

    private String getTemplatesUrl() {
        // The query carries fixed etag, pagename and type values. It also carries a watermark,
        // which is AppMetrics' stored template download timestamp written as a decimal string.
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(Util.getNameValuePair("etag", "0"));
        parameters.add(Util.getNameValuePair("pagename", "strickerfragment"));
        parameters.add(Util.getNameValuePair("type", "3"));
        parameters.add(Util.getNameValuePair("watermark", Long.toString(AppMetrics.getInstance().getTemplateDownloadTs())));
        return Util.buildUrl("https://api.app.example/pvrest-2/restapi/dimlabels/templates", parameters);
    }

    /**
     * Returns path when it is non-empty, and PathUtils.getRdSubPath() otherwise.
     */
    public String getRootPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        return PathUtils.getRdSubPath();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1342 with a non-null Intent is handled, and its style_info extra is
        // parsed as a StyleInfo.
        if (requestCode == 1342 && null != data) {
            String style_info = data.getStringExtra("style_info");
            StyleInfo model = new Gson().fromJson(style_info, StyleInfo.class);
            // A style with frames is resized, registered with SubUtils and then marked downloaded.
            // A style without frames goes to the adapter exactly as parsed.
            if (model.frameArray != null && model.frameArray.size() != 0) {
                model = updateStyleBasedOnVideo(model);
                SubUtils.getInstance().putStyleInfo(model);
                model.isdownloaded = true;
            }

            mSubtitleDataAdapter.addStyleInfo(model);
            // The new item is reported as inserted at the last position of the adapter.
            mSubtitleDataAdapter.notifyItemInserted(mSubtitleDataAdapter.getItemCount() - 1);
        }
    }

    /**
     * Creates the fragment without setting any argument Bundle.
     */
    public static PVDataSelectionFragment newInstance() {
        return new PVDataSelectionFragment();
    }
}
