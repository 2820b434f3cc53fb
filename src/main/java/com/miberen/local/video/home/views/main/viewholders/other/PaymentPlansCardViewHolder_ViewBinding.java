/*
 * Looks up the ten view fields of a PaymentPlansCardViewHolder in a root view by resource id,
 * casting each one to its widget type, and clears them again on unbind. The holder's bind reads
 * these fields, so the lookups must be done first, and unbind may run only once per instance.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PaymentPlansCardViewHolder_ViewBinding implements Unbinder {
  private PaymentPlansCardViewHolder target;

  @UiThread
  public PaymentPlansCardViewHolder_ViewBinding(PaymentPlansCardViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong widget type makes findRequiredViewAsType throw, and the quoted field
    // name appears in the message.
    target.planTypeTextView = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'planTypeTextView'", TextView.class);
    target.plansFeatureAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.plans_feature_attachment, "field 'plansFeatureAttachmentLayout'", LinearLayout.class);
    // Both price blocks are LinearLayouts; the holder hides them and sets click listeners on them.
    target.monthlyLayoutView = Utils.findRequiredViewAsType(source, R.id.monthly_layout, "field 'monthlyLayoutView'", LinearLayout.class);
    target.purchaseMonthlyTextView = Utils.findRequiredViewAsType(source, R.id.monthly, "field 'purchaseMonthlyTextView'", TextView.class);
    target.monthlyCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.monthly_currency, "field 'monthlyCurrencyTextView'", TextView.class);
    target.monthlyDiscountTextView = Utils.findRequiredViewAsType(source, R.id.monthly_discount_text, "field 'monthlyDiscountTextView'", TextView.class);
    target.yearlyLayoutView = Utils.findRequiredViewAsType(source, R.id.yearly_layout, "field 'yearlyLayoutView'", LinearLayout.class);
    target.purchaseYearlyTextView = Utils.findRequiredViewAsType(source, R.id.yearly, "field 'purchaseYearlyTextView'", TextView.class);
    target.yearlyCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.yearly_currency, "field 'yearlyCurrencyTextView'", TextView.class);
    target.yearlyDiscountTextView = Utils.findRequiredViewAsType(source, R.id.yearly_discount_text, "field 'yearlyDiscountTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and nulled first, so a repeated unbind throws instead of clearing twice;
    // the holder's fields are then set to null, which lets go of the views.
    PaymentPlansCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planTypeTextView = null;
    target.plansFeatureAttachmentLayout = null;
    target.monthlyLayoutView = null;
    target.purchaseMonthlyTextView = null;
    target.monthlyCurrencyTextView = null;
    target.monthlyDiscountTextView = null;
    target.yearlyLayoutView = null;
    target.purchaseYearlyTextView = null;
    target.yearlyCurrencyTextView = null;
    target.yearlyDiscountTextView = null;
  }
}
