/*
 * Binds a community post to one feed card: author header, owner-only upload status banner, title,
 * description and an image area that is a swipeable gallery, a grid or a single picture. bind()
 * drives everything in a fixed order (header, title, description, images, click listeners), and
 * every step reads the postObj field it stores first. Image heights come from the pixel size
 * encoded in the image link, scaled to the screen and capped. Click listeners open the voice-over
 * screen, the photo viewer or the Navigator, or re-queue a failed video upload as background work.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Data;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.home.CreateVoiceOverActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.home.views.main.viewholders.other.GallerySliderAdapter;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoupload.VideoUploadJob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ScriptCardViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "ScriptCardViewHolder";
    /**
     * Host activity given to the constructor; every click listener and Glide call uses this field,
     * not the activity argument of bind().
     */
    public Activity activity;
    public final String pageName;
    public final String screenLocation;

    /**
     * Set by bind() and read again inside the click listeners when they fire, so a click always
     * acts on the post most recently bound to this recycled holder.
     */
    public CommunityPost postObj;
    public final OnNewsItemClickListener newsItemClickListener;
    /**
     * Theme style picked once at construction from the night-mode preference; a value of 0 selects
     * the day theme.
     */
    private int resourceId;

    @BindView(R.id.author_name)
    public TextView authorTextView;
    @BindView(R.id.author_designation)
    public TextView authorDesignationTextView;
    @BindView(R.id.title)
    public TextView questionTV;
    @BindView(R.id.author_imageview)
    public ImageView authorImageView;

    @BindView(R.id.community_question_header)
    public RelativeLayout itemHeader;

    @BindView(R.id.distance_text_view)
    public TextView textDistance;
    @BindView(R.id.category_name)
    public TextView categoryName;

    @BindView(R.id.role_image)
    public ImageView roleImageView;
    @BindView(R.id.published_time_info)
    public TextView publishedInfoTextView;
    @BindView(R.id.image_attachment)
    public LinearLayout imageAttacthment;

    @BindView(R.id.create_voice_over)
    LinearLayout createVoiceOverButtonView;

    public static final int REQUEST_EXTERNAL_STORAGE = 113;

    @BindView(R.id.post_status_layout)
    public LinearLayout postStatusLayout;

    @BindView(R.id.try_again_post_text)
    public TextView postRetryText;
    @BindView(R.id.header)
    public TextView headerTextview;


    @BindView(R.id.dummy_view)
    public View headerView;
    @BindView(R.id.simple_description)
    public TextView simpleDescription;
    @BindView(R.id.verified_image)
    ImageView verifiyImage;
    @BindView(R.id.important)
    public TextView importantTextView;
    /**
     * Extra parameters handed to Navigator when the play button is tapped; the listener reads them
     * through getContentParams() at click time, so a later setContentParams() call changes what an
     * already bound card sends.
     */
    private List<String> contentParams = new ArrayList<>();

    public ScriptCardViewHolder(View itemView,
                                Activity activity,
                                String pageName,
                                OnNewsItemClickListener newsItemClickListener,
                                String screenLocation, List<String> contentParams) {
        super(itemView);
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
        } else {
            resourceId = R.style.AppMainThemeNight;
        }
        // ButterKnife must fill the @BindView fields before any method here touches a view.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
        this.contentParams = contentParams;
    }

    // Derives the image height from a "<name>_<width>x<height>.<ext>" link, falling back to the card height.
    private float getImageHeight(String link) {
        // The card height dimension is truncated to whole pixels; this is the fallback for every
        // path that cannot read a size from the link.
        float retHeight = (int) activity.getResources().getDimension(R.dimen.card_height);
        if (TextUtils.isEmpty(link)) {
            return retHeight;
        }
        int pos = link.lastIndexOf("_");
        // No underscore, or one only at index 0, means no size suffix, so the card height is
        // returned.
        if (pos <= 0) {
            return retHeight;
        }
        String format = link.substring(pos + 1);
        if (TextUtils.isEmpty(format)) {
            return retHeight;
        }
        float ratio = 0;
        // The text after the last underscore must be 2-4 digits, "x", 2-4 digits and 3-6 more
        // characters, e.g. "640x480.jpg" matches, while "640x480" (no extension) does not.
        if (format.matches("[\\d]{2,4}x[\\d]{2,4}" + "(.){3,6}")) {
            String[] dims = format.split("x");
            if (dims != null && dims.length == 2) {
                float width = Float.parseFloat(dims[0]);
                // The extension is stripped from the second part: "480.jpg" becomes "480", so
                // "640x480.jpg" gives ratio 640 / 480 ≈ 1.33.
                float height = Float.parseFloat(dims[1].replaceAll("\\D.*", ""));
                ratio = width / height;
                retHeight = getRequiredHeight(ratio);
            } else {
                retHeight = 0;
            }
        } else {
            retHeight = 0;
        }
        // Zero marks any failed parse or an unknown screen size from getRequiredHeight, and falls
        // back to the card height.
        if (retHeight == 0) {
            return (int) activity.getResources().getDimension(R.dimen.card_height);
        }
        return retHeight;
    }

    /**
     * Returns the screen width in pixels times the given ratio, capped at max_height. Example:
     * heightPx 1920 and scaleDensity 3 give half_height 640 and max_height 1920 × (640 − 75) / 640
     * ≈ 1695; widthPx 1080 and ratio 1.33 give about 1440, which is under the cap and returned.
     */
    private float getRequiredHeight(float ratio) {
        DisplayUtils instance = DisplayUtils.getInstance();
        // Screen metrics may not be loaded yet; they are refilled from shared preferences once,
        // and if still zero the caller gets 0 and uses its fallback.
        if (instance.getHeightPx() == 0)
            instance.RefillFromSharedPreferences();
        if (instance.getHeightPx() == 0) {
            return 0;
        }
        float half_height = (instance.getHeightPx() / instance.getScaleDensity());
        float max_height = instance.getHeightPx() * ((half_height - 55.0F - 20.0F) / half_height);
        float height = instance.getWidthPx() * ratio;
        if (height > max_height) {
            return max_height;

        } else
            return height;
    }

    /**
     * A post whose news type is "98" never gets the multi-image layout; any other post does only
     * when it has two or more images.
     */
    private boolean isGridStyleImages(List<String> images, String newsTypeId) {

        if ("98".equals(newsTypeId))
            return false;
        else if (!CollectionUtils.isEmpty(images) && images.size() > 1)
            return true;
        else
            return false;
    }

    public void bind(final Activity activity,
                     final CommunityPost postObj, final int position, int displayCount, final int tileSize) {
        // Stored first because the image and click-listener steps below read this field rather
        // than a parameter.
        this.postObj = postObj;

        String newsTypeId = null;
        if (postObj != null && !TextUtils.isEmpty(postObj.getNewsTypeId())) {
            newsTypeId = postObj.getNewsTypeId();
        }
        String language = null;
        if (postObj != null && !TextUtils.isEmpty(String.valueOf(postObj.getLanguageId()))) {
            language = Util.resolveLanguageId(String.valueOf(postObj.getLanguageId()), String.valueOf(postObj.getActualLanguageId()));
        }
        // The header goes first; the title and description then use the font language resolved
        // just above.
        displayHeaderView(postObj);
        displayTitleView(postObj.getTitle(), newsTypeId, language);
        displayDescriptionView(postObj.getSimpleDescription(), newsTypeId, language);

        setImageView(position);
        setOnClickListeners(position, displayCount);

        importantTextView.setVisibility(Util.isImportant(postObj) ? View.VISIBLE : View.GONE);

    }

    public void displayDescriptionView(String description, String newsTypeId, String language) {
        if (!TextUtils.isEmpty(description)) {
            AppContext.getInstance().setDescriptionFont(this.simpleDescription, language);

            this.simpleDescription.setText(Utils.setHtmlText(description));
            this.simpleDescription.setVisibility(View.VISIBLE);
        } else
            this.simpleDescription.setVisibility(View.GONE);
    }

    public void displayHeaderView(CommunityPost postObj) {
        // A blank Who stands in when the post has none, so the code below can read the author
        // without null checks.
        Who who = new Who();
        if (postObj != null && postObj.getWho() != null) {
            who = postObj.getWho();
        }
        // When the post carries a Who with an empty name, "Popular" is written into that object,
        // so the change stays on the post.
        if (TextUtils.isEmpty(who.getName())) {
            who.setName("Popular");
        }

        // Author text and image are reset first because this holder is reused for other posts and
        // would otherwise keep the previous author.
        this.authorTextView.setText("");
        this.authorDesignationTextView.setText("");
        this.authorImageView.setImageResource(R.drawable.default_profile_image);
        if (who != null) {

            if (!TextUtils.isEmpty(who.getName())) {
                String author = who.getName();
                // Capitalises only the first character, e.g. "ravi" shows as "Ravi"; the rest of
                // the name is left as is.
                author = Character.toUpperCase(author.charAt(0)) + author.substring(1);
                this.authorTextView.setText(author);
                this.authorTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.startUserActivity(activity, postObj);
                    }
                });
            }
            // Anonymous authors show no role text and get the fixed anonymous picture instead of a
            // loaded profile image.
            if (!who.isAnonymous()) {
                if (!TextUtils.isEmpty(who.getRole())) {
                    this.authorDesignationTextView.setText(who.getRole());
                    this.authorDesignationTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.startUserActivity(activity, postObj);
                        }
                    });
                }
                String url = who.getImageUrl();
                // Glide is started only while the activity is valid for it, which avoids loading
                // into a finishing or destroyed activity.
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity).load(url)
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
            // Role id "49" shows the role badge and hides the verified icon. The other branch
            // shows the verified icon for verified authors.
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
        // The status banner applies only to the viewer's own posts; for anyone else the status
        // stays -1 and only the label branch can show a banner.
        int postStatus = -1;
        if (who != null && Util.isOwner(who.getId()) && postObj != null) {
            postStatus = postObj.getStatus();
        }
        // Retry text is hidden up front so only the failed-upload branches (7, or 1 past the time
        // limit) turn it back on.
        postRetryText.setVisibility(View.GONE);
        // Status 1 counts as uploaded while the time since the published date is under the maximum
        // upload duration; past that limit it is shown as failed with a retry option.
        if (postStatus == 1) {
            long minutes = Utils.getTimeDiffInMinutes(Utils.toDate(postObj.getPublishedDate(), "yyyy-MM-dd HH:mm:ss"));


            if (minutes < Util.getMaxUploadTimeDuration()) {
                postStatusLayout.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.VISIBLE);
                headerTextview.setText(activity.getString(R.string.post_uploaded));


            } else {
                postStatusLayout.setVisibility(View.VISIBLE);
                postRetryText.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.VISIBLE);
                headerTextview.setText(activity.getString(R.string.post_failed_to_upload_video));
            }
        } else if (postStatus == 0) {
            postStatusLayout.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            headerTextview.setText(activity.getString(R.string.post_saved_draft));

        } else if (postStatus == 7) {
            postStatusLayout.setVisibility(View.VISIBLE);
            postRetryText.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            headerTextview.setText(activity.getString(R.string.post_failed_to_upload_video));
        } else if (postObj != null && !TextUtils.isEmpty(postObj.getLabel()) && !"popular".equals(pageName)) {
            postStatusLayout.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(postObj.getLabel()))
                headerTextview.setText(postObj.getLabel());

        } else {
            postStatusLayout.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);

        }


        // The info line joins time, location name, genre and second label with a bullet; a hidden
        // time or a missing label becomes an empty string.
        String strGenre = null;
        String distance = null;
        String time = null;
        String label = null;

        if (postObj != null) {
            strGenre = LabelHelper.getGenreName(String.valueOf(postObj.getGenreId()));
            String location = postObj.getLocation() == null ? "" : postObj.getLocation().getName();
            time = postObj.isHideTime() ? "" : Util.twoDatesBetweenTime(postObj.getPublishedDate(), activity);
            label = TextUtils.isEmpty(postObj.getLabel2()) ? "" : postObj.getLabel2();
            distance = location;
        }
        String bullet = activity.getString(R.string.bullet);
        String displayInfo = Util.getDelimitedString(new String[]{time, distance, strGenre, label}, " " + bullet + " ");
        this.publishedInfoTextView.setText(displayInfo);
        // Hides the info line when the joined text is empty, so no blank row is left under the
        // author.
        this.publishedInfoTextView.setVisibility(TextUtils.isEmpty(this.publishedInfoTextView.getText()) ? View.GONE : View.VISIBLE);
    }

    public void displayTitleView(String title, String newsTypeId, String language) {
        if (!TextUtils.isEmpty(title)) {
            // Types "99" and "98" and poll posts use the semi-bold title font; every other type
            // uses the description font.
            if ("99".equals(newsTypeId) || "98".equals(newsTypeId) || Util.isPoll(newsTypeId)) {
                AppContext.getInstance().setSemiBoldTitleFont(this.questionTV, language);
            } else {
                AppContext.getInstance().setDescriptionFont(this.questionTV, language);
            }
            // Title text passes through deriveTitle(), which is public and not final, so a
            // subclass can change the shown title without changing this method.
            this.questionTV.setText(deriveTitle(title));
            this.questionTV.setVisibility(View.VISIBLE);
        } else
            this.questionTV.setVisibility(View.GONE);
    }

    public List<String> getContentParams() {
        return contentParams;
    }


    /**
     * Clears Glide's whole in-memory cache for the activity, not only this card's images, each
     * time a card leaves the window.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }

    public void setContentParams(List<String> contentParams) {
        this.contentParams = contentParams;
    }

    public void setImageView(final int position) {
        // Views from the previous post are removed first, because every path below only adds
        // views.
        imageAttacthment.removeAllViews();
        // Images are taken before the local-video check below, which may add the author's picture
        // to this list.
        List<String> images = Util.getImagesForLargeCard(postObj);
        boolean isSocialVideo = Util.isLocalVideo(postObj.getLink());
        // A local video with videoTypeId "0" is rewritten to "98" on the post object itself, so a
        // later bind skips this branch. When there is an author, the author's image is added as
        // the only picture to show.
        if (isSocialVideo && "0".equals(postObj.getVideoTypeId())) {
            postObj.setVideoTypeId("98");
            if (images == null)
                images = new ArrayList<>();
            if (postObj.getWho() != null)
                images.add(postObj.getWho().getImageUrl());
        }

        // With several images, a post without a description gets a swipeable pager with a dot
        // indicator; one with a description gets the grid built by Util.getGridStyleImages.
        if (isGridStyleImages(images, postObj.getNewsTypeId())) {
            if (postObj != null && TextUtils.isEmpty(postObj.getSimpleDescription())) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View photosView = inflater.inflate(R.layout.gallery_viewpager, null, false);
                ViewPager imageViewPager = (ViewPager) photosView.findViewById(R.id.pager);
                CircleIndicator indicator = photosView.findViewById(R.id.circle);
                if (!CollectionUtils.isEmpty(images)) {
                    // The whole pager takes its height from the first image's link, so all pages
                    // share that height.
                    imageViewPager.getLayoutParams().height = (int) getImageHeight(images.get(0));
                    GallerySliderAdapter adapter = new GallerySliderAdapter(activity, images, postObj, newsItemClickListener, pageName, screenLocation);
                    imageViewPager.setAdapter(adapter);
                    indicator.setViewPager(imageViewPager);
                    imageAttacthment.addView(photosView);
                }
            } else {
                Util.getGridStyleImages(imageAttacthment, postObj, activity, position, pageName);
            }
        } else {
            // With zero images nothing is added and the attachment area stays empty.
            if (!CollectionUtils.isEmpty(images)) {
                String link = images.get(0);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View firstImageView = inflater.inflate(R.layout.community_image_items_one, null, false);
                ImageView imgView = (ImageView) firstImageView.findViewById(R.id.photos_firstimage);
                ImageView playButtonView = (ImageView) firstImageView.findViewById(R.id.imgPlayBtn);
                if (imgView != null) {
                    // The image height is fixed from the link before loading starts, so the card
                    // keeps its size while the picture is still loading.
                    imgView.getLayoutParams().height = (int) getImageHeight(link);

                    ImageLoadingTask.ImageParams imageParams = new ImageLoadingTask.ImageParams(link, imgView, playButtonView, postObj.getNewsTypeId(), postObj.getVideoTypeId());
                    // Loading runs in an ImageLoadingTask that also gets the play button and the
                    // news and video type ids.
                    new ImageLoadingTask(activity).execute(imageParams);
                    imgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (newsItemClickListener != null) {
                                newsItemClickListener.onItemClicked(position, null);
                            }
                            // A tap first notifies the list listener, then opens the full-screen
                            // photo viewer at image 0 for photo posts, or the voice-over screen
                            // for any other post.
                            if (postObj != null && Utils.isPhotoView(postObj.getNewsTypeId(), postObj.getTitle())) {
                                Intent intent = new Intent(activity, PhotosFullscreenActivity.class);
                                intent.putExtra("page.name", pageName);
                                intent.putExtra("type", "list");
                                intent.putExtra("post.object", postObj);
                                intent.putExtra("position.in.list", position);
                                intent.putExtra("image.position", 0);
                                activity.startActivity(intent);
                            } else {

                                Intent intent = new Intent(activity, CreateVoiceOverActivity.class);
                                intent.putExtra("post.id", postObj.getPostId());
                                activity.startActivity(intent);
                                if (!Util.isNotchDevice(activity)) {
                                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                }
                            }
                        }
                    });
                }

                // The play button goes through Navigator as a basic card from a list, passing the
                // content parameters read at the moment of the tap.
                playButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        new Navigator(activity, postObj, position, pageName,
                                screenLocation, CardType.BASIC, false, 0L, null, "list").setContentParams(getContentParams()).navigate();
                    }
                });

                imageAttacthment.addView(firstImageView);
            }


        }
    }


    /**
     * Every listener here captures the position given to bind(); the bundle built first is not
     * passed to any of them.
     */
    public void setOnClickListeners(final int position, int displayCount) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);

        // A tap anywhere on the card reports the position to the list listener, then opens the
        // voice-over screen with the post id and, when there is an author, the author id as
        // "channel".
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, null);
                }
                Intent intent = new Intent(activity, CreateVoiceOverActivity.class);
                intent.putExtra("post.id", postObj.getPostId());
                intent.putExtra("channel", postObj.getWho() != null ? postObj.getWho().getId() : null);
                activity.startActivity(intent);
                // The custom open and close animation is skipped on notch devices.
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }

            }
        });
        // The voice-over button opens the same screen as a card tap but does not notify the list
        // listener.
        createVoiceOverButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CreateVoiceOverActivity.class);
                intent.putExtra("post.id", postObj.getPostId());
                intent.putExtra("channel", postObj.getWho() != null ? postObj.getWho().getId() : null);
                activity.startActivity(intent);
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }

            }
        });
        postRetryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying serialises the current post to JSON and queues a fresh upload job; any
                // exception on the way shows the retry text again together with a failure toast.
                try {
                    String postString = new Gson().toJson(postObj);
                    // Stored upload data for this post id may hold the file path used earlier; a
                    // null map simply leaves the path unset.
                    HashMap<String, String> dbData = new NavDBProvider().videoUploadData(postObj.getPostId());
                    String videoPath = null;
                    if (dbData != null)
                        videoPath = dbData.get(NavDBProvider.VIDEO_FILE_PATH);
                    // Only a stored remote path is reused; otherwise fall back to the post link.
                    if (TextUtils.isEmpty(videoPath) || !videoPath.toLowerCase().startsWith("http")) {
                        videoPath = postObj.getLink();
                    }
                    // With no usable path the upload is not queued and a "video unavailable" toast
                    // is shown instead.
                    if (!TextUtils.isEmpty(videoPath)) {
                        postRetryText.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getString(R.string.video_uploading), Toast.LENGTH_SHORT).show();
                        // The work input holds the post JSON, the chosen path and a retry flag of
                        // true, and is handed to VideoUploadJob together with the activity.
                        Data.Builder builder = new Data.Builder();
                        builder.putString("post.object", postString);
                        builder.putString("file.path", videoPath);
                        builder.putBoolean("retry.video.upload", true);


                        new VideoUploadJob().startWork(activity, builder);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.video_unavailable), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    postRetryText.setVisibility(View.VISIBLE);
                    showToastMsg(activity.getString(R.string.post_failed_to_upload_video));
                }

            }
        });


    }

    /**
     * Sends a short toast through ToastMaster using this holder's activity.
     */
    public void showToastMsg(final String msg) {
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Returns the title unchanged; displayTitleView() shows whatever this returns.
     */
    public String deriveTitle(String title) {
        return title;
    }


}
