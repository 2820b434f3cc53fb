/*
 * Lets a WebView play HTML5 video full screen. When the page asks, the player view goes into a
 * black holder laid over the activity's decor view, and the window's fullscreen flag is set.
 * Hiding reverses these steps and restores the orientation saved on entry. mCustomView marks
 * whether a fullscreen view is showing, and the container, callback and orientation fields matter
 * only while it is non-null. The class also supplies the poster bitmap WebView draws before a
 * video plays.
 */
package com.miberen.local.video.videoplay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.miberen.local.video.R;

public class FullscreenableChromeClient extends WebChromeClient {

  /**
   * Shared by the holder and the player view so both fill the whole decor view.
   */
  private final static FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  private Activity mActivity = null;
  private View mCustomView;
  private FrameLayout mFullscreenContainer;
  private CustomViewCallback mCustomViewCallback;
  private int mOriginalOrientation;

  public FullscreenableChromeClient(Activity activity) {
    mActivity = activity;
  }

  /**
   * Reuses a BitmapDrawable's bitmap when it has one. Otherwise it draws the drawable into a new
   * RGB_565 bitmap of its intrinsic size, and uses 1x1 when the width or height is 0 or negative,
   * as with a color drawable. RGB_565 has no alpha channel, so transparent areas come out opaque.
   */
  public static Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      if (bitmap != null) {
        return ((BitmapDrawable) drawable).getBitmap();//返回该图片的Bitmap对象
      }

    }
    Bitmap bitmap = null;
    if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);//创建一个以RGB_565格式的Bitmap对象
    } else {
      bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.RGB_565);//创建一个以RGB_565格式的Bitmap对象
    }
    Canvas canvas = new Canvas(bitmap);//通过Bitmap对象创建一个Canvas
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());//设置尺寸
    drawable.draw(canvas);//绘制图像到画布
    return bitmap;
  }

  @Override
  public Bitmap getDefaultVideoPoster() {
    return drawableToBitmap(mActivity.getResources()
        .getDrawable(R.drawable.videotransperent));
  }

  //=========HTML5定义的全屏API=========
  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    // Below API 14 the default handling is kept and nothing is tracked.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      super.onShowCustomView(view, callback);
      return;
    }

    // A second request while a view is shown is declined by telling WebView the new view is
    // already hidden; the current fullscreen view stays in place.
    if (mCustomView != null) {
      // Already showing.
      callback.onCustomViewHidden();
      return;
    }

    // Save current orientation etc.
    mOriginalOrientation = mActivity.getRequestedOrientation();
    FrameLayout decor = (FrameLayout) mActivity.getWindow()
        .getDecorView();
    // The holder sits above the page in the decor view and consumes touches, so taps cannot reach
    // the page underneath while the video is full screen.
    mFullscreenContainer = new FullscreenHolder(mActivity);
    mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
    decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
    mCustomView = view;
    setFullscreen(true);
    mCustomViewCallback = callback;
    super.onShowCustomView(view, callback);
  }

  @Override
  public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
    // The requested orientation is ignored, so both overloads take the same path.
    onShowCustomView(view, callback);
  }

  @Override
  public void onHideCustomView() {
    if (mCustomView == null) {
      return;
    }
    // setFullscreen runs before mCustomView is cleared, so it can still reset that view's system
    // UI flags.
    setFullscreen(false);
    FrameLayout decor = (FrameLayout) mActivity.getWindow()
        .getDecorView();
    decor.removeView(mFullscreenContainer);
    mFullscreenContainer = null;
    mCustomView = null;
    // WebView is told the view is gone only after the holder has been removed from the decor view.
    mCustomViewCallback.onCustomViewHidden();
    mActivity.setRequestedOrientation(mOriginalOrientation);
  }

  private void setFullscreen(boolean enabled) {
    Window win = mActivity.getWindow();
    WindowManager.LayoutParams winParams = win.getAttributes();
    final int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    if (enabled) {
      winParams.flags |= bits;
    } else {
      winParams.flags &= ~bits;
      if (mCustomView != null) {
        mCustomView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
      }
    }
    win.setAttributes(winParams);
  }

  private static class FullscreenHolder extends FrameLayout {

    public FullscreenHolder(Context ctx) {
      super(ctx);
      setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.black));
    }

    /**
     * Returning true consumes every touch that reaches the holder itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent evt) {
      return true;
    }
  }
}
