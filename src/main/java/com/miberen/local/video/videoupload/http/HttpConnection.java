package com.miberen.local.video.videoupload.http;

import com.miberen.local.video.videoupload.NameValue;
import com.miberen.local.video.videoupload.ServerResponse;

import java.io.IOException;
import java.util.List;

/**
 * An interface for an Http connection to the server.
 */
public interface HttpConnection {

    /**
     * Gets the response from the server after the request body has been written.
     *
     * @param delegate A callback delegate to handle the body of the request.
     * @return The response from the server.
     * @throws IOException in case of an error
     */
    ServerResponse getResponse(RequestBodyDelegate delegate) throws IOException;

    /**
     * Prepare the headers from the given names and values.
     *
     * @param headers The request headers.
     * @return A reference to this HttpConnection object.
     * @throws IOException in case of an error
     */
    HttpConnection setHeaders(List<NameValue> headers) throws IOException;

    /**
     * Set the total bytes for the request body, such as <code>HTTP Content-Length</code>.
     *
     * @param length the total request body bytes
     * @param fix    whether the header is a fixed value
     * @return this object
     */
    HttpConnection setTotalBodyBytes(long length, boolean fix);

    /**
     * Callback that writes the body of the request.
     */
    interface RequestBodyDelegate {
        /**
         * Handles the body of the request.
         *
         * @param writer The effective request writer
         * @throws IOException in case of an error
         */
        public void onBodyReady(BodyWriter writer)
                throws IOException;
    }

    /**
     * Closes the connection.
     */
    void close();


}
