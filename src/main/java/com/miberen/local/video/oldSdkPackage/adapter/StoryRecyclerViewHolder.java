/*
 * Binds one community post to a full-screen story item in a RecyclerView: the player URL and
 * thumbnail, author, title, tags, music, template or chain entry points, counters and like state.
 * bind stores the post in postObj, runs each display step inside its own try block and then
 * installs click listeners that capture that post. The like callbacks change the bound post's
 * reaction data and counters locally, then send the reaction to the server through Volley. Sharing
 * first checks approval and connectivity, then navigates, hands off to share helpers, or, for mp4
 * video posts, opens a dialog whose options download and share, share a link, start a duet
 * download or report the post. The mute flag and the options-bar flag live in SessionCache, so
 * every item reads the same values.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.customviews.animationbutton.LikeButton;
import com.miberen.local.video.customviews.animationbutton.OnAnimationEndListener;
import com.miberen.local.video.customviews.animationbutton.OnLikeListener;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.ShareChain;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.common.activities.ChainsDetailActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdExoPlayerView;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.other.ReportArticalDialog;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the like button's listener, but only the six-argument constructor registers it. Items
 * built with the two-argument constructor never get like or unlike callbacks.
 */
public class StoryRecyclerViewHolder extends RecyclerView.ViewHolder implements OnLikeListener, OnAnimationEndListener {
    private static final String TAG = StoryRecyclerViewHolder.class.getSimpleName();
    /**
     * Request code passed to the storage permission request in shareArticle. The hosting activity
     * receives the permission result under this code.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 113;
    @BindView(R.id.ivItemImage)
    @Nullable
    public ImageView videoThumbnailView;
    @BindView(R.id.exoPlayer)
    @Nullable
    public RdExoPlayerView mExoPlayerView;
    @BindView(R.id.image_like)
    @Nullable
    public LikeButton likeImageView;
    @BindView(com.miberen.local.video.oldSdkPackage.R.id.title)
    @Nullable
    public TextView titleView;
    @BindView(R.id.profile_name)
    @Nullable
    public TextView profileNameTextView;
    @BindView(R.id.options_container)
    @Nullable
    public ConstraintLayout options;
    @BindView(R.id.views)
    @Nullable
    public TextView viewsText;
    @BindView(R.id.like_text)
    @Nullable
    public TextView likeText;
    @BindView(R.id.music_title)
    @Nullable
    public TextView musicTitleView;
    @BindView(R.id.template)
    @Nullable
    public TextView templateView;
    @BindView(R.id.label_two)
    @Nullable
    public TextView labelTwoTextView;
    @BindView(R.id.chains_count)
    @Nullable
    public TextView linksCountTextView;
    @BindView(R.id.continue_chain)
    @Nullable
    public TextView continueChainTextView;
    @BindView(R.id.comment_text)
    @Nullable
    public TextView commentText;
    @BindView(R.id.image_share)
    @Nullable
    public ImageView shareImageView;
    @BindView(R.id.comment_image)
    @Nullable
    public ImageView commentImageView;
    @BindView(R.id.profile_pic)
    @Nullable
    public ImageView profileImageView;
    @BindView(R.id.image_music)
    @Nullable
    public ImageView musicImageView;
    @BindView(R.id.verified_image)
    @Nullable
    public ImageView verifiyImage;
    @BindView(R.id.chain_continue)
    @Nullable
    public ImageView chainDetailImage;
    @BindView(R.id.progressBar)
    @Nullable
    public ProgressBar progressBar;
    @BindView(R.id.previewFrame)
    @Nullable
    public RelativeLayout previewFrame;
    @BindView(R.id.volume_mute_unmute)
    @Nullable
    public ImageView volumeMuteUnmute;
    @BindView(R.id.recycler_view_options)
    @Nullable
    public ConstraintLayout actions;
    @BindView(R.id.tags_scroll_view)
    @Nullable
    HorizontalScrollView tagsScrollView;
    @BindView(R.id.tags_layout)
    @Nullable
    LinearLayout tagsLayout;
    public OnNewsItemClickListener newsItemClickListener;
    public Activity activity;
    public String pageName;
    public String screenLocation;
    public OnItemClickListener mOnItemClickListener;
    private boolean volumeFlag;
    /**
     * The post from the latest bind. The share flow, shareLink, the video download and both like
     * callbacks read it, so it must be set before any of them can run.
     */
    private CommunityPost postObj;
    /**
     * Set only by the share icon's click and cleared by shareArticle when it goes ahead. A call to
     * shareArticle without a click first falls through to the network-error toast.
     */
    private boolean shareDialogOpen;
    /**
     * Becomes true only when the dialog's third option is chosen, and shareVideoPopup resets it.
     * While true, every download intent carries the "duet.id" extra, including the restart done
     * later on the background thread.
     */
    private  boolean createDute = false;

    /**
     * The player field is filled by the ButterKnife binding of R.id.exoPlayer, not from the
     * mExoPlayerView argument. Here the like listeners are also attached, so this holder's liked
     * and unLiked methods run on taps.
     */
    public StoryRecyclerViewHolder(View v, Activity activity, String pageName,
                                   OnNewsItemClickListener newsItemClickListener, String screenLocation, RdExoPlayerView mExoPlayerView) {
        super(v);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        // Must run before the like button is used, because the binding is what assigns
        // likeImageView and the other view fields.
        ButterKnife.bind(this, v);
        this.screenLocation = screenLocation;
        likeImageView.setOnLikeListener(this);
        likeImageView.setOnAnimationEndListener(this);
    }

