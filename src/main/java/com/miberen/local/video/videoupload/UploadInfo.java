/*
 * Tracks the progress of one upload. The uploadId is fixed, while the service updates the sent
 * bytes, total and retry count through the package-private setters and parcels a copy into each
 * broadcast. The Parcel constructor reads the fields in the order writeToParcel writes them:
 * string, long, long, int. Changing one side without the other garbles every info a receiver gets.
 */
package com.miberen.local.video.videoupload;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of one upload (id, bytes sent so far, total bytes, retries) as reported to
 * {@link UploadServiceBroadcastReceiver}s.
 */
public class UploadInfo implements Parcelable {

    private final String uploadId;
    private long uploadedBytes;
    private long totalBytes;
    private int numberOfRetries;

    UploadInfo(String uploadId, long totalBytes) {
        this.uploadId = uploadId;
        this.totalBytes = totalBytes;
    }

    protected UploadInfo(Parcel in) {
        uploadId = in.readString();
        uploadedBytes = in.readLong();
        totalBytes = in.readLong();
        numberOfRetries = in.readInt();
    }

    public static final Creator<UploadInfo> CREATOR = new Creator<UploadInfo>() {
        @Override
        public UploadInfo createFromParcel(Parcel in) {
            return new UploadInfo(in);
        }

        @Override
        public UploadInfo[] newArray(int size) {
            return new UploadInfo[size];
        }
    };

    public String getUploadId() {
        return uploadId;
    }

    public long getUploadedBytes() {
        return uploadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getNumberOfRetries() {
        return numberOfRetries;
    }

    /**
     * Sent bytes as a whole percentage of the total, 0 while the total is unknown.
     */
    public int getProgressPercent() {
        // A total of zero or less is treated as unknown, and returning early also avoids a
        // division by zero.
        if (totalBytes <= 0) {
            return 0;
        }
        // Multiplying before dividing keeps whole-percent precision. For example, 512 of 2048
        // bytes gives 51200 / 2048 = 25, while 512 / 2048 first would give 0.
        return (int) (uploadedBytes * 100 / totalBytes);
    }

    void setUploadedBytes(long uploadedBytes) {
        this.uploadedBytes = uploadedBytes;
    }

    void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    void setNumberOfRetries(int numberOfRetries) {
        this.numberOfRetries = numberOfRetries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(uploadId);
        parcel.writeLong(uploadedBytes);
        parcel.writeLong(totalBytes);
        parcel.writeInt(numberOfRetries);
    }
}
