/*
 * Shows a community poll card that lets the user rate a post once and shows their rating next to
 * the post's overall rating. bindRatingViewHolder fills the views from the post, blurring the
 * overall value for a post that is not live and not yet rated, then attaches a rating listener.
 * The listener raises a zero rating to 0.5, writes it to the post's you object first and then
 * sends it by a Volley POST. On success the returned overall rating is stored on the post. On
 * failure the stored rating is cleared. Each callback updates the views only while the holder
 * still shows the same post.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.graphics.BlurMaskFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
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
import com.miberen.local.video.community.model.PollResponse;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class RatingViewHolder extends BasicCardViewHolder {
    private static final String TAG = RatingViewHolder.class.getSimpleName();
    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;
    @BindView(R.id.my_rating)
    public TextView myRatingTextView;
    @BindView(R.id.overall_rating)
    TextView overAllRating;
    /**
     * The post given to the latest bind call. Network callbacks compare their own post with it by
     * reference, so a holder recycled for another card is not overwritten by an old response.
     */
    private CommunityPost boundPost;


    public RatingViewHolder(View view, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation, List<String> contentParams) {
        super(view, activity, pageName, newsItemClickListener, screenLocation,contentParams);
        ButterKnife.bind(this, view);
    }

    /**
     * The rating goes in as the String.valueOf text of a float, e.g. "3.5". A JSONException is
     * only printed, so the keys put before it still go out in the returned object.
     */
    private JSONObject createRatingrequest(String yourRating, String postId) {
        JSONObject object = new JSONObject();

        try {
            object.put("userId", AppContext.getUserId_2());
            object.put("postId", postId);
            object.put("rating", yourRating);
            object.put("anonymous", AppContext.getAnonymousStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * endTs is read as epoch milliseconds and compared with the current UTC time. An empty or
     * unparsable value counts as active, and an end equal to now is still active, e.g. endTs
     * "1000" with now 2000 gives false.
     */
    private boolean isPollActive(String endTs) {
        try {
            if (!TextUtils.isEmpty(endTs)) {
                long endDate = Long.parseLong(endTs);
                long now = new DateTime(DateTimeZone.UTC).getMillis();
                if (now > endDate) {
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
     * Posts the rating once, with no retry. Both listeners capture postObject, which may no longer
     * be the bound post when they run.
     */
    private void makeJsonCommunityRatingPostRequest(JSONObject obj,final CommunityPost postObject) {
        final String ratingUrl = Util.appendApiKey("https://api.vibe-service.example/pvrest-2/restapi/answers/answerpoll");
        Timber.d("ratingUrl" + ratingUrl);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ratingUrl,obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            return;
                        }
                        PollResponse postResponse = new Gson().fromJson(response.toString(), PollResponse.class);
                        if (postResponse == null) {
                            return;
                        }
                        // The post's overall rating is updated whenever the reply reports
                        // "success" and carries a rating, so a later bind of the same post shows
                        // the new value even if this holder moved on.
                        if (postResponse.getSuccess().equals("success")) {
                            if (postResponse.getRating()!= null) {
                                postObject.setOverallRating(postResponse.getRating());
                                if (postObject == boundPost) {
                                    overAllRating.setText(" Overall" + "- " + postResponse.getRating().getOverallRating());
                                    // Removes any blur that bind put on the overall rating, now
                                    // that a real value is shown.
                                    overAllRating.getPaint().setMaskFilter(null);
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An empty stored rating is what the listener treats as unrated, so the user can
                // rate again. Rebinding also resets the bar to 0 and hides the user's rating.
                postObject.getYou().setRating("");
                if (postObject == boundPost) {
                    bindRatingViewHolder(postObject, screenLocation);
                }
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    private void sendRatingRequest(CommunityPost postObj, String yourRating) {
        JSONObject Jsonrequest = createRatingrequest(yourRating, postObj.getPostId());
        makeJsonCommunityRatingPostRequest(Jsonrequest,postObj);
    }

    /**
     * Sets boundPost before anything else, so callbacks from requests sent by an earlier bind can
     * tell that the holder has moved on.
     */
    @Override
    public void bindRatingViewHolder(final CommunityPost postObj, String screenLocation) {
        boundPost = postObj;
        overAllRating.setVisibility(View.VISIBLE);
        // The overall value is compared as text with "0.0", so an average of zero shows the
        // overall_zero string instead of a number.
        if (postObj.getOverallRating()!= null && !String.valueOf(postObj.getOverallRating().getOverallRating()).equals("0.0"))
        {
            overAllRating.setText("Overall"+" - "+postObj.getOverallRating().getOverallRating());
        }
        else
        {
            overAllRating.setText(R.string.overall_zero);
        }

        // The listener is removed before setRating runs, so the rating restored here does not
        // count as a new user rating or send a request. It is attached again at the end.
        ratingBar.setOnRatingBarChangeListener(null);
        // Live and non-live posts differ only when the user has not rated: a live post shows the
        // overall rating plainly, while a non-live one blurs it.
        if (postObj != null && postObj.isLive()) {
            if (postObj.getYou() != null && !TextUtils.isEmpty(postObj.getYou().getRating()) && !postObj.getYou().getRating().equals("0.0")) {

                // The stored rating is kept as text and parsed here, e.g. "4.0" becomes 4.0f on
                // the bar.
                ratingBar.setRating(Float.parseFloat(postObj.getYou().getRating()));
                myRatingTextView.setText(postObj.getYou().getRating());
                myRatingTextView.setVisibility(View.VISIBLE);
                overAllRating.getPaint().setMaskFilter(null);
            } else {
                ratingBar.setRating(0);
                myRatingTextView.setVisibility(View.GONE);
                overAllRating.getPaint().setMaskFilter(null);

            }
        }
        else
        {
            if (postObj.getYou() != null && !TextUtils.isEmpty(postObj.getYou().getRating()) && !postObj.getYou().getRating().equals("0.0")) {
                ratingBar.setRating(Float.parseFloat(postObj.getYou().getRating()));
                myRatingTextView.setText(postObj.getYou().getRating());
                myRatingTextView.setVisibility(View.VISIBLE);
                overAllRating.getPaint().setMaskFilter(null);

            } else {
                ratingBar.setRating(0);
                myRatingTextView.setVisibility(View.GONE);
                // The overall rating stays blurred until the user rates or the rating request
                // succeeds.
                Util.applyBlurMaskFilter(overAllRating, BlurMaskFilter.Blur.NORMAL);

            }
        }

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar1, float rating, boolean fromUser) {
                if (Util.checkBlockedStatus(activity))
                    return;
                // A rating is accepted only while the user's stored rating is empty or "0.0", which
                // bind shows as unrated. Any later change falls to the else branch, which restores
                // the stored value.
                if (postObj != null && postObj.getYou() != null && (TextUtils.isEmpty(postObj.getYou().getRating())
                        || postObj.getYou().getRating().equals("0.0"))) {
                    // The poll end time is checked only when this option is on. Otherwise a first
                    // rating is always accepted.
                    if (Util.isLiveOptionSelectEnabled()) {
                        if (postObj != null && isPollActive(postObj.getEndTs())) {
                            // A user touch can yield 0. That is raised to 0.5 with the listener
                            // detached, so setRating does not run this method again. Setting
                            // rating afterwards makes the text and the request carry 0.5.
                            if (fromUser && rating < 0.5) {
                                ratingBar1.setOnRatingBarChangeListener(null);
                                ratingBar1.setRating(0.5f);
                                ratingBar1.setOnRatingBarChangeListener(this);
                                rating = 0.5f;
                            }
                            myRatingTextView.setText(String.valueOf(rating));
                            myRatingTextView.setVisibility(View.VISIBLE);
                            // The local rating is stored before the request is sent. Any further
                            // change on this card then hits the already-participated branch unless the request fails.
                            postObj.getYou().setRating(String.valueOf(rating));
                            sendRatingRequest(postObj, String.valueOf(rating));
                        } else {
                            // Expired poll: the bar stops taking clicks and goes back to the
                            // stored value, 0 for an empty rating, or 0.0 with text "0.0".
                            ratingBar1.setClickable(false);
                            if (postObj != null && postObj.getYou() != null && !TextUtils.isEmpty(postObj.getYou().getRating())) {
                                ratingBar1.setRating(Float.parseFloat(postObj.getYou().getRating()));
                                myRatingTextView.setText(postObj.getYou().getRating());
                            } else {
                                ratingBar1.setRating(0);
                                myRatingTextView.setText("");
                            }
                            Toast.makeText(activity, "Poll is currently expired",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (fromUser && rating < 0.5) {
                            ratingBar1.setOnRatingBarChangeListener(null);
                            ratingBar1.setRating(0.5f);
                            ratingBar1.setOnRatingBarChangeListener(this);
                            rating = 0.5f;
                        }
                        myRatingTextView.setText(String.valueOf(rating));
                        myRatingTextView.setVisibility(View.VISIBLE);
                        postObj.getYou().setRating(String.valueOf(rating));
                        sendRatingRequest(postObj, String.valueOf(rating));
                    }
                } else {
                    // Restore the rating the user already gave
                    if (postObj.getYou() != null && !TextUtils.isEmpty(postObj.getYou().getRating())) {
                        ratingBar1.setRating(Float.parseFloat(postObj.getYou().getRating()));
                    }
                    Toast.makeText(activity,
                            activity.getResources().getString(R.string.already_participated), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
