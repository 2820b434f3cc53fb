/*
 * Fills a tab with one web page. onCreateView builds the views in code, binds them, and calls
 * loadPage, which either shows a hint or creates a WebView and loads the link. The WebView is made
 * anew for each view and gets pause and resume from the fragment's lifecycle. In onDestroyView it
 * is removed and destroyed before the bindings are cleared, so every use of it checks for null.
 */
package com.miberen.local.video.home.common.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miberen.local.video.R;
import com.miberen.local.video.detailed.InAppWebViewClient;
import com.miberen.local.video.utils.Util;

/**
 * Tab of a server-defined tab screen (DefaultTabActivity, DynamicTab with a web url) that shows
 * a web page instead of a feed. Arguments: "name" (tab name) and "link" (the page). Offline or
 * without a link it shows the no-data hint.
 */
public class WebViewFragment extends MainFragment {

    /**
     * Prefix of the name that getPageName reports; it is used alone when the tab has no name.
     */
    public static final String PAGE_NAME = "web_tab";

    @BindView(R.id.webview_container)
    LinearLayout webViewContainer;

    @BindView(R.id.child_progressbar)
    ProgressBar progressBarView;

    @BindView(R.id.tv_no_postData)
    TextView noPostsData;

    /**
     * Null until loadPage gets past its checks, and null again after onDestroyView, so the
     * lifecycle methods skip it at those times.
     */
    private WebView webView;
    private Unbinder unbinder;
    private String name;
    private String link;

    public WebViewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString("name");
            link = getArguments().getString("link");
        }
    }

    /**
     * The views are made here (no layout file holds all three) with the ids that
     * WebViewFragment_ViewBinding looks up.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        LinearLayout webContainer = new LinearLayout(inflater.getContext());
        webContainer.setId(R.id.webview_container);
        webContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(webContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        progressBar.setId(R.id.child_progressbar);
        root.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView hint = new TextView(inflater.getContext());
        hint.setId(R.id.tv_no_postData);
        hint.setGravity(Gravity.CENTER);
        hint.setVisibility(View.GONE);
        root.addView(hint, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Binding must happen before loadPage, which reads all three bound fields; the unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        loadPage();
        return root;
    }

    private void loadPage() {
        // The link is checked first, so an empty link shows no_data_found even when offline; a
        // link with no network shows no_network. In both cases no WebView is created.
        if (TextUtils.isEmpty(link) || !Util.isConnectedToNetwork(getActivity())) {
            progressBarView.setVisibility(View.GONE);
            noPostsData.setText(TextUtils.isEmpty(link) ? R.string.no_data_found : R.string.no_network);
            noPostsData.setVisibility(View.VISIBLE);
            return;
        }
        noPostsData.setVisibility(View.GONE);
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progressBarView != null) {
                    // The spinner stays up while progress is below 100 and hides at 100. The null
                    // check covers a callback that arrives after onDestroyView has cleared the
                    // bindings.
                    progressBarView.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });
        webView.setWebViewClient(new InAppWebViewClient(progressBarView));
        webViewContainer.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The spinner is shown before loadUrl so it is already visible when the first progress
        // callback arrives.
        progressBarView.setVisibility(View.VISIBLE);
        webView.loadUrl(link);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public String getPageName() {
        // Example: the name "Top News" gives "web_tab_top_news"; a null or empty name gives
        // "web_tab".
        return TextUtils.isEmpty(name) ? PAGE_NAME : PAGE_NAME + "_" + name.toLowerCase().replace(' ', '_');
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The WebView is taken out of its container before destroy. This has to run before
            // unbind, because unbind sets webViewContainer to null.
            webViewContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
