/*
 * Displays offline posts as rows that show each post's description, or a no-title string when the
 * description is empty. A tap opens TemplatesActivity, and a long press asks for confirmation
 * before a delete. The adapter removes nothing itself: on confirmation it calls hidePost on the
 * listener set through setNewsItemClickListener, and that host removes the post from storage and
 * from the list it gave the adapter, then notifies it. The list passed to the constructor is kept
 * as it is, so the host and the adapter see the same items.
 */
package com.miberen.local.video.profile.offline;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.OfflinePost;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class OfflineQuestionsRecyclerViewAdapter extends RecyclerView.Adapter<OfflineQuestionsRecyclerViewAdapter.OfflineQuestionsRecyclerViewHolder> implements OnNewsItemClickListener {

    private final ImageLoader imageLoader;
    private OnNewsItemClickListener newsItemClickListener;
    private List<OfflinePost> items;
    private String PageType;
    private Activity activity;
    private static final String TAG = OfflineQuestionsRecyclerViewAdapter.class.getSimpleName();
    private NavDBProvider navDBProvider;

    /**
     * Ids are simply positions, so after a removal the rows below it take new ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return null == items ? 0 : items.size();
    }

    public String getType() {
        return PageType;
    }

    @Override
    public void onItemClicked(int id,String title) {

    }

    public void setNewsItemClickListener(OnNewsItemClickListener newsItemClickListener) {
        this.newsItemClickListener = newsItemClickListener;
    }

    /**
     * Replaces the page type given to the constructor.
     */
    public void setType(String PageType) {
        this.PageType = PageType;
    }

    /**
     * Looks up the row's title view once per inflated row, so binding does not search the layout
     * again.
     */
    public static class OfflineQuestionsRecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public OfflineQuestionsRecyclerViewHolder(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.title);
        }

    }

    /**
     * Keeps the caller's list object itself rather than a copy, which is why removals made by the
     * host show up after notifyDataSetChanged.
     */
    public OfflineQuestionsRecyclerViewAdapter(Activity activity,List<OfflinePost> items,String PageType) {
        this.activity=activity;
        this.items = items;
        this.PageType=PageType;
        imageLoader = AppContext.getInstance().getmGlobalImageLoader();
        navDBProvider = new NavDBProvider();
    }

    @Override
    public void onBindViewHolder(final OfflineQuestionsRecyclerViewHolder holder, final int position) {

        // The description is trimmed and passed through Utils.getCombinedText, and a null
        // description, or one that comes back empty, shows R.string.no_title.
        String title = items.get(position).getDescription();
        if(title!=null){
            title = Utils.getCombinedText(title.trim());
        }
        String modifiedTitle;
        if(TextUtils.isEmpty(title)){
            modifiedTitle = activity.getString(R.string.no_title);
        }else{
            modifiedTitle = title;
        }

        holder.text.setText(modifiedTitle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so the screen that opens is not told which post
                // was tapped.
                Intent mIntent = new Intent(activity, TemplatesActivity.class);
                activity.startActivity(mIntent);

            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press so the tap handler does not also run. The
                // position is the one captured at bind time, and the notifyDataSetChanged after a
                // delete rebinds the rows so later presses get current positions.
                showOfflineDraftAlert(position);
                return true;
            }
        });

    }

    /**
     * Builds the delete confirmation for one row. Confirming passes the position to the host
     * listener and does nothing if no listener was set, while cancelling just closes the dialog.
     */
    private void showOfflineDraftAlert(final int position) {


        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.delete_offline_title);
        builder.setMessage(R.string.delete_offline_message)
                .setCancelable(true)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(newsItemClickListener!=null){
                            newsItemClickListener.hidePost(position);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alertDialog = builder.create();

        // The buttons and the title view can only be fetched once the dialog is showing, so their
        // size and font are set in this listener; setTextSize with a bare number uses scaled
        // pixels, here 15.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(15);
                Button bc = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                bc.setTextSize(15);
                TextView alertTitle = alertDialog.findViewById(android.R.id.title);
                if(alertTitle!=null){
                    TypefaceUtils.setFontRegular(alertTitle,activity);
                }
                if(b!=null){
                    TypefaceUtils.setFontRegular(b,activity);
                }
                if(bc!=null){
                    TypefaceUtils.setFontRegular(bc,activity);
                }
            }
        });
        // The dialog is not shown while the activity is null or finishing.
        if (activity != null && !activity.isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Empty here; deletions go through the listener's hidePost instead.
     */
    @Override
    public void hidePost(int position) {
    }

    @Override
    public OfflineQuestionsRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for its layout parameters but not attached, since RecyclerView
        // adds the row itself.
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.offline_question_item, viewGroup, false);
        OfflineQuestionsRecyclerViewHolder vh = new OfflineQuestionsRecyclerViewHolder(v);
        return vh;
    }
}
