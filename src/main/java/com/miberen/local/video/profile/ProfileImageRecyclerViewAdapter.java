/*
 * Feeds a RecyclerView with three fixed action rows followed by one circular image row per URL in
 * items. getItemViewType and onBindViewHolder both split on position 2: positions 0 to 2 are the
 * take-photo, gallery and remove options, and later positions map to items at position minus 3.
 * The image whose URL matches userImageUrl gets a visible selection mark. Clicks go to one
 * OnItemSelectedListener with the adapter position and, for image rows only, the URL.
 */
package com.miberen.local.video.profile;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class ProfileImageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final String TAG = ProfileImageRecyclerViewAdapter.class.getSimpleName();

  /**
   * View type for the three fixed option rows.
   */
  private static final int DEFAULT = 101;

  /**
   * View type for the image rows after the fixed options.
   */
  private static final int AVATAR = 201;

  private final ImageLoader loader;

  private final DisplayImageOptions displayOptions;

  private final FilterSharedPreferences homePreferences;

  private List<String> items;

  private OnItemSelectedListener itemClickListener;

  private Activity activity;

  /**
   * URL of the current image; rows with an equal URL, ignoring case, show the selection mark.
   */
  private String userImageUrl;

  public ProfileImageRecyclerViewAdapter(Activity activity, List<String> items, String userImageUrl) {
    this.activity = activity;
    this.items = items;
    this.userImageUrl =userImageUrl;
    loader = AppContext.getInstance().getmGlobalImageLoader();
    displayOptions = Utils.getDisplayImageOptionsCommunityProfile();
    homePreferences = FilterSharedPreferences.getInstance();
  }

  private void bindCircleViewHolder(ProfileImageRecyclerViewAdapter.CircleViewHolder holder,
                                     final int position, final String getClassThumbNailImageUrl) {
    // A null or empty URL skips loading, and the holder's image view is left as it was.
    if (!TextUtils.isEmpty(getClassThumbNailImageUrl)) {
      loader.displayImage(getClassThumbNailImageUrl, holder.imageView, displayOptions);
    }
    // An empty userImageUrl never matches, so no row is marked selected.
    if(!TextUtils.isEmpty(userImageUrl) && userImageUrl.equalsIgnoreCase(getClassThumbNailImageUrl))
      holder.selectedImageview.setVisibility(View.VISIBLE);
    else
      holder.selectedImageview.setVisibility(View.GONE);
    // The listener is replaced on every bind, so it always reports the position this holder was
    // last bound to.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (itemClickListener != null) {
          // Reports the adapter position, not the index in items; for example, items.get(0) is
          // reported as position 3.
          itemClickListener.onItemClick(position, getClassThumbNailImageUrl);
        }
      }
    });
  }

  private void bindDefaultViewHolder(ProfileImageRecyclerViewAdapter.DefaultOptionViewHolder holder,
                                     final int position) {
    // Position decides which option is shown: 0 is take photo, 1 is choose from gallery and 2 is
    // remove photo.
    if (position == 0) {
      holder.imageView.setImageResource(R.drawable.ic_photo_camera);
      holder.textView.setText(R.string.take_photo);
      TypefaceUtils.setFontRegular(holder.textView, activity, activity.getString(R.string.take_photo));
    } else if (position == 1) {
      holder.imageView.setImageResource(R.drawable.ic_photo);
      holder.textView.setText(R.string.choose_from_gallery);
      TypefaceUtils.setFontRegular(holder.textView, activity, activity.getString(R.string.choose_from_gallery));
    } else if (position == 2) {
      holder.imageView.setImageResource(R.drawable.ic_recyclebin);
      holder.textView.setText(R.string.remove_photo);
      TypefaceUtils.setFontRegular(holder.textView, activity, activity.getString(R.string.remove_photo));
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (itemClickListener != null) {
          // Option rows report a null URL, so a listener tells them apart by position 0 to 2.
          itemClickListener.onItemClick(position, null);
        }
      }
    });
  }

  @Override public int getItemCount() {
    // A null list yields no rows, not even the fixed options; an empty list yields just the 3
    // options, and 2 URLs yield 5 rows.
    return items == null ? 0 : items.size() + 3;
  }

  @Override public long getItemId(int position) {
    // The item id is the position itself, so ids move when items are inserted before a row.
    return position;
  }

  @Override public int getItemViewType(int position) {
    // Must agree with the split in onBindViewHolder, which casts the holder based on the same
    // position test.
    if(position > 2){
      return AVATAR;
    }else {
      return DEFAULT;
    }
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                         int position) {
    if (position > 2) {
      // Subtracting 3 skips the fixed option rows; for example, position 4 reads items.get(1).
      String imageUrl = items.get(position - 3);
      bindCircleViewHolder((ProfileImageRecyclerViewAdapter.CircleViewHolder) holder, position, imageUrl);
    }
    else {
      bindDefaultViewHolder((ProfileImageRecyclerViewAdapter.DefaultOptionViewHolder) holder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // AVATAR rows inflate the sticker item layout and get a CircleViewHolder; every other type
    // gets the option layout.
    if (viewType == AVATAR) {
      View itemView = LayoutInflater.from(activity).inflate(R.layout.profile_stickers_item, parent, false);
      ProfileImageRecyclerViewAdapter.CircleViewHolder circleViewHolder = new ProfileImageRecyclerViewAdapter.CircleViewHolder(itemView);
      return circleViewHolder;
    } else {
      View itemView = LayoutInflater.from(activity).inflate(R.layout.profile_default_item, parent, false);
      ProfileImageRecyclerViewAdapter.DefaultOptionViewHolder holder = new ProfileImageRecyclerViewAdapter.DefaultOptionViewHolder(itemView);
      return holder;
    }
  }

  /**
   * Only swaps the list reference; getItemCount and onBindViewHolder read the new list on their
   * next call.
   */
  public void setItems(List<String> items) {
    this.items = items;
  }

  public void setOnItemClickListener(OnItemSelectedListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * Holds the circular image and the selection mark for one image row.
   */
  public static class CircleViewHolder extends RecyclerView.ViewHolder {
    private final NewCircularImageView imageView;
    private final ImageView selectedImageview;

    public CircleViewHolder(View itemView) {
      super(itemView);
      imageView = (NewCircularImageView) itemView.findViewById(R.id.image);
      selectedImageview = (ImageView) itemView.findViewById(R.id.selected_imageview);
    }
  }

  /**
   * Holds the icon and title for one fixed option row.
   */
  public static class DefaultOptionViewHolder extends RecyclerView.ViewHolder {
    private final ImageView imageView;
    private final TextView textView;

    public DefaultOptionViewHolder(View itemView) {
      super(itemView);
      imageView = (ImageView) itemView.findViewById(R.id.image);
      textView = (TextView) itemView.findViewById(R.id.title);
    }
  }

  public interface OnItemSelectedListener {
    /**
     * position is the adapter position; selectedImageUrl is null for the three option rows.
     */
    void onItemClick(int position, String selectedImageUrl);
  }
}
