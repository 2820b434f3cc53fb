/*
 * Shows a promotions carousel as one row in a RecyclerView. The constructor hides the row, sizes
 * the pager from the screen width and installs an adapter with an empty list. bind starts a
 * background thread that requests the promo list for pageName, sending the last eTag.
 * ResponseHandler then calls onResponse or onErrorResponse on this holder. A non-empty list is
 * pushed into the adapter, the page dots are redrawn and the row is shown; a null or empty result
 * hides it. currentCirclePos is shared between the page-change listener and those redraws.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.newspayu.Promo;
import com.miberen.local.video.newspayu.PromoList;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

import timber.log.Timber;

public class PromotionsRecyclerViewHolder extends RecyclerView.ViewHolder implements ResponseHandler.ResponseHandlerListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_root_layout)
    RelativeLayout viewPagerRootLayout;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.dots_view)
    LinearLayout circleLayout;

    private Activity activity;
    private String pageName;

    private PromotionsPagerAdapter promotionsAdapter;
    /**
     * Index of the last selected page, set by onPageSelected and reused to redraw the dots when a
     * new list arrives.
     */
    private int currentCirclePos = 0;
    /**
     * Sent as the etag query parameter, starting at "0". It is replaced by the etag from each
     * PromoList response and sent back on the next request.
     */
    private String eTag = "0";

    public PromotionsRecyclerViewHolder(@NonNull View itemView, Activity activity, String pageName) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        // The row stays hidden until bind(List) receives a non-empty list.
        mainLayout.setVisibility(View.GONE);
        resizeHeight();
        updateView();
    }

    private void displayView() {
        mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds one dot per adapter page on every call. Example with 3 pages, swipePos 1 and night
     * mode 0: dots 0 and 2 get card_selected_circle and dot 1 gets unselect_circle. In any other
     * night mode the two drawables swap.
     */
    private void drawViewPagerCircle(int swipePos) {
        circleLayout.removeAllViews();
        for (int i = 0; i < promotionsAdapter.getCount(); i++) {
            if (swipePos != i) {
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    selectedCircle(i, 1);
                } else {
                    unSelectedCircle(i, 1);
                }
            } else {
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    unSelectedCircle(i, 1);
                } else {
                    selectedCircle(i, 1);
                }
            }
        }
    }

    /**
     * Hides the dots as well as the container, unlike onErrorResponse, which hides only
     * mainLayout.
     */
    private void hideView() {
        mainLayout.setVisibility(View.GONE);
        circleLayout.setVisibility(View.GONE);
    }

    /**
     * The height is screenWidth × 0.2 × scaleDensity. For example, a screen width of 360 and a
     * density of 3 give 72 × 3 = 216. A zero height first triggers a refill from shared
     * preferences, and the resize is skipped while the width is still 0.
     */
    private void resizeHeight() {

        DisplayUtils displayUtils = DisplayUtils.getInstance();

        if (0 == displayUtils.getHeightPx()) {
            displayUtils.RefillFromSharedPreferences();
        }
        if (displayUtils.getWidthPx() > 0) {

            int height;
            float screenWidth = (float) (displayUtils.getScreenWidth() * 0.2);
            float density = displayUtils.getScaleDensity();
            height = (int) (screenWidth * density);

            ViewGroup.LayoutParams layoutParams = viewPagerRootLayout.getLayoutParams();
            layoutParams.height = height;
            viewPagerRootLayout.requestLayout();
        }
    }

    /**
     * Every call starts a new thread, so each bind issues its own request.
     */
    private void startWorkOnNewThread() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                loadFeed();
            }
        });
        thread.start();
    }

    /**
     * The adapter starts with an empty list, so the pager shows no pages until a response arrives.
     * Old page-change listeners are cleared before one is added, so listeners do not pile up. Any
     * exception is printed and swallowed.
     */
    private void updateView() {

        try {
            List<Promo> list = new ArrayList<>();
            promotionsAdapter = new PromotionsPagerAdapter(activity, R.layout.promotion_card, pageName, list);
            viewPager.setAdapter(promotionsAdapter);
            viewPager.setCurrentItem(currentCirclePos);
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    drawViewPagerCircle(i);
                    currentCirclePos = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position is not read. A type of -1 skips the fetch, leaving the row in its current state.
     */
    public void bind(int position, int type) {
        if (type == -1) {
            return;
        }
        startWorkOnNewThread();
    }

    /**
     * Builds the promos URL from pagename and etag, then asks ResponseHandler to parse the reply
     * into PromoList and report back with the PROMO_REQUEST type. Exceptions here are logged, and
     * no callback follows.
     */
    public void loadFeed() {
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(Util.getNameValuePair("pagename", pageName));
            params.add(Util.getNameValuePair("etag", eTag));
            String url = Util.buildUrl("https://api.videoapp.example/pvrest-2/restapi/promos/list", params);

            ResponseHandler responseHandler = new ResponseHandler(activity);
            responseHandler.setClazz(PromoList.class);
            responseHandler.setListener(this);
            responseHandler.setType(ResponseTypes.PROMO_REQUEST);
            responseHandler.makeRequest(url);

        } catch (Exception exception) {
            Timber.e(exception, "Exception fetching promotion list");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // Only mainLayout is hidden; the dot row keeps whatever visibility it had.
        mainLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Object response, int type) {
        // A null response hides the row. A response that is not a PromoList leaves list null, so
        // bind(List) hides the row as well.
        if (response == null) {
            hideView();
            return;
        }

        List<Promo> list = null;
        if (response instanceof PromoList) {
            PromoList promos = (PromoList) response;
            if(promos != null) {
                list = promos.getList();
                eTag = promos.getEtag();
            }
        }
        bind(list);
    }

    /**
     * Each dot is a square of slider_circlewidth. The first dot gets a twodp left margin, and the
     * others get slider_circlemargin on every side. The dot is added only when vis is 1, which is
     * what drawViewPagerCircle always passes.
     */
    public void selectedCircle(int i, int vis) {
        ImageView circle = new ImageView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.slider_circlewidth), (int) activity.getResources().getDimension(R.dimen.slider_circlewidth));
        layoutParams.setMargins((int) activity.getResources().getDimension((i == 0) ? R.dimen.twodp : R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin));
        circle.setLayoutParams(layoutParams);
        circle.setBackgroundResource(R.drawable.card_selected_circle);
        if (vis == 1) {
            circleLayout.addView(circle);
        }
    }

    /**
     * Built the same way as selectedCircle, but with unselect_circle as the background, which is
     * set only when vis is 1.
     */
    public void unSelectedCircle(int i, int vis) {
        ImageView circle = new ImageView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.slider_circlewidth), (int) activity.getResources().getDimension(R.dimen.slider_circlewidth));
        layoutParams.setMargins((int) activity.getResources().getDimension((i == 0) ? R.dimen.twodp : R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin));
        circle.setLayoutParams(layoutParams);
        if (vis == 1) {
            circle.setBackgroundResource(R.drawable.unselect_circle);
        }
        if (vis == 1) {
            circleLayout.addView(circle);
        }
    }

    public List<NameValuePair> getParams() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public void navigate() {
    }

    /**
     * More than one promo shows the dots, and exactly one hides them. The list is swapped in and
     * notified first, so that drawViewPagerCircle counts the new pages when it draws dots at
     * currentCirclePos.
     */
    private void bind(List<Promo> list) {

        if(CollectionUtils.isEmpty(list)) {
            hideView();
        } else {
            if (list.size() > 1) {
                circleLayout.setVisibility(View.VISIBLE);
            } else {
                circleLayout.setVisibility(View.GONE);
            }

            promotionsAdapter.setList(list);
            promotionsAdapter.notifyDataSetChanged();

            drawViewPagerCircle(currentCirclePos);

            displayView();
        }
    }
}
