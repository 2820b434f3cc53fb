/*
 * Collects an ID card's photo, name and blood group, checks all three, saves them through
 * CountrySharedPreference and opens IdCardPreviewActivity with the result. The photo comes from
 * the camera or the gallery after runtime permission checks, and either source then goes to the
 * crop screen. Only a successful crop sets profileImagePath, which validation requires. imagePath
 * holds the camera's output file across the camera round trip and is saved with instance state.
 * onActivityResult and onRequestPermissionsResult pick each next step by request code, so the
 * picker flow continues across several callbacks rather than in one method.
 */
package com.miberen.local.video.survey;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.imagecropper.CropImage;
import com.miberen.local.video.imagecropper.CropImageActivity;
import com.miberen.local.video.imagecropper.CropImageOptions;
import com.miberen.local.video.imagecropper.CropImageView;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.survey.model.BloodGroupModel;
import com.miberen.local.video.survey.model.IdCardModel;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class IdCardRegisterActivity extends AppCompatActivity {


    public static final String PAGE_NAME = "id_card_register";
    /**
     * Request codes must stay distinct, since onActivityResult and onRequestPermissionsResult
     * branch on them; CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE is the crop request, used in
     * cropPickedImage and onActivityResult.
     */
    private static final int GALLERY_REQUEST = 4;
    private static final int CAMERA_REQUEST = 5;
    /**
     * Codes for returning from the permission settings screen: CustomPermissionsDialog is built
     * with one of them, and onActivityResult handles each by checking the matching permissions
     * again before resuming.
     */
    private static final int GALLERY_REQ_PERMISSION_SETTING = 999;
    private static final int CAMERA_REQ_PERMISSION_SETTING = 888;
    /**
     * Codes for the runtime permission requests, matched in onRequestPermissionsResult to resume
     * the camera or the gallery.
     */
    private static final int REQ_CAMERA_WRITE_EXTERNAL_STORAGE = 21;
    private static final int REQ_READ_EXTERNAL_STORAGE = 22;
    /**
     * Absolute path of the file the camera writes to. It is set in imageCapture, read back for
     * CAMERA_REQUEST, and kept across recreation under the key "image.path".
     */
    private String imagePath;
    /**
     * Path of the cropped image. It stays empty until a crop succeeds, and validation fails while
     * it is empty.
     */
    private String profileImagePath;
    /**
     * Name from the last picked dropdown item. It stays null if the user only types, because only
     * the item click listener assigns it.
     */
    private String bloodGroupName;

    @BindView(R.id.profile_image)
    CustomCircularImageView profileImageView;

    @BindView(R.id.profile_image_change)
    CustomCircularImageView profileImageChangeView;

    @BindView(R.id.image_url_error_hint_text)
    TextView imageUrlErrortextView;

    @BindView(R.id.enter_name_edit_text)
    EditText enterNameTextView;

    @BindView(R.id.name_error_hint_text)
    TextView nameErrorTextView;

    @BindView(R.id.enter_blood_group_text_input_layout)
    TextInputLayout enterBloodGroupTextInputLayout;

    @BindView(R.id.enter_blood_group_edit_text)
    AutoCompleteTextView bloodGroupAutoCompleteTextView;

    @BindView(R.id.blood_group_error_hint_text)
    TextView bloodGroupErrorTextView;

    @BindView(R.id.submit_layout)
    RelativeLayout submitLayout;

    @BindView(R.id.submit)
    TextView submitTextView;





    @Override
    protected void attachBaseContext(Context newBase) {
        // Locale.setDefault changes the process-wide default too, so formatting elsewhere follows
        // the localized language, not just this screen's resources.
        String localizedLan = Util.getLocalizationString();
        Locale locale = new Locale(localizedLan);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        // The override is applied before super.attachBaseContext so the activity's resources are
        // created with the localized configuration.
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be recreated while the camera app is in front, and the CAMERA_REQUEST
        // branch needs this path to find the photo.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("image.path");
        }

        //Theme selection
        if(CountrySharedPreference.getInstance().getNightMode() == 0){
            setTheme(R.style.AppMainTheme);
        }else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.id_card_register_activity);
        // Binding must follow setContentView, and the font calls and listeners below use the bound
        // fields.
        ButterKnife.bind(this);
        TypefaceUtils.setFontRegular(enterNameTextView, this);
        TypefaceUtils.setFontRegular(enterBloodGroupTextInputLayout, this);
        TypefaceUtils.setFontRegular(bloodGroupAutoCompleteTextView, this);

        bindBloodGroupData();
        // This only installs the submit click listener; nothing is stored until the user taps
        // submit.
        submitData();
    }

    /**
     * An empty path leaves the current image unchanged; otherwise Glide loads it, falling back to
     * the default profile drawable on error.
     */
    private void bindProfileImage(String profilePicUrl) {
        if (!TextUtils.isEmpty(profilePicUrl)) {
            Glide.with(this).load(profilePicUrl).error(R.drawable.default_profile_image).into(profileImageView);
        }
    }

    private void bindBloodGroupData() {
        ArrayList<BloodGroupModel> bloodGroupModelArrayList = Util.getBloodGroupList();
        // With an empty list no adapter is set, so no item can be picked, bloodGroupName stays
        // null, and blood group validation always fails.
        if (!CollectionUtils.isEmpty(bloodGroupModelArrayList)) {
            BloodGroupDropdownAdapter bloodGroupDropdownAdapter = new BloodGroupDropdownAdapter(this, bloodGroupModelArrayList);
            bloodGroupAutoCompleteTextView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.spinner_dropdown_bg, null));
            bloodGroupAutoCompleteTextView.setAdapter(bloodGroupDropdownAdapter);
            bloodGroupAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                if (parent != null && parent.getItemAtPosition(position) != null) {
                    BloodGroupModel bloodGoupModel = (BloodGroupModel) parent.getItemAtPosition(position);
                    // An item with an empty name is ignored, so an earlier valid pick stays in
                    // bloodGroupName.
                    if (bloodGoupModel != null && !TextUtils.isEmpty(bloodGoupModel.getName())) {
                        bloodGroupName = bloodGoupModel.getName();
                    }
                }
            });
        }
    }


    @OnClick(R.id.back_btn)
    public void backClick() {
        onBackPressed();
    }

    @OnClick(R.id.profile_image_change)
    public void mediaPicker() {
        // The dialog offers two items: index 0 takes a photo and index 1 opens the gallery. Each
        // checks its permissions first and otherwise requests them, and the flow continues in
        // onRequestPermissionsResult.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

        builder.setItems(new CharSequence[]
                        {getString(R.string.photo), getString(R.string.choose_gallery)},
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            boolean result = checkPermissionWriteExternalStorage();
                            if(result) {
                                imageCapture();
                            } else {
                                askPermissionCamera();
                            }
                            break;
                        case 1:
                            result = checkPermissionStorage();

                            if(result) {
                                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                // The pick starts only if some app can handle the intent;
                                // otherwise the tap does nothing.
                                if (galleryIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(galleryIntent, GALLERY_REQUEST);
                                }
                            } else {
                                askPermissionGallery();
                            }
                            break;

                    }
                });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // The Cancel button is styled in the show listener, because the dialog's buttons exist
        // only once it is shown.
        dialog.setOnShowListener(dialog1 -> {
            Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setTextSize(15);
            if (button != null) {
                TypefaceUtils.setFontRegular(button, this);
            }
        });
        // No dialog is shown while the activity is finishing, since it would have no live window
        // to attach to.
        if (!isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Despite its name, this requires both CAMERA and WRITE_EXTERNAL_STORAGE, the same pair that
     * askPermissionCamera requests.
     */
    public boolean checkPermissionWriteExternalStorage() {
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int writePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return cameraPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requires both read and write storage, the same pair that askPermissionGallery requests.
     */
    private boolean checkPermissionStorage() {
        int readExternal = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeExternal = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return readExternal == PackageManager.PERMISSION_GRANTED && writeExternal == PackageManager.PERMISSION_GRANTED;
    }

    private void askPermissionCamera() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQ_CAMERA_WRITE_EXTERNAL_STORAGE);
    }

    private void askPermissionGallery() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQ_READ_EXTERNAL_STORAGE);
    }

    /**
     * On Android 11 and later the photo goes under the app's "Images" directory, or the public
     * Pictures folder when that directory is empty; older versions write to the storage root. The
     * name is "mibeRen", then Utils.getRandomString(5), then ".jpg".
     */
    private void imageCapture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Nothing happens when no camera app can handle the capture intent.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            Uri photoURI = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!TextUtils.isEmpty(Utils.getAppRootDirectory(this, "Images"))) {
                        photoFile = new File(Utils.getAppRootDirectory(this, "Images"),
                                "mibeRen" + Utils.getRandomString(5) + ".jpg");
                    } else {
                        photoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mibeRen" + Utils.getRandomString(5) + ".jpg");
                    }
                } else {
                    photoFile = new File(Environment.getExternalStorageDirectory(), "mibeRen" + Utils.getRandomString(5) + ".jpg");
                }
                // The path is recorded before launch, because the camera returns no location and
                // the result handler rebuilds the URI from this field.
                imagePath = photoFile.getAbsolutePath();
                // The file is shared as a content URI under the FileProvider authority from
                // resources, so the camera app gets a URI rather than a raw file path.
                photoURI = FileProvider.getUriForFile(this,
                        getString(R.string.file_provider_authority),
                        photoFile);
            } catch (Exception ex) {
                Log.e("TakePicture", ex.getMessage());
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // At Lollipop and below, the URI is also placed in ClipData with an explicit write
            // grant so the camera app may write to it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                takePictureIntent.setClipData(ClipData.newRawUri("", photoURI));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            startActivityForResult(takePictureIntent, CAMERA_REQUEST);
        }
    }

    /**
     * Requests a fixed 1:1 crop with zoom capped at 1 and PNG output; the result returns under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void cropPickedImage(Uri imageToCrop) {
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
        cropImageOptions.activityTitle = "Crop Selected Image";
        cropImageOptions.maxZoom = 1;
        cropImageOptions.cropMenuCropButtonTitle = "Done";
        cropImageOptions.cropMenuCropButtonIcon = R.drawable.crop;
        cropImageOptions.fixAspectRatio = true;
        cropImageOptions.aspectRatioX = 1;
        cropImageOptions.aspectRatioY = 1;
        cropImageOptions.outputCompressFormat = Bitmap.CompressFormat.PNG;
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // Source and options travel together inside one bundle, which is then attached to the
        // intent as a single extra.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageToCrop);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the camera's target path survives recreation while the camera app is open.
        outState.putString("image.path", imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A gallery result needs data for the picked URI; a cancelled pick matches no branch
            // and does nothing.
            if (requestCode == GALLERY_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                cropPickedImage(selectedImage);
            } else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
                // The camera result carries no URI, so the same FileProvider URI is rebuilt from
                // imagePath and sent to the crop screen.
                Uri uri = FileProvider.getUriForFile(this,
                        getString(R.string.file_provider_authority),
                        new File(imagePath));
                cropPickedImage(uri);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Only RESULT_OK stores the crop, and the error code shows a toast; any other
                // result leaves profileImagePath as it was.
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    // Only the URI's path part is kept, and it becomes both the validated value
                    // and the picture path later stored in the model.
                    profileImagePath = result.getUri().getPath();
                    bindProfileImage(profileImagePath);
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }

            } else if(requestCode == GALLERY_REQ_PERMISSION_SETTING) {
                boolean result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)  == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)  == PackageManager.PERMISSION_GRANTED;

                if(result) {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    if (galleryIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(galleryIntent, GALLERY_REQUEST);
                    }
                }
            } else if(requestCode == CAMERA_REQ_PERMISSION_SETTING) {
                // Same check for the camera pair; if both are granted the capture starts without
                // asking again.
                boolean result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)  == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)  == PackageManager.PERMISSION_GRANTED;
                if(result) {
                    imageCapture();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each case resumes the action that asked for permission once both permissions come back
        // granted.
        switch (requestCode) {
            case REQ_CAMERA_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    imageCapture();
                } else {
                    // permission denied; offer the settings dialog when the system won't ask again

                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            android.Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The dialog gets the camera settings code, which onActivityResult later
                        // handles by checking camera permissions again and calling imageCapture.
                        DialogFragment df = new CustomPermissionsDialog(CAMERA_REQ_PERMISSION_SETTING);
                        // Launch the fragment
                        FragmentManager fmReward = getFragmentManager();
                        df.setArguments(new Bundle());
                        df.show(fmReward, "Sample Fragment");
                    }
                }
                // The return ends this case; the gallery case below is last, so it needs no break.
                return;
            }
            case REQ_READ_EXTERNAL_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    if (galleryIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(galleryIntent, GALLERY_REQUEST);
                    }
                } else {
                    // permission denied; offer the settings dialog when the system won't ask again
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE) &&  !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The dialog gets the gallery settings code, which onActivityResult later
                        // handles by checking storage permissions again and opening the picker.
                        DialogFragment df = new CustomPermissionsDialog(GALLERY_REQ_PERMISSION_SETTING);
                        // Launch the fragment
                        FragmentManager fmReward = getFragmentManager();
                        df.setArguments(new Bundle());
                        df.show(fmReward, "Sample Fragment");
                    }
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // finish runs before the transition override, so the custom exit animation applies to this
        // close; notch devices keep the default animation.
        finish();
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    /**
     * Checks all three fields without stopping at the first error, so every failing field shows
     * its message at once, and returns true only when none failed. For example, a typed name with
     * no picked blood group and no crop shows two messages and returns false.
     */
    private boolean hasValidSampleMetadata() {
        boolean hasError = false;

        // Only empty text counts as invalid, so a name of spaces passes.
        if(TextUtils.isEmpty(enterNameTextView.getText().toString())) {
            hasError = true;
            nameErrorTextView.setText("Invalid name");
            nameErrorTextView.setVisibility(View.VISIBLE);
        } else {
            nameErrorTextView.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(bloodGroupName)) {
            hasError = true;
            bloodGroupErrorTextView.setText("Invalid blood group");
            bloodGroupErrorTextView.setVisibility(View.VISIBLE);
        } else {
            bloodGroupErrorTextView.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(profileImagePath)) {
            hasError = true;
            imageUrlErrortextView.setText("Invalid image");
            imageUrlErrortextView.setVisibility(View.VISIBLE);
        } else {
            imageUrlErrortextView.setVisibility(View.GONE);
        }

        return !hasError;
    }



    private void submitData() {
        // The listener validates first, and only valid input is stored and forwarded to the
        // preview.
        submitLayout.setOnClickListener(v -> {
            try {
                if(hasValidSampleMetadata()) {
                    IdCardModel idCardModel = new IdCardModel();

                    // These checks repeat the validation that just passed, so all three setters
                    // run whenever this block is reached.
                    if(!TextUtils.isEmpty(profileImagePath)) {
                        idCardModel.setPicturePath(profileImagePath);
                    }
                    if(!TextUtils.isEmpty(enterNameTextView.getText().toString())) {
                        idCardModel.setName(enterNameTextView.getText().toString());
                    }
                    if(!TextUtils.isEmpty(bloodGroupName)) {
                        idCardModel.setBloodGroup(bloodGroupName);
                    }

                    // The card is stored before navigating so it persists after this screen
                    // closes; the same model also travels to the preview as the "id.card.obj"
                    // extra.
                    CountrySharedPreference.getInstance().clearIdCardData();
                    CountrySharedPreference.getInstance().storeIdCardData(idCardModel);
                    Intent ic = new Intent(this, IdCardPreviewActivity.class);
                    ic.putExtra("id.card.obj", idCardModel);
                    startActivity(ic);
                    // finish after starting the preview removes this form, so going back from the
                    // preview does not return to it.
                    if(!Util.isNotchDevice(this)){
                        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
