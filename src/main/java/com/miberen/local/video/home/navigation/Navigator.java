/*
 * Turns a tap or deep-link description into a screen launch. The constructors accept either loose
 * strings (a route name, a "key=value&key=value" params string, web, video and API URLs) or a
 * model object (CommunityPost, Community, FollowResponse, Topic, Tag), and turn each into the same
 * shared fields: activityName, activityParams, activityTitle, webUrl and videoUrl. navigate() then
 * picks one route in a fixed order: video, web page, small or large API list, news detail, and
 * finally the named-route switch in navigateToActivity. Most launches log an analytics event with
 * the calling page as "origin" and play a slide transition except on notch devices. Any exception
 * during named-route dispatch restarts HomeActivity.
 */
package com.miberen.local.video.home.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.GroupListActivity;
import com.miberen.local.video.community.group.CommunityGroupActivity;
import com.miberen.local.video.community.group.CommunityPollsActivity;
import com.miberen.local.video.community.model.Community;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.community.model.Topic;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.detailed.GenreDetailActivity;
import com.miberen.local.video.detailed.Level2GenreActivity;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.feedback.ContactUsActivity;
import com.miberen.local.video.filters.ChannelActivity;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.activities.ChainsDetailActivity;
import com.miberen.local.video.home.common.activities.StoriesRecyclerViewActivity;
import com.miberen.local.video.home.navigation.ca.TestSeriesActivity;
import com.miberen.local.video.home.navigation.community.TopicSearchActivity;
import com.miberen.local.video.home.navigation.issues.DynamicTabsActivity;
import com.miberen.local.video.home.navigation.issues.IssuesActivity;
import com.miberen.local.video.home.navigation.jobs.JobsActivity;
import com.miberen.local.video.home.navigation.profile.ProfileActivity;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.liveshows.activites.JoinShowActivity;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.map.NewsMapActivity;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.other.DynamicListActivity;
import com.miberen.local.video.other.NewsDetailActivity;
import com.miberen.local.video.photos.PhotosActivity;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.search.CommunityPeopleGroupActivity;
import com.miberen.local.video.survey.SurveyActivity;
import com.miberen.local.video.timeline.ClassifiedsActivity;
import com.miberen.local.video.timeline.NearbyCommunityActivity;
import com.miberen.local.video.timeline.NearbyOOHActivity;
import com.miberen.local.video.timeline.TimelineActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.AutoPlayVideosActivity;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The call sequence the code supports is: construct, optionally chain setContentParams or
 * setItemView, then call navigate(). The fields are declared at the bottom of the class. Each
 * constructor writes a different subset of them, and anything it does not write stays null, zero
 * or false.
 */
public class Navigator {

    /**
     * Holds the calling screen's name. It is sent as "origin" in every analytics bundle and as
     * "source.page" on most intents. Some values, such as "approved" or "voices", also force the
     * plain detail screen in navigateToNewsDetailActivity.
     */
    private String pageName;
    /**
     * Starts as an empty ArrayList because navigateToNewsDetail and navigateToStory cast it to
     * ArrayList. If setContentParams is given another List implementation, that cast throws.
     */
    private List<String> contentParams = new ArrayList<>();
    /**
     * Only stored and returned through setItemView and isItemView; no navigation path in this
     * class reads it.
     */
    private boolean itemView;
    /**
     * An optional label. When it is non-empty it is added as "type" to the analytics bundle and to
     * the detail and story intents.
     */
    private String actionType;

    /**
     * Returns this so it can be chained onto a constructor call before navigate().
     */
    public Navigator setContentParams(List<String> contentParams) {
        this.contentParams = contentParams;
        return this;
    }

