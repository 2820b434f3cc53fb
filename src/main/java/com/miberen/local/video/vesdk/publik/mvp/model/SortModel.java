package com.miberen.local.video.vesdk.publik.mvp.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.vesdk.publik.model.ISortApi;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads downloadable editor resources from the editor's resource server: first the categories
 * (sorts) of one resource type from the type URL, then the items of a category from the data
 * URL. Both answer JSON of the form {"code":0,"data":[...]}; a category has "id" and "name", an
 * item "id", "name", "file" (download URL), "cover" (icon URL) and "updatetime". Results are
 * handed to the {@link SortAndDataCallBack} on the main thread.
 */
public class SortModel {

    private static final String TAG = "SortModel";
    private static final int TIMEOUT_MS = 15000;

    /** Results of the requests, always called on the main thread. */
    public interface SortAndDataCallBack {

        /** The categories of the resource type. */
        void onSort(ArrayList<ISortApi> list);

        /**
         * The items of one category.
         *
         * @param list items ({@link StyleInfo})
         * @param id   the category's id
         */
        void onData(List list, String id);

        /** Items that are not tied to a category. */
        void onSuccess(List list);

        /** A request failed (no URL, no network, or a bad answer). */
        void onFailed();
    }

    protected final SortAndDataCallBack mCallBack;
    protected final String mTypeUrl;
    protected final String mDataUrl;
    protected final String mType;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * @param callBack gets the results
     * @param typeUrl  URL listing the categories; null when categories are not needed
     * @param dataUrl  URL listing a category's items; null when items are not needed
     * @param type     resource type asked for (e.g. "stickers")
     */
    public SortModel(SortAndDataCallBack callBack, String typeUrl, String dataUrl, String type) {
        mCallBack = callBack;
        mTypeUrl = typeUrl;
        mDataUrl = dataUrl;
        mType = type;
    }

    /** Loads the categories of the type; answers through onSort (or onFailed). */
    public void getApiSort() {
        if (TextUtils.isEmpty(mTypeUrl)) {
            postFailed();
            return;
        }
        fetch(mTypeUrl, null, data -> {
            final ArrayList<ISortApi> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                if (item != null && !TextUtils.isEmpty(item.optString("id"))) {
                    list.add(new Sort(item.optString("id"), item.optString("name")));
                }
            }
            return callBack -> callBack.onSort(list);
        });
    }

    /** Loads the caption styles of category id; answers through onData (or onFailed). */
    public void getSubtitle(String id) {
        loadData(id);
    }

    /** Loads the stickers of category id; answers through onData (or onFailed). */
    public void getStickerData(String id) {
        loadData(id);
    }

    /**
     * Loads the items of category id from the data URL.
     */
    protected void loadData(final String id) {
        if (TextUtils.isEmpty(mDataUrl) || TextUtils.isEmpty(id)) {
            postFailed();
            return;
        }
        fetch(mDataUrl, id, data -> {
            final ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                Object info = item == null ? null : readItem(item);
                if (info != null) {
                    list.add(info);
                }
            }
            return callBack -> callBack.onData(list, id);
        });
    }

    /**
     * One item of a category's answer, as handed to onData: here a {@link StyleInfo}. Null
     * leaves the item out.
     */
    protected Object readItem(JSONObject item) {
        StyleInfo info = new StyleInfo();
        info.templateId = item.optString("id");
        try {
            info.pid = Integer.parseInt(info.templateId);
        } catch (NumberFormatException e) {
            info.pid = info.templateId.hashCode();
        }
        info.caption = item.optString("name");
        info.icon = item.optString("cover");
        info.code = item.optString("file");
        return info;
    }

    protected void postFailed() {
        post(SortAndDataCallBack::onFailed);
    }

    /** Gives a result to the callback, when there is one, on the main thread. */
    private void post(final Delivery delivery) {
        mHandler.post(() -> {
            if (mCallBack != null) {
                delivery.deliver(mCallBack);
            }
        });
    }

    /**
     * On a worker thread, asks url for the type's list (of category id when id is not null) and
     * posts what reader makes of the answer's data array; a failed request posts onFailed.
     */
    private void fetch(final String url, final String id, final Reader reader) {
        ThreadPoolUtils.executeEx(() -> {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("type", mType);
            if (id != null) {
                params.put("category", id);
            }
            JSONArray data = request(url, params);
            if (data == null) {
                postFailed();
                return;
            }
            post(reader.read(data));
        });
    }

    /** Reads an answer's data array (on the worker thread) into the result to deliver. */
    private interface Reader {
        Delivery read(JSONArray data);
    }

    /** A result handed to the callback. */
    private interface Delivery {
        void deliver(SortAndDataCallBack callBack);
    }

    /**
     * POSTs params (form encoded) to url and returns the answer's "data" array, or null when the
     * request fails or the answer's code is not 0.
     */
    protected JSONArray request(String url, Map<String, String> params) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = connection.getOutputStream()) {
                os.write(body.toString().getBytes("UTF-8"));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                text = out.toString("UTF-8");
            }
            JSONObject json = new JSONObject(text);
            if (json.optInt("code", 0) != 0) {
                return null;
            }
            return json.optJSONArray("data");
        } catch (IOException | JSONException | RuntimeException e) {
            Log.e(TAG, "request " + url + ": " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** A category of the server. */
    private static final class Sort implements ISortApi {

        private final String mId;
        private final String mName;
        private ArrayList<StyleInfo> mDataList;

        Sort(String id, String name) {
            mId = id;
            mName = name;
        }

        @Override
        public String getId() {
            return mId;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public void setDataList(ArrayList<StyleInfo> list) {
            mDataList = list;
        }
    }
}
