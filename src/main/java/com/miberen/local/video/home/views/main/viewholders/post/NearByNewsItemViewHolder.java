/*
 * Fills one small news card in a RecyclerView from a CommunityPost and sends taps to a navigator.
 * The constructor binds the annotated views with ButterKnife and keeps the activity, page name,
 * screen location and click listener that every bind reuses. bind writes the title, image, label,
 * source and time into the views of the holder it is given. It sets visibility on each branch so a
 * recycled card keeps nothing from its last post, then attaches the click handler. The handler
 * reads postObj when tapped, so it opens the post from the most recent bind call.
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
import com.google.android.gms.common.util.CollectionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class NearByNewsItemViewHolder  extends RecyclerView.ViewHolder {
    private static final String TAG = "NearByNewsItemViewHolder";
    /**
     * The annotated fields are filled by the ButterKnife.bind call in the constructor and are null
     * before it.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.source)
    TextView sourceName;
    @BindView(R.id.recommended_dot)
    TextView recommendedDot;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.video_icon)
    ImageView videoIcon;
    public ImageLoader imageLoader;
    public final String pageName;
    public final OnNewsItemClickListener newsItemClickListener;
    public Activity activity;
    /**
     * Post from the most recent bind; the click listener reads this field at tap time, not at bind
     * time.
     */
    public CommunityPost postObj;
    public NearByNewsItemViewHolder holder;
    public final String screenLocation;

    public NearByNewsItemViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        this.activity = activity;
        this.pageName=pageName;
        this.newsItemClickListener=newsItemClickListener;
        // This must run before bind, which writes to the bound fields.
        ButterKnife.bind(this,itemView);
        imageLoader= AppContext.getInstance().getmGlobalImageLoader();
        this.screenLocation = screenLocation;
    }

    /**
     * Writes the post into the views of the holder argument and stores the post and holder on this
     * object. pos goes on to setOnClickListeners as the position reported on click.
     */
    public void bind(Activity activity, CommunityPost postObj, NearByNewsItemViewHolder holder, int pos, int recyclerViewPosition,int positionInTabList){
        this.postObj = postObj;
        this.holder = holder;
        String titleTxt=postObj.getTitle();
        // The source name is null when the post has no location or the location name is empty.
        // That null is later set as the text, and it also hides the dot between source and time.
        String sourceNameTxt=(postObj.getLocation()==null || (TextUtils.isEmpty(postObj.getLocation().getName()))?null: postObj.getLocation().getName());
        String time= postObj.getPublishedDate();
        String imageURL;
        // Only the first small-card image is shown. An empty or null list leaves imageURL null,
        // which hides the image area below.
        List<String> imagesForSmallCard = Util.getImagesForSmallCard(postObj);
        if(!CollectionUtils.isEmpty(imagesForSmallCard)){
            imageURL=imagesForSmallCard.get(0);
        }else{
            imageURL=null;
        }
        String newsType = postObj.getNewsTypeId();

        // news type "98" marks a video post
        holder.videoIcon.setVisibility("98".equalsIgnoreCase(newsType)?View.VISIBLE:View.GONE);

        // An empty title clears the text a recycled holder still shows.
        if(!TextUtils.isEmpty(titleTxt))
            holder.title.setText(Html.fromHtml(titleTxt));
        else
            holder.title.setText("");

        // Both the image and its container are hidden, so the card collapses to text only.
        if(TextUtils.isEmpty(imageURL)){
            holder.imageView.setVisibility(View.GONE);
            holder.relativeLayout.setVisibility(View.GONE);
        }else{

            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
            // Glide is called only when the activity passes this check; otherwise no load is
            // started.
            if (Utils.isValidContextForGlide(activity)) {
                // The default request options supply the list placeholder, and a failed load shows
                // placeholder_community_cards instead.
                Glide.with(activity).setDefaultRequestOptions(Utils.getDisplayListPlaceHolder()).load(imageURL)
                        .error(R.drawable.placeholder_community_cards).into(holder.imageView);
            }
        }

        // An empty label hides the view rather than showing a blank badge.
        if(!TextUtils.isEmpty(postObj.getLabel2())){
            holder.label.setText(postObj.getLabel2());
            holder.label.setVisibility(View.VISIBLE);
        }else{
            holder.label.setVisibility(View.GONE);
        }

        holder.sourceName.setText(sourceNameTxt);

        // With hideTime set, the time text and the dot are both hidden whatever the source name.
        // Otherwise the dot appears only when there is a source name before the time.
        if (postObj.isHideTime()){
            holder.time.setText("");
            holder.recommendedDot.setVisibility(View.GONE);
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setText(
                    Util.twoDatesBetweenTime(
                            time,
                            activity
                    )
            );
            if(TextUtils.isEmpty(sourceNameTxt)){
                holder.recommendedDot.setVisibility(View.GONE);
            }else {
                holder.recommendedDot.setVisibility(View.VISIBLE);
            }
            holder.time.setVisibility(View.VISIBLE);
        }
        // Both language ids are turned into strings before being resolved, and the result picks
        // the semi-bold title font.
        String language = Util.resolveLanguageId(String.valueOf(postObj.getLanguageId()), String.valueOf(postObj.getActualLanguageId()));
        AppContext.getInstance().setSemiBoldTitleFont(holder.title,language);

        setOnClickListeners(holder,pos,recyclerViewPosition);

    }

    /**
     * When the activity passes the Glide context check, this clears Glide's shared in-memory cache
     * each time a card leaves the window.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }

    /**
     * Setting the listener replaces any earlier one on the item view, so rebinding a recycled
     * holder does not stack handlers.
     */
    public void setOnClickListeners(NearByNewsItemViewHolder holder, final int recyclerViewPosition,final int positionInTabList){
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is optional, and the position is reported before navigation starts.
                if(newsItemClickListener!=null) {
                    newsItemClickListener.onItemClicked(recyclerViewPosition,null);
                }
                Navigator highlightsNavigator = new
                        Navigator(activity, postObj, recyclerViewPosition,
                        pageName,screenLocation, CardType.SMALLCARD, false, 0L,
                        null,"recommendation");
                // Navigation uses the small-card type, no extra id (0L) and the fixed
                // "recommendation" argument.
                highlightsNavigator.setItemView(true).navigate();
            }
        });
    }

}
