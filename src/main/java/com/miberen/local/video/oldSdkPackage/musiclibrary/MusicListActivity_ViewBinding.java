/*
 * Binds MusicListActivity's views after the superclass binding has run: it looks up uploadMusicBtn
 * and connects the back and search buttons to the activity's handlers through debouncing click
 * listeners. unbind reverses this by clearing the field and both listeners. A second unbind throws
 * IllegalStateException.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultTabActivity_ViewBinding;

public class MusicListActivity_ViewBinding extends DefaultTabActivity_ViewBinding {
    private MusicListActivity target;

    private View backButtonView;
    private View searchButtonView;

    @UiThread public MusicListActivity_ViewBinding(MusicListActivity target) {
        // With no root view given, the window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MusicListActivity_ViewBinding(final MusicListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Required lookups throw if the id is absent from the layout; the quoted text names the
        // member in that error.
        target.uploadMusicBtn = Utils.findRequiredViewAsType(source, R.id.uploadMusicBtn, "field 'uploadMusicBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_button, "method 'backButtonClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'searchIconClick'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchIconClick(p0);
            }
        });
    }

    @Override public void unbind() {
        MusicListActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.uploadMusicBtn = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;

        // The superclass clears its own bindings last, after this class's references are dropped.
        super.unbind();
    }
}
