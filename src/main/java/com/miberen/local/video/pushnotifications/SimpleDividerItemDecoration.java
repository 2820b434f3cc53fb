/*
 * Draws a horizontal divider drawable under every child view currently attached to a RecyclerView.
 * The drawable is loaded once in the constructor. onDrawOver runs after the items are drawn, so
 * the divider is painted on top of them. Each divider spans the list width inside its left and
 * right padding, starts just below the child's bottom margin, and is as tall as the drawable's
 * intrinsic height.
 */
package com.miberen.local.video.pushnotifications;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context){
        mDivider= ContextCompat.getDrawable(context, R.drawable.line_divider);
    }
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // For example, with left padding 16, width 400 and right padding 16, the divider runs from
        // x 16 to x 384.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Only children currently attached are visited, so dividers exist just for items on
        // screen.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++){
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child whose bottom is 120 with a bottom margin of 8, using a drawable
            // 2 pixels high, gets a divider from y 128 to y 130.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            // The same Drawable is reused, so its bounds are reset before each draw.
            mDivider.setBounds(left,top,right,bottom);
            mDivider.draw(c);
        }

    }
}
