/*
 * Shows the comments of one post in a list, lets the user post a new comment and lets them edit an
 * existing one, sending both through the same upsert request. A new comment is first built locally
 * and inserted at the top of the list. The request is then sent, and a successful reply replaces
 * that top row with the server's copy. Tapping a row stores that comment and its position, and the
 * next send rewrites it in place before asking the server to save it. The author name, id and
 * anonymity chosen through the author dialog are shared by both paths, and the change flag goes
 * back to the caller on exit.
 */
package com.miberen.local.video.community.answer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.Comment;
import com.miberen.local.video.community.model.CommentResponse;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.model.You;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Relies on the list, adapter, recycler view, empty-state label, scroll-to-top button and feed URL
 * fields inherited from DefaultRecyclerViewActivity, and answers its callbacks for URLs, response
 * type, clicks and hiding.
 */
public class CommentsDisplayActivity extends DefaultRecyclerViewActivity {

    /**
     * Logged as the screen name in onResume.
     */
    public static final String PAGE_NAME = "write_comment";
    private CountrySharedPreference countrySharedPreference;
    private UserSharedPref userSharedPref;
    private EditText commentEditText;
    private ImageView authorImageView;

    /**
     * The answer passed in under "post.answer.info". When present, its text pre-fills the box, its
     * author's anonymity becomes the initial choice, and new comments carry its postId and
     * answerId.
     */
    private Comment editAnswerData;

    /**
     * Current author name and id, set by updateUserLabel. anonymous is changed by the author
     * dialog or copied from the passed answer.
     */
    private String name;
    private String profileId;
    private boolean anonymous = false;
    private String postTitle;
    private String postid;
    /**
     * Handed back to the caller unchanged under "post.position.in.list" when back is pressed.
     */
    private String adapterPosition;
    /**
     * Chooses which of the two answerTypeId values is sent and stored on local comments.
     */
    private boolean isResolve;
    /**
     * Becomes true on any non-null server reply, even one without a success message, and is
     * returned as "has.comments.change".
     */
    private boolean hasChanges;
    private LoaderDialog loaderdialog;
    private String newsTypeId;

    /**
     * Edit state from onItemClicked. It holds the same comment object held in masterList and its
     * index, so edits to the object show in that row.
     */
    private Comment editReqCommentResp;
    private int editReqObjectPos;
    private boolean isEditPost = false;

