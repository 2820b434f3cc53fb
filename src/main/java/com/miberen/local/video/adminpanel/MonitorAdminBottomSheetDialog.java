/*
 * Shows a moderation bottom sheet for one post. Each row in the sheet opens a small confirm or
 * input popup, and the popup sends a moderation request to the backend. setupDialog builds the
 * rows, and a tap matches the row's text against string resources to pick a popup method. The
 * popups pass their input to monitorPostApi or disablepostPostApi, which build a JSON body from
 * the post, the monitor's id and device id, and whichever flags are non-null. Results reach the
 * host through MonitorListener or OnNewsItemClickListener, and a network error closes the sheet.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetAdapter;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetItemModel;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Every collaborator lives in instance fields set by the full constructor. The popups and the
 * Volley response handlers read those fields long after construction, including after the sheet
 * has been dismissed.
 */
public class MonitorAdminBottomSheetDialog extends BottomSheetDialogFragment {

    private static final String TAG = MonitorAdminBottomSheetDialog.class.getSimpleName ();
    /**
     * Used as the Context for popups and toasts. It is also cast to Activity before each popup is
     * shown, and to AppCompatActivity for the status sheet, so it must be an AppCompatActivity
     * when those paths run.
     */
    private Context context;
    /**
     * Captured once in the constructor. It is sent as monitorDeviceId, or as JSON null when it is
     * empty or null.
     */
    private String deviceId;

    /**
     * Set to null after the first successful disable response, so hidePost fires at most once for
     * this instance. It is also handed on to the status sheet.
     */
    private OnNewsItemClickListener newsItemClickListener;
    /**
     * The post being moderated. A successful block or unblock response flips its memberBlocked
     * flag in place on this same object.
     */
    private MonitorPost postObj;
    /**
     * Called without a null check in the popups and in requestMonitorPost; only unBlockUserRequest
     * checks it. Callers that use those paths must supply a listener.
     */
    private MonitorListener monitorListener;
    /**
     * Index of the post in the caller's list. It is passed back unchanged to hidePost and to the
     * status sheet.
     */
    private int position;

    /**
     * Leaves every field null or zero. setupDialog then inflates the layout, sees no post and
     * returns before any rows are built.
     */
    public MonitorAdminBottomSheetDialog() {
    }

    /**
     * The device id is read here rather than per request, so every request from this sheet carries
     * the same value.
     */
    public MonitorAdminBottomSheetDialog(Context context, MonitorPost postObj, OnNewsItemClickListener newsItemClickListener, int position, MonitorListener newListener) {
        this.context = context;
        this.postObj = postObj;
        this.newsItemClickListener = newsItemClickListener;
        this.monitorListener = newListener;
        this.position = position;
        deviceId = UserSharedPref.getInstance ().getDeviceId ();
    }

    /**
     * Shows a reason-entry popup. Its Block button sends the opposite of the post's current
     * blocked state, so the same popup blocks or unblocks depending on that flag.
     */
    private void blockUserPopUp() {

        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.admin_block_user_popup, null);
        AlertDialog.Builder uaDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        uaDialog.setView(mView);

        final EditText userInput = mView.findViewById(R.id.et_input);
        TextView tv_block_title = (TextView) mView.findViewById(R.id.block_title);

