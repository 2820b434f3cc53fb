/*
 * Shows a filter screen for a host activity: a list of channels with a wrapped grid of genre
 * checkboxes above it as a header, and stores the choices in HomeSharedPref when the host's Done
 * view is tapped. The host passes its Done, Clear and Back views and a FilterDoneInterface through
 * newInstance into static fields. onCreateView makes this fragment their click handler,
 * onActivityCreated fills both lists from LabelHelper, and onClick writes or clears preferences
 * and then calls back into the listener. The channeltype value picks the preference keys and, when
 * it is 2, hides the genre header. Genre choices live in selectedGenresList, which is seeded from
 * the stored genre string and capped at five by each checkbox's listener.
 */
package com.miberen.local.video.homefilters;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.FilterData;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.filterbean.ChannelModel;
import com.miberen.local.video.filterbean.GenreModel;
import com.miberen.local.video.filters.Channel;
import com.miberen.local.video.filters.Genre;
import com.miberen.local.video.filters.GenreInfo;
import com.miberen.local.video.filters.HomeSharedPref;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the two Volley listener interfaces only to toggle the progress bar, and
 * View.OnClickListener for the host's Back, Clear and Done views; both lists are filled from
 * LabelHelper data in onActivityCreated.
 */
public class ChannelHomeFragment extends Fragment implements Response.Listener, Response.ErrorListener, View.OnClickListener {

    /**
     * These are static, so every instance shares them and the last newInstance call wins. Back,
     * Done and the host activity finishing null them through clearStaticVariables.
     */
    private static FilterDoneInterface filterdone;
    private static TextView tvClear, tvDone;
    private static ImageView btnBack;
    /**
     * Genres whose design style is "square", without repeats. getView and the checkbox listener
     * map a shown label back to its id by searching this list, so a label missing here gets no tag
     * and no id.
     */
    private List<GenreModel> squareList = new ArrayList<GenreModel>();
    private ItemAdapter itemAdapter;
    private ListView genresList;
    private FilterData filterData;
    private ProgressBar loaderDialog;
    private List<GenreModel> genreModels;
    private List<Genre> listGenres;
    private CountrySharedPreference countrySharedPreference;
    private int countryId;
    private int languageId;
    private ListView lvChannel;
    private List<ChannelModel> channelModelList;
    /**
     * Ids of the genres currently chosen. They are seeded from the stored genre string when the
     * ItemAdapter is built, grown and shrunk by checkbox taps, capped at five by the listener, and
     * joined into the stored string on Done.
     */
    private ArrayList<Integer> selectedGenresList = new ArrayList<Integer>();
    private ArrayList<Integer> sharedpreflist = new ArrayList<Integer>();
    private ChannelHomeAdapter channelAdapter;
    private List<Channel> channelList;
    /**
     * Channel id taken from the host activity's "channel" filter; zero means none, and only a
     * positive value is preselected in the channel adapter.
     */
    private int chanelId;
    private View separation;
    private List<GenreModel> seletedGenres=new ArrayList<>();
    /**
     * 0 when the night mode preference is 0, otherwise 1; 0 gives black text on white chips, 1
     * gives white text on a translucent white fill.
     */
    private int mode;
    private static int channeltype; //channeltype===1 refers to Home Fragment
    // channeltype===2 refers to NewsPlayer Fragment
    public static ChannelHomeFragment newInstance(TextView tvDone,TextView tvClear,ImageView btnBack, FilterDoneInterface filterdoneInterface, int channeltype) {
        ChannelHomeFragment fragment = new ChannelHomeFragment();
        filterdone = filterdoneInterface;
        ChannelHomeFragment.tvDone=tvDone;
        ChannelHomeFragment.tvClear=tvClear;
        ChannelHomeFragment.channeltype=channeltype;
        ChannelHomeFragment.btnBack=btnBack;
        return fragment;
    }

