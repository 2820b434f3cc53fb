/*
 * Shows a "see all" card with one bound title view. The card always shows the see_all string
 * rather than the title it is given, and it reports its kind as CardType.SEE_ALL.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;

public class SeeAllCardViewHolder extends BasicCardViewHolder {

    private static final String TAG = SeeAllCardViewHolder.class.getSimpleName();
    @BindView(R.id.titleView)
    public TextView titleView;

    public SeeAllCardViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener onNewsItemClickListener, String screenLocation) {
        super(itemView, activity, pageName, onNewsItemClickListener, screenLocation);
        // ButterKnife.bind fills titleView after the base constructor has run.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void displayTitleView(String title, boolean hasImages, String languageId) {
        // title is ignored; the text comes from a string resource.
        titleView.setText(activity.getString(R.string.see_all));
    }

    /**
     * Returns a fixed kind, whatever is bound.
     */
    @Override
    public CardType getCardType() {
        return CardType.SEE_ALL;
    }
}
