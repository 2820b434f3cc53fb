/*
 * Renders a two-option poll card in a feed list and sends the user's vote. Binding first sorts the
 * post's options by id. It then picks one of four displays, based on whether the post is live and
 * whether the user has already answered. For a poll that is neither live nor answered, the results
 * are blurred and the arcs are held at zero. A button click stores the answer in the post model,
 * relabels the buttons and POSTs the vote with Volley. The reply is parsed with Gson and merged
 * into the model's options; it is drawn into the arcs and labels only while this holder still
 * shows that same post, which is tracked in boundPost.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.app.Activity;
import android.graphics.BlurMaskFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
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

/**
 * Extends the base card holder and reuses its inherited activity, genreName, questionTV and
 * rootLayoutView fields.
 */
public class YesNoPollViewHolder extends BasicCardViewHolder {

    private static final String TAG = "YesNoPollViewHolder";
    @BindView(R.id.option_1_result)
    public TextView option1Result;
    @BindView(R.id.option_2_result)
    public TextView option2Result;
    @BindView(R.id.title)
    public TextView titleView;
    @BindView(R.id.option_1)
    public Button option1Button;
    @BindView(R.id.option_2)
    public Button option2Button;
    @BindView(R.id.option_1_progress)
    ColorArcProgressBar option1ProgressBar;
    @BindView(R.id.option_2_progress)
    ColorArcProgressBar option2ProgressBar;
    @BindView(R.id.yes_no_container)
    RelativeLayout yes_no_container;
    /**
     * Post most recently bound to this holder. Network callbacks compare against it by reference,
     * so a reply for a post that has scrolled away updates only that post's model and leaves the
     * recycled views alone.
     */
    private CommunityPost boundPost;

