/*
 * Binds the rdveuisdk_mymusic_child layout, exposing seventeen of its child views as final fields
 * alongside the LinearLayout root. The inflate overloads create the tree and pass it to bind. bind
 * looks up each ID in a fixed order and constructs the binding only when all seventeen are found.
 * Callers then read or configure the views through the fields without further lookups. Since every
 * field is final and assigned once, a binding stays tied to the single view tree it was built
 * from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExpRangeSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkMymusicChildBinding implements ViewBinding {
    /**
     * The outermost view of the inflated layout. bind casts the view it receives to LinearLayout,
     * so a root of any other type fails only after all child lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout addLayout;

    @NonNull
    public final EnglishFontTextView artname;

    @NonNull
    public final CheckBox cbHistoryCheck;

    /**
     * Typed as plain View, so bind accepts whatever view class carries child_hintview, and callers
     * get no widget-specific methods without a cast.
     */
    @NonNull
    public final View childHintview;

    @NonNull
    public final EnglishFontTextView duration;

    @NonNull
    public final Button itemAdd;

    @NonNull
    public final ImageView ivSelectMusicState;

    @NonNull
    public final FrameLayout llRangeSeekBar;

    @NonNull
    public final ExpRangeSeekBar mrangseekbar;

    @NonNull
    public final FrameLayout musicDownLayout;

    @NonNull
    public final RelativeLayout musicInfo;

    @NonNull
    public final CircleProgressBarView musicPbar;

    @NonNull
    public final ImageView musicState;

    @NonNull
    public final RelativeLayout mymusicItem;

    @NonNull
    public final LinearLayout mymusicItemContent;

    @NonNull
    public final EnglishFontTextView songname;

    @NonNull
    public final View viewDivider;

    private RdveuisdkMymusicChildBinding(@NonNull LinearLayout rootView,
                                         @NonNull FrameLayout addLayout, @NonNull EnglishFontTextView artname,
                                         @NonNull CheckBox cbHistoryCheck, @NonNull View childHintview,
                                         @NonNull EnglishFontTextView duration, @NonNull Button itemAdd,
                                         @NonNull ImageView ivSelectMusicState, @NonNull FrameLayout llRangeSeekBar,
                                         @NonNull ExpRangeSeekBar mrangseekbar, @NonNull FrameLayout musicDownLayout,
                                         @NonNull RelativeLayout musicInfo, @NonNull CircleProgressBarView musicPbar,
                                         @NonNull ImageView musicState, @NonNull RelativeLayout mymusicItem,
                                         @NonNull LinearLayout mymusicItemContent,
                                         @NonNull EnglishFontTextView songname, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.artname = artname;
        this.cbHistoryCheck = cbHistoryCheck;
        this.childHintview = childHintview;
        this.duration = duration;
        this.itemAdd = itemAdd;
        this.ivSelectMusicState = ivSelectMusicState;
        this.llRangeSeekBar = llRangeSeekBar;
        this.mrangseekbar = mrangseekbar;
        this.musicDownLayout = musicDownLayout;
        this.musicInfo = musicInfo;
        this.musicPbar = musicPbar;
        this.musicState = musicState;
        this.mymusicItem = mymusicItem;
        this.mymusicItemContent = mymusicItemContent;
        this.songname = songname;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the same LinearLayout that bind received, typed more narrowly than the View that
     * ViewBinding requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RdveuisdkMymusicChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflater has no parent from which to
        // build the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RdveuisdkMymusicChildBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built from it. The root stays
        // detached until the optional addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.rdveuisdk_mymusic_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RdveuisdkMymusicChildBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Each step stores its ID in id before the lookup, so a null that sends control out of the
        // block leaves the throw naming exactly the missing view. For example, a layout lacking
        // item_add passes the first five checks and breaks with id equal to R.id.item_add.
        missingId: {
            id = R.id.addLayout;
            FrameLayout addLayout = rootView.findViewById(id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.artname;
            EnglishFontTextView artname = rootView.findViewById(id);
            if (artname == null) {
                break missingId;
            }

            id = R.id.cbHistoryCheck;
            CheckBox cbHistoryCheck = rootView.findViewById(id);
            if (cbHistoryCheck == null) {
                break missingId;
            }

            id = R.id.child_hintview;
            View childHintview = rootView.findViewById(id);
            if (childHintview == null) {
                break missingId;
            }

            id = R.id.duration;
            EnglishFontTextView duration = rootView.findViewById(id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.item_add;
            Button itemAdd = rootView.findViewById(id);
            if (itemAdd == null) {
                break missingId;
            }

            id = R.id.iv_select_music_state;
            ImageView ivSelectMusicState = rootView.findViewById(id);
            if (ivSelectMusicState == null) {
                break missingId;
            }

            id = R.id.llRangeSeekBar;
            FrameLayout llRangeSeekBar = rootView.findViewById(id);
            if (llRangeSeekBar == null) {
                break missingId;
            }

            // findViewById's generic return is inferred as ExpRangeSeekBar here, so a view of
            // another class under this ID throws ClassCastException instead of taking the break.
            id = R.id.mrangseekbar;
            ExpRangeSeekBar mrangseekbar = rootView.findViewById(id);
            if (mrangseekbar == null) {
                break missingId;
            }

            id = R.id.music_down_layout;
            FrameLayout musicDownLayout = rootView.findViewById(id);
            if (musicDownLayout == null) {
                break missingId;
            }

            id = R.id.musicInfo;
            RelativeLayout musicInfo = rootView.findViewById(id);
            if (musicInfo == null) {
                break missingId;
            }

            // As with the seek bar, the inferred CircleProgressBarView type means a view of the
            // wrong class under music_pbar fails with a cast error, not the missing-view message.
            id = R.id.music_pbar;
            CircleProgressBarView musicPbar = rootView.findViewById(id);
            if (musicPbar == null) {
                break missingId;
            }

            id = R.id.music_state;
            ImageView musicState = rootView.findViewById(id);
            if (musicState == null) {
                break missingId;
            }

            id = R.id.mymusic_item;
            RelativeLayout mymusicItem = rootView.findViewById(id);
            if (mymusicItem == null) {
                break missingId;
            }

            id = R.id.mymusic_item_content;
            LinearLayout mymusicItemContent = rootView.findViewById(id);
            if (mymusicItemContent == null) {
                break missingId;
            }

            id = R.id.songname;
            EnglishFontTextView songname = rootView.findViewById(id);
            if (songname == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root cast runs only after all seventeen lookups pass, so a wrong root type
            // surfaces as ClassCastException rather than as the missing-view message.
            return new RdveuisdkMymusicChildBinding((LinearLayout) rootView, addLayout, artname,
                    cbHistoryCheck, childHintview, duration, itemAdd, ivSelectMusicState,
                    llRangeSeekBar, mrangseekbar, musicDownLayout, musicInfo, musicPbar, musicState,
                    mymusicItem, mymusicItemContent, songname, viewDivider);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
