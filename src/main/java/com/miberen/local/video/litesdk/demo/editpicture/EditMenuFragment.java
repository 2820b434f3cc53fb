/*
 * Drives the picture editor's bottom menu bar: one layout holds every button, and resetMenu(int)
 * shows one of four groups. These are the three top-level entries, or the crop, doodle or adjust
 * tools, the last three each with a cancel button. Tapping a top-level entry records its view id
 * in mCheckedId, switches the group and then notifies the IMenuListener; every other button only
 * forwards to that listener. No tap does anything until setMenuListener has been called.
 * resetMenu() returns to the top-level group, and each group switch recomputes one left padding
 * for all buttons from the screen width and the number of visible tool buttons.
 */
package com.miberen.local.video.litesdk.demo.editpicture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.fragment.BaseFragment;
import com.vecore.base.lib.utils.CoreUtils;

/**
 * Select Background or doodle or ...
 *
  */
public class EditMenuFragment extends BaseFragment implements View.OnClickListener {


    /**
     * 视频编辑主菜单
     */
    public static final int VIDEO_EDIT = -1;
    /**
     * These are the group codes for resetMenu(int). Any other value changes no visibility and
     * computes padding as if no buttons were shown.
     */
    public static final int CROP = 1;
    public static final int DOODLE = 2;
    public static final int ADJUEST = 3;
    public static final int DEFAULT = 0;
    /**
     * Null until setMenuListener is called; while it is null, onClick ignores every tap.
     */
    private IMenuListener mMenuListener;
    /**
     * Button width in pixels, measured from rb_menu_crop and reused for every button. A value of 0
     * means not yet measured, so a zero measurement is retried on the next resetMenu(int).
     */
    private int mRbWidth = 0;
    /**
     * Holds the view id of the open top-level entry, or VIDEO_EDIT when no entry is open.
     */
    private int mCheckedId = VIDEO_EDIT;

    /**
     * Sends every button to onClick; which buttons can be reached depends on the group that
     * resetMenu(int) shows.
     */
    private void initView() {
        $(R.id.rb_cancel).setOnClickListener(this);
        $(R.id.rb_menu_crop).setOnClickListener(this);
        $(R.id.rb_menu_doodle).setOnClickListener(this);
        $(R.id.rb_menu_adjust).setOnClickListener(this);
        $(R.id.rb_crop).setOnClickListener(this);
        $(R.id.rb_reset).setOnClickListener(this);
        $(R.id.rb_mirror_h).setOnClickListener(this);
        $(R.id.rb_mirror_v).setOnClickListener(this);
        $(R.id.rb_rotate).setOnClickListener(this);
        $(R.id.rb_scale).setOnClickListener(this);
        $(R.id.rb_background).setOnClickListener(this);
        $(R.id.rb_doodle).setOnClickListener(this);
        $(R.id.rb_text).setOnClickListener(this);
        $(R.id.rb_sticker).setOnClickListener(this);
        $(R.id.rb_toning).setOnClickListener(this);
        $(R.id.rb_shadow).setOnClickListener(this);
        $(R.id.rb_tilt).setOnClickListener(this);
        $(R.id.rb_filter).setOnClickListener(this);
        $(R.id.rb_color_gamut).setOnClickListener(this);
    }

    public static EditMenuFragment newInstance() {
        return new EditMenuFragment();
    }

