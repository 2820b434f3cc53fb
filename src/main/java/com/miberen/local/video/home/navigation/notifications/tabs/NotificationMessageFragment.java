/*
 * Lists the member's message conversations in a swipe-to-refresh RecyclerView and pages through
 * them in batches. makeApiCallForNotifications builds each request URL from the batch id, an etag
 * and the location. It tags the request with a type (11 first load, 12 next batch, 17 refresh) and
 * sends it through ResponseHandler, which calls back onResponse or onErrorResponse with that type.
 * onResponse replaces or appends to items and advances nextBatchId and the etags. The latestUrls
 * set blocks duplicate requests until a refresh, an empty refresh or an error clears it.
 */
package com.miberen.local.video.home.navigation.notifications.tabs;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.common.fragments.MainFragment;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.messages.ConversationDetailActivity;
import com.miberen.local.video.messages.ConversationsModel;
import com.miberen.local.video.messages.MessagesResponse;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.NotificationsDeleteEvent;
import com.miberen.local.video.notifications.ConversationInfoAdapter;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The fragment is its own row-click listener, refresh listener and response listener, so all three
 * callbacks land on this instance.
 */
public class NotificationMessageFragment extends MainFragment implements ConversationInfoAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, ResponseHandler.ResponseHandlerListener {
    private static final String TAG = NotificationMessageFragment.class.getSimpleName();
    public static final String PAGE_NAME = "notifications_messages";
    public SwipeRefreshLayout swipe_refresh_layout;
    private RecyclerView recyclerView;
    private ConversationInfoAdapter adapter;
    private static final String CONTENT_TYPE = "content.type";
    public static final String CONTENT_TYPE_MESSAGES = "messages";
    private Context context;

    /**
     * The list handed to every ConversationInfoAdapter built here; onResponse clears or appends to
     * it before notifying the adapter.
     */
    private List<ConversationsModel> items;
    private DetailedDBProvider detailedDBProvider;
    private LinearLayoutManager layoutManager;
    public RelativeLayout bottomProgressBar;
    /**
     * Etag from the last first-load or refresh response; it is sent when a refresh request is
     * built.
     */
    private String etagAtFirst = "0";
    /**
     * Etag from the latest response of any type; it is sent with next-batch requests.
     */
    private String etag = "0";
    /**
     * Last batch id the server returned, kept so that nextBatchId can be restored after a failed
     * request.
     */
    private String latestBatchId = "0";
    private boolean adRequested;
    /**
     * Id of the next batch to request. It starts at "0" for the first page, and each response
     * replaces it.
     */
    private String nextBatchId = "0";
    /**
     * URLs already requested. A URL in this set is not requested again until refresh, an empty
     * refresh response or a failed request clears the set.
     */
    private Set<String> latestUrls;
    private TextView emptyNotificationTextView;
    private String contentType = CONTENT_TYPE_MESSAGES;
    /**
     * Location sent with each request; it stays empty when neither a location result nor a member
     * profile supplies one.
     */
    String lat = "";
    String longi = "";
    private PreferencesDB preferencesDB;
    List<ConversationsModel> offLineConversations;

    public NotificationMessageFragment() {
        this.items = new ArrayList<>();
    }

    private void dismissBottomProgressBar() {
        bottomProgressBar.setVisibility(View.GONE);
    }

