/*
 * Hosts a horizontally scrolling row of custom topics whose data comes from the LabelsDatabase
 * singleton. The constructor sets up the RecyclerView with a start-aligned snap helper and an
 * adapter built over masterList. bind empties masterList and refills it from the database, hiding
 * the whole row when nothing is available.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.other.CustomTopic;
import com.miberen.local.video.other.CustomTopicsRecyclerViewAdapter;
import com.miberen.local.video.other.StartSnapHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomTopicsRecyclerViewHolder extends RecyclerView.ViewHolder {

  public String customTopicsEtag = "0";
  /**
   * Handed to the adapter in the constructor and afterwards only cleared and refilled, never
   * reassigned, so it stays the same list object the adapter was built with.
   */
  public List<Object> masterList=new ArrayList<>();
  public Activity activity;
  public String pageName;

  public TextView titleView;
  public RecyclerView mRecylerView;
  public LinearLayoutManager mCustomTopicLayoutManager;
  public CustomTopicsRecyclerViewAdapter customTopicAdapter;
  public LinearLayout mainLayout;

  public CustomTopicsRecyclerViewHolder(@NonNull View itemView, Activity activity, String pageName) {
    super(itemView);
    this.activity = activity;
    this.pageName = pageName;
    mainLayout= itemView.findViewById(R.id.main_layout);
    mRecylerView = itemView.findViewById(R.id.recyclerView);
    mRecylerView.setHasFixedSize(true);
    // Discards any views pooled by the RecyclerView before the layout manager and adapter are
    // attached.
    mRecylerView.getRecycledViewPool().clear();
    mCustomTopicLayoutManager = new LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false);
    mRecylerView.setLayoutManager(mCustomTopicLayoutManager);

    StartSnapHelper helper = new StartSnapHelper();
    helper.attachToRecyclerView(mRecylerView);
    customTopicAdapter = new CustomTopicsRecyclerViewAdapter(activity,masterList, pageName);
    mRecylerView.setAdapter(customTopicAdapter);
  }

  public void bind(int fromIndex, int toIndex) {
    // Clearing first matters because refreshCustomTopics only appends: two binds without it would
    // list every topic twice.
    masterList.clear();
    refreshCustomTopics();
    displayTitle();
  }

  public void refreshCustomTopics() {
    List<CustomTopic> customTopicList = LabelsDatabase.getInstance().getCustomTopicList();
    if(!CollectionUtils.isEmpty(customTopicList)) {
      for (CustomTopic customTopic : customTopicList) {
        masterList.add(customTopic);
      }
    }
    // For example, three stored topics give a list of three, so the row turns visible and the
    // adapter is told to redraw; an empty or null database list leaves masterList empty, so the
    // row is hidden and no redraw is requested.
    if(CollectionUtils.isEmpty(masterList)){
      mainLayout.setVisibility(View.GONE);
    }else {
      mainLayout.setVisibility(View.VISIBLE);
      customTopicAdapter.notifyDataSetChanged();
    }
  }

  public void displayTitle(){

  }
}
