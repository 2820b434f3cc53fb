package com.miberen.local.video.litesdk.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;

import java.io.File;

/**
 * Base of the lite editor screens: view look-up and toasts, the demo title bar (back, title,
 * next), showing a panel fragment, the app's watermark over the preview, and the start of an
 * export (a free-space check, then {@link #onExportVideo()}).
 */
public abstract class LiteBaseActivity extends AppCompatActivity {

    /** Free space an export needs at least, in bytes. */
    private static final long MIN_FREE_SPACE = 50L * 1024 * 1024;

    /** Log tag of the screen, its class name by default. */
    protected String TAG = getClass().getSimpleName();

    private ImageView mWatermarkView;

    /** Finds a view of the screen. */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int id) {
        return (T) findViewById(id);
    }

    public void onToast(@StringRes int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }

    /** Shows fragment in the container (replacing what was there). */
    protected void changeFragment(@IdRes int containerId, Fragment fragment) {
        if (isFinishing() || fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Sets up the title bar (public_title_bar): the title, back to {@link #onBackPressed()} and
     * the right button to {@link #onNextClick()}.
     */
    protected void initDemoTitleBar(@StringRes int titleId) {
        TextView title = $(R.id.tvTitle);
        if (title != null && titleId != 0) {
            title.setText(titleId);
        }
        View back = $(R.id.btnLeft);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        TextView next = $(R.id.btnRight);
        if (next != null) {
            next.setVisibility(View.VISIBLE);
            next.setText(R.string.veliteuisdk_export);
            next.setOnClickListener(v -> onNextClick());
        }
    }

    /** The title bar's right button was tapped. */
    protected void onNextClick() {
    }

    /** Writes the edit to a file (called by {@link #prepareExport()}). */
    public abstract void onExportVideo();

    /** Starts the export when there is room for the file. */
    protected void prepareExport() {
        File folder = new File(PathUtils.getRdDCIM());
        long free;
        try {
            free = new StatFs(folder.getAbsolutePath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            free = Long.MAX_VALUE;
        }
        if (free < MIN_FREE_SPACE) {
            onToast(R.string.export_failed);
            return;
        }
        onExportVideo();
    }

    /**
     * Shows the app's watermark picture (the first one in its watermark folder, if any) over the
     * preview in parent; {@link #fixWatermarkRect()} places it.
     */
    protected void showWatermark(RelativeLayout parent) {
        if (parent == null || mWatermarkView != null) {
            return;
        }
        File[] files = new File(PathUtils.getAppWatermarkPath()).listFiles();
        Bitmap bitmap = null;
        if (files != null) {
            for (File file : files) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    break;
                }
            }
        }
        if (bitmap == null) {
            return;
        }
        mWatermarkView = new ImageView(this);
        mWatermarkView.setImageBitmap(bitmap);
        mWatermarkView.setAdjustViewBounds(true);
        mWatermarkView.setVisibility(View.INVISIBLE);
        parent.addView(mWatermarkView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.post(this::fixWatermarkRect);
    }

    /**
     * Puts the watermark in the bottom-right corner of the preview (the watermark's sibling that
     * shows the video), a fifth of its width wide.
     */
    protected void fixWatermarkRect() {
        if (mWatermarkView == null || !(mWatermarkView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mWatermarkView.getParent();
        View preview = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) != mWatermarkView) {
                preview = parent.getChildAt(i);
                break;
            }
        }
        if (preview == null || preview.getWidth() == 0) {
            return;
        }
        int width = preview.getWidth() / 5;
        int margin = preview.getWidth() / 40;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mWatermarkView.getLayoutParams();
        lp.width = width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.leftMargin = preview.getRight() - width - margin;
        lp.topMargin = preview.getBottom() - margin - (int) (width * heightRatio());
        mWatermarkView.setLayoutParams(lp);
        mWatermarkView.setVisibility(View.VISIBLE);
    }

    private float heightRatio() {
        if (mWatermarkView.getDrawable() == null || mWatermarkView.getDrawable().getIntrinsicWidth() <= 0) {
            return 0f;
        }
        return mWatermarkView.getDrawable().getIntrinsicHeight()
                / (float) mWatermarkView.getDrawable().getIntrinsicWidth();
    }
}
