/*
 * Holds one post of any kind in a single flat class. Gson fills every annotated field from the
 * feed JSON, and the Parcelable part copies all of them, plus position, to a Parcel and back in
 * one long fixed order. Nested objects and the lists of reactions, options, tags, duplicates and
 * children are Parcelables written inside this post's Parcel; children are CommunityPost again, so
 * a post carries its whole subtree. The constructor and writeToParcel must stay in step field for
 * field. Apart from addReaction, members only store and return references, with no copying, checks
 * or defaults beyond null, false and 0.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.detailed.DescriptionElementsP;

import java.util.ArrayList;
import java.util.List;

/**
 * A post as the backend sends it in every feed (news, story, video, poll, question, job, event,
 * ...): its content, owner (who), the viewer's own state (you), counts, reactions, poll options,
 * tags and location. newsTypeId tells the kind of post. Parcelable so that posts can be passed
 * between screens; position and the play flag are only set on the device.
 */
public class CommunityPost implements Parcelable {

    /**
     * Several ids arrive side by side (postId, masterPostId, id, answerId); none falls back to
     * another, so each is null unless its own JSON key is present.
     */
    @SerializedName("postId")
    @Expose
    private String postId;
    @SerializedName("masterPostId")
    @Expose
    private String masterPostId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("answerId")
    @Expose
    private String answerId;
    /**
     * There are two separate description strings, and neither is derived from the other here.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("simpleDescription")
    @Expose
    private String simpleDescription;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * Image URL lists by size; each is null when the JSON has no such key, and it stays null
     * through a Parcel.
     */
    @SerializedName("imageUrlSmall")
    @Expose
    private List<String> imageUrlSmall;
    @SerializedName("imageUrlMedium")
    @Expose
    private List<String> imageUrlMedium;
    @SerializedName("imageUrlLarge")
    @Expose
    private List<String> imageUrlLarge;
    @SerializedName("thumbnails")
    @Expose
    private List<String> thumbnails;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("links")
    @Expose
    private String links;
    @SerializedName("pvLink")
    @Expose
    private String pvLink;
    @SerializedName("keywords")
    @Expose
    private String keywords;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("label2")
    @Expose
    private String label2;
    /**
     * Dates and timestamps are kept as strings as received; nothing here parses them.
     */
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    @SerializedName("endTs")
    @Expose
    private String endTs;
    @SerializedName("bucketNum")
    @Expose
    private String bucketNum;
    /**
     * The kind of post is a string id, and nothing in this class checks it against a known set.
     */
    @SerializedName("newsTypeId")
    @Expose
    private String newsTypeId;
    @SerializedName("videoTypeId")
    @Expose
    private String videoTypeId;
    @SerializedName("interestTypeId")
    @Expose
    private String interestTypeId;
    /**
     * These ids are primitive ints, unlike the string ids above, so an absent key reads as 0.
     */
    @SerializedName("genreId")
    @Expose
    private int genreId;
    @SerializedName("genreName")
    @Expose
    private String genreName;
    @SerializedName("categoryId")
    @Expose
    private int categoryId;
    /**
     * Here languageId is an int, while Comment keeps its languageId as a string.
     */
    @SerializedName("languageId")
    @Expose
    private int languageId;
    @SerializedName("actualLanguageId")
    @Expose
    private int actualLanguageId;
    /**
     * status is an int code, and nothing here checks its value.
     */
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Counts arrive as strings, so code that sums or compares them must parse them first.
     */
    @SerializedName("views")
    @Expose
    private String views;
    @SerializedName("answers")
    @Expose
    private String answers;
    @SerializedName("shares")
    @Expose
    private String shares;
    /**
     * phone is kept as the raw string, with no format check.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("accessType")
    @Expose
    private String accessType;
    @SerializedName("templateId")
    @Expose
    private String templateId;
    @SerializedName("chainId")
    @Expose
    private String chainId;
    @SerializedName("activityName")
    @Expose
    private String activityName;
    @SerializedName("activityTitle")
    @Expose
    private String activityTitle;
    @SerializedName("activityParams")
    @Expose
    private String activityParams;
    @SerializedName("activityAPIUrl")
    @Expose
    private String activityAPIUrl;
    @SerializedName("activityAPIParams")
    @Expose
    private String activityAPIParams;
    /**
     * A list of ids, null when the JSON has none.
     */
    @SerializedName("analyticsIdList")
    @Expose
    private List<String> analyticsIdList;
    /**
     * who and you use the same types as Comment, so both classes parcel them the same way.
     */
    @SerializedName("who")
    @Expose
    private Who who;
    @SerializedName("you")
    @Expose
    private You you;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("stats")
    @Expose
    private PostStats stats;
    @SerializedName("overallRating")
    @Expose
    private OverallRating overallRating;
    /**
     * This type comes from another package, but it is parceled inside the post like the other
     * nested objects.
     */
    @SerializedName("descriptionElements")
    @Expose
    private DescriptionElementsP descriptionElements;
    @SerializedName("music")
    @Expose
    private MusicTemplate music;
    /**
     * There is no initial list, unlike Comment, so this is null until the JSON or addReaction sets
     * it.
     */
    @SerializedName("reactions")
    @Expose
    private List<Reaction> reactions;
    @SerializedName("options")
    @Expose
    private List<Option> options;
    /**
     * Tags, like the other lists, are null when absent and keep their order through a Parcel.
     */
    @SerializedName("tags")
    @Expose
    private List<TagModel> tags;
    @SerializedName("duplicates")
    @Expose
    private List<DuplicatePost> duplicates;
    /**
     * Child posts of the same type; each one parcels its own children in turn, so nesting depth in
     * a Parcel follows the data.
     */
    @SerializedName("children")
    @Expose
    private List<CommunityPost> children;
    /**
     * Each boolean is false when its key is absent from the JSON.
     */
    @SerializedName("chain")
    @Expose
    private boolean chain;
    @SerializedName("directLink")
    @Expose
    private boolean directLink;
    @SerializedName("disabled")
    @Expose
    private boolean disabled;
    @SerializedName("displayVotes")
    @Expose
    private boolean displayVotes;
    @SerializedName("hideTime")
    @Expose
    private boolean hideTime;
    @SerializedName("hot")
    @Expose
    private boolean hot;
    @SerializedName("live")
    @Expose
    private boolean live;
    @SerializedName("magazine")
    @Expose
    private boolean magazine;
    @SerializedName("news")
    @Expose
    private boolean news;
    /**
     * play is mapped from the JSON key "play" like the other flags, and it can also be changed on
     * the device through setPlay.
     */
    @SerializedName("play")
    @Expose
    private boolean play;
    @SerializedName("resolved")
    @Expose
    private boolean resolved;
    @SerializedName("save")
    @Expose
    private boolean save;
    @SerializedName("showDirection")
    @Expose
    private boolean showDirection;
    /** Length of the post's video in milliseconds; null for posts without a video. */
    @SerializedName("videoLengthMS")
    @Expose
    private Long videoLengthMS;
    /** Stream URL of the post's video, played on the video detail screen. */
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    /** Adapter position of the card showing this post; not part of the JSON. */
    private transient int position;

