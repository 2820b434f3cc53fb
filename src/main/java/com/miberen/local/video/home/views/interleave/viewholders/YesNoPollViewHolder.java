/*
 * Binds a two-option community poll card and submits the user's vote. The bind method sorts the
 * post's options by id and picks one of three displays: results with the chosen option marked if
 * the post's "you" record already names an option, plain results for a live post not yet voted on,
 * or blurred results with empty arcs otherwise. It also wires both buttons. A tap passes several
 * checks, records the choice on the post and posts the vote. The reply copies fresh counts into
 * the post and redraws only while boundPost is still that post; an error clears the recorded
 * choice.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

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
    private static final String TAG = "YesNoPollViewHolder";
    @BindView(R.id.option_1_progress)
    ColorArcProgressBar option1ProgressBar;
    @BindView(R.id.option_2_progress)
    ColorArcProgressBar option2ProgressBar;
    @BindView(R.id.option_1_result)
    public TextView option1Result;
    @BindView(R.id.option_2_result)
    public TextView option2Result;
    @BindView(R.id.option_1)
    public Button option1Button;
    @BindView(R.id.option_2)
    public Button option2Button;
    @BindView(R.id.yes_no_container)
    LinearLayout yes_no_container;

    /**
     * Post most recently bound to this holder. Network callbacks compare their own post against
     * it, so a holder later rebound to another post is never redrawn with the wrong post's
     * results.
     */
    private CommunityPost boundPost;

    public YesNoPollViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView, activity, pageName, newsItemClickListener, screenLocation);
        // Fills the @BindView fields from itemView; every option view is null until this runs.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindYesOrNoPollViewHolder(CommunityPost postObj, final String listName) {
        // Recorded before any view work so that replies to votes sent from an earlier bind can
        // tell they are stale.
        boundPost = postObj;

        TypefaceUtils.setSemiBoldTitle(option1Button, activity, String.valueOf(postObj.getLanguageId()));
        TypefaceUtils.setSemiBoldTitle(option2Button, activity, String.valueOf(postObj.getLanguageId()));
        // Null or empty options hide the whole container in the final else. Sorting first makes
        // index 0 the option with the smallest id, and vote value "1" always refers to index 0.
        if (postObj.getOptions() != null && postObj.getOptions().size() != 0) {
            orderPostOptions(postObj.getOptions());
            if (postObj != null && postObj.isLive()) {
                // A non-empty "you" options string means the user has already voted, so results
                // are shown with the chosen button highlighted.
                if (postObj.getYou() != null && !TextUtils.isEmpty(postObj.getYou().getOptions())) {
                    yes_no_container.setVisibility(View.VISIBLE);
                    // The blur is cleared because this holder may have been bound earlier to an
                    // unvoted, non-live post that applied a blur mask to the same TextView paint.
                    option1Result.getPaint().setMaskFilter(null);
                    option2Result.getPaint().setMaskFilter(null);
                    displayOptionsUnBlurred(postObj);
                } else {
                    yes_no_container.setVisibility(View.VISIBLE);
                    option1Result.getPaint().setMaskFilter(null);
                    option2Result.getPaint().setMaskFilter(null);
                    option1Button.setActivated(false);
                    option2Button.setActivated(false);
                    // Live and not voted: real percentages are shown unblurred, but neither button
                    // is activated. For example, a result of 40 gives an arc value of 40 and the
                    // text "40%".
                    if (postObj.getOptions() != null && postObj.getOptions().size() >= 2) {
                        option1ProgressBar.setCurrentValues(postObj.getOptions().get(0).getResult());
                        option1Result.setText(postObj.getOptions().get(0).getResult() + "%");
                        option2ProgressBar.setCurrentValues(postObj.getOptions().get(1).getResult());
                        option2Result.setText(postObj.getOptions().get(1).getResult() + "%");
                        option1Button.setText(postObj.getOptions().get(0).getName());
                        option2Button.setText(postObj.getOptions().get(1).getName());
                    }
                }
            } else {
                if (postObj.getYou() != null && !TextUtils.isEmpty(postObj.getYou().getOptions())) {
                    yes_no_container.setVisibility(View.VISIBLE);
                    option1Result.getPaint().setMaskFilter(null);
                    option2Result.getPaint().setMaskFilter(null);
                    displayOptionsUnBlurred(postObj);

                } else {
                    // Results stay hidden (blurred) until the user has voted
                    yes_no_container.setVisibility(View.VISIBLE);
                    option1Button.setActivated(false);
                    option2Button.setActivated(false);
                    Util.applyBlurMaskFilter(option1Result, BlurMaskFilter.Blur.NORMAL);
                    Util.applyBlurMaskFilter(option2Result, BlurMaskFilter.Blur.NORMAL);
                    // The text defaults to "0%" when fewer than two options exist. The real
                    // percentages are still written into the blurred text, but both arcs are
                    // forced to 0 so the split stays hidden until a vote.
                    String option1_result = "0%", option2_result = "0%";
                    if (postObj.getOptions() != null && postObj.getOptions().size() >= 2) {
                        option1_result = postObj.getOptions().get(0).getResult() + "%";
                        option2_result = postObj.getOptions().get(1).getResult() + "%";
                        option1Button.setText(postObj.getOptions().get(0).getName());
                        option2Button.setText(postObj.getOptions().get(1).getName());
                    }
                    option1Result.setText(option1_result);
                    option2Result.setText(option2_result);
                    option1ProgressBar.setCurrentValues(0);
                    option2ProgressBar.setCurrentValues(0);
                }
            }
        } else {
            yes_no_container.setVisibility(View.GONE);
        }
        // Both listeners capture postObj from this call, not boundPost, so a tap always acts on
        // the post the listener was created for.
        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order: a blocked status returns silently, no network shows a
                // toast, and an existing vote shows the "already participated" toast.
                if (Util.checkBlockedStatus(activity)) return;
                if (Util.isConnectedToNetwork(activity)) {
                    // Only an empty "you" options string goes on to voting; a null "you" record
                    // also falls through to the already-participated toast.
                    if (postObj.getYou() != null && TextUtils.isEmpty(postObj.getYou().getOptions())) {
                        if (postObj.getYou() != null && (TextUtils.isEmpty(postObj.getYou().getOptions())
                                || !postObj.getYou().getOptions().equals("1"))) {
                            // When isLiveOptionSelectEnabled returns false the tap does nothing
                            // and shows no message.
                            if (Util.isLiveOptionSelectEnabled()) {
                                // Choice "1" is stored on the post before the request so a rebind
                                // during the call shows it as voted; the error listener clears it
                                // again.
                                if (postObj != null && isPollActive(postObj.getEndTs())) {
                                    postObj.getYou().setOptions("1");
                                    sendAnswerRequest(postObj, "1");
                                } else {
                                    Toast.makeText(activity, "Poll is currently expired", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            postObj.getYou().setOptions("1");
                            sendAnswerRequest(postObj, "1");
                        }
                    } else {
                        Toast.makeText(activity, R.string.already_participated, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.pushnotif_nonetwork), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Mirrors the first listener, using option value "2" and the second button.
        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Util.checkBlockedStatus(activity)) return;
                if (Util.isConnectedToNetwork(activity)) {
                    if (postObj.getYou() != null && TextUtils.isEmpty(postObj.getYou().getOptions())) {
                        if (postObj.getYou() != null && (TextUtils.isEmpty(postObj.getYou().getOptions())
                                || !postObj.getYou().getOptions().equals("2"))) {
                            if (Util.isLiveOptionSelectEnabled()) {
                                if (postObj != null && isPollActive(postObj.getEndTs())) {
                                    postObj.getYou().setOptions("2");
                                    sendAnswerRequest(postObj, "2");
                                } else {
                                    Toast.makeText(activity, "Poll is currently expired", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            postObj.getYou().setOptions("2");
                            sendAnswerRequest(postObj, "2");
                        }
                    } else {
                        Toast.makeText(activity, R.string.already_participated, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.pushnotif_nonetwork), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Treats endTs as epoch milliseconds and compares it with the current UTC time. An empty
     * value, or one that fails to parse, counts as active. For example, endTs "1000" against a
     * current time of 2000 gives false.
     */
    private boolean isPollActive(String endTs) {
        boolean isLive = true;
        try {
            if (!TextUtils.isEmpty(endTs)) {
                long end = Long.parseLong(endTs);
                long current = new DateTime(DateTimeZone.UTC).getMillis();
                if (current > end) {
                    isLive = false;
                }
            }
        } catch (Exception ex) {
        }
        return isLive;
    }

    /**
     * Sorts the post's own list in place, so the order persists on the model for later binds and
     * callbacks.
     */
    private void orderPostOptions(List<Option> options) {
        Collections.sort(options, new Comparator<Option>() {
            @Override
            public int compare(Option option1, Option option2) {
                return option1.getId().compareTo(option2.getId());
            }
        });
    }

    /**
     * Copies count, result and total count from each server option onto the post option with the
     * equal id. Server options with no match are ignored, and the post keeps its own list and
     * order. Nothing happens if either list is null or empty.
     */
    private void changeCommunitysetOptions(List<Option> options, CommunityPost postObj) {
        if (postObj.getOptions() != null && postObj.getOptions().size() > 0) {
            if (options != null && options.size() > 0) {
                for (Option optionObserved : options) {
                    for (Option optionExisted : postObj.getOptions()) {
                        if (optionObserved.getId().equals(optionExisted.getId())) {
                            optionExisted.setCount(optionObserved.getCount());
                            optionExisted.setResult(optionObserved.getResult());
                            optionExisted.setTotalCount(optionObserved.getTotalCount());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The caller has already checked that "you" and its options string are non-null. Only "1" or
     * "2" change the views; any other value leaves the buttons and results as set before. The
     * "you" label is appended on a new line under the chosen option's name.
     */
    private void displayOptionsUnBlurred(CommunityPost postObj) {
        if (postObj.getYou().getOptions().equals("1")) {
            option1Button.setActivated(true);
            option2Button.setActivated(false);
            if (postObj.getOptions().size() >= 2) {
                option1ProgressBar.setCurrentValues(postObj.getOptions().get(0).getResult());
                option1Result.setText(postObj.getOptions().get(0).getResult() + "%");
                option2ProgressBar.setCurrentValues(postObj.getOptions().get(1).getResult());
                option2Result.setText(postObj.getOptions().get(1).getResult() + "%");

                option1Button.setText(postObj.getOptions().get(0).getName() + "\n" + activity.getString(R.string.you_label));
                option2Button.setText(postObj.getOptions().get(1).getName());
            }
        } else if (postObj.getYou().getOptions().equals("2")) {
            option1Button.setActivated(false);
            option2Button.setActivated(true);
            if (postObj.getOptions().size() >= 2) {
                option1ProgressBar.setCurrentValues(postObj.getOptions().get(0).getResult());
                option1Result.setText(postObj.getOptions().get(0).getResult() + "%");
                option2ProgressBar.setCurrentValues(postObj.getOptions().get(1).getResult());
                option2Result.setText(postObj.getOptions().get(1).getResult() + "%");

                option1Button.setText(postObj.getOptions().get(0).getName());
                option2Button.setText(postObj.getOptions().get(1).getName() + "\n" + activity.getString(R.string.you_label));
            }
        }
    }

    /**
     * Updates the buttons before the request is sent. Any value other than "1" highlights the
     * second button. The request is sent even when fewer than two options exist.
     */
    private void sendAnswerRequest(CommunityPost postObj, String optionValueToBeSent) {
        if (postObj.getOptions() != null && postObj.getOptions().size() >= 2) {
            if (optionValueToBeSent.equals("1")) {
                option1Button.setActivated(true);
                option2Button.setActivated(false);
                option1Button.setText(postObj.getOptions().get(0).getName() + "\n" + activity.getString(R.string.you_label));
                option2Button.setText(postObj.getOptions().get(1).getName());
            } else {
                option1Button.setActivated(false);
                option2Button.setActivated(true);
                option1Button.setText(postObj.getOptions().get(0).getName());
                option2Button.setText(postObj.getOptions().get(1).getName() + "\n" + activity.getString(R.string.you_label));
            }
        }
        JSONObject jsonObject = createJsonrequest(optionValueToBeSent, postObj.getPostId());
        makeJsonCommunityAnswerPostRequest(jsonObject, postObj);
    }

    /**
     * The body holds the user id, post id, chosen option value and anonymous flag from AppContext.
     * A JSONException is only printed, so a partly filled object is still returned and sent.
     */
    private JSONObject createJsonrequest(String bestOptionId, String postID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AppContext.getUserId_2());
            jsonObject.put("postId", postID);
            jsonObject.put("options", bestOptionId);
            jsonObject.put("anonymous", AppContext.getAnonymousStatus());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * *****Select an Answer*****
     */
    private void makeJsonCommunityAnswerPostRequest(JSONObject jsonObject, final CommunityPost postObj) {
        String URL = Util.appendApiKey("https://api.pollservice.example/pvrest-2/restapi/answers/answerpoll");
        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                URL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The reply is parsed with Gson into PollResponse, and only a success
                        // value of "success" updates anything.
                        if (response == null) return;
                        Gson gson = new Gson();
                        PollResponse result = gson.fromJson(response.toString(), PollResponse.class);
                        if (result == null) return;
                        if (result.getSuccess().equals("success")) {
                            // The holder now shows a different post. The counts are still stored
                            // on the voted post so its next bind is current, but no views are
                            // touched.
                            if (postObj != boundPost) {
                                changeCommunitysetOptions(result.getOptions(), postObj);
                                return;
                            }
                            // Making the arcs and texts visible and clearing the blur reveals the
                            // results that stayed hidden before the vote.
                            option1ProgressBar.setVisibility(View.VISIBLE);
                            option2ProgressBar.setVisibility(View.VISIBLE);
                            option1Result.setVisibility(View.VISIBLE);
                            option2Result.setVisibility(View.VISIBLE);
                            option1Result.getPaint().setMaskFilter(null);
                            option2Result.getPaint().setMaskFilter(null);
                            if (result.getOptions() != null && result.getOptions().size() > 0) {
                                changeCommunitysetOptions(result.getOptions(), postObj);
                                // With two local options, both arcs are refreshed; otherwise a
                                // one-option reply refreshes only the first. For example, reply
                                // results of 55 and 45 give arcs of 55 and 45 and the texts "55%"
                                // and "45%".
                                if (postObj.getOptions().size() == 2) {
                                    option1ProgressBar.setCurrentValues(postObj.getOptions().get(0).getResult());
                                    option2ProgressBar.setCurrentValues(postObj.getOptions().get(1).getResult());
                                    option1Result.setText(postObj.getOptions().get(0).getResult() + "%");
                                    option2Result.setText(postObj.getOptions().get(1).getResult() + "%");
                                } else if (result.getOptions().size() == 1) {
                                    option1ProgressBar.setCurrentValues(postObj.getOptions().get(0).getResult());
                                    option1Result.setText(postObj.getOptions().get(0).getResult() + "%");
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the recorded choice is reset to empty so the user can vote again.
                // Button text and highlight are reset only if this post is still bound.
                if (postObj.getYou() != null) {
                    postObj.getYou().setOptions("");
                }
                if (postObj == boundPost && postObj.getOptions() != null && postObj.getOptions().size() >= 2) {
                    option1Button.setActivated(false);
                    option2Button.setActivated(false);
                    option1Button.setText(postObj.getOptions().get(0).getName());
                    option2Button.setText(postObj.getOptions().get(1).getName());
                }
            }
        });

        // The request goes on the app's shared queue through addToRequestQueueWithNoRetry, and the
        // reply is delivered to the listeners above.
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjReq);
    }

    /**
     * Only the title is set, and it is blank when null or empty; the image list is not used for
     * this card type.
     */
    @Override
    public void displayTitleView(BasicCardViewHolder viewHolder, String title, List<String> largeImageList) {

        if (!TextUtils.isEmpty(title)) {
            viewHolder.title.setText(title);
        } else {
            viewHolder.title.setText("");
        }
    }
}
