// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The engine's radio button used in its layouts; a plain RadioButton.
 */
public class ExtRadioButton extends RadioButton {

    public ExtRadioButton(Context context) {
        super(context);
    }

    public ExtRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
