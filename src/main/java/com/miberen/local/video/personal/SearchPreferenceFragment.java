/*
 * Offers a search box that suggests labels while the user types. Once the text has at least two
 * characters, it matches local channel, member, topic and keyword labels by prefix, adds a keyword
 * label for the typed text, and asks a remote search endpoint for matching locations, whose
 * results go to the top of the same list. Searches run one second after an edit on a Handler, and
 * a generation counter makes only the newest request's response update the list. The host must be
 * a PreferencesSelectionActivity, whose preferences map is passed to the adapter, and picking a
 * suggestion stores its name as the location name preference.
 */
package com.miberen.local.video.personal;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.location.LocationAdapter;
import com.miberen.local.video.location.Locations;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPreferenceFragment extends Fragment implements ResponseHandler.ResponseHandlerListener {
    private static final String TAG = SearchPreferenceFragment.class.getSimpleName();
    /**
     * Every local label gathered in onCreateView; this is the pool searched by prefix.
     */
    private List<CommunityLabelInfo> allLabels;
    /**
     * The suggestions on screen. Each adapter is built on this same list, so it is cleared and
     * refilled in place, and remote results are inserted at index 0.
     */
    private List<CommunityLabelInfo> communityLabelInfoList;
    @BindView(R.id.locations_list)
    ListView autoCompleteListView;
    private LocationAdapter autoCompleteLocationsAdapter;
    @BindView(R.id.btnKeywordSend)
    ImageView btnKeyword;
    @BindView(R.id.search_hint)
    TextView hintText;

    @BindView(R.id.searchtxt)
    EditText locationname;
    private Context context;
    /**
     * Bound to the looper of the thread that creates the fragment; it delays searches and cancels
     * them in bulk.
     */
    private Handler mHandler = new Handler();
    /**
     * Goes up each time a delayed search runs. A response is applied only if the generation it
     * captured still equals this value.
     */
    private int searchGeneration;

    /**
     * Taken from the host activity in onCreate and handed to each new adapter.
     */
    private Map<String, CommunityLabelInfo> labelsMap;

    /**
     * Runs after every text change; the button shows only while the field has text.
     */
    private void checkNextButton() {
        if (locationname.getText().length() > 0) {
            btnKeyword.setVisibility(View.VISIBLE);
        } else {
            btnKeyword.setVisibility(View.GONE);
        }
    }

    private void createKeywordCommmunityLabel(String text) {
        CommunityLabelInfo label = new CommunityLabelInfo();
        label.setName(text);
        // The id is the text's hash as a string, so the same text always gets the same id; for
        // example, "ab" hashes to 97*31+98 = 3105, giving "3105".
        label.setId(String.valueOf(text.hashCode()));
        label.setCommunityTypeId(LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.KEYWORD));
        // Appended after the local prefix matches already in the list.
        communityLabelInfoList.add(label);
    }

    public static Fragment newInstance() {
        Fragment fragment = new SearchPreferenceFragment();
        return fragment;
    }

    private void updateLocationToProfile(CommunityLabelInfo location) {

        String locationName = location.getName();
        // Only the name of the chosen label is saved.
        CountrySharedPreference.getInstance().putLocationName(locationName);
    }

    @Subscribe
    public void adapterRefresh(String message) {
        // Only "location" messages cause a refresh, and the adapter stays null until the first
        // search has run.
        if (message.equalsIgnoreCase("location") ) {
            if (autoCompleteLocationsAdapter != null) {
                autoCompleteLocationsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the host cast in onCreate and for the keyboard service in the touch listener.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        communityLabelInfoList = new ArrayList<>();
        allLabels = new ArrayList<>();
        // onCreate runs after onAttach, so context is already set here; the cast throws if the
        // host is any other activity type.
        labelsMap = ((PreferencesSelectionActivity) context).fetchPreferences();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_preference, container, false);
        // Binding must happen before any bound view is used below.
        ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroyView.
        BusHandler.getInstance().getBus().register(this);
        locationname.setText("");
        hintText.setVisibility(View.VISIBLE);
        TypefaceUtils.setFontRegular(locationname, getActivity(), null);

        List<CommunityLabelInfo> channelLabels = LabelHelper.getAllChannels();
        List<CommunityLabelInfo> authorsList = LabelHelper.getCommunityLabelInfosList(CommunityTypeEnum.MEMBER);
        List<CommunityLabelInfo> topicsList = LabelHelper.getAllTopics();
        List<CommunityLabelInfo> keywordsList = LabelHelper.getCommunityLabelInfosList(CommunityTypeEnum.KEYWORD);
        // No community type holds sources, so none are loaded.
        List<CommunityLabelInfo> sourcesList = null;

        // Cleared first so that creating the view again does not duplicate labels.
        allLabels.clear();
        if (!CollectionUtils.isEmpty(channelLabels)) {
            allLabels.addAll(channelLabels);
        }
        if (!CollectionUtils.isEmpty(authorsList)) {
            allLabels.addAll(authorsList);
        }
        if (!CollectionUtils.isEmpty(topicsList)) {
            allLabels.addAll(topicsList);
        }
        if (!CollectionUtils.isEmpty(keywordsList)) {
            allLabels.addAll(keywordsList);
        }
        if (!CollectionUtils.isEmpty(sourcesList)) {
            allLabels.addAll(sourcesList);
        }


        locationname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
                // When offline, every edit shows a no-network toast and schedules no search,
                // though afterTextChanged still updates the button.
                if (Util.isConnectedToNetwork(getActivity())) {
                    // Run the search after a delay; s is the live editable, so it holds the current text by then
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The hint and list visibility switch at any length, even below two
                            // characters.
                            if (s.length() == 0) {
                                hintText.setVisibility(View.VISIBLE);
                                autoCompleteListView.setVisibility(View.GONE);
                            } else {
                                autoCompleteListView.setVisibility(View.VISIBLE);
                                hintText.setVisibility(View.GONE);
                            }
                            communityLabelInfoList.clear();
                            // The generation also goes up for short text. For example, if a
                            // request for "ber" is pending and the text is cut to "b", the "ber"
                            // response is dropped.
                            final int generation = ++searchGeneration;
                            if (autoCompleteLocationsAdapter != null) {
                                autoCompleteLocationsAdapter.notifyDataSetChanged();
                            }
                            // Below two characters, the list stays cleared and no request is sent.
                            if (s.length() >= 2) {
                                communityLabelInfoList.clear();
                                for (CommunityLabelInfo info : allLabels) {
                                    // The match is a case-insensitive prefix test, so "ber"
                                    // matches "Berlin".
                                    if (info.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                        communityLabelInfoList.add(info);
                                    }
                                }

                                createKeywordCommmunityLabel(locationname.getText().toString());  // Creating the Keyword label and add to the list.

                                // The query is URI-encoded, so "new york" is sent as "new%20york".
                                String requestURL = "https://api.videoapp.example/rest-2/restapi/locationfeed/search/"
                                        + Uri.encode(String.valueOf(s)) + "?" + Util.getDefaultParamsOld();

                                ResponseHandler responseHandler = new ResponseHandler(getActivity());
                                responseHandler.setClazz(Locations.class);
                                responseHandler.setListener(new ResponseHandler.ResponseHandlerListener() {
                                    @Override
                                    public void onResponse(Object response, int requestCode) {
                                        // Drops stale responses: the search for "be" takes
                                        // generation 1 and a later one for "ber" takes 2, so the
                                        // reply to 1 is ignored.
                                        if (generation == searchGeneration) {
                                            SearchPreferenceFragment.this.onResponse(response, requestCode);
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(VolleyError error, int requestCode) {
                                        // Errors are passed on whatever their generation.
                                        SearchPreferenceFragment.this.onErrorResponse(error, requestCode);
                                    }
                                });
                                responseHandler.makeRequest(requestURL);

                                // A new adapter is made on each search, but it wraps the same
                                // list, so later inserts from onResponse appear after
                                // notifyDataSetChanged.
                                autoCompleteLocationsAdapter = new LocationAdapter(getActivity(), communityLabelInfoList, labelsMap);
                                autoCompleteListView.setAdapter(autoCompleteLocationsAdapter);
                                autoCompleteListView.setVisibility(View.VISIBLE);
                            }
                            // Removes every callback still pending on this handler, so the other
                            // runnables queued by keystrokes within the delay never run. The
                            // search runs once per burst of typing, with the text as it stands at
                            // that moment.
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }, 1000);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkNextButton();
            }
        });
        autoCompleteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // The position indexes the same list the adapter shows.
                CommunityLabelInfo location = communityLabelInfoList.get(position);
                updateLocationToProfile(location);
            }
        });
        autoCompleteListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard, and returning false lets the list still
                // handle scrolling and clicks.
                InputMethodManager in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(locationname.getWindowToken(), 0);
                return false;
            }
        });
        btnKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher, which schedules a pass that hides the list
                // and shows the hint again.
                locationname.getText().clear();
                if (autoCompleteLocationsAdapter != null) {
                    autoCompleteLocationsAdapter.notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending searches are cancelled before the views they touch go away.
        mHandler.removeCallbacksAndMessages(null);
        try {
            BusHandler.getInstance().getBus().unregister(this);
            Utils.unbindDrawables(getView());
        } catch (Exception e) {
            Log.e(TAG, "Exception destroying the adapter " + e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResponse(Object response, int requestCode) {
        if (response == null) {
            return;
        }
        Locations locations = (Locations) response;
        if (locations == null || locations.getLocations() == null || locations.getLocations().length <= 0) {
            return;
        }

        // Converted remote results go in front of the local matches and the keyword label.
        communityLabelInfoList.addAll(0, Util.convertLocationToCommunity(locations.getLocations()));
        autoCompleteLocationsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
    }
}
