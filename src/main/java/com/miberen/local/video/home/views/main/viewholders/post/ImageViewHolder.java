/*
 * Shows a post as a standard card with its description hidden. It changes only how the base holder
 * displays the description.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.miberen.local.video.pagination.OnNewsItemClickListener;

import java.util.List;

public class ImageViewHolder extends BasicCardViewHolder {
    public ImageViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation, List<String> contentParams) {
        super(itemView, activity, pageName, newsItemClickListener, screenLocation, contentParams);
    }

    @Override
    public void displayDescriptionView(final String title, final String simpleDescription, final String story) {
        // no description for this card type
        TextView descriptionView = this.simpleDescription;
        if (descriptionView != null) {
            descriptionView.setVisibility(View.GONE);
        }
    }
}
