/*
 * Shows a community post as a swipeable photo-album card with a page counter, an author header,
 * expand and share actions, and a footer that taps can hide or show. bind stores the post, resets
 * the album index and builds a PhotosSliderAdapter over the post's large images with a book-flip
 * transformer. It then tracks the selected page in positionOfAlbum, which the expand and share
 * handlers read at click time. Pager taps return through viewPagerClick and toggle the footer. The
 * choice is saved in CommunitySharedPref, so displayOptions, called from onViewAttached, restores
 * it.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.customviews.BookFlipPageTransformer;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.adapters.PhotosSliderAdapter;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.OnViewInflateListener;

public class WoWMagazineViewHolder extends RecyclerView.ViewHolder implements PhotosSliderAdapter.ViewPagerClick{

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.layoutDots)
    LinearLayout pagesCountLayoutView;

    @BindView(R.id.pages_count)
    TextView pagesCountTextView;

    @BindView(R.id.author_text_view)
    TextView authorTextView;

    @BindView(R.id.author_imageview)
    NewCircularImageView authorImageView;

    @BindView(R.id.expand_icon_layout)
    LinearLayout expandIconView;

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    @BindView(R.id.share_button)
    LinearLayout shareButtonView;

    @BindView(R.id.whatsapp_share_button)
    LinearLayout whatsAppShareButtonView;

    @BindView(R.id.author_layout)
    LinearLayout authorLayout;

    @BindView(R.id.explore_layout)
    LinearLayout exploreButtonView;

    @BindView(R.id.footer_layout)
    RelativeLayout footerLayoutView;

    /**
     * Rebuilt on each bind for the new post's images.
     */
    private PhotosSliderAdapter photosSliderAdapter;

    /**
     * Null until the first bind with a non-null post; expandView and both share handlers return or
     * do nothing while it is null.
     */
    private CommunityPost postObj;

    /**
     * One-based number shown in the counter right after bind. With five images the counter starts
     * at "1/5".
     */
    private int position = 1;

    /**
     * Zero-based index of the visible album page. bind resets it to 0 and onPageSelected updates
     * it.
     */
    private int positionOfAlbum = 0;

    /**
     * Holds the persisted footer-visible flag read by displayOptions and written by toggleFooter.
     */
    private CommunitySharedPref pref;

    private Activity activity;

    private String pageName;

    private String screenLocation;

    private OnNewsItemClickListener newsItemClickListener;

    public WoWMagazineViewHolder(@NonNull View itemView, String pageName, Activity activity,
                                 OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        this.newsItemClickListener = newsItemClickListener;
        ButterKnife.bind(this, itemView);
        pref = CommunitySharedPref.getInstance();

    }

    /**
     * True only while the tutorial counter is exactly zero. displaySlideFlipScrollTutorial
     * increments it, so the overlay appears on one bind only.
     */
    private boolean displaySlideFlipViewTutorialScreen() {
        return AppMetrics.getInstance().getPhotosSideFlipTutorialScreenCount() == 0;
    }

    /**
     * Photo-type posts open PhotosFullscreenActivity with the index as both list position and
     * image position, and with paging disabled. Any other post goes through Navigator as a BASIC
     * card with slider as its source.
     */
    private void expandView(int position) {
        if(postObj == null){
            return;
        }

        if(Utils.isPhotoView(postObj.getNewsTypeId(), postObj.getTitle())){
            Intent mIntent = new Intent(activity, PhotosFullscreenActivity.class);
            mIntent.putExtra("page.name", pageName);
            mIntent.putExtra("post.object", postObj);
            mIntent.putExtra("position.in.list", position);
            mIntent.putExtra("type", "slider");
            mIntent.putExtra("image.position", position);
            mIntent.putExtra("is.viewpager.disabled", true);
            activity.startActivity(mIntent);
        }else {
            Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation
                    , CardType.BASIC, false, 0L ,  null, "slider");
            navigator.navigate();
        }

    }

    /**
     * Called at the end of every bind, so each listener is replaced. The handlers read postObj and
     * positionOfAlbum when clicked, so they follow the latest post and page.
     */
    private void setOnClickListeners() {
        exploreButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExploreDetailPage();
            }
        });

        expandIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandView(positionOfAlbum);
            }
        });

        shareButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Util.isConnectedToNetwork(activity)) {
                        if (postObj != null) {
                            String title = null, imageUrl = null, postId = null, link = null, pvLink = null;

                            if (!TextUtils.isEmpty(postObj.getTitle())) {
                                title = postObj.getTitle();
                            }
                            if (!TextUtils.isEmpty(postObj.getPostId())) {
                                postId = postObj.getPostId();
                            }

                            if (!TextUtils.isEmpty(postObj.getLink())) {
                                link = postObj.getLink();
                            }

                            if (!TextUtils.isEmpty(postObj.getPVLink())) {
                                pvLink = postObj.getPVLink();
                            }

                            List<String> imageList = Util.getImagesForLargeCard(postObj);
                            if (!CollectionUtils.isEmpty(imageList)) {
                                imageUrl = imageList.get(positionOfAlbum < imageList.size() ? positionOfAlbum : 0);
                            }


                            // The two NewsShareOthers constructors differ in their second
                            // argument: a post with a non-empty title and a news type id other
                            // than "96" uses the "community" one, and any other post uses the
                            // boolean one. Both get the same execute arguments.
                            if (!TextUtils.isEmpty(title) && !"96".equals(postObj.getNewsTypeId()))
                                new NewsShareOthers(activity, "community")
                                        .execute(title, link, null, postId, pvLink, String.valueOf(postObj.getStatus()));
                            else
                                new NewsShareOthers(activity, true)
                                        .execute(title, link, null, postId, pvLink, String.valueOf(postObj.getStatus()));
                        }
                    } else {
                        // When offline nothing is shared; only a short toast is shown through
                        // ToastMaster.
                        showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
                        return;
                    }


                }catch (Exception e){

                }
            }
        });

        whatsAppShareButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Util.isConnectedToNetwork(activity)) {
                        if (postObj != null) {
                            String title = null, imageUrl = null, postId = null, link = null, pvLink = null;

                            if (!TextUtils.isEmpty(postObj.getTitle())) {
                                title =  postObj.getTitle();
                            }
                            if (!TextUtils.isEmpty(postObj.getPostId())) {
                                postId = postObj.getPostId();
                            }

                            if (!TextUtils.isEmpty(postObj.getLink())) {
                                link = postObj.getLink();
                            }

                            if (!TextUtils.isEmpty(postObj.getPVLink())) {
                                pvLink = postObj.getPVLink();
                            }

                            List<String> imageList = Util.getImagesForLargeCard(postObj);
                            if (!CollectionUtils.isEmpty(imageList)) {
                                // An index past the end of the image list falls back to the first
                                // image. For example, positionOfAlbum 4 on a three-image list
                                // picks index 0.
                                imageUrl = imageList.get(positionOfAlbum < imageList.size() ? positionOfAlbum : 0);
                            }

                            if (!TextUtils.isEmpty(title) && !"96".equals(postObj.getNewsTypeId()))
                                new NewsShareOthers(activity, "community")
                                        .execute(title, link, imageUrl, postId, pvLink, String.valueOf(postObj.getStatus()));
                            else
                                new NewsShareOthers(activity, true)
                                        .execute(title, link, imageUrl, postId, pvLink, String.valueOf(postObj.getStatus()));
                        }
                    } else {
                        showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
                        return;
                    }

                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Logs the explore-detail analytics event with origin set to the page name and type set to
     * "click".
     */
    private void showExploreDetailPage() {
        Bundle extras = new Bundle();
        extras.putString("origin", pageName);
        extras.putString("type", "click");
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("all_explore_detail"), extras);
    }

    private void showToastMsg(String msg){
        ToastMaster.showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * The activity parameter shadows the field. The adapter and drawables here use the parameter,
     * while click handlers, Glide and the tutorial use the field set in the constructor.
     */
    public void bind(Activity activity, CommunityPost postObj){
        // A null post returns before anything changes, so the card keeps its previous content.
        if(postObj == null){
            return;
        }

        if(displaySlideFlipViewTutorialScreen()){
            displaySlideFlipScrollTutorial();
        }

        this.postObj = postObj;
        // Reset so that expand and share start from the first image of the new post, not the page
        // left open on a recycled card.
        positionOfAlbum = 0;
        List<String> finalImageUrls = Util.getLargeImages(postObj);
        photosSliderAdapter = new PhotosSliderAdapter(activity, finalImageUrls);
        photosSliderAdapter.setViewPagerClick(this);
        viewPager.setAdapter(photosSliderAdapter);
        BookFlipPageTransformer mBookFlipPageTransformer = new BookFlipPageTransformer();
        mBookFlipPageTransformer.setEnableScale(true);
        viewPager.setPageTransformer(true, mBookFlipPageTransformer);
        pagesCountLayoutView.setBackground(activity.getResources().getDrawable(R.drawable.chip_background_color));
        pagesCountTextView.setText(String.valueOf(position) + "/" + finalImageUrls.size());

        // A single listener replaces any earlier one. The selected index is zero-based: selecting
        // index 2 of five images shows "3/5" and sets positionOfAlbum to 2. Only the first page
        // uses the chip_background_color drawable.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    pagesCountLayoutView.setBackground(activity.getResources()
                            .getDrawable(R.drawable.chip_background_color));
                }else {
                    pagesCountLayoutView.setBackground(activity.getResources()
                            .getDrawable(R.drawable.chip_background));
                }
                pagesCountTextView.setText(String.valueOf(position+1) + "/" + finalImageUrls.size());
                positionOfAlbum = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Exactly one of the two share buttons is made visible here, chosen by whether the named
        // app package is installed.
        if(Util.appInstalledOrNot("com.whatsapp", activity)) {
            whatsAppShareButtonView.setVisibility(View.VISIBLE);
        }else {
            shareButtonView.setVisibility(View.VISIBLE);
        }

        if(postObj != null &&
                (Utils.isPhotoView(postObj.getNewsTypeId(), postObj.getTitle()))){
            expandIconView.setVisibility(View.VISIBLE);
        }else {
            expandIconView.setVisibility(View.GONE);
        }

        displayHeaderView(postObj);
        setOnClickListeners();
    }

    /**
     * The author name must be non-empty before its first character is read. The capitalised form
     * of "asha" is "Asha". With no name the text is hidden and the author layout gets no click
     * listener.
     */
    public void displayHeaderView(final CommunityPost postObj) {
        Who who = postObj.getWho();
        if (who == null || TextUtils.isEmpty(who.getName())) {
            authorTextView.setVisibility(View.GONE);
            authorLayout.setOnClickListener(null);

        }else {
            authorTextView.setVisibility(View.VISIBLE);
            String authorName = who.getName();
            String fixedAuthorName = Character.toUpperCase(authorName.charAt(0)) + authorName.substring(1);
            authorTextView.setText(fixedAuthorName);
            authorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.startUserActivity(activity, postObj);
                }
            });
        }

        // When who is null the model is null, so Glide shows the default profile image rather than
        // a previous author's photo.
        if(Utils.isValidContextForGlide(activity)) {
            Glide.with(activity)
                    .load(who != null ? who.getImageUrl() : null)
                    .placeholder(R.drawable.default_profile_image)
                    .error(R.drawable.default_profile_image)
                    .into(authorImageView);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the footer's space, so the card height does not change when
     * the footer is toggled.
     */
    public void displayOptions(){
        if (pref.getWoWOptions()) {
            footerLayoutView.setVisibility(View.VISIBLE);
        }else {
            footerLayoutView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * PhotosSliderAdapter calls this when a page is tapped, after bind registers this holder as
     * its click target.
     */
    @Override
    public void viewPagerClick() {
        toggleFooter();
    }

    /**
     * Shows an overlay built from the custom_view_arrow layout that still lets touches reach the
     * focused view. It then increments the counter that displaySlideFlipViewTutorialScreen checks.
     */
    protected void displaySlideFlipScrollTutorial() {

        FancyShowCaseView.Builder showCaseView = new FancyShowCaseView.Builder(activity)
                .customView(R.layout.custom_view_arrow, new OnViewInflateListener() {
            @Override
            public void onViewInflated(@NonNull View view) {
            }
        });
                showCaseView.enableTouchOnFocusedView(true)
                .build()
                .show();

        AppMetrics.getInstance().incrementPhotosSlideFlipTutorialScreenCount();
    }

    /**
     * Fades the footer from full to zero alpha over 300 ms. Without the end callback setting
     * INVISIBLE, the view would return to full opacity once the animation finished, since no
     * fill-after is set.
     */
    public void hideFooterLayout() {
        AlphaAnimation hideAnimation = new AlphaAnimation(1f, 0);

        hideAnimation.setDuration(300);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                footerLayoutView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        footerLayoutView.startAnimation(hideAnimation);
    }

    public void onViewAttached(){
        displayOptions();
    }

    /**
     * Visibility stays VISIBLE during the 300 ms fade, so a second tap within that time starts
     * another hide and saves false again. The preference is written right away, before the fade
     * ends.
     */
    public void toggleFooter(){
        if(footerLayoutView.getVisibility() == View.VISIBLE){
            hideFooterLayout();
            pref.putWoWOptions(false);


        }else {
            footerLayoutView.setVisibility(View.VISIBLE);
            pref.putWoWOptions(true);
        }
    }
}
