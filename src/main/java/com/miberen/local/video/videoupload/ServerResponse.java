package com.miberen.local.video.videoupload;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server's answer to an upload: HTTP status code, body and headers. It travels inside the
 * upload status broadcasts.
 */
public class ServerResponse implements Parcelable {

    private final int httpCode;
    private final byte[] body;
    private final LinkedHashMap<String, String> headers;

    public ServerResponse(int httpCode, byte[] body, LinkedHashMap<String, String> headers) {
        this.httpCode = httpCode;
        this.body = body != null ? body : new byte[0];
        this.headers = headers != null ? headers : new LinkedHashMap<String, String>();
    }

    protected ServerResponse(Parcel in) {
        httpCode = in.readInt();
        body = in.createByteArray();
        headers = new LinkedHashMap<>();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            headers.put(in.readString(), in.readString());
        }
    }

    public static final Creator<ServerResponse> CREATOR = new Creator<ServerResponse>() {
        @Override
        public ServerResponse createFromParcel(Parcel in) {
            return new ServerResponse(in);
        }

        @Override
        public ServerResponse[] newArray(int size) {
            return new ServerResponse[size];
        }
    };

    public int getHttpCode() {
        return httpCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * The body decoded as UTF-8.
     */
    public String getBodyAsString() {
        return new String(body, Charset.forName("UTF-8"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(httpCode);
        parcel.writeByteArray(body);
        parcel.writeInt(headers.size());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            parcel.writeString(header.getKey());
            parcel.writeString(header.getValue());
        }
    }
}
