/*
 * A TextView variant that maps the same font-name strings as CustomFontTextView onto
 * TypefaceUtils, but through the three-argument helper overloads, each given the extra string "1".
 * The name comes from the first entry of the CustomFontTextView styleable on XML inflation, or
 * from setCustomFont. It is kept for getCustomTypeface. The code-only constructor passes null and
 * applies nothing.
 */
package com.miberen.local.video.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

public class EnglishFontTextView extends TextView {
    private static final String TAG = EnglishFontTextView.class.getName();

    private static final String FONT_REGULAR = "regular";
    private static final String FONT_SEMI_BOLD = "semi-bold";
    private static final String FONT_BOLD = "bold";
    private static final String FONT_TITLE_REGULAR = "title-regular";
    private static final String FONT_TITLE_SEMI_BOLD = "title-semi-bold";
    private static final String FONT_TITLE_BOLD ="title-bold";

    private static final String FONT_DESCRIPTION ="description";

    /**
     * Last requested name, stored even when it is null or unrecognized.
     */
    private String customFontName;

    public EnglishFontTextView(Context context) {
        super(context);
        setCustomFont(context);
    }

    public String getCustomTypeface() {
        return this.customFontName;
    }

    public boolean setCustomFont(Context context) {
        return setCustomFont(context, null);
    }

    public boolean setCustomFont(Context context, String fontName) {
        this.customFontName = fontName;
        // Null returns before any helper runs, so the current typeface stays as it was; every path
        // returns false.
        if (fontName == null) {
            return false;
        }
        if (fontName.equals(FONT_REGULAR)) {
            TypefaceUtils.setFontRegular(this, context, "1");
        } else if (fontName.equals(FONT_SEMI_BOLD)) {
            TypefaceUtils.setFontSemiBold(this, context, "1");
        } else if (fontName.equals(FONT_BOLD)) {
            // The name bold goes to the extra-bold helper, and unknown names fall through to
            // regular.
            TypefaceUtils.setFontExtraBold(this, context, "1");
        } else if (fontName.equals(FONT_TITLE_REGULAR)) {
            TypefaceUtils.setRegularTitle(this, context, "1");
        } else if (fontName.equals(FONT_TITLE_SEMI_BOLD)) {
            TypefaceUtils.setSemiBoldTitle(this, context, "1");
        } else if (fontName.equals(FONT_TITLE_BOLD)) {
            TypefaceUtils.setBoldTitle(this, context, "1");
        } else if (fontName.equals(FONT_DESCRIPTION)) {
            TypefaceUtils.setDescription(this, context, "1");
        } else {
            TypefaceUtils.setFontRegular(this, context, "1");
        }
        return false;
    }


    public EnglishFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor, which leaves the default typeface.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
            // Reads index 0 of the CustomFontTextView styleable; the array is recycled only after
            // the string has been copied out.
            String customFont = a.getString(0);
            a.recycle();
            setCustomFont(context, customFont);
        }
    }

    public EnglishFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
            String customFont = a.getString(0);
            a.recycle();
            setCustomFont(context, customFont);
        }
    }
}
