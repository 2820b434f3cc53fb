/*
 * Shows a community rating card with a title, an overall-rating label, a star bar and the user's
 * own rating, and posts a new rating to the poll service when the user moves the bar.
 * bindRatingViewHolder fills the views from the CommunityPost and then installs a bar listener
 * that decides whether a change may be submitted. sendRatingRequest builds the JSON body, and
 * makeJsonCommunityRatingPostRequest queues a POST whose success response updates the post's
 * overall rating and the label. The same CommunityPost is read by the bind code and the listener,
 * and the listener writes the user's rating into it before the request goes out.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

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
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class RatingViewHolder extends BasicCardViewHolder {

    private static final String TAG = RatingViewHolder.class.getSimpleName();

    /**
     * Label for the overall rating; it is blurred on a non-live card until the user has rated, and
     * the blur is cleared on the other paths and after a successful submission.
     */
    @BindView(R.id.overall_rating)
    TextView overAllRating;
    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;
    @BindView(R.id.my_rating)
    public TextView myRatingTextView;
    @BindView(R.id.title)
    public TextView titleView;

    /**
     * ButterKnife.bind fills the annotated fields, so it must run before any display or bind
     * method touches them.
     */
    public RatingViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener onNewsItemClickListener, String screenLocation) {
        super(itemView, activity, pageName, onNewsItemClickListener, screenLocation);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void displayLabelName(CommunityPost articles) {
        // genreName is checked for null before it is hidden.
        if (genreName != null) {
            genreName.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayTitleView(String title, boolean hasImages, String languageId) {
        // An empty or null title hides the view instead of showing blank text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            TypefaceUtils.adjustFontViews(new TextView[]{titleView}, languageId);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // questionTV is hidden on every call, with or without a title.
        questionTV.setVisibility(View.GONE);
    }

    /**
     * Sets the card colour and label text, restores the bar to the stored user rating, then
     * attaches the listener that handles later changes.
     */
    @Override
    public void bindRatingViewHolder(CommunityPost article) {
        rootLayoutView.setCardBackgroundColor(activity.getResources().getColor(R.color.poll_bg_color));

        overAllRating.setVisibility(View.VISIBLE);
        // The overall value is compared as text with "0.0", so a value that prints as "0.0" also
        // shows the overall_zero string; a value of 3.5 shows "Overall - 3.5".
        if (article.getOverallRating() != null && !"0.0".equals(String.valueOf(article.getOverallRating().getOverallRating()))) {
            overAllRating.setText("Overall - " + article.getOverallRating().getOverallRating());

        } else {
            overAllRating.setText(R.string.overall_zero);
        }

        // RatingBar.setRating notifies the current listener, so it is detached before the stored
        // rating is put back; otherwise restoring a recycled card could submit a rating.
        ratingBar.setOnRatingBarChangeListener(null);
        // Live and non-live cards differ only when the user has not rated: a live card shows the
        // overall label plainly, a non-live one blurs it.
        if (article != null && article.isLive()) {

            if (article.getYou() != null && !TextUtils.isEmpty(article.getYou().getRating()) && !article.getYou().getRating().equals("0.0")) {
                // The stored rating is parsed as a float, so "4.0" fills four stars and the same
                // text is shown beside the bar.
                ratingBar.setRating(Float.parseFloat(article.getYou().getRating()));
                myRatingTextView.setText(article.getYou().getRating());
                myRatingTextView.setVisibility(View.VISIBLE);
                overAllRating.getPaint().setMaskFilter(null);
            } else {
                ratingBar.setRating(0.00f);
                myRatingTextView.setVisibility(View.GONE);
                overAllRating.getPaint().setMaskFilter(null);

            }
        } else {

            if (article.getYou() != null && !TextUtils.isEmpty(article.getYou().getRating()) && !article.getYou().getRating().equals("0.0")) {
                ratingBar.setRating(Float.parseFloat(article.getYou().getRating()));
                myRatingTextView.setText(article.getYou().getRating());
                myRatingTextView.setVisibility(View.VISIBLE);
                overAllRating.getPaint().setMaskFilter(null);
            } else {
                ratingBar.setRating(0.000f);
                myRatingTextView.setVisibility(View.GONE);
                Util.applyBlurMaskFilter(overAllRating, BlurMaskFilter.Blur.NORMAL);

            }

        }
        // Installed after the bar state is set, so it only sees changes made from here on.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean isChange) {

                // A blocked user's change is dropped and nothing is sent.
                if (Util.checkBlockedStatus(activity)) {
                    return;
                }

                // Submission only happens while the stored rating is empty or "0.0"; otherwise the
                // bar is put back to the stored value and the already-participated toast is shown.
                if (article != null && article.getYou() != null && (TextUtils.isEmpty(article.getYou().getRating())
                        || article.getYou().getRating().equals("0.0"))) {

                    // When live option selection is enabled, an expired poll stops the bar from
                    // being clicked, restores the stored rating or zero, shows a toast and returns
                    // without sending.
                    if (Util.isLiveOptionSelectEnabled()) {
                        if (article != null && isPollActive(article.getEndTs())) {
                            // Poll still active: the rating is submitted below
                        } else {
                            ratingBar.setClickable(false);
                            if (article != null && article.getYou() != null && !TextUtils.isEmpty(article.getYou().getRating())) {
                                ratingBar.setRating(Float.parseFloat(article.getYou().getRating()));
                                myRatingTextView.setText(article.getYou().getRating());
                            } else {
                                ratingBar.setRating(0.0f);
                                myRatingTextView.setText("");
                            }
                            Toast.makeText(activity, "Poll is currently expired", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // isChange is the from-user flag; a user drag below half a star, e.g. to 0.0,
                    // is raised to 0.5. The listener is detached around setRating so the
                    // correction does not re-enter this method, then reattached as this.
                    if (isChange && rating < 0.50) {
                        ratingBar.setOnRatingBarChangeListener(null);
                        ratingBar.setRating((float) 0.5);
                        ratingBar.setOnRatingBarChangeListener(this);
                        rating = (float) 0.5;
                    }
                    myRatingTextView.setText(String.valueOf(rating));
                    myRatingTextView.setVisibility(View.VISIBLE);
                    // The rating is stored on the post before the request is sent, so a later
                    // change takes the already-participated branch even if the request fails.
                    article.getYou().setRating(String.valueOf(rating));
                    sendRatingRequest(article, String.valueOf(rating));
                } else if (article.getYou() == null) {
                    // With no user record there is nothing to restore, so the bar goes back to
                    // zero.
                    ratingBar.setRating(0.0f);
                } else {
                    ratingBar.setRating(Float.parseFloat(article.getYou().getRating()));
                    Toast.makeText(activity, activity.getResources().getString(R.string.already_participated), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * endTs1 is compared as epoch milliseconds with the current UTC time; with endTs1 "1000" and
     * any later clock the poll is inactive. An empty or unparsable value leaves the poll active.
     */
    private boolean isPollActive(String endTs1) {

        boolean isPollActive = true;
        try {
            if (!TextUtils.isEmpty(endTs1)) {
                long lastPollActiveTimeInMilliSecond = Long.parseLong(endTs1);
                DateTime currentUtcTime = new DateTime(DateTimeZone.UTC);
                long currentUtcInMilliSecond = currentUtcTime.getMillis();
                if (currentUtcInMilliSecond > lastPollActiveTimeInMilliSecond) {
                    isPollActive = false;
                } else {
                    isPollActive = true;
                }
            }
        } catch (Exception ignored) {

        }
        return isPollActive;
    }

    private void sendRatingRequest(CommunityPost article, String rating) {
        JSONObject jsonBody = createRatingrequest(rating, article.getPostId());
        makeJsonCommunityRatingPostRequest(jsonBody, article);
    }

    /**
     * A JSONException is printed and the body built so far is returned.
     */
    private JSONObject createRatingrequest(String rating, String postId) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("userId", AppContext.getUserId_2());
            jsonBody.put("postId", postId);
            jsonBody.put("rating", rating);
            jsonBody.put("anonymous", AppContext.getAnonymousStatus());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody;
    }

    /**
     * The response is mapped to PollResponse with Gson. Only a "success" reply that carries a
     * rating updates the post and the label and clears the blur. Errors are ignored, so the
     * locally stored rating stays.
     */
    private void makeJsonCommunityRatingPostRequest(JSONObject pollRatingrequest, final CommunityPost articles) {
        String pollRatingBaseUrl = "https://api.poll-service.example/pvrest-2/restapi/answers/answerpoll";
        String pollRatingUrl = Util.appendApiKey(pollRatingBaseUrl);
        // Only the base URL is logged, as the full URL carries the API key
        Timber.d("ratingUrl" + pollRatingBaseUrl);

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, pollRatingUrl, pollRatingrequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null)
                            return;
                        PollResponse pollResponse = new Gson().fromJson(response.toString(), PollResponse.class);
                        if (pollResponse == null)
                            return;

                        if (pollResponse.getSuccess().equals("success") && pollResponse.getRating() != null) {
                            articles.setOverallRating(pollResponse.getRating());
                            overAllRating.setText(" Overall- " + pollResponse.getRating().getOverallRating());
                            overAllRating.getPaint().setMaskFilter(null);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Queued with no retry, so a failed POST is sent once only.
        AppContext.getInstance().addToRequestQueueWithNoRetry(req);
    }

    @Override
    public void setImageView(Activity activity, CommunityPost item, int index, int position) {

    }
}
