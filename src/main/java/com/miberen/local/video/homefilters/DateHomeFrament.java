/*
 * Shows the date choices in a list and keeps the choice in step with the host FilterHomeActivity's
 * filters map. Android calls onCreate, onCreateView and onActivityCreated in that order, so the
 * date strings and RecyclerView exist before the adapter is built. The adapter writes the choice
 * back into the map when its rows are bound.
 */
package com.miberen.local.video.homefilters;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.filters.FilterSharedPreferences;

public class DateHomeFrament extends Fragment {

    private FilterSharedPreferences preferences;
    private ListView lvDate;

    private int date = 0;

    private DateHomeAdapter dateAdapter;
    private String[] dateTypes;

    private RecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;

    @Override
    public void onActivityCreated(@Nullable Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);

        // A stored date is a row position plus one; 0 or no entry means nothing is preselected.
        if (((FilterHomeActivity) getActivity()).filters.get("date") != null) {
            date = ((FilterHomeActivity) getActivity()).filters.get("date");
        }
        dateAdapter = new DateHomeAdapter(getActivity(), dateTypes);
        recyclerView.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new DateHomeAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View vi) {
                dateAdapter.setSelectedIndex(position);
                // notifyDataSetChanged rebinds every row, which unchecks the old row and writes
                // the new date value into the map.
                dateAdapter.notifyDataSetChanged();
            }
        });
        // E.g. a stored 3 preselects the row at position 2; rows bound later show it checked.
        if (date > 0) {
            dateAdapter.setSelectedIndex(date - 1);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateTypes = getResources().getStringArray(R.array.date);
        preferences = FilterSharedPreferences.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.filters_fragment_listview, container, false);
        recyclerView = (RecyclerView) mainView.findViewById(R.id.lvFiltersFragment);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        return mainView;
    }
}
