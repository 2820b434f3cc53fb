/*
 * Shows a language-picker popup anchored to a view and reports the tapped language through
 * Callback. showPopupWindow inflates the layout, wires each language row to dismiss the popup and
 * then call the matching callback method, and shows the popup at one of two anchor positions
 * chosen by Popup. Dismissal triggers toggleBright, which animates the host window's alpha. The
 * bright flag and bgAlpha persist across popups, so successive dismissals alternate between
 * dimming and restoring. toggleBright needs animUtil, which only showPopupWindow creates, so a
 * popup must have been shown first.
 */
package com.miberen.local.video.home;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.CustomPopupWindow;
import com.miberen.local.video.oldSdkPackage.utils.AnimUtil;

public class SelectLangaugePopHandler {
    private Activity mActivity;
    private Callback mCallback;
    private float bgAlpha = 1f;
    private AnimUtil animUtil;
    /**
     * Starts false and flips at the end of every toggle animation. It decides whether the next
     * animation dims the window or brightens it.
     */
    private boolean bright = false;
    /**
     * Each toggle animation runs for 500 ms, with values moving from START_ALPHA to END_ALPHA.
     */
    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.8f;
    private static final float END_ALPHA = 1f;

    public SelectLangaugePopHandler(@NonNull Activity activity, @NonNull Callback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    /**
     * Applies the alpha to the whole activity window. FLAG_DIM_BEHIND is added on every call and
     * is not cleared here.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void showPopupWindow(View view, int x, int y, int gravity, Popup popup) {

        // A new animator is created on each show, but the bright flag is kept, so the toggle
        // direction carries over between popups.
        animUtil = new AnimUtil();

        View contentView = LayoutInflater.from(mActivity).inflate(
                R.layout.language_popup, null);

        final CustomPopupWindow popupWindow = new CustomPopupWindow(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, style 0 turns off the popup's window animation.
            popupWindow.setAnimationStyle(0);
        }

        TextView english, hindi, malayalam, telugu, tamil, kanada, bengali;
        english = (TextView) contentView.findViewById(R.id.tvEnglish);
        hindi = (TextView) contentView.findViewById(R.id.tvHindi);
        telugu = (TextView) contentView.findViewById(R.id.tvTelugu);
        tamil = (TextView) contentView.findViewById(R.id.tvTamil);
        kanada = (TextView) contentView.findViewById(R.id.tvKanada);
        malayalam = (TextView) contentView.findViewById(R.id.tvMalayalam);
        bengali = (TextView) contentView.findViewById(R.id.tvBengali);

        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row dismisses the popup before calling back, so the dismiss listener and
                // its toggleBright run ahead of the caller's handling.
                popupWindow.dismiss();
                mCallback.onEnglish();
            }
        });
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallback.onHindi();
            }
        });

        telugu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallback.onTelugu();
            }
        });

        telugu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallback.onTelugu();
            }
        });

        tamil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallback.onTamil();
            }
        });

        kanada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallback.onKanada();
            }
        });

        malayalam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallback.onMalayalam();
            }
        });

        bengali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallback.onBengali();
            }
        });

        // AETEXT passes 2 as the first showOnAnchor argument and every other Popup value passes 1.
        // The remaining arguments are identical.
        if (popup.equals(Popup.AETEXT)) {
            popupWindow.showOnAnchor(view, 2, 0, true);
        } else {
            popupWindow.showOnAnchor(view, 1, 0, true);
        }
        // This listener is set after the popup is shown. It runs toggleBright on every dismissal,
        // whether from a row tap or from a touch outside the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
    }


    public void toggleBright(){
        //三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.8f--1f的
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                if (!bright) {
                    // When not bright, progress from 0.8 to 1 maps to 1.8 − progress, so alpha
                    // falls from 1.0 to 0.8; for example, progress 0.85 gives 0.95. When bright,
                    // alpha follows progress and rises from 0.8 to 1.0.
                    bgAlpha = START_ALPHA + END_ALPHA - progress;
                } else {
                    bgAlpha = progress;
                }
                backgroundAlpha(bgAlpha);
            }
        });

        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // The direction flips once per finished animation, so the first dismissal dims the
                // window to 0.8 and the next one restores it to 1.0.
                bright = !bright;
            }
        });

        animUtil.startAnimator();
    }


    /**
     * Has one method per language row. Each is called from that row's click handler, after the
     * popup has been dismissed.
     */
    public interface Callback {
        void onEnglish();

        void onHindi();

        void onMalayalam();

        void onTelugu();

        void onTamil();

        void onKanada();

        void onBengali();
    }

    /**
     * Selects the anchor placement in showPopupWindow; only AETEXT differs.
     */
    public enum Popup {
        SUBTITLE, AETEXT
    }
}
