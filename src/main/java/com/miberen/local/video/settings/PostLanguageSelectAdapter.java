/*
 * Shows a language list with one toggle per row, checking the row whose id text equals the
 * preference value read at construction. Row taps flip the toggle. The checked listener adds or
 * removes the id in newLanguages and passes the row id to the single-language callback on every
 * change. Nothing here stores, broadcasts or finishes the activity; what follows a change is left
 * to that callback.
 */
package com.miberen.local.video.settings;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.languages.LanguageSelectionActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class PostLanguageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Preference value as text, read once and never updated, so rebinding keeps checking the row
     * that matched at construction.
     */
    private String selectedLanguages;
    /**
     * Ids collected by the checked listener; setData does not use it for row state.
     */
    private Set<String> newLanguages;


    private LanguageSelectionActivity.fetchSingleLanguage fetchSingleLanguage;
    private Activity context;


    /**
     * May be null, in which case getItemCount reports zero.
     */
    public ArrayList<InitialLanguageModel> list;

    /**
     * The stored value is read once and turned into text for the match in setData.
     */
    public PostLanguageSelectAdapter(ArrayList<InitialLanguageModel> languages, Activity context, LanguageSelectionActivity.fetchSingleLanguage languagechange) {
        this.list = languages;
        this.context = context;
        this.fetchSingleLanguage = languagechange;
        selectedLanguages = String.valueOf(CountrySharedPreference.getInstance().getValueToNotifyLangauageChangeToAdapter());
        // Each new adapter starts with an empty insertion-ordered set.
        if (newLanguages == null) {
            newLanguages = new LinkedHashSet<String>();
        }
    }

    private void setData(final SingleLanguagesViewHolder filterHolder, final InitialLanguageModel datasourceModel, int position) {

        if (datasourceModel != null) {
            filterHolder.languagesView.setText(datasourceModel.getName());
        }

        // Cleared first, so the setChecked calls below cannot fire a recycled row's old listener.
        filterHolder.imageView.setOnCheckedChangeListener(null);
        // A row is checked when its id text equals the stored value.
        if (!TextUtils.isEmpty(selectedLanguages) && selectedLanguages.equals(String.valueOf(datasourceModel.getId()))) {
            filterHolder.imageView.setChecked(true);
        } else {
            filterHolder.imageView.setChecked(false);
        }


        // A row tap flips the toggle, which fires the checked listener.
        filterHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!filterHolder.imageView.isChecked()) {
                    filterHolder.imageView.setChecked(true);
                } else {
                    filterHolder.imageView.setChecked(false);
                }
            }
        });

        // Installed after the initial state is set, so binding never reports a change.
        filterHolder.imageView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    newLanguages.add(String.valueOf(datasourceModel.getId()));
                    // CompoundButton only notifies on a real state change, so these calls do not
                    // re-enter the listener.
                    filterHolder.imageView.setChecked(true);
                } else {
                    if (newLanguages.contains(String.valueOf(datasourceModel.getId()))) {
                        newLanguages.remove(String.valueOf(datasourceModel.getId()));
                    }
                    filterHolder.imageView.setChecked(false);
                }
                // Runs for both directions with the same id, so unchecking the checked row also
                // reports it.
                fetchSingleLanguage.selectSingleLanguage(datasourceModel.getId());

            }
        });


    }


    @Override
    public long getItemId(int position) {
        // Item ids are positions, not language ids.
        return position;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only the holder type created below is bound.
        if (holder instanceof SingleLanguagesViewHolder) {
            setData((SingleLanguagesViewHolder) holder, list.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the item view itself.
        final View view = inflater.inflate(R.layout.item_single_language, parent, false);

        return new SingleLanguagesViewHolder(view);
    }

    /*
     * ViewHolders
     * */


    public class SingleLanguagesViewHolder extends RecyclerView.ViewHolder {

        public TextView languagesView;
        public ToggleButton imageView;
        /**
         * Looked up here but not read by this adapter.
         */
        public RelativeLayout completeview;

        public SingleLanguagesViewHolder(View itemView) {
            super(itemView);

            languagesView = itemView.findViewById(R.id.tv_language_name);
            imageView = itemView.findViewById(R.id.cbFilter);
            completeview = itemView.findViewById(R.id.rlListGenres);

        }
    }

}
