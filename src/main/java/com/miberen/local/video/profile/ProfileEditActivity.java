/*
 * Edits the signed-in member's profile. onCreate fills the form from the member cached in
 * UserSharedPref. Pick-list fields open search screens, whose results onActivityResult stores as
 * ids and shows as names, and the two date fields open a spinner date dialog. On save,
 * compareValues decides whether anything changed, the email and mobile checks run, and
 * updateMember posts the form as JSON, caching the member again on success. Photo changes run
 * through a chooser dialog, permission checks, camera or gallery, a square crop, a multipart
 * upload and a second update carrying the image URL; imageType and imagePath carry state between
 * these asynchronous steps.
 */
package com.miberen.local.video.profile;

import android.Manifest;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.customviews.ItemOffsetDecoration;
import info.hoang8f.android.segmented.SegmentedGroup;
import com.miberen.local.video.customviews.spinnerdatepicker.SpinnerDatePicker;
import com.miberen.local.video.customviews.spinnerdatepicker.SpinnerDatePickerDialog;
import com.miberen.local.video.customviews.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.imagecropper.CropImage;
import com.miberen.local.video.imagecropper.CropImageActivity;
import com.miberen.local.video.imagecropper.CropImageOptions;
import com.miberen.local.video.imagecropper.CropImageView;
import com.miberen.local.video.location.LocationsModel;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.user.BloodGroupSearchActivity;
import com.miberen.local.video.profile.user.HandleNameSearchActivity;
import com.miberen.local.video.profile.user.OccupationSearchActivity;
import com.miberen.local.video.profile.user.OrgSearchActivity;
import com.miberen.local.video.profile.user.ReporterLocationSearchActivity;
import com.miberen.local.video.profile.user.RoleSearchActivity;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as its own click listener for the two photo views and as the date dialog's set and cancel
 * callback; ButterKnife routes the remaining clicks to profileEditData and hideKeyboard.
 */
public class ProfileEditActivity extends AppCompatActivity implements View.OnClickListener, SpinnerDatePickerDialog.OnDateSetListener, SpinnerDatePickerDialog.OnDateCancelListener {

    /**
     * Screen name sent to analytics on every resume and passed to the fullscreen photo viewer as
     * its page name.
     */
    public static final String PAGE_NAME = "edit_profile";
    /**
     * These views are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.user_work_status)
    TextView userProfileDisplayWorkingName;
    @BindView(R.id.profile_blood_lastupdated)
    EditText lastUpdateDateView;
    @BindView(R.id.profile_date_of_birth)
    EditText dateOfBirthView;
    @BindView(R.id.radioMale)
    RadioButton radioMaleView;
    @BindView(R.id.radioFemale)
    RadioButton radioFemaleView;
    @BindView(R.id.radioOthers)
    RadioButton radioOthersView;
    @BindView(R.id.radioSex)
    SegmentedGroup radioGroupView;
    @BindView(R.id.profile_mobile_number)
    EditText userNumberView;
    @BindView(R.id.role)
    EditText roleView;
    @BindView(R.id.organization)
    EditText organizationView;
    @BindView(R.id.profile_blood_group)
    EditText userBloodGroupView;
    @BindView(R.id.handle_name)
    EditText userHandleNameView;
    @BindView(R.id.profile_name)
    EditText userNameView;
    @BindView(R.id.profile_status)
    EditText userStatusView;
    @BindView(R.id.profile_location)
    EditText userLocationView;
    @BindView(R.id.profile_email)
    EditText userEmailView;
    @BindView(R.id.occupation)
    EditText userOccupationView;
    @BindView(R.id.profile_email_layout)
    LinearLayout userEmailLayout;
    @BindView(R.id.user_profile_name)
    TextView userProfileDisplayName;
    @BindView(R.id.profile_image_change)
    ImageView profileImageChangeView;
    @BindView(R.id.profile_blood_group_layout)
    LinearLayout userBloodGroupLayout;
    @BindView(R.id.blood_last_donated_layout)
    LinearLayout userBloodLastDonatedLayout;
    @BindView(R.id.profile_date_of_birth_layout)
    LinearLayout userDateOfBirthLayout;
    @BindView(R.id.profile_status_layout)
    LinearLayout userStatusLayout;
    @BindView(R.id.handleName_layout)
    LinearLayout userHandleNameLayout;
    @BindView(R.id.profileName_layout)
    LinearLayout userNameLayout;
    @BindView(R.id.profile_location_layout)
    LinearLayout userLocationLayout;
    @BindView(R.id.occupation_layout)
    LinearLayout userOccupationLayout;
    /**
     * Shows the saved photo, opens the fullscreen viewer when tapped, and shows the preview of a
     * newly cropped image while it uploads.
     */
    @BindView(R.id.profile_image)
    CustomCircularImageView selectableRoundedImageView;
    private String imgDecodableString;
    /**
     * Request codes are matched by value in onActivityResult, so each must stay distinct from the
     * others and from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private static int GALLERY_REQUEST = 4;
    /**
     * Request code for the camera capture; the photo is read back from imagePath, not from the
     * returned intent.
     */
    private static final int CAMERA_REQUEST = 5;
    /**
     * A successful result under this code reloads the photo from the cached member.
     */
    private static int UPDATE_PROFILE = 101;
    /**
     * Launch codes for the location, blood group and occupation search screens; the matching
     * branches in onActivityResult read their "location", "id" and "name" extras.
     */
    public static int RESULT_LOAD_LOCATION = 6;
    public static int RESULT_BLOOD_GROUP_SEARCH = 7;
    public static int RESULT_OCCUPATION_SEARCH = 8;
    /**
     * Handed to CustomPermissionsDialog; onActivityResult rechecks the gallery or camera
     * permissions under these codes and relaunches the picker or camera when they are now granted.
     */
    private static final int GALLERY_REQUEST_PERMISSION_SETTING = 999;
    private static final int CAMERA_REQUEST_PERMISSION_SETTING = 888;
    /**
     * Location result code with its own branch at the top of onActivityResult, outside the shared
     * try block.
     */
    private static final int REQUEST_CONSTANT = 100;
    /**
     * Codes for the role, organization and handle name searches.
     */
    private static final int REQUEST_CONSTANT_VALUE = 1;
    private static final int REQUEST_CONSTANT_VALUE_ONE = 2;
    private static final int REQUEST_HANDLE_NAME_CONSTANT_VALUE = 3;
    /**
     * Permission request codes: 21 asks for camera plus write storage, 22 for read plus write
     * storage; onRequestPermissionsResult branches on them.
     */
    private static final int REQUEST_CAMERA_READ_EXTERNAL_STORAGE = 21;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 22;
    /**
     * Equal to Activity.RESULT_OK (-1); used both to test returned results and as the result this
     * screen sets after a successful save.
     */
    private static final int RESULT_CODE = -1;
    /**
     * Last cropped image decoded for the preview when the upload does not take the gallery branch.
     */
    private Bitmap bitmap;
    /**
     * Profile cached in UserSharedPref. It is loaded in onCreate, reloaded before the photo viewer
     * or photo dialog opens, and updated in place after a successful save.
     */
    private Member member;
    /**
     * Ids picked in the role, organization and blood group searches; they stay null unless picked
     * on this screen, and in that case updateMember leaves them out of the request.
     */
    private String orgId, roleId,bloodGroupId,bloodGroupName;
    /**
     * Gender code "M", "F" or "O". It is set from the member in onCreate and from the segmented
     * radio group afterwards, and stays null when no gender is known.
     */
    private String groupName;
    private LoaderDialog loaderdialog;
    /**
     * Handle name as returned by the handle name search; the request body reads the field text
     * instead.
     */
    private String handleName;
    /**
     * Non-null only after a location pick on this screen; updateMember sends the location,
     * coordinates and ids only when it is set.
     */
    private LocationsModel locationModel;
    /**
     * Occupation id from the occupation search; 0 means none was picked, so neither compareValues
     * nor the request uses it.
     */
    private int occupationId;
    private String occupationName;
    /**
     * Content uri returned by the gallery picker, kept for the preview in uploadImageToServer.
     */
    private Uri gallerySelectedimage;
    /**
     * Absolute path of the file the camera is asked to write; saved in onSaveInstanceState so a
     * recreated activity can still find the capture.
     */
    private String imagePath;
    /**
     * Holds "upload", "remove" or "default", set before each image update so its response handler
     * knows whether to redraw the stored photo.
     */
    private String imageType;
    /**
     * Today's date at onCreate, month zero-based, used as the date dialogs' starting value.
     */
    private Calendar calendar;
    private int year, month, day;

