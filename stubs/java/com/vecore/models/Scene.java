// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One segment of a VirtualVideo: the media shown together in it (the first is the main one),
 * an optional background media and a background colour, the transition into it and an app tag.
 * Its length is that of its longest media.
 */
public class Scene implements Parcelable {

    private final ArrayList<MediaObject> mMedia = new ArrayList<>();
    private MediaObject mBackground;
    private int mBackgroundColor = Color.BLACK;
    private Transition mTransition;
    private Object mTag;

    /** An empty scene; the app gets scenes from VirtualVideo.createScene(). */
    public Scene() {
    }

    protected Scene(Parcel in) {
        ClassLoader loader = Scene.class.getClassLoader();
        in.readList(mMedia, loader);
        mBackground = in.readParcelable(loader);
        mBackgroundColor = in.readInt();
        mTransition = in.readParcelable(loader);
        mTag = ParcelTags.read(in, loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mMedia);
        dest.writeParcelable(mBackground, flags);
        dest.writeInt(mBackgroundColor);
        dest.writeParcelable(mTransition, flags);
        ParcelTags.write(dest, mTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Scene> CREATOR = new Creator<Scene>() {
        @Override
        public Scene createFromParcel(Parcel in) {
            return new Scene(in);
        }

        @Override
        public Scene[] newArray(int size) {
            return new Scene[size];
        }
    };

    /** Adds the media and returns it. */
    public MediaObject addMedia(MediaObject media) {
        if (media == null) {
            throw new com.vecore.exception.InvalidArgumentException("Media is null");
        }
        mMedia.add(media);
        return media;
    }

    /**
     * Adds a new media for the file (path or content URI) and returns it.
     *
     * @throws com.vecore.exception.InvalidArgumentException when the file cannot be used
     */
    public MediaObject addMedia(String mediaPath) {
        return addMedia(new MediaObject(mediaPath));
    }

    /** The scene's media, in order; changes to the list apply to the scene. */
    public List<MediaObject> getAllMedia() {
        return mMedia;
    }

    /** Replaces the filters of every media in the scene. */
    public void changeFilterList(List<VisualFilterConfig> filters) {
        for (MediaObject m : mMedia) {
            if (m != null) {
                m.changeFilterList(filters);
            }
        }
    }

    /** Length in seconds: that of the longest media. */
    public float getDuration() {
        float d = 0f;
        for (MediaObject m : mMedia) {
            if (m != null) {
                d = Math.max(d, m.getDuration());
            }
        }
        return d;
    }

    public MediaObject getBackground() {
        return mBackground;
    }

    /** A media drawn behind the scene's media; null removes it. */
    public void setBackground(MediaObject background) {
        mBackground = background;
    }

    /** The colour behind the scene's media (and behind any background media). */
    public void setBackground(int color) {
        mBackgroundColor = color;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public Transition getTransition() {
        return mTransition;
    }

    public void setTransition(Transition transition) {
        mTransition = transition;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /** An independent copy: media, background and transition are copied, the tag is shared. */
    public Scene copy() {
        Scene s = new Scene();
        for (MediaObject m : mMedia) {
            s.mMedia.add(m == null ? null : m.copy());
        }
        s.mBackground = mBackground == null ? null : mBackground.copy();
        s.mBackgroundColor = mBackgroundColor;
        s.mTransition = mTransition == null ? null : mTransition.copyTransition();
        s.mTag = mTag;
        return s;
    }
}
