/*
 * Card holder for question posts. It draws the title as "Question : " followed by the text, with
 * the 10-character caption bold and in the caption colour. displayTitleView sets the font and size
 * on the holder's title view and then calls bindItem, which replaces the plain text with the
 * spanned version.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;

import java.util.List;

public class QuestionViewHolder extends BasicCardViewHolder {
    private static final String TAG = QuestionViewHolder.class.getSimpleName();

    public QuestionViewHolder(@NonNull View itemView,Activity activity,String pageName,OnNewsItemClickListener onNewsItemClickListener, String screenLocation) {
        super(itemView,activity,pageName,onNewsItemClickListener,screenLocation);
        ButterKnife.bind(this, itemView);
    }
    /**
     * Spans 0 to 10 cover exactly "Question :". A null or empty title still shows that caption
     * followed by two spaces.
     */
    private void bindItem(String title) {

        // Formats the title as "Question : <text>" with a bold, colored caption
       String textTitle = String.format("Question : %s ", TextUtils.isEmpty(title) ? "" : title);
        SpannableString ss1 = new SpannableString(textTitle);
        ss1.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.question_job_event_caption)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Writes to viewHolder.title, not to the holder passed into displayTitleView.
        viewHolder.title.setText(ss1);
    }

    @Override
    public void displayTitleView(BasicCardViewHolder holder, String title, List<String> largeImageList) {
        if (!TextUtils.isEmpty(title)) {
            String resolveLanguageId = Util.resolveLanguageId( String.valueOf(postObj.getLanguageId()), String.valueOf(postObj.getActualLanguageId()));
            // Applies the bold title font for the app language before the size and text are set.
            AppContext.getInstance().setBoldTitleFont(holder.title,AppContext.getInstance().getAppLanguageId());

            holder.title.setTextSize(25);
            holder.title.setText(title);
            // Replaces the plain title set just above with the captioned, spanned text.
            bindItem(title);
        } else {
            // An empty title skips the font and size changes but still shows the caption.
            bindItem(title);
        }
    }
}
