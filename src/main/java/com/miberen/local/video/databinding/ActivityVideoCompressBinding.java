/*
 * Holds direct references to the views of the activity_video_compress layout so callers need not
 * search the view tree again. The inflate methods turn that layout into a view tree and pass its
 * root to bind. bind looks up each required child by ID in a fixed order, then either hands all of
 * them to the private constructor or throws on the first one it cannot find. The root must be a
 * LinearLayout, because bind casts it to that type. Once built, a binding never changes its
 * references.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;

public final class ActivityVideoCompressBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed only through getRoot, so callers attach this
     * one object to the screen.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is assigned exactly once, in the constructor, from a lookup in bind
     * that has already rejected null. Every field is therefore non-null for the binding's
     * lifetime, and callers can use it without checks.
     */
    @NonNull
    public final ImageView btnFullScreen;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final CheckBox cbHardware;

    @NonNull
    public final CheckBox cbSizeConstrain;

    @NonNull
    public final LinearLayout customizeFragment;

    @NonNull
    public final VirtualVideoView epvPreviewHori;

    @NonNull
    public final EditText etSubtitle;

    @NonNull
    public final EnglishFontTextView etVideoH;

    @NonNull
    public final EnglishFontTextView etVideoW;

    @NonNull
    public final RelativeLayout menu2Layout;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final RadioButton rbSize1080;

    @NonNull
    public final RadioButton rbSize480;

    @NonNull
    public final RadioButton rbSize720;

    @NonNull
    public final RadioButton rbSizeCustomize;

    @NonNull
    public final RadioButton rbSizeOriginal;

    @NonNull
    public final RadioGroup rgCompressSize;

    @NonNull
    public final RelativeLayout rlPlayLayout;

    @NonNull
    public final FrameLayout rlPreviewPlayerHori;

    @NonNull
    public final SeekBar sbCompressBit;

    @NonNull
    public final SeekBar sbEditor;

    @NonNull
    public final ExtSeekBar sbVideoH;

    @NonNull
    public final ExtSeekBar sbVideoW;

    @NonNull
    public final LinearLayout sizeLayout;

    @NonNull
    public final EnglishFontTextView srcBitRate;

    @NonNull
    public final EnglishFontTextView srcSize;

    @NonNull
    public final LinearLayout thelocation;

    @NonNull
    public final EnglishFontTextView tvCompressBit;

    @NonNull
    public final EnglishFontTextView tvCompressNewSize;

    @NonNull
    public final EnglishFontTextView tvCompressOldSize;

    /**
     * Private, so the only way to get an instance is through bind or the inflate methods, which
     * make sure every argument was found in the same view tree.
     */
    private ActivityVideoCompressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnFullScreen, @NonNull ImageView btnPlay,
            @NonNull CheckBox cbHardware, @NonNull CheckBox cbSizeConstrain,
            @NonNull LinearLayout customizeFragment, @NonNull VirtualVideoView epvPreviewHori,
            @NonNull EditText etSubtitle, @NonNull EnglishFontTextView etVideoH,
            @NonNull EnglishFontTextView etVideoW, @NonNull RelativeLayout menu2Layout,
            @NonNull LinearLayout menuLayout, @NonNull RadioButton rbSize1080,
            @NonNull RadioButton rbSize480, @NonNull RadioButton rbSize720,
            @NonNull RadioButton rbSizeCustomize, @NonNull RadioButton rbSizeOriginal,
            @NonNull RadioGroup rgCompressSize, @NonNull RelativeLayout rlPlayLayout,
            @NonNull FrameLayout rlPreviewPlayerHori, @NonNull SeekBar sbCompressBit,
            @NonNull SeekBar sbEditor, @NonNull ExtSeekBar sbVideoH,
            @NonNull ExtSeekBar sbVideoW, @NonNull LinearLayout sizeLayout,
            @NonNull EnglishFontTextView srcBitRate, @NonNull EnglishFontTextView srcSize,
            @NonNull LinearLayout thelocation, @NonNull EnglishFontTextView tvCompressBit,
            @NonNull EnglishFontTextView tvCompressNewSize,
            @NonNull EnglishFontTextView tvCompressOldSize) {
        this.rootView = rootView;
        this.btnFullScreen = btnFullScreen;
        this.btnPlay = btnPlay;
        this.cbHardware = cbHardware;
        this.cbSizeConstrain = cbSizeConstrain;
        this.customizeFragment = customizeFragment;
        this.epvPreviewHori = epvPreviewHori;
        this.etSubtitle = etSubtitle;
        this.etVideoH = etVideoH;
        this.etVideoW = etVideoW;
        this.menu2Layout = menu2Layout;
        this.menuLayout = menuLayout;
        this.rbSize1080 = rbSize1080;
        this.rbSize480 = rbSize480;
        this.rbSize720 = rbSize720;
        this.rbSizeCustomize = rbSizeCustomize;
        this.rbSizeOriginal = rbSizeOriginal;
        this.rgCompressSize = rgCompressSize;
        this.rlPlayLayout = rlPlayLayout;
        this.rlPreviewPlayerHori = rlPreviewPlayerHori;
        this.sbCompressBit = sbCompressBit;
        this.sbEditor = sbEditor;
        this.sbVideoH = sbVideoH;
        this.sbVideoW = sbVideoW;
        this.sizeLayout = sizeLayout;
        this.srcBitRate = srcBitRate;
        this.srcSize = srcSize;
        this.thelocation = thelocation;
        this.tvCompressBit = tvCompressBit;
        this.tvCompressNewSize = tvCompressNewSize;
        this.tvCompressOldSize = tvCompressOldSize;
    }

    /**
     * Returns the same object bind received, so adding this view to a window shows every child the
     * fields refer to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The form with no parent: the layout is inflated without parent layout parameters and left
     * detached, for a caller that attaches the root itself.
     */
    @NonNull
    public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent available for layout parameters but attaches by hand, so the attach
     * step and the binding share one root object. When attachToParent is true, parent must be
     * non-null, because that case reaches parent.addView.
     */
    @NonNull
    public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always using false lets the inflater build layout parameters suited
        // to that parent without attaching yet. With a null parent, the root's layout_ attributes
        // are not turned into layout parameters.
        View root = inflater.inflate(R.layout.activity_video_compress, parent, false);
        // Attaching only after inflation keeps the root passed to bind as the inflated layout
        // itself, rather than the parent that inflate with true would return.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so views may sit at any depth and
     * only their IDs and types matter. A view whose type differs from the declared local fails
     * with ClassCastException at the assignment.
     */
    @NonNull
    public static ActivityVideoCompressBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Because it is set before each findViewById,
        // after a break it still names the view that was missing.
        int id;
        // A labelled block that acts as a single failure exit: every missing view breaks out to
        // the error code after the block, while the success path returns from inside it.
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so only the earliest
            // missing view is reported. For example, if both cb_hardware and sbEditor were absent,
            // the message would name cb_hardware only.
            id = R.id.btnFullScreen;
            ImageView btnFullScreen = rootView.findViewById(id);
            if (btnFullScreen == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            ImageView btnPlay = rootView.findViewById(id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.cb_hardware;
            CheckBox cbHardware = rootView.findViewById(id);
            if (cbHardware == null) {
                break missingId;
            }

            id = R.id.cb_size_constrain;
            CheckBox cbSizeConstrain = rootView.findViewById(id);
            if (cbSizeConstrain == null) {
                break missingId;
            }

            id = R.id.customize_fragment;
            LinearLayout customizeFragment = rootView.findViewById(id);
            if (customizeFragment == null) {
                break missingId;
            }

            id = R.id.epvPreviewHori;
            VirtualVideoView epvPreviewHori = rootView.findViewById(id);
            if (epvPreviewHori == null) {
                break missingId;
            }

            id = R.id.et_subtitle;
            EditText etSubtitle = rootView.findViewById(id);
            if (etSubtitle == null) {
                break missingId;
            }

            id = R.id.et_video_h;
            EnglishFontTextView etVideoH = rootView.findViewById(id);
            if (etVideoH == null) {
                break missingId;
            }

            id = R.id.et_video_w;
            EnglishFontTextView etVideoW = rootView.findViewById(id);
            if (etVideoW == null) {
                break missingId;
            }

            id = R.id.menu2_layout;
            RelativeLayout menu2Layout = rootView.findViewById(id);
            if (menu2Layout == null) {
                break missingId;
            }

            id = R.id.menu_layout;
            LinearLayout menuLayout = rootView.findViewById(id);
            if (menuLayout == null) {
                break missingId;
            }

            // The five size radio buttons and their RadioGroup are looked up separately. bind does
            // not check that the buttons are children of rg_compress_size, only that each ID
            // exists somewhere under the root.
            id = R.id.rb_size_1080;
            RadioButton rbSize1080 = rootView.findViewById(id);
            if (rbSize1080 == null) {
                break missingId;
            }

            id = R.id.rb_size_480;
            RadioButton rbSize480 = rootView.findViewById(id);
            if (rbSize480 == null) {
                break missingId;
            }

            id = R.id.rb_size_720;
            RadioButton rbSize720 = rootView.findViewById(id);
            if (rbSize720 == null) {
                break missingId;
            }

            id = R.id.rb_size_customize;
            RadioButton rbSizeCustomize = rootView.findViewById(id);
            if (rbSizeCustomize == null) {
                break missingId;
            }

            id = R.id.rb_size_original;
            RadioButton rbSizeOriginal = rootView.findViewById(id);
            if (rbSizeOriginal == null) {
                break missingId;
            }

            id = R.id.rg_compress_size;
            RadioGroup rgCompressSize = rootView.findViewById(id);
            if (rgCompressSize == null) {
                break missingId;
            }

            id = R.id.rlPlayLayout;
            RelativeLayout rlPlayLayout = rootView.findViewById(id);
            if (rlPlayLayout == null) {
                break missingId;
            }

            id = R.id.rlPreview_playerHori;
            FrameLayout rlPreviewPlayerHori = rootView.findViewById(id);
            if (rlPreviewPlayerHori == null) {
                break missingId;
            }

            id = R.id.sb_compress_bit;
            SeekBar sbCompressBit = rootView.findViewById(id);
            if (sbCompressBit == null) {
                break missingId;
            }

            id = R.id.sbEditor;
            SeekBar sbEditor = rootView.findViewById(id);
            if (sbEditor == null) {
                break missingId;
            }

            // sb_video_h and sb_video_w are declared as ExtSeekBar, while sb_compress_bit and
            // sbEditor are plain SeekBar. The view declared for each ID must match its field type,
            // or the lookup fails with ClassCastException.
            id = R.id.sb_video_h;
            ExtSeekBar sbVideoH = rootView.findViewById(id);
            if (sbVideoH == null) {
                break missingId;
            }

            id = R.id.sb_video_w;
            ExtSeekBar sbVideoW = rootView.findViewById(id);
            if (sbVideoW == null) {
                break missingId;
            }

            id = R.id.size_layout;
            LinearLayout sizeLayout = rootView.findViewById(id);
            if (sizeLayout == null) {
                break missingId;
            }

            id = R.id.srcBitRate;
            EnglishFontTextView srcBitRate = rootView.findViewById(id);
            if (srcBitRate == null) {
                break missingId;
            }

            id = R.id.srcSize;
            EnglishFontTextView srcSize = rootView.findViewById(id);
            if (srcSize == null) {
                break missingId;
            }

            id = R.id.thelocation;
            LinearLayout thelocation = rootView.findViewById(id);
            if (thelocation == null) {
                break missingId;
            }

            id = R.id.tv_compress_bit;
            EnglishFontTextView tvCompressBit = rootView.findViewById(id);
            if (tvCompressBit == null) {
                break missingId;
            }

            id = R.id.tv_compress_new_size;
            EnglishFontTextView tvCompressNewSize = rootView.findViewById(id);
            if (tvCompressNewSize == null) {
                break missingId;
            }

            // The last required view; reaching the return below means all thirty lookups
            // succeeded.
            id = R.id.tv_compress_old_size;
            EnglishFontTextView tvCompressOldSize = rootView.findViewById(id);
            if (tvCompressOldSize == null) {
                break missingId;
            }

            // The root cast is checked only here, after all lookups, so a tree whose root is not a
            // LinearLayout fails with ClassCastException even when every child exists. The
            // argument order must match the constructor's parameters exactly, since many share a
            // type.
            return new ActivityVideoCompressBinding((LinearLayout) rootView, btnFullScreen,
                    btnPlay, cbHardware, cbSizeConstrain, customizeFragment, epvPreviewHori,
                    etSubtitle, etVideoH, etVideoW, menu2Layout, menuLayout, rbSize1080, rbSize480,
                    rbSize720, rbSizeCustomize, rbSizeOriginal, rgCompressSize, rlPlayLayout,
                    rlPreviewPlayerHori, sbCompressBit, sbEditor, sbVideoH, sbVideoW, sizeLayout,
                    srcBitRate, srcSize, thelocation, tvCompressBit, tvCompressNewSize,
                    tvCompressOldSize);
        }
        // getResourceName turns the numeric ID into its full resource name of the form
        // package:id/entry, so the message ends in something like id/cb_hardware rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of building a binding with a null field, keeps the guarantee that
        // every public field is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
