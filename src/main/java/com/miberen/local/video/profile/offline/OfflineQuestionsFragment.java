/*
 * Shows the stored offline posts as a list inside a fragment, with the same empty message and
 * scroll-to-top logic as DraftsActivity. Views are bound and the list is set up in onCreateView,
 * and every onResume reloads the posts from NavDBProvider into a new
 * OfflineQuestionsRecyclerViewAdapter tagged offline-sync-tab. The adapter and this fragment share
 * one list object, so a delete confirmed in the adapter's dialog reaches hidePost, which removes
 * the post from the database and the list and refreshes the rows.
 */
package com.miberen.local.video.profile.offline;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.OfflinePost;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflineQuestionsFragment extends Fragment implements OnNewsItemClickListener {

    /**
     * State for showStartButton; both position fields always hold the same value, and
     * scrollingUpCount never drops below zero.
     */
    private int mCurrentVisibleItem;
    private int mFirstVisibleItem;
    private int scrollingUpCount;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    @BindView(R.id.child_progressbar)
    ProgressBar customprogress;
    @BindView(R.id.scrolltotop)
    Button scrolltotop;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.news_not_found)
    LinearLayout newsNotFoundLayout;
    public boolean show;
    private View view;
    private List<OfflinePost> latestItems;
    private OfflineQuestionsRecyclerViewAdapter mAdapter;
    private OnNewsItemClickListener newsItemClickListener;

    private LinearLayoutManager layoutManager;
    private NavDBProvider navDBProvider;
    private static final String TAG = OfflineQuestionsFragment.class.getSimpleName();

    public static OfflineQuestionsFragment newInstance() {
        OfflineQuestionsFragment fragment = new OfflineQuestionsFragment();
        return fragment;
    }

    /**
     * Rebuilds the adapter from the database each time, and a null or empty result becomes an
     * empty list so later code never sees null.
     */
    private void setAdapter() {

        latestItems = navDBProvider.getCommunityPostList();
        if (latestItems == null || latestItems.size() == 0) {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_offline_posts_found);
            latestItems = new ArrayList<>();
        }
        // Hidden here and shown again by setUi when the adapter ends up empty.
        noPostsData.setVisibility(View.GONE);
        mAdapter = new OfflineQuestionsRecyclerViewAdapter(getActivity(),latestItems,"offline-sync-tab");
        mAdapter.setNewsItemClickListener(this);
        mRecyclerview.setAdapter(mAdapter);
        setUi();
    }
    private void setUi() {
        if (mAdapter.getItemCount() == 0) {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_offline_posts_found);
        }
    }
    /**
     * Same rule as in DraftsActivity: moving from 12 to 9 counts an upward move and shows the
     * button because 9 is above 8. Any downward move hides it and lowers the count, which stops at
     * zero, and a position of 4 or lower always hides it.
     */
    private void showStartButton(int position) {

        if (mFirstVisibleItem != position) {

            if (position < mCurrentVisibleItem) {
                scrollingUpCount++;
                if (position > 8) {
                    if (scrollingUpCount > 0) {
                        scrolltotop.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                --scrollingUpCount;
                if (scrollingUpCount <= 0) {
                    scrollingUpCount = 0;
                }
                scrolltotop.setVisibility(View.GONE);
            }

            mCurrentVisibleItem = mFirstVisibleItem = position;
        }
        if (position <= 4) {
            scrolltotop.setVisibility(View.GONE);
        }

    }

    /**
     * Reached from the adapter's delete dialog with an index into latestItems. The stored post is
     * removed before the list entry so both refer to the same post, and then the rows are redrawn
     * and the empty message is checked again.
     */
    public void hidePost(int position) {
        navDBProvider.removeCommunityPost(latestItems.get(position));
        if(latestItems!=null){
            latestItems.remove(position);
        }
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
        setUi();
    }

    @Override
    public void onItemClicked(int position,String title) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_offline_questions, container, false);
        // Binding is done against the inflated view, because a fragment has no content view of its
        // own to bind from.
        ButterKnife.bind(this, view);
        navDBProvider = new NavDBProvider();
        layoutManager = new LinearLayoutManager(getActivity());
        // Unlike in DraftsActivity, the not-found layout is placed near the top with 250 pixels of
        // top padding instead of being centered.
        newsNotFoundLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        newsNotFoundLayout.setPadding(0, 250, 0, 0);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setHasFixedSize(true);
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Skips the check when no rows are laid out, so showStartButton only sees real
                // positions.
                if (recyclerView == null || recyclerView.getChildCount() <= 0) return;
                showStartButton(layoutManager.findFirstVisibleItemPosition());
            }
        });

        scrolltotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the button right after the jump instead of waiting for the next scroll
                // state change.
                mRecyclerview.getLayoutManager().scrollToPosition(0);
                view.setVisibility(View.GONE);
            }
        });
        noPostsData.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
       // A failure while removing the scroll listeners or unbinding drawables is only logged, so
       // super.onDestroyView still runs.
       try {
            if (mRecyclerview != null)
                mRecyclerview.clearOnScrollListeners();
            Utils.unbindDrawables(view);
        } catch (Exception e) {
            Log.e(TAG, "Exception destroying the adapter " + e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so the list matches the database whenever the fragment comes back
        // into view.
        setAdapter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String abcd = "abcd";
        outState.putString("abcd", abcd);
        super.onSaveInstanceState(outState);
    }

    public void setNewsItemClickListener(OnNewsItemClickListener newsItemClickListener) {
        this.newsItemClickListener = newsItemClickListener;
    }
}
