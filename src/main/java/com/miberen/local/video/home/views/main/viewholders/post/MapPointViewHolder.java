/*
 * Binds one community issue post into a card row: author details, a publish-info line, a category
 * marker bitmap with a letter drawn on it, title, image, reaction buttons with a stats line, and
 * the distance from the device to the post. bindIsssueViewHolder must run first, because it stores
 * the post in the postObj field that displayReaction and the reaction helpers read. Tapping like
 * or liked changes the post's first Reaction and its You entry in place, redraws the buttons and
 * stats, then sends a POST through the app's Volley queue. displayDirections cancels any earlier
 * MyTask before starting a new one; that task computes the distance off the main thread and shows
 * it in kilometres. Several taps start other activities, and the map taps also finish the current
 * one.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.answer.CommentPostActivity;
import com.miberen.local.video.community.group.CommunityGroupActivity;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Reaction;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.model.You;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.map.NewsMapActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.other.ShareDialogFragment;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row holder that RecyclerView reuses across posts. Every bind must reset or overwrite each view
 * it touches, because a view left alone keeps what the previous post put there.
 */
public class MapPointViewHolder extends RecyclerView.ViewHolder {

    private final static String TAG = MapPointViewHolder.class.getSimpleName();
    @BindView(R.id.published_time_info)
    public TextView publishedInfoTextView;
    @BindView(R.id.marker_imageview)
    ImageView markerImageView;
    @BindView(R.id.image)
    ImageView imv;



    @BindView(R.id.author_name)
    public TextView authorTextView;
    @BindView(R.id.author_imageview)
    public ImageView authorImageView;
    @BindView(R.id.author_designation)
    public TextView authorDesignationTextView;
    @BindView(R.id.location_name)
    TextView locationTextView;
    @BindView(R.id.important)
    TextView importantTextView;

    @BindView(R.id.text_distance)
    TextView textDistanceView;
    @BindView(R.id.distance_text_view)
    TextView textDistance;
    @BindView(R.id.tv_issue_detail)
    TextView issueDetails;

    @BindView(R.id.answers_info)
    public TextView answersInfoTextView;
    @BindView(R.id.likes_comments_txt)
    TextView likes_comments_text_view;
    @BindView(R.id.liked_status)
    public TextView likedStatus;
    @BindView(R.id.like_post)
    public TextView likeStatus;
    @BindView(R.id.post_shareing)
    public TextView post_share;
    @BindView(R.id.more_options)
    public ImageButton moreOptionsImageButton;

    @BindView(R.id.community_question_header)
    RelativeLayout communityHeaderItemView;

    @BindView(R.id.newsMapRedirect)
    LinearLayout newsMapLinearLayout;

    @BindView(R.id.header_layout_custom)
    TextView headerTextview;

