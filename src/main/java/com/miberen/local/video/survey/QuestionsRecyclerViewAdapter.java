/*
 * Feeds a list of QuestionModel items into a RecyclerView, using one layout for every question.
 * Each holder gets the activity, the page name and the click listener when it is created, and gets
 * a question and its position when it is bound. The list is kept by reference and read on each
 * call.
 */
package com.miberen.local.video.survey;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.survey.model.QuestionModel;
import com.miberen.local.video.survey.viewholder.SurveyQuetionViewHolder;

import java.util.List;

public class QuestionsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<QuestionModel> questionModels;
    private OnQuestionItemClickListener onQuestionItemClickListener;
    private String pageName;
    private Activity activity;
    public QuestionsRecyclerViewAdapter(Activity activity,List<QuestionModel> questionModels,String pageName, OnQuestionItemClickListener onQuestionItemClickListener) {
        this.activity=activity;
        this.questionModels=questionModels;
        this.pageName=pageName;
        this.onQuestionItemClickListener=onQuestionItemClickListener;
    }

    @Override
    public int getItemCount() {
        return questionModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a SurveyQuetionViewHolder, so this check passes for
        // all of them.
        if(holder instanceof SurveyQuetionViewHolder){
            QuestionModel model=questionModels.get(position);
            ((SurveyQuetionViewHolder) holder).bind(model,position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses a single layout whatever viewType is, since getItemViewType is not overridden.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_item_layout,parent,false);
        return new SurveyQuetionViewHolder(view,activity,pageName,onQuestionItemClickListener);
    }
}
