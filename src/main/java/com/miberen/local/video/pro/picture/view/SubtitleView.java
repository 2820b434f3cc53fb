package com.miberen.local.video.pro.picture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.miberen.local.video.litesdk.demo.editpicture.EditDataModel;
import com.miberen.local.video.litesdk.demo.editpicture.model.DoodleInfo;
import com.miberen.local.video.litesdk.demo.editpicture.model.SubtitleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Doodle and text layer of the picture editor, laid over the picture as shown. Doodle strokes are
 * kept in the picture's original pixels and texts at fractions of the picture (their size in
 * original pixels), the same way the editor draws them into the saved picture.
 * <p>
 * Type 0: touches pass through (to the sticker layer below). Type 1: the finger draws (or erases)
 * strokes. Type 2: texts can be dragged, a tap on a text edits it and a double tap elsewhere asks
 * for a new text.
 */
public class SubtitleView extends View {

    /** Events of the layer, for the editor's panels. */
    public interface OnSubtitleListener {
        /** A double tap away from the texts. */
        void onDouble();

        void onDown();

        void onUp();

        void onMove();

        /** A tap on a text: the text (a copy) and its index, for {@link #setSubInfos}. */
        void onEdit(SubtitleInfo info, int index);
    }

    public static final int TYPE_NONE = 0;
    public static final int TYPE_DOODLE = 1;
    public static final int TYPE_TEXT = 2;

    /** Thinnest and thickest stroke, in original pixels. */
    private static final float MIN_STROKE = 4f;
    private static final float MAX_STROKE = 60f;
    /** Characters per line when a text is wrapped, as in the saved picture. */
    private static final int LINE_CHARS = 12;

    private final ArrayList<DoodleInfo> mDoodles = new ArrayList<>();
    private final ArrayList<SubtitleInfo> mSubtitles = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTextRect = new RectF();
    private final GestureDetector mGestureDetector;

    private OnSubtitleListener mListener;
    private int mType = TYPE_TEXT;
    private boolean mEditing;
    private boolean mChanged;
    private int mOriginalW;

    private int mDoodleColor = Color.RED;
    private float mDoodleAlpha = 1f;
    private float mDoodleWidth = 0.2f;
    private boolean mEraser;

