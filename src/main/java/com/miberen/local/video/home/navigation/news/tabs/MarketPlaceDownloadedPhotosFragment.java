/*
 * Lists the files in the directory returned by PathUtils.getImagesStoragePath in a three-column
 * grid, newest first, and lets the user pick images for the host MarketplacePhotosActivity.
 * setData scans the directory, filters the entries into videoList and hands that list to the inner
 * adapter, which keeps it as mData. The adapter records checked paths in checkedPaths and applies
 * pick limits read from CountrySharedPreference. It reports each change through
 * onMultiPhotoItemClicked, which forwards it to the host activity. Loading runs from onCreateView
 * and again each time the tab becomes visible, but only with storage permission; without it an
 * empty-state message is shown and permission is requested.
 */
package com.miberen.local.video.home.navigation.news.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.video.PostImage;
import com.miberen.local.video.customviews.ItemOffsetDecoration;
import com.miberen.local.video.home.MarketplacePhotosActivity;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.pagination.OnPhotosMultiSelectListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class MarketPlaceDownloadedPhotosFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "downloaded_photos";
    /**
     * Host activity captured in onCreateView; it stays null until that runs.
     */
    Activity activity;
    /**
     * Absolute paths of the listed files, rebuilt on each setData call and passed by reference to
     * the adapter built in that call.
     */
    ArrayList<String> videoList;

    /**
     * Wraps each path as a PostImage built from Uri.parse of the path and the string "1", keeping
     * input order; an empty input gives an empty list.
     */
    private ArrayList<PostImage> getList(ArrayList<String> paths) {
        ArrayList<PostImage> photos = new ArrayList<>();
        Iterator<String> it = paths.iterator();
        while (true) {
            if (!it.hasNext()) {
                return photos;
            }
            photos.add(new PostImage(Uri.parse(it.next()), "1"));
        }
    }

    /**
     * Same conversion as getList; openPhotoActivity uses it to build the preview list.
     */
    private ArrayList<PostImage> getPhotoList(ArrayList<String> paths) {
        ArrayList<PostImage> photos = new ArrayList<>();
        Iterator<String> it = paths.iterator();
        while (it.hasNext()) {
            photos.add(new PostImage(Uri.parse(it.next()), "1"));
        }
        return photos;
    }

    /**
     * Opens the viewer for a single image: one list holding the path becomes the large, medium and
     * small URL list of a new CommunityPost, and both positions are 0 because that list has only
     * the one entry.
     */
    private void launchPhotoActivity(String imagePath) {
        Intent intent = new Intent(context, PhotosFullscreenActivity.class);
        CommunityPost communityPost = new CommunityPost();
        List<String> arrayList = new ArrayList<>();

        arrayList.add(imagePath);
        communityPost.setImageUrlLarge(arrayList);
        communityPost.setImageUrlMedium(arrayList);
        communityPost.setImageUrlSmall(arrayList);
        intent.putExtra("page.name", PAGE_NAME);
        intent.putExtra("post.object", communityPost);
        intent.putExtra("position.in.list", 0);
        intent.putExtra("image.position", 0);
        intent.putExtra("hide.all", true);
        intent.putExtra("is.marketplace.photo", true);
        context.startActivity(intent);
    }

    /**
     * Creates the fragment with an empty argument bundle; no code here reads arguments.
     */
    public static MarketPlaceDownloadedPhotosFragment newInstance() {
        Bundle bundle = new Bundle();
        MarketPlaceDownloadedPhotosFragment marketPlaceSavedPhotosFragment = new MarketPlaceDownloadedPhotosFragment();
        marketPlaceSavedPhotosFragment.setArguments(bundle);
        return marketPlaceSavedPhotosFragment;
    }

    /**
     * Opens the preview over the whole list, starting at the given position.
     */
    private void openPhotoActivity(ArrayList<String> paths, int position) {
        Intent intent = new Intent(context, PhotosFullscreenActivity.class);
        ArrayList<PostImage> photoList = getPhotoList(paths);
        Bundle bundle = new Bundle();
        // The preview list travels as a parcelable list extra, with the starting index sent
        // separately.
        bundle.putParcelableArrayList("photo.preview.list", photoList);
        intent.putExtras(bundle);
        intent.putExtra("position.in.list", position);
        startActivity(intent);
    }

    private void setData() {
        try {
            // A fresh list on every call, so a reload replaces the previous paths instead of
            // adding to them.
            videoList = new ArrayList<>();
            String imagesStoragePath = PathUtils.getImagesStoragePath();
            File file = new File(imagesStoragePath);
            if (file.exists()) {
                File[] listFiles = file.listFiles();
                // listFiles returns null when the path is not a directory or cannot be read; the
                // empty array sends the code on to the empty-state branch.
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                Arrays.sort(listFiles, new Comparator<File>() {
                    public int compare(File file, File file2) {
                        return Long.compare(file.lastModified(), file2.lastModified());
                    }
                });
                // The second sort sets the final order, newest modification time first: times 100,
                // 300 and 200 end up as 300, 200, 100.
                Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                if (listFiles.length > 0) {
                    for (File savedFile : listFiles) {
                        // Entries whose absolute path contains ".nomedia" are left out; every
                        // other entry, subdirectories included, goes on to the posted-video check.
                        if (TextUtils.isEmpty(savedFile.getAbsolutePath()) || !savedFile.getAbsolutePath().contains(".nomedia")) {
                            // Posted videos are listed only when offline viewing is enabled for eligible users
                            if (Util.isPostedVideo(savedFile.getAbsolutePath())) {
                                if (Util.isPostedVideosInOfflineEnabled() && (Util.amIPremiumMember() || Util.amIPVTeam() || Util.amIPVReporter() || Util.amIPremiumPVReporter() || Util.amIFreemiumUser())) {
                                    videoList.add(savedFile.getAbsolutePath());
                                }
                            } else {
                                // Anything Util.isPostedVideo does not flag is listed with no
                                // further check.
                                videoList.add(savedFile.getAbsolutePath());
                            }
                        }
                    }
                }
            }
            // An empty result shows the no-saved-photos message and detaches any adapter, so
            // earlier thumbnails disappear.
            if (CollectionUtils.isEmpty(videoList)) {
                if (noPostsData != null) {
                    noPostsData.setVisibility(View.VISIBLE);
                    noPostsData.setText(R.string.no_saved_photos);
                }
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(null);
                }
            } else if (!(noPostsData == null || mRecyclerView == null)) {
                // Reached only when both views exist; if either is null the screen stays as it
                // was. A new adapter is made on every load, so its checkedPaths starts empty.
                noPostsData.setVisibility(View.GONE);
                VideoRecyclerViewAdapter videoRecyclerViewAdapter = new VideoRecyclerViewAdapter(getActivity(), videoList, this);
                mRecyclerView.setAdapter(videoRecyclerViewAdapter);
            }
        } catch (Exception e) {
            // Any failure in the scan or the view update is printed and swallowed, leaving the
            // views in whatever state they had reached.
            e.printStackTrace();
        }
    }

    /**
     * Binds file paths to grid cells and holds the selection state; the fragment passes itself as
     * the OnPhotosMultiSelectListener, so each selection change reaches the host activity.
     */
    class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.ViewHolder> {
        private ItemClickListener mClickListener;
        private LayoutInflater mInflater;
        ArrayList<String> mData;
        private OnPhotosMultiSelectListener onPhotosMultiSelectListener;
        /**
         * Paths checked in this adapter, used to restore each cell's checkbox when a recycled
         * holder is bound to another position.
         */
        private final ArrayList<String> checkedPaths = new ArrayList<>();

        VideoRecyclerViewAdapter(Context context, ArrayList<String> paths, OnPhotosMultiSelectListener onPhotosMultiSelectListener) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = paths;
            this.onPhotosMultiSelectListener = onPhotosMultiSelectListener;
        }

        String getItem(int i) {
            return this.mData.get(i);
        }

        public int getItemCount() {
            return this.mData.size();
        }

        void setClickListener(ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }

        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            if (!CollectionUtils.isEmpty(mData)) {
                // Glide loads the path string as given; the listeners below capture the position
                // from this bind.
                Glide.with(context).load(this.mData.get(position)).into(viewHolder.mImageView);
                // Tapping the dimensions label opens the full preview over every listed path,
                // starting at this cell.
                viewHolder.dimensionsTextView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        MarketPlaceDownloadedPhotosFragment.this.openPhotoActivity(mData, position);
                    }
                });
                viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        try {
                            // A tap on a checked cell unchecks it, which runs the removal branch
                            // of the checked-change listener.
                            if (viewHolder.multiCheckIcon.isChecked()) {
                                viewHolder.multiCheckIcon.setChecked(false);
                                return;
                            }
                            ArrayList<String> multiplePickedImages = CountrySharedPreference.getInstance().getMultiplePickedImages();
                            // Tap guard, checked before anything is recorded: in single selection
                            // any stored pick blocks a new one, and otherwise up to 19 stored
                            // picks allow one more. With 20 stored, the tap only shows a toast and
                            // the box stays clear.
                            if (isPhotoSingleSelection && !CollectionUtils.isEmpty(multiplePickedImages) && multiplePickedImages.size() >= 1) {
                                if (context != null) {
                                    Toast.makeText(context, "Cannot select more than 1 image for template", Toast.LENGTH_LONG).show();
                                }
                            } else if (CollectionUtils.isEmpty(multiplePickedImages) || multiplePickedImages.size() < 20) {
                                viewHolder.multiCheckIcon.setChecked(true);
                            } else if (context != null) {
                                Toast.makeText(context, "Cannot select more than 20 images", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // In single selection the checkbox is hidden, so image taps are the only way to
                // select.
                if (isPhotoSingleSelection) {
                    viewHolder.multiCheckIcon.setVisibility(View.GONE);
                }
                // The old listener is removed before the checkbox is restored, because setChecked
                // would otherwise fire the listener left from the holder's previous position and
                // add, remove or report the wrong path.
                viewHolder.multiCheckIcon.setOnCheckedChangeListener(null);
                viewHolder.multiCheckIcon.setChecked(checkedPaths.contains(mData.get(position)));
                viewHolder.multiCheckIcon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            // The path is recorded and reported before the stored picks are read,
                            // so the limits here are more than 1 and more than 20 instead of the
                            // tap guard's at least 1 and 20.
                            checkedPaths.add(mData.get(position));
                            onPhotosMultiSelectListener.onMultiPhotoItemClicked(position, mData.get(position), isChecked);
                            ArrayList<String> multiplePickedImages = CountrySharedPreference.getInstance().getMultiplePickedImages();
                            if (isPhotoSingleSelection && !CollectionUtils.isEmpty(multiplePickedImages) && multiplePickedImages.size() > 1) {
                                if (context != null) {
                                    Toast.makeText(context, "Cannot select more than 1 image for template", Toast.LENGTH_LONG).show();
                                    // A rejected pick is first reported with a null path;
                                    // unchecking the box then re-enters this listener's else
                                    // branch, which removes the path and reports it as deselected.
                                    // Both steps run only when context is non-null.
                                    onPhotosMultiSelectListener.onMultiPhotoItemClicked(position, null, false);
                                    viewHolder.multiCheckIcon.setChecked(false);
                                }
                            } else if (CollectionUtils.isEmpty(multiplePickedImages) || multiplePickedImages.size() <= 20) {
                            } else {
                                if (context != null) {
                                    Toast.makeText(context, "Cannot select more than 20 images", Toast.LENGTH_LONG).show();
                                    onPhotosMultiSelectListener.onMultiPhotoItemClicked(position, null, false);
                                    viewHolder.multiCheckIcon.setChecked(false);
                                }
                            }
                        } else {
                            // Unchecking removes one occurrence of the path and reports the
                            // deselection with that path.
                            checkedPaths.remove(mData.get(position));
                            onPhotosMultiSelectListener.onMultiPhotoItemClicked(position, mData.get(position), isChecked);
                        }
                    }
                });
            }
        }

        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(this.mInflater.inflate(R.layout.multi_image_item_row, viewGroup, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView mImageView;
            CheckBox multiCheckIcon;
            TextView dimensionsTextView;

            public void onClick(View view) {
            }

            /**
             * Views are looked up once per holder and reused on every bind; the root view's click
             * goes to the holder's empty onClick.
             */
            ViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                this.mImageView = (ImageView) view.findViewById(R.id.image);
                this.multiCheckIcon = (CheckBox) view.findViewById(R.id.multiCheckIcon);
                this.dimensionsTextView = (TextView) view.findViewById(R.id.dimensions);
            }
        }
    }

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without a parent; ButterKnife then binds the base class's view fields, and the
        // lookups below fill any it left null.
        View inflate = layoutInflater.inflate(R.layout.default_small_card_fragment, null);
        ButterKnife.bind(this, inflate);
        activity = getActivity();
        // With no host activity the fragment returns no view.
        if (activity == null) {
            return null;
        }
        if (mRecyclerView == null) {
            mRecyclerView = inflate.findViewById(R.id.recyclerView);
        }
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(activity, R.dimen.genre_gridspacing);
        mRecyclerView.addItemDecoration(itemOffsetDecoration);
        mRecyclerView.setHasFixedSize(true);
        // Three columns, spaced by the item decoration added above.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        if (noPostsData == null) {
            noPostsData = inflate.findViewById(R.id.tv_no_postData);
        }
        // Loads only with storage permission; otherwise shows the empty message and requests
        // permission with the same request code that setUserVisibleHint uses.
        if (Utils.checkPermissionStorage(getActivity())) {
            setData();
        } else {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_saved_photos);
            Utils.reqPermissionStorage(getActivity(), 43234);
        }
        // Pull-to-refresh only hides the spinner, because onRefresh does not rescan.
        if (verticleSwipeRefreshLayout != null) {
            verticleSwipeRefreshLayout.setOnRefreshListener(this);
        }
        return inflate;
    }

    /**
     * Receives the adapter's selection changes and passes them on; the host must be a
     * MarketplacePhotosActivity or the cast throws ClassCastException.
     */
    public void onMultiPhotoItemClicked(int position, String imageUrl, boolean isSelected) {
        ((MarketplacePhotosActivity) getActivity()).updateMultipleImageCount(position, imageUrl, isSelected);
    }

    /**
     * Ends the refresh indicator at once without rescanning the directory.
     */
    public void onRefresh() {
        if (verticleSwipeRefreshLayout != null) {
            verticleSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Rescans each time the tab becomes visible, so files saved while it was hidden appear;
     * because setData builds a new adapter, this also clears the adapter's checked paths. Without
     * permission it shows the message and asks again.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (Utils.checkPermissionStorage(getActivity())) {
                setData();
                return;
            }
            if (noPostsData != null) {
                noPostsData.setVisibility(View.VISIBLE);
                noPostsData.setText(R.string.no_saved_photos);
            }
            Utils.reqPermissionStorage(getActivity(), 43234);
            return;
        }
        Log.e("not visible", "in area");
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Callback type stored by the adapter's setClickListener, taking a view and an index.
     */
    interface ItemClickListener {
        void onItemClick(View view, int i);
    }
}
