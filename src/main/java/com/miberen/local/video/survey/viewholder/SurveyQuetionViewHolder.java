/*
 * Renders one survey question in a RecyclerView and writes the user's answers back into its
 * QuestionModel. bind passes the model to bindData, which fills the number, title, tag and
 * reveal-options note, then has bindOptions rebuild the option views. Each option becomes a radio
 * button inside a new RadioGroup or a free-standing checkbox, decided by the model's isRadioButton
 * flag. Option check changes and each edit of the free-text opinion field update the model in
 * place. Each such change also reports it with the row position through
 * OnQuestionItemClickListener. The only state kept between binds is the current text watcher,
 * which is removed before the field is refilled.
 */
package com.miberen.local.video.survey.viewholder;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.survey.OnQuestionItemClickListener;
import com.miberen.local.video.survey.model.OpinionsModel;
import com.miberen.local.video.survey.model.QuestionModel;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class SurveyQuetionViewHolder extends RecyclerView.ViewHolder {

    public Activity activity;
    public final String pageName;
    private OnQuestionItemClickListener onQuestionItemClickListener;
    /**
     * Kept so the next bind can detach this watcher before the recycled field is refilled for
     * another question.
     */
    private TextWatcher otherOpinionWatcher;

    @BindView(R.id.question_number)
    TextView questionNumberTextView;

    @BindView(R.id.question_title)
    TextView questionTitleTextView;

    @BindView(R.id.question_sub_title)
    TextView questionSubTitleTextView;

    @BindView(R.id.question_reveal_options)
    TextView questionRevealOptions;

    @BindView(R.id.question_options_layout)
    LinearLayout questionOptionsLayout;

    @BindView(R.id.other_opinion_text)
    EditText otherOpinionTextView;

    public SurveyQuetionViewHolder(View itemView, Activity activity, String pageName, OnQuestionItemClickListener itemClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.onQuestionItemClickListener = itemClickListener;
    }

    private void bindData(final QuestionModel questionModel, int position) {
        if (questionModel != null) {
            questionNumberTextView.setText(String.valueOf(questionModel.getNum()));
            if (!TextUtils.isEmpty(questionModel.getQus())) {
                questionTitleTextView.setText(questionModel.getQus());
            }

            if (!TextUtils.isEmpty(questionModel.getTag())) {
                questionSubTitleTextView.setVisibility(View.VISIBLE);
                questionSubTitleTextView.setText(questionModel.getTag());
            } else {
                questionSubTitleTextView.setVisibility(View.GONE);
            }

            // The note appears only for questions whose options must not be revealed; otherwise
            // the line is hidden.
            if (!questionModel.isCanRevealOptions()) {
                questionRevealOptions.setVisibility(View.VISIBLE);
                questionRevealOptions.setText(R.string.dont_reveal_options);
            } else {
                questionRevealOptions.setVisibility(View.GONE);
            }

            bindOptions(questionModel, position);

            TypefaceUtils.setFontRegular(otherOpinionTextView, activity);

            // Detaching first stops setText from firing the old watcher, which would write this
            // question's text into the previous question's model.
            if (otherOpinionWatcher != null) {
                otherOpinionTextView.removeTextChangedListener(otherOpinionWatcher);
            }
            // The new watcher is added only after this setText, so filling the field from the
            // model does not report a change.
            otherOpinionTextView.setText(questionModel.getOtherOpinion());

            otherOpinionWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (onQuestionItemClickListener != null) {
                        questionModel.setOtherOpinion(editable.toString());
                        onQuestionItemClickListener.onQuestionOptionsClick(questionModel, position);
                    }
                }
            };
            otherOpinionTextView.addTextChangedListener(otherOpinionWatcher);
        }
    }

    private void bindOptions(final QuestionModel questionModel, final int position) {
        // Clearing first means a rebind shows only this question's options, not those of the
        // question the row showed before.
        questionOptionsLayout.removeAllViews();
        // A null or empty option list hides the options area.
        if (!CollectionUtils.isEmpty(questionModel.getOpinions())) {
            questionOptionsLayout.setVisibility(View.VISIBLE);
            List<OpinionsModel> optionsModelListList = questionModel.getOpinions();
            if (questionModel.isRadioButton()) {
                bindRadioButtonOptions(optionsModelListList, questionModel, position);
            } else {
                bindCheckBoxOptions(optionsModelListList, questionModel, position);
            }
        } else {
            questionOptionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh RadioGroup each bind, so only one option can be checked at a time. The group
     * is attached only after every button is built.
     */
    private void bindRadioButtonOptions(final List<OpinionsModel> optionsModelList, final QuestionModel questionModel, final int position) {
        try {
            RadioGroup radioGroup = new RadioGroup(activity);
            radioGroup.setOrientation(RadioGroup.VERTICAL);
            int i = 0;
            for (final OpinionsModel model : optionsModelList) {

                RadioButton radioButton = new RadioButton(activity);
                radioButton.setText(model.getName());

                TypefaceUtils.setFontRegular(radioButton, activity);

                radioButton.setTextColor(activity.getResources().getColor(R.color.white));
                LinearLayout.LayoutParams radioButtonParam = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins and padding here are raw pixels, while setTextSize uses scaled pixels.
                radioButtonParam.setMargins(0, 0, 0, 30);
                radioButton.setLayoutParams(radioButtonParam);

                radioButton.setPadding(20, 0, 0, 0);
                radioButton.setTextSize(14);
                radioButton.setButtonDrawable(R.drawable.question_radio_bt_design);
                if (!TextUtils.isEmpty(model.getId())) {
                    // A numeric id lets the group track the checked button. A non-numeric id
                    // throws, and the catch below leaves the group unattached, so no options show.
                    radioButton.setId(Integer.parseInt(model.getId()));
                }

                if (model.isChecked()) {
                    // Checked before the listener is attached, so restoring a saved answer does
                    // not report a change.
                    radioButton.setChecked(true);
                }

                radioGroup.addView(radioButton);

                // The option's index is captured so the listener writes back to the same list
                // slot.
                final int temp = i;

                // With option A checked, tapping B makes the group uncheck A. Two reports follow:
                // A with checked false, and B with checked true plus timestamp and coordinates.
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        if (onQuestionItemClickListener != null) {
                            model.setChecked(true);
                            // The selection time is the current UTC instant in milliseconds,
                            // stored as a string.
                            String ts = String.valueOf(Util.getCurrentUTCTime().getMillis());
                            model.setCreatedTs(ts);
                            // Coordinates are copied only when the shared location results hold
                            // non-empty values; otherwise the option keeps what it had.
                            LocationResults locationResults = LocationResults.getInstance();
                            if (locationResults != null) {
                                if (!TextUtils.isEmpty(locationResults.getLatitude())) {
                                    model.setCurrentLatitude(locationResults.getLatitude());
                                }

                                if (!TextUtils.isEmpty(locationResults.getLongitude())) {
                                    model.setCurrentLongitude(locationResults.getLongitude());
                                }

                            }
                            // The model object is already that list element, so this set stores it
                            // in the same place it came from. The list is then handed back to the
                            // question before reporting.
                            optionsModelList.set(temp, model);
                            questionModel.setOpinions(optionsModelList);
                            onQuestionItemClickListener.onQuestionOptionsClick(questionModel, position);
                        }
                    } else {
                        if (onQuestionItemClickListener != null) {
                            model.setChecked(false);
                            optionsModelList.set(temp, model);
                            questionModel.setOpinions(optionsModelList);
                            onQuestionItemClickListener.onQuestionOptionsClick(questionModel, position);
                        }
                    }
                });

                i++;
            }

            questionOptionsLayout.addView(radioGroup);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each checkbox is independent, so any number of options can be checked. Every box goes
     * straight into the options layout.
     */
    private void bindCheckBoxOptions(final List<OpinionsModel> optionsModelList, final QuestionModel questionModel, final int position) {
        try {
            int i = 0;
            for (final OpinionsModel model : optionsModelList) {
                CheckBox checkBox = new CheckBox(activity);
                checkBox.setText(model.getName());

                TypefaceUtils.setFontRegular(checkBox, activity);

                checkBox.setButtonDrawable(R.drawable.custom_checkbox_selector);
                checkBox.setTextColor(activity.getResources().getColor(R.color.white));
                LinearLayout.LayoutParams optionsParam = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                optionsParam.setMargins(0, 0, 0, 30);
                checkBox.setLayoutParams(optionsParam);

                checkBox.setPadding(20, 0, 0, 0);

                checkBox.setTextSize(14);

                if (!TextUtils.isEmpty(model.getId())) {
                    // A non-numeric id throws here. Boxes added before it stay visible, while the
                    // rest are never built.
                    checkBox.setId(Integer.parseInt(model.getId()));
                }

                checkBox.setLayoutParams(optionsParam);

                if (model.isChecked()) {
                    // Set before the listener is attached, so a restored answer is not reported
                    // again.
                    checkBox.setChecked(true);
                }
                questionOptionsLayout.addView(checkBox);
                final int temp = i;
                // Checking records the time and current coordinates like a radio option does.
                // Unchecking only clears the flag, and both cases report the question with its
                // position.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        if (onQuestionItemClickListener != null) {
                            model.setChecked(true);
                            String ts = String.valueOf(Util.getCurrentUTCTime().getMillis());
                            model.setCreatedTs(ts);
                            LocationResults locationResults = LocationResults.getInstance();
                            if (locationResults != null) {
                                if (!TextUtils.isEmpty(locationResults.getLatitude())) {
                                    model.setCurrentLatitude(locationResults.getLatitude());
                                }

                                if (!TextUtils.isEmpty(locationResults.getLongitude())) {
                                    model.setCurrentLongitude(locationResults.getLongitude());
                                }

                            }
                            optionsModelList.set(temp, model);
                            questionModel.setOpinions(optionsModelList);
                            onQuestionItemClickListener.onQuestionOptionsClick(questionModel, position);
                        }
                    } else {
                        if (onQuestionItemClickListener != null) {
                            model.setChecked(false);
                            optionsModelList.set(temp, model);
                            questionModel.setOpinions(optionsModelList);
                            onQuestionItemClickListener.onQuestionOptionsClick(questionModel, position);
                        }
                    }
                });
                i++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point from the adapter. The position is passed on so every change report identifies
     * this row.
     */
    public void bind(final QuestionModel questionModel, final int position) {
        bindData(questionModel, position);
    }
}