    private Path mCurrentPath;
    private Paint mCurrentPaint;
    private float mLastX;
    private float mLastY;
    private int mDragIndex = -1;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int index = hitText(e.getX(), e.getY());
                if (index >= 0 && mListener != null) {
                    mListener.onEdit(new SubtitleInfo(mSubtitles.get(index)), index);
                }
                return index >= 0;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (hitText(e.getX(), e.getY()) < 0 && mListener != null) {
                    mListener.onDouble();
                    return true;
                }
                return false;
            }
        });
    }

    public void setListener(OnSubtitleListener listener) {
        mListener = listener;
    }

    /** {@link #TYPE_NONE}, {@link #TYPE_DOODLE} or {@link #TYPE_TEXT}. */
    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    /** While the text input is open the layer takes no touches. */
    public void setEditing(boolean editing) {
        mEditing = editing;
    }

    /** Shows the model's strokes and texts (copies of them); the layer starts unchanged. */
    public void setInfos(EditDataModel dataModel) {
        mOriginalW = dataModel.getOriginalW();
        mDoodles.clear();
        mDoodles.addAll(dataModel.getDoodleInfos());
        mSubtitles.clear();
        mSubtitles.addAll(dataModel.getSubtitleInfos());
        mChanged = false;
        invalidate();
    }

    /** Adds a text and switches to text mode. */
    public void addSub(SubtitleInfo info) {
        if (info == null) {
            return;
        }
        mSubtitles.add(info);
        mType = TYPE_TEXT;
        mChanged = true;
        invalidate();
    }

    /** Replaces the text at index (as given by {@link OnSubtitleListener#onEdit}). */
    public void setSubInfos(SubtitleInfo info, int index) {
        if (info == null || index < 0 || index >= mSubtitles.size()) {
            return;
        }
        mSubtitles.set(index, new SubtitleInfo(info));
        mChanged = true;
        invalidate();
    }

    /** Copies of the texts. */
    public ArrayList<SubtitleInfo> getSubtitleInfos() {
        ArrayList<SubtitleInfo> list = new ArrayList<>();
        for (SubtitleInfo info : mSubtitles) {
            list.add(new SubtitleInfo(info));
        }
        return list;
    }

    /** Copies of the strokes, in original pixels. */
    public ArrayList<DoodleInfo> getDoodleInfos() {
        ArrayList<DoodleInfo> list = new ArrayList<>();
        for (DoodleInfo info : mDoodles) {
            list.add(new DoodleInfo(info));
        }
        return list;
    }

    /** Whether a stroke or text was added, changed or removed since the layer was filled. */
    public boolean isChange() {
        return mChanged;
    }

    /** Takes back the last stroke. */
    public void revoke() {
        if (!mDoodles.isEmpty()) {
            mDoodles.remove(mDoodles.size() - 1).recycle();
            mChanged = true;
            invalidate();
        }
    }

    /** Removes every stroke, back to the picture without doodles. */
    public void reduction() {
        if (!mDoodles.isEmpty()) {
            for (DoodleInfo info : mDoodles) {
                info.recycle();
            }
            mDoodles.clear();
            mChanged = true;
            invalidate();
        }
    }

    /** Colour of the next strokes. */
    public void setDoodleColor(int color) {
        mDoodleColor = color;
    }

    /** Opacity of the next strokes, 0 to 1. */
    public void setDoodleAlpha(float alpha) {
        mDoodleAlpha = Math.max(0f, Math.min(1f, alpha));
    }

    /** Thickness of the next strokes, 0 (thinnest) to 1 (thickest). */
    public void setDoodleWidth(float width) {
        mDoodleWidth = Math.max(0f, Math.min(1f, width));
    }

    /** With the eraser on, strokes rub out earlier strokes. */
    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    /** Empties the layer. */
    public void reset() {
        mDoodles.clear();
        mSubtitles.clear();
        mCurrentPath = null;
        mDragIndex = -1;
        mChanged = false;
        invalidate();
    }

    /** Frees the strokes. */
    public void recycler() {
        for (DoodleInfo info : mDoodles) {
            info.recycle();
        }
        reset();
        mListener = null;
    }

    /** View pixels per original-picture pixel. */
    private float viewScale() {
        return mOriginalW > 0 ? getWidth() / (float) mOriginalW : 1f;
    }

    private Paint newStrokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(MIN_STROKE + (MAX_STROKE - MIN_STROKE) * mDoodleWidth);
        if (mEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(mDoodleColor);
            paint.setAlpha((int) (255 * mDoodleAlpha));
        }
        return paint;
    }

    /** Lines of a text as the saved picture breaks them: at line breaks and every 12 characters. */
    private static List<String> lines(String content) {
        List<String> lines = new ArrayList<>();
        if (content == null) {
            return lines;
        }
        for (String part : content.split("\n")) {
            if (part.length() < LINE_CHARS) {
                lines.add(part);
            } else {
                for (int i = 0; i < part.length(); i += LINE_CHARS) {
                    lines.add(part.substring(i, Math.min(part.length(), i + LINE_CHARS)));
                }
            }
        }
        return lines;
    }

    private void setTextStyle(SubtitleInfo info) {
        mTextPaint.setTextSize(info.getSize() * viewScale());
        mTextPaint.setColor(info.getColor());
        int style = info.isBold() && info.isItalic() ? Typeface.BOLD_ITALIC
                : info.isBold() ? Typeface.BOLD : info.isItalic() ? Typeface.ITALIC : Typeface.NORMAL;
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, style));
    }

    /** Block of a text's lines centred on its position, into mTextRect; returns the line height. */
    private float measure(SubtitleInfo info, List<String> lines) {
        setTextStyle(info);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = Math.abs(fm.top) + Math.abs(fm.bottom);
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, mTextPaint.measureText(line));
        }
        float height = lineHeight * lines.size();
        float cx = info.getCenterX() * getWidth();
        float cy = info.getCenterY() * getHeight();
        mTextRect.set(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
        return lineHeight;
    }

    /** Index of the top text under the point, or -1. */
    private int hitText(float x, float y) {
        for (int i = mSubtitles.size() - 1; i >= 0; i--) {
            SubtitleInfo info = mSubtitles.get(i);
            measure(info, lines(info.getContent()));
            float pad = 8 * getResources().getDisplayMetrics().density;
            mTextRect.inset(-pad, -pad);
            if (mTextRect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale = viewScale();
        if (!mDoodles.isEmpty() || mCurrentPath != null) {
            // Strokes go on their own layer so the eraser only clears strokes.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.scale(scale, scale);
            for (DoodleInfo info : mDoodles) {
                canvas.drawPath(info.getPath(), info.getPaint());
            }
            if (mCurrentPath != null) {
                canvas.drawPath(mCurrentPath, mCurrentPaint);
            }
            canvas.restoreToCount(layer);
        }
        for (SubtitleInfo info : mSubtitles) {
            List<String> lines = lines(info.getContent());
            if (lines.isEmpty()) {
                continue;
            }
            float lineHeight = measure(info, lines);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseLine = lineHeight / 2f - fm.bottom;
            canvas.save();
            canvas.rotate(info.getAngle(), mTextRect.centerX(), mTextRect.centerY());
            float y = mTextRect.top + lineHeight / 2f + baseLine;
            for (String line : lines) {
                canvas.drawText(line, mTextRect.centerX(), y, mTextPaint);
                y += lineHeight;
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mEditing || mType == TYPE_NONE) {
            return false;
        }
        if (mType == TYPE_DOODLE) {
            return onDoodleTouch(event);
        }
        boolean handled = mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragIndex = hitText(event.getX(), event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                if (mListener != null) {
                    mListener.onDown();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragIndex >= 0 && getWidth() > 0 && getHeight() > 0) {
                    SubtitleInfo info = mSubtitles.get(mDragIndex);
                    info.setCenterX(info.getCenterX() + (event.getX() - mLastX) / getWidth());
                    info.setCenterY(info.getCenterY() + (event.getY() - mLastY) / getHeight());
                    mLastX = event.getX();
                    mLastY = event.getY();
                    mChanged = true;
                    invalidate();
                    if (mListener != null) {
                        mListener.onMove();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragIndex = -1;
                if (mListener != null) {
                    mListener.onUp();
                }
                return true;
            default:
                return handled;
        }
    }

    private boolean onDoodleTouch(MotionEvent event) {
        float scale = viewScale();
        float x = event.getX() / scale;
        float y = event.getY() / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentPath = new Path();
                mCurrentPath.moveTo(x, y);
                mCurrentPaint = newStrokePaint();
                mLastX = x;
                mLastY = y;
                if (mListener != null) {
                    mListener.onDown();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentPath != null) {
                    mCurrentPath.quadTo(mLastX, mLastY, (x + mLastX) / 2f, (y + mLastY) / 2f);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                    if (mListener != null) {
                        mListener.onMove();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentPath != null) {
                    mCurrentPath.lineTo(x, y);
                    mDoodles.add(new DoodleInfo(mCurrentPath, mCurrentPaint));
                    mCurrentPath = null;
                    mCurrentPaint = null;
                    mChanged = true;
                    invalidate();
                }
                if (mListener != null) {
                    mListener.onUp();
                }
                return true;
            default:
                return true;
        }
    }
}
