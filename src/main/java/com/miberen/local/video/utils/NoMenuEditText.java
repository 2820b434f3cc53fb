/*
 * An EditText that suppresses the selection and paste action menu and takes over touch handling,
 * so a touch only focuses the field and opens the soft keyboard. init, run by every constructor,
 * installs a callback that refuses to start action modes, turns off selection and long click, and
 * sets a listener that consumes all touches. getSelectionStart reports -1 when canPaste or
 * canRequestAutofill is on the call stack, and suggestions are always reported as disabled.
 */
package com.miberen.local.video.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

public class NoMenuEditText extends AppCompatEditText {
    /**
     * Stored before init runs because init uses it to look up the InputMethodManager.
     */
    private final Context context;

    boolean canPaste() {
        return false;
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public NoMenuEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        setTextIsSelectable(false);
        setLongClickable(false);
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The listener consumes every touch, so the default cursor placement and drag selection
        // never run; focus and keyboard come from performHandlerAction instead.
        setOnTouchListener(new TouchListener(imm));
    }

    @Override
    public void extendSelection(int index) {
        super.extendSelection(index);
    }

    @Override
    public int getSelectionStart() {
        // Walks the whole current call stack on each call; if any frame is a method named canPaste
        // or canRequestAutofill, -1 is returned as if there were no selection, and every other
        // caller gets the real start.
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            if (stackTraceElement != null) {
                if ("canPaste".equals(stackTraceElement.getMethodName())) {
                    return -1;
                }
                if ("canRequestAutofill".equals(stackTraceElement.getMethodName())) {
                    return -1;
                }
            }
        }
        return super.getSelectionStart();
    }

    @Override
    public boolean hasSelection() {
        return super.hasSelection();
    }


    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        super.setCustomSelectionActionModeCallback(actionModeCallback);
    }

    @Override
    public void setSelectAllOnFocus(boolean selectAllOnFocus) {
        super.setSelectAllOnFocus(selectAllOnFocus);
    }

    @Override
    public void setSelection(int start) {
        super.setSelection(start);
    }

    @Override
    public void setSelection(int start, int stop) {
        super.setSelection(start, stop);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Always false, so this field reports suggestions as disabled.
        return false;
    }

    class TouchListener implements View.OnTouchListener {
        InputMethodManager inputMethodManager;

        public TouchListener(InputMethodManager inputMethodManager) {
            this.inputMethodManager = inputMethodManager;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_DOWN and ACTION_MOVE each schedule a focus-and-keyboard action, so a drag
            // posts one per move event; UP and other actions are consumed without action.
            // Returning true in every branch keeps the view's own touch handling from running.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                System.currentTimeMillis();
                performHandlerAction(inputMethodManager);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                performHandlerAction(inputMethodManager);
            }
            return true;
        }
    }

    private void performHandlerAction(InputMethodManager imm) {
        // new Handler() binds to the calling thread's looper, here the UI thread that delivers
        // touches; the 25 ms delay runs focus and showSoftInput after the current touch event has
        // been handled.
        new Handler().postDelayed(() -> {
            this.setSelected(true);
            this.requestFocusFromTouch();
            // SHOW_FORCED keeps the keyboard shown until it is explicitly hidden.
            imm.showSoftInput(NoMenuEditText.this, InputMethodManager.SHOW_FORCED);
        }, 25);
    }

    private class ActionModeCallbackInterceptor implements ActionMode.Callback {
        private final String TAG = NoMenuEditText.class.getSimpleName();

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false aborts the action mode, so no selection toolbar with cut, copy or
            // paste appears and the other callbacks are not reached.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }

    // Turns off the text insertion handle of the framework editor via reflection
    private void setInsertionDisabled() {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(this);

            Field f = Class.forName("android.widget.Editor").getDeclaredField("mInsertionControllerEnabled");
            f.setAccessible(true);
            f.set(editor, false);
        } catch (Exception ignored) {
            // ignore exception here
        }
    }
}
