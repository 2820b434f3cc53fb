package com.miberen.local.video.imagecropper;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings for {@link CropImageActivity}, passed in its intent bundle under
 * {@link CropImage#CROP_IMAGE_EXTRA_OPTIONS}. Callers set the public fields directly.
 */
public class CropImageOptions implements Parcelable {

    /** When the 3x3 guide lines are drawn inside the crop window. */
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    /** Title of the crop screen; null keeps the default title. */
    public CharSequence activityTitle;
    /** Largest zoom asked for; the crop view shows the picture fitted and does not zoom beyond that. */
    public int maxZoom = 4;
    /** Title of the crop (done) menu item; null uses the system "OK". */
    public String cropMenuCropButtonTitle;
    /** Icon of the crop (done) menu item; 0 shows the title only. */
    public int cropMenuCropButtonIcon;
    /** Whether the crop window keeps aspectRatioX:aspectRatioY. */
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    /** Format of the saved crop. */
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    /** Quality (0-100) of the saved crop, for lossy formats. */
    public int outputCompressQuality = 90;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        activityTitle = in.readString();
        maxZoom = in.readInt();
        cropMenuCropButtonTitle = in.readString();
        cropMenuCropButtonIcon = in.readInt();
        fixAspectRatio = in.readByte() != 0;
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        outputCompressFormat = Bitmap.CompressFormat.valueOf(in.readString());
        outputCompressQuality = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeString(activityTitle != null ? activityTitle.toString() : null);
        dest.writeInt(maxZoom);
        dest.writeString(cropMenuCropButtonTitle);
        dest.writeInt(cropMenuCropButtonIcon);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
