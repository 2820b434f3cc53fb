package com.miberen.local.video.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with extra space between letters, given in ems (a fraction of the text size).
 */
public class LetterSpacingTextView extends TextView {

    public LetterSpacingTextView(Context context) {
        super(context);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the gap added after each letter, in ems. */
    public void setSpacing(float spacingEm) {
        setLetterSpacing(spacingEm);
    }

    public float getSpacing() {
        return getLetterSpacing();
    }
}
