/*
 * Connects a BottomTabNewsFragment to the views in its inflated layout, after the parent binding
 * has filled in the base-class fields. The search view is required and gets a click handler that
 * calls loadSearchFeed. The remaining views are optional and stay null when the layout lacks them.
 * unbind undoes this in reverse: it clears the fields, detaches the click listener, then lets the
 * parent clear its own fields.
 */
package com.miberen.local.video.home.common.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.miberen.local.video.R;

public class BottomTabNewsFragment_ViewBinding extends DefaultRecyclerViewFragment_ViewBinding {
  private BottomTabNewsFragment target;

  /**
   * Holds the search view so that unbind can remove its click listener.
   */
  private View view7f090cd5;

  @UiThread
  public BottomTabNewsFragment_ViewBinding(final BottomTabNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the layout has no search id; the quoted text names the member in
    // that error.
    view = Utils.findRequiredView(source, R.id.search, "method 'loadSearchFeed'");
    target.searchFeed = Utils.castView(view, R.id.search, "field 'searchFeed'", ImageView.class);
    view7f090cd5 = view;
    // The debouncing listener drops repeated clicks that arrive too close together, so one rapid
    // double tap loads the search feed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSearchFeed();
      }
    });
    // Optional lookups leave a field null when the id is missing, so fragment code must null-check
    // these before use.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.menuLabelsRight = Utils.findOptionalViewAsType(source, R.id.menu_labels_right, "field 'menuLabelsRight'", FloatingActionMenu.class);
    target.shootActionButton = Utils.findOptionalViewAsType(source, R.id.shoot, "field 'shootActionButton'", FloatingActionButton.class);
    target.uploadActionButton = Utils.findOptionalViewAsType(source, R.id.upload, "field 'uploadActionButton'", FloatingActionButton.class);
    target.templateActionButton = Utils.findOptionalViewAsType(source, R.id.template, "field 'templateActionButton'", FloatingActionButton.class);
    target.createChain = Utils.findOptionalViewAsType(source, R.id.create_chain, "field 'createChain'", FloatingActionButton.class);
    target.followsEmptyLayoutView = Utils.findOptionalViewAsType(source, R.id.follows_not_found, "field 'followsEmptyLayoutView'", LinearLayout.class);
    target.followsRedirectionLayoutView = Utils.findOptionalViewAsType(source, R.id.redirection_layout, "field 'followsRedirectionLayoutView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BottomTabNewsFragment target = this.target;
    // A second unbind throws instead of clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchFeed = null;
    target.mRecyclerView = null;
    target.menuLabelsRight = null;
    target.shootActionButton = null;
    target.uploadActionButton = null;
    target.templateActionButton = null;
    target.createChain = null;
    target.followsEmptyLayoutView = null;
    target.followsRedirectionLayoutView = null;

    // Removing the listener stops the view from keeping a reference to the fragment after unbind.
    view7f090cd5.setOnClickListener(null);
    view7f090cd5 = null;

    // The parent's fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
