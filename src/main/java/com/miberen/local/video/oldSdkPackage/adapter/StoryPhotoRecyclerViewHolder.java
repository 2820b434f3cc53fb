/*
 * Binds one community post to a story-style card in a RecyclerView and handles everything the user
 * can do on that card. bind stores the post in postObj and runs each display step inside its own
 * try block, then installs click listeners that capture that post and its position. Like and
 * unlike callbacks from the LikeButton change the post's reaction in memory, redraw the count and
 * post a reaction request through the shared Volley queue. Sharing starts in shareArticle; video
 * posts go on to shareVideoPopup and downloadVideoAndShare, which read postObj and the createDute
 * flag, so bind must run before any of them. Whether the options bar is visible is a single flag
 * in SessionCache that every card reads.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.community.answer.CommentsDisplayActivity;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Reaction;
import com.miberen.local.video.community.model.TagModel;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.model.You;
import com.miberen.local.video.customviews.animationbutton.LikeButton;
import com.miberen.local.video.customviews.animationbutton.OnAnimationEndListener;
import com.miberen.local.video.customviews.animationbutton.OnLikeListener;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.ShareChain;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.other.ReportArticalDialog;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both LikeButton callback interfaces. The constructor registers this holder as the
 * listener for each, so liked, unLiked and onAnimationEnd run on the same instance whose postObj
 * was last set by bind.
 */
public class StoryPhotoRecyclerViewHolder extends RecyclerView.ViewHolder implements OnLikeListener, OnAnimationEndListener {
    /**
     * ButterKnife.bind in the constructor injects all view fields. The methods below use them
     * without null checks (bind's check on shareImageView is the one exception), so any layout
     * used with this holder must contain every id these methods touch.
     */
    @BindView(R.id.ivItemImage)
    @Nullable
    public ImageView ImageThumbnailView;
    @BindView(R.id.imgPlayBtn)
    @Nullable
    public ImageView videoPlayButtonImage;
    @BindView(R.id.profile_pic)
    @Nullable
    public ImageView profileImageView;
    @BindView(R.id.verified_image)
    @Nullable
    public ImageView verifiyImage;
    @BindView(R.id.profile_name)
    @Nullable
    public TextView profileNameTextView;
    @BindView(R.id.label_two)
    @Nullable
    public TextView labelTwoTextView;
    @BindView(R.id.template)
    @Nullable
    public TextView templateView;
    /**
     * Resolved through the oldSdkPackage R class rather than the app R class used by the other
     * bindings.
     */
    @BindView(com.miberen.local.video.oldSdkPackage.R.id.title)
    @Nullable
    public TextView titleView;
    @BindView(R.id.previewFrame)
    @Nullable
    public RelativeLayout previewFrame;
    @BindView(R.id.progressBar)
    @Nullable
    public ProgressBar progressBar;
    @BindView(R.id.image_like)
    @Nullable
    public LikeButton likeImageView;
    @BindView(R.id.like_text)
    @Nullable
    public TextView likeText;
    @BindView(R.id.comment_image)
    @Nullable
    public ImageView commentImageView;
    @BindView(R.id.comment_text)
    @Nullable
    public TextView commentText;
    @BindView(R.id.views)
    @Nullable
    public TextView viewsText;
    @BindView(R.id.image_share)
    @Nullable
    public ImageView shareImageView;
    @BindView(R.id.recycler_view_options)
    @Nullable
    public ConstraintLayout actions;
    /**
     * Shown or set INVISIBLE by toggleOptionsView, toggleOptions and hideOptionsLayout. Its
     * intended state is the session-wide flag in SessionCache, not anything stored on this holder.
     */
    @BindView(R.id.options_container)
    @Nullable
    public ConstraintLayout options;
    /**
     * Emptied and refilled by displayTags on every bind.
     */
    @BindView(R.id.tags_layout)
    @Nullable
    LinearLayout tagsLayout;
    @BindView(R.id.tags_scroll_view)
    @Nullable
    HorizontalScrollView tagsScrollView;
    private static final String TAG = "StoryPhotoRecyclerViewHolder";
    /**
     * Request code sent with the storage permission request made in shareArticle.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 113;
    public OnItemClickListener mOnItemClickListener;
    public String screenLocation;
    /**
     * The post last passed to bind. The like callbacks, sharing and download paths all read this
     * field, so they act on whatever post the holder currently shows.
     */
    private CommunityPost postObj;
    /**
     * Set by the share icon's click and cleared at the start of shareArticle's main branch, so one
     * click gives at most one share attempt. It stays true when shareArticle takes the no-network
     * branch.
     */
    private boolean shareDialogOpen;
    public Activity activity;
    public String pageName;
    public OnNewsItemClickListener newsItemClickListener;
    /**
     * Set by the duet option and cleared each time shareVideoPopup starts, so only download
     * intents built for a duet carry duet.id.
     */
    private boolean createDute = false;

