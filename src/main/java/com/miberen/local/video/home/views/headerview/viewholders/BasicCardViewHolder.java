/*
 * Renders a community post as a card in a RecyclerView: a position counter, a title, an optional
 * label and one inflated image item, plus tap and share handling. The entry point is bind, which
 * clears the image container, fills the text views, builds the image item through setImageView and
 * bindViews, installs listeners and then calls a row of empty hook methods that subclasses can
 * override along with getCardType and deriveTitle. The click lambdas read the postObj field when
 * the tap happens, so they act on whichever post was bound last. Sharing branches on network state
 * and news type id, then navigates, shares through NewsShareOthers, or takes the video path:
 * shareVideoPopup picks a target file and downloadVideoAndShare either starts
 * DownloadFileIntentService or shares a complete local copy.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.customviews.ImageViewTopCrop;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class BasicCardViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = BasicCardViewHolder.class.getSimpleName();
    /**
     * Set by bind. The listeners read this field at click time rather than capturing a post, so
     * rebinding a recycled holder changes what a later tap acts on.
     */
    public CommunityPost postObj;
    @BindView(R.id.main_title)
    TextView questionTV;
    public Activity activity;
    @BindView(R.id.image_attachment)
    LinearLayout imageAttacthment;
    /**
     * The holder handed to bind; setOnClickListeners puts the card tap listener on its itemView.
     */
    public BasicCardViewHolder viewHolder;
    @BindView(R.id.main_card_layout)
    CardView rootLayoutView;
    @BindView(R.id.genre_name)
    TextView genreName;
    @BindView(R.id.count_text_view)
    TextView countTextView;
    @BindView(R.id.share_button)
    ImageView shareButtonView;
    /**
     * Compared with "vibe" to decide whether the label is shown, and passed to Navigator and the
     * fullscreen photo intent.
     */
    public final String pageName;
    public final String screenLocation;
    public ImageLoader imageLoader;
    public final OnNewsItemClickListener newsItemClickListener;

    public BasicCardViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener onNewsItemClickListener, String location) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = onNewsItemClickListener;
        ButterKnife.bind(this, itemView);
        this.imageLoader = AppContext.getInstance().getmGlobalImageLoader();
        this.screenLocation = location;
    }

    /**
     * Steps run in a fixed order: reset the container, then the counter, title, label, image and
     * listeners, and the subclass hooks last. The counter is one-based, so index 0 with postsSize
     * 5 shows "1/5". position is only forwarded to the click listener.
     */
    public void bind(Activity activity, CommunityPost post, BasicCardViewHolder viewHolder, int index, int position, int postsSize) {
        this.postObj = post;
        this.viewHolder = viewHolder;
        // Needed because holders are recycled; without it each bind would append another image
        // item beside the previous post's.
        if (imageAttacthment != null) {
            imageAttacthment.removeAllViews();
        }
        String actualLanguageId = Util.resolveLanguageId(String.valueOf(post.getLanguageId()), String.valueOf(post.getActualLanguageId()));
        String labelsLanguageId = String.valueOf(post.getLanguageId());
        countTextView.setText((index + 1) + "/" + postsSize);
        List<String> largeCardImages = Util.getImagesForLargeCard(post);
        boolean hasImages = largeCardImages != null && !CollectionUtils.isEmpty(largeCardImages);
        displayTitleView(post.getTitle(), hasImages, actualLanguageId);
        displayLabelName(post);
        setImageView(activity, post, index, position);
        setOnClickListeners(viewHolder, index, position);
        // Hooks that run after the base card is filled; each is empty here so a subclass overrides
        // only the ones its post type needs.
        bindDefaultPollViewHolder(post, actualLanguageId);
        bindYesOrNoPollViewHolder(post, actualLanguageId);
        bindRatingViewHolder(post);
        bindAudioViewHolder(post);
        bindQuestionViewHolder(post);
        bindJobViewHolder(post);
        bindEventViewHolder(post);
    }

    public void bindYesOrNoPollViewHolder(CommunityPost post, String languageId) {
    }

    public void bindDefaultPollViewHolder(CommunityPost post, String languageId) {
    }

    public void bindRatingViewHolder(CommunityPost post) {

    }

    public void bindAudioViewHolder(CommunityPost post) {

    }

    public void bindQuestionViewHolder(CommunityPost post) {

    }

    public void bindJobViewHolder(CommunityPost post) {
    }

    public void bindEventViewHolder(CommunityPost post) {

    }


    /**
     * Hides the share button on every bind. It then loads the first large-card image, or a null
     * URL when there is none, through ImageLoadingTask together with the play button and both type
     * ids, and sets the image tap behaviour.
     */
    public void bindViews(ImageViewTopCrop imageView, final ImageViewTopCrop imageGradientView, ImageView playButton, int index, int position) {
        shareButtonView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(postObj.getTitle())) {
            // Resource id 0 clears whatever drawable a previous post left in the recycled views.
            imageView.setImageResource(0);
            imageGradientView.setImageResource(0);
        }
        List<String> imageUrls = Util.getImagesForLargeCard(postObj);
        String imgUrl = null;
        if (!CollectionUtils.isEmpty(imageUrls))
            imgUrl = imageUrls.get(0);
        ImageLoadingTask.ImageParams imageParams = new ImageLoadingTask.ImageParams(imgUrl, imageView, playButton, postObj.getNewsTypeId(), postObj.getVideoTypeId());
        new ImageLoadingTask(activity).execute(imageParams);
        // A tap first notifies the listener, then opens the fullscreen photo screen for untitled
        // posts at image 0, or navigates through Navigator for titled ones.
        imageView.setOnClickListener(v -> {
            if (newsItemClickListener != null) {
                newsItemClickListener.onItemClicked(position, null);
            }
            if (postObj != null && TextUtils.isEmpty(postObj.getTitle())) {
                Intent intent = new Intent(activity, PhotosFullscreenActivity.class);
                intent.putExtra("page.name", pageName);
                intent.putExtra("post.object", postObj);
                intent.putExtra("position.in.list", index);
                intent.putExtra("type", "slider");
                intent.putExtra("image.position", 0);
                // Sent as the enum's string form, or null if a subclass's getCardType returns
                // null.
                intent.putExtra("card.type", getCardType() != null ? getCardType().toString() : null);
                activity.startActivity(intent);
            } else {
                // Uses getCardType(), so subclasses navigate with their own type here, while the
                // card tap below always passes CardType.BASIC.
                Navigator navigator = new Navigator(activity, postObj, index, pageName, screenLocation, getCardType(), false, 0L, null, "slider");
                navigator.navigate();
            }
        });
    }

    /**
     * Overridden by subclasses to report their card type; this class reports BASIC.
     */
    public CardType getCardType() {
        return CardType.BASIC;
    }

    /**
     * Shown only when label2 is non-empty and pageName equals "vibe" ignoring case. Otherwise it
     * is hidden, so a recycled view never keeps an old label.
     */
    public void displayLabelName(CommunityPost postsObj) {
        if (postsObj != null && !TextUtils.isEmpty(postsObj.getLabel2()) && "vibe".equalsIgnoreCase(pageName)) {
            genreName.setText(postsObj.getLabel2());
            genreName.setVisibility(View.VISIBLE);
        } else {
            genreName.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty title gets its font adjusted for the language id and is passed through
     * deriveTitle before display. An empty or null title hides the view.
     */
    public void displayTitleView(String title, boolean hasImages, String languageId) {
        if (!TextUtils.isEmpty(title)) {
            TypefaceUtils.adjustFontViews(new TextView[]{questionTV}, languageId);
            title = this.deriveTitle(title);
            questionTV.setText(title);
            questionTV.setVisibility(View.VISIBLE);
        } else {
            questionTV.setVisibility(View.GONE);
        }
    }

    /**
     * Hook for subclasses to rewrite the title; here it returns the title unchanged.
     */
    public String deriveTitle(String title) {
        return title;
    }

    /**
     * Inflates one slider image item with a null parent, so the root's layout attributes are not
     * applied, and appends it to the attachment container after bindViews has filled it.
     */
    public void setImageView(Activity activity, CommunityPost postsObj, int index, int position) {
        LayoutInflater minflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = minflater.inflate(R.layout.popular_header_slider_image_item, null, false);
        ImageViewTopCrop imageView = view.findViewById(R.id.imageView);
        ImageViewTopCrop imageGradientView = view.findViewById(R.id.imageview_gradient);
        ImageView playButton = view.findViewById(R.id.imgPlayBtn);
        bindViews(imageView, imageGradientView, playButton, index, position);
        imageAttacthment.addView(view);
    }

    /**
     * The card tap always navigates as CardType.BASIC with setItemView(true). The share button
     * runs a decision tree keyed on network state, news type id, link and title.
     */
    public void setOnClickListeners(BasicCardViewHolder viewHolder, int index, int position) {
        viewHolder.itemView.setOnClickListener(view -> {
            if (newsItemClickListener != null) {
                newsItemClickListener.onItemClicked(position, null);
            }
            Navigator navigator = new Navigator(activity, postObj, index, pageName, screenLocation, CardType.BASIC, false, 0L, null, "slider");
            navigator.setItemView(true).navigate();
        });
        // Example paths: type "98" with a link ending ".mp4" that starts with "/storage" only
        // shows the post_uploaded toast. The same link on a remote URL opens shareVideoPopup when
        // storage write permission is held, otherwise it requests the permission with request code
        // 110.
        shareButtonView.setOnClickListener(view -> {
            try {
                if (Util.isConnectedToNetwork(activity)) {
                    // Matched ignoring case, while "96" below is matched exactly.
                    if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                        if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                            if (postObj.getLink().startsWith("/storage")) {
                                Toast.makeText(activity, activity.getString(R.string.post_uploaded), Toast.LENGTH_SHORT).show();
                            } else {
                                if (Util.isConnectedToNetwork(activity) && Utils.checkPermissionWriteExternalStorage(activity)) {
                                    shareVideoPopup();
                                } else {
                                    Utils.requestStoragePermission(activity, 110);
                                    if (!Util.isConnectedToNetwork(activity)) {
                                        Toast.makeText(activity, activity.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } else {
                            // A non-video type "98" post with a title that is not type "96"
                            // navigates with mode "list" and the extra true flag. Otherwise it is
                            // shared through NewsShareOthers with a null link argument.
                            if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                                Navigator navigator = new Navigator(activity, postObj, index, pageName, screenLocation, CardType.BASIC, false, 0L, null, "list", true);
                                navigator.setItemView(true).navigate();
                            } else {
                                String title = !TextUtils.isEmpty(postObj.getTitle()) ? postObj.getTitle() : null;
                                String postId = !TextUtils.isEmpty(postObj.getPostId()) ? postObj.getPostId() : null;
                                String imageUrl = null;
                                List<String> imageUrls = Util.getImagesForLargeCard(postObj);
                                if (!CollectionUtils.isEmpty(imageUrls))
                                    imageUrl = imageUrls.get(0);
                                new NewsShareOthers(activity, true).execute(title, null, imageUrl, postId, postObj.getPVLink(), String.valueOf(postObj.getStatus()));
                            }
                        }
                    } else {
                        // Any other type is shared only when it has no title or is type "96";
                        // titled posts of other types do nothing on this tap.
                        if (TextUtils.isEmpty(postObj.getTitle()) || "96".equals(postObj.getNewsTypeId())) {
                            String title = !TextUtils.isEmpty(postObj.getTitle()) ? postObj.getTitle() : null;
                            String postId = !TextUtils.isEmpty(postObj.getPostId()) ? postObj.getPostId() : null;
                            String imageUrl = null;
                            List<String> imageUrls = Util.getImagesForLargeCard(postObj);
                            if (!CollectionUtils.isEmpty(imageUrls))
                                imageUrl = imageUrls.get(0);
                            // An empty PV link is sent as null instead of an empty string.
                            String uri = !TextUtils.isEmpty(postObj.getPVLink()) ? postObj.getPVLink() : null;
                            new NewsShareOthers(activity, true).execute(title, postObj.getLink(), imageUrl, postId, uri, String.valueOf(postObj.getStatus()));
                        }
                    }
                } else {
                    showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception sharing " + e);
            }
        });
    }

    /**
     * On API 30 and above the target directory comes from the app root "Download Videos", and an
     * empty result aborts with an error toast. Older builds use a folder under external storage.
     * The file is named from the post id, so id "123" gives PV_VIDEO_123.mp4. An existing file
     * goes straight to downloadVideoAndShare; otherwise a dialog offers download and share (item
     * 0) or sharing the link (any other item).
     */
    public void shareVideoPopup() {
        String fileName;
        File fileDirectory;
        if (Build.VERSION.SDK_INT >= 30) {
            fileName = Utils.getAppRootDirectory(activity, "Download Videos");
            if (TextUtils.isEmpty(fileName)) {
                Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }
            fileDirectory = new File(fileName);
        } else {
            fileDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "LocalReporter" + File.separator + "Videos");
        }
        final String fileEndName = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
        final File myFile = new File(fileDirectory, fileEndName);
        // fileDirectory is assigned in two branches and so is not effectively final; this copy
        // lets the dialog lambda capture it.
        final File directory = fileDirectory;
        if (myFile.exists()) {
            downloadVideoAndShare(directory, fileEndName, myFile);
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            String[] listItems = new String[]{activity.getString(R.string.download_and_share), activity.getString(R.string.share_link)};
            builder.setItems(listItems, (dialogInterface, selectedIndex) -> {
                if (selectedIndex == 0) {
                    downloadVideoAndShare(directory, fileEndName, myFile);
                } else
                    shareLink();
            });
            final AlertDialog alertDialog = builder.create();
            // Fonts are set in the show listener because the list rows exist only once the dialog
            // is on screen. Any failure is just printed and the dialog still shows.
            alertDialog.setOnShowListener(dialog -> {
                try {
                    TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(0), activity);
                    TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(1), activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            alertDialog.show();
        }
    }

    public void showToastMsg(String message) {
        ToastMaster.showToast(activity, message, Toast.LENGTH_SHORT);
    }

    /**
     * Scans all running services, since the limit is Integer.MAX_VALUE, for
     * DownloadFileIntentService by class name. It returns false when activity is null.
     */
    private boolean isDownloadServiceRunning() {
        if (activity != null) {
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (DownloadFileIntentService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The display name falls back to a string resource when the title is empty. A missing file
     * starts DownloadFileIntentService with the post's link, ids and chain data, and shows a
     * progress toast.
     */
    private void downloadVideoAndShare(final File directory, final String fileEndName, final File myFile) {
        final String fileName = !TextUtils.isEmpty(postObj.getTitle()) ? postObj.getTitle() : activity.getString(R.string.pv_video_file_path);
        if (!myFile.exists()) {
            Intent intent = new Intent(activity, DownloadFileIntentService.class);
            intent.putExtra("video.file.directory", directory.getAbsolutePath());
            intent.putExtra("video.end.path", fileEndName);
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
            // The size check opens a network connection, so it runs on a new thread instead of the
            // main thread.
            new Thread(() -> {
                try {
                    // Both sizes are whole kilobytes by integer division; a 2,560,000-byte file
                    // and a Content-Length of 2,560,000 both give 2500 and count as equal, as
                    // would any two sizes within the same 1024-byte block.
                    long fileSize = myFile.length() / 1024;
                    URL url = new URL(postObj.getLink());
                    // Only the Content-Length header is read. The connection is wrapped for
                    // Firebase performance monitoring and closed before comparing.
                    HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    int videoSize = conn.getContentLength() / 1024;
                    conn.disconnect();
                    // Share the local copy only when it is complete; otherwise restart the download
                    if (videoSize == fileSize)
                        Utils.shareVideo(activity, directory.getAbsolutePath(), fileEndName, postObj.getPVLink(), postObj.getPostId());
                    else if (!isDownloadServiceRunning()) {
                        // The download restarts only when no DownloadFileIntentService is running.
                        // If one is running, this tap does nothing further.
                        Intent intent = new Intent(activity, DownloadFileIntentService.class);
                        intent.putExtra("video.file.directory", directory.getAbsolutePath());
                        intent.putExtra("video.end.path", fileEndName);
                        intent.putExtra("video.file.name", fileName);
                        intent.putExtra("video.link", postObj.getLink());
                        intent.putExtra("share.pvlink", postObj.getPVLink());
                        intent.putExtra("post.id", postObj.getPostId());
                        intent.putExtra("chain.id", postObj.getChainId());
                        intent.putExtra("key.title", postObj.getTitle());
                        intent.putExtra("is.chain", postObj.isChain());
                        Util.startService(activity, intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toasts must be shown from the UI thread, so the error is posted there from
                    // this worker thread.
                    activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show());
                }

            }).start();
        }
    }


    /**
     * Does nothing without a post or activity. The image is the first large-card image, falling
     * back to getImageUrl when that is empty, and it is shared together with the post's link.
     */
    private void shareLink() {
        if (postObj != null && activity != null) {
            List<String> imagesForLargeCard = Util.getImagesForLargeCard(postObj);
            String imageUrl = null;
            if (!CollectionUtils.isEmpty(imagesForLargeCard))
                imageUrl = imagesForLargeCard.get(0);
            if (TextUtils.isEmpty(imageUrl))
                imageUrl = postObj.getImageUrl();

            NewsShareOthers newsShareOthers = new NewsShareOthers(activity, true);
            newsShareOthers.execute(postObj.getTitle(), postObj.getLink(), imageUrl, postObj.getPostId(), postObj.getPVLink(), String.valueOf(postObj.getStatus()));
        }
    }

    /**
     * Clears Glide's memory cache for this activity, but only when Utils accepts the activity as a
     * valid Glide context.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity))
            Glide.get(activity).clearMemory();
    }

}
