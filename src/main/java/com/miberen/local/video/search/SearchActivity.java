/*
 * Runs the post search screen: a keyword box with label suggestions, a list of recent searches,
 * and a paged list of matching posts in a RecyclerView. A search can start from the search button,
 * the keyboard action, a tap on a non-navigating recent search, a GMS search-action intent, or a
 * new date filter. Each of these clears latestUrls and latestItems, sets nextBatchId to "0", and
 * calls latestFirstRequest with isPaging false. Scrolling near the end calls the same method with
 * isPaging true and the nextBatchId from the last response. Replies are parsed with Gson into
 * PostResponse and appended to latestItems, the list the feed adapter renders. Opening a post
 * hands the paging state to ViewPagerDataSet, and onResume takes it back when the stored instance
 * string matches this activity's toString().
 */
package com.miberen.local.video.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.FilterData;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.detailed.GenreDetailActivity;
import com.miberen.local.video.detailed.GenreLabel;
import com.miberen.local.video.detailed.Level2GenreActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.myfeeds.Label;
import com.miberen.local.video.myfeeds.LableData;
import com.miberen.local.video.myfeeds.SearchSuggestionsAdapter;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.pagination.URLHelper;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.preferences.LabelSharedPreference;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.volleyrequest.DetailResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

/**
 * Receives DetailResponse label results, feed item clicks, taps on the recent-search ListView, and
 * row removals from RecentSearchAdapter.
 */
public class SearchActivity extends AppCompatActivity implements DetailResponse.HandlerListener, OnNewsItemClickListener, AdapterView.OnItemClickListener, RecentSearchAdapter.OnItemClickListener {
	private static final String TAG = SearchActivity.class.getSimpleName();
	public static final String PAGE_NAME = "search";
	private RecyclerView mRecyclerView;
	/**
	 * Replaced by the device id in onCreate; this is the userid sent in advanced search URLs.
	 */
	private String userid = "2";
	/**
	 * "0" means the first page; otherwise it holds the batch id returned by the server. A null or
	 * blank value, or the text "null", makes latestFirstRequest show the no-more-posts toast
	 * instead of sending.
	 */
	private String nextBatchId = "0";
	/**
	 * Passed through the request methods and exchanged with ViewPagerDataSet in onItemClicked and
	 * onResume.
	 */
	private String latestBatchId = "0";
	/**
	 * Read from the "source.page" extra. When it equals "ca" (any case), post URLs get genre=39
	 * and onCreate skips loading suggestion labels.
	 */
	private String sourcePage;
	private ImageButton btnBackSearch;
	private ImageButton btnSearch;
	private AutoCompleteTextView etSearch;
	private ProgressBar loader;
	private SearchSuggestionsAdapter suggestionsAdapter;
	private FilterData filterData;
	private DetailedDBProvider dbProvider;
	private Button scrolltotop;
	private ImageButton btnFilter;
	private Label labels;
	private LinearLayoutManager layoutManager;
	/**
	 * Stays 0 until a filter is picked from the popup; after that it is pos + 1, in 1..4. It is
	 * sent through Util.getSearchParams with the query.
	 */
	private int dateFilter;

	private MainFeedRecyclerViewAdapter adapter;

	/**
	 * Backs the feed adapter by reference. A new search clears it, storeListBuckets appends to it,
	 * and onItemClicked shares the same list object with ViewPagerDataSet.
	 */
	private List<Object> latestItems = new ArrayList<>();

	private SearchSharedPreferences preferences;

	private List<Label> suggestions;

	private TextView tvNoposts;

	private View bottomProgressBar;

	/**
	 * Current query, read by getParameters and urlHelper when a URL is built, and logged as dim1
	 * in onResume.
	 */
	private String title = "";
	/**
	 * Each request URL is added here before it is queued; if it is already present, nothing is
	 * sent. Example: several scroll events with the same nextBatchId build the same URL, so only
	 * the first queues a request until a new search clears the set.
	 */
	private Set<String> latestUrls = new HashSet<>();

	/**
	 * mFirstVisibleItem and mCurrentVisibleItem are set together, so both hold the last position
	 * seen by showStartButton; scrollingUpCount counts up-scroll steps and never drops below 0.
	 */
	private int mFirstVisibleItem;
	private int mCurrentVisibleItem;
	private int scrollingUpCount;

	private ListView listRecentSearches;
	private RecentSearchAdapter recentSearchAdapter;

