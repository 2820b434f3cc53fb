/*
 * Renders one post into a FragmentNewsDetailBinding view and keeps it current. onCreateView draws
 * the header, picture and body from the post in the arguments. When that post has no body and no
 * direct link but does have an id, loadFullPost fetches it through ResponseHandler, and onResponse
 * swaps it in and draws again, so every drawing step first clears what it drew before. A
 * direct-link post gets one WebView, which follows the fragment's resume, pause and view
 * destruction. The card-share flag is kept across recreation and cleared once sharePost runs from
 * onResume.
 */
package com.miberen.local.video.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.answer.CommentsDisplayActivity;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.databinding.FragmentNewsDetailBinding;
import com.miberen.local.video.detailed.DescriptionElementsP;
import com.miberen.local.video.detailed.SplitP;
import com.miberen.local.video.detailed.TopAlignedImageView;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.http.NameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of NewsDetailActivity's pager: a post shown in full. The author (picture, name, role,
 * verified mark), time and distance head the page, then the picture and the body, built from the
 * post's description elements (text, pictures, embeds). A post that is only a web link shows that
 * page instead. When the post arrived without its body it is fetched by id (vposts/{id}). The
 * buttons share the post and open its comments. Arguments are those NewsDetailActivity's pager
 * adapter sets ("post.object", "source.page", "hide.header.footer", ...).
 */
public class NewsDetailFragment extends Fragment implements ResponseHandler.ResponseHandlerListener {

    public static final String PAGE_NAME = "news_detail";
    /**
     * Type tag given to ResponseHandler and checked in onResponse, so only the post fetch is
     * handled there.
     */
    private static final int POST_REQUEST = 1;

    private FragmentNewsDetailBinding binding;
    private CommunityPost post;
    private String sourcePage;
    private boolean hideHeaderFooter;
    /** Opened by a card's share button (Navigator's "card.share.type"): the share sheet opens once. */
    private boolean cardShare;
    /**
     * Created by showLink at most once per view and released in onDestroyView; non-null means a
     * link page is already showing.
     */
    private WebView webView;

