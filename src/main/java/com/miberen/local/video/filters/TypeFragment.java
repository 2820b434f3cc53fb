/*
 * Shows the news type choices in a RecyclerView and restores the type saved in FilterActivity's
 * filters. onCreate loads the names, onCreateView attaches a vertical layout manager, and
 * onActivityCreated, which runs after both, builds the TypeAdapter. Each click goes through
 * setSelectedIndex and a full redraw, and that redraw is what writes the new type back into
 * filters.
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

public class TypeFragment extends Fragment {
    private ListView lvType;
    private String[] TypesValues;
    private TypeAdapter typeAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private int type = 0;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing entry leaves type at 0, so no row is preselected.
        if (((FilterActivity) getActivity()).filters.get("type") != null) {
            type = ((FilterActivity) getActivity()).filters.get("type");
        }
        // The stored type is 1-based: a stored 3 selects index 2, which binds checked from the
        // adapter's start state and writes 3 back.
        typeAdapter = new TypeAdapter(getActivity(), TypesValues);
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypeAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                typeAdapter.setSelectedIndex(position);
                typeAdapter.notifyDataSetChanged();
            }}); if (type > 0)
            typeAdapter.setSelectedIndex(type - 1);
        }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypesValues = getResources().getStringArray(R.array.news_type);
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
