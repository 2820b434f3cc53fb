/*
 * Builds the multipart body in memory as one byte array and hands the unparsed reply to the
 * listener. getBody writes every text field from getParams(), then every file from getByteData(),
 * then the closing delimiter. Each part opens with a delimiter line made from the instance's
 * boundary, so the body and getBodyContentType always name the same boundary.
 */
package com.miberen.local.video.volleyrequest;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Volley request that sends a multipart/form-data body: the text fields from getParams() and the
 * files from getByteData(), where one form field may carry several files. Callers subclass it
 * anonymously and override getByteData(). The listener receives the raw NetworkResponse.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";

    /**
     * Fixed once per instance, so the header and every delimiter written in getBody agree.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    /**
     * With neither params nor files, the body is only the closing delimiter. If writing fails, the
     * stack trace is printed and null is returned instead of a partial body.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            Map<String, String> params = getParams();
            if (params != null && params.size() > 0) {
                textParse(dos, params, getParamsEncoding());
            }
            Map<String, List<DataPart>> data = getByteData();
            if (data != null && data.size() > 0) {
                dataParse(dos, data);
            }
            // The closing delimiter carries two trailing hyphens, e.g. "--apiclient-123--"
            // followed by CRLF, which ends the multipart body.
            dos.writeBytes(TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Files to send, keyed by form field name. Override to supply them; none by default.
     */
    protected Map<String, List<DataPart>> getByteData() throws AuthFailureError {
        return null;
    }

    /**
     * The reply is passed through unchanged, with a cache entry built from its headers.
     */
    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Without a listener, a successful reply is dropped.
     */
    @Override
    protected void deliverResponse(NetworkResponse response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    private void textParse(DataOutputStream dos, Map<String, String> params, String encoding) throws IOException {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            buildTextPart(dos, entry.getKey(), entry.getValue(), encoding);
        }
    }

    /**
     * A null file list is skipped. Each DataPart in a list becomes its own part under the same
     * field name, so two files under "videos" give two parts, both named "videos".
     */
    private void dataParse(DataOutputStream dos, Map<String, List<DataPart>> data) throws IOException {
        for (Map.Entry<String, List<DataPart>> entry : data.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            for (DataPart part : entry.getValue()) {
                buildDataPart(dos, part, entry.getKey());
            }
        }
    }

    /**
     * Part layout: delimiter, Content-Disposition, Content-Type, a blank line, the value, then
     * CRLF. The name and value go through getBytes, because writeBytes keeps only the low byte of
     * each char and would garble non-ASCII text. A null value is sent as an empty one.
     */
    private void buildTextPart(DataOutputStream dos, String name, String value, String encoding) throws IOException {
        dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
        dos.write(("Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END).getBytes(encoding));
        dos.writeBytes("Content-Type: text/plain; charset=" + encoding + LINE_END);
        dos.writeBytes(LINE_END);
        dos.write((value == null ? "" : value).getBytes(encoding));
        dos.writeBytes(LINE_END);
    }

    /**
     * The Content-Disposition line is always UTF-8, whatever the params encoding is. The
     * Content-Type line is left out when the type is null or blank, and null content gives an
     * empty part.
     */
    private void buildDataPart(DataOutputStream dos, DataPart part, String inputName) throws IOException {
        dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
        dos.write(("Content-Disposition: form-data; name=\"" + inputName + "\"; filename=\""
                + part.getFileName() + "\"" + LINE_END).getBytes("UTF-8"));
        if (part.getType() != null && !part.getType().trim().isEmpty()) {
            dos.writeBytes("Content-Type: " + part.getType() + LINE_END);
        }
        dos.writeBytes(LINE_END);
        byte[] content = part.getContent();
        if (content != null) {
            dos.write(content);
        }
        dos.writeBytes(LINE_END);
    }

    /**
     * One file of the body: its file name, bytes and MIME type (e.g. "image/jpeg").
     */
    public static class DataPart {

        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
