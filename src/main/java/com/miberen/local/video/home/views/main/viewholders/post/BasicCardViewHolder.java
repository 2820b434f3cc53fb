/*
 * Fills one feed card in a RecyclerView from a CommunityPost, and wires every click on that card.
 * bind() stores the post in postObj and then runs the steps in a fixed order: header, title,
 * description, images, listeners, the empty per-type hooks, reactions, the important marker,
 * duplicate-source logos and tags. Every listener reads postObj when it is clicked, not when it is
 * set, so clicks act on whichever post was bound last. Sharing goes from shareArticle to
 * shareVideoPopup and downloadVideoAndShare. Reactions change the post's counts locally, redraw
 * the buttons and stats, and then POST to the server through Volley without reading the reply.
 * displayDirections, when called, works out the distance in an AsyncTask and shows it in
 * textDistance.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Data;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.answer.CommentsDisplayActivity;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.DuplicatePost;
import com.miberen.local.video.community.model.Reaction;
import com.miberen.local.video.community.model.TagModel;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.model.You;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.ShareChain;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.feed.BucketNumActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.home.views.main.viewholders.other.GallerySliderAdapter;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;
import com.miberen.local.video.videoupload.VideoUploadJob;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses change the card per post type by overriding the bind* hooks and deriveTitle. The base
 * hooks do nothing, and the base deriveTitle returns its input unchanged.
 */