    private void getOfflineData(String contentType) {
        if (preferencesDB != null) {
            if (CONTENT_TYPE.equalsIgnoreCase(contentType)) {
                offLineConversations = PreferencesDB.getInstance().getOfflineConversations();
            }
            if (offLineConversations != null && offLineConversations.size() != 0) {
                List<ConversationsModel> teaserModels = new ArrayList<>();
                for (ConversationsModel conversationsModel : teaserModels) {

                }
                setAdapter();
            } else {
                emptyNotificationTextView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * fromBottom marks a swipe refresh (type 17), pullUp marks a scroll-triggered next batch (type
     * 12), and neither marks a first load (type 11); isSwipe only forces the etag to "0".
     */
    private void makeApiCallForNotifications(String contentType, boolean fromBottom, boolean pullUp, boolean isSwipe) {
        String etagValue = "0";
        // With a batch id in hand and no refresh, the etag starts empty. A refresh, or an empty
        // batch id, restarts at batch "0" with the first-load etag.
        if (!TextUtils.isEmpty(nextBatchId) && !fromBottom) {
            etagValue = "";
        } else {
            nextBatchId = "0";
            etagValue = etagAtFirst;
        }
        // Later checks win: isSwipe forces "0", then pullUp overrides with the latest etag. For
        // the first load from onCreateView (isSwipe true) the etag ends as "0"; for a scroll
        // request it ends as etag.
        if (isSwipe) {
            etagValue = "0";
        }
        if (pullUp) {
            etagValue = etag;
        }
        // nextBatchId is a path segment, so each batch yields a distinct URL, and the duplicate
        // check below relies on that.
        String requestUrl = "https://api.videoapp.example/pvrest-2/restapi/messages/conversations/member/" + AppContext.getMemberId() + "/batch/" + nextBatchId + "?language=" + CountrySharedPreference.getInstance().getLanguageId() + "&etag=" + etagValue + "&deviceid=" + UserSharedPref.getInstance().getDeviceId() + "&pagename=" + "notification-tab" + "&" + Util.getDefaultParamsOld() + "&latitude=" + lat + "&longitude=" + longi;
        ResponseHandler responseHandler = new ResponseHandler(context);
        responseHandler.setClazz(MessagesResponse.class);
        responseHandler.setListener(this);
        // 17: refresh, 12: next batch, 11: first load
        if (fromBottom) {
            responseHandler.setType(17);
        } else if (pullUp) {
            responseHandler.setType(12);
        } else {
            responseHandler.setType(11);
        }
        responseHandler.setFindStats(true);
        // Set.add returns false for a URL already sent, so scroll events that fire repeatedly for
        // the same batch send only one request. The URL is recorded even when the request is later
        // skipped for lack of network or batch id.
        boolean invokeNetworkCall = latestUrls.add(requestUrl);
        if (!invokeNetworkCall) {
            return;
        }
        if (Util.isConnectedToNetwork(context)) {
            // A blank batch id or the text "null" means there is nothing further to fetch, so no
            // request is made.
            if (nextBatchId != null && !nextBatchId.trim().isEmpty() && !nextBatchId.trim().toLowerCase().equals("null") && !TextUtils.isEmpty(requestUrl)) {
                responseHandler.makeRequest(requestUrl);
                // Only next-batch loads show the bottom spinner; onResponse and onErrorResponse
                // hide it.
                if (pullUp) {
                    showBottomProgressBar();
                }
            }
        } else {
            Util.displayNoNetworkToast(context);
        }
    }

    public static NotificationMessageFragment newInstance() {
        NotificationMessageFragment fragment = new NotificationMessageFragment();
        return fragment;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    private void setAdapter() {
        adapter = new ConversationInfoAdapter(getActivity(), items, "messages_conversation_page");
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void setEmptyAdapter() {
        adapter = new ConversationInfoAdapter(getActivity(), items, "messages_conversation_page");
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // onActivityCreated runs after onCreateView, so recyclerView is already set and this
        // layout manager replaces the one created there; the scroll listener reads this field.
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                // Loads the next batch once the last visible row is within five of the end; with
                // 20 rows that is position 15. Lists of five or fewer rows never trigger it, and
                // the adapter must hold more than one row.
                if (totalItemCount > 5) {
                    int lastPos = layoutManager.getItemCount() - 5;

                    if (lastPos <= layoutManager.findLastVisibleItemPosition() && nextBatchId != null) {
                        if (adapter.getItemCount() > 1) {
                            makeApiCallForNotifications(contentType, false, true, false);
                        }
                    }
                }
            }
        });
    }




    private void showBottomProgressBar() {
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the rows from items when a started activity returns.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        int size = 0;
        if (items.size() < size) {
            emptyNotificationTextView.setVisibility(View.VISIBLE);
        } else {
            emptyNotificationTextView.setVisibility(View.GONE);
        }
        getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Subscribe
    public void onClearNotifications(NotificationsDeleteEvent event) {
        // Acts only when the event's content type matches this fragment's, compared without case;
        // a null event or an empty type is ignored.
        if (!TextUtils.isEmpty(contentType) && event != null && contentType.equalsIgnoreCase(event.getContentType())) {
            if (contentType.equalsIgnoreCase(CONTENT_TYPE_MESSAGES)) {
                preferencesDB.clearVibeNotifications();
            } else {
                preferencesDB.clearNewsNotifications();
            }
            if (items != null) {
                items.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            emptyNotificationTextView.setVisibility(View.VISIBLE);
            Utils.updateNotificationCount(preferencesDB.getIsSeenCount());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preferencesDB and latestUrls are set here, before onCreateView sends the first request
        // that uses them.
        preferencesDB = PreferencesDB.getInstance();
        latestUrls = new HashSet<>();
        // Opening the tab marks stored notifications as seen and cancels all of the app's shown
        // notifications; a failure to cancel is printed and ignored.
        preferencesDB.updateNotifIsseen();
        Activity activity = getActivity();
        NotificationManager notificationManager = (NotificationManager) activity.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            notificationManager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty latitude from the current location wins. Otherwise the member profile's
        // value is used, and with no profile lat stays empty. Longitude follows the same rule
        // below.
        if (!TextUtils.isEmpty(LocationResults.getInstance().getLatitude()) && LocationResults.getInstance().getLatitude() != null) {
            lat = LocationResults.getInstance().getLatitude();
        } else if (UserSharedPref.getInstance().getMemberProfile() != null) {
            lat = UserSharedPref.getInstance().getMemberProfile().getLatitude();
        }
        if (!TextUtils.isEmpty(LocationResults.getInstance().getLongitude()) && LocationResults.getInstance().getLongitude() != null) {
            longi = LocationResults.getInstance().getLongitude();
        } else if (UserSharedPref.getInstance().getMemberProfile() != null) {
            longi = UserSharedPref.getInstance().getMemberProfile().getLongitude();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_sub, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.listMagazines);
        emptyNotificationTextView = (TextView) view.findViewById(R.id.tvNoNotifications);
        emptyNotificationTextView.setText(R.string.message_not_found);
        swipe_refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        swipe_refresh_layout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(layoutManager);
        swipe_refresh_layout.setOnRefreshListener(this);
        bottomProgressBar = (RelativeLayout) view.findViewById(R.id.progressBarBottom);
        // Stays hidden until a response or an error decides whether to show it.
        emptyNotificationTextView.setVisibility(View.GONE);

        // The first request goes out only when online; offline, the list stays empty with no
        // message shown.
        if (Util.isConnectedToNetwork(context)) {
            makeApiCallForNotifications(contentType, false, false, true);
        }
        // Registered here and unregistered in onDestroyView, so clear events arrive only while the
        // view exists.
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        BusHandler.getInstance().getBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // The result is ignored once the fragment is detached, since its views may be gone.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.setRefreshing(false);
        }
        dismissBottomProgressBar();
        // Rewinds nextBatchId to the last value the server returned and clears the sent URLs, so
        // the same batch can be requested again.
        nextBatchId = latestBatchId;
        latestUrls.clear();
        // The empty message appears only when a refresh fails while no rows are shown.
        if (type == 17 && items.size() == 0) {
            emptyNotificationTextView.setVisibility(View.VISIBLE);
        } else {
            emptyNotificationTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClick(ConversationsModel conversationsModel) {
        if (conversationsModel == null) {
            return;
        }
        // A missing model or sender opens nothing; a missing name, image or id is sent as an empty
        // string.
        if (conversationsModel.getWho() == null) {
            return;
        }
        String name = "";
        String imageUrl = "";
        String whoId = "";
        if (!TextUtils.isEmpty(conversationsModel.getWho().getName())) {
            name = conversationsModel.getWho().getName();
        }
        if (!TextUtils.isEmpty(conversationsModel.getWho().getImageUrl())) {
            imageUrl = conversationsModel.getWho().getImageUrl();
        }
        if (!TextUtils.isEmpty(conversationsModel.getWho().getId())) {
            whoId = conversationsModel.getWho().getId();
        }

        startActivity(ConversationDetailActivity.IntentBuilder.getBuilder()
                .setWhoDetails(whoId, name, imageUrl).setConversationId(conversationsModel.getId()).build(getActivity()));
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        emptyNotificationTextView.setVisibility(View.GONE);
        if (Util.isConnectedToNetwork(getActivity())) {
            // Clearing the sent URLs lets the refresh URL for batch "0" go out again, even if it
            // was sent before.
            latestUrls.clear();
            makeApiCallForNotifications(contentType, true, false, false);
        } else {
            if (swipe_refresh_layout != null) {
                swipe_refresh_layout.setRefreshing(false);
            }
            Toast.makeText(getActivity(), R.string.no_network, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Object response, int type) {
        // The bottom spinner is hidden before any early return, so a null response still clears
        // it.
        dismissBottomProgressBar();
        List<ConversationsModel> conversations = new ArrayList<>();
        if (response == null) {
            return;
        } else if (getActivity() == null || !isAdded()) {
            return;
        }
        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.setRefreshing(false);
        }
        if (type == 11 || type == 12 || type == 17) {
            MessagesResponse messages = (MessagesResponse) response;
            // Both batch fields take the server's next id. A null id marks the last batch, and the
            // scroll listener checks for that before paging.
            nextBatchId = messages.getNextBatchId();
            latestBatchId = messages.getNextBatchId();
            etag = messages.getEtag();

            conversations.addAll(messages.getConversations());
            // A first load that returns nothing and has no further batch shows the empty message
            // with an empty adapter.
            if (type == 11 && nextBatchId == null && conversations.size() == 0) {
                emptyNotificationTextView.setVisibility(View.VISIBLE);
                setEmptyAdapter();
            }
            // An empty refresh clears the rows and the sent URLs, and keeps the new etag for the
            // next refresh.
            if (type == 17 && nextBatchId == null && conversations.size() == 0 && conversations.size() == 0) {
                emptyNotificationTextView.setVisibility(View.VISIBLE);
                items.clear();
                setEmptyAdapter();
                latestUrls.clear();
                etagAtFirst = messages.getEtag();
            }

            // A first load with data replaces the rows and keeps its etag for later refreshes.
            if (type == 11 && conversations.size() > 0) {
                if (items != null) {
                    items.clear();
                }
                items.addAll(conversations);
                etagAtFirst = messages.getEtag();
                setAdapter();
                emptyNotificationTextView.setVisibility(View.GONE);
            } else if (type == 12 && items != null) {
                // count is the row count before appending, so with 10 rows shown and 10 new ones
                // the insert covers positions 10 to 19. If the notify call throws, the whole list
                // is redrawn.
                int count = 0;
                if (layoutManager != null) {
                    count = layoutManager.getItemCount();
                }
                items.addAll(conversations);
                try {
                    adapter.notifyItemRangeInserted(count, items.size() - count);
                } catch (Exception e) {
                    adapter.notifyDataSetChanged();
                }

            } else if (type == 17 && conversations.size() > 0) {
                // A refresh with data replaces all rows, reusing the adapter when one exists.
                latestUrls.clear();
                etagAtFirst = messages.getEtag();
                if (conversations.size() > 0) {
                    if (items != null) {
                        items.clear();
                    }
                    items.addAll(conversations);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        setAdapter();
                    }
                } else {
                    setAdapter();
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
