/*
 * Inflates or wraps the menu_child_layout layout, whose root must be a LinearLayout, and holds
 * twenty Button children found by ID as public final fields. Callers get an instance only from
 * inflate or bind; both end in bind, which resolves every button in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. The fields are set once in the private
 * constructor and never reassigned, so a binding stays tied to the view tree it was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class MenuChildLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnImageDuration;

    @NonNull
    public final Button btnVideoClip;

    @NonNull
    public final Button btnVideoCollage;

    @NonNull
    public final Button btnVideoCover;

    @NonNull
    public final Button btnVideoCrop;

    @NonNull
    public final Button btnVideoDubbing;

    @NonNull
    public final Button btnVideoEffect;

    @NonNull
    public final Button btnVideoFilter;

    @NonNull
    public final Button btnVideoGraffiti;

    @NonNull
    public final Button btnVideoIntercept;

    @NonNull
    public final Button btnVideoOsd;

    @NonNull
    public final Button btnVideoReverse;

    @NonNull
    public final Button btnVideoSoundEffect;

    @NonNull
    public final Button btnVideoSpeed;

    @NonNull
    public final Button btnVideoSticker;

    @NonNull
    public final Button btnVideoSubVer;

    @NonNull
    public final Button btnVideoTon;

    @NonNull
    public final Button btnVideoTranscod;

    @NonNull
    public final Button btnVideoTransition;

    @NonNull
    public final Button btnVideoWord;

    /**
     * Private so the null checks in bind cannot be skipped; arguments are stored as given, in the
     * same order bind passes them.
     */
    private MenuChildLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnImageDuration,
            @NonNull Button btnVideoClip, @NonNull Button btnVideoCollage, @NonNull Button btnVideoCover,
            @NonNull Button btnVideoCrop, @NonNull Button btnVideoDubbing, @NonNull Button btnVideoEffect,
            @NonNull Button btnVideoFilter, @NonNull Button btnVideoGraffiti, @NonNull Button btnVideoIntercept,
            @NonNull Button btnVideoOsd, @NonNull Button btnVideoReverse, @NonNull Button btnVideoSoundEffect,
            @NonNull Button btnVideoSpeed, @NonNull Button btnVideoSticker, @NonNull Button btnVideoSubVer,
            @NonNull Button btnVideoTon, @NonNull Button btnVideoTranscod, @NonNull Button btnVideoTransition,
            @NonNull Button btnVideoWord) {
        this.rootView = rootView;
        this.btnImageDuration = btnImageDuration;
        this.btnVideoClip = btnVideoClip;
        this.btnVideoCollage = btnVideoCollage;
        this.btnVideoCover = btnVideoCover;
        this.btnVideoCrop = btnVideoCrop;
        this.btnVideoDubbing = btnVideoDubbing;
        this.btnVideoEffect = btnVideoEffect;
        this.btnVideoFilter = btnVideoFilter;
        this.btnVideoGraffiti = btnVideoGraffiti;
        this.btnVideoIntercept = btnVideoIntercept;
        this.btnVideoOsd = btnVideoOsd;
        this.btnVideoReverse = btnVideoReverse;
        this.btnVideoSoundEffect = btnVideoSoundEffect;
        this.btnVideoSpeed = btnVideoSpeed;
        this.btnVideoSticker = btnVideoSticker;
        this.btnVideoSubVer = btnVideoSubVer;
        this.btnVideoTon = btnVideoTon;
        this.btnVideoTranscod = btnVideoTranscod;
        this.btnVideoTransition = btnVideoTransition;
        this.btnVideoWord = btnVideoWord;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type and returns the
     * same view bind received, so callers can use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so the root view is created without container layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout root itself, which bind
        // needs; parent, when non-null, only supplies layout params.
        View root = inflater.inflate(R.layout.menu_child_layout, parent, false);
        // When true, parent must be non-null; the view is added after inflation, which keeps the
        // returned root the layout's own view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuChildLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // The labeled block gives every failed lookup one shared exit and a single throw instead
        // of repeating the exception at each check.
        missingId: {
            id = R.id.btnImageDuration;
            // findViewById searches rootView and all its descendants; a view with this ID that is
            // not a Button throws ClassCastException here rather than taking the missing-ID path.
            Button btnImageDuration = (Button) rootView.findViewById(id);
            if (btnImageDuration == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported; e.g. if both btnVideoClip and
            // btnVideoWord are absent, only btnVideoClip appears in the message because the block
            // is left at the first failure.
            id = R.id.btnVideoClip;
            Button btnVideoClip = (Button) rootView.findViewById(id);
            if (btnVideoClip == null) {
                break missingId;
            }

            id = R.id.btnVideoCollage;
            Button btnVideoCollage = (Button) rootView.findViewById(id);
            if (btnVideoCollage == null) {
                break missingId;
            }

            id = R.id.btnVideoCover;
            Button btnVideoCover = (Button) rootView.findViewById(id);
            if (btnVideoCover == null) {
                break missingId;
            }

            id = R.id.btnVideoCrop;
            Button btnVideoCrop = (Button) rootView.findViewById(id);
            if (btnVideoCrop == null) {
                break missingId;
            }

            id = R.id.btnVideoDubbing;
            Button btnVideoDubbing = (Button) rootView.findViewById(id);
            if (btnVideoDubbing == null) {
                break missingId;
            }

            id = R.id.btnVideoEffect;
            Button btnVideoEffect = (Button) rootView.findViewById(id);
            if (btnVideoEffect == null) {
                break missingId;
            }

            id = R.id.btnVideoFilter;
            Button btnVideoFilter = (Button) rootView.findViewById(id);
            if (btnVideoFilter == null) {
                break missingId;
            }

            id = R.id.btnVideoGraffiti;
            Button btnVideoGraffiti = (Button) rootView.findViewById(id);
            if (btnVideoGraffiti == null) {
                break missingId;
            }

            id = R.id.btnVideoIntercept;
            Button btnVideoIntercept = (Button) rootView.findViewById(id);
            if (btnVideoIntercept == null) {
                break missingId;
            }

            id = R.id.btnVideoOsd;
            Button btnVideoOsd = (Button) rootView.findViewById(id);
            if (btnVideoOsd == null) {
                break missingId;
            }

            id = R.id.btnVideoReverse;
            Button btnVideoReverse = (Button) rootView.findViewById(id);
            if (btnVideoReverse == null) {
                break missingId;
            }

            id = R.id.btnVideoSoundEffect;
            Button btnVideoSoundEffect = (Button) rootView.findViewById(id);
            if (btnVideoSoundEffect == null) {
                break missingId;
            }

            id = R.id.btnVideoSpeed;
            Button btnVideoSpeed = (Button) rootView.findViewById(id);
            if (btnVideoSpeed == null) {
                break missingId;
            }

            id = R.id.btnVideoSticker;
            Button btnVideoSticker = (Button) rootView.findViewById(id);
            if (btnVideoSticker == null) {
                break missingId;
            }

            id = R.id.btnVideoSubVer;
            Button btnVideoSubVer = (Button) rootView.findViewById(id);
            if (btnVideoSubVer == null) {
                break missingId;
            }

            id = R.id.btnVideoTon;
            Button btnVideoTon = (Button) rootView.findViewById(id);
            if (btnVideoTon == null) {
                break missingId;
            }

            id = R.id.btnVideoTranscod;
            Button btnVideoTranscod = (Button) rootView.findViewById(id);
            if (btnVideoTranscod == null) {
                break missingId;
            }

            id = R.id.btnVideoTransition;
            Button btnVideoTransition = (Button) rootView.findViewById(id);
            if (btnVideoTransition == null) {
                break missingId;
            }

            // Last check; if only this one fails, the message names btnVideoWord even though the
            // other nineteen were found.
            id = R.id.btnVideoWord;
            Button btnVideoWord = (Button) rootView.findViewById(id);
            if (btnVideoWord == null) {
                break missingId;
            }

            // Only reached after all twenty lookups returned non-null; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new MenuChildLayoutBinding((LinearLayout) rootView, btnImageDuration, btnVideoClip,
                    btnVideoCollage, btnVideoCover, btnVideoCrop, btnVideoDubbing, btnVideoEffect, btnVideoFilter,
                    btnVideoGraffiti, btnVideoIntercept, btnVideoOsd, btnVideoReverse, btnVideoSoundEffect,
                    btnVideoSpeed, btnVideoSticker, btnVideoSubVer, btnVideoTon, btnVideoTranscod,
                    btnVideoTransition, btnVideoWord);
        }
        // id still holds the last ID assigned before the break, and getResourceName turns it into
        // the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
