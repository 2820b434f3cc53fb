/*
 * Shows one post in a RecyclerView card and wires its actions: the card opens the teleprompter
 * editor, the voice-over button opens the teleprompter player, the retry text restarts a video
 * upload job, and the overflow menu sends a network request that marks the post done. The
 * constructor binds the views and keeps the activity, page name and listener. bind() stores the
 * post in postObj and then runs displayHeaderView, displayTitleView, displayDescriptionView,
 * setImageView and setOnClickListeners, in that order. The click handlers read postObj only when
 * they fire, so they always act on the post bound last.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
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
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.home.views.main.viewholders.other.GallerySliderAdapter;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.teleprompter.EditTeleprompterActivity;
import com.miberen.local.video.teleprompter.TeleprompterPlayActivity;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoupload.VideoUploadJob;

import java.util.ArrayList;
import org.joda.time.DateTime;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONObject;

public class TeleprompterScriptCardViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "TeleprompterScriptCardViewHolder";
    /**
     * Sent as the "origin" and "page.name" extras and to the gallery and Navigator; when it equals
     * "popular", the post's label banner is not shown.
     */
    public final String pageName;
    /**
     * May be null, and every use checks for that. It gets the card position before a navigation
     * click, and hidePost(position) after a mark-done request succeeds.
     */
    public final OnNewsItemClickListener newsItemClickListener;
    public final String screenLocation;

    @BindView(R.id.title)
    public TextView questionTV;
    @BindView(R.id.header)
    public TextView headerTextview;
    @BindView(R.id.author_imageview)
    public ImageView authorImageView;
    @BindView(R.id.role_image)
    public ImageView roleImageView;
    @BindView(R.id.verified_image)
    ImageView verifiyImage;
    @BindView(R.id.author_name)
    public TextView authorTextView;
    @BindView(R.id.author_designation)
    public TextView authorDesignationTextView;
    @BindView(R.id.published_time_info)
    public TextView publishedInfoTextView;
    @BindView(R.id.more_options)
    ImageView moreOptions;
    @BindView(R.id.image_attachment)
    public LinearLayout imageAttacthment;
    @BindView(R.id.simple_description)
    public TextView simpleDescription;
    @BindView(R.id.community_question_header)
    public RelativeLayout itemHeader;
    @BindView(R.id.post_status_layout)
    public LinearLayout postStatusLayout;
    @BindView(R.id.dummy_view)
    public View headerView;
    @BindView(R.id.category_name)
    public TextView categoryName;
    @BindView(R.id.distance_text_view)
    public TextView textDistance;
    @BindView(R.id.important)
    public TextView importantTextView;

    @BindView(R.id.try_again_post_text)
    public TextView postRetryText;

    /**
     * Replaced on every bind(); the holder is recycled, so each listener dereferences this field
     * at click time rather than capturing a post when it is set up.
     */
    public CommunityPost postObj;
    public Activity activity;
    public static final int REQUEST_EXTERNAL_STORAGE = 113;
    @BindView(R.id.create_voice_over)
    LinearLayout createVoiceOverButtonView;

    /**
     * Passed to Navigator when the video play button is tapped; the constructor and
     * setContentParams replace the list reference.
     */
    private List<String> contentParams = new ArrayList<>();

    /**
     * Group and item ids for the popup's single entry; onMenuItemClick reacts only to MENU_1_ITEM.
     */
    private static final int MENU_1_ITEM = 212;
    private static final int MENU_1 = 213;


    private int resourceId;

    public TeleprompterScriptCardViewHolder(View itemView, Activity activity
            , String pageName, OnNewsItemClickListener newsItemClickListener
            , String screenLocation, List<String> contentParams) {
        super(itemView);
        // A night-mode setting of 0 selects the day theme style, and any other value selects the
        // night style.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
        } else {
            resourceId = R.style.AppMainThemeNight;
        }
        // Fills every @BindView field from itemView, so it must run before bind() or any display
        // method touches the views.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
        this.contentParams = contentParams;
    }

    /**
     * childIndex is used both for the image click and for the mark-done position, actualChildIndex
     * is passed on to setOnClickListeners, and startPosition is not read here. displayHeaderView
     * tolerates a null post, but the title and description calls after it dereference post
     * directly.
     */
    public void bind(Activity fContext, CommunityPost post, int childIndex, int startPosition, int actualChildIndex) {

        postObj = post;
        // An empty news type id becomes null, which matches none of the type checks in
        // displayTitleView and isGridStyleImages.
        String newsTypeId = (post != null && !TextUtils.isEmpty(post.getNewsTypeId())) ? post.getNewsTypeId() : null;
        String langName = null;
        // The language name picks the font used for the title and description; it stays null when
        // there is no post.
        if (post != null && !TextUtils.isEmpty(String.valueOf(post.getLanguageId())))
            langName = Util.resolveLanguageId(String.valueOf(post.getLanguageId()), String.valueOf(post.getActualLanguageId()));
        displayHeaderView(post);

        // The overflow button is only made visible here and is never hidden in this method, so the
        // view's layout default applies for other users.
        if (Util.isCustomerOrgORCustomerRedirectOrg() || Util.amIPVTeam()) {
            moreOptions.setVisibility(View.VISIBLE);
        }


        displayTitleView(post.getTitle(), newsTypeId, langName);

        displayDescriptionView(post.getSimpleDescription(), newsTypeId, langName);

        setImageView(childIndex);

        setOnClickListeners(childIndex, actualChildIndex);

        // The "important" badge follows Util.isImportant on each bind, so a recycled card never
        // keeps a stale badge.
        importantTextView.setVisibility(Util.isImportant(post) ? View.VISIBLE : View.GONE);


    }

    /**
     * cardPosition is reported to the listener and used as the list position for mark-done;
     * actualPosition is accepted but not read.
     */
    public void setOnClickListeners(int cardPosition, int actualPosition) {

        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The listener hears about the click before the editor starts, so any tracking or
                // state change it does comes first.
                if (newsItemClickListener != null)
                    newsItemClickListener.onItemClicked(cardPosition, null);

                Intent intent = new Intent(activity, EditTeleprompterActivity.class);
                intent.putExtra("post.id", postObj.getPostId());
                intent.putExtra("post.question.info", postObj);
                // The channel extra is the author's id, or null when the post has no author.
                intent.putExtra("channel", (postObj.getWho() != null) ? postObj.getWho().getId() : null);

                activity.startActivity(intent);
                // The custom open and close animations are skipped on devices that Util treats as
                // notched.
                if (!Util.isNotchDevice(activity))
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        });
        moreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonPopupMenuOnClick(v, cardPosition);
            }
        });

        createVoiceOverButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the card click, the player gets only the post id and channel, not the
                // post object.
                Intent intent = new Intent(activity, TeleprompterPlayActivity.class);
                intent.putExtra("post.id", postObj.getPostId());
                intent.putExtra("channel", (postObj.getWho() != null) ? postObj.getWho().getId() : null);

                activity.startActivity(intent);
                if (!Util.isNotchDevice(activity))
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        });


        postRetryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The whole post is sent to the upload job as a Gson JSON string under
                    // "post.object".
                    String json = new Gson().toJson(postObj);
                    String videoFile = null;
                    // The local upload record for this post, if any, supplies the stored video
                    // file path.
                    HashMap<String, String> records = new NavDBProvider().videoUploadData(postObj.getPostId());
                    if (records != null) {
                        videoFile = records.get(NavDBProvider.VIDEO_FILE_PATH);
                    }
                    // The stored path is kept only if it starts with "http" in any case. A path
                    // such as "/storage/clip.mp4" is replaced by the post's link, and so is a
                    // missing one.
                    if (TextUtils.isEmpty(videoFile) || !videoFile.toLowerCase().startsWith("http"))
                        videoFile = postObj.getLink();

                    if (!TextUtils.isEmpty(videoFile)) {
                        // The retry text is hidden before the job starts so it cannot be tapped
                        // twice; the catch block brings it back.
                        postRetryText.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getString(R.string.video_uploading), Toast.LENGTH_SHORT).show();
                        Data.Builder builder = new Data.Builder();
                        builder.putString("post.object", json);
                        builder.putString("file.path", videoFile);
                        builder.putBoolean("retry.video.upload", true);
                        // Flags the work as a retry so the job can tell it apart from a first
                        // upload.
                        new VideoUploadJob().startWork(activity, builder);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.video_unavailable), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any failure while building or starting the job, including a null postObj,
                    // puts the retry text back and shows the upload-failed message.
                    e.printStackTrace();
                    postRetryText.setVisibility(View.VISIBLE);
                    showToastMsg(activity.getString(R.string.post_failed_to_upload_video));
                }
            }

        });
    }


    private void buttonPopupMenuOnClick(View v, int childIndex) {

        PopupMenu popup = new PopupMenu(activity, v);
        // The menu is built fresh on every tap and holds one "mark as done" entry.
        popup.getMenu().add(MENU_1, MENU_1_ITEM, 0, activity.getString(R.string.mark_as_done));
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case MENU_1_ITEM: {
                        if (postObj != null) {
                            // childIndex is the card position captured when the listeners were set
                            // up; it is later handed to hidePost on success.
                            fireMarkAsReadApi(postObj.getPostId(), childIndex);
                        }
                        break;
                    }
                }
                // Returns false for every item, including the handled one.
                return false;
            }
        });
        popup.show();
    }

    /**
     * Returns the title unchanged; displayTitleView sends every title through it before display.
     */
    public String deriveTitle(String title) {
        return title;
    }


    public void displayHeaderView(CommunityPost post) {

        // A fresh Who stands in when the post or its author is missing, so the rest of the method
        // needs no null checks on the author.
        Who who = new Who();
        if (post != null && post.getWho() != null) {
            who = post.getWho();
        }

        // An empty author name becomes "Popular". When the Who comes from the post, this changes
        // the post's own author object.
        if (TextUtils.isEmpty(who.getName()))
            who.setName("Popular");

        // The recycled card's old author text and image are cleared before the new values are
        // applied.
        authorTextView.setText("");
        authorDesignationTextView.setText("");
        authorImageView.setImageResource(R.drawable.default_profile_image);

        if (who != null) {
            if (!TextUtils.isEmpty(who.getName())) {
                String ch = who.getName();
                // Only the first character is upper-cased and the rest is kept, so "news team"
                // shows as "News team".
                String ret = Character.toUpperCase(ch.charAt(0)) + ch.substring(1);
                authorTextView.setText(ret);

                authorTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.startUserActivity(activity, post);
                    }
                });
            }
            // Anonymous authors get the anonymous image and no role text; for others, Glide loads
            // the profile URL with the default image as placeholder and error.
            if (!who.isAnonymous()) {
                if (!TextUtils.isEmpty(who.getRole())) {
                    authorDesignationTextView.setText(who.getRole());
                    authorDesignationTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.startUserActivity(activity, post);
                        }
                    });
                }
                // Glide is called only when Utils accepts the activity as a usable Glide context.
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity).load(who.getImageUrl())
                            .placeholder(R.drawable.default_profile_image)
                            .error(R.drawable.default_profile_image)
                            .into(authorImageView);
                }
            } else {
                authorImageView.setImageResource(R.drawable.img_anonymous_profile_small);
            }

            authorImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.startUserActivity(activity, post);
                }
            });
            String country = Util.getRoleImageUrl();
            // Role id "49" shows the role image from Util.getRoleImageUrl and hides the verified
            // badge; any other role hides the role image and shows the verified badge only when
            // the author is verified.
            if ("49".equalsIgnoreCase(who.getRoleId())) {
                roleImageView.setVisibility(View.VISIBLE);
                verifiyImage.setVisibility(View.GONE);
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity).load(country)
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
        // Status stays -1 unless the current user owns the post, so other users never see the
        // upload or draft banners and go straight to the label check.
        int status = -1;
        // The retry text starts hidden; only the failed-upload branches below show it again.
        postRetryText.setVisibility(View.GONE);
        if (who != null && Util.isOwner(who.getId())) {
            if (post != null) {
                status = post.getStatus();
            }
        }
        // Status 1 is judged by age. Minutes since the published date are compared with
        // Util.getMaxUploadTimeDuration(): below the limit the card reads "post uploaded", at or
        // above it the upload is treated as failed and retry is offered.
        if (status == 1) {

            String serverdate = post.getPublishedDate();
            DateTime dateCreated = Utils.toDate(serverdate, "yyyy-MM-dd HH:mm:ss");
            long duration = Utils.getTimeDiffInMinutes(dateCreated);

            if (duration < Util.getMaxUploadTimeDuration()) {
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
        } else if (post != null && !TextUtils.isEmpty(post.getLabel()) && !"popular".equals(pageName)) {
            postStatusLayout.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(post.getLabel())) {
                headerTextview.setText(post.getLabel());
            }
        } else {
            // Otherwise the banner and its header view are both hidden, so a recycled card keeps
            // no old banner.
            postStatusLayout.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
        }

        String genreName = null;
        String location = null;
        String pubTime = null;
        String label2 = null;
        if (post != null) {

            // The genre id is converted to a string for LabelHelper; a missing location gives ""
            // and hidden time gives "".
            genreName = LabelHelper.getGenreName(String.valueOf(post.getGenreId()));
            location = (post.getLocation() == null) ? "" : post.getLocation().getName();
            pubTime = post.isHideTime() ? "" : Util.twoDatesBetweenTime(post.getPublishedDate(), activity);
            label2 = (!TextUtils.isEmpty(post.getLabel2())) ? post.getLabel2() : "";

        }
        String bullet = activity.getString(R.string.bullet);
        String divider = " " + bullet + " ";
        // Joins time, location, genre and second label in that order, with the bullet string plus
        // a space on each side between them.
        String infoStr = Util.getDelimitedString(new String[]{pubTime, location, genreName, label2}, divider);

        publishedInfoTextView.setText(infoStr);
        // The info line is hidden when the joined text comes out empty.
        publishedInfoTextView.setVisibility(!TextUtils.isEmpty(publishedInfoTextView.getText()) ? View.VISIBLE : View.GONE);

    }

    public void displayTitleView(String title, String newsTypeId, String langName) {
        if (!TextUtils.isEmpty(title)) {
            // News types "99" and "98", and poll types, get the semi-bold title font; all others
            // use the description font.
            if ("99".equals(newsTypeId) || "98".equals(newsTypeId) || Util.isPoll(newsTypeId)) {
                AppContext.getInstance().setSemiBoldTitleFont(questionTV, langName);
            } else {
                AppContext.getInstance().setDescriptionFont(questionTV, langName);
            }
            questionTV.setText(deriveTitle(title));
            questionTV.setVisibility(View.VISIBLE);
        } else {
            // An empty title hides the view, so a recycled card never shows the previous title.
            questionTV.setVisibility(View.GONE);
        }
    }

    public void displayDescriptionView(String description, String newsTypeId, String langName) {
        if (!TextUtils.isEmpty(description)) {
            AppContext.getInstance().setDescriptionFont(simpleDescription, langName);
            // The description is rendered as HTML through Utils.setHtmlText, not as plain text.
            simpleDescription.setText(Utils.setHtmlText(description));
            simpleDescription.setVisibility(View.VISIBLE);
        } else {
            simpleDescription.setVisibility(View.GONE);
        }
    }

    public List<String> getContentParams() {
        return contentParams;
    }

    /**
     * True only for two or more images, and never for news type "98". A null or empty list, or one
     * image, gives false, so a three-image post of another type gives true.
     */
    private boolean isGridStyleImages(List<String> imageList, String newsTypeId) {

        boolean ret = "98".equals(newsTypeId) || CollectionUtils.isEmpty(imageList) || imageList.size() == 1 ? false : true;
        return ret;
    }


    public void setImageView(int cardPosition) {

        // Clears the previous post's attachment views, because the holder is reused for other
        // posts.
        imageAttacthment.removeAllViews();
        List<String> imageList = Util.getImagesForLargeCard(postObj);
        // A local video with videoTypeId "0" is rewritten to "98" on the shared post object, so
        // later binds of the same post skip this branch. When there is an author, the author's
        // image is added as its thumbnail.
        if (Util.isLocalVideo(postObj.getLink()) && "0".equals(postObj.getVideoTypeId())) {
            postObj.setVideoTypeId("98");
            if (imageList == null) imageList = new ArrayList<>();
            if (postObj.getWho() != null) imageList.add(postObj.getWho().getImageUrl());
        }
        // The single-image path shows only the first image and does nothing when the list is
        // empty.
        if (!isGridStyleImages(imageList, postObj.getNewsTypeId())) {
            if (!CollectionUtils.isEmpty(imageList)) {
                String imageurl1 = imageList.get(0);

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View imageViewCol = inflater.inflate(R.layout.community_image_items_one, null, false);


                ImageView imageView = imageViewCol.findViewById(R.id.photos_firstimage);
                ImageView videoPlayButton = imageViewCol.findViewById(R.id.imgPlayBtn);

                if (imageView != null) {
                    // The height comes from the size encoded in the image URL, or the card height
                    // when none is found.
                    int imgHeight = (int) getImageHeight(imageurl1);
                    imageView.getLayoutParams().height = imgHeight;

                    // load the image in the background
                    ImageLoadingTask.ImageParams params = new ImageLoadingTask.ImageParams(imageurl1, imageView, videoPlayButton, postObj.getNewsTypeId(), postObj.getVideoTypeId());

                    // The image is loaded asynchronously by ImageLoadingTask, which also gets the
                    // play button and the type ids to decide how to present it.
                    new ImageLoadingTask(activity).execute(params);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (newsItemClickListener != null)
                                newsItemClickListener.onItemClicked(cardPosition, null);

                            // Photo-type posts open the full-screen viewer at image 0 with the
                            // post and list position; any other post opens the editor like the
                            // card click does.
                            if (postObj != null && Utils.isPhotoView(postObj.getNewsTypeId(), postObj.getTitle())) {
                                Intent fullScreen = new Intent(activity, PhotosFullscreenActivity.class);
                                fullScreen.putExtra("page.name", pageName);
                                fullScreen.putExtra("type", "list");
                                fullScreen.putExtra("post.object", postObj);
                                fullScreen.putExtra("position.in.list", cardPosition);
                                fullScreen.putExtra("image.position", 0);
                                activity.startActivity(fullScreen);

                            } else {

                                Intent intent = new Intent(activity, EditTeleprompterActivity.class);
                                intent.putExtra("post.id", postObj.getPostId());
                                intent.putExtra("channel", (postObj.getWho() != null) ? postObj.getWho().getId() : null);

                                activity.startActivity(intent);
                                if (!Util.isNotchDevice(activity))
                                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        }
                    });
                }
                // The play button opens the post through Navigator as a BASIC card, passing the
                // current content params.
                videoPlayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new Navigator(activity, postObj
                                , cardPosition
                                , pageName
                                , screenLocation
                                , CardType.BASIC
                                , false, 0L, null, "list").setContentParams(getContentParams())
                                .navigate();
                    }
                });

                imageAttacthment.addView(imageViewCol);
            }

        } else {

            // Several images show as a swipeable gallery only when the post has no simple
            // description; otherwise Util lays them out as a grid.
            if (postObj != null && TextUtils.isEmpty(postObj.getSimpleDescription())) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View galleryView = inflater.inflate(R.layout.gallery_viewpager, null, false);


                ViewPager viewPager = galleryView.findViewById(R.id.pager);
                CircleIndicator indicator = galleryView.findViewById(R.id.circle);

                if (imageList != null && !CollectionUtils.isEmpty(imageList)) {
                    // The whole gallery takes the height computed from the first image's URL.
                    viewPager.getLayoutParams().height = (int) getImageHeight(imageList.get(0));
                    viewPager.setAdapter(new GallerySliderAdapter(activity, imageList, postObj, newsItemClickListener, pageName, screenLocation));
                    indicator.setViewPager(viewPager);
                    imageAttacthment.addView(galleryView);
                }

            } else {
                Util.getGridStyleImages(imageAttacthment, postObj, activity, cardPosition, pageName);
            }
        }

    }

    /**
     * Derives a display height from a "<width>x<height>" size after the last underscore in the
     * URL, falling back to the card_height dimension.
     */
    private float getImageHeight(String imgUrl) {


        float ratio = 0;
        float with = 0;
        float height = 0;

        int maxHeight = (int) activity.getResources().getDimension(R.dimen.card_height);
        if (TextUtils.isEmpty(imgUrl))
            return maxHeight;

        int startPos = imgUrl.lastIndexOf("_");
        // An underscore at index 0, or none at all, counts as no size information.
        if (startPos <= 0) return maxHeight;

        imgUrl = imgUrl.substring(startPos + 1);
        if (TextUtils.isEmpty(imgUrl)) return maxHeight;

        // file names carry the image size as "<width>x<height>.<ext>"
        String pattern = "[\\d]{2,4}x[\\d]{2,4}(.){3,6}";
        // The suffix must be 2-4 digits, "x", 2-4 digits, then 3-6 more characters. "640x480.jpg"
        // matches, while "640x480" fails because nothing follows the digits.
        boolean match = imgUrl.matches(pattern);
        if (match) {
            // For "640x480.jpg" the split gives "640" and "480.jpg"; the regex strips everything
            // from the first non-digit, leaving 480, so the ratio is 640/480 ≈ 1.333.
            String[] dim = imgUrl.split("x");
            if (dim != null && dim.length == 2) {
                with = Float.parseFloat(dim[0]);
                float h = Float.parseFloat(dim[1].replaceAll("\\D.*$", ""));
                ratio = with / h;
                height = getRequiredHeight(ratio);
            }
        }
        // A height of 0, whether from no match or from getRequiredHeight lacking screen data,
        // falls back to the card height.
        return height == 0 ? maxHeight : height;
    }

    /**
     * Returns screen width multiplied by the ratio, capped at the screen height less 75 dp, or 0
     * when the screen height is unknown.
     */
    private float getRequiredHeight(float ratio) {

        int height = 0;

        float imagH = 0;
        float convertedPixel = 0;

        DisplayUtils displayUtil = DisplayUtils.getInstance();


        // If the cached display metrics are empty, they are reloaded from shared preferences once
        // before giving up.
        if (displayUtil.getHeightPx() == 0) {
            displayUtil.RefillFromSharedPreferences();
        }
        if (displayUtil.getHeightPx() == 0) return height;

        convertedPixel = displayUtil.getHeightPx() / displayUtil.getScaleDensity();

        // 75 dp is taken off the screen height in dp. For 1920 px at density 3, that is 640 dp,
        // leaving 565 dp, which scales back to a cap of 1920 × 565/640 = 1695 px.
        float heightInDp1 = convertedPixel - 55 - 20;
        float requiredHeight = (float) ((displayUtil.getHeightPx()) * (heightInDp1 / convertedPixel));
        imagH = displayUtil.getWidthPx() * ratio;
        // With a 1080 px width and a ratio of 1.333, imagH is 1440, which is under the 1695 cap
        // and is kept.
        if (imagH > requiredHeight) imagH = requiredHeight;

        return imagH;
    }


    public void showToastMsg(String msg) {
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }


    /**
     * Glide.clearMemory empties Glide's in-memory caches for the whole app, not just this card,
     * and Glide requires it on the main thread.
     */
    public void onViewDetachedFromWindow() {

        //clearing any memory allocated by the image loader
        if (Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }

    public void setContentParams(List<String> contentParams) {
        this.contentParams = contentParams;
    }

    private void fireMarkAsReadApi(String postId, int position) {
        LoaderDialog dialog = LoaderDialog.getInstance();
        // The loader is shown before the id check, so an empty id returns with the loader still
        // up.
        dialog.showLoader(activity);
        if (TextUtils.isEmpty(postId)) return;

        String url = "https://api.example/rest-2/restapi/vposts/" + postId + "/deactivate?" + Util.getDefaultParamsOld();
        // The URL carries the default request parameters and then the API key appended by Util.
        url = Util.appendApiKey(url);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (dialog != null)
                            dialog.dismissLoader();
                        // On success the loader is dismissed and the listener removes the card at
                        // the position captured when the menu was set up.
                        if (newsItemClickListener != null)
                            newsItemClickListener.hidePost(position);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the loader is dismissed and the error is only printed; the card stays
                // in the list.
                if (dialog != null)
                    dialog.dismissLoader();
                error.printStackTrace();

            }

        });
        // The request is queued with no retry, so a single failure reaches the error listener
        // directly.
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjReq);
    }


}