    /**
     * Gson builds instances through this constructor, leaving every field null, false or 0 until
     * set.
     */
    public CommunityPost() {
    }

    /**
     * Rebuilds a post by reading each value in exactly the order writeToParcel wrote it; the
     * Parcel carries no field names, so order is the only link between a value and its field.
     */
    protected CommunityPost(Parcel in) {
        postId = in.readString();
        masterPostId = in.readString();
        id = in.readString();
        answerId = in.readString();
        title = in.readString();
        description = in.readString();
        simpleDescription = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        // createStringArrayList gives null for a list written as null, so absent lists stay
        // absent.
        imageUrlSmall = in.createStringArrayList();
        imageUrlMedium = in.createStringArrayList();
        imageUrlLarge = in.createStringArrayList();
        thumbnails = in.createStringArrayList();
        link = in.readString();
        links = in.readString();
        pvLink = in.readString();
        keywords = in.readString();
        label = in.readString();
        label2 = in.readString();
        publishedDate = in.readString();
        endTs = in.readString();
        bucketNum = in.readString();
        newsTypeId = in.readString();
        videoTypeId = in.readString();
        interestTypeId = in.readString();
        // ints are read with readInt to match writeInt; the type must match as well as the
        // position.
        genreId = in.readInt();
        genreName = in.readString();
        categoryId = in.readInt();
        languageId = in.readInt();
        actualLanguageId = in.readInt();
        status = in.readInt();
        views = in.readString();
        answers = in.readString();
        shares = in.readString();
        phone = in.readString();
        accessType = in.readString();
        templateId = in.readString();
        chainId = in.readString();
        activityName = in.readString();
        activityTitle = in.readString();
        activityParams = in.readString();
        activityAPIUrl = in.readString();
        activityAPIParams = in.readString();
        analyticsIdList = in.createStringArrayList();
        // Each nested object is read with its own class's loader, and one written as null comes
        // back null.
        who = in.readParcelable(Who.class.getClassLoader());
        you = in.readParcelable(You.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        stats = in.readParcelable(PostStats.class.getClassLoader());
        overallRating = in.readParcelable(OverallRating.class.getClassLoader());
        descriptionElements = in.readParcelable(DescriptionElementsP.class.getClassLoader());
        music = in.readParcelable(MusicTemplate.class.getClassLoader());
        // Each typed list is rebuilt through its element type's CREATOR; children uses this
        // class's own CREATOR, so nested posts are read recursively.
        reactions = in.createTypedArrayList(Reaction.CREATOR);
        options = in.createTypedArrayList(Option.CREATOR);
        tags = in.createTypedArrayList(TagModel.CREATOR);
        duplicates = in.createTypedArrayList(DuplicatePost.CREATOR);
        children = in.createTypedArrayList(CommunityPost.CREATOR);
        // Reads thirteen flags, each a byte of 0 or 1, in the order they were written.
        chain = in.readByte() != 0;
        directLink = in.readByte() != 0;
        disabled = in.readByte() != 0;
        displayVotes = in.readByte() != 0;
        hideTime = in.readByte() != 0;
        hot = in.readByte() != 0;
        live = in.readByte() != 0;
        magazine = in.readByte() != 0;
        news = in.readByte() != 0;
        play = in.readByte() != 0;
        resolved = in.readByte() != 0;
        save = in.readByte() != 0;
        showDirection = in.readByte() != 0;
        // readValue keeps null apart from 0, which readLong could not do, because writeValue wrote
        // a type tag before the number.
        videoLengthMS = (Long) in.readValue(Long.class.getClassLoader());
        videoUrl = in.readString();
        // position is transient for Gson but still travels in the Parcel, so a post handed to
        // another screen keeps its adapter position.
        position = in.readInt();
    }

    /**
     * Parcel and Intent code use this factory to rebuild posts, and children also reads nested
     * posts through it.
     */
    public static final Creator<CommunityPost> CREATOR = new Creator<CommunityPost>() {
        @Override
        public CommunityPost createFromParcel(Parcel in) {
            return new CommunityPost(in);
        }

        @Override
        public CommunityPost[] newArray(int size) {
            return new CommunityPost[size];
        }
    };

    /**
     * The contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order in which the Parcel constructor reads; a field moved or added
        // here must be moved or added at the same place there.
        dest.writeString(postId);
        dest.writeString(masterPostId);
        dest.writeString(id);
        dest.writeString(answerId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(simpleDescription);
        dest.writeString(name);
        dest.writeString(imageUrl);
        // writeStringList writes a null list as a marker, which createStringArrayList turns back
        // into null.
        dest.writeStringList(imageUrlSmall);
        dest.writeStringList(imageUrlMedium);
        dest.writeStringList(imageUrlLarge);
        dest.writeStringList(thumbnails);
        dest.writeString(link);
        dest.writeString(links);
        dest.writeString(pvLink);
        dest.writeString(keywords);
        dest.writeString(label);
        dest.writeString(label2);
        dest.writeString(publishedDate);
        dest.writeString(endTs);
        dest.writeString(bucketNum);
        dest.writeString(newsTypeId);
        dest.writeString(videoTypeId);
        dest.writeString(interestTypeId);
        // genreId, categoryId, languageId, actualLanguageId and status go out as ints among the
        // strings, in the same places where the constructor reads ints.
        dest.writeInt(genreId);
        dest.writeString(genreName);
        dest.writeInt(categoryId);
        dest.writeInt(languageId);
        dest.writeInt(actualLanguageId);
        dest.writeInt(status);
        dest.writeString(views);
        dest.writeString(answers);
        dest.writeString(shares);
        dest.writeString(phone);
        dest.writeString(accessType);
        dest.writeString(templateId);
        dest.writeString(chainId);
        dest.writeString(activityName);
        dest.writeString(activityTitle);
        dest.writeString(activityParams);
        dest.writeString(activityAPIUrl);
        dest.writeString(activityAPIParams);
        dest.writeStringList(analyticsIdList);
        // flags is passed on so that nested objects are written in the same context as the post.
        dest.writeParcelable(who, flags);
        dest.writeParcelable(you, flags);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(stats, flags);
        dest.writeParcelable(overallRating, flags);
        dest.writeParcelable(descriptionElements, flags);
        dest.writeParcelable(music, flags);
        // writeTypedList writes each element through its own writeToParcel, which for children
        // recurses into the nested posts.
        dest.writeTypedList(reactions);
        dest.writeTypedList(options);
        dest.writeTypedList(tags);
        dest.writeTypedList(duplicates);
        dest.writeTypedList(children);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (chain ? 1 : 0));
        dest.writeByte((byte) (directLink ? 1 : 0));
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeByte((byte) (displayVotes ? 1 : 0));
        dest.writeByte((byte) (hideTime ? 1 : 0));
        dest.writeByte((byte) (hot ? 1 : 0));
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeByte((byte) (magazine ? 1 : 0));
        dest.writeByte((byte) (news ? 1 : 0));
        dest.writeByte((byte) (play ? 1 : 0));
        dest.writeByte((byte) (resolved ? 1 : 0));
        dest.writeByte((byte) (save ? 1 : 0));
        dest.writeByte((byte) (showDirection ? 1 : 0));
        // writeValue is used rather than writeLong so that a post without a video keeps a null
        // length after the round trip.
        dest.writeValue(videoLengthMS);
        dest.writeString(videoUrl);
        // position is written last, matching the last read in the constructor.
        dest.writeInt(position);
    }

    /**
     * Adds a reaction, creating the list when the post has none yet.
     */
    public void addReaction(Reaction reaction) {
        // Gson leaves reactions null when the JSON has none, so the list is created on first use.
        if (reactions == null) {
            reactions = new ArrayList<>();
        }
        // There is no duplicate check, so adding the same reaction twice stores it twice.
        reactions.add(reaction);
    }

    /**
     * Returns postId only; id and masterPostId are separate fields with their own getters.
     */
    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getMasterPostId() {
        return masterPostId;
    }

    public void setMasterPostId(String masterPostId) {
        this.masterPostId = masterPostId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSimpleDescription() {
        return simpleDescription;
    }

    public void setSimpleDescription(String simpleDescription) {
        this.simpleDescription = simpleDescription;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it change the post.
     */
    public List<String> getImageUrlSmall() {
        return imageUrlSmall;
    }

    public void setImageUrlSmall(List<String> imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    public List<String> getImageUrlMedium() {
        return imageUrlMedium;
    }

    public void setImageUrlMedium(List<String> imageUrlMedium) {
        this.imageUrlMedium = imageUrlMedium;
    }

    public List<String> getImageUrlLarge() {
        return imageUrlLarge;
    }

    public void setImageUrlLarge(List<String> imageUrlLarge) {
        this.imageUrlLarge = imageUrlLarge;
    }

    public List<String> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getPVLink() {
        return pvLink;
    }

    public void setPVLink(String pvLink) {
        this.pvLink = pvLink;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getEndTs() {
        return endTs;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public String getBucketNum() {
        return bucketNum;
    }

    public void setBucketNum(String bucketNum) {
        this.bucketNum = bucketNum;
    }

    /**
     * Returns the string that tells the kind of post, as received.
     */
    public String getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public String getVideoTypeId() {
        return videoTypeId;
    }

    public void setVideoTypeId(String videoTypeId) {
        this.videoTypeId = videoTypeId;
    }

    public String getInterestTypeId() {
        return interestTypeId;
    }

    public void setInterestTypeId(String interestTypeId) {
        this.interestTypeId = interestTypeId;
    }

    /**
     * Returns 0 when the JSON had no genreId.
     */
    public int getGenreId() {
        return genreId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getActualLanguageId() {
        return actualLanguageId;
    }

    public void setActualLanguageId(int actualLanguageId) {
        this.actualLanguageId = actualLanguageId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * A boxed Long that is null for posts without a video, so unboxing it without a check throws
     * NullPointerException.
     */
    public Long getVideoLengthMS() {
        return videoLengthMS;
    }

    public void setVideoLengthMS(Long videoLengthMS) {
        this.videoLengthMS = videoLengthMS;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns the answer count string from the JSON key "answers", not a list of answers.
     */
    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityParams() {
        return activityParams;
    }

    public void setActivityParams(String activityParams) {
        this.activityParams = activityParams;
    }

    public String getActivityAPIUrl() {
        return activityAPIUrl;
    }

    public void setActivityAPIUrl(String activityAPIUrl) {
        this.activityAPIUrl = activityAPIUrl;
    }

    public String getActivityAPIParams() {
        return activityAPIParams;
    }

    public void setActivityAPIParams(String activityAPIParams) {
        this.activityAPIParams = activityAPIParams;
    }

    public List<String> getAnalyticsIdList() {
        return analyticsIdList;
    }

    public void setAnalyticsIdList(List<String> analyticsIdList) {
        this.analyticsIdList = analyticsIdList;
    }

    public Who getWho() {
        return who;
    }

    public void setWho(Who who) {
        this.who = who;
    }

    public You getYou() {
        return you;
    }

    public void setYou(You you) {
        this.you = you;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public PostStats getStats() {
        return stats;
    }

    public void setStats(PostStats stats) {
        this.stats = stats;
    }

    public OverallRating getOverallRating() {
        return overallRating;
    }

    public void setOverallRating(OverallRating overallRating) {
        this.overallRating = overallRating;
    }

    public DescriptionElementsP getDescriptionElements() {
        return descriptionElements;
    }

    public void setDescriptionElements(DescriptionElementsP descriptionElements) {
        this.descriptionElements = descriptionElements;
    }

    public MusicTemplate getMusic() {
        return music;
    }

    public void setMusic(MusicTemplate music) {
        this.music = music;
    }

    /**
     * Returns the live list or null; use addReaction to add while the list may still be null.
     */
    public List<Reaction> getReactions() {
        return reactions;
    }

    /**
     * Replaces the list reference; after passing null, the next addReaction starts a fresh list.
     */
    public void setReactions(List<Reaction> reactions) {
        this.reactions = reactions;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public List<TagModel> getTags() {
        return tags;
    }

    public void setTags(List<TagModel> tags) {
        this.tags = tags;
    }

    public List<DuplicatePost> getDuplicates() {
        return duplicates;
    }

    public void setDuplicates(List<DuplicatePost> duplicates) {
        this.duplicates = duplicates;
    }

    /**
     * Returns the nested child posts, or null; changes made through the returned list change this
     * post.
     */
    public List<CommunityPost> getChildren() {
        return children;
    }

    public void setChildren(List<CommunityPost> children) {
        this.children = children;
    }

    public boolean isChain() {
        return chain;
    }

    public void setChain(boolean chain) {
        this.chain = chain;
    }

    public boolean isDirectLink() {
        return directLink;
    }

    public void setDirectLink(boolean directLink) {
        this.directLink = directLink;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisplayVotes() {
        return displayVotes;
    }

    public void setDisplayVotes(boolean displayVotes) {
        this.displayVotes = displayVotes;
    }

    public boolean isHideTime() {
        return hideTime;
    }

    public void setHideTime(boolean hideTime) {
        this.hideTime = hideTime;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isMagazine() {
        return magazine;
    }

    public void setMagazine(boolean magazine) {
        this.magazine = magazine;
    }

    public boolean isNews() {
        return news;
    }

    public void setNews(boolean news) {
        this.news = news;
    }

    /**
     * Returns whatever was last set, either from the JSON or through setPlay.
     */
    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public boolean isResolved() {
        return resolved;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isShowDirection() {
        return showDirection;
    }

    public void setShowDirection(boolean showDirection) {
        this.showDirection = showDirection;
    }

    /**
     * Reads 0 for a post fresh from Gson, which skips transient fields, until setPosition is
     * called; after a Parcel round trip it keeps the last value set.
     */
    public int getPosition() {
        return position;
    }

    /**
     * The position is not part of the JSON, but it is included when the post is parceled.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
