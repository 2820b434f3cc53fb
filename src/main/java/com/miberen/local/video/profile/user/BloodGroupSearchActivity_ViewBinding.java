/*
 * Connects BloodGroupSearchActivity's annotated view fields to views in its layout and sends
 * back-button clicks to backButton; unbind drops those references again.
 */
package com.miberen.local.video.profile.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class BloodGroupSearchActivity_ViewBinding implements Unbinder {
    private BloodGroupSearchActivity target;

    private View view2131296579;

    @UiThread
    public BloodGroupSearchActivity_ViewBinding(BloodGroupSearchActivity target) {
        // The window's decor view is the root searched for every view id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BloodGroupSearchActivity_ViewBinding(final BloodGroupSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the activity can rely on these fields being set.
        target.listView = Utils.findRequiredViewAsType(source, R.id.blood_group_list, "field 'listView'", ListView.class);
        target.autoCompleteRoleName = Utils.findRequiredViewAsType(source, R.id.et_blood_group_search, "field 'autoCompleteRoleName'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBar'", ProgressBar.class);
        target.noPostData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnBackEditProfile, "method 'backButton'");
        view2131296579 = view;
        // The debounced listener ignores a second click that arrives before the first is handled,
        // so a fast double tap runs backButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButton(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BloodGroupSearchActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.autoCompleteRoleName = null;
        target.progressBar = null;
        target.noPostData = null;

        // Clearing the listener stops the back button from keeping a reference to the activity.
        view2131296579.setOnClickListener(null);
        view2131296579 = null;
    }
}
