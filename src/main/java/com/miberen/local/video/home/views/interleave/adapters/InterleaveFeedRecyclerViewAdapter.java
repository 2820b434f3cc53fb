/*
 * Turns a mixed list of feed objects into fixed-size cards for a RecyclerView. getItemViewType
 * gives each item a type code: SeeAllCard objects first, then CommunityPost news type ids for
 * polls, surveys and audio, then event, job and question checks, and the large news card for
 * everything else. onCreateViewHolder inflates one shared card layout, sizes it from DisplayUtils
 * and fills its question container with a sub-layout for the type before building the matching
 * holder. onBindViewHolder then dispatches by holder class, so the two methods must stay in step
 * when a type is added.
 */
package com.miberen.local.video.home.views.interleave.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.headers.SeeAllCard;
import com.miberen.local.video.home.views.interleave.viewholders.AudioViewHolder;
import com.miberen.local.video.home.views.interleave.viewholders.BasicCardViewHolder;
import com.miberen.local.video.home.views.interleave.viewholders.DefaultPollViewHolder;
import com.miberen.local.video.home.views.interleave.viewholders.EventViewHolder;
import com.miberen.local.video.home.views.interleave.viewholders.JobViewHolder;
import com.miberen.local.video.home.views.interleave.viewholders.QuestionViewHolder;
import com.miberen.local.video.home.views.interleave.viewholders.RatingViewHolder;
import com.miberen.local.video.home.views.interleave.viewholders.SeeAllCardViewHolder;
import com.miberen.local.video.home.views.interleave.viewholders.YesNoPollViewHolder;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed Adapter. May contain AudioViewHolder if Audio Media type is present in CommunityPost object.
 */
