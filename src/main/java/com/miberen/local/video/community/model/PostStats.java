/*
 * Holds engagement figures for one post: views, answers and shares as strings, plus reactions,
 * poll options, an overall rating, tags, a resolved flag, links, watched minutes and revenue. Gson
 * maps it from JSON, and it can be passed as a Parcelable. The Parcel constructor reads every
 * field in exactly the order writeToParcel writes it. Nested objects go through their own
 * Parcelable code, lists are written as typed lists, the boolean is one byte, and each nullable
 * Double comes after a presence byte. Any new field must be added at the same position in both
 * methods.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostStats implements Parcelable {

    @Expose
    @SerializedName("postId")
    private String postId;

    @Expose
    @SerializedName("views")
    private String views;

    @Expose
    @SerializedName("answers")
    private String answers;

    @Expose
    @SerializedName("shares")
    private String shares;

    @Expose
    @SerializedName("you")
    private You you;

    @Expose
    @SerializedName("reactions")
    private List<Reaction> reactions = new ArrayList<>();
    @Expose
    @SerializedName("options")
    private List<Option> options = new ArrayList<>();

    @Expose
    @SerializedName("rating")
    private OverallRating overallRating;

    @Expose
    @SerializedName("resolved")
    private boolean resolved;
    @Expose
    @SerializedName("tags")
    private SimpleTags tags;

    @Expose
    @SerializedName("links")
    private String links;


    @Expose
    @SerializedName("watchedMins")
    private Double watchMins;

    @Expose
    @SerializedName("revenue")
    private Double revenue;

    public PostStats() {
    }

    /**
     * Sets only postId. The other fields stay null or false, and the two lists stay empty.
     */
    public PostStats(String postId) {
        this.postId = postId;
    }


    /**
     * Appends to the current reactions list. After setReactions, that is the list that was passed
     * in, so it must accept add.
     */
    public void addReaction(Reaction reaction) {
        reactions.add(reaction);
    }


    public String getAnswers() {
        return answers;
    }

    public String getLinks() {
        return links;
    }

    public List<Option> getOptions() {
        return options;
    }

    public OverallRating getOverallRating() {
        return overallRating;
    }

    public String getPostId() {
        return postId;
    }

    public List<Reaction> getReactions() {
        return reactions;
    }

    public Double getRevenue() {
        return revenue;
    }

    public String getShares() {
        return shares;
    }

    public SimpleTags getTags() {
        return tags;
    }

    public String getViews() {
        return views;
    }

    public Double getWatchMins() {
        return watchMins;
    }

    public You getYou() {
        return you;
    }

    public boolean isResolved() {
        return resolved;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setOverallRating(OverallRating overallRating) {
        this.overallRating = overallRating;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setReactions(List<Reaction> reactions) {
        this.reactions = reactions;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setTags(SimpleTags tags) {
        this.tags = tags;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setYou(You you) {
        this.you = you;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.postId);
        dest.writeString(this.views);
        dest.writeString(this.answers);
        dest.writeString(this.shares);
        dest.writeParcelable(this.you,flags);
        dest.writeTypedList(this.reactions);
        dest.writeTypedList(this.options);
        dest.writeParcelable(this. overallRating,flags);
        // The boolean goes out as one byte: 1 for true, 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.resolved ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this. tags,flags);
        dest.writeString(this.links);
        // Parcel has no nullable double, so a flag byte comes first. A 0 means null and nothing
        // follows; a 1 means a double follows. For example, watchMins 12.5 writes the byte 1 and
        // then 12.5, while null writes only the byte 0.
        if (watchMins == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this. watchMins);
        }
        // Revenue uses the same flag scheme and comes after watchMins, so the reader has to handle
        // the watchMins flag first to stay aligned.
        if (this.revenue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.revenue);
        }
    }

    protected PostStats(Parcel in) {
        this.postId = in.readString();
        this.views = in.readString();
        this.answers = in.readString();
        this.shares = in.readString();
        this.you= in.readParcelable(You.class.getClassLoader());
        // createTypedArrayList builds new lists from the counts and elements that writeTypedList
        // wrote, using each element type's CREATOR.
        this.reactions = in.createTypedArrayList(Reaction.CREATOR);
        this.options = in.createTypedArrayList(Option.CREATOR);
        this. overallRating= in.readParcelable(OverallRating.class.getClassLoader());
        // Reads the single byte that writeToParcel wrote for resolved.
        this.resolved = in.readByte() != 0;
        this.tags =  in.readParcelable(SimpleTags.class.getClassLoader());
        this.links = in.readString();
        // Reads the presence byte first. A 0 leaves watchMins null and skips the double, so the
        // next byte read is the revenue flag.
        if (in.readByte() == 0) {
            this.watchMins = null;
        } else {
            this.watchMins = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.revenue = null;
        } else {
            this.revenue = in.readDouble();
        }
    }

    public static final Creator<PostStats> CREATOR = new Creator<PostStats>() {
        @Override
        public PostStats createFromParcel(Parcel source) {
            return new PostStats(source);
        }

        @Override
        public PostStats[] newArray(int size) {
            return new PostStats[size];
        }
    };

    @Override    public String toString() {
        return "PostStats{" +
                "postId='" + postId + '\'' +
                ", views='" + views + '\'' +
                ", answers='" + answers + '\'' +
                ", shares='" + shares + '\'' +
                ", you=" + you +
                ", reactions=" + reactions +
                ", options=" + options +
                ", overallRating=" + overallRating +
                ", resolved=" + resolved +
                ", tags=" + tags +
                ", links='" + links + '\'' +
                ", watchMins=" + watchMins +
                ", revenue=" + revenue +
                '}';
    }
}
