/*
 * Binds a caller-owned list of conversations to rows of the messages item layout. Each bind fills
 * or clears the name and picture, hides the detail and time views, and sets a click handler that
 * logs an analytics event with the page name and conversation id before handing the conversation
 * to the OnItemClickListener. The listener can be set at any time, because the click handler reads
 * it when the tap happens, not when the row is bound.
 */
package com.miberen.local.video.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.databinding.MessagesItemBinding;
import com.miberen.local.video.messages.ConversationsModel;
import com.miberen.local.video.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The member's message conversations on the notifications tab: one row per conversation with the
 * other party's picture and name. A tap goes to the OnItemClickListener, which opens the
 * conversation.
 */
public class ConversationInfoAdapter extends RecyclerView.Adapter<ConversationInfoAdapter.ConversationViewHolder> {

    /**
     * Told which conversation was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ConversationsModel conversationsModel);
    }

    private final Activity activity;
    /**
     * The caller's list itself is kept, not a copy; if the caller changes it, the adapter must be
     * told through a notify call or the rows fall out of step.
     */
    private final List<ConversationsModel> conversations;
    private final String pageName;
    /**
     * One shared ImageLoader instance serves every row.
     */
    private final ImageLoader imageLoader = ImageLoader.getInstance();
    private OnItemClickListener onItemClickListener;

    public ConversationInfoAdapter(Activity activity, List<ConversationsModel> conversations, String pageName) {
        this.activity = activity;
        this.conversations = conversations;
        this.pageName = pageName;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessagesItemBinding binding = MessagesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConversationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {
        // A null entry in the list still gets a row: the name is blank, the picture is cleared,
        // and a tap hands null to the listener.
        final ConversationsModel conversation = conversations.get(position);
        Who who = conversation != null ? conversation.getWho() : null;
        MessagesItemBinding binding = holder.binding;
        // Setting "" instead of skipping the call keeps a recycled row from showing the previous
        // conversation's name.
        binding.authorName.setText(who != null && !TextUtils.isEmpty(who.getName()) ? who.getName() : "");
        if (who != null && !TextUtils.isEmpty(who.getImageUrl())) {
            imageLoader.displayImage(who.getImageUrl(), binding.authorImageview,
                    Utils.getDisplayImageOptionsCommunityProfile());
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous conversation's
            // picture while no URL is available.
            binding.authorImageview.setImageDrawable(null);
        }
        // This layout's detail and time views are always hidden in this list, only the picture and
        // name show.
        binding.txtConversationDetail.setVisibility(View.GONE);
        binding.txtTime.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The event always carries page_name; conversation_id is added only when the row
                // has a conversation.
                bundle.putString("page_name", pageName);
                if (conversation != null) {
                    bundle.putString("conversation_id", conversation.getId());
                }
                // The event is logged on every tap, even when no listener is set, so analytics
                // counts a tap that opens nothing.
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("conversation_click"), bundle);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(conversation);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return conversations == null ? 0 : conversations.size();
    }

    static class ConversationViewHolder extends RecyclerView.ViewHolder {

        final MessagesItemBinding binding;

        ConversationViewHolder(MessagesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
