/*
 * Shows a community post's star rating inside a card and sends the user's own rating to the
 * server. bindRatingViewHolder fills the overall-rating text and restores any earlier user rating.
 * On a non-live post the user hasn't rated, it blurs the overall value. It then installs a change
 * listener that checks blocked status, whether the user already rated, and, when live option
 * selection is enabled, the poll end time. An accepted rating is clamped to at least 0.5, stored
 * on the post's user entry and posted as JSON. A successful reply replaces the post's overall
 * rating and unblurs the text.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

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

    /**
     * Left package-private rather than private so the binding class can assign it.
     */
    @BindView(R.id.overall_rating)
    TextView overAllRating;

    public RatingViewHolder(View itemView, Activity activity, String pageName,
                            OnNewsItemClickListener listener, String screenLocation) {
        super(itemView, activity, pageName, listener, screenLocation);
        // Fills the three view fields through RatingViewHolder_ViewBinding; this must happen
        // before bindRatingViewHolder reads them.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Builds the request body from the app's user id and anonymous flag plus the given post id and
     * rating string; if a put throws JSONException, the partly filled object is still returned.
     */
    private JSONObject createRatingrequest(String rating, String postId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AppContext.getUserId_2());
            jsonObject.put("postId", postId);
            jsonObject.put("rating", rating);
            jsonObject.put
                    ("anonymous",
                            AppContext.getAnonymousStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    // A poll with no end timestamp, or an unparsable one, counts as active
    private boolean isPollActive(String endTs) {
        boolean isActive = true;
        try {
            if (!TextUtils.isEmpty(endTs)) {
                // endTs is read as epoch milliseconds and compared with the current UTC time, e.g.
                // end 1000 with now 999 or 1000 stays active, now 1001 does not.
                long endTS = Long.parseLong(endTs);
                final long nowInMillis = new DateTime(DateTimeZone.UTC).getMillis();
                isActive = nowInMillis <= endTS;
            }


        } catch (Exception e) {

        }
        return isActive;
    }

    /**
     * Posts the rating body and, on a usable reply, updates both the post model and the overall
     * text of this holder.
     */
    private void makeJsonCommunityRatingPostRequest(final JSONObject jsonRequest, final CommunityPost postObj) {


        // The API key is appended to the endpoint before the URL is logged and sent.
        final String ratingPostUrl = Util.appendApiKey("https://api.sample-host.example/pvrest-2/restapi/answers/answerpoll");
        Timber.d("ratingUrl" + ratingPostUrl);
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, ratingPostUrl, jsonRequest,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        if (object == null) {
                            return;
                        }
                        // The reply is mapped with Gson into PollResponse; the post is updated
                        // only when its success field equals "success" and a rating object is
                        // present.
                        final PollResponse response = new Gson().fromJson(object.toString(), PollResponse.class);
                        if (response == null)
                            return;
                        if (response.getSuccess().equals("success")) {
                            if (response.getRating() == null)
                                return;
                            // Writing the new overall rating into the post keeps the model in
                            // step, so a later rebind of this post shows the updated value.
                            postObj.setOverallRating(response.getRating());
                            overAllRating.setText(" Overall- " + response.getRating().getOverallRating());
                            // Removes the blur that bind applies to a non-live post the user
                            // hadn't rated, revealing the overall value once the user has voted.
                            overAllRating.getPaint().setMaskFilter(null);
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    // On failure nothing is reverted: the rating already stored on the post in the
                    // listener stays, and the overall text is left as it was.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }

    /**
     * Joins body creation and sending so the listener can submit a rating with one call.
     */
    private void sendRatingRequest(CommunityPost post, String rating) {
        JSONObject jsonObject = createRatingrequest(rating, post.getPostId());
        makeJsonCommunityRatingPostRequest(jsonObject, post);
    }

    @Override
    public void bindRatingViewHolder(CommunityPost postObj, String categoryName) {

        overAllRating.setVisibility(View.VISIBLE);
        // A missing overall rating, or one whose string form is "0.0", shows the overall_zero
        // string; e.g. 3.5 shows "Overall - 3.5".
        if (postObj.getOverallRating() == null || "0.0".equals(String.valueOf(postObj.getOverallRating().getOverallRating()))) {
            overAllRating.setText(R.string.overall_zero);
        } else {
            overAllRating.setText("Overall - " + postObj.getOverallRating().getOverallRating());
        }

        // Cleared before setRating so the programmatic change doesn't fire a listener left over
        // from a previously bound post and submit a rating for it.
        ratingBar.setOnRatingBarChangeListener(null);
        if (postObj != null && postObj.isLive()) {
            if (postObj.getYou() != null &&
                    !TextUtils.isEmpty(postObj.getYou().getRating())
                    && !postObj.getYou().getRating().equals("0.0")) {
                // A stored rating that is neither empty nor "0.0" counts as rated, e.g. "4.0"
                // fills four stars and shows "4.0".
                ratingBar.setRating(Float.parseFloat(postObj.getYou().getRating()));
                myRatingTextView.setText(postObj.getYou().getRating());
                myRatingTextView.setVisibility(View.VISIBLE);
                // Clearing the mask filter is needed because a reused view may still carry the
                // blur set for an earlier post.
                overAllRating.getPaint().setMaskFilter(null);
            } else {
                // On a live post an unrated user still sees the overall rating unblurred, and the
                // my-rating text is hidden.
                ratingBar.setRating(0);
                myRatingTextView.setVisibility(View.GONE);

                overAllRating.getPaint().setMaskFilter(null);
            }
        } else {
            if (postObj.getYou() != null &&
                    !TextUtils.isEmpty(postObj.getYou().getRating())
                    && !postObj.getYou().getRating().equals("0.0")) {
                ratingBar.setRating(Float.parseFloat(postObj.getYou().getRating()));
                myRatingTextView.setText(postObj.getYou().getRating());
                myRatingTextView.setVisibility(View.VISIBLE);
                overAllRating.getPaint().setMaskFilter(null);
            } else {
                ratingBar.setRating(0);
                myRatingTextView.setVisibility(View.GONE);

                // Hide the overall rating until the user has rated
                Util.applyBlurMaskFilter(overAllRating, BlurMaskFilter.Blur.NORMAL);
            }
        }

        // Attached only after the bar reflects the stored state, so just later changes reach the
        // submission logic.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
                // A blocked user's change is dropped before anything is stored or sent.
                if (Util.checkBlockedStatus(activity)) return;
                // Only an empty or "0.0" stored rating lets the user rate. Any other value reaches
                // the already-participated branch.
                if (postObj != null && postObj.getYou() != null && (TextUtils.isEmpty(postObj.getYou().getRating())
                        || postObj.getYou().getRating().equals("0.0"))) {
                    // Only when live option selection is enabled is the poll end time checked;
                    // otherwise any first rating is accepted.
                    if (Util.isLiveOptionSelectEnabled()) {
                        if (postObj != null && isPollActive(postObj.getEndTs())) {
                            // A user-made rating below 0.5 becomes 0.5, e.g. dragging to 0 shows
                            // and sends "0.5"; the listener is detached around setRating so the
                            // correction doesn't re-enter this method and submit twice.
                            if (b && rating < 0.5) {
                                ratingBar.setOnRatingBarChangeListener(null);
                                ratingBar.setRating((float) 0.5);
                                ratingBar.setOnRatingBarChangeListener(this);
                                rating = 0.5f;
                            }
                            myRatingTextView.setText(String.valueOf(rating));
                            myRatingTextView.setVisibility(View.VISIBLE);
                            // Storing the rating before sending makes any later change fall into
                            // the already-participated branch, so a post gets one submission per
                            // bind.
                            postObj.getYou().setRating(String.valueOf(rating));
                            sendRatingRequest(postObj, String.valueOf(rating));
                        } else {
                            // Because the outer check only lets an empty or "0.0" stored rating
                            // through, this branch resets the bar to zero stars.
                            ratingBar.setClickable(false);
                            if (postObj != null && postObj.getYou() != null &&
                                    !TextUtils.isEmpty(postObj.getYou().getRating())) {
                                ratingBar.setRating(Float.parseFloat(postObj.getYou().getRating()));
                                myRatingTextView.setText(postObj.getYou().getRating());
                            } else {
                                ratingBar.setRating(0);
                                myRatingTextView.setText("");
                            }
                            Toast.makeText(activity, "Poll is currently expired", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (b && rating < 0.5) {
                            ratingBar.setOnRatingBarChangeListener(null);
                            ratingBar.setRating((float) 0.5);
                            ratingBar.setOnRatingBarChangeListener(this);
                            rating = 0.5f;
                        }
                        myRatingTextView.setText(String.valueOf(rating));
                        myRatingTextView.setVisibility(View.VISIBLE);
                        postObj.getYou().setRating(String.valueOf(rating));
                        sendRatingRequest(postObj, String.valueOf(rating));
                    }
                } else {
                    // An existing rating snaps the bar back to the stored value, undoing the
                    // user's drag.
                    ratingBar.setRating(postObj != null && postObj.getYou() != null
                            ? Float.parseFloat(postObj.getYou().getRating()) : 0f);
                    Toast.makeText(activity, activity.getResources().getString(R.string.already_participated), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void displayTitleView(BasicCardViewHolder holder, String title, List<String> largeImageList) {
        // A null or empty title sets empty text so a reused view doesn't keep the previous card's
        // title; only the title argument is used.
        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
        } else {
            holder.title.setText("");
        }
    }

}