    @BindView(R.id.txtTime)
    TextView txtTime;

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.dummy_view_custom)
    View headerView;

    @BindView(R.id.custom_header_item_view)
    RelativeLayout customHeaderItemView;

    @BindView(R.id.questionLayout)
    LinearLayout questionLayout;

    @BindView(R.id.image_attachment)
    LinearLayout imageAttacthment;
    /**
     * Host activity. It is used for resources, Glide, toasts and starting screens. The
     * more-options tap casts it to AppCompatActivity, so it must be one.
     */
    private Activity activity;
    private MapPointViewHolder viewHolder;
    /**
     * Post from the latest bind. The reaction helpers change its reactions and its You entry
     * directly, so the counts on screen and the object stay in step without a reload.
     */
    private CommunityPost postObj;
    private final OnNewsItemClickListener newsItemClickListener;
    private final String pageName;
    private final String screenLocation;
    /**
     * Distance task for the current bind. It is kept so that displayDirections can cancel it
     * before the row shows another post.
     */
    private MyTask distanceTask;

    public MapPointViewHolder(View itemView,
                                 Activity activity,
                                 String origin,
                                 OnNewsItemClickListener newsItemClickListener,
                                 String screenLocation,
                                 List<String> stories
    ) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = origin;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
    }

    /**
     * Supplies the reaction entry that incrementReactions adds to a post that has none. The new
     * entry is incremented right after it is added, in the same way as an existing entry.
     */
    private Reaction createNewReaction() {
        Reaction reaction = new Reaction(1, 0);
        return reaction;
    }

    /**
     * Acts only when a first reaction exists and its count is above zero. With no reaction, or a
     * count of 0, nothing changes and no request is sent. Otherwise it decrements the count,
     * clears the user's reaction (creating You if needed), redraws the buttons and stats, and
     * sends a payload whose type is null.
     */
    private void decrementReactions() {
        Reaction reaction = Util.getFirstReaction(postObj.getReactions());
        if (reaction != null) {
            if (reaction.getCount() > 0) {
                reaction.decrement();

                if (postObj.getYou() == null) {
                    postObj.setYou(new You());
                }
                postObj.getYou().setReaction(null);
                updateReactionButton(false, reaction.getCount());
                updateStats();
                sendReactionRequest(getReactionPayload(postObj.getPostId(), postObj.getWho(), null), postObj.getNewsTypeId());
            }
        }
    }

    /**
     * Builds the react request body. With org.json, putting a null type removes the key, so the
     * unlike payload has no type field. The user fields are added only when a stored profile
     * exists, and the name only when it is non-empty. The owner id is added only when present. If
     * a JSONException occurs, it is printed and the partly filled object is still returned.
     */
    private JSONObject getReactionPayload(String postId, Who owner, String type) {
        JSONObject req = new JSONObject();
        try {
            Member userProfile = UserSharedPref.getInstance().getMemberProfile();


            req.put("postId", postId);
            req.put("type", type);
            if (userProfile != null) {
                req.put("reactedUserId", userProfile.getId());
                req.put("anonymous", userProfile.isAnonymous());
                if (!TextUtils.isEmpty(userProfile.getName())) {
                    req.put("reactedUserName", userProfile.getName());
                }
            }
            if (owner != null && !TextUtils.isEmpty(owner.getId())) {
                req.put("postOwnerId", owner.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return req;
    }

    /**
     * Has no check for an existing like. It is reached from likeStatus, which is visible only
     * while the post is not liked. Example: a count of 4 becomes 5, You's reaction becomes "1",
     * the liked button replaces the like button, and a payload with type "1" is sent.
     */
    private void incrementReactions() {
        Reaction reaction = Util.getFirstReaction(postObj.getReactions());
        if (reaction == null) {
            reaction = createNewReaction();
            postObj.addReaction(reaction);
        }
        reaction.increment();
        if (postObj.getYou() == null) {
            postObj.setYou(new You());
        }
        postObj.getYou().setReaction("1");
        updateReactionButton(true, reaction.getCount());
        updateStats();
        sendReactionRequest(getReactionPayload(postObj.getPostId(), postObj.getWho(), "1"), postObj.getNewsTypeId());
    }

    /**
     * The URL is the react endpoint followed by the default query parameters, the post's news type
     * id, and then the API key. Both response callbacks are empty, so a failed request leaves the
     * local count and button already changed.
     */
    private void sendReactionRequest(JSONObject req, String newsId) {
        String ervVal = "https://api.newsapp.example/pvrest-2/restapi/vposts/react?";
        String url = ervVal + Util.getDefaultParamsOld() + "&newstypeid=" + newsId;
        url = Util.appendApiKey(url);
        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(
                Request.Method.POST, url, req, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to request queue
        AppContext.getInstance().addToRequestQueue(jsonObjRequest);
    }

    private void showToastMsg(String msg) {
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Shows exactly one of the two reaction views, liked or not liked. It never shows both and
     * never hides both.
     */
    private void updateReactionButton(boolean liked, int count) {
        if (liked) {
            likeStatus.setVisibility(View.GONE);
            likedStatus.setVisibility(View.VISIBLE);

        } else {
            likedStatus.setVisibility(View.GONE);
            likeStatus.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Derives state from the post alone. The post counts as liked only when You exists and its
     * reaction equals "1". The count falls back to 0 when the post has no reaction entry.
     */
    private void updateReactionButtonAndStats() {
        boolean isReactionNeatByUser = false;
        if (postObj.getYou() != null && "1".equals(postObj.getYou().getReaction())) {
            isReactionNeatByUser = true;
        }
        Reaction reaction = Util.getFirstReaction(postObj.getReactions());
        int count = 0;
        if (reaction != null) {
            count = reaction.getCount();
        }
        updateReactionButton(isReactionNeatByUser, count);
        updateStats();

    }

    /**
     * Joins the views, votes and answers strings with ", ". The stats line is hidden when the
     * joined text is empty, so a post with no stats shows no blank line.
     */
    private void updateStats() {
        String viewsString = Util.getTotalViewsCount(postObj.getViews(), activity);
        String votesString = Util.getTotalVotes(activity, postObj.getReactions(), postObj.getGenreId(), postObj.getNewsTypeId());
        String answerString = Util.getAnswerText(postObj.getAnswers(), activity);

        String ldivider = ", ";
        String finalString = Util.getDelimitedString(new String[]{viewsString, votesString, answerString}, ldivider);
        if (!TextUtils.isEmpty(finalString)) {
            likes_comments_text_view.setText(finalString);
            likes_comments_text_view.setVisibility(View.VISIBLE);
        } else {
            likes_comments_text_view.setVisibility(View.GONE);
        }
    }
    /**
     * Fills the row for one post and sets every click handler. The listeners capture the final
     * parameters, not the fields, so each tap acts on the post from the bind that set it. Only
     * position is used among the three int positions.
     */
    public void bindIsssueViewHolder(final Activity activity, final CommunityPost postObj, final MapPointViewHolder viewHolder, final int position, int position1, int position2) {
        // Resets views that this method never fills again, so a reused row does not keep
        // attachments or the share control from an earlier post.
        customHeaderItemView.setVisibility(View.VISIBLE);
        imageAttacthment.removeAllViews();
        imageAttacthment.setVisibility(View.GONE);
        post_share.setVisibility(View.GONE);
        // Must be set before displayReaction below, which reads the field and does nothing while
        // it is null.
        this.postObj = postObj;
        this.viewHolder = viewHolder;
        // The author texts are cleared and the avatar reset first, because they are filled again
        // only when a Who exists with the matching data.
        viewHolder.authorTextView.setText("");
        viewHolder.authorDesignationTextView.setText("");
        String languageId = Util.resolveLanguageId(String.valueOf(postObj.getLanguageId()), String.valueOf(postObj.getActualLanguageId()));
        TypefaceUtils.adjustFontViews(new TextView[]{issueDetails}, languageId);
        questionLayout.setVisibility(View.GONE);
        viewHolder.authorImageView.setImageResource(R.drawable.default_profile_image);
        String content2;
        if (postObj.getWho() != null) {
            if (!TextUtils.isEmpty(postObj.getWho().getName())) {
                String name = postObj.getWho().getName();
                // The isEmpty check above guarantees that charAt(0) exists. Only the first
                // character is upper-cased, so "abc" becomes "Abc" and the rest of the name is
                // left as is.
                char previousNameFirst = name.charAt(0);
                String newName = Character.toUpperCase(previousNameFirst) + name.substring(1);
                viewHolder.authorTextView.setText(newName);
                viewHolder.authorTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.startUserActivity(activity, postObj);
                    }
                });

            }

            // Non-anonymous authors get their role and remote avatar. Anonymous authors get a
            // fixed anonymous image and never a role.
            if (!postObj.getWho().isAnonymous()) {
                if (!TextUtils.isEmpty(postObj.getWho().getRole())) {
                    viewHolder.authorDesignationTextView.setText(postObj.getWho().getRole());
                    viewHolder.authorDesignationTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.startUserActivity(activity, postObj);
                        }
                    });
                }
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity)
                            .load(postObj.getWho().getImageUrl())
                            .placeholder(R.drawable.default_profile_image)
                            .error(R.drawable.default_profile_image)
                            .into(viewHolder.authorImageView);
                }
            } else {
                viewHolder.authorImageView.setImageResource(R.drawable.img_anonymous_profile_small);
            }
             // The avatar tap is set for any author, anonymous or not, whenever Who is present.
             viewHolder.authorImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.startUserActivity(activity, postObj);
                }
            });

        }
        // content1 is empty when the post hides its time. The location and group parts become
        // empty strings when missing, so no null reaches getDelimitedString.
        String content1 = postObj.isHideTime() ? "" : Util.twoDatesBetweenTime(postObj.getPublishedDate(), activity);
        String location = postObj.getLocation() == null ? "" : postObj.getLocation().getName();
        String group = TextUtils.isEmpty(postObj.getLabel2()) ? "" : postObj.getLabel2();
        String delimiter = " " + activity.getString(R.string.bullet) + " ";
        content2 = Util.getDelimitedString(new String[]{
                content1,
                location,
                group
        }, delimiter);
        viewHolder.publishedInfoTextView.setText(content2);
        // Visibility follows the text just set, so an empty joined string hides the line.
        viewHolder.publishedInfoTextView.setVisibility(TextUtils.isEmpty(viewHolder.publishedInfoTextView.getText()) ? View.GONE : View.VISIBLE);
        // Opens the group screen for the post's genre id, passed as a string extra.
        viewHolder.publishedInfoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommunityGroupActivity.class);
                intent.putExtra("selected.group.id", String.valueOf(postObj.getGenreId()));
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        });
                // Does nothing when the post has no location. Otherwise it copies the coordinates
                // as strings into a CommunityLocation, opens the map screen, and then finishes the
                // current activity. The custom transition is skipped on notch devices.
                newsMapLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (postObj.getLocation() == null) return;
                CommunityLocation communityLocation =new CommunityLocation();
                communityLocation.setLatitude(String.valueOf(postObj.getLocation().getLatitude()));
                communityLocation.setLongitude(String.valueOf(postObj.getLocation().getLongitude()));
                communityLocation.setName(postObj.getLocation().getName());

                Intent intent1 = new Intent(activity, NewsMapActivity.class);
                intent1.putExtra("community.location.object",communityLocation);
                activity.startActivity(intent1);
                if(!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                activity.finish();
            }
        });

        // Same map navigation as the block above, but registered only when the post has a Who.
        if(postObj.getWho() != null){
            viewHolder.markerImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (postObj.getLocation() == null) return;
                    CommunityLocation communityLocation =new CommunityLocation();
                    communityLocation.setLatitude(String.valueOf(postObj.getLocation().getLatitude()));
                    communityLocation.setLongitude(String.valueOf(postObj.getLocation().getLongitude()));
                    communityLocation.setName(postObj.getLocation().getName());

                    Intent intent1 = new Intent(activity, NewsMapActivity.class);
                    intent1.putExtra("community.location.object",communityLocation);
                    activity.startActivity(intent1);
                    if(!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    activity.finish();
                }
            });
        }
        // The custom header text and its divider view are shown or hidden together, based on the
        // post label.
        if (!TextUtils.isEmpty(postObj.getLabel())) {
            headerTextview.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            headerTextview.setText(postObj.getLabel());
        } else {
            headerTextview.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
        }
        // Reactions need the postObj field set above. Directions read the parameter, and they hide
        // the distance view until the new task finishes.
        displayReaction();
        displayDirections(postObj);
        // The location text is written only when a name exists; otherwise the view keeps its
        // current text.
        if(postObj.getLocation() != null && !TextUtils.isEmpty(postObj.getLocation().getName())){
            locationTextView.setText(postObj.getLocation().getName());
        }
        String genre= LabelHelper.getLevel2GenreName(String.valueOf(postObj.getCategoryId()));
        String issueName = String.valueOf(postObj.getCategoryId());
        // Letter drawn on the marker. It stays "O" unless an issue name is found for the category
        // id.
        String issueFirst = "O";

       if(!TextUtils.isEmpty(issueName)){
           // Uses the first character of the issue name for this category id. An empty or null
           // name keeps "O".
           String value = LabelHelper.getIssueNameForId(issueName);
           if (TextUtils.isEmpty(value) || value==null){
               issueFirst="O";
           }else {
               issueFirst=String.valueOf(value.charAt(0));
           }
        }

        if (TextUtils.isEmpty(genre) && genre==null){
            titleTextView.setText("");
            titleTextView.setVisibility(View.GONE);
        }else{
            titleTextView.setText(genre);
            titleTextView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(postObj.getTitle()) && postObj.getTitle()==null){
            issueDetails.setText("");
            issueDetails.setVisibility(View.GONE);
        }else {
            issueDetails.setText(postObj.getTitle());
            issueDetails.setVisibility(View.VISIBLE);
        }

        // Fallback marker for any category id outside "1" to "12". The switch below compares the
        // category id as a string.
        int resId =R.drawable.marker_default_issue_large;

        switch (issueName){

            case "1":
                resId = R.drawable.marker_health_large;
                break;
            case "2":
                resId = R.drawable.marker_agriculture_large;
                break;
            case "3":
                resId = R.drawable.marker_education_large;
                break;
            case "4":
                resId = R.drawable.marker_water_large;
                break;
            case "5":
                resId = R.drawable.marker_road_transport_large;
                break;
            case "6":
                resId = R.drawable.marker_food_large;
                break;
            case "7":
                resId = R.drawable.marker_crime_large;
                break;
            case "8":
                resId = R.drawable.marker_govt_policies_large;
                break;
            case "9":
                resId = R.drawable.marker_employment_large;
                break;
            case "10":
                resId = R.drawable.marker_electricity_large;
                break;
            case "11":
                resId = R.drawable.marker_traffic_large;
                break;
            case "12":
                resId = R.drawable.marker_accident_large;
                break;
        }
        // Decodes the marker drawable and draws it onto a mutable ARGB bitmap of the same size, so
        // the letter can be drawn on top. A new bitmap is built on every bind.
        Bitmap src = BitmapFactory.decodeResource(activity.getResources(), resId);
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        @SuppressLint("DrawAllocation") Canvas cs = new Canvas(dest);
        Paint tPaint = new Paint();
        // Paint text size is in pixels, so the letter does not scale with screen density. Centre
        // alignment makes the x passed to drawText the middle of the text.
        tPaint.setTextSize(30f);
        tPaint.setTextAlign(Paint.Align.CENTER);
        tPaint.setColor(Color.WHITE);
        tPaint.setTypeface(TypefaceUtils.getFontSemiBold(activity,"1"));

