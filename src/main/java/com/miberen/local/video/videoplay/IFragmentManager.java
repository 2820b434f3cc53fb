package com.miberen.local.video.videoplay;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The interface Fragment manager.
 */
public interface IFragmentManager {

  /**
   * Gets support fragment manager.
   *
   * @return the support fragment manager
   */
  FragmentManager getSupportFragmentManager();

  /**
   * Gets support fragment.
   *
   * @return the support fragment
   */
  Fragment getSupportFragment();

}
