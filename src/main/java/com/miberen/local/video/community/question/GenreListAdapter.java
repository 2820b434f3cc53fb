/*
 * Shows genres as rows, each with a title and either a remote image or a one-letter coloured
 * badge, and turns a tap into the hosting activity's result. onCreateViewHolder inflates
 * genre_item into a ViewHolder, and onBindViewHolder hands it to setData along with the shared
 * list and position. setData fills the row and installs a click listener. The listener puts the
 * genre's id and name into an Intent, sets RESULT_OK with it and finishes the activity.
 */
package com.miberen.local.video.community.question;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class GenreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Activity activity;
  private List<GenreObject> genreListResponseItems;
  private String pageName;
  private ColorCycleOne colorCycle = new ColorCycleOne();


  public GenreListAdapter(Activity activity, List<GenreObject> genreListResponseItems, String pageName) {
    this.activity = activity;
    this.genreListResponseItems = genreListResponseItems;
    this.pageName = pageName;
  }

  /**
   * Leaves the row untouched when the list is null or empty or the position is past its end.
   * Example: a genre named "jazz" with no image URL gets the title Util.initCap("jazz"), a hidden
   * image view, and a visible badge showing "J" on the drawable returned by colorCycle.getColor()
   * at that bind.
   */
  private void setData(final ViewHolder holder, final List<GenreObject> serverResponse, int position) {
    if (CollectionUtils.isEmpty(serverResponse) || position >= serverResponse.size()) {
      return;
    }

    final GenreObject genreObject = serverResponse.get(position);
    if (genreObject != null) {
      if (!TextUtils.isEmpty(genreObject.getName())) {
        holder.titleView.setText(Util.initCap(genreObject.getName().trim()));
      } else {
        holder.titleView.setText("");
      }
      if (TextUtils.isEmpty(genreObject.getImageUrl())) {
        // Both branches set the visibility of the image and the badge, because a recycled row may
        // still be showing the other state.
        holder.labelTextView.setBackground(activity.getDrawable(colorCycle.getColor()));

        holder.imageView.setVisibility(View.GONE);
        holder.labelTextView.setVisibility(View.VISIBLE);

        holder.labelTextView.setText(!TextUtils.isEmpty(genreObject.getName()) ? String.valueOf(genreObject.getName().charAt(0)).toUpperCase() : "");
      } else {
        holder.imageView.setVisibility(View.VISIBLE);
        holder.labelTextView.setVisibility(View.GONE);
        // Glide is started only when Utils.isValidContextForGlide accepts the activity; otherwise
        // the image view is visible but keeps whatever it last held.
        if (Utils.isValidContextForGlide(activity)) {
          Glide.with(activity).load(genreObject.getImageUrl())
                  .placeholder(R.drawable.placeholder_community_cards)
                  .error(R.drawable.placeholder_community_cards)
                  .into(holder.imageView);
        }

      }
    }
    // The listener is reinstalled on every bind, so a recycled row reports the genre now at its
    // position rather than the one it first showed.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent data = new Intent();
        data.putExtra("post.question.genre.id", genreObject.getId());
        data.putExtra("question.post.genre.name", genreObject.getName());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
      }
    });
  }


  @Override
  public int getItemCount() {
    // A null or empty list reports zero rows, so setData is never reached for it.
    if (this.genreListResponseItems != null && this.genreListResponseItems.size() > 0) {
      return this.genreListResponseItems.size();
    } else {
      return 0;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ViewHolder) {
      setData((ViewHolder) holder, this.genreListResponseItems, position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View v = LayoutInflater.from(activity).inflate(R.layout.genre_item, parent, false);
    return new GenreListAdapter.ViewHolder(v);
  }

  /**
   * Holds the row's image, title and badge views, looked up once per inflated row so binds reuse
   * them.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    private RoundedImageView imageView;
    private TextView titleView;
    private TextView labelTextView;

    public ViewHolder(View v) {
      super(v);
      this.imageView = v.findViewById(R.id.image);
      this.titleView = v.findViewById(R.id.title);
      this.labelTextView = v.findViewById(R.id.label_txt);

    }
  }
}
