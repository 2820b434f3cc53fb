/*
 * Shows a scrolling list of videos, optionally headed by one post passed in through the arguments,
 * and builds the request URLs that the inherited recycler-feed logic uses to page its main and
 * interleaved feeds. newInstance packs the post, its id and the source page into the arguments,
 * and onCreateView reads them back. onCreateView also binds the views, attaches the adapter and
 * picks the current tab. getMainFeedUrl and the alternate-list URL methods then choose their
 * endpoint and query parameters from that tab. The main feed's URL and parameters stay in
 * inherited fields so pull-to-refresh can reuse them with only a new etag. Post-change events
 * arrive from the bus while the fragment is registered.
 */
package com.miberen.local.video.videoplay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * As IFragmentManager it hands out itself and its fragment manager, and it passes itself to the
 * adapter as that manager.
 */
public class AutoPlayVideoFragment extends DefaultRecyclerViewFragment implements IFragmentManager, ResponseHandler.ResponseHandlerListener {
	private static final String TAG = AutoPlayVideoFragment.class.getSimpleName();
	@BindView(R.id.btnBack)public ImageButton btnBack;
	@BindView(R.id.recyclerView)RecyclerView mRecyclerView;


	/**
	 * These three fields come from the arguments in onCreateView and stay unchanged afterwards.
	 */
	private CommunityPost postObj;
	private String postId;
	private String sourcePage;

	private TabLayout tabLayout;
	/**
	 * Stays null until onCreateView sets "trending" or "home"; while null, getMainFeedUrl matches
	 * no branch and uses the default video endpoint.
	 */
	private String currentTab = null;
	private boolean firstTime = true;

	public static final String PAGE_NAME = "videos_list";

	/**
	 * Empties the list and the base-class state, puts the given post at position 0 so it heads the
	 * list, notifies the adapter, then requests main-feed batch "0", whose items load after the
	 * post.
	 */
	private void loadPostAndFeed(CommunityPost model) {
		clearMasterList();
		resetData();

		masterList.add(0, model);
		notifyAdapterOnInsert(0, 11);
		refillMainFeed("0");
	}

	/**
	 * The argument keys must match the ones onCreateView reads, or the fragment starts with no
	 * post and shows the trending feed.
	 */
	public static AutoPlayVideoFragment newInstance(CommunityPost post, String postId, String sourcePage){
		AutoPlayVideoFragment fragment=new AutoPlayVideoFragment();
		Bundle bundle=new Bundle();
		bundle.putParcelable("post.object", post);
		bundle.putString("post.id", postId);
		bundle.putString("source.page", sourcePage);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Clearing the recycled pool drops cached holders so none from an earlier adapter are reused
	 * by the new one; the adapter shares masterList, so later list changes appear once the adapter
	 * is notified.
	 */
	public  MainFeedRecyclerViewAdapter getAdapter(IFragmentManager iFragmentManager) {
		mRecyclerView.getRecycledViewPool().clear();
		MainFeedRecyclerViewAdapter recyclerViewAdapter = new MainFeedRecyclerViewAdapter(getActivity(),masterList, getPageName(), this.toString(), iFragmentManager);
		recyclerViewAdapter.setNewsItemClickListener(this);
		recyclerViewAdapter.setCardType(getCardType());
		return recyclerViewAdapter;
	}

	@Override
	public int getAlternateFeedListItemsPerBatch() {
		return Util.getAlternateVideoFeedListItemsPerBatch();
	}

	@Override
	public String getCardType() {
		return "video_list";
	}
	@Override
	public FragmentManager getSupportFragmentManager() {
		return getFragmentManager();
	}

	/**
	 * Rebuilds the parameter list on each call and stores both URL and parameters in inherited
	 * fields for getPullToRequestUrl. For example, tab "politics" with batch "1" gives the
	 * latest-posts endpoint with newstype, etag, pagename and genre=2, joined by buildUrl with
	 * batch "1".
	 */
	@Override
	public String getMainFeedUrl(String batch) {
		mainFeedQParams = new ArrayList<>();
		mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
		mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
		mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

		mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/vposts/videos/batch/";

		// Home with only a postId, with postObj null, falls through every branch and keeps the
		// default endpoint with no post parameters.
		if("home".equals(currentTab) && postObj != null){
			mainFeedQParams.add(Util.getNameValuePair("keyword", postObj.getTitle()));
			mainFeedQParams.add(Util.getNameValuePair("postid", postObj.getPostId()));
			mainFeedQParams.add(Util.getNameValuePair("genre", Integer.toString(postObj.getGenreId())));
			// The channel parameter is sent only when the post has a non-null getWho().
			if(postObj.getWho() != null){
				mainFeedQParams.add(Util.getNameValuePair("channel", postObj.getWho().getId()));
			}
		} else if("politics".equals(currentTab)){
			mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/posts/latest/batch/";
			mainFeedQParams.add(Util.getNameValuePair("genre", "2"));
		}else if("entertainment".equals(currentTab)){
			mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/posts/latest/batch/";
			mainFeedQParams.add(Util.getNameValuePair("genre", "3"));
		}else if("lol".equals(currentTab)){
			mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/posts/latest/batch/";
			mainFeedQParams.add(Util.getNameValuePair("genre", "26"));
		}else if("latest".equals(currentTab)){
			mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/posts/latest/videos/batch/";
		} else if("trending".equals(currentTab)){
			mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/posts/trending/batch/";
		} else if("livechannels".equals(currentTab)){
			mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/vposts/livechannels/batch/";
		}

		return Util.buildUrl(mainFeedUrl, batch, mainFeedQParams);
	}

	@Override
	public String getPullToRequestUrl(String etagValue, String batch) {
		List<NameValuePair> newParams = new ArrayList<>();
		newParams.add(Util.getNameValuePair("etag", etagValue));
		mainFeedQParams = Util.overwriteParams(mainFeedQParams, newParams);

		if(!TextUtils.isEmpty(mainFeedUrl)){
			return Util.buildUrl(mainFeedUrl, batch, mainFeedQParams);
		}

		return null;
	}

	@Override
	public String getAlternateFeedList1Url(String batchNumber) {
		if("home".equals(currentTab)){
			alternateFeedList1Url = "https://api.localnews.example/pvrest-2/restapi/vposts/interleavelist/batch/";

			alternateFeedList1QParams = new ArrayList<>();
			alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));

			mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
			return Util.buildUrl(alternateFeedList1Url, batchNumber, alternateFeedList1QParams);
		}

