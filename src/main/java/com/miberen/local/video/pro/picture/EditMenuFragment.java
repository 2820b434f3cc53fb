package com.miberen.local.video.pro.picture;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.fragment.BaseFragment;

/**
 * Menu bar of the picture editor. The top level offers crop and doodle; the crop menu offers
 * proportion, reset, mirrors, rotation and background colour; the doodle menu offers doodle, text
 * and stickers. The checked menu is one of {@link #DEFAULT}, {@link #CROP} and {@link #DOODLE}
 * (the values of EditPictureActivity's FUNCTION_DEFAULT, FUNCTION_CROP and FUNCTION_TEXT). Clicks
 * go to the host activity, which implements {@link IMenuListener}.
 */
public class EditMenuFragment extends BaseFragment implements View.OnClickListener {

    public static final int DEFAULT = 0;
    public static final int CROP = 1;
    public static final int DOODLE = 2;

    private static final int[] MENU_IDS = {R.id.rb_cancel, R.id.rb_menu_crop, R.id.rb_menu_doodle,
            R.id.rb_proportion, R.id.rb_reset, R.id.rb_mirror_h, R.id.rb_mirror_v, R.id.rb_rotate,
            R.id.rb_background, R.id.rb_doodle, R.id.rb_text, R.id.rb_sticker};
    private static final int[] DEFAULT_IDS = {R.id.rb_menu_crop, R.id.rb_menu_doodle};
    private static final int[] CROP_IDS = {R.id.rb_cancel, R.id.rb_proportion, R.id.rb_reset,
            R.id.rb_mirror_h, R.id.rb_mirror_v, R.id.rb_rotate, R.id.rb_background};
    private static final int[] DOODLE_IDS = {R.id.rb_cancel, R.id.rb_doodle, R.id.rb_text, R.id.rb_sticker};

    private IMenuListener mMenuListener;
    private int mCheckedId = DEFAULT;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IMenuListener) {
            mMenuListener = (IMenuListener) context;
        }
    }

    @Override
    public void onDetach() {
        mMenuListener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.vepro_fragment_edit_picture_menu, container, false);
        for (int id : MENU_IDS) {
            View view = $(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        resetMenu(mCheckedId);
        return mRoot;
    }

    /** The checked menu: {@link #DEFAULT}, {@link #CROP} or {@link #DOODLE}. */
    public int getCheckedId() {
        return mCheckedId;
    }

    /** Marks a menu as checked without changing the buttons shown. */
    public void setCheckedId(int checkedId) {
        mCheckedId = checkedId;
    }

    /** Checks the menu of the given type and shows its buttons; other types show the top level. */
    public void resetMenu(int type) {
        mCheckedId = type == CROP || type == DOODLE ? type : DEFAULT;
        int[] shown = mCheckedId == CROP ? CROP_IDS : mCheckedId == DOODLE ? DOODLE_IDS : DEFAULT_IDS;
        for (int id : MENU_IDS) {
            setViewVisibility(id, contains(shown, id));
        }
    }

    /** Goes back to the top-level menu. */
    public void resetMenu() {
        resetMenu(DEFAULT);
    }

    private static boolean contains(int[] ids, int id) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (mMenuListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.rb_cancel) {
            mMenuListener.onCancel();
        } else if (id == R.id.rb_menu_crop) {
            resetMenu(CROP);
            mMenuListener.onMenuCrop();
        } else if (id == R.id.rb_menu_doodle) {
            resetMenu(DOODLE);
            mMenuListener.onMenuDoodle();
        } else if (id == R.id.rb_proportion) {
            mMenuListener.onProportion();
        } else if (id == R.id.rb_reset) {
            mMenuListener.onReset();
        } else if (id == R.id.rb_mirror_h) {
            mMenuListener.onMirrorH();
        } else if (id == R.id.rb_mirror_v) {
            mMenuListener.onMirrorV();
        } else if (id == R.id.rb_rotate) {
            mMenuListener.onRotate();
        } else if (id == R.id.rb_background) {
            mMenuListener.onBackground();
        } else if (id == R.id.rb_doodle) {
            mMenuListener.onDoodle();
        } else if (id == R.id.rb_text) {
            mMenuListener.onText();
        } else if (id == R.id.rb_sticker) {
            mMenuListener.onSticker();
        }
    }

    /** Receives the menu's clicks; implemented by the host activity. */
    public interface IMenuListener {

        /** Cancel of a sub-menu: leave it (the host applies or drops the changes). */
        void onCancel();

        void onMenuCrop();

        void onMenuDoodle();

        /** Shows the crop frame. */
        void onCrop();

        void onProportion();

        void onReset();

        void onMirrorH();

        void onMirrorV();

        void onRotate();

        void onBackground();

        void onDoodle();

        void onText();

        void onSticker();
    }
}