    /**
     * adjust Menu
     *
     * @return menu count
     */
    private int onAdjust() {
        // Adjust group: cancel plus toning, shadow, tilt, filter and color gamut. The returned 5
        // counts the visible buttons other than cancel, as every group method's count does, and
        // must be kept in step if buttons change.
        int count = 5;
        setViewVisibility(R.id.rb_cancel, true);
        setViewVisibility(R.id.rb_menu_crop, false);
        setViewVisibility(R.id.rb_menu_doodle, false);
        setViewVisibility(R.id.rb_menu_adjust, false);
        setViewVisibility(R.id.rb_crop, false);
        setViewVisibility(R.id.rb_reset, false);
        setViewVisibility(R.id.rb_mirror_h, false);
        setViewVisibility(R.id.rb_mirror_v, false);
        setViewVisibility(R.id.rb_rotate, false);
        setViewVisibility(R.id.rb_scale, false);
        setViewVisibility(R.id.rb_background, false);
        setViewVisibility(R.id.rb_doodle, false);
        setViewVisibility(R.id.rb_text, false);
        setViewVisibility(R.id.rb_sticker, false);
        setViewVisibility(R.id.rb_toning, true);
        setViewVisibility(R.id.rb_shadow, true);
        setViewVisibility(R.id.rb_tilt, true);
        setViewVisibility(R.id.rb_filter, true);
        setViewVisibility(R.id.rb_color_gamut, true);
        return count;
    }

    /**
     * crop Menu
     *
     * @return menu count
     */
    private int onCrop() {
        // Crop group: cancel plus seven tools, namely crop, reset, both mirrors, rotate, scale and
        // background.
        int count = 7;
        setViewVisibility(R.id.rb_cancel, true);
        setViewVisibility(R.id.rb_menu_crop, false);
        setViewVisibility(R.id.rb_menu_doodle, false);
        setViewVisibility(R.id.rb_menu_adjust, false);
        setViewVisibility(R.id.rb_crop, true);
        setViewVisibility(R.id.rb_reset, true);
        setViewVisibility(R.id.rb_mirror_h, true);
        setViewVisibility(R.id.rb_mirror_v, true);
        setViewVisibility(R.id.rb_rotate, true);
        setViewVisibility(R.id.rb_scale, true);
        setViewVisibility(R.id.rb_background, true);
        setViewVisibility(R.id.rb_doodle, false);
        setViewVisibility(R.id.rb_text, false);
        setViewVisibility(R.id.rb_sticker, false);
        setViewVisibility(R.id.rb_toning, false);
        setViewVisibility(R.id.rb_shadow, false);
        setViewVisibility(R.id.rb_tilt, false);
        setViewVisibility(R.id.rb_filter, false);
        setViewVisibility(R.id.rb_color_gamut, false);
        return count;
    }

    /**
     * default Menu
     *
     * @return menu count
     */
    private int onDefault() {
        // Top-level group: the three entries with cancel hidden. DEFAULT is the one type for which
        // resetMenu(int) does not subtract the extra 45dp.
        int count = 3;
        setViewVisibility(R.id.rb_cancel, false);
        setViewVisibility(R.id.rb_menu_crop, true);
        setViewVisibility(R.id.rb_menu_doodle, true);
        setViewVisibility(R.id.rb_menu_adjust, true);
        setViewVisibility(R.id.rb_crop, false);
        setViewVisibility(R.id.rb_reset, false);
        setViewVisibility(R.id.rb_mirror_h, false);
        setViewVisibility(R.id.rb_mirror_v, false);
        setViewVisibility(R.id.rb_rotate, false);
        setViewVisibility(R.id.rb_scale, false);
        setViewVisibility(R.id.rb_background, false);
        setViewVisibility(R.id.rb_doodle, false);
        setViewVisibility(R.id.rb_text, false);
        setViewVisibility(R.id.rb_sticker, false);
        setViewVisibility(R.id.rb_toning, false);
        setViewVisibility(R.id.rb_shadow, false);
        setViewVisibility(R.id.rb_tilt, false);
        setViewVisibility(R.id.rb_filter, false);
        setViewVisibility(R.id.rb_color_gamut, false);
        return count;
    }

