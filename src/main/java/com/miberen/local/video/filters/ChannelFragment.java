/*
 * Fragment for choosing a channel filter. onCreate fetches the shared singletons and the "genreid"
 * argument. onCreateView inflates the list and a search box that becomes focusable only after a
 * touch. onActivityCreated reads the current "channel" value from FilterActivity, loads channels
 * through LabelHelper, converts them into ChannelModel objects, and wires up ChannelAdapter, row
 * clicks and live search. Of the Volley callbacks, onResponse does nothing and onErrorResponse
 * only dismisses the loader.
 */
package com.miberen.local.video.filters;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.filterbean.ChannelModel;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;

import java.util.List;

public class ChannelFragment extends Fragment implements Response.Listener, Response.ErrorListener {

    private ListView lvChannel;
    private ChannelAdapter channelAdapter;

    private List<Channel> channelList;
    private List<ChannelModel> channelModelList;
    private CountrySharedPreference countrySharedPreference;
    private LoaderDialog loaderDialog;
    private FilterSharedPreferences filterPreferences;
    private com.miberen.local.video.appdb.FilterData filterData;
    /**
     * chanelId is the stored channel id, or 0 when the map has none; genreId comes from the
     * "genreid" argument, defaulting to 0.
     */
    private int chanelId,genreId,languageId,countryId;
    private AutoCompleteTextView channelsearch;
    List<CommunityLabelInfo> channelLabelInfoList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel, container, false);
        lvChannel = (ListView)view.findViewById(R.id.lvChannel);
        channelsearch = (AutoCompleteTextView)view.findViewById(R.id.search_actv);
        // The search box cannot take focus until the touch listener below turns focus on.
        channelsearch.setFocusable(false);
        channelsearch.setFocusableInTouchMode(false);
        channelsearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Clears the click flag before any typing, so redraws caused by filtering do not
                // flip the selected row.
                if(channelAdapter!=null){
                    channelAdapter.setIsClickfromList(false);
                }
                channelsearch.setFocusable(true);
                channelsearch.setFocusableInTouchMode(true);
                // setShowSoftInputOnFocus exists only from API 21 onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    channelsearch.setShowSoftInputOnFocus(true);
                }
                // Returning false lets the view handle the touch as usual, so the same tap can
                // focus it.
                return false;
            }
        });
        channelsearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs on both gaining and losing focus, and the hint is never restored.
                channelsearch.setHint("");
            }
        });
        AppContext.getInstance().setRegularFont(channelsearch);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (((FilterActivity) getActivity()).filters.get("channel") != null) {
            chanelId = ((FilterActivity) getActivity()).filters.get("channel");
        }
        // countrySharedPreference is set in onCreate, which runs before this method.
        languageId = countrySharedPreference.getLanguageId();
        channelLabelInfoList = LabelHelper.getAllChannels();
        // channelModelList and channelAdapter are set only when both the label list and the
        // converted list are non-empty.
        setDataAdapter();
        lvChannel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Order matters: set the flag, store the tapped channel's id, then notify, so that
                // getView flips that row. Position i indexes the same list the adapter shows.
                channelAdapter.setIsClickfromList(true);
                channelAdapter.setSelectedIndex(channelModelList.get(i).getId());
                channelAdapter.notifyDataSetChanged();
            }
        });

        // Writes the id read above back into the map, and only when channels exist.
        if(chanelId>0){
            if(channelModelList!=null) {
                if (channelModelList.size() > 0) {
                    channelAdapter.setSelectedIndex(chanelId);
                }
            }
        }

        // Sets the AutoCompleteTextView threshold to two characters; the watcher below filters the
        // list on every change regardless of length.
        channelsearch.setThreshold(2);
        channelsearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Filtering runs here and again in afterTextChanged, so each edit filters twice
                // with the same text.
                String text = channelsearch.getText().toString();
                if(channelAdapter!=null) {
                    channelAdapter.setIsClickfromList(false);
                }
                if (channelLabelInfoList!=null) {
                    if (channelLabelInfoList.size() > 0) {
                        channelAdapter.filter(text);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if(channelAdapter!=null) {
                    channelAdapter.setIsClickfromList(false);
                }
                if (channelLabelInfoList!=null) {
                    if (channelLabelInfoList.size() > 0) {
                        channelAdapter.filter(text);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterData = new NavDBProvider();
        filterPreferences = FilterSharedPreferences.getInstance();
        loaderDialog=LoaderDialog.getInstance();
        countrySharedPreference = CountrySharedPreference.getInstance();
        // getArguments() must not be null here; a missing "genreid" gives 0.
        genreId = getArguments().getInt("genreid",0);
    }

    /**
     * Each call builds a new adapter, which takes a fresh snapshot of results.
     */
    private void setDatatoAdapter(List<ChannelModel> results) {
        channelAdapter = new ChannelAdapter(getActivity(), results);
        lvChannel.setAdapter(channelAdapter);
    }

    @Override
    public void onResponse(Object result) {

    }
    /**
     * Needs channelLabelInfoList to be loaded first; it is filled in onActivityCreated.
     */
    private void setDataAdapter(){
        if(channelLabelInfoList!=null) {
            if (channelLabelInfoList.size() > 0) {
                channelModelList = Util.convertCommunityLabelInfoToChannels(channelLabelInfoList);
                if (channelModelList != null) {
                    if (channelModelList.size() > 0) {
                        setDatatoAdapter(channelModelList);
                    }
                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any exception from dismissing the loader is ignored.
        try {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
        }catch (Exception e){

        }
    }
}
