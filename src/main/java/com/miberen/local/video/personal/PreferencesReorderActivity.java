/*
 * Lists the news tabs in a drag-sortable list and, on leaving, stores any new order in
 * preferences. loadTabs fills the shared tabs list first, and onCreate then snapshots its ids in
 * initialOrder. The adapter and the drop listener both work on that same list. onBackPressed calls
 * saveOrder, which compares the current ids with the snapshot and writes only when they differ.
 * Because of this, loadTabs has to run before the snapshot is taken and before the adapter is
 * attached.
 */
package com.miberen.local.video.personal;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;


import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.databinding.LocationsorderBinding;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reorders the news tabs: the fixed tabs after Home and the followed channels/places, dragged by
 * a long press. Home stays first. "Done" (back) saves the order in CountrySharedPreference's tabs
 * order as a JSON list of {"id": tab id}, which DefaultTabFragment.reorderTabs applies, and
 * returns result code 1 when the order changed.
 */
public class PreferencesReorderActivity extends LocalizedActivity {

    public static final String PAGE_NAME = "preferences_reorder";
    /**
     * onBackPressed sets this code when saveOrder wrote a new order, and RESULT_CANCELED
     * otherwise.
     */
    private static final int RESULT_CHANGED = 1;
    /** The news tab's fixed tabs after Home, as NewsFragment lists them. */
    private static final TabEnum[] FIXED_TABS = {TabEnum.RECOMMENDED, TabEnum.TRENDING};

    private LocationsorderBinding binding;
    /**
     * Holds mixed TabEnum and CommunityLabelInfo entries in display order. The adapter reads it
     * directly, and drops rearrange it in place.
     */
    private final List<Object> tabs = new ArrayList<>();
    /**
     * These are the ids as loaded, in order. saveOrder compares against them so that closing
     * without dragging writes nothing.
     */
    private List<String> initialOrder;
    private TabsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useAppTheme();
        super.onCreate(savedInstanceState);
        binding = LocationsorderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadTabs();
        // This has to follow loadTabs. A snapshot taken earlier would be empty, so every exit
        // would count as a change and be saved.
        initialOrder = currentIds();

        binding.txtTabsorder.setText("Reorder tabs");
        binding.deleteSampleText.setText("Long-press a tab and drag it to a new place.");
        binding.deleteSampleTextOne.setVisibility(View.GONE);
        binding.btnBackSearchTabsorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter = new TabsAdapter();
        DragSortListView list = binding.customList;
        list.setAdapter(adapter);
        DragSortController controller = new DragSortController(list);
        // Handle id 0: the whole row is the handle.
        controller.setDragHandleId(0);
        // A drag starts only on a long press, which matches the hint text set above.
        controller.setDragInitMode(DragSortController.ON_LONG_PRESS);
        // With removal off, no gesture can take a row out, so the list keeps every tab it loaded.
        controller.setRemoveEnabled(false);
        controller.setSortEnabled(true);
        // The controller serves as both the float view manager and the touch listener; the list
        // needs both roles to drag rows.
        list.setFloatViewManager(controller);
        list.setOnTouchListener(controller);
        list.setDragEnabled(true);
        list.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                if (from == to) {
                    return;
                }
                // DragSortListView reports the final index in to, so a remove followed by an
                // insert gives the new order. For example, from 0 to 2 on [A, B, C] leaves [B, C]
                // and then [B, C, A].
                Object moved = tabs.remove(from);
                tabs.add(to, moved);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns null for any other type; saveOrder leaves such entries out of the stored list.
     */
    private static String tabId(Object tab) {
        if (tab instanceof TabEnum) {
            return ((TabEnum) tab).getId();
        }
        if (tab instanceof CommunityLabelInfo) {
            return ((CommunityLabelInfo) tab).getId();
        }
        return null;
    }

