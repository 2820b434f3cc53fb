/*
 * Shows a tappable row that prompts the user about the feed language. bind skips rows whose type
 * is -1 and otherwise calls updateView. updateView applies the description font for the stored
 * language to both labels, makes the row visible, and installs a click listener. That listener
 * reports the click to the OnNewsItemClickListener and logs a "feed_language_selection" analytics
 * event.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;

public class LanguageRecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so that LanguageRecyclerViewHolder_ViewBinding can assign these fields.
     */
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;

    @BindView(R.id.language_change)
    TextView languageChangeView;

    @BindView(R.id.language_change_title)
    TextView languageChangeTitleView;

    private Activity activity;
    private String pageName;
    private OnNewsItemClickListener newsItemClickListener;


    public LanguageRecyclerViewHolder(@NonNull View view, final Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String type) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
    }

    /**
     * The language id stored in CountrySharedPreference is turned into a String, and AppContext
     * chooses the font from it. The font is therefore reapplied on every bind, so it follows a
     * change of language.
     */
    private void updateView(final int position) {
        AppContext.getInstance().setDescriptionFont(languageChangeView, String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
        AppContext.getInstance().setDescriptionFont(languageChangeTitleView, String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
        // The row is only ever made visible here and is never hidden.
        if (mainLayout.getVisibility() == View.GONE) {
            mainLayout.setVisibility(View.VISIBLE);
        }
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsItemClickListener != null) {
                    // The listener gets this row's position from bind time and a null item. It is
                    // skipped when no listener was given, but the analytics event below is still
                    // logged.
                    newsItemClickListener.onItemClicked(position, null);
                }
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");
                bundle.putString("type", "recommendation");
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("feed_language_selection"), bundle);
            }
        });
    }

    public void bind( int position, final int type) {
        // A type of -1 returns before updateView, so the row keeps whatever font, visibility and
        // listener it already had.
        if (type == -1) {
            return;
        }
        updateView(position);
    }
}
