/*
 * Shows the date choices from the date string array as a vertical list inside the filter screen
 * and highlights the one already chosen. onCreate loads the strings, onCreateView inflates the
 * list and sets its layout manager, and onActivityCreated, which runs after both, reads the host
 * FilterActivity's "date" entry, builds the adapter and preselects a row. A tap moves the
 * highlight by updating the adapter's selected index and redrawing.
 */
package com.miberen.local.video.filters;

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

public class DateFrament extends Fragment {

    private String[] dateTypes;
    private FilterSharedPreferences preferences;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private DateAdapter dateAdapter;
    private ListView lvDate;

    /**
     * Chosen date from the host's filters map; 0 means nothing is preselected, which is also the
     * case when the map has no "date" key.
     */
    private int date = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Casting the host to FilterActivity ties this fragment to that activity. It reads the
        // public filters map directly, and a missing key leaves date at 0.
        if (((FilterActivity)getActivity()).filters.get("date") != null) {
            date = ((FilterActivity)getActivity()).filters.get("date");
        }
        // Needs dateTypes from onCreate and recyclerView from onCreateView, so it depends on the
        // lifecycle running onCreate, onCreateView, then onActivityCreated.
        dateAdapter = new DateAdapter(getActivity(), dateTypes);
        recyclerView.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new DateAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                dateAdapter.setSelectedIndex(position);
                // notifyDataSetChanged redraws every row, so the old highlight is cleared along
                // with drawing the new one.
                dateAdapter.notifyDataSetChanged();
            }
        });

        // stored date values are 1-based, adapter positions are 0-based
        if (date > 0 ) {
            dateAdapter.setSelectedIndex(date - 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateTypes = getResources().getStringArray(R.array.date);
        preferences = FilterSharedPreferences.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filters_fragment_listview, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.lvFiltersFragment);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        return view;
    }
}