//Calculate the positions
//"- ((tPaint.descent() + tPaint.ascent()) / 2)" is the distance from the baseline to the center.
        float yPos = (cs.getHeight() / 2) - ((tPaint.descent() + tPaint.ascent()) / 2) ;
        cs.drawBitmap(src, 0f, 0f, tPaint);
        // Draws the letter at half the marker's width, which is its horizontal centre under the
        // centre alignment set above.
        cs.drawText(issueFirst, src.getWidth()/2, yPos, tPaint);
         markerImageView.setImageBitmap(dest);

        // The image view is shown whenever an image URL exists. Glide loads it only when the
        // context is valid, so the view can stay visible with its previous drawable.
        if (!TextUtils.isEmpty(postObj.getImageUrl())) {
            imv.setVisibility(View.VISIBLE);
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity)
                        .load(postObj.getImageUrl())
                        .placeholder(R.drawable.placeholder_community_cards)
                        .error(R.drawable.placeholder_community_cards)
                        .into(imv);
            }
        } else {
            imv.setVisibility(View.GONE);
        }
        viewHolder.importantTextView.setVisibility(Util.isImportant(postObj) ? View.VISIBLE : View.GONE);


        // Opens the comment screen for this post with a fixed news type id and the image option
        // hidden.
        viewHolder.answersInfoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = CommentPostActivity.IntentBuilder.getBuilder().setNewsTypeId("95").setRedirectScreen("screen.news.detail").
                        setQuestionInfo(postObj).setQuestionId(postObj.getPostId()).setQuestionTitle(postObj.getTitle()).hideImageOption(true).build(activity);
                activity.startActivity(in);
                activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);
            }
        });
        // Sharing needs a network connection. A post that is not approved can be shared only by a
        // user with the professional role; others get a toast. Any exception while building the
        // dialog is logged and the tap does nothing more.
        viewHolder.post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    boolean connection_status = Util.isConnectedToNetwork(activity);
                    if (connection_status) {
                        if (!Utils.isPostApproved(postObj) && !Utils.isRoleIdProfessional()) {
                            Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        } else {
                            DialogFragment shareDialog = new ShareDialogFragment("community", MapPointViewHolder.this.pageName);
                            shareDialog.setStyle(android.R.style.Theme_Black_NoTitleBar, android.R.style.Theme_Black_NoTitleBar);
                            Bundle data = new Bundle();
                            data.putString("post.id", postObj.getPostId());
                            // Only the first medium image URL is passed to the share dialog, and
                            // only when the list is non-empty.
                            if (postObj.getImageUrlMedium() != null && postObj.getImageUrlMedium().size() > 0) {
                                data.putString("image.url", postObj.getImageUrlMedium().get(0));
                            }
                            if (postObj.getWho() != null) {
                                data.putString("channel", postObj.getWho().getName());
                            }
                            data.putString("title", postObj.getTitle());
                            if (postObj != null && !TextUtils.isEmpty(postObj.getPVLink())) {
                                data.putString("share.pvlink", postObj.getPVLink());
                            }
                            shareDialog.setArguments(data);
                            shareDialog.show(activity.getFragmentManager(), "share");
                        }
                    } else {
                        showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception sharing " + e);
                }
            }
        });
        // The bottom sheet gets the post, the click listener, the page name and the adapter
        // position, so its actions can refer back to this row.
        viewHolder.moreOptionsImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CardBottomSheetDialogue bottomSheetDialogFragment = new CardBottomSheetDialogue(activity, postObj, newsItemClickListener, pageName, position);
                bottomSheetDialogFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        });

        // The listener is notified first and then the Navigator opens the post, so both run on
        // every tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, null);
                }
                new Navigator(activity, postObj, position, pageName, screenLocation, CardType.NEWS, false, 0L, null, "list")
                        .setItemView(true).navigate();
            }
        });

    }
    /**
     * Reads the device location from the LocationResults singleton. The earlier task is cancelled
     * without interrupting it, and the distance view is hidden before any new task starts. A null
     * post leaves isShowDirection false, so no task runs and the view stays hidden.
     */
    public void displayDirections(CommunityPost postObj) {
        String currentLatitude = LocationResults.getInstance().getLatitude();
        String currentLongitude = LocationResults.getInstance().getLongitude();
        boolean isShowDirection = false;
        if (distanceTask != null) distanceTask.cancel(false);
        distanceTask = null;
        textDistance.setVisibility(View.GONE);
        if (postObj != null) isShowDirection = postObj.isShowDirection();
        // Distance is computed only when the post allows directions and has a location, and a
        // current latitude is known and is not the string "0".
        if (isShowDirection && postObj.getLocation() != null && !TextUtils.isEmpty(currentLatitude) && (!"0".equals(currentLatitude))) {
            double postLatitude = postObj.getLocation().getLatitude();
            double postLongitude = postObj.getLocation().getLongitude();
            // The background task runs only when both of the post's coordinates are non-zero.
            // Otherwise no distance is computed here, and the distance view stays hidden.
            if (postLatitude != 0 && postLongitude != 0) {
                Params params = new Params(Double.parseDouble(currentLatitude), Double.parseDouble(currentLongitude), postLatitude, postLongitude);
                distanceTask = new MyTask();
                distanceTask.execute(params);
            }
        }
    }

    /**
     * Does nothing while postObj is null. Both buttons get the same text, built for a count of 1,
     * so only their visibility shows the state. Each tap changes the reaction and then logs the
     * same "trk_react" event with the page name.
     */
    public void displayReaction()
    {
        if (postObj != null) {
            updateReactionButtonAndStats();
            String voteButtonText = Util.getVoteButtonText(activity, 1, postObj.getGenreId(), postObj.getNewsTypeId());
            likeStatus.setText(voteButtonText);
            likedStatus.setText(voteButtonText);
            likeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    incrementReactions();
                    Bundle params = new Bundle();
                    params.putString("origin", pageName);
                    AnalyticsHelper.getInstance().logEvent("trk_react", params);
                }
            });
            likedStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    decrementReactions();
                    Bundle params = new Bundle();
                    params.putString("origin", pageName);
                    AnalyticsHelper.getInstance().logEvent("trk_react", params);

                }
            });
        }
    }
    /**
     * Carries the device and post coordinates in degrees into the task. The same object comes back
     * with distance set in kilometres, and onPostExecute reads the post coordinates from it for
     * the directions link.
     */
    class Params {
        double currentLat = 0.0;
        double currentLong = 0.0;
        double postLat = 0.0;
        double postLong = 0.0;
        /**
         * Stays 0.0 until doInBackground sets it.
         */
        double distance = 0.0;

        public Params(double currLat, double currLong, double pLat, double pLong) {
            currentLat = currLat;
            currentLong = currLong;
            postLat = pLat;
            postLong = pLong;
        }

        public double getDistance() {
            return distance;
        }

        public double getPostLat() {
            return postLat;
        }

        public double getPostLong() {
            return postLong;
        }

        public void setDistance(double value) {
            distance = value;
        }

        public void setPostLat(double value) {
            postLat = value;
        }

        public void setPostLong(double value) {
            postLong = value;
        }
    }



    /**
     * Because displayDirections cancels the previous task, an earlier result is sent to
     * onCancelled instead of onPostExecute and never writes into the reused row.
     */
    private class MyTask extends AsyncTask<Params, Void, Params> {

        /**
         * Only params[0] is used. The deltas are converted to radians because Math.sin and
         * Math.cos take radians.
         */
        protected Params doInBackground(Params... params) {
            Params plc = params[0];
            double dLat = Math.toRadians(plc.currentLat - plc.postLat);
            double dLng = Math.toRadians(plc.currentLong - plc.postLong);
            // Haversine step: a is the squared sine of half the central angle between the two
            // points, and c = 2·atan2(√a, √(1−a)) is that angle. The value stored by setDistance
            // is c multiplied by the mean earth radius in kilometres.
            double a = (Math.sin(dLat / 2) * Math.sin(dLat / 2))
                    + (Math.cos(Math.toRadians(params[0].currentLat)) * Math.cos(Math.toRadians(params[0].postLat))
                    * Math.sin(dLng / 2) * Math.sin(dLng / 2));
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            // Example: two points one degree of latitude apart on the same longitude give dLat =
            // 0.017453, a = 7.615e-5 and c = 0.017453, so the distance is about 111.19 km.
            plc.setDistance(6371.0 * c);
            return plc;
        }

        /**
         * Runs on the main thread, so it may touch textDistance. Any exception is swallowed, which
         * leaves the view as displayDirections left it, that is hidden.
         */
        protected void onPostExecute(Params param) {
            try {
                Double distanceInKms = param.getDistance();

                // Rounds to one decimal with US symbols, so the parse back always sees a dot.
                // DecimalFormat rounds half-even by default: 111.1949 becomes 111.2, and 0.04
                // becomes 0.0, which hides the view.
                DecimalFormat df = new DecimalFormat("####0.0", DecimalFormatSymbols.getInstance(Locale.US));
                distanceInKms = Double.parseDouble((df.format(distanceInKms)));
                if (distanceInKms == 0.0 || distanceInKms == 0.0 || textDistance == null) {
                    //Hide distance textview
                    if (textDistance != null) textDistance.setVisibility(View.GONE);
                } else {
                    // String.format uses the default locale here, so the separator shown can be a
                    // comma even though the rounding used a dot.
                    String distanceText = String.format("%.1f", distanceInKms) + " km";
                    textDistance.setText(distanceText);
                    textDistance.setVisibility(View.VISIBLE);
                    // A tap opens a maps directions URL with the post coordinates as the
                    // destination, but only when some installed activity can handle the intent.
                    textDistance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager packageManager = activity.getPackageManager();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("http://maps.google.com/maps?daddr=" + param.getPostLat() + "," + param.getPostLong()));
                            if (intent.resolveActivity(packageManager) != null) {
                                activity.startActivity(intent);
                            }
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }
}
