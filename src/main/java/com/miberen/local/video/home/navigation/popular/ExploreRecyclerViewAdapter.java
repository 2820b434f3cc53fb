/*
 * Shows the items of an ExploreList in a RecyclerView, one ExploreViewHolder per item, each
 * inflated from the topics list item layout. onBindViewHolder takes the item at the given position
 * and passes it to bind, which loads the item's image with Glide, sets its title and attaches a
 * click handler. A click first tells the optional listener the position. Then, if the device is
 * online, it builds a Navigator from the item's fields and the adapter's page name and calls
 * navigate. The adapter keeps the list object it was given, so getItemCount reads that object's
 * current size.
 */
package com.miberen.local.video.home.navigation.popular;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.other.ExploreItem;
import com.miberen.local.video.other.ExploreList;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

public class ExploreRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ExploreRecyclerViewAdapter.class.getSimpleName();
    private Activity activity;
    /**
     * Every count and lookup calls getList() on this object at the time of the call, so the
     * adapter sees the list as it is then.
     */
    private ExploreList filteredExplore;
    /**
     * Optional: while it is null, a click goes straight to the network check and navigation.
     */
    private OnItemSelectedListener itemClickListener;
    /**
     * Given to every Navigator built on click, next to the item's own fields.
     */
    private String pageName;

    public ExploreRecyclerViewAdapter(Activity activity, ExploreList exploreList, String pageName) {
        this.activity = activity;
        this.filteredExplore = exploreList;
        this.pageName = pageName;
    }

    private void bind(ExploreViewHolder exploreViewHolder, final int position, final ExploreItem model) {
        // When Utils reports the Activity is not valid for Glide, no load is started, and the
        // image view keeps whatever it last showed.
        if (Utils.isValidContextForGlide(this.activity)) {
            // Loading and error both use the same placeholder, so an empty or failing image URL
            // still shows the card placeholder.
            Glide.with(this.activity).load(model.getImageUrl()).placeholder(R.drawable.placeholder_community_cards).error(R.drawable.placeholder_community_cards).into(exploreViewHolder.imageView);
        }
        // The alternate name wins over the name. If both are empty, the title text is cleared.
        if (!TextUtils.isEmpty(model.getAltName())) {
            exploreViewHolder.textView.setText(model.getAltName());
        } else if (!TextUtils.isEmpty(model.getName())) {
            exploreViewHolder.textView.setText(model.getName());
        } else {
            exploreViewHolder.textView.setText("");
        }
        exploreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // An item whose activity value is empty does nothing on click: the listener is not
                // called and no navigation happens.
                if (model == null || TextUtils.isEmpty(model.getActivity())) {
                    return;
                }
                // The listener is told of the click before the network check, so it fires even
                // when the tap ends at the offline toast.
                if (ExploreRecyclerViewAdapter.this.itemClickListener != null) {
                    ExploreRecyclerViewAdapter.this.itemClickListener.onItemClick(position);
                }
                if (!Util.isConnectedToNetwork(ExploreRecyclerViewAdapter.this.activity)) {
                    Util.displayNoNetworkToast(ExploreRecyclerViewAdapter.this.activity);
                    return;
                }
                String altName = model.getAltName();
                // Same precedence as the bound title. For example, with altName "" and name "News"
                // the title is "News". When both are empty, the empty name is passed as it is.
                String title = TextUtils.isEmpty(altName) ? model.getName() : altName;
                // The activity, params, URLs and images all come from the item. Only the page name
                // and the fixed "explore" label come from elsewhere.
                Navigator navigator = new Navigator(ExploreRecyclerViewAdapter.this.activity, model.getActivity(), title, model.getActivityParams(), model.getWebUrl(),
                        model.getActivityAPIUrl(), model.getActivityAPIParams(),
                        ExploreRecyclerViewAdapter.this.pageName, model.getBackgroundImageUrl(), model.getImageUrl(), "explore");
                navigator.navigate();
            }
        });
    }

    public int getItemCount() {
        return this.filteredExplore.getList().size();
    }

    /**
     * The id is the position itself, so an id moves with the slot, not with the item, if the list
     * is reordered.
     */
    public long getItemId(int i) {
        return i;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ExploreViewHolder, whatever
        // the view type.
        bind((ExploreViewHolder) viewHolder, i, this.filteredExplore.getList().get(i));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is inflated with a null parent, so its root's layout parameters are not
        // resolved against a parent here.
        return new ExploreViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.topics_list_item, null));
    }

    public void setOnItemClickListener(OnItemSelectedListener onItemSelectedListener) {
        this.itemClickListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemClick(int i);
    }

    public static class ExploreViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(view) has set itemView, so both lookups search the
         * inflated item layout.
         */
        private final ImageView imageView = ((ImageView) this.itemView.findViewById(R.id.image));
        private final TextView textView = ((TextView) this.itemView.findViewById(R.id.title));

        public ExploreViewHolder(View view) {
            super(view);
        }
    }
}
