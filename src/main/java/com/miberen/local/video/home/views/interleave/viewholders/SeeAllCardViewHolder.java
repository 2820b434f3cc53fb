/*
 * Holds a "see all" card: its own title view always shows the see_all string, whatever title is
 * passed in. The base header is hidden, and the holder reports its type as CardType.SEE_ALL.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;

import java.util.List;

public class SeeAllCardViewHolder extends BasicCardViewHolder {

    private static final String TAG = SeeAllCardViewHolder.class.getSimpleName();

    @BindView(R.id.titleView)
    public TextView titleView;

    public SeeAllCardViewHolder(View itemView, Activity activity, String pageName,
                                OnNewsItemClickListener listener, String screenLocation) {
        super(itemView, activity, pageName, listener, screenLocation);
        ButterKnife.bind(this, itemView);
        // headerLayout comes from the base class and is already bound here, since the super
        // constructor ran first.
        headerLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the "see all" label instead of the given title.
     */
    @Override
    public void displayTitleView(BasicCardViewHolder holder, String title, List<String> largeImageList) {
        // The given title and image list are ignored.
        titleView.setText(activity.getString(R.string.see_all));
    }

    /**
     * Tells callers this holder renders a see-all card rather than a content card.
     */
    @Override
    public CardType getCardType() {
        return CardType.SEE_ALL;
    }
}