    public List<String> getContentParams() {
        return contentParams;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getActivityAPIParams() {
        return activityAPIParams;
    }

    public void setActivityAPIParams(String activityAPIParams) {
        this.activityAPIParams = activityAPIParams;
    }

    public String getActivityAPIUrl() {
        return activityAPIUrl;
    }

    public void setActivityAPIUrl(String activityAPIUrl) {
        this.activityAPIUrl = activityAPIUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * A non-empty URL set here makes navigate() open the web view ahead of every route except
     * video playback.
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Stores every value as given, with no defaults. A null activityName makes the switch in
     * navigateToActivity throw, and an empty one hits its default case. Unless a web URL is set,
     * both end with HomeActivity being restarted.
     */
    public Navigator(Activity activity, String activityName, String activityTitle, String activityParams, String webUrl,
                     String activityAPIUrl, String activityAPIParams, String pageName, String backgroundImageUrl,
                     String imageUrl, String actionType) {
        this.activity = activity;
        this.activityName = activityName;
        this.activityTitle = activityTitle;
        this.activityParams = activityParams;
        this.webUrl = webUrl;
        this.activityAPIUrl = activityAPIUrl;
        this.activityAPIParams = activityAPIParams;
        this.pageName = pageName;
        this.backgroundImageUrl = backgroundImageUrl;
        this.imageUrl = imageUrl;
        this.actionType = actionType;
    }

    /**
     * The minimal form for routes that are chosen by name alone. Params, title and all URLs stay
     * null.
     */
    public Navigator(Activity activity, String activityName, String pageName) {
        this.activity = activity;
        this.activityName = activityName;
        this.pageName = pageName;
    }

    /**
     * Builds a route from loose card fields, and a non-empty videoUrl wins. When videoUrl is set,
     * typ, value and webUrl are ignored and navigate() plays the video. Otherwise, typ "phone"
     * with a value reroutes to the dialer. Typ "install" with a webUrl reroutes to a store link.
     * Any other non-empty webUrl is kept for the web view.
     */
    public Navigator(Activity activity, String activityName, String activityParams, String activityAPIUrl, String activityAPIParams, String webUrl, String videoUrl, String typ, String value, String pageName) {
        this.activity = activity;
        this.activityName = activityName;
        this.activityParams = activityParams;
        this.activityAPIUrl = activityAPIUrl;
        this.activityAPIParams = activityAPIParams;
        this.videoUrl = videoUrl;
        this.pageName = pageName;
        // An empty name becomes "DNN", which navigateToActivity treats as a no-op. A card with no
        // name, video or URL therefore does nothing when tapped.
        if (TextUtils.isEmpty(activityName)) {
            this.activityName = "DNN";
        }

        if (TextUtils.isEmpty(videoUrl)) {
            if ("phone".equalsIgnoreCase(typ) && !TextUtils.isEmpty(value)) {
                // Overrides whatever name was passed in. The number travels inside activityParams
                // and is read back under "mobileNumber" by the "phone" case.
                this.activityName = "phone";

                //PHONE NUMBER
                if (TextUtils.isEmpty(this.activityParams)) {
                    // With no existing params, a value of "12345" gives exactly
                    // "mobileNumber=12345".
                    this.activityParams = "mobileNumber" + "=" + value;
                } else {
                    // Appends after the existing pairs. For example, params "a=1" with value
                    // "12345" become "a=1&mobileNumber=12345".
                    this.activityParams = this.activityParams + "&" + "mobileNumber" + "=" + value;
                }
            } else if ("install".equalsIgnoreCase(typ) && !TextUtils.isEmpty(webUrl)) {
                // The store link is carried only as the "appUrl" parameter, and the webUrl field
                // is never set. This keeps navigate() from opening it as a web page and sends it
                // to the "install" case instead.
                this.activityName = "install";

                //APP URL
                if (TextUtils.isEmpty(activityParams)) {
                    this.activityParams = "appUrl" + "=" + webUrl;
                } else {
                    this.activityParams = this.activityParams + "&" + "appUrl" + "=" + webUrl;
                }

            } else if (!TextUtils.isEmpty(webUrl)) {
                // This is the only place this constructor copies webUrl into the field. The phone
                // and install paths leave it null so that navigate() reaches navigateToActivity.
                this.webUrl = webUrl;
            }
        }
    }

    /**
     * Stores the route exactly as given, without the "DNN" or "news_detail" defaults that other
     * constructors apply.
     */
    public Navigator(Activity activity, String activityName, String activityTitle, String activityParams, String pageName) {
        this.activity = activity;
        this.activityName = activityName;
        this.activityTitle = activityTitle;
        this.activityParams = activityParams;
        this.pageName = pageName;
    }

    /**
     * Derives the route from a post. A missing activity name defaults to "news_detail" and a
     * missing activity title defaults to the post's own title. The post is kept, so the detail and
     * story screens receive the whole object rather than just an id.
     */
    public Navigator(Activity activity, CommunityPost postObj, int position, String pageName, String screenLocation, CardType cardType, boolean hideHeaderFooter, long notificationId, String magazineType, String type) {
        this.activity = activity;
        this.postObj = postObj;
        this.position = position;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        this.cardType = cardType;
        this.hideHeaderFooter = hideHeaderFooter;
        this.notificationId = notificationId;
        this.magazineType = magazineType;
        this.actionType = type;

        // With a null post, only the context fields are set. activityName stays null, so
        // navigate() ends in the exception fallback of navigateToActivity, which restarts
        // HomeActivity.
        if (postObj != null) {
            this.activityName = postObj.getActivityName();
            if (TextUtils.isEmpty(this.activityName)) {
                this.activityName = "news_detail";
            }

            this.activityTitle = postObj.getActivityTitle();
            if (TextUtils.isEmpty(this.activityTitle)) {
                this.activityTitle = postObj.getTitle();
            }

            this.activityParams = postObj.getActivityParams();
            this.activityAPIUrl = postObj.getActivityAPIUrl();
            this.activityAPIParams = postObj.getActivityAPIParams();

            // activityName here is the field assigned just above, since this constructor has no
            // parameter of that name. For "webview" posts the link becomes webUrl, which
            // navigate() checks before activityName.
            if ("webview".equalsIgnoreCase(activityName)) {
                this.webUrl = postObj.getLink();
            }

            // Share cards for non-video posts that have a link also open that link. webUrl is set
            // and the title becomes the author's name, so navigate() routes to the web view
            // whatever activityName says.
            if (!Util.isVideo(postObj) && cardType == CardType.SHARE && !TextUtils.isEmpty(postObj.getLink())) {
                setWebUrl(postObj.getLink());
                if (postObj.getWho() != null) {
                    activityTitle = postObj.getWho().getName();
                }
            }

        }

    }

    /**
     * Same derivation as the constructor above, plus the share flag. navigateToNewsDetailActivity
     * uses that flag to refuse unapproved posts, and it is forwarded as "card.share.type".
     */
    public Navigator(Activity activity, CommunityPost postObj, int position, String pageName, String screenLocation, CardType cardType, boolean hideHeaderFooter, long notificationId, String magazineType, String type, boolean isShare) {
        this.activity = activity;
        this.postObj = postObj;
        this.position = position;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        this.cardType = cardType;
        this.hideHeaderFooter = hideHeaderFooter;
        this.notificationId = notificationId;
        this.magazineType = magazineType;
        this.actionType = type;
        this.share = isShare;

        if (postObj != null) {
            this.activityName = postObj.getActivityName();
            if (TextUtils.isEmpty(this.activityName)) {
                this.activityName = "news_detail";
            }

            this.activityTitle = postObj.getActivityTitle();
            if (TextUtils.isEmpty(this.activityTitle)) {
                this.activityTitle = postObj.getTitle();
            }

            this.activityParams = postObj.getActivityParams();
            this.activityAPIUrl = postObj.getActivityAPIUrl();
            this.activityAPIParams = postObj.getActivityAPIParams();

            if ("webview".equalsIgnoreCase(activityName)) {
                this.webUrl = postObj.getLink();
            }

            // The share flag plays no part in this branch; only the video check, the card type and
            // the link decide it.
            if (!Util.isVideo(postObj) && cardType == CardType.SHARE && !TextUtils.isEmpty(postObj.getLink())) {
                setWebUrl(postObj.getLink());
                if (postObj.getWho() != null) {
                    activityTitle = postObj.getWho().getName();
                }
            }

        }

    }

    /**
     * Maps a community's type to a route: channel or member goes to "member", genre to "genre",
     * and topic to "tag", each with "id=<community id>". Any other type leaves the name and params
     * null, which ends in the HomeActivity fallback when navigating.
     */
    public Navigator(Activity activity, Community community, String pageName) {
        this.activity = activity;
        this.pageName = pageName;
        if (community != null) {
            CommunityTypeEnum communityType = LabelHelper.getCommunityTypeEnumForId(community.getCommunityTypeId());

            if (communityType == CommunityTypeEnum.CHANNEL || communityType == CommunityTypeEnum.MEMBER) {
                this.activityName = "member";
                this.activityTitle = community.getName();
                this.activityParams = "id=" + community.getId();
            } else if (communityType == CommunityTypeEnum.GENRE) {
                this.activityName = "genre";
                this.activityTitle = community.getName();
                this.activityParams = "id=" + community.getId();
            } else if (communityType == CommunityTypeEnum.TOPIC) {
                this.activityName = "tag";
                this.activityTitle = community.getName();
                this.activityParams = "id=" + community.getId();
            }
            // Runs only when a route was chosen above. For example, id 42 with image "img" gives
            // "id=42&imageurl=img". navigateToActivity reads the image back under the "imageurl"
            // key when no explicit image URL was set.
            if (!TextUtils.isEmpty(activityParams)) {
                this.activityParams = this.activityParams + "&imageurl=" + community.getImageUrl();
            }
        }
    }

    /**
     * Uses the same mapping as for Community, with two differences. Keyword types go to
     * "topicsearch". Every unmatched type falls back to "tag" with the ref ids, so a non-null
     * response always yields a route.
     */
    public Navigator(Activity activity, FollowResponse followResponse, String pageName) {
        this.activity = activity;
        this.pageName = pageName;
        if (followResponse != null) {
            CommunityTypeEnum communityType = LabelHelper.getCommunityTypeEnumForId(followResponse.getCommunityTypeId());
            if (communityType == CommunityTypeEnum.CHANNEL || communityType == CommunityTypeEnum.MEMBER) {
                this.activityName = "member";
                this.activityTitle = followResponse.getName();
                this.activityParams = "id=" + followResponse.getRefIds();
            } else if (communityType == CommunityTypeEnum.GENRE) {
                this.activityName = "genre";
                this.activityTitle = followResponse.getName();
                this.activityParams = "id=" + followResponse.getRefIds();
            } else if (communityType == CommunityTypeEnum.KEYWORD) {
                this.activityName = "topicsearch";
                this.activityTitle = followResponse.getName();
                // Prefers the stored keywords and falls back to the display name when the keywords
                // are null or empty, as TextUtils.isEmpty treats both.
                if (!TextUtils.isEmpty(followResponse.getKeywords())) {
                    this.activityParams = "keyword=" + followResponse.getKeywords();
                } else {
                    this.activityParams = "keyword=" + followResponse.getName();
                }
            } else {
                this.activityName = "tag";
                this.activityTitle = followResponse.getName();
                this.activityParams = "id=" + followResponse.getRefIds();
            }

            // Every branch above assigns a non-empty "id=" or "keyword=" string, so this test
            // always passes and the image URL is always appended.
            if (!TextUtils.isEmpty(this.activityParams)) {
                this.activityParams = this.activityParams + "&imageurl=" + followResponse.getImageUrl();
            }
        }
    }

    /**
     * Member and channel topics route to the parent community's profile using the parent community
     * id. Every other type routes to "tag" with the topic's own id. The params are collected in a
     * list and joined with "&" below.
     */
    public Navigator(Activity activity, Topic topic, String pageName) {
        this.activity = activity;
        this.pageName = pageName;
        if (topic != null) {
            List<String> params = new ArrayList<>();
            CommunityTypeEnum communityType = LabelHelper.getCommunityTypeEnumForId(topic.getParentCommunityTypeId());
            if (communityType == CommunityTypeEnum.CHANNEL || communityType == CommunityTypeEnum.MEMBER) {
                this.activityName = "member";
                this.activityTitle = topic.getName();
                params.add("id=" + topic.getParentCommunityId());
            } else {
                this.activityName = "tag";
                this.activityTitle = topic.getName();
                params.add("id=" + topic.getId());
            }

            if (!TextUtils.isEmpty(topic.getKeyword())) {
                // Escapes "&" as %26 so a keyword such as "A&B" is not split into two parameters
                // by the "&" joiner. The name fallback on the next branch is not escaped.
                params.add("keyword=" + topic.getKeyword().replaceAll("&", "%26"));
            } else {
                params.add("keyword=" + topic.getName());
            }

            params.add("imageurl=" + topic.getImageUrl());

            // params always holds three entries at this point, so the join always runs. For
            // example, topic id 7, keyword "news" and image "img" give
            // "id=7&keyword=news&imageurl=img".
            if (!CollectionUtils.isEmpty(params)) {
                StringBuilder paramBuilder = new StringBuilder();
                for (String param : params) {
                    // Adds "&" only between entries, never before the first one.
                    if (paramBuilder.length() > 0) {
                        paramBuilder.append("&");
                    }
                    paramBuilder.append(param);
                }
                if (paramBuilder.length() > 0) {
                    this.activityParams = paramBuilder.toString();
                }
            }
        }
    }

    /**
     * Mirrors the FollowResponse mapping but uses label names, and keyword tags prefer the
     * alternate label. No imageurl parameter is added, so the launched screen gets an image URL
     * only if setImageUrl is called before navigate().
     */
    public Navigator(Activity activity, Tag topic, String pageName) {
        this.activity = activity;
        this.pageName = pageName;
        if (topic != null) {
            CommunityTypeEnum communityType = LabelHelper.getCommunityTypeEnumForId(topic.getCommunityTypeId());
            if (communityType == CommunityTypeEnum.CHANNEL || communityType == CommunityTypeEnum.MEMBER) {
                this.activityName = "member";
                this.activityTitle = topic.getLabelName();
                this.activityParams = "id=" + topic.getCommunityId();
            } else if (communityType == CommunityTypeEnum.GENRE) {
                this.activityName = "genre";
                this.activityTitle = topic.getLabelName();
                this.activityParams = "id=" + topic.getCommunityId();
            } else if (communityType == CommunityTypeEnum.KEYWORD) {
                this.activityName = "topicsearch";
                this.activityTitle = topic.getLabelName();
                if (!TextUtils.isEmpty(topic.getAltLabelName())) {
                    this.activityParams = "keyword=" + topic.getAltLabelName();
                } else {
                    this.activityParams = "keyword=" + topic.getLabelName();
                }
            } else {
                this.activityName = "tag";
                this.activityTitle = topic.getLabelName();
                // The fallback tag route uses the tag's own id, whereas the member and genre
                // routes use its community id.
                this.activityParams = "id=" + topic.getId();
            }
        }
    }

    /**
     * An exact, case-sensitive match on "list-small"; null or empty names return false.
     */
    private boolean isSmallListView(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return false;
        }
        if (activityName.equals("list-small")) {
            return true;
        }
        return false;
    }

    /**
     * The same exact, case-sensitive test, for "list-large".
     */
    private boolean isLargeListView(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return false;
        }
        if (activityName.equals("list-large")) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the list checks, this matches "news_detail" ignoring case, so "NEWS_DETAIL" also
     * qualifies.
     */
    private boolean isNewsDetail(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return false;
        }
        if (activityName.equalsIgnoreCase("news_detail")) {
            return true;
        }
        return false;
    }

