/*
 * Static helpers for article and list screens: the SDK level, a plain-text preview cut from HTML,
 * and TextView styling. The styling methods pass the view and its text to an AppContext font
 * setter, then mostly set a size from a dimension resource in pixels. The description and
 * community helpers catch and log any failure, while the others let exceptions reach the caller.
 * The two community helpers add 1sp to the size when the text is exactly "1".
 */
package com.miberen.local.video.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;

import org.jsoup.Jsoup;

public class ArticlePageViews {

    private static final String TAG = "ArticlePageViews";

    /**
     * Returns Build.VERSION.SDK_INT.
     */
    public static int getDeviceVersionApp() {

        return Build.VERSION.SDK_INT;

    }

    /**
     * Wraps the fragment in html and body tags, parses it with Jsoup, takes the visible text and
     * cuts it to at most 300 characters. A null description skips the wrapping and goes to Jsoup
     * as is; any exception yields an empty string.
     */
    public static String getDescString(String description) {

        try {

            if (description != null) {

                description = "<html><head></head><body>" + description + "</body>";
            }

            org.jsoup.nodes.Document doc = Jsoup.parse(description);

            // Math.min keeps substring in range: text of 120 characters is returned whole, and
            // text of 500 characters becomes its first 300.
            return doc.text().substring(0, Math.min(300, doc.text().length()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A font failure is logged and the view is left as it was; nothing is thrown to the caller.
     */
    public static void setDescritionView(TextView mTextView, String text) {
        try {
            AppContext.getInstance().setDescriptionFont(mTextView, text);
        } catch (Exception e) {
            Log.e(TAG, "Error setting the font styling " + e);
        }
    }


    public static void setDescritionViewForCommunityQuestion(TextView mTextView, String text) {
        try {
            AppContext.getInstance().setDescriptionFont(mTextView, text);
            // isEmpty guards null before equals; only the exact text "1" gets the extra size, for
            // example a 42px dimension plus 1sp converted to 3px gives 45px.
            if (!TextUtils.isEmpty(text) && text.equals("1")) {
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels; a scaled
                // unit would convert the size a second time.
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.community_answer_txt_size) + DisplayUtils.convertSpToPx(1, AppContext.getInstance()));
            } else {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.community_answer_txt_size));
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting the font styling " + e);
        }
    }

    public static void setDescritionViewForCommunityAnswer(TextView mTextView, String text) {
        try {
            // Answers use the regular title font, while the question helper above uses the
            // description font.
            AppContext.getInstance().setRegularTitleFont(mTextView, text);
            if (!TextUtils.isEmpty(text) && text.equals("1")) {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.community_desc_text_size) + DisplayUtils.convertSpToPx(1, AppContext.getInstance()));
            } else {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.community_desc_text_size));
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting the font styling " + e);
        }
    }


    /**
     * Has no try/catch, so a font or resource error here reaches the caller.
     */
    public static void setMagazineTitleView(TextView mTextView, String text) {

        AppContext.getInstance().setSemiBoldFont(mTextView, text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.pn_tsize));
    }

    public static void setNotificationTitleView(TextView mTextView, String text) {

        AppContext.getInstance().setSemiBoldFont(mTextView, text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.pnl_tv_size));


    }


    public static void setNotificationDescriptionView(TextView mTextView, String text) {

        // Sets only the font, so the size from the layout stays.
        AppContext.getInstance().setRegularFont(mTextView, text);

    }

    public static void setChannelName(TextView mTextView, String text) {
        AppContext.getInstance().setRegularFont(mTextView, text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.nav_chanltxtsize));
    }


    /**
     * The channel, genre and follows helpers differ only in the dimension resource used for the
     * size.
     */
    public static void setChannelNameRecent(TextView mTextView, String text) {
        AppContext.getInstance().setRegularFont(mTextView, text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.chanl_name_rectn));
    }


    public static void setGenreName(TextView mTextView, String text) {
        AppContext.getInstance().setRegularFont(mTextView, text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.nav_nametxtsize));
    }


    public static void setFollowsTitlePage(TextView mTextView, String text) {
        AppContext.getInstance().setRegularFont(mTextView, text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.menu_filters_txt_size));


    }
}
