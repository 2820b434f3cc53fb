/*
 * Shows an admin bottom sheet listing seven moderation actions for one post and turns the picked
 * action into a backend request. Five actions go straight to sendStatus, which issues a GET whose
 * path carries the post id and the status. The two slider actions open an AlertDialog that
 * collects a rank and, for the vibe slider, a tag picked from a ListPopupWindow, then POST a JSON
 * body. Each response callback reads a "count" field to choose between a success and a failure
 * toast, and each network error listener closes the sheet. All of this depends on the context and
 * post passed to the four-argument constructor.
 */
package com.miberen.local.video.adminpanel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.community.model.TagsList;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetAdapter;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetItemModel;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The no-argument constructor leaves context and postObj null, so a sheet built that way shows the
 * layout with no action rows.
 */
public class MonitorStatusBottomSheetDialog extends BottomSheetDialogFragment {
    private final static String TAG = MonitorStatusBottomSheetDialog.class.getSimpleName();
    private Context context;
    private MonitorPost postObj;
    private String deviceId;
    private TextInputLayout textInputLayout;
    /**
     * Both EditTexts are replaced each time either popup opens, and the submit handlers read them
     * at click time, so they always refer to the popup currently shown.
     */
    private EditText enterTopic;
    private EditText userInput;
    /**
     * Holds the id of the tag last chosen in showTagPopup as a one-element array. It stays null
     * until a tag is picked, and the vibe-slider submit refuses to send while it is null. Nothing
     * resets it when a popup opens, so an earlier pick carries over to later popups from this
     * fragment.
     */
    private String[] tagIds;
    private OnNewsItemClickListener newsItemClickListener;
    private int position;


