/*
 * Binds one community post to a story card in a RecyclerView and handles every tap, like and share
 * on that card. The constructor binds the views and registers the holder with the like button;
 * bind must run next, because it stores the post in postObj, and the listeners, like callbacks and
 * share paths all read that field. Liking or unliking changes the post's local reaction state and
 * the visible count first, then posts the change to the server through the app's Volley queue.
 * Sharing branches on the news type and link: video files go through shareVideoPopup and a
 * background download service, and other posts go through Navigator or NewsShareOthers. The
 * options overlay's visibility is kept in SessionCache, so one tap sets the state for every card.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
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
import com.miberen.local.video.customviews.ImageViewTopCrop;
import com.miberen.local.video.customviews.animationbutton.LikeButton;
import com.miberen.local.video.customviews.animationbutton.OnAnimationEndListener;
import com.miberen.local.video.customviews.animationbutton.OnLikeListener;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.other.ReportArticalDialog;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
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
 * Implements OnLikeListener and OnAnimationEndListener so that the like button reports toggles
 * straight to this holder; the constructor registers it with likeImageView.
 */
public class StoryNewsRecyclerViewHolder extends RecyclerView.ViewHolder implements OnLikeListener, OnAnimationEndListener {

    private static final String TAG = "StoryNewsRecyclerViewHolder";

    /**
     * Request code passed to requestStoragePermission when a video share lacks storage permission;
     * the activity that receives the permission result sees this value.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 113;
    @Nullable @BindView(R.id.simple_description_view)
    public TextView discriptionView;
    @Nullable @BindView(R.id.title_view)
    public TextView titleView;
    @Nullable @BindView(R.id.imgPlayBtn)
    public ImageView videoPlayButtonImage;
    @Nullable @BindView(R.id.comment_image)
    public ImageView commentImageView;
    @Nullable @BindView(R.id.image_like)
    public LikeButton likeImageView;
    @Nullable @BindView(R.id.image_share)
    public ImageView shareImageView;
    @Nullable @BindView(R.id.profile_pic)
    public ImageView profileImageView;
    @Nullable @BindView(R.id.imageView)
    public ImageViewTopCrop ImageThumbnailView;
    @Nullable @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @Nullable @BindView(R.id.verified_image)
    public ImageView verifiyImage;
    @Nullable @BindView(R.id.profile_name)
    public TextView profileNameTextView;
    @Nullable @BindView(R.id.label_two)
    public TextView labelTwoTextView;
    @Nullable @BindView(R.id.views)
    public TextView viewsText;
    @Nullable @BindView(R.id.comment_text)
    public TextView commentText;
    @Nullable @BindView(R.id.like_text)
    public TextView likeText;
    @Nullable @BindView(R.id.tags_layout)
    public LinearLayout tagsLayout;
    @Nullable @BindView(R.id.tags_scroll_view)
    public HorizontalScrollView tagsScrollView;

    /**
     * Overlay shown or hidden by toggleOptionsView according to the shared SessionCache flag.
     */
    @Nullable @BindView(R.id.options_container)
    public ConstraintLayout options;

    @Nullable @BindView(R.id.recycler_view_options)
    public ConstraintLayout actions;

    /**
     * Post from the latest bind call. Click handlers, like callbacks and the share paths act on
     * this field, so after the holder is recycled they act on the newly bound post.
     */
    private CommunityPost postObj;

    public OnNewsItemClickListener newsItemClickListener;
    public OnItemClickListener mOnItemClickListener;
    public String pageName;
    public Activity activity;
    public String screenLocation;

    /**
     * Set true by the share icon's click and checked and cleared by shareArticle, so each click
     * allows one share attempt.
     */
    private boolean shareDialogOpen;
    /**
     * Set true only by the duet option in shareVideoPopup and reset each time that popup starts;
     * when true, download requests carry the "duet.id" extra.
     */
    private boolean createDute = false;