    /**
     * Views are injected before the like listeners are registered, because likeImageView is null
     * until ButterKnife.bind runs.
     */
    public StoryPhotoRecyclerViewHolder(View view, Activity context, String pageName,OnNewsItemClickListener newsItemClickListener,String screenLocation) {
        super(view);
        this.activity = context;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        this.newsItemClickListener = newsItemClickListener;
        ButterKnife.bind(this, view);
        likeImageView.setOnLikeListener(this);
        likeImageView.setOnAnimationEndListener(this);
    }


    /**
     * Uses the first URL from Util.getImagesForLargeCard, or null when that list is empty. The
     * play button is hidden here before it is passed to ImageLoadingTask with the thumbnail view
     * and the post's type ids.
     */
    private void bindImageView(CommunityPost post) {
        List<String> imageForLargeCard = Util.getImagesForLargeCard(post);
        String imgUrl = null;
        if (!CollectionUtils.isEmpty(imageForLargeCard)) {
            imgUrl = imageForLargeCard.get(0);
        }
        videoPlayButtonImage.setVisibility(View.GONE);
        //show Image
        ImageLoadingTask.ImageParams params = new ImageLoadingTask.ImageParams(imgUrl, ImageThumbnailView, videoPlayButtonImage, post.getNewsTypeId(), post.getVideoTypeId(), true);
        ImageLoadingTask imageLoadingTask = new ImageLoadingTask(activity);
        imageLoadingTask.execute(params);
        ImageThumbnailView.setVisibility(View.VISIBLE);
    }


    /**
     * Creates the reaction that incrementReactions adds when the post has none. That caller
     * increments it straight away, so the constructor's values are the starting point before that
     * increment.
     */
    private Reaction createNewReaction() {
        return new Reaction(1, 0);
    }


    /**
     * Undoes a like. The button is set to unliked and the viewer's reaction is cleared before the
     * counter is touched; a You holder is created first when the post has none. The count drops
     * only while it is above zero, so it never goes negative. If the post has no reaction entry,
     * the method returns after the button and You changes without redrawing the count or sending a
     * request. Otherwise it sends a payload whose type is null.
     */
    private void decrementReactions(CommunityPost post) {
        updateReactionButton(false);
        if (post.getYou() == null) {
            You you = new You();
            post.setYou(you);
        }
        post.getYou().setReaction(null);
        Reaction reaction = Util.getFirstReaction(post.getReactions());
        if (reaction != null) {
            if (reaction.getCount() > 0) {
                reaction.decrement();
            }
        } else {
            return;
        }
        updateReactionCount(reaction.getCount());
        sendReactionRequest(getReactionPayload(post.getPostId(), post.getWho(), null), post.getNewsTypeId());
    }

