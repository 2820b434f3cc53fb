/*
 * Declares one callback that receives a question model and an integer index.
 */
package com.miberen.local.video.survey;

import com.miberen.local.video.survey.model.QuestionModel;

public interface OnQuestionItemClickListener {

    void onQuestionOptionsClick(QuestionModel questionModel, int idx);

}
