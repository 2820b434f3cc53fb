/*
 * Wraps a supplied item view as a RecyclerView holder that has no fields and no binding logic of
 * its own.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BlankRecyclerViewHolder extends RecyclerView.ViewHolder {
    public BlankRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
