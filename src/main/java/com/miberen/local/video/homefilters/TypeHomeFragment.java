/*
 * Hosts the type filter list. It reads the 1-based "type" value already stored in
 * FilterHomeActivity's filters, builds a TypeHomeAdapter over the news_type string array, and
 * preselects the matching row. It relies on the fragment lifecycle order: TypesValues is loaded in
 * onCreate and recyclerView in onCreateView, and onActivityCreated uses both.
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

public class TypeHomeFragment extends Fragment {
    private ListView lvType;


    private int type=0;
    private LinearLayoutManager linearLayoutManager;
    private TypeHomeAdapter typeAdapter;
    private RecyclerView recyclerView;
    private String[] TypesValues;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(((FilterHomeActivity)getActivity()).filters.get("type")!=null){
            type=((FilterHomeActivity)getActivity()).filters.get("type");
        }

        typeAdapter = new TypeHomeAdapter(getActivity(),TypesValues);
        recyclerView.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new TypeHomeAdapter.MyClickListener() {
            @Override
            public void onItemClick(final int position, final View view) {
                // The adapter's toggle logic decides whether this tap checks or unchecks the row.
                // The full refresh rebinds every row, so the old selection clears and the new
                // state is written into filters.
                typeAdapter.setSelectedIndex(position);
                typeAdapter.notifyDataSetChanged();
            }
        });

        // stored type is 1-based; 0 means no selection
        if(type>0){
            // With a stored type of 3 this selects index 2. Because the adapter starts at -1, the
            // row comes up checked, and binding writes 3 back into filters.
            typeAdapter.setSelectedIndex(type-1);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TypesValues = getResources().getStringArray(R.array.news_type);

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,  final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.filters_fragment_listview, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.lvFiltersFragment);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        return view;

    }

}