public class InterleaveFeedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

  /**
   * Type codes returned by getItemViewType and matched in onCreateViewHolder; most equal the news
   * type id they come from (id "89" gives 89), but poll id "93" is folded into TYPE_PERCENTAGE
   * (94) and TYPE_SEE_ALL matches no news id.
   */
  private static final int TYPE_AUDIO = 89;
  public static final int TYPE_EVENT = 83;
  public static final int TYPE_JOB = 84;
  public static final int TYPE_QUESTION = 85;
  private static final int TYPE_SEE_ALL = 20;
  private static final int TYPE_LARGE_NEWS_ITEM = 95;
  private static final int TYPE_PERCENTAGE = 94;
  private static final int TYPE_RATING = 91;
  private static final int TYPE_YES_NO = 92;
  /**
   * Mixes CommunityPost, SeeAllCard and other objects; the reference given to the constructor or
   * setPosts is stored as is, not copied.
   */
  private List<Object> posts = new ArrayList<>();
  public Activity activity;
  private String screenLocation;
  private String pageName;
  private OnNewsItemClickListener newsItemClickListener;
  /**
   * Passed unchanged to every holder's bind call.
   */
  private int positionInListView;
  /**
   * Card height factor: 1 gives 70% of the visible height, any other value 50%; inside
   * onCreateViewHolder the parameter of the same name hides it, so it is read there as
   * this.viewType.
   */
  private int viewType;

  public InterleaveFeedRecyclerViewAdapter(Activity activity, List<Object> posts, String pageName,
      OnNewsItemClickListener newsItemClickListener, int positionInListView,
      String screenLocation, int viewType) {
    this.activity = activity;
    this.posts = posts;
    this.pageName = pageName;
    this.screenLocation = screenLocation;
    this.newsItemClickListener = newsItemClickListener;
    this.positionInListView = positionInListView;
    this.viewType = viewType;
  }


  @Override
  public int getItemCount() {
    return posts.size();
  }

  @Override
  public long getItemId(int position) {
    // Ids equal positions, so when stable ids are enabled an item's id changes whenever it moves
    // in the list.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // An empty list falls back to the base type 0, which matches no code here.
    if(CollectionUtils.isEmpty(posts)){
      return super.getItemViewType(position);
    }
    Object post = posts.get(position);

    if(post instanceof SeeAllCard){
      return TYPE_SEE_ALL;
    }

    if(post instanceof CommunityPost) {
      CommunityPost communityPost = (CommunityPost) post;
      // Switching on a String throws NullPointerException if the news type id is null.
      switch (communityPost.getNewsTypeId()) {
        case "93":  //Poll as default
        case "94":  //Poll as Percentage
          return TYPE_PERCENTAGE;
        case "92":  //Survey - Yes / No
          return TYPE_YES_NO;
        case "91":  //Survey - Rating
          return TYPE_RATING;
        case "89":  //Audio
          return TYPE_AUDIO;
      }
      // Ids not matched above go through these checks in order, so a post that is both an event
      // and a job becomes TYPE_EVENT.
      if (Utils.isEvent(communityPost)) {
        return TYPE_EVENT;
      } else if (Utils.isJob(communityPost)) {
        return TYPE_JOB;
      } else if (Utils.isQuestion(communityPost)) {
        return TYPE_QUESTION;
      }
      return TYPE_LARGE_NEWS_ITEM;
    } else {
      return TYPE_LARGE_NEWS_ITEM;
    }
  }

  /**
   * Returns the live list, so changes made through it show up in this adapter.
   */
  public List<Object> getPosts() {
    return posts;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Object object = posts.get(position);

    // Items that are not CommunityPost objects are bound with a null post.
    CommunityPost post = (object instanceof CommunityPost) ? (CommunityPost)object : null;

    // Order matters because holders can subclass each other (AudioViewHolder extends
    // BasicCardViewHolder), so the BasicCardViewHolder cast must stay last.
    if (holder instanceof DefaultPollViewHolder) {
      DefaultPollViewHolder simpleHolder = (DefaultPollViewHolder) holder;
      simpleHolder.bind(activity, post, simpleHolder, position, positionInListView);
    } else if (holder instanceof YesNoPollViewHolder) {
      YesNoPollViewHolder simpleHolder = (YesNoPollViewHolder) holder;
      simpleHolder.bind(activity, post, simpleHolder, position, positionInListView);
    } else if (holder instanceof RatingViewHolder) {
      RatingViewHolder simpleHolder = (RatingViewHolder) holder;
      simpleHolder.bind(activity, post, simpleHolder, position, positionInListView);
    } else if (holder instanceof AudioViewHolder) {
      AudioViewHolder simpleHolder = (AudioViewHolder) holder;
      simpleHolder.bind(activity, post, simpleHolder, position, positionInListView);
    } else if (holder instanceof QuestionViewHolder) {
      QuestionViewHolder simpleHolder = (QuestionViewHolder) holder;
      simpleHolder.bind(activity, post, simpleHolder, position, positionInListView);
    } else if (holder instanceof EventViewHolder) {
      EventViewHolder simpleHolder = (EventViewHolder) holder;
      simpleHolder.bind(activity, post, simpleHolder, position, positionInListView);
    } else if (holder instanceof JobViewHolder) {
      JobViewHolder simpleHolder = (JobViewHolder) holder;
      simpleHolder.bind(activity, post, simpleHolder, position, positionInListView);
    } else if (holder instanceof SeeAllCardViewHolder) {
      SeeAllCardViewHolder simpleHolder = (SeeAllCardViewHolder) holder;
      // The see-all card binds the second-to-last item, not its own: with 5 items it binds index
      // 3, whatever position the card itself has.
      int nextItemIndex = CollectionUtils.isEmpty(posts) ? -1 :
          posts.size() - 2;
      // With fewer than two items, or when that item is not a CommunityPost, the holder is left
      // unbound.
      if (nextItemIndex < 0) return;

      Object nextItem = posts.get(nextItemIndex);
      CommunityPost nextpost = (nextItem instanceof CommunityPost) ? (CommunityPost) nextItem : null;
      if (nextpost == null) return;

      simpleHolder.bind(activity, nextpost, simpleHolder, position, positionInListView);
    } else {
      // Any holder not matched above is taken to be the BasicCardViewHolder made by the fallback
      // branch of onCreateViewHolder.
      BasicCardViewHolder simpleHolder = (BasicCardViewHolder) holder;
      simpleHolder.bind(activity, post, simpleHolder, position, positionInListView);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every type starts from this shared outer layout and is specialised below.
    View view = LayoutInflater.from(activity).inflate(R.layout.interleave_feed_item, parent, false);

    DisplayUtils displayUtils = DisplayUtils.getInstance();
    // A height of 0 is treated as unset, so cached metrics are reloaded from shared preferences
    // before sizing.
    if(displayUtils.getHeightPx()==0){
      displayUtils.RefillFromSharedPreferences();
    }

    float per = this.viewType == 1 ? 0.7F : 0.5F;

    // If the height is still 0, the layout's own parameters are kept. Example: visible height 600,
    // viewType 1, screen width 400, scale density 2 gives h = 420, w = 320, so the card is 640 by
    // 840 pixels.
    if(displayUtils.getHeightPx()>0){
      float n = displayUtils.getVisibleScreenHeightMinusBottomNav();
      float h = n * per;
      float w = (float)(displayUtils.getScreenWidth() * (0.8)) ;

      int px = (int) (h * displayUtils.getScaleDensity());
      int wpx = (int) (w * displayUtils.getScaleDensity());

      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wpx, px);
      view.setLayoutParams(layoutParams);
      view.requestLayout();
    }

    // The container is cleared before a sub-layout is added, so it holds at most one. The basic
    // card keeps it as inflated.
    LinearLayout questionContainer = view.findViewById(R.id.questionContainer);
    if (viewType == TYPE_YES_NO) {
      View yesNoView = LayoutInflater.from(activity).inflate(R.layout.interleave_feed_type_yes_no, parent, false);
      questionContainer.removeAllViews();
      questionContainer.addView(yesNoView);
      return new YesNoPollViewHolder(view, activity, pageName, newsItemClickListener,
          screenLocation);
    } else if (viewType == TYPE_RATING) {
      View ratingView = LayoutInflater.from(activity).inflate(
          R.layout.community_questions_item_type_rating, parent, false);
      questionContainer.removeAllViews();
      questionContainer.addView(ratingView);
      return new RatingViewHolder(view, activity, pageName, newsItemClickListener,
          screenLocation);
    } else if (viewType == TYPE_PERCENTAGE) {
      View ratingView = LayoutInflater.from(activity).inflate(
          R.layout.community_percentage_item_type, parent, false);
      questionContainer.removeAllViews();
      questionContainer.addView(ratingView);
      return new DefaultPollViewHolder(view, activity, pageName, newsItemClickListener,
          screenLocation);
    } else if (viewType == TYPE_AUDIO) {
      View ratingView = LayoutInflater.from(activity).inflate(
          R.layout.audio_view_community, parent, false);
      questionContainer.removeAllViews();
      questionContainer.addView(ratingView);
      return new AudioViewHolder(view, activity, pageName, newsItemClickListener,
          screenLocation);
    } else if (viewType == TYPE_QUESTION) {
      // Question, job and event holders get an empty container.
      questionContainer.removeAllViews();
      return new QuestionViewHolder(view, activity, pageName,
          newsItemClickListener, screenLocation);
    } else if (viewType == TYPE_JOB) {
      questionContainer.removeAllViews();
       return new JobViewHolder(view, activity, pageName,
          newsItemClickListener, screenLocation);
    } else if (viewType == TYPE_EVENT) {
      questionContainer.removeAllViews();
      return new EventViewHolder(view, activity, pageName,
          newsItemClickListener, screenLocation);
    } else if (viewType == TYPE_SEE_ALL) {
      questionContainer.removeAllViews();
      questionContainer.addView(
          LayoutInflater.from(activity).inflate(R.layout.show_all_cards_layout, parent, false));
      return new SeeAllCardViewHolder(view, activity, pageName,
          newsItemClickListener, screenLocation);
    } else {
      return new BasicCardViewHolder(view, activity, pageName,
          newsItemClickListener, screenLocation);
    }
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    // Only BasicCardViewHolder and its subclasses, such as AudioViewHolder, get the detach
    // callback.
    if(holder instanceof BasicCardViewHolder) {
      ((BasicCardViewHolder)holder).onViewDetachedFromWindow();
    }
  }

  @Override
  public void setHasStableIds(boolean hasStableIds) {
    super.setHasStableIds(hasStableIds);
  }


  /**
   * The adapter is not notified here; the RecyclerView shows the new list only after the caller
   * issues a notify call.
   */
  public void setPosts(List<Object> posts) {
    this.posts = posts;
  }
}
