/*
 * Draws a horizontal strip for a video: one frame picture per second of length, read in the
 * background from a VirtualVideo, with coloured interval rects over it and a line at the play
 * position. setDuration sizes the strip; setVirtualVideo, prepare and setStartThumb start reading
 * the frames near the scrolled-to part; addRect, update and removeById change the rects. A touch
 * selects a rect or, when touch and moving are enabled, drags its ends or body, reporting each
 * change and the lift to the IThumbLineListener. Read frames are stored from the main looper, and
 * a generation counter makes reads begun before a clear drop their results.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The editor's timeline strip: frames of the video side by side (one per second of video) with
 * coloured interval rects (subtitles, stickers, sounds, muted parts) laid over them. A rect can
 * be selected, and when allowed, moved or resized by dragging its ends; changes are reported to
 * the {@link IThumbLineListener}. Times are in ms.
 */
public class ThumbNailLine extends View {

    /**
     * A rect's colour is picked by abs(type) % 5, so type 7 uses the same entry as type 2.
     */
    private static final int[] TYPE_COLORS = {0x88FF5722, 0x882196F3, 0x884CAF50, 0x88FFC107, 0x889C27B0};

    /**
     * One interval rect; start and end are ms, kept with start <= end by addRect, update and the
     * drag code.
     */
    private static final class Item {
        int id;
        int start;
        int end;
        String text;
        int type;
    }

    /**
     * Worker results are posted through this handler, so mFrames and mLoading are changed on the
     * main looper.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Item> mItems = new ArrayList<>();
    /**
     * Frame pictures keyed by second index, which is also the slot number on the strip; only slots
     * near the view are filled.
     */
    private final SparseArray<Bitmap> mFrames = new SparseArray<>();
    /**
     * Slots asked of the worker and not yet back, so one slot is never requested twice at once.
     */
    private final Set<Integer> mLoading = new HashSet<>();
    private final Paint mFramePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Rect mDst = new Rect();
    private final int mPadding;
    private final int mThumbWidth;
    private final int mThumbHeight;

    private VirtualVideo mVideo;
    private int mDuration;
    private int mLineWidth;
    private int mProgress;
    private int mStartThumb;
    private int mVisibleWidth;
    private int mCurrentId = -1;
    private boolean mShowCurrent = true;
    private boolean mCanTouch;
    private boolean mMoveItem;
    private boolean mEnableRepeat;
    private IThumbLineListener mListener;
    /**
     * Raised by every clearFrames; a read captures it when started and drops its bitmap if it has
     * changed. Volatile because the worker thread reads it.
     */
    private volatile int mGeneration;

    // drag state
    private static final int DRAG_NONE = 0;
    private static final int DRAG_LEFT = 1;
    private static final int DRAG_RIGHT = 2;
    private static final int DRAG_BODY = 3;
    /**
     * Drag mode chosen on down; mDownX, mDownStart and mDownEnd hold the finger and rect at that
     * moment, so each move is measured from the down rather than added up step by step.
     */
    private int mDrag = DRAG_NONE;
    private float mDownX;
    private int mDownStart;
    private int mDownEnd;

    public ThumbNailLine(Context context) {
        this(context, null);
    }

