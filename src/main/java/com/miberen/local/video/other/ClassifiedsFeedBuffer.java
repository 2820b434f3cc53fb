/*
 * Keeps one shared in-memory queue of feed items, fetched batch by batch from FEED_URL. Readers
 * take items through getPost, getPosts or copyPosts, and each read calls refillFeeds. A new
 * request goes out through ResponseHandler when the buffer is low, a next batch id exists, the
 * failure limit is not passed and no request is pending. The callbacks clear the pending flag,
 * append the batch, store the next batch id, and on a reload push up to five items to the update
 * listener. setupBuffer or resetBuffer starts again from batch "0".
 */
package com.miberen.local.video.other;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.joda.time.DateTime;

public class ClassifiedsFeedBuffer implements ResponseHandler.ResponseHandlerListener {

    /**
     * With 10, a refill is asked for while 10 or fewer items remain, not only when the buffer is
     * empty.
     */
    public static final int MIN_BUFFER_SIZE = 10;
    /**
     * failedCount is static and compared with <=, so requests stop only after the sixth failure;
     * resetBuffer does not reset it.
     */
    public static final int MAX_FAILED_ATTEMPTS = 5;
    public static final String POSTS_PER_REQUEST = "20";
    private static ClassifiedsFeedBuffer instance;
    public static String FEED_URL = "https://api.videofeed.example/pvrest-2/restapi/ads/classifieds/batch/";
    /**
     * Static start index for copyPosts, shared by every caller, so each call continues where the
     * previous one stopped.
     */
    public static int PREVIOUS_COPY_ITEM_POSITION = 0;
    public static int failedCount = 0;

    public List<Object> buffer = new ArrayList<>();

    private final String TAG = ClassifiedsFeedBuffer.class.getCanonicalName();
    public Context mContext;
    public String eTag;
    /**
     * "0" asks for the first batch; an empty or null value taken from a response stops further
     * loading.
     */
    public String nextBatchId = "0";
    public long createdTs = DateTime.now().getMillis();
    private ClassifiedsFeedBufferUpdateListener updateListener;
    /**
     * Set just before a request is sent and cleared in both callbacks, so refillFeeds keeps at
     * most one batch in flight.
     */
    private volatile boolean requestPending = false;

    public static synchronized ClassifiedsFeedBuffer getInstance() {
        if (instance == null) {
            instance = new ClassifiedsFeedBuffer();
        }

        return instance;
    }

    /**
     * All must hold: another batch exists, the buffer is low, the failure limit has not
     * been passed, and no request is pending.
     */
    private boolean shouldRefillBuffer() {
        return !TextUtils.isEmpty(nextBatchId)
                && (CollectionUtils.isEmpty(buffer) || buffer.size() <= MIN_BUFFER_SIZE)
                && failedCount <= MAX_FAILED_ATTEMPTS
                && !requestPending;
    }

    public void clearBuffer() {
        if (buffer != null) {
            buffer.clear();
        }
    }

    /**
     * Copies feeds from buffer without clearing it.
     */
    public synchronized List<Object> copyFeed(final int max) {
        List<Object> objects = new ArrayList<>();
        if (!CollectionUtils.isEmpty(buffer)) {
            int currentItem = 0;
            for (Object o : buffer) {
                objects.add(o);
                currentItem++;

                if (currentItem >= max) {
                    break;
                }
            }
        }
        return objects;
    }

    /**
     * Returns up to max titled CommunityPost items without removing them, scanning from
     * PREVIOUS_COPY_ITEM_POSITION and passing over other types and empty titles. Example: with the
     * position at 0, ten titled posts and max 3, indexes 0 to 2 are copied, the loop breaks at 2
     * and the next call starts at 3.
     */
    public synchronized List<Object> copyPosts(final int max) {
        List<Object> objects = new ArrayList<>();
        if (CollectionUtils.isEmpty(buffer)) {
            refillFeeds(false);
            return objects;
        }

        int currentItem = 0;
        int traversedItem = PREVIOUS_COPY_ITEM_POSITION;
        for (; traversedItem < buffer.size(); traversedItem++) {
            Object item = buffer.get(traversedItem);
            if (item instanceof CommunityPost) {
                CommunityPost post = (CommunityPost) item;
                if (!TextUtils.isEmpty(post.getTitle())) {
                    objects.add(item);
                    currentItem++;

                    if (currentItem >= max) {
                        break;
                    }
                }
            }
        }

        //keep a track of traversed elements
        if (traversedItem >= buffer.size()) {
            PREVIOUS_COPY_ITEM_POSITION = 0;
        } else {
            // A stop on the last index also wraps to 0: with ten items and a break at index 9, 9 +
            // 1 is not below 10.
            PREVIOUS_COPY_ITEM_POSITION = traversedItem + 1 < buffer.size() ? traversedItem + 1 : 0;
        }

        refillFeeds(false);
        return objects;
    }

