/*
 * Shows a screenshot image file in a dialog and lets the user share it. The file path travels in
 * the fragment arguments, and onCreateView reads it back to load the preview with Glide and to
 * wire the close and share buttons. Sharing turns the path into a content URI through the app's
 * FileProvider, whose authority is the package name plus ".fileprovider", and sends it in an
 * ACTION_SEND intent with read permission granted. Back press dismisses the dialog. Two private
 * helpers can add a logo footer to a bitmap and write a bitmap as PNG under Pictures/Screenshots.
 */
package com.miberen.local.video.screenshotdetector;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotDialog extends DialogFragment {

    private String filePath;
    private Bitmap bitmap;
    private ImageView screenshot_image;
    private ImageView share;
    private ImageView closeButtonView;
    private ScreenshotData screenshotData;



    /**
     * The system uses this constructor when it re-creates the fragment; the path then comes only
     * from the saved arguments.
     */
    public ScreenShotDialog() {
    }

    /**
     * filePath must lie under a path the app's FileProvider exposes, or getUriForFile throws
     * IllegalArgumentException when sharing. It also travels in the arguments, from which
     * onCreateView reads it, so a dialog that the system re-creates shows the same file.
     */
    public ScreenShotDialog(String filePath) {
        this.filePath = filePath;
        Bundle arguments = new Bundle();
        arguments.putString("file.path", filePath);
        setArguments(arguments);
    }

    /**
     * The result keeps the source width and adds the logo's height, so a 1080x2340 source with a
     * 200 px logo gives 1080x2540. The logo is stretched to the display width and drawn at y equal
     * to the display height, so it sits right below the source only when the source is exactly as
     * tall as the display.
     */
    private Bitmap addFooterImage(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();

        Bitmap footerImg = BitmapFactory.decodeResource(getResources(), R.drawable.screenshot_app_logo);
        Bitmap result = Bitmap.createBitmap(w, h + footerImg.getHeight(), src.getConfig());

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        Bitmap resizedFooter = Bitmap.createScaledBitmap(footerImg, displayMetrics.widthPixels, footerImg.getHeight(), false);
        canvas.drawBitmap(resizedFooter, 0, height, null);
        return result;
    }

    /**
     * Writes a PNG named by screenshotData into the public Pictures/Screenshots folder, so
     * screenshotData must be set before the call. The quality of 90 has no effect on PNG output.
     * Returns null if writing throws an IOException.
     */
    private Uri saveImage(Bitmap finalBitmap){
        File imageFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Screenshots");
        Uri uri = null;
        try {
            imageFolder.mkdirs();
            File image = new File(imageFolder, screenshotData.getFileName());
            FileOutputStream outputStream = new FileOutputStream(image);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            // The authority must match the FileProvider declared for the app, and the file must
            // sit under a path that provider exposes.
            uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", image);
        } catch (IOException e) {
            String errorMessageForLogs = "IOException while trying to write file for sharing: " + e.getMessage();
        }
        return uri;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding onBackPressed makes Back dismiss the dialog directly instead of going through
        // the default cancel path.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screenshot_custom_dialog, null);
        // Arguments exist only when the path constructor was used. A fragment built with the
        // no-arg constructor and never given arguments fails here.
        filePath = getArguments().getString("file.path");
        screenshot_image = view.findViewById(R.id.share_image);
        share = view.findViewById(R.id.share_button);
        closeButtonView = view.findViewById(R.id.close_button);
        // Glide loads only when the activity passes the Utils context check; otherwise the preview
        // stays empty. The placeholder shows during loading and on error.
        if (Utils.isValidContextForGlide(getActivity())) {
            Glide.with(getActivity()).load(new File(filePath))
                    .placeholder(R.drawable.placeholder_community_cards)
                    .error(R.drawable.placeholder_community_cards)
                    .into(screenshot_image);
        }
        closeButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URI is built at click time from the current path, and
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
                Uri imageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(filePath));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("image/png");
                startActivity(shareIntent);
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
