/*
 * Gives typed access to the views of the subtitle_add_layout resource so callers need no lookups
 * of their own. Either inflate overload inflates the layout and hands its root to bind. bind finds
 * every required child by id, wraps the bottom_layout child in its own
 * FragmentConfirmationLayoutBinding and builds the holder; a missing id stops it with a
 * NullPointerException naming that resource. All fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ThumbNailLine;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Instances come only from bind, through the private constructor, so a caller never gets a binding
 * with some views left unset.
 */
public final class SubtitleAddLayoutBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the given view to FrameLayout, so the layout's root
     * element must be a FrameLayout or bind fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button addTitles;

    /**
     * Holds a nested binding, not a View. Its views are resolved by
     * FragmentConfirmationLayoutBinding.bind on the bottom_layout view, so the rules for what that
     * part must contain live in that class.
     */
    @NonNull
    public final FragmentConfirmationLayoutBinding bottomLayout;

    @NonNull
    public final ImageView inputAudio;

    @NonNull
    public final ImageView inputAudio2;

    @NonNull
    public final ImageView inputAudio3;

    @NonNull
    public final CardView inputCardView;

    @NonNull
    public final CardView inputCardView2;

    @NonNull
    public final CardView inputCardView3;

    @NonNull
    public final ScrollView inputScrollView;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final EditText inputText2;

    @NonNull
    public final EditText inputText3;

    @NonNull
    public final ImageView ivPlayerState;

    @NonNull
    public final LinearLayout layoutInputText;

    @NonNull
    public final TimelineHorizontalScrollView priviewSubtitleLine;

    @NonNull
    public final ThumbNailLine sublineView;

    /**
     * Same object as rootView. bind assigns it from the cast root rather than by id lookup, so the
     * root itself carries this name.
     */
    @NonNull
    public final FrameLayout subtitleAddLayout;

    @NonNull
    public final LinearLayout subtitlelineMedia;

    @NonNull
    public final EnglishFontTextView tvAddProgress;

    @NonNull
    public final View wordHintView;

    /**
     * Private, so only bind calls it, and only after every looked-up view has been checked for
     * null.
     */
    private SubtitleAddLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button addTitles,
            @NonNull FragmentConfirmationLayoutBinding bottomLayout, @NonNull ImageView inputAudio,
            @NonNull ImageView inputAudio2, @NonNull ImageView inputAudio3,
            @NonNull CardView inputCardView, @NonNull CardView inputCardView2,
            @NonNull CardView inputCardView3, @NonNull ScrollView inputScrollView,
            @NonNull EditText inputText, @NonNull EditText inputText2, @NonNull EditText inputText3,
            @NonNull ImageView ivPlayerState, @NonNull LinearLayout layoutInputText,
            @NonNull TimelineHorizontalScrollView priviewSubtitleLine,
            @NonNull ThumbNailLine sublineView, @NonNull FrameLayout subtitleAddLayout,
            @NonNull LinearLayout subtitlelineMedia, @NonNull EnglishFontTextView tvAddProgress,
            @NonNull View wordHintView) {
        this.rootView = rootView;
        this.addTitles = addTitles;
        this.bottomLayout = bottomLayout;
        this.inputAudio = inputAudio;
        this.inputAudio2 = inputAudio2;
        this.inputAudio3 = inputAudio3;
        this.inputCardView = inputCardView;
        this.inputCardView2 = inputCardView2;
        this.inputCardView3 = inputCardView3;
        this.inputScrollView = inputScrollView;
        this.inputText = inputText;
        this.inputText2 = inputText2;
        this.inputText3 = inputText3;
        this.ivPlayerState = ivPlayerState;
        this.layoutInputText = layoutInputText;
        this.priviewSubtitleLine = priviewSubtitleLine;
        this.sublineView = sublineView;
        this.subtitleAddLayout = subtitleAddLayout;
        this.subtitlelineMedia = subtitlelineMedia;
        this.tvAddProgress = tvAddProgress;
        this.wordHintView = wordHintView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same instance as subtitleAddLayout. Callers attach or display this view; the
        // fields only point into it.
        return rootView;
    }

    @NonNull
    public static SubtitleAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root, so the
        // root's width and height attributes take effect only once some parent adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubtitleAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is told never to attach, even when attachToParent is true. The parent, if
        // given, is still used to build the root's layout params, and bind always receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.subtitle_add_layout, parent, false);
        // Attaching with a null parent throws NullPointerException at addView, so callers asking
        // to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubtitleAddLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // The labelled block gives a single exit for failures. A break skips the return and lands
        // on the throw, with id still holding the id whose lookup failed.
        missingId: {
            id = R.id.add_titles;
            // findViewById is generic, so the assignment casts silently. A view of another class
            // under this id throws ClassCastException, not the missing-view message.
            Button addTitles = rootView.findViewById(id);
            if (addTitles == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            View bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            // The nested binding is built as soon as its host view is found, before later lookups
            // run. A view missing inside bottom_layout therefore throws from
            // FragmentConfirmationLayoutBinding.bind before later ids here are checked.
            FragmentConfirmationLayoutBinding binding_bottomLayout = FragmentConfirmationLayoutBinding.bind(bottomLayout);

            id = R.id.input_audio;
            ImageView inputAudio = rootView.findViewById(id);
            if (inputAudio == null) {
                break missingId;
            }

            id = R.id.input_audio2;
            ImageView inputAudio2 = rootView.findViewById(id);
            if (inputAudio2 == null) {
                break missingId;
            }

            id = R.id.input_audio3;
            ImageView inputAudio3 = rootView.findViewById(id);
            if (inputAudio3 == null) {
                break missingId;
            }

            id = R.id.input_card_view;
            CardView inputCardView = rootView.findViewById(id);
            if (inputCardView == null) {
                break missingId;
            }

            id = R.id.input_card_view2;
            CardView inputCardView2 = rootView.findViewById(id);
            if (inputCardView2 == null) {
                break missingId;
            }

            id = R.id.input_card_view3;
            CardView inputCardView3 = rootView.findViewById(id);
            if (inputCardView3 == null) {
                break missingId;
            }

            id = R.id.inputScrollView;
            ScrollView inputScrollView = rootView.findViewById(id);
            if (inputScrollView == null) {
                break missingId;
            }

            id = R.id.input_text;
            EditText inputText = rootView.findViewById(id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.input_text2;
            EditText inputText2 = rootView.findViewById(id);
            if (inputText2 == null) {
                break missingId;
            }

            id = R.id.input_text3;
            EditText inputText3 = rootView.findViewById(id);
            if (inputText3 == null) {
                break missingId;
            }

            id = R.id.ivPlayerState;
            ImageView ivPlayerState = rootView.findViewById(id);
            if (ivPlayerState == null) {
                break missingId;
            }

            id = R.id.layout_input_text;
            LinearLayout layoutInputText = rootView.findViewById(id);
            if (layoutInputText == null) {
                break missingId;
            }

            id = R.id.priview_subtitle_line;
            TimelineHorizontalScrollView priviewSubtitleLine = rootView.findViewById(id);
            if (priviewSubtitleLine == null) {
                break missingId;
            }

            id = R.id.subline_view;
            ThumbNailLine sublineView = rootView.findViewById(id);
            if (sublineView == null) {
                break missingId;
            }

            // No lookup and no null check here: the root view is itself the subtitle layout. A
            // root of another class throws ClassCastException at this cast.
            FrameLayout subtitleAddLayout = (FrameLayout) rootView;

            id = R.id.subtitleline_media;
            LinearLayout subtitlelineMedia = rootView.findViewById(id);
            if (subtitlelineMedia == null) {
                break missingId;
            }

            id = R.id.tvAddProgress;
            EnglishFontTextView tvAddProgress = rootView.findViewById(id);
            if (tvAddProgress == null) {
                break missingId;
            }

            id = R.id.word_hint_view;
            View wordHintView = rootView.findViewById(id);
            if (wordHintView == null) {
                break missingId;
            }

            return new SubtitleAddLayoutBinding((FrameLayout) rootView, addTitles,
                    binding_bottomLayout, inputAudio, inputAudio2, inputAudio3, inputCardView,
                    inputCardView2, inputCardView3, inputScrollView, inputText, inputText2,
                    inputText3, ivPlayerState, layoutInputText, priviewSubtitleLine, sublineView,
                    subtitleAddLayout, subtitlelineMedia, tvAddProgress, wordHintView);
        }
        // getResourceName gives the full "package:id/name" form. For example, if add_titles is
        // absent the message ends in ":id/add_titles". An id unknown to these resources would make
        // this call itself throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull result. No partial binding is
        // ever built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