    public ThumbNailLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPadding = (int) (14 * density);
        mThumbWidth = (int) (50 * density);
        mThumbHeight = (int) (50 * density);
        mRectPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
        mBorderPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(11 * density);
        mCursorPaint.setColor(Color.YELLOW);
        mCursorPaint.setStrokeWidth(2 * density);
    }

    /** Space left and right of the frames for the rect handles, px. */
    public int getpadding() {
        return mPadding;
    }

    /** Width of all frames together, px. */
    public float getThumbWidth() {
        return mLineWidth;
    }

    /**
     * Sizes the line for a video of durationMs: one frame per second. Returns the frames' total
     * width and the height, px.
     */
    public int[] setDuration(int durationMs, int halfParentWidth) {
        mDuration = Math.max(0, durationMs);
        int frames = Math.max(1, (int) Math.ceil(mDuration / 1000.0));
        mLineWidth = frames * mThumbWidth;
        // The visible width only grows here; prepare can set it lower.
        mVisibleWidth = Math.max(mVisibleWidth, halfParentWidth * 2);
        requestLayout();
        invalidate();
        return new int[]{mLineWidth, mThumbHeight};
    }

    /** Moves the play position line to progressMs; returns the line's size as setDuration does. */
    public int[] setDuration(int progressMs) {
        // Not capped to the length here; onDraw caps the line at the length.
        mProgress = Math.max(0, progressMs);
        invalidate();
        return new int[]{mLineWidth, mThumbHeight};
    }

    /** Video the frames are read from. */
    public void setVirtualVideo(VirtualVideo video, boolean reload) {
        mVideo = video;
        if (reload) {
            // Clearing first bumps the generation, so reads for the old video are dropped before
            // the new ones start.
            clearFrames();
            loadFrames();
        }
    }

    /** Starts reading the frames; visibleWidth is the width of the part shown on screen. */
    public void prepare(int visibleWidth) {
        mVisibleWidth = Math.max(visibleWidth, 0);
        // Nothing is read until a video is set and setDuration has given the line a width.
        loadFrames();
    }

    /** The horizontal scroll of the parent, so frames are read for the part in view first. */
    public void setStartThumb(int scrollX) {
        mStartThumb = Math.max(0, scrollX);
        loadFrames();
    }

    public void setCantouch(boolean canTouch) {
        mCanTouch = canTouch;
    }

    public void setMoveItem(boolean moveItem) {
        mMoveItem = moveItem;
    }

    /** Whether rects may overlap each other. */
    public void setEnableRepeat(boolean enable) {
        mEnableRepeat = enable;
    }

    public void setSubtitleThumbNailListener(IThumbLineListener listener) {
        mListener = listener;
    }

    public void addRect(int start, int end, String text, int id, int type) {
        Item item = new Item();
        item.id = id;
        // Capped to the length only once setDuration has set one; before that, only negative times
        // are raised to 0.
        item.start = clampTime(Math.min(start, end));
        item.end = clampTime(Math.max(start, end));
        item.text = text;
        item.type = type;
        mItems.add(item);
        // The new rect becomes the selected, shown one.
        mCurrentId = id;
        mShowCurrent = true;
        invalidate();
    }

    public void update(int id, int start, int end) {
        Item item = find(id);
        if (item != null) {
            item.start = clampTime(Math.min(start, end));
            item.end = clampTime(Math.max(start, end));
            invalidate();
        }
    }

    /** Start and end (ms) of the rect with this id, or null. */
    public int[] getCurrent(int id) {
        Item item = find(id);
        return item == null ? null : new int[]{item.start, item.end};
    }

    public void removeById(int id) {
        Item item = find(id);
        if (item != null) {
            mItems.remove(item);
            if (mCurrentId == id) {
                // Removing the selected rect leaves nothing selected.
                mCurrentId = -1;
            }
            invalidate();
        }
    }

    public void clearAll() {
        mItems.clear();
        mCurrentId = -1;
        invalidate();
    }

    /** Selects the rect with this id. */
    public void showCurrent(int id) {
        mCurrentId = id;
        mShowCurrent = true;
        invalidate();
    }

    /** Unselects the selected rect. */
    public void setShowCurrentFalse() {
        mShowCurrent = false;
        mCurrentId = -1;
        invalidate();
    }

    /** Hides the selection without forgetting it. */
    public void setHideCurrent() {
        // mCurrentId is kept, but while hidden a down event cannot start a drag on it.
        mShowCurrent = false;
        invalidate();
    }

    /** Frees the frames. */
    public void recycle() {
        recycle(false);
    }

    /** Frees the frames; with all, also forgets the video. */
    public void recycle(boolean all) {
        clearFrames();
        if (all) {
            mVideo = null;
            mItems.clear();
        }
        invalidate();
    }

    private void clearFrames() {
        // Bumped before freeing, so reads in flight see the change and recycle their own bitmaps
        // instead of storing them.
        mGeneration++;
        for (int i = 0; i < mFrames.size(); i++) {
            Bitmap b = mFrames.valueAt(i);
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
        mFrames.clear();
        // Pending slots are forgotten so the next loadFrames asks for them again.
        mLoading.clear();
    }

    private Item find(int id) {
        for (Item item : mItems) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    private int clampTime(int time) {
        // With no length known, only the lower bound applies.
        return mDuration > 0 ? Math.max(0, Math.min(mDuration, time)) : Math.max(0, time);
    }

    private float timeToX(int time) {
        return mDuration <= 0 ? mPadding : mPadding + (float) mLineWidth * time / mDuration;
    }

    private int xToTime(float x) {
        if (mLineWidth <= 0) {
            return 0;
        }
        // Inverse of timeToX: x 178 gives 150 * 2500 / 300 = 1250 ms, then clamped to the length.
        return clampTime(Math.round((x - mPadding) * mDuration / mLineWidth));
    }

    /** Reads the frames in view (and one screen around it) that are not read yet. */
    private void loadFrames() {
        final VirtualVideo video = mVideo;
        if (video == null || mLineWidth <= 0) {
            return;
        }
        int count = mLineWidth / mThumbWidth;
        // Falls back to the screen width when no visible width is known.
        int width = mVisibleWidth > 0 ? mVisibleWidth : getResources().getDisplayMetrics().widthPixels;
        // The window runs from one width before the scroll to two widths after it; slot width 100,
        // width 1080 and scroll 0 give slots 0 to 21, or fewer on a short line.
        int first = Math.max(0, (mStartThumb - width) / mThumbWidth);
        int last = Math.min(count - 1, (mStartThumb + 2 * width) / mThumbWidth);
        final List<Integer> wanted = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            // add returns false for a pending slot, so only slots neither stored nor pending are
            // requested.
            if (mFrames.get(i) == null && mLoading.add(i)) {
                wanted.add(i);
            }
        }
        if (wanted.isEmpty()) {
            return;
        }
        // Captured so the worker and the posted result can tell whether a clear came in between.
        final int generation = mGeneration;
        final Context context = getContext();
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                for (final Integer index : wanted) {
                    // Stops the remaining reads once the frames have been cleared.
                    if (generation != mGeneration) {
                        return;
                    }
                    final Bitmap bitmap = Bitmap.createBitmap(mThumbWidth, mThumbHeight, Bitmap.Config.ARGB_8888);
                    boolean ok;
                    try {
                        // The frame is asked for at index + 0.5; a read that returns false and one
                        // that throws a runtime exception are treated alike.
                        ok = video.getSnapshot(context, index + 0.5f, bitmap, false);
                    } catch (RuntimeException e) {
                        ok = false;
                    }
                    final boolean read = ok;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Stale results and failed reads are recycled; a failed read of the
                            // current generation leaves mLoading so a later loadFrames retries it,
                            // while a stale one must not touch mLoading, which now belongs to the
                            // newer load.
                            if (generation != mGeneration || !read) {
                                if (generation == mGeneration) {
                                    mLoading.remove(index);
                                }
                                bitmap.recycle();
                                return;
                            }
                            mLoading.remove(index);
                            mFrames.put(index, bitmap);
                            invalidate();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The padding on both sides leaves room for rect handles beyond the first and last frame.
        setMeasuredDimension(resolveSize(mLineWidth + 2 * mPadding, widthMeasureSpec),
                resolveSize(mThumbHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        for (int i = 0; i < mFrames.size(); i++) {
            Bitmap b = mFrames.valueAt(i);
            if (b == null || b.isRecycled()) {
                continue;
            }
            // The slot's left edge comes from its key; the whole bitmap is scaled into the slot at
            // the view's height, cut off at the line's end.
            int left = mPadding + mFrames.keyAt(i) * mThumbWidth;
            mDst.set(left, 0, Math.min(left + mThumbWidth, mPadding + mLineWidth), height);
            canvas.drawBitmap(b, null, mDst, mFramePaint);
        }
        for (Item item : mItems) {
            mRect.set(timeToX(item.start), 0, timeToX(item.end), height);
            // Rects are drawn in list order, so later ones cover earlier ones.
            mRectPaint.setColor(TYPE_COLORS[Math.abs(item.type) % TYPE_COLORS.length]);
            canvas.drawRect(mRect, mRectPaint);
            if (mShowCurrent && item.id == mCurrentId) {
                canvas.drawRect(mRect, mBorderPaint);
            }
            if (!TextUtils.isEmpty(item.text)) {
                canvas.drawText(item.text, mRect.left + 4, height / 2f, mTextPaint);
            }
        }
        if (mDuration > 0) {
            // No cursor is drawn before a length is set.
            float x = timeToX(Math.min(mProgress, mDuration));
            canvas.drawLine(x, 0, x, height, mCursorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false hands the whole gesture back to the parent.
        if (!mCanTouch) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Only a shown, selected rect can be dragged, and only when moving is enabled.
                Item current = mShowCurrent ? find(mCurrentId) : null;
                mDrag = DRAG_NONE;
                if (current != null && mMoveItem) {
                    float left = timeToX(current.start);
                    float right = timeToX(current.end);
                    // Edge zones reach mPadding either side of each end, and the left one is
                    // checked first; padding 28 and a rect from 100 to 300 px make x 120 a left
                    // drag, x 290 a right drag and x 200 a body drag.
                    if (Math.abs(x - left) <= mPadding) {
                        mDrag = DRAG_LEFT;
                    } else if (Math.abs(x - right) <= mPadding) {
                        mDrag = DRAG_RIGHT;
                    } else if (x > left && x < right) {
                        mDrag = DRAG_BODY;
                    }
                }
                if (mDrag != DRAG_NONE) {
                    mDownX = x;
                    mDownStart = current.start;
                    mDownEnd = current.end;
                    // Keeps the parent from intercepting the rest of the drag.
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                // Otherwise a tap selects the topmost rect under the finger; onCheckItem gets its
                // list position, not its id.
                int index = indexAt(xToTime(x));
                if (index >= 0) {
                    mCurrentId = mItems.get(index).id;
                    mShowCurrent = true;
                    invalidate();
                    if (mListener != null) {
                        mListener.onCheckItem(true, index);
                    }
                    return true;
                }
                // With nothing hit, the rest of the gesture is not sent here.
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                Item current = find(mCurrentId);
                if (mDrag == DRAG_NONE || current == null) {
                    return false;
                }
                // The change in ms since the down, taken from the down's x, so rounding does not
                // build up across moves.
                int delta = xToTime(x) - xToTime(mDownX);
                int start = mDownStart;
                int end = mDownEnd;
                if (mDrag == DRAG_LEFT) {
                    // The left end stays at least 100 ms before the right: end 2000 and a drag to
                    // 1950 leave start at 1900.
                    start = Math.min(mDownStart + delta, end - 100);
                } else if (mDrag == DRAG_RIGHT) {
                    end = Math.max(mDownEnd + delta, start + 100);
                } else {
                    int length = mDownEnd - mDownStart;
                    // A body drag keeps the length and stops at either end: a 5000 ms video, rect
                    // 3500..4500 and a drag of +1000 give start min(4500, 4000) = 4000 and end
                    // 5000.
                    start = Math.max(0, Math.min(mDownStart + delta, mDuration - length));
                    end = start + length;
                }
                // Edge drags can pass 0 or the length, so both ends are clamped here.
                start = clampTime(start);
                end = clampTime(end);
                // An overlapping result is refused whole; the rect stays where it last was and the
                // event is still consumed.
                if (!mEnableRepeat && overlaps(current, start, end)) {
                    return true;
                }
                current.start = start;
                current.end = end;
                invalidate();
                if (mListener != null) {
                    mListener.updateThumb(current.id, start, end);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onTouchUp is sent only after a drag; a tap that only selected a rect gets
                // neither onTouchUp nor performClick.
                if (mDrag != DRAG_NONE) {
                    mDrag = DRAG_NONE;
                    if (mListener != null) {
                        mListener.onTouchUp();
                    }
                    performClick();
                    return true;
                }
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int indexAt(int time) {
        // Searched from the end to match the drawing order, where later rects lie on top.
        for (int i = mItems.size() - 1; i >= 0; i--) {
            Item item = mItems.get(i);
            if (time >= item.start && time <= item.end) {
                return i;
            }
        }
        return -1;
    }

    private boolean overlaps(Item moving, int start, int end) {
        for (Item item : mItems) {
            // Intervals overlap only when they share more than an end point, so rects may touch.
            if (item != moving && start < item.end && end > item.start) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the frames and bumps the generation so reads still running drop their results.
        clearFrames();
        super.onDetachedFromWindow();
    }
}
