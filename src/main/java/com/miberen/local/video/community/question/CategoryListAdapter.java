/*
 * Binds a list of GenreObject items to genre_item rows and turns a tap on a row into the calling
 * activity's result. Each row shows the trimmed, capitalised name and either the item's image
 * loaded with Glide or, when there is no image URL, a coloured badge holding the name's first
 * letter. Clicking a row puts the item's id and name in an Intent, sets that Intent as an OK
 * result on the activity and finishes the activity. The list is stored as passed in, not copied.
 */
package com.miberen.local.video.community.question;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.GenreObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.home.views.main.viewholders.other.ColorCycleOne;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used to inflate rows, load drawables and images, and deliver the picked item as its result.
     */
    private Activity activity;
    private List<GenreObject> genreListResponseItems;
    private String pageName;
    /**
     * One instance serves the whole adapter; getColor is called, with no row position, each time a
     * row without an image is bound.
     */
    private ColorCycleOne colorCycle = new ColorCycleOne();

    public CategoryListAdapter(Activity activity, List<GenreObject> genreListResponseItems, String pageName) {
        this.activity = activity;
        this.genreListResponseItems = genreListResponseItems;
        this.pageName = pageName;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        int listSize = 0;
        if (genreListResponseItems != null && genreListResponseItems.size() > 0) {
            listSize = genreListResponseItems.size();
        }
        return listSize;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryListAdapter.ViewHolder) {
            final CategoryListAdapter.ViewHolder viewHolder = (CategoryListAdapter.ViewHolder) holder;

            List<GenreObject> items = genreListResponseItems;
            setData(viewHolder, items, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.genre_item, parent, false);
        CategoryListAdapter.ViewHolder viewHolder = new CategoryListAdapter.ViewHolder(view);
        return viewHolder;
    }

    private void setData(ViewHolder holder, List<GenreObject> response, int position) {
        // An empty list or a position past its end leaves the holder untouched and without a click
        // listener.
        if (CollectionUtils.isEmpty(response) || position >= response.size()) {
            return;
        }

        final GenreObject genreObject = response.get(position);
        if (genreObject != null) {
            // An empty name clears the title view, so a recycled row does not keep its previous
            // text.
            if (!TextUtils.isEmpty(genreObject.getName())){
                holder.titleView.setText(Util.initCap(genreObject.getName().trim()));
            } else {
                holder.titleView.setText("");
            }

            // With no image URL the image view is hidden and the badge shows the name's first
            // character in upper case, so "drama" gives "D"; an empty name leaves the badge blank.
            if (TextUtils.isEmpty(genreObject.getImageUrl())) {
                holder.labelTextView.setBackground(activity.getDrawable(colorCycle.getColor()));
                holder.imageView.setVisibility(View.GONE);
                holder.labelTextView.setVisibility(View.VISIBLE);
                holder.labelTextView.setText(!TextUtils.isEmpty(genreObject.getName()) ? String.valueOf(genreObject.getName().charAt(0)).toUpperCase() : "");
            } else {
                // Both visibilities are set on every bind because a recycled row may come from the
                // other branch.
                holder.imageView.setVisibility(View.VISIBLE);
                holder.labelTextView.setVisibility(View.GONE);
                // The load is skipped when Utils.isValidContextForGlide rejects the activity; the
                // same placeholder shows while loading and on failure.
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity)
                            .load(genreObject.getImageUrl())
                            .placeholder(R.drawable.placeholder_community_cards)
                            .error(R.drawable.placeholder_community_cards)
                            .into(holder.imageView);
                }
            }



        }

            // The listener is set even when the item is null, and such a row then ignores taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (genreObject == null) {
                        return;
                    }
                    // The caller reads the choice from these two extras alongside RESULT_OK, and
                    // finish closes this picker so control returns to it.
                    Intent intent = new Intent();
                    intent.putExtra("post.question.category.id", genreObject.getId());
                    intent.putExtra("post.question.category.name", genreObject.getName());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });


    }
    /**
     * Looks up the image, title and badge views once per row so that binding does not search the
     * hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imageView;
        private TextView titleView;
        private TextView labelTextView;

        public ViewHolder(View v) {
            super(v);
            imageView = (RoundedImageView) v.findViewById(R.id.image);
            titleView = (TextView) v.findViewById(R.id.title);
            labelTextView = (TextView) v.findViewById(R.id.label_txt);
        }
    }

}
