/*
 * Wires TagsSearchActivity's annotated fields to views. The constructor finds each view by id
 * under source, casts it to the field's type and assigns it. It also gives the back button a
 * debouncing click listener that calls onBackButtonClick. unbind reverses this by nulling the
 * fields and removing that listener; it may run once, and a second call throws.
 */
package com.miberen.local.video.community.question;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.NoMenuEditText;

public class TagsSearchActivity_ViewBinding implements Unbinder {
    private TagsSearchActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back button.
     */
    private View view7f0900f4;

    @UiThread
    public TagsSearchActivity_ViewBinding(TagsSearchActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagsSearchActivity_ViewBinding(final TagsSearchActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view fails here with a message built from the description
        // string.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButtonView' and method 'onBackButtonClick'");
        target.backButtonView = Utils.castView(view, R.id.back_btn, "field 'backButtonView'", ImageButton.class);
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
        target.tagsSearchView = Utils.findRequiredViewAsType(source, R.id.tags_search, "field 'tagsSearchView'", NoMenuEditText.class);
        target.clearTextButtonView = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'clearTextButtonView'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tags_recycler_view, "field 'tagsRecyclerView'", RecyclerView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'hintText'", TextView.class);
        target.progressBarView = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBarView'", ProgressBar.class);
        target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagsSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.backButtonView = null;
        target.tagsSearchView = null;
        target.clearTextButtonView = null;
        target.recyclerView = null;
        target.tagsRecyclerView = null;
        target.hintText = null;
        target.progressBarView = null;
        target.noPostsData = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // back into the activity.
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
    }
}