    /**
     * Returns the stored member image URL. It returns "" when anonymous, when no profile is
     * stored, or when the URL is empty.
     */
    String getProfileImage() {
        if (!anonymous) {
            Member profileData = userSharedPref.getMemberProfile();
            if (profileData != null) {
                if (!TextUtils.isEmpty(profileData.getImageUrl())) {

                    return profileData.getImageUrl();
                }
            }
        }

        return "";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // uses it.
        super.onCreate(savedInstanceState);
        // A night-mode value of 0 selects the day theme, and any other value selects the night
        // theme.
        int nightModeFlags = CountrySharedPreference.getInstance().getNightMode();
        if (nightModeFlags == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_comments_disply);
        ButterKnife.bind(this);
        commentEditText = (EditText) findViewById(R.id.commentEditText);
        authorImageView = (ImageView) findViewById(R.id.authorImageView);
        ImageButton closeChatButton = (ImageButton) findViewById(R.id.closeButton);
        ImageView chatSendButton = (ImageView) findViewById(R.id.postComment);
        LinearLayout authorLayout = (LinearLayout) findViewById(R.id.authorLayout);
        // Closing returns RESULT_OK with the change flag. Unlike back, it does not add the list
        // position.
        closeChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK, getIntent());
                getIntent().putExtra("has.comments.change", hasChanges);
                finish();
                overridePendingTransition(R.anim.new_pushdown_in, R.anim.new_pushdown_out);

            }
        });
        chatSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Outside edit mode the text becomes a new comment. In edit mode it replaces the
                // text of the tapped comment.
                if(!isEditPost) {
                    // Blank text is ignored, so no empty comment is added or sent.
                    if (!TextUtils.isEmpty(commentEditText.getText().toString())) {
                        // showComments reads the edit box, so the box is cleared only after it
                        // returns.
                        showComments();
                        commentEditText.setText("");
                    }
                }else{
                    String editPost = commentEditText.getText().toString();
                    if (!TextUtils.isEmpty(editPost)) {
                        // editReqCommentResp is the list's own object, so setComment changes the
                        // row before any server reply, and only that one row is then refreshed.
                        if(editReqCommentResp != null) {
                            editReqCommentResp.setComment(editPost);
                            commentEditText.setText("");
                            mAdapter.notifyItemRangeChanged(editReqObjectPos, 1);
                            reflectEditInServer(editReqCommentResp);

                        }

                    }
                    // Edit mode ends after one send, even if the text was empty and nothing was
                    // changed.
                    isEditPost = false;


                }
            }
        });
        authorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAuthorSelectionDialog();
            }
        });

        boolean isBlocked = Util.checkBlockedStatus(this);
        if (isBlocked) {
            finish();
        }
        TypefaceUtils.setFontRegular(commentEditText, this);

        // These keys match the ones written by IntentBuilder.
        postid = getIntent().getStringExtra("post.question.id");
        postTitle = getIntent().getStringExtra("post.question.title");
        editAnswerData = getIntent().getParcelableExtra("post.answer.info");
        adapterPosition = getIntent().getStringExtra("answer.adapter.position");
        isResolve = getIntent().getBooleanExtra("post.answer.resolve", false);
        newsTypeId = getIntent().getStringExtra("news.type.id");
        // Without a news type id, "95" is used in the upsert URL and on local comments.
        if (TextUtils.isEmpty(newsTypeId)) {
            newsTypeId = "95";
        }
        // The preferences must be assigned before updateUserLabel and getProfileImage run below,
        // because both read userSharedPref.
        countrySharedPreference = CountrySharedPreference.getInstance();
        userSharedPref = UserSharedPref.getInstance();

        // The passed answer's anonymity is copied before updateUserLabel runs, so the label starts
        // with the answer's author choice.
        if (editAnswerData != null) {
            if (!TextUtils.isEmpty(editAnswerData.getComment()))
            {

                editComment(editAnswerData.getComment());}
            if (editAnswerData.getWho() != null) {
                anonymous = editAnswerData.getWho().isAnonymous();
            }
        }


        updateUserLabel();
        // The recycler and adapter are set up before the first feed load, which uses
        // getMainFeedUrl.
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // If the list is still empty at this point, the empty-state label shows the no-comments
        // text.
        if (CollectionUtils.isEmpty(masterList)) {
            if(noPostsData != null){
                noPostsData.setText(getString(R.string.no_comments_found));
            }

        }
    }


    /**
     * Fills the edit box only when there is text, so an empty comment leaves any current text in
     * place.
     */
    private void editComment(String comment) {
        if(!TextUtils.isEmpty(comment)){
        commentEditText.setText(comment);
        }
    }

    /**
     * Builds the upsert body from the edited comment's own post id, answer id, author id, language
     * and anonymity, then hands it to updateEditInList. Nothing is sent when building the JSON
     * fails or the device is offline, but the row already shows the edited text.
     */
    private void reflectEditInServer(Comment comment) {
        JSONObject postObject = new JSONObject();
        try {

            postObject.put("comment", comment.getComment());
            if (comment != null) {
                postObject.put("postId", comment.getPostId());
                postObject.put("answerId", comment.getAnswerId());
            }

            postObject.put("postId", comment.getPostId());
            // answerTypeId comes from this screen's isResolve flag, not from the comment.
            postObject.put("answerTypeId", isResolve ? "98" : "99");
            // Author id and anonymity are taken from the comment's Who, so an edit keeps the
            // comment's original author rather than the current dialog choice.
            postObject.put("userId", comment.getWho().getId());
            postObject.put("languageId", comment.getLanguageId());


            postObject.put("anonymous", comment.getWho().isAnonymous());

            if (!Util.isConnectedToNetwork(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_status), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (JSONException e) {
            Timber.e(e, "jsonobject");
            return;
        }

        try {
            // The loader is fetched lazily and kept in the field, so both response listeners can
            // reach it.
            if (loaderdialog == null) {
                loaderdialog = LoaderDialog.getInstance();
            }
            loaderdialog.isShowing();
            updateEditInList(postObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs a new comment to the upsert endpoint, with the news type as a query parameter and the
     * API key appended. A reply whose message equals "success", ignoring case, has its "answer"
     * object parsed into a Comment, which then replaces the locally inserted row at index 0.
     */
    private void requsetToNetWork(JSONObject postObject) {
        String url = "https://api.service.example/pvrest-2/restapi/answers/upsertanswer?newstypeid=" + newsTypeId;

        url = Util.appendApiKey(url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, postObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The loader is dismissed before any early return, so it is closed
                            // whatever the reply holds.
                            if (loaderdialog != null) {
                                loaderdialog.dismissLoader();
                            }

                            if (response == null) {
                                return;
                            }
                            hasChanges = true;
                            // A missing "message" key throws JSONException, which the catch below
                            // logs, so no toast is shown.
                            String message = response.getString("message");
                            if (TextUtils.isEmpty(message)) {
                                return;
                            }

                            if (message.equalsIgnoreCase("success")) {
                                Gson gson = new Gson();

                                // This local shadows the editAnswerData field, which stays as it
                                // was passed in.
                                Comment editAnswerData = gson.fromJson(response.getJSONObject("answer").toString(), Comment.class);
                                if (editAnswerData == null) {
                                    return;

                                }

                                // The author is rebuilt from the current name, id and anonymity
                                // choice rather than taken from the server reply.
                                Who who = new Who();
                                who.setName(name);
                                who.setId(profileId);
                                if (!anonymous) {
                                    // When not anonymous, the image comes from the stored member
                                    // profile, or is empty when none is stored.
                                    who.setImageUrl(getProfileImage());
                                } else {
                                    who.setAnonymous(true);
                                }
                                editAnswerData.setWho(who);
                                // masterList now holds this same object, so the defaults filled in
                                // below appear when row 0 is next bound.
                                updateItemRV(editAnswerData);
                                // Reactions, an empty You and the question title are filled in
                                // only when the server left them out.
                                if (editAnswerData.getReactions() == null) {
                                    editAnswerData.setReactions(Util.setArticleReactions());
                                }
                                if (editAnswerData.getYou() == null) {
                                    editAnswerData.setYou(new You());
                                }
                                if (TextUtils.isEmpty(editAnswerData.getQuestion())) {
                                    editAnswerData.setQuestion(postTitle);
                                }
                                if (editAnswerData.getWho() != null) {
                                    // An anonymous author's name is replaced by the localized
                                    // anonymous label.
                                    if (editAnswerData.getWho().isAnonymous()) {
                                        editAnswerData.getWho().setName(getResources().getString(R.string.anonymous));
                                    }
                                }
                            } else {
                                // Any other message is shown to the user as a toast.
                                Toast.makeText(CommentsDisplayActivity.this, message, Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On error the loader is closed and the failure is only logged. It is a
                        // timeout, a failed connection, or "Unknown error" when there is no
                        // response, and the response body is logged when there is one.
                        if (loaderdialog != null) {
                            loaderdialog.dismissLoader();
                        }

                        String jsError = null;
                        NetworkResponse response = error.networkResponse;
                        if (response == null) {
                            if (error.getClass().equals(TimeoutError.class)) {
                                jsError = "Request timeout";
                            } else if (error.getClass().equals(NoConnectionError.class)) {
                                jsError = "Failed to connect server";
                            } else {
                                jsError = "Unknown error";
                            }
                        } else {

                            // The body is decoded with the platform default charset.
                            String result = new String(response.data);
                            jsError = "Unknown error";
                            Timber.d("result %s", result);
                        }
                        Timber.d("errormessage %s", jsError);
                        error.printStackTrace();
                    }
                });

        AppContext.getInstance().addToRequestQueueWithNoRetry(request);

    }


    /**
     * Inserts the local comment first, then builds the request body from the box text and sends
     * it. Because updateRecyclerViewData runs before the offline check, the row is added even when
     * nothing is sent.
     */
    private void showComments() {
        JSONObject postObject = new JSONObject();
        try {
            updateRecyclerViewData();
            postObject.put("comment", commentEditText.getText().toString());
            postObject.put("postId", postid);
            if (editAnswerData != null) {
                // A comment on a passed answer carries that answer's id, so the server links it to
                // the answer.
                postObject.put("answerId", editAnswerData.getAnswerId());
            }
            postObject.put("answerTypeId", isResolve ? "98" : "99");
            postObject.put("userId", AppContext.getUserId_2());
            postObject.put("languageId", countrySharedPreference.getLanguageId());
            // The flag is true when name is empty or equals the anonymous label. For example, a
            // name of "Abc" gives false and a null name gives true.
            postObject.put("anonymous", !TextUtils.isEmpty(name) ? name.equals(getString(R.string.anonymous)) : true);

            if (!Util.isConnectedToNetwork(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_status), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (JSONException e) {
            Timber.e(e, "jsonobject");
            return;
        }
        try {
            if (loaderdialog == null) {
                loaderdialog = LoaderDialog.getInstance();
            }
            loaderdialog.isShowing();
            requsetToNetWork(postObject);
        } catch (Exception e) {
        }
    }


    /**
     * Sends an edited comment to the same upsert endpoint. On a success reply, it gives the parsed
     * answer the author of the locally held comment plus default reactions, You and question, then
     * puts it at the stored edit position.
     */
    private void updateEditInList(JSONObject postObject) {

        String url = "https://api.service.example/pvrest-2/restapi/answers/upsertanswer?newstypeid=" + newsTypeId;
        // logged before the api key is appended
        Log.e("URl upsert ", url);
        url = Util.appendApiKey(url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, postObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            if (response == null) {
                                return;
                            }
                            hasChanges = true;
                            String message = response.getString("message");
                            if (TextUtils.isEmpty(message)) {
                                return;
                            }

                            if (message.equalsIgnoreCase("success")) {
                                Gson gson = new Gson();

                                Comment dataResponse = gson.fromJson(response.getJSONObject("answer").toString(), Comment.class);
                                if (dataResponse == null) {
                                    return;

                                }
                                // Only when an edit target is stored is the server copy given the
                                // local author and defaults. Otherwise it goes into the list as
                                // parsed.
                                if (editReqCommentResp != null) {

                                    Who who = editReqCommentResp.getWho();

                                    who.setName(who.getName());

                                    if (!who.isAnonymous()) {
                                        who.setImageUrl(who.getImageUrl());
                                    } else {
                                        who.setAnonymous(true);
                                    }

                                    dataResponse.setWho(who);
                                    if (dataResponse.getReactions() == null) {
                                        dataResponse.setReactions(Util.setArticleReactions());
                                    }
                                    if (dataResponse.getYou() == null) {
                                        dataResponse.setYou(new You());
                                    }
                                    if (TextUtils.isEmpty(dataResponse.getQuestion())) {
                                        dataResponse.setQuestion(postTitle);
                                    }
                                    if (dataResponse.getWho() != null) {
                                        if (dataResponse.getWho().isAnonymous()) {
                                            // As on the new-comment path, anonymous authors are
                                            // shown under the localized anonymous label.
                                            dataResponse.getWho().setName(getResources().getString(R.string.anonymous));
                                        }
                                    }
                                }

                                updateEditIteminRV(dataResponse);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Failures are classified the same way as for new comments and are only
                        // logged.
                        String jsError = null;
                        NetworkResponse response = error.networkResponse;
                        if (response == null) {
                            if (error.getClass().equals(TimeoutError.class)) {
                                jsError = "Request timeout";
                            } else if (error.getClass().equals(NoConnectionError.class)) {
                                jsError = "Failed to connect server";
                            } else {
                                jsError = "Unknown error";
                            }
                        } else {

                            String result = new String(response.data);
                            jsError = "Unknown error";
                            Timber.d("result %s", result);
                        }
                        Timber.d("errormessage %s", jsError);
                        error.printStackTrace();
                    }
                });

        AppContext.getInstance().addToRequestQueueWithNoRetry(request);

    }

    /**
     * Replaces the entry at editReqObjectPos with the server copy and notifies that row with it as
     * payload. The stored index must still point at the edited comment, so removals between the
     * tap and the reply shift which row is replaced.
     */
    private void updateEditIteminRV(Comment editReqCommentResp) {
        if(editReqCommentResp ==null){
            return;
        }
        if(mAdapter == null){
            mAdapter  = getAdapter();
        }
        masterList.set(editReqObjectPos, editReqCommentResp);
        mAdapter.notifyItemChanged(editReqObjectPos, editReqCommentResp);
    }

    /**
     * Puts the server copy at index 0, where updateRecyclerView inserted the local comment.
     * Nothing happens when the list is empty.
     */
    private void updateItemRV(Comment comment) {
        if(comment ==null){
            return;
        }
        if(mAdapter == null){
            mAdapter  = getAdapter();
        }
        if(masterList != null &&!CollectionUtils.isEmpty(masterList)) {
            masterList.set(0, comment);
            mAdapter.notifyItemChanged(0, comment);
        }
    }


    /**
     * Inserts the comment at the top, hides the empty-state label, scrolls to the top, and hides
     * the scroll-to-top button while resetting its text.
     */
    private void updateRecyclerView(Comment comment) {
        if (comment == null) {
            return;
        }
        if(mAdapter == null){
            mAdapter  = getAdapter();
        }
        if (noPostsData != null) {
            noPostsData.setVisibility(View.GONE);
        }
        masterList.add(0, comment);
        mAdapter.notifyItemRangeInserted(0, 1);
        mRecyclerView.scrollToPosition(0);

        if (scrolltotop.getVisibility() == View.VISIBLE) {
            scrolltotop.setVisibility(View.GONE);
               scrolltotop.setText(getText(R.string.move_to_top));
        }
    }

    /**
     * Builds the local comment shown before the server replies, using the current author, the box
     * text, the current time, the post title and the news type.
     */
    private void updateRecyclerViewData() {
        Comment comment = new Comment();
        Who who = new Who();
        who.setName(name);
        who.setId(profileId);
        comment.setYou(new You());
        // When replying to a passed answer, its post and answer ids are used. Otherwise only the
        // post id from the intent is set.
        if (editAnswerData != null) {
            comment.setPostId(editAnswerData.getPostId());
            comment.setAnswerId(editAnswerData.getAnswerId());
        } else {
            comment.setPostId(postid);

        }


        // With an empty name, Who gets no image URL and keeps its default anonymity.
        if (!TextUtils.isEmpty(name)) {
            who.setImageUrl(name.equals(getResources().getString(R.string.anonymous)) ? "" : getProfileImage());
            who.setAnonymous(name.equals(getString(R.string.anonymous)));
        }
        comment.setWho(who);
        comment.setComment(commentEditText.getText().toString());
        comment.setPublishedDate(Utils.getCurrentTime());
        comment.setQuestion(postTitle);
        comment.setNewsTypeId(newsTypeId);
        // parseInt turns "98" or "99" into the int 98 or 99.
        comment.setAnswerTypeId(Integer.parseInt(isResolve ? "98" : "99"));
        updateRecyclerView(comment);

    }


    @Override
    public String getMainFeedUrl(String lastUpdatedAt) {
        // The query parameters are rebuilt on each call, so the member id never repeats. The URL
        // is also stored in mainFeedUrl, which getPullToRequestUrl depends on.
        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.service.example/pvrest-2/restapi/answers/latest/post/" + postid + "/batch/";

        return Util.buildUrl(mainFeedUrl, lastUpdatedAt, mainFeedQParams);

    }


    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }


    @Override
    public String getPullToRequestUrl(String lastUpdatedAt, String adjacency) {
        // No pull URL is returned until getMainFeedUrl has stored a feed URL. After that, the same
        // URL is built with adjacency instead of lastUpdatedAt.
        if (TextUtils.isEmpty(mainFeedUrl)) {
            return null;
        }
        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.service.example/pvrest-2/restapi/answers/latest/post/" + postid + "/batch/";

        return Util.buildUrl(mainFeedUrl, adjacency, mainFeedQParams);

    }




    /**
     * Positions past the end are ignored. For example, with 3 items a pos of 3 removes nothing. An
     * empty list then gets the no-comments text.
     */
    public void removeDataFromAdapter(int pos) {
        if (!CollectionUtils.isEmpty(masterList) && masterList.size() > pos) {
            masterList.remove(pos);
            mAdapter.notifyItemRemoved(pos);

        }
        if (CollectionUtils.isEmpty(masterList)) {
           if(noPostsData != null){
               noPostsData.setText(getString(R.string.no_comments_found));
           }


        }

    }


    @Override
    public void onBackPressed() {
        // Returns the adapter position and the change flag on the launching intent, so the caller
        // can update its own row.
        getIntent().putExtra("post.position.in.list", adapterPosition);
        getIntent().putExtra("has.comments.change", hasChanges);
        setResult(Activity.RESULT_OK, getIntent());
        finish();
        overridePendingTransition(R.anim.new_pushdown_in, R.anim.new_pushdown_out);
        super.onBackPressed();
    }

    /**
     * Offers the anonymous entry at index 0 and the stored profile at index 1. Nothing is shown
     * when no profile is stored, and a profile with no name is listed as "".
     */
    void showAuthorSelectionDialog() {
        Member profile = userSharedPref.getMemberProfile();

        if (profile == null) {
            return;
        }

        final List<Member> usersList = new ArrayList<>();

        usersList.add(new Member(getString(R.string.anonymous), null));

        usersList.add(new Member(!TextUtils.isEmpty(profile.getName()) ? profile.getName() : "", profile.getImageUrl()));
        AlertDialog.Builder alert = null;
        alert = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        final AlertDialog alertDialog;

        alert.setTitle(R.string.post_as);
        ArrayAdapter<Member> adapter = new ArrayAdapter<Member>(this,
                R.layout.row_setting_spinner,
                R.id.row_common_spinner_tv_name,
                usersList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every row is inflated fresh, and convertView is not reused.
                View row = (View) LayoutInflater.from(CommentsDisplayActivity.this).inflate(R.layout.user_selection_item,
                        parent, false);
                Member member = getItem(position);
                ImageView imageView = (ImageView) row.findViewById(R.id.image);

                // Row 0 always shows the built-in anonymous image. Other rows load the member's
                // image URL.
                if (position == 0) {
                    imageView.setImageResource(R.drawable.img_anonymous_profile_small);
                } else {
                    ImageLoader.getInstance().displayImage(member.getImageUrl(), imageView, Utils.getDisplayImageOptionsCommunityProfile());
                }

                ((TextView) row.findViewById(R.id.title)).setText(member.getName());
                return row;
            }

        };


        alert.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Index 0 means anonymous and index 1 means the profile. updateUserLabel then
                // refreshes the name, id and avatar.
                anonymous = (which == 0);
                dialog.dismiss();
                updateUserLabel();

            }
        });
        alertDialog = alert.create();
        // The title view is looked up once the dialog is shown, and the null check covers layouts
        // without one.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                TextView dialogTitleView = (TextView) alertDialog.findViewById(android.R.id.title);
                if (dialogTitleView != null) {
                    dialogTitleView.setTextSize(14);
                    TypefaceUtils.setFontRegular(dialogTitleView, CommentsDisplayActivity.this);
                }
            }
        });

        // The dialog is skipped when the activity is finishing, since it has no live window to
        // attach to.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }



    /**
     * Any click action enters edit mode. The clicked comment's text is copied into the box, and
     * its object and index are kept for the send button.
     */
    @Override
    public void onItemClicked(int pos, String action) {

        if (!CollectionUtils.isEmpty(masterList)) {
            // On an empty list the click is ignored, and edit mode stays as it was.
            Comment comment= (Comment) masterList.get(pos);
            editReqCommentResp = comment;
            editReqObjectPos = pos;
            commentEditText.setText(comment.getComment());
            isEditPost = true;

        }

    }

    @Override
    public void hidePost(int pos) {
        // Removes the row, then refreshes the whole adapter.
        removeDataFromAdapter(pos);
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public Class getResponseType() {
        return CommentResponse.class;
    }

    @Override
    public void noPostsAvailable() {
        if(noPostsData != null){
            noPostsData.setText(getString(R.string.no_comments_found));
        }
    }

    @Override
    public int getNoPostText() {
        return R.string.no_comments_found;
    }

    @NonNull
    @Override
    public String getCardType() {
        return "comment";
    }


    /**
     * This sets the label and avatar from the current anonymity choice. The first letter is
     * upper-cased, so "abc" becomes "Abc". Choosing anonymous keeps the last profileId. With no
     * stored profile, profileId is the id that showComments sends the comment with.
     */
    private void updateUserLabel() {
        if (!anonymous) {
            Member profile = userSharedPref.getMemberProfile();
            if (profile == null) {
                // With no stored profile, a non-anonymous choice still shows the anonymous label.
                // showComments then sends anonymous as true, because the name equals that label.
                name = getString(R.string.anonymous);
                profileId = AppContext.getUserId_2();
                authorImageView.setImageResource(R.drawable.default_profile_image);
            } else {
                name = profile.getName();
                profileId = profile.getId();
                if (!TextUtils.isEmpty(name))
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                ImageLoader.getInstance().displayImage(profile.getImageUrl(), authorImageView, Utils.getDisplayImageOptionsCommunityProfile());
            }
        } else {
            name = getString(R.string.anonymous);
            authorImageView.setImageResource(R.drawable.img_anonymous_profile_small);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }


    /**
     * Builder class for launching {@link CommentsDisplayActivity}
     */
    public static class IntentBuilder {
        /**
         * Collects the extras copied into the intent by build.
         */
        private Bundle mExtras;

        /**
         * The constructor is private, so builders are created through getBuilder.
         */
        private IntentBuilder() {
            mExtras = new Bundle();
        }

        public static CommentsDisplayActivity.IntentBuilder getBuilder() {
            return new CommentsDisplayActivity.IntentBuilder();
        }

        /**
         * Takes image captured from Camera
         *
         * @param imagePath imagePath
         * @return IntentBuilder
         */
        public CommentsDisplayActivity.IntentBuilder setCameraImageData(String imagePath, String questionId) {
            mExtras.putString("post.answer.camera.data", imagePath);
            mExtras.putString("post.question.id", questionId);
            return this;
        }

        /**
         * Takes image selected from Gallery
         *
         * @param galleryImagePath  gallery-imagePath
         * @param questionId questionId
         * @return IntentBuilder
         */
        public CommentsDisplayActivity.IntentBuilder setGalleryImageData(String galleryImagePath, String questionId) {
            mExtras.putString("post.answer.gallery.data", galleryImagePath);
            mExtras.putString("post.question.id", questionId);
            return this;
        }

        /**
         * Takes question-id to post answer on
         *
         * @param questionId question-id
         * @return IntentBuilder
         */
        public CommentsDisplayActivity.IntentBuilder setQuestionId(String questionId) {
            mExtras.putString("post.question.id", questionId);
            return this;
        }

        public CommentsDisplayActivity.IntentBuilder setNewsTypeId(String newsTypeId) {
            mExtras.putString("news.type.id", newsTypeId);
            return this;
        }

        /**
         * @param hideImageOption boolean
         * @return IntentBuilder
         */
        public CommentsDisplayActivity.IntentBuilder hideImageOption(boolean hideImageOption) {
            mExtras.putBoolean("post.question.hide.image", hideImageOption);
            return this;
        }

        public CommentsDisplayActivity.IntentBuilder setQuestionInfo(CommunityPost post) {
            mExtras.putParcelable("post.question.info", post);
            return this;
        }

        /**
         * Takes title of the question to post answer on
         *
         * @param questionTitle question-title
         * @return IntentBuilder
         */
        public CommentsDisplayActivity.IntentBuilder setQuestionTitle(String questionTitle) {
            mExtras.putString("post.question.title", questionTitle);
            return this;
        }

        /**
         * Sets the two extras read in onCreate as editAnswerData and adapterPosition. The position
         * is returned to the caller on back.
         */
        public CommentsDisplayActivity.IntentBuilder setAnswerInfo(Comment comment, String position) {
            mExtras.putParcelable("post.answer.info", comment);
            mExtras.putString("answer.adapter.position", position);
            return this;
        }

        public CommentsDisplayActivity.IntentBuilder setResolve(boolean isResolve) {
            // Read in onCreate as isResolve, which chooses the answerTypeId sent with each
            // comment.
            mExtras.putBoolean("post.answer.resolve", isResolve);
            return this;
        }

        public CommentsDisplayActivity.IntentBuilder setRedirectScreen(String redirectScreenName) {
            mExtras.putString("redirect.to.screen", redirectScreenName);
            return this;
        }

        public Intent build(Context context) {
            // Each build call creates a new intent that copies all extras gathered so far.
            Intent intent = new Intent(context, CommentsDisplayActivity.class);
            intent.putExtras(mExtras);
            return intent;
        }

    }
}
