/*
 * Binds the card holder's view fields to the views inside its item layout, in the form ButterKnife
 * uses. The constructor looks up each required view by id, checks its type and assigns it to the
 * matching public field. `unbind` nulls those same fields and the stored target. A second `unbind`
 * call throws.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;

public class PublisherDashboardCardViewHolder_ViewBinding implements Unbinder {
	/**
	 * Non-null while bindings are live; set to null by `unbind` to mark them cleared.
	 */
	private PublisherDashboardCardViewHolder target;

	/**
	 * Each lookup throws if the id is missing from `source` or the view has another type, naming
	 * the field in the message. Binding therefore fails fast instead of leaving a null field.
	 */
	@UiThread
	public PublisherDashboardCardViewHolder_ViewBinding(PublisherDashboardCardViewHolder target, View source) {
		this.target = target;

		target.imageLayoutView = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayoutView'", CardView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
		target.videoIconView = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIconView'", ImageView.class);
		target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
		target.profileNameView = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileNameView'", TextView.class);
		target.profileRoleNameView = Utils.findRequiredViewAsType(source, R.id.profile_role, "field 'profileRoleNameView'", TextView.class);
		target.profileLocationNameView = Utils.findRequiredViewAsType(source, R.id.profile_location, "field 'profileLocationNameView'", TextView.class);
		target.statusButtonView = Utils.findRequiredViewAsType(source, R.id.status_button, "field 'statusButtonView'", Button.class);
		target.btnEditPost = Utils.findRequiredViewAsType(source, R.id.btn_edit_post, "field 'btnEditPost'", Button.class);
		target.videoDownLayoutView = Utils.findRequiredViewAsType(source, R.id.video_down_layout, "field 'videoDownLayoutView'", FrameLayout.class);
		target.videoStateButtonView = Utils.findRequiredViewAsType(source, R.id.video_state, "field 'videoStateButtonView'", ImageView.class);


		target.circleProgressBarView = Utils.findRequiredViewAsType(source, R.id.video_progress_bar, "field 'circleProgressBarView'", CircleProgressBarView.class);

		target.shareViewIcon = Utils.findRequiredViewAsType(source, R.id.post_whatsapp_sharing, "field 'shareViewIcon'", ImageView.class);
	}

	/**
	 * The target is read into a local and cleared before the fields are nulled. Any later call
	 * then hits the null check and throws `IllegalStateException`.
	 */
	@Override
	@CallSuper
	public void unbind() {
		PublisherDashboardCardViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field assigned in the constructor is nulled here, so the holder no longer
		// references the layout's views.
		target.imageLayoutView = null;
		target.imageView = null;
		target.videoIconView = null;
		target.titleView = null;
		target.profileNameView = null;
		target.profileRoleNameView = null;
		target.profileLocationNameView = null;
		target.statusButtonView = null;
		target.btnEditPost = null;
		target.videoDownLayoutView = null;
		target.videoStateButtonView = null;
		target.circleProgressBarView = null;

		target.shareViewIcon = null;

	}
}
