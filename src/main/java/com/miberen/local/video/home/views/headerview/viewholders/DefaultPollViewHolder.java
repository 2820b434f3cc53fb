/*
 * Renders a poll card as one row per option, each showing a percentage, a vote count and a label
 * marking the correct answer, a wrong pick or the user's own choice. bindDefaultPollViewHolder
 * rebuilds all rows on every call and shows the percentages blurred until the post is live or the
 * user has voted. Tapping a row's progress bar posts that choice through Volley. A success reply
 * updates the shared CommunityPost in place, merges the new counts into its options and rebinds
 * the card. boundPost records which post the holder shows, so a late reply redraws the card only
 * if the holder has not been reused for another post.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Option;
import com.miberen.local.video.community.model.PollResponse;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultPollViewHolder extends BasicCardViewHolder {

    private final static String TAG = DefaultPollViewHolder.class.getSimpleName();
    @BindView(R.id.title)
    public TextView titleView;

    @BindView(R.id.progress_layout)
    @Nullable
    public LinearLayout progress_layout;

    /**
     * The post most recently passed to bindDefaultPollViewHolder. The network callback compares
     * against it by identity to detect that the holder was recycled while the request was in
     * flight.
     */
    private CommunityPost boundPost;

    public DefaultPollViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener mItemClickListener, String screenLocation) {
        super(itemView, activity, pageName, mItemClickListener, screenLocation);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void displayLabelName(CommunityPost item) {
        if (genreName != null) {
            genreName.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayTitleView(String title, boolean question, String resolvedLanguageId) {

        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            TypefaceUtils.adjustFontViews(new TextView[]{titleView}, resolvedLanguageId);
        } else {
            titleView.setVisibility(View.GONE);
        }
        questionTV.setVisibility(View.GONE);

    }

    @Override
    public void setImageView(Activity activity, CommunityPost postObj, int index, int position) {

    }

    @Override
    public void bindDefaultPollViewHolder(CommunityPost postObj, String resolvedLanguageId) {
        rootLayoutView.setCardBackgroundColor(activity.getResources().getColor(R.color.poll_bg_color));
        final String postId = postObj.getPostId();
        boundPost = postObj;

        // Clearing first matters because this holder is reused for other posts and is rebound
        // after voting.
        progress_layout.removeAllViews();
        final List<Option> options = postObj.getOptions();

        // The TypedArray must be recycled on every exit path, including the early return for an
        // empty list. The finally block below handles that.
        final TypedArray progressDrawables = activity.getResources().obtainTypedArray(R.array.progressDrawables);
        try {
            if (options == null || options.size() == 0) {
                return;
            }

            // Null when the user has not voted. The labels and vote counts are shown only when
            // this is non-empty.
            String userSelectedOption = null;

            if (postObj.getYou() != null) {
                userSelectedOption = postObj.getYou().getOptions();
            }

            // Starts at -1 so the first pre-increment gives 0. With 3 drawables and 4 options the
            // rows get indexes 0, 1, 2, 0.
            int currentColorIndex = -1;
            // Ids of every option flagged as an answer. When this list is non-empty the poll is
            // treated as a quiz with correct and wrong labels; otherwise only the user's own pick
            // is labelled.
            List<String> answersArray = new ArrayList<>();
            for (Option option : options) {
                if (option.isAnswer()) {
                    answersArray.add(option.getId());
                }
            }

            for (Option option : options) {
                LayoutInflater inflater = (LayoutInflater) activity.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent. The row is attached later through
                // progress_layout.addView.
                View v = inflater.inflate(R.layout.header_feed_poll_progress_layout, null, false);
                TextView ratingTV = (TextView) v.findViewById(R.id.ratingtv);
                ImageView pollImageView = (ImageView) v.findViewById(R.id.poll_imageView);
                ProgressBar mProgress = (ProgressBar) v.findViewById(R.id.multipollPb);
                TextView optionName = (TextView) v.findViewById(R.id.contenttv_name);
                TextView content = (TextView) v.findViewById(R.id.contenttv);

                TextView count = (TextView) v.findViewById(R.id.countTv);
                content.setText(option.getName());
                TypefaceUtils.adjustFontViews(new TextView[]{content}, resolvedLanguageId);

                if (!TextUtils.isEmpty(option.getName())) {
                    if (!TextUtils.isEmpty(userSelectedOption)) {
                        if (!CollectionUtils.isEmpty(answersArray)) {
                            // Correct options are labelled even when the user picked another one,
                            // so the user sees both the right answer and their wrong pick.
                            if (answersArray.contains(option.getId())) {
                                optionName.setVisibility(View.VISIBLE);
                                optionName.setText("Correct");
                                optionName.setTextColor(activity.getResources().getColor(R.color.green_color));
                            } else if (option.getId().equals(userSelectedOption)) {
                                optionName.setVisibility(View.VISIBLE);
                                optionName.setText("Wrong");
                                optionName.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                            } else {
                                optionName.setVisibility(View.GONE);
                            }
                        } else {

                            if (option.getId().equals(userSelectedOption)) {
                                optionName.setVisibility(View.VISIBLE);
                                optionName.setText(activity.getString(R.string.you_label));
                            } else {
                                content.setText(option.getName());
                                optionName.setVisibility(View.GONE);
                            }

                        }
                        // The vote count appears only after the user has voted and when the post
                        // allows it. A count of exactly 1 gets the singular "vote".
                        if (postObj.isDisplayVotes()) {
                            count.setVisibility(View.VISIBLE);
                            if (option.getCount() == 1)
                                count.setText(option.getCount() + " vote");
                            else
                                count.setText(option.getCount() + " votes");
                        }
                    }
                }
                if (!TextUtils.isEmpty(option.getImageUrl())) {
                    pollImageView.setVisibility(View.VISIBLE);
                    if (Utils.isValidContextForGlide(activity)) {
                        Glide.with(activity).load(option.getImageUrl())
                                .placeholder(R.drawable.placeholder_community_cards)
                                .error(R.drawable.placeholder_community_cards)
                                .into(pollImageView);
                    }
                }
                ratingTV.setVisibility(View.VISIBLE);
                ratingTV.setText(option.getResult() + "%");
                // The live and voted conditions apply to the whole post, so every row in one bind
                // takes the same branch. The colour index therefore advances only when rows are
                // drawn unblurred.
                if (postObj != null && postObj.isLive()) {

                    if (++currentColorIndex < 0 || progressDrawables.length() <= currentColorIndex) {
                        currentColorIndex = 0;                                          // wrap around to stay inside the drawable array
                    }
                    displayOptionsUnBlurred(ratingTV, mProgress, option, progressDrawables, currentColorIndex);

                } else if (postObj != null && postObj.getYou() != null && (!TextUtils.isEmpty(postObj.getYou().getOptions()))) {

                    if (++currentColorIndex < 0 || progressDrawables.length() <= currentColorIndex) {
                        currentColorIndex = 0;                                          // wrap around to stay inside the drawable array
                    }
                    displayOptionsUnBlurred(ratingTV, mProgress, option, progressDrawables, currentColorIndex);


                } else {
                    // Before voting on a non-live post the percentage stays blurred and the bar is
                    // left without a drawable or animation.
                    Util.applyBlurMaskFilter(ratingTV, BlurMaskFilter.Blur.NORMAL);
                }


                // Copied into a final local so the click listener can capture this row's id.
                final String finalId = option.getId();

                mProgress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: blocked user, then already voted or no vote holder,
                        // then an optional check that the poll has not expired.
                        if (Util.checkBlockedStatus(activity)) {
                            return;
                        }
                        // A null getYou() is also reported as already participated, because the
                        // success callback needs getYou() to store the choice.
                        if (postObj == null || postObj.getYou() == null || (!(TextUtils.isEmpty(postObj.getYou().getOptions())))) {
                            Toast.makeText(activity, R.string.already_participated, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (Util.isLiveOptionSelectEnabled()) {
                            if (postObj != null && isPollActive(postObj.getEndTs())) {
                                requestForMultiPollClick(postId, finalId, postObj, resolvedLanguageId);
                            } else {
                                Toast.makeText(activity, "Poll is currently expired", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            requestForMultiPollClick(postId, finalId, postObj, resolvedLanguageId);

                        }


                    }
                });
                progress_layout.addView(v);

            }
        } finally {
            progressDrawables.recycle();
        }
    }

    /**
     * Returns false only when endTs1 parses as epoch milliseconds earlier than the current UTC
     * time. An empty or unparseable value counts as active.
     */
    private boolean isPollActive(String endTs1) {

        try {
            if (!TextUtils.isEmpty(endTs1)) {
                final DateTime now = new DateTime(DateTimeZone.UTC);
                final long endTime = Long.parseLong(endTs1);


                if (now.getMillis() > endTime) {
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            return true;
        }


        return true;
    }

    /**
     * Removes any mask filter from the percentage text. It then colours the bar with the drawable
     * at currentColorIndex and animates the bar from 0 up to the option's result over 500 ms with
     * deceleration.
     */
    private void displayOptionsUnBlurred(TextView progressTv, ProgressBar mProgress, Option model, TypedArray progressDrawable, int currentColorIndex) {
        progressTv.getPaint().setMaskFilter(null);
        mProgress.setProgressDrawable(progressDrawable.getDrawable(currentColorIndex));

        mProgress.setProgress(model.getResult());
        ObjectAnimator anim = ObjectAnimator.ofInt(mProgress, "progress", 0, model.getResult());
        anim.setDuration(500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Sends the choice and, only on a "success" reply, records it on postObj and merges the
     * returned counts. A failure is only logged, so the post stays unvoted and the user can tap
     * again.
     */
    private void requestForMultiPollClick(final String postId, final String option, final CommunityPost postObj, String resolvedLanguageId) {
        JSONObject jsonRequest = createJsonPercentagerequest(option, postId);
        String pollResponseUrl = Util.appendApiKey("https://api.polls.example/pvrest-2/restapi/answers/answerpoll");

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, pollResponseUrl, jsonRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                PollResponse pollResponse = new Gson().fromJson(response.toString(), PollResponse.class);
                if (pollResponse == null) {
                    return;
                }
                if ("success".equals(pollResponse.getSuccess())) {
                    postObj.getYou().setOptions(option);
                    changeCommunitysetOptions(pollResponse.getOptions(), postObj);
                    // Identity check: if the holder now shows another post, the model is still
                    // updated but the visible card is left alone.
                    if (boundPost == postObj) {
                        bindDefaultPollViewHolder(postObj, resolvedLanguageId);
                    }
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "error while fetching the response");
            }
        });
        // Sent without retries, so a failed attempt is not posted a second time.
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);

    }

    /**
     * Builds the request body from the user id, post id, chosen option id and the anonymous flag.
     * If a put fails, the exception is printed and the object is returned with whatever fields
     * were set.
     */
    private JSONObject createJsonPercentagerequest(String newOption, String postId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userId", AppContext.getUserId_2());
            jsonObject.put("postId", postId);
            jsonObject.put("options", newOption);
            jsonObject.put("anonymous", AppContext.getAnonymousStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * For each option in the reply, finds the local option with the same id and copies its count,
     * result and total count. Reply options with no local match are ignored, and an empty list on
     * either side leaves the post unchanged.
     */
    private void changeCommunitysetOptions(List<Option> options, CommunityPost communityPost) {

        if (communityPost.getOptions() != null && communityPost.getOptions().size() > 0 && options != null && options.size() > 0)
            for (Option ownoption : options) {
                for (Option j : communityPost.getOptions()) {
                    if (ownoption.getId().equals(j.getId())) {
                        j.setCount(ownoption.getCount());
                        j.setResult(ownoption.getResult());
                        j.setTotalCount(ownoption.getTotalCount());
                        break;
                    }
                }
            }
    }

}