    public NewsDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // May be null; onCreateView then shows only the no-data message.
            post = args.getParcelable("post.object");
            sourcePage = args.getString("source.page");
            hideHeaderFooter = args.getBoolean("hide.header.footer", false);
            cardShare = args.getBoolean("card.share.type", false);
        }
        if (savedInstanceState != null) {
            // A saved value wins over the argument, so a share already opened (flag cleared) is
            // not opened again after recreation, while one still pending survives.
            cardShare = savedInstanceState.getBoolean("card.share.pending", cardShare);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("card.share.pending", cardShare);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewsDetailBinding.inflate(inflater, container, false);
        binding.backBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        binding.share.setOnClickListener(v -> sharePost());
        binding.groupFAB.setOnClickListener(v -> openComments());
        binding.progressBar.setVisibility(View.GONE);
        binding.progressbarWebview.setVisibility(View.GONE);
        // Without a post nothing else can be drawn, so only the no-data message remains and the
        // share and comment buttons are hidden; showPost and loadFullPost, which read post without
        // a null check, run only past this return.
        if (post == null) {
            binding.tvNoPostData.setVisibility(View.VISIBLE);
            binding.share.setVisibility(View.GONE);
            binding.groupFAB.setVisibility(View.GONE);
            return binding.getRoot();
        }
        binding.tvNoPostData.setVisibility(View.GONE);
        // Header bar and comment button are hidden in this mode; the share button stays.
        if (hideHeaderFooter) {
            binding.rlSearchHeader.setVisibility(View.GONE);
            binding.groupFAB.setVisibility(View.GONE);
        }
        showPost();
        // The post is drawn first from what arrived, then fetched in full only when it has no
        // splits and no description, is not a direct link, and has an id to fetch by.
        if (needsFullPost()) {
            loadFullPost();
        }
        return binding.getRoot();
    }

    private boolean hasBody(CommunityPost p) {
        DescriptionElementsP elements = p.getDescriptionElements();
        // Either non-empty description elements or a non-empty plain description count as a body;
        // a direct link alone does not.
        return (elements != null && !CollectionUtils.isEmpty(elements.getSplits())) || !TextUtils.isEmpty(p.getDescription());
    }

    private boolean needsFullPost() {
        return !hasBody(post) && !post.isDirectLink() && !TextUtils.isEmpty(post.getPostId());
    }

    private void showPost() {
        Who who = post.getWho();
        if (who != null) {
            binding.memberName.setText(who.getName());
            binding.memberDesignation.setText(who.getRole());
            binding.memberDesignation.setVisibility(TextUtils.isEmpty(who.getRole()) ? View.GONE : View.VISIBLE);
            binding.verifiedImage.setVisibility(who.isVerified() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(who.getImageUrl())) {
                ImageLoader.getInstance().displayImage(who.getImageUrl(), binding.channelImg,
                        Utils.getDisplayImageOptionsCommunityProfile());
            }
        } else {
            // Without an author only the verified mark is hidden; name, role and picture keep what
            // the layout or an earlier draw put there.
            binding.verifiedImage.setVisibility(View.GONE);
        }
        binding.roleImage.setVisibility(View.GONE);
        // The relative time is set only when the post allows it and an activity is at hand;
        // otherwise the field is left untouched.
        if (!TextUtils.isEmpty(post.getPublishedDate()) && !post.isHideTime() && getActivity() != null) {
            binding.publishedTimeInfo.setText(Util.twoDatesBetweenTime(post.getPublishedDate(), getActivity()));
        }
        // A missing location or an empty distance hides the distance line.
        String distance = post.getLocation() != null ? post.getLocation().getDistance() : null;
        binding.distanceTextView.setText(distance);
        binding.distanceTextView.setVisibility(TextUtils.isEmpty(distance) ? View.GONE : View.VISIBLE);

        showPicture();
        showBody();
    }

    private void showPicture() {
        // Cleared first because showPost runs again after the full post arrives; without this a
        // second image would stack over the first.
        binding.imageFrameLayout.removeAllViews();
        // The first large image is preferred; with an empty or missing list it falls back to the
        // single image URL.
        String imageUrl = !CollectionUtils.isEmpty(post.getImageUrlLarge()) ? post.getImageUrlLarge().get(0) : post.getImageUrl();
        if (TextUtils.isEmpty(imageUrl) || getContext() == null) {
            binding.imageFrameLayout.setVisibility(View.GONE);
            return;
        }
        binding.imageFrameLayout.setVisibility(View.VISIBLE);
        TopAlignedImageView image = new TopAlignedImageView(getContext());
        // A fixed box 240 dp tall that fills the width.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, getResources().getDisplayMetrics());
        binding.imageFrameLayout.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        Glide.with(this).load(imageUrl).into(image);
    }

    /**
     * Title, then the body elements in order; a bare web link gets a web page.
     */
    private void showBody() {
        LinearLayout content = binding.contentLayout;
        // Cleared for the same reason as the picture frame, since the body is redrawn after a
        // fetch.
        content.removeAllViews();
        if (getContext() == null) {
            return;
        }
        if (!TextUtils.isEmpty(post.getTitle())) {
            TextView title = new TextView(getContext());
            title.setText(post.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setPadding(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            content.addView(title);
        }
        // Resolved once from the post's two language ids and handed to every text element.
        String languageId = Util.resolveLanguageId(String.valueOf(post.getLanguageId()), String.valueOf(post.getActualLanguageId()));
        DescriptionElementsP elements = post.getDescriptionElements();
        // Splits win over the plain description, which wins over a direct link; only one of the
        // three is drawn.
        if (elements != null && !CollectionUtils.isEmpty(elements.getSplits())) {
            int imageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, getResources().getDisplayMetrics());
            for (SplitP split : elements.getSplits()) {
                View view = null;
                // Unknown element types give no view and are skipped, keeping the others in order.
                if ("TEXTVIEW".equals(split.getElementType())) {
                    view = Utils.getArticleTextView(getContext(), split.getData(), languageId);
                } else if ("IMGVIEW".equals(split.getElementType())) {
                    // An image element without its own image URL uses its data field as the URL.
                    String url = !TextUtils.isEmpty(split.getImageUrl()) ? split.getImageUrl() : split.getData();
                    view = Utils.getArticleImageView(getContext(), url, imageHeight);
                } else if ("WEBVIEW".equals(split.getElementType())) {
                    view = Utils.getArticleWebView(getContext(), split.getData());
                }
                if (view != null) {
                    content.addView(view);
                }
            }
        } else if (!TextUtils.isEmpty(post.getDescription())) {
            View view = Utils.getArticleTextView(getContext(), post.getDescription(), languageId);
            if (view != null) {
                content.addView(view);
            }
        } else if (post.isDirectLink() && !TextUtils.isEmpty(post.getLink()) && post.getLink().startsWith("http")) {
            showLink(post.getLink());
        }
    }

    private void showLink(String url) {
        // Guards against a second WebView when showPost runs again, and needs a context to build
        // one.
        if (webView != null || getContext() == null) {
            return;
        }
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (binding != null) {
                    // Progress below 100 shows the bar; the binding check covers callbacks
                    // arriving after the view is gone.
                    binding.progressbarWebview.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the address itself, so only
                // http(s) addresses open inside the page and others are not followed.
                return !request.getUrl().toString().startsWith("http");
            }
        });
        binding.webviewContainer.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView.loadUrl(url);
    }

    private void loadFullPost() {
        // Without an activity or a network the fetch is skipped silently: no spinner, and the page
        // keeps what was already drawn.
        if (getActivity() == null || !Util.isConnectedToNetwork(getActivity())) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        List<NameValuePair> params = new ArrayList<>();
        params.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        // The post id goes into the path and the member id into the userid parameter.
        String url = Util.buildUrl("https://api.newsapp.example/rest-2/restapi/vposts/" + post.getPostId(), params);
        ResponseHandler handler = new ResponseHandler(getActivity());
        handler.setClazz(CommunityPost.class);
        handler.setListener(this);
        handler.setType(POST_REQUEST);
        handler.setFindStats(true);
        handler.makeRequest(url);
    }

    @Override
    public void onResponse(Object response, int type) {
        // A response arriving after the view was destroyed or the fragment detached is ignored.
        if (binding == null || !isAdded()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        if (type == POST_REQUEST && response instanceof CommunityPost) {
            CommunityPost full = (CommunityPost) response;
            // The replacement takes over the position of the post it stands for.
            full.setPosition(post.getPosition());
            post = full;
            showPost();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            // The no-data message appears only if the page is still empty: no body and no link
            // page.
            if (!hasBody(post) && !post.isDirectLink()) {
                binding.tvNoPostData.setVisibility(View.VISIBLE);
            }
        }
    }

    private void sharePost() {
        if (post == null || getActivity() == null) {
            return;
        }
        // Link order is the PV link, then the post link, then one built from the post id.
        String link = !TextUtils.isEmpty(post.getPVLink()) ? post.getPVLink() : post.getLink();
        if (TextUtils.isEmpty(link)) {
            // the post's web link as the app's other share paths (NewsShareOthers) build it
            link = Util.getRedirectUrl() + "n/index.php?id=" + post.getPostId() + "&utm_source=share&utm_medium=localreporter";
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // With title "Rain" the shared text is "Rain", a line break, then the link; without a
        // title it is the link alone.
        share.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(post.getTitle()) ? link : post.getTitle() + "\n" + link);
        startActivity(Intent.createChooser(share, getString(R.string.app_name)));
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("share"), AnalyticsUtil.getPostBundle(post, null, "share"));
    }

    private void openComments() {
        // Comments are keyed by post id, so a post without one opens nothing.
        if (post == null || getActivity() == null || TextUtils.isEmpty(post.getPostId())) {
            return;
        }
        Intent intent = CommentsDisplayActivity.IntentBuilder.getBuilder()
                .setQuestionId(post.getPostId())
                .setNewsTypeId(post.getNewsTypeId())
                .setQuestionInfo(post)
                .setQuestionTitle(post.getTitle())
                .build(getActivity());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        // Screen views are logged only for the page marked visible, since neighbouring pager pages
        // can be resumed too.
        if (post != null && getUserVisibleHint()) {
            Bundle bundle = new Bundle();
            bundle.putString("dim1", post.getPostId());
            bundle.putString("origin", sourcePage);
            AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, bundle);
        }
        if (cardShare && post != null && getUserVisibleHint()) {
            // Cleared before sharing so the sheet opens once, and this cleared value is what
            // onSaveInstanceState keeps.
            cardShare = false;
            sharePost();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // The WebView is paused before the fragment's own pause.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The WebView is detached, destroyed and the field reset with the view, so a later
            // view can create its own in showLink.
            binding.webviewContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        // Nulling the binding makes later callbacks (fetch result, page progress) do nothing.
        binding = null;
        super.onDestroyView();
    }
}
