package com.miberen.local.video.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewHelper extends GridView {
	public GridViewHelper(Context context) {
		super(context);
	}

	public GridViewHelper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridViewHelper(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	// Measures the grid at its full content height so it does not scroll on its own
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 16777215 is 0xFFFFFF, the largest size a MeasureSpec holds, and Integer.MIN_VALUE is the
		// AT_MOST mode.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(16777215, Integer.MIN_VALUE));
		// Needs layout params to exist; the measured full height is written back into them.
		getLayoutParams().height = this.getMeasuredHeight();
	}
}
