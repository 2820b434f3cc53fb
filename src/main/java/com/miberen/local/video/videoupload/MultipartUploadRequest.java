package com.miberen.local.video.videoupload;

import android.content.Context;
import android.text.TextUtils;

import com.miberen.local.video.videoupload.http.BodyWriter;
import com.miberen.local.video.videoupload.http.HttpConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A multipart/form-data upload of one or more files, run by {@link UploadService}: build it,
 * add files, then {@link #startUpload()}. Progress and outcome are broadcast to
 * {@link UploadServiceBroadcastReceiver}s and shown with the optional notification config.
 */
public class MultipartUploadRequest {

    private static final String NEW_LINE = "\r\n";
    private static final String TWO_HYPHENS = "--";

    /**
     * One file part: the file, the form field it goes under, its name and content type.
     */
    private static final class FilePart {
        final File file;
        final String paramName;
        final String contentType;

        FilePart(File file, String paramName, String contentType) {
            this.file = file;
            this.paramName = paramName;
            this.contentType = contentType;
        }
    }

    private final Context context;
    private final String uploadId;
    private final String serverUrl;
    private final String boundary = "-------UploadService" + System.nanoTime() + "-------";
    private final List<FilePart> files = new ArrayList<>();
    private String method = "POST";
    private boolean utf8Charset;
    private int maxRetries;
    private boolean usesFixedLengthStreamingMode = true;
    private UploadNotificationConfig notificationConfig;
    private volatile boolean cancelled;

    /**
     * @param uploadId  id reported back in {@link UploadInfo}; a random one when empty
     * @param serverUrl where the files are posted
     * @throws MalformedURLException if serverUrl is not an http(s) URL
     */
    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) throws MalformedURLException {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        String protocol = new URL(serverUrl).getProtocol();
        if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
            throw new MalformedURLException("Only http and https URLs are supported: " + serverUrl);
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.uploadId = TextUtils.isEmpty(uploadId) ? UUID.randomUUID().toString() : uploadId;
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest setMethod(String method) {
        if (!TextUtils.isEmpty(method)) {
            this.method = method.toUpperCase();
        }
        return this;
    }

    /**
     * Sends part headers (file names) as UTF-8 instead of US-ASCII.
     */
    public MultipartUploadRequest setUtf8Charset() {
        utf8Charset = true;
        return this;
    }

    public MultipartUploadRequest setNotificationConfig(UploadNotificationConfig config) {
        notificationConfig = config;
        return this;
    }

    /**
     * How many times a failed attempt (no answer from the server) is repeated.
     */
    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = Math.max(0, maxRetries);
        return this;
    }

    /**
     * true sends Content-Length up front; false sends the body in chunks.
     */
    public MultipartUploadRequest setUsesFixedLengthStreamingMode(boolean fixedLength) {
        usesFixedLengthStreamingMode = fixedLength;
        return this;
    }

    /**
     * Adds a file as a form field; its name and content type come from the path.
     *
     * @throws FileNotFoundException if the file is missing or cannot be read
     */
    public MultipartUploadRequest addFileToUpload(String path, String parameterName) throws FileNotFoundException {
        File file = new File(path);
        if (!file.isFile() || !file.canRead()) {
            throw new FileNotFoundException("Cannot read file to upload: " + path);
        }
        if (TextUtils.isEmpty(parameterName)) {
            throw new IllegalArgumentException("Parameter name must not be empty");
        }
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        files.add(new FilePart(file, parameterName, contentType));
        return this;
    }

    /**
     * Queues the upload in {@link UploadService}.
     *
     * @return the upload id
     */
    public String startUpload() {
        if (files.isEmpty()) {
            throw new IllegalArgumentException("Add at least one file to upload");
        }
        UploadService.enqueue(context, this);
        return uploadId;
    }

    String getUploadId() {
        return uploadId;
    }

    Context getContext() {
        return context;
    }

    int getMaxRetries() {
        return maxRetries;
    }

    UploadNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    void cancel() {
        cancelled = true;
    }

    boolean isCancelled() {
        return cancelled;
    }

    /**
     * Total size of the request body: every part's header, content and closing line, plus the
     * final boundary.
     */
    long getBodyLength() {
        long length = 0;
        for (FilePart part : files) {
            length += partHeader(part).length + part.file.length() + NEW_LINE.length();
        }
        return length + closingBoundary().length;
    }

    /**
     * Sends the whole request once and returns the server's answer.
     *
     * @param info updated with the bytes written so far
     * @param progress called after each written buffer
     * @throws IOException on a connection failure or when the upload was cancelled
     */
    ServerResponse upload(final UploadInfo info, final Runnable progress) throws IOException {
        final long bodyLength = getBodyLength();
        info.setTotalBytes(bodyLength);
        info.setUploadedBytes(0);
        List<NameValue> headers = new ArrayList<>();
        headers.add(new NameValue("Content-Type", "multipart/form-data; boundary=" + boundary));
        headers.add(new NameValue("Connection", "Keep-Alive"));
        HttpConnection connection = UploadService.HTTP_STACK.createNewConnection(serverUrl, method);
        try {
            connection.setHeaders(headers).setTotalBodyBytes(bodyLength, usesFixedLengthStreamingMode);
            return connection.getResponse(new HttpConnection.RequestBodyDelegate() {
                @Override
                public void onBodyReady(BodyWriter writer) throws IOException {
                    writeBody(writer, info, progress);
                }
            });
        } finally {
            connection.close();
        }
    }

    private void writeBody(BodyWriter writer, final UploadInfo info, final Runnable progress) throws IOException {
        BodyWriter.OnStreamWriteListener listener = new BodyWriter.OnStreamWriteListener() {
            @Override
            public boolean shouldContinueWriting() {
                return !cancelled;
            }

            @Override
            public void onBytesWritten(int bytesWritten) {
                info.setUploadedBytes(info.getUploadedBytes() + bytesWritten);
                progress.run();
            }
        };
        for (FilePart part : files) {
            byte[] header = partHeader(part);
            writer.write(header);
            info.setUploadedBytes(info.getUploadedBytes() + header.length);
            InputStream stream = new FileInputStream(part.file);
            try {
                writer.write(stream, listener);
            } finally {
                stream.close();
            }
            if (cancelled) {
                throw new IOException("Upload cancelled: " + uploadId);
            }
            byte[] newLine = NEW_LINE.getBytes(Charset.forName("US-ASCII"));
            writer.write(newLine);
            info.setUploadedBytes(info.getUploadedBytes() + newLine.length);
        }
        byte[] closing = closingBoundary();
        writer.write(closing);
        writer.flush();
        info.setUploadedBytes(info.getUploadedBytes() + closing.length);
        progress.run();
    }

    private byte[] partHeader(FilePart part) {
        String header = TWO_HYPHENS + boundary + NEW_LINE
                + "Content-Disposition: form-data; name=\"" + part.paramName + "\"; filename=\""
                + part.file.getName() + "\"" + NEW_LINE
                + "Content-Type: " + part.contentType + NEW_LINE + NEW_LINE;
        return header.getBytes(Charset.forName(utf8Charset ? "UTF-8" : "US-ASCII"));
    }

    private byte[] closingBoundary() {
        return (TWO_HYPHENS + boundary + TWO_HYPHENS + NEW_LINE).getBytes(Charset.forName("US-ASCII"));
    }
}
