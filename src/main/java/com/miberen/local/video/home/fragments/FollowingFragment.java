/*
 * Lists the user's followed topics from LabelsDatabase in a vertical RecyclerView. When that list
 * is null or empty, it shows a no-topics message instead. The views are bound with ButterKnife,
 * and the empty-state text and scroll-to-top button start hidden. The list is read once in
 * onCreateView, so later changes appear only when the view is created again.
 */
package com.miberen.local.video.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.home.adapters.FollowingTopicsAdapter;
import com.miberen.local.video.home.common.fragments.MainFragment;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class FollowingFragment extends MainFragment {

  public final static String EXTRA_LANG_ID = "extra.lang.id";
  public final static String PAGE_NAME = "following";

  private static final String TAG = FollowingFragment.class.getSimpleName();

  @Nullable @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;

  @Nullable @BindView(R.id.scrolltotop) public Button scrolltotop;

  @Nullable @BindView(R.id.progressBarBottom) public View bottomProgressBar;

  @Nullable @BindView(R.id.tv_no_postData) public TextView noPostsData;

  @Nullable @BindView(R.id.child_progressbar) ProgressBar progressBarView;


  public static FollowingFragment newInstance() {
    FollowingFragment followingFragment = new FollowingFragment();
    return followingFragment;
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View followingView = inflater.inflate(R.layout.following_fragment, container, false);
    ButterKnife.bind(this, followingView);
    noPostsData.setVisibility(View.GONE);
    scrolltotop.setVisibility(View.GONE);

    // The comma-separated filter string is passed to the database query as it is.
    List<FollowResponse> topicsList = LabelsDatabase.getInstance().getFollowingList("4,9,14");

    TypefaceUtils.setFontRegular(scrolltotop, this.getActivity(), AppContext.getInstance().getLanguageId());
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);

    // Only the layout-manager setup is guarded against a missing RecyclerView.
    if(mRecyclerView!=null){
      mRecyclerView.setLayoutManager(mLayoutManager);
      mRecyclerView.setHasFixedSize(false);
    }

    // CollectionUtils.isEmpty is true for both null and empty lists, so either case takes the
    // no-topics branch.
    if (!CollectionUtils.isEmpty(topicsList)) {

      FollowingTopicsAdapter adapter = new FollowingTopicsAdapter(getActivity(), topicsList, PAGE_NAME);
      mRecyclerView.setAdapter(adapter);
    } else {
      noPostsData.setVisibility(View.VISIBLE);
      noPostsData.setText(R.string.no_topics_found);
    }

    return followingView;
  }

  /**
   * Stores langId under EXTRA_LANG_ID and returns the instance typed as a plain Fragment.
   */
  public static Fragment newInstance(String langId) {

    Bundle args = new Bundle();
    args.putString(EXTRA_LANG_ID, langId);
    FollowingFragment fragment = new FollowingFragment();
    fragment.setArguments(args);

    return fragment;
  }
}
