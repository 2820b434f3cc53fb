/*
 * Binds one community post into a feed card that can play its video inline, and handles the card's
 * reactions, sharing, tags, duplicate-source logos and distance label. The adapter calls bind for
 * each position, which stores the post in postObj and then runs the display methods in order;
 * every click listener and helper later reads that same postObj, so the holder acts on the post it
 * was last bound to. Inline playback goes through AutoPlayVideoBinder and the global
 * AppConstants.isPlayerStart flag, which autoPlay and the thumbnail click both check and set, and
 * onViewDetachedFromWindow unbinds the player. Reactions change the post model and the buttons
 * first, then send a Volley request whose outcome is ignored. Video sharing runs from shareArticle
 * through shareVideoPopup to downloadVideoAndShare, which either starts DownloadFileIntentService
 * or checks an existing file on a background thread.
 */
package com.miberen.local.video.videoplay;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.FragmentManager;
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.answer.CommentsDisplayActivity;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.DuplicatePost;
import com.miberen.local.video.community.model.Reaction;
import com.miberen.local.video.community.model.TagModel;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.model.You;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
import com.miberen.local.video.constants.AppConstants;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.feed.BucketNumActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.other.ShareDialogFragment;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoPlayVideoRecyclerViewHolder extends RecyclerView.ViewHolder {


    /**
     * Request code passed to Utils.requestStoragePermission when sharing a video without write
     * permission; the activity's permission callback receives this value.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 110;
    private final static String TAG = AutoPlayVideoRecyclerViewHolder.class.getSimpleName();
    public Activity activity;
    public final OnNewsItemClickListener newsItemClickListener;
    public final String pageName;
    /**
     * Passed to every Navigator this holder builds. It starts empty, and nothing in this class
     * adds to it; callers can reach it through getContentParams.
     */
    private List<String> contentParams = new ArrayList<>();
    /**
     * The most recent distance task, kept so the next displayDirections call can cancel it before
     * the recycled card shows a new post.
     */
    private DistanceTask distanceTask;
    @BindView(R.id.title)
    public TextView questionTV;
    @BindView(R.id.simple_description)
    public TextView simpleDescription;
    @BindView(R.id.community_question_header)
    public RelativeLayout itemHeader;
    @BindView(R.id.distance_text_view)
    TextView textDistance;
    @BindView(R.id.author_imageview)
    public ImageView authorImageView;
    @BindView(R.id.author_name)
    public TextView authorTextView;
    @BindView(R.id.footer_layout)
    public RelativeLayout moreSourcesLayoutView;
    @BindView(R.id.channel_logos)
    public LinearLayout channelLogosView;
    @BindView(R.id.mediaContainer)
    public FrameLayout videoContainer;
    @BindView(R.id.video_container)
    public FrameLayout videoContainer2;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.important)
    TextView importantTextView;
    @BindView(R.id.like_post)
    TextView likeStatus;
    @BindView(R.id.liked_status)
    TextView likedStatus;
    @BindView(R.id.tags_layout)
    LinearLayout tagsLayout;
    @BindView(R.id.share_whatsapp_icon)
    public TextView post_whatsapp_share;
    @BindView(R.id.post_shareing)
    public TextView post_share;
    @BindView(R.id.header)
    TextView headerTextview;
    @BindView(R.id.dummy_view)
    View headerView;
    @BindView(R.id.likes_comments_txt)
    TextView likes_comments_text_view;
    @BindView(R.id.author_designation)
    public TextView authorDesignationTextView;
    @BindView(R.id.image_attachment)
    LinearLayout imageAttacthment;
    @BindView(R.id.more_options)
    public ImageButton moreOptionsImageButton;
    @BindView(R.id.published_time_info)
    public TextView publishedInfoTextView;
    @BindView(R.id.answers_info)
    public TextView answersInfoTextView;
    // video
    public IFragmentManager fragmentManager;
    @BindView(R.id.video_thumbnail)
    public ImageView videoThumbnail;
    @BindView(R.id.ivVolumeControl)
    public ImageView volumeControl;
    @BindView(R.id.imgPlayBtn)
    public ImageView imagePlayBtn;
    /**
     * The post from the latest bind call. Every listener and helper reads this field when it runs
     * rather than capturing the post, so it must be set before any of them fire.
     */
    public CommunityPost postObj;
    private View view;
    public final String screenLocation;
    /**
     * Theme resource picked once at construction; a night-mode value of 0 selects AppMainTheme and
     * any other value the night theme.
     */
    private int resourceId;

    public AutoPlayVideoRecyclerViewHolder(View itemView, Activity context, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation, IFragmentManager fragmentManager) {
        super(itemView);
        this.view = itemView;
        this.activity = context;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        // ButterKnife fills every @BindView field here, so no view field may be touched before
        // this call.
        ButterKnife.bind(this, view);
        this.screenLocation = screenLocation;
        this.fragmentManager = fragmentManager;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
        } else {
            resourceId = R.style.AppMainThemeNight;
        }
    }

    /**
     * Starts the video inline without a tap, for the first card bound (see bind). It sizes the
     * frame tagged "tag" the same way setImageView sizes the thumbnail, then starts a player only
     * when the post has a link and no player is running yet.
     */
    private void autoPlay() {
        View videoFrame = itemView.findViewWithTag("tag");
        if (videoFrame != null) {
            if (postObj != null) {
                int defaultHeight = (int) activity.getResources().getDimension(R.dimen.card_height_video);
                // Offsets the adapter position so each card's frame gets its own id, matching the
                // id setImageView assigns to the same frame.
                videoFrame.setId(getAdapterPosition() + 12331293);
                DisplayUtils displayUtils = DisplayUtils.getInstance();
                int imgHeight = (int) getImageHeight(postObj.getImageUrl());
                double maxHeight = 0;
                // An .mp4 link may take up to 65% of the screen height, anything else up to 40%.
                if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                    maxHeight = displayUtils.getHeightPx() * 0.65;
                } else {
                    maxHeight = displayUtils.getHeightPx() * 0.4;
                }
                // The image height is capped by the screen limit but never drops below the default
                // card height. Example: default 600, image 1695, screen 1920 with .mp4 gives
                // max(600, min(1695, 1248)) = 1248.
                int height = Math.max(defaultHeight, Math.min((int) imgHeight, (int) maxHeight));
                videoFrame.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                // The global flag keeps a second card from starting its own player while one is
                // already playing.
                if (!TextUtils.isEmpty(postObj.getLink()) && !AppConstants.isPlayerStart) {
                    String videoType = "EXOPLAYER";
                    // The "99" player type is chosen only when the YouTube setting is on and the
                    // post's video type is "99"; every other case uses EXOPLAYER.
                    if (Util.isPlayWithYoutube()) {
                        if (postObj.getVideoTypeId().equals("99")) {
                            videoType = "99";
                        }
                    } else {
                        videoType = "EXOPLAYER";
                    }
                    Bundle bundle = AnalyticsUtil.getPostBundle(postObj, null, "click");
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(pageName), bundle);
                    AutoPlayVideoBinder autoPlayVideoBinder = new AutoPlayVideoBinder(activity, postObj.getLink(), height);
                    autoPlayVideoBinder.clickAction(videoFrame, fragmentManager, this, videoType);
                    // Set after clickAction so the thumbnail click handler and later autoPlay
                    // calls will not start another player.
                    AppConstants.isPlayerStart = true;
                }
            }
        }
    }

    /**
     * Used by incrementReactions when the post has no reaction entry yet; increment is then
     * applied to it as with an existing one.
     */
    private Reaction createNewReaction() {
        return new Reaction(1, 0);
    }

    /**
     * Undoes the user's like: only when the first reaction has a positive count does it lower the
     * count, clear the user's reaction and send a request. A count of 0 or no reaction leaves
     * everything unchanged and sends nothing.
     */
    private void decrementReactions() {
        Reaction reaction = Util.getFirstReaction(postObj.getReactions());
        if (reaction != null && reaction.getCount() > 0) {
            reaction.decrement();
            You you = postObj.getYou();
            // A post without a "you" record gets one so the cleared reaction is stored on the
            // model and survives a rebind.
            if (you == null) {
                you = new You();
                postObj.setYou(you);
            }
            you.setReaction(null);

            updateReactionButton(false, reaction.getCount());
            updateStats();
            // fire the reaction request
            sendReactionRequest(getReactionPayload(postObj.getPostId(), postObj.getWho(), null), postObj.getNewsTypeId());
        }
    }

    /**
     * Rebuilds the tag chips for the bound post. At most the first three tags are examined; ones
     * with an empty id or label, or equal to one already kept, are dropped but still use up a
     * slot. Example: tags A, A, B, C yield chips A and B, and C is never examined.
     */
    private void displayTags() {
        // Old chips are removed first because the holder is recycled across posts.
        tagsLayout.removeAllViews();
        if (CollectionUtils.isEmpty(postObj.getTags()))
            return;
        int count = 0;
        List<TagModel> tagModels = new ArrayList<>();
        for (TagModel model : postObj.getTags()) {
            if (!TextUtils.isEmpty(model.getId()) && !TextUtils.isEmpty(model.getLabelName()) && !tagModels.contains(model)) {
                tagModels.add(model);
            }
            count++;
            if (count >= 3) {
                break;
            }
        }
        if (!CollectionUtils.isEmpty(tagModels)) {
            tagsLayout.setVisibility(View.VISIBLE);
            for (final TagModel model : tagModels) {
                View inflateView = LayoutInflater.from(activity).inflate(R.layout.tag_text_item, null);
                LinearLayout layout = inflateView.findViewById(R.id.tag_text_layout);
                TextView textView = inflateView.findViewById(R.id.locationName);
                textView.setText(model.getLabelName());
                layout.setVisibility(View.VISIBLE);
                inflateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs a tag_activity event and opens TagActivity only when the tag has an
                        // id; the transition animation is skipped on notch devices.
                        if (model != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("origin", pageName);
                            bundle.putString("action", "click");
                            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);
                            Intent tagIntent = new Intent(activity, TagActivity.class);
                            if (!TextUtils.isEmpty(model.getId())) {
                                tagIntent.putExtra("tag.id", model.getId());
                                tagIntent.putExtra("key.title", model.getLabelName());
                                tagIntent.putExtra("image.url", model.getImageUrl());
                                tagIntent.putExtra("source.page", pageName);
                                activity.startActivity(tagIntent);
                                if (!Util.isNotchDevice(activity))
                                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        }
                    }
                });
                tagsLayout.addView(inflateView);
            }
        }
    }

    /**
     * Shares a post's video file named fileName in directory. When file does not exist, it hands
     * the whole job to DownloadFileIntentService with the post's link, ids and title, and shows a
     * progress toast. The save name is the post title, or a fixed string resource when the title
     * is empty.
     */
    private void downloadVideoAndShare(final File directory, final String fileName, File file) {
        String saveFileName = null;
        if (TextUtils.isEmpty(postObj.getTitle())) {
            saveFileName = activity.getString(R.string.pv_video_file_path);
        } else {
            saveFileName = postObj.getTitle();
        }
        if (!file.exists()) {
            Intent intent = new Intent(activity, DownloadFileIntentService.class);
            intent.putExtra("video.file.directory", directory.getAbsolutePath());
            intent.putExtra("video.end.path", fileName);
            intent.putExtra("video.file.name", saveFileName);
            intent.putExtra("video.link", postObj.getLink());
            intent.putExtra("share.pvlink", postObj.getPVLink());
            intent.putExtra("post.id", postObj.getPostId());
            intent.putExtra("chain.id", postObj.getChainId());
            intent.putExtra("key.title", postObj.getTitle());
            intent.putExtra("is.chain", postObj.isChain());
            Util.startService(activity, intent);
            Toast.makeText(activity, activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        } else {
            String finalSaveFileName = saveFileName;
            // The post is captured in a final local so the background thread keeps using this post
            // even if the holder is rebound meanwhile.
            final CommunityPost post = postObj;
            // A copy with this name already exists. This thread checks whether it is complete by
            // comparing it with the remote length, and it runs off the main thread because it
            // opens a network connection. Any exception is printed and reported with an error
            // toast, and nothing is shared and no download starts.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File file1 = new File(directory, fileName);
                        // Both sizes are compared in whole kilobytes by integer division. Example:
                        // a 5,242,880-byte file gives 5120, and a remote length of 5,242,880 also
                        // gives 5120, so the file is shared. When the server sends no length,
                        // getContentLength gives -1, which divides to 0, so only a local file
                        // under 1 KB would count as complete.
                        long filesize = file1.length() / 1024;
                        URL url = new URL(post.getLink());
                        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        int size = connection.getContentLength();
                        connection.disconnect();
                        long filelength = size / 1024;
                        if (filelength == filesize) {
                            Utils.shareVideo(activity, directory.getAbsolutePath(), fileName, post.getPVLink(), post.getPostId());
                        } else {
                            // A size mismatch restarts the download, unless the download service
                            // is already running, in which case nothing happens.
                            if (!isDownloadServiceRunning()) {
                                Intent intent = new Intent(activity, DownloadFileIntentService.class);
                                intent.putExtra("video.file.directory", directory.getAbsolutePath());
                                intent.putExtra("video.end.path", fileName);
                                intent.putExtra("video.file.name", finalSaveFileName);
                                intent.putExtra("video.link", post.getLink());
                                intent.putExtra("share.pvlink", post.getPVLink());
                                intent.putExtra("post.id", post.getPostId());
                                intent.putExtra("chain.id", post.getChainId());
                                intent.putExtra("key.title", post.getTitle());
                                intent.putExtra("is.chain", post.isChain());
                                Util.startService(activity, intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Derives a display height from a suffix in the image URL after the last underscore. Example:
     * "..._640x360.jpg" gives suffix "640x360.jpg", which matches the pattern; split on "x" gives
     * "640" and "360.jpg", the second stripped to "360", and the ratio 640/360 ≈ 1.78 goes to
     * getRequiredHeight. An empty URL, no underscore, a non-matching suffix or a zero result all
     * give the default card height.
     */
    private float getImageHeight(String imageUrl) {
        int defHeight = (int) (activity.getResources().getDimension(R.dimen.card_height_video));
        if (TextUtils.isEmpty(imageUrl))
            return defHeight;
        int index = imageUrl.lastIndexOf("_");
        if (index <= 0)
            return defHeight;
        String numberSuffix = imageUrl.substring(index + 1);

        if (TextUtils.isEmpty(numberSuffix))
            return defHeight;

        float heightBasedOnAspectRatio = 0;
        // The pattern wants two to four digits, an "x", two to four digits and three to six
        // trailing characters, so a suffix with no extension does not match.
        if (numberSuffix.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}")) {
            String[] dimensions = numberSuffix.split("x");
            if (dimensions != null && dimensions.length == 2) {
                heightBasedOnAspectRatio = getRequiredHeight((Float.parseFloat(dimensions[0]) / Float.parseFloat(dimensions[1].replaceAll("\\D.*", ""))));
            }
        }

        if (heightBasedOnAspectRatio == 0)
            return defHeight;

        return heightBasedOnAspectRatio;
    }

    /**
     * Builds the body for the react request: post id and reaction code always, the current
     * member's id, anonymity flag and non-empty name when a profile exists, and the owner's id
     * when known. A JSONException is printed and the keys added so far are still returned.
     */
    private JSONObject getReactionPayload(String postId, Who who, String reactionCode) {
        JSONObject reactionPayload = new JSONObject();
        try {
            Member member = UserSharedPref.getInstance().getMemberProfile();
            reactionPayload.put("postId", postId);
            reactionPayload.put("type", reactionCode);
            if (member != null) {
                reactionPayload.put("reactedUserId", member.getId());
                reactionPayload.put("anonymous", member.isAnonymous());
                if (!TextUtils.isEmpty(member.getName()))
                    reactionPayload.put("reactedUserName", member.getName());
            }
            if (who != null && !TextUtils.isEmpty(who.getId()))
                reactionPayload.put("postOwnerId", who.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reactionPayload;
    }

    /**
     * Returns the smaller of screen width times ratio and the screen height less 75 density-scaled
     * units, or 0 if the screen height stays unknown after refilling from preferences. Example:
     * height 1920 px, scale density 3: 1920 / 3 = 640, so 1920 × (640 − 75) / 640 = 1695; width
     * 1080 with ratio 1.78 gives about 1922, so 1695 is returned.
     */
    private float getRequiredHeight(float ratio) {

        float tempHeight = 0;
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if (displayUtils.getHeightPx() == 0) {
            displayUtils.RefillFromSharedPreferences();
        }
        if (displayUtils.getHeightPx() == 0) {
            return tempHeight;
        }

        float screenDensity = displayUtils.getHeightPx() / displayUtils.getScaleDensity();
        float availableHeight = displayUtils.getHeightPx() * ((screenDensity - 55 - 20) / screenDensity);
        tempHeight = availableHeight * 1f;
        float currentHeight = displayUtils.getWidthPx() * ratio;

        if (currentHeight > tempHeight) {
            return tempHeight;
        } else {
            return currentHeight;
        }
    }

    /**
     * Styles the "+N" chip that follows the duplicate logos: a circle sized like one logo, centred
     * red text and the count prefixed with "+".
     */
    private void getSelectedLayoutTextParms(TextView textView, int count) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.duplicate_channel_logo_height), (int) activity.getResources().getDimension(R.dimen.duplicate_channel_logo_height));

        params.setMargins(2, 0, 2, 0);
        textView.setLayoutParams(params);
        textView.setBackgroundResource(R.drawable.issues_circle_background);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activity.getResources().getDimension(R.dimen.postcount));
        TypefaceUtils.setFontRegular(textView, activity, "1");
        textView.setText("+" + count);
        textView.setPadding(2, 2, 2, 2);
        textView.setTextColor(textView.getResources().getColor(R.color.red_color));
        textView.requestLayout();

    }

    /**
     * Styles one duplicate-channel logo: a square of the logo dimension with a thin grey border,
     * tagged "UNSELECTED".
     */
    private void getUnSelectedLayoutParms(NewCircularImageView imageView) {
        int marginright = 0;
        // The right margin is the dimension in pixels divided by density, so the dp number is
        // applied as pixels. Example: 12 dp at density 3 is 36 px, divided by 3 gives a 12 px
        // margin.
        marginright = (int) (activity.getResources().getDimension(R.dimen.detailchanl_leftmargin) / activity.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.duplicate_channel_logo_height), (int) activity.getResources().getDimension(R.dimen.duplicate_channel_logo_height));

        params.setMargins(2, 0, marginright, 0);
        imageView.setLayoutParams(params);

        imageView.setTag("UNSELECTED");
        imageView.setBorderWidth(1);
        imageView.setBorderColor(Color.LTGRAY);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        imageView.requestLayout();
    }

    /**
     * Only the "bucket" page counts; cards on it show no duplicate-source logos.
     */
    private boolean hasPageWithDuplicatePosts(String pageName) {
        List<String> pages = Arrays.asList("bucket");
        if (pages.contains(pageName))
            return true;
        return false;
    }

    /**
     * Records the user's like: reuses the first reaction or creates and adds one, raises its
     * count, marks the user's reaction as "1", refreshes the buttons and stats, then sends the
     * request. Example: a count of 4 becomes 5. The model changes before the request, so the card
     * shows the like even if the request fails.
     */
    private void incrementReactions() {

        Reaction reaction = Util.getFirstReaction(postObj.getReactions());
        if (reaction == null) {
            reaction = createNewReaction();
            postObj.addReaction(reaction);
        }
        reaction.increment();
        You you = postObj.getYou();
        if (you == null) {
            you = new You();
            postObj.setYou(you);
        }
        you.setReaction("1");
        updateReactionButton(true, reaction.getCount());
        updateStats();
        sendReactionRequest(getReactionPayload(postObj.getPostId(), postObj.getWho(), "1"), postObj.getNewsTypeId());
    }

    private boolean isDownloadServiceRunning() {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service so the download service is not missed
        // because of a cap.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // The service is matched by its class name.
            if (DownloadFileIntentService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Grid layout applies when the post has more than one image and its news type is not "98".
     * Example: two images with type "97" use the grid, one image or type "98" uses the single
     * thumbnail.
     */
    private boolean isGridStyleImages(List<String> images, String newsTypeId) {
        return !"98".equals(newsTypeId) && !CollectionUtils.isEmpty(images) && images.size() > 1;
    }

    /**
     * Posts the reaction payload through the shared Volley queue. Both listeners are empty, so
     * neither a response nor an error changes the model or the buttons, which were already updated
     * by the caller.
     */
    private void sendReactionRequest(JSONObject payload, String newsTypeId) {

        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/vposts/react?" + Util.getDefaultParamsOld() + "&newstypeid=" + newsTypeId);
        JsonObjectRequest reactRequest = new JsonObjectRequest(Request.Method.POST, url, payload, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        AppContext.getInstance().addToRequestQueue(reactRequest);
    }

    /**
     * Shows logos of other sources carrying the same story, plus a "+N" chip for the rest, in the
     * footer. Example: 8 duplicates, one of them this post itself, leave 7; five logos are shown
     * and the chip reads "+2". The footer is hidden when there are no duplicates, the post is null
     * or the page is "bucket".
     */
    private void setDuplicateChannelLogos(int position) {
        // Cleared first because the holder is recycled; otherwise logos from a previous post would
        // remain.
        channelLogosView.removeAllViews();
        if (postObj != null
                && !CollectionUtils.isEmpty(postObj.getDuplicates())
                && !hasPageWithDuplicatePosts(pageName)) {

            List<DuplicatePost> duplicatePosts = new ArrayList<>();
            for (DuplicatePost duplicatePost : postObj.getDuplicates()) {
                // Entries with this post's own id are skipped; when this post has no id, no entry
                // is kept at all.
                if (postObj.getPostId() != null
                        && !postObj.getPostId().equals(duplicatePost.getPostId())) {
                    duplicatePosts.add(duplicatePost);
                }
            }

            int count = 0;
            for (final DuplicatePost duplicatePost : duplicatePosts) {
                if (postObj.getPostId() != null
                        && !postObj.getPostId().equals(duplicatePost.getPostId())) {
                    final NewCircularImageView imageView = new NewCircularImageView(activity);
                    getUnSelectedLayoutParms(imageView);
                    // The navigation target holds only the duplicate's post id, so Navigator
                    // receives a post carrying just that id.
                    final CommunityPost communityPost = new CommunityPost();
                    communityPost.setPostId(duplicatePost.getPostId());
                    String channelImageUrl = duplicatePost.getChannelImageUrl();
                    if (channelImageUrl == null)
                        channelImageUrl = "";
                    ImageLoader.getInstance().displayImage(channelImageUrl, imageView, Utils.getDisplayImageOptionsLite());
                    channelLogosView.addView(imageView);

                    // The index among the logos actually shown, passed to Navigator, not the index
                    // in the duplicates list.
                    final int pos = count;

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (newsItemClickListener != null)
                                newsItemClickListener.onItemClicked(position, "duplicates");
                            Navigator navigator = new Navigator(activity, communityPost, pos, pageName, screenLocation, CardType.BASIC, false, 0L, null, "list");
                            navigator.setItemView(true);
                            navigator.setContentParams(getContentParams());
                            navigator.navigate();
                        }
                    });
                    count++;

                    if (count >= 5)
                        break;
                }
            }

            // Only when some duplicates were left out after the five-logo cap is the remainder
            // chip added.
            if (duplicatePosts.size() > count) {
                LinearLayout layout = new LinearLayout(activity);
                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView textView = new TextView(activity);
                getSelectedLayoutTextParms(textView, (duplicatePosts.size() - count));
                int[] attrs = new int[]{R.attr.selectableItemBackgroundBorderless};
                // The borderless ripple is read from the theme attribute; the TypedArray is
                // recycled once the resource id is taken.
                TypedArray typedArray = activity.obtainStyledAttributes(attrs);
                int backgroundResource = typedArray.getResourceId(0, 0);
                layout.setBackgroundResource(backgroundResource);
                typedArray.recycle();
                layout.addView(textView);
                channelLogosView.addView(layout);
            }

            moreSourcesLayoutView.setVisibility(View.VISIBLE);
        } else
            moreSourcesLayoutView.setVisibility(View.GONE);
    }

    /**
     * Handles both share buttons. Unapproved posts can be shared only by professional users;
     * others get a toast. With a network connection, three cases follow: a post that is not an
     * .mp4 and has no title or has type "96" is shared through NewsShareOthers with the post id in
     * place of a link; an .mp4 goes through the video path; anything else opens
     * ShareDialogFragment. Any exception is logged and nothing else happens.
     */
    private void shareArticle(final int position) {

        if (!Utils.isPostApproved(postObj) && !Utils.isRoleIdProfessional()) {
            Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
        } else {
            try {
                if (Util.isConnectedToNetwork(activity)) {

                    if (postObj != null
                            && (TextUtils.isEmpty(postObj.getLink()) || !postObj.getLink().endsWith(".mp4"))
                            && (TextUtils.isEmpty(postObj.getTitle())
                            || "96".equals(postObj.getNewsTypeId()))) {

                        String title = null;
                        if (!TextUtils.isEmpty(postObj.getTitle()))
                            title = postObj.getTitle();
                        String url = null;
                        String link = null;

                        if (!TextUtils.isEmpty(postObj.getPostId()))
                            url = postObj.getPostId();

                        List<String> images = Util.getImagesForLargeCard(postObj);
                        String imageUrl = null;
                        if (!CollectionUtils.isEmpty(images)) {
                            imageUrl = images.get(0);
                        }

                        NewsShareOthers newsShareOthers = new NewsShareOthers(activity, true);
                        newsShareOthers.execute(title, link, imageUrl, url, imageUrl, String.valueOf(postObj.getStatus()));

                    } else if (postObj != null && !TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {

                        // A link under "/storage" is a local file, so only the post_uploaded
                        // message is shown and nothing is shared.
                        if (postObj.getLink().startsWith("/storage")) {
                            Toast.makeText(activity, activity.getString(R.string.post_uploaded), Toast.LENGTH_SHORT).show();
                        } else {
                            // Both network and write permission are needed to download. If either
                            // is missing, permission is requested, and the network toast is shown
                            // when the network is down.
                            if (Util.isConnectedToNetwork(activity) && Utils.checkPermissionWriteExternalStorage(activity)) {
                                shareVideoPopup();
                            } else {
                                Utils.requestStoragePermission(activity, REQUEST_EXTERNAL_STORAGE);
                                if (!Util.isConnectedToNetwork(activity)) {
                                    Toast.makeText(activity, activity.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        ShareDialogFragment newFragment = new ShareDialogFragment("community", pageName);
                        newFragment.setStyle(android.R.style.Theme_Black_NoTitleBar, android.R.style.Theme_Black_NoTitleBar);
                        Bundle shareItemBundle = new Bundle();
                        shareItemBundle.putString("post.id", postObj.getPostId());
                        if (postObj.getImageUrlMedium() != null && postObj.getImageUrlMedium().size() > 0) {
                            shareItemBundle.putString("image.url", postObj.getImageUrlMedium().get(0));
                        }
                        if (postObj.getWho() != null) {
                            shareItemBundle.putString("channel", postObj.getWho().getName());
                        }
                        shareItemBundle.putString("title", postObj.getTitle());
                        newFragment.setArguments(shareItemBundle);
                        // Uses the platform FragmentManager from the activity, not the
                        // IFragmentManager field.
                        FragmentManager fragmentManager = activity.getFragmentManager();
                        newFragment.show(fragmentManager, "share");
                    }
                } else {
                    showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
                }

            } catch (Exception e) {
                Log.e(TAG, "Exception sharing " + e);
            }
        }
    }

    /**
     * Shares the post's link and title through NewsShareOthers, using the first large-card image
     * or, if none, the post's own image URL; does nothing when the post or activity is null.
     */
    private void shareLink() {
        if (postObj != null && activity != null) {
            List<String> images = Util.getImagesForLargeCard(postObj);
            String imageUrl = null;
            if (!CollectionUtils.isEmpty(images)) {
                imageUrl = images.get(0);
            }
            if (TextUtils.isEmpty(imageUrl))
                imageUrl = postObj.getImageUrl();
            NewsShareOthers newsShareOthers = new NewsShareOthers(activity, true);
            newsShareOthers.execute(postObj.getTitle(), postObj.getLink(), imageUrl, postObj.getPostId(), postObj.getPVLink(), String.valueOf(postObj.getStatus()));
        }
    }

    /**
     * Shows exactly one of the two buttons: the liked one when selected, the plain one otherwise.
     * The count argument does not change what is displayed.
     */
    private void updateReactionButton(boolean selected, int count) {
        // show the correct button
        if (selected) {
            likeStatus.setVisibility(View.GONE);
            likedStatus.setVisibility(View.VISIBLE);
        } else {
            likedStatus.setVisibility(View.GONE);
            likeStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Derives the button state from the model: selected only when the user's reaction is "1"; the
     * like count comes from the first reaction, or 0 when there is none.
     */
    private void updateReactionButtonAndStats() {
        boolean selected = false;
        if (postObj.getYou() != null && "1".equals(postObj.getYou().getReaction()))
            selected = true;

        int likes = 0;
        Reaction reaction = Util.getFirstReaction(postObj.getReactions());
        if (reaction != null) {
            likes = reaction.getCount();
        }
        updateReactionButton(selected, likes);
        updateStats();
    }

    /**
     * Joins views, votes and answers with ", " into one line and hides the line when the joined
     * text is empty.
     */
    private void updateStats() {

        String statsText = Util.getDelimitedString(new String[]{
                Util.getTotalViewsCount(postObj.getViews(), activity),
                Util.getTotalVotes(activity, postObj.getReactions(), postObj.getGenreId(), postObj.getNewsTypeId()),
                Util.getAnswerText(postObj.getAnswers(), activity)
        }, ", ");

        if (TextUtils.isEmpty(statsText))
            likes_comments_text_view.setVisibility(View.GONE);
        else {
            likes_comments_text_view.setText(statsText);
            likes_comments_text_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the whole card for one post. postObj is set first because every display method and
     * listener reads it. The order matters at the end: duplicate logos and tags are built, then
     * the first card may start playing, and the static first-bind flag is cleared after any bind
     * so only one card autoplays.
     */
    public void bind(CommunityPost postObj, int position, int mari, int col) {

        this.postObj = postObj;
        // The holder is stored as the item view's tag so code holding only the view can get back
        // to this holder.
        view.setTag(this);


        // Only one of the two share buttons is made visible here, chosen by whether that messaging
        // package is installed.
        if (Util.appInstalledOrNot("com.whatsapp", activity)) {
            post_whatsapp_share.setVisibility(View.VISIBLE);
        } else {
            post_share.setVisibility(View.VISIBLE);
        }

        String newsTypeId = null;
        if (postObj != null && !TextUtils.isEmpty(postObj.getNewsTypeId())) {
            newsTypeId = String.valueOf(postObj.getNewsTypeId());
        }

        String langid = Util.resolveLanguageId(String.valueOf(postObj.getLanguageId()), String.valueOf(postObj.getActualLanguageId()));

        displayHeaderView(postObj);
        displayDirections(postObj);
        displayTitleView(postObj.getTitle(), newsTypeId, langid);
        displayDescriptionView(postObj.getSimpleDescription(), newsTypeId, langid);
        setImageView(position);
        setOnClickListeners(position, mari);
        displayReaction();
        importantTextView.setVisibility(Util.isImportant(postObj) ? View.VISIBLE : View.GONE);

        setDuplicateChannelLogos(position);
        displayTags();

        // Only position 0, and only while the activity's first-bind flag is set, hides the
        // thumbnail and plays at once; every other card keeps its thumbnail until tapped.
        if (position == 0 && AutoPlayVideosActivity.isBoundAtFirst) {
            if (videoThumbnail != null)
                videoThumbnail.setVisibility(View.GONE);
            autoPlay();
        } else {
            if (videoThumbnail != null)
                videoThumbnail.setVisibility(View.VISIBLE);
        }
        AutoPlayVideosActivity.isBoundAtFirst = false;
    }

    /**
     * Shows the description only for news type "99" with non-empty text, in the description font
     * for the language; otherwise hides it.
     */
    public void displayDescriptionView(String description, String newsTypeId, String langid) {
        if (!TextUtils.isEmpty(description) && "99".equals(newsTypeId)) {
            AppContext.getInstance().setDescriptionFont(simpleDescription, langid);
            String channelName = description;
            simpleDescription.setText(channelName);
            simpleDescription.setVisibility(View.VISIBLE);
        } else {
            simpleDescription.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the distance label, cancels any earlier task, then starts a background distance
     * calculation when the post asks for directions. A post whose latitude or longitude is exactly
     * 0.0 gets no task, so its label stays hidden.
     */
    public void displayDirections(CommunityPost postData) {
        String cur_lat = LocationResults.getInstance().getLatitude();
        String cur_long = LocationResults.getInstance().getLongitude();
        double post_lat = 0.0, post_long = 0.0;

        boolean showDirection = false;
        // Cancelling with false lets a running calculation finish, but AsyncTask then skips
        // onPostExecute, so an old result cannot fill this recycled card.
        if (distanceTask != null) distanceTask.cancel(false);
        distanceTask = null;
        if (textDistance != null) textDistance.setVisibility(View.GONE);
        if (postData != null)
            showDirection = postData.isShowDirection();

        // A distance is computed only if the post asks for directions and has a location, and a
        // current latitude exists that is neither empty nor "0".
        if (showDirection && postData.getLocation() != null && !TextUtils.isEmpty(cur_lat) && !("0").equals(cur_lat)) {
            post_lat = postData.getLocation().getLatitude();
            post_long = postData.getLocation().getLongitude();
            if (post_lat != 0.0 && post_long != 0.0) {
                Params param = new Params(Double.parseDouble(cur_lat), Double.parseDouble(cur_long), post_lat, post_long);
                distanceTask = new AutoPlayVideoRecyclerViewHolder.DistanceTask();
                distanceTask.execute(param);
            }
        }
    }

    /**
     * Fills the author row, the status header and the published-info line. The author fields are
     * reset first because the holder is recycled. A missing author leaves the default image, empty
     * name and no click handlers.
     */
    public void displayHeaderView(final CommunityPost postData) {
        Who who = postData.getWho();

        authorTextView.setText("");
        authorDesignationTextView.setText("");
        authorImageView.setImageResource(R.drawable.default_profile_image);

        if (who != null) {
            // author name
            if (TextUtils.isEmpty(who.getName())) who.setName("Popular");
            if (!TextUtils.isEmpty(who.getName())) {
                String authorName = who.getName();
                // Capitalises the first letter. Example: "abc" becomes "Abc".
                char firstCharacter = authorName.charAt(0);
                firstCharacter = Character.toUpperCase(firstCharacter);
                authorName = firstCharacter + authorName.substring(1);
                authorTextView.setText(authorName);
                authorTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.startUserActivity(activity, postData);
                    }
                });
            }

            // Anonymous authors get a fixed anonymous image and no designation, and no image is
            // loaded for them.
            if (!who.isAnonymous()) {
                // author designation
                if (!TextUtils.isEmpty(who.getRole())) {
                    authorDesignationTextView.setText(who.getRole());
                    authorDesignationTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.startUserActivity(activity, postData);
                        }
                    });
                }

                // thumbnail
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
                public void onClick(View v) {
                    Utils.startUserActivity(activity, postData);
                }
            });
        }

        // Status is read only when the current user owns the post; for anyone else it stays -1 and
        // the label rules below apply. Status 1 shows post_uploaded and 0 shows post_saved_draft.
        int status = -1;
        if (who != null && Util.isOwner(who.getId())) {
            status = postData.getStatus();
        }
        if (status == 1) {
            headerTextview.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            headerTextview.setText(activity.getString(R.string.post_uploaded));
        } else if (status == 0) {
            headerTextview.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            headerTextview.setText(activity.getString(R.string.post_saved_draft));
        } else if (TextUtils.isEmpty(postData.getLabel()) || "popular".equals(pageName)) {
            headerTextview.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
        } else {
            headerTextview.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            headerTextview.setText(Util.getLanguageTranslation(activity));
        }

        String locationName = "";
        if (postData.getLocation() != null) {
            locationName = postData.getLocation().getName();
        }
        // Time, location name and second label are joined with a bullet; the time part is empty
        // when the post hides its time.
        String publishedHeader = Util.getDelimitedString(new String[]{
                (postData.isHideTime() ? "" : Util.twoDatesBetweenTime(postData.getPublishedDate(), activity)),
                locationName,
                (!TextUtils.isEmpty(postData.getLabel2()) ? postData.getLabel2() : ""),
        }, String.format(" %s ", activity.getString(R.string.bullet)));
        publishedInfoTextView.setText(publishedHeader);

        // Hidden when the joined text is empty, so an empty row takes no space.
        publishedInfoTextView.setVisibility(TextUtils.isEmpty(publishedInfoTextView.getText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Refreshes the like buttons and stats, then gives both buttons the same text and wires the
     * plain one to add a like and the liked one to remove it. Each tap also logs a trk_react event
     * with the page name.
     */
    public void displayReaction() {

        if (postObj != null) {

            updateReactionButtonAndStats();

            // show the text
            String text = Util.getVoteButtonText(activity, 1, postObj.getGenreId(), postObj.getNewsTypeId());
            likeStatus.setText(text);

            likeStatus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    incrementReactions();
                    Bundle dataBundle = new Bundle();
                    dataBundle.putString("origin", pageName);
                    AnalyticsHelper.getInstance().logEvent("trk_react", dataBundle);
                }
            });

            likedStatus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    decrementReactions();
                    Bundle dataBundle = new Bundle();
                    dataBundle.putString("origin", pageName);
                    AnalyticsHelper.getInstance().logEvent("trk_react", dataBundle);
                }
            });

            likedStatus.setText(text);
        }
    }

    /**
     * Hides the title when empty. Types "99" and "98" use the semi-bold title font, all others the
     * description font, chosen by language.
     */
    public void displayTitleView(final String title, final String newsTypeId, final String langid) {
        if (!TextUtils.isEmpty(title)) {
            if (!"99".equals(newsTypeId) && !"98".equals(newsTypeId)) {
                AppContext.getInstance().setDescriptionFont(questionTV, langid);
            } else {
                AppContext.getInstance().setSemiBoldTitleFont(questionTV, langid);
            }
            questionTV.setText(title);
            questionTV.setVisibility(View.VISIBLE);
        } else {
            questionTV.setVisibility(View.GONE);
        }
    }

    public List<String> getContentParams() {
        return contentParams;
    }

    /**
     * Only swaps the fragment manager; playback is not resumed here.
     */
    public void onViewAttached(IFragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Hides the loading spinner and unbinds this card's player through a fresh AutoPlayVideoBinder
     * using the given fragment manager.
     */
    public void onViewDetachedFromWindow(IFragmentManager fragmentManager) {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        this.fragmentManager = fragmentManager;
        AutoPlayVideoBinder autoPlayVideoBinder = new AutoPlayVideoBinder(activity);
        autoPlayVideoBinder.unBind(this, fragmentManager);
    }

    /**
     * Shows the single thumbnail or the image grid for the bound post, sizes the thumbnail and
     * video frame, and wires the thumbnail tap to open, play or go full screen. Nothing is shown
     * when the single-image path has no images or no thumbnail view.
     */
    public void setImageView(final int position) {
        List<String> images = Util.getImagesForLargeCard(postObj);

        // A local video with type "0" is changed to type "98" on the model and gets the author's
        // image as its thumbnail. Because the model is changed, later binds of the same post skip
        // this step.
        if (Util.isLocalVideo(postObj.getLink()) && "0".equals(postObj.getVideoTypeId())) {
            postObj.setVideoTypeId("98");
            // local videos have no cover image, so use the author's image
            if (images == null) {
                images = new ArrayList<>();
            }
            images.add(postObj.getWho().getImageUrl());
        }
        if (!isGridStyleImages(images, postObj.getNewsTypeId())) {
            if (!CollectionUtils.isEmpty(images)) {
                String imageurl = images.get(0);
                if (videoThumbnail != null) {
                    View videoFrame = itemView.findViewWithTag("tag");

                    int defaultHeight = (int) activity.getResources().getDimension(R.dimen.card_height_video);
                    DisplayUtils displayUtils = DisplayUtils.getInstance();

                    int imgHeight = (int) getImageHeight(imageurl);
                    double maxHeight = 0;

                    if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                        maxHeight = displayUtils.getHeightPx() * 0.65;
                    } else {
                        maxHeight = displayUtils.getHeightPx() * 0.4;
                    }

                    // Same rule as in autoPlay: the image height capped at 65% of the screen for
                    // .mp4 and 40% otherwise, never below the default card height.
                    int height = Math.max(defaultHeight, Math.min((int) imgHeight, (int) maxHeight));

                    videoThumbnail.getLayoutParams().height = height;
                    // The thumbnail and play button are filled by ImageLoadingTask off the main
                    // thread.
                    ImageLoadingTask.ImageParams params = new ImageLoadingTask.ImageParams(imageurl, videoThumbnail, imagePlayBtn, postObj.getNewsTypeId(), postObj.getVideoTypeId(), true);
                    new ImageLoadingTask(activity).execute(params);


                    if (videoFrame != null) {
                        // generate new id to avoid same ids
                        videoFrame.setId(getAdapterPosition() + 12331293);
                        if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                            videoFrame.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

                        } else {
                            videoFrame.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                        }
                    }
                    imagePlayBtn.setImageResource(R.drawable.play_video_big);
                    // Add click listeners
                    videoThumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                if (newsItemClickListener != null)
                                    newsItemClickListener.onItemClicked(position, null);
                                // Non-video posts open through Navigator. A video plays inline
                                // only when a fragment manager is held and no player has started;
                                // otherwise it opens FullscreenVideoActivity. An inline candidate
                                // with an empty link does nothing.
                                if (!Util.isVideo(postObj)) {
                                    Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0L, null, "list");
                                    navigator.setItemView(true);
                                    navigator.navigate();
                                } else if (fragmentManager != null && postObj != null && !AppConstants.isPlayerStart) {
                                    if (!TextUtils.isEmpty(postObj.getLink())) {
                                        String videoType = "EXOPLAYER";
                                        if (Util.isPlayWithYoutube()) {
                                            if (postObj.getVideoTypeId().equals("99")) {
                                                videoType = "99";
                                            }
                                        } else {
                                            videoType = "EXOPLAYER";
                                        }
                                        Bundle bundle = AnalyticsUtil.getPostBundle(postObj, null, "click");
                                        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(pageName), bundle);
                                        // The inline player gets the same height the thumbnail was
                                        // given above.
                                        AutoPlayVideoBinder autoPlayVideoBinder = new AutoPlayVideoBinder(activity, postObj.getLink(), height);
                                        autoPlayVideoBinder.clickAction(view, fragmentManager, AutoPlayVideoRecyclerViewHolder.this, videoType);
                                        AppConstants.isPlayerStart = true;

                                    }
                                } else {
                                    Intent fullScreenVideoIntent = new Intent(activity, FullscreenVideoActivity.class);
                                    fullScreenVideoIntent.putExtra("video.url", postObj.getLink());
                                    activity.startActivity(fullScreenVideoIntent);
                                    if (!Util.isNotchDevice(activity))
                                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        } else {
            Util.getGridStyleImages(imageAttacthment, postObj, activity, position, pageName);
        }
    }

    /**
     * Wires the card's click targets to the bound position. The whole card and duplicate logos
     * open the post through Navigator with the content params; the answers and stats texts both
     * open CommentsDisplayActivity with request code 14; both share buttons call shareArticle.
     */
    public void setOnClickListeners(final int position, final int mari) {

        // One bundle carrying the page name is shared by both comment-opening listeners for their
        // trk_message events.
        final Bundle dataBundle = new Bundle();
        dataBundle.putString("origin", pageName);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsItemClickListener != null)
                    newsItemClickListener.onItemClicked(position, null);
                Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0L, null, "list");
                navigator.setItemView(true);
                navigator.setContentParams(getContentParams());
                navigator.navigate();

            }
        });

        answersInfoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsHelper.getInstance().logEvent("trk_message", dataBundle);
                Intent intent = CommentsDisplayActivity.IntentBuilder.getBuilder()
                        .setNewsTypeId("95")
                        .setRedirectScreen("screen.news.detail")
                        .setQuestionInfo(postObj)
                        .setQuestionId(postObj.getPostId())
                        .setQuestionTitle(postObj.getTitle())
                        .hideImageOption(true)
                        .build(activity);
                activity.startActivityForResult(intent, 14);
                activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);
            }
        });

        likes_comments_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsHelper.getInstance().logEvent("trk_message", dataBundle);
                Intent intent = CommentsDisplayActivity.IntentBuilder.getBuilder()
                        .setNewsTypeId("95")
                        .setRedirectScreen("screen.news.detail")
                        .setQuestionInfo(postObj)
                        .setQuestionId(postObj.getPostId())
                        .setQuestionTitle(postObj.getTitle())
                        .hideImageOption(true)
                        .build(activity);
                activity.startActivityForResult(intent, 14);
                activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);

            }
        });

        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(position);
            }
        });
        post_whatsapp_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(position);
            }
        });

        moreOptionsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the hosting activity to be an AppCompatActivity, since the
                // bottom sheet needs its support fragment manager.
                CardBottomSheetDialogue bottomSheetDialogue = new CardBottomSheetDialogue(activity, postObj, newsItemClickListener, pageName, position);
                bottomSheetDialogue.show(((AppCompatActivity) activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");

            }
        });

        moreSourcesLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bucket number and title are added only when non-empty; "type" is always true and
                // the page name is passed as the source.
                Intent bucketNumIntent = new Intent(activity, BucketNumActivity.class);
                if (!TextUtils.isEmpty(postObj.getBucketNum()))
                    bucketNumIntent.putExtra("bucket.number", postObj.getBucketNum());
                if (!TextUtils.isEmpty(postObj.getTitle()))
                    bucketNumIntent.putExtra("key.title", postObj.getTitle().toString());
                bucketNumIntent.putExtra("type", true);
                bucketNumIntent.putExtra("source.page", pageName);
                activity.startActivity(bucketNumIntent);
                if (!Util.isNotchDevice(activity))
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        });

    }

    /**
     * Picks the download folder and file name, then shares an existing file directly or asks the
     * user to choose between downloading the video and sharing its link. Example: post id 42 gives
     * "PV_VIDEO_42.mp4".
     */
    public void shareVideoPopup() {

        File directory;

        // On Android 11 and later the app's own root directory is used, and an empty path stops
        // with an error toast; older versions use a folder under external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String rootDirectoryPath = Utils.getAppRootDirectory(activity, "Download Videos");
            if (TextUtils.isEmpty(rootDirectoryPath)) {
                Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }
            directory = new File(rootDirectoryPath);
        } else {
            directory = new File(Environment.getExternalStorageDirectory() + File.separator + "LocalReporter" + File.separator + "Videos");
        }
        String fileName = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
        File file = new File(directory, fileName);

        // An existing file skips the dialog and goes to downloadVideoAndShare, which checks on a
        // thread whether it is complete.
        if (file.exists()) {
            downloadVideoAndShare(directory, fileName, file);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setItems(new String[]{activity.getString(R.string.download_and_share), activity.getString(R.string.share_link)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Row 0 downloads and shares the file; any other row shares the link.
                    if (which == 0) {
                        downloadVideoAndShare(directory, fileName, file);
                    } else {
                        shareLink();
                    }
                }
            });

            AlertDialog alert = builder.create();
            final AlertDialog finalAlert = alert;
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    // Sets the regular font on the two rows once the dialog shows; any exception
                    // while styling is printed and the dialog stays open.
                    try {
                        TypefaceUtils.setFontRegular(finalAlert.getListView().getChildAt(0), activity);
                        TypefaceUtils.setFontRegular(finalAlert.getListView().getChildAt(1), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            alert.show();
        }
    }

    /**
     * Shows a short toast through ToastMaster with this card's activity.
     */
    public void showToastMsg(String msg) {
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Carries both coordinate pairs into DistanceTask and the computed distance back out to
     * onPostExecute.
     */
    class Params {
        double currentLat = 0.0;
        double currentLong = 0.0;
        double postLat = 0.0;
        double postLong = 0.0;
        double distance = 0.0;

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
     * Computes the distance off the main thread and, on the main thread, shows it on the label
     * with a click that opens directions. It writes into the holder's label, which is why
     * displayDirections cancels the previous task on rebind.
     */
    private class DistanceTask extends AsyncTask<Params, Void, Params> {

        @Override
        protected Params doInBackground(Params... params) {

            Params param = params[0];
            param.setDistance(Util.getDistance(param.currentLat, param.currentLong, param.postLat, param.postLong));

            return param;
        }

        @Override
        protected void onPostExecute(Params param) {
            try {
                Double distanceKm = param.getDistance();
                // Rounds to one decimal with US symbols so the formatted text always uses "." and
                // parses back. Example: 0.04 becomes 0.0 and the label is hidden; 3.46 becomes 3.5
                // and "3.5 km" is shown.
                DecimalFormat df = new DecimalFormat("####0.0", DecimalFormatSymbols.getInstance(Locale.US));
                Double distanceKm1 = Double.parseDouble(df.format(distanceKm));

                if (distanceKm1 != null && distanceKm1 != 0.0 && distanceKm1 != 0 && textDistance != null) {
                    // String.format uses the default locale, so the label's decimal separator
                    // follows the device.
                    textDistance.setText(String.format("%.1f", distanceKm1) + " km");
                    textDistance.setVisibility(View.VISIBLE);

                    textDistance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            final PackageManager packageManager = activity.getPackageManager();
                            // The intent is started only if some installed app can handle it;
                            // otherwise the tap does nothing.
                            Intent intetc = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + param.getPostLat() + "," + param.getPostLong()));
                            if (intetc.resolveActivity(packageManager) != null) {
                                activity.startActivity(intetc);
                            }
                        }
                    });
                } else {
                    if (textDistance != null)
                        textDistance.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Any exception leaves the label as displayDirections left it, which is hidden.
                return;
            }
        }
    }
}