    public List<Object> getBuffer() {
        return buffer;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    /**
     * Removes and returns the head item. On an empty buffer it returns null and asks for a forced
     * refill, whose reload response then pushes items to the listener.
     */
    public synchronized Object getPost() {
        Object post = null;
        if (CollectionUtils.isEmpty(buffer)) {
            refillFeeds(true);
        } else {
            try {
                post = buffer.remove(0);
                refillFeeds(false);
            } catch (Exception e) {

            }
        }

        return post;
    }

    /**
     * Returns null on an empty buffer, after asking for a refill with shouldforce as the reload
     * flag; otherwise it removes items through the private getPosts.
     */
    public synchronized List<Object> getPosts(int maxItems, boolean shouldforce) {
        if (CollectionUtils.isEmpty(buffer)) {
            refillFeeds(shouldforce);
        } else {
            return getPosts(maxItems);
        }

        return null;
    }

    public boolean isEmpty() {
        if (CollectionUtils.isEmpty(buffer)) {
            return true;
        }

        return false;
    }

    /**
     * Does nothing without a network connection or a next batch id, leaving requestPending false
     * so a later call can try again.
     */
    public void loadNextBatch(boolean reload) {
        if (mContext == null) {
            mContext = AppContext.getInstance();
        }
        if (Util.isConnectedToNetwork(mContext) && !TextUtils.isEmpty(nextBatchId)) {
            List<NameValuePair> postParams = new ArrayList<>();
            postParams.add(Util.getNameValuePair("pagename", "buffer"));

            String feedUrl = Util.buildUrl(FEED_URL, nextBatchId, postParams);

            ResponseHandler mResponseHandler = new ResponseHandler(mContext);
            mResponseHandler.setClazz(Util.getResponseType(feedUrl));
            mResponseHandler.setListener(this);
            // 1 marks a reload request, 0 a regular one
            mResponseHandler.setType(reload ? 1 : 0);
            mResponseHandler.setFindStats(true);
            requestPending = true;
            mResponseHandler.makeRequest(feedUrl);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        requestPending = false;
        failedCount++;
    }

    /**
     * requestPending is cleared before the null check, so a null result does not block later
     * refills. Each response replaces eTag and nextBatchId, while its items are appended.
     */
    @Override
    public void onResponse(Object result, int requestType) {
        requestPending = false;
        if (result == null) {
            return;
        }

        if (result instanceof BucketResponse) {
            BucketResponse response = (BucketResponse) result;
            eTag = response.getEtag();
            nextBatchId = response.getNextBatchId();
            if (!CollectionUtils.isEmpty(response.getBuckets())) {
                buffer.addAll(Utils.updateChannelNameInBucket(response.getBuckets()));
            }
        } else if (result instanceof PostResponse) {
            PostResponse response = (PostResponse) result;
            eTag = response.getEtag();
            nextBatchId = response.getNextBatchId();
            if (!CollectionUtils.isEmpty(response.getPosts())) {
                buffer.addAll(Utils.updateChannelName(response.getPosts()));
            }
        }

        // Only reload requests (type 1) push items, and getPosts(5) removes them from the buffer
        // as it hands them over.
        if (requestType == 1 && updateListener != null && !CollectionUtils.isEmpty(buffer)) {
            updateListener.onUpdateBuffer(getPosts(5));
        }
    }

    public void refillFeeds(boolean forced) {
        if (mContext == null) {
            mContext = AppContext.getInstance();
        }

        if (shouldRefillBuffer()) {
            loadNextBatch(forced);
        }
    }

    /**
     * Clears the pending flag along with the buffer and batch id, so the refill can start even
     * while an earlier request is still in flight.
     */
    public void resetBuffer() {
        clearBuffer();
        setNextBatchId("0");
        requestPending = false;
        refillFeeds(false);
    }

    public void setBuffer(List<Object> buffer) {
        this.buffer = buffer;
    }

    public void setCreatedTs(long createdTs) {
        this.createdTs = createdTs;
    }

    public void setNextBatchId(String batchId) {
        this.nextBatchId = batchId;
    }

    public ClassifiedsFeedBuffer setUpdateListener(ClassifiedsFeedBufferUpdateListener listener) {
        updateListener = listener;
        return this;
    }

    public void setupBuffer(final Context context) {

        mContext = context;
        resetBuffer();
    }

    /**
     * Removes up to maxItems from the head. When the buffer runs out first, remove(0) throws and
     * the exception is caught, so fewer items come back; for example, 3 items and maxItems 5 give
     * a list of 3.
     */
    private List<Object> getPosts(int maxItems) {
        if (CollectionUtils.isEmpty(buffer)) {
            refillFeeds(false);
            return null;
        } else {
            List<Object> objects = new ArrayList<>();
            try {
                for (int i = 0; i < maxItems; i++) {
                    objects.add(buffer.remove(0));
                }
                refillFeeds(false);
            } catch (Exception e) {
            }
            return objects;
        }
    }
}
