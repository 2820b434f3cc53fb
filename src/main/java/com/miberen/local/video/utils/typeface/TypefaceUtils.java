/*
 * Chooses a font asset for a text style and a language id, reads the asset path from string
 * resources, and applies the loaded Typeface to a single TextView or to every TextView nested in a
 * ViewGroup. Loading goes through TypefaceCache, so each asset path is read from disk once. Some
 * styles also set line spacing. The overloads without a language id take AppContext's app
 * language. Some of the style methods first replace an empty or "0" id with AppContext's numeric
 * language id; the title and description methods do not.
 */
package com.miberen.local.video.utils.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.Util;

public class TypefaceUtils {

    private static final String TAG = TypefaceUtils.class.getSimpleName();

    /**
     * Language ids are compared as strings; any id other than these three falls through to the
     * Roboto assets.
     */
    public static final String LANG_ENGLISH = "1";
    public static final String LANG_TELUGU = "2";
    public static final String LANG_GUJARATHI = "9";

    /**
     * Passed to TextView.setLineSpacing as the multiplier and the extra pixels, so line height
     * becomes height × multiplier + extra; a 40 px line with the Telugu multiplier becomes 40 ×
     * 0.75 + 1 = 31 px.
     */
    public static final float TEXT_LINE_SPACING_MULTIPLIER = 1.1f;
    public static final float TEXT_TELUGU_LINE_SPACING_MULTIPLIER = 0.75f;
    public static final float TEXT_LINE_SPACING_EXTRA = 1.0f;

    /**
     * Style keys that a CustomFontTextView reports through getCustomTypeface; adjustFontViews maps
     * each one to a setter.
     */
    private static final String FONT_BOLD = "bold";
    private static final String FONT_SEMI_BOLD = "semi-bold";
    private static final String FONT_REGULAR = "regular";
    private static final String FONT_TITLE_REGULAR = "title-regular";
    private static final String FONT_TITLE_BOLD = "title-bold";
    private static final String FONT_TITLE_SEMI_BOLD = "title-semi-bold";
    private static final String FONT_DESCRIPTION = "description";

    /**
     * Restyles each view in order by its declared style key, using the given language id for all
     * of them.
     */
    public static void adjustFontViews(TextView[] textViews, String languageId) {
        for (TextView textView : textViews) {
            if (textView instanceof CustomFontTextView) {
                CustomFontTextView customTextView = (CustomFontTextView) textView;
                String typeFaceString = customTextView.getCustomTypeface();
                if (typeFaceString != null && typeFaceString.equals(FONT_SEMI_BOLD)) {
                    setFontSemiBold(customTextView, customTextView.getContext(), languageId);
                } else if (typeFaceString != null && typeFaceString.equals(FONT_BOLD)) {
                    setFontExtraBold(customTextView, customTextView.getContext(), languageId);
                } else if (typeFaceString != null && typeFaceString.equals(FONT_REGULAR)) {
                    setFontRegular(customTextView, customTextView.getContext(), languageId);
                } else if (typeFaceString != null && typeFaceString.equals(FONT_TITLE_REGULAR)) {
                    setRegularTitle(customTextView, customTextView.getContext(), languageId);
                } else if (typeFaceString != null && typeFaceString.equals(FONT_TITLE_BOLD)) {
                    setBoldTitle(customTextView, customTextView.getContext(), languageId);
                } else if (typeFaceString != null && typeFaceString.equals(FONT_TITLE_SEMI_BOLD)) {
                    setSemiBoldTitle(customTextView, customTextView.getContext(), languageId);
                } else if (typeFaceString != null && typeFaceString.equals(FONT_DESCRIPTION)) {
                    setDescription(customTextView, customTextView.getContext(), languageId);
                } else {
                    // A null or unrecognised style key gets the regular font.
                    setFontRegular(customTextView, customTextView.getContext(), languageId);
                }
            } else {
                // The first element that is not a CustomFontTextView, including a null element,
                // ends the whole loop, so views after it keep their current font.
                Log.w(TAG, "adjustFontViews not extending " + textView);
                return;
            }
        }
    }

