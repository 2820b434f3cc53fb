package com.miberen.local.video.vesdk.publik;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.models.Watermark;

import java.io.File;

/**
 * Base of the editor screens that end in an export (GIF, extracted sound, ...). It shows the
 * export watermark of the {@link ExportConfiguration} over the preview, auto-hides the player
 * bar while playing, formats times, and checks the export can run before calling the
 * subclass's {@link #onExportVideo()}.
 */
public abstract class BaseExportActivity extends BaseActivity {

    /** Export kinds for {@link #prepareExport(int)}. */
    public static final int EXPORT_VIDEO = 1;
    public static final int EXPORT_GIF = 2;
    public static final int EXPORT_AUDIO = 3;

    private static final long BAR_HIDE_DELAY_MS = 3000;
    /** Watermark box when the configuration gives none: bottom right, a fifth of the width. */
    private static final RectF DEFAULT_WATERMARK_RECT = new RectF(0.78f, 0.88f, 0.98f, 0.98f);

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PreviewFrameLayout mWatermarkParent;
    private View mWatermarkView;
    /**
     * Whether the export should carry the configured watermark (the one {@link #showWatermark}
     * puts over the preview). On by default; a subclass clears it to export without one.
     */
    protected boolean withWatermark = true;

    /** The export settings to use. */
    public abstract ExportConfiguration getExportConfig();

    /** Runs the export; called by {@link #prepareExport(int)} once the export can start. */
    public abstract void onExportVideo();

    /** "mm:ss" for a time in milliseconds. */
    public String getTime(int timeMs) {
        return DateTimeUtils.stringForTime(timeMs);
    }

    /**
     * Starts an export of the given kind ({@link #EXPORT_VIDEO}, {@link #EXPORT_GIF},
     * {@link #EXPORT_AUDIO}) once the editor is initialised and its save folder can be written.
     */
    public void prepareExport(int type) {
        if (!BaseSdkEntry.isInitialized() || getExportConfig() == null) {
            onToast(com.miberen.local.video.R.string.export_failed);
            return;
        }
        ExportConfiguration config = getExportConfig();
        String dir = !TextUtils.isEmpty(config.saveDir) ? config.saveDir : BaseSdkEntry.getSavePath();
        if (!TextUtils.isEmpty(dir)) {
            File folder = new File(dir);
            if (!folder.exists() && !folder.mkdirs()) {
                onToast(com.miberen.local.video.R.string.export_failed);
                return;
            }
        }
        onExportVideo();
    }

    /**
     * Puts the export's watermark (its text, or else its picture) over the preview, so the user
     * sees where it will be.
     */
    public void showWatermark(PreviewFrameLayout parent) {
        ExportConfiguration config = getExportConfig();
        if (parent == null || config == null) {
            return;
        }
        if (mWatermarkView != null && mWatermarkParent != null) {
            mWatermarkParent.removeView(mWatermarkView);
        }
        mWatermarkParent = parent;
        mWatermarkView = null;
        if (config.enableTextWatermark && !TextUtils.isEmpty(config.textWatermarkContent)) {
            TextView text = new TextView(this);
            text.setText(config.textWatermarkContent);
            text.setTextColor(config.textWatermarkColor);
            text.setShadowLayer(2f, 1f, 1f, config.textWatermarkShadowColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textWatermarkSize > 0 ? config.textWatermarkSize : 10);
            mWatermarkView = text;
        } else if (!TextUtils.isEmpty(config.watermarkPath) && new File(config.watermarkPath).isFile()) {
            Bitmap bitmap = BitmapFactory.decodeFile(config.watermarkPath);
            if (bitmap != null) {
                ImageView image = new ImageView(this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setImageBitmap(bitmap);
                mWatermarkView = image;
            }
        }
        if (mWatermarkView != null) {
            parent.addView(mWatermarkView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            fixWatermarkRect(config.watermarkShowMode);
        }
    }

    /**
     * Places the watermark shown by {@link #showWatermark} for the preview's current size:
     * with {@link Watermark#MODE_DEFAULT} in the configured box (0..1 of the frame), or bottom
     * right when none is configured.
     */
    public void fixWatermarkRect(int showMode) {
        if (mWatermarkView == null || mWatermarkParent == null) {
            return;
        }
        int w = mWatermarkParent.getWidth();
        int h = mWatermarkParent.getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        ExportConfiguration config = getExportConfig();
        RectF rect = showMode == Watermark.MODE_DEFAULT && config != null && config.watermarkShowRectF != null
                && !config.watermarkShowRectF.isEmpty() ? config.watermarkShowRectF : DEFAULT_WATERMARK_RECT;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mWatermarkView.getLayoutParams();
        lp.leftMargin = Math.round(rect.left * w);
        lp.topMargin = Math.round(rect.top * h);
        if (mWatermarkView instanceof ImageView) {
            lp.width = Math.max(1, Math.round(rect.width() * w));
            lp.height = Math.max(1, Math.round(rect.height() * h));
        }
        mWatermarkView.setLayoutParams(lp);
    }

    private final Runnable mHideBar = new Runnable() {
        @Override
        public void run() {
            if (mBar != null) {
                mBar.setVisibility(View.INVISIBLE);
            }
        }
    };
    private View mBar;

    /** Shows the player bar and hides it after a few seconds (while playing). */
    public void startAnimDelayControl(View bar) {
        mBar = bar;
        mHandler.removeCallbacks(mHideBar);
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
            mHandler.postDelayed(mHideBar, BAR_HIDE_DELAY_MS);
        }
    }

    /** Cancels the pending hiding of the player bar (e.g. while it is being used). */
    public void clearAnimDelayControl(View bar) {
        mHandler.removeCallbacks(mHideBar);
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
        }
    }

    /** Playback paused: the player bar stays shown. */
    public void pauseWatermark(View bar) {
        clearAnimDelayControl(bar);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