        // Without a member name, the title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(postObj.getMemberName())) {
            tv_block_title.setText("Reason for Block " + postObj.getMemberName());
        }

        uaDialog
                .setCancelable(false)
                .setPositiveButton("Block",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String block_reason = userInput.getText().toString();
                                // Sends the inverted flag: a member whose isMemberBlocked() is
                                // false is sent blocked=true. Source 1 makes requestMonitorPost
                                // flip the local flag and call block() on success instead of
                                // show().
                                monitorPostApi(postObj, null, null, !postObj.isMemberBlocked(), null, null, block_reason, null, null, null, null, 1);
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        // Created before show so the show listener below can reach the buttons.
        final AlertDialog alertDialog = uaDialog.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                // Sizes and fonts are applied here because getButton returns the buttons only
                // after the dialog has been shown.
                final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(15);

                final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextSize(15);

                if (positiveButton != null)
                    TypefaceUtils.setFontRegular(positiveButton, context);
                if (negativeButton != null)
                    TypefaceUtils.setFontRegular(negativeButton, context);
            }
        });
        // The popup is shown only while the host Activity is not finishing. The cast requires
        // context to be an Activity.
        if (null != context && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Asks for confirmation, then sends clearImages=true through the short monitorPostApi
     * overload. With source 0, the server's message comes back through show().
     */
    private void clearAllImages() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        alertDialog.setTitle("");
        alertDialog.setMessage(R.string.clear_all_images);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                monitorPostApi(postObj, true, null, null, null, null, null, null, null, null, null);
            }
        });
        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        final AlertDialog alertD = alertDialog.create();
        alertD.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                // Any failure while styling is logged and swallowed, so the popup still appears
                // with default fonts.
                try {
                    final Button positiveButton = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(15);

                    final Button negativeButton = alertD.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(15);

                    // android.R.id.message is the platform view that holds the setMessage text. It
                    // is styled only when it is found.
                    TextView body = alertD.findViewById(android.R.id.message);
                    if (body != null)
                        TypefaceUtils.setFontRegular(body, context);

                    if (positiveButton != null)
                        TypefaceUtils.setFontRegular(positiveButton, context);
                    if (negativeButton != null)
                        TypefaceUtils.setFontRegular(negativeButton, context);
                } catch (Exception ex) {
                    Timber.e(ex, "Exception setting the fonts");
                }
            }
        });
        if (null != context && !((Activity) context).isFinishing()) {
            alertD.show();
        }
    }

    /**
     * Collects a reason and sends disabled=true through disablepostPostApi. The outcome goes to
     * the post list and a toast, not to MonitorListener.
     */
    private void disablePostPopUp() {

        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.admin_disable_post_popup, null);
        AlertDialog.Builder uaDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        uaDialog.setView(mView);

        final EditText userInput = mView.findViewById(R.id.et_input);

        uaDialog
                .setCancelable(false)
                .setPositiveButton("Disable",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String delete_reason = userInput.getText().toString();
                                disablepostPostApi(postObj, null, true, null, null, null, delete_reason, null, null, null, null);
                                // Closes the sheet without waiting for the response. The response
                                // handler still relies on the fields newsItemClickListener,
                                // position and context.
                                dismiss();
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = uaDialog.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(15);

                final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextSize(15);

                if (positiveButton != null)
                    TypefaceUtils.setFontRegular(positiveButton, context);
                if (negativeButton != null)
                    TypefaceUtils.setFontRegular(negativeButton, context);
            }
        });
        if (null != context && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Builds the same body as monitorPostApi but sends it through requestDisablePost, whose
     * success handling hides the post from the list. The deleted argument is written under the key
     * "disabled".
     */
    private void disablepostPostApi(final MonitorPost monitorPost, Boolean clearImages, Boolean deleted, Boolean blocked,
                                    Boolean approved,Boolean hidePostFromOthers, String reason,
                                    String languageId, String genreId, String categoryId, String newTitle) {

        // A null post ends the call silently, and no request is queued.
        if (monitorPost == null) {
            return;
        }

        // This local JSON body shadows the postObj field inside this method.
        JSONObject postObj = new JSONObject();
        try {
            postObj.put("postId", monitorPost.getPostId());
            postObj.put("ownerId", monitorPost.getChannelId());
            postObj.put("monitorId", AppContext.getUserId_2());
            // Empty strings and nulls both become JSON null, so these keys are present in every
            // body. For example, a reason of "" goes out as "reason": null.
            postObj.put("monitorDeviceId", TextUtils.isEmpty(deviceId) ? JSONObject.NULL : deviceId);
            postObj.put("reason", TextUtils.isEmpty(reason) ? JSONObject.NULL : reason);
            postObj.put("title", TextUtils.isEmpty(newTitle) ? JSONObject.NULL : newTitle);
            postObj.put("genreId", TextUtils.isEmpty(genreId) ? JSONObject.NULL : genreId);
            postObj.put("categoryId", TextUtils.isEmpty(categoryId) ? JSONObject.NULL : categoryId);
            postObj.put("languageId", TextUtils.isEmpty(languageId) ? JSONObject.NULL : languageId);

            // Boolean flags are added only when non-null, so a body carries just the action it
            // performs. The disable popup passes only deleted=true, so the body gets "disabled":
            // true and no clearImages, blocked, approved or hidePostFromOthers keys.
            if (clearImages != null) {
                postObj.put("clearImages", clearImages.booleanValue());
            }
            if (deleted != null) {
                postObj.put("disabled", deleted.booleanValue());
            }
            if (blocked != null) {
                postObj.put("blocked", blocked.booleanValue());
            }
            if (approved != null) {
                postObj.put("approved", approved.booleanValue());
            }
            if (hidePostFromOthers != null) {
                postObj.put("hidePostFromOthers", hidePostFromOthers.booleanValue());
            }
            requestDisablePost(postObj);
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prefills the current title and sends the edited text as the new title.
     */
    private void editTitlePopUp() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.admin_edit_title_popup, null);
        AlertDialog.Builder uaDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        uaDialog.setView(view);

        final EditText userInput = view.findViewById(R.id.et_input);
        if (postObj != null && !TextUtils.isEmpty(postObj.getTitle())) {
            userInput.setText(postObj.getTitle());
            // Puts the cursor at the end of the prefilled text. A 12-character title places it at
            // index 12; the String/int round trip yields the same number.
            userInput.setSelection(Integer.parseInt(String.valueOf(postObj.getTitle().length())));
        }

        uaDialog
                .setCancelable(false)
                .setPositiveButton("Update",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // An emptied field goes out as "title": null because of the
                                // isEmpty mapping in monitorPostApi. The default AlertDialog
                                // button closes the popup after this handler runs.
                                monitorPostApi(postObj, null, null, null, null, null, null, null, null, null, userInput.getText().toString());
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = uaDialog.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(15);

                final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextSize(15);

                if (positiveButton != null)
                    TypefaceUtils.setFontRegular(positiveButton, context);
                if (negativeButton != null)
                    TypefaceUtils.setFontRegular(negativeButton, context);
            }
        });
        if (null != context && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Asks for confirmation, then sends hidePostFromOthers=true. Cancel only closes the popup.
     */
    private void hidePostFromOthers() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        alertDialog.setTitle("");
        alertDialog.setMessage(R.string.hide_from_others);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                monitorPostApi(postObj, null, null, null, null, true, null, null, null, null, null);
            }
        });
        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        final AlertDialog alertD = alertDialog.create();
        alertD.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                try {
                    final Button positiveButton = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(15);

                    final Button negativeButton = alertD.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(15);

                    TextView body = alertD.findViewById(android.R.id.message);
                    if (body != null) {
                        TypefaceUtils.setFontRegular(body, context);
                    }

                    if (positiveButton != null) {
                        TypefaceUtils.setFontRegular(positiveButton, context);
                    }
                    if (negativeButton != null) {
                        TypefaceUtils.setFontRegular(negativeButton, context);
                    }
                } catch (Exception ex) {
                    Timber.e(ex, "Exception setting the fonts");
                }
            }
        });
        if (null != context && !((Activity) context).isFinishing()) {
            alertD.show();
        }
    }

    /**
     * Defaults source to 0, which makes requestMonitorPost pass every parsed response message to
     * show() rather than treating it as a block toggle.
     */
    private void monitorPostApi(MonitorPost postObj, Boolean deleteImagesbyPost, Boolean deleted, Boolean blocked,
                                Boolean approved, Boolean hidePostFromOthers, String reason, String languageId,
                                String genreId, String categoryId, String newTitle) {
        monitorPostApi(postObj, deleteImagesbyPost, deleted, blocked, approved, hidePostFromOthers, reason,
                languageId, genreId, categoryId, newTitle, 0);
    }

    /**
     * The argument order must match the callers exactly: reason is seventh; languageId, genreId
     * and categoryId are eighth to tenth; the title is eleventh. Swapping two String arguments
     * would send a value under the wrong key without any compile error.
     */
    private void monitorPostApi(MonitorPost postObj, Boolean deleteImagesbyPost, Boolean deleted, Boolean blocked,
                                Boolean approved,Boolean hidePostFromOthers, String reason,
                                String languageId, String genreId, String categoryId, String newTitle, final int source) {

        // The postObj parameter shadows the field. Null ends the call without a request.
        if (postObj == null) {
            return;
        }

        JSONObject monitorPostJson = new JSONObject();
        try {
            monitorPostJson.put("postId", postObj.getPostId());
            monitorPostJson.put("ownerId", postObj.getChannelId());
            monitorPostJson.put("monitorId", AppContext.getUserId_2());
            // Same empty-to-JSON-null mapping as in disablepostPostApi, so every body has these
            // keys.
            monitorPostJson.put("monitorDeviceId", TextUtils.isEmpty(deviceId) ? JSONObject.NULL : deviceId);
            monitorPostJson.put("reason", TextUtils.isEmpty(reason) ? JSONObject.NULL : reason);
            monitorPostJson.put("title", TextUtils.isEmpty(newTitle) ? JSONObject.NULL : newTitle);
            monitorPostJson.put("genreId", TextUtils.isEmpty(genreId) ? JSONObject.NULL : genreId);
            monitorPostJson.put("categoryId", TextUtils.isEmpty(categoryId) ? JSONObject.NULL : categoryId);
            monitorPostJson.put("languageId", TextUtils.isEmpty(languageId) ? JSONObject.NULL : languageId);

            // deleteImagesbyPost is sent under the key "clearImages".
            if (deleteImagesbyPost != null) {
                monitorPostJson.put("clearImages", deleteImagesbyPost.booleanValue());
            }
            if (deleted != null) {
                monitorPostJson.put("disabled", deleted.booleanValue());
            }
            if (blocked != null) {
                monitorPostJson.put("blocked", blocked.booleanValue());
            }
            if (approved != null) {
                monitorPostJson.put("approved", approved.booleanValue());
            }
            if (hidePostFromOthers != null) {
                monitorPostJson.put("hidePostFromOthers", hidePostFromOthers.booleanValue());
            }

            // source is not sent to the server. It is only captured for the response handler.
            requestMonitorPost(monitorPostJson, source);
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * POSTs the body to the monitor endpoint with the API key appended, then reads the response
     * "message" field. An empty message does nothing; "success", in any case, hides the post and
     * shows a toast; anything else shows the fail toast.
     */
    private void requestDisablePost(JSONObject postObj) {
        String api = Util.appendApiKey("https://api.backend.example/pvrest-2/restapi/monitor/postanswer");

        JsonObjectRequest jsonobj = new JsonObjectRequest(Request.Method.POST, api, postObj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        if (result == null) {
                            return;
                        }
                        try {
                            // getString throws JSONException when the key is absent. The catch
                            // below then prints it, and no toast is shown.
                            String message = result.getString("message");
                            if (TextUtils.isEmpty(message)) {
                                return;
                            } else if ("success".equalsIgnoreCase(message)) {
                                // Clearing the listener after the first success means a later
                                // success on this instance still toasts but does not hide again.
                                if (newsItemClickListener != null) {
                                    newsItemClickListener.hidePost(position);
                                    newsItemClickListener = null;
                                }
                                showToast(R.string.question_delete_permentally);
                            }
                            else {
                                showToast(R.string.fail);
                            }
                        } catch (JSONException je) {
                            je.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley error, network or HTTP, closes the sheet with no message to
                        // the user.
                        dismiss();
                    }
                }
        );
        // Adding request to request queue
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonobj);
    }

    /**
     * POSTs the body to the same monitor endpoint. source chooses how a success is reported: 1 for
     * the block toggle, 0 for everything else.
     */
    private void requestMonitorPost(JSONObject postObj, final int source) {
        String api = Util.appendApiKey("https://api.backend.example/pvrest-2/restapi/monitor/postanswer");
        JsonObjectRequest jsonobj = new JsonObjectRequest(Request.Method.POST, api, postObj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        if (result == null) {
                            return;
                        }
                        try {
                            JSONObject responseObj = result;
                            // The value is not kept. Reading it makes a response without "id"
                            // throw, which skips every callback.
                            responseObj.getString("id");
                            String message = responseObj.getString("message");
                            // For example, a title update (source 0) returning "success" skips
                            // this block and reaches show("success"), while a block (source 1)
                            // returning "success" toggles the flag and returns.
                            if (!TextUtils.isEmpty(message) && "success".equalsIgnoreCase(message)) {
                                if (source == 1) {
                                    //unblock, block
                                    MonitorAdminBottomSheetDialog.this.postObj.setMemberBlocked(!MonitorAdminBottomSheetDialog.this.postObj.isMemberBlocked());
                                    monitorListener.block();
                                    return;
                                }
                            }
                            // Reached for any failure message and for every source-0 response,
                            // passing the server's text through unchanged.
                            monitorListener.show(message);
                        } catch (JSONException je) {
                            je.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismiss();
                    }
                }
        );
        // Adding request to request queue
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonobj);
    }

    /**
     * Collects a category id. Update is given a null listener here and a real one in onShow, so an
     * empty entry can keep the popup open.
     */
    private void selectCategoryPopUp() {

        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.admin_select_category_popup, null);
        final AlertDialog.Builder uaDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        uaDialog.setView(mView);

        final EditText userInput = mView.findViewById(R.id.et_input);

        uaDialog
                .setCancelable(false)
                .setPositiveButton("Update", null)
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = uaDialog.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(15);

                final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextSize(15);

                if (positiveButton != null)
                    TypefaceUtils.setFontRegular(positiveButton, context);
                if (negativeButton != null)
                    TypefaceUtils.setFontRegular(negativeButton, context);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty entry reports "Please enter Id" through the listener and leaves
                        // the popup open for another try.
                        if (userInput.getText() == null || TextUtils.isEmpty(userInput.getText().toString())) {
                            monitorListener.show("Please enter Id");
                        } else {
                            // The text goes in the tenth slot, categoryId. The popup is closed
                            // only after the request is queued.
                            monitorPostApi(postObj, null, null, null, null, null, null, null, null, userInput.getText().toString(), null);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        if (null != context && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Same flow as selectCategoryPopUp, but the entered id is sent as genreId.
     */
    private void selectGenrePopUp() {

        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.admin_select_genre_popup, null);
        final AlertDialog.Builder uaDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        uaDialog.setView(mView);

        final EditText userInput = mView.findViewById(R.id.et_input);

        uaDialog
                .setCancelable(false)
                .setPositiveButton("Update", null)
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = uaDialog.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(15);

                final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextSize(15);

                if (positiveButton != null)
                    TypefaceUtils.setFontRegular(positiveButton, context);
                if (negativeButton != null)
                    TypefaceUtils.setFontRegular(negativeButton, context);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userInput.getText() == null || TextUtils.isEmpty(userInput.getText().toString())) {
                            monitorListener.show("Please enter Id");
                        } else {
                            // The ninth slot is genreId, so the body gets "genreId" and JSON null
                            // for languageId and categoryId.
                            monitorPostApi(postObj, null, null, null, null, null, null, null, userInput.getText().toString(), null, null);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        if (null != context && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Same flow as the other id popups, but the entered id is sent as languageId.
     */
    private void selectLangPopUp() {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.admin_select_lang_popup, null);
        final AlertDialog.Builder uaDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        uaDialog.setView(mView);
        final EditText userInput = mView.findViewById(R.id.et_input);

        uaDialog
                .setCancelable(false)
                .setPositiveButton("Update", null)
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = uaDialog.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(15);

                final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextSize(15);

                // A popup built from a custom view may have no platform message view. The null
                // check then skips it.
                TextView body = alertDialog.findViewById(android.R.id.message);
                if (body != null) {
                    TypefaceUtils.setFontRegular(body, context);
                }

                if (positiveButton != null) {
                    TypefaceUtils.setFontRegular(positiveButton, context);
                }
                if (negativeButton != null) {
                    TypefaceUtils.setFontRegular(negativeButton, context);
                }

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userInput.getText() == null || TextUtils.isEmpty(userInput.getText().toString())) {
                            monitorListener.show("Please enter Id");
                        } else {
                            // The eighth slot is languageId.
                            monitorPostApi(postObj, null, null, null, null, null, null, userInput.getText().toString(), null, null, null);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        if (null != context && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Uses the context field, so it needs the context that was passed to the constructor.
     */
    private void showToast(int textId) {
        Toast.makeText(context, textId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the unblock request immediately, with no confirmation popup.
     */
    private void unBlockUserPopUp() {
        unBlockUserRequest();
    }

    /**
     * Sends a GET whose query carries the post's channel id as memberid and the monitor's id as
     * userid, with the API key appended. On "success" it flips the local blocked flag.
     */
    private void unBlockUserRequest() {
        String api = Util.appendApiKey("https://api.backend.example/pvrest-2/restapi/monitor/unblockuser"
                + "?memberid=" + postObj.getChannelId() + "&userid=" + AppContext.getUserId_2 ());
        JsonObjectRequest jsonobj = new JsonObjectRequest(Request.Method.GET, api, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        if (result == null) {
                            return;
                        }
                        try {
                            JSONObject responseObj = result;
                            // Reading "id" makes a response without it throw, so neither the flag
                            // nor unBlock() changes.
                            responseObj.getString("id");
                            String message = responseObj.getString("message");
                            if (!TextUtils.isEmpty(message) && "success".equalsIgnoreCase(message)) {
                                // The same in-place flip as the block path, so the next
                                // blockUserPopUp sends the opposite state.
                                postObj.setMemberBlocked(!postObj.isMemberBlocked());
                            }
                            // Called for any parsed response with both keys, whether or not the
                            // message was "success".
                            if (monitorListener != null) {
                                monitorListener.unBlock();
                            }
                        } catch (JSONException je) {
                            je.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Closes the sheet on any Volley error; the flag and the listener are left
                        // untouched.
                        dismiss();
                    }
                }
        );
        // Adding request to request queue
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonobj);
    }

    /**
     * Inflates the sheet layout and fills its list with four rows: change language, change genre,
     * change category and enter status. A tapped row's text picks the action.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Falls back to the dialog's own context when the sheet was created without one.
        View contentView = View.inflate(context != null ? context : dialog.getContext(), R.layout.newscardsheetbottomlayout, null);

        dialog.setContentView(contentView);

        // Without a post, the sheet shows the empty layout and taps do nothing.
        if (postObj == null) {
            return;
        }

        // The order of these adds is the on-screen order, because the adapter is built on this
        // same list.
        final ArrayList<NewsCardBottomSheetItemModel> listItems = new ArrayList<>();
        listItems.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.change_language),null,0));
        listItems.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.change_genre),null,0));
        listItems.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.change_category),null,0));
        listItems.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.enter_status),null,0));

        NewsCardBottomSheetAdapter listAdapter = new NewsCardBottomSheetAdapter(context, listItems);
        ListView listView = contentView.findViewById(R.id.list_items);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                // itemPosition indexes listItems directly, since the adapter shows that list one
                // row per item.
                if (listItems != null && listItems.get(itemPosition) != null) {

                    String selectedItem = listItems.get(itemPosition).getText();

                    if (TextUtils.isEmpty(selectedItem)) {
                        return;
                    } else if (selectedItem.equalsIgnoreCase(getResources().getString(R.string.disable_post))) {
                        disablePostPopUp();
                    } else if (selectedItem.equalsIgnoreCase(getResources().getString(R.string.title_post))) {
                        editTitlePopUp();
                    } else if (selectedItem.equalsIgnoreCase(getResources().getString(R.string.block_user))) {
                        blockUserPopUp();
                    } else if (selectedItem.equalsIgnoreCase(getResources().getString(R.string.unblock_user))) {
                        unBlockUserPopUp();
                    }
                    else if (selectedItem.equalsIgnoreCase(getResources().getString(R.string.hide_post_from_others))) {
                        hidePostFromOthers();
                    } else if (selectedItem.equalsIgnoreCase(getResources().getString(R.string.clear_images))) {
                        clearAllImages();
                    }else if (selectedItem.equalsIgnoreCase(getResources().getString(R.string.change_language))) {
                        selectLangPopUp();
                    }else if (selectedItem.equalsIgnoreCase(getResources().getString(R.string.change_genre))) {
                        selectGenrePopUp();
                    }else if (selectedItem.equalsIgnoreCase(getResources().getString(R.string.change_category))) {
                        selectCategoryPopUp();
                    }
                    else if(selectedItem.equalsIgnoreCase(getResources().getString(R.string.enter_status))){
                        // The status sheet receives a fresh MonitorPost that carries only the post
                        // id, plus this sheet's listener and position. The cast requires context
                        // to be an AppCompatActivity.
                        MonitorPost monitorPost = new MonitorPost();
                        monitorPost.setPostId(postObj.getPostId());
                        new MonitorStatusBottomSheetDialog(context,monitorPost,newsItemClickListener,position).show(((AppCompatActivity)context).getSupportFragmentManager(),"Bottom Sheet Dialog Fragment");
                        dismiss();
                    }

                    // Reached for any non-empty row text, matched or not. The chosen popup has
                    // already been shown as a separate AlertDialog, so closing the sheet does not
                    // close it.
                    dismiss();
                }
            }
        });
    }

    /**
     * The host implements this. block() follows a successful toggle from blockUserPopUp, unBlock()
     * follows any parsed unblock response, and show() receives server messages and input prompts.
     */
    public interface MonitorListener {

        void block();
        void unBlock();
        void show(String message);

    }
}
