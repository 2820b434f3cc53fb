/*
 * Builds one full-screen picture page, taking its arguments in onCreate and its view in
 * onCreateView. The shared layout's video controls are hidden, and close, save and share buttons
 * are wired up; save and share appear only for addresses starting with "http". Local pictures open
 * straight in the zoom view, and web pictures are first fetched to a file through Glide. The Glide
 * callbacks check binding because the view may be gone by the time a load ends. onDestroyView
 * releases the zoom view and drops the binding.
 */
package com.miberen.local.video.photos;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.databinding.SinglePhotoBinding;
import com.miberen.local.video.detailed.SharePhoto;
import com.miberen.local.video.utils.Util;

import java.io.File;

/**
 * One page of PhotosFullscreenActivity's pager: a zoomable picture ("image.url", a web address
 * or a local file path) with close, save (web pictures, through DownloadIntentService) and share.
 * Arguments: "image.position", "image.url", "photo.post.object" (PhotoPost) or
 * "photo.preview.object" (a picked PostImage), "viewpager.size", "source.page".
 */
public class PhotosFullScreenFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private SinglePhotoBinding binding;
    private String imageUrl;
    /**
     * May be null when the page has no post; shareImage then falls back to an empty title and post
     * id.
     */
    private PhotoPost photoPost;
    private String sourcePage;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the values
     * come from the arguments instead.
     */
    public PhotosFullScreenFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            imageUrl = args.getString("image.url");
            photoPost = args.getParcelable("photo.post.object");
            sourcePage = args.getString("source.page");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SinglePhotoBinding.inflate(inflater, container, false);
        // This page shows pictures only; the video controls of the shared layout stay hidden.
        binding.videoViewLayout.setVisibility(View.GONE);
        binding.videoCloseButton.setVisibility(View.GONE);
        binding.videoPlayButton.setVisibility(View.GONE);
        binding.videoShareButton.setVisibility(View.GONE);
        // Sets how far the zoom view may zoom in and the zoom level a double tap goes to.
        binding.singlePhoto.setMinimumDpi(80);
        binding.singlePhoto.setDoubleTapZoomDpi(120);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // Closing behaves like the back button, leaving it to the activity to decide
                    // what happens.
                    getActivity().onBackPressed();
                }
            }
        });
        // Save and share work only on web addresses, so they are hidden for local files.
        boolean remote = isRemote(imageUrl);
        binding.saveButton.setVisibility(remote ? View.VISIBLE : View.GONE);
        binding.shareButton.setVisibility(remote ? View.VISIBLE : View.GONE);
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
        loadImage();
        return binding.getRoot();
    }

    private static boolean isRemote(String url) {
        // Matches both http and https; a null address counts as local.
        return url != null && url.startsWith("http");
    }

    /**
     * Web pictures go through Glide's disk cache to a file that the zoom view can tile; local
     * files open directly.
     */
    private void loadImage() {
        // With no address, only the spinner is cleared and nothing is shown.
        if (TextUtils.isEmpty(imageUrl)) {
            binding.photoPrb.setVisibility(View.GONE);
            return;
        }
        if (!isRemote(imageUrl)) {
            binding.photoPrb.setVisibility(View.GONE);
            // Strings that are already content: or file: URIs are parsed as they are; anything
            // else is taken as a path, so "/sdcard/a.jpg" becomes a file URI.
            Uri uri = imageUrl.startsWith("content:") || imageUrl.startsWith("file:")
                    ? Uri.parse(imageUrl) : Uri.fromFile(new File(imageUrl));
            binding.singlePhoto.setImage(ImageSource.uri(uri));
            return;
        }
        binding.photoPrb.setVisibility(View.VISIBLE);
        // asFile fetches the picture into Glide's disk cache and hands back that file, which the
        // zoom view can decode in tiles. with(this) ties the request to this fragment.
        Glide.with(this).asFile().load(imageUrl).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // The load may finish after onDestroyView has nulled the binding.
                if (binding == null) {
                    return;
                }
                binding.photoPrb.setVisibility(View.GONE);
                binding.singlePhoto.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (binding != null) {
                    binding.photoPrb.setVisibility(View.GONE);
                }
                if (getActivity() != null) {
                    // Any load failure is reported with the no_network message.
                    Toast.makeText(getActivity(), R.string.no_network, Toast.LENGTH_SHORT).show();
                }
            }

            // Nothing to release here, since the zoom view reads the file itself.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void saveImage() {
        // Checked again on top of the button being hidden, so a local path never reaches the
        // download service.
        if (getActivity() == null || !isRemote(imageUrl)) {
            return;
        }
        Intent intent = new Intent(getActivity(), DownloadIntentService.class);
        intent.putExtra("imageurl", imageUrl);
        // Android 8.0 and later limit starting services from the background, so the foreground
        // start is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }
        Bundle bundle = new Bundle();
        // The source page is logged as the event's origin and may be null.
        bundle.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logEvent("trk_photo_save", bundle);
    }

    private void shareImage() {
        if (getActivity() == null || !isRemote(imageUrl)) {
            return;
        }
        String title = photoPost != null ? photoPost.getTitle() : null;
        String postId = photoPost != null ? photoPost.getPostId() : null;
        CommunityPost post = photoPost != null ? photoPost.getPost() : null;
        // Prefers the post's own link and falls back to the general share link when there is no
        // post or its link is empty; a missing title or post id is passed as an empty string.
        String link = post != null && !TextUtils.isEmpty(post.getLink()) ? post.getLink() : Util.getArticleShareLink();
        // SharePhoto takes link, title, image, post id and share text in that order.
        new SharePhoto(getActivity()).execute(link, title == null ? "" : title, imageUrl,
                postId == null ? "" : postId, title == null ? "" : title);
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Frees the zoom view's bitmaps before the binding is dropped.
            binding.singlePhoto.recycle();
        }
        binding = null;
        super.onDestroyView();
    }
}
