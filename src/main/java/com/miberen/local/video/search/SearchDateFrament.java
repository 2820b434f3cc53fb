/*
 * Hosts the date filter list inside SearchFilterActivity, which must be its activity because both
 * this fragment and its adapter cast to it. onCreate loads the date labels and onCreateView builds
 * the RecyclerView. onActivityCreated runs after both, wires them to a SearchDateAdapter and
 * restores any date already held in the activity's filtersSearch map.
 */
package com.miberen.local.video.search;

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

public class SearchDateFrament extends Fragment {

    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private SearchDateAdapter dateAdapter;
    private ListView lvDate;
    private int date = 0;
    private String[] dateTypes;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (((SearchFilterActivity) getActivity()).filtersSearch.get("date") != null) {
            date = ((SearchFilterActivity) getActivity()).filtersSearch.get("date");
        }

        dateAdapter = new SearchDateAdapter(getActivity(), dateTypes);
        recyclerView.setAdapter(dateAdapter);

        dateAdapter.setOnItemClickListener(new SearchDateAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                dateAdapter.setSelectedIndex(position);
                // Each click re-runs the toggle rule and rebinds every row, so the checked state
                // and the map entry follow it.
                dateAdapter.notifyDataSetChanged();
            }
        });

        // Stored values are position + 1
        if (date > 0) {
            // On a fresh adapter this marks the row checked, so binding it writes the same value
            // back. A stored 3 selects row 2, which puts 3 again.
            dateAdapter.setSelectedIndex(date - 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateTypes = getResources().getStringArray(R.array.date);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.filters_fragment_listview, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.lvFiltersFragment);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        return rootView;
    }
}
