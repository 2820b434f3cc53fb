/*
 * Shows one message thread between the signed-in member and another member, and lets the member
 * add to it. onCreate reads the other member's id, name and picture, plus an optional conversation
 * id, from the extras that IntentBuilder writes. It then wires the header, the options menu and
 * the send button, and requests the newest page through loadMessages(true). Gson parses each reply
 * into ConversationResponse, and showPage either replaces the list or puts older messages in
 * front. showPage also stores the conversation id, etag and nextBatchId that the next older
 * request sends. sendMessage posts the typed text, and on success appendSent adds it at the bottom
 * without reloading the thread.
 */
package com.miberen.local.video.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.community.util.BottomSheetDialogForMessage;
import com.miberen.local.video.databinding.ActivityConversationDetailBinding;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One-to-one message thread with another member: the thread (oldest at the top, older pages
 * loaded when scrolled to the top), a box to send a message, and a menu to block the member.
 * Opened from the messages tab (with the conversation id), a card's menu and a profile through
 * {@link IntentBuilder}.
 */
public class ConversationDetailActivity extends LocalizedActivity {

    public static final String PAGE_NAME = "conversation_detail";
    /**
     * Base of both endpoints: the page read adds conversation/batch/ to it and the post adds send.
     */
    private static final String MESSAGES_URL = "https://api.localnews.example/pvrest-2/restapi/messages/";

    private ActivityConversationDetailBinding binding;
    private final List<Message> messages = new ArrayList<>();
    private MessagesDetailAdapter adapter;
    private String whoId;
    private String whoName;
    private String whoImageUrl;
    private String conversationId;
    /**
     * Paging state from the last parsed page. Both values start at "0", which is also what every
     * first-page request sends, and showPage overwrites them with each page.
     */
    private String etag = "0";
    private String nextBatchId = "0";
    /**
     * True while a page read is in flight, so scroll events that keep firing at the top start only
     * one request. The success and error listeners both clear it.
     */
    private boolean loading;

    /**
     * Builds the intent: the other member (id, name, picture) and, when known, the conversation.
     */
    public static class IntentBuilder {
        /**
         * The keys written here are the same strings onCreate reads back. If either side is
         * renamed alone, that extra arrives null, and an empty who.id makes the activity finish at
         * once.
         */
        private final Bundle extras = new Bundle();

        private IntentBuilder() {
        }

        public static IntentBuilder getBuilder() {
            return new IntentBuilder();
        }

        public IntentBuilder setWhoDetails(String id, String name, String imageUrl) {
            extras.putString("who.id", id);
            extras.putString("who.name", name);
            extras.putString("who.image.url", imageUrl);
            return this;
        }

