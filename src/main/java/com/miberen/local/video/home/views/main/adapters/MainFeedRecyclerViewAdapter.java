/*
 * Feeds a RecyclerView from one mixed List<Object> that can hold headers, posts, comments,
 * notifications, templates and other models. The adapter works in three steps. getItemViewType
 * turns each item into an int view type, using the item's runtime class and the list-wide cardType
 * string. onCreateViewHolder inflates the layout for that type and builds a holder, handing it the
 * listeners, pageName, screenLocation and contentParams held at that moment. onBindViewHolder
 * casts the item again, picks the holder's bind call by holder class, and passes a scroll
 * direction taken from previousPosition. Setters therefore need to run before holders are created.
 * destroy empties the shared list and drops the activity.
 */
package com.miberen.local.video.home.views.main.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.AlternateFeed;
import com.miberen.local.video.community.model.Comment;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CurrentAffairsTestSeriesPost;
import com.miberen.local.video.community.model.Following;
import com.miberen.local.video.community.model.HeaderFeed;
import com.miberen.local.video.community.model.HeadlineItem;
import com.miberen.local.video.community.model.Issue;
import com.miberen.local.video.community.model.MusicTemplate;
import com.miberen.local.video.community.model.OOHProperty;
import com.miberen.local.video.community.model.Topic;
import com.miberen.local.video.community.model.VodResponse;
import com.miberen.local.video.community.model.WeatherReport;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.community.question.video.TemplateGroup;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.headers.Campaigns;
import com.miberen.local.video.headers.Classifieds;
import com.miberen.local.video.headers.CreateHeader;
import com.miberen.local.video.headers.Headlines;
import com.miberen.local.video.headers.LanguageSuggestion;
import com.miberen.local.video.headers.LocadHeader;
import com.miberen.local.video.headers.NearbyCommunities;
import com.miberen.local.video.headers.NearbyNews;
import com.miberen.local.video.headers.PendingPostsHeader;
import com.miberen.local.video.headers.ShareCard;
import com.miberen.local.video.headers.TemplateHint;
import com.miberen.local.video.headers.VibeHeader;
import com.miberen.local.video.home.creator_analytics.headers.LowPerformingContentCard;
import com.miberen.local.video.home.creator_analytics.headers.TopPerformingContentCard;
import com.miberen.local.video.home.creator_analytics.views.viewholder.LowPerformingContentCardViewHolder;
import com.miberen.local.video.home.creator_analytics.views.viewholder.PerformingContentItemViewHolder;
import com.miberen.local.video.home.creator_analytics.views.viewholder.TopPerformingContentCardViewHolder;
import com.miberen.local.video.home.views.main.viewholders.LiveShowCardViewHolder;
import com.miberen.local.video.home.views.main.viewholders.comment.CommentViewHolder;
import com.miberen.local.video.home.views.main.viewholders.comment.ProfileCommentViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.home.views.main.viewholders.other.ClassifiedsViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.ContentDiscoveryRecyclerViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.CreateHeaderViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.CustomTopicsRecyclerViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.FollowViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.HeaderViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.HeadlineItemViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.HeadlinesViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.InfiniteScrollViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.IssueViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.LanguageRecyclerViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.LocadHeaderViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.MarketplaceVideoViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.NearbyCommunitiesViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.NearbyRecyclerViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.NotificationViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.PendingPostViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.PhotoGridViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.PromotionsRecyclerViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.QuestionPostViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.ShareCardRecyclerViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.StoryPhotosSliderRecyclerViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.TemplateGroupViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.TemplateHintViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.TestSeriesViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.TopicViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.VodVideosViewHolder;
import com.miberen.local.video.home.views.main.viewholders.other.WoWMagazineViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.AudioViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.BasicCardViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.ClassifiedItemViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.DefaultPollViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.EventViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.ImageViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.JobViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.MapPointViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.NearByNewsItemViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.NextLocationViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.OOHCardViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.PVShareViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.PublisherDashboardCardViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.QuestionViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.RatingViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.RecommendationNewsItemViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.ScriptCardViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.SmallCardViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.TeleprompterScriptCardViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.TimelineNewsItemViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.VideoViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.YesNoPollViewHolder;
import com.miberen.local.video.interfaces.OnPollParticipationListener;
import com.miberen.local.video.liveshows.model.LiveShow;
import com.miberen.local.video.location.LocationChangeListener;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.oldSdkPackage.adapter.ChainsRecyclerViewHolder;
import com.miberen.local.video.oldSdkPackage.adapter.StoryGridViewRecyclerViewHolder;
import com.miberen.local.video.oldSdkPackage.adapter.StoryNewsRecyclerViewHolder;
import com.miberen.local.video.oldSdkPackage.adapter.StoryPhotoRecyclerViewHolder;
import com.miberen.local.video.oldSdkPackage.adapter.StoryRecyclerViewHolder;
import com.miberen.local.video.oldSdkPackage.musiclibrary.MusicViewHolder;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdExoPlayerView;
import com.miberen.local.video.other.CustomTopicList;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.pagination.OnPhotoClickListener;
import com.miberen.local.video.pagination.OnPhotosMultiSelectListener;
import com.miberen.local.video.pushnotifications.PushNotification;
import com.miberen.local.video.survey.model.SurveyLocation;
import com.miberen.local.video.survey.viewholder.SurveyLocationViewHolder;
import com.miberen.local.video.thumbnailmaker.TemplateViewHolder;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.AutoPlayVideoRecyclerViewHolder;
import com.miberen.local.video.videoplay.IFragmentManager;
import com.miberen.local.video.videoplay.LiveNewsVideoViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The base holder type is RecyclerView.ViewHolder, so any holder class can come back from
 * onCreateViewHolder. Each bind and lifecycle call has to test the concrete class with instanceof
 * before it can use that holder's methods.
 */