	/**
	 * Loaded from the database in onCreate; list positions from clicks and removals index directly
	 * into it.
	 */
	private ArrayList<Label> recentSearches = new ArrayList<>();
	private TextView recentSearchTitle;
	private DetailedDBProvider detailedDBProvider = new DetailedDBProvider();

	/**
	 * A single listener shared by the search, back and filter buttons, which picks its action from
	 * the clicked view's id.
	 */
	private class SearchButtonListner implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {

			case R.id.btnSearch: {
				title = etSearch.getText().toString();
				tvNoposts.setVisibility(View.GONE);
				// The keyword is saved as a recent search only when it is non-empty, and this
				// happens before the network check, so it is saved even offline.
				Label label = new Label("keyword", title);
				// store in recent search
				if (null != title && !title.isEmpty())
					detailedDBProvider.storeRecentSearchData(label);
				if (Util.isConnectedToNetwork(SearchActivity.this)) {
					if (null != title) {
						if (!title.isEmpty()) {
							// latestUrls is cleared so the first-page URL is not taken as a
							// repeat. nextBatchId is reset because a finished search may have left
							// it null, and that would block the request.
							latestUrls.clear();
							nextBatchId = "0";
							latestItems.clear();
							latestFirstRequest(latestBatchId, nextBatchId,false);
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							}
						}

					}
				} else
					showToastMessage(getResources().getString(R.string.please_connect_to_network));
			}
				break;
			case R.id.btnBackSearch: {
				finish();
				// The closing animation is only overridden when Util.isNotchDevice returns false.
				if(!Util.isNotchDevice(SearchActivity.this)) {
					overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);
				}
			}
				break;
			case R.id.btnSearchFilter: {
				// The analytics event is only logged when connected, but the date filter popup
				// opens either way.
				if(Util.isConnectedToNetwork(SearchActivity.this))
					AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("search"), null);
				showSearchPopup();
			}
				break;

			default:
				break;
			}

		}

	}

	/**
	 * Handed to ViewPagerDataSet in onItemClicked. getUrl reads the next batch id from
	 * ViewPagerDataSet at call time, not from this activity's fields. It uses the search endpoint
	 * with AppContext.getUserId_2(), unlike the advanced search URLs built in latestFirstRequest.
	 */
	private URLHelper urlHelper = new URLHelper() {

		@Override
		public String getParams() {
			return Util.getSearchParams(title, 0, dateFilter) + "&" + Util.getDefaultParamsOld();
		}

		@Override
		public String getUrl() {
			String nextBatchId = ViewPagerDataSet.getInstance().getNextBatchId();
			String latestBatchId = ViewPagerDataSet.getInstance().getLatestBatchId();
			return "ca".equalsIgnoreCase(sourcePage) ? "https://api.videohost.example/pvrest-2/restapi/posts/search/batch/" + nextBatchId + "?userid=" + AppContext.getUserId_2() + "&" + getParams() + "&pagename=" + PAGE_NAME + "&genre=39" : "https://api.videohost.example/pvrest-2/restapi/posts/search/batch/" + nextBatchId + "?userid=" + AppContext.getUserId_2() + "&" + getParams() + "&pagename=" + PAGE_NAME;
		}

	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The theme is chosen from the night mode preference before setContentView, so the
		// inflated views use it.
		if (CountrySharedPreference.getInstance().getNightMode() == 0) {
			setTheme(R.style.AppMainTheme);

		} else {
			setTheme(R.style.AppMainThemeNight);

		}
		setContentView(R.layout.activity_search);

		if(getIntent() != null) {
			sourcePage =  getIntent().getStringExtra("source.page");
		}

		preferences = SearchSharedPreferences.getInstance();
		filterData = new NavDBProvider();
		dbProvider = new DetailedDBProvider();
		//remove trendingtopics table
		dbProvider.delTrendingTableSearch();
		userid = UserSharedPref.getInstance().getDeviceId();
		mRecyclerView = findViewById(R.id.lvSearch);
		btnBackSearch = findViewById(R.id.btnBackSearch);
		btnSearch = findViewById(R.id.btnSearch);
		btnFilter = findViewById(R.id.btnSearchFilter);
		etSearch = findViewById(R.id.etSearch);
		loader = findViewById(R.id.child_progressbar);
		recentSearchTitle = findViewById(R.id.recentsearchtxt);
		// The box starts unfocusable, so neither the keyboard nor the suggestion dropdown opens
		// until the touch listener below makes it focusable.
		etSearch.setFocusable(false);
		layoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setHasFixedSize(true);
		bottomProgressBar = findViewById(R.id.progressBarBottom);
		tvNoposts = findViewById(R.id.tvNoPosts);
		scrolltotop = findViewById(R.id.scrolltotop);


		suggestions = filterData.getSearchLabelsList();
		AppContext.getInstance().setRegularFont(etSearch);

		listRecentSearches = (ListView) findViewById(R.id.listTrendingSearch);
		recentSearches = detailedDBProvider.getRecentSearchData();

		// The recent-search adapter and its listeners are only installed when there is at least
		// one stored search; otherwise the heading is hidden.
		if (recentSearches != null && recentSearches.size() > 0) {
			recentSearchTitle.setVisibility(View.VISIBLE);
			recentSearchAdapter = new RecentSearchAdapter(SearchActivity.this, recentSearches);
			recentSearchAdapter.addListener(this);
			listRecentSearches.setAdapter(recentSearchAdapter);
			listRecentSearches.setOnItemClickListener(this);
		} else {
			recentSearchTitle.setVisibility(View.GONE);
		}

		// Suggestions are skipped for the "ca" source. If the stored compare id matches the
		// current language and labels are cached, those are shown. Otherwise a request of type 41
		// is made, and onResponse handles it.
		if(!"ca".equalsIgnoreCase(sourcePage)) {
			if (CountrySharedPreference.getInstance().getLanguageId() == AppContext.getInstance().getLanguagecompareid()) {
				if (suggestions.size() > 0) {
					setLablesAdapter(suggestions);
				} else {
					if (Util.isConnectedToNetwork(SearchActivity.this)) {
						// The saved search-label etag goes with the request, and onResponse stores
						// the new one.
						String requesturl = "https://api.videohost.example/pvrest-2/restapi/labels/mainsearch?" + Util.getDefaultParamsOld() + "&pagename=" + PAGE_NAME + "&etag=" + LabelSharedPreference.getInstance().getSearchItemEtag();

						DetailResponse response = new DetailResponse();
						response.setaClass(LableData.class);
						response.setHandlerListener(this);
						response.setType(41);
						response.makeServerRequest(requesturl);
					} else
						showToastMessage(getResources().getString(R.string.please_connect_to_network));
				}
			} else {
				if (Util.isConnectedToNetwork(SearchActivity.this)) {
					String requesturl = "https://api.videohost.example/pvrest-2/restapi/labels/mainsearch?" + Util.getDefaultParamsOld() + "&pagename=" + PAGE_NAME + "&etag=" + LabelSharedPreference.getInstance().getSearchItemEtag();

					DetailResponse response = new DetailResponse();
					response.setaClass(LableData.class);
					response.setHandlerListener(this);
					response.setType(41);
					response.makeServerRequest(requesturl);
				} else
					showToastMessage(getResources().getString(R.string.please_connect_to_network));
			}
		}

		// The adapter is created once here over the empty latestItems; later searches only change
		// that list and notify the adapter.
		setAdapter();
		TypefaceUtils.setFontRegular(scrolltotop,this, AppContext.getInstance().getLanguageId());
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Hides the keyboard and makes the box unfocusable again, then runs the same
				// reset-and-request as the search button. Returning false leaves the default
				// editor action handling in place.
				InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				in.hideSoftInputFromWindow(v.getWindowToken(), 0);
				//set focus false to restrict suggestions when click on screen
				etSearch.setFocusable(false);
				title = etSearch.getText().toString();
				if (Util.isConnectedToNetwork(SearchActivity.this)) {
					if (title != null) {
						if (!title.isEmpty()) {
							Label keyword = new Label("keyword", title);
							// store in recent search
							detailedDBProvider.storeRecentSearchData(keyword);
							latestUrls.clear();
							nextBatchId = "0";
							latestItems.clear();
							tvNoposts.setVisibility(View.GONE);
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							}
							latestFirstRequest(latestBatchId, nextBatchId,false);
						}

					}
				} else
					showToastMessage(getResources().getString(R.string.please_connect_to_network));
				return false;
			}
		});

		//show suggestions when touch search text box
		etSearch.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Makes the box focusable on any touch so the keyboard and suggestions can appear.
				// setShowSoftInputOnFocus needs API 21 or later. Returning false lets the touch
				// reach the view's own handling.
				try {
					etSearch.setFocusable(true);
					etSearch.setFocusableInTouchMode(true);

					if (Build.VERSION.SDK_INT >= 21) {
						etSearch.setShowSoftInputOnFocus(true);
					}
				} catch (Exception e) {

				}
				return false;
			}
		});
		etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				// The hint is cleared on every focus change, both gaining and losing.
				etSearch.setHint("");
			}
		});
		// A chosen suggestion is stored as a recent search (when connected) and then routed by
		// table name. "channel" opens the profile, "genre" opens the genre screen with request
		// code 13, and "genre-level2" opens the level-2 screen. Any other table only fills the box
		// and starts no search. Exceptions are caught and dropped.
		etSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					labels = (Label) parent.getItemAtPosition(position);
					etSearch.setText(labels.getLabel());
					etSearch.setSelection(etSearch.getText().length());

					if (Util.isConnectedToNetwork(SearchActivity.this)) {
						String labelid = labels.getId();
						String altlabel = labels.getAltLabel();
						String imageurl = labels.getImageUri();
						detailedDBProvider.storeRecentSearchData(labels);

						if (labels.getTableName().toLowerCase().equals("channel")) {
							etSearch.setText("");
							Intent openChannelActivityIntent = new Intent(SearchActivity.this, UserProfileActivity.class);
							openChannelActivityIntent.putExtra("member.id", labelid);
							startActivity(openChannelActivityIntent);
							overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
						} else if (labels.getTableName().toLowerCase().equals("genre")) {
							etSearch.setText("");
							Intent openGenreIntent = new Intent(SearchActivity.this, GenreDetailActivity.class);
							openGenreIntent.putExtra("id", labelid);
							openGenreIntent.putExtra("key.title", altlabel);
							startActivityForResult(openGenreIntent, 13);
							overridePendingTransition(R.anim.activity_open_translate,R.anim.activity_close_scale);
						} else if (labels.getTableName().toLowerCase().equals("genre-level2")) {
							etSearch.setText("");
							GenreLabel data = new GenreLabel();
							data.setId(labels.getId());
							data.setLabel(labels.getLabel());
							data.setAltLabel(labels.getAltLabel());
							data.setImageUrl(labels.getImageUri());

							Intent openGenreIntent = new Intent(SearchActivity.this, Level2GenreActivity.class);
							Bundle bundle = new Bundle();
							openGenreIntent.putExtra("level2.genre.id", data.getId());
							// This local shadows the title field, so the current query is left
							// unchanged.
							String title = "";
							if (TextUtils.isEmpty(data.getAltLabel())) {
								title = data.getLabel();
							} else {
								title = data.getAltLabel();
							}
							openGenreIntent.putExtra("key.title", title);
							openGenreIntent.putExtras(bundle);
							startActivityForResult(openGenreIntent, 13);
							overridePendingTransition(R.anim.activity_open_translate,R.anim.activity_close_scale);
						} else {
							etSearch.setText(labels.getLabel());
							etSearch.setSelection(etSearch.getText().length());

						}

					} else
						showToastMessage(getResources().getString(R.string.please_connect_to_network));
				} catch (Exception e) {

				}
			}
		});
		SearchButtonListner btnlis = new SearchButtonListner();
		btnSearch.setOnClickListener(btnlis);
		btnBackSearch.setOnClickListener(btnlis);

		btnFilter.setOnClickListener(btnlis);

		// On each scroll state change, updates the go-to-top button and may load the next page.
		// Example: with 20 items and last visible position 16, 20 - 5 = 15 < 16, so a page request
		// is made if nextBatchId is non-null. Repeated triggers with the same batch id are dropped
		// by latestUrls.
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (null != recyclerView && recyclerView.getChildCount() > 0) {
					showStartButton(layoutManager.findLastVisibleItemPosition());
					if (layoutManager.findLastVisibleItemPosition() == (recyclerView.getAdapter().getItemCount() - 1)) {
						int itemCount = adapter.getItemCount();
					}

					if ((adapter.getItemCount() - 5) < layoutManager.findLastVisibleItemPosition()) {
						if (null != nextBatchId && adapter.getItemCount() > 1) {
							latestNextRequest(latestBatchId, nextBatchId);
						}
					}
				}
			}
		});


		// Runs after the adapter and listeners are in place, so a search from the intent can be
		// shown at once.
		checkIntent();

	}

	/**
	 * Show/Hide the Go to top button based on user scrolling down or up.
	 *
	 * @param currentVisibleItem position of the last visible item
	 */
	private void showStartButton(int currentVisibleItem) {
		// A smaller position than last time counts as scrolling up; the button then shows once
		// past position 8. A larger position hides it and lowers the counter, clamped at 0.
		// Example: from 12 to 10 the count becomes 1 and the button shows; from 10 to 14 the count
		// goes back to 0 and the button hides.
		if (mFirstVisibleItem != currentVisibleItem) {
			if (currentVisibleItem < mCurrentVisibleItem) {
				scrollingUpCount++;
				if (currentVisibleItem > 8 && scrollingUpCount > 0) {
					scrolltotop.setVisibility(View.VISIBLE);
				}
			} else {
				if (--scrollingUpCount <= 0) {
					scrollingUpCount = 0;
				}
				scrolltotop.setVisibility(View.GONE);
			}
			mFirstVisibleItem = currentVisibleItem;
			mCurrentVisibleItem = currentVisibleItem;
		}
		// Near the top (position 4 or less), the button is hidden whatever the direction.
		if (currentVisibleItem <= 4) {
			scrolltotop.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResponse(Object response, int type) {
		if (null == response)
			return;
		try {
			if (null != loader)
				loader.setVisibility(View.GONE);

			if (type == 41) {

				LableData lables = (LableData) response;
				// The etag is saved even when the label array is empty.
				LabelSharedPreference.getInstance().setSearchItemEtag(lables.getEtag());
				// An empty label array keeps the stored labels, which are read back and shown
				// again below. A non-empty array replaces them and records the current language id
				// so the next onCreate can reuse them.
				if (lables.getLabels().length > 0) {
					filterData.deleteLabels();
					AppContext.getInstance().setLanguagecompareid(CountrySharedPreference.getInstance().getLanguageId());
					filterData.storeLablesinDB(Arrays.asList(lables.getLabels()));
				}
				suggestions = filterData.getSearchLabelsList();
				setLablesAdapter(suggestions);
			}else {
				btnFilter.setVisibility(View.VISIBLE);
				hideKeyboard();
			}


		} catch (Exception e) {
			Log.e(TAG, "onresponse Exception " + e);
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Hides both the centre loader and the bottom paging bar.
		try {
			if (null != loader)
				loader.setVisibility(View.GONE);
			dismissBottomProgressBar();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Jumps straight to position 0 without animation and hides the button.
		scrolltotop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mRecyclerView.getLayoutManager().scrollToPosition(0);
				arg0.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Builds the same query string as urlHelper.getParams: the query and dateFilter from
	 * Util.getSearchParams, then the default parameters.
	 */
	public String getParameters() {
		return Util.getSearchParams(title, 0, dateFilter) + "&" + Util.getDefaultParamsOld();
	}

	/**
	 * Builds an advanced search URL and queues a Volley request for it. Type 11 is a first page,
	 * with "0" as the batch id in the path. Type 12 is a next page, using nextBatch. The
	 * latestBatch argument is not read here. The request carries a JSON body whose expression is
	 * null.
	 */
	private void latestFirstRequest(String latestBatch, String nextBatch, boolean isPaging) {

		try {
			JSONObject postObject = new JSONObject();
			postObject.put("expression", JSONObject.NULL);

			String url;
			String Id = "0";
			int requestType = 11;

			if (isPaging) {
				requestType = 12;
				Id = nextBatch;
			}

			url = Util.appendApiKey("ca".equalsIgnoreCase(sourcePage) ? "https://api.videohost.example/pvrest-2/restapi/posts/advancedsearch/batch/" + Id + "?userid=" + userid + "&" + getParameters() + "&pagename=" + PAGE_NAME + "&genre=39" : "https://api.videohost.example/pvrest-2/restapi/posts/advancedsearch/batch/" + Id + "?userid=" + userid + "&" + getParameters() + "&pagename=" + PAGE_NAME);

			// Copied to a final local so the anonymous listener can read the request type.
			final int type = requestType;
			JsonObjectRequest jr = new JsonObjectRequest(Request.Method.GET, url, postObject, new Response.Listener<JSONObject>() {

				@Override
				public void onResponse(JSONObject response) {

					if(null != loader)
						loader.setVisibility(View.GONE);

					if(null == response) return;

					try {
						btnFilter.setVisibility(View.VISIBLE);
						hideKeyboard();
						Gson gson = new Gson();
						PostResponse fromJson = gson.fromJson(response.toString(), PostResponse.class);

						if (type == 11 || type == 12) {
							// The server's next batch id replaces the field; it decides whether a
							// later page request is allowed.
							nextBatchId = fromJson.getNextBatchId();
							List<CommunityPost> posts = fromJson.getPosts();
							mRecyclerView.setVisibility(View.VISIBLE);

							// An empty first page clears the list, shows the no-posts text and
							// hides the recent searches. It returns early; only the centre loader
							// was shown for a first page, and that is already hidden.
							if (type == 11 && posts != null && posts.isEmpty() && posts.size() == 0) {
								latestItems.clear();
								if (adapter != null) {
									adapter.notifyDataSetChanged();
								}
								tvNoposts.setVisibility(View.VISIBLE);
								recentSearchTitle.setVisibility(View.GONE);
								listRecentSearches.setVisibility(View.GONE);
								return;

							} else if (type == 11 && posts != null && !posts.isEmpty()) {
								latestItems.clear();
								storeListBuckets(posts);
								if (adapter != null) {
									adapter.notifyDataSetChanged();
								} else {
									setAdapter();
								}
							}


							if (type == 12 && posts != null && !posts.isEmpty()) {
								storeListBuckets(posts);
								if (adapter != null) {
									try {
										// storeListBuckets has already appended, so the inserted
										// range starts at count minus new posts. Example: 20 old
										// and 10 new gives a count of 30, so the range starts at
										// 20 with length 10. If this throws, the whole list is
										// refreshed instead.
										adapter.notifyItemRangeInserted(adapter.getItemCount() - posts.size(), posts.size());
									} catch (Exception e) {
										adapter.notifyDataSetChanged();
									}
								}
							}
						}
						dismissBottomProgressBar();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					try {
						if(null != loader)
							loader.setVisibility(View.GONE);

						dismissBottomProgressBar();
					} catch (Exception e) {
					}
				}
			});
			// A URL that is already present sends nothing and shows no message. A new URL stays
			// recorded even when it is not queued (offline or no more pages), so it is not tried
			// again until a search resets latestUrls.
			if (latestUrls.add(url)) {
				if (Util.isConnectedToNetwork(SearchActivity.this)) {
					if (null != nextBatchId && !nextBatchId.trim().isEmpty() && !nextBatchId.trim().toLowerCase().equals("null")) {
						AppContext.getInstance().addToRequestQueue(jr);
						// A first page shows the centre loader, and a next page shows the bottom
						// bar. Once a request is queued, the recent-search heading and list are
						// hidden.
						if(!isPaging){
							if(null != loader)
								loader.setVisibility(View.VISIBLE);
						}else {
							showBottomProgressBar();
						}
						if(recentSearchTitle.getVisibility() == View.VISIBLE){
							recentSearchTitle.setVisibility(View.GONE);
						}
						if(listRecentSearches.getVisibility() == View.VISIBLE){
							listRecentSearches.setVisibility(View.GONE);
						}
					} else {
						Toast.makeText(SearchActivity.this, getResources().getString(R.string.nomore_posts), Toast.LENGTH_SHORT).show();
					}
				} else {
					Util.displayNoNetworkToast(SearchActivity.this);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception making the rest " + e);
		}
	}

	private void latestNextRequest(String latestBatch, String nextBatchId) {

		// Same as a first request, but with isPaging true, so the batch id goes in the URL path
		// and the response is appended.
		latestFirstRequest(latestBatch, nextBatchId, true);
	}

	@Override
	public void hidePost(int position) {
		// Removes the post at that adapter position from the shared list and refreshes the whole
		// adapter.
		latestItems.remove(position);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Appends the posts in order; a null or empty list changes nothing.
	 */
	private void storeListBuckets(List<CommunityPost> posts) {
		if (null == posts || posts.size() == 0)
			return;
		for (int i = 0; i < posts.size(); i++) {
			latestItems.add(posts.get(i));
		}
	}


	/**
	 * Handles the GMS SEARCH_ACTION intent by putting its "query" extra into the box and
	 * searching. The keyword is stored as a recent search before the empty check, and even when
	 * offline.
	 */
	private void checkIntent() {
		Intent intent = getIntent();
		String query = null;
		if ("com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction())) {
			query = intent.getStringExtra("query");
			etSearch.setText(query);
			title = etSearch.getText().toString();
			tvNoposts.setVisibility(View.GONE);

			Label keyword = new Label("keyword", title);
			// store in recent search
			detailedDBProvider.storeRecentSearchData(keyword);

			if (Util.isConnectedToNetwork(this)) {
				if (null != title) {
					if (!title.isEmpty()) {
						latestUrls.clear();
						nextBatchId = "0";
						latestItems.clear();
						latestFirstRequest(latestBatchId, nextBatchId,false);
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
					}

				}
			} else
				showToastMessage(getResources().getString(R.string.please_connect_to_network));
		}
	}

	private void setAdapter() {
		// The adapter holds latestItems by reference and receives this activity's toString(), the
		// same key onItemClicked stores in ViewPagerDataSet.
		adapter = new MainFeedRecyclerViewAdapter(this, latestItems, PAGE_NAME,toString());
		adapter.setNewsItemClickListener(this);
		adapter.setCardType("small");
		if (mRecyclerView != null)
			mRecyclerView.setAdapter(adapter);

	}

	private void setLablesAdapter(List<Label> lables) {
		// A null or empty list leaves any earlier suggestion adapter in place.
		if (!CollectionUtils.isEmpty(lables)) {
			suggestionsAdapter = new SearchSuggestionsAdapter(this, lables);
			etSearch.setThreshold(0);
			etSearch.setDropDownVerticalOffset(0);
			etSearch.setAdapter(suggestionsAdapter);
		}
	}


	private void dismissBottomProgressBar() {
		bottomProgressBar.setVisibility(View.GONE);
	}

	private void hideKeyboard() {
		// The keyboard is hidden only when some view currently has focus.
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void showBottomProgressBar() {
		bottomProgressBar.setVisibility(View.VISIBLE);
	}


	private void showToastMessage(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onBackPressed() {

		// Finishes, sets the closing animation, then lets the superclass complete back handling.
		finish();
		overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {

		// Scroll listeners are removed before teardown, and the search preferences are cleared
		// after super.onDestroy.
		if (mRecyclerView != null)
			mRecyclerView.clearOnScrollListeners();
		super.onDestroy();
		preferences.clear();
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Only when ViewPagerDataSet was last filled by this activity are the batch ids copied
		// back; each shared field is then cleared. The screen view is logged on every resume, with
		// the query as dim1.
		if(toString().equals(ViewPagerDataSet.getInstance().getClassInstance())){
			latestBatchId = ViewPagerDataSet.getInstance().getLatestBatchId();
			nextBatchId = ViewPagerDataSet.getInstance().getNextBatchId();
			ViewPagerDataSet.getInstance().setClassInstance(null);
			ViewPagerDataSet.getInstance().setUrlHelper(null);
			ViewPagerDataSet.getInstance().setLatestBatchId(null);
			ViewPagerDataSet.getInstance().setNextBatchId(null);
			ViewPagerDataSet.getInstance().setBuckets(null);
		}

		Bundle bundle = new Bundle();
		bundle.putString("type", "news");
		bundle.putString("dim1", title);
		AnalyticsHelper.getInstance().logScreenView(PAGE_NAME,bundle);
	}

	@Override
	public void onItemClicked(int position, String currentid) {
		// Publishes the paging ids, urlHelper, the live post list and this activity's key.
		// onResume matches the key to take the state back.
		ViewPagerDataSet.getInstance().setNextBatchId(nextBatchId);
		ViewPagerDataSet.getInstance().setLatestBatchId(latestBatchId);
		ViewPagerDataSet.getInstance().setUrlHelper(urlHelper);
		ViewPagerDataSet.getInstance().setPosts(latestItems);
		ViewPagerDataSet.getInstance().setClassInstance(toString());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The field title is set to the tapped item's alt label before branching. Channel and
		// genre rows navigate like suggestions; any other row searches with that alt label when it
		// is non-empty and the device is connected.
		Label recentItem = recentSearches.get(position);
		title = recentItem.getAltLabel();
		//below labels should be opened when user tap a item
		String tablename = recentItem.getTableName().toLowerCase();
		if (tablename.equals("channel")) {
			etSearch.setText("");
			Intent openChannelActivityIntent = new Intent(SearchActivity.this, UserProfileActivity.class);
			openChannelActivityIntent.putExtra("member.id", recentItem.getId());
			openChannelActivityIntent.putExtra("channel.follow", 0);
			startActivity(openChannelActivityIntent);
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		} else if (tablename.equals("genre")) {
			etSearch.setText("");
			Intent openGenreIntent = new Intent(SearchActivity.this, GenreDetailActivity.class);
			openGenreIntent.putExtra("id", recentItem.getId());
			openGenreIntent.putExtra("key.title", recentItem.getAltLabel());
			startActivityForResult(openGenreIntent, 13);
			overridePendingTransition(R.anim.activity_open_translate,R.anim.activity_close_scale);
		} else if (tablename.equals("genre-level2")) {
			etSearch.setText("");
			GenreLabel data = new GenreLabel();
			data.setId(recentItem.getId());
			data.setLabel(recentItem.getLabel());
			data.setAltLabel(recentItem.getAltLabel());
			data.setImageUrl(recentItem.getImageUri());

			Intent openGenreIntent = new Intent(SearchActivity.this, Level2GenreActivity.class);
			Bundle bundle = new Bundle();
			openGenreIntent.putExtra("level2.genre.id", data.getId());
			// This local shadows the title field, which already holds the item's alt label.
			String title = "";
			if (TextUtils.isEmpty(data.getAltLabel())) {
				title = data.getLabel();
			} else {
				title = data.getAltLabel();
			}
			openGenreIntent.putExtra("key.title", title);
			openGenreIntent.putExtras(bundle);
			startActivityForResult(openGenreIntent, 13);
			overridePendingTransition(R.anim.activity_open_translate,R.anim.activity_close_scale);
		} else {


			if (Util.isConnectedToNetwork(this)) {
				if (!TextUtils.isEmpty(title)) {
					latestUrls.clear();
					nextBatchId = "0";
					latestItems.clear();
					etSearch.setText(title);
					latestFirstRequest(latestBatchId, nextBatchId,false);
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
			} else
				showToastMessage(getResources().getString(R.string.please_connect_to_network));

		}

	}


	/**
	 * Offers four date ranges. Picking position pos sets dateFilter to pos + 1, so "anytime" is 1
	 * and "past week" is 4. Picking the current choice again only closes the popup. Any other
	 * choice resets the results and starts a first-page request.
	 */
	private void showSearchPopup() {

		List<String> list = new ArrayList<>();
		list.add(getString(R.string.anytime));
		list.add(getString(R.string.pasthour));
		list.add(getString(R.string.pastday));
		list.add(getString(R.string.pastweek));

		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.row_common_spinner, R.id.row_common_spinner_tv_name, list);
		final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
		int width = (int) getResources().getDimension(R.dimen.playlist_popup_width);
		listPopupWindow.setAnchorView(btnFilter);
		listPopupWindow.setAdapter(arrayAdapter);
		listPopupWindow.setWidth(width);
		listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		listPopupWindow.setHorizontalOffset(DisplayUtils.convertDpToPx(20));
		listPopupWindow.setModal(true);
		btnFilter.measure(0, 0);
		listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				listPopupWindow.dismiss();
				if (dateFilter == pos + 1) {
					return;
				}
				dateFilter = pos + 1;
				changeFilterColor();
				latestUrls.clear();
				nextBatchId = "0";
				latestItems.clear();
				if (adapter != null) {
					// The layout manager drops its old rows before the adapter is told the list is
					// now empty.
					mRecyclerView.getLayoutManager().removeAllViews();
					adapter.notifyDataSetChanged();
				}
				tvNoposts.setVisibility(View.GONE);
				latestFirstRequest(latestBatchId, nextBatchId,false);
			}
		});
		listPopupWindow.show();
	}

	private void changeFilterColor() {
		// The selected icon is used for any filter other than "anytime" (dateFilter > 1) in both
		// modes; the plain icon depends on night mode.
		if ( CountrySharedPreference.getInstance().getNightMode() == 0) {
			if (dateFilter > 1) {
				btnFilter.setImageResource(R.drawable.ic_filter_selected_dark);
			} else {
				btnFilter.setImageResource(R.drawable.ic_filter_dark);
			}
		}else{
			if (dateFilter > 1) {
				btnFilter.setImageResource(R.drawable.ic_filter_selected_dark);
			} else {
				btnFilter.setImageResource(R.drawable.ic_filter_light);
			}
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Builds a Locale from Util.getLocalizationString, makes it the default, and sets it on
		// the app configuration. That configuration is applied as an override before the base
		// context is attached.
		String language = Util.getLocalizationString();
		Locale locale = new Locale(language);
		Locale.setDefault(locale);

		Configuration config = AppContext.getInstance().getResources().getConfiguration();
		config.setLocale(locale);

		applyOverrideConfiguration(config);

		super.attachBaseContext(newBase);

	}

	@Override
	public void onItemRemoved(int position) {
		try {

			// The row is deleted from the database first, then from the list. The adapter receives
			// the updated list, and the heading hides when no searches remain. Exceptions are
			// logged.
			detailedDBProvider.deleteRecentSearchData(recentSearches.get(position));
			recentSearches.remove(position);
			if(null != recentSearches) {
				recentSearchAdapter.setItems(recentSearches);
				recentSearchAdapter.notifyDataSetChanged();

			}
			recentSearchTitle.setVisibility(recentSearches.size() == 0 ? View.GONE : View.VISIBLE);
		} catch (Exception e) {
			Log.e(TAG, "Exception in recent search item clear " + e);
		}
	}

}
