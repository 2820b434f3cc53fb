/*
 * Binds language rows to toggle items and reacts to toggles in one of two modes fixed at
 * construction. The constructor keeps the mode, the post-language id as text and the stored
 * preference value as text, and neither text changes afterwards, so any rebind checks rows against
 * those first values. setData picks the text that applies, checks the matching row, then installs
 * a row-click handler that flips the toggle and a checked listener. That listener updates
 * newLanguages, reports the id through the single-language callback and then either returns a
 * result or persists and broadcasts.
 */
package com.miberen.local.video.settings;

import android.app.Activity;
import android.content.Intent;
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
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.languages.LanguageSelectionActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * List of languages with one toggle per row. In post-language mode, a checked change returns that
 * language to the caller and closes the activity. Otherwise a checked change stores the id and
 * broadcasts a change notice.
 */
public class AppLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Preference value as text, read once; outside post mode a row whose id text equals it starts
     * checked.
     */
    private String selectedLanguages;
    /**
     * Built with String.valueOf from an int, so it is never empty text.
     */
    private String selectedPostLangId;
    private boolean postLangSelection;
    /**
     * Ids collected by the checked listener in insertion order; setData does not read it to decide
     * row state.
     */
    private Set<String> newLanguages;


    private LanguageSelectionActivity.fetchSingleLanguage fetchSingleLanguage;
    /**
     * Kept as an Activity because post mode calls setResult and finish on it.
     */
    private Activity context;


    /**
     * May be null, in which case getItemCount reports zero and nothing is bound.
     */
    public ArrayList<InitialLanguageModel> list;

    public AppLanguageAdapter(ArrayList<InitialLanguageModel> languages, Activity context, LanguageSelectionActivity.fetchSingleLanguage languagechange, boolean postLangSelection, int postLangID) {
        this.list = languages;
        this.context = context;
        this.fetchSingleLanguage = languagechange;
        this.postLangSelection = postLangSelection;
        this.selectedPostLangId = String.valueOf(postLangID);
        // Turned into text so it can be compared with String.valueOf of each row id, for example
        // "3" against "3".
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

        // The mode decides what marks a row as selected: the passed post-language id or the stored
        // preference value. Either way, a row is checked when its id text equals that id.
        filterHolder.imageView.setOnCheckedChangeListener(null);
        // The old listener was removed just above, so setting a recycled toggle's state here
        // cannot fire the previous row's callback.
        if (postLangSelection) {
            if (!TextUtils.isEmpty(selectedPostLangId) && selectedPostLangId.equals(String.valueOf(datasourceModel.getId()))) {
                filterHolder.imageView.setChecked(true);
            } else {
                filterHolder.imageView.setChecked(false);
            }
        } else {
            if (!TextUtils.isEmpty(selectedLanguages) && selectedLanguages.equals(String.valueOf(datasourceModel.getId()))) {
                filterHolder.imageView.setChecked(true);
            } else {
                filterHolder.imageView.setChecked(false);
            }
        }

        // A row tap flips the toggle, which fires the checked listener installed below.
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

        // Installed after the initial setChecked calls, so binding never reports a change.
        filterHolder.imageView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    newLanguages.add(String.valueOf(datasourceModel.getId()));
                    // CompoundButton only notifies when the state actually changes, so these
                    // setChecked calls do not re-enter the listener.
                    filterHolder.imageView.setChecked(true);
                } else {
                    if (newLanguages.contains(String.valueOf(datasourceModel.getId()))) {
                        newLanguages.remove(String.valueOf(datasourceModel.getId()));
                    }
                    filterHolder.imageView.setChecked(false);
                }
                // Runs for both checking and unchecking, with the same row id either way.
                fetchSingleLanguage.selectSingleLanguage(datasourceModel.getId());
                // Post mode hands the id back under "language.id" with RESULT_OK and finishes. The
                // other mode persists a checked id and sends languageNotify=1 through the
                // application context.
                if (postLangSelection) {
                    Intent intent = new Intent();
                    intent.putExtra("language.id", datasourceModel.getId());
                    context.setResult(Activity.RESULT_OK, intent);
                    context.finish();
                } else if (isChecked) {
                    CountrySharedPreference.getInstance().storeValueToNotifyLangauageChangeToAdapter(datasourceModel.getId());
                    Intent intent = new Intent("com.newsdistill.languaes");
                    intent.putExtra("languageNotify", 1);
                    AppContext.getInstance().sendBroadcast(intent);
                }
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
        // Only the holder type created in onCreateViewHolder is bound; any other holder is left
        // untouched.
        if (holder instanceof SingleLanguagesViewHolder) {
            setData((SingleLanguagesViewHolder) holder, list.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        final View view= inflater.inflate(R.layout.item_single_language, parent, false);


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
