/*
 * Builds the overflow menu of a community post as a bottom sheet and carries out the option the
 * user picks. setupDialog reads local state (saved in pocket, author blocked or followed,
 * ownership, admin, moderator or employee role, night mode, page) and puts a list of labelled
 * items into a ListView. One click listener then finds the action by comparing the clicked label
 * with string resources. Each action opens another screen or dialog, changes local storage, or
 * queues a Volley request. Some of those responses update local labels or tell the caller's
 * OnNewsItemClickListener to drop the post at the stored position. The admin sheet opened from
 * here reports back through the MonitorListener callbacks, which show toasts.
 */
package com.miberen.local.video.community.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.adminpanel.MonitorAdminBottomSheetDialog;
import com.miberen.local.video.adminpanel.MonitorPost;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.community.answer.CommentPostActivity;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.customviews.FontResizeAlertDialog;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.DeviceProfile;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.messages.ConversationDetailActivity;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetAdapter;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetItemModel;
import com.miberen.local.video.other.ReportArticalDialog;
import com.miberen.local.video.other.ShareDialogFragment;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.volleyrequest.DetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Everything depends on a Context passed to a constructor. The no-arg constructor leaves context,
 * postObj and detailedDBProvider null, so setupDialog builds no view and attaches no click
 * listener.
 */
public class CardBottomSheetDialogue extends BottomSheetDialogFragment implements DetailResponse.HandlerListener, MonitorAdminBottomSheetDialog.MonitorListener {

    /**
     * Sent as the "origin" analytics parameter and passed to ShareDialogFragment. setupDialog also
     * compares it with "Recent", which adds a delete item, and "pocket", which hides the hide
     * item.
     */
    private String page;
    private Context context;
    private CommunityPost postObj;
    private boolean isFollowQuestion;
    private boolean isFollowUser;
    private DeviceProfile deviceProfile;
    private boolean isMemberBlocked;
    private int postposition;
    private boolean isMessageUser;
    private boolean isResloved;
    private String userName;
    private boolean isSaved;
    /**
     * When true, setupDialog adds the font-size item and leaves out the hide item.
     */
    private boolean isFromDetailPage = false;
    private OnNewsItemClickListener newsItemClickListener;
    /**
     * Position of the post in the caller's list. hidePost receives it when a hide or delete
     * request succeeds, and the admin sheet receives it too.
     */
    private int position;

    /**
     * When true, setupDialog takes a short path that offers only edit and delete, and only to the
     * post's owner.
     */
    private boolean hideOptions = false;
    private DetailedDBProvider detailedDBProvider;

    public void setPosition(int postposition) {
        this.postposition = postposition;

    }

    /**
     * Lets the framework instantiate the fragment; no field is set, so the sheet shows no content.
     */
    public CardBottomSheetDialogue() {
    }

    /**
     * Feed constructor: the listener and position let successful hide and delete requests remove
     * the row from the caller's list.
     */
    public CardBottomSheetDialogue(Context context, CommunityPost postObj, OnNewsItemClickListener newsItemClickListener, String page, int position) {
        this.context = context;
        this.page = page;
        this.position = position;
        this.newsItemClickListener = newsItemClickListener;
        detailedDBProvider = new DetailedDBProvider();
        this.postObj = postObj;
    }

    /**
     * Reduced-menu constructor. No listener is stored, so successful hide or delete responses have
     * no list to update.
     */
    public CardBottomSheetDialogue(Context context, CommunityPost postObj, String page, boolean hideOptions) {
        this.context = context;
        this.page = page;
        this.hideOptions = hideOptions;
        this.postObj = postObj;
        detailedDBProvider = new DetailedDBProvider();
    }

    /**
     * Read only inside setupDialog, so it has to be set before the dialog is created to change the
     * menu.
     */
    public void setDetailPageFlag(boolean isFromDetailPage) {
        this.isFromDetailPage = isFromDetailPage;

    }

    /**
     * Asks the server to hide this post for the user with a GET to the post's hide endpoint, using
     * the default parameters and the API key. On success the post id is stored locally and the
     * caller's list is told to drop the row. The error listener does nothing, so a failed request
     * leaves no local trace.
     */
    private void makeJsonRequest() {
        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/posts/" + postObj.getPostId()
                + "/hide?" + Util.getDefaultParamsOld());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, url, null,

