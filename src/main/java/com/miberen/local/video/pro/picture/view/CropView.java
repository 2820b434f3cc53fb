package com.miberen.local.video.pro.picture.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.miberen.local.video.litesdk.demo.editpicture.EditDataModel;

/**
 * Crop panel of the picture editor: shows the picture with the model's background colour,
 * mirroring, rotation, zoom and position, and the crop frame (the model's crop rect, as fractions
 * of the picture) with the area outside it dimmed. Dragging moves the picture and pinching zooms
 * it; both change the model. The model's values at {@link #setBitmap} can be put back with
 * {@link #restoreData()}.
 */
public class CropView extends View {

    /** Told when the user starts moving or zooming the picture. */
    public interface OnCropListener {
        void onChange();
    }

    private static final float MIN_SCALE = 0.2f;
    private static final float MAX_SCALE = 5f;

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mImageRect = new RectF();
    private final RectF mFrameRect = new RectF();
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;

    private EditDataModel mDataModel;
    private Bitmap mBitmap;
    private OnCropListener mListener;

    // Model values when the bitmap was set, for isChange and restoreData.
    private float mSavedAngle;
    private float mSavedScale = 1f;
    private float mSavedCenterX = 0.5f;
    private float mSavedCenterY = 0.5f;
    private boolean mSavedMirrorH;
    private boolean mSavedMirrorV;
    private int mSavedBgColor = Color.BLACK;
    private RectF mSavedCrop;

    private float mLastX;
    private float mLastY;
    private boolean mGestureReported;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadePaint.setColor(0x99000000);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mDataModel == null) {
                    return false;
                }
                float scale = mDataModel.getScale() * detector.getScaleFactor();
                mDataModel.setScale(Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale)));
                invalidate();
                return true;
            }
        });
    }

    public void setListener(OnCropListener listener) {
        mListener = listener;
    }

    /** The model whose transform and crop are shown and changed. */
    public void setDataModel(EditDataModel dataModel) {
        mDataModel = dataModel;
        invalidate();
    }

    /** Shows the picture and remembers the model's current values for {@link #restoreData()}. */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        if (mDataModel != null) {
            mSavedAngle = mDataModel.getAngle();
            mSavedScale = mDataModel.getScale();
            mSavedCenterX = mDataModel.getCenterX();
            mSavedCenterY = mDataModel.getCenterY();
            mSavedMirrorH = mDataModel.isMirrorH();
            mSavedMirrorV = mDataModel.isMirrorV();
            mSavedBgColor = mDataModel.getBgColor();
            mSavedCrop = new RectF(mDataModel.getCrop());
        }
        invalidate();
    }

    /**
     * Redraws after the model changed: 0 reset, 1 mirror, 2 rotation, 3 crop rect, 4 background
     * colour. All of them are read from the model when drawing.
     */
    public void refresh(int type) {
        invalidate();
    }

    /** Whether the model differs from the values it had when the bitmap was set. */
    public boolean isChange() {
        if (mDataModel == null) {
            return false;
        }
        return mDataModel.getAngle() != mSavedAngle || mDataModel.getScale() != mSavedScale
                || mDataModel.getCenterX() != mSavedCenterX || mDataModel.getCenterY() != mSavedCenterY
                || mDataModel.isMirrorH() != mSavedMirrorH || mDataModel.isMirrorV() != mSavedMirrorV
                || mDataModel.getBgColor() != mSavedBgColor
                || (mSavedCrop != null && !mSavedCrop.equals(mDataModel.getCrop()));
    }

    /** Puts back the model's values from when the bitmap was set. */
    public void restoreData() {
        if (mDataModel == null) {
            return;
        }
        mDataModel.setAngle(mSavedAngle);
        mDataModel.setScale(mSavedScale);
        mDataModel.setCenterX(mSavedCenterX);
        mDataModel.setCenterY(mSavedCenterY);
        mDataModel.setMirrorH(mSavedMirrorH);
        mDataModel.setMirrorV(mSavedMirrorV);
        mDataModel.setBgColor(mSavedBgColor);
        if (mSavedCrop != null) {
            mDataModel.setCrop(new RectF(mSavedCrop));
        }
        invalidate();
    }

    /** Lets go of the picture (it belongs to the editor, which recycles it). */
    public void recycler() {
        mBitmap = null;
        mListener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mBitmap.isRecycled() || mDataModel == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int bw = mBitmap.getWidth();
        int bh = mBitmap.getHeight();
        // The picture's frame is fitted into the view, centred.
        float fit = Math.min(getWidth() / (float) bw, getHeight() / (float) bh);
        float left = (getWidth() - bw * fit) / 2f;
        float top = (getHeight() - bh * fit) / 2f;
        mImageRect.set(left, top, left + bw * fit, top + bh * fit);

        canvas.save();
        canvas.clipRect(mImageRect);
        canvas.drawColor(mDataModel.getBgColor());
        // Same steps as the editor's output: mirrors, rotation and zoom about the centre, then
        // the shift of the centre; then fitted into the view.
        mMatrix.reset();
        if (mDataModel.isMirrorV()) {
            mMatrix.postScale(-1, 1, bw / 2f, bh / 2f);
        }
        if (mDataModel.isMirrorH()) {
            mMatrix.postScale(1, -1, bw / 2f, bh / 2f);
        }
        mMatrix.postRotate(mDataModel.getAngle(), bw / 2f, bh / 2f);
        mMatrix.postScale(mDataModel.getScale(), mDataModel.getScale(), bw / 2f, bh / 2f);
        mMatrix.postTranslate((mDataModel.getCenterX() - 0.5f) * bw, (mDataModel.getCenterY() - 0.5f) * bh);
        mMatrix.postScale(fit, fit);
        mMatrix.postTranslate(left, top);
        canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
        canvas.restore();

        RectF crop = mDataModel.getCrop();
        mFrameRect.set(mImageRect.left + crop.left * mImageRect.width(),
                mImageRect.top + crop.top * mImageRect.height(),
                mImageRect.left + crop.right * mImageRect.width(),
                mImageRect.top + crop.bottom * mImageRect.height());
        // Dim everything of the picture outside the frame.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mFrameRect.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mFrameRect.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        canvas.drawRect(mImageRect.left, mFrameRect.top, mFrameRect.left, mFrameRect.bottom, mShadePaint);
        canvas.drawRect(mFrameRect.right, mFrameRect.top, mImageRect.right, mFrameRect.bottom, mShadePaint);
        canvas.drawRect(mFrameRect, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataModel == null || mBitmap == null || mImageRect.isEmpty()) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mGestureReported = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from wherever the first finger that stays down is now.
                int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        && event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(index);
                mLastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mGestureReported && mListener != null) {
                    mGestureReported = true;
                    mListener.onChange();
                }
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    float dx = event.getX() - mLastX;
                    float dy = event.getY() - mLastY;
                    mDataModel.setCenterX(mDataModel.getCenterX() + dx / mImageRect.width());
                    mDataModel.setCenterY(mDataModel.getCenterY() + dy / mImageRect.height());
                    invalidate();
                }
                mLastX = event.getX(0);
                mLastY = event.getY(0);
                break;
            default:
                break;
        }
        return true;
    }
}