    /**
     * doodle Menu
     *
     * @return menu count
     */
    private int onDoodle() {
        // Doodle group: cancel plus doodle, text and sticker, returned as the literal 3.
        setViewVisibility(R.id.rb_cancel, true);
        setViewVisibility(R.id.rb_menu_crop, false);
        setViewVisibility(R.id.rb_menu_doodle, false);
        setViewVisibility(R.id.rb_menu_adjust, false);
        setViewVisibility(R.id.rb_crop, false);
        setViewVisibility(R.id.rb_reset, false);
        setViewVisibility(R.id.rb_mirror_h, false);
        setViewVisibility(R.id.rb_mirror_v, false);
        setViewVisibility(R.id.rb_rotate, false);
        setViewVisibility(R.id.rb_scale, false);
        setViewVisibility(R.id.rb_background, false);
        setViewVisibility(R.id.rb_doodle, true);
        setViewVisibility(R.id.rb_text, true);
        setViewVisibility(R.id.rb_sticker, true);
        setViewVisibility(R.id.rb_toning, false);
        setViewVisibility(R.id.rb_shadow, false);
        setViewVisibility(R.id.rb_tilt, false);
        setViewVisibility(R.id.rb_filter, false);
        setViewVisibility(R.id.rb_color_gamut, false);
        return 3;
    }

    /**
     * Returns the open top-level entry's view id, or VIDEO_EDIT after creation or after
     * resetMenu().
     */
    public int getCheckedId() {
        return mCheckedId;
    }

