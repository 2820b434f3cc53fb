/*
 * Shows a list of CommunityPost items as photo grid cells in a RecyclerView. onCreateViewHolder
 * always builds a PhotoGridViewHolder from multi_image_item_row, handing it the activity,
 * selection listener, page name and single-selection flag. onBindViewHolder then passes each post
 * and its position to that holder's bind.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.views.main.viewholders.other.PhotoGridViewHolder;
import com.miberen.local.video.pagination.OnPhotosMultiSelectListener;

import java.util.List;

public class PhotoSearchRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity, listener, page name and flag are stored only so that every new holder receives
     * the same values.
     */
    private Activity context;
    private OnPhotosMultiSelectListener onPhotosMultiSelectListener;
    /**
     * The list is held by reference, so additions by the caller appear once the adapter is
     * notified.
     */
    private List<CommunityPost> imagesList;
    private String pageName;
    private boolean isPhotoSingleSelection;

    public PhotoSearchRecyclerViewAdapter(Activity context, List<CommunityPost> imagesList,
                                   OnPhotosMultiSelectListener onPhotosMultiSelectListener, String pageName,
                                   boolean isPhotoSingleSelection) {
        this.context = context;
        this.onPhotosMultiSelectListener = onPhotosMultiSelectListener;
        this.imagesList = imagesList;
        this.pageName = pageName;
        this.isPhotoSingleSelection = isPhotoSingleSelection;
    }


    @Override
    public int getItemCount() {
        return imagesList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The instanceof check always passes here, because onCreateViewHolder returns only
        // PhotoGridViewHolder.
        if (holder instanceof PhotoGridViewHolder) {
            CommunityPost model = imagesList.get(position);
            ((PhotoGridViewHolder) holder).bind(model, position, 0);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, and attachToRoot is false so that RecyclerView can
        // add the row itself.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_image_item_row, parent, false);

        // viewType is ignored, since getItemViewType is not overridden and every row shares one
        // layout.
        return new PhotoGridViewHolder(context, view, onPhotosMultiSelectListener, pageName,
                isPhotoSingleSelection);
    }


}
