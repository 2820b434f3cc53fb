package com.miberen.local.video.vesdk.publik.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miberen.local.video.R;

/**
 * Base of the editor's panels that have a title bar with a left (cancel) and a right (confirm)
 * button: the buttons R.id.btnLeft / R.id.btnRight of the panel's layout call onLeftClick /
 * onRightClick, and R.id.tvTitle is available as tvTitle (showing mPageName when set).
 * Subclasses inflate their layout into mRoot in onCreateView.
 */
public abstract class RBaseFragment extends Fragment {

    /** Log tag; subclasses may set their own. */
    protected String TAG = getClass().getSimpleName();
    /** Root view of the panel, set by the subclass's onCreateView. */
    protected View mRoot;
    /** The host screen, set when attached. */
    protected Context mContext;
    /** True while the panel's view exists. */
    protected boolean isRunning;
    /** Title of the title bar; null when the layout has none. */
    protected TextView tvTitle;
    /** Name of the panel, shown in the title bar when set before the view is created. */
    protected String mPageName;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isRunning = true;
        tvTitle = view.findViewById(R.id.tvTitle);
        if (tvTitle != null && !TextUtils.isEmpty(mPageName)) {
            tvTitle.setText(mPageName);
        }
        View left = view.findViewById(R.id.btnLeft);
        if (left != null) {
            left.setOnClickListener(v -> onLeftClick());
        }
        View right = view.findViewById(R.id.btnRight);
        if (right != null) {
            right.setOnClickListener(v -> onRightClick());
        }
    }

    @Override
    public void onDestroyView() {
        isRunning = false;
        super.onDestroyView();
    }

    /** Finds a view in the panel's root view; null before onCreateView. */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int id) {
        return mRoot == null ? null : (T) mRoot.findViewById(id);
    }

    /**
     * Called by the host when Back is pressed while the panel shows: -1 when the panel handled it
     * (e.g. asks to confirm), 0 when the host may close the panel.
     */
    public int onBackPressed() {
        return 0;
    }

    /** The title bar's left (cancel) button was tapped. */
    public abstract void onLeftClick();

    /** The title bar's right (confirm) button was tapped. */
    public abstract void onRightClick();
}
