/*
 * Shows a community post as an audio card. The header gets the author name, picture, role badge,
 * an upload or label status, and a one-line summary of time, place, genre and category. Taps on
 * the card open an audio player, the comments screen, a bottom sheet, the bucket screen, sharing,
 * or a retried upload. The view fields come from BasicCardViewHolder and the play button from this
 * class's own binding, all set by the ButterKnife call in the constructor. displayHeaderView works
 * from the post passed to it, while the click handlers read the post field at tap time, so they
 * act on whatever post is bound when tapped.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.work.Data;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.answer.CommentsDisplayActivity;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.feed.BucketNumActivity;
import com.miberen.local.video.home.others.AndroidAudioRecorder;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoupload.VideoUploadJob;

import org.joda.time.DateTime;
import java.util.HashMap;
import java.util.List;

public class AudioViewHolder extends BasicCardViewHolder {
    private static final String TAG = "AudioViewHolder";
    /**
     * Play/pause button of the audio card; like a tap on the card itself, it opens the player.
     */
    @BindView(R.id.play_pause)
    ImageButton playButtonView;

    public AudioViewHolder(View cardView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation, List<String> contentParams) {
        super(cardView, activity, pageName, newsItemClickListener, screenLocation, contentParams);
        // Binding has to follow super so the base fields exist; ButterKnife picks the binding for
        // the runtime class, which binds the base card views as well as playButtonView.
        ButterKnife.bind(this, cardView);
    }

    /**
     * Opens the player for the post's link with request code 1, without auto start and with the
     * screen kept on; postObj is read when this runs, so it plays the post bound at that moment.
     */
    private void redirectToAudioPlayActivity() {
        AndroidAudioRecorder.with(activity)
                .setFilePath(postObj.getLink())
                .setColor(ContextCompat.getColor(activity, R.color.red_color))
                .setRequestCode(1)
                .setAutoStart(false)
                .setKeepDisplayOn(true)
                .audioPlay();
    }

    @Override
    public void displayHeaderView(CommunityPost postObj) {
        // Starting from an empty Who keeps the rest of the method free of null checks on the
        // author when the post or its author is missing.
        Who who = new Who();
        if (postObj != null && postObj.getWho() != null) {
            who = postObj.getWho();
        }

        // A blank author name becomes "Popular"; when who is the post's own object, this writes
        // the name back into the post.
        if (TextUtils.isEmpty(who.getName())) {
            who.setName("Popular");
        }

        // Reset before filling so a card reused for another post does not keep the previous author
        // text or image when the new post lacks them.
        authorTextView.setText("");
        authorDesignationTextView.setText("");
        authorImageView.setImageResource(R.drawable.default_profile_image);
        if (who != null) {
            if (!TextUtils.isEmpty(who.getName())) {
                String postedBy = who.getName();
                // The name is non-empty here, so charAt(0) exists; "popular" becomes "Popular" and
                // the rest of the string is kept as is.
                char firstCharCapitalize = postedBy.charAt(0);
                postedBy = Character.toUpperCase(firstCharCapitalize) + postedBy.substring(1);
                authorTextView.setText(postedBy);
                // Tapping the name, the role or the picture opens the author's profile for the
                // post given to this method.
                authorTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.startUserProfileActivity(activity, postObj);
                    }
                });
            }

            // Anonymous authors get the anonymous picture and keep the emptied role text; others
            // get their role line and a Glide load that uses the default picture as placeholder
            // and on error.
            if (!who.isAnonymous()) {
                if (!TextUtils.isEmpty(who.getRole())) {
                    authorDesignationTextView.setText(who.getRole());
                    authorDesignationTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.startUserProfileActivity(activity, postObj);
                        }
                    });
                }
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
                    Utils.startUserProfileActivity(activity, postObj);
                }
            });


            String influencers = Util.getRoleImageUrl();
            // Role id "49" shows the role badge loaded from Util.getRoleImageUrl(); any other role
            // hides the badge and shows the verified mark only for verified authors.
            if ("49".equalsIgnoreCase(who.getRoleId())) {
                roleImageView.setVisibility(View.VISIBLE);
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity).load(influencers).placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(roleImageView);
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

        // Status stays -1 unless the current user owns the post, so the upload status texts appear
        // only for the owner; everyone else falls through to the label or hidden branches.
        int status = -1;
        if (who != null && Util.isOwner(who.getId()) && postObj != null) {
            status = postObj.getStatus();
        }
        // Status 1 shows the uploaded text while the minutes since publishedDate stay under
        // Util.getMaxUploadTimeDuration(). With a limit of 30, a post published 10 minutes ago
        // shows the uploaded text, and one from 45 minutes ago shows the failure text and the
        // retry link.
        if (status == 1) {
            String publishDate = postObj.getPublishedDate();
            DateTime parseDate = Utils.toDate(publishDate, "yyyy-MM-dd HH:mm:ss");
            long min = Utils.getTimeDiffInMinutes(parseDate);
            if (min < Util.getMaxUploadTimeDuration()) {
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

        // With a null post, all four parts stay null and are passed to getDelimitedString that
        // way.
        String publishedTime = null;
        String genreTime = null;
        String otherLabel = null;
        String categoryName = null;
        if (postObj != null) {
            genreTime = LabelHelper.getGenreName(String.valueOf(postObj.getGenreId()));

            if (postObj.getLocation() == null) {
                otherLabel = "";
            } else {
                otherLabel = postObj.getLocation().getName();
            }
            // Posts flagged to hide time contribute an empty time part; otherwise the time is the
            // gap from the published date as formatted by Util.twoDatesBetweenTime.
            if (postObj.isHideTime()) {
                publishedTime = "";
            } else {
                publishedTime = Util.twoDatesBetweenTime(postObj.getPublishedDate(), activity);
            }

            if (!TextUtils.isEmpty(postObj.getLabel2())) {
                categoryName = postObj.getLabel2();
            } else {
                categoryName = "";
            }
        }

        // Parts are joined with the bullet resource padded by a space on each side, in the order
        // time, location, genre, category.
        String raw = activity.getString(R.string.bullet);
        String delimit = " " + raw + " ";
        String info = Util.getDelimitedString(new String[]{publishedTime, otherLabel, genreTime, categoryName}, delimit);
        publishedInfoTextView.setText(info);
        // The summary line is hidden when the joined text comes out empty.
        publishedInfoTextView.setVisibility(TextUtils.isEmpty(publishedInfoTextView.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setImageView(int position) {
        // Audio cards show no image attachment, whatever the position.
        imageAttacthment.setVisibility(View.GONE);
    }

    @Override
    public void setOnClickListeners(final int position, final int videoType) {
        // One bundle carrying the page name is shared by both comment-opening handlers as the
        // analytics payload.
        final Bundle b = new Bundle();
        b.putString("origin", pageName);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card tap reports the position to the listener, if there is one, with a null
                // second argument, then opens the player; the play button opens the player without
                // notifying the listener.
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, null);
                }
                redirectToAudioPlayActivity();
            }
        });

        playButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToAudioPlayActivity();
            }
        });

        answersInfoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.getInstance().logEvent("trk_message", b);
                // Opens comments with news type "95" and request code 14, so the result arrives in
                // the host activity's onActivityResult; the handler on likes_comments_text_view
                // below does the same.
                Intent p = CommentsDisplayActivity.IntentBuilder.getBuilder()
                        .setNewsTypeId("95")
                        .setRedirectScreen("screen.news.detail")
                        .setQuestionInfo(postObj)
                        .setQuestionId(postObj.getPostId())
                        .setQuestionTitle(postObj.getTitle())
                        .hideImageOption(true)
                        .build(activity);

                activity.startActivityForResult(p, 14);
                activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);
            }
        });

        likes_comments_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.getInstance().logEvent("trk_message", b);
                Intent p = CommentsDisplayActivity.IntentBuilder.getBuilder()
                        .setNewsTypeId("95")
                        .setRedirectScreen("screen.news.detail")
                        .setQuestionInfo(postObj)
                        .setQuestionId(postObj.getPostId())
                        .setQuestionTitle(postObj.getTitle())
                        .hideImageOption(true)
                        .build(activity);

                activity.startActivityForResult(p, 14);
                activity.overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);
            }
        });

        moreOptionsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom sheet gets the post, the listener, the page name and the position;
                // the cast needs the host activity to be an AppCompatActivity, otherwise a
                // ClassCastException is thrown.
                CardBottomSheetDialogue bottomSheetDialogue = new CardBottomSheetDialogue(activity, postObj, newsItemClickListener, pageName, position);
                bottomSheetDialogue.show(((AppCompatActivity) activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        });


        moreSourcesLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent bucketActivityIntent = new Intent(activity, BucketNumActivity.class);
                // Bucket number and title are passed only when non-empty, and the open animation
                // is skipped on notch devices.
                if (!TextUtils.isEmpty(postObj.getBucketNum())) {
                    bucketActivityIntent.putExtra("bucket.number", postObj.getBucketNum());
                }
                if (!TextUtils.isEmpty(postObj.getTitle())) {
                    bucketActivityIntent.putExtra("key.title", postObj.getTitle().toString());
                }
                bucketActivityIntent.putExtra("type", true);
                bucketActivityIntent.putExtra("source.page", pageName);
                activity.startActivity(bucketActivityIntent);
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        });

        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both share controls set shareDialogOpen before calling shareArticle with the
                // same position.
                shareDialogOpen = true;
                shareArticle(position);
            }
        });
        post_whatsapp_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialogOpen = true;
                shareArticle(position);
            }
        });

        postRetryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A retry rebuilds the upload job input: the post as JSON, a file path and a
                    // retry flag.
                    Gson gson = new Gson();
                    String toJson = gson.toJson(postObj);
                    String contentPath = null;
                    NavDBProvider provider = new NavDBProvider();
                    HashMap<String, String> valueMap = provider.videoUploadData(postObj.getPostId());
                    if (valueMap != null) {
                        contentPath = valueMap.get(NavDBProvider.VIDEO_FILE_PATH);
                    }
                    // A stored path is kept only if it starts with "http" in any letter case; an
                    // empty or local path such as /storage/a.mp4 falls back to the post's link.
                    if (TextUtils.isEmpty(contentPath) || !contentPath.toLowerCase().startsWith("http")) {
                        contentPath = postObj.getLink();
                    }
                    // The retry link is hidden only when there is a path to upload; with no path,
                    // a toast reports the video as unavailable and the link stays visible.
                    if (!TextUtils.isEmpty(contentPath)) {
                        postRetryText.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getString(R.string.video_uploading), Toast.LENGTH_SHORT).show();
                        Data.Builder builder = new Data.Builder();
                        builder.putString("post.object", toJson);
                        builder.putString("file.path", contentPath);
                        builder.putBoolean("retry.video.upload", true);
                        new VideoUploadJob().startWork(activity, builder);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.video_unavailable), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
