/*
 * Shows a list of post kinds as tappable tiles and, on a tap, starts the matching way to create a
 * post. The RecyclerView asks for the count, creates holders from the post_type_item layout and
 * binds each position. bind fills in the title and image, then attaches a click listener that
 * makes every decision. That listener stops for blocked users and for users who have not agreed to
 * the terms, logs the chosen type with the source page, then branches on the type string: "video"
 * goes to the SDK media upload, "photo" opens the image picker, and any other type opens the
 * composing screen.
 */
package com.miberen.local.video.community;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.PostType;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.customviews.picker.GifSizeFilter;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.customviews.picker.MimeType;
import com.miberen.local.video.customviews.picker.engine.impl.GlideEngine;
import com.miberen.local.video.customviews.picker.internal.entity.CaptureStrategy;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.search.PostTermsAndConditionsActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class PostTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Request code handed to the SDK video upload, so the hosting activity receives that result
     * under this value.
     */
    public final static int EDIT_REQUEST_CODE = 102;
    /**
     * Request code for the image picker; its results reach the hosting activity's
     * onActivityResult, not this adapter.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Used by the click handler for every launch, permission request and resource lookup.
     */
    private Activity activity;
    private List<PostType> postTypes;
    /**
     * Origin value attached to the post_type analytics event.
     */
    private String sourcePage;

    public PostTypeAdapter(Activity activity, List<PostType> postTypes, String source) {
        this.activity = activity;
        this.postTypes = postTypes;
        this.sourcePage = source;
    }


    @Override
    public int getItemCount() {
        // A null list shows no tiles instead of failing.
        return postTypes == null ? 0 : postTypes.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id belongs to the slot, not to the PostType in it.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof ViewHolder) {
            bind(((ViewHolder) holder), postTypes, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_type_item, parent, false);
        return new ViewHolder(view);
    }


    private void bind(final ViewHolder holder, List<PostType> postTypes, final int position) {
        final PostType postType = postTypes.get(position);
        holder.chipView.setText(postType.getTitle());
        holder.logoView.setImageResource(postType.getImage());
        Bundle bundle = new Bundle();
        bundle.putString("origin", sourcePage);
        bundle.putString("action", "click");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocked users get no action from the tap.
                if (Util.checkBlockedStatus(activity)) {
                    return;
                }
                // Without agreement the terms screen opens and the tap ends there; if starting it
                // throws, the exception is printed and the tap carries on into the normal posting
                // flow.
                if (!Util.isAgreedToTermsandConditions()) {
                    try {
                        Intent intent = new Intent(activity, PostTermsAndConditionsActivity.class);
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("origin", sourcePage);
                bundle.putString("type", postType.getType());
                // Logged after both checks, so only taps that lead on to an action are counted.
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("post_type"), bundle);
                // The match ignores case, so "Video" or "VIDEO" also lands here.
                if ("video".equalsIgnoreCase(postType.getType())) {
                    // Without storage permission, only the request is made; the user has to tap
                    // again once it is granted.
                    if (Utils.checkPermissionStorage(activity)) {
                        // The SDK must be set up before media selection, and the application
                        // object performs that setup.
                        if (!SdkEntry.isInitialized()) {
                            ((AppContext) activity.getApplication()).initializeSdk();
                        }
                        SdkEntry.selectMediaDirectUpload(activity, 1, 1, 1, EDIT_REQUEST_CODE, postType.getType());
                    } else {
                        Utils.reqPermissionStorage(activity, 12345);
                    }
                } else if ("photo".equalsIgnoreCase(postType.getType())) {
                    // Opens a portrait-only picker for up to 9 images, with a camera tile, an
                    // original-size option capped by maxOriginalSize 10, and a GifSizeFilter built
                    // from 320, 320 and 5 * 1024 * 1024 (5,242,880).
                    MediaSelection.from(activity)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.miberen.local.video.fileprovider", "PvImages"))
                            .maxSelectable(9)
                            .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showSingleMediaType(true)
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .forResult(REQUEST_CODE_CHOOSE);

                } else {
                    Intent intent = new Intent(activity, PostComposingActivity.class);
                    // The composing screen learns which post to build from the "post.type" extra.
                    intent.putExtra("post.type", postType.getType());
                    activity.startActivity(intent);
                    // Notch devices keep the default animation; other devices get the slide-in
                    // transition.
                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            }

        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView chipView;
        private ImageView logoView;

        public ViewHolder(View view) {
            super(view);
            // Both views must exist in post_type_item, or bind fails on a null view.
            chipView = view.findViewById(R.id.title);
            logoView = view.findViewById(R.id.image_view);
        }
    }
}