    /**
     * Uses the first URL from getImagesForLargeCard, or null when the list is empty. The play
     * button is hidden first and then handed to ImageLoadingTask with the news and video type ids,
     * so any later visibility for it is left to that task.
     */
    private void bindImageView(CommunityPost post) {

        List<String> urls = Util.getImagesForLargeCard(post);
        String postUrl = null;
        if (!CollectionUtils.isEmpty(urls)) {
            postUrl = urls.get(0);
        }

        videoPlayButtonImage.setVisibility(View.GONE);

        ImageLoadingTask.ImageParams params = new ImageLoadingTask.ImageParams(postUrl, ImageThumbnailView, videoPlayButtonImage,
                post.getNewsTypeId(), post.getVideoTypeId(), true);
        new ImageLoadingTask(activity).execute(params);

        ImageThumbnailView.setVisibility(View.VISIBLE);
    }

    /**
     * Only called by incrementReactions, which adds the new entry to the post and increments it
     * right away.
     */
    private Reaction createNewReaction() {
        return new Reaction(1, 0);
    }

    /**
     * Reverses incrementReactions: clears the user's reaction on the post's You object, creating
     * that object if it is missing. The count is lowered only while above zero, so it never goes
     * negative. If the post has no type-1 reaction, the change stays local and no server request
     * is sent.
     */
    private void decrementReactions(CommunityPost post) {
        updateReactionButton(false);

        if (post.getYou() == null) {
            post.setYou(new You());
        }
        post.getYou().setReaction(null);

        Reaction r = Util.getFirstReaction(post.getReactions());
        if (r != null) {
            if (r.getCount() > 0) {
                r.decrement();
            }
            updateReactionCount(r.getCount());
            // Passes a null type. JSONObject.put with a null value removes the key, so this
            // payload has no "type" field at all.
            sendReactionRequest(getReactionPayload(post.getPostId(), post.getWho(), null), post.getNewsTypeId());
        }
    }

