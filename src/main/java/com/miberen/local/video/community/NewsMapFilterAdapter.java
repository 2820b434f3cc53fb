/*
 * Shows issue labels as a checklist for filtering the news map. A row's checkbox starts checked
 * when the label's id matches an id in the set passed to the constructor, ignoring case. User
 * toggles are reported to the listener as the label id, and the adapter never changes that set
 * itself. Each row shows the label's image when it has an image URL, and otherwise the first
 * character of its title.
 */
package com.miberen.local.video.community;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;
import com.miberen.local.video.utils.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewsMapFilterAdapter extends RecyclerView.Adapter<NewsMapFilterAdapter.MyViewHolder> {
    private List<CommunityIssuesLabelInfo> issueList;
    /**
     * Replaced by the constructor argument, which may be null. Binding treats null and empty alike
     * and leaves every box unchecked.
     */
    private Set<String> checkedLabelArray = new HashSet<>();
    private NewsMapFilterAdapter.OnItemClickListener onIssuesItemClickListener;
    private Activity mActivity;

    @Override
    public int getItemCount() {
        // Null-safe count, so an adapter built with a null list shows no rows.
        return issueList != null ? issueList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView labelTxt;
        public ImageView imgIssue;
        public TextView txtfilterRadio;
        public CheckBox issueCheckBox;
        public LinearLayout checkBoxRelative;

        public MyViewHolder(View view) {
            super(view);
            labelTxt = (TextView) view.findViewById(R.id.label_txt);
            txtfilterRadio = (TextView) view.findViewById(R.id.txtIssue);
            checkBoxRelative = (LinearLayout) view.findViewById(R.id.relativeCheck);
            issueCheckBox = (CheckBox) view.findViewById(R.id.filterRadio);
            imgIssue = (ImageView) view.findViewById(R.id.imgIssue);
        }
    }

    //Constructor
    public NewsMapFilterAdapter(Activity activity, List<CommunityIssuesLabelInfo> issueList, Set<String> checkedLabelArray, OnItemClickListener onIssuesItemClickListener) {
        this.mActivity = activity;
        this.issueList = issueList;
        this.onIssuesItemClickListener = onIssuesItemClickListener;
        this.checkedLabelArray = checkedLabelArray;
    }

    @Override
    public void onBindViewHolder(final NewsMapFilterAdapter.MyViewHolder holder, final int position) {
        String title = null;
        String imageUrl = null;
        if (issueList.size() > 0) {
            // The listener is detached before the checkbox is reset and restored. Otherwise,
            // restoring a recycled row's state would fire onItemChecked or onItemUnChecked for a
            // change the user never made.
            holder.issueCheckBox.setOnCheckedChangeListener(null);
            holder.issueCheckBox.setChecked(false);
            if (checkedLabelArray != null && checkedLabelArray.size() > 0) {

                // Scans the whole set on each bind; e.g. with the set {"ab"}, a label with id "AB"
                // is shown checked.
                for (String checkedId : checkedLabelArray) {
                    if (issueList.get(position).getId().equalsIgnoreCase(checkedId)) {
                        holder.issueCheckBox.setChecked(true);
                    }
                }

            }

            title = issueList.get(position).getAltLabel();
            imageUrl = issueList.get(position).getImageUrl();
        }
        holder.txtfilterRadio.setText(TextUtils.isEmpty(title) ? "" : title);
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.imgIssue.setVisibility(View.VISIBLE);
            holder.labelTxt.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(imageUrl, holder.imgIssue, Utils.getDisplayImageOptionsArticle());
        } else {
            holder.imgIssue.setVisibility(View.GONE);
            holder.labelTxt.setVisibility(View.VISIBLE);
            // Fallback badge: the title "Roads" gives "R", and an empty title gives "A".
            holder.labelTxt.setText(!TextUtils.isEmpty(title) ? String.valueOf(title.charAt(0)) : "A");
        }
        // Tapping anywhere in the row flips the checkbox, which fires the change listener below.
        // Row taps and direct box taps therefore reach the listener the same way.
        holder.checkBoxRelative.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.issueCheckBox.isChecked()) {
                    holder.issueCheckBox.setChecked(false);
                } else {
                    holder.issueCheckBox.setChecked(true);
                }
            }
        });

        holder.issueCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the holder's position at click time instead of the bind-time position,
                // which can be stale after the list changes.
                int position1 = holder.getLayoutPosition();
                if (!isChecked) {
                    if (issueList.size() > 0 && issueList.get(position1) != null && onIssuesItemClickListener != null) {
                        onIssuesItemClickListener.onItemUnChecked(issueList.get(position1).getId());
                    }

                } else {
                    if (issueList.size() > 0 && issueList.get(position1) != null && onIssuesItemClickListener != null) {
                        onIssuesItemClickListener.onItemChecked(issueList.get(position1).getId());
                    }
                }
            }
        });

    }

    @Override
    public NewsMapFilterAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issues_news_map, parent, false);
        return new NewsMapFilterAdapter.MyViewHolder(v);
    }

    /**
     * Callbacks receive only the label id; keeping the checked set up to date is left to the
     * implementer.
     */
    public interface OnItemClickListener {
        void onItemChecked(String id);

        void onItemUnChecked(String id);
    }
}
