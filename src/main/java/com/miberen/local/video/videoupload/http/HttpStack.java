package com.miberen.local.video.videoupload.http;

import java.io.IOException;

/**
 * Generic HTTP stack that creates {@link HttpConnection} instances.
 */
public interface HttpStack {
    /**
     * Create a new connection instance with the defined URL
     *
     * @param url the connection URL
     * @param method the connection method.
     * @return the actual connection implementation
     * @throws IOException in case of an error
     */
    HttpConnection createNewConnection(String url, String method) throws IOException;
}