    @Override
    protected void attachBaseContext(Context context) {
        // Applies the app's chosen language before the base context is attached. The default
        // Locale and the Configuration from AppContext's resources are switched, then passed as
        // this activity's override configuration, which must happen before the activity first
        // reads its resources.
        final String LO_DE;
        Locale LO_DES;
        LO_DE = Util.getLocalizationString();
        LO_DES = new Locale(LO_DE);
        Locale.setDefault(LO_DES);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(LO_DES);
        applyOverrideConfiguration(config);
        super.attachBaseContext(context);
    }

    /**
     * Picks a decode sample size from the bounds in options: the smaller of the rounded height and
     * width ratios, raised until the sampled pixel count is at most twice the requested area.
     * Example: a 3000x4000 source with a 337x450 target gives ratios round(8.89)=9 and
     * round(8.90)=9, so 9; 12,000,000/81 = 148,148 is under 337*450*2 = 303,300, so 9 is returned.
     * A source no larger than the target starts at 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options,
                                     int reqWidth, int reqHeight) {

        int inSampleSize;
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;

        if (outHeight > reqHeight || outWidth > reqWidth) {

            final int heightRatio = Math.round((float) outHeight
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) outWidth
                    / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        } else {
            inSampleSize = 1;
        }

        // The cap is twice the target area; the loop raises the sample size one step at a time
        // until the sampled pixel count fits under it.
        final float totalPixels = outWidth * outHeight;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Checks both CAMERA and WRITE_EXTERNAL_STORAGE and returns true only when both are granted;
     * every camera launch path uses it before building the capture intent.
     */
    public boolean checkPermissionWriteExternalStorage() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }

    /**
     * Rescales the image behind a content uri string to fit within 600 wide by 450 high, corrects
     * EXIF rotation, and writes it as a quality-80 JPEG to a new file from getFilename, returning
     * that path. It decodes twice: once for bounds only, then with a sample size from
     * calculateInSampleSize. The sampled bitmap is then drawn, scaled, onto a canvas of the exact
     * target size.
     */
    public String compressImage(String imageUri) {


        // Resolved to a file path because BitmapFactory.decodeFile and ExifInterface below both
        // read from a path.
        String filePath = getRealPathFromURI(imageUri);
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled, and the returned
        // bitmap is null.
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

//      max Height and width values of the compressed image is taken as 450x600

        float maxHeight = 450.0f;
        float maxWidth = 600.0f;
        // The aspect ratios (width over height) decide which side limits the fit: below 600/450
        // the height is capped, above it the width is capped.
        float imgRatio = actualWidth / (float) actualHeight;
        float maxRatio = maxWidth / maxHeight;

//      width and height values are set maintaining the aspect ratio of the image

        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Example: a 3000x4000 portrait has ratio 0.75, under 1.33, so the factor is 450/4000
            // = 0.1125, giving a 337x450 target. A 4000x2000 landscape has ratio 2.0, so the
            // factor is 600/4000 = 0.15, giving 600x300. Images already within 600x450 keep their
            // size.
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }

//      setting inSampleSize value allows to load a scaled down version of the original image

        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

//      inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