    /**
     * The holder is recycled, so the previous post's tag views are removed and the row is hidden
     * before anything new is added.
     */
    private void displayTags(CommunityPost post) {
        tagsLayout.removeAllViews();
        tagsScrollView.setVisibility(View.GONE);
        tagsLayout.setVisibility(View.GONE);

        if (CollectionUtils.isEmpty(post.getTags())) {
            return;
        }

        // Only the first three entries of the tag list are examined, because counter also counts
        // rejected tags. For example, with [no-id, B, C, D] the first is rejected, B and C are
        // kept, and D is never checked, so two tags are shown. Duplicates are judged by
        // TagModel.equals.
        List<TagModel> filteredtags = new ArrayList<>();
        int counter = 0;
        for (TagModel tag : post.getTags()) {
            if (!TextUtils.isEmpty(tag.getId()) && !TextUtils.isEmpty(tag.getLabelName())
                    && !filteredtags.contains(tag)) {
                filteredtags.add(tag);
            }
            counter++;
            if (counter >= 3) break;
        }

        // The tag row is hidden above and only made visible here when a tag passes the filter.
        if (!CollectionUtils.isEmpty(filteredtags)) {
            tagsScrollView.setVisibility(View.VISIBLE);
            tagsLayout.setVisibility(View.VISIBLE);
        }

        for (final TagModel model : filteredtags) {
            final View tagTextView =
                    LayoutInflater.from(activity).inflate(R.layout.tag_text_item,
                            null);

            LinearLayout tagTextLayout = (LinearLayout) tagTextView.findViewById(R.id.tag_text_layout);
            TextView tagTextviewer = tagTextView.findViewById(R.id.locationName);

            tagTextviewer.setText(model.getLabelName());
            tagTextLayout.setVisibility(View.VISIBLE);

            tagTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs the tag click, then opens TagActivity with the tag id, label, image and
                    // source page. The id check always passes for tags that came through the
                    // filter above.
                    if (model != null) {
                        final Bundle eventArgs = new Bundle();
                        eventArgs.putString("origin", pageName);
                        eventArgs.putString("action", "click");
                        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), eventArgs);
                        Intent intent = new Intent(activity, TagActivity.class);
                        if (!TextUtils.isEmpty(model.getId())) {
                            intent.putExtra("tag.id", model.getId());
                            intent.putExtra("key.title", model.getLabelName());
                            intent.putExtra("image.url", model.getImageUrl());
                            intent.putExtra("source.page", pageName);
                            activity.startActivity(intent);
                            // The open/close animation is skipped on notch devices; the same rule
                            // is used for the fullscreen video transition.
                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                }
            });

            tagsLayout.addView(tagTextView);

        }
    }

    /**
     * The locals start empty, so a null post hides the title, name and verified badge. The
     * description and second label are only updated when the post is non-null, and the language id
     * resolved from the post's two language ids picks the fonts.
     */
    private void displayTitle(CommunityPost post) {

        String name = null;
        String postName = null;
        String title = null;
        String imageUrl = null;
        boolean isAnonymous = false;
        boolean isVerified = false;
        String newsTypeId = null;
        String languageId = null;

        if (post != null) {
            if (post.getWho() != null) {
                postName = post.getWho().getName();
                name = postName;
                imageUrl = post.getWho().getImageUrl();
                isAnonymous = post.getWho().isAnonymous();
                isVerified = post.getWho().isVerified();
            }
            title = post.getTitle();
            newsTypeId = post.getNewsTypeId();

            languageId = Util.resolveLanguageId(String.valueOf(post.getLanguageId()), String.valueOf(post.getActualLanguageId()));

            if (!TextUtils.isEmpty(post.getSimpleDescription())) {
                AppContext.getInstance().setDescriptionFont(discriptionView, languageId);
                discriptionView.setText(Utils.setHtmlText(post.getSimpleDescription()));
                discriptionView.setVisibility(View.VISIBLE);
            } else {
                discriptionView.setVisibility(View.GONE);
            }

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

            // News types "99" and "98" and polls use TypefaceUtils.adjustFontViews for the title;
            // all other types use the description font.
            if ("99".equals(newsTypeId) || "98".equals(newsTypeId) || Util.isPoll(newsTypeId)) {
                TypefaceUtils.adjustFontViews(new TextView[]{titleView}, languageId);
            } else {
                AppContext.getInstance().setDescriptionFont(titleView, languageId);
            }

            titleView.setVisibility(View.VISIBLE);
        }

        // The name is trimmed and prefixed with "@", so " news desk " becomes "@news desk". It is
        // hidden when it is empty or the author is anonymous.
        if (TextUtils.isEmpty(postName) || isAnonymous) {
            profileNameTextView.setVisibility(View.GONE);
        } else {
            String str = "@" + name.trim();
            profileNameTextView.setText(str);
            profileNameTextView.setVisibility(View.VISIBLE);
        }
        if (isVerified) {
            verifiyImage.setVisibility(View.VISIBLE);

        } else {
            verifiyImage.setVisibility(View.GONE);
        }

        // Anonymous authors get no avatar, and an empty URL shows the default image. Glide loads
        // only when the activity is a valid context for it; otherwise the image view keeps
        // whatever content and visibility it had before.
        if (isAnonymous) {
            profileImageView.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(imageUrl)) {
                profileImageView.setImageResource(R.drawable.default_profile_image);
                profileImageView.setVisibility(View.VISIBLE);
            } else if (com.miberen.local.video.vesdk.publik.utils.Utils.isValidContextForGlide(activity)) {
                Glide.with(activity).load(imageUrl).placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(profileImageView);
                profileImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scans the whole list and keeps overwriting the match, so it returns the last reaction whose
     * type is 1. For example, with types [1 (count 3), 2, 1 (count 5)] it returns the count-5
     * entry. It returns null for a null or empty list, or when there is no type-1 entry.
     */
    public static Reaction getFirstReaction(List<Reaction> reactions) {
        if (!CollectionUtils.isEmpty(reactions)) {
            Reaction reaction = null;
            for (Reaction r : reactions) {
                if (r.getType() == 1) {
                    reaction = r;
                }
            }
            return reaction;
        } else
            return null;
    }

    /**
     * Builds the body of the reaction request. postId and type are always put, the stored member's
     * id, anonymity and non-empty name are added when a profile exists, and the owner id is added
     * when the author has one. A JSONException is printed and the partly filled object is still
     * returned.
     */
    private JSONObject getReactionPayload(String postId, Who who, String type) {
        final JSONObject rootJson = new JSONObject();
        try {
            Member member = UserSharedPref.getInstance().getMemberProfile();
            rootJson.put("postId", postId);
            rootJson.put("type", type);
            if (member != null) {
                rootJson.put("reactedUserId", member.getId());
                rootJson.put("anonymous", member.isAnonymous());
                if (!TextUtils.isEmpty(member.getName())) {
                    rootJson.put("reactedUserName", member.getName());
                }
            }

            if (who != null && !TextUtils.isEmpty(who.getId())) {
                rootJson.put("postOwnerId", who.getId());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootJson;
    }

    /**
     * Marks the post as reacted with "1", creates a type-1 reaction if none exists, increments it,
     * shows the new count and posts the change. The local state changes whether or not the request
     * later succeeds.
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
        sendReactionRequest(getReactionPayload(post.getPostId(), post.getWho(), "1"), post.getNewsTypeId());
    }

    /**
     * Matches running services by the class name of DownloadFileIntentService. The result keeps a
     * second download of the same file from starting while one is in progress.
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
     * Logs the comment tap, then opens CommentsDisplayActivity for this post with news type "95"
     * and the image option hidden. It uses request code 14, so the result comes back to the
     * hosting activity's onActivityResult.
     */
    private void loadComments(CommunityPost post) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent("trk_message", bundle);

        Intent intent = CommentsDisplayActivity.IntentBuilder.getBuilder()
                .setNewsTypeId("95")
                .setRedirectScreen("screen.news.detail")
                .setQuestionInfo(post)
                .setQuestionId(post.getPostId())
                .setQuestionTitle(post.getTitle())
                .hideImageOption(true)
                .build(activity);
        activity.startActivityForResult(intent, 
                14);
        activity.overridePendingTransition(R.anim.new_pushup_in,R.anim.new_pushup_out);
    }

    /**
     * Called by LikeButton after the user likes the card; the reaction is updated and sent before
     * the analytics event is logged.
     */
    @Override
    public void liked(LikeButton likeButton) {
        incrementReactions(postObj);
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent("trk_react", bundle);
    }

    /**
     * setting onClickListener for view
     *
     * @param postObj  post shown in this card
     * @param position adapter position of the card
     */
    private void setOnClickListeners(CommunityPost postObj, final int position, int imagePosition) {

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

        // Raises shareDialogOpen so that shareArticle's guard lets this click through.
        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialogOpen = true;
                shareArticle(position);
            }
        });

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

        // News type "98" opens FullscreenVideoActivity directly with the post and the "slider"
        // type. Every other type goes through Navigator with CardType.BASIC.
        videoPlayButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {

                    Intent intent = new Intent(activity, FullscreenVideoActivity.class);
                    intent.putExtra("post.object", postObj);
                    intent.putExtra("source.page", pageName);
                    intent.putExtra("type", "slider");
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity))
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                } else {
                    new Navigator(activity,postObj,position,pageName,screenLocation,CardType.BASIC,false,0,null,"slider")
                    .setItemView(false).navigate();

                }
            }
        });

        // Only acts when the post has a link: opens the derived URL in a custom tab, and
        // WebviewFallback handles devices where custom tabs are unavailable.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(postObj.getLink())) {

                    // chrome tabs
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();

                    CustomTabActivityHelper.openCustomTab(
                            activity, customTabsIntent, Uri.parse(Utils.deriveWebviewUrl(postObj.getLink(), null)),
                            new WebviewFallback());
                }
            }
        });


        // Flips the app-wide toggle and applies it here; other cards pick it up through
        // onViewAttached when they attach.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isToggle = SessionCache.getInstance().isToggleOptions();
                toggleOptionsView(!isToggle);
                SessionCache.getInstance().setToggleOptions(!isToggle);
            }
        });
    }

    /**
     * Entry point after construction. postObj is stored first because every later step and
     * callback reads it. Each section runs in its own try, so an exception in one, such as a
     * NumberFormatException from a non-numeric count, still lets the later sections and the
     * listeners be set. The share icon depends on whether the package named in the
     * appInstalledOrNot call is installed.
     */
    public void bind(Activity activity, CommunityPost postObj, final StoryNewsRecyclerViewHolder
            mediaPlayerHolder, int position, int clickPosition, int imagePosition) {
        this.postObj = postObj;

        boolean isWhatsappInstalled = Util.appInstalledOrNot("com.whatsapp", activity);
        if (shareImageView != null) {
            if (isWhatsappInstalled) {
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
            setOnClickListeners(postObj, position, clickPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives the liked state from the post's own reaction being "1", and the count from the last
     * type-1 reaction or 0 when there is none. It then refreshes the comment and view counts, and
     * does nothing for a null post.
     */
    public void displayReaction(CommunityPost post) {
        if (post != null) {
            boolean hasReacted = post.getYou() != null && "1".equals(post.getYou().getReaction());
            Reaction reaction = getFirstReaction(post.getReactions());
            int count = reaction != null ? reaction.getCount() : 0;
            updateReactionButton(hasReacted);
            updateReactionCount(count);

            updateCommentCount(post);

            updateViewsCount(post);
        }
    }

    /**
     * Uses the post title as the download name, or "Video" when the title is empty. A missing file
     * starts DownloadFileIntentService at once with the link, share link, ids and chain flags,
     * then shows a progress toast. An existing file is checked for completeness on a background
     * thread, because the network call can't run on the main thread.
     */
    void downloadVideoAndShare(File directory, String videoFileName, File file) {
        String title = "Video";
        if (!TextUtils.isEmpty(postObj.getTitle())) {
            title = postObj.getTitle();
        }

        if (!file.exists()) {
            Intent service = new Intent(activity, DownloadFileIntentService.class);
            service.putExtra("video.file.directory", directory.getAbsolutePath());
            service.putExtra("video.end.path", videoFileName);
            service.putExtra("video.file.name", title);
            service.putExtra("video.link", postObj.getLink());
            service.putExtra("share.pvlink", postObj.getPVLink());
            service.putExtra("post.id", postObj.getPostId());
            service.putExtra("chain.id", postObj.getChainId());
            service.putExtra("key.title", postObj.getTitle());
            service.putExtra("is.chain", postObj.isChain());

            // createDute is set by the duet option in shareVideoPopup and cleared each time
            // shareVideoPopup starts, so only a download started for a duet carries duet.id.
            if (createDute){
                service.putExtra("duet.id",true);
            }
            
            Util.startService(activity, service);

            Toast.makeText(activity,
                    activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        } else {
            // Copies the title and the post into finals for the thread, so a rebind during the
            // network check does not change which post is shared.
            String finalTitle = title;
            final CommunityPost post = postObj;
            new Thread(new Runnable() {
                public void run() {
                    try {
                        File file = new File(directory, videoFileName);
                        // Both sizes are compared in whole kilobytes using integer division. For
                        // example, a 5,242,880-byte file on disk and on the server both give 5120.
                        // When the server reports no length, getContentLength returns -1, which
                        // divides to 0, so only a local file under 1024 bytes matches.
                        long fileSize = file.length();
                        fileSize = fileSize / 1024;//size in kb
                        URL url = new URL(post.getLink());
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        int serverFileSize = urlConnection.getContentLength();
                        urlConnection.disconnect();
                        serverFileSize = serverFileSize / 1024;

                        // Equal sizes mean the local copy is taken as complete and shared
                        // directly. Otherwise, if the download service is already running, the
                        // call only logs; if not, it starts the download again with the same
                        // extras.
                        if (serverFileSize == fileSize) {
                            com.miberen.local.video.vesdk.publik.utils.Utils.shareVideo(activity, directory.getAbsolutePath(),
                                    videoFileName, post.getPVLink(), post.getPostId());
                        } else {
                            if (isDownloadServiceRunning()) {
                                Log.e("Service running", "Wait download in progress");
                            } else {
                                Intent service = new Intent(activity, DownloadFileIntentService.class);
                                service.putExtra("video.file.directory", directory.getAbsolutePath());
                                service.putExtra("video.end.path", videoFileName);
                                service.putExtra("video.file.name", finalTitle);
                                service.putExtra("video.link", post.getLink());
                                service.putExtra("share.pvlink", post.getPVLink());
                                service.putExtra("post.id", post.getPostId());
                                service.putExtra("chain.id", post.getChainId());
                                service.putExtra("key.title", post.getTitle());
                                service.putExtra("is.chain", post.isChain());

                                if (createDute){
                                    service.putExtra("duet.id",true);
                                }
                                Util.startService(activity, service);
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
     * Reapplies the shared SessionCache toggle when the card attaches, so it matches the state set
     * by a tap on any other card.
     */
    public void onViewAttached() {
        boolean isToggle = SessionCache.getInstance().isToggleOptions();
        toggleOptionsView(isToggle);
    }

    /**
     * Required by OnAnimationEndListener; nothing happens when the like animation finishes.
     */
    @Override
    public void onAnimationEnd(LikeButton likeButton) {

    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Needs shareDialogOpen to be true, and clears it so that one click shares once. News type
     * "98" with an .mp4 link uses the video popup; other "98" posts, direct links, titled posts
     * and the remaining posts each take their own path. Any exception is only logged under TAG.
     */
    private void shareArticle(final int position) {
        try {
            // The network toast is shown for all three failed conditions: no post, no connection,
            // or a share that was not started from the share icon.
            if (postObj == null || !Util.isConnectedToNetwork(activity) || !shareDialogOpen) {
                showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
                return;
            }
            shareDialogOpen = false;
            Util.sendShareEvent(postObj, pageName);

            if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                    // Links that start with "/storage" point to a file on the device, and those
                    // are refused with the cannot-share toast.
                    if (postObj.getLink().startsWith("/storage")) {
                        Toast.makeText(activity, activity.getString(R.string.cant_share_post),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // The storage permission is requested whenever either check fails. The
                        // network toast is shown only when the network is down.
                        if (Util.isConnectedToNetwork(activity)
                                && com.miberen.local.video.vesdk.publik.utils.Utils.checkPermissionWriteExternalStorage(activity)) {
                            shareVideoPopup();
                        } else {
                            com.miberen.local.video.vesdk.publik.utils.Utils.requestStoragePermission(activity, REQUEST_EXTERNAL_STORAGE);
                            if (!Util.isConnectedToNetwork(activity)) {
                                Toast.makeText(activity,
                                        activity.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    // A titled post whose type is not "96" is handed to Navigator with the share
                    // flag set; the rest are shared by NewsShareOthers.
                    if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                        new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list", true)
                                .setItemView(true).navigate();

                    } else {
                        String title = null;
                        String lining = null;
                        String imageUrl = null;

                        if (!TextUtils.isEmpty(postObj.getTitle())) {
                            title = postObj.getTitle();
                        }

                        if (!TextUtils.isEmpty(postObj.getPostId())) {
                            lining = postObj.getPostId();
                        }

                        List<String> urls = Util.getImagesForLargeCard(postObj);
                        if (!CollectionUtils.isEmpty(urls)) {
                            imageUrl = urls.get(0);
                        }

                        // In this branch the link argument is null, and the image URL is passed
                        // both as the image and in the share-link position.
                        new NewsShareOthers(activity, true)
                                .execute(title, null, imageUrl, lining, imageUrl, String.valueOf(postObj.getStatus()));
                    }
                }
            } else if (postObj != null && postObj.isDirectLink()) {
                // Direct-link posts are shared by shareIsDirectPostLink without any title or image
                // handling here.
                com.miberen.local.video.vesdk.publik.utils.Utils.shareIsDirectPostLink(activity, postObj);

            } else if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {

                new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list", true)
                        .setItemView(true).navigate();

            } else {
                String title = null;
                String lining = null;
                String imageUrl = null;
                String shareLink = null;

                if (!TextUtils.isEmpty(postObj.getTitle())) {
                    title = postObj.getTitle();
                }

                if (!TextUtils.isEmpty(postObj.getPostId())) {
                    lining = postObj.getPostId();
                }

                List<String> urls = Util.getImagesForLargeCard(postObj);
                if (!CollectionUtils.isEmpty(urls)) {
                    imageUrl = urls.get(0);
                }

                if (!TextUtils.isEmpty(postObj.getPVLink())) {
                    shareLink = postObj.getPVLink();
                }

                // Fallback share: sends the post's link and, when present, its PV link as the
                // share link. Empty title, post id or image stay null.
                new NewsShareOthers(activity, true)
                        .execute(title, postObj.getLink(), imageUrl, lining, shareLink, String.valueOf(postObj.getStatus()));

            }

        } catch (Exception e) {
            Log.e(TAG, "Exception sharing " + e);
        }
    }

    /**
     * Reached from the popup's share-link option. Unlike the NewsShareOthers calls in
     * shareArticle, it falls back to the post's own image URL when no large-card image exists. It
     * returns silently when there is no post or activity.
     */
    private void shareLink() {

        if (postObj == null || activity == null) return;

        String title = postObj.getTitle();
        String postId = postObj.getPostId();
        String shareLink = postObj.getPVLink();
        String link = postObj.getLink();
        String imageUrl = null;

        List<String> urls = Util.getImagesForLargeCard(postObj);
        if (!CollectionUtils.isEmpty(urls)) {
            imageUrl = urls.get(0);
        }

        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = postObj.getImageUrl();
        }

        new NewsShareOthers(activity, true)
                .execute(title, link, imageUrl, postId, shareLink, String.valueOf(postObj.getStatus()));

    }

    /**
     * INVISIBLE keeps the overlay's layout space, so toggling it does not change the card's size.
     */
    private void toggleOptionsView(boolean value) {
        if (value) {
            options.setVisibility(View.VISIBLE);
        } else {
            options.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called by LikeButton when the user removes the like; the count and the server request follow
     * decrementReactions.
     */
    @Override
    public void unLiked(LikeButton likeButton) {
        decrementReactions(postObj);
    }

    /**
     * ButterKnife.bind must run before the like-button listeners are set, because likeImageView is
     * null until the views are bound. The holder registers itself for both like and animation-end
     * callbacks.
     */
    public StoryNewsRecyclerViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        this.newsItemClickListener = newsItemClickListener;
        ButterKnife.bind(this, itemView);
        likeImageView.setOnLikeListener(this);
        likeImageView.setOnAnimationEndListener(this);
    }

    public void showToastMsg(String message) {
        ToastMaster.showToast(activity, message, Toast.LENGTH_SHORT);
    }

    /**
     * Posts the reaction JSON to the react endpoint with the default query parameters, the news
     * type id and the API key appended. Success and error callbacks are empty, so the card keeps
     * the locally updated state whatever the server answers.
     */
    private void sendReactionRequest(JSONObject requestJson, String newsTypeId) {

        String api = "https://api.newsfeed.example/pvrest-2/restapi/vposts/react"
                + "?" + Util.getDefaultParamsOld() + "&newstypeid=" + newsTypeId;

        api = Util.appendApiKey(api);

        JsonObjectRequest reactionRequest = new JsonObjectRequest(Request.Method.POST, api,
                requestJson, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        AppContext.getInstance().addToRequestQueue(reactionRequest);
    }

    /**
     * An empty answer count is treated as "0". Zero hides the text with INVISIBLE, so its space is
     * kept, and positive values are shortened by Util.shortCount. A non-numeric value throws from
     * parseInt, which bind catches.
     */
    private void updateCommentCount(CommunityPost postObj) {
        String answers = postObj.getAnswers();
        if (TextUtils.isEmpty(answers)) {
            answers = "0";
        }
        if (!TextUtils.isEmpty(answers) && Integer.parseInt(answers) > 0) {
            commentText.setText(Util.shortCount(Integer.parseInt(answers)));
            commentText.setVisibility(View.VISIBLE);
        } else {
            commentText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the button state directly; the LikeButton callbacks in this class are driven by user
     * taps.
     */
    private void updateReactionButton(boolean hasLiked) {
        if (hasLiked) {
            likeImageView.setLiked(Boolean.TRUE);
        } else {
            likeImageView.setLiked(Boolean.FALSE);
        }
    }

    /**
     * Counts of zero or less hide the text with INVISIBLE, so its layout space is kept; positive
     * counts go through Util.shortCount.
     */
    private void updateReactionCount(int count) {
        if (count > 0) {
            String shortCount = Util.shortCount(count);
            likeText.setText(shortCount);
            likeText.setVisibility(View.VISIBLE);
        } else {
            likeText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike the comment count, a zero view count uses GONE, which removes the text from the
     * layout. Positive values are formatted by Util.getTotalViewsCount.
     */
    private void updateViewsCount(CommunityPost postObj) {
        String viewCount = postObj.getViews();
        if (TextUtils.isEmpty(viewCount)) {
            viewCount = "0";
        }
        if (Integer.parseInt(viewCount) > 0) {
            String totalViewsCount = Util.getTotalViewsCount(viewCount, activity);
            viewsText.setText(totalViewsCount);
            viewsText.setVisibility(View.VISIBLE);
        } else {
            viewsText.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the duet flag, then picks the storage folder. On Android R and later it uses the
     * app's "Download Videos" directory, and an empty path shows an error toast and stops. Earlier
     * versions use LocalReporter/Videos on external storage.
     */
    public void shareVideoPopup() {
        createDute = false;
        File rootDirectory = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String appRootDirectory = Utils.getAppRootDirectory(activity, "Download Videos");
            if (TextUtils.isEmpty(appRootDirectory)) {
                Toast.makeText(activity,
                        activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }

            rootDirectory = new File(appRootDirectory);

        } else {
            rootDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "LocalReporter" + File.separator + "Videos");
        }

        File file;
        // The file name comes from the post id, so post "123" maps to PV_VIDEO_123.mp4, and a
        // repeat share finds the earlier download.
        String fileName = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
        file = new File(rootDirectory, fileName);

        // An existing file skips the dialog; downloadVideoAndShare then checks whether it is
        // complete before sharing it.
        if (file.exists()) {
            downloadVideoAndShare(rootDirectory, fileName, file);
        } else {

            AlertDialog.Builder builder =
                    new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);

            // The anonymous listener below captures these copies of the directory, file name and
            // file.
            File finalRootDirectory = rootDirectory;
            File finalRootDirectory1 = rootDirectory;
            String finalFileName = fileName;
            File finalFile = file;
            builder.setItems(new String[]{activity.getString(R.string.download_and_share), activity.getString(R.string.share_link),activity.getString(R.string.create_duet),
                    activity.getString(R.string.newscardbottomsheetReportArticle)}, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            final Bundle eventArgs = new Bundle();
                            eventArgs.putString("origin", pageName);

                            // The option indexes follow the array order above: 0 downloads and
                            // shares, 1 shares the link, 2 is the duet, 3 is the report.
                            if (which == 0) {
                                downloadVideoAndShare(finalRootDirectory, finalFileName, finalFile);
                            }else if (which == 1){
                                shareLink();
                            }else if (which == 2){
                                // The flag must be set before the call, because
                                // downloadVideoAndShare reads it when it builds the service
                                // intent.
                                createDute = true;
                                downloadVideoAndShare(finalRootDirectory1, finalFileName, finalFile);

                            } else if (which == 3) {
                                // Empty post id, author name or news type is passed to
                                // ReportArticalDialog as null; the dialog is shown with an empty
                                // arguments bundle.
                                String postId = !TextUtils.isEmpty(postObj.getPostId()) ?
                                        postObj.getPostId() : null;
                                String postName = postObj.getWho() != null &&
                                        !TextUtils.isEmpty(postObj.getWho().getName()) ?
                                        postObj.getWho().getName() : null;
                                String ntype = !TextUtils.isEmpty(postObj.getNewsTypeId()) ?
                                        postObj.getNewsTypeId() : null;

                                AnalyticsHelper.getInstance().logEvent("trk_post_report",eventArgs);

                                final DialogFragment myDialogFragment = new ReportArticalDialog(postId, postName, ntype);

                                FragmentManager manager = activity.getFragmentManager();
                                Bundle bundle = new Bundle();
                                myDialogFragment.setArguments(bundle);
                                myDialogFragment.show(manager, "Sample Fragment");

                            }

                        }
                    });
            final AlertDialog dialog = builder.create();
            // Sets the regular font on the four list rows once the dialog is shown; any failure,
            // such as a row that is not there yet, is printed and ignored.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface i) {
                    try {
                        TypefaceUtils.setFontRegular(dialog.getListView().getChildAt(0), activity);
                        TypefaceUtils.setFontRegular(dialog.getListView().getChildAt(1), activity);
                        TypefaceUtils.setFontRegular(dialog.getListView().getChildAt(2), activity);
                        TypefaceUtils.setFontRegular(dialog.getListView().getChildAt(3), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        }
    }
}
