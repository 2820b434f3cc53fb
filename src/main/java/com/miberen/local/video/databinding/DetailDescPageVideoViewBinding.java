/*
 * Binds the views of the detail_desc_page_video_view layout into one object of typed, non-null
 * fields; the layout's root is a NestedScrollView. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up sixteen child ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a built binding always holds every
 * view. The root itself is stored twice, as rootView and as mainScrollview.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class DetailDescPageVideoViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as mainScrollview, because bind passes the cast
     * root for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout articleComments;

    @NonNull
    public final LinearLayout articleScrollingLayout;

    @NonNull
    public final LinearLayout commemtsviewLayout;

    @NonNull
    public final RecyclerView commentsRecyclerView;

    @NonNull
    public final CustomFontTextView commentsText;

    @NonNull
    public final LinearLayout lenearOtherRecommendedlay;

    @NonNull
    public final LinearLayout loadMoreLayout;

    @NonNull
    public final CustomFontTextView loadmore;

    /**
     * Not looked up by id: bind casts the root itself, so this field never triggers the
     * missing-view error and is identical to rootView.
     */
    @NonNull
    public final NestedScrollView mainScrollview;

    @NonNull
    public final ProgressBar progressBarArticle;

    @NonNull
    public final RelativeLayout recomProgressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout taboolaAdLayout;

    @NonNull
    public final LinearLayout tagsLayout;

    /**
     * Typed as a LinearLayout, not a text view, so the layout must declare a LinearLayout or a
     * subclass under tvDescriptionText, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tvDescriptionText;

    @NonNull
    public final CustomFontTextView tvTile;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so no
     * field is ever null. Many arguments share a type, so swapping two in the call would compile
     * but link the wrong views.
     */
    private DetailDescPageVideoViewBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout articleComments, @NonNull LinearLayout articleScrollingLayout,
            @NonNull LinearLayout commemtsviewLayout, @NonNull RecyclerView commentsRecyclerView,
            @NonNull CustomFontTextView commentsText,
            @NonNull LinearLayout lenearOtherRecommendedlay, @NonNull LinearLayout loadMoreLayout,
            @NonNull CustomFontTextView loadmore, @NonNull NestedScrollView mainScrollview,
            @NonNull ProgressBar progressBarArticle, @NonNull RelativeLayout recomProgressBar,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout taboolaAdLayout,
            @NonNull LinearLayout tagsLayout, @NonNull LinearLayout tvDescriptionText,
            @NonNull CustomFontTextView tvTile, @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.articleComments = articleComments;
        this.articleScrollingLayout = articleScrollingLayout;
        this.commemtsviewLayout = commemtsviewLayout;
        this.commentsRecyclerView = commentsRecyclerView;
        this.commentsText = commentsText;
        this.lenearOtherRecommendedlay = lenearOtherRecommendedlay;
        this.loadMoreLayout = loadMoreLayout;
        this.loadmore = loadmore;
        this.mainScrollview = mainScrollview;
        this.progressBarArticle = progressBarArticle;
        this.recomProgressBar = recomProgressBar;
        this.recyclerView = recyclerView;
        this.taboolaAdLayout = taboolaAdLayout;
        this.tagsLayout = tagsLayout;
        this.tvDescriptionText = tvDescriptionText;
        this.tvTile = tvTile;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailDescPageVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailDescPageVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. Attachment is
        // always false here so that the returned view is the layout root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.detail_desc_page_video_view, parent, false);
        // Passing true calls addView on parent, so true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing id still throws even though the view is already
        // in the parent.
        return bind(root);
    }

    /**
     * findViewById searches the root and all its descendants, so each id may sit at any depth. If
     * a view has the wrong class, it fails with ClassCastException at its assignment rather than
     * with the missing-view error.
     */
    @NonNull
    public static DetailDescPageVideoViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id at the first absent view. For
        // example, if article_comments is present but article_scrolling_layout is not, the error
        // names article_scrolling_layout and no later id is checked.
        missingId: {
            id = R.id.article_comments;
            LinearLayout articleComments = rootView.findViewById(id);
            if (articleComments == null) {
                break missingId;
            }

            id = R.id.article_scrolling_layout;
            LinearLayout articleScrollingLayout = rootView.findViewById(id);
            if (articleScrollingLayout == null) {
                break missingId;
            }

            id = R.id.commemtsview_layout;
            LinearLayout commemtsviewLayout = rootView.findViewById(id);
            if (commemtsviewLayout == null) {
                break missingId;
            }

            id = R.id.comments_recyclerView;
            RecyclerView commentsRecyclerView = rootView.findViewById(id);
            if (commentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.comments_text;
            CustomFontTextView commentsText = rootView.findViewById(id);
            if (commentsText == null) {
                break missingId;
            }

            id = R.id.lenearOtherRecommendedlay;
            LinearLayout lenearOtherRecommendedlay = rootView.findViewById(id);
            if (lenearOtherRecommendedlay == null) {
                break missingId;
            }

            id = R.id.load_more_layout;
            LinearLayout loadMoreLayout = rootView.findViewById(id);
            if (loadMoreLayout == null) {
                break missingId;
            }

            id = R.id.loadmore;
            CustomFontTextView loadmore = rootView.findViewById(id);
            if (loadmore == null) {
                break missingId;
            }

            // The root cast sits between the loadmore and progressBarArticle lookups. A root that
            // is not a NestedScrollView throws ClassCastException here, and only once the first
            // eight lookups have passed.
            NestedScrollView mainScrollview = (NestedScrollView) rootView;

            id = R.id.progressBarArticle;
            ProgressBar progressBarArticle = rootView.findViewById(id);
            if (progressBarArticle == null) {
                break missingId;
            }

            id = R.id.recomProgressBar;
            RelativeLayout recomProgressBar = rootView.findViewById(id);
            if (recomProgressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.taboolaAdLayout;
            FrameLayout taboolaAdLayout = rootView.findViewById(id);
            if (taboolaAdLayout == null) {
                break missingId;
            }

            id = R.id.tags_layout;
            LinearLayout tagsLayout = rootView.findViewById(id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.tvDescriptionText;
            LinearLayout tvDescriptionText = rootView.findViewById(id);
            if (tvDescriptionText == null) {
                break missingId;
            }

            id = R.id.tvTile;
            CustomFontTextView tvTile = rootView.findViewById(id);
            if (tvTile == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = rootView.findViewById(id);
            if (videoContainer == null) {
                break missingId;
            }

            // The same cast root is passed both as rootView and as mainScrollview.
            return new DetailDescPageVideoViewBinding((NestedScrollView) rootView, articleComments,
                    articleScrollingLayout, commemtsviewLayout, commentsRecyclerView, commentsText,
                    lenearOtherRecommendedlay, loadMoreLayout, loadmore, mainScrollview,
                    progressBarArticle, recomProgressBar, recyclerView, taboolaAdLayout,
                    tagsLayout, tvDescriptionText, tvTile, videoContainer);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
