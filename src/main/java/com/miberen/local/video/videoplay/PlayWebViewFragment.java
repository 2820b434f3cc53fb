/*
 * Shows a video page in a WebView inside a fragment. onCreateView inflates the layout and destroys
 * any WebView kept from an earlier view. When arguments are present it reads VIDEO_URL and
 * VIDEO_HEIGHT, sizes the WebView, enables JavaScript, autoplay, multiple windows and file access,
 * and loads the URL. getHeightPct and getWebViewHeight derive a height from a "_WxH" suffix in the
 * URL, and that height only decides between the passed height and a card-height default. onPause,
 * onResume and onDestroy forward the fragment lifecycle to the WebView.
 */
package com.miberen.local.video.videoplay;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.miberen.local.video.R;
import com.miberen.local.video.constants.AppConstants;
import com.miberen.local.video.utils.DisplayUtils;

/**
 * A {@link Fragment} subclass.
 *
 */
public class PlayWebViewFragment extends Fragment {

    private static final String TAG = PlayWebViewFragment.class.getSimpleName();
    /**
     * Fallback percentage used when the URL has no usable size suffix or its first number is 0.
     */
    public static final int DEFAULT_VIDEO_HEIGHT_PCT = 60;
    private WebView webView;

    public PlayWebViewFragment() {
        // Required empty public constructor
    }

    /**
     * Takes the number before the x in the last "_" suffix, so "clip_45x30.mp4" gives 45. The
     * suffix must match the same digits-x-digits-plus-3-to-6-characters pattern the view holder
     * uses; otherwise 60 is returned.
     */
    private int getHeightPct(String url) {
        if (TextUtils.isEmpty(url)) {
            return DEFAULT_VIDEO_HEIGHT_PCT;
        }

        int index = url.lastIndexOf("_");
        if (index <= 0) {
            return DEFAULT_VIDEO_HEIGHT_PCT;
        }
        String remainingStr = url.substring(index + 1);
        int retVal = 0;
        if (remainingStr.matches("[\\d]{2,4}x[\\d]{2,4}(" + "." + "){3,6}")) {
            String[] dims = remainingStr.split("x");
            if (dims != null && dims.length == 2) {
                retVal = Integer.parseInt(dims[0]);
            }
        }
        if (retVal == 0) {
            retVal = DEFAULT_VIDEO_HEIGHT_PCT;
        }
        return retVal;
    }

    /**
     * Scales the screen height by the percentage and the display density: a screen height of 640
     * at 60 percent and density 3 gives 640 × 0.6 × 3 = 1152. Returns 0 when the display height is
     * still 0 after reloading from preferences.
     */
    private int getWebViewHeight(int offerImageHeightPercent) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if (displayUtils.getHeightPx() == 0)
            displayUtils.RefillFromSharedPreferences();
        int retVal = 0;
        if (displayUtils.getHeightPx() > 0) {
            retVal = (int) (displayUtils.getScreenHeight() * offerImageHeightPercent / 100.0F * displayUtils.getScaleDensity());
        }
        return retVal;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.webview_video_play_fragment, container, false);
        // A retained fragment can build its view again, so the previous WebView is destroyed
        // before the one from the fresh layout replaces it.
        if (webView != null) {
            webView.destroy();
        }
        webView = root.findViewById(R.id.webView_video);
        // pauseTimers in onPause stops JavaScript timers for every WebView in the process, so they
        // are restarted here before loading.
        webView.resumeTimers();
        if (getArguments() != null) {
            AppConstants.isPlayerStart = false;
            String URL = getArguments().getString("VIDEO_URL");
            String HEIGHT = getArguments().getString("VIDEO_HEIGHT");
            LinearLayout.LayoutParams params;
            int dynamicHeight = getWebViewHeight(getHeightPct(URL));
            // dynamicHeight only picks the branch. When display metrics are known, the
            // VIDEO_HEIGHT argument, parsed as pixels, sets the height; otherwise the card_height
            // dimension is used.
            if(dynamicHeight!=0) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Integer.parseInt(HEIGHT));
                webView.setLayoutParams(params);
                webView.requestLayout();
            }else{
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getActivity().getResources().getDimension(R.dimen.card_height));
            }
            webView.setLayoutParams(params);
            webView.requestLayout();
            webView.setWebViewClient(new WebViewClient());
            if (Build.VERSION.SDK_INT >= 17)
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.setWebChromeClient(new FullscreenableChromeClient(getActivity()));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setSupportMultipleWindows(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setAllowFileAccess(true);
            webView.loadUrl(URL);
        }
        return root;
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView and sets it to null, so any later lifecycle call finds null and
        // skips it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // Pauses the process-wide JavaScript timers and this view's own processing while the
            // fragment is not in the foreground.
            webView.pauseTimers();
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
        super.onResume();
    }


    public static final String PAGE_NAME = "videos_list";

    class Browser_home extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
