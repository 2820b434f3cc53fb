/*
 * Renders one community post as a RecyclerView card: the author header, a published-info line, the
 * title, an optional first large image, and share and more-options buttons. bind clears the
 * recycled views and fills them from a CommunityPost. It then calls displayTitleView, setImageView
 * and setOnClickListeners, and ends with three poll and rating hooks that are empty here and can
 * be overridden along with deriveTitle and getCardType. The click handlers read the postObj and
 * activity fields, so bind must run before any of them fires. For a video post, sharing checks
 * storage permission, offers to download or share the link, and tests on a background thread
 * whether the local file is complete before sharing it.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.group.CommunityGroupActivity;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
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
    private static final String TAG = "BasicCardViewHolder";

    /**
     * Request code handed to Utils.requestStoragePermission when a video post is shared without
     * write permission.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 122;

    /**
     * May be null. The image and card click handlers check it before calling onItemClicked with
     * positionInListView, but it is passed to the bottom sheet as it stands.
     */
    public final OnNewsItemClickListener newsItemClickListener;
    /**
     * These views are filled by ButterKnife.bind in the constructor, and headerLayout and
     * imageAttacthment are package-private.
     */
    @BindView(R.id.member_name)
    public TextView memberName;

    @BindView(R.id.member_logo)
    public ImageView authorImageView;

    @BindView(R.id.author_designation)
    public TextView memberDesignationTextView;

    @BindView(R.id.published_time_info)
    public TextView publishedInfoTextView;

    @BindView(R.id.share_icon)
    public ImageView post_share;

    @BindView(R.id.share_whatsapp_icon)
    public ImageView post_whatsapp_share;

    @BindView(R.id.more_options)
    public ImageButton moreOptionsImageButton;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.header_layout)
    LinearLayout headerLayout;

    @BindView(R.id.image_attachment)
    LinearLayout imageAttacthment;

    @BindView(R.id.role_image)
    public ImageView roleImageView;

    public Activity activity;
    public CommunityPost postObj;
    /**
     * Set from bind's argument. bind writes most header views through this reference, but it uses
     * this holder's own fields for the role badge, the title visibility check, the share icons and
     * the image strip.
     */
    public BasicCardViewHolder viewHolder;
    public final String pageName;
    public final String screenLocation;
    /**
     * Read from the inflated layout in the constructor, so displayTitleView can restore the
     * layout's size after a post without images enlarged the title on a recycled holder.
     * getTextSize returns pixels, which is why the restore uses COMPLEX_UNIT_PX.
     */
    private final float defaultTitleTextSize;
    private final int defaultTitleMaxLines;

    public BasicCardViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        // Binding must come before the two title reads below, otherwise title is still null.
        ButterKnife.bind(this, itemView);
        this.screenLocation = screenLocation;
        this.defaultTitleTextSize = title.getTextSize();
        this.defaultTitleMaxLines = title.getMaxLines();
    }

    /**
     * The title parameter is the file name inside directory, such as PV_VIDEO_123.mp4, not the
     * post title. The display name sent to the service falls back to the pv_video_file_path string
     * when the post has no title. With no local file the service is started with the destination
     * and post details; otherwise the copy is checked against the server size.
     */
    private void downloadVideoAndShare(final File directory, final String title, final File file) {
        String fileName = !TextUtils.isEmpty(postObj.getTitle()) ? postObj.getTitle() : activity.getString(R.string.pv_video_file_path);
        // When there is no local copy, the download is left to DownloadFileIntentService and the
        // user only gets a progress toast; nothing is shared from this branch.
        if (!file.exists()) {
            Intent downloadIntent = new Intent(activity, DownloadFileIntentService.class);
            downloadIntent.putExtra("video.file.directory", directory.getAbsolutePath());
            downloadIntent.putExtra("video.end.path", title);
            downloadIntent.putExtra("video.file.name", fileName);
            downloadIntent.putExtra("video.link", postObj.getLink());
            downloadIntent.putExtra("share.pvlink", postObj.getPVLink());
            downloadIntent.putExtra("post.id", postObj.getPostId());
            downloadIntent.putExtra("chain.id", postObj.getChainId());
            downloadIntent.putExtra("key.title", postObj.getTitle());
            downloadIntent.putExtra("is.chain", postObj.isChain());
            Util.startService(activity, downloadIntent);
            Toast.makeText(activity, activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        } else {
            // A final copy of the display name for the background Runnable to capture.
            final String finalFileName = fileName;
            // Opening the URL connection must not run on the main thread, so the completeness
            // check runs on a plain background thread. Any failure is printed and reported with
            // an error toast, and the video is neither shared nor downloaded again.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File downloadedFile = new File(directory, title);
                        // Sizes are compared in whole KiB by integer division, so small
                        // differences inside one 1024-byte step count as complete. For example, a
                        // server length of 5,000,000 bytes gives 4882, and a local file of
                        // 4,999,500 bytes also gives 4882, so the copy is shared.
                        long downloadedSize = downloadedFile.length() / 1024;

                        URL url = new URL(postObj.getLink());
                        HttpURLConnection huc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        int fileLength = huc.getContentLength() / 1024;
                        // Only the Content-Length header is needed, so the connection is closed
                        // straight after reading it and no body is downloaded here.
                        huc.disconnect();

                        // Share the local copy only when it is complete, otherwise restart the download
                        if (fileLength == downloadedSize) {
                            Utils.shareVideo(activity, directory.getAbsolutePath(), title, postObj.getPVLink(), postObj.getPostId());
                        } else if (!isDownloadServiceRunning()) {
                            Intent downloadIntent = new Intent(activity, DownloadFileIntentService.class);
                            downloadIntent.putExtra("video.file.directory", directory.getAbsolutePath());
                            downloadIntent.putExtra("video.end.path", title);
                            downloadIntent.putExtra("video.file.name", finalFileName);
                            downloadIntent.putExtra("video.link", postObj.getLink());
                            downloadIntent.putExtra("share.pvlink", postObj.getPVLink());
                            downloadIntent.putExtra("post.id", postObj.getPostId());
                            downloadIntent.putExtra("chain.id", postObj.getChainId());
                            downloadIntent.putExtra("key.title", postObj.getTitle());
                            downloadIntent.putExtra("is.chain", postObj.isChain());
                            Util.startService(activity, downloadIntent);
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
            }).start();
        }
    }

    /**
     * Scans ActivityManager.getRunningServices for the download service's class name. It returns
     * false when activity is null. Newer Android versions list only the caller's own services,
     * which still include this one.
     */
    private boolean isDownloadServiceRunning() {
        if(activity != null) {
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
     * Picks the first large-card image, falling back to the post's own image URL when that list is
     * empty or its first entry is empty. It then shares title, link, image, id, PV link and status
     * through NewsShareOthers. Does nothing if postObj or activity is null.
     */
    private void shareLink() {
        if (postObj != null && activity != null) {
            String imageUrl = null;
            List<String> imageUrls = Util.getImagesForLargeCard(postObj);
            if (!CollectionUtils.isEmpty(imageUrls)) {
                imageUrl = imageUrls.get(0);
            }

            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = postObj.getImageUrl();
            }
            new NewsShareOthers(activity, true).execute(postObj.getTitle(), postObj.getLink(),
                    imageUrl, postObj.getPostId(), postObj.getPVLink(), String.valueOf(postObj.getStatus()));
        }
    }

    /**
     * The activity parameter hides the field inside this method, so the header click listeners use
     * the argument while the later helpers use the field set in the constructor.
     */
    public void bind(final Activity activity, final CommunityPost postObj, BasicCardViewHolder viewHolder, final int position, final int positionInListView) {
        this.postObj = postObj;
        this.viewHolder = viewHolder;

        // Holders are recycled, so image views added for an earlier post are removed before
        // setImageView may add a new one.
        if (this.imageAttacthment != null) {
            this.imageAttacthment.removeAllViews();
        }

        // The name, avatar and designation are reset first, so a post with no author or an
        // anonymous author does not show the previous post's values.
        viewHolder.memberName.setText("");
        viewHolder.authorImageView.setImageResource(R.drawable.default_profile_image);
        viewHolder.memberDesignationTextView.setText("");
        viewHolder.memberDesignationTextView.setOnClickListener(null);
        // Without an author object the header keeps the reset values and the role badge's
        // visibility is left as it was.
        if (postObj != null && postObj.getWho() != null) {

            if (!TextUtils.isEmpty(postObj.getWho().getName())) {
                String memberName = postObj.getWho().getName();
                // Only the first character is upper-cased, so "asha" becomes "Asha". The isEmpty
                // check above guarantees that charAt(0) exists.
                memberName = Character.toUpperCase(memberName.charAt(0)) + memberName.substring(1);

                viewHolder.memberName.setText(memberName);
                viewHolder.memberName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.startUserActivity(activity, postObj);
                    }
                });
            }

            // Only authors who are not anonymous get a clickable role line and a remote avatar.
            // Anonymous authors get the fixed anonymous image. The avatar click below opens the
            // user screen in both cases.
            if (!postObj.getWho().isAnonymous()) {
                if (!TextUtils.isEmpty(postObj.getWho().getRole())) {
                    viewHolder.memberDesignationTextView.setText(postObj.getWho().getRole());

                    viewHolder.memberDesignationTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.startUserActivity(activity, postObj);
                        }
                    });
                }

                // Glide runs only when Utils accepts the context; otherwise the default profile
                // image set during the reset stays.
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity).load(postObj.getWho().getImageUrl()).placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(viewHolder.authorImageView);
                }
            } else {

                viewHolder.authorImageView.setImageResource(R.drawable.img_anonymous_profile_small);
            }

            viewHolder.authorImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.startUserActivity(activity, postObj);
                }
            });

            String imageUrl  = Util.getRoleImageUrl();
            // The badge shows only for the role id string "49", compared ignoring case. Any other
            // id, or a null id, hides it.
            if("49".equalsIgnoreCase(postObj.getWho().getRoleId())) {
                roleImageView.setVisibility(View.VISIBLE);

                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity).load(imageUrl).placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(roleImageView);
                }
            } else
                roleImageView.setVisibility(View.GONE);
        }

        // Both ids are turned into strings before Util.resolveLanguageId picks one. The result
        // sets the title font and is passed to the three hooks as their second argument.
        String language = Util.resolveLanguageId(String.valueOf(postObj.getLanguageId()), String.valueOf(postObj.getActualLanguageId()));

        AppContext.getInstance().setSemiBoldTitleFont(title, language);

        String publishedDateInfo = "";
        String location = ( postObj.getLocation() == null ? "" : postObj.getLocation().getName() );
        // When the post hides its time, the published date is left out and only location and
        // label2 remain for the info line.
        if (!postObj.isHideTime()) {
            publishedDateInfo = Util.twoDatesBetweenTime(postObj.getPublishedDate(), activity);
        }

        // The time, location name and label2 are joined with the bullet string, with a space on
        // each side, as the separator.
        publishedDateInfo = Util.getDelimitedString(new String[]{publishedDateInfo, location, !TextUtils.isEmpty(postObj.getLabel2()) ? postObj.getLabel2() : ""}, " " + activity.getString(R.string.bullet) + " ");

        viewHolder.publishedInfoTextView.setText(publishedDateInfo);
        // The line is hidden when the joined text is empty, so a card with no time, location or
        // label shows no empty row.
        viewHolder.publishedInfoTextView.setVisibility(!TextUtils.isEmpty(viewHolder.publishedInfoTextView.getText()) ? View.VISIBLE : View.GONE);
        List<String> largeImageList = Util.getLargeImages(postObj);

        displayTitleView(viewHolder, postObj.getTitle(), largeImageList);

        // Visibility follows the text that displayTitleView has just set or cleared.
        viewHolder.title.setVisibility(!TextUtils.isEmpty(title.getText()) ? View.VISIBLE : View.GONE);
        // The WhatsApp icon is shown when that app is installed, and the generic share icon
        // otherwise. Both icons run the same shareArticle handler.
        if (Util.appInstalledOrNot("com.whatsapp", activity)) {
            post_whatsapp_share.setVisibility(View.VISIBLE);
        } else {
            post_share.setVisibility(View.VISIBLE);
        }

        setImageView(largeImageList, position, positionInListView);

        setOnClickListeners(viewHolder, position, positionInListView);

        // All three hooks are empty in this class; subclasses override them to fill their poll or
        // rating views.
        bindDefaultPollViewHolder(postObj, language);
        bindYesOrNoPollViewHolder(postObj, language);
        bindRatingViewHolder(postObj, language);
    }

    /**
     * deriveTitle lets subclasses change the text first. With no large images the title is set to
     * 25 sp and at most 5 lines. With images, the layout's own size and line limit are restored,
     * so a recycled holder does not keep the enlarged style. An empty title clears the text.
     */
    public void displayTitleView(BasicCardViewHolder viewHolder, String title, List<String> largeImageList) {
        if (!TextUtils.isEmpty(title)) {
            title = deriveTitle(title);

            if (CollectionUtils.isEmpty(largeImageList)) {
                viewHolder.title.setTextSize(25);
                viewHolder.title.setMaxLines(5);
                viewHolder.title.setText(title);
            } else {
                viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize);
                viewHolder.title.setMaxLines(defaultTitleMaxLines);
                viewHolder.title.setText(title);
            }
        } else {
            viewHolder.title.setText("");
        }
    }

    public void bindDefaultPollViewHolder(CommunityPost postObj, String title) {

    }

    public void bindYesOrNoPollViewHolder(CommunityPost postObj, String title) {

    }

    public void bindRatingViewHolder(CommunityPost postObj, String title) {

    }

    /**
     * Returns the title unchanged here; this is a subclass hook.
     */
    public String deriveTitle(String title) {
        return title;
    }

    /**
     * Used by the image click for navigation and the fullscreen extra. The card and share clicks
     * pass CardType.BASIC directly instead.
     */
    public CardType getCardType() {
        return CardType.BASIC;
    }

    /**
     * Clears all of Glide's in-memory cache, not just this card's images, when the card leaves the
     * window, and only if the context is valid.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }

    /**
     * Only the first URL in the list is shown. The item is inflated with no parent, so addView
     * applies the strip's own layout params. ImageLoadingTask receives the post's news and video
     * type ids along with the image and video icon views. Nothing is added when the list is empty.
     */
    public void setImageView(List<String> largeImageList, final int position, final int positionInListView) {
        View view;
        if (!CollectionUtils.isEmpty(largeImageList)) {

            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view  = inflater.inflate(R.layout.interleavefeed_slider_image_item, null, false);

            // The imageView in this layout must be an ImageViewTopCrop, or the cast fails.
            ImageView image = (ImageViewTopCrop) view.findViewById(R.id.imageView);
            ImageView videoIcon = view.findViewById(R.id.video_icon);

            String imageUrl = null;

            if(!CollectionUtils.isEmpty(largeImageList)) {
                imageUrl = largeImageList.get(0);
            }

            ImageLoadingTask.ImageParams imageParams = new ImageLoadingTask.ImageParams(imageUrl, image,
                    videoIcon, postObj.getNewsTypeId(), postObj.getVideoTypeId());

            ImageLoadingTask imageLoadingTask = new ImageLoadingTask(activity);
            imageLoadingTask.execute(imageParams);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(newsItemClickListener != null) {
                        newsItemClickListener.onItemClicked(positionInListView, null);
                    }

                    // A post without a title opens the fullscreen photo viewer at image 0. A post
                    // with a title goes to the detail screen through Navigator.
                    if(postObj != null && TextUtils.isEmpty(postObj.getTitle())) {
                        Intent intent = new Intent(activity, PhotosFullscreenActivity.class);
                        intent.putExtra("page.name", pageName);
                        intent.putExtra("type", "recommendation");
                        intent.putExtra("post.object", postObj);
                        intent.putExtra("position.in.list",position);
                        intent.putExtra("image.position", 0);
                        intent.putExtra("card.type", getCardType() != null ? getCardType().toString() : null);

                        activity.startActivity(intent);
                    } else {
                        new Navigator(activity, postObj, position, pageName, screenLocation, getCardType(), false, 0, null, "recommendation").navigate();
                    }
                }
            });

            imageAttacthment.addView(view);
        }
    }

    /**
     * Every listener reads postObj and the other fields when clicked, so they act on the post from
     * the latest bind.
     */
    public void setOnClickListeners(BasicCardViewHolder viewHolder, final int position, final int positionInListView) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(positionInListView, null);
                }
                // setItemView(true) marks this as a whole-card tap. The listener is told about the
                // click before navigating.
                new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "recommendation").setItemView(true).navigate();
            }
        });

        viewHolder.publishedInfoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the community group for the post's genre id, passed as a string.
                Intent intent = new Intent(activity, CommunityGroupActivity.class);
                intent.putExtra("selected.group.id", String.valueOf(postObj.getGenreId()));
                activity.startActivity(intent);
                // The open and close transition is skipped on devices that Util reports as having
                // a notch.
                if(!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        });

        viewHolder.post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(position);
            }
        });

        viewHolder.post_whatsapp_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(position);
            }
        });

        viewHolder.moreOptionsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardBottomSheetDialogue postDropDownDialogue = new CardBottomSheetDialogue(activity, postObj, newsItemClickListener, pageName, position);
                // The cast requires the host activity to be an AppCompatActivity, because the
                // bottom sheet needs its support FragmentManager.
                postDropDownDialogue.show(((AppCompatActivity)activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        });
    }

    /**
     * Works through cases in order. With no post or no network, a toast is shown. News type "98"
     * with an .mp4 link goes to the video flow. Otherwise, an empty title or news type "96" shares
     * directly, and any other post navigates with the share flag set (the last Navigator
     * argument). For example, type "12" titled "Road closed" reaches the "recommendation"
     * Navigator below. Any exception is logged and swallowed.
     */
    public void shareArticle(final int position) {
        try {
            if (postObj != null && Util.isConnectedToNetwork(activity)) {
                if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                    if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                        // A link under /storage only shows the post_uploaded toast, and nothing is
                        // shared.
                        if (postObj.getLink().startsWith("/storage")) {
                            Toast.makeText(activity, activity.getString(R.string.post_uploaded), Toast.LENGTH_SHORT).show();
                        } else if (Util.isConnectedToNetwork(activity) && Utils.checkPermissionWriteExternalStorage(activity)) {
                            shareVideoPopup();
                        } else {
                            // Reached when either the network or the write permission is missing.
                            // The permission is requested in both cases, and the offline toast is
                            // added only when there is no network.
                            Utils.requestStoragePermission(activity, REQUEST_EXTERNAL_STORAGE);
                            if (!Util.isConnectedToNetwork(activity)) {
                                Toast.makeText(activity, activity.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (TextUtils.isEmpty(postObj.getTitle()) || "96".equals(postObj.getNewsTypeId())) {
                        String title = !TextUtils.isEmpty(postObj.getTitle()) ? postObj.getTitle() : null;
                        String id = !TextUtils.isEmpty(postObj.getPostId()) ? postObj.getPostId() : null;
                        List<String> imageUrls = Util.getImagesForLargeCard(postObj);
                        String imageUrl = null;
                        if(!CollectionUtils.isEmpty(imageUrls)) {
                            imageUrl = imageUrls.get(0);
                        }

                        // In the type "98" branch the link argument is passed as null, unlike the
                        // general branch below, which passes the post's link.
                        new NewsShareOthers(activity, true).execute(title, null, imageUrl, id, postObj.getPVLink(), String.valueOf(postObj.getStatus()));
                    } else {
                        // A titled type "98" post that is not an .mp4 uses "list" as the source,
                        // while other titled posts use "recommendation".
                        new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list", true).setItemView(true).navigate();
                    }
                } else {
                    if (TextUtils.isEmpty(postObj.getTitle()) || "96".equals(postObj.getNewsTypeId())) {
                        String title = !TextUtils.isEmpty(postObj.getTitle()) ? postObj.getTitle() : null;
                        String id = !TextUtils.isEmpty(postObj.getPostId()) ? postObj.getPostId() : null;
                        List<String> imageUrls = Util.getImagesForLargeCard(postObj);
                        String imageUrl = null;
                        if (!CollectionUtils.isEmpty(imageUrls)) {
                            imageUrl = imageUrls.get(0);
                        }

                        String pvLink = !TextUtils.isEmpty(postObj.getPVLink()) ? postObj.getPVLink() : null;
                        new NewsShareOthers(activity, true).execute(title, postObj.getLink(), imageUrl, id, pvLink, String.valueOf(postObj.getStatus()));
                    } else {
                        new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "recommendation", true).setItemView(true).navigate();
                    }
                }
            } else {
                showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception sharing " + e);
        }
    }

    /**
     * On Android 11 and later the video goes in the app directory that Utils returns for "Download
     * Videos", and an empty path stops with an error toast. Earlier versions use
     * LocalReporter/Videos under external storage. The file name is PV_VIDEO_ plus the post id, so
     * post 123 gives PV_VIDEO_123.mp4.
     */
    public void shareVideoPopup() {
        File videoFolder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String filePath = Utils.getAppRootDirectory(activity, "Download Videos");
            if(TextUtils.isEmpty(filePath)) {
                Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }
            videoFolder = new File(filePath);
        } else {
            final String vidsDir = "LocalReporter" + File.separator + "Videos";
            String fileLocation = Environment.getExternalStorageDirectory() + File.separator + vidsDir;
            videoFolder = new File(fileLocation);
        }

        final File directory = videoFolder;
        final String title = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
        final File file = new File(directory, title);

        // An existing file skips the dialog and goes straight to the completeness check and share.
        if (file.exists()) {
            downloadVideoAndShare(directory, title, file);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            String[] options = {activity.getString(R.string.download_and_share), activity.getString(R.string.share_link)};
            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Choice 0 is download and share; any other choice, which here can only be 1,
                    // shares the link.
                    if (which == 0) {
                        downloadVideoAndShare(directory, title, file);
                    } else {
                        shareLink();
                    }
                }
            });

            final AlertDialog alertDialog = builder.create();

            // The fonts are set on show because the two option rows exist only once the list is
            // displayed. Any failure is printed, and the dialog keeps its default font.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    try {
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(0), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(1), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Shows a short toast through ToastMaster using the holder's activity.
     */
    public void showToastMsg(String msg) {
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }
}
