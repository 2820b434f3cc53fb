/*
 * The view fits a bitmap into its padded area through imageMatrix, keeps the fitted bounds in
 * imageRect, and keeps a crop window in view coordinates inside those bounds. A new picture, view
 * size, ratio rule or ratio rebuilds this state and puts the window back at its centred default. A
 * touch picks a handle when the finger goes down, and each later move either shifts or resizes the
 * window; onDraw reads the same fields. getCroppedImage maps the window back through the inverted
 * matrix to bitmap pixels. LoadTask decodes a Uri on a background thread and hands the result to
 * setImageBitmap on the main thread, then tells the listener; CropResult carries the outcome of a
 * crop as a Parcelable.
 */
package com.miberen.local.video.imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a picture fitted to the view with a crop window over it. The window can be moved by
 * dragging inside it and resized by dragging its corners; with a fixed aspect ratio it keeps that
 * ratio. The area outside the window is dimmed, and 3x3 guide lines can be drawn inside it.
 * {@link #getCroppedImage()} returns the part of the picture inside the window.
 */
public class CropImageView extends View {

    /** When the guide lines are drawn. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    /** Told when a picture set with setImageUriAsync has loaded (error null) or failed. */
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    /**
     * LoadTask keeps halving the decode size until both sides are at most this many pixels.
     */
    private static final int MAX_DECODE_SIZE = 2048;
    /**
     * Handle codes kept in activeHandle: NONE means no drag, MOVE drags the whole window, and the
     * four corner codes resize it.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * imageMatrix maps bitmap pixels to view coordinates; cropWindow lives in view coordinates,
     * the same space as touch events.
     */
    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF cropWindow = new RectF();

    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;

    /**
     * Both are pixel sizes scaled by screen density and fixed at construction.
     */
    private final float touchRadius;
    private final float minWindowSize;
    /**
     * Also read by onDraw, where ON_TOUCH guide lines show only while this is not NONE.
     */
    private int activeHandle = NONE;
    /**
     * Last touch point, used to turn MOVE events into deltas.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2 this gives a 48 px touch zone and an 80 px smallest window.
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minWindowSize = 40 * density;
        dimPaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(2 * density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setStrokeWidth(4 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(0x88FFFFFF);
        guidePaint.setStrokeWidth(1 * density);
    }

    public void setGuidelines(Guidelines guidelines) {
        // Null falls back to ON_TOUCH, the same as the field's default.
        this.guidelines = guidelines != null ? guidelines : Guidelines.ON_TOUCH;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        // The window is rebuilt, so whatever the user had dragged is lost and the new rule applies
        // at once.
        resetCropWindow();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // Values below 1 become 1, so the ratio never divides by zero: (0, 3) becomes 1:3.
        this.aspectRatioX = Math.max(1, aspectRatioX);
        this.aspectRatioY = Math.max(1, aspectRatioY);
        this.fixAspectRatio = true;
        resetCropWindow();
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.onSetImageUriCompleteListener = listener;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The matrix must be rebuilt first because resetCropWindow reads imageRect; before layout
        // imageRect is empty and the window is set later by onSizeChanged.
        updateImageMatrix();
        resetCropWindow();
    }

    /** Loads the picture in the background (downsampled, turned upright by its EXIF data). */
    public void setImageUriAsync(final Uri uri) {
        // Each call starts its own task, and every task that finishes with a picture calls
        // setImageBitmap, so the one finishing last is shown.
        new LoadTask(this, uri).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The part of the picture inside the crop window, or null without a picture. */
    public Bitmap getCroppedImage() {
        // Null also before layout, when the window is still empty.
        if (bitmap == null || cropWindow.isEmpty()) {
            return null;
        }
        // Example: with no padding, a 1000x500 bitmap in a 500x250 view is scaled by 0.5, so a
        // window (100,50)-(300,150) maps back to (200,100)-(600,300) in the bitmap.
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            return null;
        }
        RectF source = new RectF(cropWindow);
        inverse.mapRect(source);
        Rect rect = new Rect();
        // Rounding can push an edge past the bitmap; intersect clips to its bounds and returns
        // false when nothing is left.
        source.round(rect);
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the fit, so the window is reset and any user adjustment is dropped.
        updateImageMatrix();
        resetCropWindow();
    }

    private void updateImageMatrix() {
        imageMatrix.reset();
        imageRect.setEmpty();
        // With no bitmap or no size the matrix stays identity and imageRect stays empty, which
        // resetCropWindow and the touch code treat as having no window.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dst = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Fitted, never enlarged beyond the view.
        imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        // Example: a 1000x500 bitmap in a 400x400 area scales by 0.4 to 400x200, placed 100 px
        // down so it is centred.
        imageRect.set(src);
        imageMatrix.mapRect(imageRect);
    }

    /** Puts the largest window (of the ratio, if fixed) at 90% of the picture, centred. */
    private void resetCropWindow() {
        if (imageRect.isEmpty()) {
            cropWindow.setEmpty();
            invalidate();
            return;
        }
        // Example: imageRect 400x200 with a fixed 1:1 ratio gives 360x180; 360/180 = 2 exceeds 1,
        // so width becomes 180 and the window is a centred 180x180 square.
        float width = imageRect.width() * 0.9f;
        float height = imageRect.height() * 0.9f;
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            // Shortens whichever side is too long, so the window stays inside the 90% box.
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        cropWindow.set(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        if (cropWindow.isEmpty()) {
            return;
        }
        // Dim everything outside the window.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropWindow.top, dimPaint);
        // The top and bottom bands span the full width, while the left and right bands cover only
        // the window's height, so no area is dimmed twice.
        canvas.drawRect(imageRect.left, cropWindow.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, cropWindow.top, cropWindow.left, cropWindow.bottom, dimPaint);
        canvas.drawRect(cropWindow.right, cropWindow.top, imageRect.right, cropWindow.bottom, dimPaint);

        // ACTION_UP and ACTION_CANCEL reset activeHandle, so ON_TOUCH lines vanish when the finger
        // lifts.
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && activeHandle != NONE)) {
            float thirdW = cropWindow.width() / 3f;
            float thirdH = cropWindow.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(cropWindow.left + thirdW * i, cropWindow.top,
                        cropWindow.left + thirdW * i, cropWindow.bottom, guidePaint);
                canvas.drawLine(cropWindow.left, cropWindow.top + thirdH * i,
                        cropWindow.right, cropWindow.top + thirdH * i, guidePaint);
            }
        }
        canvas.drawRect(cropWindow, borderPaint);
        // Corner marks are capped at a quarter of the shorter side so they stay apart on small
        // windows: an 80 px window gets 20 px marks.
        float len = Math.min(touchRadius, Math.min(cropWindow.width(), cropWindow.height()) / 4f);
        // The signs of dx and dy point each mark along the edges into the window.
        drawCorner(canvas, cropWindow.left, cropWindow.top, len, len);
        drawCorner(canvas, cropWindow.right, cropWindow.top, -len, len);
        drawCorner(canvas, cropWindow.left, cropWindow.bottom, len, -len);
        drawCorner(canvas, cropWindow.right, cropWindow.bottom, -len, -len);
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the parent handle touches while there is nothing to crop.
        if (bitmap == null || cropWindow.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handle is chosen once per gesture and kept until the finger lifts or the
                // gesture is cancelled.
                activeHandle = findHandle(x, y);
                lastX = x;
                lastY = y;
                // Keeps a scrolling parent from taking over the drag once the window is grabbed.
                if (activeHandle != NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                // A touch that misses the window returns false, so this view gets no more events
                // from that gesture.
                return activeHandle != NONE;
            case MotionEvent.ACTION_MOVE:
                if (activeHandle == MOVE) {
                    // Moving uses the delta since the last event, while resizing uses the absolute
                    // pointer position against the fixed opposite corner.
                    moveWindow(x - lastX, y - lastY);
                } else if (activeHandle != NONE) {
                    resizeWindow(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activeHandle = NONE;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Corners are tested before the body and in a fixed order, so on a window smaller than two
     * touch radii a point near several corners picks the first match, left-top first.
     */
    private int findHandle(float x, float y) {
        if (near(x, y, cropWindow.left, cropWindow.top)) {
            return LEFT_TOP;
        }
        if (near(x, y, cropWindow.right, cropWindow.top)) {
            return RIGHT_TOP;
        }
        if (near(x, y, cropWindow.left, cropWindow.bottom)) {
            return LEFT_BOTTOM;
        }
        if (near(x, y, cropWindow.right, cropWindow.bottom)) {
            return RIGHT_BOTTOM;
        }
        return cropWindow.contains(x, y) ? MOVE : NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        // The zone is a square of side twice the radius, not a circle.
        return Math.abs(x - px) <= touchRadius && Math.abs(y - py) <= touchRadius;
    }

    private void moveWindow(float dx, float dy) {
        // Clamps the delta so no edge leaves imageRect: with window left 10, image left 0 and dx
        // -30, dx becomes -10 and the window stops at the edge.
        dx = Math.max(imageRect.left - cropWindow.left, Math.min(imageRect.right - cropWindow.right, dx));
        dy = Math.max(imageRect.top - cropWindow.top, Math.min(imageRect.bottom - cropWindow.bottom, dy));
        cropWindow.offset(dx, dy);
    }

    /** Moves the dragged corner to (x, y), keeping the opposite corner in place. */
    private void resizeWindow(float x, float y) {
        // These flags say which sides move; the opposite corner is the anchor.
        boolean left = activeHandle == LEFT_TOP || activeHandle == LEFT_BOTTOM;
        boolean top = activeHandle == LEFT_TOP || activeHandle == RIGHT_TOP;
        float anchorX = left ? cropWindow.right : cropWindow.left;
        float anchorY = top ? cropWindow.bottom : cropWindow.top;
        // Room is the distance from the anchor to the picture edge in the drag direction.
        float maxWidth = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxHeight = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        // abs keeps the size positive when the pointer crosses the anchor, so the window stays on
        // the dragged side instead of flipping; the minimum is applied after the room limit.
        float width = Math.max(minWindowSize, Math.min(maxWidth, Math.abs(x - anchorX)));
        float height = Math.max(minWindowSize, Math.min(maxHeight, Math.abs(y - anchorY)));
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            // Width leads and height follows; if that height has no room it is capped and width is
            // recomputed. Example: 16:9 and width 320 give height 180; with 150 px of room height
            // becomes 150 and width about 266.7.
            height = width / ratio;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        }
        float newLeft = left ? anchorX - width : anchorX;
        float newTop = top ? anchorY - height : anchorY;
        cropWindow.set(newLeft, newTop, newLeft + width, newTop + height);
    }

    /** Reads a picture off the main thread. */
    private static final class LoadTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * The weak reference lets the view be collected while decoding runs, and the application
         * context does not tie the task to it.
         */
        private final java.lang.ref.WeakReference<CropImageView> viewRef;
        private final Context context;
        private final Uri uri;
        /**
         * Written on the background thread and read in onPostExecute only when the result is null.
         */
        private Exception error;

        LoadTask(CropImageView view, Uri uri) {
            this.viewRef = new java.lang.ref.WeakReference<>(view);
            this.context = view.getContext().getApplicationContext();
            this.uri = uri;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // First pass reads only the picture's size, not its pixels.
                bounds.inJustDecodeBounds = true;
                InputStream in = context.getContentResolver().openInputStream(uri);
                try {
                    BitmapFactory.decodeStream(in, null, bounds);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
                // Example: a 5000x3000 picture tries 1 and 2 (2500 is still too wide) and settles
                // on 4, giving 1250x750.
                int sample = 1;
                while (bounds.outWidth / sample > MAX_DECODE_SIZE || bounds.outHeight / sample > MAX_DECODE_SIZE) {
                    sample *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                in = context.getContentResolver().openInputStream(uri);
                Bitmap decoded;
                try {
                    decoded = BitmapFactory.decodeStream(in, null, options);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
                // A null decode becomes an exception so the listener gets an error.
                if (decoded == null) {
                    throw new IOException("Cannot decode image: " + uri);
                }
                return rotateUpright(decoded);
            } catch (Exception e) {
                // Any failure here is kept for the listener; the null result marks the load as
                // failed.
                error = e;
                return null;
            }
        }

        /**
         * Opens the Uri a third time to read the EXIF orientation; any value other than the three
         * rotations leaves the picture as decoded.
         */
        private Bitmap rotateUpright(Bitmap decoded) {
            int degrees = 0;
            try {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in != null) {
                    try {
                        int orientation = new ExifInterface(in).getAttributeInt(
                                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            degrees = 90;
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            degrees = 180;
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            degrees = 270;
                        }
                    } finally {
                        in.close();
                    }
                }
            } catch (IOException e) {
                // Unreadable EXIF data is not an error; the picture is used unrotated.
                degrees = 0;
            }
            if (degrees == 0) {
                return decoded;
            }
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            // For 90 and 270 degrees the result has width and height swapped; the filter flag
            // smooths the rotated pixels.
            return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotate, true);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            CropImageView view = viewRef.get();
            // If the view is gone, neither the picture nor the listener is delivered.
            if (view == null) {
                return;
            }
            if (result != null) {
                view.setImageBitmap(result);
            }
            if (view.onSetImageUriCompleteListener != null) {
                // An error is passed only when no picture came back.
                view.onSetImageUriCompleteListener.onSetImageUriComplete(view, uri, result != null ? null : error);
            }
        }
    }

    /** Outcome of a crop: the saved image's Uri, or the error that stopped it. */
    public static class CropResult implements Parcelable {

        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri originalUri, Uri uri, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
        }

        protected CropResult(Parcel in) {
            originalUri = in.readParcelable(Uri.class.getClassLoader());
            uri = in.readParcelable(Uri.class.getClassLoader());
            // The error travels as a Serializable, so it must be serializable to cross a parcel.
            error = (Exception) in.readSerializable();
        }

        /** The picture that was cropped. */
        public Uri getOriginalUri() {
            return originalUri;
        }

        /** The saved crop, or null when cropping failed. */
        public Uri getUri() {
            return uri;
        }

        /** Why cropping failed, or null. */
        public Exception getError() {
            return error;
        }

        /**
         * Depends only on error, not on whether uri is set.
         */
        public boolean isSuccessful() {
            return error == null;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match the reads in the Parcel constructor.
            dest.writeParcelable(originalUri, flags);
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
            @Override
            public CropResult createFromParcel(Parcel in) {
                return new CropResult(in);
            }

            @Override
            public CropResult[] newArray(int size) {
                return new CropResult[size];
            }
        };
    }
}