    /**
     * Returns the Typeface rather than applying it, and returns null when there is no context or
     * when the asset cannot be loaded.
     */
    public static Typeface getFontRegular(Context context, String languageId) {
        if (context == null) {
            return null;
        }
        // An empty id or "0" is replaced by AppContext's numeric language id. If that id is also
        // "0", it matches no language below and gets Roboto.
        if (TextUtils.isEmpty(languageId) || languageId.equals("0")) {
            languageId = String.valueOf(AppContext.getInstance().getLangId());
        }
        // Fonts are loaded through the application context, so the cache does not depend on the
        // context of one screen.
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            return TypefaceCache.getTypeface(context.getApplicationContext(), context.getResources().getString(R.string.font_english_regular));
        } else if (languageId.equals(LANG_GUJARATHI)) {
            return TypefaceCache.getTypeface(context.getApplicationContext(), context.getResources().getString(R.string.font_notos_sans_gujarathi_regular));
        } else if (languageId.equals(LANG_TELUGU)) {
            return TypefaceCache.getTypeface(context.getApplicationContext(), context.getResources().getString(R.string.font_telugu_regular));
        } else {
            return TypefaceCache.getTypeface(context.getApplicationContext(), context.getResources().getString(R.string.font_roboto_regular));
        }
    }

    /**
     * Follows the same language resolution as getFontRegular. For Gujarati, Telugu and other
     * languages it returns the bold assets, and it returns the semi-bold asset only for English.
     */
    public static Typeface getFontSemiBold(Context context, String languageId) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals("0")) {
            languageId = String.valueOf(AppContext.getInstance().getLangId());
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            return TypefaceCache.getTypeface(context.getApplicationContext(), context.getResources().getString(R.string.font_english_semi_bold));
        } else if (languageId.equals(LANG_GUJARATHI)) {
            return TypefaceCache.getTypeface(context.getApplicationContext(), context.getResources().getString(R.string.font_notos_sans_gujarathi_bold));
        } else if (languageId.equals(LANG_TELUGU)) {
            return TypefaceCache.getTypeface(context.getApplicationContext(), context.getResources().getString(R.string.font_telugu_bold));
        } else {
            return TypefaceCache.getTypeface(context.getApplicationContext(), context.getResources().getString(R.string.font_roboto_bold));
        }
    }

    /**
     * Each two-argument overload here passes AppContext's app language id to the three-argument
     * version.
     */
    public static void setBoldTitle(View view, Context context) {
        setBoldTitle(view, context, AppContext.getInstance().getAppLanguageId());
    }

    public static void setDescription(View view, Context context) {
        setDescription(view, context, AppContext.getInstance().getAppLanguageId());
    }

    public static void setFontExtraBold(View view, Context context) {
        setFontExtraBold(view, context, AppContext.getInstance().getAppLanguageId());
    }

    public static void setFontRegular(View view, Context context) {
        setFontRegular(view, context, AppContext.getInstance().getAppLanguageId());
    }

    public static void setFontSemiBold(View view, Context context) {
        setFontSemiBold(view, context, AppContext.getInstance().getAppLanguageId());
    }

    /**
     * Loads the font with Typeface.createFromAsset directly instead of through TypefaceCache, so
     * each call reads the asset again, and an asset that fails to load throws instead of returning
     * null.
     */
    public static void setFontTextInputLayout(TextInputLayout inputLayout, Context c) {
        if (inputLayout == null || c == null) {
            return;
        }
        // Uses the app language id as it is, with no replacement for "0"; "0" therefore gets the
        // Roboto font.
        String languageId = AppContext.getInstance().getAppLanguageId();
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            inputLayout.setTypeface(Typeface.createFromAsset(c.getAssets(), c.getResources().getString(R.string.font_english_regular)));
        } else if (languageId.equals(LANG_GUJARATHI)) {
            inputLayout.setTypeface(Typeface.createFromAsset(c.getAssets(), c.getResources().getString(R.string.font_notos_sans_gujarathi_regular)));
        } else if (languageId.equals(LANG_TELUGU)) {
            inputLayout.setTypeface(Typeface.createFromAsset(c.getAssets(), c.getResources().getString(R.string.font_telugu_regular)));
        } else {
            inputLayout.setTypeface(Typeface.createFromAsset(c.getAssets(), c.getResources().getString(R.string.font_roboto_regular)));
        }
    }

    public static void setRegularTitle(View view, Context context) {
        setRegularTitle(view, context, AppContext.getInstance().getAppLanguageId());
    }

    public static void setSemiBoldTitle(View view, Context context) {
        setSemiBoldTitle(view, context, AppContext.getInstance().getAppLanguageId());
    }

    /**
     * Applies a font without changing line spacing; on a ViewGroup it walks the whole subtree.
     */
    public static void setTypeface(View mContainer, String asset) {
        if (mContainer == null || TextUtils.isEmpty(asset)) {
            return;
        }
        if (mContainer instanceof ViewGroup) {
            final ViewGroup container = (ViewGroup) mContainer;
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = container.getChildAt(i);
                if (child instanceof TextView) {
                    // Only the first lookup reads the asset; later children get the cached
                    // instance. A null font leaves the child unchanged.
                    Typeface font = TypefaceCache.getTypeface(asset);
                    if (font != null) {
                        ((TextView) child).setTypeface(font);
                    }
                } else if (child instanceof ViewGroup) {
                    // Nested groups are handled by recursion, so TextViews at any depth are
                    // reached; child views that are neither TextView nor ViewGroup are skipped.
                    setTypeface(child, asset);
                }
            }
        } else {
            // A plain view that is not a TextView is ignored.
            Typeface font = TypefaceCache.getTypeface(asset);
            if (font != null && mContainer instanceof TextView) {
                ((TextView) mContainer).setTypeface(font);
            }
        }
    }

    /**
     * Uses the bold assets for every language and applies them without changing line spacing.
     */
    public static void setFontExtraBold(View view, Context context, String languageId) {
        if (view == null || context == null) {
            return;
        }
        // An empty id or "0" is replaced by AppContext's numeric language id before the language
        // is chosen.
        if (TextUtils.isEmpty(languageId) || languageId.equals("0")) {
            languageId = String.valueOf(AppContext.getInstance().getLangId());
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            setTypeface(view, context.getResources().getString(R.string.font_english_bold));
        } else if (languageId.equals(LANG_GUJARATHI)) {
            setTypeface(view, context.getResources().getString(R.string.font_notos_sans_gujarathi_bold));
        } else if (languageId.equals(LANG_TELUGU)) {
            setTypeface(view, context.getResources().getString(R.string.font_telugu_bold));
        } else {
            setTypeface(view, context.getResources().getString(R.string.font_roboto_bold));
        }
    }

    /**
     * Same language resolution as setFontExtraBold. Only the Telugu branch depends on the Util
     * setting.
     */
    public static void setFontRegular(View view, Context context, String languageId) {
        if (view == null || context == null) {
            return;
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals("0")) {
            languageId = String.valueOf(AppContext.getInstance().getLangId());
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            setTypeface(view, context.getResources().getString(R.string.font_english_regular));
        } else if (languageId.equals(LANG_GUJARATHI)) {
            setTypeface(view, context.getResources().getString(R.string.font_notos_sans_gujarathi_regular));
        } else if (languageId.equals(LANG_TELUGU)) {
            // When Util.isTeluguFontEnabled() is true, the custom_one asset is applied without a
            // spacing change. Otherwise the custom asset is applied with a 0.9 multiplier.
            if (Util.isTeluguFontEnabled()) {
                setTypeface(view, context.getResources().getString(R.string.font_telugu_regular_custom_one));
            } else {
                setTypeface(view, context.getResources().getString(R.string.font_telugu_regular_custom), 0.9f);
            }
        } else {
            setTypeface(view, context.getResources().getString(R.string.font_roboto_regular));
        }
    }

    /**
     * The Telugu branch uses the bold asset because this method has no separate semi-bold Telugu
     * asset.
     */
    public static void setFontSemiBold(View view, Context context, String languageId) {
        if (view == null || context == null) {
            return;
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals("0")) {
            languageId = String.valueOf(AppContext.getInstance().getLangId());
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            setTypeface(view, context.getResources().getString(R.string.font_english_semi_bold));
        } else if (languageId.equals(LANG_GUJARATHI)) {
            setTypeface(view, context.getResources().getString(R.string.font_notos_sans_gujarathi_semi_bold));
        } else if (languageId.equals(LANG_TELUGU)) {
            setTypeface(view, context.getResources().getString(R.string.font_telugu_bold));
        } else {
            setTypeface(view, context.getResources().getString(R.string.font_roboto_semi_bold));
        }
    }

    /**
     * Does not resolve "0" to the app language, so "0" takes the Roboto branch. Telugu gets the
     * tighter 0.75 multiplier and the others get 1.1.
     */
    public static void setBoldTitle(View view, Context context, String languageId) {
        if (view == null || context == null) {
            return;
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            setTypeface(view, context.getResources().getString(R.string.font_english_bold), TEXT_LINE_SPACING_MULTIPLIER);
        } else if (languageId.equals(LANG_GUJARATHI)) {
            setTypeface(view, context.getResources().getString(R.string.font_notos_sans_gujarathi_bold), TEXT_LINE_SPACING_MULTIPLIER);
        } else if (languageId.equals(LANG_TELUGU)) {
            setTypeface(view, context.getResources().getString(R.string.font_telugu_bold_custom), TEXT_TELUGU_LINE_SPACING_MULTIPLIER);
        } else {
            setTypeface(view, context.getResources().getString(R.string.font_roboto_bold), TEXT_LINE_SPACING_MULTIPLIER);
        }
    }

    /**
     * Does not resolve "0", so an id of "0" gets Roboto with a 1.25 multiplier.
     */
    public static void setDescription(View view, Context context, String languageId) {
        if (view == null || context == null) {
            return;
        }
        // Description text uses wider multipliers than titles (1.15 for English and Gujarati, 1.25
        // for Roboto), while Telugu uses 0.9.
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            setTypeface(view, context.getResources().getString(R.string.font_english_regular), 1.15f);
        } else if (languageId.equals(LANG_GUJARATHI)) {
            setTypeface(view, context.getResources().getString(R.string.font_notos_sans_gujarathi_regular), 1.15f);
        } else if (languageId.equals(LANG_TELUGU)) {
            setTypeface(view, context.getResources().getString(R.string.font_telugu_regular_custom), 0.9f);
        } else {
            setTypeface(view, context.getResources().getString(R.string.font_roboto_regular), 1.25f);
        }
    }

    /**
     * Same choice of fonts as setFontRegular, but with no "0" resolution, so "0" gets Roboto here.
     */
    public static void setRegularTitle(View view, Context context, String languageId) {
        if (view == null || context == null) {
            return;
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            setTypeface(view, context.getResources().getString(R.string.font_english_regular));
        } else if (languageId.equals(LANG_GUJARATHI)) {
            setTypeface(view, context.getResources().getString(R.string.font_notos_sans_gujarathi_regular));
        } else if (languageId.equals(LANG_TELUGU)) {
            if (Util.isTeluguFontEnabled()) {
                setTypeface(view, context.getResources().getString(R.string.font_telugu_regular_custom_one));
            } else {
                setTypeface(view, context.getResources().getString(R.string.font_telugu_regular_custom), 0.9f);
            }
        } else {
            setTypeface(view, context.getResources().getString(R.string.font_roboto_regular));
        }
    }

    /**
     * Telugu gets the bold custom asset, as in setBoldTitle, with the 0.75 multiplier.
     */
    public static void setSemiBoldTitle(View view, Context context, String languageId) {
        if (view == null || context == null) {
            return;
        }
        if (TextUtils.isEmpty(languageId) || languageId.equals(LANG_ENGLISH)) {
            setTypeface(view, context.getResources().getString(R.string.font_english_semi_bold), TEXT_LINE_SPACING_MULTIPLIER);
        } else if (languageId.equals(LANG_GUJARATHI)) {
            setTypeface(view, context.getResources().getString(R.string.font_notos_sans_gujarathi_semi_bold), TEXT_LINE_SPACING_MULTIPLIER);
        } else if (languageId.equals(LANG_TELUGU)) {
            setTypeface(view, context.getResources().getString(R.string.font_telugu_bold_custom), TEXT_TELUGU_LINE_SPACING_MULTIPLIER);
        } else {
            setTypeface(view, context.getResources().getString(R.string.font_roboto_semi_bold), TEXT_LINE_SPACING_MULTIPLIER);
        }
    }

    /**
     * Works like the two-argument setTypeface but also sets line spacing, with
     * TEXT_LINE_SPACING_EXTRA as the extra pixels, on every TextView it restyles.
     */
    private static void setTypeface(View mContainer, String asset, float lineSpacingMultiplier) {
        if (mContainer == null || TextUtils.isEmpty(asset)) {
            return;
        }
        if (mContainer instanceof ViewGroup) {
            final ViewGroup container = (ViewGroup) mContainer;
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = container.getChildAt(i);
                if (child instanceof TextView) {
                    // Spacing is changed only when the font loaded, so a missing asset leaves both
                    // the font and the spacing unchanged.
                    Typeface font = TypefaceCache.getTypeface(asset);
                    if (font != null) {
                        ((TextView) child).setTypeface(font);
                        ((TextView) child).setLineSpacing(TEXT_LINE_SPACING_EXTRA, lineSpacingMultiplier);
                    }
                } else if (child instanceof ViewGroup) {
                    // The same multiplier is passed down, so every nested TextView gets the same
                    // spacing.
                    setTypeface(child, asset, lineSpacingMultiplier);
                }
            }
        } else {
            // For a single TextView the font and the spacing are applied together.
            Typeface font = TypefaceCache.getTypeface(asset);
            if (font != null && mContainer instanceof TextView) {
                ((TextView) mContainer).setTypeface(font);
                ((TextView) mContainer).setLineSpacing(TEXT_LINE_SPACING_EXTRA, lineSpacingMultiplier);
            }
        }

    }

    /**
     * Like the three-argument version, but also passes a style flag to
     * TextView.setTypeface(Typeface, int).
     */
    private static void setTypeface(View mContainer, String asset, int style, float lineSpacingMultiplier) {
        if (mContainer == null || TextUtils.isEmpty(asset)) {
            return;
        }
        if (mContainer instanceof ViewGroup) {
            final ViewGroup container = (ViewGroup) mContainer;
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = container.getChildAt(i);
                if (child instanceof TextView) {
                    Typeface font = TypefaceCache.getTypeface(asset);
                    if (font != null) {
                        ((TextView) child).setTypeface(font, style);
                        if (mContainer instanceof TextView) {
                            ((TextView) mContainer).setLineSpacing(TEXT_LINE_SPACING_EXTRA, lineSpacingMultiplier);
                        }
                    }
                } else if (child instanceof ViewGroup) {
                    setTypeface(child, asset, style, lineSpacingMultiplier);
                }
            }
        } else {
            // A single TextView gets the style flag and the line spacing together.
            Typeface font = TypefaceCache.getTypeface(asset);
            if (font != null && mContainer instanceof TextView) {
                ((TextView) mContainer).setTypeface(font, style);
                ((TextView) mContainer).setLineSpacing(TEXT_LINE_SPACING_EXTRA, lineSpacingMultiplier);
            }
        }

    }
}