    public YesNoPollViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener listener, String screenLocation) {
        super(itemView, activity, pageName, listener, screenLocation);
        // Fills this class's @BindView fields from itemView; each of those views must exist in the
        // inflated layout.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void displayLabelName(CommunityPost post) {
        // The genre label is hidden for every poll, whatever the post holds; the null check covers
        // a layout without it.
        if (genreName != null) {
            genreName.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayTitleView(String text, boolean hasImages, String languageId) {
        if (!TextUtils.isEmpty(text)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
            TypefaceUtils.adjustFontViews(new TextView[]{titleView}, languageId);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // The inherited questionTV is hidden in both branches, so titleView is the only heading
        // this card shows.
        questionTV.setVisibility(View.GONE);
    }

    @Override
    public void bindYesOrNoPollViewHolder(CommunityPost postObj, String type) {
        boundPost = postObj;
        rootLayoutView.setCardBackgroundColor(activity.getResources().getColor(R.color.poll_bg_color));
        TypefaceUtils.setSemiBoldTitle(option1Button, activity, type);
        TypefaceUtils.setSemiBoldTitle(option2Button, activity, type);
        // With no options the yes/no block is hidden, but the click listeners further down are
        // still attached.
        if (postObj.getOptions() == null || postObj.getOptions().size() == 0) {
            yes_no_container.setVisibility(View.GONE);
        } else {
            // Sorts the model's own list in place. Index 0 then backs option1Button and answer
            // "1", and index 1 backs option2Button and answer "2".
            orderPostOptions(postObj.getOptions());
            if (postObj != null && postObj.isLive()) {
                // A non-empty stored answer means the user has voted, so the results are shown
                // unblurred and the chosen button is activated.
                if (postObj.getYou() != null && !TextUtils.isEmpty(postObj.getYou().getOptions())) {
                    yes_no_container.setVisibility(View.VISIBLE);
                    // Mask filters are cleared because a recycled holder may still carry the blur
                    // set in the not-live branch.
                    option1Result.getPaint().setMaskFilter(null);
                    option2Result.getPaint().setMaskFilter(null);
                    displayOptionsUnBlurred(postObj);

                } else {
                    // Live but unanswered: current results are visible and neither button is
                    // activated.
                    yes_no_container.setVisibility(View.VISIBLE);
                    option1Result.getPaint().setMaskFilter(null);
                    option2Result.getPaint().setMaskFilter(null);
                    option1Button.setActivated(false);
                    option2Button.setActivated(false);
                    // Example: results 70 and 30 set the arcs to 70 and 30 and the labels to "70%"
                    // and "30%".
                    if (postObj.getOptions() != null && postObj.getOptions().size() >= 2) {
                        option1ProgressBar.setCurrentValues(postObj.getOptions().get(0).getResult());
                        option1Result.setText(postObj.getOptions().get(0).getResult() + "%");
                        option2ProgressBar.setCurrentValues(postObj.getOptions().get(1).getResult());
                        option2Result.setText(postObj.getOptions().get(1).getResult() + "%");
                        option1Button.setText(postObj.getOptions().get(0).getName());
                        option2Button.setText(postObj.getOptions().get(1).getName());
                    }
                }
            } else if (postObj.getYou() != null && !TextUtils.isEmpty(postObj.getYou().getOptions())) {
                yes_no_container.setVisibility(View.VISIBLE);
                option1Result.getPaint().setMaskFilter(null);
                option2Result.getPaint().setMaskFilter(null);
                displayOptionsUnBlurred(postObj);
            } else {
                // Not live and unanswered: the percentages are written but blurred, and both arcs
                // sit at 0. With fewer than two options the labels read "0%".
                yes_no_container.setVisibility(View.VISIBLE);
                option1Button.setActivated(false);
                option2Button.setActivated(false);
                Util.applyBlurMaskFilter(option1Result, BlurMaskFilter.Blur.NORMAL);
                Util.applyBlurMaskFilter(option2Result, BlurMaskFilter.Blur.NORMAL);
                String xPercent = "0%";
                String yPercent = "0%";
                if (postObj.getOptions().size() >= 2) {
                    xPercent = postObj.getOptions().get(0).getResult() + "%";
                    yPercent = postObj.getOptions().get(1).getResult() + "%";
                    option1Button.setText(postObj.getOptions().get(0).getName());
                    option2Button.setText(postObj.getOptions().get(1).getName());
                }
                option1Result.setText(xPercent);
                option2Result.setText(yPercent);
                option1ProgressBar.setCurrentValues(0);
                option2ProgressBar.setCurrentValues(0);
            }
        }


        // Listeners are replaced on every bind and capture this postObj, so a click acts on the
        // post last bound here.
        option1Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns with no toast or request when Util reports the user as blocked.
                if (Util.checkBlockedStatus(activity))
                    return;
                if (Util.isConnectedToNetwork(activity)) {
                    // Only a user record with no stored answer may vote. A missing record or an
                    // existing answer leads to the already-participated toast.
                    if (postObj.getYou() != null && TextUtils.isEmpty(postObj.getYou().getOptions())) {
                        if (postObj.getYou() != null && (TextUtils.isEmpty(postObj.getYou().getOptions()) || !postObj.getYou().getOptions().equals("1"))) {
                            // When Util.isLiveOptionSelectEnabled() returns false, the click does
                            // nothing further.
                            if (Util.isLiveOptionSelectEnabled()) {
                                // Expiry is checked against the post's end timestamp at click
                                // time, not at bind time.
                                if (postObj != null && isPollActive(postObj.getEndTs())) {

                                    // The answer is stored before the request is sent, so a second
                                    // tap is refused at once; the error listener clears it again.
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
                        Toast.makeText(activity,
                                R.string.already_participated, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(
                                    R.string.pushnotif_nonetwork),
                            Toast.LENGTH_LONG).show();
                }

            }
        });
        // Follows the first button's rules, with answer "2" and option index 1.
        option2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Util.checkBlockedStatus(activity))
                    return;
                if (Util.isConnectedToNetwork(activity)) {
                    if (postObj.getYou() != null && TextUtils.isEmpty(postObj.getYou().getOptions())) {
                        if (postObj.getYou() != null && (TextUtils.isEmpty(postObj.getYou().getOptions()) || !postObj.getYou().getOptions().equals("2"))) {
                            if (Util.isLiveOptionSelectEnabled()) {
                                if ((postObj != null) && isPollActive(postObj.getEndTs())) {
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
                        Toast.makeText(activity,
                                R.string.already_participated, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(
                                    R.string.pushnotif_nonetwork),
                            Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    /**
     * Called only when a non-empty answer is stored. A value other than "1" or "2" leaves the
     * buttons and labels untouched. The chosen button gets the you label on a second line.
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

    // The end timestamp is in UTC milliseconds; a missing or unparsable value counts as active.
    private boolean isPollActive(String enndTs) {
        // Starts true, so an empty timestamp or a parse failure leaves the poll open.
        boolean status = true;
        try {
            if (!TextUtils.isEmpty(enndTs)) {
                long endTS = Long.parseLong(enndTs);
                DateTime dateTIme = new DateTime(DateTimeZone.UTC);
                long utcTime = dateTIme.getMillis();
                // Example: an endTs of 1000 against a current UTC time of 1001 ms gives false;
                // equal values still count as active.
                if (utcTime > endTS) {
                    status = false;
                } else status = true;
            }
        } catch (Exception e) {
        }
        return status;

    }

    private void orderPostOptions(List<Option> optionslist) {
        // Collections.sort is stable, so options with equal ids keep their relative order.
        Collections.sort(optionslist, new Comparator<Option>() {
            @Override
            public int compare(Option option1, Option option2) {
                return option1.getId().compareTo(option2.getId());
            }
        });
    }

    /**
     * Copies count, result and totalCount from each server option onto the model option with the
     * same id. Unmatched server options are dropped, and the model list is never replaced, so its
     * sorted order is kept.
     */
    private void changeCommunitysetOptions(List<Option> newOptions, CommunityPost oldPostModel) {

        if (oldPostModel.getOptions() != null && oldPostModel.getOptions().size() > 0) {
            if (newOptions != null && newOptions.size() > 0) {
                for (Option newOption : newOptions) {
                    for (Option o : oldPostModel.getOptions()) {
                        // Stops at the first match, so when the model holds duplicate ids only the
                        // first one is updated.
                        if (newOption.getId().equals(o.getId())) {
                            o.setCount(newOption.getCount());
                            o.setResult(newOption.getResult());
                            o.setTotalCount(newOption.getTotalCount());
                            break;
                        }

                    }
                }
            }
        }
    }

    private void sendAnswerRequest(CommunityPost selectedPOstObject, String optionIndex) {

        // The buttons are relabelled immediately. The arcs and percentages wait for the server's
        // numbers.
        if (selectedPOstObject.getOptions() != null && selectedPOstObject.getOptions().size() >= 2) {
            if (optionIndex.equals("1")) {
                option1Button.setActivated(true);
                option2Button.setActivated(false);
                option1Button.setText(selectedPOstObject.getOptions().get(0).getName() + "\n" + activity.getString(R.string.you_label));
                option2Button.setText(selectedPOstObject.getOptions().get(1).getName());

            } else {
                option1Button.setActivated(false);
                option2Button.setActivated(true);
                option1Button.setText(selectedPOstObject.getOptions().get(0).getName());
                option2Button.setText(selectedPOstObject.getOptions().get(1).getName() + "\n" + activity.getString(R.string.you_label));

            }
        }

        // The request carries the post model itself, so the callbacks can update it and compare it
        // with boundPost.
        JSONObject jsonObj = createJsonrequest(optionIndex, selectedPOstObject.getPostId());
        makeJsonCommunityAnswerPostRequest(jsonObj, selectedPOstObject);

    }

    private void makeJsonCommunityAnswerPostRequest(JSONObject obj, final CommunityPost postObj) {

        String Url = "https://api.service.example/rest/restapi/answers/answerpoll";
        String endpoint = Url;
        // Util.appendApiKey adds the key to the endpoint before the request is built.
        String url = Util.appendApiKey(endpoint);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        PollResponse pollResponse = gson.fromJson(response.toString(), PollResponse.class);
                        if (pollResponse == null) {
                            return;
                        }
                        // Any status other than "success" is ignored, which leaves the optimistic
                        // labels and the stored answer in place.
                        if (pollResponse.getSuccess().equals("success")) {
                            // If the holder was rebound to another post in the meantime, only the
                            // stale post's model is updated, so that post shows fresh numbers when
                            // it is bound again.
                            if (boundPost != postObj) {
                                if (pollResponse.getOptions() != null && pollResponse.getOptions().size() > 0) {
                                    changeCommunitysetOptions(pollResponse.getOptions(), postObj);
                                }
                                return;
                            }
                            // Arcs and labels are made visible and unblurred because a not-live,
                            // unanswered bind may have blurred them.
                            option1ProgressBar.setVisibility(View.VISIBLE);
                            option2ProgressBar.setVisibility(View.VISIBLE);
                            option1Result.setVisibility(View.VISIBLE);
                            option2Result.setVisibility(View.VISIBLE);
                            option1Result.getPaint().setMaskFilter(null);
                            option2Result.getPaint().setMaskFilter(null);
                            if (pollResponse.getOptions() != null && pollResponse.getOptions().size() > 0) {
                                changeCommunitysetOptions(pollResponse.getOptions(), postObj);
                                // With two model options both sides are redrawn; otherwise, when
                                // the reply carries one option, only the first side is. Example:
                                // reply results 55 and 45 give arcs of 55 and 45 and labels "55%"
                                // and "45%".
                                if (postObj.getOptions().size() == 2) {
                                    option1ProgressBar.setCurrentValues(postObj.getOptions().get(0).getResult());
                                    option2ProgressBar.setCurrentValues(postObj.getOptions().get(1).getResult());
                                    option1Result.setText(postObj.getOptions().get(0).getResult() + "%");
                                    option2Result.setText(postObj.getOptions().get(1).getResult() + "%");
                                } else if (pollResponse.getOptions().size() == 1) {
                                    option1ProgressBar.setCurrentValues(postObj.getOptions().get(0).getResult());
                                    option1Result.setText(postObj.getOptions().get(0).getResult() + "%");
                                }

                            }
                        }

                    }
                }, new Response.ErrorListener() {

            // On error the answer recorded before sending is cleared so the user can vote again,
            // and the labels are reset if the holder still shows this post.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (postObj.getYou() != null) {
                    postObj.getYou().setOptions(null);
                }
                if (boundPost == postObj && postObj.getOptions() != null && postObj.getOptions().size() >= 2) {
                    option1Button.setActivated(false);
                    option2Button.setActivated(false);
                    option1Button.setText(postObj.getOptions().get(0).getName());
                    option2Button.setText(postObj.getOptions().get(1).getName());
                }
            }
        });

        // Adding request to request queue
        AppContext.getInstance().addToRequestQueueWithNoRetry(
                jsonObjReq);


    }

    /**
     * Builds the POST body from the user id, post id, answer value and anonymous flag held by
     * AppContext. On a JSONException the trace is printed, and the partly filled object is still
     * returned and sent.
     */
    private JSONObject createJsonrequest(String answer, String postId) {
        JSONObject uploadObj = new JSONObject();
        try {

            uploadObj.put("userId",
                    AppContext.getUserId_2());
            uploadObj.put("postId", postId);
            uploadObj.put("options", answer);
            uploadObj.put("anonymous", AppContext.getAnonymousStatus());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadObj;

    }

    /**
     * Does nothing, so no image is loaded into this card.
     */
    @Override
    public void setImageView(Activity mActivity, CommunityPost newsObj, int index, int position) {

    }
}
