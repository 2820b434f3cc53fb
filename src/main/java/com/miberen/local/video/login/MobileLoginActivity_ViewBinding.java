/*
 * Wires MobileLoginActivity's views into its fields and sends clicks on three buttons to its
 * onButtonClicked. The constructor looks each view up under a source view, assigns it to the
 * activity and then attaches one shared click listener. unbind may run only once; it clears those
 * fields and detaches the listener, after which the binding cannot be used again.
 */
package com.miberen.local.video.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.mobilelogincountrycode.IntlPhoneInput;

/**
 * Binds the sign-in screen's views and its back, send-code and Google buttons (all to
 * onButtonClicked). unbind releases them.
 */
public class MobileLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private MobileLoginActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View backView;
    private View sendView;
    private View googleView;

    @UiThread
    public MobileLoginActivity_ViewBinding(MobileLoginActivity target) {
        // With no source given, lookups search the whole window from its decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileLoginActivity_ViewBinding(final MobileLoginActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing from
        // the layout or its view has a different type.
        target.editMobileNumber = Utils.findRequiredViewAsType(source, R.id.editMobileNumber, "field 'editMobileNumber'", IntlPhoneInput.class);
        target.enterOTPLayout = Utils.findRequiredViewAsType(source, R.id.enter_otp_layout, "field 'enterOTPLayout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.googleLoginView = Utils.findRequiredViewAsType(source, R.id.google_sign_card_view, "field 'googleLoginView'", CardView.class);
        target.mobileLoginCardView = Utils.findRequiredViewAsType(source, R.id.mobile_login_card_view, "field 'mobileLoginCardView'", CardView.class);
        target.OTPHintText = Utils.findRequiredViewAsType(source, R.id.otp_text_hint, "field 'OTPHintText'", TextView.class);
        target.txtPinEntry = Utils.findRequiredViewAsType(source, R.id.pinEntryEditText, "field 'txtPinEntry'", PinEntryEditText.class);
        target.mobileLoginSubHintTextView = Utils.findRequiredViewAsType(source, R.id.mobile_login_sub_hint, "field 'mobileLoginSubHintTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleTextView'", TextView.class);

        // The buttons are first found as plain Views so that the same reference can take a
        // listener, and are then cast into the typed fields.
        backView = Utils.findRequiredView(source, R.id.back_btn, "field 'backButton' and method 'onButtonClicked'");
        target.backButton = Utils.castView(backView, R.id.back_btn, "field 'backButton'", ImageView.class);
        sendView = Utils.findRequiredView(source, R.id.send_otp, "field 'sendOTP' and method 'onButtonClicked'");
        target.sendOTP = Utils.castView(sendView, R.id.send_otp, "field 'sendOTP'", TextView.class);
        googleView = Utils.findRequiredView(source, R.id.btnGoogle, "field 'googleLoginButton' and method 'onButtonClicked'");
        target.googleLoginButton = Utils.castView(googleView, R.id.btnGoogle, "field 'googleLoginButton'", Button.class);

        // One debouncing listener serves all three buttons; onButtonClicked tells them apart by
        // the view passed in, so its id checks must match these layout ids.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClicked(p0);
            }
        };
        backView.setOnClickListener(click);
        sendView.setOnClickListener(click);
        googleView.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileLoginActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.editMobileNumber = null;
        target.enterOTPLayout = null;
        target.title = null;
        target.sendOTP = null;
        target.googleLoginButton = null;
        target.googleLoginView = null;
        target.mobileLoginCardView = null;
        target.OTPHintText = null;
        target.txtPinEntry = null;
        target.mobileLoginSubHintTextView = null;
        target.subTitleTextView = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold a listener that refers to the activity.
        backView.setOnClickListener(null);
        backView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        googleView.setOnClickListener(null);
        googleView = null;
    }
}
