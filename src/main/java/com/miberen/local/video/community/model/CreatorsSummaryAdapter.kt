/*
 * Shows the ProfileData list given at construction as rows with a type label and a value label.
 * onCreateViewHolder inflates a row and has ViewHolder look up its two TextViews once.
 * onBindViewHolder then copies the entry at that position into them.
 */
package com.miberen.local.video.community.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miberen.local.video.R

class CreatorsSummaryAdapter(private val creatorSummaryList: List<ProfileData>) :
    RecyclerView.Adapter<CreatorsSummaryAdapter.ViewHolder>() {
    override fun getItemCount(): Int  = creatorSummaryList.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myDataList=creatorSummaryList[position]
        holder.type.text = myDataList.type
        holder.value.text = myDataList.value
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatorsSummaryAdapter.ViewHolder {
        // Passing false leaves attaching the row to RecyclerView, which adds it to the parent
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.creator_summary_item, parent, false)
        return ViewHolder(view)
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val type: TextView = itemView.findViewById(R.id.type)
        val value: TextView = itemView.findViewById(R.id.value)
    }

}