    /**
     * Two if-chains split the work: the first handles cancel, the three top-level entries and the
     * crop button, and the second handles the remaining tool buttons. View ids differ, so at most
     * one branch runs per tap. Cancel only calls onCancel and leaves mCheckedId and the visible
     * group as they are.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A repeat tap on the entry whose group is open matches mCheckedId and is dropped. Tool
        // buttons never set mCheckedId, so they fire on every tap.
        if (null != mMenuListener && mCheckedId != id) {
            if (id == R.id.rb_cancel) {
                mMenuListener.onCancel();
            } else if (id == R.id.rb_menu_crop) {
                // The group is switched before the listener is called, so onMenuCrop runs with the
                // crop buttons already shown; the doodle and adjust entries follow the same order.
                mCheckedId = id;
                resetMenu(CROP);
                mMenuListener.onMenuCrop();
            } else if (id == R.id.rb_menu_doodle) {
                mCheckedId = id;
                resetMenu(DOODLE);
                mMenuListener.onMenuDoodle();
            } else if (id == R.id.rb_menu_adjust) {
                mCheckedId = id;
                resetMenu(ADJUEST);
                mMenuListener.onMenuAdjust();
            } else if (id == R.id.rb_crop) {
                mMenuListener.onCrop();
            }

            if (id == R.id.rb_reset) {
                mMenuListener.onReset();
            } else if (id == R.id.rb_mirror_h) {
                mMenuListener.onMirrorH();
            } else if (id == R.id.rb_mirror_v) {
                mMenuListener.onMirrorV();
            } else if (id == R.id.rb_rotate) {
                mMenuListener.onRotate();
            } else if (id == R.id.rb_scale) {
                mMenuListener.onScale();
            } else if (id == R.id.rb_background) {
                mMenuListener.onBackground();
            } else if (id == R.id.rb_doodle) {
                mMenuListener.onDoodle();
            } else if (id == R.id.rb_text) {
                mMenuListener.onText();
            } else if (id == R.id.rb_sticker) {
                mMenuListener.onSticker();
            } else if (id == R.id.rb_toning) {
                mMenuListener.onToning();
            } else if (id == R.id.rb_shadow) {
                mMenuListener.onShadow();
            } else if (id == R.id.rb_tilt) {
                mMenuListener.onTilt();
            } else if (id == R.id.rb_filter) {
                mMenuListener.onFilter();
            } else if (id == R.id.rb_color_gamut) {
                mMenuListener.onColorGamut();
            }
        }
    }

    /**
     * Inflates the menu layout, wires all buttons and starts in the top-level group, with
     * mCheckedId still at VIDEO_EDIT.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.veliteuisdk_fragment_edit_menu,
                container,
                false);
        initView();
        resetMenu(DEFAULT);
        return mRoot;
    }

    /**
     * Shows the requested group, then spaces the buttons. Example with a 1080px screen, both dp
     * helpers at density 3 (15dp = 45px, 45dp = 135px) and a 150px button: DEFAULT, count 3, gives
     * 1080 - 450 = 630, minus 4 * 45 = 450, divided by 4 = 112px per button. CROP, count 7, gives
     * 1080 - 1050 = 30, minus 8 * 45 = -330, minus 135 = -465, divided by 8 = -58, which is
     * clamped to 0.
     */
    public void resetMenu(int type) {
        int menucount = 0;
        if (type == CROP) {
            menucount = onCrop();
        } else if (type == DOODLE) {
            menucount = onDoodle();
        } else if (type == ADJUEST) {
            menucount = onAdjust();
        } else if (type == DEFAULT) {
            menucount = onDefault();
        }
        // The measure runs on every call, but its width is stored only while mRbWidth is still 0.
        $(R.id.rb_menu_crop).measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if (mRbWidth == 0)
            mRbWidth = $(R.id.rb_menu_crop).getMeasuredWidth();
        int temp = CoreUtils.getMetrics().widthPixels - menucount * mRbWidth;
        int padding = temp - (menucount + 1) * CoreUtils.dpToPixel(15);
        // Non-default groups lose another 45dp. The remainder is split over count + 1 gaps, and
        // Math.max keeps an overfull bar at 0 instead of a negative padding.
        padding = Math.max(0, (type != DEFAULT ? padding - CoreUtils.dip2px(mContext, 45) : padding) / (menucount + 1));
        // Only the left padding carries the value; top, right and bottom are set to 0 on every
        // button, visible or hidden.
        $(R.id.rb_menu_crop).setPadding(padding, 0, 0, 0);
        $(R.id.rb_menu_doodle).setPadding(padding, 0, 0, 0);
        $(R.id.rb_menu_adjust).setPadding(padding, 0, 0, 0);
        $(R.id.rb_crop).setPadding(padding, 0, 0, 0);
        $(R.id.rb_reset).setPadding(padding, 0, 0, 0);
        $(R.id.rb_mirror_h).setPadding(padding, 0, 0, 0);
        $(R.id.rb_mirror_v).setPadding(padding, 0, 0, 0);
        $(R.id.rb_rotate).setPadding(padding, 0, 0, 0);
        $(R.id.rb_scale).setPadding(padding, 0, 0, 0);
        $(R.id.rb_background).setPadding(padding, 0, 0, 0);
        $(R.id.rb_doodle).setPadding(padding, 0, 0, 0);
        $(R.id.rb_text).setPadding(padding, 0, 0, 0);
        $(R.id.rb_sticker).setPadding(padding, 0, 0, 0);
        $(R.id.rb_toning).setPadding(padding, 0, 0, 0);
        $(R.id.rb_filter).setPadding(padding, 0, 0, 0);
        $(R.id.rb_shadow).setPadding(padding, 0, 0, 0);
        $(R.id.rb_tilt).setPadding(padding, 0, 0, 0);
        $(R.id.rb_color_gamut).setPadding(padding, 0, 0, 0);
    }

    public void setMenuListener(@NonNull IMenuListener listener) {
        mMenuListener = listener;
    }

    /**
     * Clearing mCheckedId makes all three top-level entries tappable again. Unlike a tap, this
     * shows the top-level group without calling the listener.
     */
    public void resetMenu() {
        mCheckedId = VIDEO_EDIT;
        resetMenu(DEFAULT);
    }

    /**
     * Receives the taps that onClick forwards, one method per button. onMenuCrop, onMenuDoodle and
     * onMenuAdjust run after the matching group is already shown, and onCancel runs with the group
     * unchanged.
     */
    public interface IMenuListener {

        void onCancel();

        void onMenuCrop();

        void onMenuDoodle();

        void onMenuAdjust();

        void onCrop();

        void onReset();

        void onMirrorH();

        void onMirrorV();

        void onRotate();

        void onScale();

        void onBackground();

        void onDoodle();

        void onText();

        void onSticker();

        void onToning();

        void onTilt();

        void onShadow();

        void onFilter();

        void onColorGamut();
    }


}
