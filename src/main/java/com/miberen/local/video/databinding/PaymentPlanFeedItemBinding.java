/*
 * Binds the payment_plan_feed_item resource, whose root is a CardView, to thirteen typed
 * references. Either inflate overload builds the tree and calls bind, which looks up twelve
 * required descendants by id in a fixed order. It casts each one to its declared type and passes
 * them, with the cast root, to the private constructor. The monthly and yearly fields mirror each
 * other: each side has three CustomFontTextView references and one LinearLayout. Lookups stop at
 * the first missing id, which bind reports by resource name in a NullPointerException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PaymentPlanFeedItemBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot, which narrows the ViewBinding return
   * type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttomLayout;

  @NonNull
  public final CustomFontTextView monthly;

  @NonNull
  public final CustomFontTextView monthlyCurrency;

  @NonNull
  public final CustomFontTextView monthlyDiscountText;

  @NonNull
  public final LinearLayout monthlyLayout;

  @NonNull
  public final CustomFontTextView planType;

  @NonNull
  public final LinearLayout plansFeature;

  @NonNull
  public final LinearLayout plansFeatureAttachment;

  @NonNull
  public final CustomFontTextView yearly;

  @NonNull
  public final CustomFontTextView yearlyCurrency;

  @NonNull
  public final CustomFontTextView yearlyDiscountText;

  @NonNull
  public final LinearLayout yearlyLayout;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once it is built.
   */
  private PaymentPlanFeedItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttomLayout, @NonNull CustomFontTextView monthly,
      @NonNull CustomFontTextView monthlyCurrency, @NonNull CustomFontTextView monthlyDiscountText,
      @NonNull LinearLayout monthlyLayout, @NonNull CustomFontTextView planType,
      @NonNull LinearLayout plansFeature, @NonNull LinearLayout plansFeatureAttachment,
      @NonNull CustomFontTextView yearly, @NonNull CustomFontTextView yearlyCurrency,
      @NonNull CustomFontTextView yearlyDiscountText, @NonNull LinearLayout yearlyLayout) {
    this.rootView = rootView;
    this.buttomLayout = buttomLayout;
    this.monthly = monthly;
    this.monthlyCurrency = monthlyCurrency;
    this.monthlyDiscountText = monthlyDiscountText;
    this.monthlyLayout = monthlyLayout;
    this.planType = planType;
    this.plansFeature = plansFeature;
    this.plansFeatureAttachment = plansFeatureAttachment;
    this.yearly = yearly;
    this.yearlyCurrency = yearlyCurrency;
    this.yearlyDiscountText = yearlyDiscountText;
    this.yearlyLayout = yearlyLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPlanFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so layout attributes on the XML root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPlanFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens in the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_plan_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPlanFeedItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are found with findViewById on the root, which also matches the root itself and any
      // nested descendant, so these ids need not be direct children.
      id = R.id.buttomLayout;
      LinearLayout buttomLayout = (LinearLayout) rootView.findViewById(id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.monthly;
      // A view found under this id but of another class fails the cast with ClassCastException
      // rather than taking the missing-view path.
      CustomFontTextView monthly = (CustomFontTextView) rootView.findViewById(id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.monthly_currency;
      CustomFontTextView monthlyCurrency = (CustomFontTextView) rootView.findViewById(id);
      if (monthlyCurrency == null) {
        break missingId;
      }

      id = R.id.monthly_discount_text;
      CustomFontTextView monthlyDiscountText = (CustomFontTextView) rootView.findViewById(id);
      if (monthlyDiscountText == null) {
        break missingId;
      }

      id = R.id.monthly_layout;
      LinearLayout monthlyLayout = (LinearLayout) rootView.findViewById(id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.plan_type;
      CustomFontTextView planType = (CustomFontTextView) rootView.findViewById(id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.plans_feature;
      LinearLayout plansFeature = (LinearLayout) rootView.findViewById(id);
      if (plansFeature == null) {
        break missingId;
      }

      id = R.id.plans_feature_attachment;
      LinearLayout plansFeatureAttachment = (LinearLayout) rootView.findViewById(id);
      if (plansFeatureAttachment == null) {
        break missingId;
      }

      id = R.id.yearly;
      CustomFontTextView yearly = (CustomFontTextView) rootView.findViewById(id);
      if (yearly == null) {
        break missingId;
      }

      id = R.id.yearly_currency;
      CustomFontTextView yearlyCurrency = (CustomFontTextView) rootView.findViewById(id);
      if (yearlyCurrency == null) {
        break missingId;
      }

      id = R.id.yearly_discount_text;
      CustomFontTextView yearlyDiscountText = (CustomFontTextView) rootView.findViewById(id);
      if (yearlyDiscountText == null) {
        break missingId;
      }

      id = R.id.yearly_layout;
      LinearLayout yearlyLayout = (LinearLayout) rootView.findViewById(id);
      if (yearlyLayout == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed; the root cast throws
      // ClassCastException if the layout's root is not a CardView.
      return new PaymentPlanFeedItemBinding((CardView) rootView, buttomLayout, monthly,
          monthlyCurrency, monthlyDiscountText, monthlyLayout, planType, plansFeature,
          plansFeatureAttachment, yearly, yearlyCurrency, yearlyDiscountText, yearlyLayout);
    }
    // id still holds the failing lookup. For example, a layout lacking both yearly_currency and
    // yearly_layout reports yearly_currency, since bind stops before it reaches yearly_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
