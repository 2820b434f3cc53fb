/*
 * Keeps selection state for a RecyclerView of Tag items. Each community type gets one selection
 * slot, except type "39", which gets one slot per position and so allows several picks. A tap
 * toggles the tag's position in its slot and redraws the list, and getSelectedLabels maps stored
 * positions back to tags. setPosition preloads the slot for type "3", and view types are the
 * numeric type id, or 0 for an empty list or blank id.
 */
package com.miberen.local.video.community.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagsAdapter extends RecyclerView.Adapter
{
    private List<Tag> tags ;
    /**
     * Maps a slot key to the selected adapter position. As a HashMap, it gives getSelectedLabels
     * its tags in no fixed order.
     */
    private Map<String, Integer> selectedPositions = new HashMap<>();
    private Context context;

    public TagsAdapter(Context content, List<Tag> tags) {
        this.context = content;
        this.tags = tags;
    }

    // Tags of type "39" are keyed per position; other types share one key per type.
    private String getKey(String communityTypeId,int position){
        if("39".equals(communityTypeId)){
            return communityTypeId+"-"+position;
        }
        return communityTypeId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        return null;
    }

    private void setData(TagViewHolder viewHolder, Tag tag,int pos){
        if(tag == null){
            return;
        }
        final String name;
        if(TextUtils.isEmpty(tag.getAltLabelName())){
            name = tag.getLabelName();
        }else {
            name = tag.getAltLabelName();
        }
        int position = pos;
        // Example: a type "7" tag at position 4 gets key "7", while a type "39" tag at position 4
        // gets "39-4".
        final String key = getKey(tag.getCommunityTypeId(),pos);
        if(selectedPositions.containsKey(key)){
            position = selectedPositions.get(key);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a slot's selected tag clears the slot. Tapping another tag of the same
                // type moves the selection to it, so types other than "39" behave as single
                // choice.
                if(selectedPositions.containsKey(key)){
                    if(selectedPositions.get(key) == pos){
                        selectedPositions.remove(key);
                    }else {
                        selectedPositions.put(key,pos);
                    }
                }else {
                    selectedPositions.put(key,pos);
                }
                // Rebinds every row because one tap can deselect a different row that shares the
                // key.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount()
    {
        if(tags != null && tags.size()>0){
            return tags.size();
        }else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // A type id that is not numeric makes Integer.valueOf throw NumberFormatException.
        if(CollectionUtils.isEmpty(tags)){
            return 0;
        }
        String communityType = tags.get(position).getCommunityTypeId();
        if(TextUtils.isEmpty(communityType)){
            return 0;
        }else {
            return Integer.valueOf(communityType);
        }

    }
    public List<Tag> getSelectedLabels(){
        List<Tag> clickedTags = new ArrayList<>();
        if(!CollectionUtils.isEmpty(tags) && selectedPositions != null && !CollectionUtils.isEmpty(Collections.singleton(selectedPositions))){
            // Stored positions are indexes into tags as it was when they were chosen, so they must
            // still be valid for the current list.
            for(int position: selectedPositions.values()){
                clickedTags.add(tags.get(position));
            }
        }
        return clickedTags;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // Every holder must be a TagViewHolder, or the cast throws.
        setData((TagViewHolder) holder, tags.get(position), position);
    }

    public void setPosition(int position){
        // Pre-selects a position in the type "3" slot and replaces any earlier choice for that
        // type. It does not refresh the list.
        this.selectedPositions.put("3",position);
    }


    private static class GenreTagViewHolder extends TagViewHolder
    {

        public GenreTagViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    private static class ChannelTagViewHolder extends TagViewHolder
    {

        public ChannelTagViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    private static class LanguageTagViewHolder extends TagViewHolder
    {

        public LanguageTagViewHolder(View itemView)
        {
            super(itemView);
        }

    }

    /**
     * Base holder that caches the issue_card layout. The genre, channel and language subclasses
     * add nothing to it.
     */
    private static class TagViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout cardView;

        public TagViewHolder(View itemView)
        {
            super(itemView);
            cardView = (LinearLayout) itemView.findViewById(R.id.issue_card);
        }
    }
}
