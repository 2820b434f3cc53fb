package com.miberen.local.video.community.model;

/**
 * One entry of a create menu (a chip or tile): the action key it stands for, its title and its
 * icon resource. Two entries are equal when their action keys are equal, so a menu list holds
 * each action once.
 */
public class PostType {

    private final String type;
    private final String title;
    private final int image;

    public PostType(String type, String title, int image) {
        this.type = type;
        this.title = title;
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Drawable resource id of the icon.
     */
    public int getImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PostType other = (PostType) o;
        return type != null ? type.equals(other.type) : other.type == null;
    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PostType{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
