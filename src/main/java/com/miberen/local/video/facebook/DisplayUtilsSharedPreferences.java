/*
 * Stores a fixed set of display metrics in a private preferences file named "displayutils",
 * through one shared instance created on first use. The metrics are aspect ratio, density, scale
 * density, screen width and height, two visible-height values, and pixel width and height. Each
 * setter writes one key and commits it synchronously. Each value getter reads that key back and
 * returns 0 if it has never been written, so a 0 result means either "unset" or a stored zero.
 */
package com.miberen.local.video.facebook;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.appbase.AppContext;

public class DisplayUtilsSharedPreferences
{
  /**
   * Keys in the preferences file, one per getter/setter pair; HEIGHT_PX and WIDTH_PX hold ints and
   * the rest hold floats, so each key must be read with the matching typed getter or
   * SharedPreferences throws ClassCastException.
   */
  private static final String                 ASPECT_RATIO                           = "aspect_ratio";
  private static final String                 DENSITY                                = "density";
  private static final String                 SCREEN_WIDTH                           = "screen_width";
  private static final String                 SCREEN_HEIGHT                          = "screen_height";
  private static final String                 VISIBLE_SCREEN_HEIGHT                  = "visible_screen_height";
  private static final String                 VISIBLE_SCREEN_HEIGHT_MINUS_BOTTOM_NAV = "visible_screen_height_minus_bottom_nav";
  private static final String                 SCALE_DENSITY                          = "scale_density";
  private static final String                 HEIGHT_PX                              = "height_px";
  private static final String                 WIDTH_PX                               = "width_px";
  private static final String                 FILE_NAME                              = "displayutils";

  /**
   * Created by the first getInstance call and reused for every call after it.
   */
  private static               DisplayUtilsSharedPreferences   instance;
  private                      SharedPreferences sharedPreferences;

  /**
   * Private so that getInstance is the only way to obtain the store.
   */
  private DisplayUtilsSharedPreferences( Context context )
  {
    sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
  }

  /**
   * The Context returned by AppContext.getInstance() at the first call is the one whose
   * preferences file every later caller uses.
   */
  public static DisplayUtilsSharedPreferences getInstance()
  {
    if ( instance == null )
    {
      instance = new DisplayUtilsSharedPreferences( AppContext.getInstance() );
    }
    return instance;
  }

  public float getAspectRatio()
  {
    // The 0 default is returned until setAspectRatio has run at least once.
    return sharedPreferences.getFloat( ASPECT_RATIO, 0 );
  }

  public float getDensity()
  {
    return sharedPreferences.getFloat( DENSITY, 0 );
  }

  public int getHeightPx()
  {
    return sharedPreferences.getInt( HEIGHT_PX, 0 );
  }

  /**
   * Exposes the underlying preferences, so callers can read these keys directly or register
   * listeners; anything written through it skips the typed setters.
   */
  public SharedPreferences getPreferences()
  {
    return sharedPreferences;
  }

  public float getScaleDensity()
  {
    return sharedPreferences.getFloat( SCALE_DENSITY, 0 );
  }

  public float getScreenHeight()
  {
    return sharedPreferences.getFloat( SCREEN_HEIGHT, 0 );
  }

  public float getScreenWidth()
  {
    return sharedPreferences.getFloat( SCREEN_WIDTH, 0 );
  }

  public float getVisibleScreenHeight()
  {
    return sharedPreferences.getFloat( VISIBLE_SCREEN_HEIGHT, 0 );
  }

  public float getVisibleScreenHeightMinusBottomNav()
  {
    return sharedPreferences.getFloat( VISIBLE_SCREEN_HEIGHT_MINUS_BOTTOM_NAV, 0 );
  }

  public int getWidthPx()
  {
    return sharedPreferences.getInt( WIDTH_PX, 0 );
  }

  public void setAspectRatio( float aspectRatio )
  {
    // commit writes to disk before returning and blocks the calling thread; its success flag is
    // ignored here.
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putFloat( ASPECT_RATIO, aspectRatio );
    editor.commit();
  }

  public void setDensity( float density )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putFloat( DENSITY, density );
    editor.commit();
  }

  /**
   * Stored with putInt, so getHeightPx, not a float getter, must read it.
   */
  public void setHeightPx( int height )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putInt( HEIGHT_PX, height );
    editor.commit();
  }

  public void setScaleDensity( float scaleDensity )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putFloat( SCALE_DENSITY, scaleDensity );
    editor.commit();
  }

  public void setScreenHeight( float screenHeight )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putFloat( SCREEN_HEIGHT, screenHeight );
    editor.commit();
  }

  public void setScreenWidth( float screenWidth )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putFloat( SCREEN_WIDTH, screenWidth );
    editor.commit();
  }

  public void setVisibleScreenHeight( float visibleScreenHeight )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putFloat( VISIBLE_SCREEN_HEIGHT, visibleScreenHeight );
    editor.commit();
  }

  /**
   * The parameter name omits "minus bottom nav", but the value goes under the bottom-nav key,
   * separate from setVisibleScreenHeight.
   */
  public void setVisibleScreenHeightMinusBottomNav( float visibleScreenHeight )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putFloat( VISIBLE_SCREEN_HEIGHT_MINUS_BOTTOM_NAV, visibleScreenHeight );
    editor.commit();
  }

  /**
   * Stored as an int, like setHeightPx, and read back by getWidthPx.
   */
  public void setWidthPx( int width )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putInt( WIDTH_PX, width );
    editor.commit();
  }

}
