/*
 * Connects a StoriesFragment's fields to views in its layout and wires four tab views to the
 * fragment's feed-loading methods, after the parent class binds its own views. The four tabs are
 * required, so Utils.findRequiredView throws when one is missing; every other view is optional and
 * may be left null. unbind clears every field, detaches the four click listeners and then lets the
 * parent clear its own bindings; a second call throws. The four View fields are kept only so
 * unbind can remove those listeners.
 */
package com.miberen.local.video.home.common.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.miberen.local.video.R;

public class StoriesFragment_ViewBinding extends DefaultRecyclerViewFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private StoriesFragment target;

  private View forYouButton;

  private View chainsButton;

  private View followingButton;

  private View searchButton;

  @UiThread
  public StoriesFragment_ViewBinding(final StoriesFragment target, View source) {
    // The parent binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.for_you, "method 'loadForYouFeed'");
    target.forYouFeed = Utils.castView(view, R.id.for_you, "field 'forYouFeed'", TextView.class);
    forYouButton = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start the
    // same feed load twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadForYouFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.chains, "method 'loadChainsFeed'");
    target.chainsFeed = Utils.castView(view, R.id.chains, "field 'chainsFeed'", TextView.class);
    chainsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadChainsFeed();
      }
    });
    // Plain findViewById with no type check; the field is null when the layout has no such view.
    target.chainsSeparator = source.findViewById(R.id.chains_separator);
    view = Utils.findRequiredView(source, R.id.following, "method 'loadFollowingFeed'");
    target.followingFeed = Utils.castView(view, R.id.following, "field 'followingFeed'", TextView.class);
    followingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadFollowingFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'loadSearchFeed'");
    target.searchFeed = Utils.castView(view, R.id.search, "field 'searchFeed'", ImageView.class);
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSearchFeed();
      }
    });
    // Optional lookups give null for a missing view but throw if the view exists with a different
    // type.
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
    StoriesFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forYouFeed = null;
    target.chainsFeed = null;
    target.chainsSeparator = null;
    target.followingFeed = null;
    target.searchFeed = null;
    target.mRecyclerView = null;
    target.menuLabelsRight = null;
    target.shootActionButton = null;
    target.uploadActionButton = null;
    target.templateActionButton = null;
    target.createChain = null;
    target.followsEmptyLayoutView = null;
    target.followsRedirectionLayoutView = null;

    // Detaching the listeners stops them from reaching a fragment whose bindings are cleared.
    forYouButton.setOnClickListener(null);
    forYouButton = null;
    chainsButton.setOnClickListener(null);
    chainsButton = null;
    followingButton.setOnClickListener(null);
    followingButton = null;
    searchButton.setOnClickListener(null);
    searchButton = null;

    // The parent clears its own bindings last.
    super.unbind();
  }
}
