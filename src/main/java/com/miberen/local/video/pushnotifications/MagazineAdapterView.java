/*
 * RecyclerView adapter that shows a list of BucketModel items as small news cards for one magazine
 * type. onCreateViewHolder inflates the card layout into a SmallCardViewHolder that carries the
 * magazine type. onBindViewHolder then hands each item, its position and a scroll direction to
 * that holder's bind.
 */
package com.miberen.local.video.pushnotifications;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.home.views.main.viewholders.post.SmallCardViewHolder;

import java.util.List;

public class MagazineAdapterView extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Activity activity;
    private List<BucketModel> bucketModelList;
    /**
     * Position of the last bound item, starting at 0; it is used only to tell whether binding is
     * moving down or up the list.
     */
    private int previousPosition;

    private String magazineType;

    MagazineAdapterView(Activity activity, List<BucketModel> bucketModelList, String magazineType){
        this.bucketModelList = bucketModelList;
        this.activity = activity;
        this.magazineType = magazineType;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no views.
        return bucketModelList==null? 0 : bucketModelList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Direction is 1 when the new position is past the last one, otherwise -1: binding 5 after
        // 3 gives 1, while binding 3 after 5 or rebinding the same position gives -1.
        int direction = (position-previousPosition > 0) ? 1 : -1;
        BucketModel bm = bucketModelList.get(position);
        if(holder instanceof SmallCardViewHolder){
            SmallCardViewHolder smallCardViewHolder = (SmallCardViewHolder)holder;
            smallCardViewHolder.bind(activity, bm,(SmallCardViewHolder)holder,position,position ,direction);
        }

        previousPosition = position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.small_news_card_layout, parent, false);
        return new SmallCardViewHolder(v,activity,magazineType);
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }
}
