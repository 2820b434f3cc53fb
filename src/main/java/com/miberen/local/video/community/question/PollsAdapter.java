/*
 * Displays an editable list of poll options in a RecyclerView, plus a row for adding an option,
 * and reports add and remove taps to its owner through Callback. Each element is read as a
 * PollItem whose type string picks the row: "1" and "2" become option rows, "3" the add row, and
 * anything else a blank row. getItemViewType and onBindViewHolder each read that type again, and
 * onCreateViewHolder builds the add layout only for TYPE_ADD_POLL, so blank rows reuse the option
 * layout. The adapter never changes the list; the owner edits it in response to the callbacks and
 * then notifies the adapter.
 */
package com.miberen.local.video.community.question;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;

import java.util.List;

public class PollsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list reference as given and only reads it, so item count and types always
     * reflect whatever the owner has put in it by the time the RecyclerView asks.
     */
    private List<Object> pollsList;
    private Activity activity;
    private Callback mCallback;

    public static int  TYPE_POLL = 1;
    public static int  TYPE_ADD_POLL = 2;
    public static int  TYPE_BLANK = 0;

    public PollsAdapter(Activity activity, List<Object> pollsList){
        this.activity = activity;
        this.pollsList = pollsList;
    }

    @Override
    public int getItemCount() {
        return pollsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = null;
        PollItem pollItem = null;
        String pollType = "0";
        // Every non-null element must be a PollItem, or the cast throws ClassCastException. A null
        // element leaves pollType at "0", and a null type string fails all three equals checks, so
        // both end as TYPE_BLANK.
        if(!CollectionUtils.isEmpty(pollsList) && (object = pollsList.get(position)) != null && (pollItem = (PollItem) object) != null){
            pollType = pollItem.getType();
        }
        if("1".equals(pollType) || "2".equals(pollType)){
            return TYPE_POLL;
        }else if("3".equals(pollType)){
            return TYPE_ADD_POLL;
        }else{
            return TYPE_BLANK;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object object = null;
        PollItem pollItem = null;
        String pollType = null;
        // Here a null element leaves pollType null rather than "0"; PollViewHolder.bind treats
        // that like any other type that is not "1".
        if(!CollectionUtils.isEmpty(pollsList) && (object = pollsList.get(position)) != null && (pollItem = (PollItem) object) != null){
            pollType = pollItem.getType();
        }
        // Anything that is not a PollViewHolder is cast to PollAddViewHolder, which holds because
        // onCreateViewHolder only ever builds these two kinds.
        if(holder instanceof PollViewHolder){
            ((PollViewHolder) holder).bind(activity,pollType,mCallback,position,pollsList.size());
        }else{
            ((PollAddViewHolder) holder).bind(activity,pollType,mCallback,position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        // TYPE_BLANK falls into the else branch, so blank rows get the option layout and are told
        // apart from type "1" rows only inside bind.
        if(viewType == TYPE_ADD_POLL){
            view = LayoutInflater.from(activity).inflate(R.layout.poll_add_item, parent, false);
            viewHolder = new PollAddViewHolder(view);
        }else{
            view = LayoutInflater.from(activity).inflate(R.layout.poll_item, parent, false);
            viewHolder = new PollViewHolder(view);
        }
        return viewHolder;
    }
    public interface Callback {
        void onRemovePoll(int pollPosition);
        void onAddPoll(int pollPosition);
    }
    /**
     * bind hands the callback current at that moment to each holder, so a callback set after rows
     * are bound reaches them only on their next bind; a click before any callback is set calls a
     * method on null.
     */
    public void setCallback(Callback callback){
        this.mCallback = callback;
    }

    private static class PollViewHolder  extends RecyclerView.ViewHolder{
        public EditText pollViewOne;
        public ImageView closeButtonView;
        private final CharSequence layoutHint;

        public PollViewHolder(View itemView) {
            super(itemView);
            this.closeButtonView = (ImageView) itemView.findViewById(R.id.close_button);
            this.pollViewOne = (EditText)itemView.findViewById(R.id.option_one);
            // Saved once so a recycled holder that showed a numbered hint can get the layout's own
            // hint back in the non-"1" branch of bind.
            this.layoutHint = this.pollViewOne.getHint();
        }
        /**
         * Only type "1" gets a numbered hint and close-button state. Type "2" and null get the
         * layout's hint back and no close button.
         */
        public void bind(Activity activity, String pollType, Callback mCallback, final int position, int size){
            // Example: position 2 gives count 3, so the hint is the poll_option_one string
            // followed by " 3". With size 4 every type "1" row shows its close button; with size 3
            // or less it is hidden.
            int count = position+1;
            if("1".equalsIgnoreCase(pollType)){
                this.pollViewOne.setHint(activity.getResources().getString(R.string.poll_option_one)+" "+count);
                if(size >3){
                    closeButtonView.setVisibility(View.VISIBLE);
                    closeButtonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reports the position captured at this bind; if items move without a
                            // rebind, the index passed back can be out of date.
                            mCallback.onRemovePoll(position);
                        }
                    });
                }else{
                    closeButtonView.setVisibility(View.GONE);
                }

            }else{
                this.pollViewOne.setHint(layoutHint);
                closeButtonView.setVisibility(View.GONE);
                closeButtonView.setOnClickListener(null);
            }
        }
    }

    private static class PollAddViewHolder  extends RecyclerView.ViewHolder{
        private RelativeLayout addButtonView;
        public PollAddViewHolder(View itemView) {
            super(itemView);

            this.addButtonView = (RelativeLayout)itemView.findViewById(R.id.add_option_layout);
        }
        public void bind(Activity activity, String pollType, Callback mCallback, int position){


            // The listener goes on the whole row rather than on addButtonView, and each bind
            // replaces it with one carrying the new position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onAddPoll(position);
                }
            });
        }
    }

}
