/*
 * Lists the video files in the app's video storage folder as a two-column grid, newest first. From
 * each row the user can play the video full screen or hand its path back to the calling activity
 * as the picked result. onCreateView and setUserVisibleHint both check storage permission first.
 * With permission they call setData; without it they show the empty message and request
 * permission. setData rescans the folder, filters the files, and then either installs a fresh
 * VideoRecyclerViewAdapter or clears the adapter and shows the no-saved-videos text.
 */
package com.miberen.local.video.home.common.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.question.video.PostImage;
import com.miberen.local.video.customviews.ItemOffsetDecoration;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class DownloadedVideosFragment extends DefaultRecyclerViewFragment {

    public static final String PAGE_NAME = "saved_videos";
    /**
     * Set in onCreateView from getActivity() and used there as the Context for the grid spacing
     * decoration.
     */
    Activity activity;
    /**
     * Absolute paths of the listed videos, rebuilt from empty on every setData call; the adapter
     * is given this same list object.
     */
    ArrayList<String> videoList;

    private ArrayList<PostImage> getList(ArrayList<String> stringList) {
        ArrayList<PostImage> imageList = new ArrayList<>();
        for (String imgLink : stringList) {
            imageList.add(new PostImage(Uri.parse(imgLink), "1"));
        }
        return imageList;
    }

    public static DownloadedVideosFragment newInstance() {
        Bundle args = new Bundle();
        DownloadedVideosFragment fragment = new DownloadedVideosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rescans the folder on each call, so showing the page again picks up files added or removed
     * since the last scan. If listing or sorting the folder throws, the exception is printed and
     * the views keep their previous state.
     */
    private void setData() {
        try {
            videoList = new ArrayList<>();
            String downloadFolder = PathUtils.getVideosStoragePath();
            File downloadFolderFile = new File(downloadFolder);
            if (downloadFolderFile.exists()) {
                File[] tempFiles = downloadFolderFile.listFiles();
                Arrays.sort(tempFiles, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        return Long.compare(f1.lastModified(), f2.lastModified());
                    }
                });
                // This sort sets the final order: LASTMODIFIED_REVERSE puts the most recently
                // modified file first, so a file saved at 10:05 is listed ahead of one saved at
                // 09:30.
                Arrays.sort(tempFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                if (tempFiles.length > 0) {
                    for (File myFile : tempFiles) {
                        // Keeps only entries whose absolute path does not contain .nomedia, so a
                        // .nomedia marker file in the folder is never shown as a video.
                        if (TextUtils.isEmpty(myFile.getAbsolutePath()) || !myFile.getAbsolutePath().contains(".nomedia")) {
                            // Files that Util.isPostedVideo flags are listed only when offline
                            // posted videos are enabled and at least one of the five role checks
                            // passes; every other file is listed unconditionally. For example,
                            // with the feature off a flagged file is dropped while a plain
                            // download beside it stays.
                            if (Util.isPostedVideo(myFile.getAbsolutePath())) {
                                if (Util.isPostedVideosInOfflineEnabled()) {
                                    if (Util.amIPremiumMember() || Util.amIPVTeam() || Util.amIPVReporter() || Util.amIPremiumPVReporter() || Util.amIFreemiumUser())
                                        videoList.add(myFile.getAbsolutePath());
                                }
                            } else {
                                videoList.add(myFile.getAbsolutePath());
                            }
                        }
                    }
                }
            }
            // When the list is empty only the message is shown. Any adapter already on the
            // RecyclerView is removed.
            if (CollectionUtils.isEmpty(videoList)) {
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(null);
                }
                if (noPostsData != null) {
                    noPostsData.setVisibility(View.VISIBLE);
                    noPostsData.setText(R.string.no_saved_videos);
                }
            } else {
                // Both views must be present; if either is still null the list is built but the
                // grid and the message are left unchanged.
                if (noPostsData != null && mRecyclerView != null) {
                    noPostsData.setVisibility(View.GONE);
                    // A new adapter is created for each scan instead of updating the old one, so
                    // the grid always matches the latest videoList.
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
        // Inflated with no parent, so the root layout params from the XML are not resolved against
        // a container.
        View _view = inflater.inflate(R.layout.default_small_card_fragment, null);
        ButterKnife.bind(this, _view);
        // Without an activity there is nothing to build the view against, so no view is returned.
        activity = getActivity();
        if (activity == null) {
            return null;
        }

        // ButterKnife may already have bound these views; the findViewById fallback covers the
        // case where it did not.
        if (mRecyclerView == null) {
            mRecyclerView = _view.findViewById(R.id.recyclerView);
        }
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(activity, R.dimen.genre_gridspacing);
        mRecyclerView.addItemDecoration(itemDecoration);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        if (noPostsData == null) {
            noPostsData = _view.findViewById(R.id.tv_no_postData);
        }

        // Without storage permission the folder is not read at all; the empty message is shown and
        // permission is requested with the same request code used in setUserVisibleHint.
        if (Utils.checkPermissionStorage(getActivity())) {
            setData();
        } else {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_saved_videos);
            Utils.reqPermissionStorage(getActivity(), 43234);
        }
        // Pull to refresh reaches onRefresh only when the swipe layout was bound.
        if (verticleSwipeRefreshLayout != null) {
            verticleSwipeRefreshLayout.setOnRefreshListener(this);
        }

        return _view;
    }

    @Override
    public void onRefresh() {
        // Clears the spinner straight away; the list itself is rebuilt by setData when the view is
        // created or the page becomes visible, not here.
        if (verticleSwipeRefreshLayout != null) {
            verticleSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView has found the views, so setData and the branch
        // below both check them for null.
        if (isVisibleToUser) {
            if (Utils.checkPermissionStorage(getActivity())) {
                setData();
            } else {
                if (noPostsData != null) {
                    noPostsData.setVisibility(View.VISIBLE);
                    noPostsData.setText(R.string.no_saved_videos);
                }
                Utils.reqPermissionStorage(getActivity(), 43234);
            }

        } else {
            Log.e("not visible", "in area");
        }
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.ViewHolder> {

        private ItemClickListener mClickListener;
        ArrayList<String> mData;
        private LayoutInflater mInflater;

        /**
         * Returns the result of File.delete, or false if it throws; the adapter's path list is not
         * changed.
         */
        public boolean deleteFile(String filePath) {
            try {
                return new File(filePath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        // data is passed into the constructor
        VideoRecyclerViewAdapter(Context context, ArrayList<String> data) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = data;
        }

        // inflates the row layout from xml when needed
        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.market_video_downloaded_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // mData is not null here because setData creates the adapter only with a non-empty
            // list.
            return mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            if (CollectionUtils.isEmpty(mData)) {
                return;
            }
            // Glide is given the local file path and shows a frame of the video as the thumbnail.
            Glide.with(context).load(mData.get(position)).into(holder.mImageView);
            holder.title.setVisibility(View.GONE);
            holder.useVideo.setText(getString(R.string.use_video));
            if (context != null) {

                // setBackground exists only from API 16 (Jelly Bean), so older devices use
                // setBackgroundDrawable instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.useVideo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.downloaded_bg_shape));
                } else {
                    holder.useVideo.setBackground(context.getResources().getDrawable(R.drawable.downloaded_bg_shape));
                }
                holder.useVideo.setTextColor(context.getResources().getColor(R.color.green_color));

            }

            // Tapping the thumbnail or the play icon opens the same full-screen player with this
            // row's path.
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Intent intent = new Intent(context, FullscreenVideoActivity.class);
                        intent.putExtra("video.type", "98");
                        intent.putExtra("video.url", mData.get(position));
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Intent intent = new Intent(context, FullscreenVideoActivity.class);
                        intent.putExtra("video.type", "98");
                        intent.putExtra("video.url", mData.get(position));
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Returns this row's path, wrapped in a one-element list, as an OK result to the
            // activity that started the host for a result, then closes the host.
            holder.useVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> data = new ArrayList<>();
                    data.add(mData.get(position));
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("is.search.image.online.path", data);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            });
        }

        // stores and recycles views as they are scrolled off screen
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView mImageView;

            TextView title;
            TextView useVideo;
            ImageView playIcon;


            /**
             * Clicks on the whole row go to the holder's own onClick; the image, play icon and use
             * button get their own listeners in onBindViewHolder.
             */
            ViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                mImageView = itemView.findViewById(R.id.imageView);
                title = itemView.findViewById(R.id.title);
                playIcon = itemView.findViewById(R.id.play_icon);
                useVideo = itemView.findViewById(R.id.downloadOrUse);

            }

            @Override
            public void onClick(View view) {

            }
        }

    }


    interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
