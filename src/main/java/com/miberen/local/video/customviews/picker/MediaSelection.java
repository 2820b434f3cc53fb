package com.miberen.local.video.customviews.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.miberen.local.video.customviews.picker.engine.impl.GlideEngine;
import com.miberen.local.video.customviews.picker.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Picks photos or videos: {@code from(activity).choose(types, ...)}, the settings, then
 * {@code forResult(requestCode)} opens the system media picker (with multiple selection when more
 * than one item is allowed, and a camera option when capture is on). In onActivityResult,
 * {@link #obtainResult(Intent)} returns the chosen items, at most maxSelectable of them, without
 * those the filters turn away.
 */
public final class MediaSelection {

    /** Decides whether a picked item is kept. */
    public abstract static class Filter {
        /** Whether the item at uri may be used. */
        public abstract boolean accept(Context context, Uri uri);
    }

    /** Settings of the last request, used when its result is read. */
    private static Context lastContext;
    private static int lastMaxSelectable = 1;
    private static List<Filter> lastFilters = Collections.emptyList();
    private static boolean lastMediaTypeExclusive;
    private static Uri pendingCaptureUri;
    private static File pendingCaptureFile;

    private final Activity activity;

    private MediaSelection(Activity activity) {
        this.activity = activity;
    }

    public static MediaSelection from(Activity activity) {
        return new MediaSelection(activity);
    }

    /**
     * Starts a request for the given types.
     *
     * @param mediaTypeExclusive whether images and videos may not be mixed in one selection
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        SelectionCreator creator = new SelectionCreator(activity, mimeTypes);
        creator.mediaTypeExclusive = mediaTypeExclusive;
        return creator;
    }

    /**
     * The items picked for the request answered by data (or the photo/video just captured), at
     * most maxSelectable, filtered. Empty when nothing was picked.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !picked.contains(uri)) {
                        picked.add(uri);
                    }
                }
            }
            if (picked.isEmpty() && data.getData() != null) {
                picked.add(data.getData());
            }
        }
        if (picked.isEmpty() && pendingCaptureUri != null && pendingCaptureFile != null
                && pendingCaptureFile.length() > 0) {
            picked.add(pendingCaptureUri);
        }
        List<Uri> result = new ArrayList<>();
        Boolean firstIsVideo = null;
        for (Uri uri : picked) {
            if (result.size() >= lastMaxSelectable) {
                break;
            }
            if (passesFilters(uri)) {
                if (lastMediaTypeExclusive) {
                    boolean video = isVideo(uri);
                    if (firstIsVideo == null) {
                        firstIsVideo = video;
                    } else if (firstIsVideo != video) {
                        continue;
                    }
                }
                result.add(uri);
            }
        }
        return result;
    }

    /** Whether the item at uri is a video, by its reported type. */
    private static boolean isVideo(Uri uri) {
        String type = lastContext != null ? lastContext.getContentResolver().getType(uri) : null;
        return type != null && type.startsWith("video/");
    }

    private static boolean passesFilters(Uri uri) {
        if (lastContext == null) {
            return true;
        }
        for (Filter filter : lastFilters) {
            if (!filter.accept(lastContext, uri)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Settings of one request. Grid size, orientation, thumbnail scale, counting, original-size and
     * toolbar settings belong to an in-app gallery grid; they are kept with the request but the
     * system picker used here shows its own screen.
     */
    public static final class SelectionCreator {

        private final Activity activity;
        private final Set<MimeType> mimeTypes;
        private final List<Filter> filters = new ArrayList<>();
        private boolean countable;
        private boolean capture;
        private CaptureStrategy captureStrategy;
        private int maxSelectable = 1;
        private int gridExpectedSize;
        private int orientation;
        private float thumbnailScale = 0.5f;
        private GlideEngine imageEngine;
        private boolean showSingleMediaType;
        private boolean originalEnable;
        private int maxOriginalSize;
        private boolean autoHideToolbar;
        private boolean postType;
        private boolean mediaTypeExclusive;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator countable(boolean countable) {
            this.countable = countable;
            return this;
        }

        /** Whether the user may take a new photo (or video, for video-only requests). */
        public SelectionCreator capture(boolean enable) {
            this.capture = enable;
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
            this.captureStrategy = captureStrategy;
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = Math.max(1, maxSelectable);
            return this;
        }

        public SelectionCreator addFilter(Filter filter) {
            if (filter != null) {
                filters.add(filter);
            }
            return this;
        }

        public SelectionCreator gridExpectedSize(int size) {
            this.gridExpectedSize = size;
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            this.thumbnailScale = scale;
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine imageEngine) {
            this.imageEngine = imageEngine;
            return this;
        }

        public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
            this.showSingleMediaType = showSingleMediaType;
            return this;
        }

        public SelectionCreator originalEnable(boolean enable) {
            this.originalEnable = enable;
            return this;
        }

        public SelectionCreator maxOriginalSize(int sizeMb) {
            this.maxOriginalSize = sizeMb;
            return this;
        }

        public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
            this.autoHideToolbar = enable;
            return this;
        }

        /** Marks a request made for a post (kept with the request). */
        public SelectionCreator setPostType(boolean postType) {
            this.postType = postType;
            return this;
        }

        /** Opens the picker; the answer arrives in onActivityResult under requestCode. */
        public void forResult(int requestCode) {
            if (activity == null) {
                return;
            }
            lastContext = activity.getApplicationContext();
            lastMaxSelectable = maxSelectable;
            lastFilters = new ArrayList<>(filters);
            lastMediaTypeExclusive = mediaTypeExclusive;
            pendingCaptureUri = null;
            pendingCaptureFile = null;

            boolean allImages = true;
            boolean allVideos = true;
            String[] mimeNames = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) {
                mimeNames[i++] = type.getMimeTypeName();
                allImages &= type.isImage();
                allVideos &= type.isVideo();
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType(allImages ? "image/*" : allVideos ? "video/*" : "*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeNames);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);

            Intent launch = Intent.createChooser(pick, null);
            Intent captureIntent = capture ? buildCaptureIntent(allVideos) : null;
            if (captureIntent != null) {
                launch.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent});
            }
            activity.startActivityForResult(launch, requestCode);
        }

        /** Camera intent writing to a new file under the capture folder, or null if unavailable. */
        private Intent buildCaptureIntent(boolean video) {
            if (captureStrategy == null) {
                return null;
            }
            File base = activity.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
            if (base == null) {
                return null;
            }
            File folder = captureStrategy.directory != null ? new File(base, captureStrategy.directory) : base;
            if (!folder.exists() && !folder.mkdirs()) {
                return null;
            }
            File file = new File(folder, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
            Uri uri;
            try {
                uri = FileProvider.getUriForFile(activity, captureStrategy.authority, file);
            } catch (IllegalArgumentException e) {
                return null;
            }
            Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pendingCaptureUri = uri;
            pendingCaptureFile = file;
            return intent;
        }
    }
}
