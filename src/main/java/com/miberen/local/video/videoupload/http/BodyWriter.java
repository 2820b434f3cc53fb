package com.miberen.local.video.videoupload.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * Writes the body of an upload request to the connection handed out by
 * {@link HttpConnection#getResponse(HttpConnection.RequestBodyDelegate)}.
 */
public abstract class BodyWriter {

    /**
     * Told about every buffer written from a stream; can stop the copy (cancelled upload).
     */
    public interface OnStreamWriteListener {
        /**
         * @return false to stop writing the stream
         */
        boolean shouldContinueWriting();

        void onBytesWritten(int bytesWritten);
    }

    private static final int BUFFER_SIZE = 4096;

    /**
     * Copies the stream to the body, reporting each written buffer. Returns early when the
     * listener says to stop; the caller decides what a short body means.
     *
     * @param stream   the data to send; not closed here
     * @param listener progress and stop check
     * @throws IOException if reading or writing fails
     */
    public final void write(InputStream stream, OnStreamWriteListener listener) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead;
        while (listener.shouldContinueWriting() && (bytesRead = stream.read(buffer, 0, buffer.length)) > 0) {
            write(buffer, bytesRead);
            flush();
            listener.onBytesWritten(bytesRead);
        }
    }

    public abstract void write(byte[] bytes) throws IOException;

    /**
     * Writes the first lengthToWriteFromStart bytes of the array.
     */
    public abstract void write(byte[] bytes, int lengthToWriteFromStart) throws IOException;

    public abstract void flush() throws IOException;
}
