/*
 * Holds typed references to the views of the interleave_feed_item layout, whose root must be a
 * CardView. Both inflate methods end in bind, which looks up eight required views by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. header_layout is
 * not stored as a plain view. It is handed to InterleavefeedCardHeaderBinding.bind, and the
 * resulting nested binding is kept in the headerLayout field, so the header's own child views are
 * reached through that object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class InterleaveFeedItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout communityQuestionHeader;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final InterleavefeedCardHeaderBinding headerLayout;

    @NonNull
    public final LinearLayout imageAttachment;

    @NonNull
    public final LinearLayout imageGroup;

    @NonNull
    public final LinearLayout questionContainer;

    @NonNull
    public final RelativeLayout questionLayout;

    @NonNull
    public final CustomFontTextView title;

    /**
     * Receives views that bind has already null-checked, plus the nested header binding, and does
     * no checks of its own.
     */
    private InterleaveFeedItemBinding(@NonNull CardView rootView,
            @NonNull RelativeLayout communityQuestionHeader, @NonNull FrameLayout frameLayout,
            @NonNull InterleavefeedCardHeaderBinding headerLayout,
            @NonNull LinearLayout imageAttachment, @NonNull LinearLayout imageGroup,
            @NonNull LinearLayout questionContainer, @NonNull RelativeLayout questionLayout,
            @NonNull CustomFontTextView title) {
        this.rootView = rootView;
        this.communityQuestionHeader = communityQuestionHeader;
        this.frameLayout = frameLayout;
        this.headerLayout = headerLayout;
        this.imageAttachment = imageAttachment;
        this.imageGroup = imageGroup;
        this.questionContainer = questionContainer;
        this.questionLayout = questionLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static InterleaveFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterleaveFeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // Inflating with false returns the layout root rather than parent, and that root is what
        // bind expects.
        View root = inflater.inflate(R.layout.interleave_feed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterleaveFeedItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.community_question_header;
            RelativeLayout communityQuestionHeader = rootView.findViewById(id);
            if (communityQuestionHeader == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            // Looked up as a plain View because this class only checks that it is present; its
            // expected type is left to the nested binding.
            View headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so if it throws, later ids such
            // as image_attachment are never checked. A missing header_layout is still reported by
            // this class, because the null check above runs first.
            InterleavefeedCardHeaderBinding binding_headerLayout = InterleavefeedCardHeaderBinding.bind(headerLayout);

            id = R.id.image_attachment;
            LinearLayout imageAttachment = rootView.findViewById(id);
            if (imageAttachment == null) {
                break missingId;
            }

            id = R.id.image_group;
            LinearLayout imageGroup = rootView.findViewById(id);
            if (imageGroup == null) {
                break missingId;
            }

            id = R.id.questionContainer;
            LinearLayout questionContainer = rootView.findViewById(id);
            if (questionContainer == null) {
                break missingId;
            }

            id = R.id.questionLayout;
            RelativeLayout questionLayout = rootView.findViewById(id);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.title;
            CustomFontTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a CardView at the top of the tree. binding_headerLayout goes in
            // the fourth position to match the constructor's headerLayout parameter.
            return new InterleaveFeedItemBinding((CardView) rootView, communityQuestionHeader,
                    frameLayout, binding_headerLayout, imageAttachment, imageGroup,
                    questionContainer, questionLayout, title);
        }
        // This is reached only through a break, so id names the first view found missing by this
        // class's own lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
