/*
 * Shows a conversation's messages in a RecyclerView, with messages by the signed-in member on the
 * right-hand layout and all others on the left. getItemViewType compares each author id, ignoring
 * case, with AppContext.getMemberId(). onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes the Message to a MessagesAdapterView, which fills in the text, the
 * author avatar and a 12-hour time. The adapter keeps a reference to the caller's list rather than
 * a copy, so edits to that list appear after the caller notifies the adapter.
 */
package com.miberen.local.video.messages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class MessagesDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for messages written by the signed-in member; they get the right-aligned layout.
     */
    private static final int WHO_MESSAGE_VIEW = 0;
    /**
     * View type for messages from anyone else; they get the left-aligned layout.
     */
    private static final int YOU_MESSAGE_VIEW = 1;
    private List<Message> items;
    private Activity activity;
    /**
     * Theme style picked once in the constructor: a night-mode value of 0 selects AppMainTheme,
     * and any other value selects AppMainThemeNight.
     */
    private int resourceId;
    private ImageLoader imageLoader;

    public MessagesDetailAdapter(Activity activity, List<Message> list) {
        this.items = list;
        this.activity = activity;
        imageLoader = ImageLoader.getInstance();
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            this.resourceId = R.style.AppMainTheme;
        } else {
            this.resourceId = R.style.AppMainThemeNight;
        }
    }

    /**
     * Parses dateText with the Joda pattern and reads it as UTC wall time, so the result does not
     * shift with the device time zone. Text that does not match the pattern makes Joda throw
     * IllegalArgumentException.
     */
    public static DateTime toDate(String dateText, String pattern) {
        return DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.UTC).parseDateTime(dateText).withZone(DateTimeZone.UTC);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 when the message, its author or the author id is missing; onCreateViewHolder
        // maps -1 to the left layout. Because of the case-insensitive match, "AB12" and "ab12"
        // count as the same member.
        if (this.items != null && this.items.size() > 0 && this.items.get(position) != null && this.items.get(position).getWho() != null && !TextUtils.isEmpty(this.items.get(position).getWho().getId())) {
            if (AppContext.getMemberId().equalsIgnoreCase(this.items.get(position).getWho().getId())) {
                return WHO_MESSAGE_VIEW;
            } else {
                return YOU_MESSAGE_VIEW;
            }
        } else {
            return -1;
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both view types build the same holder class and differ only in layout, so both layouts
        // must contain the ids txtMsgFrom, txtTime and imgAuthor.
        if (viewType == WHO_MESSAGE_VIEW) {
            View view = LayoutInflater.from(activity).inflate(R.layout.conversation_item_right, null, false);
            return new MessagesAdapterView(view);
        }
        if (viewType == YOU_MESSAGE_VIEW) {
            View view = LayoutInflater.from(activity).inflate(R.layout.conversation_item_left, null, false);
            return new MessagesAdapterView(view);
        }
        // Any other type, including -1 for a message with no author id, falls back to the left
        // layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.conversation_item_left, null, false);
        return new MessagesAdapterView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder is a MessagesAdapterView, so this check passes
        // for holders from this adapter.
        if (holder instanceof MessagesAdapterView) {
            ((MessagesAdapterView) holder).setMessagesData(items.get(position));
        }
    }

    /**
     * Holds the three views of one message row and fills them from a Message on each bind.
     */
    public class MessagesAdapterView extends RecyclerView.ViewHolder {
        public TextView txtTime;
        public TextView txtMessage;
        public NewCircularImageView imgAuthorImageView;
        Message localMessageObject;

        public MessagesAdapterView(View v) {
            super(v);
            txtMessage = v.findViewById(R.id.txtMsgFrom);
            txtTime = v.findViewById(R.id.txtTime);
            imgAuthorImageView = v.findViewById(R.id.imgAuthor);
            txtTime = v.findViewById(R.id.txtTime);

        }

        /**
         * A null message leaves the row's views exactly as the previous bind set them.
         */
        public void setMessagesData(Message messageObject) {
            if (messageObject == null) {
                return;
            }
            // Text and avatar are set only when both the message text and its author exist; if
            // not, those views keep their earlier content.
            if (!TextUtils.isEmpty(messageObject.getMessage()) && messageObject.getWho() != null) {
                txtMessage.setText(messageObject.getMessage());
                // The avatar loads only when the author has a non-empty image URL and uses the
                // community-profile display options.
                if (!TextUtils.isEmpty(messageObject.getWho().getImageUrl())) {
                    imageLoader.displayImage(messageObject.getWho().getImageUrl(), imgAuthorImageView, Utils.getDisplayImageOptionsCommunityProfile());
                }

            }
            // An empty or null updatedTs hides the time with GONE, so the row leaves no blank
            // space for it.
            if ((!TextUtils.isEmpty(messageObject.getUpdatedTs()))) {

                txtTime.setVisibility(View.VISIBLE);
                // Text in the form yyyy-MM-dd HH:mm:ss is read as UTC and turned into epoch
                // milliseconds for Util.gettimein12hf. Text in any other form makes toDate throw,
                // and nothing here catches it.
                long currentTimeNew = toDate(messageObject.getUpdatedTs(), "yyyy-MM-dd HH:mm:ss").toDate().getTime();
                // The "%s" format returns the formatted time string unchanged.
                txtTime.setText(String.format("%s", Util.gettimein12hf(currentTimeNew)));
            } else {
                txtTime.setVisibility(View.GONE);
            }

        }
    }
}
