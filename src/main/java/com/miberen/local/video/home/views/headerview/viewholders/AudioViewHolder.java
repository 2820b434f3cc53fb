/*
 * Binds a community post to an audio card in a list and turns taps into navigation. The
 * constructor binds views with ButterKnife, then bindViews, displayTitleView and
 * setOnClickListeners fill them from postObj, activity and other state held by
 * BasicCardViewHolder. Taps on the card, the play button or a titled image open the audio player
 * built by AndroidAudioRecorder, while a tap on an untitled image opens the fullscreen photo
 * screen instead. The share handler chooses among an upload toast, a storage-permission request,
 * navigation to the details screen and a NewsShareOthers task, based on the post's type id, link
 * and title.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.customviews.ImageViewTopCrop;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.others.AndroidAudioRecorder;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

/**
 * Uses the inherited fields postObj, activity, pageName, screenLocation, rootLayoutView,
 * shareButtonView, questionTV and imageAttacthment, so postObj must be set before any listener
 * fires.
 */
public class AudioViewHolder extends BasicCardViewHolder {

    private static final String TAG = "AudioViewHolder";

    @BindView(R.id.title)
    public TextView titleView;

    @BindView(R.id.play_pause)
    ImageButton playButtonView;

    public AudioViewHolder(View itemView, Activity activity, String pageName,
                           OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView, activity, pageName, newsItemClickListener, screenLocation);
        // Fills titleView and playButtonView through AudioViewHolder_ViewBinding; both stay null
        // until this call, so nothing between super and here may touch them.
        ButterKnife.bind(this, itemView);
        rootLayoutView.setCardBackgroundColor(activity.getResources().getColor(R.color.poll_bg_color));
    }

    //Launch the audio player for the post's file
    private void redirectToAudioPlayActivity() {
        // Reads the audio location from postObj.getLink(); playback does not start on its own, the
        // screen is kept on, and request code 1 is passed along.
        AndroidAudioRecorder.with(activity)
                .setFilePath(postObj.getLink())
                .setColor(ContextCompat.getColor(activity, R.color.red_color))
                .setRequestCode(1)
                .setAutoStart(false)
                .setKeepDisplayOn(true)
                .audioPlay();
    }

    @Override
    public void bindViews(ImageViewTopCrop imageView, ImageViewTopCrop imageGradientView,
                          ImageView view, final int position, final int positionInListView) {

        //Share button is hidden for audio cards
        shareButtonView.setVisibility(View.GONE);
        // An untitled post clears both image views first, so a recycled card drops its previous
        // picture before the load below runs.
        if (TextUtils.isEmpty(postObj.getTitle())) {
            imageView.setImageResource(0);
            imageGradientView.setImageResource(0);
        }
        List<String> imagesLarge = Util.getImagesForLargeCard(postObj);
        // Only the first large image is used; with no images, url is null and the task still runs
        // with it.
        String url = CollectionUtils.isEmpty(imagesLarge) ? null : imagesLarge.get(0);

        ImageLoadingTask imageLoadingTask = new ImageLoadingTask(activity);
        ImageLoadingTask.ImageParams params = new ImageLoadingTask.ImageParams(url, imageView, view,
                postObj.getNewsTypeId(), postObj.getVideoTypeId());
        imageLoadingTask.execute(params);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is told about every image tap before the target screen is chosen.
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(positionInListView, null);
                }

                // An empty title sends the tap to the photo viewer, starting at image 0 in slider
                // mode; any titled post opens the audio player instead.
                if (postObj != null && TextUtils.isEmpty(postObj.getTitle())) {
                    Intent intent = new Intent(activity, PhotosFullscreenActivity.class);
                    intent.putExtra("page.name", pageName);
                    intent.putExtra("post.object", postObj);
                    intent.putExtra("position.in.list", position);
                    intent.putExtra("type", "slider");
                    intent.putExtra("image.position", 0);
                    intent.putExtra("card.type", getCardType() != null ? getCardType().toString() : null);
                    activity.startActivity(intent);
                } else {
                    redirectToAudioPlayActivity();
                }
            }
        });
    }

    @Override
    public void displayTitleView(String cleanNewsTitle, boolean hasImages, String languageId) {

        // hasImages is not consulted; the font is adjusted for languageId only when a title is
        // shown.
        if (!TextUtils.isEmpty(cleanNewsTitle)) {
            titleView.setText(cleanNewsTitle);
            titleView.setVisibility(View.VISIBLE);
            TypefaceUtils.adjustFontViews(new TextView[]{titleView}, languageId);
        } else {
            // The title view is hidden when there is no title and shown again when one is bound.
            titleView.setVisibility(View.GONE);
        }
        // The question view is hidden in both branches.
        questionTV.setVisibility(View.GONE);
    }

    @Override
    public void setImageView(Activity activity, CommunityPost postObj, int index, int position) {
        // Ignores all arguments: audio cards never show the attachment image.
        imageAttacthment.setVisibility(View.GONE);
    }

    @Override
    public void setOnClickListeners(final BasicCardViewHolder viewHolder, final int position, final int
            positionInListView) {

        // A card tap always reports positionInListView and then opens the audio player, even for
        // untitled posts whose image tap would open photos.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (newsItemClickListener != null)
                    newsItemClickListener.onItemClicked(positionInListView, null);

                redirectToAudioPlayActivity();
            }
        });

        // Unlike the card tap, the play button does not notify newsItemClickListener.
        playButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToAudioPlayActivity();
            }
        });

        shareButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown while choosing or starting the share is logged and
                // swallowed, so the tap then does nothing visible.
                try {
                    if (Util.isConnectedToNetwork(activity)) {
                        // Type id "98" is compared case-insensitively; other ids reach only the
                        // branch further below.
                        if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                            if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                                // An .mp4 link under /storage, e.g.
                                // "/storage/emulated/0/clip.mp4", only gets the uploaded toast;
                                // any other .mp4 link goes to the permission-checked video share.
                                if (postObj.getLink().startsWith("/storage")) {
                                    Toast.makeText(activity, activity.getString(R.string.post_uploaded), Toast
                                            .LENGTH_SHORT).show();
                                } else {
                                    // The network message is shown only when the network check
                                    // failed. Request code 110 identifies the permission result.
                                    if (Util.isConnectedToNetwork(activity) && Utils.checkPermissionWriteExternalStorage(activity)) {
                                        shareVideoPopup();
                                    } else {
                                        Utils.requestStoragePermission(activity, 110);
                                        if (!Util.isConnectedToNetwork(activity)) {
                                            Toast.makeText(activity, activity.getString(R.string.please_connect_to_network), Toast
                                                    .LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } else if (!TextUtils.isEmpty(postObj.getTitle()) && !"96".equals(postObj.getNewsTypeId())) {
                                //Navigate to open the details screen to use the existing share Card
                                Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation,
                                        CardType.BASIC, false, 0L, null, "list", true);
                                navigator.setItemView(true).navigate();
                            } else {
                                // Untitled type-98 posts without an .mp4 link share six values:
                                // title, a null link slot, the first image, post id, the image
                                // again and the status as text.
                                String title = !TextUtils.isEmpty(postObj.getTitle()) ? postObj.getTitle() : null;
                                String postId = !TextUtils.isEmpty(postObj.getPostId()) ? postObj.getPostId() : null;
                                List<String> imagesLarge = Util.getImagesForLargeCard(postObj);
                                String img = CollectionUtils.isEmpty(imagesLarge) ? null : imagesLarge.get(0);
                                String[] share_text_needs = new String[]{title, null, img, postId, img,
                                        String.valueOf(postObj.getStatus())};
                                new NewsShareOthers(activity, true).execute(share_text_needs);
                            }
                        } else if (TextUtils.isEmpty(postObj.getTitle()) || "96".equals(postObj.getNewsTypeId())) {
                            String title = !TextUtils.isEmpty(postObj.getTitle()) ? postObj.getTitle() : null;
                            String postId = !TextUtils.isEmpty(postObj.getPostId()) ? postObj.getPostId() : null;
                            List<String> imagesLarge = Util.getImagesForLargeCard(postObj);
                            String image = CollectionUtils.isEmpty(imagesLarge) ? null : imagesLarge.get(0);
                            String pvLink = !TextUtils.isEmpty(postObj.getPVLink()) ? postObj.getPVLink() : null;

                            // Same six-slot order as above, but with the post link and the PV
                            // link; an empty title, post id or PV link is passed as null.
                            String[] share_text_needs = new String[]{title,
                                    postObj.getLink(), image, postId, pvLink, String.valueOf(postObj.getStatus())};
                            new NewsShareOthers(activity, true).execute(share_text_needs);
                        }
                    } else {
                        // Shown when the first network check fails; no share path runs offline.
                        showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
                    }
                }catch (Exception e)
                {
                    Log.e(TAG,"Exception sharing "+e);
                }
            }
        });
    }
}
