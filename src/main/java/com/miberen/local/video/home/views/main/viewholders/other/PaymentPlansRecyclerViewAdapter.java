/*
 * Shows a list of PlansObject entries as payment-plan cards in a RecyclerView. onCreateViewHolder
 * inflates each card and, when screen metrics are known, sizes it to a share of the screen;
 * onBindViewHolder hands the plan at that position to the holder's bind. The click listener is
 * read only when a holder is created, so setItemClickListener must be called before the cards are
 * created.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.PlansObject;
import com.miberen.local.video.pagination.OnItemClickListener;
import com.miberen.local.video.utils.DisplayUtils;

import java.util.List;

public class PaymentPlansRecyclerViewAdapter extends RecyclerView.Adapter<PaymentPlansCardViewHolder> {

    private Activity activity;
    private List<PlansObject> plansObjectList;

    private OnItemClickListener itemClickListener;

    public PaymentPlansRecyclerViewAdapter(Activity activity, List<PlansObject> plansObjectList) {
        this.activity = activity;
        this.plansObjectList = plansObjectList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holders are created or bound.
        return plansObjectList == null ? 0 : plansObjectList.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so with stable ids on, an item's id changes if it moves
        // in the list.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentPlansCardViewHolder viewHolder, int position) {
        PlansObject plansObject = plansObjectList.get(position);

        if (viewHolder instanceof PaymentPlansCardViewHolder) {
            PaymentPlansCardViewHolder paymentPlansCardViewHolder = (PaymentPlansCardViewHolder) viewHolder;
            paymentPlansCardViewHolder.bind(activity, plansObject, paymentPlansCardViewHolder, position);
        }
    }

    @NonNull
    @Override
    public PaymentPlansCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(
                R.layout.payment_plan_feed_item,
                parent,
                false);

        DisplayUtils displayUtils = DisplayUtils.getInstance();
        // A zero height means the metrics are not loaded yet, so they are first refilled from
        // saved preferences; if the height is still zero, the card keeps its layout's own size.
        if (displayUtils.getHeightPx() == 0)
            displayUtils.RefillFromSharedPreferences();

        if (displayUtils.getHeightPx() > 0) {
            // Height is 70% of the visible height above the bottom navigation and width is 80% of
            // the screen width, each multiplied by the scale density: a height of 600 and a width
            // of 360 with density 2.0 give 840 by 576 px.
            float height = (displayUtils.getVisibleScreenHeightMinusBottomNav() * 0.7f);
            float width = (float) (displayUtils.getScreenWidth() * 0.8);

            int heightPx = (int) (height * displayUtils.getScaleDensity());
            int widthPx = (int) (width * displayUtils.getScaleDensity());
            final LinearLayout.LayoutParams layoutParams = new
                    LinearLayout.LayoutParams(widthPx, heightPx);
            itemView.setLayoutParams(layoutParams);
            itemView.requestLayout();
        }
        return new PaymentPlansCardViewHolder(itemView, activity, itemClickListener);
    }
}
