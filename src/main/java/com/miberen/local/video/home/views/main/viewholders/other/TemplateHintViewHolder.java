/*
 * Holds a static hint row in a RecyclerView; it binds no views and keeps no data, so there is
 * nothing to update per position.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class TemplateHintViewHolder extends RecyclerView.ViewHolder {
    private Activity activity;

    public TemplateHintViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
    }
}
