/*
 * Binds IssuesDashboardFragment's expandable list, progress bar and no-data text from the inflated
 * view, and fails with an error naming the field if an id is missing or has the wrong type; unbind
 * clears the three fields so the fragment stops holding the destroyed views.
 */
package com.miberen.local.video.home.navigation.issues;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class IssuesDashboardFragment_ViewBinding implements Unbinder {
    private IssuesDashboardFragment target;

    @UiThread
    public IssuesDashboardFragment_ViewBinding(IssuesDashboardFragment target, View source) {
        this.target = target;

        target.expandableListView = Utils.findRequiredViewAsType(source,
                R.id.all_locations_listview, "field 'expandableListView'", ExpandableListView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.child_progressbar,
                "field 'progressbar'", ProgressBar.class);
        target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData,
                "field 'noPostsData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IssuesDashboardFragment target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expandableListView = null;
        target.progressbar = null;
        target.noPostsData = null;
    }
}
