/*
 * Shows a bottom-sheet list of choices, each either a CommunityLabelInfo or a TabEnum. A tap
 * passes the tapped position to the caller's callback and then dismisses the sheet. setupDialog
 * inflates the layout and hands the list to PreferenceBottomSheetAdapter, whose holder turns each
 * object into label text and styles the first two rows as headings. Only the position is returned,
 * so the caller maps it back to its own list.
 */
package com.miberen.local.video.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.BottomSheetLIstView;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public  class PreferenceBottomSheetDialog extends BottomSheetDialogFragment {
    private Activity context;
    private CallBackInterface callBackInterface;
    /**
     * A mixed list of CommunityLabelInfo and TabEnum items; items of any other type show as empty
     * rows.
     */
    private List<Object> communityLabelInfoList;

    /**
     * Lets the framework re-create the fragment; a fragment built this way has no callback or
     * list.
     */
    public PreferenceBottomSheetDialog() {}

    public PreferenceBottomSheetDialog(Activity context ,CallBackInterface callBackInterface , List<Object> communityLabelInfoList) {
        this.context =context;
        this.communityLabelInfoList = communityLabelInfoList;
        this.callBackInterface = callBackInterface;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = null;
        // Falls back to the host activity when no Activity was passed in, as after re-creation
        // through the no-argument constructor.
        if ( context==null )
            context = getActivity();
        if ( context!=null )
            contentView = View.inflate(context, R.layout.preferencebottomsheet, null);

        dialog.setContentView(contentView);
        BottomSheetLIstView listItems = contentView.findViewById(R.id.list_items);
        listItems.setAdapter(new PreferenceBottomSheetAdapter( context, communityLabelInfoList ));
        listItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The callback gets the row position i, not the item, and is called before
                // dismiss.
                callBackInterface.callBack(i);
                PreferenceBottomSheetDialog.this.dismiss();
            }
        });
    }

    public static class PreferenceBottomSheetAdapter extends BaseAdapter{
        private List<Object> communityLabelInfoList;
        private Context context;
        public PreferenceBottomSheetAdapter( Context context  ,  List<Object> communityLabelInfoList ){
            this.context=context;
            this.communityLabelInfoList= communityLabelInfoList;
        }


        @Override
        public int getCount() {
            // Zero for a null or empty list.
            return ( communityLabelInfoList!=null && communityLabelInfoList.size() > 0 ) ? communityLabelInfoList.size() : 0 ;
        }

        @Override
        public Object getItem(int i) {
            // Returns the item only when it is a TabEnum or CommunityLabelInfo, and null for any
            // other type.
            return ( communityLabelInfoList!=null && communityLabelInfoList.size()>0)
                    ? (communityLabelInfoList.get(i) instanceof TabEnum) ? ((TabEnum)communityLabelInfoList.get(i)) : (communityLabelInfoList.get(i) instanceof CommunityLabelInfo) ? ((CommunityLabelInfo)communityLabelInfoList.get(i)) : null
                    : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final ListViewHolder listViewHolder ;
            // Recycles rows: a holder is inflated and tagged only for a new view; otherwise the
            // tagged one is reused.
            if (view == null) {
                final LayoutInflater layoutInflater = LayoutInflater.from(context);
                view = layoutInflater.inflate(R.layout.preference_single_item, null);
                listViewHolder = new ListViewHolder(view);
                view.setTag(listViewHolder);
            } else {
                listViewHolder = (ListViewHolder) view.getTag();
            }
            // The position is passed too, because the styling depends on it.
            listViewHolder.setData(communityLabelInfoList.get(i),i,context);
            return view;
        }
        private static class ListViewHolder extends RecyclerView.ViewHolder{
            private TextView textView;
            public ListViewHolder(View view){
                super(view);
                textView = view.findViewById(R.id.name);
            }
            /**
             * Builds the row text, then styles it by position. Both styling branches set font and
             * color, so a recycled row never keeps another row's styling.
             */
            public void setData(Object object,int position, Context context){
                String text = "";
                if(object!=null && object instanceof  CommunityLabelInfo) {
                    CommunityLabelInfo subCommunityLabelInfo = ((CommunityLabelInfo) object);
                    text = subCommunityLabelInfo.getName();
                    // A label's own name is the default. It is replaced by the name of the label
                    // that LabelHelper finds for the same id and community type, when that name is
                    // non-empty.
                    CommunityLabelInfo childSubCommunityLabelInfo = LabelHelper.getCommunityLabel(
                            LabelHelper.getCommunityTypeEnumForId(subCommunityLabelInfo.getCommunityTypeId()),
                            subCommunityLabelInfo.getId());
                    if (childSubCommunityLabelInfo != null && !TextUtils.isEmpty(childSubCommunityLabelInfo.getName())) {
                        text = childSubCommunityLabelInfo.getName();
                    }
                }else if(object!=null && object instanceof  TabEnum){
                    TabEnum tabEnum = ((TabEnum) object);
                    // TabEnum rows show their string resource.
                    text = context.getString(tabEnum.getNameResId());
                }
                textView.setText((!TextUtils.isEmpty(text))? text : "");
                // Rows 0 and 1 are drawn as headings: extra bold, black when night mode is 0 and
                // white otherwise. All later rows use the regular font and the sub-header color.
                if(position == 0 || position == 1){
                    TypefaceUtils.setFontExtraBold(textView,context);
                    if(CountrySharedPreference.getInstance().getNightMode()==0){
                        textView.setTextColor(context.getResources().getColor(R.color.black));
                    }else{
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }else{
                    TypefaceUtils.setFontRegular(textView,context);
                    textView.setTextColor(context.getResources().getColor(R.color.sub_header_text));
                }
            }
        }
    }

}
