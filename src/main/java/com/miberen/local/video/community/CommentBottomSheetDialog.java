/*
 * Builds a bottom-sheet menu of actions for one comment (answer) and carries out the chosen one.
 * The second constructor supplies the activity, answer, listener, feed position and post owner id.
 * setupDialog then picks the rows from whether the current member wrote the answer or owns the
 * post, and picks theme-matched icons from the night-mode setting. A tapped row is matched by its
 * text: delete posts to the toggle endpoint through requsetToNetWork, report opens
 * ReportArticalDialog, and edit hands the feed position back to the listener. Pocket saves go
 * through getAllPreferences, whose DetailResponse reply returns to onResponse to be stored
 * locally.
 */
package com.miberen.local.video.community;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.community.model.Comment;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetAdapter;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetItemModel;
import com.miberen.local.video.other.NewsDetailActivity;
import com.miberen.local.video.other.NewsDetailFragment;
import com.miberen.local.video.other.ReportArticalDialog;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.volleyrequest.DetailResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the DetailResponse handler, so replies to requests started in
 * getAllPreferences arrive in onResponse and onErrorResponse.
 */
public class CommentBottomSheetDialog extends BottomSheetDialogFragment implements DetailResponse.HandlerListener {
    private OnNewsItemClickListener newsItemClickListener;
    private String pageType;
    private String newsTypeId;
    /**
     * Index of the answer in the caller's list, passed to hidePost and onItemClicked; it is not
     * the ListView row index seen in the click handler.
     */
    private int position = 0;
    private boolean isHideImage;
    private Activity activity;
    private NewsDetailFragment newsDetailFragment;
    private boolean isSaved;
    private DetailedDBProvider detailedDBProvider;
    /**
     * Supplies the answer id, post id and author used by every action in the sheet.
     */
    private Comment answer;
    /**
     * Compared case-insensitively with the current member id to offer delete on answers the member
     * did not write; an empty or null value never matches.
     */
    private String postOwnerId;

    /**
     * Leaves activity and answer null, so setupDialog returns before inflating anything and the
     * sheet has no rows.
     */
    public CommentBottomSheetDialog() {
    }

    /**
     * Sends the given string (a full post URL in updateSaveToPocketStatus) through DetailResponse,
     * asking for a CommunityPost; requestType tags the request, and onResponse treats type 2 as a
     * post to store.
     */
    private void getAllPreferences(final String userId, int requestType) {
        DetailResponse detailResponse = new DetailResponse();
        detailResponse.setHandlerListener(this);
        detailResponse.setaClass(CommunityPost.class);
        detailResponse.setType(requestType);
        detailResponse.makeServerRequest(userId);
    }


    /**
     * POSTs the JSON built by the delete row (answer, post and user ids) to the toggle endpoint,
     * with the API key appended to the URL.
     */
    private void requsetToNetWork(JSONObject jsonObject) {
        String url = "https://api.service.example/pvrest-2/restapi/answers/toggleanswer";
        url = Util.appendApiKey(url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url,jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Hides the row at position and then drops the listener, so a later
                        // success reply cannot hide a row a second time.
                        if(newsItemClickListener != null) {
                            newsItemClickListener.hidePost(position);
                            newsItemClickListener = null;
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed request the sheet is only closed; the row stays visible.
                dismiss();
            }
        }
        );
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Keeps its inputs in fields rather than fragment arguments; the lint check that fragments
     * need a default constructor is suppressed here.
     */
    @SuppressLint("ValidFragment")
    public CommentBottomSheetDialog(Activity activity, Comment answer, OnNewsItemClickListener newsItemClickListener,
                                    String pageType, int position, String postOwnerId) {
        this.activity = activity;
        // newsTypeId and isHideImage take one of two fixed settings, chosen by whether the host is
        // a NewsDetailActivity.
        if (activity instanceof NewsDetailActivity) {
            this.newsTypeId = "99";
            isHideImage = true;
        }else{
            this.newsTypeId = "95";
            isHideImage = false;
        }
        this.pageType = pageType;
        this.position = position;
        this.newsItemClickListener = newsItemClickListener;
        detailedDBProvider = new DetailedDBProvider();
        this.answer = answer;
        this.postOwnerId = postOwnerId;
    }


    @Override
    public void onErrorResponse(VolleyError error) {

    }


    /**
     * Uses the activity passed to the constructor as the Toast context.
     */
    private void showToast(int resourceId){
        Toast.makeText(activity,resourceId,Toast.LENGTH_SHORT).show();
    }
    /**
     * With true, fetches the post by URL as request type 2 so onResponse can store it, then shows
     * the saved notice. With false, deletes the local copy at once and posts the string "pockets"
     * on the event bus.
     */
    private void updateSaveToPocketStatus(Comment answer,boolean addToPocket){

        if(addToPocket) {
            final String url = "https://api.service.example/pvrest-2/restapi/posts/" + answer.getPostId() + "?"
                    + Util.getDefaultParamsOld();
            getAllPreferences(url, 2);
            Utils.saveToPocket(activity);
        }else{
            detailedDBProvider.deletePocketsData(answer.getPostId());
            Utils.removeFromPOcket(activity);
            BusHandler.getInstance().getBus().post("pockets");
        }
    }

