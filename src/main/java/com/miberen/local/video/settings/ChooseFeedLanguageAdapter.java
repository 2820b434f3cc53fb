/*
 * Shows a language list where rows whose id is in the selection text get a visible mark, and
 * picking a row reports that id and leaves the screen. The constructor reads the stored
 * comma-separated multi-language id text and copies its parts into newLanguages. setData marks
 * rows whose id appears in the text and remembers the last marked position. A tap runs
 * updateLanguageSelection, which narrows the text to the tapped id, rebinds the old and new
 * positions, reports the id, and after 100 ms calls onBackPressed when the context is an Activity.
 */
package com.miberen.local.video.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.languages.LanguageSelectionActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ChooseFeedLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Comma-separated id text; after any tap it holds just the tapped id.
     */
    private String selectedLanguages = "";
    /**
     * Position of the last marked row seen during binding or set by a tap.
     */
    private int lastSelectedPosition = -1;
    /**
     * Seeded from the stored text and added to on each tap; nothing here removes ids from it.
     */
    private Set<String> newLanguages;


    private LanguageSelectionActivity.fetchSelectedLanguage fetchLanguage;
    private Context context;

    public ChooseFeedLanguageAdapter(ArrayList<InitialLanguageModel> languages, Context context, LanguageSelectionActivity.fetchSelectedLanguage fetchLanguage) {
        this.list = languages;
        this.context = context;
        this.fetchLanguage = fetchLanguage;
        selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        appendData();
    }


    public ArrayList<InitialLanguageModel> list;

    /**
     * Rebuilds newLanguages from selectedLanguages: "3,5" gives {"3","5"} in that order, while
     * null or empty text leaves the set empty.
     */
    private void appendData() {
        if (newLanguages == null) {
            newLanguages = new LinkedHashSet<String>();
        }
        newLanguages.clear();
        if (!TextUtils.isEmpty(selectedLanguages)) {
            List<String> stringList = Arrays.asList(selectedLanguages.split(","));
            for (final String each : stringList) {
                newLanguages.add(each);
            }
        }
    }

    /**
     * Joins the set with commas and drops the trailing one, so {"3","5"} gives "3,5"; a null or
     * empty set gives "1".
     */
    private String createLanguageSelection(Set<String> set) {

        if (set == null || set.size() == 0) {
            return "1";
        }
        final StringBuilder sb = new StringBuilder();
        for (String s : set) {
            sb.append(s + ",");
        }
        String finalS = sb.substring(0, sb.length() - 1);
        return finalS.toString();
    }

    private void setData(final LanguagesViewHolder favSellerHolder, final InitialLanguageModel datasourceModel, int position) {

        if (datasourceModel != null) {
            favSellerHolder.languagesView.setText(datasourceModel.getName());
            // Membership is tested on the split text, so "3,5" marks rows with ids 3 and 5, and
            // lastSelectedPosition ends at whichever of them was bound last.
            if (!TextUtils.isEmpty(selectedLanguages) && Arrays.asList(selectedLanguages.split(",")).contains(String.valueOf(datasourceModel.getId()))) {
                favSellerHolder.imageView.setVisibility(View.VISIBLE);
                lastSelectedPosition = position;
            } else {
                favSellerHolder.imageView.setVisibility(View.GONE);
            }
        }

        // The row and its mark image both go through the same handler.
        favSellerHolder.itemView.setOnClickListener((view) -> {
            updateLanguageSelection(datasourceModel, position);
        });
        favSellerHolder.imageView.setOnClickListener((view) -> {
            updateLanguageSelection(datasourceModel, position);
        });

    }

    private void updateLanguageSelection(InitialLanguageModel datasourceModel, int position) {
        // The text now holds only the tapped id, so the previous row's next bind hides its mark.
        selectedLanguages = String.valueOf(datasourceModel.getId());
        this.notifyItemChanged(lastSelectedPosition);
        newLanguages.add(String.valueOf(datasourceModel.getId()));
        if (fetchLanguage != null) {
            // The callback gets the tapped id text, or "1" when that text is empty.
            if (TextUtils.isEmpty(selectedLanguages)) {
                fetchLanguage.selectedLanguages("1");
            } else {
                fetchLanguage.selectedLanguages(selectedLanguages);
            }
        }
        // Stored before the rebind so a later tap knows which row to clear.
        lastSelectedPosition = position;
        this.notifyItemChanged(position);
        // Handler() uses the calling thread's looper; the back action is skipped when the context
        // is not an Activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null && context instanceof Activity)
                    ((Activity) context).onBackPressed();
            }
        }, 100);
    }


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
        final View view = inflater.inflate(R.layout.language_selection_layout_item, parent, false);


        return new LanguagesViewHolder(view);
    }


    /*
     * ViewHolders
     * */


    public class LanguagesViewHolder extends RecyclerView.ViewHolder {

        public TextView languagesView;
        /**
         * Selection is shown by visibility here, not by a checkable widget.
         */
        public ImageView imageView;
        public RelativeLayout completeview;

        public LanguagesViewHolder(View itemView) {
            super(itemView);

            languagesView = itemView.findViewById(R.id.tv_language_name);
            imageView = itemView.findViewById(R.id.cbFilter);
            completeview = itemView.findViewById(R.id.rlListGenres);

        }
    }
}
