/*
 * Renders tag search results as cards and returns the tapped tag to the hosting activity. A tag
 * without a community type id gets a green "create tag" card. A tag with a type id but no image
 * gets a blue hash-sign card. A tag with both shows its image plus a status label when it is
 * verified. Tapping a row puts the tag's fields into a result Intent, sets RESULT_OK and finishes
 * the activity, so the context must be an Activity.
 */
package com.miberen.local.video.community.question.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.TagSearchModel;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class TagsRecyclerViewAdapter extends RecyclerView.Adapter<TagsRecyclerViewAdapter.TagViewHolder> {

    private Context context;
    private List<TagSearchModel> tagSearchModelList;

    public TagsRecyclerViewAdapter(Context context, List<TagSearchModel> tagSearchModelList) {
        this.context = context;
        this.tagSearchModelList = tagSearchModelList;
    }

    @Override
    public int getItemCount() {
        // The caller's list must be non-null here, since no guard applies before size() is called.
        return tagSearchModelList.size();
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {

        if (!CollectionUtils.isEmpty(tagSearchModelList)) {

            TagSearchModel tagSearchModel = tagSearchModelList.get(position);

            if (tagSearchModel != null) {

                if (!TextUtils.isEmpty(tagSearchModel.getLabelName())) {
                    // The name gets a "#" prefix, so a label "music" shows as "#music"; a blank
                    // label clears the text.
                    holder.textTagName.setText("#" + tagSearchModel.getLabelName());
                } else {
                    holder.textTagName.setText("");
                }

                // A null or empty community type id marks a tag that does not yet exist. The card
                // is drawn flat with green text and the create_tag caption.
                if (TextUtils.isEmpty(tagSearchModel.getCommunityTypeId())) {

                    holder.tagCardView.setCardBackgroundColor(Color.parseColor("#2600bc61"));
                    holder.tagCardView.setCardElevation(0);
                    holder.hashTag.setTextColor(context.getResources().getColor(R.color.green_color));
                    holder.hashTag.setVisibility(View.VISIBLE);
                    holder.imageView.setVisibility(View.GONE);
                    holder.verifiedIcon.setVisibility(View.GONE);
                    holder.tagTypeLayout.setVisibility(View.VISIBLE);
                    holder.textTagType.setText(context.getString(R.string.create_tag));

                } else {
                    // The tag has a type but no image, so the hash sign stands in for the picture
                    // in blue.
                    if (TextUtils.isEmpty(tagSearchModel.getImageUrl())) {
                        holder.tagCardView.setCardBackgroundColor(Color.parseColor("#264285f4"));
                        holder.tagCardView.setBackgroundColor(Color.parseColor("#264285f4"));
                        holder.hashTag.setTextColor(context.getResources().getColor(R.color.blue_color));
                        holder.hashTag.setVisibility(View.VISIBLE);
                        holder.imageView.setVisibility(View.GONE);
                    }else {

                        // When an image exists, it replaces the hash sign.
                        holder.imageView.setVisibility(View.VISIBLE);
                        holder.hashTag.setVisibility(View.GONE);

                        if (Utils.isValidContextForGlide(context)) {

                            // The same community placeholder shows while loading and after a
                            // failed load.
                            Glide.with(context)
                                    .load(tagSearchModel.getImageUrl())
                                    .placeholder(R.drawable.placeholder_community_cards)
                                    .error(R.drawable.placeholder_community_cards)
                                    .into(holder.imageView);
                        }

                        // The status label and verified badge appear only when the tag is verified
                        // and has a non-empty status. Otherwise both are hidden, so a recycled row
                        // does not keep them.
                        if (tagSearchModel.isPvVerified() && !TextUtils.isEmpty(tagSearchModel.getTagStatus())) {

                            holder.tagTypeLayout.setVisibility(View.VISIBLE);
                            holder.verifiedIcon.setVisibility(View.VISIBLE);
                            holder.textTagType.setText(tagSearchModel.getTagStatus());

                        }else{
                            holder.tagTypeLayout.setVisibility(View.GONE);
                            holder.verifiedIcon.setVisibility(View.GONE);
                        }
                    }
                }

                // The listener is set on each bind and captures the current model, so a recycled
                // row returns the tag it now shows.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // The receiving activity must read these exact extra keys to get the tag's id,
                    // name, community type id and community id.
                    intent.putExtra("tag.id", tagSearchModel.getId());
                    intent.putExtra("tag.name", tagSearchModel.getLabelName());
                    intent.putExtra("tag.community.type.id", tagSearchModel.getCommunityTypeId());
                    intent.putExtra("tag.community.id", tagSearchModel.getCommunityId());
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();

                });
            }
        }
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the row's layout params while
        // leaving the attaching to the RecyclerView.
        return new TagViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adding_tags_item, parent, false));
    }

    /**
     * Holds the seven views looked up once when a row is inflated, so binding never searches the
     * hierarchy again.
     */
    class TagViewHolder extends RecyclerView.ViewHolder {

        TextView textTagName, hashTag,textTagType;
        CardView tagCardView;
        ImageView imageView,verifiedIcon;
        RelativeLayout tagTypeLayout;

        TagViewHolder(View itemView) {
            super(itemView);
            textTagName = itemView.findViewById(R.id.textViewName);
            hashTag = itemView.findViewById(R.id.hash_tag);
            tagCardView = itemView.findViewById(R.id.tag_card_view);
            textTagType = itemView.findViewById(R.id.text_tag_type);
            imageView = itemView.findViewById(R.id.image);
            tagTypeLayout = itemView.findViewById(R.id.text_tag_type_layout);
            verifiedIcon = itemView.findViewById(R.id.verified_image);
        }
    }
}
