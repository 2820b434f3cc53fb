/*
 * Holds paging state for a view-pager feed in one shared, lazily created instance. This state is
 * the latest and next batch ids, the request URL with its helper and query parameters, the loaded
 * posts and buckets, a class-instance string and a feed type id. Screens store and read these
 * through setters and getters, and clear() resets the paging part.
 */
package com.miberen.local.video.cache;

import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.pagination.URLHelper;

import java.util.List;

import org.apache.http.NameValuePair;

public class ViewPagerDataSet {

	private static final String TAG = "ViewPagerDataSet";

	private static ViewPagerDataSet mInstance;

	private String latestBatchId;
	private String nextBatchId;
	private URLHelper urlHelper;
	private List<NameValuePair> qParams;
	private String url;
	private List<Object> posts;
    private String classInstance;
	private List<BucketModel> buckets;
    private int feedTypeId;
	
	private ViewPagerDataSet() {
		
	}
	
	public static ViewPagerDataSet getInstance() {
		if (null == mInstance) {
			mInstance = new ViewPagerDataSet();
		}
		return mInstance;
	}
	
	/**
	 * Resets the paging fields but keeps classInstance and feedTypeId.
	 */
	public void clear() {
		this.latestBatchId = null;
		this.nextBatchId = null;
		this.urlHelper = null;
		this.qParams = null;
		this.url = null;
		// The lists are emptied in place before the references are dropped. Any other holder of
		// the same list object therefore sees it empty too.
		if (buckets != null) {
			this.buckets.clear();
			this.buckets = null;
		}
		if (posts != null) {
			this.posts.clear();
			this.posts = null;
		}
	}
	
	public List<BucketModel> getBuckets() {
		return buckets;
	}

    public String getClassInstance() {
        return classInstance;
    }

    public int getFeedTypeId() {
        return feedTypeId;
    }

    public String getLatestBatchId() {
		return latestBatchId;
	}

	public String getNextBatchId() {
		return nextBatchId;
	}
	
	/**
	 * Returns the stored list itself, or null after clear() or before any setPosts call.
	 */
	public List<Object> getPosts() {
		return posts;
	}
	
	public String getUrl() {
		return url;
	}
	
	public URLHelper getUrlHelper() {
		return urlHelper;
	}

	/**
	 * Null after clear() until set again.
	 */
	public List<NameValuePair> getqParams() {
		return qParams;
	}

	public void setBuckets(List<BucketModel> buckets) {
		this.buckets = buckets;
	}

    public void setClassInstance(String classInstance) {
        this.classInstance = classInstance;
    }

    public void setFeedTypeId(int feedTypeId) {
        this.feedTypeId = feedTypeId;
    }

    public void setLatestBatchId(String latestBatchId) {
		this.latestBatchId = latestBatchId;
	}

	public void setNextBatchId(String nextBatchId) {
		this.nextBatchId = nextBatchId;
	}

	public void setPosts(List<Object> posts) {
		this.posts = posts;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}

	public void setUrlHelper(URLHelper urlHelper) {
		this.urlHelper = urlHelper;
	}

	public void setqParams(List<NameValuePair> qParams) {
		this.qParams = qParams;
	}
	
}