    private String tabName(Object tab) {
        if (tab instanceof TabEnum) {
            return getString(((TabEnum) tab).getNameResId());
        }
        if (tab instanceof CommunityLabelInfo) {
            return ((CommunityLabelInfo) tab).getName();
        }
        return "";
    }

    /**
     * Same tabs and order as the news screen: the saved ids first, then any not yet saved.
     */
    private void loadTabs() {
        // The candidate set is the fixed tabs followed by every followed label, in the order
        // getAllFollowingMap's values iterate.
        List<Object> built = new ArrayList<>();
        for (TabEnum tab : FIXED_TABS) {
            built.add(tab);
        }
        built.addAll(LabelHelper.getAllFollowingMap().values());

        List<String> savedIds = new ArrayList<>();
        String saved = CountrySharedPreference.getInstance().getTabsOrder();
        if (!TextUtils.isEmpty(saved)) {
            try {
                JsonElement element = JsonParser.parseString(saved);
                if (element.isJsonArray()) {
                    for (JsonElement item : element.getAsJsonArray()) {
                        // The current stored form is an object carrying an "id" string, as
                        // saveOrder writes it.
                        if (item.isJsonObject() && item.getAsJsonObject().has("id")) {
                            savedIds.add(item.getAsJsonObject().get("id").getAsString());
                        } else if (item.isJsonPrimitive()) {
                            // An enum saved by name.
                            try {
                                // A bare string is first tried as a TabEnum constant name and
                                // turned into that tab's id. If no constant matches, valueOf
                                // throws and the string itself is kept as an id.
                                savedIds.add(TabEnum.valueOf(item.getAsString()).getId());
                            } catch (IllegalArgumentException e) {
                                savedIds.add(item.getAsString());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse failure is only logged. savedIds keeps what was read before it, and
                // the loop below still appends every tab.
                e.printStackTrace();
            }
        }
        // Saved ids come first, in saved order. An id that no longer matches a tab (for example a
        // label that was unfollowed) is skipped, and the contains check stops a repeated id from
        // adding a tab twice.
        for (String id : savedIds) {
            for (Object tab : built) {
                if (id.equals(tabId(tab)) && !tabs.contains(tab)) {
                    tabs.add(tab);
                    break;
                }
            }
        }
        // Tabs the saved order did not mention are appended in built order. For example, built
        // [RECOMMENDED, TRENDING, L1] with saved ids for L1 and RECOMMENDED gives [L1,
        // RECOMMENDED, TRENDING].
        for (Object tab : built) {
            if (!tabs.contains(tab)) {
                tabs.add(tab);
            }
        }
    }

    private List<String> currentIds() {
        // One entry per tab, in display order; an entry is null where tabId does not know the
        // type.
        List<String> ids = new ArrayList<>();
        for (Object tab : tabs) {
            ids.add(tabId(tab));
        }
        return ids;
    }

    private boolean saveOrder() {
        List<String> ids = currentIds();
        // List.equals compares element by element, so an unchanged order returns false before
        // anything is written.
        if (ids.equals(initialOrder)) {
            return false;
        }
        JsonArray array = new JsonArray();
        for (String id : ids) {
            // Null ids cannot be stored as an "id" property, so those tabs are left out of the
            // saved list.
            if (id == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            array.add(item);
        }
        CountrySharedPreference.getInstance().setTabsOrder(new Gson().toJson(array));
        return true;
    }

    private class TabsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Object getItem(int position) {
            return tabs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position stands in as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused only if it is a TextView; otherwise a new one is made.
            // Either way every style is set again below.
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTypeface(Typeface.DEFAULT);
            // A fixed marker is put in front of the tab's display name.
            row.setText("\u2261  " + tabName(tabs.get(position)));
            return row;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity so that the
        // caller receives it.
        setResult(saveOrder() ? RESULT_CHANGED : RESULT_CANCELED);
        super.onBackPressed();
        // The custom exit animation is skipped on devices that Util reports as notched.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }
}