    /**
     * Null replies are ignored. Type 2 is cast to CommunityPost and stored under its own post id.
     */
    @Override
    public void onResponse(Object response, int requestType) {
        if(response != null) {

            if(requestType == 2){
                CommunityPost postsNewsItem = (CommunityPost) response;
                detailedDBProvider.storePocketsData(postsNewsItem.getPostId(), postsNewsItem);

            } else if(requestType == POST_ANSWER){

                if(activity == null){
                    return;
                }

            }
        }
    }

    /**
     * Request-type codes compared against requestType in onResponse.
     */
    private static final int POST_ANSWER = 3;
    private static final int POST_ANSWER_EDIT = 4;
    public void setFragmentInstance(NewsDetailFragment newsDetailFragment){
        this.newsDetailFragment = newsDetailFragment;
    }

    /**
     * Fills the sheet each time the dialog is set up; without an activity from the second
     * constructor nothing is inflated.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if(activity == null){
            return;
        }
        View contentView = View.inflate(activity, R.layout.newscardsheetbottomlayout, null);

        dialog.setContentView(contentView);

        ArrayList<NewsCardBottomSheetItemModel> items = new ArrayList<>();

        // The answer counts as the member's own when its author id equals
        // AppContext.getMemberId(), ignoring case.
        boolean isMyPost = false;
        if(answer.getWho().getId().equalsIgnoreCase(AppContext.getMemberId())){
            isMyPost = true;
        }


        // Row order: an author sees edit then delete; a post owner who did not write the answer
        // sees delete then report; anyone else sees report only. A night-mode value of 0 selects
        // dark icons, and any other value selects light ones.
        if(isMyPost){

            if(CountrySharedPreference.getInstance().getNightMode()==0){
                items.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.edit_post), null,
                        R.drawable.ic_edit_dark));
                items.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null,
                        R.drawable.ic_minus_dark));
            }else {
                items.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.edit_post), null,
                        R.drawable.ic_edit_light));
                items.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null,
                        R.drawable.ic_minus_light));
            }
        }else{

            if(!TextUtils.isEmpty(postOwnerId) && postOwnerId.equalsIgnoreCase(AppContext.getMemberId())){
                if(CountrySharedPreference.getInstance().getNightMode()==0){

                    items.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null,
                            R.drawable.ic_minus_dark));
                }else {
                    items.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null,
                            R.drawable.ic_minus_light
                    ));
                }
            }

            if(CountrySharedPreference.getInstance().getNightMode()==0){
                items.add(new NewsCardBottomSheetItemModel(
                        getResources().getString(R.string.newscardbottomsheetReportArticle), null,
                        R.drawable.ic_report_dark));
            }
            else {
                items.add(new NewsCardBottomSheetItemModel(
                        getResources().getString(R.string.newscardbottomsheetReportArticle), null,
                        R.drawable.ic_report_light));
            }
        }

        // The adapter and the click handler read the same items list, so a tapped row index maps
        // straight to its model.
        NewsCardBottomSheetAdapter chatAdapter = new NewsCardBottomSheetAdapter(activity, items);
        ListView listView = (ListView) contentView.findViewById(R.id.list_items);
        listView.setAdapter(chatAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the tapped row and shadows the field of the same name.
                NewsCardBottomSheetItemModel currentItem = items.get(position);
                String strText = currentItem.getText();
                // Rows are matched by their displayed text against the same string resources,
                // ignoring case, so each label added above must come from one of these resources.
                if(strText.equalsIgnoreCase(
                        getResources().getString(R.string.newscardbottomsheetRemovefromPockets))
                        || strText.equalsIgnoreCase(
                        getResources().getString(R.string.newscardbottomsheetSavetoPockets))){

                    // Toggles the pocket state using the inverse of isSaved.
                    updateSaveToPocketStatus(answer,!isSaved);
                    dismiss();

                } else if(strText.equalsIgnoreCase(
                        getResources().getString(R.string.delete)) ){

                    // If put throws, the request is skipped but the toast and dismiss below still
                    // run. The toast shows as soon as the request is queued, before any reply.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("answerId",answer.getAnswerId());
                        jsonObject.put("postId",answer.getPostId());
                        jsonObject.put("userId", AppContext.getUserId_2());
                        requsetToNetWork(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showToast(R.string.answer_delete_permentally);
                    dismiss();
                } else if(strText.equalsIgnoreCase(
                        getResources().getString(R.string.newscardbottomsheetReportArticle))) {
                    // The report dialog gets the post id and the author's name. It is shown on the
                    // host activity's fragment manager with an empty Bundle as arguments, and then
                    // this sheet closes.
                    DialogFragment newFragment = new ReportArticalDialog(answer.getPostId(),answer.getWho().getName());
                    FragmentManager ft = getActivity().getFragmentManager();
                    Bundle arg = new Bundle();
                    newFragment.setArguments(arg);
                    newFragment.show(ft, "Sample Fragment");
                    dismiss();

                }else if(strText.equalsIgnoreCase(
                        getResources().getString(R.string.edit_post))) {

                    // Passes the outer field position (the answer's place in the feed), not the
                    // tapped row index, with null as the second argument.
                    newsItemClickListener.onItemClicked(CommentBottomSheetDialog.this.position, null);
                    dismiss();

                }
            }
        });
    }
}