		return null;
	}

	@Override
	public String getAlternateFeedList2Url(String batchNumber) {
		if("home".equals(currentTab)){
			alternateFeedList2Url = "https://api.localnews.example/pvrest-2/restapi/vposts/interleaveslider/batch/";

			alternateFeedList2QParams = new ArrayList<>();
			alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));

			mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));


			return Util.buildUrl(alternateFeedList2Url, batchNumber, alternateFeedList2QParams);
		}

		return null;
	}
	@Override
	public boolean isAdsEnabledOnPage() {
		return true;
	}

	@Override
	public int getAdPlacement() {
		return 7;
	}

	@Override
	public boolean shouldLoadNextBatchOnPullToRefresh() {
		return false;
	}

	@Override
	public boolean hasPrefill() {
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}
@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_video_list, container, false);

		ButterKnife.bind(this, rootView);
		resetAtomicBooleans();
		TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

setRecyclerView();
		setupAdapter(this);

		// getArguments() is dereferenced directly, so the fragment has to be created through
		// newInstance or with an equivalent bundle.
		postObj = getArguments().getParcelable("post.object");
		postId = getArguments().getString("post.id");
		sourcePage = getArguments().getString("source.page");

		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When opened from a notification, HomeActivity is started in a cleared task with
				// the stories tab selected. In every case the host activity is then finished.
				if (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("notification")) {
					// Go to home activity. On back button go to Stories Tab
					Intent intent = new Intent(getActivity(), HomeActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.putExtra("tab.selection", "stories.tab");
					startActivity(intent);
				}
				getActivity().finish();
			}
		});

		
		tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
		// Labels found for these genres replace the string-resource tab names, but only when the
		// label exists and its name is non-empty.
		CommunityLabelInfo disambPolitics = LabelHelper.getCommunityLabel(CommunityTypeEnum.GENRE, "2");		
		CommunityLabelInfo disambEntertainment = LabelHelper.getCommunityLabel(CommunityTypeEnum.GENRE, "3");
		CommunityLabelInfo disambLol = LabelHelper.getCommunityLabel(CommunityTypeEnum.GENRE, "26");

		String tabHomeName = getString(R.string.tab_home);
		String tabPoliticsName = getString(R.string.tab_politics);
		String tabEntName = getString(R.string.tab_entertainment);
		String tabLolName = getString(R.string.tab_fun);
		String tabLiveChannelsName = getString(R.string.live);

		
		if(disambPolitics != null && !TextUtils.isEmpty(disambPolitics.getName())){
			tabPoliticsName = disambPolitics.getName();
		}
		if(disambEntertainment != null && !TextUtils.isEmpty(disambEntertainment.getName())){
			tabEntName = disambEntertainment.getName();
		}			 
		if(disambLol != null && !TextUtils.isEmpty(disambLol.getName())){
			tabLolName = disambLol.getName();
		}


		// With neither a post nor an id the fragment uses the trending feed and adds no tab;
		// otherwise it adds a home tab.
		if(postObj == null && TextUtils.isEmpty(postId)){
			currentTab = "trending";
		} else {
			currentTab = "home";
			tabLayout.addTab(tabLayout.newTab().setText(tabHomeName).setTag("home"));
		}


		// Offline, only a toast is shown and nothing loads.
		if(Util.isConnectedToNetwork(getActivity())){
			// Load post 1st and then the end point of updated interleave video/list API.
			if(!TextUtils.isEmpty(postId)){
				loadPostAndFeed(postId);
			} else if(postObj != null){
				loadPostAndFeed(postObj);
			} else {
				loadInitialMainFeed();
			}
		} else{
			Util.displayNoNetworkToast(getActivity());
		}

		// Registration happens after the load starts; onHiddenChanged registers and unregisters
		// again as visibility changes.
		BusHandler.getInstance().getBus().register(this);
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// Unregistering while hidden stops PostInfoChangedEvent delivery to a fragment that isn't
		// shown.
		if (hidden) {

			BusHandler.getInstance().getBus().unregister(this);
		} else {
			BusHandler.getInstance().getBus().register(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Otto calls this on each posted PostInfoChangedEvent while the fragment is registered and
	 * forwards it to updatePost.
	 */
	@Subscribe
	public void onPostInfoChanged(PostInfoChangedEvent event){
		updatePost(event);
	}

	@Override
	public void onResume() {
		super.onResume();
	}




	/**
	 * Safe to call repeatedly: it builds the adapter only once and sets it only on a recycler that
	 * has none.
	 */
	public void setupAdapter(IFragmentManager iFragmentManager) {
		if (mAdapter == null) {
			mAdapter = getAdapter(iFragmentManager);
		}
		if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
			mRecyclerView.setAdapter(mAdapter);
		}
	}

	@Override
	public String getPageName() {
		return PAGE_NAME;
	}

	@Override
	public Fragment getSupportFragment() {
		return this;
	}

}
