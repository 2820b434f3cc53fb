/*
 * Shows a two-choice poll on a community post card and lets the user vote once by tapping either
 * button. Binding sorts the post's options by id so index 0 and 1 match the two buttons, then
 * shows results openly, with the choice marked, or blurred. A tap stores the choice on the post,
 * marks the button and posts the vote. The reply merges new numbers into the post and redraws only
 * if boundPost is still that post; a failure clears the choice so the user can vote again.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.graphics.BlurMaskFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Option;
import com.miberen.local.video.community.model.PollResponse;
import com.miberen.local.video.customviews.shinelw.library.ColorArcProgressBar;
import com.miberen.local.video.interfaces.OnPollParticipationListener;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class YesNoPollViewHolder extends BasicCardViewHolder {

    private static final String TAG = YesNoPollViewHolder.class.
            getSimpleName();
    @BindView(R.id.option_1)
    public Button option1Button;
    @BindView(R.id.option_1_progress)
    ColorArcProgressBar option1ProgressBar;
    @BindView(R.id.option_1_result)
    public TextView option1Result;
    @BindView(R.id.option_2)
    public Button option2Button;
    @BindView(R.id.option_2_progress)
    ColorArcProgressBar option2ProgressBar;
    @BindView(R.id.option_2_result)
    public TextView option2Result;
    @BindView(R.id.yes_no_container)
    LinearLayout yes_no_container;
    /**
     * Told of each vote the server confirms; may be null, in which case a confirmation only
     * updates the post and this card.
     */
    private OnPollParticipationListener pollParticipationListener;
    /**
     * The post last passed to bindYesOrNoPollViewHolder; request callbacks compare their post with
     * it by identity, because a recycled holder may show another post when the reply arrives.
     */
    private CommunityPost boundPost;

    public YesNoPollViewHolder(View itemView, Activity activity, String pageName,
                               OnNewsItemClickListener newsClickListener, String screenLocation,
                               OnPollParticipationListener listener,
                               List<String> contentParams){
        super(itemView, activity, pageName, newsClickListener,
                screenLocation, contentParams);
        ButterKnife.bind(this,itemView);
        pollParticipationListener = listener;
    }

    /**
     * Copies count, result and total count from each server option onto the post's option with the
     * same id, changing the post's objects in place; server options without a match are skipped,
     * and nothing happens when either list is null or empty. For example, a reply option with id 2
     * and result 60 sets result 60 on the post's id-2 option only.
     */
    private void changeCommunitysetOptions(List<Option> optionsList, CommunityPost communityPost) {
        if (communityPost.getOptions() != null && communityPost.getOptions().size() > 0) {
            if (optionsList != null && optionsList.size() > 0) {
                for (Option op : optionsList) {

                    for (Option curentOption : communityPost.getOptions()) {
                        if (op.getId().equals(curentOption.getId())) {
                            curentOption.setCount(op.getCount());
                            curentOption.setResult(op.getResult());
                            curentOption.setTotalCount(op.getTotalCount());
                            // Ids are taken as unique, so the first match ends the inner search.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the vote body from the user id, the post id, the chosen option ("1" or "2") and the
     * anonymous flag, both flags read from AppContext at call time; if a put fails the exception
     * is only printed and the object built so far is returned.
     */
    private JSONObject createJsonrequest(String opt, String post) {
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("userId", AppContext.getUserId_2());
            jsonobject.put("postId", post);
            jsonobject.put("options", opt);
            jsonobject.put("anonymous", AppContext.getAnonymousStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonobject;
    }

    /**
     * Shows results for a post the user has voted on: the chosen button is activated and gets the
     * you label on a second line, and both arcs and percentages come from the first two options. A
     * stored choice other than "1" or "2" changes nothing, and with fewer than two options only
     * the activation state is set.
     */
    private void displayOptionsUnBlurred(CommunityPost communityPost) {
        if (communityPost.getYou().getOptions().equals("1")) {
            option1Button.setActivated(true);
            option2Button.setActivated(false);
            if (communityPost.getOptions().size() >= 2) {
                option1ProgressBar.setCurrentValues(communityPost.getOptions().get(0).getResult());
                option1Result.setText(communityPost.getOptions().get(0).getResult() + "%");
                option2ProgressBar.setCurrentValues(communityPost.getOptions().get(1).getResult());
                option2Result.setText(communityPost.getOptions().get(1).getResult() + "%");
                option1Button.setText(communityPost.getOptions().get(0).getName() + "\n" + activity.getString(R.string.you_label));
                option2Button.setText(communityPost.getOptions().get(1).getName());
            }
        } else if (communityPost.getYou().getOptions().equals("2")) {
            option1Button.setActivated(false);
            option2Button.setActivated(true);
            if (communityPost.getOptions().size() >= 2) {
                option1ProgressBar.setCurrentValues(communityPost.getOptions().get(0).getResult());
                option1Result.setText(communityPost.getOptions().get(0).getResult() + "%");
                option2ProgressBar.setCurrentValues(communityPost.getOptions().get(1).getResult());
                option2Result.setText(communityPost.getOptions().get(1).getResult() + "%");
                option1Button.setText(communityPost.getOptions().get(0).getName());
                option2Button.setText(communityPost.getOptions().get(1).getName() + "\n" + activity.getString(R.string.you_label));
            }
        }
    }

    /**
     * Reads the end time as epoch milliseconds and compares it with the current time; an empty,
     * null or unparsable value counts as active, because the flag starts true and parse errors are
     * swallowed. For example, end "1000" at current time 2000 gives inactive, while equal times
     * still count as active.
     */
    private boolean isPollActive(String liveEndtimeS) {
        boolean isActive = true;
        try {
            if (!TextUtils.isEmpty(liveEndtimeS)) {
                long liveEndTime = Long.parseLong(liveEndtimeS);
                long currentTime = new DateTime(DateTimeZone.UTC).getMillis();
                if (currentTime > liveEndTime) {
                    isActive = false;
                }
            }
        } catch (Exception ignored) {

        }
        return isActive;
    }

    /**
     * Posts the vote and handles the outcome in Volley's callbacks. On success the numbers are
     * merged into output; the result views are redrawn only if this holder still shows output, and
     * the listener hears of the vote in both cases.
     */
    private void makeJsonCommunityAnswerPostRequest(final String selctedOption,
                                                    JSONObject object,
                                                    final CommunityPost output) {
        String url = Util.appendApiKey("https://api.app.example/rest-2/restapi/answers/answerpoll");

        JsonObjectRequest jsonRequest = new JsonObjectRequest
                (Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null reply or parse result ends handling silently: the stored choice
                        // stays on the post and nothing is redrawn.
                        if (response == null) {
                            return;
                        }
                        PollResponse pollResponse = new Gson().fromJson(response.toString(),
                                PollResponse.class);
                        if (pollResponse == null) {
                            return;
                        }
                        // Only the literal "success" counts; any other value leaves the choice
                        // stored on the post with no redraw and no listener call.
                        if (pollResponse.getSuccess().equals("success")) {
                            // A holder that shows another post by now only gets the numbers
                            // merged into the voted post.
                            if (output != boundPost) {
                                changeCommunitysetOptions(pollResponse.getOptions(), output);
                                if (pollParticipationListener != null) {
                                    pollParticipationListener.onPollParticipation(selctedOption, output);
                                }
                                return;
                            }

                            // Results are shown and any blur left from the unvoted, not-live
                            // display is removed, since the user has now voted.
                            option1ProgressBar.setVisibility(View.VISIBLE);
                            option2ProgressBar.setVisibility(View.VISIBLE);
                            option1Result.setVisibility(View.VISIBLE);
                            option2Result.setVisibility(View.VISIBLE);
                            option1Result.getPaint().setMaskFilter(null);
                            option2Result.getPaint().setMaskFilter(null);

                            if (pollResponse.getOptions() != null && pollResponse.getOptions().size() > 0) {
                                changeCommunitysetOptions(pollResponse.getOptions(), output);
                                // Two options fill both arcs and a one-option reply updates only
                                // the first; values are read from output after the merge, so
                                // options the reply left out keep their old results.
                                if (output.getOptions().size() == 2) {
                                    option1ProgressBar.setCurrentValues(output.getOptions().get(0).getResult());
                                    option2ProgressBar.setCurrentValues(output.getOptions().get(1).getResult());
                                    option1Result.setText(output.getOptions().get(0).getResult() + "%");
                                    option2Result.setText(output.getOptions().get(1).getResult() + "%");
                                } else if (pollResponse.getOptions().size() == 1) {
                                    option1ProgressBar.setCurrentValues(output.getOptions().get(0).getResult());
                                    option1Result.setText(output.getOptions().get(0).getResult() + "%");
                                }
                            }

                            // Reached whether or not the reply carried any options.
                            if (pollParticipationListener != null) {
                                pollParticipationListener.onPollParticipation(selctedOption, output);
                            }

                        }
                    }
                }, new Response.ErrorListener() {

                    @Override

                    public void onErrorResponse(VolleyError error) {
                        // Clearing the choice lets the user tap again, since both click handlers
                        // refuse a post whose choice is set.
                        output.getYou().setOptions("");
                        // Buttons are reset only when this holder still shows the post and it has
                        // two options; the toast is shown either way.
                        if (output == boundPost && output.getOptions() != null && output.getOptions().size() >= 2) {
                            option1Button.setActivated(false);
                            option2Button.setActivated(false);
                            option1Button.setText(output.getOptions().get(0).getName());
                            option2Button.setText(output.getOptions().get(1).getName());
                        }
                        Toast.makeText(activity, "Vote could not be sent, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonRequest);
    }

    /**
     * Sorts the post's own list in place by the natural order of option ids, so every index-based
     * read that follows, 0 for the first button and 1 for the second, sees the same order; other
     * readers of the post see the sorted order too.
     */
    private void orderPostOptions(List<Option> mBeanOptions) {
        Collections.sort(mBeanOptions, new Comparator<Option>() {
            @Override
            public int compare(Option obj1, Option obj2) {
                return obj1.getId().compareTo(obj2.getId());
            }
        });
    }

    /**
     * Marks the tapped button as chosen before the server answers, so the card shows the vote at
     * once; any answer other than "1" marks the second button. With fewer than two options the
     * buttons are left as they are, but the request is still sent.
     */
    private void sendAnswerRequest(CommunityPost pos, String anwer) {
        if (pos.getOptions() != null && pos.getOptions().size() >= 2) {
            if (anwer.equals("1")) {
                option1Button.setActivated(true);
                option2Button.setActivated(false);
                option1Button.setText(pos.getOptions().get(0).getName() + "\n" + activity.getString(R.string.you_label));
                option2Button.setText(pos.getOptions().get(1).getName());
            } else {
                option1Button.setActivated(false);
                option2Button.setActivated(true);
                option1Button.setText(pos.getOptions().get(0).getName());
                option2Button.setText(pos.getOptions().get(1).getName() + "\n" + activity.getString(R.string.you_label));
            }
        }

        makeJsonCommunityAnswerPostRequest(anwer, createJsonrequest(anwer, pos.getPostId()), pos);
    }

    /**
     * Records the post as bound, sorts its options and picks a display. A recorded choice shows
     * full results with that choice marked, live or not; a live post without a choice shows its
     * results unmarked; a post that is not live and has no choice keeps the percentages blurred
     * and the arcs at zero until a vote. The click listeners are replaced on every bind, so each
     * one works on the post bound last.
     */
    @Override
    public void bindYesOrNoPollViewHolder(final CommunityPost communityPost, String category) {
        // Set first so that a reply for an earlier post, arriving after this rebind, sees the
        // mismatch and leaves these views alone.
        boundPost = communityPost;
        TypefaceUtils.setSemiBoldTitle(option1Button,activity,String.valueOf(communityPost.getLanguageId()));
        TypefaceUtils.setSemiBoldTitle(option2Button,activity,String.valueOf(communityPost.getLanguageId()));

        // A null or empty option list hides the whole container, but the click listeners below are
        // still attached.
        if (communityPost.getOptions() == null || communityPost.getOptions().size() == 0) {
            yes_no_container.setVisibility(View.GONE);
        } else {
            orderPostOptions(communityPost.getOptions());
            if (communityPost != null && communityPost.isLive()) {
                if (communityPost.getYou() != null && !TextUtils.isEmpty(communityPost.getYou().getOptions())) {
                    yes_no_container.setVisibility(View.VISIBLE);
                    // The blur is removed explicitly because a recycled holder may still carry the
                    // blur applied for another post.
                    option1Result.getPaint().setMaskFilter(null);
                    option2Result.getPaint().setMaskFilter(null);
                    displayOptionsUnBlurred(communityPost);
                } else {

                    yes_no_container.setVisibility(View.VISIBLE);
                    option1Result.getPaint().setMaskFilter(null);
                    option2Result.getPaint().setMaskFilter(null);
                    option1Button.setActivated(false);
                    option2Button.setActivated(false);
                    if (communityPost.getOptions() != null && communityPost.getOptions().size() >= 2) {
                        option1ProgressBar.setCurrentValues(communityPost.getOptions().get(0).getResult());
                        option1Result.setText(communityPost.getOptions().get(0).getResult() + "%");
                        option2ProgressBar.setCurrentValues(communityPost.getOptions().get(1).getResult());
                        option2Result.setText(communityPost.getOptions().get(1).getResult() + "%");
                        option1Button.setText(communityPost.getOptions().get(0).getName());
                        option2Button.setText(communityPost.getOptions().get(1).getName());
                    }
                }
            } else {
                if (communityPost.getYou() != null && !TextUtils.isEmpty(communityPost.getYou().getOptions())) {
                    yes_no_container.setVisibility(View.VISIBLE);
                    option1Result.getPaint().setMaskFilter(null);
                    option2Result.getPaint().setMaskFilter(null);
                    displayOptionsUnBlurred(communityPost);
                } else {

                    yes_no_container.setVisibility(View.VISIBLE);
                    option1Button.setActivated(false);
                    option2Button.setActivated(false);

                    // Blur and zeroed arcs hide the numbers, but the real percentages are still
                    // set as text under the blur; without two options the text falls back to "0%".
                    Util.applyBlurMaskFilter(option1Result, BlurMaskFilter.Blur.NORMAL);
                    Util.applyBlurMaskFilter(option2Result, BlurMaskFilter.Blur.NORMAL);
                    String option1ResultTxt = "0%", option2ResultTxt = "0%";
                    if (communityPost.getOptions() != null && communityPost.getOptions().size() >= 2) {
                        option1ResultTxt = communityPost.getOptions().get(0).getResult() + "%";
                        option2ResultTxt = communityPost.getOptions().get(1).getResult() + "%";
                        option1Button.setText(communityPost.getOptions().get(0).getName());
                        option2Button.setText(communityPost.getOptions().get(1).getName());
                    }
                    option1Result.setText(option1ResultTxt);
                    option2Result.setText(option2ResultTxt);
                    option1ProgressBar.setCurrentValues(0f);
                    option2ProgressBar.setCurrentValues(0f);
                }
            }
        }

        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

        // When Util reports a block, the tap ends here with no vote.
        if (Util.checkBlockedStatus(activity)) {
            return;
        }
        if (Util.isConnectedToNetwork(activity)) {
                // A vote goes on only when the post has a you record whose choice is empty; any
                // other case ends with the already-participated toast.
                if (!(communityPost.getYou() != null && TextUtils.isEmpty(communityPost.getYou().getOptions()))) {
                    Toast.makeText(activity, R.string.already_participated, Toast.LENGTH_SHORT).show();
                    return;
                }
                        if (communityPost.getYou() != null && (TextUtils.isEmpty(communityPost.getYou().getOptions()) || !communityPost.getYou().getOptions().equals("1"))) {
                            // When this returns false, the tap ends with no vote and no message.
                            if (Util.isLiveOptionSelectEnabled()) {
                                // Expiry is checked against the device clock at tap time, so a
                                // poll can expire while its card stays on screen.
                                if (communityPost != null && isPollActive(communityPost.getEndTs())) {
                                    // The choice is stored on the post before the request is sent,
                                    // so a repeat tap is refused unless the request fails.
                                    communityPost.getYou().setOptions("1");
                                    sendAnswerRequest(communityPost, "1");
                                } else {
                                    Toast.makeText(activity, "Poll is currently expired", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            communityPost.getYou().setOptions("1");
                            sendAnswerRequest(communityPost, "1");
                        }
                    }
                    else {
                        // Offline taps only show a message; nothing is stored on the post.
                        Toast.makeText(activity,activity.getResources().getString(R.string.pushnotif_nonetwork),Toast.LENGTH_LONG).show();
                    }
                }

        });
        // Same flow as the first button, with choice "2".
        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.checkBlockedStatus(activity)) {
                    return;
                }
                if (Util.isConnectedToNetwork(activity)) {
                    if (!(communityPost.getYou() != null && TextUtils.isEmpty(communityPost.getYou().getOptions()))) {
                        Toast.makeText(activity, R.string.already_participated, Toast.LENGTH_SHORT).show();
                        return;
                    }
                        if (communityPost.getYou() != null && (TextUtils.isEmpty(communityPost.getYou().getOptions()) || !communityPost.getYou().getOptions().equals("2"))) {
                            if (Util.isLiveOptionSelectEnabled()) {
                                if (communityPost != null && isPollActive(communityPost.getEndTs())) {
                                    // Storing "2" before sending blocks a tap on either button
                                    // until the error listener clears the choice.
                                    communityPost.getYou().setOptions("2");
                                    sendAnswerRequest(communityPost, "2");
                                } else {
                                    Toast.makeText(activity, "Poll is currently expired", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            communityPost.getYou().setOptions("2");
                            sendAnswerRequest(communityPost, "2");
                        }
                    }
                    else {
                        Toast.makeText(activity,activity.getResources().getString(R.string.pushnotif_nonetwork),Toast.LENGTH_LONG).show();
                    }
                }

        });
    }
}
