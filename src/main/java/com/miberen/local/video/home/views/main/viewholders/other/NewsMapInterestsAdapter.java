/*
 * Shows interest labels as checkable rows. Each row shows the label's name and either its icon,
 * loaded with Glide, or the first letter of the name when there is no icon. A row starts checked
 * when its label id matches an entry in the set handed to the constructor, compared without regard
 * to case. A tap on the row or on the checkbox flips the checkbox, and the change is reported to
 * the listener as onItemChecked or onItemUnChecked with the label id. The adapter keeps the
 * caller's set by reference and never changes it, so the caller must update it to keep checked
 * state across rebinds.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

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

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.InterestLabel;
import com.miberen.local.video.utils.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewsMapInterestsAdapter extends RecyclerView.Adapter<NewsMapInterestsAdapter.MyViewHolder> {
    private List<InterestLabel> interestedList;
    private Activity mActivity;
    /**
     * The constructor overwrites this empty set with the caller's set. That set may be null, and
     * onBindViewHolder checks for this.
     */
    private Set<String> checkedLabelArray = new HashSet<>();
    private OnInterestItemClickListener onInterestItemClickListener;

    public NewsMapInterestsAdapter(Activity activity, Set<String> checkedLabelsArray, List<InterestLabel> interestsList, OnInterestItemClickListener onInterestItemClickListener) {
        this.mActivity = activity;
        this.interestedList = interestsList;
        this.onInterestItemClickListener = onInterestItemClickListener;
        this.checkedLabelArray = checkedLabelsArray;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called.
        if (interestedList != null) {
            return interestedList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String labelName = null;
        String labelIcon = null;
        int count = interestedList.size();
        if (count > 0) {
            // The old listener must be removed before the state is reset. Otherwise
            // setChecked(false) on a recycled holder would fire the previous binding's listener
            // and report a false uncheck for the item that row showed before.
            holder.issueCheckBox.setOnCheckedChangeListener(null);
            holder.issueCheckBox.setChecked(false);
            if (checkedLabelArray != null && checkedLabelArray.size() > 0) {
                // A linear scan of the set; "ab12" matches "AB12". The loop does not stop at the
                // first match, but extra matches only set true again.
                for (String checkedLabelId :
                        checkedLabelArray) {
                    if (interestedList.get(position).getId().equalsIgnoreCase(checkedLabelId)) {
                        holder.issueCheckBox.setChecked(true);
                    }
                }
            }
            labelName = interestedList.get(position).getName();
            labelIcon = interestedList.get(position).getImageUrl();
        }

        holder.txtfilterRadio.setText(TextUtils.isEmpty(labelName) ? "" : labelName);
        // A non-empty icon URL shows the image and hides the letter badge; otherwise the badge
        // replaces the image.
        if (!TextUtils.isEmpty(labelIcon)) {
            holder.imgIssue.setVisibility(View.VISIBLE);
            holder.labelTxt.setVisibility(View.GONE);
            if (Utils.isValidContextForGlide(mActivity)) {
                Glide.with(mActivity).load(labelIcon).placeholder(R.drawable.placeholder_community_cards).error(R.drawable.placeholder_community_cards).into(holder.imgIssue);
            }

        } else {
            holder.imgIssue.setVisibility(View.GONE);
            holder.labelTxt.setVisibility(View.VISIBLE);
            // The badge shows the first character of the name, so "Music" shows "M". An empty or
            // null name falls back to "A".
            char name = !TextUtils.isEmpty(labelName) ? labelName.charAt(0) : 'A';
            holder.labelTxt.setText(String.valueOf(name));
        }

        // A row tap only toggles the checkbox. The checkbox listener below then reports the
        // change, so row taps and checkbox taps share one callback path.
        holder.checkBoxRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.issueCheckBox.isChecked()) {
                    holder.issueCheckBox.setChecked(false);
                } else {
                    holder.issueCheckBox.setChecked(true);
                }

            }
        });

        // This is registered after the initial setChecked calls, so restoring the bound state does
        // not emit callbacks.
        holder.issueCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // The position is read when the event fires, not the position captured at bind
                // time, so it follows the holder's current place in the layout.
                int selectedIndex = holder.getLayoutPosition();
                if (!isChecked) {
                    if (interestedList.size() > 0 && interestedList.get(selectedIndex) != null && onInterestItemClickListener != null) {
                        onInterestItemClickListener.onItemUnChecked(interestedList.get(selectedIndex).getId());
                    }
                } else {
                    if (interestedList.size() > 0 && interestedList.get(selectedIndex) != null && onInterestItemClickListener != null) {
                        onInterestItemClickListener.onItemChecked(interestedList.get(selectedIndex).getId());
                    }
                }
            }
        });


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_issues_news_map, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtfilterRadio;
        public CheckBox issueCheckBox;
        public LinearLayout checkBoxRelative;
        public ImageView imgIssue;
        public TextView labelTxt;

        public MyViewHolder(View view) {
            super(view);
            labelTxt = (TextView) view.findViewById(R.id.label_txt);
            txtfilterRadio = (TextView) view.findViewById(R.id.txtIssue);
            checkBoxRelative = (LinearLayout) view.findViewById(R.id.relativeCheck);
            issueCheckBox = (CheckBox) view.findViewById(R.id.filterRadio);
            imgIssue = (ImageView) view.findViewById(R.id.imgIssue);
        }
    }

    /**
     * Both callbacks receive the label's id as returned by InterestLabel.getId().
     */
    public interface OnInterestItemClickListener {
        void onItemChecked(String id);

        void onItemUnChecked(String id);
    }
}
