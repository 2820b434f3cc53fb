/*
 * Hosts the type filter list inside SearchFilterActivity, which both this fragment and its adapter
 * cast their activity to. The type labels are loaded in onCreate and the RecyclerView is built in
 * onCreateView. onActivityCreated, which follows both, attaches a SearchTypeAdapter and restores a
 * type already held in the activity's filtersSearch map.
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

public class SearchTypeFragment extends Fragment {
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private SearchTypeAdapter typeAdapter;
    private ListView lvType;
    private int type = 0;
    private String[] TypesValues;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (((SearchFilterActivity) getActivity()).filtersSearch.get("type") != null) {
            type = ((SearchFilterActivity) getActivity()).filtersSearch.get("type");
        }

        typeAdapter = new SearchTypeAdapter(getActivity(), TypesValues);
        recyclerView.setAdapter(typeAdapter);


        typeAdapter.setOnItemClickListener(new SearchTypeAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                typeAdapter.setSelectedIndex(position);
                // Every click applies the toggle rule and rebinds all rows, so the toggles and the
                // map entry stay in step.
                typeAdapter.notifyDataSetChanged();
            }
        });

        // Stored values are position + 1
        if (type > 0) {
            // On a new adapter this checks the row, so binding it writes the same value back. A
            // stored 2 selects row 1, which puts 2 into the map again.
            typeAdapter.setSelectedIndex(type - 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypesValues = getResources().getStringArray((R.array.news_type));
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
