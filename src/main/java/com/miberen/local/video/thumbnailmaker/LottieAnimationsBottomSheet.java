/*
 * Bottom sheet that loads one page of Lottie animation templates for a group over Volley and shows
 * them as looping animations in a four-column grid. setupDialog inflates the layout and sends the
 * single request, using getMainFeedAPIPayload to build the POST body from nextBatch. The success
 * handler flattens the returned template groups into one list, skipping null entries and one fixed
 * id, and keeps the response's etag and next batch. It then installs a fresh adapter. Tapping an
 * animation passes its position and config file URL to the OnNewsItemClickListener given at
 * construction.
 */
package com.miberen.local.video.thumbnailmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.question.video.NextBatch;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.community.question.video.TemplateGroup;
import com.miberen.local.video.community.question.video.TemplatesResponse;
import com.miberen.local.video.customviews.ItemOffsetDecoration;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.volleyrequest.DetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public  class LottieAnimationsBottomSheet extends BottomSheetDialogFragment implements DetailResponse.HandlerListener {
    /**
     * Sent as the pagename query parameter on every request.
     */
    private final String PAGE_NAME = "Lottie animation list";
    private Activity activity;
    private OnNewsItemClickListener newsItemClickListener;
    /**
     * Starts as "0" for the first request and is replaced by the etag from each successful
     * response.
     */
    private String eTag = "0";
    private RecyclerView rvLottieList;
    /**
     * Null until a response arrives, so the first payload asks for id "0".
     */
    private NextBatch nextBatch;
    private RelativeLayout progressBarLayout;
    private String group;
    /**
     * Stored from the constructor but not read here; the adapter's click uses its own bind
     * position.
     */
    private int position;

    @SuppressLint("ValidFragment")
    public LottieAnimationsBottomSheet(Activity activity, OnNewsItemClickListener newsItemClickListener, int pos, String group) {
        this.activity = activity;
        this.group = group;
        this.position = pos;
        this.newsItemClickListener = newsItemClickListener;
    }

    /**
     * Needs rvLottieList and progressBarLayout already looked up, which setupDialog does before
     * calling; jsonObject is sent as the POST body.
     */
    private void renderLottieAnimation(JSONObject jsonObject) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(Util.getNameValuePair("etag", eTag));
        params.add(Util.getNameValuePair("pagename", PAGE_NAME));
        params.add(Util.getNameValuePair("type", "13")); // 13 for lottie animations
        params.add(Util.getNameValuePair("group", group));

        String url = Util.buildUrl("https://api.localclips.example/pvrest-2/restapi/dimlabels/templates", params);
        progressBarLayout.setVisibility(View.VISIBLE);
        // The request goes to the URL with query parameters etag, pagename, type and group, plus
        // whatever key Util.appendApiKey adds.
        String url_api_key = Util.appendApiKey(url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url_api_key, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The progress overlay is hidden on both success and error, so it never
                        // stays up after the request ends.
                        progressBarLayout.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        TemplatesResponse modelObject = gson.fromJson(response.toString(), TemplatesResponse.class);
                        List<Template> lottieAnimationList = new ArrayList<>();
                        // Groups with an empty or null list are skipped, and from the others every
                        // non-null template except id "222" is kept; groups [{1,222},{}] give [1].
                        for (TemplateGroup templateGroup : modelObject.getList()) {
                            if (!CollectionUtils.isEmpty(templateGroup.getList())) {
                                for (Template template : templateGroup.getList()) {
                                    if (template != null && !"222".equals(template.getId())) {
                                        lottieAnimationList.add(template);
                                    }
                                }

                            }
                        }
                        eTag = modelObject.getEtag();
                        nextBatch = modelObject.getNextBatch();
                        // Each response replaces the adapter and list instead of appending, so the
                        // grid always shows only the latest page.
                        LottieListAdapter rvAdapter = new LottieListAdapter(activity, lottieAnimationList);
                        rvLottieList.setAdapter(rvAdapter);
                        rvAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBarLayout.setVisibility(View.GONE);

            }
        });
        AppContext.getInstance().addToRequestQueue(request);
    }

    /**
     * With null the body is {"id":"0"}; otherwise it carries id, seqId and rank from the batch.
     */
    public JSONObject getMainFeedAPIPayload(NextBatch nextBatch) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (nextBatch == null) {
                jsonObject.put("id", "0");
            } else {
                jsonObject.put("id", nextBatch.getId());
                jsonObject.put("seqId", nextBatch.getSeqId());
                jsonObject.put("rank", nextBatch.getRank());
            }

        } catch (JSONException e) {
            // On a JSONException the partly filled object is still returned and sent.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }

    @Override
    public void onResponse(Object object, int reqType) {
        if (object != null) {
            boolean isModel = object instanceof TemplatesResponse;
        }

    }

    /**
     * Builds the dialog content by hand from lottie_animation_list; a null activity leaves the
     * dialog empty.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (activity != null) {
            View contentView = View.inflate(activity, R.layout.lottie_animation_list, null);
            dialog.setContentView(contentView);
            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(activity, R.dimen.genre_gridspacing);
            rvLottieList = contentView.findViewById(R.id.lottie_list);
            progressBarLayout = contentView.findViewById(R.id.progressBarLayout);
            rvLottieList.addItemDecoration(itemDecoration);
            rvLottieList.setHasFixedSize(true);
            // Four columns, spaced by ItemOffsetDecoration using the genre_gridspacing dimension.
            rvLottieList.setLayoutManager(new GridLayoutManager(activity, 4));
            // Called with the current nextBatch, which is null on first show, so the first request
            // asks for id "0".
            renderLottieAnimation(getMainFeedAPIPayload(nextBatch));
        } else {
            return;
        }

    }

    /**
     * Inner class so a tap can reach the fragment's newsItemClickListener; the list it holds is
     * the one built in the response handler.
     */
    class LottieListAdapter extends RecyclerView.Adapter<LottieListAdapter.ViewHolder> {
        List<Template> lottieAnimationList;
        private LayoutInflater mInflater;
        private Context context;

        LottieListAdapter(Context context, List<Template> lottieAnimationList) {
            this.mInflater = LayoutInflater.from(context);
            this.lottieAnimationList = lottieAnimationList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return lottieAnimationList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Starts a load from the template's config URL on every bind and loops it until the
            // view is rebound.
            holder.lottieAnimationView.setAnimationFromUrl(lottieAnimationList.get(position).getConfigFileUrl());
            holder.lottieAnimationView.playAnimation();
            holder.lottieAnimationView.loop(true);
            holder.lottieAnimationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time together with that template's
                    // config URL.
                    newsItemClickListener.onItemClicked(position, lottieAnimationList.get(position).getConfigFileUrl());
                }
            });
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.lottie_list_item, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Returns the adapter position; hasStableIds is not enabled here.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position gives each row its own view type, so RecyclerView reuses a holder
         * only for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LottieAnimationView lottieAnimationView;

            ViewHolder(View itemView) {
                super(itemView);
                // Looks up the item's animation view once when the holder is created, so binds
                // skip the lookup.
                lottieAnimationView = itemView.findViewById(R.id.lottieAnimationView);

            }
        }
    }
}
