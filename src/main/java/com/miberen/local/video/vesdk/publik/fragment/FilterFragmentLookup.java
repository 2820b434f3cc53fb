/*
 * Shows filter groups as tabs and the filters of the chosen group as icons, with a strength
 * slider. onCreateView sets up both lists, hides the slider and calls load(). load() builds a
 * SortModel and asks for the groups. onSort fills the tabs and requests the checked group's
 * filters, and onData replaces the filter list. Tapping a tab requests that group. Tapping a
 * filter marks it and shows the slider. setRecorder and setUrl must run before the view is
 * created, because onCreateView and load read mRecorder, mTypeUrl and mDataUrl only then.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.databinding.VepubFragmentLookupBaseLayoutBinding;
import com.miberen.local.video.vesdk.publik.model.ISortApi;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.mvp.model.SortModel;
import com.vecore.recorder.api.RecorderCore;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter (colour lookup) panel: the filter groups of the resource server as a row of tabs, the
 * filters of the chosen group with their icons, and a strength slider. In the recorder
 * ({@link #setRecorder()}) the strength goes to the camera recorder and "apply to all" is hidden.
 */
public class FilterFragmentLookup extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String ARG_URL = "filter_url";
    private static final String ARG_APPLY_ALL = "filter_apply_all";

    /**
     * Null once the view is destroyed; the model callbacks check it before touching views.
     */
    private VepubFragmentLookupBaseLayoutBinding mBinding;
    private String mTypeUrl;
    private String mDataUrl;
    private boolean mRecorder;
    private SortModel mSortModel;
    private final List<ISortApi> mSorts = new ArrayList<>();
    private final List<StyleInfo> mFilters = new ArrayList<>();
    /**
     * Index into mSorts of the highlighted tab, 0 at start.
     */
    private int mCheckedSort = 0;
    /**
     * Index into mFilters of the marked filter; -1 means none.
     */
    private int mCheckedFilter = -1;

    /**
     * @param url           URL listing the filters of a group
     * @param showApplyAll  whether "apply to all clips" is offered
     */
    public static FilterFragmentLookup newInstance(String url, boolean showApplyAll) {
        // Only the data URL goes into the arguments; the group URL must come from setUrl.
        FilterFragmentLookup fragment = new FilterFragmentLookup();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_APPLY_ALL, showApplyAll);
        fragment.setArguments(args);
        return fragment;
    }

    /** The panel is used in the camera recorder. */
    public void setRecorder() {
        // Read only in onCreateView and in the slider listener, so it must be set before the view
        // is created.
        mRecorder = true;
    }

    /**
     * @param typeUrl URL listing the filter groups
     * @param dataUrl URL listing the filters of a group
     */
    public void setUrl(String typeUrl, String dataUrl) {
        // A data URL set here wins over ARG_URL, because onCreateView reads the argument only when
        // mDataUrl is empty.
        mTypeUrl = typeUrl;
        mDataUrl = dataUrl;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = VepubFragmentLookupBaseLayoutBinding.inflate(inflater, container, false);
        mRoot = mBinding.getRoot();
        Bundle args = getArguments();
        if (TextUtils.isEmpty(mDataUrl) && args != null) {
            mDataUrl = args.getString(ARG_URL);
        }
        // Missing arguments mean "apply to all" is not offered.
        boolean applyAll = args != null && args.getBoolean(ARG_APPLY_ALL);
        // Shown only when asked for and not in the recorder.
        mBinding.cbApplyToAll.setVisibility(applyAll && !mRecorder ? View.VISIBLE : View.GONE);
        mBinding.filterSort.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBinding.filterSort.setAdapter(mSortAdapter);
        mBinding.recyclerViewFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBinding.recyclerViewFilter.setAdapter(mFilterAdapter);
        // Strength runs 0-100 and starts at full.
        mBinding.sbarStrength.setMax(100);
        mBinding.sbarStrength.setProgress(100);
        mBinding.sbarStrength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The number label follows every change, including ones made in code.
                mBinding.seekbatText.setText(String.valueOf(progress));
                // Only user moves in the recorder reach the recorder, scaled to 0..1, e.g. 75
                // becomes 0.75; elsewhere the value is only shown.
                if (fromUser && mRecorder) {
                    RecorderCore.setFilterValue(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // INVISIBLE keeps the slider's space in the layout; it appears once a filter is tapped.
        mBinding.llSbar.setVisibility(View.INVISIBLE);
        load();
        return mRoot;
    }

    private void load() {
        // The model gets both URLs and the kind string "filter"; its answers arrive in the
        // callbacks below.
        mSortModel = new SortModel(new SortModel.SortAndDataCallBack() {
            @Override
            public void onSort(ArrayList<ISortApi> list) {
                if (mBinding == null) {
                    return;
                }
                mSorts.clear();
                mSorts.addAll(list);
                mSortAdapter.notifyDataSetChanged();
                if (!mSorts.isEmpty()) {
                    // The highlighted group is kept when it is still in the new list; otherwise
                    // the first group's filters are requested.
                    mSortModel.getSubtitle(mSorts.get(mCheckedSort < mSorts.size() ? mCheckedSort : 0).getId());
                }
            }

            @Override
            public void onData(List list, String id) {
                if (mBinding == null) {
                    return;
                }
                mFilters.clear();
                // Items that are not StyleInfo are dropped; the id argument is not used.
                for (Object o : list) {
                    if (o instanceof StyleInfo) {
                        mFilters.add((StyleInfo) o);
                    }
                }
                // A new list clears the mark, so an old index can't point at a different filter.
                mCheckedFilter = -1;
                mFilterAdapter.notifyDataSetChanged();
            }

            // Neither callback does anything, so a failed request leaves the lists as they were.
            @Override
            public void onSuccess(List list) {
            }

            @Override
            public void onFailed() {
            }
        }, mTypeUrl, mDataUrl, "filter");
        mSortModel.getApiSort();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the view callbacks and late model answers see null.
        mBinding = null;
    }

    /**
     * Shared single-line, 12 sp, centred text used for tabs and filter names.
     */
    private static TextView label(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setSingleLine(true);
        return tv;
    }

    private int dp(int value) {
        // dp to pixels, rounded, e.g. at density 2.75 dp(12) = 33.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mSortAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = label(parent.getContext());
            tv.setPadding(dp(12), dp(6), dp(12), dp(6));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the code-built view.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(mSorts.get(position).getName());
            // The chosen tab is white; the others are white with alpha 150.
            tv.setTextColor(position == mCheckedSort ? Color.WHITE : Color.argb(150, 255, 255, 255));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current position is read at click time because the bound
                    // position can be stale; a removed item yields NO_POSITION.
                    int pos = holder.getAdapterPosition();
                    // Tapping the tab already chosen sends no new request.
                    if (pos == RecyclerView.NO_POSITION || pos == mCheckedSort) {
                        return;
                    }
                    mCheckedSort = pos;
                    // A full refresh repaints every tab's colour.
                    notifyDataSetChanged();
                    mSortModel.getSubtitle(mSorts.get(pos).getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mSorts.size();
        }
    };

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mFilterAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(dp(4), dp(4), dp(4), dp(4));
            ImageView icon = new ImageView(parent.getContext());
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // onBindViewHolder depends on this child order: icon at 0, name at 1.
            item.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));
            item.addView(label(parent.getContext()), new LinearLayout.LayoutParams(dp(60),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            StyleInfo info = mFilters.get(position);
            LinearLayout item = (LinearLayout) holder.itemView;
            ImageView icon = (ImageView) item.getChildAt(0);
            TextView name = (TextView) item.getChildAt(1);
            // Glide loads the icon from the style's icon value and crops it to the 56 dp square.
            Glide.with(icon.getContext()).load(info.icon).centerCrop().into(icon);
            name.setText(info.caption);
            boolean checked = position == mCheckedFilter;
            // The marked filter's name is orange; the others are white.
            name.setTextColor(checked ? Color.rgb(255, 92, 48) : Color.WHITE);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Tapping a filter marks it and shows the slider, even when it is already
                    // marked.
                    mCheckedFilter = pos;
                    notifyDataSetChanged();
                    if (mBinding != null) {
                        mBinding.llSbar.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mFilters.size();
        }
    };
}