        /**
         * Optional. Without it, the first read and the first send go out without a conversation
         * id, and a non-empty id from the server is stored afterwards.
         */
        public IntentBuilder setConversationId(String conversationId) {
            extras.putString("conversation.id", conversationId);
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, ConversationDetailActivity.class);
            intent.putExtras(extras);
            return intent;
        }
    }

    /**
     * One page of a thread: its id, the messages oldest first, and the cursor of older ones.
     */
    static class ConversationResponse {
        @SerializedName("conversationId")
        String conversationId;
        @SerializedName("etag")
        String etag;
        /**
         * Read by hasMore: empty, "null" in any letter case, or "-1" means there are no older
         * pages.
         */
        @SerializedName("nextBatchId")
        String nextBatchId;
        @SerializedName("messages")
        List<Message> messages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useAppTheme();
        binding = ActivityConversationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        whoId = intent.getStringExtra("who.id");
        whoName = intent.getStringExtra("who.name");
        whoImageUrl = intent.getStringExtra("who.image.url");
        conversationId = intent.getStringExtra("conversation.id");
        // No request can be built without the other member's id, so the screen closes before any
        // view is wired.
        if (TextUtils.isEmpty(whoId)) {
            finish();
            return;
        }

        binding.txtAuthorName.setText(whoName);
        if (!TextUtils.isEmpty(whoImageUrl)) {
            ImageLoader.getInstance().displayImage(whoImageUrl, binding.authorImageview,
                    Utils.getDisplayImageOptionsCommunityProfile());
        }
        binding.btnBackSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.moreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDialogForMessage sheet = new BottomSheetDialogForMessage(
                        ConversationDetailActivity.this, whoId, whoName);
                sheet.show(getSupportFragmentManager(), "message_options");
            }
        });
        binding.imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the last item, which is the newest message because the list
        // runs oldest first, at the bottom, so short threads fill upward from there.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MessagesDetailAdapter(this, messages);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Reaching the top loads the older page.
                if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
                    // loadMessages ignores the call while a read is pending or no older page is
                    // left, so repeated scroll callbacks start no extra requests.
                    loadMessages(false);
                }
            }
        });
        // Both indicators start hidden. showEmptyHint and the send path turn them on when needed.
        binding.tvNoNotifications.setVisibility(View.GONE);
        binding.progressBarBottom.setVisibility(View.GONE);
        loadMessages(true);
    }

    /**
     * For example, nextBatchId "NULL", "-1" or null gives false and stops paging, while "17" gives
     * true.
     */
    private boolean hasMore() {
        return !TextUtils.isEmpty(nextBatchId) && !"null".equalsIgnoreCase(nextBatchId) && !"-1".equals(nextBatchId);
    }

    /**
     * First page (newest messages) or the next older page of the thread with whoId.
     */
    private void loadMessages(final boolean first) {
        // A first-page call skips the cursor check but not the in-flight flag, so it does nothing
        // if any page read is already pending.
        if (loading || (!first && !hasMore())) {
            return;
        }
        if (!Util.isConnectedToNetwork(this)) {
            Util.displayNoNetworkToast(this);
            return;
        }
        // Set only after the network check passes, so an offline attempt leaves the flag clear and
        // a later scroll can try again.
        loading = true;
        binding.childProgressbar.setVisibility(View.VISIBLE);
        List<NameValuePair> params = new ArrayList<>();
        params.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        params.add(Util.getNameValuePair("whoid", whoId));
        if (!TextUtils.isEmpty(conversationId)) {
            params.add(Util.getNameValuePair("conversationid", conversationId));
        }
        // The first page always sends etag "0" and batch "0", even after older pages were read, so
        // it asks for the newest batch again. Older pages send the values the last reply stored.
        params.add(Util.getNameValuePair("etag", first ? "0" : etag));
        params.add(Util.getNameValuePair("pagename", PAGE_NAME));
        String url = Util.appendApiKey(Util.buildUrl(MESSAGES_URL + "conversation/batch/", first ? "0" : nextBatchId, params));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading = false;
                        binding.childProgressbar.setVisibility(View.GONE);
                        ConversationResponse page = null;
                        // A body that Gson cannot map leaves page null, which showPage handles
                        // like an empty reply.
                        try {
                            page = new Gson().fromJson(response.toString(), ConversationResponse.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showPage(page, first);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed older-page read changes nothing on screen. Only a failed first read
                // shows the empty hint, and only while the list is still empty.
                loading = false;
                binding.childProgressbar.setVisibility(View.GONE);
                if (first) {
                    showEmptyHint();
                }
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    private void showPage(ConversationResponse page, boolean first) {
        if (page == null) {
            if (first) {
                showEmptyHint();
            }
            return;
        }
        // A blank id in the page keeps the one already known, so a thread opened without an id
        // takes the server's id from its first page.
        if (!TextUtils.isEmpty(page.conversationId)) {
            conversationId = page.conversationId;
        }
        // Overwritten even when the page leaves them null; a null nextBatchId then fails hasMore
        // and stops paging.
        etag = page.etag;
        nextBatchId = page.nextBatchId;
        // A page with no messages field counts as an empty page, not an error.
        List<Message> received = page.messages != null ? page.messages : new ArrayList<Message>();
        if (first) {
            messages.clear();
            messages.addAll(received);
            adapter.notifyDataSetChanged();
            if (!messages.isEmpty()) {
                // After a full replace, jump to the newest message, which is the last index
                // because the list runs oldest first.
                binding.recyclerView.scrollToPosition(messages.size() - 1);
            }
        } else if (!received.isEmpty()) {
            // Older messages go above the ones on screen.
            messages.addAll(0, received);
            // Inserting at 0 moves every existing position down by received.size(). For example,
            // with 20 shown and 10 older received, the former first message moves to index 10.
            adapter.notifyItemRangeInserted(0, received.size());
        }
        // Checked on the whole list, not the page, so an empty older page never hides messages
        // already shown.
        if (messages.isEmpty()) {
            showEmptyHint();
        } else {
            binding.tvNoNotifications.setVisibility(View.GONE);
        }
    }

    private void showEmptyHint() {
        // Shows only when nothing is listed, so error paths can call it without covering a thread
        // that is already on screen.
        if (messages.isEmpty()) {
            binding.tvNoNotifications.setText(R.string.no_data_found);
            binding.tvNoNotifications.setVisibility(View.VISIBLE);
        }
    }

    private void sendMessage() {
        final String text = binding.messageEditTxt.getText().toString().trim();
        // Input made only of whitespace trims to empty and sends nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!Util.isConnectedToNetwork(this)) {
            Util.displayNoNetworkToast(this);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // The conversation id goes in only once it is known. The first message of a new thread
            // carries only fromId, toId and the text.
            if (!TextUtils.isEmpty(conversationId)) {
                body.put("conversationId", conversationId);
            }
            body.put("fromId", AppContext.getMemberId());
            body.put("toId", whoId);
            body.put("message", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The send button stays disabled until either listener runs, so repeated taps cannot post
        // the same text again while waiting.
        binding.imgSend.setEnabled(false);
        binding.progressBarBottom.setVisibility(View.VISIBLE);
        String url = Util.appendApiKey(MESSAGES_URL + "send?" + Util.getDefaultParamsOld());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.imgSend.setEnabled(true);
                        binding.progressBarBottom.setVisibility(View.GONE);
                        // The box is cleared only on success. On failure the text stays there for
                        // another try.
                        binding.messageEditTxt.setText("");
                        // optString with a null fallback gives null when the key is missing, which
                        // leaves the current id in place.
                        String id = response != null ? response.optString("conversationId", null) : null;
                        if (!TextUtils.isEmpty(id)) {
                            conversationId = id;
                        }
                        // text was captured and trimmed before the request, so the echo matches
                        // what was posted even if the box changed in the meantime.
                        appendSent(text);
                        hideKeyboard();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.imgSend.setEnabled(true);
                binding.progressBarBottom.setVisibility(View.GONE);
                Toast.makeText(ConversationDetailActivity.this, R.string.details_notsubmit, Toast.LENGTH_SHORT).show();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /**
     * Shows the sent message at the bottom as the signed-in member's, stamped now (UTC, the
     * format the adapter reads).
     */
    private void appendSent(String text) {
        // Builds a JSON object with the field names Message reads and maps it through Gson. The
        // adapter then reads the local echo like any fetched message.
        JSONObject json = new JSONObject();
        try {
            JSONObject who = new JSONObject();
            who.put("id", AppContext.getMemberId());
            Member me = UserSharedPref.getInstance().getMemberProfile();
            // Without a stored profile the echo carries only the member id, with no name or
            // picture.
            if (me != null) {
                who.put("name", me.getName());
                who.put("imageUrl", me.getImageUrl());
            }
            json.put("who", who);
            json.put("message", text);
            // Formatted in UTC with a fixed English locale, so the text follows the pattern
            // Message describes whatever the device settings are.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            json.put("updatedTs", format.format(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        messages.add(new Gson().fromJson(json.toString(), Message.class));
        // Only the new last row is inserted and the thread is not reloaded, so etag and
        // nextBatchId keep the values the last read left.
        adapter.notifyItemInserted(messages.size() - 1);
        binding.recyclerView.scrollToPosition(messages.size() - 1);
        binding.tvNoNotifications.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        // Hiding the keyboard needs a focused view's window token. With no focused view the step
        // is skipped.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // The other member's id goes with the screen-view event as dim1.
        bundle.putString("dim1", whoId);
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom exit animation is used only on devices without a notch.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }
}
