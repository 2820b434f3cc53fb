/*
 * Connects QuestionPublishedActivity's annotated view fields to the views of its layout and clears
 * them later. Construction looks up each of nine views by id in the source view and assigns it to
 * the matching field. unbind drops the activity reference and sets every field back to null.
 */
package com.miberen.local.video.community;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class QuestionPublishedActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; null after unbind, which marks the bindings as cleared.
     */
    private QuestionPublishedActivity target;

    @UiThread
    public QuestionPublishedActivity_ViewBinding(QuestionPublishedActivity target) {
        // Uses the window's decor view as the root, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionPublishedActivity_ViewBinding(QuestionPublishedActivity target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field when its view is missing or of another
        // type, so the layout must hold all nine ids.
        target.backButton = Utils.findRequiredViewAsType(source, R.id.btnBackSearch, "field 'backButton'", ImageButton.class);
        target.clickIcon = Utils.findRequiredViewAsType(source, R.id.right_click, "field 'clickIcon'", ImageView.class);
        target.fb_img = Utils.findRequiredViewAsType(source, R.id.imgFb, "field 'fb_img'", ImageView.class);
        target.others_img = Utils.findRequiredViewAsType(source, R.id.imgOthers, "field 'others_img'", ImageView.class);
        target.twitter_img = Utils.findRequiredViewAsType(source, R.id.imgTwitter, "field 'twitter_img'", ImageView.class);
        target.imgWhatsapp = Utils.findRequiredViewAsType(source, R.id.imgWhatsapp, "field 'imgWhatsapp'", ImageView.class);
        target.llcomplete = Utils.findRequiredViewAsType(source, R.id.llcomplete, "field 'llcomplete'", LinearLayout.class);
        target.info_text = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'info_text'", TextView.class);
        target.share_text = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'share_text'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionPublishedActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call trips the check above.
        this.target = null;

        target.backButton = null;
        target.clickIcon = null;
        target.fb_img = null;
        target.others_img = null;
        target.twitter_img = null;
        target.imgWhatsapp = null;
        target.llcomplete = null;
        target.info_text = null;
        target.share_text = null;
    }
}
