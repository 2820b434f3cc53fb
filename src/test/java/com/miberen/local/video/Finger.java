package com.miberen.local.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

/**
 * The start command's finger and keyboard on the phone (a test taps with it too): a tap is a touch on the middle of its target
 * (or where across it the user touches), brought into view first as a user drags the lists and pages that hold it; typing goes
 * into a field key by key, then the keyboard's action key (Enter) to it; a tap on the notification shade runs what a
 * notification or its button holds.
 */
public final class Finger {

    private Finger() {
    }

    /**
     * Drags the lists and pages that hold the view (nested ones and sideways ones too) until it is on the
     * screen, then touches its middle: by text the touch lands on the view's window, so whatever really lies under
     * the middle takes it (an option's bar under its text, a rating bar's star; a disabled button ignores it); by
     * id it lands on that view. Returns false for a view that is not laid out.
     */
    public static boolean tap(View view, boolean byId) {
        return tap(view, byId, null, null, 0.5f);
    }

    /**
     * As {@link #tap(View, boolean)}, the finger landing that fraction of the view's width from its left (a rating bar's
     * fifth star at 0.95); a link's words in a longer text (its ClickableSpan) are touched on those words.
     * A modal window over the view's (see {@link #modal}) takes the touch where the view shows, outside itself.
     */
    static boolean tap(View view, boolean byId, String link, View modal, float across) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (modal == null) { // under a modal window the page does not scroll either
            bring(view);
        }
        shadowOf(Looper.getMainLooper()).idle(); // the scroll's layout runs before the finger lands
        int[] at = new int[2];
        if (!byId || modal != null) {
            view.getLocationInWindow(at);
        }
        float x = view.getWidth() * across;
        float y = view.getHeight() / 2f;
        int[] words = link == null || !(view instanceof TextView) ? null : link((TextView) view, link);
        if (words != null) {
            TextView text = (TextView) view;
            Layout layout = text.getLayout();
            int middle = (words[0] + words[1]) / 2;
            int line = layout.getLineForOffset(middle);
            x = text.getTotalPaddingLeft() - text.getScrollX() + layout.getPrimaryHorizontal(middle);
            y = text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        }
        View touched = modal != null ? modal : byId ? view : view.getRootView();
        if (modal != null) { // from where the view's window lies on the screen to where the modal one lies
            Rect from = frame(view.getRootView());
            Rect to = frame(modal);
            x += from.left - to.left;
            y += from.top - to.top;
        }
        long now = SystemClock.uptimeMillis();
        // a popup that watches touches outside it (a field's suggestions) is told of one elsewhere, and closes
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window != touched.getRootView() && window.isShown() && (((WindowManager.LayoutParams) window.getLayoutParams()).flags
                    & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            }
        }
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            touched.dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    /**
     * Drags the lists and pages that hold the view (the outermost first; not a pager, whose pages a tap does not reach)
     * until it lies within what they show, as a user does; what a drag leaves (a page that no finger moves) scrolls
     * as the view asks it.
     */
    private static void bring(View view) {
        List<View> holders = new ArrayList<>();
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            holders.add(0, (View) p);
        }
        for (View holder : holders) {
            Rect seen = new Rect();
            int[] at = new int[2];
            for (int i = 0; i < 5 && !(holder instanceof androidx.viewpager.widget.ViewPager) && holder.getGlobalVisibleRect(seen); i++) {
                view.getLocationInWindow(at);
                int dx = holder.canScrollHorizontally(1) || holder.canScrollHorizontally(-1)
                        ? off(at[0], view.getWidth(), seen.left, seen.right) : 0;
                int dy = holder.canScrollVertically(1) || holder.canScrollVertically(-1)
                        ? off(at[1], view.getHeight(), seen.top, seen.bottom) : 0;
                if (dx == 0 && dy == 0) {
                    break;
                }
                drag(holder, dx, dy);
            }
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    /** How far content moves to bring [start, start + size) within [from, to): its far end in, but not its near end out. */
    private static int off(int start, int size, int from, int to) {
        return start < from ? start - from : start + size > to ? Math.min(start + size - to, start - from) : 0;
    }

    /**
     * A finger's drag through the view (a list or page) on the screen that moves its content by about dx, dy (up to 3/4
     * of what it shows): the finger moves the other way by as much and the touch slop more, stops, and lifts without a
     * fling, so the view reports its scroll as under a finger (a RecyclerView dragging, then idle); the page settles.
     */
    static void drag(View view, int dx, int dy) {
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen)) {
            return;
        }
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        float fx = -Math.signum(dx) * Math.min(Math.abs(dx) + slop, seen.width() * 3 / 4);
        float fy = -Math.signum(dy) * Math.min(Math.abs(dy) + slop, seen.height() * 3 / 4);
        float x = seen.exactCenterX() - fx / 2;
        float y = seen.exactCenterY() - fy / 2;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 12; step++) { // down, ten moves 16 ms apart, held still past the fling's horizon
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(step, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + fx * f, y + fy * f, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step < 10 ? 16 : step == 10 ? 250 : 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // a snap or a collapsing top bar settles
    }

    /**
     * Whether the window takes every touch, also one outside it (touch-modal, as a dialog's, a bottom sheet's or a
     * focusable popup's): a touch outside it closes it if it closes so, and never reaches a window under it.
     */
    static boolean modal(View window) {
        return (((WindowManager.LayoutParams) window.getLayoutParams()).flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0;
    }

    /** Where a window lies on the screen, as its gravity and offsets place it (Robolectric lays each at the top left). */
    private static Rect frame(View window) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        DisplayMetrics screen = window.getResources().getDisplayMetrics();
        Rect frame = new Rect();
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, screen.widthPixels,
                screen.heightPixels), params.x, params.y, frame);
        return frame;
    }

    /**
     * Drags up (expands) the bottom sheet that holds the view when the view lies below the screen, as a user drags
     * a sheet that opened part-way up to reach it; whether it did.
     */
    static boolean dragUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (View v = view; at[1] + view.getHeight() > view.getRootView().getHeight() && v.getParent() instanceof View;
                v = (View) v.getParent()) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                BottomSheetBehavior<?> sheet = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
                if (sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    return false;
                }
                sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // it settles
                return true;
            }
        }
        return false;
    }

    /** The start and end of the link (ClickableSpan) in the view's text whose words are these, or null. */
    static int[] link(TextView view, String words) {
        if (!(view.getText() instanceof Spanned)) {
            return null;
        }
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (words.equals(text.subSequence(start, end).toString().trim())) {
                return new int[]{start, end};
            }
        }
        return null;
    }

    /** Whether no other view lies over this one at its middle (as drawn in its window), so a user sees it there. */
    static boolean onTop(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View top = drawnAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        for (View v = top; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        return top == null;
    }

    /** The view drawn last at a point of the window (one that draws: a background, or content of its own), or null. */
    private static View drawnAt(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth()
                || y >= at[1] + view.getHeight()) {
            return null;
        }
        List<View> children = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            children.add(((ViewGroup) view).getChildAt(i));
        }
        children.sort(Comparator.comparingDouble(View::getZ)); // the order they are drawn in, the last on top
        for (int i = children.size() - 1; i >= 0; i--) {
            View top = drawnAt(children.get(i), x, y);
            if (top != null) {
                return top;
            }
        }
        return view.getBackground() != null || !view.willNotDraw() ? view : null;
    }

    /**
     * Clears the field (one that holds text), then types the text into it key by key, both as the phone's keyboard
     * does; the window that holds it (a dialog's, a bottom sheet's) has the focus meanwhile, so its suggestions show.
     */
    static void type(TextView field, String text) {
        if (!field.hasWindowFocus()) {
            Shadow.<ShadowViewRootImpl>extract(field.getViewRootImpl()).callWindowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        field.requestFocus();
        InputConnection keys = field.onCreateInputConnection(new EditorInfo());
        if (keys == null) {
            field.setText(text);
            return;
        }
        if (field.length() > 0) { // deleted in the field's own text, as the keyboard's delete does
            keys.setSelection(field.length(), field.length());
            keys.deleteSurroundingText(field.length(), 0);
        }
        text.codePoints().forEach(c -> keys.commitText(new String(Character.toChars(c)), 1));
    }

    /**
     * The keyboard's action key on the field, as the phone's keyboard presses it: the field's IME action (Search, Go,
     * Done...: its onEditorAction, whose listener hears it), or Enter's key press where the field has no action.
     */
    static void enter(TextView field) {
        EditorInfo info = new EditorInfo();
        InputConnection keys = field.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if (keys != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action > EditorInfo.IME_ACTION_NONE) {
            keys.performEditorAction(action);
        } else {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    /**
     * A tap on a posted notification: on one of its buttons (by its title) runs the button's intent; on the
     * notification's title or text opens its content intent (and takes it away, if it goes when tapped). Returns false
     * when no notification shows that text.
     */
    static boolean tapNotification(Context context, String text) throws Exception {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification n = posted.getNotification();
            for (int a = 0; n.actions != null && a < n.actions.length; a++) {
                if (text.equals(String.valueOf(n.actions[a].title))) {
                    n.actions[a].actionIntent.send();
                    return true;
                }
            }
            // its title or text, or a text of its own layout (a notification drawn in the app's layout shows no title)
            ArrayList<View> shown = new ArrayList<>();
            if (n.contentView != null) {
                n.contentView.apply(context.getApplicationContext(), null).findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
            }
            shown.removeIf(v -> !text.equals(String.valueOf(((TextView) v).getText())));
            if (n.contentIntent != null && (!shown.isEmpty()
                    || text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))) {
                n.contentIntent.send();
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(posted.getTag(), posted.getId());
                }
                return true;
            }
        }
        return false;
    }
}
