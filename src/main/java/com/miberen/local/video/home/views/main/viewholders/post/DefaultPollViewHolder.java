/*
 * Renders a poll or quiz card as one inflated row per option, each with a percentage, a progress
 * bar, an optional image and a vote count. Tapping an option's bar posts the vote to the answer
 * endpoint. A successful reply is merged into the post's option counts, and the card is redrawn if
 * it still shows the same post. boundPost records which post the holder currently displays, so
 * replies that arrive after the holder was recycled still update their post but leave the views
 * alone. Whether percentages are readable or blurred depends on the post being live or the user
 * already having voted.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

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
import com.miberen.local.video.interfaces.OnPollParticipationListener;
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
    @BindView(R.id.progress_layout)
    @Nullable
    public LinearLayout progress_layout;
    private static final String TAG = DefaultPollViewHolder.class.getSimpleName();
    /**
     * Optional. It is notified only after a vote is accepted and merged.
     */
    private OnPollParticipationListener pollParticipationListener;
    /**
     * Set at the start of every bind. The vote callback compares its post against this by
     * reference to decide whether to redraw.
     */
    private CommunityPost boundPost;

    public DefaultPollViewHolder(View view, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation, OnPollParticipationListener pollParticipationListener, List<String> contentParams) {
        super(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
        ButterKnife.bind(this, view);
        this.pollParticipationListener = pollParticipationListener;
    }

    /**
     * Merges server counts into the post's own Option objects by matching ids. Count, result and
     * totalCount are copied from the first option with the same id. Response options with no
     * matching id are ignored, and nothing happens when either list is null or empty.
     */
    private void changeCommunitysetOptions(List<Option> option, CommunityPost postObj) {
        if (postObj.getOptions() != null && postObj.getOptions().size() > 0
                && option != null && option.size() > 0) {
            for (Option optionResp : option) {
                for (Option option1 : postObj.getOptions()) {
                    if (optionResp.getId().equals(option1.getId())) {
                        option1.setCount(optionResp.getCount());
                        option1.setResult(optionResp.getResult());
                        option1.setTotalCount(optionResp.getTotalCount());
                        break;
                    }
                }
            }
        }
    }

    /**
     * A JSONException is only printed, so a partially filled object may be returned and sent as
     * is.
     */
    private JSONObject createJsonPercentagerequest(String data, String communityId) {
        JSONObject train = new JSONObject();
        try {
            train.put("userId", AppContext.getUserId_2());
            train.put("postId", communityId);
            train.put("options", data);
            train.put("anonymous", AppContext.getAnonymousStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return train;
    }

    /**
     * Clears any blur left by an earlier bind and uses the progress drawable at index. It then
     * animates the bar from 0 to the result over 500 ms. For example, a result of 40 decelerates
     * from 0 up to 40.
     */
    private void displayOptionsUnBlurred(TextView ratingtv, ProgressBar progressBar, Option obj, TypedArray imgs, int index) {
        ratingtv.getPaint().setMaskFilter(null);
        progressBar.setProgressDrawable(imgs.getDrawable(index));

        progressBar.setProgress(obj.getResult());
        ObjectAnimator pbAnim = ObjectAnimator.ofInt(progressBar, "progress", 0, obj.getResult());
        pbAnim.setDuration(500);
        pbAnim.setInterpolator(new DecelerateInterpolator());
        pbAnim.start();
    }

    /**
     * endDate is read as epoch milliseconds and compared with the current UTC time. The poll
     * counts as active while now is at or before it. An empty or unparsable value leaves the
     * default, so the poll counts as active. For example, an endDate of "1000" with a current time
     * past 1000 gives false.
     */
    private boolean isPollActive(String endDate) {
        boolean activePoll = true;
        try {
            if (!TextUtils.isEmpty(endDate)) {
                Long endDateTime = Long.parseLong(endDate);
                DateTime now = new DateTime(DateTimeZone.UTC);
                Long millis = now.getMillis();
                activePoll = millis <= endDateTime;
            }
        } catch (Exception e) {
        }
        return activePoll;
    }

    /**
     * Sends the chosen option id as the "options" value. The request goes through the app queue
     * with no retry, so a failed vote is only logged and the user must tap again.
     */
    private void requestForMultiPollClick(final String communityId, final String data, final CommunityPost postObj, final String languageID) {
        JSONObject jsonObjectRequest = createJsonPercentagerequest(data, communityId);
        String url = "https://api.localfeed.example/rest-2/restapi/answers/answerpoll";
        url = Util.appendApiKey(url);
        JsonObjectRequest jsonPostRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObjectRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) return;
                        Gson gson = new Gson();
                        PollResponse pollResponse = gson.fromJson(response.toString(), PollResponse.class);
                        if (pollResponse == null) return;
                        // Only a success value of "success" changes anything. Any other reply
                        // leaves the post untouched, and the user can vote again.
                        if (pollResponse.getSuccess().equals("success")) {
                            // Records the user's choice before merging counts. The redraw then
                            // sees a non-empty "you" value and shows unblurred results with the
                            // user's label.
                            postObj.getYou().setOptions(data);
                            changeCommunitysetOptions(pollResponse.getOptions(), postObj);
                            // Redraws only when the holder has not been rebound to a different
                            // post while the request was in flight.
                            if (postObj == boundPost)
                                bindDefaultPollViewHolder(postObj, languageID);
                            if(pollParticipationListener != null)
                                pollParticipationListener.onPollParticipation(data,postObj);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "error while fetching the response");
                    }
                }
        );
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonPostRequest);
    }


    @Override
    public void bindDefaultPollViewHolder(final CommunityPost postObj, final String languageID) {
        final String communityId = postObj.getPostId();
        boundPost = postObj;
        progress_layout.removeAllViews();

        List<Option> options = postObj.getOptions();
        final TypedArray imgs = activity.getResources().obtainTypedArray(R.array.progressDrawables);
        try {
            if (options != null && options.size() != 0) {
                // The user's chosen option id. It stays null when the post has no "you" record,
                // and that means results stay blurred unless the poll is live.
                String you = null;
                if (postObj.getYou() != null) {
                    you = postObj.getYou().getOptions();
                }
                // Ids of options marked as answers. A non-empty list makes the card a quiz with
                // Correct and Wrong labels; an empty list makes it a plain poll with a "you"
                // label.
                List<String> list = new ArrayList<>();
                for (Option option : options) {
                    if (option.isAnswer()) {
                        list.add(option.getId());
                    }
                }

                int index = -1;
                for (final Option obj : options) {
                    index++;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View view = inflater.inflate(R.layout.poll_progress_layout, null, false);

                    TextView ratingtv = view.findViewById(R.id.ratingtv);
                    ImageView iv = view.findViewById(R.id.poll_imageView);
                    ProgressBar progressBar = view.findViewById(R.id.multipollPb);
                    TextView contenttv_name = view.findViewById(R.id.contenttv_name);
                    TextView contenttv = view.findViewById(R.id.contenttv);
                    TextView countTv = view.findViewById(R.id.countTv);

                    contenttv.setText(obj.getName());
                    TypefaceUtils.adjustFontViews(new TextView[]{contenttv}, languageID);
                    // Labels and vote counts are set only when the option has a name and the user
                    // has already chosen.
                    if (!TextUtils.isEmpty(obj.getName()) && !TextUtils.isEmpty(you)) {
                        if (!CollectionUtils.isEmpty(list)) {
                            // In quiz mode every correct option is marked Correct, whether or not
                            // it was picked. The user's pick is marked Wrong only if it is not a
                            // correct answer.
                            if (list.contains(obj.getId())) {
                                contenttv_name.setVisibility(View.VISIBLE);
                                contenttv_name.setText("Correct");
                                contenttv_name.setTextColor(activity.getResources().getColor(R.color.green_color));
                            } else if (obj.getId().equals(you)) {
                                contenttv_name.setVisibility(View.VISIBLE);
                                contenttv_name.setText("Wrong");
                                contenttv_name.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                            } else {
                                contenttv_name.setVisibility(View.GONE);
                            }
                        } else {
                            if (obj.getId().equals(you)) {
                                contenttv_name.setVisibility(View.VISIBLE);
                                contenttv_name.setText(activity.getString(R.string.you_label));
                            } else {
                                contenttv.setText(obj.getName());
                                contenttv_name.setVisibility(View.GONE);
                            }
                        }

                        if (postObj.isDisplayVotes()) {
                            countTv.setVisibility(View.VISIBLE);
                            // Exactly 1 gives "1 vote", and any other count, including 0, gives
                            // the plural form.
                            if (obj.getCount() == 1)
                                countTv.setText(obj.getCount() + " vote");
                            else
                                countTv.setText(obj.getCount() + " votes");
                        }

                    }

                    if (!TextUtils.isEmpty(obj.getImageUrl())) {
                        iv.setVisibility(View.VISIBLE);
                        if (Utils.isValidContextForGlide(activity))
                            Glide.with(activity).load(obj.getImageUrl()).placeholder(R.drawable.placeholder_community_cards)
                                    .error(R.drawable.placeholder_community_cards).into(iv);

                    }
                    ratingtv.setVisibility(View.VISIBLE);
                    ratingtv.setText(obj.getResult() + "%");

                    // display all the list live
                    if (postObj != null && postObj.isLive()) {
                        // If there are more options than drawables, index wraps back to 0, and
                        // later rows continue counting from there. With 3 drawables and 5 options,
                        // the rows use 0, 1, 2, 0, 1.
                        if (index < 0 || imgs.length() <= index) {
                            index = 0;
                        }
                        displayOptionsUnBlurred(ratingtv, progressBar, obj, imgs, index);
                    } else {
                        if (!TextUtils.isEmpty(you)) {
                            if (index < 0 || imgs.length() <= index) {
                                index = 0;
                            }
                            displayOptionsUnBlurred(ratingtv, progressBar, obj, imgs, index);
                        } else {
                            // display all options in blur
                            Util.applyBlurMaskFilter(ratingtv, BlurMaskFilter.Blur.NORMAL);
                        }
                    }

                    // option click listener
                    final String option = obj.getId();
                    // Only the progress bar takes taps, not the whole row. Blocked users are
                    // stopped before any check runs.
                    progressBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Check blocked status
                            if (Util.checkBlockedStatus(activity)) return;
                            // A vote is allowed only when the post has a "you" record whose
                            // options string is empty. Every other case shows the
                            // already-participated message.
                            if (postObj != null && postObj.getYou() != null && TextUtils.isEmpty(postObj.getYou().getOptions())) {
                                // Poll Option selection On live Enabled
                                if (Util.isLiveOptionSelectEnabled()) {
                                    // Check and call the participation API
                                    if (postObj != null && isPollActive(postObj.getEndTs())) {
                                        // When live option selection is enabled, the end time is
                                        // checked first. Otherwise the vote is sent without
                                        // checking whether the poll has ended.
                                        requestForMultiPollClick(communityId, option, postObj, languageID);
                                    } else {
                                        Toast.makeText(activity, "Poll is currently expired", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Call participation API
                                    requestForMultiPollClick(communityId, option, postObj, languageID);
                                }
                            } else {
                                Toast.makeText(activity, R.string.already_participated, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    progress_layout.addView(view);
                }
            }
        } finally {
            imgs.recycle();
        }

    }
}
