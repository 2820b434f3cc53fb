/*
 * Holds one doodle stroke as a Path plus the Paint it is drawn with; the copy constructor and copy
 * build new Path and Paint objects from the source, while the constructor and setters keep the
 * given references.
 */
package com.miberen.local.video.litesdk.demo.editpicture.model;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * 涂鸦绘制路径信息
 *
 */
public class DoodleInfo {

    public Path mPath;
    public Paint mPaint;

    public DoodleInfo(Path path, Paint paint) {
        mPath = path;
        mPaint = paint;
    }

    public DoodleInfo(DoodleInfo doodleInfo) {
        mPath = new Path(doodleInfo.mPath);
        mPaint = new Paint(doodleInfo.mPaint);
    }

    public DoodleInfo copy() {
        return new DoodleInfo(this);
    }

    public Paint getPaint() {
        return mPaint;
    }

    public Path getPath() {
        return mPath;
    }

    /**
     * Clears the stored Path and Paint in place, so any other holder of these same objects sees
     * them emptied too.
     */
    public void recycle() {
        mPath.reset();
        mPaint.reset();
    }

    public void setPaint(Paint paint) {
        mPaint = paint;
    }

    public void setPath(Path path) {
        mPath = path;
    }
}