//      this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true;
        // inInputShareable goes with inPurgeable above; the 16 KB inTempStorage buffer is given to
        // the decoder to use as scratch space.
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        // An OutOfMemoryError here is printed and swallowed, leaving bmp at the null returned by
        // the bounds-only decode.
        try {
//          load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        try {
            // Target bitmap of the exact computed size in ARGB_8888, 4 bytes per pixel, so a
            // 600x450 target takes about 1.08 MB.
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, options.outWidth and outHeight hold the sampled bitmap's size, so
        // these ratios stretch it to the exact target. Scaling about the target centre pairs with
        // drawing the bitmap centred on that point.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // Example: if the sampled bitmap is 375x500 for a 337x450 target, it is drawn at
        // (168.5-187, 225-250) = (-18.5, -25), centred on the canvas. The matrix then shrinks it
        // by 337/375 and 450/500 about the centre, so it exactly fills the canvas;
        // FILTER_BITMAP_FLAG smooths that scaling.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

//      check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // EXIF orientations 6, 3 and 8 are the 90, 180 and 270 degree rotations; a missing tag
            // reads as 0, and any other value leaves the identity matrix.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            // Produces a rotated copy; for 90 and 270 the sides swap, so a 337x450 target is saved
            // as 450x337. An IOException while reading EXIF skips the rotation but keeps the
            // scaled bitmap.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;
        // Each call gets a new name. The path is returned even when writing fails, because
        // IOExceptions here are only printed.
        String filename = getFilename();
        try {
            out = new FileOutputStream(filename);

//          write the compressed bitmap at the destination specified by filename.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return filename;

    }

    /**
     * Resolves a content uri to a file path, or returns the uri path when it can't be queried.
     */
    private String getRealPathFromURI(String contentURI) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            // With no cursor to read, the uri's own path is used as the file path.
            return contentUri.getPath();
        } else {
            // Reads the DATA column of the first row, so the query is expected to return at least
            // one row with that column; the cursor is closed before returning.
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(index);
            cursor.close();
            return path;
        }
    }

    //create a file path to save image
    public String getFilename() {
        File mediaStorageDir;
        // On API 30 (R) and later, the Images directory from Utils is used, or a PVImages folder
        // in the public Pictures directory when Utils returns an empty path. Older versions use
        // MyFolder/Images under the external storage root.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (!TextUtils.isEmpty(Utils.getAppRootDirectory(this, "Images"))) {
                mediaStorageDir = new File(Utils.getAppRootDirectory(this, "Images"));
            } else {
                mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                        + "/" + "PVImages");
            }
        } else {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory().getPath(), "MyFolder/Images");
        }

        // mkdirs also creates missing parents; its result is not checked, so a failure surfaces
        // later when the file is opened for writing.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        // Named by the current time in milliseconds, so two calls within the same millisecond
        // return the same path.
        String mImageName = System.currentTimeMillis() + ".jpg";

        return (mediaStorageDir.getAbsolutePath() + "/" + mImageName);

    }

    /**
     * Hide the soft keyboard from the EditText once
     * user is done with the input. The caller should pass
     * its view and hence the window token will be fetched.
     *
     * @param view The View inside the Window which is used
     *             to retrieve and hide the InputMethodManager
     */
    @OnClick(2131298864)
    public void hideKeyboard(View view) {
        // Any view in the window works because only its window token is used; the date fields call
        // this right after opening their dialog.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored at the top of onCreate. Without it, a recreated activity would have a null
        // imagePath when the camera result arrives, and building the file for the crop would fail.
        outState.putString("image.path", imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location code is handled on its own. Every other request goes through one chain
        // inside a single try, so a missing intent or extra ends in the generic toast. Search and
        // picker branches require RESULT_CODE, so cancelling them changes nothing; the crop and
        // permission-settings branches run on any result.
        if (requestCode == REQUEST_CONSTANT && resultCode == RESULT_CODE) {
            // Returns early when no intent came back; the branches below rely on the catch
            // instead.
            if (data == null)
                return;

            try {
                locationModel = data.getParcelableExtra("location");
                if (locationModel != null && !TextUtils.isEmpty(locationModel.getLocationName())) {
                    userLocationView.setText(locationModel.getLocationName());
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } else {

            try {
                if (requestCode == REQUEST_CONSTANT_VALUE && resultCode == RESULT_CODE) {
                    // The id is what updateMember sends; the name only fills the field.
                    roleId = data.getStringExtra("id");
                    String text = data.getStringExtra("name");
                    roleView.setText(text.toString());
                } else if (requestCode == REQUEST_CONSTANT_VALUE_ONE && resultCode == RESULT_CODE) {
                    orgId = data.getStringExtra("id");
                    String text = data.getStringExtra("name");
                    organizationView.setText(text.toString());
                } else if (requestCode == RESULT_BLOOD_GROUP_SEARCH && resultCode == RESULT_CODE) {
                    // bloodGroupId goes into the request as bloodGroup and, after a successful
                    // save, into the cached member.
                    bloodGroupId = data.getStringExtra("id");
                    bloodGroupName = data.getStringExtra("name");
                    userBloodGroupView.setText(bloodGroupName.toString());
                } else if (requestCode == REQUEST_HANDLE_NAME_CONSTANT_VALUE && resultCode == RESULT_CODE) {
                    handleName = data.getStringExtra("name");
                    userHandleNameView.setText(handleName.toString());
                } else if (requestCode == RESULT_OCCUPATION_SEARCH && resultCode == RESULT_CODE) {
                    // Defaults to 0 when the extra is missing, which the save path treats as no
                    // occupation chosen. The name is also mirrored into the header line under the
                    // user's name.
                    occupationId = data.getIntExtra("id", 0);
                    occupationName = data.getStringExtra("name");
                    userOccupationView.setText(occupationName.toString());
                    userProfileDisplayWorkingName.setText(occupationName.toString());
                } else if (requestCode == RESULT_LOAD_LOCATION && resultCode == RESULT_CODE && null != data) {
                    locationModel = data.getParcelableExtra("location");
                    if (locationModel != null && !TextUtils.isEmpty(locationModel.getLocationName())) {
                        userLocationView.setText(locationModel.getLocationName());
                    }
                } else if (requestCode == GALLERY_REQUEST && resultCode == RESULT_CODE && null != data) {
                    // The uri is kept for the preview, and the image goes to the cropper first;
                    // uploading starts only after cropping returns.
                    gallerySelectedimage = data.getData();
                    cropPickedImage(gallerySelectedimage);
                } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_CODE) {
                    // The camera wrote to imagePath, so a content uri for that file is rebuilt
                    // with the same FileProvider authority that was used when the capture was
                    // launched.
                    cropPickedImage(FileProvider.getUriForFile(this,
                            getString(R.string.file_provider_authority),
                            new File(imagePath)));
                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    // The cropped file is read whole into memory and handed to uploadImageToServer
                    // with this request code. A cancelled crop matches neither result code and
                    // does nothing.
                    CropImageView.CropResult result = CropImage.getActivityResult(data);
                    if (resultCode == RESULT_OK) {
                        Uri croppedImage = result.getUri();
                        byte[] bytes = FileUtils.readFileToByteArray(new File(croppedImage.getPath()));
                        uploadImageToServer(requestCode, bytes);

                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == UPDATE_PROFILE && resultCode == RESULT_CODE) {
                    appendProfileData();
                } else if (requestCode == GALLERY_REQUEST_PERMISSION_SETTING) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(intent, GALLERY_REQUEST);
                        }
                    }
                } else if (requestCode == CAMERA_REQUEST_PERMISSION_SETTING) {
                    // Same capture launch as in showPhotoDialog and onRequestPermissionsResult. A
                    // uniquely named JPEG path is stored in imagePath before the camera starts,
                    // and its FileProvider uri is passed as the output target.
                    if (checkPermissionWriteExternalStorage()) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            File pictureFile = null;
                            Uri picUri = null;
                            try {
                                // The directory choice follows getFilename; the file name is
                                // localVideo plus five random characters from Utils.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                    if (!TextUtils.isEmpty(Utils.getAppRootDirectory(this, "Images"))) {
                                        pictureFile = new File(Utils.getAppRootDirectory(this, "Images"), "localVideo" + Utils.getRandomString(5) + ".jpg");
                                    } else {
                                        pictureFile = new File(Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_PICTURES), "localVideo" + Utils.getRandomString(5) + ".jpg");
                                    }
                                } else {
                                    pictureFile = new File(Environment.getExternalStorageDirectory(), "localVideo" + Utils.getRandomString(5) + ".jpg");
                                }
                                imagePath = pictureFile.getAbsolutePath();
                                picUri = FileProvider.getUriForFile(this,
                                        getString(R.string.file_provider_authority),
                                        pictureFile);
                            } catch (Exception ex) {
                                // If building the file or uri throws, the error is logged and the
                                // intent is still sent, with whatever picUri holds.
                                Log.e("TakePicture", ex.getMessage());
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                            // On Lollipop and older, the EXTRA_OUTPUT uri is not granted to the
                            // camera app automatically, so it is also attached as ClipData with a
                            // write grant.
                            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                intent.setClipData(ClipData.newRawUri("", picUri));
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }

                            startActivityForResult(intent, CAMERA_REQUEST);
                        }
                    }
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // finish comes first so the transition override applies to this activity closing; the
        // animation is skipped on devices Util.isNotchDevice reports as notched.
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    /**
     * Opens the cropper for the picked image with a square aspect ratio.
     *
     * @param imageUri Uri of the source image.
     */
    private void cropPickedImage(Uri imageUri) {
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.activityTitle = "Crop Selected Image";
        options.maxZoom = 1;
        options.cropMenuCropButtonTitle = "Done";
        options.cropMenuCropButtonIcon = R.drawable.crop;
        options.fixAspectRatio = true;
        options.aspectRatioX = 1;
        options.aspectRatioY = 1;
        options.outputCompressFormat = Bitmap.CompressFormat.PNG;

        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // CropImageActivity receives the source uri and the options inside the
        // CROP_IMAGE_EXTRA_BUNDLE extra under these key names; its result comes back under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Text made only of letters is rejected with no error message; any other text passes if it is
     * 10 to 15 characters long, and otherwise the field is marked. The letter check reads the
     * field while the length check reads the argument, and the save path passes the field text.
     * Examples: "9876543210" passes, "12345" gets the error, and "abcdef" returns false silently.
     */
    private boolean isValidMobile(String phone) {
        boolean valid = false;
        if (!Pattern.matches("[a-zA-Z]+", userNumberView.getText().toString())) {
            if (phone.length() < 10 || phone.length() > 15) {
                userNumberView.setError("Not Valid Number");
            } else {
                valid = true;
            }
        }
        return valid;
    }

    private boolean isValidMail(String email) {
        String EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_REGEX);
        Matcher matcher = pattern.matcher(email);
        boolean valid = matcher.matches();
        if (!valid) {
            userEmailView.setError("Not Valid Email");
        }
        return valid;
    }

    @Override
    public void onClick(View v) {
        // Handles the two photo views registered in onCreate. The member is reread from prefs so
        // the viewer gets the latest saved image URL, and nothing opens when there is no URL.
        switch (v.getId()) {
            case R.id.profile_image_change:
                showPhotoDialog();
                break;
            case R.id.profile_image:
                member = UserSharedPref.getInstance().getMemberProfile();
                if (member != null && !TextUtils.isEmpty(member.getImageUrl())) {
                    launchPhotoActivity(member.getImageUrl());
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imagePath is restored first so a pending camera result still finds its file.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("image.path");
        }
        // The theme has to be set before setContentView inflates the layout for it to apply; night
        // mode 0 selects the day theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            this.setTheme(R.style.AppMainTheme);
        } else {
            this.setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_profile_edit);
        // Binding has to come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        profileImageChangeView.setOnClickListener(this);
        selectableRoundedImageView.setOnClickListener(this);
        TypefaceUtils.setFontRegular(userNameView, this);
        TypefaceUtils.setFontRegular(userHandleNameView, this);
        TypefaceUtils.setFontRegular(userStatusView, this);
        TypefaceUtils.setFontRegular(userLocationView, this);
        TypefaceUtils.setFontRegular(userOccupationView, this);
        TypefaceUtils.setFontRegular(userBloodGroupView, this);
        TypefaceUtils.setFontRegular(lastUpdateDateView, this);
        TypefaceUtils.setFontRegular(userEmailView, this);
        TypefaceUtils.setFontRegular(dateOfBirthView, this);
        TypefaceUtils.setFontRegular(radioMaleView, this);
        TypefaceUtils.setFontRegular(radioFemaleView, this);
        TypefaceUtils.setFontRegular(radioOthersView, this);
        TypefaceUtils.setFontRegular(userNumberView, this);
        TypefaceUtils.setFontRegular(roleView, this);
        TypefaceUtils.setFontRegular(organizationView, this);
        // Captures today's date once; the date dialogs open on it rather than on the field's
        // current value.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Without an intent, the form stays empty, and neither the listeners nor the photo load
        // are set up.
        if (getIntent() == null)
            return;

        // Each field is filled only when the cached value is non-empty, so the layout hints stay
        // visible otherwise; the name cursor is moved to the end for editing.
        member = UserSharedPref.getInstance().getMemberProfile();
        if (member != null) {
            if (!TextUtils.isEmpty(member.getName())) {
                userNameView.setText(member.getName());
                userNameView.setSelection(member.getName().length());
                userProfileDisplayName.setText(member.getName());
            }
            if (!TextUtils.isEmpty(member.getHandleName())) {
                userHandleNameView.setText(member.getHandleName());
            }
            if (!TextUtils.isEmpty(member.getStatus())) {
                userStatusView.setText(member.getStatus());
            }
            if (!TextUtils.isEmpty(member.getLocation())) {
                userLocationView.setText(member.getLocation());
            }
            // Expert level 0 means none. Otherwise its display name from Util fills both the
            // occupation field and the header, and the header falls back to a prompt string when
            // the level is 0.
            if (member.getExpertLevel() != 0) {
                userOccupationView.setText(Util.getExpertLevelIdNamefromMember(String.valueOf(member.getExpertLevel())));
            }
            if (member.getExpertLevel() != 0) {
                userProfileDisplayWorkingName.setText(Util.getExpertLevelIdNamefromMember(String.valueOf(member.getExpertLevel())));
            } else {
                userProfileDisplayWorkingName.setText(R.string.enter_your_occupation);
            }
            // Blood group and organization are cached as ids and shown by name through Util
            // lookups.
            if (!TextUtils.isEmpty(member.getBloodGroup())) {
                userBloodGroupView.setText(Util.getBloodIdNamefromMember(member.getBloodGroup()));
            }
            if (!TextUtils.isEmpty(member.getRecentDonationDt())) {
                lastUpdateDateView.setText(member.getRecentDonationDt());
            }
            if (!TextUtils.isEmpty(member.getEmail())) {
                userEmailView.setText(member.getEmail());
            }
            if (!TextUtils.isEmpty(member.getDob())) {
                dateOfBirthView.setText(member.getDob());
            }
            // groupName is set here by hand because the radio listener is registered only
            // afterwards and does not see these setChecked calls.
            if (!TextUtils.isEmpty(member.getGender())) {
                if (member.getGender().equals("M")) {
                    radioMaleView.setChecked(true);
                    groupName = "M";
                } else if (member.getGender().equals("F")) {
                    radioFemaleView.setChecked(true);
                    groupName = "F";
                } else if (member.getGender().equals("O")) {
                    radioOthersView.setChecked(true);
                    groupName = "O";
                }
            }
            // Strips a leading 91 from numbers longer than 10 characters, so "919876543210" is
            // shown as "9876543210"; a ten-character number starting with 91 is shown unchanged.
            if ( !TextUtils.isEmpty(member.getMobileNumber()) && member.getMobileNumber().toString().length() > 10 && member.getMobileNumber().startsWith("91")) {
                userNumberView.setText(member.getMobileNumber().substring(2));
            } else {
                userNumberView.setText(member.getMobileNumber());
            }
            if (!TextUtils.isEmpty(member.getOrgId())) {
                organizationView.setText(Util.getOrgIdNamefromMember(member.getOrgId()));
            }
        }
        // Keeps groupName in step with the segmented control once the form has loaded.
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = group.getCheckedRadioButtonId();
                RadioButton Button = findViewById(selectedId);
                if (Button.getId() == R.id.radioMale) {
                    groupName = "M";
                } else if (Button.getId() == R.id.radioFemale) {
                    groupName = "F";
                } else if (Button.getId() == R.id.radioOthers) {
                    groupName = "O";
                }
            }
        });
        // Mirrors the typed name into the header while the user edits.
        userNameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userProfileDisplayName.setText(s.toString());
            }
        });
        // Loads the member's saved photo into the round image view.
        appendProfileData();

    }

    /**
     * Date dialog Call back method
     */
    @Override
    public void onDateSet(SpinnerDatePicker view, int year, int monthOfYear, int dayOfMonth, int dialogCode) {
        // The picker month is zero-based, so 1 is added, and month and day are zero-padded.
        // Example: year 1995, monthOfYear 2 and dayOfMonth 7 become "1995-03-07". Code 999 fills
        // the date of birth, 1000 the last donation date, and any other code is ignored.
        monthOfYear = monthOfYear + 1;
        String month = monthOfYear + "";
        String day = dayOfMonth + "";
        if (monthOfYear < 10)
            month = "0" + monthOfYear;
        if (dayOfMonth < 10)
            day = "0" + dayOfMonth;
        if (dialogCode == 999) {
            dateOfBirthView.setText(year + "-" + month + "-" + day);
        } else if (dialogCode == 1000) {
            lastUpdateDateView.setText(year + "-" + month + "-" + day);
        }
    }

    /**
     * Date dialog cancelled call back method
     */

    @Override
    public void onCancelled(SpinnerDatePicker view) {

    }

    @VisibleForTesting
    void showDate(int code) {
        // Opens on the date captured in onCreate; the code comes back unchanged as dialogCode in
        // onDateSet, which uses it to choose the field.
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .onCancel(this)
                .spinnerTheme(R.style.SpinnerDialogStyle)
                .dialogTheme(R.style.SpinnerDialogStyle)
                .defaultDate(year, month, day)
                .dialogCode(code)
                .build()
                .show();
    }

    /**
     * Handles clicks on the back and save buttons and on the form fields
     * that open a search page or a date dialog.
     */
    @OnClick(value = {R.id.btnBackEditProfile, R.id.profile_location, R.id.handle_name, R.id.profile_blood_lastupdated, R.id.profile_date_of_birth, R.id.role, R.id.organization, R.id.profile_blood_group,R.id.occupation, R.id.save_profile_data})
    public void profileEditData(View view) {
        switch (view.getId()) {
            case R.id.btnBackEditProfile:
                onBackPressed();
                break;
            case R.id.profile_date_of_birth:
                // 999 and 1000 are the dialog codes onDateSet maps to date of birth and last
                // donation; the keyboard is closed once the dialog opens.
                showDate(999);
                hideKeyboard(view);
                break;
            case R.id.profile_blood_lastupdated:
                showDate(1000);
                hideKeyboard(view);
                break;
            case R.id.role:
                // Each search screen returns its pick to onActivityResult under the code given
                // here; the open animation is skipped on notch devices, as in onBackPressed.
                startActivityForResult(new Intent(this, RoleSearchActivity.class), REQUEST_CONSTANT_VALUE);
                if (!Util.isNotchDevice(this)) {
                    overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.organization:
                startActivityForResult(new Intent(this, OrgSearchActivity.class), REQUEST_CONSTANT_VALUE_ONE);
                if (!Util.isNotchDevice(this)) {
                    overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.profile_blood_group:
                startActivityForResult(new Intent(this, BloodGroupSearchActivity.class), RESULT_BLOOD_GROUP_SEARCH);
                if (!Util.isNotchDevice(this)) {
                    overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.handle_name:
                startActivityForResult(new Intent(this, HandleNameSearchActivity.class), REQUEST_HANDLE_NAME_CONSTANT_VALUE);
                if (!Util.isNotchDevice(this)) {
                    overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.occupation:
                startActivityForResult(new Intent(this, OccupationSearchActivity.class), RESULT_OCCUPATION_SEARCH);
                if (!Util.isNotchDevice(this)) {
                    overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.profile_location:
                startActivityForResult(new Intent(this, ReporterLocationSearchActivity.class), RESULT_LOAD_LOCATION);
                if (!Util.isNotchDevice(this)) {
                    overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.save_profile_data:
                // When nothing changed, the screen closes without a request. Otherwise a trimmed
                // name equal to "anonymous" in any case is refused, and email and mobile are
                // checked only when filled; each failed check marks its field and stops the save.
                if(compareValues()) {
                    if (userNameView.getText().toString().trim().equalsIgnoreCase("anonymous")){
                        userNameView.setError("invalid name");
                    }else if (!TextUtils.isEmpty(userEmailView.getText().toString())&&!isValidMail(userEmailView.getText().toString()))
                        return;
                    else if (!TextUtils.isEmpty(userNumberView.getText().toString()) && !isValidMobile(userNumberView.getText().toString()))
                        return;
                    else
                        updateData();
                }else {
                    finish();
                }
                break;
        }

    }

    /**
     * Returns true as soon as any field differs from the cached member, ignoring case, or when
     * there is no cached member. Missing member values count as "", so an empty field over an
     * unset value is no change. Example: cached status "Busy" and field "busy" count as equal.
     * Occupation counts only when one was picked here and differs from the stored expert level.
     */
    private boolean compareValues() {
        if(member==null){
            return true;
        }
        if(!(userNameView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getName())?member.getName():""))){
            return true;
        }
        if(!(userHandleNameView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getHandleName())?member.getHandleName():""))){
            return true;
        }
        if(!(userLocationView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getLocation())?member.getLocation():""))){
            return true;
        }
        if(!(userStatusView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getStatus())?member.getStatus():""))){
            return true;
        }
        if(!(roleView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getRoleId())?member.getRoleId():""))){
            return true;
        }
        if(!(organizationView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getOrgId())?member.getOrgId():""))){
            return true;
        }
        if(!(dateOfBirthView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getDob())?member.getDob():""))){
            return true;
        }
        if(!(lastUpdateDateView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getRecentDonationDt())?member.getRecentDonationDt():""))){
            return true;
        }
        if(!(userEmailView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getEmail())?member.getEmail():""))){
            return true;
        }
        if(!(userNumberView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getMobileNumber())?member.getMobileNumber():""))){
            return true;
        }
        if(!(userBloodGroupView.getText().toString().equalsIgnoreCase(!TextUtils.isEmpty(member.getBloodGroup())?member.getBloodGroup():""))){
            return true;
        }
        // A null groupName compares as "", so with no gender on either side this check finds no
        // change.
        if(!((groupName!=null?groupName:"").equalsIgnoreCase(!TextUtils.isEmpty(member.getGender())?member.getGender():""))){
            return true;
        }
        if(occupationId!=0 && occupationId!=member.getExpertLevel()){
            return true;
        }
        return false;
    }

    private void updateData() {
        // Single entry point for saving the form fields; updateMember builds the request body and
        // sends it.
        updateMember();
    }

    private void updateMember() {
        // The body is keyed by the server's field names. Name, handle name and status are always
        // present and sent as JSON null when empty; the other fields are left out when empty or
        // not picked here. Location data goes only after a new location pick, and the id comes
        // from UserSharedPref rather than from member.
        JSONObject data = new JSONObject();
        try {
            data.put("id", UserSharedPref.getInstance().getMemberId());
            data.put("name", !TextUtils.isEmpty(userNameView.getText().toString()) ? userNameView.getText().toString() : JSONObject.NULL);
            data.put("handleName", !TextUtils.isEmpty(userHandleNameView.getText().toString()) ? userHandleNameView.getText().toString() : JSONObject.NULL);
            data.put("status", !TextUtils.isEmpty(userStatusView.getText().toString()) ? userStatusView.getText().toString() : JSONObject.NULL);
            if (locationModel != null) {
                data.put("location", !TextUtils.isEmpty(userLocationView.getText().toString()) ? userLocationView.getText().toString() : JSONObject.NULL);
                data.put("latitude", !TextUtils.isEmpty(locationModel.getLattitude()) ? locationModel.getLattitude() : JSONObject.NULL);
                data.put("longitude", !TextUtils.isEmpty(locationModel.getLongitude()) ? locationModel.getLongitude() : JSONObject.NULL);
                data.put("locationTypeId", !TextUtils.isEmpty(locationModel.getTableId()) ? locationModel.getTableId() : JSONObject.NULL);
                data.put("locationId", !TextUtils.isEmpty(locationModel.getLocationId()) ? locationModel.getLocationId() : JSONObject.NULL);
            }
            if(occupationId!=0){
                data.put("expertLevel",occupationId);
            }
            if (!TextUtils.isEmpty(userNumberView.getText().toString())) {
                data.put("mobileNumber", userNumberView.getText().toString());
            }
            if (!TextUtils.isEmpty(roleId)) {
                data.put("roleId", roleId);
            }
            if (!TextUtils.isEmpty(orgId)) {
                data.put("orgId", orgId);
            }
            if (!TextUtils.isEmpty(dateOfBirthView.getText().toString())) {
                data.put("dob", dateOfBirthView.getText().toString());
            }
            if (!TextUtils.isEmpty(lastUpdateDateView.getText().toString())) {
                data.put("recentDonationDt", lastUpdateDateView.getText().toString());
            }
            if (!TextUtils.isEmpty(groupName)) {
                data.put("gender", groupName);
            }
            if (!TextUtils.isEmpty(userEmailView.getText().toString())) {
                data.put("email", userEmailView.getText().toString());
            }
            if (!TextUtils.isEmpty(bloodGroupId)) {
                data.put("bloodGroup", bloodGroupId);
            }
            // A JSONException from put skips the request and is only logged.
            makeJsonRequest(data);
        } catch (JSONException e) {
            Timber.e(e,"error");
        }
    }

    /**
     * The save succeeds only when "count" is "1". The cached member is then rebuilt from the form
     * (occupation, role, organization and blood group only when picked here, as ids), written to
     * prefs, and the activity finishes with RESULT_CODE. Any other count leaves the
     * screen open with no message. A network error or a thrown exception closes the screen.
     */
    private void makeJsonRequest(JSONObject data) {
        // Default parameters and the API key from Util are added to the query string; the profile
        // itself travels as the JSON body.
        String url = Util.appendApiKey("https://api.appbackend.example/pvrest-2/restapi/member/update?"+Util.getDefaultParamsOld());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    try {
                        String count = response.getString("count");
                        if (!TextUtils.isEmpty(count) && count.equals("1")) {
                            // The cached member is rebuilt from the views, so emptied fields are
                            // stored locally as "", although the request sent null or left them
                            // out.
                            member.setName(userNameView.getText().toString());
                            member.setHandleName(userHandleNameView.getText().toString());
                            if (occupationId != 0) {
                                member.setExpertLevel(occupationId);
                            }
                            member.setLocation(userLocationView.getText().toString());
                            member.setStatus(userStatusView.getText().toString());
                            member.setEmail(userEmailView.getText().toString());
                            member.setDob(dateOfBirthView.getText().toString());
                            member.setRecentDonationDt(lastUpdateDateView.getText().toString());
                            if (!TextUtils.isEmpty(roleId)) {
                                member.setRoleId(roleId);
                            }
                            if (!TextUtils.isEmpty(orgId)) {
                                member.setOrgId(orgId);
                            }
                            member.setMobileNumber(userNumberView.getText().toString());
                            member.setGender(groupName);
                            if (!TextUtils.isEmpty(bloodGroupId)) {
                                member.setBloodGroup(bloodGroupId);
                            }
                            UserSharedPref.getInstance().putMemberProfile(member);
                            setResult(RESULT_CODE);
                            finish();
                        }
                    } catch (JSONException e) {
                        finish();
                        Timber.e(e,"Error while updating the profile");
                    } catch (Exception e) {
                        finish();
                        Timber.e(e,"Error while updating the profile");
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                finish();
            }
        });
        // Queued through AppContext; Volley runs both listeners on the main thread, so they can
        // touch views and call finish directly.
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including returns from the search, camera and crop screens.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }


    /**
     * Shows the new image at once, then posts the bytes as a multipart request. On success, it
     * treats the whole response body as the new image URL and passes it to updateMember(String).
     * The loader stays up until that second request finishes or either request fails, and a failed
     * upload puts the stored photo back.
     */
    private void uploadImageToServer(int type, byte[] bytes) {
        // type is the request code onActivityResult passes in: GALLERY_REQUEST shows the original
        // gallery uri through ImageLoader, and any other value decodes the cropped bytes into
        // bitmap.
        if (type == GALLERY_REQUEST) {
            ImageLoader.getInstance().displayImage(gallerySelectedimage.toString(), selectableRoundedImageView, Utils.getDisplayImageOptionsCommunityProfile());
        } else {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            selectableRoundedImageView.setImageBitmap(bitmap);
        }
        // The LoaderDialog instance is fetched once and reused, and it is shown only when not
        // already visible.
        if(loaderdialog == null){
            loaderdialog = LoaderDialog.getInstance();
        }
        if (!loaderdialog.isShowing()) {
            loaderdialog.showLoading(this);
        }
        String url = Util.appendApiKey("https://api.appbackend.example/pvrest-2/restapi/upload/files/list?filetype=image&relativepath="+"profile");
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // Decoded with the platform default charset. imageType "upload" tells the
                        // follow-up handler not to redraw the stored photo when the update is
                        // refused.
                        String imageUrl = new String(response.data);
                        imageType = "upload";
                        updateMember(imageUrl);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (loaderdialog != null) {
                            loaderdialog.dismissLoader();
                        }
                        appendImageData();
                        Toast.makeText(ProfileEditActivity.this, "Please try changing image again", Toast.LENGTH_SHORT).show();
                    }
                }) {

            @Override
            protected Map<String, List<DataPart>> getByteData() throws AuthFailureError {
                Map<String, List<DataPart>> params = new HashMap<>();
                List<DataPart> dataPartList = new ArrayList<>();
                // Sent as one part named "files", with file name file_cover.jpg and type
                // image/jpeg.
                dataPartList.add(new DataPart("file_cover.jpg", bytes, "image/jpeg"));
                params.put("files", dataPartList);
                return params;
            }
        };
        // Sets a 50,000 ms initial timeout and one retry, so a slow upload can take two attempts
        // before the error listener runs.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
        AppContext.getInstance().getRequestQueue().add(volleyMultipartRequest);
    }

    /**
     * Sends only id and imageUrl; an empty URL, as the remove choice passes, is sent as JSON null.
     * It uses member's own id, so member must be loaded: any exception is printed, and the request
     * is then not sent. The returned object is the body built here.
     */
    private JSONObject updateMember(String imageUrl) {
        JSONObject data = new JSONObject();
        try {
            data.put("id", member.getId());
            data.put("imageUrl", TextUtils.isEmpty(imageUrl) ? JSONObject.NULL : imageUrl);
            makeJsonRequest(data, imageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return data;
    }

    private void makeJsonRequest(JSONObject data, final String imageUrl) {
        String url = Util.appendApiKey("https://api.appbackend.example/pvrest-2/restapi/member/update?"+Util.getDefaultParamsOld());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The loader is dismissed first in both listeners. When count is "1", the URL is
                // cached on the member, RESULT_CODE is set for the caller, and the view is
                // redrawn.
                try {
                    if (loaderdialog != null) {
                        loaderdialog.dismissLoader();
                    }
                    String count = response.getString("count");
                    if (!TextUtils.isEmpty(count) && count.equals("1")) {
                        member.setImageUrl(imageUrl);
                        UserSharedPref.getInstance().putMemberProfile(member);
                        setResult(RESULT_CODE);
                        appendImageData();
                    }
                    // imageType is set before every updateMember(String) call. For "remove" and
                    // "default", the view is redrawn from the cached member whatever the count,
                    // which puts the old photo back when the update was refused; for "upload",
                    // that redraw happens only on success.
                    if (!imageType.equalsIgnoreCase("upload")) {
                        appendImageData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request closes the loader and puts the stored photo back, replacing any
                // preview.
                if (loaderdialog != null) {
                    loaderdialog.dismissLoader();
                }
                appendImageData();
            }
        });
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    private void appendProfileData() {
        // Loads the member's saved image URL into the round view; called at the end of onCreate
        // and after an UPDATE_PROFILE result, with ImageLoader errors printed rather than
        // rethrown.
        try {
            if (member != null) {
                ImageLoader.getInstance().displayImage(member.getImageUrl(), selectableRoundedImageView, Utils.getDisplayImageOptionsCommunityProfile());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void appendImageData() {
        // Shows the cached member's image, or the default profile drawable when there is no member
        // or URL; used to refresh or roll back after image requests.
        if (member != null && !TextUtils.isEmpty(member.getImageUrl())) {
            ImageLoader.getInstance().displayImage(member.getImageUrl(), selectableRoundedImageView, Utils.getDisplayImageOptionsCommunityProfile());
        } else {
            selectableRoundedImageView.setImageResource(R.drawable.default_profile_image);
        }
    }

    private void launchPhotoActivity(String imageUrl) {
        // The fullscreen viewer takes a CommunityPost, so the single URL is wrapped as a one-item
        // list for all three sizes and opened at position 0 with hide.all set.
        Intent intent = new Intent(this, PhotosFullscreenActivity.class);
        CommunityPost communityPost = new CommunityPost();
        List<String> list = new ArrayList<>();
        list.add(imageUrl);
        communityPost.setImageUrlLarge(list);
        communityPost.setImageUrlMedium(list);
        communityPost.setImageUrlSmall(list);
        intent.putExtra("hide.all", true);
        intent.putExtra("page.name", PAGE_NAME);
        intent.putExtra("post.object", communityPost);
        intent.putExtra("position.in.list", 0);
        intent.putExtra("image.position", 0);
        startActivity(intent);
    }

    /**
     * Builds the chooser as a three-column grid whose adapter gets the sticker labels from
     * LabelsDatabase and the current image URL. The click handler treats position 0 as take photo,
     * 1 as choose from gallery, 2 as remove, and any later position as a ready-made image whose
     * link becomes the new URL.
     */
    private void showPhotoDialog() {
        List<String> photosOption = new ArrayList<>(3);
        photosOption.add(getResources().getString(R.string.take_photo));
        photosOption.add(getResources().getString(R.string.choose_from_gallery));
        photosOption.add(getResources().getString(R.string.remove_photo));
        final View view = LayoutInflater.from(this).inflate(R.layout.profile_selection_image, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.add_image_title));
        builder.setView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.genre_gridspacing1));
        List<String> list = LabelsDatabase.getInstance().getStickersLabel();
        // member is reloaded so the adapter and the later updateMember(String) call see the latest
        // cached profile.
        member = UserSharedPref.getInstance().getMemberProfile();
        ProfileImageRecyclerViewAdapter recyclerViewAdapter = new ProfileImageRecyclerViewAdapter(this, list, member != null ? member.getImageUrl() : "");
        recyclerView.setAdapter(recyclerViewAdapter);
        builder.setCancelable(true);
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        AlertDialog dialog = builder.show();
        // Looks up the platform's alertTitle view by name to apply the semibold font; the step is
        // skipped when the id or the view is not found.
        int alertTitleId = getResources().getIdentifier("alertTitle", "id", "android");
        if (alertTitleId > 0) {
            TextView alertTitle = dialog.findViewById(alertTitleId);
            if (alertTitle != null) {
                TypefaceUtils.setFontSemiBold(alertTitle, this);
            }
        }
        recyclerViewAdapter.setOnItemClickListener(new ProfileImageRecyclerViewAdapter.OnItemSelectedListener() {
            @Override
            public void onItemClick(int position, String imageLink) {
                // The dialog is closed before any action, including launches that leave this
                // screen.
                dialog.dismiss();
                if (position == 0) {
                    // Needs both camera and write permissions; otherwise askPermissionCamera
                    // requests them, and onRequestPermissionsResult resumes the capture when both
                    // are granted.
                    if (checkPermissionWriteExternalStorage()) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            File pictureFile = null;
                            Uri picUri = null;
                            try {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                    if (!TextUtils.isEmpty(Utils.getAppRootDirectory(ProfileEditActivity.this, "Images"))) {
                                        pictureFile = new File(Utils.getAppRootDirectory(ProfileEditActivity.this, "Images"), "localVideo" + Utils.getRandomString(5) + ".jpg");
                                    } else {
                                        pictureFile = new File(Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_PICTURES), "localVideo" + Utils.getRandomString(5) + ".jpg");
                                    }
                                } else {
                                    pictureFile = new File(Environment.getExternalStorageDirectory(), "localVideo" + Utils.getRandomString(5) + ".jpg");
                                }
                                imagePath = pictureFile.getAbsolutePath();
                                picUri = FileProvider.getUriForFile(ProfileEditActivity.this,
                                        getString(R.string.file_provider_authority),
                                        pictureFile);
                            } catch (Exception ex) {
                                Log.e("TakePicture", ex.getMessage());
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                intent.setClipData(ClipData.newRawUri("", picUri));
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }

                            startActivityForResult(intent, CAMERA_REQUEST);
                        }
                    } else {
                        askPermissionCamera();
                    }
                } else if (position == 1) {
                    // Only read access is checked here; askPermissionGallery asks for read and
                    // write, and the result handler continues to the picker.
                    if (checkPermissionStorage()) {
                        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(intent, GALLERY_REQUEST);
                        }
                    } else {
                        askPermissionGallery();
                    }
                } else if (position == 2) {
                    // Remove sends an empty URL, which updateMember(String) turns into JSON null.
                    imageType = "remove";
                    updateMember("");
                } else {
                    // A ready-made image is applied directly by its link, with no upload.
                    imageType = "default";
                    updateMember(imageLink);
                }
            }
        });
    }

    private void askPermissionGallery() {
        // The result arrives in onRequestPermissionsResult under REQUEST_READ_EXTERNAL_STORAGE,
        // where only the first entry, read access, decides.
        ActivityCompat.requestPermissions(ProfileEditActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
    }

    private boolean checkPermissionStorage() {
        // True only when READ_EXTERNAL_STORAGE is granted; write access is not checked.
        int result1 = ContextCompat.checkSelfPermission(ProfileEditActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (result1 == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {

            return false;

        }

    }

    private void askPermissionCamera() {
        // Asks for camera first and write storage second; onRequestPermissionsResult reads the
        // grants in that order.
        ActivityCompat.requestPermissions(ProfileEditActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA_READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant resumes the action that asked for it. On a camera denial, the settings dialog is
        // shown only when neither permission would show a rationale, which after a denial usually
        // means the system will not prompt again. It carries the settings code that
        // onActivityResult later rechecks. A denial that would still show a rationale does
        // nothing.
        switch (requestCode) {
            case REQUEST_CAMERA_READ_EXTERNAL_STORAGE:
                // Indexes 0 and 1 follow askPermissionCamera's order: CAMERA, then
                // WRITE_EXTERNAL_STORAGE.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        File pictureFile = null;
                        Uri picUri = null;
                        try {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                if (!TextUtils.isEmpty(Utils.getAppRootDirectory(ProfileEditActivity.this, "Images"))) {
                                    pictureFile = new File(Utils.getAppRootDirectory(ProfileEditActivity.this, "Images"), "localVideo" + Utils.getRandomString(5) + ".jpg");
                                } else {
                                    pictureFile = new File(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES), "localVideo" + Utils.getRandomString(5) + ".jpg");
                                }
                            } else {
                                pictureFile = new File(Environment.getExternalStorageDirectory(), "localVideo" + Utils.getRandomString(5) + ".jpg");
                            }
                            imagePath = pictureFile.getAbsolutePath();
                            picUri = FileProvider.getUriForFile(this,
                                    getString(R.string.file_provider_authority),
                                    pictureFile);
                        } catch (Exception ex) {
                            Log.e("TakePicture", ex.getMessage());
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            intent.setClipData(ClipData.newRawUri("", picUri));
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }

                        startActivityForResult(intent, CAMERA_REQUEST);
                    }

                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(ProfileEditActivity.this,
                            Manifest.permission.CAMERA)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(ProfileEditActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DialogFragment fragment = new CustomPermissionsDialog(CAMERA_REQUEST_PERMISSION_SETTING);
                        FragmentManager manager;
                        manager = getFragmentManager();
                        fragment.setArguments(new Bundle());
                        fragment.show(manager, "Sample Fragment");
                    }

                }
                break;
            case REQUEST_READ_EXTERNAL_STORAGE:
                // Only the read grant at index 0 decides, while the rationale check before showing
                // the settings dialog looks at write access.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent1 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    if (intent1.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent1, GALLERY_REQUEST);
                    }
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(ProfileEditActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DialogFragment fragment = new CustomPermissionsDialog(GALLERY_REQUEST_PERMISSION_SETTING);
                        FragmentManager manager;
                        manager = getFragmentManager();
                        fragment.setArguments(new Bundle());
                        fragment.show(manager, "Sample Fragment");
                    }
                }
        }
    }
}
