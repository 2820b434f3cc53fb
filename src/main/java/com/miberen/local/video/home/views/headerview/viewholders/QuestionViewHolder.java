/*
 * Card holder for question posts. It renders the title with a bold, coloured "Question :" prefix
 * in both the title view and the question view. displayTitleView decides which of the two is
 * visible, depending on the question flag.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

public class QuestionViewHolder extends BasicCardViewHolder {

    private static final String TAG = QuestionViewHolder.class.getSimpleName();
    @BindView(R.id.title)
    public TextView questionJobEventTitle;

    public QuestionViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener mItemClickListener, String screenLocation) {
        super(itemView, activity, pageName, mItemClickListener, screenLocation);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The label is 11 characters, and the spans cover indexes 0 to 10, styling "Question :" but
     * not the trailing space. An empty input still yields the label followed by two spaces.
     */
    private void bindItem(String string) {
        final String question_lable = "Question : ";
        string = (question_lable + (TextUtils.isEmpty(string) ? "" : string) + " ");
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.question_job_event_caption)), 0, question_lable.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, question_lable.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionJobEventTitle.setText(spannableString);
        // Both views get the same text, so switching visibility later shows the right title
        // without rebinding.
        questionTV.setText(spannableString);
    }

    @Override
    public void displayTitleView(String title, boolean question, String resolvedLanguageId) {
        if (TextUtils.isEmpty(title)) {
            questionJobEventTitle.setVisibility(View.GONE);
            questionTV.setVisibility(View.GONE);
        } else {
            if (question) {
                questionTV.setVisibility(View.VISIBLE);
                questionJobEventTitle.setVisibility(View.GONE);
                TypefaceUtils.adjustFontViews(new TextView[]{questionJobEventTitle}, resolvedLanguageId);
                bindItem(title);
            } else {
                questionTV.setVisibility(View.GONE);
                questionJobEventTitle.setVisibility(View.VISIBLE);
                questionJobEventTitle.setTextSize(25f);
                bindItem(title);
            }
        }
    }
}
