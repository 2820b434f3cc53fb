/*
 * Builds a popup from the inflated language layout, wires ten of its rows to the matching Callback
 * methods, and runs a window-alpha fade each time the popup closes. A row click closes the popup
 * and then calls one Callback method picked by a fixed index from 0 to 9. Any close goes through
 * the dismiss listener into toggleBright, which animates the activity window's alpha between 0.8
 * and 1. mBright persists across openings, sets each fade's direction and flips when a fade ends.
 */
package com.miberen.local.video.oldSdkPackage.utils;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.miberen.local.video.databinding.LanguagePopupBinding;
import com.miberen.local.video.oldSdkPackage.ui.CustomPopupWindow;

/**
 * The language popup of the speech-to-text buttons (search, post composer, thumbnail texts): ten
 * languages; the chosen one is reported to the {@link Callback} after the popup closes. While it
 * is open the screen behind is dimmed, and {@link #toggleBright()} fades it back.
 */
public class SelectLangaugePopHandler {

    /** Told the language the user chose. */
    public interface Callback {
        void onEnglish();

        void onHindi();

        void onMalayalam();

        void onTelugu();

        void onTamil();

        void onKanada();

        void onBengali();

        void onMarathi();

        void onGujarathi();

        void onUrdu();
    }

    /** Where the popup opens: below the anchor (AETEXT) or above it (SUBTITLE). */
    public enum Popup {
        SUBTITLE, AETEXT
    }

    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.8f;
    private static final float END_ALPHA = 1f;

    private final Activity mActivity;
    private final Callback mCallback;
    private AnimUtil mAnimUtil;
    /**
     * False at first, so the first fade runs from 1 down to 0.8; flipped by each fade's end
     * listener.
     */
    private boolean mBright;

    public SelectLangaugePopHandler(@NonNull Activity activity, @NonNull Callback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    /**
     * Sets the alpha of the whole activity window, not of a separate dim layer; called once per
     * animation frame.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Opens the popup at view.
     *
     * @param x       unused offset kept for the callers' placement arguments
     * @param y       unused offset kept for the callers' placement arguments
     * @param gravity unused, kept for the callers' placement arguments
     */
    public void showPopupWindow(View view, int x, int y, int gravity, Popup popup) {
        // A fresh animator holder per opening; toggleBright reuses it, so a fade left running from
        // an earlier opening is not cancelled by later toggles.
        mAnimUtil = new AnimUtil();
        LanguagePopupBinding binding = LanguagePopupBinding.inflate(LayoutInflater.from(mActivity));
        final CustomPopupWindow popupWindow = new CustomPopupWindow(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(binding.getRoot());
        // Focusable plus outside-touchable with a background drawable lets a touch outside or the
        // back key close the popup, which also triggers the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(0);

        // These three rows are hidden and get no click handler.
        binding.tvAssamese.setVisibility(View.GONE);
        binding.tvOdia.setVisibility(View.GONE);
        binding.tvPunjabi.setVisibility(View.GONE);
        // The index passed here must match the case in choice's switch; 9 falls to the default
        // branch.
        choice(binding.tvEnglish, popupWindow, 0);
        choice(binding.tvHindi, popupWindow, 1);
        choice(binding.tvMalayalam, popupWindow, 2);
        choice(binding.tvTelugu, popupWindow, 3);
        choice(binding.tvTamil, popupWindow, 4);
        choice(binding.tvKanada, popupWindow, 5);
        choice(binding.tvBengali, popupWindow, 6);
        choice(binding.tvMarati, popupWindow, 7);
        choice(binding.tvGujarati, popupWindow, 8);
        choice(binding.tvUrdu, popupWindow, 9);

        popupWindow.showOnAnchor(view, Popup.AETEXT.equals(popup) ? CustomPopupWindow.VERTICAL_BELOW
                : CustomPopupWindow.VERTICAL_ABOVE, CustomPopupWindow.HORIZONTAL_CENTER, true);
        // Set after showOnAnchor, so it covers every later close of this popup, whether by a row
        // or by an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
    }

    private void choice(View item, final PopupWindow popupWindow, final int language) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs the dismiss listener synchronously, so the fade starts before the
                // chosen callback runs.
                popupWindow.dismiss();
                switch (language) {
                    case 0:
                        mCallback.onEnglish();
                        break;
                    case 1:
                        mCallback.onHindi();
                        break;
                    case 2:
                        mCallback.onMalayalam();
                        break;
                    case 3:
                        mCallback.onTelugu();
                        break;
                    case 4:
                        mCallback.onTamil();
                        break;
                    case 5:
                        mCallback.onKanada();
                        break;
                    case 6:
                        mCallback.onBengali();
                        break;
                    case 7:
                        mCallback.onMarathi();
                        break;
                    case 8:
                        mCallback.onGujarathi();
                        break;
                    // Catches index 9 and any index without its own case.
                    default:
                        mCallback.onUrdu();
                        break;
                }
            }
        });
    }

    /** Dims the screen behind the popup, or fades it back to normal when it is dimmed. */
    public void toggleBright() {
        if (mAnimUtil == null) {
            mAnimUtil = new AnimUtil();
        }
        // Replaces any previous animator; ValueAnimator.cancel on a fade still running fires its
        // end listener, so mBright flips for the interrupted fade too.
        mAnimUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        mAnimUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // When bright, alpha follows progress from 0.8 up to 1; otherwise it mirrors it as
                // 1.8 minus progress, e.g. progress 0.8 gives 1.0 and progress 1.0 gives 0.8.
                backgroundAlpha(mBright ? progress : START_ALPHA + END_ALPHA - progress);
            }
        });
        mAnimUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // Flipping only at the end means the next call fades in the opposite direction.
                mBright = !mBright;
            }
        });
        mAnimUtil.startAnimator();
    }
}