    /**
     * Binds views and the activity only. pageName, screenLocation and the click listener stay
     * null, and no like listeners are attached.
     */
    public StoryRecyclerViewHolder(View v, Activity activity) {
        super(v);
        this.activity = activity;
        ButterKnife.bind(this, v);
    }

    /**
     * The cover image and the name are shown or hidden independently. A post with a music name but
     * no image URL shows only the title text, and a post without music hides both.
     */
    private void displayMusic(CommunityPost postObj) {
        String imageUrl = null;
        String title = null;
        if (postObj != null && postObj.getMusic() != null) {
            imageUrl = postObj.getMusic().getImageUrl();
            title = postObj.getMusic().getName();
        }
        if (TextUtils.isEmpty(imageUrl)) {
            musicImageView.setVisibility(View.GONE);
        } else {
            Glide.with(activity).load(imageUrl).placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(musicImageView);
            musicImageView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(title)) {
            musicTitleView.setVisibility(View.GONE);
        } else {
            musicTitleView.setText(title);
            musicTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the player the post link, then loads a thumbnail with a black placeholder and black
     * error image. If no image URL is found, the thumbnail's visibility and content stay as the
     * previous bind left them.
     */
    private void bindPlayer(CommunityPost communityPost) {
        String url = communityPost.getLink();
        if (mExoPlayerView != null) {
            mExoPlayerView.setUrl(communityPost.getLink());
        }
        String imgUrl = null;
        // The first large-card image wins, and the post's own image URL is the fallback only when
        // that list is null or empty.
        List<String> images = com.miberen.local.video.utils.Util.getImagesForLargeCard(communityPost);
        if (!CollectionUtils.isEmpty(images)) {
            imgUrl = images.get(0);
        } else {
            imgUrl = communityPost.getImageUrl();
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            videoThumbnailView.setVisibility(View.VISIBLE);
            RequestBuilder requestBuilder = Glide.with(activity).load(imgUrl).placeholder(new ColorDrawable(ContextCompat.getColor(activity, com.miberen.local.video.oldSdkPackage.R.color.black)));
            requestBuilder = (RequestBuilder) requestBuilder.error(new ColorDrawable(ContextCompat.getColor(activity, com.miberen.local.video.oldSdkPackage.R.color.black)));
            requestBuilder.into(videoThumbnailView);
        }
    }

    /**
     * Refreshes every part of the item for a reused holder. Each display step has its own try
     * block, so an exception in one part, such as a non-numeric count, leaves the other parts
     * filled. pos goes to the click listeners as the share position, and displayPagePos fills
     * their unused third parameter.
     */
    public void bind(Activity activity, CommunityPost communityPost, StoryRecyclerViewHolder aeHolder, int pos, int displayPagePos, int hometabPosition) {
        // Stored first, because the share click, the download flow and the like callbacks read the
        // field rather than the argument.
        postObj = communityPost;
        // The share icon depends only on whether the package checked by Util.appInstalledOrNot is
        // installed, and this check runs on every bind.
        boolean isWhatsappInstalled = Util.appInstalledOrNot("com.whatsapp", activity);
        if (shareImageView != null) {
            if (isWhatsappInstalled) {
                shareImageView.setImageResource(R.drawable.ic_stories_share_whatsapp);
            } else {
                shareImageView.setImageResource(R.drawable.ic_stories_share);
            }
        }
        try {
            bindPlayer(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayTitle(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayReaction(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayTags(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayMusic(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            displayTemplate(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The volume setup and the listener wiring share one try block. If displayVolumeBtn
            // throws, for example because the player view is null, no click listeners are
            // installed for this post.
            displayVolumeBtn();
            setOnClickListeners(communityPost, pos, displayPagePos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside any try block, so a layout without the options container makes bind throw
        // here.
        toggleOptionsView(SessionCache.getInstance().isToggleOptions());
        try {
            // The chain icon and the links count are shown for chain posts and, when
            // Util.isChainEnabledForStory is true, for every post. This overrides the INVISIBLE
            // state that updateLinksCount sets for a zero count.
            if (communityPost.isChain()) {
                chainDetailImage.setVisibility(View.VISIBLE);
                linksCountTextView.setVisibility(View.VISIBLE);
            } else {
                if (Util.isChainEnabledForStory()) {
                    chainDetailImage.setVisibility(View.VISIBLE);
                    linksCountTextView.setVisibility(View.VISIBLE);
                } else {
                    chainDetailImage.setVisibility(View.GONE);
                    linksCountTextView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Views from the previous bind are removed and the row hidden first, because the holder is
     * reused for other posts and tags would otherwise pile up or leave an empty row.
     */
    private void displayTags(CommunityPost communityDetailObj) {
        tagsLayout.removeAllViews();
        tagsScrollView.setVisibility(View.GONE);
        tagsLayout.setVisibility(View.GONE);
        if (CollectionUtils.isEmpty(communityDetailObj.getTags())) {
            return;
        }
        List<TagModel> displayTagList = new ArrayList<>();
        // count advances for every tag examined, valid or not, so only the first three list
        // entries are considered. For tags [A with empty id, B, C, D], only A, B and C are
        // checked, and two chips (B and C) are shown.
        int count = 0;
        for (TagModel tagModel : communityDetailObj.getTags()) {
            if (!TextUtils.isEmpty(tagModel.getId()) && !TextUtils.isEmpty(tagModel.getLabelName())) {
                // Duplicates are dropped by TagModel equality, so two equal tags among the first
                // three produce one chip.
                if (!displayTagList.contains(tagModel)) {
                    displayTagList.add(tagModel);
                }
            }
            count++;
            if (count >= 3) {
                break;
            }
        }
        if (!CollectionUtils.isEmpty(displayTagList)) {
            tagsScrollView.setVisibility(View.VISIBLE);
            tagsLayout.setVisibility(View.VISIBLE);
            for (final TagModel model : displayTagList) {
                // A fresh chip view is inflated per tag on each bind, which relies on
                // removeAllViews above to clear the previous chips.
                View view = LayoutInflater.from(activity).inflate(R.layout.tag_text_item, null);
                LinearLayout tagTextLabel = view.findViewById(R.id.tag_text_layout);
                TextView tagText = (TextView) view.findViewById(R.id.locationName);
                tagText.setText(model.getLabelName());
                tagTextLabel.setVisibility(View.VISIBLE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (model != null) {
                            Bundle data = new Bundle();
                            data.putString("origin", pageName);
                            data.putString("action", "click");
                            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), data);
                            Intent intent = new Intent(activity, TagActivity.class);
                            // The id was already checked when the list was built, so in practice
                            // this guard always passes. Each tap logs the analytics event and
                            // opens TagActivity with the tag's id, label, image and source page.
                            if (!TextUtils.isEmpty(model.getId())) {
                                intent.putExtra("tag.id", model.getId());
                                intent.putExtra("key.title", model.getLabelName());
                                intent.putExtra("image.url", model.getImageUrl());
                                intent.putExtra("source.page", pageName);
                                activity.startActivity(intent);
                                if (!com.miberen.local.video.utils.Util.isNotchDevice(activity)) {
                                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                }
                            }
                        }
                    }
                });
                tagsLayout.addView(view);
            }
        }
    }

    /**
     * A chain post shows the continue-chain entry and hides the template entry even when it also
     * has a template id. A non-chain post with a template id shows only the template entry.
     */
    private void displayTemplate(CommunityPost postObj) {
        if (postObj != null && postObj.isChain()) {
            continueChainTextView.setVisibility(View.VISIBLE);
            templateView.setVisibility(View.GONE);
        } else if (postObj != null && !TextUtils.isEmpty(postObj.getTemplateId())) {
            templateView.setVisibility(View.VISIBLE);
            continueChainTextView.setVisibility(View.GONE);
        } else {
            templateView.setVisibility(View.GONE);
            continueChainTextView.setVisibility(View.GONE);
        }
    }

    private void displayTitle(CommunityPost communityPost) {
        String title = null, imgUrl = null, newsTypeId = null, name = null, languageId = null;
        boolean isAnonymous = false;
        boolean isVerified = false;
        if (communityPost != null) {
            if (communityPost.getWho() != null) {
                name = communityPost.getWho().getName();
                imgUrl = communityPost.getWho().getImageUrl();
                isAnonymous = communityPost.getWho().isAnonymous();
                isVerified = communityPost.getWho().isVerified();
            }
            title = communityPost.getTitle();
            newsTypeId = communityPost.getNewsTypeId();
            // Both language ids are turned into strings and resolved into one id, which the font
            // helpers use to choose a typeface for the title.
            String articleLangId = String.valueOf(communityPost.getLanguageId());
            String systemLangId = String.valueOf(communityPost.getActualLanguageId());
            languageId = Util.resolveLanguageId(articleLangId, systemLangId);
            String desc = communityPost.getSimpleDescription();
            // Label two is updated only when the post is non-null. For a null post, the label
            // keeps whatever the previous bind showed.
            if (!TextUtils.isEmpty(communityPost.getLabel2())) {
                labelTwoTextView.setText(communityPost.getLabel2());
                labelTwoTextView.setVisibility(View.VISIBLE);
            } else {
                labelTwoTextView.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            // Titles of news type "98" or "99", and poll types, use the regular title font. All
            // other types use the description font.
            if ("99".equals(newsTypeId) || "98".equals(newsTypeId) || Util.isPoll(newsTypeId)) {
                AppContext.getInstance().setRegularTitleFont(titleView, languageId);
            } else {
                AppContext.getInstance().setDescriptionFont(titleView, languageId);
            }
            titleView.setVisibility(View.VISIBLE);
        }
        // Anonymous authors never show a name. Names are trimmed and prefixed, so " Ann " becomes
        // "@Ann".
        if (TextUtils.isEmpty(name) || isAnonymous) {
            profileNameTextView.setVisibility(View.GONE);
        } else {
            profileNameTextView.setText("@" + name.trim());
            profileNameTextView.setVisibility(View.VISIBLE);
        }
        if (isVerified) {
            verifiyImage.setVisibility(View.VISIBLE);
        } else {
            verifiyImage.setVisibility(View.GONE);
        }
        // Anonymity hides the avatar. A missing URL falls back to the default drawable. When Glide
        // cannot use the activity, neither branch runs, and the view keeps its previous image and
        // visibility.
        if (isAnonymous) {
            profileImageView.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(imgUrl)) {
            profileImageView.setImageResource(R.drawable.default_profile_image);
            profileImageView.setVisibility(View.VISIBLE);
        } else if (Utils.isValidContextForGlide(activity)) {
            Glide.with(activity).load(imgUrl).placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(profileImageView);
            profileImageView.setVisibility(View.VISIBLE);
        }
    }

    private void displayVolumeBtn() {
        // The player is silenced on every bind whatever the session flag says. The icon alone
        // follows SessionCache, and only a tap on it applies volume 1.
        if (mExoPlayerView.getPlayer() != null) {
            mExoPlayerView.getPlayer().setVolume(0f);
        }
        volumeMuteUnmute.setVisibility(View.VISIBLE);
        if (SessionCache.getInstance().isMuteVideo()) {
            volumeMuteUnmute.setImageResource(R.drawable.ic_stories_mute);
        } else {
            volumeMuteUnmute.setImageResource(R.drawable.ic_stories_unmute);
        }
    }

    /**
     * Reads everything from the post and writes nothing back. The like callbacks below change the
     * post and then call the same update helpers directly.
     */
    public void displayReaction(CommunityPost communityPost) {
        if (communityPost != null) {
            // The user counts as having reacted only when You.getReaction is exactly "1". A null
            // You or any other value leaves the button unliked.
            boolean reacted = (communityPost.getYou() != null && "1".equals(communityPost.getYou().getReaction()));
            // The shown count is that of the type-1 reaction found by the static getFirstReaction,
            // and 0 when no such reaction exists, which hides the like counter.
            Reaction type = getFirstReaction(communityPost.getReactions());
            int count = 0;
            if (type != null) {
                count = type.getCount();
            }
            updateReactionButton(reacted);
            updateReactionCount(count);
            updateCommentCount(communityPost);
            updateViewsCount(communityPost);
            updateLinksCount(communityPost);
        }
    }

    /**
     * An empty view count becomes "0". A non-numeric value makes parseInt throw
     * NumberFormatException, which bind catches, so the later counters in displayReaction are not
     * updated.
     */
    private void updateViewsCount(final CommunityPost communityDetailObj) {
        String count = communityDetailObj.getViews();
        count = TextUtils.isEmpty(count) ? "0" : count;
        // Views use GONE when zero and take no space, while the like, comment and link counters
        // use INVISIBLE and keep their place in the layout.
        if (Integer.parseInt(count) > 0) {
            count = Util.getTotalViewsCount(count, activity);
            viewsText.setText(count);
            viewsText.setVisibility(View.VISIBLE);
        } else {
            viewsText.setVisibility(View.GONE);
        }
    }

    /**
     * Positive counts are shortened by Util.shortCount, and zero or empty leaves the view
     * INVISIBLE. bind's chain check may then set it VISIBLE again with its old text.
     */
    private void updateLinksCount(CommunityPost communityDetailObj) {
        String count = communityDetailObj.getLinks();
        count = TextUtils.isEmpty(count) ? "0" : count;
        int iCount = Integer.parseInt(count);
        if (iCount > 0) {
            linksCountTextView.setText(Util.shortCount(iCount));
            linksCountTextView.setVisibility(View.VISIBLE);
        } else {
            linksCountTextView.setVisibility(View.INVISIBLE);
        }
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Called on every bind, so each listener replaces the one from the previous post and captures
     * the current post. position is handed to the Navigator that shareArticle builds.
     */
    private void setOnClickListeners(final CommunityPost communityPost, int position, int hometabPosition) {
        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadComments(communityPost);
            }
        });
        commentImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadComments(communityPost);
            }
        });
        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before shareArticle, which acts only while it is true and
                // clears it.
                shareDialogOpen = true;
                shareArticle(position);
            }
        });
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startUserProfileActivity(activity, communityPost);
            }
        });
        profileNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startUserProfileActivity(activity, communityPost);
            }
        });
        musicTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMusic(communityPost);
            }
        });
        musicImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMusic(communityPost);
            }
        });
        templateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(communityPost.getTemplateId())) {
                    Intent intent = new Intent(activity, AEDetailActivity.class);
                    intent.putExtra("param_template_id", communityPost.getTemplateId());
                    intent.putExtra("is.story", true);
                    activity.startActivity(intent);
                    if (!com.miberen.local.video.utils.Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            }
        });
        chainDetailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ChainsDetailActivity.class);
                intent.putExtra("param_template_id", communityPost.getTemplateId());
                intent.putExtra("is.story", true);
                intent.putExtra("is.chain", true);
                intent.putExtra("id", communityPost.getPostId());
                intent.putExtra("chain.id", communityPost.getChainId());
                activity.startActivity(intent);
                if (!com.miberen.local.video.utils.Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        });
        continueChainTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TemplatesActivity.class);
                intent.putExtra("is.story", true);
                intent.putExtra("is.chain", true);
                intent.putExtra("parent.id", communityPost.getPostId());
                intent.putExtra("chain.id", communityPost.getChainId());
                activity.startActivity(intent);
                if (!com.miberen.local.video.utils.Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        });
        // The toggle flips the shared SessionCache flag, so the icons of items bound later follow
        // the new state. The volume change applies only when the player already has a player
        // instance.
        volumeMuteUnmute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SessionCache.getInstance().isMuteVideo()) {
                    volumeMuteUnmute.setImageResource(R.drawable.ic_stories_unmute);
                    if (mExoPlayerView.getPlayer() != null) {
                        mExoPlayerView.getPlayer().setVolume(1f);
                    }
                    SessionCache.getInstance().setMuteVideo(false);
                } else {
                    if (mExoPlayerView.getPlayer() != null) {
                        mExoPlayerView.getPlayer().setVolume(0f);
                    }
                    volumeMuteUnmute.setImageResource(R.drawable.ic_stories_mute);
                    SessionCache.getInstance().setMuteVideo(true);
                }
            }
        });
    }

    /**
     * Opens the music screen only when the post has music with a non-empty id. Taps on the title
     * or cover do nothing otherwise.
     */
    private void loadMusic(CommunityPost communityPost) {
        if (communityPost != null && communityPost.getMusic() != null
                && !TextUtils.isEmpty(communityPost.getMusic().getId())) {
            Utils.startMusicActivity(activity, communityPost.getMusic());
        }
    }

    /**
     * Logs the message event, then opens comments with this post as the question, with the image
     * option hidden and news type "95".
     */
    private void loadComments(CommunityPost communityPost) {
        Bundle data = new Bundle();
        data.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent("trk_message", data);
        Intent intent = CommentsDisplayActivity.IntentBuilder.getBuilder().setNewsTypeId("95").setRedirectScreen("screen.news.detail").setQuestionInfo(communityPost).setQuestionId(communityPost.getPostId()).setQuestionTitle(communityPost.getTitle()).hideImageOption(true).build(activity);
        // Started for a result, so the hosting activity receives the outcome under request code
        // 14.
        activity.startActivityForResult(intent, 14);
        activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);
    }

    /**
     * INVISIBLE rather than GONE keeps the options container's space, so the layout does not shift
     * when the session flag changes.
     */
    private void toggleOptionsView(boolean val) {
        if (val) {
            options.setVisibility(View.VISIBLE);
        } else {
            options.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * position is used only by the Navigator branches. The other branches share through helpers
     * that read postObj directly.
     */
    private void shareArticle(final int position) {
        // Unapproved posts can be shared only when Utils.isRoleIdProfessional is true. Everyone
        // else gets a toast, and shareDialogOpen stays set.
        if (!com.miberen.local.video.utils.Utils.isPostApproved(postObj) && !com.miberen.local.video.utils.Utils
                .isRoleIdProfessional()) {
            Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // All three conditions are needed: a bound post, a network connection and a pending
            // share click. Any missing one leads to the network-error toast, even when the network
            // is fine.
            if (postObj != null && Util.isConnectedToNetwork(activity) && shareDialogOpen) {
                shareDialogOpen = false;
                Util.sendShareEvent(postObj, pageName);
                // News type "98" is compared without case, while "96" below uses equals. For "98",
                // an mp4 link takes the video path, and other links go through the Navigator or
                // share-helper branches.
                if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                    // A link starting with "/storage" is a local file path, which only
                    // professional roles may share. Remote mp4 links need a connection and the
                    // write permission before the dialog opens.
                    if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                        if (postObj.getLink().startsWith("/storage")
                                && !com.miberen.local.video.utils.Utils.isRoleIdProfessional()) {
                            Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        } else if (!Util.isConnectedToNetwork(activity) || !Utils.checkPermissionWriteExternalStorage(activity)) {
                            Utils.requestStoragePermission(activity, REQUEST_EXTERNAL_STORAGE);
                            if (!Util.isConnectedToNetwork(activity)) {
                                Toast.makeText(activity, activity.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            shareVideoPopup();
                        }
                    } else if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                        Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation,
                                CardType.BASIC, false, 0L, null, "list", true);
                        navigator.setItemView(true).navigate();
                    } else {
                        String newsTitle = TextUtils.isEmpty(postObj.getTitle()) ? null : postObj.getTitle();
                        String newsId = TextUtils.isEmpty(postObj.getPostId()) ? null : postObj.getPostId();
                        List<String> imgUrls = Util.getImagesForLargeCard(postObj);
                        String imgUrl = null;
                        if (!CollectionUtils.isEmpty(imgUrls)) {
                            imgUrl = imgUrls.get(0);
                        }
                        NewsShareOthers newsShareOthers = new NewsShareOthers(activity, true);
                        newsShareOthers.execute(newsTitle, null,
                                imgUrl, newsId, imgUrl, String.valueOf(postObj.getStatus()));
                    }
                } else {
                    // For other news types, a direct-link post uses its own share helper.
                    // Otherwise the share helper gets the post link and the PV link, with null
                    // when the PV link is empty.
                    if (postObj != null && postObj.isDirectLink()) {
                        Utils.shareIsDirectPostLink(activity, postObj);
                    } else if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                        Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation,
                                CardType.BASIC, false, 0L, null, "list", true);
                        navigator.setItemView(true).navigate();
                    } else {
                        String newsTitle = TextUtils.isEmpty(postObj.getTitle()) ? null : postObj.getTitle();
                        String newsId = TextUtils.isEmpty(postObj.getPostId()) ? null : postObj.getPostId();
                        List<String> imgUrls = Util.getImagesForLargeCard(postObj);
                        String imgUrl = null;
                        if (!CollectionUtils.isEmpty(imgUrls)) {
                            imgUrl = imgUrls.get(0);
                        }
                        String shareImgUrl = TextUtils.isEmpty(postObj.getPVLink()) ? null : postObj.getPVLink();
                        NewsShareOthers newsShareOthers = new NewsShareOthers(activity, true);
                        newsShareOthers.execute(newsTitle, postObj.getLink(),
                                imgUrl, newsId, shareImgUrl, String.valueOf(postObj.getStatus()));
                    }
                }
            } else {
                showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
            }
        } catch (Exception e) {
            // Any exception in the share flow is only logged, and no toast tells the user.
            Log.e(TAG, "Exception sharing "+ e);
        }

    }

    /**
     * The menu's share-link option. It uses the first large-card image, falling back to the post
     * image, and ShareChain for chain posts, so those share with the chain id instead of the post
     * link.
     */
    private void shareLink() {
        if (postObj != null && activity!=null) {
            String shareImageLink = null;
            List<String> imgUrls = Util.getImagesForLargeCard(postObj);
            if (!CollectionUtils.isEmpty(imgUrls)) {
                shareImageLink = imgUrls.get(0);
            }
            if(TextUtils.isEmpty(shareImageLink)){
                shareImageLink = postObj.getImageUrl();
            }

            if (postObj.isChain()) {
                ShareChain shareChain = new ShareChain(activity);
                shareChain.execute(postObj.getTitle(), shareImageLink, postObj.getPostId(), postObj.getChainId());
            } else {
                NewsShareOthers newsShareOthers = new NewsShareOthers(activity, true);
                newsShareOthers.execute(postObj.getTitle(), postObj.getLink(),
                        shareImageLink, postObj.getPostId(), postObj.getPVLink(), String.valueOf(postObj.getStatus()));
            }
        }

    }

    private boolean isDownloadServiceRunning() {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes the cap on the list, so the check looks at every service
        // ActivityManager reports and matches the download service by class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DownloadFileIntentService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the duet flag and then opens either the existing local file or the action dialog. If
     * the menu's third option is chosen, the flag is set again before downloading.
     */
    public void shareVideoPopup() {
        createDute = false;
        File myDir;
        // From Android 11 (API 30) the file goes under the app root directory that Utils returns,
        // and an empty path stops with an error toast. Older versions use a folder on external
        // storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String dirPath = com.miberen.local.video.utils.Utils.getAppRootDirectory(activity, "Download Videos");
            if (TextUtils.isEmpty(dirPath)) {
                Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }
            myDir = new File(dirPath);
        } else {
            myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "LocalReporter" + File.separator
                    + "Videos");
        }
        // The name depends only on the post id, so post "123" maps to PV_VIDEO_123.mp4, and a
        // second share of the same post finds that file.
        String fname = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
        final File file = new File(myDir, fname);
        // An existing file skips the dialog, and downloadVideoAndShare checks it against the
        // remote size before sharing.
        if (file.exists()) {
            downloadVideoAndShare(myDir, fname, file);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setItems(new CharSequence[]{activity.getString(R.string.download_and_share),
                            activity.getString(R.string.share_link),
                            activity.getString(R.string.create_duet),
                            activity.getString(R.string.newscardbottomsheetReportArticle)},
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle data = new Bundle();
                            data.putString("origin", pageName);
                            // which is the index in the items array above: 0 download and share, 1
                            // share link, 2 the same download flagged as a duet, 3 report.
                            if (which == 0) {
                                downloadVideoAndShare(myDir, fname, file);
                            }  else if (which == 1) {
                                shareLink();
                            }  else if (which == 2) {
                                createDute = true;
                                downloadVideoAndShare(myDir, fname, file);
                            } else if (which == 3) {
                                AnalyticsHelper.getInstance().logEvent("trk_post_report", data);
                                String postId = TextUtils.isEmpty(postObj.getPostId()) ? null : postObj.getPostId();
                                String postAuthorName = (postObj.getWho() == null || TextUtils.isEmpty(postObj.getWho().getName())) ? null : postObj.getWho().getName();
                                String postType = TextUtils.isEmpty(postObj.getNewsTypeId()) ? null : postObj.getNewsTypeId();
                                // The report dialog gets the post id, the author name and the news
                                // type, with null when any of them is empty.
                                DialogFragment dialogFragment = new ReportArticalDialog(postId, postAuthorName, postType);
                                FragmentManager fm = activity.getFragmentManager();
                                dialogFragment.setArguments(new Bundle());
                                dialogFragment.show(fm, "Sample Fragment");
                            }
                        }
                    });
            final AlertDialog alertDialog = builder.create();
            // The row fonts are set in onShow, because the list rows exist only once the dialog is
            // shown. A null row makes the font call throw, which the catch absorbs.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    try {
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(0), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(1), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(2), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(3), activity);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Without a local file, the download service starts, and the user sees a progress toast. With
     * a file, a background thread compares sizes and either shares it or starts the download
     * again. The HTTP connection cannot run on the main thread.
     */
    void downloadVideoAndShare(final File myDir, final String fname, final File file) {
        final String title;
        // The readable title defaults to "Video" and goes into the service's file-name extra,
        // while "key.title" still carries the raw title, which may be empty.
        if(!TextUtils.isEmpty(postObj.getTitle())){
            title = postObj.getTitle();
        }else{
            title = "Video";
        }
        if (!file.exists()) {
            Intent intent = new Intent(activity, DownloadFileIntentService.class);
            intent.putExtra("video.file.directory", myDir.getAbsolutePath());
            intent.putExtra("video.end.path", fname);
            intent.putExtra("video.file.name", title);
            intent.putExtra("video.link", postObj.getLink());
            intent.putExtra("share.pvlink", postObj.getPVLink());
            intent.putExtra("post.id", postObj.getPostId());
            intent.putExtra("chain.id", postObj.getChainId());
            intent.putExtra("key.title", postObj.getTitle());
            intent.putExtra("is.chain", postObj.isChain());
            // The duet extra is added only when requested, and its value is always true.
            if(createDute) {
                intent.putExtra("duet.id", true);
            }
            Util.startService(activity, intent);
            Toast.makeText(activity, activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        } else {
            final String fileName = title;
            final CommunityPost post = postObj;
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Share the local copy only if it is complete (sizes compared in KB), otherwise download again
                        long fSize = new File(myDir, fname).length();
                        fSize = fSize / 1024;
                        HttpURLConnection connection = (HttpURLConnection) new URL(post.getLink()).openConnection();
                        // Both sizes are whole kilobytes by integer division. A 1,048,576-byte
                        // file gives 1024. An unknown remote length of -1 also gives 0, which
                        // matches only a local file under 1 KB.
                        long remoteFileSize = connection.getContentLength() / 1024;
                        connection.disconnect();
                        // Equal sizes share the local file directly from this worker thread. Any
                        // difference is handled as an incomplete copy.
                        if (remoteFileSize == fSize) {
                            Utils.shareVideo(activity, myDir.getAbsolutePath(), fname, post.getPVLink(), post.getPostId());
                        } else {
                            // A running download service is assumed to be writing this file
                            // already, so nothing else happens. Otherwise the download restarts
                            // with the link from Util.getOriginalVideoLink rather than the raw
                            // post link used above.
                            if (isDownloadServiceRunning()) {
                                Log.e("Service running", "Wait download in progress");
                            } else {
                                Intent intent = new Intent(activity, DownloadFileIntentService.class);
                                intent.putExtra("video.file.directory", myDir.getAbsolutePath());
                                intent.putExtra("video.end.path", fname);
                                intent.putExtra("video.file.name", fileName);
                                intent.putExtra("video.link", Util.getOriginalVideoLink(post.getLink()));
                                intent.putExtra("share.pvlink", post.getPVLink());
                                intent.putExtra("post.id", post.getPostId());
                                intent.putExtra("chain.id", post.getChainId());
                                intent.putExtra("key.title", post.getTitle());
                                intent.putExtra("is.chain", post.isChain());
                                if(createDute) {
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

    /**
     * Shows a short toast through ToastMaster for the current activity.
     */
    public void showToastMsg(String msg) {
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Re-reads the session flag on attach, because it may have changed while this item was off
     * screen.
     */
    public void onViewAttached() {
        toggleOptionsView(SessionCache.getInstance().isToggleOptions());
    }

    /**
     * Updates the bound post and counter, queues the reaction request and logs the react event.
     * The request result is not awaited.
     */
    @Override
    public void liked(LikeButton likeButton) {
        incrementReactions(postObj);
        Bundle data = new Bundle();
        data.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent("trk_react", data);
    }

    /**
     * Clears the reaction on the bound post. No analytics event is logged for unlikes.
     */
    @Override
    public void unLiked(LikeButton likeButton) {
        decrementReactions(postObj);
    }

    /**
     * Empty, because both callbacks above do all the work.
     */
    @Override
    public void onAnimationEnd(LikeButton likeButton) {
    }

    /**
     * Sets the button to unliked and clears You's reaction. When there is no reaction from
     * Util.getFirstReaction, nothing is decremented and no request is sent.
     */
    private void decrementReactions(CommunityPost communityDetailObj) {
        updateReactionButton(false);
        if (communityDetailObj.getYou() == null)
            communityDetailObj.setYou(new You());
        communityDetailObj.getYou().setReaction(null);
        Reaction reaction = Util.getFirstReaction(communityDetailObj.getReactions());
        if (reaction != null) {
            // The count never drops below zero: 5 becomes 4, while 0 stays 0 and still sends the
            // request.
            if (reaction.getCount() > 0) {
                reaction.decrement();
            }
            updateReactionCount(reaction.getCount());
            // A null type tells the server the reaction is removed. org.json drops a key put with
            // a null value, so the payload carries no "type" field.
            JSONObject postData = getReactionPayload(communityDetailObj.getPostId(), communityDetailObj.getWho(), null);
            sendReactionRequest(postData, communityDetailObj.getNewsTypeId());
        }
    }

    /**
     * Zero hides the text with INVISIBLE, keeping its slot. Larger counts are shortened by
     * Util.shortCount.
     */
    private void updateReactionCount(int count) {
        if (count > 0) {
            likeText.setText(Util.shortCount(count));
            likeText.setVisibility(View.VISIBLE);
        } else {
            likeText.setVisibility(View.INVISIBLE);
        }
    }

    private void updateReactionButton(boolean clicked) {
        if (clicked) {
            likeImageView.setLiked(true);
        } else {
            likeImageView.setLiked(false);
        }
    }

    /**
     * An empty answers value becomes "0", so the inner empty check always passes. A non-numeric
     * value makes parseInt throw, which stops displayReaction before the views and links counters.
     */
    private void updateCommentCount(final CommunityPost communityDetailObj) {
        String count = communityDetailObj.getAnswers();
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        if (!TextUtils.isEmpty(count)) {
            if ((Integer.parseInt(count) > 0)) {
                commentText.setText(Util.shortCount(Integer.parseInt(count)));
                commentText.setVisibility(View.VISIBLE);
            } else {
                commentText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The button and You's reaction are set before the count changes. A post without a reaction
     * gets a new one added, so the next like or unlike finds it.
     */
    private void incrementReactions(CommunityPost communityDetailObj) {
        updateReactionButton(true);
        if (communityDetailObj.getYou() == null)
            communityDetailObj.setYou(new You());
        communityDetailObj.getYou().setReaction("1");
        Reaction reaction = Util.getFirstReaction(communityDetailObj.getReactions());
        if (reaction == null) {
            reaction = createNewReaction();
            communityDetailObj.addReaction(reaction);
        }
        // The shown count is the count after the increment, and the request carries type "1".
        reaction.increment();
        updateReactionCount(reaction.getCount());
        JSONObject postData = getReactionPayload(communityDetailObj.getPostId(), communityDetailObj.getWho(), "1");
        sendReactionRequest(postData, communityDetailObj.getNewsTypeId());
    }

    private Reaction createNewReaction() {

        return new Reaction(1, 0);
    }

    /**
     * Always returns an object, even when a put throws. Reacting-user fields are added only when a
     * member profile exists, the name only when non-empty, and the owner id only when Who has an
     * id.
     */
    private JSONObject getReactionPayload(String communityId, Who user, String reactionType) {
        JSONObject postData = new JSONObject();
        try {
            Member member = UserSharedPref.getInstance().getMemberProfile();
            postData.put("postId", communityId);
            postData.put("type", reactionType);
            if (member != null) {
                postData.put("reactedUserId", member.getId());
                postData.put("anonymous", member.isAnonymous());
                if (!TextUtils.isEmpty(member.getName())) {
                    postData.put("reactedUserName", member.getName());
                }
            }
            if (user != null && !TextUtils.isEmpty(user.getId())) {
                postData.put("postOwnerId", user.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postData;
    }

    /**
     * The query holds the default parameters and the news type, and Util.appendApiKey adds the key
     * afterwards.
     */
    private void sendReactionRequest(JSONObject postData, String newsTypeId) {
        String url = "https://api.service.example/rest-2/restapi/vposts/react?" + Util.getDefaultParamsOld() + "&newstypeid=" + newsTypeId;
        url = com.miberen.local.video.utils.Util.appendApiKey(url);
        // Both listeners are empty, so the server's answer and any failure are ignored, and the
        // counts already changed locally are not rolled back.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, postData, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Volley runs the request off the main thread through the application's shared queue.
        AppContext.getInstance().addToRequestQueue(req);
    }

    // Reads the "_WIDTHxHEIGHT.jpg" suffix of an image url and returns a height for wide images
    private float getImageHeight(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return 0;
        }
        // No underscore (-1) or one at index 0 returns 0, and so do an empty suffix and a suffix
        // without the expected pattern.
        int index = imgUrl.lastIndexOf("_");
        if (index <= 0) {
            return 0;
        }
        String dimen = imgUrl.substring(index + 1);
        if (TextUtils.isEmpty(dimen)) {
            return 0;
        }
        float ratio;
        // For ".../img_640x360.jpg", the suffix "640x360.jpg" matches: two to four digits, "x",
        // two to four digits, then three to six more characters.
        if (dimen.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}")) {
            String[] arr = dimen.split("x");
            if (arr == null || arr.length != 2) {
                return 0;
            }
            float width = Float.parseFloat(arr[0]);
            // replaceAll takes a regex, so ".jpg" removes a "jpg" run with any one character
            // before it. "360.jpg" becomes "360".
            float height = Float.parseFloat(arr[1].replaceAll(".jpg", ""));
            if (width > 0 && height > 0) {
                ratio = height / width;
                // For 640x360, the ratio is 0.5625, below 0.58, so the result is 640 + 60 = 700. A
                // 640x480 image gives 0.75 and returns 0.
                if (ratio < 0.58f) {
                    return width + 60;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise the loop does not stop at a match, so the
     * last reaction of type 1 wins: for [type 1 count 3, type 2, type 1 count 7], the count-7
     * entry is returned.
     */
    public static Reaction getFirstReaction(List<Reaction> reactionList) {
        if (CollectionUtils.isEmpty(reactionList))
            return null;
        Reaction reaction = null;
        if (!CollectionUtils.isEmpty(reactionList)) {
            for (Reaction r : reactionList) {
                if (r.getType() == 1) {
                    reaction = r;
                }
            }
        }
        return reaction;
    }
}