    /**
     * Changes only channeltype. The static listener and host views keep whatever the last full
     * newInstance or clearStaticVariables left, so after a clear none of Back, Clear or Done gets
     * this fragment as its handler.
     */
    public static ChannelHomeFragment newInstance( int channeltype) {
        ChannelHomeFragment fragment = new ChannelHomeFragment();
        ChannelHomeFragment.channeltype=channeltype;
        return fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shows the progress bar on a Volley error; any exception from setVisibility is swallowed.
        if (loaderDialog != null) {
            try {
                loaderDialog.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResponse(Object object) {
        // Only a GenreInfo response touches the bar; any other object is ignored.
        if (object instanceof GenreInfo) {
            if (loaderDialog != null) {
                loaderDialog.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterData = new NavDBProvider();
        countrySharedPreference = CountrySharedPreference.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the statics only when the host is finishing and is itself the registered
        // listener, compared by reference. A fragment destroyed while its host is not finishing,
        // or under a host that is not the listener, leaves them in place.
        if (getActivity() != null && getActivity().isFinishing() && filterdone == getActivity()) {
            clearStaticVariables();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the host to be a FilterHomeActivity, or the cast throws ClassCastException. The
        // null check comes first because unboxing a missing "channel" entry would throw
        // NullPointerException.
        if (((FilterHomeActivity) getActivity()).filters.get("channel") != null) {
            chanelId = ((FilterHomeActivity) getActivity()).filters.get("channel");
        }
        languageId = countrySharedPreference.getLanguageId();
        Util.appendApiKey("https://api.videoapp.example/rest-2/restapi/labels/customgenres");

        // channeltype 2 hides the genre header list outright. For any other value, genres are
        // built only when LabelHelper returns some; if it returns none, neither branch runs, and
        // the list and separator keep the visibility the layout gave them.
        if(channeltype != 2){
            List<CommunityLabelInfo> communityLabelInfoList = LabelHelper.getAllGenres();
            if (communityLabelInfoList != null && communityLabelInfoList.size() > 0) {
                genreModels = Util.convertCommunityLabelInfoToTopics(communityLabelInfoList);
                if (genreModels != null && genreModels.size() > 0) {
                    setGenreDataAdapter();
                } else {
                    genresList.setVisibility(View.GONE);
                }
            }
        }else{
            genresList.setVisibility(View.GONE);
        }
        setDataAdapter();

        lvChannel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long arg3) {
                // The genre header takes the first position of lvChannel, so the tapped position
                // is shifted by the header count, and a tap on the header gives a negative index
                // and is ignored. With one header, position 3 maps to channelModelList index 2.
                int index = position - lvChannel.getHeaderViewsCount();
                if (index < 0) {
                    return;
                }
                channelAdapter.setIsClickfromList(true);
                // Passes the row's channel id, not its index, the same kind of value as the
                // chanelId preselection below.
                channelAdapter.setSelectedIndex(channelModelList.get(index).getId());
                channelAdapter.notifyDataSetChanged();
            }
        });
        // A non-empty channelModelList means setDatatoAdapter ran, so channelAdapter is non-null
        // here.
        if (chanelId > 0 && channelModelList != null && channelModelList.size() > 0) {
            channelAdapter.setSelectedIndex(chanelId);
        }

    }

    @Override
    public void onClick(View v) {
        // Back notifies the listener before dropping the statics. After that, taps that still
        // reach this fragment find filterdone null and call no callback.
        if (v.getId() == R.id.btnBackSearch) {
            if (filterdone != null) {
                filterdone.filterBack();
            }
            clearStaticVariables();
        } else if (v.getId() == R.id.tvClearFilter) {
            if (channelAdapter != null) {
                channelAdapter.clearFilter();
                if (itemAdapter != null) {
                    itemAdapter.clearFilter();
                }
                if(channeltype ==2){
                    HomeSharedPref.getInstance().clearnewsplayerfilters();

                }else {
                    HomeSharedPref.getInstance().clear();
                }

                Toast.makeText(getActivity(), getResources().getString(R.string.filter_clear), Toast.LENGTH_SHORT).show();
                if (filterdone != null) {
                    filterdone.filterClear();
                }
            }
        } else if (v.getId() == R.id.tvDoneFilter) {
            // Joins the checked channel ids with commas and no trailing comma: [3, 7, 12] gives
            // "3,7,12", one id gives "7", and none gives an empty string, which is still stored.
            if (channelAdapter != null) {
                ArrayList<Integer> checkedGenres = channelAdapter.getCheckedGenres();
                Log.v("selctedchannels", "selctedchannels" + checkedGenres.size());
                String selectedCountries = "";
                for (int i = 0; i < checkedGenres.size(); i++) {
                    if (i == checkedGenres.size() - 1) {
                        selectedCountries = selectedCountries + checkedGenres.get(i);
                    } else {
                        selectedCountries = selectedCountries + checkedGenres.get(i) + ",";
                    }
                }
                // channeltype 1 stores under the Home channel key and 2 under the NewsPlayer key;
                // any other value builds the string but stores nothing.
                if (channeltype ==1) {
                    HomeSharedPref.getInstance().putChannel(selectedCountries);
                } else if (channeltype == 2) {
                    HomeSharedPref.getInstance().putNewsPlayerChannel(selectedCountries);
                }
            }
            // Genre ids are stored under putGenre only when the genre list was built. The join
            // works as above, e.g. [4, 9] gives "4,9".
            getSelectedGenres();
            String selctdGenres = "";
            for (int i = 0; i < selectedGenresList.size(); i++) {
                if (i == selectedGenresList.size()- 1) {
                    selctdGenres = selctdGenres + String.valueOf(selectedGenresList.get(i));
                } else {
                    selctdGenres = selctdGenres + String.valueOf(selectedGenresList.get(i)) + ",";
                }
            }
            if (itemAdapter != null) {
                HomeSharedPref.getInstance().putGenre(selctdGenres);
            }
            // The listener hears Done only after both preference writes, and the statics are
            // dropped afterwards, as with Back.
            if (filterdone != null) {
                filterdone.filterDone();
            }
            clearStaticVariables();
        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_filterchannel, container, false);
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            mode = 0;
        } else {
            mode = 1;
        }
        lvChannel = (ListView) view.findViewById(R.id.lvChannel);
        // Inflated against lvChannel with attachToRoot false so it receives the ListView's layout
        // params; it holds the genre list and the separator.
        View header = inflater.inflate(R.layout.homefilter_listheader, lvChannel, false);
        loaderDialog = (ProgressBar) view.findViewById(R.id.child_progressbar);
        genresList = (ListView) header.findViewById(R.id.genres_list);
        separation = (View) header.findViewById(R.id.separation);

        // Whichever fragment last creates its view becomes the click handler for the shared host
        // views. Each is null-checked because the one-argument newInstance or clearStaticVariables
        // may leave them unset.
        if (tvDone != null) {
            tvDone.setOnClickListener(this);
        }
        if (tvClear != null) {
            tvClear.setOnClickListener(this);
        }
        if (btnBack != null) {
            btnBack.setOnClickListener(this);
        }
        // Added here, before onActivityCreated sets the adapter, which older ListView versions
        // require for header views.
        lvChannel.addHeaderView(header);
        return view;
    }

    /**
     * When LabelHelper yields no channels, channelAdapter stays null, and both Clear and the
     * channel half of Done then skip their work.
     */
    private void setDataAdapter() {
        List<CommunityLabelInfo> communityLabelInfoList = LabelHelper.getAllChannels();
        if (communityLabelInfoList != null && communityLabelInfoList.size() > 0) {
            channelModelList = Util.convertCommunityLabelInfoToChannels(communityLabelInfoList);
            if (channelModelList != null && channelModelList.size() > 0) {
                setDatatoAdapter(channelModelList);
            }
        }

    }

    private void setDatatoAdapter(List<ChannelModel> channelModelList) {
        channelAdapter = new ChannelHomeAdapter(getActivity(), channelModelList, channeltype);
        lvChannel.setAdapter(channelAdapter);
    }

    private void setGenreDataAdapter() {
        // The separator between genres and channels is shown only once there are genres to show.
        separation.setVisibility(View.VISIBLE);
        getGenresList();
    }

    private void getGenresList() {

        // Iterates a copy of genreModels. squareList is a field, so repeated calls add only
        // entries that List.contains does not already find in it.
        List<GenreModel> models = new ArrayList<GenreModel>(genreModels);
        for (int i = 0; i < models.size(); i++) {

            GenreModel squaremodel = models.get(i);
            // getDesignStyle must not return null here, since equals is called on its result.
            if (squaremodel.getDesignStyle().equals("square")) {
                if (!squareList.contains(squaremodel))
                    squareList.add(squaremodel);
            }
        }
        // getGroupList returns null if measuring throws; ItemAdapter then reports zero rows.
        List<String[]> list = getGroupList(squareList);
        itemAdapter = new ItemAdapter(list);
        genresList.setAdapter(itemAdapter);

        //to setthe listview height based on items.... which is used to show full list without scrolling
        setListViewHeightBasedOnChildren(genresList);

    }

    /**
     * Each row is one String[] of genre labels that fit on one screen line. getView turns every
     * label into a styled checkbox, so tags, colors and checked state are rebuilt on each call.
     */
    private class ItemAdapter extends BaseAdapter {

        private List<String[]> list;
        private LayoutInflater inflater;
        /**
         * Read once per adapter to choose between setBackgroundDrawable, below API 16
         * (JELLY_BEAN), and setBackground.
         */
        int sdk = android.os.Build.VERSION.SDK_INT;
        /**
         * Reassigned for every checkbox built. The listeners use their own buttonView and captured
         * drawable, so they never depend on which box this field last points at.
         */
        private CheckBox cb;

        ItemAdapter(List<String[]> list) {
            this.list = list;
            inflater = LayoutInflater.from(getActivity());
            // Appends the stored genre ids to selectedGenresList before any row is drawn, so the
            // first getView pass can show them checked.
            sharedvalues();
        }
        /**
         * Empties the selection lists and redraws. getView rebuilds every checkbox from
         * selectedGenresList, so all of them come back unchecked. Stored preferences are cleared
         * separately by onClick.
         */
        public void clearFilter() {
            sharedpreflist.clear();
            selectedGenresList.clear();
            seletedGenres.clear();
            itemAdapter.notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            // A null list comes from getGroupList failing; it shows as an empty list instead of
            // throwing.
            if (list == null)
                return 0;
            return this.list.size();
        }

        @Override
        public String[] getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // convertView is not reused: each call inflates a new row and adds new checkboxes to
            // it, so boxes from an earlier call never pile up in the same container.
            View view = inflater.inflate(R.layout.item_layout, parent, false);

            LinearLayout itemContainer = (LinearLayout) view.findViewById(R.id.item);
            final String[] rowItems = getItem(position);

            for (int i = 0; i < rowItems.length; i++) {
                cb = new CheckBox(getActivity());
                Drawable drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.circle);
                cb.setButtonDrawable(drawable);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                params.setMargins((int) getResources().getDimension(R.dimen.pre_cbmargin), 0, (int) getResources().getDimension(R.dimen.pre_cbmargin), 0);
                cb.setPadding((int) getResources().getDimension(R.dimen.pre_cbpadding), (int) getResources().getDimension(R.dimen.pre_cbpaddingtop),
                        (int) getResources().getDimension(R.dimen.pre_cbpadding), (int) getResources().getDimension(R.dimen.pre_cbpaddingtop));
                cb.setLayoutParams(params);
                cb.setMaxLines(1);
                // Shows only the text before the first comma of the label; a label without a comma
                // is shown whole.
                String splitText[] = rowItems[i].split(",");
                cb.setText(splitText[0]);
                // Tags the box with the id of the first square genre whose trimmed label matches,
                // ignoring case. With no match the tag stays null, and the box can never match a
                // selected id.
                for (int p = 0; p < squareList.size(); p++) {
                    if (splitText[0].trim().equalsIgnoreCase(squareList.get(p).getAltLabel().trim())) {
                        cb.setTag(squareList.get(p).getId());
                        break;
                    }
                }
                cb.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.pref_labeltxtsize));
                cb.setGravity(Gravity.CENTER);

                // each checkbox gets its own background so states don't bleed between items
                final GradientDrawable gd = new GradientDrawable();
                // Unselected look: mode 0 gives black text on a white chip, mode 1 gives white
                // text on a translucent white chip.
                if (mode == 0) {
                    cb.setTextColor(Color.BLACK);
                    gd.setColor(getResources().getColor(R.color.white));
                    gd.setStroke(getResources().getInteger(R.integer.cb_boreder), getResources().getColor(R.color.white));
                } else {
                    cb.setTextColor(getResources().getColor(R.color.white));
                    gd.setColor(Color.parseColor("#33FFFFFF"));
                    gd.setStroke(getResources().getInteger(R.integer.cb_boreder), Color.parseColor("#33FFFFFF"));
                }
                gd.setCornerRadius(getResources().getInteger(R.integer.cb_radius));
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    cb.setBackgroundDrawable(gd);
                } else if (sdk >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    cb.setBackground(gd);
                }
                // Preselected ids are applied before the listener is attached, so setChecked(true)
                // here does not fire it and does not add the id to the list a second time.
                if (selectedGenresList != null && !selectedGenresList.isEmpty()) {

                    for (int m = 0; m < selectedGenresList.size(); m++) {
                        if (selectedGenresList.get(m).equals(cb.getTag())) {


                            if (mode == 0) {
                                gd.setColor(ChannelHomeFragment.this.getResources().getColor(R.color.cbfilled_color));
                                cb.setTextColor(getResources().getColor(R.color.white));
                                gd.setStroke(getResources().getInteger(R.integer.cb_boreder), getResources().getColor(R.color.cbfilled_color));
                            } else {
                                gd.setColor(ChannelHomeFragment.this.getResources().getColor(R.color.cbfilled_color));
                                cb.setTextColor(getResources().getColor(R.color.white));
                                gd.setStroke(getResources().getInteger(R.integer.cb_boreder), getResources().getColor(R.color.cbfilled_color));
                            }
                            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cb.setBackgroundDrawable(gd);
                            } else if (sdk >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                cb.setBackground(gd);
                            }
                            cb.setChecked(true);
                        }
                    }
                }

                // Each box keeps its own GradientDrawable gd, which is recolored in place on every
                // toggle.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        String str = buttonView.getText().toString();


                        // Selection is capped at five, because a box is accepted only while fewer
                        // than five are chosen. With five chosen, checking a sixth falls into the
                        // else branch, which unchecks it again and shows the limit toast.
                        if (buttonView.isChecked() && selectedGenresList.size() < 5) {

                            gd.setColor(getResources().getColor(R.color.cbfilled_color));
                            gd.setStroke(getResources().getInteger(R.integer.cb_boreder), getResources().getColor(R.color.cbfilled_color));
                            buttonView.setTextColor(getResources().getColor(R.color.white));
                            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                buttonView.setBackgroundDrawable(gd);
                            } else if (sdk >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                buttonView.setBackground(gd);
                            }
                            buttonView.setChecked(true);

                            // Adds the id of every square genre whose label matches, so two genres
                            // sharing a label both get selected.
                            for (int j = 0; j < squareList.size(); j++) {
                                if (squareList.get(j).getAltLabel().trim().equalsIgnoreCase(str.trim())) {
                                    selectedGenresList.add(squareList.get(j).getId());
                                }

                            }

                        } else {

                            if (mode == 0) {
                                gd.setColor(ChannelHomeFragment.this.getResources().getColor(R.color.white));
                                gd.setStroke(getResources().getInteger(R.integer.cb_boreder), getResources().getColor(R.color.white));
                                buttonView.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                gd.setColor(Color.parseColor("#33FFFFFF"));
                                gd.setStroke(getResources().getInteger(R.integer.cb_boreder), Color.parseColor("#33FFFFFF"));
                                buttonView.setTextColor(getResources().getColor(R.color.white));
                            }
                            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                buttonView.setBackgroundDrawable(gd);
                            } else if (sdk >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                buttonView.setBackground(gd);
                            }
                            // Calling setChecked inside its own listener does not re-enter it,
                            // since CompoundButton suppresses nested broadcasts. For a normal
                            // uncheck this is a no-op; for a rejected sixth check it reverts the
                            // box.
                            buttonView.setChecked(false);

                            for (int j = 0; j < squareList.size(); j++) {
                                if (squareList.get(j).getAltLabel().trim().equalsIgnoreCase(str.trim())) {
                                    // Integer.valueOf makes this remove(Object), which removes the
                                    // id value; remove(int) would treat the id as a list index.
                                    selectedGenresList.remove(Integer.valueOf(squareList.get(j).getId()));
                                }
                            }
                            // With five chosen, a rejected check removes nothing, so the size
                            // stays five and the toast appears; unchecking one of the five leaves
                            // four and shows none.
                            if (selectedGenresList.size() > 4) {
                                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.filterselectmax), Toast.LENGTH_SHORT).show();
                            }
                        }


                    }


                });
                itemContainer.addView(cb);

            }
            return view;
        }

    }

    /**
     * Sizes the list to the sum of its rows so it can sit inside lvChannel's header without
     * scrolling on its own. Each row is built by the adapter's getView and measured no wider than
     * the list, with unbounded height.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows: three rows of 40 px with a 2 px divider give
        // 3*40 + 2*2 = 124 px.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);

        listView.requestLayout();
    }

    /**
     * Greedy line breaking: each label is measured as a checkbox styled like the real ones, and
     * labels are packed left to right into rows whose running width stays below the screen width.
     */
    private List<String[]> getGroupList(List<GenreModel> tagNames) {
        // Get screen width:
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Uses the full display width, not the list's width, as the line limit.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        // Let's fill an array of string arrays:
        try {
            List<String[]> _groupList = new ArrayList<String[]>();
            List<String> _tempList = new ArrayList<String>();
            int lineWidth = 0; // Will store current line's width
            for (int i = 0; i < tagNames.size(); i++) {
                String curTag = tagNames.get(i).getAltLabel();
                String curWord = tagNames.get(i).getAltLabel();

                CheckBox button = new CheckBox(getActivity());
                button.setText(curTag);
                button.setMaxLines(1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                params.setMargins(0, 0, (int) getResources().getDimension(R.dimen.pre_cbmargin), 0);
                AppContext.getInstance().setRegularFont(button, null);
                Drawable drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.circle);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.pref_labeltxtsize));
                button.setButtonDrawable(drawable);
                button.setPadding((int) getResources().getDimension(R.dimen.pre_cbpadding), (int) getResources().getDimension(R.dimen.pre_cbpaddingtop),
                        (int) getResources().getDimension(R.dimen.pre_cbpadding), (int) getResources().getDimension(R.dimen.pre_cbpaddingtop));
                int str_margin = (int) getResources().getDimension(R.dimen.pre_cbmargin);
                button.setLayoutParams(params);

                // measure(0, 0) passes UNSPECIFIED specs, so the box reports its natural width for
                // its text.
                button.measure(0, 0); // Needed for dynamic width

                // Counts the margin twice, once per side, matching the left and right margins
                // getView gives each box.
                lineWidth += button.getMeasuredWidth() + str_margin + str_margin;

                // Example with a 1080 px screen and three labels of 400 px each, margins included:
                // 400 and 800 fit, 1200 does not, so the first row holds two labels and the third
                // starts a new row at 400. A first label that alone reaches the screen width
                // closes an empty row first.
                if (lineWidth < screenWidth) {
                    _tempList.add(curWord);
                } else {
                    // Store current line and continue to the next one:
                    _groupList.add(_tempList.toArray(new String[_tempList.size()]));
                    // toArray has already copied the row, so clearing the temporary list does not
                    // affect the stored array.
                    _tempList.clear();
                    _tempList.add(curWord);

                    CheckBox button1 = new CheckBox(getActivity());
                    button1.setText(curTag);
                    button1.setMaxLines(1);
                    button1.setPadding((int) getResources().getDimension(R.dimen.pre_cbpadding), (int) getResources().getDimension(R.dimen.pre_cbpaddingtop),
                            (int) getResources().getDimension(R.dimen.pre_cbpadding), (int) getResources().getDimension(R.dimen.pre_cbpaddingtop));
                    button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getInstance().getResources().getDimension(R.dimen.pref_labeltxtsize));
                    params.setMargins(0, 0, str_margin, 0);
                    button1.setLayoutParams(params);
                    button1.setButtonDrawable(drawable);
                    button1.measure(0, 0); // Needed for dynamic width

                    // The new line's width restarts from the overflowing label alone, measured on
                    // a fresh checkbox.
                    lineWidth = 0 + button1.getMeasuredWidth() + str_margin + str_margin;
                }

            }

            // Add last line too, if just finished a line ...
            if (_tempList.size() > 0)
                _groupList.add(_tempList.toArray(new String[_tempList.size()]));
            return _groupList;
        } catch (Exception e) {
            // Any exception while measuring yields null, which ItemAdapter treats as no rows.
            return null;
        }
    }

    /**
     * Appends the ids in seletedGenres to selectedGenresList; Done runs this before joining the
     * list.
     */
    private void getSelectedGenres() {
        for (int i = 0; i < seletedGenres.size(); i++) {
            selectedGenresList.add(seletedGenres.get(i).getId());
        }
    }
    /**
     * Parses the stored genre string into selectedGenresList, appending to it: "4,9" adds 4 and 9,
     * "4" adds 4, "4," also adds only 4 because split drops trailing empty parts, and an empty
     * string adds nothing. Each part must parse as an int, or Integer.parseInt throws
     * NumberFormatException.
     */
    public void sharedvalues() {
        String str = HomeSharedPref.getInstance().getGenre();
        String[] favArray;
        if (str.contains(",")) {
            favArray = str.split(",");
            for (int i = 0; i < favArray.length; i++) {
                selectedGenresList.add(Integer.parseInt(favArray[i]));
            }
        } else if(str!=null && !str.isEmpty()){
            int selectedId=Integer.parseInt(str);
            selectedGenresList.add(selectedId);

        }

    }
    /**
     * Drops the shared listener and host views after Back or Done, or when the host finishes. A
     * later instance needs the full newInstance again to get working buttons.
     */
    private void clearStaticVariables(){
        filterdone = null;
        tvClear = null;
        tvDone = null;
        btnBack = null;
    }
}
