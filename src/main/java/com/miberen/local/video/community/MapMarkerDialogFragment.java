/*
 * Bottom sheet that lists what sits under a tapped map marker. setupDialog inflates the sheet and
 * sorts the given items into MapPost and Interest entries. When posts exist and the network is up,
 * it requests full post data for their ids. setAdapter is then called from the response or error
 * path, or straight from setupDialog when nothing is fetched. It builds a
 * CommunityMapMarkerAdapter whose click callbacks dismiss the sheet and open a post, a profile,
 * map directions or the templates screen.
 */
package com.miberen.local.video.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Interest;
import com.miberen.local.video.community.model.MapPost;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MapMarkerDialogFragment extends BottomSheetDialogFragment implements ResponseHandler.ResponseHandlerListener{

    private View rootView;
    private RecyclerView.Adapter mRecyclerAdapter;
    private ProgressBar loader;
    private Context context;
    /**
     * Display list: Interest items first, in their original order, followed by any CommunityPost
     * objects appended from the batch response.
     */
    private List<Object> refactoresItems = new ArrayList<>();
    private LatLng firstLatiLong;

    private List<Object> items = new ArrayList<>();

    private RecyclerView recyclerMapBottomSheet;

    /**
     * Needed when the platform recreates the fragment. In that case items stays the empty list and
     * firstLatiLong stays null, so the sheet can only be empty.
     */
    public MapMarkerDialogFragment(){

    }
    public MapMarkerDialogFragment(List<Object> items, LatLng firstLatiLong){
        this.items = items;
        this.firstLatiLong = firstLatiLong;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for setupDialog and the click callbacks. onAttach runs before setupDialog, so
        // context is set by the time the layout is inflated.
        this.context = context;
    }


    /**
     * Hides the loader and replaces the RecyclerView adapter. It may be called from setupDialog or
     * from either network callback, and each call builds a fresh adapter over the current
     * refactoresItems.
     */
    public void setAdapter() {
        loader.setVisibility(View.GONE);
        mRecyclerAdapter = new CommunityMapMarkerAdapter(getActivity(), items,refactoresItems, firstLatiLong,new CommunityMapMarkerAdapter.OnIssueItemClickListener() {
            @Override
            public void onIssueClicked(CommunityPost item) {
               dismiss();
               if(!TextUtils.isEmpty(item.getPostId())) {
                   // Only posts with a non-empty id navigate, but the sheet is dismissed in either
                   // case.
                   new Navigator(getActivity(), item, 0, "localmap", null, CardType.OTHER, false, 0L, null, "list").navigate();
               }
            }

            @Override
            public void onInterestClicked(Interest interest) {
                   dismiss();
                    if(!TextUtils.isEmpty(interest.getId())){
                        // Opens the profile of the member whose id is the interest id, with the
                        // follow button shown, then applies the translate/scale transition on the
                        // host activity.
                        Intent intent = UserProfileActivity.IntentBuilder
                                .getBuilder()
                                .setMemberId(interest.getId())
                                .hideFollow(false)
                                .build(context.getApplicationContext());
                        context.startActivity(intent);
                        ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);

                    }
                }

            @Override
            public void onMapDirectionClicked(Double latiTude, Double longitude) {
                dismiss();
                // Passes the coordinates as the destination to whichever app handles a maps
                // directions URI.
                Intent navigate = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr="+ latiTude + "," + longitude));
                startActivity(navigate);
            }

            @Override
            public void onMessageUser(String interest, String memberId) {
                // The interest and member id arguments are not passed on, and the sheet stays
                // open.
                Intent templateActivityIntent = new Intent(context, TemplatesActivity.class);
                startActivity(templateActivityIntent);
            }
        });
        recyclerMapBottomSheet.setAdapter(mRecyclerAdapter);

    }


    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Swiping the sheet fully down dismisses the dialog rather than leaving it hidden but
            // still open.
            if (newState == BottomSheetBehavior.STATE_HIDDEN){
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        rootView = View.inflate(context, R.layout.newsmapmarkersheetbottomlayout, null);
        dialog.setContentView(rootView);

        loader = (ProgressBar) rootView.findViewById(R.id.child_progressbar);
        recyclerMapBottomSheet = (RecyclerView) rootView.findViewById(R.id.recyclerMarkerBottom);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerMapBottomSheet.setLayoutManager(manager);
        recyclerMapBottomSheet.setItemAnimator(new DefaultItemAnimator());

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) rootView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // The 500 px peek height and the hide callback apply only when there is more than one
        // item. A single item opens at the sheet's default height and is not dismissed through
        // this callback.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            //set callback for bottom sheet behavior
            if(items != null && items.size() > 1) {
                ((BottomSheetBehavior) behavior).setPeekHeight(500);
                ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
                rootView.requestLayout();
            }


        }
        // Example: items [MapPost p1, Interest i1, MapPost p2] give mapPosts [p1, p2] and
        // refactoresItems [i1]. Items of any other type are left out of both lists.
        List<MapPost> mapPosts = new ArrayList<>();
        if(items != null && items.size() > 0) {
            for (Object item : items) {
                if (item instanceof MapPost) {
                    mapPosts.add((MapPost) item);
                } else if (item instanceof Interest) {
                    refactoresItems.add(item);
                }
            }
        }
        // With no posts or no connection, the sheet shows only the Interest entries right away.
        if (mapPosts.size() > 0 && Util.isConnectedToNetwork(getActivity())) {
            fetchQuestionData(mapPosts);
        } else {
            setAdapter();
        }

    }

    private void fetchQuestionData(List<MapPost> items) {
        try {
            // Joins non-empty post ids with commas and skips null posts; e.g. ids "11", "" and
            // "12" give "11,12".
            String wlist = "";
            if (items != null && items.size() > 0) {
                for (MapPost item : items) {
                    if (item != null && !TextUtils.isEmpty(item.getPostId())) {
                        if (TextUtils.isEmpty(wlist)) {
                            wlist = item.getPostId();
                        } else {
                            wlist = wlist + "," + item.getPostId();
                        }
                    }
                }
                if (Util.isConnectedToNetwork(context)) {
                    String url = "https://api.service.example/pvrest-2/restapi/" + "vposts/latest/batch/0?whitelist=" + wlist + "&userid=" + AppContext.getUserId_2() + "&" + Util.getDefaultParamsOld();
                    ResponseHandler responseHandler = new ResponseHandler(context);
                    responseHandler.setClazz(PostResponse.class);
                    responseHandler.setListener(this);
                    // request id checked again in onResponse
                    responseHandler.setType(15);
                    responseHandler.setFindStats(true);
                    loader.setVisibility(View.VISIBLE);
                    responseHandler.makeRequest(url);
                }
            }
        } catch (Exception e){
            // Any exception while building or sending the request is only logged, and setAdapter
            // is not called on this path.
            Timber.e("Exception fetching the data " + e);
        }
    }


    @Override
    public void onErrorResponse(VolleyError error, int requestId) {
        // The error can arrive after the sheet is gone, so it returns when no activity is
        // attached. Otherwise it still shows the Interest entries, whatever the request id.
        if (getActivity() == null)
            return;
        Toast.makeText(getActivity(), "Error fetching the data", Toast.LENGTH_SHORT).show();
        setAdapter();
    }

    @Override
    public void onResponse(Object data, int requestId) {
        // The response may arrive after dismissal, so it is ignored unless the fragment is still
        // added.
        if (getActivity() == null || ! isAdded())
            return;
        if (requestId == 15) {
            loader.setVisibility(View.GONE);
            List<CommunityPost> posts = ((PostResponse) data).getPosts();
            // Both branches rebuild the adapter. An empty or missing post list only adds a toast,
            // so Interest entries still appear.
            if (posts != null && posts.size() > 0) {
                refactoresItems.addAll(posts);
                setAdapter();
            }  else {
                Toast.makeText(context, "No data for the issue", Toast.LENGTH_SHORT).show();
                setAdapter();
            }
        }
    }
}
