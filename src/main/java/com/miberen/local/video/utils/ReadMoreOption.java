package com.miberen.local.video.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miberen.local.video.survey.ReadMoreActivity;

/**
 * Shortens a long text in a TextView and appends a clickable "more" label. Depending on the
 * length type the text is cut after a number of lines or characters and expands in place (with a
 * "less" label to shorten it again), or is cut after a number of lines and opens the full text on
 * the Read More screen. Configure it with {@link Builder}.
 */
public class ReadMoreOption {

    /** Cut after textLength lines; "more" expands in place. */
    public static final int TYPE_LINE = 1;
    /** Cut after textLength characters; "more" expands in place. */
    public static final int TYPE_CHARACTER = 2;
    /** Cut after textLength lines; "more" opens the full text on the Read More screen. */
    public static final int TYPE_LINE_OPEN_SCREEN = 3;

    private final Context context;
    private final int textLengthType;
    private final int textLength;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;
    private final boolean expandAnimation;

    private ReadMoreOption(Builder builder) {
        this.context = builder.context;
        this.textLengthType = builder.textLengthType;
        this.textLength = builder.textLength;
        this.moreLabel = builder.moreLabel;
        this.lessLabel = builder.lessLabel;
        this.moreLabelColor = builder.moreLabelColor;
        this.lessLabelColor = builder.lessLabelColor;
        this.labelUnderLine = builder.labelUnderLine;
        this.expandAnimation = builder.expandAnimation;
    }

    /**
     * Shows text in textView, shortened when it is longer than allowed.
     *
     * @param pageName    screen the text is on, passed on to the Read More screen as "origin"
     * @param title       title for the Read More screen ("name" extra)
     * @param description full (HTML) text for the Read More screen ("description" extra)
     */
    public void addReadMoreTo(final TextView textView, final Spanned text, final String pageName,
                              final String title, final String description) {
        textView.setText(text);
        if (textLengthType == TYPE_CHARACTER) {
            if (text.length() > textLength) {
                showShortened(textView, text, Math.max(0, textLength), pageName, title, description);
            }
            return;
        }
        textView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = textView.getLayout();
                if (layout == null || textLength <= 0 || layout.getLineCount() <= textLength) {
                    return;
                }
                int end = layout.getLineEnd(textLength - 1);
                // Leave room on the last line for the label.
                end = Math.max(0, end - moreLabel.length() - 1);
                showShortened(textView, text, end, pageName, title, description);
            }
        });
    }

    private void showShortened(final TextView textView, final Spanned text, int end,
                               final String pageName, final String title, final String description) {
        SpannableStringBuilder shortened = new SpannableStringBuilder(text, 0, Math.min(end, text.length()));
        shortened.append(moreLabel);
        shortened.setSpan(new LabelSpan(moreLabelColor) {
            @Override
            public void onClick(View widget) {
                if (textLengthType == TYPE_LINE_OPEN_SCREEN) {
                    Intent intent = new Intent(context, ReadMoreActivity.class);
                    intent.putExtra("name", title);
                    intent.putExtra("description", description != null ? description : Html.toHtml(text));
                    intent.putExtra("origin", pageName);
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } else {
                    showExpanded(textView, text, pageName, title, description);
                }
            }
        }, shortened.length() - moreLabel.length(), shortened.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        animateChange(textView);
        textView.setText(shortened);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showExpanded(final TextView textView, final Spanned text, final String pageName,
                              final String title, final String description) {
        SpannableStringBuilder full = new SpannableStringBuilder(text);
        full.append(lessLabel);
        full.setSpan(new LabelSpan(lessLabelColor) {
            @Override
            public void onClick(View widget) {
                addReadMoreTo(textView, text, pageName, title, description);
            }
        }, full.length() - lessLabel.length(), full.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        animateChange(textView);
        textView.setText(full);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void animateChange(TextView textView) {
        if (expandAnimation && textView.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
        }
    }

    /** Clickable label drawn in the label colour, underlined only when asked. */
    private abstract class LabelSpan extends ClickableSpan {
        private final int color;

        LabelSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(labelUnderLine);
        }
    }

    /** Settings for a ReadMoreOption; by default two lines, expanding in place. */
    public static class Builder {
        private final Context context;
        private int textLengthType = TYPE_LINE;
        private int textLength = 2;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = 0xFF1E88E5;
        private int lessLabelColor = 0xFF1E88E5;
        private boolean labelUnderLine;
        private boolean expandAnimation;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textLengthType(int type) {
            this.textLengthType = type;
            return this;
        }

        public Builder textLength(int length) {
            this.textLength = length;
            return this;
        }

        public Builder moreLabel(String label) {
            this.moreLabel = label != null ? label : "";
            return this;
        }

        public Builder lessLabel(String label) {
            this.lessLabel = label != null ? label : "";
            return this;
        }

        public Builder moreLabelColor(int color) {
            this.moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            this.lessLabelColor = color;
            return this;
        }

        public Builder labelUnderLine(boolean underline) {
            this.labelUnderLine = underline;
            return this;
        }

        public Builder expandAnimation(boolean animate) {
            this.expandAnimation = animate;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