public class MainFeedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view-type ids that getItemViewType returns and onCreateViewHolder matches.
     * RecyclerView pools and reuses holders by this number, so each id must differ from every
     * other id the adapter returns. If two item kinds shared an id, each could be handed a holder
     * recycled from the other and then fail its cast in onBindViewHolder.
     */
    private static final int PV_SMALL_AD = 500;
    private static final int PV_LARGE_AD = 501;
    private static final int ADMOB_SMALL_AD = 502;
    private static final int ADMOB_LARGE_AD = 503;
    private static final int AD_RECOMMENDATION = 504;
    private static final int PV_VIDEO_LIST_LARGE_AD = 505;
    private static final int ADMOB_VIDEO_LIST_LARGE_AD = 506;
    private static final int TYPE_OOH_ITEM = 507;
    private static final int FB_LARGE_AD = 509;
    private static final int FB_VIDEO_LIST_LARGE_AD = 510;
    private static final int FB_SMALL_AD = 511;
    private static final int ADMOB_STORIES_AD = 512;
    private static final int FB_STORIES_AD = 513;
    private static final int PV_STORIES_AD = 514;
    private static final int TYPE_PUBLISHER_DASHBOARD_ITEM = 515;
    private static final int TYPE_SCRIPT_CARD = 516;
    private static final int TYPE_LIVE_SHOW_CARD = 517;
    private static final int TYPE_TELE_PROMPTER_SCRIPT_CARD = 518;
    private static final int TYPE_VOD_VIDEOS = 519;
    private static final int TYPE_SURVEY_LOCATION = 520;
    private static final int TOP_PERFORMING_CONTENT = 521;
    private static final int LOW_PERFORMING_CONTENT = 522;
    private static final int TYPE_PERFORMING_CONTENT_ITEM = 523;
    private static final int PERFORMING_CONTENT_DETAIL = 524;
    /**
     * The ids below are public, so code outside this class can compare them against
     * getItemViewType results.
     */
    public static final int TYPE_OOH_HEADER = 508;
    public static final int TYPE_EVENT = 83;
    public static final int TYPE_JOB = 84;
    public static final int TYPE_QUESTION = 85;
    public static final int TYPE_MAP_POINT = 87;
    /**
     * Zero is also what RecyclerView.Adapter.getItemViewType returns by default. The two super
     * fallbacks in getItemViewType therefore produce this type, and onCreateViewHolder builds a
     * NextLocationViewHolder for them.
     */
    private static final int TYPE_NEXT_LOCATION = 0;
    private static final int TYPE_NEARBY_NEWS_ITEM = 301;
    private static final int TYPE_CLASSIFIED_ITEM = 302;
    private static final int TYPE_CHAINS_ITEM = 79;
    private static final int TYPE_CA_TEST_SERIES_ITEM = 205;
    /**
     * Several of these header ids are small numbers next to the post ids 79 to 99. Each one still
     * has to stay different from every other constant in this block.
     */
    public static final int HEADER_FEED = 2;
    private static final int WEATHER_REPORT = 5;
    public static final int FOLLOWING = 4;
    public static final int QUESTION_POST_HEADER = 1;
    public static final int QUESTION_PENDING_POST_HEADER = 101;
    public static final int CREATE_HEADER = 605;
    public static final int TYPE_TEMPLATE_GROUP = 606;
    public static final int TYPE_TEMPLATE_ITEM = 608;
    private static final int TYPE_LARGE_NEWS_ITEM = 95;
    private static final int TYPE_PERCENTAGE = 94;
    private static final int TYPE_YES_NO = 92;
    private static final int TYPE_RATING = 91;
    private static final int TYPE_SHARE = 90;
    private static final int TYPE_AUDIO = 89;
    private static final int TYPE_STORY_NEWS_TIEM = 88;
    /**
     * Values 98 and 96 are ids in this adapter's view-type space. They are separate from the "98"
     * video type string and the "96" news type string that getItemViewType reads from posts.
     */
    private static final int TYPE_VIDEO_ITEM = 98;
    private static final int TYPE_SMALL_NEWS_ITEM = 99;
    private static final int TYPE_STORY_PHOTOS_SLIDER = 80;
    private static final int TYPE_PHOTO_ITEM = 96;
    private static final int TYPE_COMMENT = 200;
    private static final int TYPE_NOTIFICATION = 202;
    private static final int TYPE_RECOMMENDATION_NEWS_ITEM = 203;
    private static final int TYPE_TIMELINE_NEWS_ITEM = 204;
    private static final int TYPE_ISSUES_ITEM = 206;
    private static final int TYPE_PROFILE_COMMENT = 201;
    private static final int TYPE_MUSIC_ITEM = 207;
    private static final int TYPE_STORIES_PROFILE_GRID_VIEW = 81;
    private static final int TYPE_PHOTO_LIST_ITEM = 208;
    private static final int TYPE_STORY = 82;
    private static final int TYPE_VIDEO_LIST_ITEM = 209;
    public static final int TYPE_LIVE_CHANNEL = 15;
    public static final int TYPE_VIDEO_LIST = 14;
    private static final int TYPE_LANGUAGE_SUGGESTION = 601;
    private static final int TYPE_CAMPAIGN = 602;
    private static final int TYPE_SHARE_CARD = 603;
    public static final int CUSTOMTOPICS = 7;
    public static final int LIVEMATCHES = 9;
    public static final int INTERLEAVE_FEED = 6;
    public static final int TYPE_BREAKING_NEWS_ITEM = 10;
    public static final int TYPE_NEARBY_NEWS = 11;
    public static final int TYPE_NEARBY_COMMUNITIES = 13;
    public static final int TYPE_HEADLINES = 12;
    private static final int TYPE_CLASSIFIEDS = 604;
    public static final int TEMPLATE_HINT = 607;
    private static final int TYPE_TOPIC_ITEM = 611;
    /**
     * Most holder constructors receive this listener. A holder keeps whatever reference was
     * current when it was built, so setNewsItemClickListener does not reach holders that already
     * exist.
     */
    private OnNewsItemClickListener newsItemClickListener;
    private OnPhotoClickListener photoClickListener;
    /**
     * Every holder gets this page name. onCreateViewHolder also checks it for
     * "stories_full_screen" to choose the story layout.
     */
    private String pageName;
    private final String screenLocation;
    public Activity activity;
    /**
     * Stored and read back through its getter and setter only; no other code in this class uses
     * it.
     */
    public int scrollState;
    /**
     * IssueViewHolder.bind reads these two ids through their getters on every bind, so changing
     * them affects the next bind with no rebuild needed.
     */
    public String locationId, locationTypeId;
    /**
     * This owner id is read once, when a CommentViewHolder is created. Set it before the comment
     * list is shown.
     */
    public String postOwnerId;
    /**
     * This card type decides the layout for whole groups of items in getItemViewType. For example,
     * "timeline" turns every item past the header and comment checks into a timeline card,
     * whatever its class.
     */
    public String cardType;
    /**
     * This holds the caller's own list object, not a copy. Changes the caller makes show up here,
     * and destroy clears the caller's list.
     */
    private List<Object> posts = new ArrayList<>();
    /**
     * This is the reference position for working out scroll direction. onBindViewHolder moves it
     * only after a jump of more than three positions.
     */
    private int previousPosition;
    private LocationChangeListener locationChangeListner;
    /**
     * The same list object goes to the script, poll, question and OOH holders when they are built.
     * addParams appends to it, but setContentParams swaps in a new object that earlier holders
     * never see.
     */
    private List<String> contentParams = new ArrayList<>();
    /**
     * Story holders receive this player view when they are created. It has to be set before the
     * first TYPE_STORY holder is built.
     */
    private RdExoPlayerView mExoPlayerView;
    /**
     * This ViewHolderData field is only passed to ChainsRecyclerViewHolder. Inside
     * onBindViewHolder a local BucketModel with the same name hides it.
     */
    private ViewHolderData data;
    /**
     * Read at creation time for photo grid and marketplace video holders, together with
     * isPhotoSingleSelection.
     */
    private OnPhotosMultiSelectListener photoMultiSelectLister;
    public boolean isPhotoSingleSelection;
    /**
     * This stays null when the four-argument constructor is used. It goes to
     * AutoPlayVideoRecyclerViewHolder when the holder is created and on attach and detach, and to
     * LiveNewsVideoViewHolder on attach and detach.
     */
    private IFragmentManager fragmentManager;
    /**
     * Only YesNoPollViewHolder and DefaultPollViewHolder receive this, when they are built.
     */
    private OnPollParticipationListener pollParticipationListener;


    /**
     * With this constructor fragmentManager stays null, so autoplay and live video holders receive
     * null. The posts list is stored as the same reference the caller passed in.
     */
    public MainFeedRecyclerViewAdapter(Activity activity, List<Object> posts, String pageName, String screenLocation) {

        this.activity = activity;
        this.posts = posts;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
    }


    /**
     * Use this form when the list holds video-list items. It supplies the fragment manager that
     * AutoPlayVideoRecyclerViewHolder and LiveNewsVideoViewHolder get on create, attach and
     * detach.
     */
    public MainFeedRecyclerViewAdapter(Activity activity, List<Object> posts, String pageName, String screenLocation, IFragmentManager fragmentManager) {

        this.activity = activity;
        this.posts = posts;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Appends to the list object that holders already share. Holders built earlier can therefore
     * see the new entry, unless setContentParams replaced the list after they were created.
     */
    public void addParams(String param) {
        contentParams.add(param);
    }


    /**
     * Empties the caller's list before dropping the reference. After this, getItemCount returns 0
     * because CollectionUtils.isEmpty treats null as empty. The location listener is removed from
     * the LocationRefreshHandler instance, but the field keeps its value.
     */
    public void destroy() {
        if (posts != null) {
            posts.clear();
            posts = null;
        }
        newsItemClickListener = null;
        activity = null;
        if (locationChangeListner != null) {
            LocationRefreshHandler.getInstance(null).removeListener(locationChangeListner);
        }
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Returns the live list, so callers who change it change what holders built afterwards
     * receive.
     */
    public List<String> getContentParams() {
        return contentParams;
    }

    public ViewHolderData getData() {
        return data;
    }

    /**
     * Returns null in two cases: the list is null or empty, or the position is at or past the end.
     * For a size-3 list, getItem(3) gives null. A negative position is not guarded and reaches
     * List.get.
     */
    public Object getItem(int position) {
        if(CollectionUtils.isEmpty(posts)){
            return null;
        }
        if(position < posts.size()) {
            return posts.get(position);
        } else  {
            return null;
        }
    }

    /**
     * Reports 0 both for a null list after destroy and for an empty list. RecyclerView then asks
     * for no types and no binds.
     */
    @Override
    public int getItemCount() {

        if(!CollectionUtils.isEmpty(posts)) {
            return posts.size();
        } else{
            return  0;
        }
    }

    /**
     * The order of the checks is the rule. Class checks for headers and cards come first. Next, a
     * "performing_content_detail" card type takes every remaining item. Then come Comment and
     * PushNotification, then the card-type strings, and only then the remaining model classes and
     * the CommunityPost rules. For example, a HeadlineItem under card type "recommendation"
     * becomes TYPE_RECOMMENDATION_NEWS_ITEM, not TYPE_BREAKING_NEWS_ITEM. A class that matches
     * nothing falls through to the super value 0.
     */
    @Override
    public int getItemViewType(int position) {

        // An empty or null list makes this return the default 0. RecyclerView does not ask for
        // types when getItemCount is 0, though.
        if(CollectionUtils.isEmpty(posts)){
            return super.getItemViewType(position);
        }

        // Unlike getItem, this reads without a range check, so the position must be within the
        // list.
        Object post = posts.get(position);

        if (post instanceof OOHProperty) {
            return TYPE_OOH_ITEM;
        } else if (post instanceof SurveyLocation) {
            return TYPE_SURVEY_LOCATION;
        }else if (post instanceof LocadHeader) {
            return TYPE_OOH_HEADER;
        } else if (post instanceof VibeHeader) {
            return QUESTION_POST_HEADER;
        } else if (post instanceof PendingPostsHeader) {
            return QUESTION_PENDING_POST_HEADER;
        }  else if (post instanceof CreateHeader) {
            return CREATE_HEADER;
        } else if (post instanceof WeatherReport) {
            return WEATHER_REPORT;
        } else if (post instanceof HeaderFeed) {
            return HEADER_FEED;
        } else if (post instanceof AlternateFeed) {
            return INTERLEAVE_FEED;
        } else if (post instanceof CustomTopicList) {
            return CUSTOMTOPICS;
        } else if (post instanceof Following) {
            return FOLLOWING;
        }else if (post instanceof TemplateHint) {
            return TEMPLATE_HINT;
        } else if( post instanceof  TopPerformingContentCard){
            return TOP_PERFORMING_CONTENT;
        }else if (post instanceof  LowPerformingContentCard){
            return LOW_PERFORMING_CONTENT;
        }else if("performing_content_detail".equals(getCardType())){
            return PERFORMING_CONTENT_DETAIL;
        }
        else if (post instanceof Comment) {

            // Comments split on the card type alone. "comment" gives the post-comment layout, and
            // any other value, null included, gives the profile-comment layout.
            if ("comment".equals(getCardType())) {
                return TYPE_COMMENT;
            }
            return TYPE_PROFILE_COMMENT;
        } else if (post instanceof PushNotification) {
            return TYPE_NOTIFICATION;
        } else if ("recommendation".equals(getCardType())) {
            return TYPE_RECOMMENDATION_NEWS_ITEM;
        } else if ("nearbynews".equals(getCardType())) {
            return TYPE_NEARBY_NEWS_ITEM;
        } else if ("classified".equals(getCardType())) {
            return TYPE_CLASSIFIED_ITEM;
        } else if ("timeline".equals(getCardType())) {
            return TYPE_TIMELINE_NEWS_ITEM;
        } else if ("video_list".equals(getCardType())) {
            return TYPE_VIDEO_LIST;
        } else if ("topic".equals(getCardType())) {
            return TYPE_TOPIC_ITEM;
        } else if ("musicList".equals(getCardType())) {
            return TYPE_MUSIC_ITEM;
        } else if ("vod_videos".equals(getCardType())) {
            return TYPE_VOD_VIDEOS;
        } else if ("photolist".equals(getCardType())) {
            return TYPE_PHOTO_LIST_ITEM;
        } else if ("market_video_list".equals(getCardType())) {
            return TYPE_VIDEO_LIST_ITEM;
        } else if ("publisher_dashboard".equals(getCardType())) {
            return TYPE_PUBLISHER_DASHBOARD_ITEM;
        } else if ("script_type".equals(getCardType())) {
            return TYPE_SCRIPT_CARD;
        } else if ("teleprompter_script_type".equals(getCardType())) {
            return TYPE_TELE_PROMPTER_SCRIPT_CARD;
        } else if ("live_shows_card".equals(getCardType())) {
            return TYPE_LIVE_SHOW_CARD;
        } else if (post instanceof HeadlineItem) {
            return TYPE_BREAKING_NEWS_ITEM;
        } else if (post instanceof TemplateGroup) {
            return TYPE_TEMPLATE_GROUP;
        } else if (post instanceof Template) {
            return TYPE_TEMPLATE_ITEM;
        } else if (post instanceof BucketModel) {
            // A bucket is typed by its first post. If there are no buckets, cPost stays null and
            // the "small" test below fails on its null check, so the result is
            // TYPE_LARGE_NEWS_ITEM unless Util.isPhoto(null) is true.
            BucketModel checkPost = (BucketModel) post;
            CommunityPost cPost = null;
            if (checkPost != null && !CollectionUtils.isEmpty(checkPost.getPostBuckets())) {
                cPost = checkPost.getPostBuckets().get(0);
            }
            if (Util.isPhoto(cPost)) {
                return TYPE_PHOTO_ITEM;
            } else if ("small".equals(getCardType()) && !Util.isVideo(cPost) &&
                    cPost != null && !TextUtils.isEmpty(cPost.getTitle())) {
                return TYPE_SMALL_NEWS_ITEM;
            } else {
                return TYPE_LARGE_NEWS_ITEM;
            }
        }else if (post instanceof NearbyNews) {
            return TYPE_NEARBY_NEWS;
        } else if (post instanceof NearbyCommunities) {
            return TYPE_NEARBY_COMMUNITIES;
        } else if (post instanceof Headlines) {
            return TYPE_HEADLINES;
        }  else if (post instanceof LanguageSuggestion) {

            return TYPE_LANGUAGE_SUGGESTION;
        } else if (post instanceof ShareCard) {

            return TYPE_SHARE_CARD;
        }  else if (post instanceof Campaigns) {

            return TYPE_CAMPAIGN;
        } else if (post instanceof CurrentAffairsTestSeriesPost) {

            return TYPE_CA_TEST_SERIES_ITEM;
        } else if (post instanceof Issue) {
            return TYPE_ISSUES_ITEM;
        }else if (post instanceof Classifieds) {
            return TYPE_CLASSIFIEDS;
        }
        else if (post instanceof CommunityPost) {
            // CommunityPost rules in order: postId "0" marks the next-location card, then the
            // card-type groups "story", "chains", GRID, "small" and "performing_card", then the
            // event, job and question checks, and last the news-type switch.
            CommunityPost cPost = (CommunityPost) post;
            // The post id is compared as the string "0". A numeric id or a null id never matches.
            if ("0".equals(cPost.getPostId())) {
                return TYPE_NEXT_LOCATION;
            } else if ("story".equals(getCardType())) {
                if (Util.isVideo(cPost)) {
                    if ("98".equals(cPost.getVideoTypeId())) {
                        return TYPE_STORY;
                    } else {
                        return TYPE_PHOTO_ITEM;
                    }
                } else if (Util.isPhoto(cPost) || (TextUtils.isEmpty(cPost.getTitle()) && !CollectionUtils.isEmpty(Util.getLargeImages(cPost)))) {
                    List<String> list = Util.getLargeImages(cPost);
                    if (cPost.isMagazine() || (!CollectionUtils.isEmpty(list) && list.size() > 1)) {
                        return TYPE_STORY_PHOTOS_SLIDER;
                    }
                    return TYPE_PHOTO_ITEM;
                }else{
                    return TYPE_STORY_NEWS_TIEM;
                }

            } else if ("chains".equals(getCardType())) {
                if (Util.isVideo(cPost)) {
                    if ("98".equals(cPost.getVideoTypeId())) {
                        return TYPE_CHAINS_ITEM;
                    } else {
                        return TYPE_CHAINS_ITEM;
                    }
                } else if (Util.isPhoto(cPost) || (TextUtils.isEmpty(cPost.getTitle()) && !CollectionUtils.isEmpty(Util.getLargeImages(cPost)))) {
                    List<String> list = Util.getLargeImages(cPost);
                    if (cPost.isMagazine() || (!CollectionUtils.isEmpty(list) && list.size() > 1)) {
                        return TYPE_CHAINS_ITEM;
                    } else {
                        return TYPE_CHAINS_ITEM;
                    }
                }else{
                    return TYPE_CHAINS_ITEM;
                }

            } else if (CardType.GRID.toString().equals(getCardType())) {
                return TYPE_STORIES_PROFILE_GRID_VIEW;
            } else if ("small".equals(getCardType()) && !Util.isVideo(cPost) &&
                    !TextUtils.isEmpty(cPost.getTitle())) {
                return TYPE_SMALL_NEWS_ITEM;
            } else if ("performing_card".equals(getCardType())) {
                return TYPE_PERFORMING_CONTENT_ITEM;
            }else if (Utils.isEvent(cPost)) {
                    return TYPE_EVENT;
            } else if (Utils.isJob(cPost)) {
                return TYPE_JOB;
            } else if (Utils.isQuestion(cPost)) {
                return TYPE_QUESTION;
            } else {
                // Switching on a String throws NullPointerException when getNewsTypeId returns
                // null. Posts that reach this point need a news type id. Unknown ids fall back to
                // the large news card.
                switch (cPost.getNewsTypeId()) {
                    case "90":
                        return TYPE_SHARE;
                    case "91":
                        return TYPE_RATING;
                    case "92":
                        return TYPE_YES_NO;
                    // "93" and "94" both map to the percentage poll, which binds through
                    // DefaultPollViewHolder.
                    case "93":
                    case "94":
                        return TYPE_PERCENTAGE;
                    case "89":
                        return TYPE_AUDIO;
                    case "87":
                        return TYPE_MAP_POINT;
                    case "96":
                        return TYPE_PHOTO_ITEM;
                    default:
                        return TYPE_LARGE_NEWS_ITEM;
                }
            }
        }
        // Items of a class not listed above end here with 0. onCreateViewHolder reads 0 as
        // TYPE_NEXT_LOCATION.
        return super.getItemViewType(position);
    }

    public LocationChangeListener getLocationChangeListner() {
        return locationChangeListner;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationTypeId() {
        return locationTypeId;
    }

    public String getPostOwnerId() {
        return postOwnerId;
    }

    public List<Object> getPosts() {
        return posts;
    }

    public int getScrollState() {
        return scrollState;
    }

    public RdExoPlayerView getmExoPlayerView() {
        return mExoPlayerView;
    }

    public boolean isPhotoSingleSelection() {
        return isPhotoSingleSelection;
    }

    /**
     * The id is the position itself, so it names the slot and not the item. If stable ids are
     * turned on, inserting an item at index 0 shifts the id of every item after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binding runs in three steps. First it works out the scroll direction against
     * previousPosition. Then it reduces the item to a post, a bucket or a topic, and then it calls
     * the bind method of the first holder class in the chain that matches. Holders that need
     * another model cast the raw item themselves. These casts depend on onCreateViewHolder having
     * built the holder from this same item's type, so the list must not change without a notify
     * call.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The direction is 1 for a position at or after previousPosition and -1 for one before it.
        // For example, with previousPosition 10, binding 12 gives diff 2 and direction 1, and
        // binding 8 gives diff -2 and direction -1.
        int scrollDir = 1;
        int diff = position - this.previousPosition;
        if(diff >= 0){
            scrollDir = 1;
        }else{
            scrollDir = -1;
        }
        // This guards against a position past the end of the list, such as a bind that follows an
        // unnotified shrink. The method reads posts.size() directly, so it expects a non-null
        // list.
        if(position >= posts.size()){
            return;
        }
        // The local name data is a BucketModel and hides the ViewHolderData field of the same name
        // for the rest of this method.
        Object data1 = posts.get(position);
        BucketModel data = null;
        CommunityPost post = null;
        Topic topicData = null;
        // A bucket gives its first post. A bucket with no posts leaves post null, and holders that
        // take post receive null.
        if (data1 instanceof BucketModel) {
            data = (BucketModel) data1;
            if (data != null && !CollectionUtils.isEmpty(data.getPostBuckets())) {
                post = data.getPostBuckets().get(0);
            }
        } else if (data1 instanceof CommunityPost) {
            // A bare post is wrapped in a new one-post bucket. The video, small card, publisher
            // dashboard and timeline holders take a bucket, and this lets them bind a plain
            // CommunityPost too.
            post = (CommunityPost) data1;
            data = new BucketModel();
            data.addPostBucket(post);
            topicData = null;
        }else if (data1 instanceof Topic) {
            topicData = (Topic) data1;
            post = null;
            data = null;
        }
        // The chain tests holder classes in order, and the first instanceof match wins. If one
        // holder class extends another, the subclass branch has to come before its parent, or the
        // parent's bind runs for it.
        if (holder instanceof QuestionPostViewHolder) {
            ((QuestionPostViewHolder) holder).bind(activity);
        }else if (holder instanceof CreateHeaderViewHolder) {
            ((CreateHeaderViewHolder) holder).bind();
        }else if (holder instanceof LocadHeaderViewHolder) {
            ((LocadHeaderViewHolder) holder).bind(activity);
        }  else if (holder instanceof HeaderViewHolder) {
            // This cast holds because only HeaderFeed items get HEADER_FEED and so a
            // HeaderViewHolder. The other casts in this chain follow the same pairing.
            HeaderFeed headerFeed = (HeaderFeed) data1;
            ((HeaderViewHolder) holder).bind(headerFeed, position, scrollDir);
        } else if (holder instanceof InfiniteScrollViewHolder) {
            AlternateFeed headerFeed = (AlternateFeed) data1;
            ((InfiniteScrollViewHolder) holder).bind(activity, headerFeed, (InfiniteScrollViewHolder) holder, position, scrollDir);
        }  else if (holder instanceof ContentDiscoveryRecyclerViewHolder) {
            ((ContentDiscoveryRecyclerViewHolder) holder).bind(position, scrollDir);
        } else if (holder instanceof FollowViewHolder) {
            ((FollowViewHolder) holder).bind(position, scrollDir);
        } else if (holder instanceof TopicViewHolder) {
            ((TopicViewHolder) holder).bind(topicData, position, scrollDir);
        } else if (holder instanceof ProfileCommentViewHolder) {
            Comment comment = (Comment) data1;
            ((ProfileCommentViewHolder) holder).bind(activity, comment, pageName, position, scrollDir);
        } else if (holder instanceof CommentViewHolder) {
            Comment comment = (Comment) data1;
            ((CommentViewHolder) holder).bind(activity, comment, pageName, position, scrollDir);
        } else if (holder instanceof TestSeriesViewHolder) {
            CurrentAffairsTestSeriesPost post1 = (CurrentAffairsTestSeriesPost) data1;
            ((TestSeriesViewHolder) holder).bind(activity, post1, position, scrollDir);
        } else if (holder instanceof IssueViewHolder) {
            Issue issue = (Issue) data1;
            ((IssueViewHolder) holder).bind(activity, issue, position, scrollDir, getLocationTypeId(), getLocationId());
        }  else if (holder instanceof ProfileCommentViewHolder) {
            Comment comment = (Comment) data1;
            ((ProfileCommentViewHolder) holder).bind(activity, comment, pageName, position, scrollDir);
        } else if (holder instanceof NotificationViewHolder) {
            PushNotification postData = (PushNotification) data1;
            ((NotificationViewHolder) holder).bind(activity, postData, ((NotificationViewHolder) holder), position, scrollDir);
        } else if (holder instanceof NextLocationViewHolder) {
            ((NextLocationViewHolder) holder).bind(activity, post, scrollDir);
        } else if (holder instanceof ScriptCardViewHolder) {
            ((ScriptCardViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof TeleprompterScriptCardViewHolder) {
            ((TeleprompterScriptCardViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof BasicCardViewHolder) {
            ((BasicCardViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof RatingViewHolder) {
            ((RatingViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof YesNoPollViewHolder) {
            ((YesNoPollViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof DefaultPollViewHolder) {
            ((DefaultPollViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof PVShareViewHolder) {
            ((PVShareViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof AudioViewHolder) {
            ((AudioViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof MapPointViewHolder) {
            ((MapPointViewHolder) holder).bindIsssueViewHolder(activity, post, ((MapPointViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof QuestionViewHolder) {
            ((QuestionViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof EventViewHolder) {
            ((EventViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof JobViewHolder) {
            ((JobViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(activity, post, position, position, scrollDir);
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bind(activity, data, ((VideoViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof SmallCardViewHolder) {
            ((SmallCardViewHolder) holder).bind(activity, data, ((SmallCardViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof PublisherDashboardCardViewHolder) {
            ((PublisherDashboardCardViewHolder) holder).bind(activity, data, ((PublisherDashboardCardViewHolder) holder), position, position, scrollDir);
        }
        else if (holder instanceof StoryRecyclerViewHolder) {
            ((StoryRecyclerViewHolder) holder).bind(activity, post, ((StoryRecyclerViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof ChainsRecyclerViewHolder) {
            ((ChainsRecyclerViewHolder) holder).bind(activity, post, ((ChainsRecyclerViewHolder) holder), position, position, scrollDir);
        }
        else if (holder instanceof StoryGridViewRecyclerViewHolder) {
            ((StoryGridViewRecyclerViewHolder) holder).bind(activity, post, ((StoryGridViewRecyclerViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof StoryPhotosSliderRecyclerViewHolder) {
            ((StoryPhotosSliderRecyclerViewHolder) holder).bind(activity, post, ((StoryPhotosSliderRecyclerViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof StoryPhotoRecyclerViewHolder) {
            ((StoryPhotoRecyclerViewHolder) holder).bind(activity, post, ((StoryPhotoRecyclerViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof StoryNewsRecyclerViewHolder) {
            ((StoryNewsRecyclerViewHolder) holder).bind(activity, post, ((StoryNewsRecyclerViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof RecommendationNewsItemViewHolder) {
            ((RecommendationNewsItemViewHolder) holder).bind(activity, post, ((RecommendationNewsItemViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof NearByNewsItemViewHolder) {
            ((NearByNewsItemViewHolder) holder).bind(activity, post, ((NearByNewsItemViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof ClassifiedItemViewHolder) {
            ((ClassifiedItemViewHolder) holder).bind(activity, post, ((ClassifiedItemViewHolder) holder), position, position, scrollDir);
        } else if (holder instanceof HeadlineItemViewHolder) {
            // HeadlineItem gets a breaking-news holder only when no card-type string matched
            // first. So this cast sees HeadlineItems only.
            HeadlineItem postData = (HeadlineItem) data1;
            ((HeadlineItemViewHolder) holder).bind(postData, position, scrollDir);
        } else if (holder instanceof TemplateViewHolder) {
            Template postData = (Template) data1;
            ((TemplateViewHolder) holder).bind(postData, position, scrollDir);
        } else if (holder instanceof TemplateGroupViewHolder) {
            TemplateGroup postData = (TemplateGroup) data1;
            ((TemplateGroupViewHolder) holder).bind(postData, position, scrollDir);
        } else if (holder instanceof TimelineNewsItemViewHolder) {
            ((TimelineNewsItemViewHolder) holder).bind(activity, data, ((TimelineNewsItemViewHolder) holder), position, position, scrollDir);
        }else if (holder instanceof MusicViewHolder) {
            // A music holder is created for any item while cardType is "musicList", so every item
            // under that card type must be a MusicTemplate.
            MusicTemplate template = (MusicTemplate) data1;
            ((MusicViewHolder) holder).bind(template, position, scrollDir);
        }else if (holder instanceof VodVideosViewHolder) {
            // The same rule applies under "vod_videos": every item must be a VodResponse.
            VodResponse vod = (VodResponse) data1;
            ((VodVideosViewHolder) holder).bind(vod, position, scrollDir);
        } else if (holder instanceof PhotoGridViewHolder) {
            ((PhotoGridViewHolder) holder).bind(data1, position, scrollDir);
        } else if (holder instanceof MarketplaceVideoViewHolder) {
            ((MarketplaceVideoViewHolder) holder).bind(data1, position, scrollDir);
        }else if (holder instanceof CustomTopicsRecyclerViewHolder) {
            CustomTopicList customTopics = (CustomTopicList)data1;
            ((CustomTopicsRecyclerViewHolder) holder).bind(position, scrollDir);
        } else if (holder instanceof NearbyRecyclerViewHolder) {
            ((NearbyRecyclerViewHolder) holder).bind(position, scrollDir);
        } else if (holder instanceof ClassifiedsViewHolder) {
            ((ClassifiedsViewHolder) holder).bind(position, scrollDir);
        }  else if (holder instanceof NearbyCommunitiesViewHolder) {
            ((NearbyCommunitiesViewHolder) holder).bind(position, scrollDir);
        } else if (holder instanceof HeadlinesViewHolder) {
            ((HeadlinesViewHolder) holder).bind(position, scrollDir);
        }  else if (holder instanceof LanguageRecyclerViewHolder) {
            ((LanguageRecyclerViewHolder) holder).bind(position, scrollDir);
        } else if (holder instanceof ShareCardRecyclerViewHolder) {
            ((ShareCardRecyclerViewHolder) holder).bind(position, scrollDir);
        } else if (holder instanceof AutoPlayVideoRecyclerViewHolder) {
            ((AutoPlayVideoRecyclerViewHolder) holder).bind(post, position, position, scrollDir);
        }  else if (holder instanceof PromotionsRecyclerViewHolder) {
            ((PromotionsRecyclerViewHolder) holder).bind(position, scrollDir);
        } else if (holder instanceof SurveyLocationViewHolder) {
            // The survey holder takes two position arguments and no scroll direction.
            SurveyLocation postData = (SurveyLocation) data1;
            ((SurveyLocationViewHolder) holder).bind(postData, position, position);
        } else if (holder instanceof WoWMagazineViewHolder) {

            ((WoWMagazineViewHolder) holder).bind(activity, post);

        } else if (holder instanceof LiveShowCardViewHolder) {
            // Any item under card type "live_shows_card" ends up here, so the list must hold
            // LiveShow objects.
            LiveShow liveShow = (LiveShow) data1;
            ((LiveShowCardViewHolder) holder).bind(activity, liveShow, position, position, scrollDir);
        } else if (holder instanceof TopPerformingContentCardViewHolder) {
            ((TopPerformingContentCardViewHolder) holder).bind();
        } else if (holder instanceof LowPerformingContentCardViewHolder) {
            ((LowPerformingContentCardViewHolder) holder).bind();
        } else if (holder instanceof PerformingContentItemViewHolder) {
           ((PerformingContentItemViewHolder) holder).bindPosts(post);
        } else if (holder instanceof OOHCardViewHolder) {
            ((OOHCardViewHolder) holder).bind(activity, (OOHProperty) data1, position, position, scrollDir);
        }

        // The reference moves only after a jump of more than three, so small steps keep the
        // direction steady. For example, with reference 10, binding 12 leaves it at 10, binding 15
        // moves it to 15, and then binding 13 gives direction -1 while the reference stays 15.
        if (Math.abs(position - this.previousPosition) > 3)
            this.previousPosition = position;
    }

    /**
     * Each view type gets one layout and one holder class. Every inflate passes parent with
     * attachToRoot false, so the parent supplies layout params and RecyclerView adds the view
     * itself. Listeners, pageName, screenLocation, contentParams and the player view are read here
     * once per holder. Any type with no branch of its own, such as WEATHER_REPORT, falls to the
     * default card at the end.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Header holders get the activity and page name but no item. They are bound later without
        // model data.
        if (viewType == QUESTION_POST_HEADER) {
            view = LayoutInflater.from(activity).inflate(R.layout.community_tabs_header, parent, false);
            return new QuestionPostViewHolder(activity, view, pageName);
        }  else if (viewType == QUESTION_PENDING_POST_HEADER) {
            view = LayoutInflater.from(activity).inflate(R.layout.pending_posts_header, parent, false);
            return new PendingPostViewHolder(activity, view, pageName);
        }  else if (viewType == CREATE_HEADER) {
            view = LayoutInflater.from(activity).inflate(R.layout.create_header, parent, false);
            return new CreateHeaderViewHolder(activity, view, pageName);
        }   else if (viewType == TYPE_OOH_HEADER) {
            view = LayoutInflater.from(activity).inflate(R.layout.locad_header, parent, false);
            return new LocadHeaderViewHolder(activity, view, pageName);
         } else if (viewType == HEADER_FEED) {
            view = LayoutInflater.from(activity).inflate(R.layout.header_layout, parent, false);
            // The header and interleave holders are the ones here that receive both the click
            // listener and screenLocation along with pageName.
            return new HeaderViewHolder(activity, view, pageName, newsItemClickListener, screenLocation);
        }
        else if (viewType == INTERLEAVE_FEED) {
            view = LayoutInflater.from(activity).inflate(R.layout.infinite_scroll_view_layout, parent, false);
            return new InfiniteScrollViewHolder(activity, view, newsItemClickListener, pageName, screenLocation);
        } else if (viewType == FOLLOWING) {
            view = LayoutInflater.from(activity).inflate(R.layout.follow_feed_header, parent, false);
            return new FollowViewHolder(activity, view, pageName);
        }
        else if (viewType == TYPE_COMMENT) {
            view = LayoutInflater.from(activity).inflate(R.layout.comment_item, parent, false);
            // The post owner id is captured now. Changing it later does not affect comment holders
            // that already exist.
            return new CommentViewHolder(activity, view, newsItemClickListener, getPostOwnerId());

        } else if (viewType == TYPE_ISSUES_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.local_issue_item, parent, false);
            return new IssueViewHolder(activity, view, newsItemClickListener, pageName);
        }
        else if (viewType == TYPE_MUSIC_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.rdveuisdk_mymusic_child, parent, false);
            return new MusicViewHolder(activity, view, newsItemClickListener, pageName);
        }
        else if (viewType == TYPE_VOD_VIDEOS) {
            view = LayoutInflater.from(activity).inflate(R.layout.vod_video_list_item, parent, false);
            return new VodVideosViewHolder(activity, view, newsItemClickListener, pageName);
        }
        else if (viewType == TYPE_PHOTO_LIST_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.multi_image_item_row, parent, false);
            // The selection mode and multi-select listener are fixed per holder. Toggling single
            // selection afterwards needs new holders, for example through notifyDataSetChanged
            // with a cleared pool.
            return new PhotoGridViewHolder(activity, view, photoMultiSelectLister, pageName, isPhotoSingleSelection);
        }
        else if (viewType == TYPE_VIDEO_LIST_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.market_video_list_item, parent, false);
            return new MarketplaceVideoViewHolder(activity, view, photoMultiSelectLister, pageName, isPhotoSingleSelection);
        } else if (viewType == TYPE_TOPIC_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.trending_topics_item, parent, false);
            return new TopicViewHolder(activity, view, newsItemClickListener, pageName);
        } else if (viewType == TYPE_PROFILE_COMMENT) {
            view = LayoutInflater.from(activity).inflate(R.layout.profile_comment_item, parent, false);
            return new ProfileCommentViewHolder(activity, view);
        } else if (viewType == TYPE_NOTIFICATION) {
            view = LayoutInflater.from(activity).inflate(R.layout.notifications_news_card_layout, parent, false);
            return new NotificationViewHolder(view, activity, newsItemClickListener, pageName);

        } else if (viewType == TYPE_CLASSIFIEDS) {
            view = LayoutInflater.from(activity).inflate(R.layout.classifieds_recycler_view_holder, parent, false);
            return new ClassifiedsViewHolder(activity, view, newsItemClickListener, pageName, screenLocation);
        } else if (viewType == TYPE_HEADLINES ) {
            view = LayoutInflater.from(activity).inflate(R.layout.headlines, parent, false);
            return new HeadlinesViewHolder(view, activity, pageName, newsItemClickListener);
        } else if (viewType == TYPE_NEXT_LOCATION) {
            // This branch also serves type 0 from the super fallbacks in getItemViewType, so
            // unknown item classes show this card.
            view = LayoutInflater.from(activity).inflate(R.layout.nomore_data_card_view, parent, false);
            return new NextLocationViewHolder(view);
        } else if (viewType == TYPE_STORY_PHOTOS_SLIDER) {
            view = LayoutInflater.from(activity).inflate(R.layout.layout_story_photos_slider_view, parent, false);
            return new StoryPhotosSliderRecyclerViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);

        } else if (viewType == TYPE_PHOTO_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.layout_story_photo_item_view, parent, false);
            return new StoryPhotoRecyclerViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);

        } else if (viewType == TYPE_VIDEO_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.lite_feed_item_video, parent, false);
            return new VideoViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);

        } else if (viewType == TYPE_SMALL_NEWS_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.small_news_card_layout, parent, false);
            return new SmallCardViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);

        } else if (viewType == TYPE_PUBLISHER_DASHBOARD_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.publisher_dashboard_card_layout, parent, false);
            return new PublisherDashboardCardViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);

        } else if (viewType == TYPE_SCRIPT_CARD) {
            view = LayoutInflater.from(activity).inflate(R.layout.script_item_card, parent, false);
            return new ScriptCardViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
        } else if (viewType == TYPE_TELE_PROMPTER_SCRIPT_CARD) {
            view = LayoutInflater.from(activity).inflate(R.layout.teleprompter_script_item_card, parent, false);
            return new TeleprompterScriptCardViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
        } else if (viewType == TYPE_LIVE_SHOW_CARD) {
            view = LayoutInflater.from(activity).inflate(R.layout.live_shows_item_card, parent, false);
            return new LiveShowCardViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TYPE_STORY) {
            // Only the layout differs between the two cases. The full-screen variant is chosen
            // when the page name equals "stories_full_screen", ignoring case. Both get the player
            // view current at creation.
            if ("stories_full_screen".equalsIgnoreCase(pageName)) {
                view = LayoutInflater.from(activity).inflate(R.layout.layout_story_full_screen_item_view, parent, false);
                return new StoryRecyclerViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, mExoPlayerView);

            } else {
                view = LayoutInflater.from(activity).inflate(R.layout.layout_story_item_view, parent, false);
                return new StoryRecyclerViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, mExoPlayerView);
            }

        }else if (viewType == TYPE_CHAINS_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.chains_item_view, parent, false);
            // Here data is the ViewHolderData field, not the BucketModel used in onBindViewHolder.
            return new ChainsRecyclerViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, data);
        } else if (viewType == TYPE_STORY_NEWS_TIEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.layout_story_news_item_view, parent, false);
            return new StoryNewsRecyclerViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);

        } else if (viewType == TYPE_STORIES_PROFILE_GRID_VIEW) {
            view = LayoutInflater.from(activity).inflate(R.layout.stories_profile_row_item, parent, false);
            return new StoryGridViewRecyclerViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);

        }
        else if (viewType == TYPE_RECOMMENDATION_NEWS_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.recommended_article_sub_item, parent, false);
            return new RecommendationNewsItemViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TYPE_NEARBY_NEWS_ITEM) {
            // Nearby news items and classified items inflate the same classified_item layout but
            // use different holder classes.
            view = LayoutInflater.from(activity).inflate(R.layout.classified_item, parent, false);
            return new NearByNewsItemViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TYPE_CLASSIFIED_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.classified_item, parent, false);
            return new ClassifiedItemViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        }else if (viewType == TYPE_BREAKING_NEWS_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.breaking_news_list_new, parent, false);
            return new HeadlineItemViewHolder(view, activity, newsItemClickListener, pageName, screenLocation);
        } else if (viewType == TYPE_TEMPLATE_GROUP) {
            view = LayoutInflater.from(activity).inflate(R.layout.sub_templates_row_layout, parent, false);
            return new TemplateGroupViewHolder(view, activity, newsItemClickListener, pageName, screenLocation);
        }else if (viewType == TYPE_TEMPLATE_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.template_list_item, parent, false);
            return new TemplateViewHolder(view, activity, newsItemClickListener, pageName, screenLocation);
        } else if (viewType == TYPE_TIMELINE_NEWS_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.lite_timeline_item, parent, false);
            return new TimelineNewsItemViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        }else if (viewType == TYPE_LANGUAGE_SUGGESTION) {
            view = LayoutInflater.from(activity).inflate(R.layout.language_change_card_view, parent, false);
            return new LanguageRecyclerViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        }  else if (viewType == TEMPLATE_HINT) {
            view = LayoutInflater.from(activity).inflate(R.layout.template_hint_view, parent, false);
            return new TemplateHintViewHolder(view);
        } else if (viewType == TYPE_CAMPAIGN) {

            view = LayoutInflater.from(activity).inflate(R.layout.promotions_container_layout, parent, false);
            return new PromotionsRecyclerViewHolder(view, activity, pageName);
        } else if (viewType == TYPE_VIDEO_LIST) {
            view = LayoutInflater.from(activity).inflate(R.layout.video_play_list_card_item, parent, false);

            // fragmentManager is null if the four-argument constructor built this adapter.
            return new AutoPlayVideoRecyclerViewHolder(view, activity, pageName, newsItemClickListener, screenLocation , fragmentManager);
        }else if (viewType == TYPE_OOH_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.ooh_item, parent, false);
            // OOH cards are the only holders here that receive the photo click listener.
            return new OOHCardViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams,photoClickListener);
        }  else if (viewType == TYPE_SURVEY_LOCATION) {
            view = LayoutInflater.from(activity).inflate(R.layout.survey_location_item, parent, false);
            return new SurveyLocationViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TOP_PERFORMING_CONTENT) {
            view = LayoutInflater.from(activity).inflate(R.layout.performing_content_card, parent, false);
            return new TopPerformingContentCardViewHolder(activity, view);
        } else if (viewType == LOW_PERFORMING_CONTENT) {
            view = LayoutInflater.from(activity).inflate(R.layout.performing_content_card, parent, false);
            return new LowPerformingContentCardViewHolder(activity, view);
        } else if (viewType == TYPE_PERFORMING_CONTENT_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.performing_content_list_item, parent, false);
            // Item rows and detail rows share one layout. The boolean tells the holder which one
            // it is: false for a list item, true for detail.
            return new PerformingContentItemViewHolder(view, false, pageName);
        } else if (viewType == PERFORMING_CONTENT_DETAIL) {
            view = LayoutInflater.from(activity).inflate(R.layout.performing_content_list_item, parent, false);
            return new PerformingContentItemViewHolder(view, true, pageName);
        }else {
            // Every remaining type shares default_item_card. Its questionContainer is cleared and,
            // for polls, share, audio and map types, filled with a type-specific sub-layout.
            // Question, job and event cards leave it empty. The large news card and any unmatched
            // type keep the container as inflated.
            view = LayoutInflater.from(activity).inflate(R.layout.default_item_card, parent, false);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.questionContainer);
            if (viewType == TYPE_YES_NO) {
                View viewQuestion = LayoutInflater.from(activity).inflate(R.layout.community_questions_item_type_yes_no, parent, false);
                // Clearing before adding keeps the inflated content out of the container, so only
                // the one sub-layout shows in it.
                linearLayout.removeAllViews();
                linearLayout.addView(viewQuestion);
                return new YesNoPollViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, pollParticipationListener, contentParams);
            } else if (viewType == TYPE_RATING) {
                View viewQuestion = LayoutInflater.from(activity).inflate(R.layout.community_questions_item_type_rating, parent, false);
                linearLayout.removeAllViews();
                linearLayout.addView(viewQuestion);
                return new RatingViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
            } else if (viewType == TYPE_PERCENTAGE) {
                View viewQuestion = LayoutInflater.from(activity).inflate(R.layout.community_percentage_item_type, parent, false);
                linearLayout.removeAllViews();
                linearLayout.addView(viewQuestion);
                return new DefaultPollViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, pollParticipationListener, contentParams);
            } else if (viewType == TYPE_SHARE) {
                View viewQuestion = LayoutInflater.from(activity).inflate(R.layout.community_questions_item_type_news_share, parent, false);
                linearLayout.removeAllViews();
                // R.dimen.eightdp is converted to pixels by getDimension, and the int cast drops
                // any fraction. It becomes the left, right and bottom margin, with no top margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int mar = (int) activity.getResources().getDimension(R.dimen.eightdp);
                params.setMargins(mar, 0, mar, mar);
                viewQuestion.setLayoutParams(params);
                linearLayout.addView(viewQuestion);
                return new PVShareViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
            } else if (viewType == TYPE_AUDIO) {
                View viewQuestion = LayoutInflater.from(activity).inflate(R.layout.audio_view_community, parent, false);
                linearLayout.removeAllViews();
                // This edits the container's own params instead of the child's. The cast holds
                // only if questionContainer's parent in default_item_card is a LinearLayout. The
                // value 15 is in raw pixels, so the actual spacing depends on screen density.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                params.setMargins(15, 0, 15, 0);
                linearLayout.addView(viewQuestion);
                return new AudioViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
            } else if (viewType == TYPE_MAP_POINT) {
                View viewQuestion = LayoutInflater.from(activity).inflate(R.layout.issue_view_community, parent, false);
                linearLayout.removeAllViews();
                linearLayout.addView(viewQuestion);
                return new MapPointViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
            } else if (viewType == TYPE_QUESTION) {
                // Question, job and event cards keep an empty container and draw everything else
                // from default_item_card.
                linearLayout.removeAllViews();
                return new QuestionViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
            } else if (viewType == TYPE_JOB) {
                linearLayout.removeAllViews();
                return new JobViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
            } else if (viewType == TYPE_EVENT) {
                linearLayout.removeAllViews();
                return new EventViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
            }else if (viewType == TYPE_LARGE_NEWS_ITEM) {
                return new BasicCardViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
            }

            // Any view type not matched above also becomes a basic card on the default layout.
            return new BasicCardViewHolder(view, activity, pageName, newsItemClickListener, screenLocation, contentParams);
        }
    }


    /**
     * Autoplay and live news holders receive the fragment manager each time they come on screen.
     * Story holders are told without arguments. Other holder classes get no attach call.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof AutoPlayVideoRecyclerViewHolder) {
           ((AutoPlayVideoRecyclerViewHolder) holder).onViewAttached(fragmentManager);
        } else if (holder instanceof LiveNewsVideoViewHolder) {
            ((LiveNewsVideoViewHolder) holder).onViewAttached(fragmentManager);
        }else if (holder instanceof StoryRecyclerViewHolder) {
            ((StoryRecyclerViewHolder) holder).onViewAttached();
        }
        else if (holder instanceof StoryPhotoRecyclerViewHolder) {
            ((StoryPhotoRecyclerViewHolder) holder).onViewAttached();
        } else if (holder instanceof StoryPhotosSliderRecyclerViewHolder) {
            ((StoryPhotosSliderRecyclerViewHolder) holder).onViewAttached();
        } else if (holder instanceof StoryNewsRecyclerViewHolder) {
            ((StoryNewsRecyclerViewHolder) holder).onViewAttached();
        }
    }

    /**
     * Only the listed holder classes get a detach call, and the video-list and live news holders
     * receive fragmentManager with it. Because the chain is ordered, a holder matching an earlier
     * branch gets only that branch's call.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

        if (holder instanceof BasicCardViewHolder) {
            ((BasicCardViewHolder) holder).onViewDetachedFromWindow();
        } else if (holder instanceof SmallCardViewHolder) {
            ((SmallCardViewHolder) holder).onViewDetachedFromWindow();
        } else if (holder instanceof PublisherDashboardCardViewHolder) {
            ((PublisherDashboardCardViewHolder) holder).onViewDetachedFromWindow();
        } else if (holder instanceof NearbyRecyclerViewHolder) {
            ((NearbyRecyclerViewHolder) holder).onViewDetachedFromWindow();
        } else if (holder instanceof NearByNewsItemViewHolder) {
            ((NearByNewsItemViewHolder) holder).onViewDetachedFromWindow();
        } else if (holder instanceof RecommendationNewsItemViewHolder) {
            ((RecommendationNewsItemViewHolder) holder).onViewDetachedFromWindow();
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).onViewDetachedFromWindow();
        } else if (holder instanceof NotificationViewHolder) {
            ((NotificationViewHolder) holder).onViewDetachedFromWindow();
        } else if (holder instanceof AutoPlayVideoRecyclerViewHolder) {
            ((AutoPlayVideoRecyclerViewHolder) holder).onViewDetachedFromWindow(fragmentManager);
        } else if (holder instanceof LiveNewsVideoViewHolder) {
            ((LiveNewsVideoViewHolder) holder).onViewDetachedFromWindow(fragmentManager);
        }
    }

    /**
     * Recycling runs after the holder leaves the screen and before it goes back to the pool for
     * another item of the same type.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof SmallCardViewHolder) {
            ((SmallCardViewHolder) holder).onViewRecycled();
        } else if (holder instanceof PublisherDashboardCardViewHolder) {
            ((PublisherDashboardCardViewHolder) holder).onViewRecycled();
        } else if (holder instanceof InfiniteScrollViewHolder) {
            ((InfiniteScrollViewHolder) holder).onViewRecycled();
        } else if (holder instanceof HeadlinesViewHolder) {
            ((HeadlinesViewHolder) holder).onViewRecycled();
        } else if (holder instanceof StoryPhotosSliderRecyclerViewHolder) {
            ((StoryPhotosSliderRecyclerViewHolder) holder).onViewAttached();
        }
    }

    /**
     * Set this before items are shown, since it changes the type of existing positions. After
     * changing it, the adapter has to be notified, or cached holders keep their old layouts.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Replaces the list object. Holders built before this keep the old list, and only holders
     * created afterwards see the new one.
     */
    public void setContentParams(List<String> contentParams) {
        this.contentParams = contentParams;
    }

    /**
     * Read only when a chains holder is created.
     */
    public void setData(ViewHolderData data) {
        this.data = data;
    }


    /**
     * Pass true only if getItemId's position-based ids fit the change pattern. RecyclerView
     * rejects this call once observers are registered.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public void setIsPhotoSingleSelection(boolean photoSingleSelection) {
        isPhotoSingleSelection = photoSingleSelection;
    }

    /**
     * destroy unregisters whatever listener is stored here. The adapter never registers it itself.
     */
    public void setLocationChangeListner(LocationChangeListener locationChangeListner) {
        this.locationChangeListner = locationChangeListner;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationTypeId(String locationTypeId) {
        this.locationTypeId = locationTypeId;
    }

    public void setNewsItemClickListener(OnNewsItemClickListener newsItemClickListener) {
        this.newsItemClickListener = newsItemClickListener;
    }

    public void setPhotoClickListener(OnPhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    public void setPhotoMultiSelectLister(OnPhotosMultiSelectListener photoMultiSelectLister) {
        this.photoMultiSelectLister = photoMultiSelectLister;
    }

    public void setPollParticipationListener(OnPollParticipationListener pollParticipationListener) {
        this.pollParticipationListener = pollParticipationListener;
    }

    public void setPostOwnerId(String postOwnerId) {
        this.postOwnerId = postOwnerId;
    }

    /**
     * The new list is used by reference, and no notify call happens here. The caller must notify
     * the adapter after the swap so that types and binds match the new contents.
     */
    public void setPosts(List<Object> postTemp) {
        this.posts = postTemp;
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    /**
     * Affects only story holders created after this call, because the player view is handed over
     * in onCreateViewHolder.
     */
    public void setmExoPlayerView(RdExoPlayerView mExoPlayerView) {
        this.mExoPlayerView = mExoPlayerView;
    }
}
