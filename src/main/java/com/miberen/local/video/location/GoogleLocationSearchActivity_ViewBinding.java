/*
 * Finds the progress bar with id child_progressbar inside the activity's window decor view, or
 * inside a given source view, and assigns it to the activity's customprogress field; unbind sets
 * that field back to null.
 */
package com.miberen.local.video.location;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class GoogleLocationSearchActivity_ViewBinding implements Unbinder {
    private GoogleLocationSearchActivity target;

    @UiThread
    public GoogleLocationSearchActivity_ViewBinding(GoogleLocationSearchActivity target) {
        // The one-argument form searches the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoogleLocationSearchActivity_ViewBinding(GoogleLocationSearchActivity target,
                                                    View source) {
        this.target = target;

        target.customprogress = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'customprogress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoogleLocationSearchActivity target = this.target;
        // Unbinding twice throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customprogress = null;
    }
}
