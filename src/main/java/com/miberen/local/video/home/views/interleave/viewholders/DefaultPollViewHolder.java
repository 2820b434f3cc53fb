/*
 * Shows a community poll card as one inflated row per option, each with text, optional image,
 * percentage, progress bar and optional vote count. bindDefaultPollViewHolder rebuilds the rows on
 * every bind and remembers the post in boundPost. Percentages stay blurred until the poll is live
 * or the user has voted. Tapping a row's progress bar posts the vote through
 * requestForMultiPollClick. On a success response it records the choice on the post, merges the
 * returned counts with changeCommunitysetOptions and rebinds if the holder still shows that post.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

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

import androidx.annotation.NonNull;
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
    private static final String TAG = DefaultPollViewHolder.class.getSimpleName();

    /**
     * Container that receives the per-option rows. It is emptied at the start of each bind.
     */
    @Nullable
    @BindView(R.id.progress_layout)
    public LinearLayout progress_layout;

    /**
     * The post most recently bound here. The vote callback compares against it so a holder
     * recycled for another post is not redrawn with the wrong data.
     */
    private CommunityPost boundPost;

    public DefaultPollViewHolder(@NonNull View itemView, Activity activity, String pageName, OnNewsItemClickListener onNewsItemClickListener, String screenLocation) {
        super(itemView, activity, pageName, onNewsItemClickListener, screenLocation);
        // Fills progress_layout plus the base card fields inherited from BasicCardViewHolder.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Copies count, result and total count from the response options onto the post's options with
     * the same id. For example, a response of [{id b, count 3, result 60}] against post options a,
     * b, c updates only b. Options the response leaves out keep their old values, and an empty
     * list on either side changes nothing.
     */
    private void changeCommunitysetOptions(List<Option> optionList, CommunityPost postObj) {
        if (null == postObj.getOptions() || postObj.getOptions().size() <= 0)
            return;

        if (null == optionList || optionList.size() <= 0)
            return;


        for (Option votedOption : optionList) {// each item from Your Vote
            for (Option option : postObj.getOptions()) {// each item from options
                if (votedOption.getId().equals(option.getId())) {
                    option.setCount(votedOption.getCount());
                    option.setResult(votedOption.getResult());
                    option.setTotalCount(votedOption.getTotalCount());
                    break;
                }
            }
        }
    }

    /**
     * Builds the vote request body; uid is the post id and options is the chosen option id. If put
     * throws, the exception is printed and the partly filled object is still returned.
     */
    private JSONObject createJsonPercentagerequest(String options, String uid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AppContext.getUserId_2());
            jsonObject.put("postId", uid);
            jsonObject.put("options", options);
            jsonObject.put("anonymous", AppContext.getAnonymousStatus());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Removes the blur from the percentage text and gives the bar the drawable at progressIndex.
     * It then animates progress from 0 up to the option's result over 500 ms with a decelerating
     * curve.
     */
    private void displayOptionsUnBlurred(TextView ratingtv,
                                         ProgressBar multipollpb,
                                         Option option, TypedArray progressDrawables, int progressIndex) {

        ratingtv.getPaint().setMaskFilter(null);

        multipollpb.setProgressDrawable(progressDrawables.getDrawable(progressIndex));
        multipollpb.setProgress(option.getResult());

        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(multipollpb, "progress", 0, option.getResult());
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();

    }


    @Override
    public void bindDefaultPollViewHolder(CommunityPost postObj, String appLanguageId) {
        // Reads the post id once so the click listeners created below all capture the same value.
        final String postId = postObj.getPostId();
        boundPost = postObj;
        progress_layout.removeAllViews();
        final List<Option> options = postObj.getOptions();
        // The typed array must be recycled. The finally block does this on every path, including
        // the early return when there are no options.
        TypedArray progressDrawables = activity.getResources().obtainTypedArray(R.array.progressDrawables);
        try {
            if (null == options || options.size() == 0) {
                return;
            }

            // Id of the option the user voted for; it stays null when the post carries no vote.
            String userOptionId = null;
            if (null != postObj.getYou()) {
                userOptionId = postObj.getYou().getOptions();
            }

            // Ids of options flagged as the answer. A non-empty list turns the labels into Correct
            // or Wrong instead of marking only the user's pick.
            List<String> answerOptions = new ArrayList<>();
            for (Option option : options) {
                if (option.isAnswer()) {
                    answerOptions.add(option.getId());
                }
            }

            //inflate dynamic layout
            int progressIndex = -1;
            // Rows are inflated fresh on each bind, so views left untouched here keep their layout
            // defaults rather than values from an earlier post.
            for (final Option option : options) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.poll_progress_layout, null, false);

                final TextView ratingtv = (TextView) layout.findViewById(R.id.ratingtv);
                ImageView ivImage = (ImageView) layout.findViewById(R.id.poll_imageView);
                final ProgressBar multipollpb = (ProgressBar) layout.findViewById(R.id.multipollPb);
                TextView rightWrongTv = (TextView) layout.findViewById(R.id.contenttv_name);
                TextView contenttv = (TextView) layout.findViewById(R.id.contenttv);
                TextView countTv = (TextView) layout.findViewById(R.id.countTv);
                contenttv.setText(option.getName());
                TypefaceUtils.adjustFontViews(new TextView[]{contenttv}, appLanguageId);
                // Labels and vote counts are set only when the option has a name and the user has
                // voted.
                if (!TextUtils.isEmpty(option.getName())
                        && !TextUtils.isEmpty(userOptionId)) {
                    // With answers {a} and a user vote of b, row a reads Correct, row b reads
                    // Wrong and every other row hides its label.
                    if (!CollectionUtils.isEmpty(answerOptions)) {
                        if (answerOptions.contains(option.getId())) {
                            rightWrongTv.setVisibility(View.VISIBLE);
                            rightWrongTv.setText("Correct");
                            rightWrongTv.setTextColor(activity.getResources().getColor(R.color.green_color));

                        } else if (option.getId().equals(userOptionId)) {
                            rightWrongTv.setVisibility(View.VISIBLE);
                            rightWrongTv.setText("Wrong");
                            rightWrongTv.setTextColor(activity.getResources().getColor(R.color.colorAccent));

                        } else {
                            rightWrongTv.setVisibility(View.GONE);
                        }
                    } else if (option.getId().equals(userOptionId)) {
                        rightWrongTv.setVisibility(View.VISIBLE);
                        rightWrongTv.setText(activity.getString(R.string.you_label));
                    } else {
                        contenttv.setText(option.getName());
                        rightWrongTv.setVisibility(View.GONE);
                    }

                    if (postObj.isDisplayVotes()) {
                        countTv.setVisibility(View.VISIBLE);
                        // Exactly one vote uses the singular word; 0 or 2 give "0 votes" or "2
                        // votes".
                        if (option.getCount() == 1) {
                            countTv.setText(option.getCount() + " vote");
                        } else {
                            countTv.setText(option.getCount() + " votes");
                        }

                    }
                }
                if (!TextUtils.isEmpty(option.getImageUrl())) {
                    ivImage.setVisibility(View.VISIBLE);
                    // The image row is made visible whenever a URL exists, but Glide loads it only
                    // when the activity is still a usable context.
                    if (Utils.isValidContextForGlide(activity)) {
                        Glide.with(activity).load(option.getImageUrl())
                                .placeholder(R.drawable.placeholder_community_cards)
                                .error(R.drawable.placeholder_community_cards).into(ivImage);
                    }
                }
                ratingtv.setVisibility(View.VISIBLE);
                // The percentage text is always filled in; the branch below decides whether it is
                // readable or blurred.
                ratingtv.setText(option.getResult() + "%");

                // Results are shown for live polls or once the user has voted; otherwise they stay blurred
                if (postObj != null && postObj.isLive()) {
                    // progressIndex starts at -1 and nothing in the loop changes it, so this check
                    // sets it to 0 and each row gets the first drawable of the array.
                    if (progressIndex < 0 || progressDrawables.length() <= progressIndex) {
                        progressIndex = 0;
                    }
                    displayOptionsUnBlurred(ratingtv, multipollpb, option, progressDrawables, progressIndex);
                } else if (postObj != null && postObj.getYou() != null && !TextUtils.isEmpty(postObj.getYou().getOptions())) {
                    if (progressIndex < 0 || progressDrawables.length() <= progressIndex) {
                        progressIndex = 0;
                    }
                    displayOptionsUnBlurred(ratingtv, multipollpb, option, progressDrawables, progressIndex);
                } else {
                    // Blurs the percentage so results stay hidden until the user votes.
                    Util.applyBlurMaskFilter(ratingtv, BlurMaskFilter.Blur.NORMAL);
                }

                final String optionId = option.getId();
                // A tap on the bar is the vote action for this option.
                multipollpb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Util.checkBlockedStatus(activity)) {
                            return;
                        }
                        // Only a post with a non-null You whose options are still empty goes on to
                        // vote. Any recorded choice shows the already-participated message
                        // instead.
                        if (null == postObj || null == postObj.getYou() || !TextUtils.isEmpty(postObj.getYou().getOptions())) {
                            Toast.makeText(activity, R.string.already_participated, Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                                // With live option selection enabled, the vote is sent only while
                                // isPollActive holds for the end time. Otherwise it is sent
                                // without a time check.
                                if(Util.isLiveOptionSelectEnabled()){
                                    if(postObj!=null && isPollActive(postObj.getEndTs()))
                                    {
                                        requestForMultiPollClick(postId, optionId, postObj, appLanguageId);
                                    }
                                    else
                                    {
                                        Toast.makeText(activity, "Poll is currently expired", Toast.LENGTH_SHORT).show();

                                    }
                                }
                                else {
                                    requestForMultiPollClick(postId, optionId, postObj, appLanguageId);

                                }
                            }


                    }
                });
                // Rows are appended in the order of the post's option list.
                progress_layout.addView(layout);
            }
        } finally {
            progressDrawables.recycle();
        }
    }

    /**
     * Compares endTs with the current UTC time from getMillis, so it is read as milliseconds since
     * the epoch. For example, endTs "1000" against a current time of 2000 returns false. An empty
     * or unparsable endTs returns true.
     */
    private boolean isPollActive(String endTs) {
        boolean isPollActive = true;

        try {
            if (!TextUtils.isEmpty(endTs)) {
                long endTime = Long.parseLong(endTs);
                DateTime dtUTC = new DateTime(DateTimeZone.UTC);
                long localTimestamp = dtUTC.getMillis();
                if (localTimestamp > endTime) {
                    isPollActive = false;
                }
            }
        } catch (Exception ex) {
            // an unparsable end time keeps the poll active
        }

        return isPollActive;
    }

    /**
     * Posts the chosen option and, on success, updates the post in memory and redraws the card
     * from it.
     */
    private void requestForMultiPollClick(String postId, final String options, final CommunityPost postObj, String appLanguageId) {
        JSONObject postMultipollReq = createJsonPercentagerequest(options, postId);
        String url = Util.appendApiKey("https://api.localfeed.example/rest-2/restapi/answers/answerpoll");
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, postMultipollReq,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (null == jsonObject) {
                            return;
                        }

                        PollResponse pollPostResponse = new Gson().fromJson(jsonObject.toString(),
                                PollResponse.class);

                        if (null == pollPostResponse) {
                            return;
                        }

                        // Only the exact value "success" updates the post. Any other value leaves
                        // it as it was.
                        if (pollPostResponse.getSuccess().equals("success")) {
                            // Recording the choice first makes the rebind show unblurred results
                            // and labels, and makes later taps show the already-participated
                            // message.
                            postObj.getYou().setOptions(options);
                            changeCommunitysetOptions(pollPostResponse.getOptions(), postObj);
                            // Identity check against boundPost: if the holder now shows a
                            // different post, the redraw is skipped. The updated post object still
                            // shows the vote when it is bound again.
                            if (boundPost == postObj) {
                                bindDefaultPollViewHolder(postObj, appLanguageId);
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Failures are only logged. The post keeps no recorded vote, so tapping again
                // sends another request.
                Log.e(TAG, "error while fetching the response");
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }

    /**
     * An empty title clears the title view so a recycled holder does not keep an older title.
     */
    @Override
    public void displayTitleView(BasicCardViewHolder holder, String title, List<String> largeImageList) {
        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
        } else {
            holder.title.setText("");
        }
    }
}
