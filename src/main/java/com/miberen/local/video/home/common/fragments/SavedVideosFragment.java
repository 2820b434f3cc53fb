/*
 * Lists the files in the app's saved-media folder in a three-column grid, keeping only .mp4 videos
 * or, when the argument flag is set, only images. setData does the whole reload: it scans the
 * folder, filters through getDesiredMediaFiles, orders newest first and installs a fresh adapter,
 * or shows the empty-state text. It runs when the view is created and each time the page becomes
 * visible, in both cases only once storage permission is granted; otherwise the empty text is
 * shown and permission is requested. The inner adapter binds thumbnails and durations, and a tap
 * opens a menu whose item index leads to viewing, posting, sharing, editing, templates or
 * deletion, depending on which menu array was chosen.
 */
package com.miberen.local.video.home.common.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.community.question.video.PostImage;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.customviews.ItemOffsetDecoration;
import com.miberen.local.video.oldSdkPackage.manager.VideoMetadataRetriever;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.pro.VideoEditActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;
import com.vecore.VirtualVideo;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;
import com.vecore.models.Scene;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class SavedVideosFragment extends DefaultRecyclerViewFragment {

    /**
     * Set in onCreateView; onCreateView returns no view if it is null there.
     */
    Activity activity;
    public static final String PAGE_NAME = "saved_videos";
    /**
     * Rebuilt from scratch by each setData call and handed to the adapter, which removes entries
     * from this same list when a file is deleted.
     */
    ArrayList<String> videoList;
    /**
     * Read from the "is.thumbnail.tab" argument in onCreateView and false until then; true selects
     * the image grid, false the video grid.
     */
    boolean isThumbnailTab;

    /**
     * Keeps only images, as judged by MediaObject's media type, when isThumbnailTab is set;
     * otherwise only .mp4 files, the rule the grid itself uses to show a file as a video. Null or
     * empty input gives an empty array; a file that cannot be probed (such as the .nomedia marker)
     * is left out of the images.
     */
    private File[] getDesiredMediaFiles(File[] videoFiles) {
        ArrayList<File> files = new ArrayList<>();
        ArrayList<File> imageFiles = new ArrayList<>();
        try {
            if (videoFiles != null && videoFiles.length > 0) {
                if (isThumbnailTab) {
                    for (File file : videoFiles) {
                        // Names ending in .mp4 are skipped without probing, so a video never lands
                        // in the image grid; every other file is probed and any failure comes back
                        // as null.
                        MediaObject obj = file.getName().endsWith(".mp4") ? null : probe(file);
                        if (obj != null && obj.getMediaType() == MediaType.MEDIA_IMAGE_TYPE) {
                            imageFiles.add(file);
                        }
                    }
                    return imageFiles.toArray(new File[imageFiles.size()]);
                } else {
                    for (File file : videoFiles) {
                        if (file.getName().endsWith(".mp4")) {
                            files.add(file);
                        }
                    }
                    return files.toArray(new File[files.size()]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File[]{};
    }

    /**
     * Wraps MediaObject construction so that one unreadable file gives null and does not abort the
     * scan of the remaining files.
     */
    private static MediaObject probe(File file) {
        try {
            return new MediaObject(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Storing the flag in the arguments Bundle, under the key onCreateView reads, lets it survive
     * the system recreating the fragment, which a constructor parameter would not.
     */
    public static SavedVideosFragment newInstance(boolean isThumbnailTab) {
        Bundle args = new Bundle();
        SavedVideosFragment fragment = new SavedVideosFragment();
        args.putBoolean("is.thumbnail.tab", isThumbnailTab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns each path into a PostImage, in list order, so the full-screen photo viewer gets every
     * item and can page from the tapped position.
     */
    private ArrayList<PostImage> getList(ArrayList<String> data) {
        ArrayList<PostImage> mediaFiles = new ArrayList<>();
        for (String file : data) {
            PostImage postImage = new PostImage(Uri.parse(file), "1");
            mediaFiles.add(postImage);
        }
        return mediaFiles;
    }

    private void setData(boolean isThumbnailTab) {
        try {
            // A new list each call means a reload replaces the grid contents and never appends to
            // them.
            videoList = new ArrayList<>();
            String savedVideoFilePath = Utils
                    .getAppRootDirectory(null,
                            "LocalStar Videos");
            File savedVideoDir = new File(savedVideoFilePath);
            // A missing folder leaves videoList empty, which leads to the empty-state text below.
            if (savedVideoDir.exists()) {
                File[] files = getDesiredMediaFiles(savedVideoDir.listFiles());
                Arrays.sort(files, new Comparator<File>() {
                    public int compare(File o1, File o2) {
                        return Long.compare(o1.lastModified(), o2.lastModified());
                    }
                });
                // This sort decides the final order, newest first: modification times 100, 300 and
                // 200 end up as 300, 200, 100, the order the grid shows.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

                if (files.length > 0) {
                    for (File file1 : files) {
                        // Drops any path containing ".nomedia", such as the folder's marker file.
                        if (TextUtils.isEmpty(file1.getAbsolutePath()) || !file1.getAbsolutePath().contains(".nomedia")) {
                            videoList.add(file1.getAbsolutePath());
                        }
                    }
                }
            }

            // CollectionUtils.isEmpty is true for both null and an empty list.
            if (CollectionUtils.isEmpty(videoList)) {
                if (noPostsData != null) {
                    noPostsData.setVisibility(View.VISIBLE);
                    noPostsData.setText(R.string.no_saved_videos);
                }
            } else {
                // A new adapter is created on every successful reload, and only when both views
                // are bound.
                if (noPostsData != null && mRecyclerView != null) {
                    noPostsData.setVisibility(View.GONE);
                    VideoRecyclerViewAdapter adapter = new VideoRecyclerViewAdapter(getActivity(), videoList);
                    mRecyclerView.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.default_small_card_fragment, null);
        // Binds this fragment's annotated view fields from the inflated layout; the lookups below
        // fill in any field the binding left null.
        ButterKnife.bind(this, v);
        activity = getActivity();
        if (activity == null) return null;
        if (getArguments() != null) {
            isThumbnailTab = getArguments().getBoolean("is.thumbnail.tab", false);
        }
        if (mRecyclerView == null) mRecyclerView = v.findViewById(R.id.recyclerView);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(activity, R.dimen.genre_gridspacing);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setHasFixedSize(true);
        // Three columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        if (noPostsData == null) noPostsData = v.findViewById(R.id.tv_no_postData);
        // Storage is read only with permission; without it the empty text is shown at once and
        // permission is requested.
        if (Utils.checkPermissionStorage(getActivity())) {
            setData(isThumbnailTab);
        } else {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_saved_videos);
            Utils.reqPermissionStorage(getActivity(), 43234);
        }
        // Refresh is wired up only when the layout has a swipe layout.
        SwipeRefreshLayout swipeRefreshLayout = this.verticleSwipeRefreshLayout;
        if (swipeRefreshLayout != null) swipeRefreshLayout.setOnRefreshListener(this);
        return v;
    }


    /**
     * Only stops the spinner; the list is reloaded through onCreateView and setUserVisibleHint,
     * not here.
     */
    public void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.verticleSwipeRefreshLayout;
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reloads each time the page is shown, so a file saved elsewhere appears when the user returns
     * to this tab. This can run before onCreateView, hence the null check on the empty-state view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (Utils.checkPermissionStorage(getActivity())) {
                setData(isThumbnailTab);
            } else {
                if (noPostsData != null) {
                    noPostsData.setVisibility(View.VISIBLE);
                    noPostsData.setText(R.string.no_saved_videos);
                }
                Utils.reqPermissionStorage(getActivity(), 43234);
            }
        }

    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Row click callback that the adapter can hold through setClickListener.
     */
    interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Shares its list with the fragment's videoList, so a deletion here also changes that list.
     */
    class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.ViewHolder> {
        private LayoutInflater mInflater;
        ArrayList<String> mData;
        private ItemClickListener mClickListener;

        // data is passed into the constructor
        VideoRecyclerViewAdapter(Context context, ArrayList<String> data) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = data;
        }

        // inflates the row layout from xml when needed
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.saved_video_item_row, parent, false);
            return new ViewHolder(view);
        }

        // binds the data to the views in each row
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // An empty list binds nothing.
            if (CollectionUtils.isEmpty(mData)) {
                return;
            }
            // Glide loads the grid thumbnail from the file path for both images and videos.
            Glide.with(context).load(mData.get(position)).into(holder.mImageView);
            // Only .mp4 rows show the duration badge.
            if (mData.get(position).endsWith(".mp4")) {
                holder.mTextViewDuration.setVisibility(View.VISIBLE);
                VideoMetadataRetriever retriever = new VideoMetadataRetriever();
                retriever.setDataSource(mData.get(position));
                // The duration is truncated to whole units before formatting, for example 12.7
                // becomes 12. A zero, or no duration (a download still being written), leaves the text
                // as the layout set it.
                String duration = retriever.extractMetadata(VideoMetadataRetriever.METADATA_KEY_DURATION);
                // Parsing as a float accepts a fractional value such as "12.7" that an integer
                // parse would reject; a non-numeric string makes parseFloat throw.
                float videoDuration = duration == null ? 0 : Float.parseFloat(duration);
                if (videoDuration != 0.0) {
                    holder.mTextViewDuration.setText(Utils.secondsToString((int) videoDuration));
                }

            } else {
                // Hiding is undone in the video branch, since a holder can rebind to a different
                // item at the same position after a removal.
                holder.mTextViewDuration.setVisibility(View.GONE);
            }
            // The listener keeps the position from bind time, so each tap checks it against the
            // current list before using it.
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (CollectionUtils.isEmpty(mData) || position >= mData.size() || TextUtils.isEmpty(mData.get(position))) {
                            //do nothing
                        } else if (mData.get(position).endsWith("mp4")) {
                            videoPopup(mData.get(position), position, "video");
                        } else if (!CollectionUtils.isEmpty(mData) && position < mData.size() && !TextUtils.isEmpty(mData.get(position))) {
                            videoPopup(mData.get(position), position, "photo");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // total number of rows
        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position makes every row its own view type, so RecyclerView never reuses a
         * holder from one position at another position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        // stores and recycles views as they are scrolled off screen
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView mImageView;
            TextView mTextViewDuration;

            ViewHolder(final View itemView) {
                super(itemView);
                // Row-wide clicks go to the empty handler below; taps are handled by the listener
                // set on the image in onBindViewHolder.
                itemView.setOnClickListener(this);
                mImageView = itemView.findViewById(R.id.image);
                mTextViewDuration = itemView.findViewById(R.id.duration_text);
            }

            @Override
            public void onClick(View view) {
            }

        }

        // convenience method for getting data at click position
        String getItem(int id) {
            // Throws IndexOutOfBoundsException for a position outside the list.
            return mData.get(id);
        }

        // allows clicks events to be caught
        void setClickListener(ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }

        // deletes the file at the given path
        public boolean deleteFile(String fileToDelePath) {
            try {
                File file = new File(fileToDelePath);
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        /**
         * Picks one of four menu arrays from the post type and the result of
         * Util.isCustomerOrgORCustomerRedirectOrg(), then maps the tapped index: 0 views, 1
         * composes a post, 2 shares, 3 edits for the standard video menu and deletes for every
         * other menu, 4 opens templates and 5 deletes, both only for the standard video menu.
         */
        void videoPopup(final String fileToDelePath, final int pos, String postType) {
            int items;
            if (!TextUtils.isEmpty(postType) && postType.equals("video")) {
                items = Util.isCustomerOrgORCustomerRedirectOrg() ? R.array.video_share_delete_menu_other_app : R.array.video_share_delete_menu;

            } else {
                items = Util.isCustomerOrgORCustomerRedirectOrg() ? R.array.photo_share_delete_menu_other_app : R.array.photo_share_delete_menu;
            }
            // The handler compares this array ID with R.array.video_share_delete_menu to decide
            // what indices 3 to 5 mean.
            final int selectedMenuArray = items;
            SysAlertDialog.showListviewAlertMenu(context, null, getResources().getStringArray(selectedMenuArray), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The menu closes before any action starts.
                    dialog.dismiss();
                    if (which == 0) {
                        try {
                            // The list is checked again because pos was captured when the menu
                            // opened.
                            if (!CollectionUtils.isEmpty(mData) && pos < mData.size() && !TextUtils.isEmpty(mData.get(pos)) && mData.get(pos).endsWith("mp4")) {
                                Intent openEdit = new Intent(context, FullscreenVideoActivity.class);
                                openEdit.putExtra("video.type", "98");
                                openEdit.putExtra("video.url", mData.get(pos));
                                startActivity(openEdit);
                            } else {
                                Intent intent_upload = new Intent(context, PhotosFullscreenActivity.class);
                                // The viewer receives every path plus the tapped index.
                                ArrayList<PostImage> videoFiles = getList(mData);
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("photo.preview.list", videoFiles);
                                intent_upload.putExtras(bundle);
                                intent_upload.putExtra("position.in.list", pos);
                                startActivity(intent_upload);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else if (which == 2) {
                        // Logs a share event before the share sheet opens.
                        Bundle paramsShareEvent = new Bundle();
                        paramsShareEvent.putString("type", "save");
                        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("lr_share_saved_video"), paramsShareEvent);
                        File mediaFile = new File(fileToDelePath);
                        // Turns the file into a content URI under the package name plus
                        // ".fileprovider", which requires the file to sit under a path configured
                        // for that provider.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", mediaFile);
                        String shareUrl = Util.getAppDownloadLink();
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The MIME type comes from the provider, based on the file.
                        i.setType(context.getContentResolver().getType(uri));
                        i.putExtra(Intent.EXTRA_TEXT, shareUrl);
                        i.putExtra(Intent.EXTRA_STREAM, uri);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        context.startActivity(i);
                    } else if (which == 1) {
                        // A photo goes over as a one-item Uri list; a video's path goes under both
                        // "fileName" and "file.path".
                        Intent intent = new Intent(getActivity(), PostComposingActivity.class);
                        intent.putExtra("post.type", postType);
                        if (postType.equals("photo")) {
                            ArrayList<Uri> imagesList = new ArrayList<>();
                            imagesList.add(Uri.parse(fileToDelePath));
                            intent.putParcelableArrayListExtra("photo.post.object", imagesList);
                        } else {
                            intent.putExtra("fileName", fileToDelePath);
                            intent.putExtra("file.path", fileToDelePath);
                        }
                        startActivity(intent);
                        // The custom transition is skipped on notch devices.
                        if (!Util.isNotchDevice(getActivity())) {
                            getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }

                    } else if (which == 3) {
                        // Only the standard video menu treats index 3 as edit; for every other
                        // menu, index 3 deletes.
                        if (selectedMenuArray == R.array.video_share_delete_menu) {
                            try {
                                // Wraps the file in a single scene holding a single MediaObject,
                                // the form the editor is given.
                                ArrayList<Scene> videoEditorSceneList = new ArrayList<>();
                                Scene scene = VirtualVideo.createScene();
                                scene.addMedia(new MediaObject(fileToDelePath));
                                videoEditorSceneList.add(scene);
                                Intent intent = new Intent(getActivity(), VideoEditActivity.class);
                                intent.putParcelableArrayListExtra("intent_extra_scene", videoEditorSceneList);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                deleteFile(fileToDelePath);
                                // The entry is removed before notifyItemRemoved, as RecyclerView
                                // requires. The full refresh after it rebinds every row, so click
                                // listeners that captured old positions pick up the shifted ones.
                                mData.remove(pos);
                                notifyItemRemoved(pos);
                                notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (which == 4 && selectedMenuArray == R.array.video_share_delete_menu) {
                        if (getActivity() != null) {
                            Intent templateIntent = new Intent(getActivity(), TemplatesActivity.class);
                            templateIntent.putExtra("post.type", postType);
                            templateIntent.putExtra("file.path", fileToDelePath);
                            startActivity(templateIntent);
                        }
                    } else if (which == 5 && selectedMenuArray == R.array.video_share_delete_menu) {
                        try {
                            deleteFile(fileToDelePath);
                            mData.remove(pos);
                            notifyItemRemoved(pos);
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }
    }

}
