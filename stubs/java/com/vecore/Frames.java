// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.vecore.internal.MediaProbe;
import com.vecore.models.FlipType;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;
import com.vecore.models.Scene;

import java.util.List;

/**
 * Internal to the stand-in: the timeline arithmetic shared by the preview, snapshots and
 * exports. Scenes play one after another; within a scene its first media is the one shown.
 */
final class Frames {

    private Frames() {
    }

    /** What to draw at one moment, captured so a background thread can read it safely. */
    static final class Request {
        String path;
        boolean image;
        /** Seconds into the source file. */
        float sourceTime;
        Rect clip;
        int mediaWidth;
        int mediaHeight;
        FlipType flip;
        int showAngle;
        int backgroundColor;
    }

    static float totalDuration(List<Scene> scenes) {
        float total = 0f;
        for (Scene s : scenes) {
            if (s != null) {
                total += s.getDuration();
            }
        }
        return total;
    }

    static MediaObject mainMedia(Scene scene) {
        if (scene == null) {
            return null;
        }
        for (MediaObject m : scene.getAllMedia()) {
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    /** The frame request for the given second of the timeline, or null when nothing is there. */
    static Request locate(List<Scene> scenes, float seconds) {
        float start = 0f;
        int count = scenes.size();
        for (int i = 0; i < count; i++) {
            Scene scene = scenes.get(i);
            if (scene == null) {
                continue;
            }
            float dur = scene.getDuration();
            if (seconds < start + dur || i == count - 1) {
                MediaObject m = mainMedia(scene);
                if (m == null) {
                    return null;
                }
                float local = Math.max(0f, Math.min(dur, seconds - start));
                Request r = new Request();
                r.path = m.getMediaPath();
                r.image = m.getMediaType() == MediaType.MEDIA_IMAGE_TYPE;
                r.sourceTime = r.image ? 0f : m.getTrimStart() + local * m.getSpeed();
                r.clip = new Rect(m.getClipRect());
                r.mediaWidth = m.getWidth();
                r.mediaHeight = m.getHeight();
                r.flip = m.getFlipType();
                r.showAngle = m.getShowAngle();
                r.backgroundColor = scene.getBackgroundColor();
                return r;
            }
            start += dur;
        }
        return null;
    }

    /** The first media of the scenes, or null. */
    static MediaObject firstMedia(List<Scene> scenes) {
        for (Scene s : scenes) {
            MediaObject m = mainMedia(s);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    /** Reads and prepares the frame for a request: clip, mirroring and rotation applied. */
    static Bitmap render(Request r, int maxSide) {
        Bitmap frame = MediaProbe.frameAt(r.path, r.image, r.sourceTime, maxSide);
        if (frame == null) {
            return null;
        }
        float scale = r.mediaWidth > 0 ? frame.getWidth() / (float) r.mediaWidth : 1f;
        Rect crop = new Rect(Math.round(r.clip.left * scale), Math.round(r.clip.top * scale),
                Math.round(r.clip.right * scale), Math.round(r.clip.bottom * scale));
        if (!crop.intersect(0, 0, frame.getWidth(), frame.getHeight()) || crop.width() <= 0 || crop.height() <= 0) {
            crop.set(0, 0, frame.getWidth(), frame.getHeight());
        }
        Matrix m = new Matrix();
        boolean h = r.flip == FlipType.FLIP_TYPE_HORIZONTAL || r.flip == FlipType.FLIP_TYPE_VERTICAL_HORIZONTAL;
        boolean v = r.flip == FlipType.FLIP_TYPE_VERTICAL || r.flip == FlipType.FLIP_TYPE_VERTICAL_HORIZONTAL;
        m.postScale(h ? -1f : 1f, v ? -1f : 1f);
        if (r.showAngle % 360 != 0) {
            m.postRotate(r.showAngle);
        }
        boolean whole = crop.left == 0 && crop.top == 0 && crop.width() == frame.getWidth() && crop.height() == frame.getHeight();
        if (whole && m.isIdentity()) {
            return frame;
        }
        return Bitmap.createBitmap(frame, crop.left, crop.top, crop.width(), crop.height(), m, true);
    }

    /** Draws frame into target over the background colour, fitted whole (fit) or cropped to fill. */
    static void drawInto(Bitmap target, Bitmap frame, int backgroundColor, boolean fit) {
        Canvas canvas = new Canvas(target);
        canvas.drawColor(backgroundColor);
        float sx = target.getWidth() / (float) frame.getWidth();
        float sy = target.getHeight() / (float) frame.getHeight();
        float s = fit ? Math.min(sx, sy) : Math.max(sx, sy);
        float w = frame.getWidth() * s;
        float h = frame.getHeight() * s;
        float left = (target.getWidth() - w) / 2f;
        float top = (target.getHeight() - h) / 2f;
        canvas.drawBitmap(frame, null, new RectF(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /**
     * Output size for the scenes: aspectRatio (width/height; 0 or less = that of the first media,
     * shown angle applied) with the longer side maxSide (0 or less = the first media's longer side).
     */
    static int[] outSize(List<Scene> scenes, float aspectRatio, int maxSide) {
        MediaObject first = firstMedia(scenes);
        int w = first == null ? 0 : first.getWidth();
        int h = first == null ? 0 : first.getHeight();
        if (first != null && Math.abs(first.getShowAngle() % 180) == 90) {
            int t = w;
            w = h;
            h = t;
        }
        float asp = aspectRatio > 0 ? aspectRatio : (w > 0 && h > 0 ? w / (float) h : 1f);
        int max = maxSide > 0 ? maxSide : Math.max(w, h);
        if (max <= 0) {
            return new int[]{0, 0};
        }
        int outW;
        int outH;
        if (asp >= 1f) {
            outW = max;
            outH = Math.max(1, Math.round(max / asp));
        } else {
            outH = max;
            outW = Math.max(1, Math.round(max * asp));
        }
        return new int[]{outW, outH};
    }
}
