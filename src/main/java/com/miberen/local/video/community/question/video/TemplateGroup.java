package com.miberen.local.video.community.question.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One named group of video templates in a {@link TemplatesResponse} (the "list" of
 * dimlabels/templates): the group's id, name and image, and its templates in server order.
 */
public class TemplateGroup implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("list")
    private List<Template> list;

    /**
     * Starts with an empty list so add() works on a new group.
     */
    public TemplateGroup() {
        list = new ArrayList<>();
    }

    /**
     * @param template appended to this group's templates
     */
    public void add(Template template) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(template);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
     * @return the stored list itself (null when the JSON had no "list")
     */
    public List<Template> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "TemplateGroup{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as TemplateGroup(Parcel): id, name, imageUrl, list.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeTypedList(this.list);
    }

    protected TemplateGroup(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.list = in.createTypedArrayList(Template.CREATOR);
    }

    public static final Parcelable.Creator<TemplateGroup> CREATOR = new Parcelable.Creator<TemplateGroup>() {
        @Override
        public TemplateGroup createFromParcel(Parcel source) {
            return new TemplateGroup(source);
        }

        @Override
        public TemplateGroup[] newArray(int size) {
            return new TemplateGroup[size];
        }
    };
}