    private void displayTags(CommunityPost post) {
        // Cleared and hidden on every bind so a recycled holder does not keep the previous post's
        // tags.
        tagsLayout.removeAllViews();
        tagsScrollView.setVisibility(View.GONE);
        tagsLayout.setVisibility(View.GONE);
        if (CollectionUtils.isEmpty(post.getTags())) {
            return;
        }
        List<TagModel> tagsList = new ArrayList<>();
        // count goes up for every tag examined, valid or not, so only the first three entries are
        // ever considered. For example, tags [blank, A, B, C] give [A, B]. Duplicates are skipped
        // through List.contains, which relies on TagModel's equals.
        int count = 0;
        for (TagModel tag : post.getTags()) {
            if (!TextUtils.isEmpty(tag.getId()) && !TextUtils.isEmpty(tag.getLabelName())) {
                if (!tagsList.contains(tag)) {
                    tagsList.add(tag);
                }
            }
            count++;
            if (count >= 3) {
                break;
            }
        }
        if (!CollectionUtils.isEmpty(tagsList)) {
            tagsScrollView.setVisibility(View.VISIBLE);
            tagsLayout.setVisibility(View.VISIBLE);
            for (TagModel tag : tagsList) {
                // Inflated without a parent, so the root layout params in tag_text_item are not
                // applied before addView.
                View tagView = LayoutInflater.from(activity).inflate(R.layout.tag_text_item, null);
                LinearLayout linearLayout = tagView.findViewById(R.id.tag_text_layout);
                TextView location_name = tagView.findViewById(R.id.locationName);
                location_name.setText(tag.getLabelName());
                linearLayout.setVisibility(View.VISIBLE);
                // The anonymous listener captures this iteration's tag, so each chip opens its own
                // tag. The filter above has already made sure the id is not empty. The analytics
                // event is logged before that id is checked again.
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (tag != null) {
                            Bundle data = new Bundle();
                            data.putString("origin", pageName);
                            data.putString("action", "click");
                            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), data);
                            Intent intent = new Intent(activity, TagActivity.class);
                            if (!TextUtils.isEmpty(tag.getId())) {
                                intent.putExtra("tag.id", tag.getId());
                                intent.putExtra("key.title", tag.getLabelName());
                                intent.putExtra("image.url", tag.getImageUrl());
                                intent.putExtra("source.page", pageName);
                                activity.startActivity(intent);
                                // The custom transition is skipped on devices that
                                // Util.isNotchDevice reports as notched. The same rule is used for
                                // every screen this holder opens.
                                if(!Util.isNotchDevice(activity)) {
                                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                }
                            }
                        }
                    }
                });
                tagsLayout.addView(tagView);
            }

        }
    }

    /**
     * A null post, or one without a template id, hides the template label.
     */
    private void displayTemplate(CommunityPost post) {
        if (post != null && !TextUtils.isEmpty(post.getTemplateId())) {
            templateView.setVisibility(View.VISIBLE);
        } else {
            templateView.setVisibility(View.GONE);
        }
    }

    /**
     * When post is null, every local keeps its default. The title, name and verified badge are
     * then hidden, and the avatar falls back to the default drawable. labelTwoTextView is left as
     * the previous bind set it.
     */
    private void displayTitle(CommunityPost post) {
        String title = null;
        String who = null;
        String profileImageUrl = null;
        boolean anonymous = false;
        boolean verified = false;
        String newsTypeId = null;
        String langId = null;
        if (post != null) {
            if (post.getWho() != null) {
                who = post.getWho().getName();
                profileImageUrl = post.getWho().getImageUrl();
                anonymous = post.getWho().isAnonymous();
                verified = post.getWho().isVerified();
            }
            title = post.getTitle();
            newsTypeId = post.getNewsTypeId();
            langId = Util.resolveLanguageId(String.valueOf(post.getLanguageId()), String.valueOf(post.getActualLanguageId()));
            post.getSimpleDescription();
            String labelTitle2 = post.getLabel2();
            if (!TextUtils.isEmpty(labelTitle2)) {
                labelTwoTextView.setText(labelTitle2);
                labelTwoTextView.setVisibility(View.VISIBLE);
            } else {
                labelTwoTextView.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            // Type ids "98" and "99", and polls, get the regular title font. Every other type gets
            // the description font. Both fonts are chosen for the resolved language id.
            if ("99".equals(newsTypeId) || "98".equals(newsTypeId) || Util.isPoll(newsTypeId)) {
                AppContext.getInstance().setRegularTitleFont(titleView, langId);
            } else {
                AppContext.getInstance().setDescriptionFont(titleView, langId);
            }
            titleView.setVisibility(View.VISIBLE);
        }

        // Anonymous authors never show a name, even when one is present. A name of " abc " is
        // trimmed and shown as "@abc".
        if (!TextUtils.isEmpty(who) && !anonymous) {
            profileNameTextView.setText("@" + who.trim());
            profileNameTextView.setVisibility(View.VISIBLE);
        } else {
            profileNameTextView.setVisibility(View.GONE);
        }

        if (verified) {
            verifiyImage.setVisibility(View.VISIBLE);
        } else {
            verifiyImage.setVisibility(View.GONE);
        }
        // An anonymous author hides the avatar. A missing URL shows the default drawable.
        // Otherwise Glide loads the URL, with the same drawable as placeholder and error image. If
        // the activity is not valid for Glide, the method returns early and leaves the avatar's
        // image and visibility as they were.
        if (anonymous) {
            profileImageView.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(profileImageUrl)) {
            profileImageView.setImageResource(R.drawable.default_profile_image);
            profileImageView.setVisibility(View.VISIBLE);
        } else {
            if (!Utils.isValidContextForGlide(activity)) {
                return;
            }
            Glide.with(activity).load(profileImageUrl).placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(profileImageView);
            profileImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans every reaction and keeps the last one whose type is 1. A null or empty list returns
     * null. For example, types [1 (a), 2, 1 (b)] return b.
     */
    public static Reaction getFirstReaction(List<Reaction> reactions) {
        Reaction reaction = null;
        if (CollectionUtils.isEmpty(reactions)) {
        }
        if (!CollectionUtils.isEmpty(reactions)) {
            for (Reaction reac : reactions) {
                if (reac.getType() == 1) {
                    reaction = reac;
                }
            }
        }
        return reaction;
    }

    /**
     * A null type is still put, and JSONObject.put with a null value removes the key, so an unlike
     * payload has no "type" field. Member fields are added only when a profile is stored. A
     * JSONException is printed and the partly filled payload is still returned.
     */
    private JSONObject getReactionPayload(String postId, Who who, String type) {
        JSONObject payload = new JSONObject();
        try {
            Member member = UserSharedPref.getInstance().getMemberProfile();
            payload.put("postId", postId);
            payload.put("type", type);
            if (member != null) {
                payload.put("reactedUserId", member.getId());
                payload.put("anonymous", member.isAnonymous());
                if (!TextUtils.isEmpty(member.getName())) {
                    payload.put("reactedUserName", member.getName());
                }
            }
            if (who != null && !TextUtils.isEmpty(who.getId())) {
                payload.put("postOwnerId", who.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    /**
     * Mirrors decrementReactions. It marks the button liked and sets the viewer's reaction to "1",
     * which displayReaction reads on the next bind. It then creates and adds a reaction when none
     * exists, so the increment always has a target. For a post showing 4 likes, the count becomes
     * 5 and the request carries type "1".
     */
    private void incrementReactions(CommunityPost post) {
        updateReactionButton(true);
        if (post.getYou() == null) {
            You you = new You();
            post.setYou(you);
        }
        post.getYou().setReaction("1");
        Reaction reaction = Util.getFirstReaction(post.getReactions());
        if (reaction == null) {
            reaction = createNewReaction();
            post.addReaction(reaction);
        }
        reaction.increment();
        updateReactionCount(reaction.getCount());
        sendReactionRequest(getReactionPayload(post.getPostId(), post.getWho(), "1"), post.getNewsTypeId());
    }

    /**
     * Compares the class name of each running service with DownloadFileIntentService. On recent
     * Android versions, getRunningServices returns only the caller's own services, which still
     * covers this service.
     */
    private boolean isDownloadServiceRunning() {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DownloadFileIntentService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the comments screen for this post with request code 14 and the image option hidden.
     * The fixed "95" type id and the redirect key are passed whatever the post's own type is.
     */
    private void loadComments(CommunityPost post) {
        Bundle data = new Bundle();
        data.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent("trk_message", data);
        Intent messageIntent = CommentsDisplayActivity.IntentBuilder.getBuilder().setNewsTypeId("95")
                .setRedirectScreen("screen.news.detail").setQuestionInfo(post)
                .setQuestionId(post.getPostId()).setQuestionTitle(post.getTitle()).hideImageOption(true).build(activity);
        activity.startActivityForResult(messageIntent, 14);
        activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);
    }


    /**
     * Both response listeners are empty, so the local count change made by the caller stays even
     * if the server rejects the request. The post's type id is appended as a query parameter, and
     * Util.appendApiKey adds the key before the request joins the app-wide queue.
     */
    private void sendReactionRequest(JSONObject payload, String newsTypeId) {
        String urlPrefix = "https://api.localclips.example/pvrest-2/restapi/vposts/react?"
                + Util.getDefaultParamsOld() + "&newstypeid=" + newsTypeId;
        String url = Util.appendApiKey(urlPrefix);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, payload, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Listeners are replaced on each bind and capture that bind's post and position, so a recycled
     * holder always acts on the post it now shows.
     */
    private void setOnClickListeners(final CommunityPost postObj, final int position, final int questionItemPosition) {
        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadComments(postObj);
            }
        });
        commentImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadComments(postObj);
            }
        });
        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raised just before the call because shareArticle goes ahead only while this flag
                // is true.
                shareDialogOpen = true;
                shareArticle(position);
            }
        });

        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.startUserProfileActivity(activity, postObj);
            }
        });
        profileNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.startUserProfileActivity(activity, postObj);
            }
        });
        templateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(postObj.getTemplateId())) {
                    Intent intent = new Intent(activity, AEDetailActivity.class);
                    intent.putExtra("param_template_id", postObj.getTemplateId());
                    intent.putExtra("is.story", true);
                    activity.startActivity(intent);
                    if(!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            }
        });
        // Type "98" opens the full-screen player directly with the post. Other types go through
        // Navigator with the "slider" source and setItemView(false).
        videoPlayButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                    Intent intent = new Intent(activity, FullscreenVideoActivity.class);
                    intent.putExtra("post.object", postObj);
                    intent.putExtra("source.page", pageName);
                    intent.putExtra("type", "slider");
                    activity.startActivity(intent);
                    if(!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                } else {
                    Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "slider");
                    navigator.setItemView(false).navigate();
                }
            }
        });
        // Flips the session-wide flag and applies it to this card only. Other cards pick up the
        // new state when they are bound or reattached, through bind and onViewAttached.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean display = SessionCache.getInstance().isToggleOptions();
                toggleOptionsView(!display);
                SessionCache.getInstance().setToggleOptions(!display);
            }
        });

    }


    /**
     * The whole flow sits inside a catch that only logs, so a failure in any branch ends without
     * feedback. A null post, no network or an unset shareDialogOpen all end in the
     * connect-to-network toast.
     */
    private void shareArticle(int position) {
        try {
            if (postObj != null && Util.isConnectedToNetwork(this.activity) && shareDialogOpen) {
                shareDialogOpen = false;
                // For type "98", an .mp4 link takes the video path. A local /storage file cannot
                // be shared; otherwise write permission is needed before shareVideoPopup. Without
                // permission, the permission is requested and the share is not retried here.
                if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                    if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                        if (postObj.getLink().startsWith("/storage")) {
                            Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        } else if (Util.isConnectedToNetwork(activity) && Utils.checkPermissionWriteExternalStorage(activity)) {
                            shareVideoPopup();
                        } else {
                            Utils.requestStoragePermission(activity, REQUEST_EXTERNAL_STORAGE);
                            if (!Util.isConnectedToNetwork(activity)) {
                                Toast.makeText(activity, activity.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                        Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list", true);
                        navigator.setItemView(true).navigate();
                    } else {
                        String title = null;
                        String qutoId = null;
                        String imgUrl = null;
                        if (!TextUtils.isEmpty(postObj.getTitle())) {
                            title = postObj.getTitle();
                        }
                        if (!TextUtils.isEmpty(postObj.getPostId())) {
                            qutoId = postObj.getPostId();
                        }
                        List<String> images = Util.getImagesForLargeCard(postObj);
                        if (!CollectionUtils.isEmpty(images)) {
                            imgUrl = images.get(0);
                        }
                        // In this branch the link argument is null and the post's share link
                        // fills the fifth argument.
                        new NewsShareOthers(activity, true).execute(title, null, imgUrl, qutoId, postObj.getPVLink(), String.valueOf(postObj.getStatus()));
                    }
                } else if (postObj != null && postObj.isDirectLink()) {
                    // Posts flagged as direct links skip the title logic entirely.
                    Utils.shareIsDirectPostLink(activity, postObj);
                } else if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                    Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list", true);
                    navigator.setItemView(true).navigate();
                } else {
                    // Unlike the "98" branch, an empty share link is turned into null here, and
                    // the post's own link is passed as the second argument. The status is turned
                    // into text with String.valueOf.
                    String title = null, pvLink = null;
                    String qutoId = null;
                    String imgUrl = null;
                    if (!TextUtils.isEmpty(postObj.getTitle())) {
                        title = postObj.getTitle();
                    }
                    if (!TextUtils.isEmpty(postObj.getPostId())) {
                        qutoId = postObj.getPostId();
                    }
                    List<String> images = Util.getImagesForLargeCard(postObj);
                    if (!CollectionUtils.isEmpty(images)) {
                        imgUrl = images.get(0);
                    }
                    if (!TextUtils.isEmpty(postObj.getPVLink())) {
                        pvLink = postObj.getPVLink();
                    }
                    new NewsShareOthers(activity, true).execute(title, postObj.getLink(), imgUrl, qutoId, pvLink, String.valueOf(postObj.getStatus()));
                }
            } else {
                showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception sharing " + ex);
        }
    }

    /**
     * The share image falls back from the first large-card image to getImageUrl. Chain posts go
     * through ShareChain with the chain id; every other post goes through NewsShareOthers with
     * both the link and the share link.
     */
    private void shareLink() {
        if (postObj != null && activity != null) {
            String shareImageUrl = null;
            List<String> images = Util.getImagesForLargeCard(postObj);
            if (!CollectionUtils.isEmpty(images)) {
                shareImageUrl = images.get(0);
            }
            if (TextUtils.isEmpty(shareImageUrl)) {
                shareImageUrl = postObj.getImageUrl();
            }
            if (postObj.isChain()) {
                new ShareChain(activity).execute(postObj.getTitle(), shareImageUrl, postObj.getPostId(), postObj.getChainId());
            } else {
                new NewsShareOthers(activity, true).execute(postObj.getTitle(), postObj.getLink(), shareImageUrl, postObj.getPostId(), postObj.getPVLink(), String.valueOf(postObj.getStatus()));
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the options bar keeps its space and the card does not
     * reflow.
     */
    private void toggleOptionsView(boolean display) {
        if (display) {
            options.setVisibility(View.VISIBLE);
        } else {
            options.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An empty answers value becomes "0" and hides the text; a value such as "1500" is shown
     * through Util.shortCount. A non-numeric value throws NumberFormatException. bind's try around
     * displayReaction catches it, but the views count is then not drawn for that bind.
     */
    private void updateCommentCount(CommunityPost homeQuestionObj) {
        String commentCountStr = homeQuestionObj.getAnswers();
        if (TextUtils.isEmpty(commentCountStr)) {
            commentCountStr = "0";
        }
        if (!TextUtils.isEmpty(commentCountStr) && Integer.parseInt(commentCountStr) > 0) {
            commentText.setText(Util.shortCount(Integer.parseInt(commentCountStr)));
            commentText.setVisibility(View.VISIBLE);
        } else {
            commentText.setVisibility(View.INVISIBLE);
        }
    }

    private void updateReactionButton(boolean isLiked) {
        if (isLiked) {
            likeImageView.setLiked(true);
        } else {
            likeImageView.setLiked(false);
        }
    }

    /**
     * Counts of zero or below hide the text with INVISIBLE, so the like icon keeps its place.
     */
    private void updateReactionCount(int reactionCount) {
        if (reactionCount > 0) {
            likeText.setText(Util.shortCount(reactionCount));
            likeText.setVisibility(View.VISIBLE);
        } else {
            likeText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike the other counters, zero views use GONE, and non-zero values are formatted by
     * Util.getTotalViewsCount rather than shortCount. A value that fails to parse ends
     * displayReaction the same way updateCommentCount does.
     */
    private void updateViewsCount(CommunityPost post) {
        String viewCount = post.getViews();
        if (TextUtils.isEmpty(viewCount)) {
            viewCount = "0";
        }
        if (Integer.parseInt(viewCount) > 0) {
            viewCount = Util.getTotalViewsCount(viewCount, activity);
            viewsText.setText(viewCount);
            viewsText.setVisibility(View.VISIBLE);
        } else {
            viewsText.setVisibility(View.GONE);
        }
    }

    /**
     * postObj is stored first because the listeners and like callbacks read the field, not the
     * argument. Each display step has its own try block, so one failing step does not stop the
     * rest. The options bar then takes the session-wide toggle state before the listeners are
     * installed.
     */
    public void bind(Activity activity, CommunityPost postObj, StoryPhotoRecyclerViewHolder holder, int position, int questionItemPosition, int experimentValue) {
        this.postObj = postObj;
        // The share icon variant depends on whether one particular app package is installed. This
        // is the only view here that is null-checked before use.
        boolean isWhatsAppInstalled = Util.appInstalledOrNot("com.whatsapp", activity);
        if (shareImageView != null) {
            if (isWhatsAppInstalled) {
                shareImageView.setImageResource(R.drawable.ic_stories_share_whatsapp);
            } else {
                shareImageView.setImageResource(R.drawable.ic_stories_share);
            }
        }
        try {
            bindImageView(postObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayTitle(postObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayReaction(postObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayTags(postObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayTemplate(postObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean showToggle = SessionCache.getInstance().isToggleOptions();
        toggleOptionsView(showToggle);
        try {
            setOnClickListeners(postObj, position, questionItemPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Liked state comes only from You.getReaction being "1", which matches what incrementReactions
     * writes and decrementReactions clears. The count comes from the type-1 reaction, or 0 when
     * there is none.
     */
    public void displayReaction(CommunityPost post) {
        if (post != null) {
            boolean isReactionGiven = post.getYou() != null && "1".equals(post.getYou().getReaction());
            int reactionCount = 0;
            Reaction reaction = getFirstReaction(post.getReactions());
            if (reaction != null) {
                reactionCount = reaction.getCount();
            }
            updateReactionButton(isReactionGiven);
            updateReactionCount(reactionCount);
            updateCommentCount(post);
            updateViewsCount(post);
        }
    }

    /**
     * The shared file is named after the title, or "Video" when the title is empty. If the target
     * file is missing, DownloadFileIntentService is started with the folder, file name, links and
     * ids. If the file exists, a background thread checks whether it is complete before sharing
     * it.
     */
    void downloadVideoAndShare(final File videoFileDir, final String destFileName, final File destFile) {
        String videoFileName = "Video";
        if (!TextUtils.isEmpty(postObj.getTitle())) {
            videoFileName = postObj.getTitle();
        }
        final String videoNameToShare = videoFileName;
        if (!destFile.exists()) {
            Intent intent = new Intent(activity, DownloadFileIntentService.class);
            intent.putExtra("video.file.directory", videoFileDir.getAbsolutePath());
            intent.putExtra("video.end.path", destFileName);
            intent.putExtra("video.file.name", videoNameToShare);
            intent.putExtra("video.link", postObj.getLink());
            intent.putExtra("share.pvlink", postObj.getPVLink());
            intent.putExtra("post.id", postObj.getPostId());
            intent.putExtra("chain.id", postObj.getChainId());
            intent.putExtra("key.title", postObj.getTitle());
            intent.putExtra("is.chain", postObj.isChain());
            if (createDute) {
                intent.putExtra("duet.id", true);
            }
            Util.startService(activity, intent);
            Toast.makeText(activity, activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        } else {
            final CommunityPost post = postObj;
            // The network request and the running-service check happen off the main thread, and
            // Utils.shareVideo is also called from this thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File originalVideo = new File(videoFileDir, destFileName);
                        long originalVideoSize = originalVideo.length() / 1024;
                        URL url = new URL(post.getLink());
                        // Instrumenting through FirebasePerfUrlConnection records the request in
                        // Firebase Performance. The connection is opened only to read the length
                        // header, then closed.
                        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        int originalFileSize = connection.getContentLength() / 1024;
                        connection.disconnect();
                        // share the local file only when it is complete, otherwise (re)start the download
                        if (originalFileSize == originalVideoSize) {
                            Utils.shareVideo(activity, videoFileDir.getAbsolutePath(), destFileName, post.getPVLink(), post.getPostId());
                        } else {
                            // When the sizes differ and a download is already running, nothing new
                            // starts, so two downloads do not write the same file. Otherwise the
                            // same extras as the missing-file case start the download again.
                            if (isDownloadServiceRunning()) {
                                Log.e("Service running", "Wait download in progress");
                            } else {
                                Intent intent = new Intent(activity, DownloadFileIntentService.class);
                                intent.putExtra("video.file.directory", videoFileDir.getAbsolutePath());
                                intent.putExtra("video.end.path", destFileName);
                                intent.putExtra("video.file.name", videoNameToShare);
                                intent.putExtra("video.link", post.getLink());
                                intent.putExtra("share.pvlink", post.getPVLink());
                                intent.putExtra("post.id", post.getPostId());
                                intent.putExtra("chain.id", post.getChainId());
                                intent.putExtra("key.title", post.getTitle());
                                intent.putExtra("is.chain", post.isChain());
                                if (createDute) {
                                    intent.putExtra("duet.id", true);
                                }
                                Util.startService(activity, intent);
                                Log.e("Service started", "Downloading file");
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Fades the options bar out over 300 ms and sets INVISIBLE only when the fade ends.
     * AlphaAnimation does not keep its end state by default, so without this listener the bar
     * would reappear at full opacity.
     */
    public void hideOptionsLayout() {
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(300);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                options.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        options.startAnimation(fadeOutAnimation);
    }

    /**
     * Called by LikeButton when the user likes the post. The reaction is updated before the
     * trk_react event is logged. unLiked only reverts the reaction and logs no event.
     */
    @Override
    public void liked(LikeButton likeButton) {
        incrementReactions(postObj);
        Bundle data = new Bundle();
        data.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent("trk_react", data);
    }

    /**
     * Reapplies the session-wide toggle when the card comes back on screen, because another card
     * may have flipped the flag after this one was bound.
     */
    public void onViewAttached() {
        boolean showToggle = SessionCache.getInstance().isToggleOptions();
        toggleOptionsView(showToggle);
    }

    @Override
    public void onAnimationEnd(LikeButton likeButton) {

    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * createDute is cleared first so an earlier duet choice does not carry into this share. On
     * Build.VERSION_CODES.R and later, the folder comes from the app root directory, and the
     * method stops with an error toast when that is empty. Earlier versions use a folder on
     * external storage. Post id 42 gives PV_VIDEO_42.mp4. An existing file skips the dialog and
     * goes straight to downloadVideoAndShare.
     */
    public void shareVideoPopup() {
        createDute = false;
        final File videoFileDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String videoDir = com.miberen.local.video.utils.Utils.getAppRootDirectory(activity, "Download Videos");
            if (!TextUtils.isEmpty(videoDir)) {
                videoFileDir = new File(videoDir);
            } else {
                Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            videoFileDir = new File(Environment.getExternalStorageDirectory() + File.separator + "LocalReporter" + File.separator + "Videos");
        }
        final String destFileName = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
        final File destFile = new File(videoFileDir, destFileName);
        if (destFile.exists()) {
            downloadVideoAndShare(videoFileDir, destFileName,destFile);
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            // Item positions 0 to 3 match the which values handled below: download and share,
            // share link, duet, and report. Choosing a duet sets createDute before running the
            // same download path.
            builder.setItems(new String[]{activity.getString(R.string.download_and_share), activity.getString(R.string.share_link), activity.getString(R.string.create_duet), activity.getString(R.string.newscardbottomsheetReportArticle)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    Bundle data = new Bundle();
                    data.putString("origin", pageName);
                    if (which == 0) {
                        downloadVideoAndShare(videoFileDir, destFileName, destFile);
                    } else if (which == 1) {
                        shareLink();
                    } else if (which == 2) {
                        createDute = true;
                        downloadVideoAndShare(videoFileDir, destFileName, destFile);
                    } else if (which == 3) {
                        AnalyticsHelper.getInstance().logEvent("trk_post_report", data);
                        String postId = null;
                        String userName = null;
                        String newsTypeId = null;
                        if (!TextUtils.isEmpty(postObj.getPostId())) {
                            postId = postObj.getPostId();
                        }
                        if (postObj.getWho() != null && !TextUtils.isEmpty(postObj.getWho().getName())) {
                            userName = postObj.getWho().getName();
                        }
                        if (!TextUtils.isEmpty(postObj.getNewsTypeId())) {
                            newsTypeId = postObj.getNewsTypeId();
                        }
                        // The report dialog gets the post id, author name and type id through its
                        // constructor. The Bundle set as its arguments is empty.
                        DialogFragment newFragment = new ReportArticalDialog(postId,userName,newsTypeId);
                        FragmentManager fm = activity.getFragmentManager();
                        Bundle arguments = new Bundle();
                        newFragment.setArguments(arguments);
                        newFragment.show(fm, "Sample Fragment");
                    }
                }
            });

            final AlertDialog alertDialog = builder.create();

            // Fonts are applied once the dialog is showing, because the list rows exist only then.
            // The four indices match the four items, and any failure just leaves the default font.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    try {
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(0), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(1), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(2), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(3), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            alertDialog.show();

        }
    }

    public void showToastMsg(String msg) {
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Hiding fades through hideOptionsLayout, while showing is immediate. Unlike the card click,
     * this does not change the SessionCache flag, so the next bind or attach restores the session
     * state.
     */
    public void toggleOptions() {
        if (options.getVisibility() == View.VISIBLE) {
            hideOptionsLayout();
        } else {
            options.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        decrementReactions(postObj);
    }

}