public class BasicCardViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = BasicCardViewHolder.class.getSimpleName();
    @BindView(R.id.verified_image)
    ImageView verifiyImage;
    @BindView(R.id.author_name)
    public TextView authorTextView;
    @BindView(R.id.published_time_info)
    public TextView publishedInfoTextView;
    @BindView(R.id.simple_description)
    public TextView simpleDescription;
    @BindView(R.id.image_attachment)
    public LinearLayout imageAttacthment;
    @BindView(R.id.channel_logos)
    public LinearLayout channelLogosView;
    @BindView(R.id.tags_layout)
    LinearLayout tagsLayout;
    @BindView(R.id.footer_layout)
    public RelativeLayout moreSourcesLayoutView;
    @BindView(R.id.category_name)
    public TextView categoryName;
    @BindView(R.id.author_designation)
    public TextView authorDesignationTextView;
    @BindView(R.id.like_post)
    public TextView likeStatus;
    @BindView(R.id.liked_status)
    public TextView likedStatus;
    @BindView(R.id.post_shareing)
    public TextView post_share;
    @BindView(R.id.post_whatsapp_sharing)
    public TextView post_whatsapp_share;
    @BindView(R.id.title)
    public TextView questionTV;
    @BindView(R.id.header)
    public TextView headerTextview;
    @BindView(R.id.answers_info)
    public TextView answersInfoTextView;
    @BindView(R.id.author_imageview)
    public ImageView authorImageView;
    @BindView(R.id.role_image)
    public ImageView roleImageView;
    @BindView(R.id.more_options)
    public ImageButton moreOptionsImageButton;
    @BindView(R.id.important)
    public TextView importantTextView;
    @BindView(R.id.community_question_header)
    public RelativeLayout itemHeader;
    @BindView(R.id.distance_text_view)
    public TextView textDistance;
    @BindView(R.id.post_status_layout)
    public LinearLayout postStatusLayout;
    @BindView(R.id.dummy_view)
    public View headerView;
    @BindView(R.id.likes_comments_txt)
    public TextView likes_comments_text_view;
    @BindView(R.id.try_again_post_text)
    public TextView postRetryText;
    /**
     * Used as the Context for inflation, strings, Glide, toasts and every startActivity call made
     * by this holder.
     */
    public Activity activity;
    /**
     * Replaced on each bind(). Listeners, share paths and reaction handlers all read this field,
     * so they always see the most recently bound post.
     */
    public CommunityPost postObj;
    /**
     * pageName is sent as "origin" or "source.page" in analytics bundles and intents. It also
     * changes behaviour: "popular" hides labels and "bucket" hides duplicate logos.
     */
    public final String pageName, screenLocation;
    public final OnNewsItemClickListener newsItemClickListener;
    /**
     * The share buttons set this to true, and shareArticle checks it and clears it. When it is
     * false, shareArticle takes its else path and shows the connect-to-network message instead of
     * sharing.
     */
    public boolean shareDialogOpen = false;
    /**
     * Passed as the request code to Utils.requestStoragePermission, so the host activity's
     * permission callback receives this value.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 113;
    /**
     * Handed to every Navigator through getContentParams(). The constructor replaces this initial
     * empty list with the caller's list.
     */
    private List<String> contentParams = new ArrayList<>();
    private int resourceId;

    public BasicCardViewHolder(View itemView, Activity activity, String pageName,
                               OnNewsItemClickListener newsItemClickListener,
                               String screenLocation, List<String> contentParams) {
        super(itemView);
        // Any night-mode value other than 0 selects the night theme style.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
        } else {
            resourceId = R.style.AppMainThemeNight;
        }
        // Must run before any view field is used, because all @BindView fields stay null until
        // ButterKnife binds them to itemView.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
        this.contentParams = contentParams;
    }

    /**
     * postObj must not be null: the title, description and image steps dereference it without a
     * check. listSize is passed to setOnClickListeners as its childCount argument. setImageView
     * runs before the type hooks and may change the post's video type id first.
     */
    public void bind(Activity activity, CommunityPost postObj, final int position, int listSize, int childCount) {

        this.postObj = postObj;
        String newsTypeId = null;
        String actualTitle = null;

        // newsTypeId stays null when the post has no type id, and displayTitleView then picks the
        // description font.
        if (this.postObj != null && !TextUtils.isEmpty(this.postObj.getNewsTypeId())) {
            newsTypeId = this.postObj.getNewsTypeId();

        }

        // actualTitle holds the value from Util.resolveLanguageId. It is passed as the language
        // argument for fonts and for the poll and rating hooks.
        if (this.postObj != null && !TextUtils.isEmpty(String.valueOf(this.postObj.getLanguageId()))) {
            actualTitle = Util.resolveLanguageId(String.valueOf(this.postObj.getLanguageId()), String.valueOf(this.postObj.getActualLanguageId()));
        }
        // Only one of the two share buttons is made visible here. Neither is set to GONE, so the
        // other keeps the visibility the layout or an earlier bind gave it. Both buttons call the
        // same shareArticle.
        if (Util.appInstalledOrNot("com.whatsapp", activity)) {
            post_whatsapp_share.setVisibility(View.VISIBLE);
        } else {
            post_share.setVisibility(View.VISIBLE);
        }
        displayHeaderView(postObj);
        displayTitleView(postObj.getTitle(), newsTypeId, actualTitle);
        displayDescriptionView(postObj.getSimpleDescription(), newsTypeId, actualTitle);
        setImageView(position);
        setOnClickListeners(position, listSize);
        bindDefaultPollViewHolder(postObj, actualTitle);
        bindYesOrNoPollViewHolder(postObj, actualTitle);
        bindRatingViewHolder(postObj, actualTitle);
        bindQuestionViewHolder(postObj);
        bindJobViewHolder(postObj);
        bindEventViewHolder(postObj);
        displayReaction();
        // The important badge is toggled on every bind, so a recycled holder never keeps the badge
        // of its previous post.
        importantTextView.setVisibility(Util.isImportant(postObj) ? View.VISIBLE : View.GONE);
        setDuplicateChannelLogos(position);
        displayTags();
    }

    public void displayHeaderView(CommunityPost postObj) {
        // A blank Who stands in when the post has none, so the getters below never run on null.
        // When the post does have a Who, the "Popular" default below is written into that post's
        // own object.
        Who who = new Who();
        if (postObj != null && postObj.getWho() != null) {
            who = postObj.getWho();

        }

        if (TextUtils.isEmpty(who.getName())) {
            who.setName("Popular");
        }
        // These views are cleared before they are filled because holders are recycled. Without
        // this, an anonymous or nameless author would show the previous post's text.
        authorTextView.setText("");
        authorDesignationTextView.setText("");
        authorImageView.setImageResource(R.drawable.default_profile_image);
        if (who != null) {
            if (!TextUtils.isEmpty(who.getName())) {
                String name = who.getName();
                // Only the first character is upper-cased and the rest is left as is, so "abc def"
                // becomes "Abc def". The name is known to be non-empty here, so charAt(0) is safe.
                name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                authorTextView.setText(name);
                // The name, role and avatar all open the author's profile through
                // Utils.startUserActivity with the whole post.
                authorTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.startUserActivity(activity, postObj);
                    }
                });

            }
            // Anonymous authors get the fixed anonymous avatar and no role text or role click.
            // Only non-anonymous authors have their image loaded from the URL.
            if (!who.isAnonymous()) {
                if (!TextUtils.isEmpty(who.getRole())) {
                    authorDesignationTextView.setText(who.getRole());
                    authorDesignationTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.startUserActivity(activity, postObj);
                        }
                    });
                }
                // Glide is skipped when the activity fails Utils.isValidContextForGlide, and the
                // default avatar set above stays in place.
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity)
                            .load(who.getImageUrl())
                            .placeholder(R.drawable.default_profile_image)
                            .error(R.drawable.default_profile_image)
                            .into(authorImageView);
                }
            } else {
                authorImageView.setImageResource(R.drawable.img_anonymous_profile_small);
            }
            authorImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.startUserActivity(activity, postObj);
                }
            });
            String roleImageUrl = Util.getRoleImageUrl();
            // A role id of "49" shows the role badge from Util.getRoleImageUrl and hides the
            // verified tick. Any other role shows the tick only when the author is verified.
            if ("49".equalsIgnoreCase(who.getRoleId())) {
                roleImageView.setVisibility(View.VISIBLE);
                verifiyImage.setVisibility(View.GONE);
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity)
                            .load(roleImageUrl)
                            .placeholder(R.drawable.default_profile_image)
                            .error(R.drawable.default_profile_image)
                            .into(roleImageView);
                }
            } else {
                roleImageView.setVisibility(View.GONE);
                if (who.isVerified()) {
                    verifiyImage.setVisibility(View.VISIBLE);
                } else {
                    verifiyImage.setVisibility(View.GONE);
                }
            }
        }
        // status stays -1 unless Util.isOwner accepts the author id. That means the upload, draft
        // and failed banners appear only on the owner's own posts, and other posts go to the label
        // branch.
        int status = -1;
        if (who != null && Util.isOwner(who.getId()) && postObj != null) {
            status = postObj.getStatus();
        }
        postRetryText.setVisibility(View.GONE);
        // Status 1 checks the minutes since the published date against
        // Util.getMaxUploadTimeDuration. For example, with a limit of 30, a post published 10
        // minutes ago shows the uploaded text, while one published 45 minutes ago shows the failed
        // text and the retry link.
        if (status == 1) {
            if (Utils.getTimeDiffInMinutes(Utils.toDate(postObj.getPublishedDate(), "yyyy-MM-dd HH:mm:ss"))
                    < Util.getMaxUploadTimeDuration()) {
                postStatusLayout.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.VISIBLE);
                headerTextview.setText(activity.getString(R.string.post_uploaded));
            } else {
                postStatusLayout.setVisibility(View.VISIBLE);
                postRetryText.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.VISIBLE);
                headerTextview.setText(activity.getString(R.string.post_failed_to_upload_video));
            }

        } else if (status == 0) {
            postStatusLayout.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            headerTextview.setText(activity.getString(R.string.post_saved_draft));
        } else if (status == 7) {
            postStatusLayout.setVisibility(View.VISIBLE);
            postRetryText.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            headerTextview.setText(activity.getString(R.string.post_failed_to_upload_video));
        } else if (postObj != null && !TextUtils.isEmpty(postObj.getLabel()) && !"popular".equals(pageName)) {
            postStatusLayout.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(postObj.getLabel())) {
                headerTextview.setText(postObj.getLabel());
            }
        } else {
            postStatusLayout.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
        }

        /*Long Time Ago . Location . Genre */
        String genre = null;
        String timeAgo = null;
        String location = null;
        String label2 = null;
        if (postObj != null) {
            genre = LabelHelper.getGenreName(String.valueOf(postObj.getGenreId()));
            location = postObj.getLocation() == null ? "" : postObj.getLocation().getName();
            // A post with hideTime set contributes an empty time piece. A missing location
            // contributes an empty name.
            timeAgo = postObj.isHideTime() ? "" : Util.twoDatesBetweenTime(postObj.getPublishedDate(), activity);
            label2 = "";
            if (!TextUtils.isEmpty(postObj.getLabel2())) {
                label2 = postObj.getLabel2();
            }
        }

        String bullet = activity.getString(R.string.bullet);
        // Joins time, location, genre and the second label with a bullet between spaces. The info
        // row is then hidden when the joined text comes out empty.
        String time = Util.getDelimitedString(new String[]{
                timeAgo,
                location,
                genre,
                label2
        }, " " + bullet + " ");
        publishedInfoTextView.setText(time);
        publishedInfoTextView.setVisibility(!TextUtils.isEmpty(publishedInfoTextView.getText()) ? View.VISIBLE : View.GONE);
    }


    /**
     * The description is parsed as HTML by Utils.setHtmlText, with a font chosen for the language.
     * Empty or null text hides the view.
     */
    public void displayDescriptionView(String description, String newsType, String newsLang) {
        if (!TextUtils.isEmpty(description)) {
            AppContext.getInstance().setDescriptionFont(simpleDescription, newsLang);
            simpleDescription.setText(Utils.setHtmlText(description));
            simpleDescription.setVisibility(View.VISIBLE);
        } else {
            simpleDescription.setVisibility(View.GONE);
        }

    }


    /**
     * Types "99" and "98", and any type Util.isPoll accepts, get the semi-bold title font; all
     * others get the description font. deriveTitle is applied after the font is chosen, so a
     * subclass can change the text but not this font choice.
     */
    public void displayTitleView(String title, String newsType, String newsLang) {
        if (!TextUtils.isEmpty(title)) {
            if ("99".equals(newsType) || "98".equals(newsType) || Util.isPoll(newsType)) {
                AppContext.getInstance().setSemiBoldTitleFont(questionTV, newsLang);
            } else {
                AppContext.getInstance().setDescriptionFont(questionTV, newsLang);

            }
            title = deriveTitle(title);
            questionTV.setText(title);
            questionTV.setVisibility(View.VISIBLE);
        } else {
            questionTV.setVisibility(View.GONE);
        }

    }

    /**
     * Called from bind with the resolved language. It is empty here so cards without a poll add
     * nothing; poll subclasses override it.
     */
    public void bindDefaultPollViewHolder(CommunityPost postObj, String language) {
        //default implementation
    }

    public void bindYesOrNoPollViewHolder(CommunityPost postObj, String language) {
        //default implementation
    }

    public void bindRatingViewHolder(CommunityPost postObj, String language) {
        //default implementation
    }

    /**
     * Like the other bind* hooks, it is called on every bind in the order set by bind(). A
     * subclass that shows extra views should also reset them, because holders are recycled.
     */
    public void bindQuestionViewHolder(CommunityPost postObj) {
        //default implementation
    }

    public void bindJobViewHolder(CommunityPost postObj) {
        //default implementation
    }

    public void bindEventViewHolder(CommunityPost postObj) {
        //default implementation
    }

    /* Hook for subclasses to adjust the displayed title */
    public String deriveTitle(String title) {
        return title;
    }

    /**
     * Each listener captures position at bind time and reads postObj when clicked. One Bundle
     * holding the page name is shared by both comment listeners below.
     */
    public void setOnClickListeners(final int position, int childCount) {

        final Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        // The click listener is told about the click first and may be null. Navigation then
        // happens either way, with CardType.BASIC and the "list" type.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (newsItemClickListener != null)
                    newsItemClickListener.onItemClicked(position, null);

                new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list")
                        .setItemView(true).setContentParams(getContentParams()).navigate();


            }
        });

        // Opens the comments screen for this post with request code 14, so the result reaches the
        // host activity's onActivityResult. The stats line below does exactly the same thing.
        answersInfoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.getInstance().logEvent("trk_message", bundle);
                Intent answersIntent = CommentsDisplayActivity.IntentBuilder.getBuilder()
                        .setNewsTypeId("95")
                        .setRedirectScreen("screen.news.detail")
                        .setQuestionInfo(postObj)
                        .setQuestionId(postObj.getPostId())
                        .setQuestionTitle(postObj.getTitle())
                        .hideImageOption(true)
                        .build(activity);
                activity.startActivityForResult(answersIntent, 14);
                activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);

            }
        });

        likes_comments_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.getInstance().logEvent("trk_message", bundle);
                Intent answersIntent = CommentsDisplayActivity.IntentBuilder.getBuilder()
                        .setNewsTypeId("95")
                        .setRedirectScreen("screen.news.detail")
                        .setQuestionInfo(postObj)
                        .setQuestionId(postObj.getPostId())
                        .setQuestionTitle(postObj.getTitle())
                        .hideImageOption(true)
                        .build(activity);
                activity.startActivityForResult(answersIntent, 14);
                activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);

            }
        });

        /* ----- share click---- */
        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialogOpen = true;
                shareArticle(position);
            }
        });


        /* ----- Whats APP share click----*/
        post_whatsapp_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialogOpen = true;
                shareArticle(position);
            }
        });

        // activity must be an AppCompatActivity, or this cast throws when the menu is tapped.
        moreOptionsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardBottomSheetDialogue cardBottomSheetFragment = new CardBottomSheetDialogue(activity, postObj, newsItemClickListener,
                        pageName, position);
                cardBottomSheetFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(),
                        "Bottom Sheet Dialog Fragment");
            }
        });

        // The bucket number and title are added only when they are non-empty. The opening
        // animation is skipped on devices where Util.isNotchDevice returns true.
        moreSourcesLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BucketNumActivity.class);
                if (!TextUtils.isEmpty(postObj.getBucketNum())) {
                    intent.putExtra("bucket.number", postObj.getBucketNum());
                }
                if (!TextUtils.isEmpty(postObj.getTitle())) {
                    intent.putExtra("key.title", postObj.getTitle().toString());
                }
                intent.putExtra("type", true);
                intent.putExtra("source.page", pageName);
                activity.startActivity(intent);
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }

            }
        });

        // Looks for the video path first in the local upload table, keyed by post id. If none is
        // found and the post link does not start with "http", the link itself is used as the path,
        // for example a "/storage/..." file. A null link throws inside the try, and the exception
        // is only printed.
        postRetryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Gson gson = new Gson();
                    String postJson = gson.toJson(postObj);
                    String filePath = null;
                    NavDBProvider navDBProvider = new NavDBProvider();
                    HashMap<String, String> videoUploadHashMap = navDBProvider.videoUploadData(postObj.getPostId());
                    if (videoUploadHashMap != null) {
                        filePath = videoUploadHashMap.get(NavDBProvider.VIDEO_FILE_PATH);
                    }

                    if (TextUtils.isEmpty(filePath) && !postObj.getLink().startsWith("http")) {
                        filePath = postObj.getLink();
                    }

                    if (!TextUtils.isEmpty(filePath)) {
                        postRetryText.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getString(R.string.video_uploading), Toast.LENGTH_SHORT).show();
                        // The work Data carries the post as Gson JSON, the file path and a retry
                        // flag. The retry link is hidden at once so it cannot be tapped again
                        // while the job starts.
                        Data.Builder builder = new Data.Builder();
                        builder.putString("post.object", postJson);
                        builder.putString("file.path", filePath);
                        builder.putBoolean("retry.video.upload", true);
                        VideoUploadJob videoUploadJob = new VideoUploadJob();
                        videoUploadJob.startWork(activity, builder);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.video_unavailable), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Duplicates that share this post's id are dropped; if the post id is null, all of them are
     * dropped. Up to five logos are shown, then a "+N" badge for the rest. For example, eight
     * other duplicates give five logos and "+3". The footer becomes visible whenever the duplicate
     * list is non-empty, even if every entry was dropped.
     */
    private void setDuplicateChannelLogos(final int position) {
        channelLogosView.removeAllViews();
        if (postObj != null && !CollectionUtils.isEmpty(postObj.getDuplicates()) && !hasPageWithDuplicatePosts(pageName)) {
            List<DuplicatePost> reversedList = new ArrayList<>();
            for (DuplicatePost dp : postObj.getDuplicates()) {
                if (postObj.getPostId() != null && !postObj.getPostId().equals(dp.getPostId())) {
                    reversedList.add(dp);
                }
            }
            int i = 0;
            for (DuplicatePost dp : reversedList) {
                if (postObj.getPostId() != null && !postObj.getPostId().equals(dp.getPostId())) {
                    NewCircularImageView imageView = new NewCircularImageView(activity);
                    getUnSelectedLayoutParms(imageView);
                    String imageUrl = dp.getChannelImageUrl();
                    // The navigation post carries only the duplicate's id, so the next screen has
                    // to load the rest.
                    final CommunityPost navigationPost = new CommunityPost();
                    navigationPost.setPostId(dp.getPostId());
                    ImageLoader.getInstance().displayImage(imageUrl != null ? imageUrl : "", imageView, Utils.getDisplayImageOptionsLite());
                    channelLogosView.addView(imageView);
                    // tmp is the logo's index among the shown logos, and it is passed to Navigator
                    // as the position. The card's list position goes only to the click listener.
                    final int tmp = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (newsItemClickListener != null)
                                newsItemClickListener.onItemClicked(position, "duplicates");

                            new Navigator(activity, navigationPost, tmp, pageName, screenLocation, CardType.BASIC, false, 0, null, "list")
                                    .setItemView(true).setContentParams(getContentParams()).navigate();

                        }
                    });
                    i++;
                    // Stops after the fifth logo. Any logos still left are counted into the badge
                    // below.
                    if (i >= 5) {
                        break;
                    }
                }
            }

            // More duplicates remain than logos were added. The badge shows how many, for example
            // 7 remaining minus 5 shown gives "+2".
            if (reversedList.size() > i) {
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView text = new TextView(activity);
                getSelectedLayoutTextParms(text, reversedList.size() - i);

                // Borderless ripple background for the remaining-count badge.
                int[] attrs = {R.attr.selectableItemBackgroundBorderless};
                TypedArray typedArray = activity.obtainStyledAttributes(attrs);
                int backgroundResource = typedArray.getResourceId(0, 0);
                linearLayout.setBackgroundResource(backgroundResource);
                // The TypedArray is recycled only after its resource id has been read, because it
                // must not be used after recycle.
                typedArray.recycle();

                linearLayout.addView(text);
                channelLogosView.addView(linearLayout);
            }
            moreSourcesLayoutView.setVisibility(View.VISIBLE);
        } else {
            moreSourcesLayoutView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the "bucket" page suppresses the duplicate logos and the footer.
     */
    private boolean hasPageWithDuplicatePosts(String pageName) {
        if ("bucket".equals(pageName)) {
            return true;
        }
        return false;
    }

    /**
     * Each logo is a square whose side is the logo-height dimension. The right margin is that
     * dimension in pixels divided by density; at density 2, a 16 px value gives 8. The
     * "UNSELECTED" tag and the light-grey one-pixel border mark the default state.
     */
    private void getUnSelectedLayoutParms(NewCircularImageView duplicateChannelLogo) {
        float horizontalSpace = activity.getResources().getDimension(R.dimen.detailchanl_leftmargin);
        int spaceInDip = (int) (horizontalSpace / activity.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.duplicate_channel_logo_height), (int) activity.getResources().getDimension(R.dimen.duplicate_channel_logo_height));
        params.setMargins(2, 0, spaceInDip, 0);
        duplicateChannelLogo.setLayoutParams(params);
        duplicateChannelLogo.setTag("UNSELECTED");
        duplicateChannelLogo.setBorderWidth(1);
        duplicateChannelLogo.setBorderColor(Color.LTGRAY);
        duplicateChannelLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        duplicateChannelLogo.requestLayout();

    }

    /**
     * Builds the circular "+N" badge at the same size as a logo, with the remaining count as its
     * text.
     */
    private void getSelectedLayoutTextParms(TextView text, int i) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.duplicate_channel_logo_height), (int) activity.getResources().getDimension(R.dimen.duplicate_channel_logo_height));
        params.setMargins(2, 0, 2, 0);
        text.setLayoutParams(params);
        text.setBackgroundResource(R.drawable.issues_circle_background);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activity.getResources().getDimension(R.dimen.postcount));
        TypefaceUtils.setFontRegular(text, activity, "1");
        text.setText("+" + String.valueOf(i));
        text.setPadding(2, 2, 2, 2);
        text.setTextColor(text.getResources().getColor(R.color.red_color));
        text.requestLayout();

    }

    public List<String> getContentParams() {
        return contentParams;
    }

    /**
     * Listeners call getContentParams() when clicked, so a list set here also applies to cards
     * that are already bound.
     */
    public void setContentParams(List<String> contentParams) {
        this.contentParams = contentParams;
    }

    /**
     * postObj and its link must be non-null. The previous card's attachments are removed first. A
     * local video with video type "0" has its type changed to "98" on the post itself, and the
     * author image is added as a preview. That makes the author's Who required here, and a later
     * bind of the same post will skip this branch.
     */
    public void setImageView(int position) {
        imageAttacthment.removeAllViews();

        List<String> imageList = Util.getImagesForLargeCard(postObj);

        /* Local videos without a video type get the author image as preview */
        if (Util.isLocalVideo(postObj.getLink()) && "0".equals(postObj.getVideoTypeId())) {
            postObj.setVideoTypeId("98");
            if (imageList == null) {
                imageList = new ArrayList<>();
            }

            imageList.add(postObj.getWho().getImageUrl());
        }
        // Several images with a type other than "98" use a grid. A post with no description gets a
        // swipeable pager; otherwise Util.getGridStyleImages lays out the images.
        if (isGridStyleImages(imageList, postObj.getNewsTypeId())) {
            if (postObj != null && TextUtils.isEmpty(postObj.getSimpleDescription())) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.gallery_viewpager, null, false);
                ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
                CircleIndicator circleIndicator = (CircleIndicator) view.findViewById(R.id.circle);
                if (!CollectionUtils.isEmpty(imageList)) {

                    // The pager height comes from the first image's URL size hint, and all pages
                    // share that height.
                    viewPager.getLayoutParams().height = (int) getImageHeight(imageList.get(0));
                    viewPager.setAdapter(new GallerySliderAdapter(activity, imageList, postObj, newsItemClickListener,
                            pageName, screenLocation));
                    circleIndicator.setViewPager(viewPager);

                    imageAttacthment.addView(view);
                }
            } else {
                Util.getGridStyleImages(imageAttacthment, postObj, activity, position, pageName);
            }

        } else if (!CollectionUtils.isEmpty(imageList)) {
            // The single-image path sizes the image from its URL, then loads it through
            // ImageLoadingTask. That task is also given the play button and both type ids.
            String imageUrl = imageList.get(0);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.community_image_items_one, null, false);
            ImageView firstImageView = (ImageView) view.findViewById(R.id.photos_firstimage);
            ImageView playImg = (ImageView) view.findViewById(R.id.imgPlayBtn);
            if (firstImageView != null) {

                firstImageView.getLayoutParams().height = (int) getImageHeight(imageUrl);

                ImageLoadingTask.ImageParams imageParams = new ImageLoadingTask.ImageParams(imageUrl, firstImageView, playImg,
                        postObj.getNewsTypeId(), postObj.getVideoTypeId());
                new ImageLoadingTask(activity).execute(imageParams);
                firstImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (newsItemClickListener != null)
                            newsItemClickListener.onItemClicked(position, null);
                        // Photo posts open full-screen at image 0 with the post and its list
                        // position; every other post navigates like a card click. The play button
                        // always navigates.
                        if (postObj != null && Utils.isPhotoView(postObj.getNewsTypeId(), postObj.getTitle())) {
                            Intent photoIntent = new Intent(activity, PhotosFullscreenActivity.class);
                            photoIntent.putExtra("page.name", pageName);
                            photoIntent.putExtra("type", "list");
                            photoIntent.putExtra("post.object", postObj);
                            photoIntent.putExtra("position.in.list", position);
                            photoIntent.putExtra("image.position", 0);
                            activity.startActivity(photoIntent);
                        } else {
                            new Navigator(activity, postObj, position, pageName, screenLocation,
                                    CardType.BASIC, false, 0, null, "list")
                                    .setContentParams(getContentParams()).navigate();
                        }
                    }
                });

            }
            playImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list")
                            .setContentParams(getContentParams()).navigate();
                }
            });
            imageAttacthment.addView(view);
        }

    }

    /**
     * Returns true only when there is more than one image and the type is not "98". For example,
     * three images with type "10" give true, one image gives false, and any count with "98" gives
     * false.
     */
    public boolean isGridStyleImages(List<String> imageList, String newsType) {
        return !"98".equals(newsType) && !CollectionUtils.isEmpty(imageList) && imageList.size() > 1;
    }


    /**
     * Returns early unless the post allows directions and the current latitude is set and not "0".
     * A post coordinate of exactly 0 also counts as unknown. getLocation() is dereferenced once
     * showDirection is true, so it must be non-null then.
     */
    public void displayDirections(CommunityPost postObj) {
        String currentLatitude = LocationResults.getInstance().getLatitude();
        String currentLongtitude = LocationResults.getInstance().getLongitude();
        if (!((postObj != null) ? postObj.isShowDirection() : false) || TextUtils.isEmpty(currentLatitude) || "0".equals(currentLatitude)) {
            return;
        }

        double postLatitude = postObj.getLocation().getLatitude();
        double postLongtitude = postObj.getLocation().getLongitude();

        if (postLatitude == 0 || postLongtitude == 0) {
            return;
        }

        Params params = new Params(Double.parseDouble(currentLatitude), Double.parseDouble(currentLongtitude),
                postLatitude, postLongtitude);
        new DistanceTask().execute(params);
    }

    /**
     * Reads a size hint after the last underscore in the URL, such as "_720x1280.jpg". A URL with
     * no underscore, or one only at index 0, an empty tail, or a tail not matching the pattern all
     * give the card_height default. So does "640x360" with no extension, because the pattern needs
     * 3 to 6 trailing characters.
     */
    public float getImageHeight(String imageUrl) {
        // The default dimension is cut to a whole number of pixels before being stored as a float.
        float height = (int) activity.getResources().getDimension(R.dimen.card_height);
        if (TextUtils.isEmpty(imageUrl)) {
            return height;
        }
        int lastIndex = imageUrl.lastIndexOf("_");
        if (lastIndex <= 0) {
            return height;
        }
        String subUrl = imageUrl.substring(lastIndex + 1);
        if (TextUtils.isEmpty(subUrl)) {
            return height;
        }
        float calculatedHeight = 0F;
        if (subUrl.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}")) {
            String[] images = subUrl.split("x");
            // An extension that contains another "x" splits into more than two parts and falls
            // back to the default height.
            if (images != null && images.length == 2) {
                // The ratio is the first number over the second: "640x360.jpg" gives 640 / 360 ≈
                // 1.78. The extension is stripped from the first non-digit onward.
                float ratio = Float.parseFloat(images[0]) / Float.parseFloat(images[1].replaceAll("\\D.*", ""));
                calculatedHeight = getRequiredHeight(ratio);
            }
        }
        // getRequiredHeight returns 0 when it cannot read the screen height, and the default
        // height is used instead.
        if (calculatedHeight == 0F) {
            return height;
        }
        return calculatedHeight;
    }

    /**
     * Returns screen width times ratio, capped at the screen height minus 75 dp taken as a share.
     * For example, a 2000 px tall screen at density 2.5 is 800 dp; (800 − 55 − 20) / 800 =
     * 0.90625, so the cap is 1812.5 px. At width 1080, a ratio of 1.78 gives 1922 px, capped to
     * 1812.5, while a ratio of 0.5625 gives 607.5.
     */
    private float getRequiredHeight(float ratio) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        // Screen sizes are reloaded from shared preferences once if they are not set. If the
        // height is still 0, this returns 0 and the caller falls back to the default.
        if (displayUtils.getHeightPx() == 0) {
            displayUtils.RefillFromSharedPreferences();
        }
        if (displayUtils.getHeightPx() == 0) {
            return 0;
        }
        float heightInDp = displayUtils.getHeightPx() / displayUtils.getScaleDensity();
        float navigationHeight = 55F;
        float tabHeight = (float) (10 * 2.0);
        float spaceInDp = (heightInDp - navigationHeight - tabHeight) / heightInDp;
        float tabHeightInPixels = displayUtils.getHeightPx() * spaceInDp;
        float imageHeight = displayUtils.getWidthPx() * ratio;
        if (imageHeight > tabHeightInPixels) {
            return tabHeightInPixels;
        }
        return imageHeight;
    }

    /**
     * Carries the two coordinate pairs into DistanceTask and brings the computed distance back on
     * the same object.
     */
    class Params {
        double currentLat = 0;
        double currentLong = 0;
        double postLat = 0;
        double postLong = 0;
        double distance = 0;

        public Params(double currentLat, double currentLong, double postLat, double postLong) {
            this.currentLat = currentLat;
            this.currentLong = currentLong;
            this.postLat = postLat;
            this.postLong = postLong;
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

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setPostLat(double postLat) {
            this.postLat = postLat;
        }

        public void setPostLong(double postLong) {
            this.postLong = postLong;
        }
    }

    /**
     * The distance is computed by Util.getDistance on the background thread. Only onPostExecute
     * touches views, on the main thread.
     */
    private class DistanceTask extends AsyncTask<Params, Void, Params> {

        @Override
        protected Params doInBackground(Params... defaultParams) {
            Params params = defaultParams[0];
            double distance = Util.getDistance(params.currentLat, params.currentLong, params.postLat, params.postLong);
            params.setDistance(distance);
            return params;
        }

        @Override
        protected void onPostExecute(final Params params) {
            // Any exception here is swallowed, and textDistance keeps its previous state.
            try {
                Double distance = params.getDistance();
                // Rounds to one decimal using US symbols, so Double.parseDouble always sees a dot.
                // For example, 3.46 becomes "3.5" and then 3.5, while 0.04 becomes 0.0 and hides
                // the view. String.format then uses the default locale, so the separator shown
                // follows the device locale.
                DecimalFormat df = new DecimalFormat("####0.0", DecimalFormatSymbols.getInstance(Locale.US));
                Double radius = Double.parseDouble(df.format(distance));
                if (radius != 0 && radius != 0 && textDistance != null) {
                    String s = String.format("%.1f", radius);
                    textDistance.setText(s + " km");
                    textDistance.setVisibility(View.VISIBLE);
                    // Tapping the distance opens a map directions URL for the post's coordinates,
                    // but only if some installed app can handle that view intent.
                    textDistance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PackageManager packageManager = activity.getPackageManager();
                            String map = "http://maps.google.com/maps?daddr=" + params.getPostLat() + "," + params.getPostLong();
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
                            if (intent1.resolveActivity(packageManager) != null) {
                                activity.startActivity(intent1);
                            }
                        }
                    });
                } else {
                    if (textDistance != null) {
                        textDistance.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        }


    }

    /**
     * Clears Glide's whole in-memory cache for the activity, not just this card's images, every
     * time a card leaves the window.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }

    private void displayTags() {
        // Old tags are removed first. An empty tag list returns right after, leaving tagsLayout's
        // visibility as it was.
        tagsLayout.removeAllViews();
        if (CollectionUtils.isEmpty(postObj.getTags())) {
            return;
        }
        // Only the first three tags in the post's list are looked at. Tags with no id or label, or
        // equal to one already kept, are skipped without widening that window. So [A, no-id, B, C]
        // shows only A and B.
        int i = 0;
        List<TagModel> tagList = new ArrayList<>();
        for (final TagModel tag : postObj.getTags()) {
            if (!TextUtils.isEmpty(tag.getId())
                    && !TextUtils.isEmpty(tag.getLabelName())
                    && !tagList.contains(tag)) {
                tagList.add(tag);
            }
            i++;
            if (i >= 3) {
                break;
            }
        }
        if (!CollectionUtils.isEmpty(tagList)) {
            tagsLayout.setVisibility(View.VISIBLE);
            for (final TagModel tag : tagList) {
                View view = LayoutInflater.from(activity).inflate(R.layout.tag_text_item, null);
                LinearLayout tagsLinearLayout = view.findViewById(R.id.tag_text_layout);
                TextView tagText = view.findViewById(R.id.locationName);
                tagText.setText(tag.getLabelName());
                tagsLinearLayout.setVisibility(View.VISIBLE);
                // Each tag click logs the tag_activity event with the page name, then opens
                // TagActivity with the tag's id, label, image and source page.
                view.setOnClickListener(new View.OnClickListener() {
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
                tagsLayout.addView(view);
            }
        }
    }

    public void showToastMsg(String msg) {
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Posts that Utils.isPostApproved rejects can be shared only when Utils.isRoleIdProfessional
     * passes. This check comes before the network check. Any exception in the share paths is
     * logged under TAG and goes no further.
     */
    public void shareArticle(int position) {
        if (!Utils.isPostApproved(postObj) && !Utils.isRoleIdProfessional()) {
            Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (postObj != null && Util.isConnectedToNetwork(activity) && shareDialogOpen) {
                shareDialogOpen = false;
                Util.sendShareEvent(postObj, pageName);
                // Type "98" with an .mp4 link is handled in three ways. A "/storage" link shows
                // the uploaded message without sharing. With network and write permission, the
                // download-or-link popup appears. Otherwise storage permission is requested.
                if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                    if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                        if (postObj.getLink().startsWith("/storage")) {
                            Toast.makeText(activity, activity.getString(R.string.post_uploaded), Toast.LENGTH_SHORT).show();
                        } else if (Util.isConnectedToNetwork(activity) && Utils.checkPermissionWriteExternalStorage(activity)) {
                            shareVideoPopup();
                        } else {
                            // Reaching this branch means either no network or no write permission.
                            // The permission is requested with REQUEST_EXTERNAL_STORAGE, and the
                            // network toast is shown only without network.
                            Utils.requestStoragePermission(activity, REQUEST_EXTERNAL_STORAGE);
                            if (!Util.isConnectedToNetwork(activity)) {
                                Toast.makeText(activity, activity.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                        new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list", true)
                                .setItemView(true).setContentParams(getContentParams()).navigate();
                    } else {
                        String articleText = null;
                        if (!TextUtils.isEmpty(postObj.getTitle())) {
                            articleText = postObj.getTitle();
                        }
                        String postId = null;
                        if (!TextUtils.isEmpty(postObj.getPostId())) {
                            postId = postObj.getPostId();
                        }
                        List<String> imageList = Util.getImagesForLargeCard(postObj);
                        String imageUrl = null;
                        if (!CollectionUtils.isEmpty(imageList)) {
                            imageUrl = imageList.get(0);
                        }
                        // For type "98" the link argument is null, and the first image fills both
                        // the image and the fifth argument.
                        new NewsShareOthers(activity, true).execute(articleText, null, imageUrl, postId, imageUrl, String.valueOf(postObj.getStatus()));
                    }

                } else {
                    if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                        new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list", true)
                                .setItemView(true).setContentParams(getContentParams()).navigate();
                    } else {
                        String articleText = null;
                        if (!TextUtils.isEmpty(postObj.getTitle())) {
                            articleText = postObj.getTitle();
                        }
                        String postId = null;
                        if (!TextUtils.isEmpty(postObj.getPostId())) {
                            postId = postObj.getPostId();
                        }
                        List<String> imageList = Util.getImagesForLargeCard(postObj);
                        String imageUrl = null;
                        if (!CollectionUtils.isEmpty(imageList)) {
                            imageUrl = imageList.get(0);
                        }
                        String pvLink = null;
                        if (!TextUtils.isEmpty(postObj.getPVLink())) {
                            pvLink = postObj.getPVLink();
                        }
                        // For other types, the post link is passed, together with the post's PV
                        // link in the fifth argument when it is non-empty.
                        new NewsShareOthers(activity, true).execute(articleText, postObj.getLink(), imageUrl, postId, pvLink, String.valueOf(postObj.getStatus()));
                    }

                }
            } else {
                String message = activity.getResources().getString(R.string.please_connect_to_network);
                showToastMsg(message);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception sharing " + e);
        }
    }

    /**
     * On Android 11 (API 30) and later, the folder comes from Utils.getAppRootDirectory, and an
     * empty result stops with an error message. Older versions use a fixed folder under external
     * storage. The file name depends only on the post id, for example "PV_VIDEO_123.mp4".
     */
    public void shareVideoPopup() {
        File localVideoPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String videoPath = Utils.getAppRootDirectory(activity, "Download Videos");
            if (TextUtils.isEmpty(videoPath)) {
                Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }
            localVideoPath = new File(videoPath);
        } else {
            localVideoPath = new File(Environment.getExternalStorageDirectory() + File.separator
                    + "LocalReporter" + File.separator + "Videos");
        }

        final String title = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
        final File destFile = new File(localVideoPath, title);
        // An existing file skips the dialog; downloadVideoAndShare then checks whether it is
        // complete. Otherwise, dialog item 0 downloads and shares, and item 1 shares the link.
        if (destFile.exists()) {
            downloadVideoAndShare(localVideoPath, title, destFile);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            final File directory = localVideoPath;
            builder.setItems(new CharSequence[]{activity.getString(R.string.download_and_share), activity.getString(R.string.share_link)},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                downloadVideoAndShare(directory, title, destFile);
                            } else {
                                shareLink();
                            }
                        }
                    });
            final AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    // The list rows may not exist yet when the dialog is shown. Any error while
                    // setting their fonts is printed, and the default font stays.
                    try {
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(0), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(1), activity);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
            alertDialog.show();
        }
    }

    /**
     * The first large-card image is used, or the post's own image URL when there is none. Chain
     * posts are shared through ShareChain with the chain id, and all others through
     * NewsShareOthers.
     */
    private void shareLink() {
        if (postObj != null) {
            if (activity != null) {
                String imageUrl = null;
                List<String> imageList = Util.getImagesForLargeCard(postObj);
                if (!CollectionUtils.isEmpty(imageList)) {
                    imageUrl = imageList.get(0);
                }

                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = postObj.getImageUrl();
                }

                if (postObj.isChain()) {
                    new ShareChain(activity).execute(postObj.getTitle(), imageUrl, postObj.getPostId(), postObj.getChainId());
                } else {
                    new NewsShareOthers(activity, true).execute(postObj.getTitle(), postObj.getLink(), imageUrl, postObj.getPostId(),
                            postObj.getPVLink(), String.valueOf(postObj.getStatus()));
                }
            }
        }
    }

    /**
     * On Android 8 (API 26) and later, getRunningServices lists only the calling app's own
     * services. That is enough here, since the service checked belongs to this app.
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
     * A missing file starts DownloadFileIntentService with the post's details and shows a long
     * progress message. An existing file is checked on a new thread. The post's title is the
     * display name, or a string resource when the title is empty.
     */
    private void downloadVideoAndShare(final File directory, final String title, final File destFile) {
        String fileName = null;
        if (!TextUtils.isEmpty(postObj.getTitle())) {
            fileName = postObj.getTitle();
        } else {
            fileName = activity.getString(R.string.pv_video_file_path);
        }
        if (!destFile.exists()) {
            Intent intent = new Intent(activity, DownloadFileIntentService.class);
            intent.putExtra("video.file.directory", directory.getAbsolutePath());
            intent.putExtra("video.end.path", title);
            intent.putExtra("video.file.name", fileName);
            intent.putExtra("video.link", postObj.getLink());
            intent.putExtra("share.pvlink", postObj.getPVLink());
            intent.putExtra("post.id", postObj.getPostId());
            intent.putExtra("chain.id", postObj.getChainId());
            intent.putExtra("key.title", postObj.getTitle());
            intent.putExtra("is.chain", postObj.isChain());
            Util.startService(activity, intent);
            Toast.makeText(activity, activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        } else {
            final String videoName = fileName;
            // The post is copied into a final local so the thread keeps working on the same post
            // even if the holder is rebound while it runs.
            final CommunityPost post = postObj;
            new Thread(new Runnable() {

                @Override
                public void run() {
                    HttpURLConnection conn = null;
                    try {
                        // Sizes are compared in whole kilobytes using integer division. For
                        // example, 5,242,880 and 5,243,000 bytes both become 5120, so the file
                        // counts as complete and is shared. An unknown Content-Length of −1
                        // becomes 0.
                        long destFileSize = new File(directory, title).length() / 1024;
                        URL url = new URL(post.getLink());
                        // The connection is wrapped by Firebase Performance. getContentLength
                        // connects and reads the response headers without the body being read
                        // here.
                        conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        long fileSize = conn.getContentLength() / 1024;
                        if (fileSize == destFileSize) {
                            Utils.shareVideo(activity, directory.getAbsolutePath(), title, post.getPVLink(), post.getPostId());
                        } else if (!isDownloadServiceRunning()) {
                            Intent intent = new Intent(activity, DownloadFileIntentService.class);
                            intent.putExtra("video.file.directory", directory.getAbsolutePath());
                            intent.putExtra("video.end.path", title);
                            intent.putExtra("video.file.name", videoName);
                            intent.putExtra("video.link", post.getLink());
                            intent.putExtra("share.pvlink", post.getPVLink());
                            intent.putExtra("post.id", post.getPostId());
                            intent.putExtra("chain.id", post.getChainId());
                            intent.putExtra("key.title", post.getTitle());
                            intent.putExtra("is.chain", post.isChain());
                            Util.startService(activity, intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The connection is closed whether the check succeeds or throws.
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }
            }).start();
        }
    }


    /*Reactions*/
    private JSONObject getReactionPayload(String postId, Who who, String reactionType) {
        // Builds the reaction body: post id, type, the current member's id, anonymous flag and
        // name when a profile exists, and the owner id when the author has one. With org.json,
        // putting a null type removes that key, so an undo is sent without "type". A JSONException
        // is printed, and whatever was filled so far is returned.
        JSONObject jsonObject = new JSONObject();
        try {
            Member member = UserSharedPref.getInstance().getMemberProfile();
            jsonObject.put("postId", postId);
            jsonObject.put("type", reactionType);
            if (member != null) {
                jsonObject.put("reactedUserId", member.getId());
                jsonObject.put("anonymous", member.isAnonymous());
                if (!TextUtils.isEmpty(member.getName())) {
                    jsonObject.put("reactedUserName", member.getName());
                }
            }
            if (who != null && !TextUtils.isEmpty(who.getId())) {
                jsonObject.put("postOwnerId", who.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The URL adds the default query parameters and the news type, then passes through
     * Util.appendApiKey. Both listeners are empty, so a failure is ignored and the local counts
     * set before sending stay as they are.
     */
    private void sendReactionRequest(JSONObject payload, String newsType) {
        String url = "https://api.news-app.example/pvrest-2/restapi/vposts/react?"
                + Util.getDefaultParamsOld()
                + "&newstypeid=" + newsType;
        url = Util.appendApiKey(url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        AppContext.getInstance().addToRequestQueue(request);
    }

    /**
     * Acts only when the first reaction has a count above 0; for example, 4 becomes 3. The
     * viewer's reaction is cleared, a You object is created first if needed, the card is redrawn,
     * and only then is the request sent.
     */
    private void decrementReactions() {
        Reaction like = Util.getFirstReaction(postObj.getReactions());
        if (like != null && like.getCount() > 0) {
            like.decrement();
            if (postObj.getYou() == null) {
                postObj.setYou(new You());
            }
            postObj.getYou().setReaction(null);
            updateReactionButton(false, like.getCount());
            updateStats();
            sendReactionRequest(getReactionPayload(postObj.getPostId(), postObj.getWho(), null), postObj.getNewsTypeId());
        }
    }

    /**
     * A post with no reactions gets a new Reaction before the increment. Repeated likes are
     * blocked only because updateReactionButton hides likeStatus after the first tap.
     */
    private void incrementReactions() {
        Reaction like = Util.getFirstReaction(postObj.getReactions());
        if (like == null) {
            like = createNewReaction();
            postObj.addReaction(like);

        }
        like.increment();
        if (postObj.getYou() == null) {
            postObj.setYou(new You());
        }
        postObj.getYou().setReaction("1");
        updateReactionButton(true, like.getCount());
        updateStats();
        sendReactionRequest(getReactionPayload(postObj.getPostId(), postObj.getWho(), "1"),
                postObj.getNewsTypeId());
    }

    private Reaction createNewReaction() {
        return new Reaction(1, 0);
    }

    /**
     * Both buttons get the same label from Util.getVoteButtonText. likeStatus adds a reaction and
     * likedStatus removes it, and each tap logs "trk_react" with the page name.
     */
    public void displayReaction() {
        if (postObj != null) {
            updateReactionButtonAndStats();
            String likeLabel = Util.getVoteButtonText(activity, 1, postObj.getGenreId(), postObj.getNewsTypeId());
            likeStatus.setText(likeLabel);
            likedStatus.setText(likeLabel);
            likeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    incrementReactions();
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);
                    AnalyticsHelper.getInstance().logEvent("trk_react", bundle);
                }
            });
            likedStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    decrementReactions();
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);
                    AnalyticsHelper.getInstance().logEvent("trk_react", bundle);
                }
            });
        }
    }

    private void updateReactionButtonAndStats() {
        // The viewer has liked the post when You.reaction equals "1". The count comes from the
        // first reaction, or 0 when there is none.
        boolean isCurrentReactionLike = (postObj.getYou() != null && "1".equals(postObj.getYou().getReaction()));
        Reaction like = Util.getFirstReaction(postObj.getReactions());
        int totalTmp = like != null ? like.getCount() : 0;
        updateReactionButton(isCurrentReactionLike, totalTmp);
        updateStats();
    }

    /**
     * Exactly one of the two buttons is visible after this call: likedStatus when the viewer has
     * liked the post, and likeStatus otherwise.
     */
    private void updateReactionButton(boolean isCurrentReactionLike, int likeCount) {
        if (isCurrentReactionLike) {
            likeStatus.setVisibility(View.GONE);
            likedStatus.setVisibility(View.VISIBLE);
        } else {
            likedStatus.setVisibility(View.GONE);
            likeStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins the view, vote and answer texts with ", ", and hides the stats line when the joined
     * text is empty. It runs after every local reaction change, so the vote count updates without
     * a server round trip.
     */
    private void updateStats() {
        String viewText = Util.getTotalViewsCount(postObj.getViews(), activity);
        String voteText = Util.getTotalVotes(activity, postObj.getReactions(), postObj.getGenreId(), postObj.getNewsTypeId());
        String answersText = Util.getAnswerText(postObj.getAnswers(), activity);
        String delimitedString = Util.getDelimitedString(new String[]{viewText, voteText, answersText}, ", ");
        if (TextUtils.isEmpty(delimitedString)) {
            likes_comments_text_view.setVisibility(View.GONE);
        } else {
            likes_comments_text_view.setText(delimitedString);
            likes_comments_text_view.setVisibility(View.VISIBLE);
        }
    }

}
