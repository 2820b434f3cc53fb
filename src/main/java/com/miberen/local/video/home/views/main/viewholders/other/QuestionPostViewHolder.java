/*
 * A row holding a start-discussion button. On bind, it shows a one-time spotlight tutorial once
 * the app has been opened at least five times. A tap logs an analytics event and opens
 * TemplatesActivity with a slide transition.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class QuestionPostViewHolder extends RecyclerView.ViewHolder {

    public static int POST_QUESTION = 2;

    @BindView(R.id.start_discussion)
    public TextView startDiscussion;

    private Context mContext;
    private String selectedLanguages;
    private String pageName;

    private RelativeLayout relativeLocationCard;
    private LocationResults locationResults;

    /**
     * The context is kept as mContext and later cast back to Activity for startActivity and the
     * transition. The selected language ids are read once, at construction.
     */
    public QuestionPostViewHolder(Activity context, View view, String pageName) {
        super(view);
        ButterKnife.bind(this, view);
        this.mContext = context;
        this.pageName = pageName;
        this.locationResults = LocationResults.getInstance();
        selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();
    }

    /**
     * Spotlights startDiscussion with a rounded rectangle of radius 100 and a border in
     * language_titlebg. enableTouchOnFocusedView lets taps reach the button while the overlay is
     * shown.
     */
    private void displayPostQuestionTutorial(Activity activity) {
        new FancyShowCaseView.Builder(activity)
                .focusOn(startDiscussion)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(100)
                .disableFocusAnimation()
                .enableTouchOnFocusedView(true)
                .focusBorderSize(2)
                .focusBorderColor(activity.getResources().getColor(R.color.language_titlebg))
                .build()
                .show();
    }

    public void bind(Activity activity) {
        AppMetrics appMetrics = AppMetrics.getInstance();
        // Needs at least 5 app opens and a tutorial count of 0. The count is incremented right
        // after showing, so later binds skip the tutorial while the count stays above zero.
        if (appMetrics.getAppOpenCount() >= 5 && appMetrics.getPostQuestionTutorialScreenCount() == 0){
            displayPostQuestionTutorial(activity);
            appMetrics.incrementPostQuestionTutorialScreenCount();
        }
    }

    /**
     * The event carries only the origin page, and TemplatesActivity is started with no extras. The
     * transition is skipped on notch devices.
     */
    @OnClick(R.id.start_discussion)
    public void postQuestionBtnClicked() {
        Bundle start_discussion_bundle = new Bundle();
        start_discussion_bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("write_post_selection"), start_discussion_bundle);
        ((Activity) mContext).startActivity(new Intent(mContext, TemplatesActivity.class));
        if (!Util.isNotchDevice((Activity) mContext))
            ((Activity)mContext).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }
}
