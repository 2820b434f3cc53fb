/*
 * Shows one live show in a list row and turns taps on it into network calls and screen changes.
 * bind fills in the name, time range and counts, then replaces the row's listeners. A tap on the
 * row joins the show, while edit, share, VOD videos and delete first require the current member id
 * to equal the show's member id. Join and delete each post a small JSON body with Volley, show the
 * progress bar until a callback hides it, and report the outcome in a toast.
 */
package com.miberen.local.video.home.views.main.viewholders;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.VodVideosActivity;
import com.miberen.local.video.liveshows.activites.CreateShowActivity;
import com.miberen.local.video.liveshows.model.JoinResponse;
import com.miberen.local.video.liveshows.model.LiveShow;
import com.miberen.local.video.liveshows.other.ShareBottomSheet;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;

import org.json.JSONObject;

public class LiveShowCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Every view field is filled by ButterKnife in the constructor, and each lookup is required,
     * so all of them are non-null afterwards.
     */
    @BindView(R.id.isLive)
    public TextView isLiveView;
    @BindView(R.id.show_name)
    public TextView showNameTextView;
    @BindView(R.id.show_time)
    public TextView showTimeTextView;
    @BindView(R.id.show_participants)
    public TextView showParticipantsTextView;
    @BindView(R.id.show_joined)
    public TextView showJoinedTextView;
    @BindView(R.id.bar_symbol)
    public TextView barSymbolView;
    @BindView(R.id.divider)
    public View dividerView;
    @BindView(R.id.footer_view)
    public RelativeLayout footerView;
    @BindView(R.id.delete)
    public TextView deleteTextView;
    @BindView(R.id.edit)
    public TextView editTextView;
    @BindView(R.id.share)
    public TextView shareTextView;
    @BindView(R.id.vod_videos)
    public TextView vodVideosTextView;
    @BindView(R.id.feed_progressbar)
    public ProgressBar progressBarView;

    /**
     * Used by the join and delete callbacks. The click listeners set in bind use the activity
     * passed to bind instead.
     */
    public Activity activity;
    public final String pageName;
    public final OnNewsItemClickListener newsItemClickListener;
    public final String screenLocation;
    /**
     * Passed as-is to each ShareBottomSheet this holder opens.
     */
    private boolean shareDialogOpen;

    private static final String TAG = "LiveShowCardViewHolder";

    /**
     * The show from the most recent non-null bind.
     */
    private LiveShow show;
    public LiveShowCardViewHolder(@NonNull View itemView, Activity activity,
            String pageName, final OnNewsItemClickListener newsItemClickListener,
            String screenLocation) {
        super(itemView);
        // Must run before any view field is read, since it assigns every @BindView field through
        // LiveShowCardViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
    }

    /**
     * Asks the server to delete a room by posting its id with disabled set to true and the current
     * member id.
     */
    private void deleteShow(String roomId) {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }
        String url = "https://api.service.example/pvrest-2/restapi/conference/deleteroom";
        url = Util.appendApiKey(url);

        JSONObject payload = getDeleteShowPayload(roomId);

        // Volley runs the request off the main thread and delivers either callback on it. The
        // progress bar therefore stays visible until one of the callbacks hides it.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        try {
                            if (progressBarView != null) {
                                progressBarView.setVisibility(View.GONE);
                            }
                            // Any non-null JSON response counts as success; its contents are not
                            // inspected.
                            if (result == null) {
                                Toast.makeText(activity, "Failed to delete the show",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, "Deleted the show successfully",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
                Toast.makeText(activity, "Failed to delete the show", Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
        });
        // Queued through AppContext's request queue; this method returns before any response
        // arrives.
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }

    /**
     * Returns null if building the object throws, in which case JsonObjectRequest sends the POST
     * with no body.
     */
    private JSONObject getDeleteShowPayload(String roomId) {
        JSONObject payload = null;
        try {
            payload = new JSONObject();
            payload.put("id", roomId);
            payload.put("disabled", true);
            payload.put("memberId", AppContext.getMemberId());
        } catch (Exception e) {
            e.printStackTrace();
            payload = null;
        }
        return payload;
    }

    /**
     * Like the delete payload, but keyed by roomId and without the disabled flag; joinShow uses
     * it.
     */
    private JSONObject getPayload(String roomId) {
        JSONObject payload = null;
        try {
            payload = new JSONObject();
            payload.put("roomId", roomId);
            payload.put("memberId", AppContext.getMemberId());
        } catch (Exception e) {
            e.printStackTrace();
            payload = null;
        }
        return payload;
    }

    private void joinShow(String show){
        // When offline, the user gets a toast and no request is made, so the progress bar is never
        // shown.
        if (!Util.isConnectedToNetwork(activity)) {
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
            return;
        }
        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }
        String url = "https://api.service.example/pvrest-2/restapi/conference/join";
        url = Util.appendApiKey(url);
        JSONObject payload = getPayload(show);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        try {
                            if (progressBarView != null) {
                                progressBarView.setVisibility(View.GONE);
                            }
                            String error = "Failed to join the show";
                            if (result == null) {
                                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                            } else {
                                // Gson maps the response onto JoinResponse. A non-empty error code
                                // takes priority over checking the room and stream ids.
                                JoinResponse joinResponse = new Gson().fromJson(result.toString(), JoinResponse.class);
                                if (joinResponse == null) {
                                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                                } else if (!TextUtils.isEmpty(joinResponse.getErrorCode())) {
                                    String errorMessage = joinResponse.getErrorMessage();
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        errorMessage = error;
                                    }
                                    Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                                } else {
                                    // A success response missing the room id or the stream id is
                                    // reported with a suffix. A complete one ends here with no
                                    // toast and the progress bar already hidden.
                                    if (TextUtils.isEmpty(joinResponse.getRoomId()) || TextUtils.isEmpty(joinResponse.getStreamId())) {
                                        Toast.makeText(activity, error + " - Cannot get StreamId", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // The progress bar is hidden first inside the try, so a later parse or
                            // toast failure is only printed.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
                Toast.makeText(activity, "Failed to join the show", Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }

    /**
     * A null show leaves the texts and listeners from the previous bind in place. The activity
     * argument supplies strings, toasts and navigation for the listeners.
     */
    public void bind(Activity activity, LiveShow show, int pos, int childPosition, int parentPosition) {
        if(show != null) {
            this.show = show;
            // Shown as "name (id)" only when both are present. Otherwise the title is cleared.
            if (!TextUtils.isEmpty(show.getName()) && !TextUtils.isEmpty(show.getId())) {
                showNameTextView.setText(show.getName() + " (" + show.getId() + ")");
            } else {
                showNameTextView.setText("");
            }

            // Empty strings and zero counts stay null, so the checks below treat them as absent.
            String startTime = null;
            String endTime = null;
            String participantCount = null;
            String joinedCount = null;

            if (!TextUtils.isEmpty(show.getStartTime())) {
                startTime = show.getStartTime();
            }
            if (!TextUtils.isEmpty(show.getEndTime())) {
                endTime = show.getEndTime();
            }
            if (show.getParticipantCount() != 0) {
                participantCount = String.valueOf(show.getParticipantCount());
            }
            if (show.getJoinCount() != 0) {
                joinedCount = String.valueOf(show.getJoinCount());
            }
            String barSymbol = activity.getString(R.string.bar_symbol);
            // Start and end, either of which may be null, go to Util.getDelimitedString with the
            // bar symbol padded by spaces. The time view is hidden when the resulting text is
            // empty.
            String timeString = Util.getDelimitedString(new String[]{startTime, endTime}, " " + barSymbol + " ");
            showTimeTextView.setText(timeString);
            int timeVisibility = TextUtils.isEmpty(showTimeTextView.getText()) ? View.GONE : View.VISIBLE;
            showTimeTextView.setVisibility(timeVisibility);
            // With no participant count, the text is cleared.
            if (!TextUtils.isEmpty(participantCount)) {
                showParticipantsTextView.setText(participantCount + " Participants ");
            } else {
                showParticipantsTextView.setText("");
            }
            // Examples: 5 participants and 0 joined show "5 Participants " with the bar and joined
            // view hidden. 0 and 3 show " 3 Joined" without the bar. 5 and 3 show both, with the
            // bar between them.
            if (TextUtils.isEmpty(joinedCount)) {
                showJoinedTextView.setText("");
                barSymbolView.setVisibility(View.GONE);
                showJoinedTextView.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(joinedCount)) {
                    showJoinedTextView.setText(" " + joinedCount + " Joined");
                }
                if (TextUtils.isEmpty(participantCount)) {
                    barSymbolView.setVisibility(View.GONE);
                } else {
                    barSymbolView.setVisibility(View.VISIBLE);
                }
                showJoinedTextView.setVisibility(View.VISIBLE);
            }

            // Listeners are replaced on every bind so that a recycled row acts on the show it now
            // displays. They capture the bind arguments, not the fields.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The show id is sent as the roomId of the join request.
                    joinShow(show.getId());
                }
            });
            editTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ownership check shared by edit, share, VOD videos and delete. The current
                    // member id is the receiver of equals, so a show with a null member id simply
                    // fails the check.
                    if (!AppContext.getMemberId().equals(show.getMemberId())) {
                        Toast.makeText(activity, "You are not authorized to edit the show", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The show's id, name, white list and times are sent as extras under these
                    // keys, and CreateShowActivity must read the same keys.
                    Intent createShowIntent = new Intent(activity, CreateShowActivity.class);
                    createShowIntent.putExtra("id", show.getId());
                    createShowIntent.putExtra("name", show.getName());
                    createShowIntent.putExtra("white.list", show.getWhiteList());
                    createShowIntent.putExtra("start.time", show.getStartTime());
                    createShowIntent.putExtra("end.time", show.getEndTime());
                    activity.startActivity(createShowIntent);
                    // The custom open and close animations are applied only when
                    // Util.isNotchDevice returns false.
                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            });
            shareTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppContext.getMemberId().equals(show.getMemberId())) {
                        Toast.makeText(activity, "You are not authorized to share the show", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        // Needs an AppCompatActivity for its fragment manager. A failed cast or
                        // show is caught and only printed, so no sheet appears.
                        ShareBottomSheet shareBottomSheet = new ShareBottomSheet(activity, shareDialogOpen, show);
                        shareBottomSheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), "eTag");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            vodVideosTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppContext.getMemberId().equals(show.getMemberId())) {
                        Toast.makeText(activity, "You are not authorized to share the show", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Opens the VOD video list for this show, passing its id under "show.id".
                    Intent intent = new Intent(activity, VodVideosActivity.class);
                    intent.putExtra("show.id", show.getId());
                    activity.startActivity(intent);

                }
            });
            deleteTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppContext.getMemberId().equals(show.getMemberId())) {
                        Toast.makeText(activity, "You are not authorized to delete the show", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The request is sent straight away; deleteShow takes care of the progress bar
                    // and the toasts.
                    deleteShow(show.getId());
                }
            });
        }
    }
}
