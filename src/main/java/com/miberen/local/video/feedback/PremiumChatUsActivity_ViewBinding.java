/*
 * View binding for PremiumChatUsActivity: the constructor fills the activity's seven @BindView
 * fields by resource id, and unbind() clears them again.
 */
package com.miberen.local.video.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PremiumChatUsActivity_ViewBinding implements Unbinder {
    private PremiumChatUsActivity target;

    /**
     * Looks the views up in the window's decor view, so setContentView must already have run.
     */
    @UiThread
    public PremiumChatUsActivity_ViewBinding(PremiumChatUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the field when the id is missing from source or the
     * view has a different type.
     */
    @UiThread
    public PremiumChatUsActivity_ViewBinding(PremiumChatUsActivity target, View source) {
        this.target = target;

        target.backButtonView = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButtonView'", ImageButton.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.feed_layout, "field 'linearLayout'", LinearLayout.class);
        target.firstNameEditView = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameEditView'", EditText.class);
        target.emailEditView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEditView'", EditText.class);
        target.mobileEditView = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobileEditView'", EditText.class);
        target.commentsEditView = Utils.findRequiredViewAsType(source, R.id.comments, "field 'commentsEditView'", EditText.class);
        target.submitButtonView = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitButtonView'", Button.class);
    }

    /**
     * Nulls every bound field so the activity no longer holds its views; a second call throws
     * because target is cleared first.
     */
    @Override
    @CallSuper
    public void unbind() {
        PremiumChatUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButtonView = null;
        target.linearLayout = null;
        target.firstNameEditView = null;
        target.emailEditView = null;
        target.mobileEditView = null;
        target.commentsEditView = null;
        target.submitButtonView = null;
    }
}
