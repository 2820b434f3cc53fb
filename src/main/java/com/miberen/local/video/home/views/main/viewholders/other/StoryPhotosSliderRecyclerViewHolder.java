/*
 * Shows one community post as a swipeable photo album inside a list, with like, comment, share and
 * profile actions around it. bind fills the pager, title, author, tags and counters from the post
 * and wires the click handlers. The post is kept in postObj, so later callbacks such as like,
 * share and download act on the post bound most recently. The options overlay's visibility is
 * shared by every holder through a process-wide SessionCache flag. A tap on the pager flips that
 * flag, and bind and onViewAttached re-apply it. Likes change the post and the screen at once,
 * then send a POST whose answer is ignored. Sharing picks a video download flow, a Navigator or a
 * share task, using the album page in view for the image.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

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
import androidx.viewpager.widget.ViewPager;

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
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.customviews.animationbutton.LikeButton;
import com.miberen.local.video.customviews.animationbutton.OnAnimationEndListener;
import com.miberen.local.video.customviews.animationbutton.OnLikeListener;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.adapters.PhotosSliderAdapter;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.other.ReportArticalDialog;
import com.miberen.local.video.pagination.OnItemClickListener;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The holder is its own like listener, like-animation listener and pager click callback, so the
 * constructor and bindImageView register this instance with the like button and the slider
 * adapter.
 */
public class StoryPhotosSliderRecyclerViewHolder extends RecyclerView.ViewHolder implements OnLikeListener, OnAnimationEndListener,  PhotosSliderAdapter.ViewPagerClick {

    /**
     * Log tag used by shareArticle when it catches an exception.
     */
    private static final String TAG = StoryPhotosSliderRecyclerViewHolder.class.getSimpleName();
    public Activity activity;
    /**
     * Sent as the "origin" analytics value and as the source page given to tag and Navigator
     * screens.
     */
    public String pageName;
    public String screenLocation;
    public OnNewsItemClickListener newsItemClickListener;
    /**
     * Post from the latest bind. The like, share, download and report handlers read this field
     * rather than a captured copy, so they act on the current binding.
     */
    private CommunityPost postObj;
    private PhotosSliderAdapter photosSliderAdapter;
    /**
     * Request code passed to the storage permission request in shareArticle; whatever handles the
     * permission result has to match this value.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 113;
    /**
     * Index of the album page in view. The share paths use it to pick the matching image and fall
     * back to the first image when it is past the end of the list.
     */
    private int positionOfAlbum = 0;
    @BindView(R.id.pager)
    ViewPager viewPager;


    @BindView(R.id.circle)
    CircleIndicator circleIndicator;

    @BindView(R.id.image_like)
    @Nullable
    public LikeButton likeImageView;

    @BindView(R.id.image_share)
    @Nullable
    public ImageView shareImageView;
    @BindView(R.id.like_text)
    @Nullable
    public TextView likeText;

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

    @BindView(R.id.title)
    @Nullable
    public TextView titleView;

    @BindView(R.id.previewFrame)
    @Nullable
    public RelativeLayout previewFrame;
    @BindView(R.id.progressBar)
    @Nullable
    public ProgressBar progressBar;
    @BindView(R.id.comment_image)
    @Nullable
    public ImageView commentImageView;
    @BindView(R.id.comment_text)
    @Nullable
    public TextView commentText;
    @BindView(R.id.views)
    @Nullable
    public TextView viewsText;

    @BindView(R.id.tags_layout)
    @Nullable
    LinearLayout tagsLayout;
    @BindView(R.id.tags_scroll_view)
    @Nullable
    HorizontalScrollView tagsScrollView;
    @BindView(R.id.recycler_view_options)
    @Nullable
    public ConstraintLayout actions;
    /**
     * Overlay switched by toggleOptionsView and hideOptionsLayout. It is set INVISIBLE rather than
     * GONE, so the item keeps its size.
     */
    @BindView(R.id.options_container)
    @Nullable
    public ConstraintLayout options;

    private CommunitySharedPref pref;

