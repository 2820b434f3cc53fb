/*
 * Holds typed references to the three required views of the infinite_scroll_view_layout layout,
 * whose root must be a LinearLayout. Both inflate methods end in bind, which looks up
 * home_news_slider_layout, recyclerview and tv_topic in that order and throws a
 * NullPointerException naming the first id that is absent. When all three are found, the private
 * constructor stores them in final public fields.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.home.views.scrollview.viewholders.DiscreteScrollView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class InfiniteScrollViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout homeNewsSliderLayout;

    /**
     * The field is declared as DiscreteScrollView even though its id and name are recyclerview.
     * The view with that id in the layout must be of that class, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final DiscreteScrollView recyclerview;

    @NonNull
    public final CustomFontTextView tvTopic;

    private InfiniteScrollViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout homeNewsSliderLayout, @NonNull DiscreteScrollView recyclerview,
            @NonNull CustomFontTextView tvTopic) {
        this.rootView = rootView;
        this.homeNewsSliderLayout = homeNewsSliderLayout;
        this.recyclerview = recyclerview;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfiniteScrollViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfiniteScrollViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false returns the layout root with layout params built
        // for parent. When attachToParent is true, parent must be non-null, because it is added to
        // below.
        View root = inflater.inflate(R.layout.infinite_scroll_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfiniteScrollViewLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.home_news_slider_layout;
            LinearLayout homeNewsSliderLayout = rootView.findViewById(id);
            if (homeNewsSliderLayout == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            DiscreteScrollView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            CustomFontTextView tvTopic = rootView.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            // This is reached only when all three lookups found a view, and the cast requires the
            // top view of the tree to be a LinearLayout.
            return new InfiniteScrollViewLayoutBinding((LinearLayout) rootView, homeNewsSliderLayout,
                    recyclerview, tvTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
