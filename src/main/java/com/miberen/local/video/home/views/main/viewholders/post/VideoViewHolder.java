/*
 * Fills a video card for a community post: channel logo and thumbnail through Glide, a title with
 * language-based fonts and an optional play drawable, a hot label, the publish time, and a
 * more-sources count for buckets. The two bucket-based bind overloads pick the first post of a
 * bucket and delegate to bind(post, position, postCount). That method also wires the thumbnail,
 * card, count and overflow-menu clicks. Click handlers capture the post and position of the latest
 * bind, plus the activity, page name, screen location and listener held from construction.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.feed.BucketNumActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.videoView)
    SelectableRoundedImageView imageView;

    @BindView(R.id.title)
    TextView videoTitle;

    @BindView(R.id.time)
    TextView tvDuration;

    @BindView(R.id.channel_logos)
    NewCircularImageView channelLogo;
    @BindView(R.id.tvhot)
    TextView txtHot;
    @BindView(R.id.number_count_name)
    TextView numberCountName;
    @BindView(R.id.number_count_name_one)
    TextView numberCountNameOne;
    @BindView(R.id.bucket_number_count)
    TextView bucketNumberCount;

    @BindView(R.id.more_sources_layout)
    LinearLayout postCountLayout;

    @BindView(R.id.dots)
    ImageView moreButton;
    @BindView(R.id.video_icon)
    ImageView videoIcon;

    @BindView(R.id.community_question_header)
    LinearLayout videoHeader;

    @BindView(R.id.dummy_view)
    View dummyView;

    /**
     * Held for Glide, navigation, the bucket screen and the options sheet; the overflow menu casts
     * it to AppCompatActivity.
     */
    private Activity activity;
    private String pageName;
    private String screenLocation;

    private OnNewsItemClickListener newsItemClickListener;

    /**
     * This constructor leaves screenLocation null, so navigation from holders built with it passes
     * null; small is not stored.
     */
    public VideoViewHolder(Activity activity, View view, OnNewsItemClickListener newsItemClickListener, String pagename, int small) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.pageName = pagename;
        this.newsItemClickListener = newsItemClickListener;
    }

    public VideoViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
    }

    /**
     * post must be non-null, because its fields are read before any null check. A postCount above
     * zero shows the count layout. position is both reported to the listener and passed to
     * Navigator and the options sheet.
     */
    public void bind(CommunityPost post, final int position, int postCount) {
        boolean isHot = post.isHot();
        String title = post.getTitle();
        // Without an author object, the logo URL is an empty string.
        String channelLogoUrl = (post.getWho() != null) ? post.getWho().getImageUrl() : "";

        if (Utils.isValidContextForGlide(activity)) {
            Glide.with(activity)
                    .load(channelLogoUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(channelLogo);
        }
        videoIcon.setVisibility("98".equalsIgnoreCase(post.getNewsTypeId()) ? View.VISIBLE : View.GONE);

        // Count label choice, for example: postCount 1 shows the singular label and hides the
        // plural one; postCount 3 shows the plural label with the count "3"; 0 or below hides the
        // layout, the dummy view and the plural label.
        if (postCount > 0) {
            postCountLayout.setVisibility(View.VISIBLE);
            dummyView.setVisibility(View.VISIBLE);
            numberCountName.setVisibility(View.VISIBLE);
            if (postCount == 1) {
                numberCountNameOne.setVisibility(View.VISIBLE);
                numberCountName.setVisibility(View.GONE);
                bucketNumberCount.setText(String.valueOf(postCount));
            } else {
                numberCountNameOne.setVisibility(View.GONE);
                bucketNumberCount.setText(String.valueOf(postCount));
            }
        } else {
            postCountLayout.setVisibility(View.GONE);
            dummyView.setVisibility(View.GONE);
            numberCountName.setVisibility(View.GONE);
        }

        // Without an image URL the thumbnail view is hidden, which also removes its click target.
        if (post != null && !TextUtils.isEmpty(post.getImageUrl())) {
            String url = post.getImageUrl();
            imageView.setVisibility(View.VISIBLE);
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity).load(url).placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(imageView);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }


        // Thumbnail clicks notify the listener and open the post without setItemView, unlike the
        // whole-card click below, which sets it to true.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, null);
                }
                new Navigator(activity, post, position, pageName, screenLocation, null, false, 0L, null, "list").navigate();
            }
        });
        //adjust language
        String languageId = Util.resolveLanguageId(String.valueOf(post.getLanguageId()),String.valueOf(post.getActualLanguageId()));
        TypefaceUtils.adjustFontViews(new TextView[]{videoTitle},languageId);


        /**
         * bucket.number
         */
        postCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the bucket list for this post's bucket number, adding the title only when
                // it is non-empty; the custom open and close animation is skipped on notch
                // devices.
                Intent bucketIntent = new Intent(activity, BucketNumActivity.class);
                bucketIntent.putExtra("bucket.number", post.getBucketNum());
                if (!TextUtils.isEmpty(post.getTitle())) {
                    bucketIntent.putExtra("key.title", post.getTitle().toString());
                }
                activity.startActivity(bucketIntent);
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        });

        // On the trending tab the hot label is always hidden, whatever isHot says.
        if ("trending-tab".equalsIgnoreCase(pageName)) {
            txtHot.setVisibility(View.GONE);
        } else {
            txtHot.setVisibility(isHot ? View.VISIBLE : View.GONE);
        }


        // The play drawable and padding are set only in this case; otherwise the drawable is
        // removed so a recycled holder does not keep it.
        if ("98".equalsIgnoreCase(post.getNewsTypeId()) && CountrySharedPreference.getInstance().getIMAGEQUALITY() == 2) {
            Drawable img = activity.getResources().getDrawable(R.drawable.play_mini);
            videoTitle.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            // The gap between the drawable and the text is 10 pixels.
            videoTitle.setCompoundDrawablePadding(10);

        } else {
            videoTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (!TextUtils.isEmpty(title)) {
            videoTitle.setText(title);
            videoTitle.setVisibility(View.VISIBLE);
        } else {
            videoTitle.setVisibility(View.GONE);
        }
        // semi-bold title font for the post language
        AppContext.getInstance().setSemiBoldTitleFont(videoTitle, languageId);


        // When isHideTime is set, the time text is hidden; otherwise it shows the text Util builds
        // from the published date.
        if (post.isHideTime())
            tvDuration.setVisibility(View.GONE);
        else {
            String stringDateTime = Util.twoDatesBetweenTime(post.getPublishedDate(), activity);
            tvDuration.setText(stringDateTime);
            tvDuration.setVisibility(View.VISIBLE);
        }

        // Tapping anywhere else on the card makes the same listener call and navigation, but with
        // setItemView(true).
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItemClickListener != null)
                    newsItemClickListener.onItemClicked(position, null);

                new Navigator(activity, post, position, pageName, screenLocation, null, false, 0L, null, "list").setItemView(true).navigate();
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet gets the adapter position; the cast requires an AppCompatActivity.
                CardBottomSheetDialogue addBottomSheetDialog = new CardBottomSheetDialogue(activity, post, newsItemClickListener, pageName, position);
                addBottomSheetDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        });
    }

    /**
     * Shows only the first post of the bucket, with the bucket's post count.
     */
    public void bind(Activity activity, BucketModel videoModel, VideoViewHolder videoholder, int position, int cardPosition, int scrollDir) {
        // A null model, or one with an empty post list, returns without binding, leaving any
        // previous content on a recycled holder.
        if (videoModel == null) {
            return;
        }
        List<CommunityPost> list = videoModel.getPostBuckets();
        if (!CollectionUtils.isEmpty(list)) {
            CommunityPost post = list.get(0);
            // The count comes from the bucket's own postCount, not from the size of its post list.
            int postCount = videoModel.getPostCount();
            bind(post, position, postCount);
        }
    }

    /**
     * position is used both as the index into listItem and as the reported position; it must lie
     * inside the list, or get throws IndexOutOfBoundsException.
     */
    public void bind(List<BucketModel> listItem, int position) {
        if (CollectionUtils.isEmpty(listItem))
            return;
        BucketModel model = listItem.get(position);
        if (model == null)
            return;

        List<CommunityPost> list = model.getPostBuckets();
        if (!CollectionUtils.isEmpty(list)) {
            CommunityPost post = list.get(0);
            int postCount = model.getPostCount();
            bind(post, position, postCount);
        }
    }

    /**
     * Clears Glide's whole memory cache, not just this card's images, whenever this holder is
     * detached.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }
}
