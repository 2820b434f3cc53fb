/*
 * Renders one headline card: a coloured dot and label chosen by the post's type id, the title, the
 * published time and day, and, when the post names an activity, a read-more tag plus a click
 * handler that opens the target through Navigator using the post's activity fields and the page
 * name.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.HeadlineItem;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

public class HeadlineItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card)
    LinearLayout cardLayout;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.read_more)
    TextView readMoreView;

    @BindView(R.id.day)
    TextView dayView;
    @BindView(R.id.time)
    TextView timeView;
    @BindView(R.id.headline)
    TextView headlineView;

    private Activity activity;
    private String pageName;

    public OnNewsItemClickListener newsItemClickListener;

    public final String screenLocation;

    public HeadlineItemViewHolder(View itemView, Activity activity,
                                  OnNewsItemClickListener newsItemClickListener,
                                  String pageName, String screenLocation) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.pageName = pageName;
        this.activity = activity;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
    }

    /**
     * A null post returns early, so a recycled card keeps whatever it showed before. Type "1"
     * gives red, "2" gives blue, and any other value, including null, gives green.
     */
    public void bind(final HeadlineItem post, int cardColorId, int position) {
        if (post == null)
            return;

        // Green is the default so that every type id other than "1" and "2" falls through to it.
        int dotDrawableId = R.drawable.green_dot;
        int textColor = R.color.green_color;
        if ("1".equals(post.getTypeId())) {
            dotDrawableId = R.drawable.red_dot;
            textColor = R.color.red_color;
        } else if ("2".equals(post.getTypeId())) {
            dotDrawableId = R.drawable.blue_dot;
            textColor = R.color.blue_color;
        }
        viewDot.setBackgroundResource(dotDrawableId);

        // The label is shown only when it is non-empty, and it is tinted with the same colour as
        // the dot.
        if (!TextUtils.isEmpty(post.getLabel())) {
            headlineView.setText(post.getLabel());
            headlineView.setTextColor(ContextCompat.getColor(activity, textColor));
            headlineView.setVisibility(View.VISIBLE);
        } else {
            headlineView.setVisibility(View.GONE);
        }

        // The title is reset to empty rather than left alone, so a recycled card does not keep an
        // earlier post's title.
        if (!TextUtils.isEmpty(post.getTitle()))
            titleView.setText(post.getTitle());
        else
            titleView.setText("");

        String hourAndMin = Utils.getHoursAndMin(post.getPublishedDate());
        String meridiem = Utils.getTimeAM_PM(post.getPublishedDate());
        // Hours and minutes and the AM/PM part are both taken from the published date and joined
        // with a single space.
        timeView.setText(hourAndMin + " " + meridiem);

        String dateText = Util.toDayMonthFormat(post.getPublishedDate());
        // The day line is hidden whenever the formatter returns an empty string.
        if (!TextUtils.isEmpty(dateText)) {
            dayView.setText(dateText);
            dayView.setVisibility(View.VISIBLE);
        } else
            dayView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(post.getActivityName())) {
            readMoreView.setVisibility(View.VISIBLE);

            // A new listener is set on each bind; it captures the final post, so a tap navigates
            // for the post bound at that moment. The last three Navigator arguments are passed as
            // null.
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Navigator navigator = new Navigator(activity, post.getActivityName(), post.getTitle(),
                            post.getActivityParams(), post.getWebUrl(),
                            post.getActivityAPIUrl(), post.getActivityAPIParams(),
                            pageName, null, null, null);

                    navigator.navigate();
                }
            });
        } else {
            readMoreView.setVisibility(View.GONE);
            // A recycled card may still hold a listener from an earlier bind; turning off
            // clickability keeps taps from being handled as clicks.
            cardLayout.setClickable(false);
        }

    }
}
