/*
 * Shows a language list with one switch per row and keeps a capped set of chosen ids. The
 * constructor splits the stored comma-separated id text into newLanguages. setData checks each row
 * from that set, so the live set, not the stored text, decides row state on every rebind. A switch
 * change adds or removes the id, refuses additions once the set holds the count from
 * Util.getMaxMultiLanguageCount, and reports the joined ids whenever the set is non-empty.
 */
package com.miberen.local.video.settings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.languages.LanguageSelectionActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MultiLanguagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored comma-separated id text, read once and used only to seed newLanguages.
     */
    private String selectedLanguages;
    /**
     * Current choice in insertion order; both row state and the reported text come from it.
     */
    private Set<String> newLanguages;


    private LanguageSelectionActivity.fetchSelectedLanguage fetchLanguage;
    private Context context;

    public MultiLanguagesAdapter(ArrayList<InitialLanguageModel> languages, Context context, LanguageSelectionActivity.fetchSelectedLanguage fetchLanguage) {
        this.list = languages;
        this.context = context;
        this.fetchLanguage = fetchLanguage;
        selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        appendData();
    }


    public ArrayList<InitialLanguageModel> list;

    /**
     * Empties the set, then adds each comma part: "2,7" gives {"2","7"}, and null or empty text
     * leaves the set empty.
     */
    private void appendData() {
        if (newLanguages == null) {
            newLanguages = new LinkedHashSet<String>();
        }
        newLanguages.clear();
        if (!TextUtils.isEmpty(selectedLanguages)) {
            final List<String> stringList = Arrays.asList(selectedLanguages.split(","));
            for (final String each : stringList) {
                newLanguages.add(each);
            }
        }
    }

    /**
     * Joins ids with commas and cuts the last one, so {"2","7","9"} gives "2,7,9"; a null or empty
     * set gives "1".
     */
    private String createLanguageSelection(Set<String> set) {

        if (set == null || set.size() == 0) {
            return "1";
        }
        final StringBuilder sb = new StringBuilder();
        for (String s : set) {
            sb.append(s + ",");
        }
        final String finalS = sb.substring(0, sb.length() - 1);
        return finalS.toString();
    }

    private void setData(final LanguagesViewHolder favSellerHolder, final InitialLanguageModel datasourceModel, int position) {

        // Detached before setting state, so a recycled switch cannot report the previous row's
        // change during binding.
        favSellerHolder.imageView.setOnCheckedChangeListener(null);
        if (datasourceModel != null) {
            favSellerHolder.languagesView.setText(datasourceModel.getName());
            // Reads the live set, so a switch turned on earlier is still on after scrolling away
            // and back.
            if (newLanguages.contains(String.valueOf(datasourceModel.getId()))) {
                favSellerHolder.imageView.setChecked(true);
            } else {
                favSellerHolder.imageView.setChecked(false);
            }
        }

        // A row tap flips the switch, which fires the listener installed below.
        favSellerHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!favSellerHolder.imageView.isChecked()) {
                    favSellerHolder.imageView.setChecked(true);
                } else {
                    favSellerHolder.imageView.setChecked(false);
                }
            }
        });

        favSellerHolder.imageView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Recounted from the set on every change, so its earlier value never carries over.
                globalcount = newLanguages.size();
                if (isChecked) {
                    // The limit text is parsed on each change and non-numeric text throws
                    // NumberFormatException; with a limit of 3 and {"2","7","9"} chosen, checking
                    // a fourth row goes to the else branch.
                    if (globalcount < Integer.parseInt(Util.getMaxMultiLanguageCount())) {
                        newLanguages.add(String.valueOf(datasourceModel.getId()));
                        globalcount++;
                        // The switch is already on, so this does not fire the listener again.
                        favSellerHolder.imageView.setChecked(true);
                    } else {
                        if (newLanguages.contains(String.valueOf(datasourceModel.getId()))) {
                            newLanguages.remove(String.valueOf(datasourceModel.getId()));
                        }
                        globalcount--;
                        // Turning the switch back off fires this listener again with isChecked
                        // false, so the callback below also runs inside that nested call.
                        favSellerHolder.imageView.setChecked(false);
                        Toast.makeText(context, context.getResources().getString(R.string.multi_languges), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (newLanguages.contains(String.valueOf(datasourceModel.getId()))) {
                        newLanguages.remove(String.valueOf(datasourceModel.getId()));
                    }
                    favSellerHolder.imageView.setChecked(false);
                }

                // Turning off the last switch empties the set, and then no callback is made, so
                // the receiver keeps the previous text.
                if (!CollectionUtils.isEmpty(newLanguages)) {
                    if (fetchLanguage != null) {
                        fetchLanguage.selectedLanguages(createLanguageSelection(newLanguages));
                    }

                }
            }
        });

    }

    /**
     * Working count used only inside the checked listener.
     */
    private int globalcount = 0;


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return list == null ? 0 : list.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LanguagesViewHolder) {
            setData((LanguagesViewHolder) holder, list.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the item view itself.
        final View view = inflater.inflate(R.layout.item_multiple_language, parent, false);

        return new LanguagesViewHolder(view);
    }

    /*
     * ViewHolders
     * */


    public class LanguagesViewHolder extends RecyclerView.ViewHolder {

        public TextView languagesView;
        public SwitchCompat imageView;

        public LanguagesViewHolder(View itemView) {
            super(itemView);

            languagesView = itemView.findViewById(R.id.tv_language_name);
            imageView = itemView.findViewById(R.id.radio_order);
        }
    }

}
