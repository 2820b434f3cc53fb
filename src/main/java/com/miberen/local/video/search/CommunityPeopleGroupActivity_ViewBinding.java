/*
 * Binds eleven views from a CommunityPeopleGroupActivity layout onto fields of that activity, and
 * clears them again later. The constructor finds each view by id under a root view and assigns it
 * to the matching field. unbind drops the link to the activity and sets every bound field back to
 * null. The binding must be created after the activity's layout is set, and unbind can run only
 * once.
 */
package com.miberen.local.video.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class CommunityPeopleGroupActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private CommunityPeopleGroupActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups below will fail.
     */
    @UiThread
    public CommunityPeopleGroupActivity_ViewBinding(CommunityPeopleGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: ButterKnife's Utils throws when the id is not found, and the
     * quoted text names the field in the error message. The AsType variants also cast the view to
     * the given class.
     */
    @UiThread
    public CommunityPeopleGroupActivity_ViewBinding(CommunityPeopleGroupActivity target, View source) {
        this.target = target;

        target.customprogress = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'customprogress'", ProgressBar.class);
        target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
        target.scrolltotop = Utils.findRequiredViewAsType(source, R.id.scrolltotop, "field 'scrolltotop'", Button.class);
        // No type is given here, so bottomProgressBar is bound as a plain View.
        target.bottomProgressBar = Utils.findRequiredView(source, R.id.progressBarBottom, "field 'bottomProgressBar'");
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
        target.offlinelayout = Utils.findRequiredViewAsType(source, R.id.home_pocket_offline, "field 'offlinelayout'", LinearLayout.class);
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
        target.newsNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.news_not_found, "field 'newsNotFoundLayout'", LinearLayout.class);
        target.locationname = Utils.findRequiredViewAsType(source, R.id.searchtxt, "field 'locationname'", EditText.class);
        target.btnKeyword = Utils.findRequiredViewAsType(source, R.id.btnKeywordSend, "field 'btnKeyword'", ImageView.class);
        target.searchLatout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'searchLatout'", RelativeLayout.class);
    }

    /**
     * target is cleared before the fields are nulled, so a repeated call reaches the
     * IllegalStateException. Nulling the fields drops the activity's references to these views.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommunityPeopleGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customprogress = null;
        target.noPostsData = null;
        target.scrolltotop = null;
        target.bottomProgressBar = null;
        target.mRecyclerview = null;
        target.offlinelayout = null;
        target.swipe_refresh_layout = null;
        target.newsNotFoundLayout = null;
        target.locationname = null;
        target.btnKeyword = null;
        target.searchLatout = null;
    }
}
