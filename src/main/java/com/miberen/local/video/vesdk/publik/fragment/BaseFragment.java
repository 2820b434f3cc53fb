package com.miberen.local.video.vesdk.publik.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the editor's panel fragments (toning, mask, trim, speed, data selection, ...). It keeps
 * the inflated root view in {@link #mRoot}, the host context in {@link #mContext} and whether the
 * panel's view is alive in {@link #isRunning}, and offers view look-up and toast helpers.
 * Subclasses inflate their own layout in onCreateView and assign it to {@link #mRoot}.
 */
public class BaseFragment extends Fragment {

    /** Log tag, the subclass's simple name. */
    protected final String TAG = getClass().getSimpleName();

    /** Root view of the panel, set by the subclass's onCreateView. */
    protected View mRoot;

    /** The host screen, set when the fragment is attached. */
    protected Context mContext;

    /** True while the panel's view exists; background work checks it before touching the UI. */
    protected boolean isRunning = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isRunning = true;
    }

    @Override
    public void onDestroyView() {
        isRunning = false;
        super.onDestroyView();
    }

    /**
     * Called by the host when Back is pressed while this panel is shown.
     *
     * @return -1 when the panel handled Back itself (e.g. it asked to confirm unsaved changes) and
     * the host must stay; 0 when the host may close the panel
     */
    public int onBackPressed() {
        return 0;
    }

    /** Finds a view in the panel's root view. */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int id) {
        if (mRoot == null) {
            return null;
        }
        return (T) mRoot.findViewById(id);
    }

    /** Shows or hides (GONE) the view with the given id in the panel's root view. */
    public void setViewVisibility(@IdRes int id, boolean visible) {
        View view = $(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows a short toast, if the panel is still attached. */
    public void onToast(String msg) {
        Context context = mContext != null ? mContext : getContext();
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
