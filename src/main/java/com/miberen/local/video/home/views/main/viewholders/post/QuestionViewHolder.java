/*
 * Shows a question card that reuses the basic card's binding but renders its title as "Question :
 * <title> ". The `Question :` prefix is bold and blue, and the result goes into `questionTV`.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.pagination.OnNewsItemClickListener;

import java.util.List;

public class QuestionViewHolder extends BasicCardViewHolder {

	private static final String TAG = "QuestionViewHolder";
	/**
	 * The base constructor runs first, then views are bound to this holder again for the subclass.
	 */
	public QuestionViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation, List<String> contentParams) {
		super(itemView, activity, pageName, newsItemClickListener, screenLocation, contentParams);
		ButterKnife.bind(this, itemView);
	}

	/**
	 * A null or empty title becomes "", so the text is "Question :  " and the 10-character prefix
	 * span still fits.
	 */
	private void bindItem(final String title) {

		String titleName = TextUtils.isEmpty(title)
				? ""
				: title;

		// For the title "Why?" this gives "Question : Why? ", 16 characters, of which indices 0 to
		// 9 are styled.
		String string = String.format("Question : %s ", titleName);

		// Highlight the "Question :" prefix (first 10 characters)
		SpannableString spannableString = new SpannableString(string);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.blue_color));
		StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
		spannableString.setSpan(foregroundColorSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(bss, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		questionTV.setText(spannableString);
	}

	/**
	 * Replaces the base title display; the two language ids are accepted but do not affect the
	 * output here.
	 */
	@Override
	public void displayTitleView(String title, String publishedLanguageId, String videoPublishedLangId) {
		// An empty title is still bound, so a recycled view does not keep its old text.
		if (!TextUtils.isEmpty(title)) {
			// The plain title is set first and then replaced at once by the styled text from
			// `bindItem`.
			questionTV.setText(title);
			bindItem(title);
		} else {
			bindItem(title);
		}
	}


}