                        new Response.Listener<JSONObject>()  {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.v("response", response.toString());
                                // The post id is recorded in the local database as hidden.
                                detailedDBProvider.storehidepostid(postObj.getPostId());
                                if (newsItemClickListener != null) {
                                    newsItemClickListener.hidePost(position);
                                    // The listener is cleared after one use, so any later response
                                    // from this fragment, from either the hide or the delete
                                    // request, cannot remove a second row at the same position.
                                    newsItemClickListener = null;
                                }
                            }

                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                            }
                        });

        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Sends a POST that blocks (memberBlock true) or unblocks another member. The body is
     * {"memberId": current user, "blockedMemberId": target, "blocked": flag}. Local labels change
     * only after the server answers, while the caller shows its toast at once.
     */
    private void requestBlockUser(final String memberid, final boolean memberBlock) {
        // With no target id nothing is sent, and LabelHelper is not touched.
        if (TextUtils.isEmpty(memberid)) {
            return;
        }
        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/member/block/?" + Util.getDefaultParamsOld());
        JSONObject params = new JSONObject();
        try {
            params.put("memberId", AppContext.getUserId_2());
            if (!TextUtils.isEmpty(memberid)) {
                params.put("blockedMemberId", memberid);
            }
            params.put("blocked", memberBlock);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, url,
                        params, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only a response whose "count" is "1" (case-insensitive) updates the
                            // local block list. For example, a count of "0" or a missing key
                            // leaves LabelHelper unchanged; a missing key throws inside the try
                            // and is logged.
                            if (response != null && response.getString("count").equalsIgnoreCase("1")) {
                                if (memberBlock) {
                                    LabelHelper.blockChannel(memberid);
                                } else {
                                    LabelHelper.unblockChannel(memberid);
                                }
                            }
                        } catch (Exception error) {
                            Timber.e(error, "Unable to block channel");
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.e(error, "Error blocking channel");
                    }
                });

        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * When following, follows the post itself, named by its title or, if the title is empty, by
     * the combined text of its description, and shows the first small image if there is one. When
     * unfollowing, picks the id as the comment below describes and passes it to
     * MemberUtils.unfollow.
     */
    private void requsetNetWork(String array, CommunityPost postObj, boolean isFollow, CommunityTypeEnum type) {
        if (isFollow) {
            String name = null;
            String imageUrl = null;
            if (postObj != null) {
                name = postObj.getTitle();
                if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(postObj.getDescription())) {
                    name = Utils.getCombinedText(postObj.getDescription());
                }
                if (postObj.getImageUrlSmall() != null && postObj.getImageUrlSmall().size() > 0) {
                    imageUrl = postObj.getImageUrlSmall().get(0);
                }
            }
            // postObj.getPostId() is called outside the null check above, so a follow needs a
            // non-null post.
            MemberUtils.follow(postObj.getPostId(), type, name, imageUrl, "1");
        } else {
            // members are unfollowed by the given id, other types by the post id
            String id = array;
            if (type != CommunityTypeEnum.MEMBER) {
                id = null;
                if (postObj != null && !TextUtils.isEmpty(postObj.getPostId())) {
                    id = postObj.getPostId();
                }
            }
            MemberUtils.unfollow(id, type);
        }
    }

    /**
     * POSTs the given JSON to the toggle endpoint. On success the caller drops the row at position
     * once, through the shared, cleared-after-use listener; on error the sheet is dismissed.
     */
    private void requsetToNetWork(JSONObject array) {

        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/vposts/togglepost");

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, url,
                        array, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (newsItemClickListener != null) {
                            newsItemClickListener.hidePost(position);
                            newsItemClickListener = null;
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismiss();
                    }
                });

        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Asks for confirmation before deleting. Yes logs the event, sends {postId, userId} to the
     * toggle endpoint and closes the sheet, and No only cancels the alert. The alert cannot be
     * dismissed by tapping outside or pressing back because setCancelable is false.
     */
    private void showDeleteAlertDialog() {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        builder.setTitle("");

        builder.setMessage(R.string.do_you_want_delete).setCancelable(false).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                Bundle params = new Bundle();
                params.putString("origin", page);

                AnalyticsHelper.getInstance().logEvent("trk_post_delete", params);
                // postId is added only when non-empty, while userId is always sent; a
                // JSONException skips the request but the toast and dismiss below still run.
                JSONObject array = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(postObj.getPostId())) {
                        array.put("postId", postObj.getPostId());
                    }
                    array.put("userId", AppContext.getUserId_2());

                    requsetToNetWork(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // The confirmation toast appears right away and does not wait for the server's
                // answer.
                showToast(R.string.question_delete_permentally);
                dismiss();

            }
        }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });


        final AlertDialog alertDialog = builder.create();

        // The alert's buttons and message view can only be found once it is shown, so text size 15
        // and the regular font are applied in the show listener rather than after create().
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnPositive.setTextSize(15);
                Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNegative.setTextSize(15);
                TextView tv = alertDialog.findViewById(android.R.id.message);
                if (tv != null) {
                    TypefaceUtils.setFontRegular(tv, context);
                }
                if (btnPositive != null) {
                    TypefaceUtils.setFontRegular(btnPositive, context);
                }
                if (btnNegative != null) {
                    TypefaceUtils.setFontRegular(btnNegative, context);
                }
            }
        });

        alertDialog.show();

    }

    private void showToast(int resid) {
        Toast.makeText(context, resid,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes a literal message rather than a resource id and shows it through ToastMaster.
     */
    private void showToastMsg(String msg) {
        ToastMaster.showToast(context, msg,
                Toast.LENGTH_SHORT);
    }

    private void showToastNews(int resid) {
        Toast.makeText(context, resid,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Switches the pocket state of the post. true stores the whole post under its id and runs
     * Utils.saveToPocket, and false deletes the stored post and runs Utils.removeFromPOcket. The
     * click handler passes the opposite of the isSaved value read when the menu was built.
     */
    private void updateSaveToPocketStatus(CommunityPost news, boolean isSaved) {
        if (isSaved) {
            detailedDBProvider.storePocketsData(news.getPostId(), news);
            Utils.saveToPocket(context);
        } else {
            detailedDBProvider.deletePocketsData(news.getPostId());
            Utils.removeFromPOcket(context);
        }
    }

    /**
     * MonitorListener callback from the admin sheet; it only shows a toast, because the admin
     * sheet's own code handles the change.
     */
    @Override
    public void block() {
        Toast.makeText(context, context.getString(R.string.block_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unBlock() {
        Toast.makeText(context, context.getString(R.string.unblock_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Null or empty messages show nothing. "success" in any letter case is replaced by the
     * localized update-success text, and any other message is shown as it is.
     */
    @Override
    public void show(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (message.equalsIgnoreCase("success")) {
                Toast.makeText(context, context.getString(R.string.update_succes), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Hands this fragment to MonitorAdminBottomSheetDialog as its MonitorListener, so block,
     * unBlock and show above run when the admin sheet reports back.
     */
    public MonitorAdminBottomSheetDialog.MonitorListener getInterface() {
        return this;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onResponse(Object response, int status) {
        if (context != null && response == null) {
        }
    }

    /**
     * Called while the dialog is being set up. It inflates the sheet, works out the viewer's
     * relation to the post, appends the menu items in a fixed order and wires the click handler.
     * Example for a non-owner on a feed page who is not admin, moderator or employee, viewing an
     * unsaved, non-news post by a named, non-anonymous author who is not followed or blocked and
     * not an influencer or "wow": report, save, hide, follow, block, message, share (seven items).
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = null;
        if (context != null) {
            contentView = View.inflate(context, R.layout.newscardsheetbottomlayout, null);
            dialog.setContentView(contentView);
        }
        List<NewsCardBottomSheetItemModel> arrayList = new ArrayList<>();

        // A null post gives an empty id, so the pocket lookup is skipped and isSaved stays false.
        String postId = postObj != null ? postObj.getPostId() : "";
        if (!TextUtils.isEmpty(postId)) {
            isSaved = detailedDBProvider.isPostSavedInPocket(postId);
        }
        if (postObj != null && postObj.getWho() != null) {
            isMemberBlocked = LabelHelper.isMemberBlocked(postObj.getWho() != null ? postObj.getWho().getId() : "");
        }

        if (postObj != null && postObj.getWho() != null && !(TextUtils.isEmpty(postObj.getWho().getName()))) {
            userName = postObj.getWho().getName();
        }
        // A viewer owns the post when the author id equals the current member id, ignoring case. A
        // missing author or author id means not owner.
        boolean isOwner = false;
        if (postObj != null && postObj.getWho() != null && postObj.getWho().getId() != null) {
            isOwner = postObj.getWho().getId().equalsIgnoreCase(AppContext.getMemberId());
        }

        // In the reduced menu a non-owner gets an empty list, and the sheet opens with no items.
        if (hideOptions) {
            if (isOwner) {
                // Edit is offered only for news type ids "99" and "95"; any other type gets delete
                // alone.
                if (("99".equals(postObj.getNewsTypeId()))
                        || ("95".equals(postObj.getNewsTypeId()))


                ) {
                    // Night-mode value 0 selects the _dark drawable, and any other value selects
                    // the _light one. The same choice repeats for every item below.
                    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                        arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.edit_post), null, R.drawable.ic_edit_dark));
                    } else {
                        arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.edit_post), null, R.drawable.ic_edit_light));
                    }
                }
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null, R.drawable.ic_minus_dark));
                } else {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null, R.drawable.ic_minus_light));
                }
            }

        } else {
            // The manage item opens the admin sheet, and only admins or moderators get it.
            if (Utils.isAdmin() || Util.amIModerator()) {
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.newscardbottomsheetmanage), null, R.drawable.ic_report_dark));
                } else {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.newscardbottomsheetmanage), null, R.drawable.ic_report_light));
                }
            }
            final Member member = UserSharedPref.getInstance().getMemberProfile();
            // Only signed-in profiles with a non-empty employee id get the resolve item. Its label
            // and icon show whether the post is already resolved, and isResloved records that
            // state.
            if (member != null && !TextUtils.isEmpty(member.getEmployeeId())) {
                if (postObj != null && postObj.isResolved()) {
                    isResloved = true;
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.resolved), getResources().getString(R.string.Reslove_subtitle), R.drawable.ic_radio_on_tick_tinted));
                } else {
                    isResloved = false;
                    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                        arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.resolve), getResources().getString(R.string.Reslove_subtitle), R.drawable.ic_radio_off_dark));
                    } else {
                        arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.resolve), getResources().getString(R.string.Reslove_subtitle), R.drawable.ic_radio_off_light));
                    }
                }
            }
            // Owners, admins and moderators can edit and delete, so an admin sees delete even on
            // other members' posts.
            if (postObj != null && (isOwner || Utils.isAdmin() || Util.amIModerator())) {
                if (("99".equals(postObj.getNewsTypeId()))
                        || ("95".equals(postObj.getNewsTypeId()))) {
                    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                        arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.edit_post), null, R.drawable.ic_edit_dark));
                    } else {
                        arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.edit_post), null, R.drawable.ic_edit_light));
                    }
                }
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null, R.drawable.ic_minus_dark));
                } else {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null, R.drawable.ic_minus_light));
                }
            }
            if (isFromDetailPage) {
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    arrayList.add((new NewsCardBottomSheetItemModel(getResources().getString(R.string.font_Selection), null, R.drawable.ic_font_resize_dark)));
                } else {
                    arrayList.add((new NewsCardBottomSheetItemModel(getResources().getString(R.string.font_Selection), null, R.drawable.ic_font_resize_light)));
                }
            }

            if (!(isOwner)) {
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.newscardbottomsheetReportArticle), null, R.drawable.ic_report_dark));
                } else {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.newscardbottomsheetReportArticle), null, R.drawable.ic_report_light));
                }
            }

            // Adds a delete item on the "Recent" page whatever the viewer's ownership or role.
            if ("Recent".equals(page)) {
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null, R.drawable.ic_minus_dark));
                } else {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.delete), null, R.drawable.ic_minus_light));
                }
            }

            // The label is chosen from the pocket state read above, and a click on either label
            // flips that state.
            if (isSaved) {
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.remove_photo), null, R.drawable.ic_remove_from_pocket_dark));
                } else {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.remove_photo), null, R.drawable.ic_remove_from_pocket_light));
                }
            } else {
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.save), null, R.drawable.ic_save_to_pocket_dark));
                } else {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.save), null, R.drawable.ic_save_to_pocket_light));
                }
            }

            // Hide is offered only to non-owners, and not on the "pocket" page or a detail page.
            if (!isOwner) {
                if (!"pocket".equals(page)) {
                    if (!isFromDetailPage) {
                        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                            arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.newscardbottomsheethidepost), null, R.drawable.ic_show_dark));
                        } else {
                            arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.newscardbottomsheethidepost), null, R.drawable.ic_show_light));
                        }
                    }
                }
            }

            if (!isOwner) {
                // The follow item needs a named, non-anonymous author. Its label is the follow or
                // unfollow string plus a space and the author name, for example unfollow + " " + N
                // for a followed author N; the click handler matches on that text.
                if (postObj != null && postObj.getWho() != null && !TextUtils.isEmpty(userName) && !postObj.getWho().isAnonymous()) {
                    if (LabelHelper.isMemberFollowing(postObj.getWho().getId())) {
                        isFollowUser = true;
                        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                            arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.unfollow) + " " + userName,
                                    postObj.isNews() ? getResources().getString(R.string.newscardbottomsheetblockchannel_subtitle) : getResources().getString(R.string.newscardbottomsheetunfollow_subtitle),
                                    R.drawable.ic_followed_dark));
                        } else {
                            arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.unfollow) + " " + userName,
                                    postObj.isNews() ? getResources().getString(R.string.newscardbottomsheetblockchannel_subtitle) : getResources().getString(R.string.newscardbottomsheetunfollow_subtitle),
                                    R.drawable.ic_followed_light));
                        }
                    } else {
                        isFollowUser = false;
                        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                            arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.follows) + " " + userName,
                                    postObj.isNews() ? getResources().getString(R.string.newscardbottomsheetunblockchannel_subtitle) : getResources().getString(R.string.newscardbottomsheetfollow_subtitle),
                                    R.drawable.ic_follow_dark));
                        } else {
                            arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.follows) + " " + userName,
                                    postObj.isNews() ? getResources().getString(R.string.newscardbottomsheetunblockchannel_subtitle) : getResources().getString(R.string.newscardbottomsheetfollow_subtitle),
                                    R.drawable.ic_follow_light));
                        }
                    }
                }
            }

            // The label is the block or unblock string, a space and the author name. The click
            // handler rebuilds exactly this text to recognise the item, so userName must not
            // change between building and clicking.
            if (!isOwner && postObj != null) {
                if (!TextUtils.isEmpty(userName)) {
                    if (isMemberBlocked) {
                        arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.newscardbottomsheetunblockchannel) + " " + userName,
                                postObj.isNews() ? getResources().getString(R.string.newscardbottomsheetunblockchannel_subtitle) : getResources().getString(R.string.communitycardbottomsheetunblockchannel_subtitle),
                                R.drawable.ic_block_selected_dark));
                    } else {
                        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                            arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.newscardbottomsheetblockchannel) + " " + userName,
                                    postObj.isNews() ? getResources().getString(R.string.newscardbottomsheetblockchannel_subtitle) : getResources().getString(R.string.communitycardbottomsheetblockchannel_subtitle),
                                    R.drawable.ic_block_dark));
                        } else {
                            arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.newscardbottomsheetblockchannel) + " " + userName,
                                    postObj.isNews() ? getResources().getString(R.string.newscardbottomsheetblockchannel_subtitle) : getResources().getString(R.string.communitycardbottomsheetblockchannel_subtitle),
                                    R.drawable.ic_block_light));
                        }
                    }
                }
            }

            // Messaging is offered only for non-news posts by a named, non-anonymous author who is
            // not the viewer, not an influencer by role id and not of role "wow".
            if (postObj != null && !TextUtils.isEmpty(userName) && !postObj.isNews() && !isOwner && !postObj.getWho().isAnonymous()

                    && !(Util.isInfluencer(postObj.getWho().getRoleId())) && !(("wow".equalsIgnoreCase(postObj.getWho().getRole()))

            )) {
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.message_user) + " " + postObj.getWho().getName(), null, R.drawable.ic_message_dark));
                } else {
                    arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.message_user) + " " + postObj.getWho().getName(), null, R.drawable.ic_message_light));
                }
            }

            // Share is appended last in every full menu; whether it can actually share is decided
            // on click.
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.share), null, R.drawable.ic_share_dark));
            } else {
                arrayList.add(new NewsCardBottomSheetItemModel(getResources().getString(R.string.share), null, R.drawable.ic_share_light));
            }
        }
        // A final copy of the list so the anonymous click listener can read it.
        final List<NewsCardBottomSheetItemModel> items = arrayList;

        // Without a context no view was inflated, so the items just built are thrown away and no
        // listener is set.
        if (contentView == null) {
            return;
        }
        NewsCardBottomSheetAdapter newsCardBottomSheetAdapter = new NewsCardBottomSheetAdapter(context, items);
        ListView mainlist = contentView.findViewById(R.id.list_items);
        mainlist.setAdapter(newsCardBottomSheetAdapter);

        // The clicked row is identified by its label text, so labels must stay unique across the
        // menu. Exact matches are tried first. The contains() branches (follow, manage, share)
        // come last, because a contains() check placed earlier would also catch any longer label
        // holding those words.
        mainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                Bundle params = new Bundle();
                params.putString("origin", page);

                // The list index maps straight to the clicked row because the adapter shows items
                // in list order.
                String itemText = items.get(position).getText();
                if (itemText.equalsIgnoreCase(getResources().getString(R.string.delete))) {
                    showDeleteAlertDialog();
                    dismiss();
                } else if (itemText.equalsIgnoreCase(getResources().getString(R.string.remove_photo)) ||
                        itemText.equalsIgnoreCase(getResources().getString(R.string.save))) {
                    AnalyticsHelper.getInstance().logEvent("trk_post_save", params);
                    // Both the save and remove labels land here; the new state is the opposite of
                    // isSaved as read when the menu was built.
                    updateSaveToPocketStatus(postObj, !isSaved);
                    dismiss();

                } else if (itemText.equalsIgnoreCase(getResources().getString(R.string.newscardbottomsheethidepost))) {

                    AnalyticsHelper.getInstance().logEvent("trk_post_hide", params);

                    // The request runs in the background; the toast and dismiss below do not wait
                    // for it.
                    makeJsonRequest();

                    showToast(R.string.hide_post_msg);
                    dismiss();

                } else if (itemText.equalsIgnoreCase(getResources().getString(R.string.newscardbottomsheetReportArticle))) {

                    AnalyticsHelper.getInstance().logEvent("trk_post_report", params);

                    String postId = null;
                    if (!TextUtils.isEmpty(postObj.getPostId())) {
                        postId = postObj.getPostId();
                    }
                    String postAuthor = null;
                    if (postObj.getWho() != null && !TextUtils.isEmpty(postObj.getWho().getName())) {
                        postAuthor = postObj.getWho().getName();
                    }
                    String newsTypeId = null;
                    if (!TextUtils.isEmpty(postObj.getNewsTypeId())) {
                        newsTypeId = postObj.getNewsTypeId();
                    }
                    // Any empty post id, author name or type id is passed as null. The dialog is
                    // shown through the activity's platform FragmentManager with an empty argument
                    // Bundle, so getActivity() must not be null at this point.
                    final DialogFragment reportArticalDialog = new ReportArticalDialog(postId, postAuthor, newsTypeId);
                    FragmentManager fm = getActivity().getFragmentManager();
                    final Bundle arg = new Bundle();
                    reportArticalDialog.setArguments(arg);
                    reportArticalDialog.show(fm, "Sample Fragment");
                    dismiss();
                } else if (itemText.equalsIgnoreCase(getResources().getString(R.string.edit_post))) {
                    // The whole post is handed to PostComposingActivity under "post.question.info"
                    // so the composer opens filled in.
                    Intent intent = new Intent(context, PostComposingActivity.class);
                    intent.putExtra("post.question.info", postObj);
                    startActivity(intent);
                    dismiss();
                } else if (itemText.equalsIgnoreCase(getResources().getString(R.string.resolve)) ||
                        itemText.equalsIgnoreCase(getResources().getString(R.string.resolved))) {
                    // Both the resolve and resolved labels open the comment screen in resolve mode
                    // for this post. The push-up transition needs context to be an Activity.
                    Intent commentIntent = CommentPostActivity.IntentBuilder.getBuilder()
                            .setResolve(true)
                            .setNewsTypeId("95")
                            .setQuestionId(postObj.getPostId())
                            .build(context);
                    startActivity(commentIntent);
                    ((Activity) context).overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);
                    dismiss();
                } else if (itemText.equalsIgnoreCase(getResources().getString(R.string.font_Selection))) {

                    // The font dialog is shown on the activity's platform FragmentManager with a
                    // null second argument.
                    new FontResizeAlertDialog(context, null).show(getActivity().getFragmentManager(), "Sample Fragment");
                    dismiss();
                } else if (itemText.equalsIgnoreCase(getResources().getString(R.string.newscardbottomsheetblockchannel) + " " + userName)
                        || itemText.equalsIgnoreCase(getResources().getString(R.string.newscardbottomsheetunblockchannel) + " " + userName)) {
                    // The new state is the opposite of isMemberBlocked. For example, when
                    // isMemberBlocked is true the request unblocks, and the toast below says
                    // unblocked.
                    AnalyticsHelper.getInstance().logEvent("trk_member_block", params);
                    String targetUserId = (postObj.getWho() != null ? postObj.getWho().getId() : "");

                    // A missing author gives an empty id, and requestBlockUser then returns
                    // without sending anything.
                    requestBlockUser(targetUserId, !isMemberBlocked);

                    if (postObj != null && postObj.isNews()) {
                        // The toast reflects the requested state straight away, before the server
                        // has answered; news posts get the channel wording and others the member
                        // wording.
                        Toast.makeText(context, getString(isMemberBlocked ? R.string.channel_unblocked : R.string.channel_blocked), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, getString(isMemberBlocked ? R.string.member_unblocked : R.string.member_blocked), Toast.LENGTH_SHORT).show();
                    }

                    dismiss();
                } else if (itemText.equalsIgnoreCase(getResources().getString(R.string.message_user) + " " + userName)) {

                    // The conversation opens only when the author has an id and a name; otherwise
                    // the click does nothing and the sheet stays open.
                    if (postObj != null && postObj.getWho() != null && !TextUtils.isEmpty(postObj.getWho().getId())
                            && !TextUtils.isEmpty(userName)) {
                        Intent intent = ConversationDetailActivity.IntentBuilder.getBuilder()
                                .setWhoDetails(postObj.getWho().getId(), postObj.getWho().getName(), postObj.getWho().getImageUrl())
                                .build(context);
                        startActivity(intent);
                        dismiss();
                    }
                } else if (itemText.equalsIgnoreCase(getResources().getString(R.string.unfollow_question)) ||
                        itemText.equalsIgnoreCase(getResources().getString(R.string.follow_question))
                ) {
                    JSONObject follow = new JSONObject();

                    if (itemText.equalsIgnoreCase(getResources().getString(R.string.unfollow_question))) {
                        isFollowQuestion = true;
                        showToast(R.string.turn_off_notifications);
                    } else {
                        isFollowQuestion = false;
                        showToast(R.string.turn_on_notifications);
                    }

                    try {
                        follow.put("refIds", postObj.getPostId());
                        follow.put("memberId", AppContext.getMemberId());
                        follow.put("communityTypeId", LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.QUESTION));

                        String name = postObj.getTitle();

                        if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(postObj.getDescription())) {
                            name = Utils.getCombinedText(postObj.getDescription());
                        }
                        if (!TextUtils.isEmpty(name)) {
                            follow.put("name", name);
                        }
                        if (postObj.getImageUrlSmall() != null && postObj.getImageUrlSmall().size() > 0) {
                            follow.put("imageUrl", postObj.getImageUrlSmall().get(0));
                        }
                        follow.put("anonymous", AppContext.getAnonymousStatus());
                        follow.put("notificationEnabled", true);
                        follow.put("followTypeId", "1");

                        requsetNetWork(postObj.getPostId(), postObj, !isFollowQuestion, CommunityTypeEnum.QUESTION);

                    } catch (JSONException je) {
                        Log.e("jsonobject", "jsonobject");
                    }

                    dismiss();
                } else if (itemText.contains(getResources().getString(R.string.unfollow)) ||
                        itemText.contains(getResources().getString(R.string.follows))) {
                    // Labels holding the unfollow string unfollow the author. Any other follow
                    // label follows the author with name and image, as a member when Util.isMember
                    // says so and as a channel otherwise.
                    if (itemText.contains(getResources().getString(R.string.unfollow))) {
                        isFollowUser = true;
                        if (postObj != null && postObj.isNews()) {
                            showToastNews(R.string.your_unfollow_channel);
                        } else {
                            showToast(R.string.unfollow_user);
                        }
                        // postObj is dereferenced here without a null check; the item is added
                        // only when postObj is non-null, so this holds for menus built by
                        // setupDialog.
                        Who who = postObj.getWho();
                        if (who != null) {
                            CommunityTypeEnum type = Util.isMember(who) ? CommunityTypeEnum.MEMBER : CommunityTypeEnum.CHANNEL;
                            MemberUtils.unfollow(who.getId(), type);
                        }

                    } else {
                        isFollowUser = false;
                        if (postObj != null && postObj.isNews()) {
                            showToastNews(R.string.your_follow_channel);
                        } else {
                            showToast(R.string.follow_user);
                        }
                        Who who = postObj.getWho();
                        if (who != null) {
                            CommunityTypeEnum type = Util.isMember(who) ? CommunityTypeEnum.MEMBER : CommunityTypeEnum.CHANNEL;
                            MemberUtils.follow(who.getId(), type, who.getName(), who.getImageUrl(), "1");
                        }
                    }
                    dismiss();

                } else if (itemText.contains(getResources().getString(R.string.newscardbottomsheetmanage))) {
                    // Copies the post and author fields the admin sheet needs into a MonitorPost.
                    // Numeric ids are turned into strings with String.valueOf, and the author id
                    // is used as both channel id and target users.
                    MonitorPost monitorPost = new MonitorPost();
                    monitorPost.setPostId(postObj.getPostId());
                    monitorPost.setChannelId(postObj.getWho().getId());
                    monitorPost.setActualLanguageId(String.valueOf(postObj.getActualLanguageId()));
                    monitorPost.setGenreId(String.valueOf(postObj.getGenreId()));
                    monitorPost.setCategoryId(String.valueOf(postObj.getCategoryId()));
                    monitorPost.setNewstypeId(postObj.getNewsTypeId());
                    monitorPost.setVideotypeId(postObj.getVideoTypeId());
                    monitorPost.setTitle(postObj.getTitle());
                    monitorPost.setPublishedDate(postObj.getPublishedDate());
                    monitorPost.setGenreName(postObj.getGenreName());
                    monitorPost.setLink(postObj.getLink());
                    monitorPost.setImageUrlSmall(postObj.getImageUrl());
                    monitorPost.setDescription(postObj.getDescription());
                    monitorPost.setDisabled(postObj.isDisabled());
                    monitorPost.setMemberName(postObj.getWho().getName());
                    monitorPost.setMemberImageUrl(postObj.getWho().getImageUrl());
                    monitorPost.setMemberStatus(postObj.getWho().getStatus());
                    monitorPost.setTargetUsers(postObj.getWho().getId());

                    // CardBottomSheetDialogue.this.position is the stored list position; the plain
                    // position here is the clicked row index. The cast requires context to be an
                    // AppCompatActivity.
                    MonitorAdminBottomSheetDialog monitorAdminBottomSheetDialog = new MonitorAdminBottomSheetDialog(context, monitorPost, newsItemClickListener, CardBottomSheetDialogue.this.position, getInterface());
                    monitorAdminBottomSheetDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                    dismiss();

                } else if (itemText.contains(getResources().getString(R.string.share))) {
                    // Unapproved posts can be shared only by professional role ids. Otherwise a
                    // toast is shown and the method returns before dismiss, so the sheet stays
                    // open.
                    if (!Utils.isPostApproved(postObj) && !Utils.isRoleIdProfessional()) {
                        Toast.makeText(context, context.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        if (Util.isConnectedToNetwork(context)) {
                            if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) { // a link post without a link can't be shared
                                if (TextUtils.isEmpty(postObj.getLink()) && !Utils.isRoleIdProfessional()) {
                                    Toast.makeText(context, context.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // The share dialog gets the post id, the first medium image if there
                            // is one, the author name (empty when there is no author), the title
                            // and, when present, the PV link. It is shown only when the device is
                            // online; offline gives a toast. Any exception is printed, and the
                            // sheet is dismissed either way.
                            final DialogFragment newFragment = new ShareDialogFragment("community", page);
                            newFragment.setStyle(android.R.style.Theme_Black_NoTitleBar, android.R.style.Theme_Black_NoTitleBar);
                            Bundle arg = new Bundle();
                            arg.putString("post.id", postObj.getPostId());
                            if (postObj.getImageUrlMedium() != null && postObj.getImageUrlMedium().size() > 0) {
                                arg.putString("image.url", postObj.getImageUrlMedium().get(0));
                            }
                            arg.putString("channel", postObj.getWho() != null ? postObj.getWho().getName() : "");
                            arg.putString("title", postObj.getTitle());
                            if (postObj != null && !TextUtils.isEmpty(postObj.getPVLink())) {
                                arg.putString("share.pvlink", postObj.getPVLink());
                            }
                            newFragment.setArguments(arg);
                            newFragment.show(getActivity().getFragmentManager(), "share");
                        } else {
                            showToastMsg(context.getResources().getString(R.string.please_connect_to_network));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            }
        });
    }
}
