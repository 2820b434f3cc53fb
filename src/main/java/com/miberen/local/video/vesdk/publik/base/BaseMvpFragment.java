package com.miberen.local.video.vesdk.publik.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the editor's fragments that keep their data work in a presenter. onCreateView inflates
 * {@link #getLayoutId()} into {@link #mRoot}, creates the presenter with {@link #initPersenter()},
 * attaches this fragment to it and calls {@link #initView(View)}; the presenter is detached when
 * the fragment is destroyed.
 *
 * @param <P> the presenter type
 */
public abstract class BaseMvpFragment<P extends BaseMvpFragment.Presenter> extends Fragment {

    /** A presenter that is attached to the fragment showing its results. */
    public interface Presenter {

        /** @param view the fragment; presenters cast it to their own view interface */
        void attachView(Object view);

        void detachView();
    }

    protected View mRoot;
    protected P mPresenter;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract P initPersenter();

    /** Looks up the panel's views; called once the layout is inflated. */
    public abstract void initView(View rootView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRoot = inflater.inflate(getLayoutId(), container, false);
        mPresenter = initPersenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(mRoot);
        return mRoot;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /** Finds a view in the inflated layout. */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int id) {
        return mRoot == null ? null : (T) mRoot.findViewById(id);
    }
}