    /**
     * Any non-empty string counts; the URL's format is not checked here.
     */
    private boolean isWebView(String url) {
        if (!TextUtils.isEmpty(url)) {
            return true;
        }
        return false;
    }

    /**
     * Opens the generic list screen. size is "small" or "large" as passed by navigate() and is
     * forwarded as "card.type". The API URL and params are forwarded unchanged. The analytics
     * event name is built from the activity title.
     */
    private void navigateToSimpleListView(String size) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(getActivityTitle()), bundle);
        Intent listIntent = new Intent(getActivity(), DynamicListActivity.class);
        listIntent.putExtra("activity.title", getActivityTitle());
        listIntent.putExtra("api.url", getActivityAPIUrl());
        listIntent.putExtra("api.params", getActivityAPIParams());
        listIntent.putExtra("card.type", size);
        listIntent.putExtra("source.page", pageName);
        getActivity().startActivity(listIntent);

        // The transition is skipped whenever Util.isNotchDevice returns true.
        // overridePendingTransition has to follow startActivity directly to apply to this launch.
        // The same pair of calls recurs after each launch below.
        if (!Util.isNotchDevice(getActivity()))
            getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Opens NewsDetailActivity for a single post. Without a post object, a post id is looked up in
     * activityParams under "postid", then "postId", then "id". A placeholder CommunityPost
     * carrying only that id is sent instead.
     */
    private void navigateToNewsDetail() {
        List<CommunityPost> posts = new ArrayList<>(1);

        if (postObj != null) {
            posts.add(postObj);
        } else {
            Map<String, String> paramMap = Utils.stringToParams(activityParams);
            if (paramMap != null && paramMap.size() > 0) {
                String postId = paramMap.get("postid");

                if (TextUtils.isEmpty(postId)) {
                    postId = paramMap.get("postId");
                }

                if (TextUtils.isEmpty(postId)) {
                    // The last fallback. For params "id=55", both post-id keys are missing, so a
                    // post with id 55 is created.
                    postId = paramMap.get("id");
                }

                if (!TextUtils.isEmpty(postId)) {
                    CommunityPost com = new CommunityPost();
                    com.setPostId(postId);
                    posts.add(com);
                }
            }
        }

        // With neither a post nor a usable id, this returns without launching anything or showing
        // any message.
        if (CollectionUtils.isEmpty(posts)) return;

        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("source.page", pageName);

        if (cardType != null) {
            intent.putExtra("card.type", cardType.toString());
        }

        intent.putExtra("post.position.in.list", position);
        intent.putExtra("screen.location", screenLocation);
        // Sends the one-item list as "posts" and its first element as "post.object". The casts
        // hold because posts is an ArrayList of CommunityPost.
        intent.putParcelableArrayListExtra("posts", (ArrayList<? extends Parcelable>) posts);
        intent.putExtra("post.object", (Parcelable) posts.get(0));
        intent.putExtra("notification.id", notificationId);
        intent.putExtra("magazine.notification.type", magazineType);
        intent.putExtra("card.share.type", share);
        if (!TextUtils.isEmpty(actionType)) {
            intent.putExtra("type", actionType);
        }
        // This cast requires contentParams to be an ArrayList or null; the default value is an
        // ArrayList.
        intent.putStringArrayListExtra("content.params", (ArrayList<String>) getContentParams());
        activity.startActivity(intent);

        if (!Util.isNotchDevice(activity))
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * The gate for detail routes. A share request for a post that Utils.isPostApproved rejects
     * shows a toast and stops, unless Utils.isRoleIdProfessional returns true. Past the gate, the
     * page name and the post's video status choose between the detail screen and the story viewer.
     */
    private void navigateToNewsDetailActivity() {
        if (share && !Utils.isPostApproved(postObj) && !Utils.isRoleIdProfessional()) {
            Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
            return;
        }
        // For these page names, compared ignoring case, even video posts open in
        // NewsDetailActivity.
        if (!TextUtils.isEmpty(pageName) && (pageName.equalsIgnoreCase("approved")
                || pageName.equalsIgnoreCase("rejected")
                || pageName.equalsIgnoreCase("pending")
                || pageName.equalsIgnoreCase("all_posts")
                || pageName.equalsIgnoreCase("voices"))) {
            navigateToNewsDetail();
        } else {
            // On every other page, Util.isVideo sends video posts to the story viewer.
            if (Util.isVideo(postObj)) {
                navigateToStory();
            } else {
                navigateToNewsDetail();
            }
        }
    }

    /**
     * Resolves the post the same way as navigateToNewsDetail, including the id lookup order and
     * the silent return. It launches StoriesRecyclerViewActivity and sends only "post.object",
     * without the "posts" list.
     */
    private void navigateToStory() {
        List<CommunityPost> posts = new ArrayList<>(1);

        if (postObj != null) {
            posts.add(postObj);
        } else {
            Map<String, String> paramMap = Utils.stringToParams(activityParams);
            if (paramMap != null && paramMap.size() > 0) {
                String postId = paramMap.get("postid");

                if (TextUtils.isEmpty(postId)) {
                    postId = paramMap.get("postId");
                }

                if (TextUtils.isEmpty(postId)) {
                    postId = paramMap.get("id");
                }

                if (!TextUtils.isEmpty(postId)) {
                    CommunityPost com = new CommunityPost();
                    com.setPostId(postId);
                    posts.add(com);
                }
            }
        }

        if (CollectionUtils.isEmpty(posts)) return;

        Intent intent = new Intent(activity, StoriesRecyclerViewActivity.class);
        intent.putExtra("source.page", pageName);

        if (cardType != null) {
            intent.putExtra("card.type", cardType.toString());
        }

        intent.putExtra("post.position.in.list", position);
        intent.putExtra("screen.location", screenLocation);
        intent.putExtra("post.object", (Parcelable) posts.get(0));
        intent.putExtra("notification.id", notificationId);
        intent.putExtra("magazine.notification.type", magazineType);
        intent.putExtra("card.share.type", share);

        if (!TextUtils.isEmpty(actionType)) {
            intent.putExtra("type", actionType);
        }

        intent.putStringArrayListExtra("content.params", (ArrayList<String>) getContentParams());
        activity.startActivity(intent);

        if (!Util.isNotchDevice(activity))
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Logs an event and then opens the URL in a Custom Tab. The URL is first passed through
     * Utils.deriveWebviewUrl, and WebviewFallback is handed to CustomTabActivityHelper as the
     * fallback.
     */
    private void navigateToWebView() {
        String webUrl = Util.getLinkPart(getWebUrl());
        String event = "web_detail";
        // The event name is "web_detail" plus the part returned by Util.getLinkPart. A link part
        // of "news" gives "web_detail_news" before AnalyticsUtil.getEventName; an empty part
        // leaves plain "web_detail".
        if (!TextUtils.isEmpty(webUrl)) {
            event = event + "_" + webUrl;
        }

        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(event), bundle);

        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

        CustomTabActivityHelper
                .openCustomTab(activity, customTabsIntent,
                        Uri.parse(Utils.deriveWebviewUrl(getWebUrl(), null)),
                        new WebviewFallback());
    }

    /**
     * Plays videoUrl directly. navigate() calls this first whenever videoUrl is non-empty, ahead
     * of any web URL or route name.
     */
    private void navigateToFullScreenVideoActivity() {
        Intent intent = new Intent(activity, FullscreenVideoActivity.class);
        intent.putExtra("video.url", videoUrl);
        activity.startActivity(intent);

        if (!Util.isNotchDevice(activity))
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Takes the activity as a parameter instead of using the field, so it launches from whatever
     * context navigateToActivity was given.
     */
    private void navigateToNearbyOOHActivity(Activity activity) {
        Intent ooh = new Intent(activity, NearbyOOHActivity.class);
        activity.startActivity(ooh);

        if (!Util.isNotchDevice(activity))
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * The current activity is finished right after the login screen starts, so Back does not
     * return to it. The route type is passed through to the login screen.
     */
    private void navigateToMobileLogin(Activity activity, String type) {
        Intent loginIntent = new Intent(activity, MobileLoginActivity.class);
        loginIntent.putExtra("mobile.login.type", type);
        activity.startActivity(loginIntent);
        activity.finish();

        if (!Util.isNotchDevice(activity))
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Users whose stored login type matches go straight to the nearby screen. Everyone else goes
     * to mobile login with type "locad".
     */
    private void navigateToLocad(Activity activity) {
        // login type 4: already logged in for locad
        if (UserSharedPref.getInstance().getLogInType() == 4) {
            navigateToNearbyOOHActivity(activity);
        } else {
            navigateToMobileLogin(activity, "locad");
        }
    }

    /**
     * The single entry point, where the first match wins: video URL, web URL, "list-small",
     * "list-large", "news_detail", then the named-route switch. For example, a share card whose
     * post has a link gets webUrl from the constructor. It therefore opens in the web view even
     * though its activityName defaults to "news_detail".
     */
    public void navigate() {
        if (!TextUtils.isEmpty(videoUrl)) {
            navigateToFullScreenVideoActivity();
        } else if (isWebView(getWebUrl())) {
            navigateToWebView();
        } else if (isSmallListView(getActivityName())) {
            navigateToSimpleListView("small");
        } else if (isLargeListView(getActivityName())) {
            navigateToSimpleListView("large");
        } else if (isNewsDetail(getActivityName())) {
            navigateToNewsDetailActivity();
        } else {
            // Everything else goes to the switch, including a null activityName. Values are read
            // through the getters, so setter calls made after construction take effect.
            navigateToActivity(getActivityTitle(), getActivityName(), getActivityParams(), getActivity(), getBackgroundImageUrl(), getImageUrl(), getWebUrl());
        }
    }


    /**
     * Dispatches a named route. The params string is parsed once into paramMap, and each case
     * reads the keys it needs. Cases that lack a required id break without launching. Any
     * exception is caught and restarts HomeActivity; that includes the NullPointerException that a
     * switch on a null name throws.
     */
    public void navigateToActivity(String cardTitle, String activityNameParam, String activityParamsString, Activity activity,
                                   String backgroundImageUrlParam, String imageUrlString, String webUrl) {
        try {

            Map<String, String> paramMap = Utils.stringToParams(activityParamsString);
            // An explicit image URL wins. The "imageurl" parameter, as appended by the community
            // constructors, is the fallback.
            if (TextUtils.isEmpty(imageUrlString) && paramMap != null && paramMap.size() > 0) {
                imageUrlString = paramMap.get("imageurl");
            }

            // This is the shared analytics bundle. Each case logs its own event name with it. Some
            // cases log nothing, among them home, phone, install, template, chain, survey and
            // join.
            Bundle bundle = new Bundle();
            bundle.putString("origin", pageName);
            if (!TextUtils.isEmpty(actionType)) {
                bundle.putString("type", actionType);
            }

            switch (activityNameParam) {
                case "stories": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("stories_tab"), bundle);
                    // Requires the caller to be a HomeActivity. Any other activity throws
                    // ClassCastException, which the catch turns into a HomeActivity restart.
                    // "stories" and "newsroom" differ only in their event names; both click the
                    // same bottom-navigation item.
                    HomeActivity homeActivity = (HomeActivity) activity;
                    View view = homeActivity.bottomNavigationView.findViewById(R.id.action_home);
                    view.performClick();
                    break;
                }
                case "newsroom": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("reporter_tab"), bundle);
                    HomeActivity homeActivity = (HomeActivity) activity;
                    View view = homeActivity.bottomNavigationView.findViewById(R.id.action_home);
                    view.performClick();
                    break;
                }
                case "map": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("localmap"), bundle);
                    Intent intent = new Intent(activity, NewsMapActivity.class);
                    intent.putExtra("source.page", pageName);
                    activity.startActivity(intent);

                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }
                // The same tab switch, without analytics.
                case "home": {
                    HomeActivity homeActivity = (HomeActivity) activity;
                    View view = homeActivity.bottomNavigationView.findViewById(R.id.action_home);
                    view.performClick();
                    break;
                }
                case "locad": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("nearby_locad"), bundle);
                    navigateToLocad(activity);
                    break;
                }
                case "member": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("profile_activity"), bundle);
                    // Without an "id" nothing launches, but the event above has already been
                    // logged.
                    if (paramMap != null && paramMap.size() > 0) {
                        String id = paramMap.get("id");
                        if (!TextUtils.isEmpty(id)) {
                            activity.startActivity(ProfileActivity.IntentBuilder.getBuilder().setMemberId(id).setPageName(pageName).build(activity));

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }
                case "channel": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("member_profile"), bundle);
                    // Only a non-empty map is required here; a missing "id" is passed on as null.
                    if (paramMap != null && paramMap.size() > 0) {
                        String id = paramMap.get("id");
                        Intent intent = new Intent(activity, UserProfileActivity.class);
                        intent.putExtra("member.id", id);
                        intent.putExtra("source.page", pageName);
                        activity.startActivity(intent);

                        if (!Util.isNotchDevice(activity))
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    break;
                }
                case "group": {
                    // The id is checked before logging, so the event name always carries it; id
                    // "12" gives "group_12".
                    if (paramMap != null && paramMap.size() > 0 && !TextUtils.isEmpty(paramMap.get("id"))) {
                        String id = paramMap.get("id");
                        String event = "group_" + id;
                        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(event), bundle);
                        // Builds a minimal Community from the card's title, images and id, with a
                        // fixed community type id, for CommunityGroupActivity to receive as
                        // "selected.group".
                        Community community = new Community();
                        community.setImageUrl(imageUrlString);
                        community.setName(cardTitle);
                        community.setBackgroundImageUrl(backgroundImageUrlParam);
                        community.setCommunityTypeId("6");
                        community.setId(paramMap.get("id"));

                        Intent intent = new Intent(activity, CommunityGroupActivity.class);
                        intent.putExtra("selected.group", community);
                        intent.putExtra("source.page", pageName);
                        activity.startActivity(intent);
                        if (!Util.isNotchDevice(activity))
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    break;
                }
                case "donors": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("donors"), bundle);
                    Community donor = new Community();
                    donor.setImageUrl(imageUrlString);
                    donor.setName(activity.getString(R.string.blood_group));
                    donor.setBackgroundImageUrl(backgroundImageUrlParam);

                    Intent intent = null;
                    intent.putExtra("selected.group", donor);
                    intent.putExtra("source.page", pageName);
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }

                case "channels": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("channels"), bundle);

                    // When Util.checkBlockedStatus returns true, the whole method returns at once.
                    // The event is logged, but no screen opens and no transition runs.
                    if (Util.checkBlockedStatus(activity))
                        return;

                    Intent intent = new Intent(activity, ChannelActivity.class);
                    intent.putExtra("source.page", pageName);
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }
                case "groups": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("groups"), bundle);

                    // The same blocked-status check as for "channels".
                    if (Util.checkBlockedStatus(activity))
                        return;

                    Intent intent = new Intent(activity, GroupListActivity.class);
                    intent.putExtra("source.page", pageName);
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;

                }

                case "polls": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("polls"), bundle);
                    // The Community built for polls has its name from the polls string resource
                    // and no id.
                    Community poll = new Community();
                    poll.setImageUrl(imageUrlString);
                    poll.setName(activity.getString(R.string.polls));
                    poll.setBackgroundImageUrl(backgroundImageUrlParam);

                    Intent intent = new Intent(activity, CommunityPollsActivity.class);
                    intent.putExtra("selected.group", poll);
                    intent.putExtra("source.page", pageName);
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }
                case "genre": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("genre"), bundle);
                    // The id is sent under both "id" and "genreid". "subtitle" comes from the
                    // params and may be null.
                    if (paramMap != null && paramMap.size() > 0) {
                        String genreId = paramMap.get("id");
                        if (!TextUtils.isEmpty(genreId)) {
                            Intent genreActivity = new Intent(activity, GenreDetailActivity.class);
                            genreActivity.putExtra("id", genreId);
                            genreActivity.putExtra("genreid", genreId);
                            genreActivity.putExtra("key.title", cardTitle);
                            genreActivity.putExtra("subtitle", paramMap.get("subtitle"));
                            genreActivity.putExtra("image.url", imageUrlString);
                            genreActivity.putExtra("source.page", pageName);
                            activity.startActivity(genreActivity);

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }
                // Needs an "id", which is sent as "level2.genre.id" with the card title.
                case "l2genre": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("level2_genre"), bundle);
                    if (paramMap != null && paramMap.size() > 0) {
                        String id = paramMap.get("id");
                        if (!TextUtils.isEmpty(id)) {
                            Intent intent = new Intent(activity, Level2GenreActivity.class);
                            intent.putExtra("level2.genre.id", id);
                            intent.putExtra("key.title", cardTitle);
                            intent.putExtra("source.page", pageName);
                            activity.startActivity(intent);

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }
                // "photos", "videos" and "people" take no parameters; only the source page is
                // forwarded.
                case "photos": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("photos"), bundle);
                    Intent photos = new Intent(activity, PhotosActivity.class);
                    photos.putExtra("source.page", pageName);
                    activity.startActivity(photos);

                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }
                case "videos": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("videos_list"), bundle);
                    Intent videos = new Intent(activity, AutoPlayVideosActivity.class);
                    videos.putExtra("source.page", pageName);
                    activity.startActivity(videos);

                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }
                case "people": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("people"), bundle);
                    Intent people = new Intent(activity, CommunityPeopleGroupActivity.class);
                    people.putExtra("source.page", pageName);
                    activity.startActivity(people);

                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }

                // Expects an "id" in the params, like the one the community constructors write for
                // topic-type routes.
                case "tag": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        String id = paramMap.get("id");
                        if (!TextUtils.isEmpty(id)) {
                            Intent intent = new Intent(activity, TagActivity.class);
                            intent.putExtra("tag.id", id);
                            intent.putExtra("key.title", cardTitle);
                            intent.putExtra("source.page", pageName);
                            activity.startActivity(intent);

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }

                // Reached through the typ "phone" path of the loose-field constructor. ACTION_DIAL
                // opens the dialer with the number filled in and does not place the call.
                case "phone": {
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        String mobileNumber = paramMap.get("mobileNumber");
                        if (!TextUtils.isEmpty(mobileNumber)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + mobileNumber));
                            activity.startActivity(intent);

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }

                // Reads the "appUrl" that the loose-field constructor stored for typ "install" and
                // hands it to Util.goToPlayStore.
                case "install": {
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        String appUrl = paramMap.get("appUrl");
                        if (!TextUtils.isEmpty(appUrl)) {
                            Util.goToPlayStore(appUrl, activity);
                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }

                case "feedback": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("feedback"), bundle);
                    Intent feedback = new Intent(activity, ContactUsActivity.class);
                    feedback.putExtra("source.page", pageName);
                    activity.startActivity(feedback);
                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }
                // A template id opens AEDetailActivity, and the route name is forwarded as
                // "activity.name" as well.
                case "template": {
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        String id = paramMap.get("id");
                        if (!TextUtils.isEmpty(id)) {
                            Intent templateIntent = new Intent(activity, AEDetailActivity.class);
                            templateIntent.putExtra("param_template_id", id);
                            templateIntent.putExtra("activity.name", activityNameParam);
                            activity.startActivity(templateIntent);

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }
                // "branch" and "chain" open the same screen. The route name is forwarded as
                // "activity.name", and a missing "chainid" is sent as null.
                case "branch":
                case "chain": {
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        String id = paramMap.get("id");

                        if (!TextUtils.isEmpty(id)) {
                            Intent templateIntent = new Intent(activity, ChainsDetailActivity.class);
                            templateIntent.putExtra("id", id);
                            templateIntent.putExtra("chain.id", paramMap.get("chainid"));
                            templateIntent.putExtra("activity.name", activityNameParam);
                            activity.startActivity(templateIntent);

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }
                // Uses "videoCode" if given; otherwise a code is extracted from the "url"
                // parameter with Util.extractVideoCodeFromYoutubeUrl. The code, not the URL, is
                // sent as "video.url" with the fixed video type "99". Without a code nothing
                // opens.
                case "youtube": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("video"), bundle);
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        String videoUrl = paramMap.get("url");
                        String videoCode = paramMap.get("videoCode");

                        if (TextUtils.isEmpty(videoCode)) {
                            videoCode = Util.extractVideoCodeFromYoutubeUrl(videoUrl);
                        }

                        if (!TextUtils.isEmpty(videoCode)) {
                            Intent videoIntent = new Intent(activity, FullscreenVideoActivity.class);
                            videoIntent.putExtra("video.type", "99");
                            videoIntent.putExtra("video.url", videoCode);
                            videoIntent.putExtra("source.page", pageName);
                            activity.startActivity(videoIntent);

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);

                        }
                    }
                    break;
                }

                // Uses the webUrl argument, not the field. When reached through navigate(), this
                // argument is empty, because a non-empty web URL is routed to navigateToWebView
                // first.
                case "customtabview": {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("custom_tab_web_detail"), bundle);
                    CustomTabActivityHelper
                            .openCustomTab(activity, customTabsIntent,
                                    Uri.parse(Utils.deriveWebviewUrl(webUrl, null)),
                                    new WebviewFallback());
                    break;
                }

                // A non-empty "imageurl" parameter overrides the image URL resolved at the top of
                // the method. Without a "keyword", nothing opens.
                case "topicsearch": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("topic_search"), bundle);
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        String keyword = paramMap.get("keyword");
                        if (!TextUtils.isEmpty(paramMap.get("imageurl"))) {
                            imageUrlString = paramMap.get("imageurl");
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            Intent intent = new Intent(activity, TopicSearchActivity.class);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("key.title", cardTitle);
                            intent.putExtra("image.url", imageUrlString);
                            intent.putExtra("source.page", pageName);
                            activity.startActivity(intent);

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }
                // Needs no parameters; the title and image come from the card or from the params
                // fallback above.
                case "jobs": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("jobs"), bundle);
                    Intent jobsIntent = new Intent(activity, JobsActivity.class);
                    jobsIntent.putExtra("source.page", pageName);
                    jobsIntent.putExtra("image.url", imageUrlString);
                    jobsIntent.putExtra("key.title", cardTitle);
                    activity.startActivity(jobsIntent);

                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }
                // Same shape as "jobs": title, image and source page only.
                case "issues": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("issues"), bundle);
                    Intent issuesIntent = new Intent(activity, IssuesActivity.class);
                    issuesIntent.putExtra("source.page", pageName);
                    issuesIntent.putExtra("image.url", imageUrlString);
                    issuesIntent.putExtra("key.title", cardTitle);
                    activity.startActivity(issuesIntent);

                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }

                // Opens without analytics or a source page; only the card title is passed.
                case "survey": {
                    Intent issuesIntent = new Intent(activity, SurveyActivity.class);
                    issuesIntent.putExtra("key.title", cardTitle);
                    activity.startActivity(issuesIntent);
                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    break;
                }
                // Opens even when the map holds no useful keys, and "type" is fixed to
                // "navigator". A non-empty "imageurl" parameter replaces the banner image.
                case "classifieds": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("classifieds"), bundle);
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        if (!TextUtils.isEmpty(paramMap.get("imageurl"))) {
                            imageUrlString = paramMap.get("imageurl");
                        }
                        Intent classifiedsIntent = new Intent(activity, ClassifiedsActivity.class);
                        classifiedsIntent.putExtra("p.title", cardTitle);
                        classifiedsIntent.putExtra("preference.banner.image", imageUrlString);
                        classifiedsIntent.putExtra("source.page", pageName);
                        classifiedsIntent.putExtra("type", "navigator");
                        activity.startActivity(classifiedsIntent);

                        if (!Util.isNotchDevice(activity))
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    break;
                }
                // Needs a "keyword". The card title is sent as both "preference.name" and
                // "p.title", with a fixed "p.from.type" of 2.
                case "timeline": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("timeline"), bundle);
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        String keyword = paramMap.get("keyword");
                        if (!TextUtils.isEmpty(paramMap.get("imageurl"))) {
                            imageUrlString = paramMap.get("imageurl");
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            Intent intent = new Intent(activity, TimelineActivity.class);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("preference.name", cardTitle);
                            intent.putExtra("p.title", cardTitle);
                            intent.putExtra("preference.banner.image", imageUrlString);
                            intent.putExtra("p.from.type", 2);
                            intent.putExtra("source.page", pageName);
                            intent.putExtra("type", "navigator");
                            activity.startActivity(intent);
                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }

                case "dynamictabs": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("dynamic_tabs"), bundle);
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        if (!TextUtils.isEmpty(paramMap.get("id"))) {
                            Intent dynamicTabsIntent = new Intent(activity, DynamicTabsActivity.class);
                            dynamicTabsIntent.putExtra("source.page", pageName);
                            dynamicTabsIntent.putExtra("image.url", imageUrlString);
                            dynamicTabsIntent.putExtra("key.title", cardTitle);
                            dynamicTabsIntent.putExtra("id", paramMap.get("id"));
                            dynamicTabsIntent.putExtra("subtitle", paramMap.get("subtitle"));
                            // "datefilter" must be exactly "1" to enable the filter; absent or any
                            // other value sends false.
                            dynamicTabsIntent.putExtra("date.filter", "1".equals(paramMap.get("datefilter")));
                            dynamicTabsIntent.putExtra("activity.name", activityNameParam);
                            activity.startActivity(dynamicTabsIntent);

                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }

                case "nearby": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("nearby_community"), bundle);
                    String subTitle = null;
                    String text = null;
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        // Unlike topicsearch and classifieds, this overwrites imageUrlString even
                        // when the parameter is absent, so only the params supply the banner image
                        // here.
                        imageUrlString = paramMap.get("imageurl");
                        subTitle = paramMap.get("subtitle");
                        text = paramMap.get("text");
                    }
                    Intent nearbyIntent = new Intent(activity, NearbyCommunityActivity.class);
                    nearbyIntent.putExtra("key.title", cardTitle);
                    nearbyIntent.putExtra("subtitle", subTitle);
                    nearbyIntent.putExtra("text", text);
                    nearbyIntent.putExtra("preference.banner.image", imageUrlString);
                    nearbyIntent.putExtra("source.page", pageName);
                    nearbyIntent.putExtra("type", "navigator");
                    activity.startActivity(nearbyIntent);

                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    break;
                }
                // Needs an "id"; nothing else is forwarded to the show screen.
                case "join": {
                    if (!CollectionUtils.isEmpty(Collections.singleton(paramMap))) {
                        String id = paramMap.get("id");
                        if (!TextUtils.isEmpty(id)) {
                            Intent join = new Intent(activity, JoinShowActivity.class);
                            join.putExtra("id", id);
                            activity.startActivity(join);
                            if (!Util.isNotchDevice(activity))
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                    break;
                }
                // The id goes out as "tag.id" and "description" goes out as "text". Without an id,
                // the event is logged but nothing opens.
                case "testseries": {
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("test_series"), bundle);
                    Intent testIntent = new Intent(activity, TestSeriesActivity.class);
                    String id = paramMap.get("id");
                    String desc = paramMap.get("description");
                    if (!TextUtils.isEmpty(id)) {
                        testIntent.putExtra("tag.id", id);
                        testIntent.putExtra("text", desc);
                        testIntent.putExtra("key.title", cardTitle);
                        testIntent.putExtra("source.page", pageName);
                        activity.startActivity(testIntent);

                        if (!Util.isNotchDevice(activity))
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    break;
                }
                // A deliberate no-op; the loose-field constructor assigns this name when no
                // activity name was given.
                case "DNN":
                    break;
                // Unknown names restart HomeActivity in a fresh task, selecting the reporter tab,
                // and finish the current screen. The animation pair is the reverse of the one used
                // for forward launches.
                default: {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("tab.selection", "reporter.tab");
                    activity.startActivity(intent);
                    activity.finish();

                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                    break;
                }

            }
        } catch (Exception ex) {
            // Repeats the default case's restart. Any failure while dispatching therefore leaves
            // the user on the home screen rather than stopping the app.
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "reporter.tab");
            activity.startActivity(intent);
            activity.finish();

            if (!Util.isNotchDevice(activity))
                activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    /**
     * Expects "key=value" pairs joined with "&". That is the format the constructors build and
     * that Utils.stringToParams is given in navigateToActivity and in the post-id lookup.
     */
    public void setActivityParams(String activityParams) {
        this.activityParams = activityParams;
    }

    public String getActivityParams() {
        return activityParams;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CommunityPost getCommunityPost() {
        return postObj;
    }

    public void setCommunityPost(CommunityPost postObj) {
        this.postObj = postObj;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    /**
     * Only stored and returned; no navigation path here reads it.
     */
    public boolean isHide360() {
        return hide360;
    }

    public void setHide360(boolean hide360) {
        this.hide360 = hide360;
    }

    public String getScreenLocation() {
        return screenLocation;
    }

    public void setScreenLocation(String screenLocation) {
        this.screenLocation = screenLocation;
    }

    public boolean isHideHeaderFooter() {
        return hideHeaderFooter;
    }

    public void setHideHeaderFooter(boolean hideHeaderFooter) {
        this.hideHeaderFooter = hideHeaderFooter;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public String getMagazineType() {
        return magazineType;
    }

    public void setMagazineType(String magazineType) {
        this.magazineType = magazineType;
    }

    public boolean isItemView() {
        return itemView;
    }

    public Navigator setItemView(boolean itemView) {
        this.itemView = itemView;
        return this;
    }

    /**
     * Set by the post constructors or setCommunityPost. When present, it is sent whole to the
     * detail or story screen instead of an id looked up in activityParams.
     */
    private CommunityPost postObj;
    /**
     * Compared with CardType.SHARE in the post constructors, and forwarded as the string
     * "card.type" when non-null.
     */
    private CardType cardType;
    /**
     * The launching context. navigateToActivity and the locad helpers receive it as an argument;
     * the other paths read this field.
     */
    private Activity activity;
    private boolean hide360;
    /**
     * A non-empty value sends navigate() to the web view. It is set by the full constructor, the
     * loose-field constructor, "webview" and share posts, or setWebUrl.
     */
    private String webUrl;
    private String activityName;
    /**
     * "key=value" pairs joined with "&". Routes read ids, keywords, image URLs and similar values
     * from them.
     */
    private String activityParams;
    private String activityTitle;
    private String imageUrl;
    private String backgroundImageUrl;
    /**
     * Forwarded as "screen.location" to the detail and story screens.
     */
    private String screenLocation;
    private String activityAPIUrl;
    private String activityAPIParams;
    /**
     * The highest-precedence route in navigate().
     */
    private String videoUrl;
    /**
     * Stored by the post constructors and setter, but not put on any intent in this class.
     */
    private boolean hideHeaderFooter;
    /**
     * Forwarded as "notification.id" to the detail and story screens. It is zero unless a post
     * constructor or the setter supplies a value.
     */
    private long notificationId;
    /**
     * Forwarded as "magazine.notification.type" to the detail and story screens.
     */
    private String magazineType;
    /**
     * The post's index in the caller's list, forwarded as "post.position.in.list".
     */
    private int position;
    /**
     * Set only by the eleven-argument post constructor. It gates sharing of unapproved posts and
     * is forwarded as "card.share.type".
     */
    private boolean share;
}
