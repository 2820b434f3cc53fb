package com.miberen.local.video.pagination;

/**
 * Implemented by screens that page through a feed: gives the current URL and builds the URL of the
 * next batch from the batch id and end date returned by the last page.
 */
public interface UrlTaker {

    String getUrl();

    String setNextBatch(String nextBatchId, String endDate);
}
