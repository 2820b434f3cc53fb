/*
 * Binds a mixed list of community posts and points of interest into cards for a map bottom sheet,
 * choosing which fields, marker images and buttons to show from the runtime type of each row. Post
 * cards get a category marker bitmap with a letter drawn on it, a label chosen from several
 * lookups, a great-circle distance from a reference point, and up and down vote buttons. Interest
 * cards get a fixed marker chosen by type id, a call button and a message button. A vote tap
 * changes the post's reaction counts and the card at once, then posts the new reaction to the
 * server; a reply with a non-empty reaction list replaces the post's list. Taps on the card, on
 * directions and on messaging go to the OnIssueItemClickListener supplied by the host.
 */
package com.miberen.local.video.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Interest;
import com.miberen.local.video.community.model.MapPost;
import com.miberen.local.video.community.model.Reaction;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.reactions.ReactionResponseModel;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The same holder layout is reused for posts and interests, so each bind branch sets the
 * visibility of every row it depends on.
 */
public class CommunityMapMarkerAdapter extends RecyclerView.Adapter<CommunityMapMarkerAdapter.MyViewHolder> {

    /**
     * Rows being displayed; position indexes into this list. Each element is expected to be a
     * CommunityPost or an Interest, and any other type leaves the recycled holder unbound.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Searched only by post id for MapPost entries, to find a location name for a post; it plays
     * no part in row count or positions.
     */
    private List<Object> originalItems = new ArrayList<>();
    private Activity mActivity;
    private OnIssueItemClickListener onIssueCardClickListener;
    /**
     * Passed through the reaction helpers as a parameter, while the request body itself takes its
     * newsTypeId from the post.
     */
    private String newsTypeId = "95";
    private UserSharedPref userSharedPref;
    /**
     * Read once at construction; its name goes into every reaction request and is sent as JSON
     * null when the profile or name is absent.
     */
    private Member userProfile;
    /**
     * Reference point for distances. When null, getIssueDistance falls back to the latitude and
     * longitude strings held by LocationResults.
     */
    private LatLng latiLong;

    /**
     * Label table loaded once in the constructor; getNameFromLabels scans it to find the alternate
     * label for a category id.
     */
    private List<CommunityIssuesLabelInfo> labelIssues2List;


