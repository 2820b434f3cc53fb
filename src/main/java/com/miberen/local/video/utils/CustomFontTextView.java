/*
 * A TextView that applies one of the TypefaceUtils typefaces chosen by a font-name string. The
 * name comes from the fontTypeface attribute of the CustomFontTextView styleable when the view is
 * inflated from XML, or from a direct setCustomFont call. The name is kept so getCustomTypeface
 * can return it. The code-only constructor passes null, which applies no typeface.
 */
package com.miberen.local.video.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

public class CustomFontTextView extends TextView {

    private static final String TAG = CustomFontTextView.class.getName();

    /**
     * Accepted font names, compared case-sensitively with equals; any other non-null name falls
     * back to the regular helper.
     */
    private static final String FONT_REGULAR = "regular";
    private static final String FONT_SEMI_BOLD = "semi-bold";
    private static final String FONT_BOLD = "bold";
    private static final String FONT_TITLE_REGULAR = "title-regular";
    private static final String FONT_TITLE_SEMI_BOLD = "title-semi-bold";
    private static final String FONT_TITLE_BOLD ="title-bold";
    private static final String FONT_DESCRIPTION ="description";

    /**
     * Last name passed to setCustomFont, kept even when it is null or unrecognized, so it need not
     * match the typeface actually shown.
     */
    private String customFontName;

    public CustomFontTextView(Context context) {
        super(context);
        setCustomFont(context);
    }


    public String getCustomTypeface(){
        return customFontName;
    }

    public boolean setCustomFont(Context context) {
        return setCustomFont(context, null);
    }

    /***
     * Applies the typeface matching the given font name; unknown names fall back to regular.
     *
     * @param context
     * @param fontName
     * @return always false
     */
    public boolean setCustomFont(Context context, String fontName) {
        // The name is stored before the null check, so a null call clears the stored name but
        // leaves the current typeface untouched.
        customFontName=fontName;

        if( fontName ==null ){
            return false;
        }

        if( fontName.equals(FONT_REGULAR) ){
            TypefaceUtils.setFontRegular(this, context);

        } else if( fontName.equals(FONT_SEMI_BOLD) ){
            TypefaceUtils.setFontSemiBold(this, context);

        }else if( fontName.equals(FONT_BOLD) ){
            // The name bold maps to the extra-bold helper.
            TypefaceUtils.setFontExtraBold(this, context);

        } else if( fontName.equals(FONT_TITLE_REGULAR) ){
            TypefaceUtils.setRegularTitle(this, context);

        } else if( fontName.equals(FONT_TITLE_SEMI_BOLD) ){
            TypefaceUtils.setSemiBoldTitle(this, context);

        }else if( fontName.equals(FONT_TITLE_BOLD) ){
            TypefaceUtils.setBoldTitle(this, context);

        }else if( fontName.equals(FONT_DESCRIPTION) ){
            TypefaceUtils.setDescription(this, context);

        }else{
            TypefaceUtils.setFontRegular(this, context);
        }

        // Both exits return false, so the result carries no success signal.
        return false;
    }


    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor, which leaves the default typeface and a null name there.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
            String customFont = a.getString(R.styleable.CustomFontTextView_fontTypeface);
            // The string is read before recycling, because the TypedArray must not be used
            // afterwards; a missing attribute yields null and so no typeface is applied.
            a.recycle();
            setCustomFont(context, customFont);
        }
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.CustomFontTextView);
            String customFont = a
                    .getString(R.styleable.CustomFontTextView_fontTypeface);
            a.recycle();
            setCustomFont(context,customFont);
        }
    }
}
