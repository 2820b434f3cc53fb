/*
 * Loads the issues dashboard, a list of DistrictIssues, and shows it in an ExpandableListView
 * through AllIssuesExpandableAdapter. onCreateView binds views, takes an optional start/end range
 * from the arguments and starts one request via ResponseHandler. The reply comes back through
 * onResponse or onErrorResponse tagged with type 1. On success the list is reordered so entries
 * for the user's own district come first and are marked local; empty, null or failed replies show
 * the no-issues message instead.
 */
package com.miberen.local.video.home.navigation.issues;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.DistrictIssues;
import com.miberen.local.video.community.model.DistrictIssuesList;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.common.fragments.MainFragment;
import com.miberen.local.video.home.navigation.issues.adapter.AllIssuesExpandableAdapter;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;

import timber.log.Timber;

public class IssuesDashboardFragment extends MainFragment implements ResponseHandler.ResponseHandlerListener {

    private static final String TAG = IssuesDashboardFragment.class.getSimpleName();
    public static final String PAGE_NAME = "issues_dashboard";
    @BindView(R.id.all_locations_listview)
    ExpandableListView expandableListView;
    @BindView(R.id.child_progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    private AllIssuesExpandableAdapter allIssuesExpandableAdapter;
    /**
     * Sent as the etag parameter on each request and replaced by the etag of each non-empty reply.
     */
    public String etagOfMainFeed = "0";
    /**
     * Null or empty bounds are left out of the request, so with neither set no date parameters are
     * sent.
     */
    public String startTs;
    public String endTs;

    public IssuesDashboardFragment() {
        // Required empty public constructor

    }

    /**
     * Always sends etag and pagename, and adds startdt and enddt only when non-empty. The handler
     * decodes the reply into DistrictIssuesList and tags it with type 1, the value both callbacks
     * check, and the progress bar is shown once the request is issued.
     */
    private void fetchAllLocations() {
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        NameValuePair point = Util.getNameValuePair("etag", etagOfMainFeed);
        parameters.add(point);
        NameValuePair pagename = Util.getNameValuePair("pagename", getPageName());
        parameters.add(pagename);

        if (!TextUtils.isEmpty(startTs)) {
            parameters.add(Util.getNameValuePair("startdt", startTs));
        }
        if (!TextUtils.isEmpty(endTs)) {
            parameters.add(Util.getNameValuePair("enddt", endTs));
        }
        String url = Util.buildUrl("https://api.townbeat.example/pvrest-2/restapi/issues/dashboard", parameters);

        ResponseHandler.ResponseHandlerListener responseListener = this;
        ResponseHandler responseHandler = new ResponseHandler(getActivity());
        responseHandler.setClazz(DistrictIssuesList.class);
        responseHandler.setListener(responseListener);
        responseHandler.setType(1);
        responseHandler.makeRequest(url);
        if (progressbar != null) {

            progressbar.setVisibility(View.VISIBLE);
        }

    }


    public static IssuesDashboardFragment newInstance() {
        IssuesDashboardFragment fragment = new IssuesDashboardFragment();
        return fragment;
    }

    public static Fragment newInstance(String langId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", langId);
        IssuesDashboardFragment fragment = new IssuesDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The range goes into the arguments under start.ts and end.ts, which onCreateView copies into
     * startTs and endTs.
     */
    public static IssuesDashboardFragment newInstance(String startTs, String endTs) {
        Bundle args = new Bundle();
        args.putString("start.ts", startTs);
        args.putString("end.ts", endTs);
        IssuesDashboardFragment fragment = new IssuesDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setAdapter(List<DistrictIssues> list) {
        allIssuesExpandableAdapter = new AllIssuesExpandableAdapter(getActivity(), list, getPageName());
        expandableListView.setAdapter(allIssuesExpandableAdapter);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_issues_dashboard, container, false);
        ButterKnife.bind(this, view);
        // Bundle.getString with a default keeps the current field value when a key is missing or
        // null, so newInstance() without arguments leaves both bounds null.
        Bundle args = getArguments();
        if (args != null) {
            startTs = args.getString("start.ts", startTs);
            endTs = args.getString("end.ts", endTs);
        }
        // The fetch starts only after binding, since the progress bar is shown as soon as the
        // request is issued and the list is filled when the reply arrives.
        fetchAllLocations();
        return view;
    }

    @Override
    public void onDestroyView() {
        // A failure while releasing drawables is logged, and super.onDestroyView still runs.
        try {
            Utils.unbindDrawables(getView());
        } catch (Exception e) {
            Timber.e(e, "Exception destroying the adapter");
        }
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int type) {
        // Only type 1 belongs to this fragment's request; for it the spinner is hidden and the
        // no-issues text is shown.
        if (type == 1) {
            if (progressbar != null) {
                progressbar.setVisibility(View.GONE);

            }
            if (noPostsData != null) {
                noPostsData.setVisibility(View.VISIBLE);
                noPostsData.setText(R.string.no_issues_found);
            }
        }
    }

    @Override
    public void onResponse(Object object, int type) {
        // Replies that arrive after the fragment is detached, or without a body, fall to the else
        // branch, which only shows the no-issues text.
        if (getActivity() != null && object != null && isAdded()) {
            if (type == 1) {
                if (progressbar != null) {
                    progressbar.setVisibility(View.GONE);
                }
                try {
                    DistrictIssuesList districtIssuesList = (DistrictIssuesList) object;
                    if (districtIssuesList == null || CollectionUtils.isEmpty
                            (districtIssuesList.getList())) {
                        if (noPostsData != null) {
                            noPostsData.setVisibility(View.VISIBLE);
                            noPostsData.setText(R.string.no_issues_found);
                        }
                        return;
                    }
                    DistrictIssuesList data = (DistrictIssuesList) object;
                    etagOfMainFeed = data.getEtag();
                    // The id comes from the location's own id when its type id is "10", or from
                    // its district id when the type id is empty. "-1" stays when no location is
                    // stored or neither rule matches, so then only entries whose district id is
                    // "-1" count as local.
                    String districtId = "-1";
                    List<DistrictIssues> filterList = new LinkedList<>();
                    CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
                    if (communityLocation != null) {
                        if ("10".equals(communityLocation.getCommunityTypeId()) &&
                                !TextUtils.isEmpty(communityLocation.getId())) {
                            districtId = communityLocation.getId();
                        } else if (TextUtils.isEmpty(communityLocation.getCommunityTypeId())
                                && !TextUtils.isEmpty(communityLocation.getDistrictId())) {
                            districtId = communityLocation.getDistrictId();
                        }

                    }
                    // Issues of the user's own district come first
                    for (DistrictIssues item : data.getList()) {
                        if (districtId.equals(item.getDistrictId())) {
                            item.setLocal(true);
                            filterList.add(item);
                        }
                    }
                    // Two passes keep the reply's order within each group: with districtId "5" and
                    // entries A(5), B(7), C(5), the adapter gets A, C, B, with A and C marked
                    // local. An entry with a null district id lands in the second group.
                    for (DistrictIssues item : data.getList()) {
                        if (!districtId.equals(item.getDistrictId())) {
                            filterList.add(item);
                        }
                    }
                    // Each successful reply builds a new adapter that replaces any earlier one on
                    // the list.
                    setAdapter(filterList);
                } catch (Exception e) {

                }
            }
        } else {
            if (type == 1) {
                if (progressbar != null) {
                    progressbar.setVisibility(View.GONE);

                }
                if (noPostsData != null) {
                    noPostsData.setVisibility(View.VISIBLE);
                    noPostsData.setText(R.string.no_issues_found);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * The page name is sent as the pagename parameter and passed to the adapter.
     */
    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
