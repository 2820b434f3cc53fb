/*
 * Fills one small feed card in a RecyclerView from a BucketModel whose first element is the post
 * shown, and wires its taps. The constructors fill the annotated view fields from the item layout.
 * bind then stores the post in postObj and runs the title, genre, image, hot, listener and
 * duplicate-logo steps. Taps hand off to Navigator, a bottom-sheet dialog, the user screen or the
 * bucket list activity. Share runs through shareArticle, which reads postObj and the
 * shareDialogOpen flag that the share buttons set. All view work expects the UI thread and the
 * Activity passed at construction.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.DuplicatePost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.feed.BucketNumActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class SmallCardViewHolder extends RecyclerView.ViewHolder{

    private static final String TAG = "SmallCardViewHolder";
    @BindView(R.id.image)
    public ImageView imageView;
    @BindView(R.id.imageLayout)
    public CardView imageLayoutView;
    @BindView(R.id.video_icon)
    public ImageView videoIconView;
    @BindView(R.id.title)
    public TextView titleView;

    @BindView(R.id.genre)
    public TextView genreView;
    @BindView(R.id.hot)
    public TextView hotView;
    @BindView(R.id.more_options)
    public ImageButton moreOptionsView;
    @BindView(R.id.share)
    public ImageButton shareView;
    @BindView(R.id.share_whatsapp_icon)
    public ImageView post_whatsapp_share;
    @BindView(R.id.footer_layout)
    public RelativeLayout moreSourcesLayoutView;
    @BindView(R.id.channel_logos)
    public LinearLayout channelLogosView;
    @BindView(R.id.simple_description)
    public TextView simpleDescriptionView;
    /**
     * Post shown by the last bind that had a non-empty bucket. shareArticle and
     * setDuplicateChannelLogos read it, and it is null before such a bind.
     */
    private CommunityPost postObj;
    /**
     * Set true by either share button just before it calls shareArticle. shareArticle clears it
     * when it navigates.
     */
    private boolean shareDialogOpen = false;
    public Activity activity;
    public String pageName;
    /**
     * May be null. Every click path checks it before reporting the position, and only the second
     * constructor sets it.
     */
    public OnNewsItemClickListener newsItemClickListener;
    private int resourceId;
    public String screenLocation;
    public SmallCardViewHolder viewHolder;



    /**
     * With this constructor newsItemClickListener and screenLocation stay null. Clicks report to
     * no listener, and Navigator receives a null screen location.
     */
    public SmallCardViewHolder(View itemView, Activity activity, String pageName) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        ButterKnife.bind(this, itemView);
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
        } else {
            resourceId = R.style.AppMainThemeNight;
        }
    }

    public SmallCardViewHolder(View v, Activity activity, String origin, OnNewsItemClickListener newsItemClickListener,String screenLocation) {
        super(v);
        this.activity = activity;
        this.pageName = origin;
        this.newsItemClickListener = newsItemClickListener;
        ButterKnife.bind(this, v);
        this.screenLocation = screenLocation;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
        } else {
            resourceId = R.style.AppMainThemeNight;
        }
    }

    /**
     * Styles a TextView as the round "+N" badge, sized like an unselected logo with red text and a
     * circle background. For example, duplicateSize 3 shows "+3".
     */
    private void getSelectedLayoutTextParms(TextView postCountView, int duplicateSize) {
        LinearLayout.LayoutParams postcountParams = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.news_card_source_img_width_unselected),
                (int) activity.getResources().getDimension(R.dimen.news_card_source_img_height_unselected));
        postcountParams.setMargins(2, 0, 2, 0);
        postCountView.setLayoutParams(postcountParams);
        postCountView.setBackgroundResource(R.drawable.issues_circle_background);
        postCountView.setGravity(Gravity.CENTER);
        postCountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activity.getResources().getDimension(R.dimen.postcount));
        TypefaceUtils.setFontRegular(postCountView, activity, "1");
        postCountView.setText("+" + duplicateSize);
        postCountView.setPadding(2, 2, 2, 2);
        postCountView.setTextColor(postCountView.getResources().getColor(R.color.red_color));
        postCountView.requestLayout();

    }

    /**
     * Sizes a logo view to the unselected logo dimensions, tags it UNSELECTED and gives it a
     * 1-wide light-gray border. The right margin is the detailchanl_leftmargin dimension divided
     * by screen density.
     */
    private void getUnSelectedLayoutParms(NewCircularImageView channelLogoImageView) {
        int right_margin = (int) (activity.getResources().getDimension(R.dimen.detailchanl_leftmargin) / activity.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.news_card_source_img_width_unselected),
                (int) activity.getResources().getDimension(R.dimen.news_card_source_img_height_unselected));
        linearParams.setMargins(2, 0, right_margin, 0);
        channelLogoImageView.setLayoutParams(linearParams);
        channelLogoImageView.setTag("UNSELECTED");
        channelLogoImageView.setBorderWidth(1);
        channelLogoImageView.setBorderColor(Color.LTGRAY);
        channelLogoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        channelLogoImageView.requestLayout();
    }


    /**
     * True only for the "bucket" page, where setDuplicateChannelLogos hides the duplicate row.
     */
    private boolean hasPageWithDuplicatePosts(String origin) {
        if ("bucket".equals(origin)) {
            return true;
        }
        return false;
    }

    private void setChannelLogos(BucketModel postBucketModel) {
        channelLogosView.removeAllViews();

        // more sources and may be a '+' icon will be shown - together
        moreSourcesLayoutView.setVisibility(View.VISIBLE);

        // first item is a display item, so it is skipped
        for (int i = 1; i < postBucketModel.getPostBuckets().size(); i++) {
            NewCircularImageView channelLogoImageView = new NewCircularImageView(activity);
            getUnSelectedLayoutParms(channelLogoImageView);
            Who who = ((CommunityPost) postBucketModel.getPostBuckets().get(i)).getWho();
            ImageLoader.getInstance().displayImage(who != null ? who.getImageUrl() : "", channelLogoImageView, Utils.getDisplayImageOptionsLite());
            channelLogosView.addView(channelLogoImageView);
        }

        if(postBucketModel!=null&& postBucketModel.getPostCount()>0){
            LinearLayout linearLayout = new LinearLayout(activity);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(p);
            TextView postCountView =new TextView(activity);
            getSelectedLayoutTextParms(postCountView,postBucketModel.getPostCount());

            int[] attrs = new int[]{R.attr.selectableItemBackgroundBorderless};
            TypedArray ta = activity.obtainStyledAttributes(attrs);
            int backgroundResource = ta.getResourceId(0, 0);
            ta.recycle();
            linearLayout.setBackgroundResource(backgroundResource);

            linearLayout.addView(postCountView);
            channelLogosView.addView(linearLayout);
        }

    }
    /**
     * Rebuilds the row of duplicate-source logos for postObj: up to five logos, then a "+N" badge
     * for the rest. It hides the row when there is no post, no duplicates, or the page is the
     * bucket page. For example, 7 duplicates with one sharing the post's own id leaves 6. Five
     * logos get positions 0 to 4, the counter ends at 5, and the badge reads "+1".
     */
    private void setDuplicateChannelLogos(int position) {
        // Cleared first because the holder is recycled, and views left from an earlier post would
        // otherwise remain.
        channelLogosView.removeAllViews();
        if (this.postObj != null && !CollectionUtils.isEmpty(this.postObj.getDuplicates()) && !hasPageWithDuplicatePosts(pageName)) {
            // Counts logos added so far. It also gives each logo's index and the five-logo cap.
            final int[] i = {0};
            List<DuplicatePost> duplicatePostModels = new ArrayList<>();
            for (DuplicatePost duplicatePost : this.postObj.getDuplicates()) {
                // Skips the duplicate that is the post itself. If the post id is null, nothing is
                // kept and the row shows no logos.
                if (this.postObj.getPostId() != null && !this.postObj.getPostId().equals(duplicatePost.getPostId()))
                    duplicatePostModels.add(duplicatePost);
            }
            for (DuplicatePost duplicatePost : duplicatePostModels) {
                NewCircularImageView channelLogoImageView = new NewCircularImageView(activity);
                getUnSelectedLayoutParms(channelLogoImageView);
                // Navigator gets a new CommunityPost that carries only the duplicate's post id.
                CommunityPost communityPost = new CommunityPost();
                communityPost.setPostId(duplicatePost.getPostId());
                ImageLoader.getInstance().displayImage(duplicatePost.getChannelImageUrl() != null ?
                        duplicatePost.getChannelImageUrl() : "", channelLogoImageView, Utils.getDisplayImageOptionsLite());
                channelLogosView.addView(channelLogoImageView);
                // Copied to a final local, so each listener keeps the index it had when it was
                // added, not the counter's later value.
                final int duplicatePosition = i[0];
                channelLogoImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (newsItemClickListener != null) {
                            newsItemClickListener.onItemClicked(position, "duplicates");
                        }
                        new Navigator(activity, communityPost, duplicatePosition, pageName
                                , screenLocation, CardType.BASIC, false, 0, null, "list").setItemView(true).navigate();
                    }
                });
                ++i[0];
                // Caps the row at five logos. Any further duplicates are counted in the badge
                // below.
                if (i[0] >= 5) {
                    break;
                }
            }
            // Runs only when some duplicates were left out. The badge count is the kept size minus
            // the logos shown.
            if (duplicatePostModels.size() > i[0]) {

                LinearLayout linearLayout = new LinearLayout(activity);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(p);
                TextView postCountView =new TextView(activity);
                getSelectedLayoutTextParms(postCountView,(duplicatePostModels.size() - i[0]));

                // Reads the theme's borderless selectable background so the badge gives touch
                // feedback. The TypedArray is recycled right after the id is read.
                int[] attrs = new int[]{R.attr.selectableItemBackgroundBorderless};
                TypedArray ta = activity.obtainStyledAttributes(attrs);
                int backgroundResource = ta.getResourceId(0, 0);
                ta.recycle();
                linearLayout.setBackgroundResource(backgroundResource);

                linearLayout.addView(postCountView);
                channelLogosView.addView(linearLayout);
            }
            // The row is made visible whenever this branch runs, even if the filter kept no logos.
            moreSourcesLayoutView.setVisibility(View.VISIBLE);

        } else {
            moreSourcesLayoutView.setVisibility(View.GONE);
        }
    }


    /**
     * The label follows communityPost.isHot() on every page except news_trending, and the page
     * name is compared ignoring case.
     */
    private void setHotView(final CommunityPost communityPost) {
        // Hot view is always hidden on the trending page
        if ("news_trending".equalsIgnoreCase(pageName)) {
            hotView.setVisibility(View.GONE);
        } else {
            hotView.setVisibility(communityPost.isHot() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does nothing when the model is null or its bucket list is empty, so the views keep what a
     * previous bind left. Only element 0 is shown, cast to CommunityPost. postObj must be set
     * before setDuplicateChannelLogos and any share, since both read it. position is the adapter
     * position that the click listeners capture.
     */
    public void bind(Activity activity, BucketModel postBucketModel, SmallCardViewHolder smallCardViewHolder, int position, int cardPosition, int scrollDir) {
        if (postBucketModel != null && !CollectionUtils.isEmpty(postBucketModel.getPostBuckets())) {
            final CommunityPost communityPost = (CommunityPost) postBucketModel.getPostBuckets().get(0);
            postObj = communityPost;
            viewHolder = smallCardViewHolder;

            // The installed-app check decides which share control is made visible.
            if (Util.appInstalledOrNot("com.whatsapp", activity)) {
                post_whatsapp_share.setVisibility(View.VISIBLE);
            } else {
                shareView.setVisibility(View.VISIBLE);
            }
            // The language resolved from the post's two language ids picks the fonts for the title
            // and description.
            String appLanguage = Util.resolveLanguageId(String.valueOf(communityPost.getLanguageId()), String.valueOf(communityPost.getActualLanguageId()));
            displayTitleView(communityPost.getTitle(), appLanguage, communityPost);
            displayGenreView(communityPost);
            setImageView(communityPost, appLanguage);
            setHotView(communityPost);
            // Listeners are attached again on each bind so they capture this post and position,
            // not those of a post the holder showed before.
            setOnClickListeners(communityPost, position);
            setDuplicateChannelLogos(position);
        }
    }

    /**
     * Joins the relative published time and the author name with a spaced bullet as separator. The
     * author part is empty when there is no author or the name is empty. The view is hidden when
     * the joined text comes out empty.
     */
    public void displayGenreView(CommunityPost communityPost) {

        final Who who = communityPost.getWho();

        // only nonblank authors are displayed
        String whoName = "";
        if (who != null && !TextUtils.isEmpty(who.getName()))
            whoName = who.getName();

        // When the post hides its time, the time part is empty.
        String twoDatesBetweenTime = communityPost.isHideTime() ? "" :
                Util.twoDatesBetweenTime(communityPost.getPublishedDate(), activity);

        String genreStr = Util.getDelimitedString(
                new String[]{twoDatesBetweenTime, whoName},
                " " + activity.getString(R.string.bullet) + " "
        );

        genreView.setText(genreStr);
        genreView.setVisibility(TextUtils.isEmpty(genreView.getText()) ? View.GONE : View.VISIBLE);

    }


    /**
     * A null or empty title hides the view. Otherwise the language's semi-bold font is applied
     * before the text is set.
     */
    public void displayTitleView(String title, String appLanguage, CommunityPost communityPost) {
        if (!TextUtils.isEmpty(title)) {
            AppContext.getInstance().setSemiBoldTitleFont(titleView, appLanguage);
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

    }

    /**
     * Glide's clearMemory empties the app-wide memory cache, not just this card's image. It is
     * called only while the activity is still valid for Glide.
     */
    public void onViewDetachedFromWindow() {
        if(Utils.isValidContextForGlide(activity)){
            Glide.get(activity).clearMemory();
        }
    }

    public void onViewRecycled() {

    }

    /**
     * Uses only the first URL from Util.getImagesForLargeCard. With no images, the image card is
     * hidden and the plain description shows if it is non-empty. With an image, the description is
     * hidden, so the card shows at most one of the two.
     */
    public void setImageView(CommunityPost communityPost, String appLanguage) {
        List<String> imagesUrlsList = Util.getImagesForLargeCard(communityPost);
        if (CollectionUtils.isEmpty(imagesUrlsList)) {
            imageLayoutView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(communityPost.getSimpleDescription())) {
                simpleDescriptionView.setText(communityPost.getSimpleDescription());
                simpleDescriptionView.setVisibility(View.VISIBLE);
                AppContext.getInstance().setDescriptionFont(simpleDescriptionView, appLanguage);

            } else {
                simpleDescriptionView.setVisibility(View.GONE);
            }
        } else {
            imageLayoutView.setVisibility(View.VISIBLE);
            final String url = imagesUrlsList.get(0);
            // When the activity is not valid for Glide, no load starts and the ImageView keeps
            // whatever it showed before.
            if(Utils.isValidContextForGlide(activity)){
                Glide.with(activity).setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                        .load(url).
                        error(R.drawable.placeholder_community_cards)
                        .into(imageView);
            }
            simpleDescriptionView.setVisibility(View.GONE);
        }
    }

    /**
     * Each listener captures communityPost and position from the bind that attached it.
     */
    public void setOnClickListeners(CommunityPost communityPost, int position) {
        final Bundle extras = new Bundle();
        extras.putString("origin", pageName);
        // Tapping the card reports the position with a null tag, then opens the post through
        // Navigator as a SMALLCARD item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, null);
                }
                new Navigator(activity, communityPost, position, pageName, screenLocation, CardType.SMALLCARD, false, 0, null, "list").setItemView(true).navigate();
            }
        });

        // Tapping the time/author line opens the author's user screen for this post.
        genreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startUserActivity(activity, communityPost);
            }
        });


        // Each share control sets the flag just before calling shareArticle, which needs it true.
        // Exceptions are logged, not rethrown.
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialogOpen = true;
                try {
                    if (shareDialogOpen) {
                        shareArticle(position);
                    }
                } catch (Exception e) {
                    Log.e("EXC", "Exception sharing " + e);
                }

            }
        });

        post_whatsapp_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    shareDialogOpen = true;
                    if (shareDialogOpen) {
                        shareArticle(position);
                    }
                } catch (Exception e) {
                    Log.e("EXC", "Exception sharing " + e);
                }

            }
        });

        // Casts activity to AppCompatActivity to get its fragment manager, so a holder built with
        // a plain Activity throws ClassCastException here.
        moreOptionsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CardBottomSheetDialogue(activity, communityPost, newsItemClickListener, pageName, position).show(((AppCompatActivity) activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        });


        // Opens the bucket list screen for this post. The bucket number and title are added only
        // when non-empty, "type" is always true, and the open animation is skipped on notch
        // devices.
        moreSourcesLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BucketNumActivity.class);
                if(!TextUtils.isEmpty(communityPost.getBucketNum())) {
                    intent.putExtra("bucket.number", communityPost.getBucketNum());
                }
                if(!TextUtils.isEmpty(communityPost.getTitle())) {
                    intent.putExtra("key.title", communityPost.getTitle().toString());
                }
                intent.putExtra("type", true);
                intent.putExtra("source.page", pageName);
                activity.startActivity(intent);
                if (!Util.isNotchDevice(activity))
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        });
    }

    /**
     * Navigates through the Navigator overload with a trailing true only when a post is bound, the
     * network is connected and the flag is set. The flag is cleared first, so a repeat call with
     * no button press in between shows the toast instead. Any failed condition, including a
     * missing post, shows the connect-to-network toast.
     */
    public void shareArticle(int postion) {
        try {
            if (postObj != null && Util.isConnectedToNetwork(activity) && shareDialogOpen) {
                shareDialogOpen = false;
                new Navigator(activity, postObj, postion, pageName, screenLocation, CardType.SMALLCARD, false, 0, null, "list", true).setItemView(true).navigate();
            } else {
                showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception sharing " + e);
        }
    }

    /**
     * Shows a short toast through ToastMaster on the holder's activity.
     */
    public void showToastMsg(String msg) {
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }
}