    /**
     * Both lists are kept by reference, so changes the caller makes to them appear on the next
     * bind once the adapter is notified.
     */
    public CommunityMapMarkerAdapter(Activity mActivity, List<Object> originalItems, List<Object> items,LatLng latiLong, OnIssueItemClickListener onIssueCardClickListener) {

        this.mActivity = mActivity;
        this.originalItems = originalItems;
        this.items = items;
        this.onIssueCardClickListener = onIssueCardClickListener;
        userSharedPref = UserSharedPref.getInstance();
        userProfile = userSharedPref.getMemberProfile();
        this.latiLong = latiLong;
        labelIssues2List = LabelsDatabase.getInstance().getIssuesLabel2List();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.newsmapmarkersheetbottomitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A single try covers the whole bind. On any exception a message is logged and the holder
        // keeps whatever the previous bind, or the steps before the failure, left in it.
        try {

            Object item = items.get(position);
            if (item instanceof CommunityPost) {
                //Post item
                CommunityPost model = (CommunityPost) item;
                String labelName = "";
                if (model != null) {
                    // getCategoryId is turned into a string so it can be matched against the
                    // string ids in the label table.
                    labelName = getNameFromLabels(String.valueOf(model.getCategoryId()));
                }

                String groupName = LabelHelper.getGroupName(String.valueOf(model.getGenreId()));
                String genreName = LabelHelper.getLevel2GenreName(String.valueOf(model.getCategoryId()));

                // Label precedence is the table's alternate label, then the level-2 genre name for
                // the category, then the group name for the genre id, then the literal Other. For
                // example, if category 4 has no table entry and no level-2 name but its genre id
                // maps to a group name, the card shows that group name.
                if (TextUtils.isEmpty(labelName)) {
                    if (!TextUtils.isEmpty(genreName)) {
                        labelName = genreName;
                    } else if (!TextUtils.isEmpty(groupName)) {
                        labelName = groupName;
                    } else {
                        labelName = "Other";
                    }
                }

                if (!TextUtils.isEmpty(labelName)) {
                    holder.txtReportedType.setText(labelName);
                    holder.txtReportedType.setVisibility(View.VISIBLE);
                } else
                    holder.txtReportedType.setVisibility(View.GONE);

                // Interest binds hide the description block, so a post bind has to show it again.
                holder.relativeDescription.setVisibility(View.VISIBLE);
                // A location name found on the matching MapPost in originalItems takes precedence
                // over the post's own location name.
                String name = getLocationFromPost(model.getPostId());
                if (TextUtils.isEmpty(name)) {
                    if (model.getLocation() != null)
                        name = model.getLocation().getName();
                }
                if (!TextUtils.isEmpty(name)) {
                    holder.txtLocation.setText(name);
                    holder.txtLocation.setVisibility(View.VISIBLE);
                } else
                    holder.txtLocation.setVisibility(View.GONE);

                // These rows are used only by interests and must be hidden here, because a
                // recycled holder may last have shown an interest.
                holder.txtInterestName.setVisibility(View.GONE);
                holder.linearCall.setVisibility(View.GONE);
                holder.linearMessageUser.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(model.getPublishedDate())) {
                    String whomName = "";
                    if (model.getWho() != null) {
                        if (!TextUtils.isEmpty(model.getWho().getName()))
                            whomName = model.getWho().getName();
                    }
                    // The text is the relative time from Util followed by by and the author's
                    // name. With no author, the text ends in by and a trailing space.
                    holder.txtTime.setText(Util.twoDatesBetweenTimeExtended(model.getPublishedDate()) + " by " + whomName);
                    holder.txtTime.setVisibility(View.VISIBLE);
                } else
                    holder.txtTime.setVisibility(View.GONE);

                // A new bitmap is decoded and drawn on every bind of a post row.
                Bitmap postBitmap = getPostBitmap(model);
                holder.imgMarker.setImageBitmap(postBitmap);

                if (!TextUtils.isEmpty(model.getTitle())) {
                    holder.txtDescription.setText(model.getTitle());
                    holder.txtDescription.setVisibility(View.VISIBLE);
                } else
                    holder.txtDescription.setVisibility(View.GONE);

                // A result of -1 means no reference point, or both ends at 0,0, and hides the
                // distance row.
                double distance = getIssueDistance(model);
                if (distance != -1) {
                    // The distance is rounded to one decimal, and 0.0 is shown as 0. So 0.04 km
                    // reads 0 km away, while 1.26 km reads 1.3 km away.
                    String distanceText = String.format("%.1f", distance);
                    if (distanceText.equalsIgnoreCase("0.0"))
                        distanceText = "0";
                    holder.txtDistance.setText(distanceText + " km away");
                    holder.txtDistance.setVisibility(View.VISIBLE);
                } else
                    holder.txtDistance.setVisibility(View.GONE);

                // The post's own reaction string is parsed as the selected type: 1 highlights the
                // up vote and 4 the down vote. No reaction passes 0, so both icons are shown
                // unselected.
                if (model != null && model.getYou() != null && !TextUtils.isEmpty(model.getYou().getReaction())) {

                    updateReactionsData(model.getReactions(), Integer.parseInt(model.getYou().getReaction()), holder);

                } else {
                    updateReactionsData(model.getReactions(), 0, holder);
                }

                holder.linearCall.setVisibility(View.GONE);

                holder.relativeUpVote.setVisibility(View.VISIBLE);
                holder.relativedownVote.setVisibility(View.VISIBLE);

                holder.linearDirections.setVisibility(View.VISIBLE);
                // Listeners are set again on each bind so they capture this row's model and
                // position instead of those of the holder's previous row.
                onClicks(holder, position, model);
            } else if (item instanceof Interest) {
                Interest model = (Interest) item;
                onClicks(holder, position, model);

                if (model != null) {
                    String interestName = getInterestTitle(model);
                    if (!TextUtils.isEmpty(interestName)) {
                        holder.txtReportedType.setText(interestName);
                        holder.txtReportedType.setVisibility(View.VISIBLE);
                    } else
                        holder.txtReportedType.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(model.getName())) {
                        holder.txtInterestName.setVisibility(View.VISIBLE);
                        holder.txtInterestName.setText(model.getName());
                    } else
                        holder.txtInterestName.setVisibility(View.GONE);

                    if (model.getLocation() != null && !TextUtils.isEmpty(model.getLocation().getName())) {
                        holder.txtLocation.setText(model.getLocation().getName());
                        holder.txtLocation.setVisibility(View.VISIBLE);
                    } else
                        holder.txtLocation.setVisibility(View.GONE);

                    // The type id picks the marker drawable. An empty id is replaced with Default,
                    // because a switch on a null String throws; Default then falls through to the
                    // default marker.
                    String phone = model.getInterestTypeId();
                    int resource = R.drawable.marker_default_interest_large;
                    if (TextUtils.isEmpty(phone))
                        phone = "Default";

                    switch (phone) {
                        case "5":
                            //ambulance
                            resource = R.drawable.marker_ambulance_large;
                            break;
                        case "6":
                            //Police
                            resource = R.drawable.marker_police_large;
                            break;
                        case "7":
                            //Fire Station
                            resource = R.drawable.marker_fire_large;
                            break;
                        default:
                            //Default
                            resource = R.drawable.marker_default_interest_large;
                            break;
                    }
                    holder.imgMarker.setImageResource(resource);

                    // The distance follows the same rules as for posts: -1 hides the row, and 0.0
                    // is shown as 0.
                    double distance = getIssueDistance(model);
                    if (distance != -1) {
                        String distanceText = String.format("%.1f", distance);
                        if (distanceText.equalsIgnoreCase("0.0"))
                            distanceText = "0";
                        holder.txtDistance.setText(distanceText + " km away");
                        holder.txtDistance.setVisibility(View.VISIBLE);
                    } else
                        holder.txtDistance.setVisibility(View.GONE);
                    // Interest cards hide time, description and voting, and show directions and
                    // messaging. The call row appears only when a phone number is present.
                    holder.txtTime.setVisibility(View.GONE);
                    holder.relativeDescription.setVisibility(View.GONE);
                    if (model.getPhone() != null && !TextUtils.isEmpty(model.getPhone())) {
                        holder.linearCall.setVisibility(View.VISIBLE);
                    } else
                        holder.linearCall.setVisibility(View.GONE);

                    holder.relativeUpVote.setVisibility(View.GONE);
                    holder.relativedownVote.setVisibility(View.GONE);
                    holder.linearDirections.setVisibility(View.VISIBLE);
                    holder.linearMessageUser.setVisibility(View.VISIBLE);
                }


                // ACTION_DIAL opens the dialer with the interest's number filled in, without
                // placing the call. Any failure to start the dialer is swallowed.
                holder.linearCall.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                            phoneIntent.setData(Uri.parse("tel:" + model.getPhone()));
                            mActivity.startActivity(phoneIntent);
                        } catch (Exception e) {

                        }
                    }
                });

                // Passes the interest's id and name to the host as the user to message, and does
                // nothing when no listener is set.
                holder.linearMessageUser.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        if (onIssueCardClickListener == null) return;

                        onIssueCardClickListener.onMessageUser(model.getId(), model.getName());
                    }
                });
            }


        } catch (Exception e) {
            Timber.e("Exception setting the data");
        }

    }

    /**
     * Wires the directions, card, up-vote and down-vote taps for one row. The directions listener
     * uses the item passed in, while the other three read items at the captured position when the
     * tap happens.
     */
    private void onClicks(MyViewHolder holder, int position, Object item) {

        holder.linearDirections.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Directions are sent to the host only when the item has a location, with its
                // latitude and longitude as the destination.
                if (item instanceof Interest) {
                    Interest interestModel = (Interest) item;
                    if (interestModel != null && interestModel.getLocation() != null) {
                        if (onIssueCardClickListener == null) return;

                        onIssueCardClickListener.onMapDirectionClicked(interestModel.getLocation().getLatitude(), interestModel.getLocation().getLongitude());
                    }
                } else if (item instanceof CommunityPost) {
                    CommunityPost postModel = (CommunityPost) item;
                    if (postModel != null && postModel.getLocation() != null) {
                        if (onIssueCardClickListener == null) return;

                        onIssueCardClickListener.onMapDirectionClicked(postModel.getLocation().getLatitude(), postModel.getLocation().getLongitude());
                    }
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Card taps go to onIssueClicked for posts or onInterestClicked for interests;
                // other item types are ignored.
                if (onIssueCardClickListener == null) return;
                Object item = items.get(position);

                if (item instanceof CommunityPost) {
                    CommunityPost postModel = (CommunityPost) item;
                    onIssueCardClickListener.onIssueClicked(postModel);
                } else if (item instanceof Interest) {
                    Interest interestModel = (Interest) item;
                    onIssueCardClickListener.onInterestClicked(interestModel);
                }

            }
        });

        holder.relativeUpVote.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Object item = items.get(position);
                // Voting applies only to posts; interest cards hide this button.
                if (!(item instanceof CommunityPost)) return;

                if (Util.isConnectedToNetwork(mActivity)) {
                    CommunityPost model = (CommunityPost) item;

                    // The distance is truncated to whole kilometres before the comparison. With a
                    // radius of 5, a post 5.9 km away becomes 5 and may still be voted on, while
                    // one 6.0 km away may not.
                    int finaldisplaydistance = (int) getIssueDistance(model);
                    int reactRadius = Integer.parseInt(Util.getReactRadius());

                    // Admins skip the radius check. Other users outside the radius get a toast
                    // that names it, and no vote is sent.
                    if (!Util.isAdmin()) {
                        if (finaldisplaydistance <= reactRadius) {
                            modifyReactionsData(model, holder);
                        } else {
                            Activity activity = mActivity;
                            Toast.makeText(activity, activity.getString(R.string.react_distance, Util.getReactRadius()), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        modifyReactionsData(model, holder);
                    }

                } else {
                    // Offline taps change nothing locally and send no request.
                    Util.displayNoNetworkToast(mActivity);
                }
            }
        });

        // Mirrors the up-vote listener, using the same connectivity and radius checks but calling
        // the down-vote toggle.
        holder.relativedownVote.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Object item = items.get(position);
                if (!(item instanceof CommunityPost)) return;

                if (Util.isConnectedToNetwork(mActivity)) {
                    CommunityPost model = (CommunityPost) item;
                    int finaldisplaydistance = (int) getIssueDistance(model);
                    int reactRadius = Integer.parseInt(Util.getReactRadius());

                    if (!Util.isAdmin()) {
                        if (finaldisplaydistance <= reactRadius) {
                            modifyDownVoteReactionsData(model, holder);
                        } else {
                            Activity activity = mActivity;
                            Toast.makeText(activity, activity.getString(R.string.react_distance, Util.getReactRadius()), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        modifyDownVoteReactionsData(model, holder);
                    }
                } else {
                    Util.displayNoNetworkToast(mActivity);
                }

            }
        });
    }

    /**
     * Maps the interest type ids 5, 6 and 7, which also choose the marker image during binding, to
     * display titles. An empty or unknown id gives Others.
     */
    public String getInterestTitle(Interest model) {
        String interestName = "Others";
        String interestTypeId = model.getInterestTypeId();
        if(TextUtils.isEmpty(interestTypeId))
            return "Others";
        switch (interestTypeId) {
            case "5":
                //ambulance
                interestName = "Ambulance";
                break;
            case "6":
                //Police
                interestName = "Police";
                break;
            case "7":
                //Fire Station
                interestName = "Fire Station";
                break;
            default:
                //Others
                interestName = "Others";
                break;
        }

        return interestName;
    }

    /**
     * Toggles the current user's down vote on a post. If the reaction is already 4, the type-4
     * count drops by one (never below zero), the reaction is cleared, both icons reset and a
     * request with a null type is sent. Otherwise the type-4 count gains one, the previous type
     * loses one, and the request carries 4. For example, with up 3, down 2 and your reaction 1,
     * the tap gives up 2 and down 3 and selects the down icon.
     */
    private void modifyDownVoteReactionsData(CommunityPost postObj, MyViewHolder holder) {
        if (Util.isConnectedToNetwork(mActivity)) {

            // Without a reaction holder for the current user on the post, the tap does nothing.
            if (postObj.getYou() != null) {

                if (!TextUtils.isEmpty(postObj.getYou().getReaction()) && postObj.getYou().getReaction().equals("4")) {

                    if (!TextUtils.isEmpty(postObj.getYou().getReaction()) && postObj.getYou().getReaction().equals("4")) {

                        updateDecrementReactionLocal(postObj.getReactions(), Integer.parseInt(postObj.getYou().getReaction()));
                        postObj.getYou().setReaction(null);

                        updateReactionsData(postObj.getReactions(), 0, holder);
                        createReactionJsonrequest(postObj.getPostId(), null, postObj, holder, newsTypeId);

                    }

                } else {

                    // Counts change only on Reaction entries that already exist, so a post with an
                    // empty reaction list ignores the tap.
                    if (postObj.getReactions().size() >= 1) {
                        //Update local data
                        updateReactionsLocal(postObj.getReactions(), postObj.getYou().getReaction(), 4);

                        // Local state and the card are updated before the request, so the tap
                        // shows at once; a later reply may replace the reaction list.
                        postObj.getYou().setReaction("4");

                        updateReactionsData(postObj.getReactions(), Integer.parseInt(postObj.getYou().getReaction()), holder);

                        //make json request
                        createReactionJsonrequest(postObj.getPostId(), "4", postObj, holder, newsTypeId);

                    }

                }

            }

        }
    }

    /**
     * The same toggle for up votes, using type 1. It does not check connectivity itself; the click
     * listener that calls it has already done so.
     */
    private void modifyReactionsData(CommunityPost postObj, MyViewHolder holder) {
        if (postObj.getYou() == null) return;
        if (!TextUtils.isEmpty(postObj.getYou().getReaction()) && postObj.getYou().getReaction().equals("1")) {

            if (!TextUtils.isEmpty(postObj.getYou().getReaction()) && postObj.getYou().getReaction().equals("1")) {

                updateDecrementReactionLocal(postObj.getReactions(), Integer.parseInt(postObj.getYou().getReaction()));
                postObj.getYou().setReaction(null);

                updateReactionsData(postObj.getReactions(), 0, holder);
                createReactionJsonrequest(postObj.getPostId(), null, postObj, holder,newsTypeId);

            }

        } else {

            // Need to modify local reactions count
            if (postObj.getReactions().size() >= 1) {

                //Update local data
                updateReactionsLocal(postObj.getReactions(), postObj.getYou().getReaction(), 1);

                postObj.getYou().setReaction("1");

                updateReactionsData(postObj.getReactions(), Integer.parseInt(postObj.getYou().getReaction()), holder);

                //make json request
                createReactionJsonrequest(postObj.getPostId(), "1", postObj, holder,newsTypeId);

            }

        }
    }

    /**
     * Returns the kilometres from the reference point to the item's location. The reference is
     * latiLong when set, otherwise the LocationResults strings. An item without a location is
     * measured to 0,0.
     */
    private double getIssueDistance(Object item) {
        double distance = -1;
        double endlatitude = 0;
        double endlongitude = 0;

        String latitude = null,longitude = null;
        CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
        if (latiLong != null) {
            latitude = String.valueOf(latiLong.latitude);
            longitude = String.valueOf(latiLong.longitude);
        } else {

            if(communityLocation != null) {
                latitude = LocationResults.getInstance().getLatitude();
                longitude = LocationResults.getInstance().getLongitude();
            } else {
                latitude = LocationResults.getInstance().getLatitude();
                longitude = LocationResults.getInstance().getLongitude();
            }

        }

        // Empty coordinate strings mean no reference point, so -1 is returned and the distance row
        // is hidden.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))
            return distance;

        Double userLatitude = Double.parseDouble(latitude);
        Double userLongitude = Double.parseDouble(longitude);

        if (item instanceof CommunityPost) {
            CommunityPost postObj = (CommunityPost) item;
            if (postObj != null && postObj.getLocation() != null) {
                endlatitude = postObj.getLocation().getLatitude();
                endlongitude = postObj.getLocation().getLongitude();
            }
        } else if (item instanceof Interest) {
            Interest interestObj = (Interest) item;
            if (interestObj != null && interestObj.getLocation() != null) {
                endlatitude = interestObj.getLocation().getLatitude();
                endlongitude = interestObj.getLocation().getLongitude();
            }
        }
        // Only the case where both ends sit exactly at 0,0 is rejected. If only one side is at
        // 0,0, a distance is still computed.
        if (userLatitude == 0 && userLongitude == 0 && endlatitude == 0 && endlongitude == 0)
            return distance;

        distance = distance_calculation(userLatitude, userLongitude, endlatitude, endlongitude);
        return distance;
    }

    /**
     * Scans originalItems for a MapPost whose id matches, ignoring case. It returns the first
     * match with a non-empty location name and skips matches whose name is empty, or returns null
     * when none is found.
     */
    private String getLocationFromPost(String postId) {
        if (originalItems == null || originalItems.size() == 0)
            return null;
        for (Object item : originalItems) {
            if (item instanceof MapPost) {
                MapPost postEvent = (MapPost) item;
                if (postId.equalsIgnoreCase(postEvent.getPostId())) {
                    if (postEvent.getLocation() != null && !TextUtils.isEmpty(postEvent.getLocation().getName()))
                        return postEvent.getLocation().getName();
                }
            }
        }

        return null;

    }

    /**
     * Finds the matching MapPost in the same way and returns its stored distance string with km
     * away appended, so 2.5 becomes 2.5 km away; null when there is no match or the distance is
     * empty.
     */
    private String getDistanceFromPost(String postId) {
        if (originalItems == null || originalItems.size() == 0)
            return null;
        for (Object item : originalItems) {
            if (item instanceof MapPost) {
                MapPost postEvent = (MapPost) item;
                if (postId.equalsIgnoreCase(postEvent.getPostId())) {
                    if (postEvent.getLocation() != null && !TextUtils.isEmpty(postEvent.getLocation().getDistance()))
                        return postEvent.getLocation().getDistance() + " km away";
                }
            }
        }

        return null;
    }

    /**
     * Builds a post marker by decoding the category's drawable and drawing the first letter of the
     * category's issue name on a copy of it, in white and centred. The letter defaults to O when
     * no issue name is found, and ids without a case below keep the default issue marker.
     */
    private Bitmap getPostBitmap(CommunityPost obj) {

        String letter = "O";
        String id = String.valueOf(obj.getCategoryId());

        if (!TextUtils.isEmpty(id)) {
            String issue = LabelHelper.getIssueNameForId(id);
            if (!TextUtils.isEmpty(issue)) {
                letter = String.valueOf(issue.charAt(0));
            }
        }

        int resource = R.drawable.marker_default_issue_large;

        switch (id) {
            case "1":
                // Health
                resource = R.drawable.marker_health_large;
                break;
            case "2":
                // Agriculture
                resource = R.drawable.marker_agriculture_large;
                break;
            case "3":
                // Education
                resource = R.drawable.marker_education_large;
                break;
            case "4":
                //Water
                resource = R.drawable.marker_water_large;
                break;
            case "5":
                //Road & Transport
                resource = R.drawable.marker_road_transport_large;
                break;
            case "6":
                //Food
                resource = R.drawable.marker_food_large;
                break;
            case "7":
                //Crime
                resource = R.drawable.marker_crime_large;
                break;
            case "8":
                //Govt Policies
                resource = R.drawable.marker_govt_policies_large;
                break;
            case "9":
                //Employment
                resource = R.drawable.marker_employment_large;
                break;
            case "10":
                //Electricity
                resource = R.drawable.marker_electricity_large;
                break;
            case "11":
                //Traffic
                resource = R.drawable.marker_traffic_large;
                break;
            case "12":
                //Accident
                resource = R.drawable.marker_accident_large;
                break;
        }

        Bitmap bm = BitmapFactory.decodeResource(mActivity.getResources(), resource);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        // A new ARGB_8888 bitmap of the same size is made as the drawing target, because a Canvas
        // needs a mutable bitmap and decodeResource returns an immutable one by default.
        Bitmap newBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), config);
        Canvas newCanvas = new Canvas(newBitmap);


        Paint paint = new Paint();
        // Paint text size is in pixels, so the letter does not scale with screen density.
        paint.setTextSize(30);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
        paint.setTypeface(TypefaceUtils.getFontSemiBold(mActivity, "1"));
        newCanvas.drawBitmap(bm, 0, 0, paint);
        // The baseline is the vertical middle minus half of descent plus ascent, which centres the
        // glyph because ascent is negative. If ascent were -28 and descent 7 on a 100 px bitmap,
        // the baseline would be 50 + 10.5 = 60.5.
        newCanvas.drawText(letter, bm.getWidth() / 2, bm.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2), paint);
        return newBitmap;
    }

    /**
     * Returns the alternate label of the first table entry whose id matches, ignoring case. It
     * returns empty rather than null, so the bind falls back to the genre and group names.
     */
    private String getNameFromLabels(String id) {

        for (CommunityIssuesLabelInfo model : labelIssues2List) {
            if (model != null && id.equalsIgnoreCase(model.getId())) {
                return model.getAltLabel();
            }
        }

        return "";
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Mean Earth radius in kilometres, used by the haversine formula below.
     */
    public static final double AVERAGE_RADIUS_OF_EARTH_KM = 6371;

    /**
     * Haversine great-circle distance in kilometres. For 0,0 to 0,1: a = sin²(0.5°) ≈ 7.6e-5, c ≈
     * 0.01745 rad, and the distance is 6371 × c ≈ 111.2 km.
     */
    public double distance_calculation(double startlatitude, double startlongitude, double endlatitude, double endlongitude) {
        double distance_km = 0;
        try {
            double latDistance = Math.toRadians(startlatitude - endlatitude);
            double lngDistance = Math.toRadians(startlongitude - endlongitude);
            double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                    + Math.cos(Math.toRadians(startlatitude)) * Math.cos(Math.toRadians(endlatitude))
                    * Math.sin(lngDistance / 2) * Math.sin(lngDistance / 2);
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            distance_km = AVERAGE_RADIUS_OF_EARTH_KM * c;
        } catch (Exception e) {

        }
        return distance_km;
    }

    /**
     * Builds the body of the react request. Type is 1 or 4 to set a reaction, or null to clear it.
     * Because JSONObject.put with a null value removes the key, a clear request has no type field,
     * and postOwnerId is likewise left out when the post has no author.
     */
    private void createReactionJsonrequest(String postId, String type, CommunityPost communityPost, MyViewHolder holder, String newsTypeId) {

        JSONObject obj = new JSONObject();
        try {
            obj.put("postId", communityPost.getPostId());
            obj.put("type", type);
            obj.put("reactedUserId", AppContext.getUserId_2());
            // Unlike type and postOwnerId, a missing user name is sent explicitly as
            // JSONObject.NULL, so the key is kept.
            obj.put("reactedUserName", userProfile == null || userProfile.getName() == null ? JSONObject.NULL : userProfile.getName());
            obj.put("anonymous", AppContext.getAnonymousStatus());
            obj.put("postOwnerId", communityPost.getWho() != null ? communityPost.getWho().getId() : null);
            obj.put("newsTypeId", communityPost.getNewsTypeId());
            requsetToNetWork(obj, type, communityPost, holder, newsTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requsetToNetWork(JSONObject jsonobject, final String type, final CommunityPost communityPost, final MyViewHolder holder, final String newsTypeId) {
        // The query string holds the default parameters and a news type id; Util then appends the
        // API key.
        String url = Util.appendApiKey("https://api.community-app.example/pvrest-2/restapi/vposts/react?"
                + Util.getDefaultParamsOld() + "&newstypeid=95");

        JsonObjectRequest request;

        // The reply updates only the post model; the card is not rebound here, so server counts
        // appear the next time this row is bound.
        request = new JsonObjectRequest(Request.Method.POST, url, jsonobject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {


                if (response == null) return;

                // The reply is mapped with Gson into ReactionResponseModel, and only its reactions
                // list is used.
                ReactionResponseModel reactionModel = new Gson().fromJson(response.toString(), ReactionResponseModel.class);

                if (reactionModel == null) return;

                List<Reaction> reactionsList = reactionModel.getReactions();

                // A missing or empty reaction list in the reply leaves the locally adjusted counts
                // in place.
                if (reactionsList != null && reactionsList.size() != 0) {
                    communityPost.setReactions(reactionsList);
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                Timber.e("error", arg0);
            }
        });
        // The request is queued without retries, so a failed request is only logged and the local
        // change stays on the post and card.
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }


    /**
     * Looks up each card's views once when the holder is created, so each bind only sets text,
     * images, visibility and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtTime, txtDescription;
        public TextView txtLocation, txtReportedType, txtDistance = null, unlikeTxt = null, likeTxt = null, txtInterestName;

        public RelativeLayout cardMapmarker, relativeDescription, relativeImgDistance, relativeComment, imgShare, relativeGroupCheck;
        public ImageView imgMarker;
        public LinearLayout linearReactions,linearCall,linearDirections,linearMessageUser;
        public LinearLayout relativeUpVote = null, relativedownVote = null;
        public ImageView imgCall, imgUpVote = null, imgDownVote = null;

        public MyViewHolder(View view) {
            super(view);

            txtReportedType = (TextView) view.findViewById(R.id.txtReportedType);
            txtLocation = (TextView) view.findViewById(R.id.txtLocation);

            txtTime = (TextView) view.findViewById(R.id.txtTime);

            txtDistance = (TextView) view.findViewById(R.id.txtImgDistance);

            txtDescription = (TextView) view.findViewById(R.id.txtDescription);
            imgMarker = (ImageView) view.findViewById(R.id.imgMarker);
            // The vote containers are cast to LinearLayout, so the views behind these ids must be
            // LinearLayouts or holder creation throws ClassCastException.
            relativeUpVote = (LinearLayout) view.findViewById(R.id.linearUpVote);
            relativedownVote = (LinearLayout) view.findViewById(R.id.linearDownVote);
            relativeComment = (RelativeLayout) view.findViewById(R.id.imgComment);
            imgDownVote = (ImageView) view.findViewById(R.id.imgDownVote);
            imgUpVote = (ImageView) view.findViewById(R.id.imgUpVote);
            likeTxt = (TextView) view.findViewById(R.id.like_txt);
            unlikeTxt = (TextView) view.findViewById(R.id.unlike_txt);
            relativeImgDistance = (RelativeLayout) view.findViewById(R.id.relativeImgDistance);
            relativeDescription = (RelativeLayout) view.findViewById(R.id.relativeDescription);
            linearReactions = (LinearLayout) view.findViewById(R.id.linearReactions);
            cardMapmarker = (RelativeLayout) view.findViewById(R.id.issueDetailCard);
            txtInterestName = (TextView) view.findViewById(R.id.txtInterestName);
            relativeGroupCheck = (RelativeLayout) view.findViewById(R.id.relativeGroupCheck);
            linearCall = (LinearLayout) view.findViewById(R.id.linearCall);
            linearDirections = (LinearLayout) view.findViewById(R.id.linearDirections);
            linearMessageUser = (LinearLayout) view.findViewById(R.id.linearMessageUser);


        }
    }

    /**
     * Sets the vote icons from reactionType: 1 selects up, 4 selects down, anything else selects
     * neither. It then rewrites the like and unlike labels from the reaction list as the string
     * resource followed by the Util.shortCount value in parentheses. Entries of other types are
     * ignored, and a label is left unchanged when no entry of its type is present.
     */
    private void updateReactionsData(List<Reaction> reactions, int reactionType, MyViewHolder holder) {


        if (reactionType == 1) {

            holder.imgUpVote.setImageResource(R.drawable.ic_thumb_up_selected);
        } else {
            holder.imgUpVote.setImageResource(R.drawable.ic_thumb_up);
        }
        if (reactionType == 4) {
            //yourDownVote
            holder.imgDownVote.setImageResource(R.drawable.ic_thumb_down_selected);
        } else {
            holder.imgDownVote.setImageResource(R.drawable.ic_thumb_down);
        }
        if (reactions != null && reactions.size() > 0) {
            for (Reaction model : reactions) {
                int voteType = model.getType();
                switch (voteType) {
                    case 1:
                        //UpVote
                        holder.likeTxt.setText(mActivity.getString(R.string.marker_item_like) + "(" + Util.shortCount(model.getCount()) + ")");
                        break;
                    case 4:
                        //DownVote
                        holder.unlikeTxt.setText(mActivity.getString(R.string.marker_item_unlike) + "(" + Util.shortCount(model.getCount()) + ")");
                        break;
                }
            }
        }


    }

    /**
     * Moves one vote from the previous type to the new one: entries of the new type gain one and
     * entries of the previous type lose one. With up 3, down 2, previous 1 and new 4, the result
     * is up 2 and down 3. With no previous reaction, preType stays 0, which matches neither 1 nor
     * 4, so only the increment happens.
     */
    private void updateReactionsLocal(List<Reaction> reactions, String previousReactionType, int reactionType) {

        if (reactions == null) {
            return;
        }
        int preType = 0;

        if (!TextUtils.isEmpty(previousReactionType)) {
            preType = Integer.parseInt(previousReactionType);
        }
        // The index runs from 1 to size and reads i - 1, so each entry is visited once.
        for (int i = 1; i <= reactions.size(); i++) {
            Reaction tempReaction = reactions.get(i - 1);
            int count = reactions.get(i - 1).getCount();
            if (tempReaction != null) {
                if (tempReaction.getType() == reactionType) {
                    ++count;
                    tempReaction.setCount(count);
                } else if (tempReaction.getType() == preType) {
                    --count;
                    tempReaction.setCount(count);
                }
            }

        }

    }


    /**
     * Subtracts one from every entry of the given type, clamping at zero, so a count of 0 stays 0
     * when a vote is cleared. A null or empty list returns at once.
     */
    private void updateDecrementReactionLocal(List<Reaction> reactionList, int previousReactionType) {

        if (reactionList == null || reactionList.size() == 0) return;

        for (int i = 1; i <= reactionList.size(); i++) {
            Reaction tempReaction = reactionList.get(i - 1);
            if (tempReaction != null) {
                int count = tempReaction.getCount();
                if (tempReaction.getType() == previousReactionType) {

                    --count;
                    if (count < 0) {
                        count = 0;
                    }

                    tempReaction.setCount(count);
                }
            }
        }

    }

    /**
     * Callbacks to the hosting screen. Every call site in this adapter checks the listener for
     * null before calling it.
     */
    public interface OnIssueItemClickListener {
        public void onInterestClicked(Interest interestModel);

        public void onIssueClicked(CommunityPost postModel);

        /**
         * Receives the destination coordinates of the tapped post or interest; it is not called
         * when the item has no location.
         */
        public void onMapDirectionClicked(Double destLatitude, Double destLongitude);


        /**
         * Receives the interest's id and name, which the adapter passes as the user id and user
         * name.
         */
        public void onMessageUser(String userId,String userName);
    }

}
