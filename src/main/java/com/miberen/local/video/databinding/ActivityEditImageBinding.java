/*
 * Binds the activity_edit_image layout to typed fields: a PhotoEditorView, seven ImageView
 * controls, two RecyclerViews, a LinearLayout, a TextView and a Guideline. Both inflate overloads
 * end in bind, which searches for each of these views by ID and throws on the first one it cannot
 * find, so an instance is created only with every field set. The root RelativeLayout is held
 * twice, privately for getRoot and publicly as rootView, and both fields reference the same
 * object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.photoeditor.photoeditormodule.PhotoEditorView;

public final class ActivityEditImageBinding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same object as the public rootView field.
     */
    @NonNull private final RelativeLayout rootLayout;

    @NonNull public final Guideline guideline;

    @NonNull public final ImageView imgCamera;

    @NonNull public final ImageView imgClose;

    @NonNull public final ImageView imgGallery;

    @NonNull public final ImageView imgRedo;

    @NonNull public final ImageView imgSave;

    @NonNull public final ImageView imgShare;

    @NonNull public final ImageView imgUndo;

    @NonNull public final PhotoEditorView photoEditorView;

    /**
     * A public alias of the root, not a separate view: bind fills it with the cast root instead of
     * running a lookup.
     */
    @NonNull public final RelativeLayout rootView;

    @NonNull public final RecyclerView rvConstraintTools;

    @NonNull public final RecyclerView rvFilterView;

    @NonNull public final LinearLayout rvLayout;

    @NonNull public final TextView txtCurrentTool;

    private ActivityEditImageBinding(@NonNull RelativeLayout rootLayout, @NonNull Guideline guideline,
            @NonNull ImageView imgCamera, @NonNull ImageView imgClose, @NonNull ImageView imgGallery,
            @NonNull ImageView imgRedo, @NonNull ImageView imgSave, @NonNull ImageView imgShare,
            @NonNull ImageView imgUndo, @NonNull PhotoEditorView photoEditorView,
            @NonNull RelativeLayout rootView, @NonNull RecyclerView rvConstraintTools,
            @NonNull RecyclerView rvFilterView, @NonNull LinearLayout rvLayout, @NonNull TextView txtCurrentTool) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.imgCamera = imgCamera;
        this.imgClose = imgClose;
        this.imgGallery = imgGallery;
        this.imgRedo = imgRedo;
        this.imgSave = imgSave;
        this.imgShare = imgShare;
        this.imgUndo = imgUndo;
        this.photoEditorView = photoEditorView;
        this.rootView = rootView;
        this.rvConstraintTools = rvConstraintTools;
        this.rvFilterView = rvFilterView;
        this.rvLayout = rvLayout;
        this.txtCurrentTool = txtCurrentTool;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; the parent, when given, only supplies layout params, and
        // the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
        if (attachToParent) {
            // A true attachToParent combined with a null parent throws NullPointerException at
            // this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditImageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block gives every failed lookup a single exit: break skips the return and
        // leaves id set to the view that was not found.
        missingId: {
            id = R.id.guideline;
            // The Guideline is required like any other view, so a layout without it cannot be
            // bound even though it draws nothing.
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgCamera;
            ImageView imgCamera = rootView.findViewById(id);
            if (imgCamera == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgGallery;
            ImageView imgGallery = rootView.findViewById(id);
            if (imgGallery == null) {
                break missingId;
            }

            id = R.id.imgRedo;
            ImageView imgRedo = rootView.findViewById(id);
            if (imgRedo == null) {
                break missingId;
            }

            id = R.id.imgSave;
            ImageView imgSave = rootView.findViewById(id);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.imgUndo;
            ImageView imgUndo = rootView.findViewById(id);
            if (imgUndo == null) {
                break missingId;
            }

            id = R.id.photoEditorView;
            PhotoEditorView photoEditorView = rootView.findViewById(id);
            if (photoEditorView == null) {
                break missingId;
            }

            // The root is cast once here for the public rootView field, and the constructor call
            // below casts it again for the private field, so both fields hold the same reference.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.rvConstraintTools;
            RecyclerView rvConstraintTools = rootView.findViewById(id);
            if (rvConstraintTools == null) {
                break missingId;
            }

            id = R.id.rvFilterView;
            RecyclerView rvFilterView = rootView.findViewById(id);
            if (rvFilterView == null) {
                break missingId;
            }

            id = R.id.rv_layout;
            LinearLayout rvLayout = rootView.findViewById(id);
            if (rvLayout == null) {
                break missingId;
            }

            id = R.id.txtCurrentTool;
            TextView txtCurrentTool = rootView.findViewById(id);
            if (txtCurrentTool == null) {
                break missingId;
            }

            // Arguments map by position: the first one, the freshly cast root, becomes rootLayout,
            // and the local rootLayout becomes the public rootView, so the names swap but both
            // still refer to the same object.
            return new ActivityEditImageBinding((RelativeLayout) rootView, guideline, imgCamera, imgClose,
                    imgGallery, imgRedo, imgSave, imgShare, imgUndo, photoEditorView, rootLayout,
                    rvConstraintTools, rvFilterView, rvLayout, txtCurrentTool);
        }
        // For example, a layout lacking rvFilterView breaks out with id equal to
        // R.id.rvFilterView, and the message names that resource; rvLayout and txtCurrentTool are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
