/*
 * Shows a small recommendation card. bind puts in the title as HTML, a video icon chosen from the
 * news type id, the first small-card image through Glide and a bullet-joined label. A click first
 * notifies the list's item listener and then opens the post through Navigator as a small card. The
 * holder passed to bind is stored and all view writes go through it, while click handling reads
 * the fields stored by the constructor and by bind.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.util.CollectionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class RecommendationNewsItemViewHolder extends RecyclerView.ViewHolder {

    public final OnNewsItemClickListener newsItemClickListener;
    private static final String TAG = RecommendationNewsItemViewHolder.class.getSimpleName();
    public final String pageName;
    public final String screenLocation;
    public CommunityPost postObj;
    /**
     * Set by each bind call. The views are then written through this reference, not through this.
     */
    public RecommendationNewsItemViewHolder holder;
    public Activity activity;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.video_icon)
    ImageView videoIcon;
    public ImageLoader imageLoader;

    public RecommendationNewsItemViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        ButterKnife.bind(this, itemView);
        imageLoader = AppContext.getInstance().getmGlobalImageLoader();
        this.screenLocation = screenLocation;
    }


    /**
     * Stores postObj for the click handler, which reads the field when clicked, so the handler
     * always uses the post from the latest bind.
     */
    public void bind(final Activity activity, final CommunityPost postObj, final RecommendationNewsItemViewHolder holder, final int position, int count, final int viewType) {
        this.postObj = postObj;
        this.holder = holder;

        String titleStr = postObj.getTitle();

        String newsTypeId = postObj.getNewsTypeId();
        // A case-insensitive match of the news type id with "98" shows the video icon. Any other
        // value, or null, hides it.
        boolean isVideo = "98".equalsIgnoreCase(newsTypeId);
        this.holder.videoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(titleStr)) {
            this.holder.title.setText(Html.fromHtml(titleStr));
        } else {
            this.holder.title.setText("");
        }

        String imageUrl = null;
        // Only the first image is used. A null or empty list, or an empty first URL, hides both
        // the image and its container.
        List<String> imageList = Util.getImagesForSmallCard(postObj);
        if (!CollectionUtils.isEmpty(imageList)) {
            imageUrl = imageList.get(0);
        }
        if (TextUtils.isEmpty(imageUrl)) {
            this.holder.imageView.setVisibility(View.GONE);
            this.holder.relativeLayout.setVisibility(View.GONE);

        } else {
            this.holder.relativeLayout.setVisibility(View.VISIBLE);

            this.holder.imageView.setVisibility(View.VISIBLE);
            if (Utils.isValidContextForGlide(activity)) {
                ((RequestBuilder) Glide.with(activity).setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                        .load(imageUrl).error(R.drawable.placeholder_community_cards))
                        .into(this.holder.imageView);
            }
        }
        if (!TextUtils.isEmpty(postObj.getLabel2())) {
            holder.label.setText(postObj.getLabel2());
        } else

        holder.label.setVisibility(View.GONE);
            String whoString = "";
        if (postObj.getWho() != null) {
            whoString = postObj.getWho().getName();
        }
        // On the "vibe" page a non-empty location name replaces the author name as the first label
        // part.
        if ("vibe".equals(pageName)) {
            if (postObj.getLocation() != null) {
                String locName = postObj.getLocation().getName();
                if (!TextUtils.isEmpty(locName)) {
                    whoString = locName;
                }
            }
        }
        String timeStamp = "";
        // Posts flagged to hide time leave the time part empty.
        if (!postObj.isHideTime()) {
            timeStamp = Util.twoDatesBetweenTime(postObj.getPublishedDate(), activity);
        }
        String label2 = "";
        if (!TextUtils.isEmpty(postObj.getLabel2())) {
            label2 = postObj.getLabel2();
        }
        String separatorString = activity.getString(R.string.bullet);
        // Joins the author or location, label2 and the relative time with the bullet string and a
        // space on each side, e.g. "A", "B", "2h" become "A • B • 2h" if the bullet is "•".
        String labelString = Util.getDelimitedString(new String[]{whoString, label2, timeStamp}, " " + separatorString + " ");
       this.holder.label.setText(labelString);
        // The label is hidden when the joined text is empty and shown otherwise.
        holder.label.setVisibility(!TextUtils.isEmpty(holder.label.getText()) ? View.VISIBLE : View.GONE);
        String languageIdString = String.valueOf(postObj.getLanguageId());
        // The title's bold font is picked from the post's language id, given as text.
        AppContext.getInstance().setBoldTitleFont(this.holder.title,languageIdString);
        setOnClickListeners(this.holder, position, count);
    }


    /**
     * Clears Glide's memory cache for the activity whenever this card leaves the window, if Glide
     * can still use that activity.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }


    /**
     * The item listener gets the position and a null second argument before navigation starts. The
     * navigation uses the position captured at bind time.
     */
    public void setOnClickListeners(final RecommendationNewsItemViewHolder holder, final int position, final int viewType) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, null);
                }

                Navigator navigator = new Navigator(RecommendationNewsItemViewHolder.this.activity, postObj, position, pageName,
                        screenLocation, CardType.SMALLCARD, false, 0L, null,"list");
                navigator.setItemView(true).navigate();
            }
        });
    }
}
