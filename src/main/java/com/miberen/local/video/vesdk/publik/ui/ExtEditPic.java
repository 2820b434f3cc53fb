package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the text-to-picture editor: the text is centred and the field has no underline,
 * so it shows as it will look in the picture.
 */
public class ExtEditPic extends AppCompatEditText {

    public ExtEditPic(Context context) {
        super(context);
        init();
    }

    public ExtEditPic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtEditPic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setBackground(null);
    }
}
