/*
 * Stacks three kinds of child in one FrameLayout: the picture at the bottom, a brush layer, and
 * placed text, emoji and sticker views added later. Touches reach the brush layer only while its
 * enabled flag is set, and otherwise fall through to the items, which move and scale through their
 * own touch listener. One shared history list records every stroke and item in the order made.
 * Undo and redo move the last entry between history and redoHistory and remove or restore it in
 * the layout or the stroke list. Any new stroke or item clears redoHistory. saveAsFile renders the
 * whole view into a bitmap and crops it to where the picture is shown.
 */
package com.miberen.local.video.photoeditor.photoeditormodule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miberen.local.video.databinding.ViewPhotoEditorImageBinding;
import com.miberen.local.video.databinding.ViewPhotoEditorTextBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Canvas of the photo editor (EditImageActivity): the picture being edited, a drawing layer for
 * the brush and eraser, and texts, emoji and stickers placed over it, each movable with one
 * finger, resizable with two and removable with its close mark. Every stroke and every placed
 * item is one step of the undo/redo history. A colour filter can be applied to the picture, and
 * {@link #saveAsFile(File)} writes the composed result.
 */
public class PhotoEditorView extends FrameLayout {

    /** Told when a placed text is tapped for editing. */
    public interface OnTextEditListener {
        /**
         * Receives the item's root view, so the listener can hand that same view back to editText.
         */
        void onEditText(View textItem, String text, int color);
    }

    /**
     * Added as the first child, so it sits at the bottom of the z order and everything else draws
     * over it.
     */
    private final ImageView source;
    private final BrushDrawingView drawingView;
    /**
     * Entries are either item Views or Stroke objects, and undo and redo pick how to reverse an
     * entry by its type. Order matters because undo always takes the last entry.
     */
    private final List<Object> history = new ArrayList<>();
    /**
     * Holds undone entries, and redo takes the last one; adding a stroke or an item clears it.
     */
    private final List<Object> redoHistory = new ArrayList<>();
    private OnTextEditListener textEditListener;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        source.setAdjustViewBounds(true);
        addView(source, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        drawingView = new BrushDrawingView(context);
        // Added second, so items placed later sit above it until setBrushDrawingMode or
        // brushEraser brings it to the front.
        addView(drawingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setClipChildren(true);
    }

    /** The picture being edited. */
    public ImageView getSource() {
        return source;
    }

    public void setOnTextEditListener(OnTextEditListener listener) {
        this.textEditListener = listener;
    }

    // -------------------------------------------------------------------------------------
    // Brush
    // -------------------------------------------------------------------------------------

    /** Turns drawing on (brush or eraser) or off (items can then be moved). */
    public void setBrushDrawingMode(boolean enabled) {
        // When disabled, BrushDrawingView.onTouchEvent returns false, so touches pass to the items
        // below it. When enabled, bringToFront puts it above any items placed after it so that it
        // gets touches first.
        drawingView.enabled = enabled;
        if (enabled) {
            // Enabling always resets to the brush, so brushEraser must be called after this to
            // erase.
            drawingView.erasing = false;
            drawingView.bringToFront();
        }
    }

    public void setBrushColor(int color) {
        drawingView.color = color;
    }

    /** @param sizeDp stroke width in dp */
    public void setBrushSize(float sizeDp) {
        // Converts dp to pixels; for example, 10 dp on a screen of density 2.0 gives 20 px.
        drawingView.size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, getResources().getDisplayMetrics());
    }

    /** @param opacity 0 (invisible) to 100 (solid) */
    public void setOpacity(int opacity) {
        // Maps the 0 to 100 percent range onto alpha 0 to 255: 50 gives round(127.5) = 128, 100
        // gives 255, and values out of range saturate at the ends.
        drawingView.alpha = Math.max(0, Math.min(255, Math.round(opacity * 2.55f)));
    }

    /** The next strokes erase drawing. */
    public void brushEraser() {
        // Sets erasing without going through setBrushDrawingMode, which would reset erasing to
        // false.
        drawingView.enabled = true;
        drawingView.erasing = true;
        drawingView.bringToFront();
    }

    // -------------------------------------------------------------------------------------
    // Placed items
    // -------------------------------------------------------------------------------------

    public void addText(String text, int color) {
        // Inflated against this view with attach set to false, so addItem adds it with its own
        // centred layout params.
        final ViewPhotoEditorTextBinding item = ViewPhotoEditorTextBinding.inflate(LayoutInflater.from(getContext()), this, false);
        item.tvPhotoEditorText.setText(text);
        item.tvPhotoEditorText.setTextColor(color);
        item.tvPhotoEditorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        // The tag keeps the current colour so the edit button can report it; editText updates the
        // tag along with the text.
        item.tvPhotoEditorText.setTag(color);
        item.imgPhotoEditorEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textEditListener != null) {
                    textEditListener.onEditText(item.getRoot(), item.tvPhotoEditorText.getText().toString(),
                            (Integer) item.tvPhotoEditorText.getTag());
                }
            }
        });
        addItem(item.getRoot(), item.frmBorder, item.imgPhotoEditorClose);
    }

    /** Changes a placed text (from {@link OnTextEditListener}). */
    public void editText(View textItem, String text, int color) {
        // Looks the text up inside the given item, so an item without that TextView (an image
        // sticker) is left unchanged.
        TextView textView = textItem.findViewById(com.miberen.local.video.R.id.tvPhotoEditorText);
        if (textView != null) {
            textView.setText(text);
            textView.setTextColor(color);
            textView.setTag(color);
        }
    }

    public void addEmoji(String emoji) {
        ViewPhotoEditorTextBinding item = ViewPhotoEditorTextBinding.inflate(LayoutInflater.from(getContext()), this, false);
        item.tvPhotoEditorText.setText(emoji);
        item.tvPhotoEditorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 56);
        // Emoji get no edit mark. showControls never changes an edit mark that is GONE, so it
        // stays hidden when the item is selected.
        item.imgPhotoEditorEdit.setVisibility(GONE);
        addItem(item.getRoot(), item.frmBorder, item.imgPhotoEditorClose);
    }

    public void addImage(Bitmap image) {
        ViewPhotoEditorImageBinding item = ViewPhotoEditorImageBinding.inflate(LayoutInflater.from(getContext()), this, false);
        item.imgPhotoEditorImage.setImageBitmap(image);
        addItem(item.getRoot(), item.frmBorder, item.imgPhotoEditorClose);
    }

    private void addItem(final View item, final View border, View close) {
        // Placed in the centre at its natural size; later moves change only the view's
        // translation, not these params.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(item, params);
        item.setOnTouchListener(new MultiTouchListener(item));
        // Closing takes the item out of the layout and out of history, and puts it on redoHistory.
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(item);
                history.remove(item);
                redoHistory.add(item);
            }
        });
        // The new item becomes the only selected one, and drawing is turned off so it can be
        // dragged at once.
        selectOnly(item);
        setBrushDrawingMode(false);
        // Placing an item is one undo step and ends any pending redo chain.
        history.add(item);
        redoHistory.clear();
    }

    /** Shows the frame and close mark of one item, hides the others'. */
    private void selectOnly(View selected) {
        // Passing null, as saveAsFile does, hides the controls of every item.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == source || child == drawingView) {
                continue;
            }
            showControls(child, child == selected);
        }
    }

    private static void showControls(View item, boolean show) {
        View border = item.findViewById(com.miberen.local.video.R.id.frmBorder);
        View close = item.findViewById(com.miberen.local.video.R.id.imgPhotoEditorClose);
        View edit = item.findViewById(com.miberen.local.video.R.id.imgPhotoEditorEdit);
        if (border != null) {
            // A selected item gets a translucent white frame; an unselected one gets a transparent
            // background.
            border.setBackgroundColor(show ? 0x33FFFFFF : Color.TRANSPARENT);
        }
        if (close != null) {
            close.setVisibility(show ? VISIBLE : INVISIBLE);
        }
        if (edit != null && edit.getVisibility() != GONE) {
            edit.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    /** One finger moves an item, two fingers resize it; a touch also selects it. */
    private class MultiTouchListener implements OnTouchListener {
        /**
         * Item this listener moves and scales; the scale detector below acts on it too.
         */
        private final View item;
        private final ScaleGestureDetector scaleDetector;
        /**
         * Last raw screen position, compared with each move to get the drag distance.
         */
        private float lastX;
        private float lastY;
        /**
         * Pointer id seen at the last event; a move counts only if the first pointer is still the
         * same finger.
         */
        private int lastPointerId;

        MultiTouchListener(final View item) {
            this.item = item;
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Uses the X scale as the current scale because both axes are always set
                    // together. The result is clamped to 0.3 to 6: a scale of 2.0 times a factor
                    // of 4 would give 8, which becomes 6.
                    float scale = Math.max(0.3f, Math.min(6f, item.getScaleX() * detector.getScaleFactor()));
                    item.setScaleX(scale);
                    item.setScaleY(scale);
                    return true;
                }
            });
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The detector sees every event first, so isInProgress below reflects the current
            // gesture.
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the item's own coordinates shift as
                    // it is translated and scaled.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    lastPointerId = event.getPointerId(0);
                    selectOnly(item);
                    // Lifts the touched item above the other items and the brush layer.
                    item.bringToFront();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves only for a single finger that is not scaling and is the same pointer
                    // as before. This stops a jump when a different finger becomes the first
                    // pointer after a two-finger gesture.
                    if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()
                            && event.getPointerId(0) == lastPointerId) {
                        item.setTranslationX(item.getTranslationX() + event.getRawX() - lastX);
                        item.setTranslationY(item.getTranslationY() + event.getRawY() - lastY);
                    }
                    // Updated on every move, even skipped ones, so the next drag starts from where
                    // the finger is now.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    lastPointerId = event.getPointerId(0);
                    break;
                default:
                    break;
            }
            // Consuming the down event keeps the rest of the gesture coming to this item.
            return true;
        }
    }

    // -------------------------------------------------------------------------------------
    // Filter, history, saving
    // -------------------------------------------------------------------------------------

    /** @param matrix colour matrix for the picture, or null for none */
    public void setFilter(ColorMatrix matrix) {
        // A null matrix removes the filter; otherwise each call replaces the previous one.
        source.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
    }

    /** @return false when there is nothing to undo */
    public boolean undo() {
        if (history.isEmpty()) {
            return false;
        }
        // Item Views leave the layout; Strokes leave the stroke list and the layer redraws.
        Object last = history.remove(history.size() - 1);
        if (last instanceof View) {
            removeView((View) last);
        } else {
            drawingView.strokes.remove(last);
            drawingView.invalidate();
        }
        redoHistory.add(last);
        return true;
    }

    /** @return false when there is nothing to redo */
    public boolean redo() {
        if (redoHistory.isEmpty()) {
            return false;
        }
        Object next = redoHistory.remove(redoHistory.size() - 1);
        if (next instanceof View) {
            // A redone item is re-added on top of the other children; a redone stroke goes to the
            // end of the list, so it is drawn last.
            addView((View) next);
        } else {
            drawingView.strokes.add((Stroke) next);
            drawingView.invalidate();
        }
        history.add(next);
        return true;
    }

    /** Removes every stroke and item. */
    public void clearAllViews() {
        // Only item views recorded in history are removed here; every stroke goes with the list
        // clear below.
        for (Object edit : history) {
            if (edit instanceof View) {
                removeView((View) edit);
            }
        }
        drawingView.strokes.clear();
        drawingView.invalidate();
        history.clear();
        redoHistory.clear();
    }

    /**
     * Writes the picture with all edits, cut to the picture's own area, as a JPEG.
     */
    public void saveAsFile(File file) throws IOException {
        // Hides frames and marks of all items so they do not appear in the saved picture.
        selectOnly(null);
        // At least 1x1, because createBitmap rejects zero sizes, which is what width and height
        // are before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Black fills any area the picture and edits do not cover.
        canvas.drawColor(Color.BLACK);
        draw(canvas);
        Bitmap result = bitmap;
        if (source.getDrawable() != null) {
            float[] values = new float[9];
            // The FIT_CENTER matrix gives the picture's shown scale (values 0 and 4) and offset
            // (values 2 and 5). For example, a 1000x500 picture in a 1080x1920 view is scaled 1.08
            // to 1080x540, so the crop is left 0, top 690, width 1080, height 540.
            source.getImageMatrix().getValues(values);
            int dw = source.getDrawable().getIntrinsicWidth();
            int dh = source.getDrawable().getIntrinsicHeight();
            int left = Math.max(0, Math.round(source.getLeft() + values[2]));
            int top = Math.max(0, Math.round(source.getTop() + values[5]));
            // Clamped so the crop rectangle never runs past the bitmap's edge.
            int width = Math.min(bitmap.getWidth() - left, Math.round(dw * values[0]));
            int height = Math.min(bitmap.getHeight() - top, Math.round(dh * values[4]));
            // If the crop would be empty, the whole rendered view is saved instead.
            if (width > 0 && height > 0) {
                result = Bitmap.createBitmap(bitmap, left, top, width, height);
            }
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            result.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } finally {
            // The stream is closed even if compress throws.
            out.close();
        }
    }

    /** One brush or eraser stroke. */
    private static class Stroke {
        /**
         * The path grows as the finger moves, while the paint is set once at touch down, so later
         * brush changes leave existing strokes as they were.
         */
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Layer the brush draws on; it takes touches only while drawing is on. */
    private class BrushDrawingView extends View {
        /**
         * Drawn in list order; undo, redo and clearAllViews edit this same list.
         */
        final List<Stroke> strokes = new ArrayList<>();
        boolean enabled;
        boolean erasing;
        int color = Color.WHITE;
        /**
         * Width in pixels, not dp, until setBrushSize is called.
         */
        float size = 25f;
        int alpha = 255;
        /**
         * Stroke being drawn; it is null between gestures.
         */
        private Stroke current;

        BrushDrawingView(Context context) {
            super(context);
            // The eraser clears pixels of this layer only, so it needs its own buffer.
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Stroke stroke : strokes) {
                canvas.drawPath(stroke.path, stroke.paint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false on the down event means this layer gets no more events of that
            // gesture, so the touch goes to the views below.
            if (!enabled) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Stroke();
                    current.paint.setStyle(Paint.Style.STROKE);
                    current.paint.setStrokeJoin(Paint.Join.ROUND);
                    current.paint.setStrokeCap(Paint.Cap.ROUND);
                    current.paint.setStrokeWidth(size);
                    if (erasing) {
                        // CLEAR wipes pixels of earlier strokes on this layer, so colour and alpha
                        // play no part for the eraser.
                        current.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    } else {
                        current.paint.setColor(color);
                        current.paint.setAlpha(alpha);
                    }
                    current.path.moveTo(x, y);
                    // Recorded in both lists at touch down, so undo removes the whole stroke; a
                    // tap without moving is also one history step.
                    strokes.add(current);
                    history.add(current);
                    redoHistory.clear();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) {
                        // Joins touch samples with straight segments; the round join and cap
                        // smooth the corners.
                        current.path.lineTo(x, y);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // After the gesture ends, stray move events have no stroke to extend.
                    current = null;
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }
    }
}
