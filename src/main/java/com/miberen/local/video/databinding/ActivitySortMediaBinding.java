/*
 * Gives callers typed, final references to five views of the activity_sort_media resource and to
 * its LinearLayout root. inflate produces the tree and passes it to bind, which looks up each id
 * in a fixed order. It calls the private constructor only when all five exist and otherwise throws
 * a NullPointerException naming the first id not found. getRoot returns the view bind was given.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.DraggableGridView;
import com.miberen.local.video.oldSdkPackage.ui.DraggedTrashLayout;
import com.miberen.local.video.oldSdkPackage.ui.DraggedView;
import com.miberen.local.video.oldSdkPackage.ui.PriviewLayout;
import com.miberen.local.video.vesdk.publik.ui.PriviewLinearLayout;

public final class ActivitySortMediaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DraggedView draggedView;

    @NonNull
    public final DraggableGridView gridSceneDstArray;

    @NonNull
    public final PriviewLinearLayout priviewLayoutContent;

    /**
     * Looked up by id like the other children and stored separately from rootView. rootView is
     * whatever bind received, while this field is whatever findViewById returns for its id.
     */
    @NonNull
    public final PriviewLayout rootPriviewLayout;

    @NonNull
    public final DraggedTrashLayout thelinearDraggedLayout;

    private ActivitySortMediaBinding(@NonNull LinearLayout rootView, @NonNull DraggedView draggedView,
            @NonNull DraggableGridView gridSceneDstArray, @NonNull PriviewLinearLayout priviewLayoutContent,
            @NonNull PriviewLayout rootPriviewLayout, @NonNull DraggedTrashLayout thelinearDraggedLayout) {
        this.rootView = rootView;
        this.draggedView = draggedView;
        this.gridSceneDstArray = gridSceneDstArray;
        this.priviewLayoutContent = priviewLayoutContent;
        this.rootPriviewLayout = rootPriviewLayout;
        this.thelinearDraggedLayout = thelinearDraggedLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySortMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySortMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflation so that bind receives the layout root.
        // Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_sort_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySortMediaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Lookups run in field order, and the first null exits the block with id still set to that
        // view's id. For example, a missing gridSceneDstArray stops the search before
        // priviewLayoutContent is looked up.
        missingId: {
            id = R.id.draggedView;
            DraggedView draggedView = rootView.findViewById(id);
            if (draggedView == null) {
                break missingId;
            }

            id = R.id.gridSceneDstArray;
            DraggableGridView gridSceneDstArray = rootView.findViewById(id);
            if (gridSceneDstArray == null) {
                break missingId;
            }

            id = R.id.priviewLayoutContent;
            PriviewLinearLayout priviewLayoutContent = rootView.findViewById(id);
            if (priviewLayoutContent == null) {
                break missingId;
            }

            id = R.id.rootPriviewLayout;
            PriviewLayout rootPriviewLayout = rootView.findViewById(id);
            if (rootPriviewLayout == null) {
                break missingId;
            }

            id = R.id.thelinearDraggedLayout;
            DraggedTrashLayout thelinearDraggedLayout = rootView.findViewById(id);
            if (thelinearDraggedLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the given root to be
            // a LinearLayout.
            return new ActivitySortMediaBinding((LinearLayout) rootView, draggedView, gridSceneDstArray,
                    priviewLayoutContent, rootPriviewLayout, thelinearDraggedLayout);
        }
        // The resource name of the failed id, in package:type/entry form, becomes the suffix of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
