/*
 * Holds an HTTP status code and the raw response body and carries them inside broadcast intents as
 * a Parcelable. The Parcel constructor must read the fields in the order writeToParcel writes
 * them: the int first, then the byte array.
 */
package com.miberen.local.video.videoupload;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;

/**
 * The server's answer to an upload: HTTP status code and body. It travels inside the
 * upload status broadcasts.
 */
public class ServerResponse implements Parcelable {

    private final int httpCode;
    private final byte[] body;

    public ServerResponse(int httpCode, byte[] body) {
        this.httpCode = httpCode;
        // A null body becomes an empty array, so getBodyAsString can decode it without a null
        // check and gives an empty string for a reply with no body.
        this.body = body != null ? body : new byte[0];
    }

    protected ServerResponse(Parcel in) {
        httpCode = in.readInt();
        body = in.createByteArray();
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
    }
}
