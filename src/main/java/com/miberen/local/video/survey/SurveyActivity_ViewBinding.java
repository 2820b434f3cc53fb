/*
 * Looks up SurveyActivity's views by id in the given root, assigns them to its public fields and
 * points clicks on the back button, ID card icon and refresh icon at its handlers through
 * debouncing listeners. The base binding runs first for inherited fields; unbind clears these
 * fields and listeners and then calls the base unbind.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity_ViewBinding;

public class SurveyActivity_ViewBinding extends DefaultRecyclerViewActivity_ViewBinding {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private SurveyActivity target;

    /**
     * Views kept only so unbind can remove their click listeners; the refresh icon has no field on
     * the activity.
     */
    private View backButtonView;

    private View idCardIconView;

    private View refreshIconView;

    @UiThread
    public SurveyActivity_ViewBinding(SurveyActivity target) {
        // Uses the window's decor view as the root, so it only finds views after setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
        // Binds the inherited fields before this class's own.
        super(target, source);

        this.target = target;

        // A missing view or a view of another type fails with an exception naming the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'backButtonClick'");
        target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageButton.class);
        backButtonView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a
        // double tap calls backButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClick();
            }
        });
        target.enablePermissionsLayout = Utils.findRequiredViewAsType(source, R.id.enable_gps_layout, "field 'enablePermissionsLayout'", LinearLayout.class);
        target.enableButtonView = Utils.findRequiredViewAsType(source, R.id.enable_button, "field 'enableButtonView'", RelativeLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.metadataLayout = Utils.findRequiredViewAsType(source, R.id.metadata_layout, "field 'metadataLayout'", LinearLayout.class);
        target.surveyHeader = Utils.findRequiredViewAsType(source, R.id.survey_header, "field 'surveyHeader'", TextView.class);
        target.surveyDescription = Utils.findRequiredViewAsType(source, R.id.survey_description, "field 'surveyDescription'", TextView.class);
        target.addLocationLayoutView = Utils.findRequiredViewAsType(source, R.id.add_locations_layout, "field 'addLocationLayoutView'", RelativeLayout.class);
        target.addLocationView = Utils.findRequiredViewAsType(source, R.id.add_locations, "field 'addLocationView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_card_icon, "field 'idCardView' and method 'idCardIconClick'");
        target.idCardView = Utils.castView(view, R.id.id_card_icon, "field 'idCardView'", ImageView.class);
        idCardIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.idCardIconClick();
            }
        });
        // Bound only for its click handler; no field receives it.
        view = Utils.findRequiredView(source, R.id.refresh_icon, "method 'refreshIconClick'");

        refreshIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshIconClick();
            }
        });
    }

    @Override
    public void unbind() {
        SurveyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so the check above rejects any later unbind.
        this.target = null;
        target.toolbar = null;
        target.backButton = null;
        target.enablePermissionsLayout = null;
        target.enableButtonView = null;
        target.titleTextView = null;
        target.mAppBarLayout = null;
        target.metadataLayout = null;
        target.surveyHeader = null;
        target.surveyDescription = null;
        target.addLocationLayoutView = null;
        target.addLocationView = null;
        target.idCardView = null;
        // Removing the listeners drops the views' references to the activity through them.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        idCardIconView.setOnClickListener(null);
        idCardIconView = null;
        refreshIconView.setOnClickListener(null);
        refreshIconView = null;

        // The base bindings are released last, mirroring the constructor's order.
        super.unbind();
    }
}