    /**
     * ButterKnife.bind has to run before the listener calls below, because likeImageView is null
     * until the views are bound.
     */
    public StoryPhotosSliderRecyclerViewHolder(View itemView, Activity activity, String pageName,
                                               OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        this.newsItemClickListener = newsItemClickListener;
        pref = CommunitySharedPref.getInstance();
        ButterKnife.bind(this, itemView);
        likeImageView.setOnLikeListener(this);
        likeImageView.setOnAnimationEndListener(this);
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public OnItemClickListener mOnItemClickListener;

    /**
     * Wires the comment, share and profile taps for one bind. Each call replaces the listeners set
     * before, so a recycled holder keeps no handlers from an older post.
     */
    private void setOnClickListeners(CommunityPost post, int position, int index){


        final CommunityPost postObj = post;

        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadComments(postObj);
            }
        });

        commentImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadComments(postObj);
            }
        });

        // The tap arms shareDialogOpen before calling shareArticle, which acts only while the flag
        // is set and clears it as it starts.
        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialogOpen = true;
                shareArticle(position);
            }
        });

        // The profile picture and the name both open the same author profile screen for the bound
        // post.
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.miberen.local.video.vesdk.publik.utils.Utils.startUserProfileActivity(activity, postObj);
            }
        });

        profileNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.miberen.local.video.vesdk.publik.utils.Utils.startUserProfileActivity(activity, postObj);
            }
        });


    }


    /**
     * Each display step runs in its own try/catch. An exception in one step, such as a non-numeric
     * view count in displayReaction, is printed and the later steps still run. The share icon
     * depends on whether the package checked by Util.appInstalledOrNot is installed.
     */
    public void bind(Activity context , CommunityPost post, StoryPhotosSliderRecyclerViewHolder holder, int position, int index, int autoPlayEnabled) {
        postObj = post;
        boolean appInstalled = Util.appInstalledOrNot("com.whatsapp",context);
        if(shareImageView!=null) {
            if(appInstalled) {
                shareImageView.setImageResource(R.drawable.ic_stories_share_whatsapp);
            }else {
                shareImageView.setImageResource(R.drawable.ic_stories_share);
            }
        }

        try {
            bindImageView(post);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayTitle(post);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayReaction(post);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayTags(post);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The overlay follows the shared session flag, so a recycled holder shows the same state
        // as the items around it.
        boolean currentOptionShown = SessionCache.getInstance().isToggleOptions();
        toggleOptionsView(currentOptionShown);

        try {
            setOnClickListeners(post, position, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Short toast through ToastMaster, tied to the holder's activity.
     */
    public void showToastMsg(String message) {
        ToastMaster.showToast(activity, message, Toast.LENGTH_SHORT);
    }

    /**
     * A new PhotosSliderAdapter is built on every bind, so the pager never shows images from a
     * post bound earlier. A null post gives an empty list and an empty pager.
     */
    private void bindImageView(CommunityPost post) {
        List<String> mediaUrls = new ArrayList<>();
            if (post != null) {
                mediaUrls = Util.getLargeImages(post);
            }
            photosSliderAdapter = new PhotosSliderAdapter(activity, mediaUrls);
        photosSliderAdapter.setViewPagerClick(this);
            viewPager.setAdapter(photosSliderAdapter);
        // Reset together with the new adapter, because the new album starts on its first page.
        positionOfAlbum = 0;

        // Clearing first stops listeners from earlier binds from piling up on the recycled pager
        // and writing old indices.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Remembers the page in view so sharing can pick the matching image. It is reset
                // to the first page on each bind.
                positionOfAlbum = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // The indicator is attached after the adapter is set, so its dots match the new album.
        circleIndicator.setViewPager(viewPager);
    }

    /**
     * Every value defaults to null or false, so a missing post or author hides the title, name,
     * badge and picture. With a null post, the second label is left as it was.
     */
    private void displayTitle(CommunityPost post) {
        String title = null;
        String userName = null;
        String userImageUrl = null;
        String newsTypeId = null;
        String languageId = null;
        boolean anonymous = false;
        boolean verified = false;

        if (post != null) {
            if (post.getWho() != null) {
                userName = post.getWho().getName();
                userImageUrl = post.getWho().getImageUrl();
                anonymous = post.getWho().isAnonymous();
                verified = post.getWho().isVerified();
            }
            title = post.getTitle();
            newsTypeId = post.getNewsTypeId();
            languageId = Util.resolveLanguageId(String.valueOf(post.getLanguageId()),
                    String.valueOf(post.getActualLanguageId()));
            post.getSimpleDescription();
            if (!TextUtils.isEmpty(post.getLabel2())) {
                labelTwoTextView.setText(post.getLabel2());
                labelTwoTextView.setVisibility(View.VISIBLE);
            } else {
                labelTwoTextView.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            // Titles use the description font unless the type id is "99", "98" or a poll type,
            // which get the regular title font. Both fonts take the resolved language id.
            if (!"99".equals(newsTypeId) && !"98".equals(newsTypeId) && !Util.isPoll(newsTypeId)) {
                AppContext.getInstance().setDescriptionFont(titleView, languageId);
            } else {
                AppContext.getInstance().setRegularTitleFont(titleView, languageId);
            }
            titleView.setVisibility(View.VISIBLE);
        }

        // The name is shown only for an author who is not anonymous, trimmed and prefixed, so "
        // user1 " becomes "@user1".
        if (!TextUtils.isEmpty(userName) && !anonymous) {
            profileNameTextView.setText("@" + userName.trim());
            profileNameTextView.setVisibility(View.VISIBLE);
        } else {
            profileNameTextView.setVisibility(View.GONE);
        }

        if (verified) {
            verifiyImage.setVisibility(View.VISIBLE);
        } else {
            verifiyImage.setVisibility(View.GONE);
        }

        // An anonymous author hides the picture, and an empty URL shows the default image.
        // Otherwise Glide loads the picture, using the default image as placeholder and error
        // image. If the activity is not a valid context for Glide, the view stays as an earlier
        // bind left it.
        if (anonymous) {
            profileImageView.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(userImageUrl)) {
            profileImageView.setImageResource(R.drawable.default_profile_image);
            profileImageView.setVisibility(View.VISIBLE);
        } else if (Utils.isValidContextForGlide(activity)) {
            Glide.with(activity)
                    .load(userImageUrl)
                    .placeholder(R.drawable.default_profile_image)
                    .error(R.drawable.default_profile_image)
                    .into(profileImageView);
            profileImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Old tag views are removed first, so a recycled holder never shows another post's tags. With
     * no tags the method returns before touching visibility, so the scroll view keeps whatever
     * visibility it had.
     */
    private void displayTags(CommunityPost post) {
        tagsLayout.removeAllViews();
        if (CollectionUtils.isEmpty(post.getTags())) {
            return;
        }
        List<TagModel> tags = new ArrayList<>();
        int count = 0;
        for (TagModel tag : post.getTags()) {
            // A tag needs both an id and a label, and repeats are dropped using TagModel.equals.
            // The counter grows for every entry, valid or not. For example, tags [A, B with no
            // label, A, C] look only at A, B and A, so only A is shown.
            if (!TextUtils.isEmpty(tag.getId()) && !TextUtils.isEmpty(tag.getLabelName()) && !tags.contains(tag)) {
                tags.add(tag);
            }
            // only the first three tags of the post are looked at
            if (++count >= 3) {
                break;
            }
        }
        if (!CollectionUtils.isEmpty(tags)) {
            tagsScrollView.setVisibility(View.VISIBLE);
            tagsLayout.setVisibility(View.VISIBLE);
            for (final TagModel tag : tags) {
                // Inflated with no parent, so the tag gets default layout params from the
                // LinearLayout when it is added below.
                View tagView = LayoutInflater.from(activity).inflate(R.layout.tag_text_item, null);
                LinearLayout tagTextLayout = (LinearLayout) tagView.findViewById(R.id.tag_text_layout);
                ((TextView) tagView.findViewById(R.id.locationName)).setText(tag.getLabelName());
                tagTextLayout.setVisibility(View.VISIBLE);
                // Logs a tag click event, then opens TagActivity with the tag id, label, image and
                // source page. The custom transition is skipped on devices that Util.isNotchDevice
                // reports.
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tag != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("origin", pageName);
                            bundle.putString("action", "click");
                            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);
                            Intent intent = new Intent(activity, TagActivity.class);
                            if (!TextUtils.isEmpty(tag.getId())) {
                                intent.putExtra("tag.id", tag.getId());
                                intent.putExtra("key.title", tag.getLabelName());
                                intent.putExtra("image.url", tag.getImageUrl());
                                intent.putExtra("source.page", pageName);
                                activity.startActivity(intent);
                                if (!Util.isNotchDevice(activity)) {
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
     * Reads the viewer's own reaction, where "1" means liked, and the count of the type-1
     * reaction. It then refreshes the like button and the like, comment and view counts. A null
     * post changes nothing.
     */
    public void displayReaction(CommunityPost post) {
        boolean alreadyReacted = false;
        int like = 0;

        if (post != null) {
            if (post.getYou() != null) {
                alreadyReacted = "1".equals(post.getYou().getReaction());
            }

            Reaction reaction = getFirstReaction(post.getReactions());
            if (reaction != null) {
                like = reaction.getCount();
            }

            updateReactionButton(alreadyReacted);
            updateReactionCount(like);
            updateCommentCount(post);
            updateViewsCount(post);
        }
    }

    private void updateReactionButton(boolean alreadyReacted) {
        if (alreadyReacted) {
            likeImageView.setLiked(true);
        } else {
            likeImageView.setLiked(false);
        }
    }

    /**
     * Zero or a negative count hides the text with INVISIBLE, so the row keeps its spacing.
     * Positive values are shortened by Util.shortCount.
     */
    private void updateReactionCount(int like) {
        if (like > 0) {
            likeText.setText(Util.shortCount(like));
            likeText.setVisibility(View.VISIBLE);
        } else {
            likeText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An empty view count is treated as "0" and hidden. A non-numeric string makes
     * Integer.parseInt throw NumberFormatException, which reaches the catch in bind and leaves the
     * views text as it was.
     */
    private void updateViewsCount(CommunityPost popularPostObj) {
        int totalViews = 0;
        String viewsCount = popularPostObj.getViews();
        if (TextUtils.isEmpty(viewsCount)) {
            viewsCount = "0";
        }
        totalViews = Integer.parseInt(viewsCount);

        if (totalViews > 0) {
            String viewsCount2 = Util.getTotalViewsCount(viewsCount, activity);
            viewsText.setText(viewsCount2);
            viewsText.setVisibility(View.VISIBLE);
        } else {
            viewsText.setVisibility(View.GONE);
        }

    }

    /**
     * Comments follow the same rule: empty means "0", and only a positive parsed count is shown.
     * Zero hides the text with INVISIBLE, unlike the views text, which uses GONE.
     */
    private void updateCommentCount(CommunityPost post) {
        String commentCount = post.getAnswers();
        if (TextUtils.isEmpty(commentCount)) {
            commentCount = "0";
        }
        if (!TextUtils.isEmpty(commentCount) && Integer.parseInt(commentCount) > 0) {
            commentText.setText(Util.shortCount(Integer.parseInt(commentCount)));
            commentText.setVisibility(View.VISIBLE);
        } else {
            commentText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Re-applies the shared options flag, so a holder that was off screen while another item
     * flipped it shows the current state.
     */
    public void onViewAttached() {
        boolean bol = SessionCache.getInstance().isToggleOptions();
        toggleOptionsView(bol);
    }

    /**
     * LikeButton calls this when the user likes. The count and the server request are handled in
     * incrementReactions before the analytics event is logged.
     */
    @Override
    public void liked(LikeButton likeButton) {

        incrementReactions(postObj);
        AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        analyticsHelper.logEvent("trk_react", bundle);


    }

    /**
     * Unlike path; it logs no analytics event.
     */
    @Override
    public void unLiked(LikeButton likeButton) {
        decrementReactions(postObj);
    }

    @Override
    public void onAnimationEnd(LikeButton likeButton) {

    }


    /**
     * Returns the last reaction of type 1, because the loop keeps overwriting rather than stopping
     * at the first match. It gives null for a null or empty list, or when no type-1 entry exists.
     * For example, [type 1 count 5, type 2, type 1 count 3] gives the count-3 entry.
     */
    public static Reaction getFirstReaction(List<Reaction> reactions) {
        if (CollectionUtils.isEmpty(reactions)) {
            return null;
        }
        Reaction reaction = null;
        if (!CollectionUtils.isEmpty(reactions)) {
            for (Reaction reaction1 : reactions) {
                if (reaction1.getType() == 1) {
                    reaction = reaction1;
                }
            }
        }
        return reaction;
    }

    /**
     * Fades the overlay out over 300 ms and only then sets it INVISIBLE. It leaves the
     * SessionCache flag unchanged, so the next bind or attach can show the overlay again.
     */
    public void hideOptionsLayout() {

        Animation fadeOutAnimation = new AlphaAnimation(1f, 0f);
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
     * The like is applied locally first: the button, the post's own reaction marker and the count
     * change before the request goes out, and nothing reverts them if the request fails. The
     * reaction is found through Util.getFirstReaction. When the post has no such reaction, a new
     * one from createNewReaction is added before incrementing.
     */
    private void incrementReactions(CommunityPost post) {
        updateReactionButton(true);
        if (post.getYou() == null) {
            post.setYou(new You());
        }

        post.getYou().setReaction("1");
        Reaction reaction = Util.getFirstReaction(post.getReactions());
        if (reaction == null) {
            reaction = createNewReaction();
            post.addReaction(reaction);
        }
        reaction.increment();
        updateReactionCount(reaction.getCount());
        String id = post.getPostId();
        Who who = post.getWho();
        String type = "1";
        JSONObject payload = getReactionPayload(id, who, type);
        sendReactionRequest(payload, post.getNewsTypeId());
    }

    /**
     * Unlike always clears the button and the marker. It decrements and sends a request only when
     * a reaction exists with a positive count, so starting from 0, or with no reaction, the server
     * is not told.
     */
    private void decrementReactions(CommunityPost post) {
        updateReactionButton(false);
        if (post.getYou() == null) {
            post.setYou(new You());
        }
        post.getYou().setReaction(null);
        Reaction reaction = Util.getFirstReaction(post.getReactions());
        if (reaction != null) {
            if (reaction.getCount() > 0) {
                reaction.decrement();
                updateReactionCount(reaction.getCount());
                String id = post.getPostId();
                Who who = post.getWho();
                // Android's JSONObject.put removes the key for a null value, so the unlike payload
                // has no "type" field.
                String type = null;
                JSONObject payload = getReactionPayload(id, who, type);
                sendReactionRequest(payload, post.getNewsTypeId());
            }
        }
    }

    /**
     * POSTs the payload to the react endpoint with the default query parameters, the news type id
     * and the API key appended. Both the success and the error callbacks ignore their result.
     */
    private void sendReactionRequest(JSONObject payload, String newsTypeId) {
        String url = "https://api.localnews.example/pvrest-2/restapi/vposts/react?" + Util.getDefaultParamsOld() + "&newstypeid=" + newsTypeId;
        url = Util.appendApiKey(url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, payload, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Sending successful, no callback required
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error response for api call
            }
        });

        AppContext.getInstance().addToRequestQueue(request);
    }

    /**
     * Set only by a tap on the share icon and cleared when shareArticle begins, so each share
     * needs a fresh tap.
     */
    private boolean shareDialogOpen;

    /**
     * No post, no network or no armed tap all show the connect-to-network toast. For a type "98"
     * post whose link ends in ".mp4", the checks run in order: a /storage link blocks sharing for
     * non-professional roles, then granted storage permission leads to the video popup, then being
     * offline shows a toast, and otherwise storage permission is requested. Exceptions are logged
     * and not rethrown.
     */
    private void shareArticle(int position) {
        try {
            if (postObj == null || !Util.isConnectedToNetwork(activity) || !shareDialogOpen) {
                showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
            } else {

                shareDialogOpen = false;
                if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                    if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                        if (postObj.getLink().startsWith("/storage") && !Utils.isRoleIdProfessional()) {
                            Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        }else if (Util.isConnectedToNetwork(activity) && Utils.checkPermissionWriteExternalStorage(activity)){
                            shareVideoPopup();
                        }else if (!Util.isConnectedToNetwork(activity)){
                            Toast.makeText(activity, activity.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                        }else{
                            Utils.requestStoragePermission(activity, REQUEST_EXTERNAL_STORAGE);
                        }
                    } else {
                        // A titled post that is not type "96" goes to a Navigator with
                        // setItemView(true) instead of a share task.
                        if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                            String isSearch = "list";
                            Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation,
                                    CardType.BASIC, false, 0, null, isSearch, true);
                            navigator.setItemView(true).navigate();
                        } else {
                            // A type "98" post without a video link passes the first large-card
                            // image in both image slots of the share task and no link in the
                            // second slot.
                            String newsTitle = TextUtils.isEmpty(postObj.getTitle()) ? null : postObj.getTitle();
                            String postURL = TextUtils.isEmpty(postObj.getPostId()) ? null : postObj.getPostId();
                            List<String> images = Util.getImagesForLargeCard(postObj);
                            String imagePath = null;
                            if (!CollectionUtils.isEmpty(images)) {
                                imagePath = images.get(0);
                            }
                            new NewsShareOthers(activity,  true).execute(newsTitle, null, imagePath, postURL, imagePath, String.valueOf(postObj.getStatus()));
                        }
                    }
                } else {
                    // Other posts flagged as direct links are shared through the vesdk Utils
                    // helper instead of a share task.
                    if (postObj != null && postObj.isDirectLink()) {
                        com.miberen.local.video.vesdk.publik.utils.Utils.shareIsDirectPostLink(activity, postObj);
                    } else {
                        if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                            String isSearch = "list";
                            Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation,
                                    CardType.BASIC, false, 0, null, isSearch, true);
                            navigator.setItemView(true).navigate();
                        } else {

                            String newsTitle = TextUtils.isEmpty(postObj.getTitle()) ? null : postObj.getTitle();
                            String postURL = TextUtils.isEmpty(postObj.getPostId()) ? null : postObj.getPostId();
                            List<String> images = Util.getImagesForLargeCard(postObj);
                            String imagePath = null;
                            // The image follows the album page. positionOfAlbum 2 with three
                            // images picks the third image, while with two images it falls back to
                            // the first.
                            if (!CollectionUtils.isEmpty(images)) {
                                if(positionOfAlbum < images.size()){
                                    imagePath = images.get(positionOfAlbum);
                                }else {
                                    imagePath = images.get(0);
                                }

                            }
                            String link = null;
                            // The post's PV link is passed when set and null otherwise.
                            if (!TextUtils.isEmpty(postObj.getPVLink())) {
                                link = postObj.getPVLink();
                            }
                            new NewsShareOthers(activity,  true).execute(newsTitle, postObj.getLink(), imagePath, postURL, link, String.valueOf(postObj.getStatus()));
                        }
                    }
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "Exception sharing " + e);
        }
    }

    /**
     * Builds the react body from the postId and type, plus the signed-in member's id, anonymous
     * flag and name when a profile exists, and the owner id when known. A JSONException is printed
     * and the partly filled object is still returned.
     */
    private JSONObject getReactionPayload(String postId, Who who, String type) {
        JSONObject json = new JSONObject();
        try {
            Member member = UserSharedPref.getInstance().getMemberProfile();
            json.put("postId", postId);
            json.put("type", type);
            if (member != null) {
                json.put("reactedUserId", member.getId());
                json.put("anonymous", member.isAnonymous());
                if (!TextUtils.isEmpty(member.getName())) {
                    json.put("reactedUserName", member.getName());
                }

            }
            if (who != null && !TextUtils.isEmpty(who.getId())) {
                json.put("postOwnerId", who.getId());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * A photo tap flips the shared flag, shows the new state on this holder and stores it, so
     * other holders pick it up on bind or attach.
     */
    @Override
    public void viewPagerClick() {
        boolean bol = SessionCache.getInstance().isToggleOptions();
        toggleOptionsView(!bol);

        SessionCache.getInstance().setToggleOptions(!bol);

    }

    /**
     * INVISIBLE rather than GONE keeps the item's layout the same in both states.
     */
    private void toggleOptionsView(boolean bol) {
        if (bol) {
            options.setVisibility(View.VISIBLE);
        } else {
            options.setVisibility(View.INVISIBLE);
        }
    }

    private Reaction createNewReaction() {
        return new Reaction(1, 0);
    }

    /**
     * Logs a message event, then opens the comments screen for this post with type id "95", a
     * fixed redirect screen, no image option and request code 14, using a push-up transition.
     */
    private void loadComments(CommunityPost post) {

        AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        analyticsHelper.logEvent("trk_message", bundle);

        Intent intent = CommentsDisplayActivity.IntentBuilder
                .getBuilder()
                .setNewsTypeId("95")
                .setRedirectScreen("screen.news.detail")
                .setQuestionInfo(post)
                .setQuestionId(post.getPostId())
                .setQuestionTitle(post.getTitle())
                .hideImageOption(true)
                .build(activity);

        activity.startActivityForResult(intent, 14);
        activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);
    }

    /**
     * From API level R on, the video folder comes from Utils.getAppRootDirectory, and an empty
     * result shows an error and stops. Older versions use a folder under external storage.
     */
    public void shareVideoPopup() {
        File shareVideoDirectory = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String cacheDir = Utils.getAppRootDirectory(activity, "Download Videos");
            if (TextUtils.isEmpty(cacheDir)) {
                Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }

            shareVideoDirectory = new File(cacheDir);

        } else {
            shareVideoDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "LocalReporter" + File.separator + "Videos");

        }

        // The file name is fixed per post, so post id 42 gives "PV_VIDEO_42.mp4". An existing file
        // skips the menu and goes straight to the size check.
        final String title = "PV_VIDEO_" + postObj.getPostId()
                + ".mp4" ;
        final File file = new File(shareVideoDirectory, title);
        if (file.exists()) {
            downloadVideoAndShare(shareVideoDirectory, title, file);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            final File finalShareVideoDirectory = shareVideoDirectory;
            // Menu items are matched by index: 0 downloads and shares, 1 shares the link, and 2
            // logs a report event and opens ReportArticalDialog with the post id, author name and
            // type id.
            builder.setItems(new String[]{activity.getString(R.string.download_and_share), activity.getString(R.string.share_link), activity.getString(R.string.newscardbottomsheetReportArticle)}, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The 'which' argument contains the index position
                    // of the selected item
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);

                    if (which == 0) {
                        downloadVideoAndShare(finalShareVideoDirectory, title, file);
                    } else if (which == 1) {
                        shareLink();
                    } else if (which == 2) {
                        AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
                        analyticsHelper.logEvent("trk_post_report", bundle);

                        String newsId = null;
                        if (!TextUtils.isEmpty(postObj.getPostId())) {
                            newsId = postObj.getPostId();
                        }

                        String userName = null;
                        if (postObj.getWho() != null && !TextUtils.isEmpty(postObj.getWho().getName())) {
                            userName = postObj.getWho().getName();
                        }

                        String newstypeid = null;
                        if (!TextUtils.isEmpty(postObj.getNewsTypeId())) {
                            newstypeid = postObj.getNewsTypeId();
                        }

                        DialogFragment dialog2 = new ReportArticalDialog(newsId, userName,newstypeid);
                        FragmentManager fm = activity.getFragmentManager();
                        Bundle bundle2 = new Bundle();
                        dialog2.setArguments(bundle2);
                        dialog2.show(fm, "Sample Fragment");

                    }
                }
            });
            final AlertDialog alertDialog = builder.create();
            // Fonts are set on the three list rows only once the dialog is shown, because the rows
            // exist only then. Any exception is printed and the rows keep the default font.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    try {
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(0), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(1), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(2), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            alertDialog.show();
        }

    }

    /**
     * With no local file, it starts DownloadFileIntentService with the folder, the file name, a
     * display name taken from the title (or "Video") and the post data, then shows a progress
     * toast. With a file already present, it checks the file on a background thread, because the
     * network call below may not run on the main thread.
     */
    void downloadVideoAndShare(final File finalShareVideoDirectory, final String title, final File file){
        String fileName = "Video";
        if(!TextUtils.isEmpty(postObj.getTitle())){
            fileName = postObj.getTitle();
        }

        if (!file.exists()) {
            Util.startService(activity,
                    new Intent(activity, DownloadFileIntentService.class)
                            .putExtra("video.file.directory", finalShareVideoDirectory.getAbsolutePath())
                            .putExtra("video.end.path", title)
                            .putExtra("video.file.name", fileName)
                            .putExtra("video.link", postObj.getLink())
                            .putExtra("share.pvlink", postObj.getPVLink())
                            .putExtra("post.id", postObj.getPostId())
                            .putExtra("chain.id", postObj.getChainId())
                            .putExtra("key.title", postObj.getTitle())
                            .putExtra("is.chain", postObj.isChain())
            );
            Toast.makeText(activity, activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        } else {
            final String fileName1 = fileName;
            final CommunityPost post = postObj;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Sizes are compared in whole kilobytes using integer division, so a
                        // 1,500,000 byte file and a server length of 1,499,500 bytes both give
                        // 1464 and count as equal. getContentLength returns -1 when the length is
                        // unknown, which divides to 0.
                        long size = new File(finalShareVideoDirectory , title).length() / 1024;
                        URL url = new URL(post.getLink());
                        // FirebasePerfUrlConnection wraps the connection so Firebase Performance
                        // Monitoring records it. Only the content length from the response headers
                        // is read before disconnecting.
                        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        long serverSize = connection.getContentLength() / 1024;
                        connection.disconnect();
                        // Equal sizes share the local file. Otherwise the download starts again,
                        // unless the download service is already running, in which case only a log
                        // line is written.
                        if(serverSize == size){
                            Utils.shareVideo(activity, finalShareVideoDirectory.getAbsolutePath() , title, post.getPVLink(), post.getPostId());
                        }else {
                            if(isDownloadServiceRunning()){
                                Log.e("Service running" , "Wait download in progress");
                            }else {
                                Util.startService(activity,
                                        new Intent(activity, DownloadFileIntentService.class)
                                                .putExtra("video.file.directory", finalShareVideoDirectory.getAbsolutePath())
                                                .putExtra("video.end.path", title)
                                                .putExtra("video.file.name", fileName1)
                                                .putExtra("video.link" , post.getLink())
                                                .putExtra("share.pvlink", post.getPVLink())
                                                .putExtra("post.id", post.getPostId())
                                                .putExtra("chain.id", post.getChainId())
                                                .putExtra("key.title", post.getTitle())
                                                .putExtra("is.chain", post.isChain())
                                );
                                Log.e("Service started" , "Downloading file");
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }).start();
        }

    }

    /**
     * Matches running services by class name against DownloadFileIntentService. From Android 8.0,
     * getRunningServices lists only the calling app's own services.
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
     * Does nothing when the post or activity is null. It picks the album page image the same way
     * shareArticle does and falls back to the post's own image URL when the list gives none. It
     * then runs NewsShareOthers with the title, link, image, post id, PV link and status.
     */
    private void shareLink(){
        if(postObj!= null && activity != null) {
            List<String> images = Util.getImagesForLargeCard(postObj);
            String imagePath = null;
            if (!CollectionUtils.isEmpty(images)) {
                if(positionOfAlbum < images.size()){
                    imagePath = images.get(positionOfAlbum);
                }else {
                    imagePath = images.get(0);
                }
            }
            if(TextUtils.isEmpty(imagePath)){
                imagePath = postObj.getImageUrl();
            }
            new NewsShareOthers(activity,  true).execute(postObj.getTitle(), postObj.getLink(), imagePath, postObj.getPostId(), postObj.getPVLink(), String.valueOf(postObj.getStatus()));
        }
    }

}
