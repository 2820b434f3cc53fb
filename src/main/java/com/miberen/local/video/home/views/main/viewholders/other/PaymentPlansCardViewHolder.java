/*
 * Fills one payment-plan card from a PlansObject: the plan name, a list of feature rows inflated
 * into a LinearLayout, and separate monthly and yearly price blocks, each with an amount, a
 * currency and an optional discount. ButterKnife binds the views once in the constructor, and bind
 * can then run many times on the same holder as the RecyclerView recycles it. Tapping a price
 * block passes that period's amount, currency and duration type id, plus the plan id, to the
 * OnItemClickListener given at construction.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.FeaturesObject;
import com.miberen.local.video.community.model.PlansObject;
import com.miberen.local.video.pagination.OnItemClickListener;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.text.NumberFormat;

public class PaymentPlansCardViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = PaymentPlansCardViewHolder.class.getSimpleName();

    public PaymentPlansCardViewHolder viewHolder;

    public Activity activity;

    /**
     * May be null; the click handlers check it first, so a card built without a listener ignores
     * taps.
     */
    private OnItemClickListener itemClickListener;

    @BindView(R.id.plan_type)
    TextView planTypeTextView;
    @BindView(R.id.plans_feature_attachment)
    LinearLayout plansFeatureAttachmentLayout;

    @BindView(R.id.monthly_layout)
    LinearLayout monthlyLayoutView;
    @BindView(R.id.monthly)
    TextView purchaseMonthlyTextView;
    @BindView(R.id.monthly_currency)
    TextView monthlyCurrencyTextView;
    @BindView(R.id.monthly_discount_text)
    TextView monthlyDiscountTextView;

    @BindView(R.id.yearly_layout)
    LinearLayout yearlyLayoutView;
    @BindView(R.id.yearly)
    TextView purchaseYearlyTextView;
    @BindView(R.id.yearly_currency)
    TextView yearlyCurrencyTextView;
    @BindView(R.id.yearly_discount_text)
    TextView yearlyDiscountTextView;

    public PaymentPlansCardViewHolder(View itemView, Activity activity, OnItemClickListener listener) {
        super(itemView);
        this.activity = activity;
        this.itemClickListener = listener;
        // ButterKnife fills every @BindView field above from itemView here, and bind reads those
        // fields.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Recycled holders keep the previous card's state. Feature rows are rebuilt and discount
     * labels are shown or hidden on every call, but the name, amount and currency are written only
     * when the new value is non-empty, so an empty value leaves the earlier text in place.
     */
    public void bind(final Activity activity, final PlansObject plansObject, final PaymentPlansCardViewHolder paymentPlansCardViewHolder, final int position) {
        viewHolder = paymentPlansCardViewHolder;

        if (plansFeatureAttachmentLayout != null) {
            // Removes rows added by an earlier bind of this holder; without it, features would
            // pile up across rebinds.
            plansFeatureAttachmentLayout.removeAllViews();
        }
        if (!TextUtils.isEmpty(plansObject.getName())) {
            paymentPlansCardViewHolder.planTypeTextView.setText(plansObject.getName());
        }
        for (FeaturesObject featuresObject : plansObject.getFeatures()) {
            // One row is inflated per feature, with no parent, and then appended below; an empty
            // feature list leaves the layout empty.
            View planFeatureView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.plan_feature_text_item, null, false);

            ImageView imageView = planFeatureView.findViewById(R.id.image_view);
            TextView featureName = planFeatureView.findViewById(R.id.feature_name);

            if (!TextUtils.isEmpty(featuresObject.getFeature())) {
                featureName.setText(featuresObject.getFeature());
            }

            // Scope is matched ignoring case, so "Green" and "GREEN" pick the same drawable; any
            // other scope, including null, falls back to the orange tick.
            if ("green".equalsIgnoreCase(featuresObject.getScope())) {
                imageView.setImageResource(R.drawable.ic_tick_small_green);
            } else if ("red".equalsIgnoreCase(featuresObject.getScope())) {
                imageView.setImageResource(R.drawable.ic_close_small_green);
            } else if ("orange".equalsIgnoreCase(featuresObject.getScope())) {
                imageView.setImageResource(R.drawable.ic_tick_orange_small);
            } else {
                imageView.setImageResource(R.drawable.ic_tick_orange_small);
            }
            plansFeatureAttachmentLayout.addView(planFeatureView);
        }

        TypefaceUtils.setFontRegular(monthlyLayoutView, activity);
        TypefaceUtils.setFontRegular(yearlyLayoutView, activity);
        // The amounts are set in semi-bold and the other price labels in regular.
        TypefaceUtils.setFontSemiBold(purchaseMonthlyTextView, activity);
        TypefaceUtils.setFontSemiBold(purchaseYearlyTextView, activity);
        TypefaceUtils.setFontRegular(monthlyCurrencyTextView, activity);
        TypefaceUtils.setFontRegular(yearlyCurrencyTextView, activity);
        TypefaceUtils.setFontRegular(monthlyDiscountTextView, activity);
        TypefaceUtils.setFontRegular(yearlyDiscountTextView, activity);

        if (plansObject != null) {
            if (plansObject.getMonthly() != null) {
                if (!TextUtils.isEmpty(plansObject.getMonthly().getAmount())) {
                    // The amount arrives as text, is parsed, and is then formatted with the
                    // default locale's grouping: "1200" shows as "1,200/Month" in an English
                    // locale, while non-numeric text throws NumberFormatException.
                    Double rating = Double.parseDouble(plansObject.getMonthly().getAmount());
                    String prettyAmount = NumberFormat.getNumberInstance().format(rating);
                    purchaseMonthlyTextView.setText(prettyAmount + "/Month");
                }

                if (!TextUtils.isEmpty(plansObject.getMonthly().getCurrency())) {
                    monthlyCurrencyTextView.setText("("+plansObject.getMonthly().getCurrency()+")");
                }

                // A discount of 0 hides the label; any other value is shown between "Save " and
                // "%".
                if (plansObject.getMonthly().getDiscount() != 0) {
                    monthlyDiscountTextView.setVisibility(View.VISIBLE);
                    monthlyDiscountTextView.setText("Save " + plansObject.getMonthly().getDiscount() + "%");
                } else {
                    monthlyDiscountTextView.setVisibility(View.GONE);
                }
            } else {
                // A plan without monthly pricing hides the whole monthly block.
                monthlyLayoutView.setVisibility(View.GONE);
            }

            // The yearly block follows the same steps as the monthly one, with "/Year" as its
            // suffix.
            if (plansObject.getYearly() != null) {
                if (!TextUtils.isEmpty(plansObject.getYearly().getAmount())) {
                    Double rating = Double.parseDouble(plansObject.getYearly().getAmount());
                    String prettyAmount = NumberFormat.getNumberInstance().format(rating);
                    purchaseYearlyTextView.setText(prettyAmount + "/Year");
                }

                if (!TextUtils.isEmpty(plansObject.getYearly().getCurrency())) {
                    yearlyCurrencyTextView.setText("("+plansObject.getYearly().getCurrency()+")");
                }

                if (plansObject.getYearly().getDiscount() != 0) {
                    yearlyDiscountTextView.setVisibility(View.VISIBLE);
                    yearlyDiscountTextView.setText("Save " + plansObject.getYearly().getDiscount() + "%");
                } else {
                    yearlyDiscountTextView.setVisibility(View.GONE);
                }
            } else {
                yearlyLayoutView.setVisibility(View.GONE);
            }
        }
        // Each listener captures this call's plansObject and replaces the earlier one, so after a
        // rebind a tap reports the newest plan.
        paymentPlansCardViewHolder.monthlyLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null) {
                    // The getters run at click time, so the listener receives the plan's values as
                    // they are when the block is tapped.
                    itemClickListener.onItemClicked(plansObject.getMonthly().getAmount(), plansObject.getMonthly().getCurrency(), plansObject.getId(), plansObject.getMonthly().getDurationTypeId());
                }
            }
        });
        paymentPlansCardViewHolder.yearlyLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClicked(plansObject.getYearly().getAmount(), plansObject.getYearly().getCurrency(), plansObject.getId(), plansObject.getYearly().getDurationTypeId());
                }
            }
        });
    }
}
