/*
 * Connects NewsMapActivity's annotated fields and click handlers to the views in its layout. The
 * constructor resolves twenty views into fields, each through a required lookup that throws when
 * its id is absent. It installs debounced click listeners on fifteen views and a long-click
 * listener on the photo view. unbind clears every field and listener in a single call and fails if
 * it is called a second time.
 */
package com.miberen.local.video.map;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class NewsMapActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private NewsMapActivity target;

    /**
     * One field per view that received a listener, kept so unbind can detach it; the views for
     * btnBack and close have no activity field, so these holders are their only reference.
     */
    private View view7f0905ed;
    private View view7f0905ec;
    private View view7f0907cd;
    private View view7f090b67;
    private View view7f0907d5;
    private View view7f0909cd;
    private View view7f090969;
    private View view7f09025b;
    private View view7f090666;
    private View view7f09066b;
    private View view7f09066e;
    private View view7f09066c;
    private View view7f0905ee;
    private View view7f090142;
    private View view7f0902ea;

    @UiThread
    public NewsMapActivity_ViewBinding(NewsMapActivity target) {
        // Uses the decor view as the search root, so any id in the activity's window is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsMapActivity_ViewBinding(final NewsMapActivity target, View source) {
        this.target = target;

        // Reused as a temporary for each lookup that is then cast to its field's type.
        View view;
        // The quoted text names the field and the handler so a missing id gives a readable
        // exception.
        view = Utils.findRequiredView(source, R.id.imgBtnIssues, "field 'imgBtnIssues' and method 'onIssuesPopupClicked'");
        target.imgBtnIssues = Utils.castView(view, R.id.imgBtnIssues, "field 'imgBtnIssues'", ImageView.class);
        view7f0905ed = view;
        // Debounced: taps that arrive before the first one has been handled are ignored, so a
        // handler does not run twice from one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIssuesPopupClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBtnInterests, "field 'imgBtnInterests' and method 'onInterestsPopupClicked'");
        target.imgBtnInterests = Utils.castView(view, R.id.imgBtnInterests, "field 'imgBtnInterests'", ImageView.class);
        view7f0905ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInterestsPopupClicked();
            }
        });
        // locationName is a TextView here, but taps on it still reach onLocationClicked.
        view = Utils.findRequiredView(source, R.id.locationName, "field 'locationName' and method 'onLocationClicked'");
        target.locationName = Utils.castView(view, R.id.locationName, "field 'locationName'", TextView.class);
        view7f0907cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.redo_search_btn, "field 'redoSearchBtn' and method 'onRedoSearchClicked'");
        target.redoSearchBtn = Utils.castView(view, R.id.redo_search_btn, "field 'redoSearchBtn'", TextView.class);
        view7f090b67 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRedoSearchClicked();
            }
        });
        // Views with no handler are found and typed in one step and get no holder field.
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressbar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.location_marker, "field 'locationMarker' and method 'markerInvokeLevel2Genres'");
        target.locationMarker = Utils.castView(view, R.id.location_marker, "field 'locationMarker'", ImageView.class);
        view7f0907d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.markerInvokeLevel2Genres();
            }
        });
        target.currentLocationPin = Utils.findRequiredViewAsType(source, R.id.current_location_pin, "field 'currentLocationPin'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.post_btn, "field 'post_btn' and method 'createIssuePost'");
        target.post_btn = Utils.castView(view, R.id.post_btn, "field 'post_btn'", Button.class);
        view7f0909cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createIssuePost();
            }
        });
        // The photo view has two handlers: a tap calls openFullImage and a long press calls
        // clearPhoto.
        view = Utils.findRequiredView(source, R.id.photo, "field 'photo', method 'openFullImage', and method 'clearPhoto'");
        target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
        view7f090969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openFullImage();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // clearPhoto's boolean becomes the long-click result, which tells the view whether
                // the long press was consumed.
                return target.clearPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.camera, "field 'camera' and method 'photoAlertDialog'");
        target.camera = Utils.castView(view, R.id.camera, "field 'camera'", ImageView.class);
        view7f09025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photoAlertDialog();
            }
        });
        // The issue list is only looked up; its items are handled elsewhere in the activity.
        target.sub_issues = Utils.findRequiredViewAsType(source, R.id.sub_issues, "field 'sub_issues'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.issue_card, "field 'issue_card' and method 'invokeLevel2Geners'");
        target.issue_card = Utils.castView(view, R.id.issue_card, "field 'issue_card'", RelativeLayout.class);
        view7f090666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invokeLevel2Geners();
            }
        });
        target.issue_detail_cardview = Utils.findRequiredViewAsType(source, R.id.issue_detail_cardview, "field 'issue_detail_cardview'", CardView.class);
        target.issue_text = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issue_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.issue_txt_data, "field 'issue_txt_data' and method 'invokeEditText'");
        target.issue_txt_data = Utils.castView(view, R.id.issue_txt_data, "field 'issue_txt_data'", TextView.class);
        view7f09066b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invokeEditText();
            }
        });
        view = Utils.findRequiredView(source, R.id.issues_expand, "field 'issues_expand' and method 'issueExpand'");
        target.issues_expand = Utils.castView(view, R.id.issues_expand, "field 'issues_expand'", ImageButton.class);
        view7f09066e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.issueExpand();
            }
        });
        view = Utils.findRequiredView(source, R.id.issues_close, "field 'issues_close' and method 'issueClose'");
        target.issues_close = Utils.castView(view, R.id.issues_close, "field 'issues_close'", ImageButton.class);
        view7f09066c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.issueClose();
            }
        });
        // The lookup uses the id imgBtnMyLocation while the field is named imgMyLocation, so a
        // rename must keep both sides matched.
        view = Utils.findRequiredView(source, R.id.imgBtnMyLocation, "field 'imgMyLocation' and method 'getCurrentLocation'");
        target.imgMyLocation = Utils.castView(view, R.id.imgBtnMyLocation, "field 'imgMyLocation'", ImageView.class);
        view7f0905ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCurrentLocation();
            }
        });
        // Found as a plain View with no cast, since the field needs no narrower type.
        target.sampleView = Utils.findRequiredView(source, R.id.sampleView, "field 'sampleView'");
        target.issue_txt = Utils.findRequiredViewAsType(source, R.id.issue_txt, "field 'issue_txt'", TextView.class);
        // Bound only for its handler, so no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackBtnClicked'");
        view7f090142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onCloseBtnClicked'");
        view7f0902ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsMapActivity target = this.target;
        // Reading and nulling target first means a second unbind throws here instead of failing on
        // a null holder below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared before the listeners, so the released views are no
        // longer reachable from the activity.
        target.imgBtnIssues = null;
        target.imgBtnInterests = null;
        target.locationName = null;
        target.redoSearchBtn = null;
        target.progressbar = null;
        target.locationMarker = null;
        target.currentLocationPin = null;
        target.post_btn = null;
        target.photo = null;
        target.camera = null;
        target.sub_issues = null;
        target.issue_card = null;
        target.issue_detail_cardview = null;
        target.issue_text = null;
        target.issue_txt_data = null;
        target.issues_expand = null;
        target.issues_close = null;
        target.imgMyLocation = null;
        target.sampleView = null;
        target.issue_txt = null;

        view7f0905ed.setOnClickListener(null);
        view7f0905ed = null;
        view7f0905ec.setOnClickListener(null);
        view7f0905ec = null;
        view7f0907cd.setOnClickListener(null);
        view7f0907cd = null;
        view7f090b67.setOnClickListener(null);
        view7f090b67 = null;
        view7f0907d5.setOnClickListener(null);
        view7f0907d5 = null;
        view7f0909cd.setOnClickListener(null);
        view7f0909cd = null;
        view7f090969.setOnClickListener(null);
        // The photo view is the only one with two listeners, so both must be removed.
        view7f090969.setOnLongClickListener(null);
        view7f090969 = null;
        view7f09025b.setOnClickListener(null);
        view7f09025b = null;
        view7f090666.setOnClickListener(null);
        view7f090666 = null;
        view7f09066b.setOnClickListener(null);
        view7f09066b = null;
        view7f09066e.setOnClickListener(null);
        view7f09066e = null;
        view7f09066c.setOnClickListener(null);
        view7f09066c = null;
        view7f0905ee.setOnClickListener(null);
        view7f0905ee = null;
        view7f090142.setOnClickListener(null);
        view7f090142 = null;
        // The last holders are cleared as well, leaving this object with no view references after
        // unbind.
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
    }
}
