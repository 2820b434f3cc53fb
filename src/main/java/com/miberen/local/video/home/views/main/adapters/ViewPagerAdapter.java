/*
 * Builds one card page per CommunityPost for a ViewPager. Each instantiateItem inflates a card,
 * binds this adapter's ButterKnife fields to that card, sizes it from DisplayUtils and shows or
 * hides the title. It then adds one inflated image item to the card's attachment layout, and that
 * item's image is loaded by an ImageLoadingTask. The bound fields are shared by all pages and
 * point at the most recently instantiated card, so setImageView must run after the bind in the
 * same call.
 */
package com.miberen.local.video.home.views.main.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.customviews.ImageViewTopCrop;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private Context mContext;

    private List<CommunityPost> mListData;

    public ViewPagerAdapter(Context mContext, List<CommunityPost> mListData) {
        this.mContext = mContext;
        this.mListData = mListData;
    }


    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //Inflate the layout
        ViewGroup viewLayout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.popular_header_item_card, container, false);
        // Rebinds the @BindView fields below to this page's views, replacing the ones from any
        // earlier page.
        ButterKnife.bind(this, viewLayout);
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        // A zero height means DisplayUtils has no measurements yet, so it is refilled from shared
        // preferences. If the height is still zero, the card keeps the size given in its layout.
        if (displayUtils.getHeightPx() == 0) {
            displayUtils.RefillFromSharedPreferences();
        }
        if (displayUtils.getHeightPx() > 0) {
            final int defaultCardSpace = 40;
            final int defaultTitleMargin = 35;
            // Example with scale density 2, visible height 600 and screen width 360: 600 - 40 - 35
            // = 525 gives a height of 1050, 360 * 0.8 = 288 gives a width of 576, and the top and
            // bottom margins are 20 * 2 = 40.
            float heightVal = displayUtils.getVisibleScreenHeightMinusBottomNav() - defaultCardSpace - (float) defaultTitleMargin;
            float widthVal = (float) (displayUtils.getScreenWidth() * 0.8);
            int height = (int) (heightVal * displayUtils.getScaleDensity());
            int width = (int) (widthVal * displayUtils.getScaleDensity());
            int margin = (int) ((int)20 * displayUtils.getScaleDensity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.setMargins(0, margin, 0, margin);
            viewLayout.setLayoutParams(params);
            viewLayout.requestLayout();
        }
        if (!TextUtils.isEmpty(mListData.get(position).getTitle())) {
            questionTV.setText(mListData.get(position).getTitle());
            questionTV.setVisibility(View.VISIBLE);
        } else {
            questionTV.setVisibility(View.GONE);
        }
        CommunityPost post = mListData.get(position);
        // The position is passed as both the chain index and the parent index.
        setImageView(mContext, post, position, position);

        container.addView(viewLayout);
        return viewLayout;
    }

    @BindView(R.id.count_text_view)
    TextView countTextView;
    @BindView(R.id.genre_name)
    TextView genreName;
    @BindView(R.id.main_title)
    TextView questionTV;
    @BindView(R.id.image_attachment)
    LinearLayout imageAttacthment;
    @BindView(R.id.main_card_layout)
    CardView rootLayoutView;
    @BindView(R.id.share_button)
    ImageView shareButtonView;

    private void bindViews(ImageViewTopCrop cardImage, ImageViewTopCrop cardGradientImage, ImageView videoPlayButton,
                           int chainIndex, int parentIndex, CommunityPost currentItem) {
        // The share button starts hidden for every card. It is shown only for posts with an empty
        // title, and those cards also have their image and gradient cleared before loading.
        shareButtonView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(currentItem.getTitle())) {
            cardImage.setImageResource(0);
            cardGradientImage.setImageResource(0);
            shareButtonView.setVisibility(View.VISIBLE);
        }
        List<String> imageForLargeCardList = Util.getImagesForLargeCard(currentItem);
        String attachmentLink = null;
        // Only the first image is used. With a null or empty list the link stays null and is still
        // handed to the task.
        if (!CollectionUtils.isEmpty(imageForLargeCardList)) {
            attachmentLink = imageForLargeCardList.get(0);
        }
        // The gradient view is not passed. Only the main image and the play button go to the task,
        // together with the post's news and video type ids.
        ImageLoadingTask.ImageParams imageParams = new ImageLoadingTask.ImageParams(
                attachmentLink, cardImage, videoPlayButton,
                currentItem.getNewsTypeId(), currentItem.getVideoTypeId());
        ImageLoadingTask task = new ImageLoadingTask(mContext);
        task.execute(imageParams);
    }

    public void setImageView(Context context, CommunityPost feedItem, int chainIndex, int parentIndex) {
        // Inflated with no parent, so the item's root layout attributes are dropped and
        // imageAttacthment supplies default params when it is added.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popular_header_slider_image_item, null, false);
        ImageViewTopCrop imageView = view.findViewById(R.id.imageView);
        ImageViewTopCrop gradientImageView = view.findViewById(R.id.imageview_gradient);
        ImageView videoPlayButton = view.findViewById(R.id.imgPlayBtn);
        bindViews(imageView, gradientImageView, videoPlayButton, chainIndex, parentIndex, feedItem);
        // imageAttacthment comes from the latest ButterKnife bind, which is why this call has to
        // follow the bind in instantiateItem.
        imageAttacthment.addView(view);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the card that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

}