    /**
     * The request path is the post id followed by the status word, with the user id and the
     * default parameters as the query. The API key is appended last. A response counts as success
     * only when "count" is exactly "1". Any other value shows the failure toast, and a missing
     * field makes getString throw, so no toast is shown at all.
     */
    private void sendStatus(final String status) {
        String postUrl = new StringBuilder("https://api.backend.example/pvrest-2/restapi/vposts/")
                .append(!TextUtils.isEmpty(postObj.getPostId()) ? postObj.getPostId() : null)
                .append("/")
                .append(status)
                .append("?userid=" + AppContext.getUserId_2() + "&" + Util.getDefaultParamsOld())
                .toString();
        postUrl = Util.appendApiKey(postUrl);
        JsonObjectRequest jsonRequest;
        jsonRequest = new JsonObjectRequest(Request.Method.GET, postUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A null body ends the callback silently, with no toast.
                if (response == null) {
                    return;
                }
                try {
                    String count = response.getString("count");
                    if (!TextUtils.isEmpty(count) && count.equals("1")) {
                        showToast(R.string.status_successfully);
                    } else {
                        showToast(R.string.status_fail);
                    }
                } catch (JSONException jsonEx) {
                    jsonEx.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error shows no toast. The only reaction is dismiss(), and the item
                // click has already called dismiss() right after queuing the request.
                dismiss();
            }
        });
        // The request is queued without retries, so each status change is attempted once.
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonRequest);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(dialog.getContext(), R.layout.newscardsheetbottomlayout, null);
        dialog.setContentView(contentView);

        // With no post there is nothing to act on, so the layout stays empty and has no click
        // listener.
        if (postObj == null) {
            return;
        }
        // The row order here is the display order only. The click handler maps a row back to an
        // action by its text, not by its index.
        final ArrayList<NewsCardBottomSheetItemModel> items = new ArrayList<NewsCardBottomSheetItemModel>();
        NewsCardBottomSheetItemModel itemIcon = new NewsCardBottomSheetItemModel(getResources().getString(R.string.approve), null, 0);
        items.add(itemIcon);
        itemIcon = new NewsCardBottomSheetItemModel(getResources().getString(R.string.pending), null, 0);
        items.add(itemIcon);
        itemIcon = new NewsCardBottomSheetItemModel(getResources().getString(R.string.reject), null, 0);
        items.add(itemIcon);
        itemIcon = new NewsCardBottomSheetItemModel(getResources().getString(R.string.status_private), null, 0);
        items.add(itemIcon);
        itemIcon = new NewsCardBottomSheetItemModel(getResources().getString(R.string.duplicate), null, 0);
        items.add(itemIcon);
        itemIcon = new NewsCardBottomSheetItemModel(getResources().getString(R.string.tag_to_vibe_slider), null, 0);
        items.add(itemIcon);
        itemIcon = new NewsCardBottomSheetItemModel(getResources().getString(R.string.tag_to_news_slider), null, 0);
        items.add(itemIcon);

        NewsCardBottomSheetAdapter itemAdapter = new NewsCardBottomSheetAdapter(context, items);
        ListView listView = (ListView) contentView.findViewById(R.id.list_items);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (items == null || items.get(position) == null) {
                    return;
                }
                String type = items.get(position).getText();
                if (TextUtils.isEmpty(type)) {
                    return;
                }

                // Each row's text is compared, ignoring case, with the same string resources used
                // to build the list. Because of this, the branch order does not need to follow the
                // row order.
                if (type.equalsIgnoreCase(getResources().getString(R.string.approve))) {
                    sendStatus("approve");
                } else if (type.equalsIgnoreCase(getResources().getString(R.string.pending))) {
                    sendStatus("pending");
                } else if (type.equalsIgnoreCase(getResources().getString(R.string.reject))) {
                    sendStatus("reject");
                } else if (type.equalsIgnoreCase(getResources().getString(R.string.status_private))) {
                    sendStatus("private");
                } else if (type.equalsIgnoreCase(getResources().getString(R.string.duplicate))) {
                    sendStatus("duplicate");
                } else if (type.equalsIgnoreCase(getResources().getString(R.string.tag_to_vibe_slider))) {
                    tagToVibeSliderPopUp();
                } else if (type.equalsIgnoreCase(getResources().getString(R.string.tag_to_news_slider))) {
                    tagToNewsSliderPopUp();
                }
                // The sheet closes for every action, including the two that open a popup. Those
                // popups are built on the activity rather than on this sheet's dialog, and their
                // callbacks keep using this fragment's fields after the sheet has gone.
                dismiss();
            }
        });
    }

    /**
     * Posts the body to the newsfeed update endpoint with the user id in the query. Unlike the
     * other two requests, success here is any non-empty count other than "0", so a count of "3"
     * also shows the success toast.
     */
    private void requestTagNewsSlider(JSONObject requestJson) {
        String url = "https://api.backend.example/pvrest-2/restapi/newsfeed/updatepost?userid=" + AppContext.getUserId_2();
        url = Util.appendApiKey(url);
        JsonObjectRequest jsonObjectRequest2 = new JsonObjectRequest(Request.Method.POST, url, requestJson, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                try {
                    String count = response.getString("count");
                    if (!TextUtils.isEmpty(count) && !count.equalsIgnoreCase("0")) {
                        showToast(R.string.status_successfully);
                    } else {
                        showToast(R.string.status_fail);
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismiss();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest2);
    }

    /**
     * Posts the body to the tag upsert endpoint, with only the API key added to the URL. Success
     * requires count to be exactly "1".
     */
    private void requestTagVibeSlider(JSONObject requestObject) {
        String url = "https://api.backend.example/pvrest-2/restapi/tags/upsert";
        url = Util.appendApiKey(url);
        JsonObjectRequest jsonObjectRequest2 = new JsonObjectRequest(Request.Method.POST, url, requestObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                try {
                    String count = response.getString("count");
                    if (!TextUtils.isEmpty(count) && count.equals("1")) {
                        showToast(R.string.status_successfully);
                    } else {
                        showToast(R.string.status_fail);
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismiss();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest2);
    }

    /**
     * Builds a body such as {"postId":"p1","tags":["42"],"postRank":"3"} for tag id "42" and rank
     * "3". The postId key is left out when the id is empty. The rank is sent as the text the user
     * typed.
     */
    private void tagToVibeSlider(MonitorPost changeObj, String rank) {
        if (changeObj == null) {
            return;
        }
        JSONObject requestObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(changeObj.getPostId())) {
                requestObject.put("postId", changeObj.getPostId());
            }
            // The submit handler calls this only after tagIds has been set, so the array holds the
            // single picked id.
            JSONArray jArray = new JSONArray(tagIds);
            requestObject.put("tags", jArray);
            requestObject.put("postRank", rank);
            requestTagVibeSlider(requestObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the rank dialog with the tag field visible. Tapping the tag field looks up tags and
     * opens the picker, which fills both the field text and tagIds.
     */
    private void tagToVibeSliderPopUp() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(getActivity());
        View dialogView = layoutInflaterAndroid.inflate(R.layout.tag_to_slider_popup, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        alertDialogBuilder.setView(dialogView);
        textInputLayout = dialogView.findViewById(R.id.textInputLayout);
        textInputLayout.setVisibility(View.VISIBLE);
        enterTopic = (EditText) dialogView.findViewById(R.id.enter_tag);
        userInput = (EditText) dialogView.findViewById(R.id.enter_rank);
        enterTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTags returns at most one tag, the one for the current language. If none
                // matches, the tap does nothing.
                List<Tag> tagList = getTags("5");
                if (!CollectionUtils.isEmpty(tagList)) {
                    ListPopUpAdapter listPopUpAdapter = new ListPopUpAdapter(tagList);
                    showTagPopup((EditText) v, tagList, listPopUpAdapter);
                }
            }
        });

        // The positive button gets a null listener here and a real one in onShow. A listener set
        // on the shown button replaces the default auto-dismiss, so incomplete input leaves the
        // dialog open.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(R.string.submit, null)
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                // The dialog's buttons exist only after it is shown, which is why the styling and
                // the submit listener are applied in onShow.
                Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setTextSize(15);
                Button button1 = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                button1.setTextSize(15);
                if (button != null) {
                    TypefaceUtils.setFontRegular(button, context);
                }
                if (button1 != null) {
                    TypefaceUtils.setFontRegular(button1, context);
                }


                Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only rank emptiness and a picked tag are checked. The rank is sent as free text.
                        if (userInput.getText() == null || TextUtils.isEmpty(userInput.getText().toString()) || tagIds == null) {
                            return;
                        }

                        tagToVibeSlider(postObj, userInput.getText().toString());

                        // The dialog is closed only after a request has been started.
                        dialog.dismiss();
                    }
                });
            }
        });

        // The stored context must be an Activity or this cast throws. The dialog is not shown
        // while that activity is finishing.
        if (context != null && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Builds the updatepost body for one post. The rank must parse as an int; a rank that does not
     * sends nothing.
     */
    private void tagToNewsSlider(MonitorPost changeObj, String rank) {
        if (changeObj == null) {
            return;
        }
        // A rank that does not parse, such as "abc" or "", returns before any request is built.
        int newRank;
        try {
            newRank = Integer.parseInt(rank);
        } catch (NumberFormatException nfe) {
            return;
        }
        // Non-zero ranks are mirrored around 999999: 1 becomes 999999, 10 becomes 999990 and
        // 999999 becomes 1. Zero is sent unchanged, and a negative rank such as -5 becomes
        // 1000005.
        if (newRank != 0) {
            newRank = 999999 - newRank + 1;
        }
        JSONObject requestObject = new JSONObject();
        JSONArray postsArray = new JSONArray();
        JSONObject postObject = new JSONObject();
        try {
            postObject.put("postId", changeObj.getPostId());
            // JSONObject.NULL writes an explicit null for newBucketNum instead of leaving the key
            // out. isDisabled is sent as the string "0", while reset is a boolean.
            postObject.put("newBucketNum", JSONObject.NULL);
            postObject.put("isDisabled", "0");
            postObject.put("reset", false);
            postObject.put("newRank", String.valueOf(newRank));
            postsArray.put(postObject);
            requestObject.put("posts", postsArray);
            requestTagNewsSlider(requestObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same layout as the vibe popup but hides the tag field, so only the rank is
     * collected and tagIds plays no part.
     */
    private void tagToNewsSliderPopUp() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(getActivity());
        View dialogView = layoutInflaterAndroid.inflate(R.layout.tag_to_slider_popup, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        alertDialogBuilder.setView(dialogView);
        textInputLayout = dialogView.findViewById(R.id.textInputLayout);
        enterTopic = (EditText) dialogView.findViewById(R.id.enter_tag);
        userInput = (EditText) dialogView.findViewById(R.id.enter_rank);
        textInputLayout.setVisibility(View.GONE);
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(R.string.submit, null)
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setTextSize(15);
                Button button1 = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                button1.setTextSize(15);
                if (button != null) {
                    TypefaceUtils.setFontRegular(button, context);
                }
                if (button1 != null) {
                    TypefaceUtils.setFontRegular(button1, context);
                }


                Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only emptiness is checked here. A non-numeric rank still closes the
                        // dialog, but tagToNewsSlider then sends nothing.
                        if (userInput.getText() == null || TextUtils.isEmpty(userInput.getText().toString())) {
                            return;
                        }

                        tagToNewsSlider(postObj, userInput.getText().toString());

                        dialog.dismiss();
                    }
                });
            }
        });

        if (context != null && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Anchors a modal list under the tag field, built on the application context obtained from
     * FacebookSdk. Both offsets are the negative of the field's current height, which shifts the
     * list up and left by that amount.
     */
    private void showTagPopup(EditText edittextview, final List<Tag> tagList, ListPopUpAdapter listPopUpAdapter) {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(FacebookSdk.getApplicationContext());
        listPopupWindow.setAnchorView(edittextview);
        listPopupWindow.setAdapter(listPopUpAdapter);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        edittextview.measure(0, 0);
        listPopupWindow.setHorizontalOffset(-edittextview.getHeight());
        listPopupWindow.setVerticalOffset(-edittextview.getHeight());
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long whichItem) {
                // A tag with an empty name leaves the field text unchanged. A tag with an empty id
                // leaves tagIds as it was, so the previous pick is still what gets sent.
                Tag tag = tagList.get(postion);
                if (!TextUtils.isEmpty(tag.getLabelName())) {
                    enterTopic.setText(tag.getLabelName());
                }
                if (!TextUtils.isEmpty(tag.getId())) {
                    tagIds = new String[1];
                    tagIds[0] = tag.getId();
                }
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.show();
    }

    /**
     * Caches the row's TextView in the recycled view's tag, so findViewById runs only when a row
     * is first inflated.
     */
    private static class ViewHolderPopup {
        private TextView tagName;
    }

    private class ListPopUpAdapter extends BaseAdapter {
        private List<Tag> tagList;

        public ListPopUpAdapter(List<Tag> tagList) {
            this.tagList = tagList;
        }

        @Override
        public int getCount() {
            // A null list reports zero rows, which keeps the popup empty instead of throwing.
            return tagList == null ? 0 : tagList.size();
        }

        @Override
        public Object getItem(int position) {
            return tagList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderPopup inflateFlow;
            // A new row is inflated only when there is no recycled view. Otherwise the holder
            // stored on the recycled view is reused and only its text is updated.
            if (convertView == null) {
                convertView = LayoutInflater.from(FacebookSdk.getApplicationContext()).inflate(R.layout.tags_list_popup, null);
                inflateFlow = new ViewHolderPopup();
                inflateFlow.tagName = (TextView) (convertView.findViewById(R.id.tagName));
                convertView.setTag(inflateFlow);
            } else {
                inflateFlow = (ViewHolderPopup) convertView.getTag();
            }

            Tag tag = tagList.get(position);
            inflateFlow.tagName.setText(tag.getLabelName());

            return convertView;
        }

    }

    /**
     * The typeId argument is only checked for emptiness and does not affect which tags are
     * returned. The lookup reads the cached tag list, keeps tags of the language community type,
     * and returns a list holding just the first tag whose community id equals the current language
     * id.
     */
    private List<Tag> getTags(String typeId) {
        List<Tag> tagTempList = new ArrayList<>();
        if (TextUtils.isEmpty(typeId)) {
            return tagTempList;
        }

        TagsList tagsList = LabelsDatabase.getInstance().getTagsList();

        List<Tag> type_5 = getTagsByCommunityType(tagsList, LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.LANGUAGE), "5");
        if (!CollectionUtils.isEmpty(type_5)) {
            // Only the tag matching the current language is kept
            for (Tag tag : type_5) {

                if (!TextUtils.isEmpty(tag.getCommunityId())) {
                    // The tag's community id string is parsed to a long so it can be compared
                    // numerically with the stored language id.
                    if (CountrySharedPreference.getInstance().getLanguageId() == Long.valueOf(tag.getCommunityId()).longValue()) {
                        tagTempList.add(tag);
                        break;
                    }
                }
            }
        }

        return tagTempList;
    }

    /**
     * Returns null, not an empty list, when there are no cached tags. Callers test the result with
     * CollectionUtils.isEmpty, which treats both cases alike. Matching tags are modified in place:
     * when a community label with a non-empty name exists, it overwrites both label names.
     */
    private List<Tag> getTagsByCommunityType(TagsList tagList, String communityId, String defType) {
        if (tagList == null || CollectionUtils.isEmpty(tagList.getList())) {
            return null;
        }
        // An empty community type id from the helper falls back to defType. For example, "" with
        // defType "5" filters on "5".
        String finalCommunityTypeId = (TextUtils.isEmpty(communityId)) ? defType : communityId;
        List<Tag> tagTempList = new ArrayList<>();
        for (Tag tag : tagList.getList()) {
            if (finalCommunityTypeId.equals(tag.getCommunityTypeId())) {
                CommunityLabelInfo communityLabelInfo = LabelHelper.getCommunityLabel(tag.getCommunityTypeId(), tag.getCommunityId());
                if (communityLabelInfo != null) {
                    if (!TextUtils.isEmpty(communityLabelInfo.getName())) {
                        tag.setAltLabelName(communityLabelInfo.getName());
                        tag.setLabelName(communityLabelInfo.getName());
                    }
                }
                tagTempList.add(tag);
            }
        }
        return tagTempList;
    }

    /**
     * Toasts use the context stored by the constructor, not the fragment's current host.
     */
    private void showToast(int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The framework recreates fragments through a public no-argument constructor. A sheet
     * recreated this way has none of the constructor's fields set.
     */
    public MonitorStatusBottomSheetDialog() {
    }

    /**
     * The device id is read from shared preferences once, when the sheet is constructed. The
     * context is later cast to Activity, so callers must pass an Activity.
     */
    public MonitorStatusBottomSheetDialog(final Context ctx, final MonitorPost postObj, final OnNewsItemClickListener monitorFragment, final int position) {
        this.context = ctx;
        this.postObj = postObj;
        this.newsItemClickListener = monitorFragment;
        this.position = position;
        this.deviceId = UserSharedPref.getInstance().getDeviceId();
    }
}
