package com.miberen.local.video.pagination;

/**
 * Supplies the URL of a paged feed and the query parameters to send with it, so the URL can be
 * rebuilt for the next page.
 */
public interface URLHelper {

    String getUrl();

    String getParams();
}
