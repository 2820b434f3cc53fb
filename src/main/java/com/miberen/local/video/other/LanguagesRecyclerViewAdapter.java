/*
 * Shows languages as chips and lets the user pick exactly one. A click stores that language's id
 * in selectionString, remembers its row in row_index and redraws every row; during binding the
 * chosen row gets the gradient chip and reports the selection through LanguageInterface, while
 * other rows get black or white text by night mode. setMultiLanguageSharedPrefernce later writes
 * the chosen id and several default settings to CountrySharedPreference, so it is meant to follow
 * a selection.
 */
package com.miberen.local.video.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class LanguagesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<InitialLanguageModel> list;
    private int globalCount = 0;
    private Set<String> selectionString;
    /**
     * -1 matches no position, so no row starts highlighted and the listener is not told anything
     * until a click.
     */
    private int row_index = -1;
    private LanguageInterface languageInterface;

    public interface LanguageInterface {
        /**
         * Receives whether any language is chosen and the adapter's own selection set itself.
         */
        void buttonVisbility(boolean isVisible, Set<String> stringBuffer);
    }

    public LanguagesRecyclerViewAdapter(ArrayList<InitialLanguageModel> languageModels, Context context) {
        this.context = context;
        this.list = languageModels;
        // LinkedHashSet keeps insertion order, so joined ids come out in the order they were
        // added; with single selection it holds at most one id.
        selectionString = new LinkedHashSet<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.language_item, parent, false);
        return new LanguagesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LanguagesViewHolder) {
            LanguagesViewHolder languagesViewHolder = (LanguagesViewHolder) holder;
            setData(languagesViewHolder, list.get(position), position);
        }
    }

    private void setData(LanguagesViewHolder holder, final InitialLanguageModel initialLanguageModel, final int position) {
        holder.languageView.setText(initialLanguageModel.getName());
        holder.labelText.setText(Utils.getLanguageFirstLetter(initialLanguageModel.getId()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing first leaves only the newly clicked id, so the following isEmpty check
                // always passes.
                selectionString.clear();
                if (selectionString.isEmpty()) {
                    selectionString.add(String.valueOf(initialLanguageModel.getId()));
                    // position is the one captured at bind time; notifyDataSetChanged rebinds all
                    // rows so the previously chosen row loses its highlight.
                    row_index = position;
                    LanguagesRecyclerViewAdapter.this.notifyDataSetChanged();
                }
            }
        });
        if (row_index == position) {
            holder.linearLayout.setBackgroundResource(R.drawable.shape_chip_language_gradient);
            holder.languageView.setTextColor(context.getResources().getColor(R.color.white));
            holder.labelText.setTextColor(context.getResources().getColor(R.color.white));
            // Runs on every bind of the chosen row, so the listener can be called again on scroll
            // or refresh, not only on the click.
            checkButtonStatus();
        } else {
            holder.linearLayout.setBackgroundResource(R.drawable.shape_chip_language);
            // Night mode 0 gives black text; any other value gives white.
            if (CountrySharedPreference.getInstance().getNightMode()==0) {
                holder.languageView.setTextColor(context.getResources().getColor(R.color.black));
                holder.labelText.setTextColor(context.getResources().getColor(R.color.black));
            }else {
                holder.languageView.setTextColor(context.getResources().getColor(R.color.white));
                holder.labelText.setTextColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    private void checkButtonStatus() {
        if (languageInterface != null) {
            languageInterface.buttonVisbility((selectionString != null && selectionString.size() > 0), selectionString);
        }
    }

    public void setLanguageInterface(LanguageInterface languageInterface) {
        this.languageInterface = languageInterface;
    }

    public static class LanguagesViewHolder extends RecyclerView.ViewHolder {
        public TextView languageView;
        public LinearLayout linearLayout;
        public TextView labelText;

        public LanguagesViewHolder(View view) {
            super(view);
            languageView = (TextView) view.findViewById(R.id.language_name);
            labelText = (TextView) view.findViewById(R.id.label_txt);
            linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
        }
    }

    public void setMultiLanguageSharedPrefernce() {
        StringBuilder stringBuffer = new StringBuilder();
        // Nothing is saved when no language has been chosen.
        if (selectionString != null && selectionString.size() > 0) {
            for (String category : selectionString) {
                stringBuffer.append(category + ",");
            }
            // Drops the trailing comma: ids "3" and "5" build "3,5," and become "3,5".
            String languageIds = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
            // The single id derived from the joined string is stored as both the app language id
            // and the language id below.
            int languageId = Util.fetchAppLanguageId(languageIds);
            CountrySharedPreference.getInstance().putMultiAppLanguageId(languageIds);
            CountrySharedPreference.getInstance().putAppLanguageId(languageId);
            CountrySharedPreference.getInstance().putLanguageId(languageId);
            // Reads back the app language id stored two lines above, so it must stay after
            // putAppLanguageId.
            CountrySharedPreference.getInstance().storeValueToNotifyLangauageChangeToAdapter(CountrySharedPreference.getInstance().getAppLanguageId());
            // These three settings are reset with every save, not only on first setup.
            CountrySharedPreference.getInstance().putImageQuality(0);
            CountrySharedPreference.getInstance().putPushNoti(1);
            CountrySharedPreference.getInstance().putLightWeight(1);
        }
    }
}
