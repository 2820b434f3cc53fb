/*
 * Shows a bottom sheet over a list that mixes Tag and TabEnum entries, and reports the tapped row
 * back through CallBackInterface. setupDialog inflates the sheet layout with the stored Activity
 * and attaches MenuListBottomSheetAdapter over the same list the constructor received. On a row
 * click it passes that row's position to the callback and then dismisses the sheet. The position
 * is therefore an index into the caller's list.
 */
package com.miberen.local.video.home.navigation.ca;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.customviews.BottomSheetLIstView;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.personal.CallBackInterface;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

/**
 * Silences the lint check that flags fragments without a public no-argument constructor, since the
 * only constructor here takes the activity, callback and list.
 */
@SuppressLint("ValidFragment")
public class CurrentAffairsBottomSheetDialog extends BottomSheetDialogFragment {
    private Activity activity;
    /**
     * Holds both Tag and TabEnum items, and the caller maps the position sent to callBackInterface
     * back to an entry of this list.
     */
    private List<Object> bottomSheetTabs;
    private CallBackInterface callBackInterface;

    public CurrentAffairsBottomSheetDialog(Activity activity, CallBackInterface callBackInterface, List<Object> bottomSheetTabs) {
        this.activity = activity;
        this.bottomSheetTabs = bottomSheetTabs;
        this.callBackInterface = callBackInterface;
    }

    /**
     * Builds the sheet content during dialog setup, inflating with the stored Activity rather than
     * the dialog's context, and wires the adapter and click listener before the sheet is shown.
     */
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = null;
        if (activity != null) {
            contentView = View.inflate(activity, R.layout.preferencebottomsheet, null);
        }
        dialog.setContentView(contentView);

        BottomSheetLIstView recyclerView = (BottomSheetLIstView) contentView.findViewById(R.id.list_items);
        recyclerView.setAdapter(new MenuListBottomSheetAdapter(activity, bottomSheetTabs));
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback runs before dismiss and receives the zero-based row index, e.g.
                // tapping the third row passes 2.
                callBackInterface.callBack(position);
                dismiss();
            }
        });
    }

    public static class MenuListBottomSheetAdapter extends BaseAdapter {

        private Activity activity;
        private List<Object> bottomSheetTabs;

        public MenuListBottomSheetAdapter(Activity activity, List<Object> bottomSheetTabs) {
            this.activity = activity;
            this.bottomSheetTabs = bottomSheetTabs;
        }

        @Override
        public int getCount() {
            // A null list and an empty list both give 0 rows, and a list of three entries gives 3.
            return bottomSheetTabs != null && bottomSheetTabs.size() > 0 ? bottomSheetTabs.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the entry only when it is a TabEnum or Tag, and any other type gives null.
            // An index outside the list raises an exception that the empty catch also turns into
            // null.
            try {
                if (bottomSheetTabs != null && bottomSheetTabs.size() > 0) {
                    if (bottomSheetTabs.get(position) instanceof TabEnum) {
                        return (TabEnum) bottomSheetTabs.get(position);
                    } else if (bottomSheetTabs.get(position) instanceof Tag) {
                        return (Tag) bottomSheetTabs.get(position);
                    }
                }
            } catch (Exception e) {

            }
            return null;
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = null;

            return view;
        }

        private static class ListViewHolder extends RecyclerView.ViewHolder {
            private TextView textView;

            public ListViewHolder(View view) {
                super(view);
                textView = (TextView) view.findViewById(R.id.name);
            }

            public void setData(Object obj, int position, Context context) {

                // Starts empty so that a null object or an unrecognized type still clears the row
                // instead of leaving its previous text.
                String labelName = "";
                try {
                    if (obj != null && obj instanceof Tag) {
                        Tag tag = (Tag) obj;
                        if (tag != null) {
                            // prefer the alternate label, fall back to the label name
                            if (!TextUtils.isEmpty(tag.getAltLabelName())) {
                                labelName = tag.getAltLabelName();
                            }

                            if (TextUtils.isEmpty(labelName)) {
                                labelName = tag.getLabelName();
                            }
                        }
                    } else if (obj != null && obj instanceof TabEnum) {
                        // For a TabEnum, the label is the string resource it names, resolved with
                        // the supplied context.
                        labelName = context.getString(((TabEnum) obj).getNameResId());
                    }

                    // The empty check also covers a null label from getLabelName, so setText
                    // receives an empty string rather than null.
                    textView.setText(!TextUtils.isEmpty(labelName) ? labelName : "");
                    // The font is applied after the text on every bind. Any exception in this
                    // block is swallowed, which leaves the row unchanged if it fails before
                    // setText.
                    TypefaceUtils.setFontRegular(textView, context);

                } catch (Exception e) {
                }
            }
        }
    }
}
