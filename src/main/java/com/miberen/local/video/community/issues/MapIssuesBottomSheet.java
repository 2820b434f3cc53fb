/*
 * Shows a bottom sheet listing issue labels and reports the tapped row back to the hosting
 * context. The host must implement CallBackInterface. The sheet builds its list in setupDialog and
 * hands the list to a private BaseAdapter. That adapter draws each label with its image, or with
 * an upper-cased initial letter when no image URL exists, and checks the toggle of the preselected
 * row. A tap sends the row index to the host and then closes the sheet.
 */
package com.miberen.local.video.community.issues;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;
import com.miberen.local.video.customviews.BottomSheetLIstView;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.personal.CallBackInterface;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class MapIssuesBottomSheet extends BottomSheetDialogFragment {
    private List<CommunityIssuesLabelInfo> issueLabelsList;
    private Context context;
    /**
     * Preselected entry, compared in ListViewHolder.setData against list index + 1, so it counts
     * from 1 and a value of 0 checks no row.
     */
    private int position;
    /**
     * Obtained by casting the context, so a host that does not implement CallBackInterface throws
     * ClassCastException at construction or in setupDialog.
     */
    private CallBackInterface callBackInterface;
    private MapIssueBottomSheetAdapter mapIssueBottomSheetAdapter;

    public MapIssuesBottomSheet(Context context, List<CommunityIssuesLabelInfo> issueLabelsList, int position) {
        this.context = context;
        callBackInterface = (CallBackInterface)context;
        this.issueLabelsList = issueLabelsList;
        this.position=position;

    }

    /**
     * Leaves context, list and position unset; setupDialog then fills context and callback from
     * getContext(), while the null list makes getCount report zero rows.
     */
    public MapIssuesBottomSheet() {
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Covers the no-arg construction path, where the host is only reachable through the
        // attached fragment.
        if (context == null) {
            context = getContext();
            callBackInterface = (CallBackInterface) context;
        }
        // Inflated with no parent because the view becomes the dialog's own content view.
        View contentView = View.inflate(context, R.layout.preferencebottomsheet, null);
        dialog.setContentView(contentView);
        BottomSheetLIstView bottomSheetLIstView = (BottomSheetLIstView) contentView.findViewById(R.id.list_items);
        mapIssueBottomSheetAdapter = new MapIssueBottomSheetAdapter(context, issueLabelsList);
        // Set before the adapter is attached so the first getView pass already knows which row to
        // check.
        mapIssueBottomSheetAdapter.setPostion(position);
        bottomSheetLIstView.setAdapter(mapIssueBottomSheetAdapter);
        bottomSheetLIstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the 0-based list index, so tapping the first row sends 0 even though
                // preselection counts from 1.
                callBackInterface.callBack(position);
                dismiss();
            }
        });

    }

    private static class MapIssueBottomSheetAdapter extends BaseAdapter {
        private List<CommunityIssuesLabelInfo> communityLabelInfoList;
        private Context context;
        private int selectedPostion;

        public MapIssueBottomSheetAdapter(Context context, List<CommunityIssuesLabelInfo> communityLabelInfoList) {
            this.context = context;
            this.communityLabelInfoList = communityLabelInfoList;
        }

        @Override
        public int getCount() {
            // A null or empty list yields 0, which keeps getView from ever reading a missing list.
            if (communityLabelInfoList != null && communityLabelInfoList.size() > 0) {
                return communityLabelInfoList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            if (communityLabelInfoList != null & communityLabelInfoList.size() > 0) {
                return communityLabelInfoList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListViewHolder listView = null;
            // Inflates and tags a holder only for a fresh row; recycled rows reuse the holder
            // stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.map_issue_bottomsheet, null);
                listView = new ListViewHolder(convertView);
                convertView.setTag(listView);
            } else {
                listView = (ListViewHolder) convertView.getTag();

            }
            // The selection is passed on every bind so that a recycled row's toggle is reset
            // rather than left in its old state.
            listView.setData(communityLabelInfoList.get(position), context,position,selectedPostion);

            return convertView;
        }

        public void setPostion(int position) {
            this.selectedPostion=position;

        }

        /**
         * Extends RecyclerView.ViewHolder only to hold view references; it is stored as the row's
         * tag rather than used by a RecyclerView.
         */
        private static class ListViewHolder extends RecyclerView.ViewHolder {
            private SelectableRoundedImageView selectableRoundedImageView;
            private TextView textView,labelName;
            private final ToggleButton tbChannel;

            public ListViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.tvFilterName);
                selectableRoundedImageView=(SelectableRoundedImageView)itemView.findViewById(R.id.ivFilter);
                tbChannel = (ToggleButton) itemView.findViewById(R.id.cbFilter);
                labelName=(TextView)itemView.findViewById(R.id.label_txt);
            }

            public void setData(CommunityIssuesLabelInfo communityIssuesLabelInfo, Context context, int position,int selectedPostion) {
                // Example: with selectedPostion 3, only the row at index 2 is checked; both
                // branches are needed because recycled rows keep their previous checked state.
                if(selectedPostion==position+1){
                    tbChannel.setChecked(true);
                }
                else {
                    tbChannel.setChecked(false);
                }
                // Prefers altLabel, falls back to label, and shows an empty string when both are
                // empty or null.
                textView.setText(!TextUtils.isEmpty(communityIssuesLabelInfo.getAltLabel()) ? communityIssuesLabelInfo.getAltLabel() : (!TextUtils.isEmpty(communityIssuesLabelInfo.getLabel()) ? communityIssuesLabelInfo.getLabel() : ""));

               // With an image URL the image is shown and the letter hidden; otherwise the label's
               // first character is upper-cased, so "water" shows "W", and an empty label shows
               // nothing.
               if(!TextUtils.isEmpty(communityIssuesLabelInfo.getImageUrl())){
                   labelName.setVisibility(View.GONE);
                   selectableRoundedImageView.setVisibility(View.VISIBLE);
                   ImageLoader.getInstance().displayImage(communityIssuesLabelInfo.getImageUrl(),selectableRoundedImageView, Utils.getDisplayImageOptionsLite());
               }
               else{
                   selectableRoundedImageView.setVisibility(View.GONE);
                   labelName.setVisibility(View.VISIBLE);
                   labelName.setText(!TextUtils.isEmpty(communityIssuesLabelInfo.getLabel()) ? String.valueOf(communityIssuesLabelInfo.getLabel().charAt(0)).toUpperCase() : "");
               }
            }
        }

    }

}
