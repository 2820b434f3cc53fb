/*
 * Bottom sheet that offers one action on a member: block if LabelHelper has them unblocked,
 * unblock if blocked. Choosing it posts a block request through the app's Volley queue, shows a
 * toast and closes the sheet. When the server's reply has a count of "1", LabelHelper's local
 * block state is updated to match. The member id and name arrive either through the three-argument
 * constructor or, after recreation, from the fragment arguments that setupDialog reads back.
 */
package com.miberen.local.video.community.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetAdapter;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetItemModel;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BottomSheetDialogForMessage extends BottomSheetDialogFragment {

	/**
	 * Null on an instance built by the no-argument constructor until setupDialog fills it in.
	 */
	private Context context;
	private String memberId;
	private String memberName;
	/**
	 * Read once when the sheet is built; a click sends its negation.
	 */
	private boolean isMemberBlocked;

	/**
	 * Fragments need a public no-argument constructor for recreation. An instance built this way
	 * reads its member id and name back from the arguments and uses its own activity.
	 */
	public BottomSheetDialogForMessage() {

	}

	/**
	 * The values go into both the fields and the arguments, under the same keys setupDialog reads
	 * on a recreated instance.
	 */
	public BottomSheetDialogForMessage(Context context, String memberId, String memberName) {
		this.context = context;
		this.memberId = memberId;
		this.memberName = memberName;
		Bundle arguments = new Bundle();
		arguments.putString("member.id", memberId);
		arguments.putString("member.name", memberName);
		setArguments(arguments);
	}

	/**
	 * Sends the signed-in user's id, the target id and the wanted block state; an empty target id
	 * sends nothing.
	 */
	private void requestBlockUser(final String memberid, final boolean memberBlock) {
		if (TextUtils.isEmpty(memberid)) {
			return;
		}

		String URL = Util.appendApiKey("https://api.service.example/pvrest-2/restapi/member/block/?"
				+ Util.getDefaultParamsOld());

		JSONObject params = new JSONObject();
		try {
			params.put("memberId", AppContext.getUserId_2());
			params.put("blockedMemberId", memberid);
			params.put("blocked", memberBlock);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, params, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response == null) return;
					// Only a count of "1" changes local state; any other value leaves it alone,
					// and a missing count throws inside the try and is logged.
					String count = response.getString("count");
					if (count.equalsIgnoreCase("1")) {
						if (memberBlock) {
							LabelHelper.blockChannel(memberid);
						} else {
							LabelHelper.unblockChannel(memberid);
						}
					}
				} catch (Exception ignore) {
					Timber.e(ignore, "Unable to block channel");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Timber.e(error, "Error blocking channel");
			}
		});

		// The reply arrives later on the queue, after the sheet has already been dismissed.
		AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	@Override
	public void setupDialog(Dialog dialog, int style) {
		super.setupDialog(dialog, style);
		// A null context marks a recreated instance, which takes its activity and the saved id and
		// name.
		if (context == null) {
			context = getActivity();
			memberId = getArguments().getString("member.id");
			memberName = getArguments().getString("member.name");
		}
		View contentView = View.inflate(context, R.layout.newscardsheetbottomlayout, null);
		dialog.setContentView(contentView);

		final List<NewsCardBottomSheetItemModel> items = new ArrayList<>();
		// A null id is looked up as an empty string.
		String getMemberId = memberId;
		if (getMemberId == null) {
			getMemberId = "";
		}
		isMemberBlocked = LabelHelper.isMemberBlocked(getMemberId);
		// Only one item is added; for the block item, a night mode of 0 picks the dark icon and
		// any other value picks the light one.
		if (isMemberBlocked) {
			items.add(new NewsCardBottomSheetItemModel(getResources().
					getString(R.string.newscardbottomsheetunblockchannel) + " " + memberName, getResources().
					getString(R.string.communitycardbottomsheetunblockchannel_subtitle), R.drawable.ic_block_selected_dark));
		} else {
			if (CountrySharedPreference.getInstance().getNightMode() == 0) {
				items.add(new NewsCardBottomSheetItemModel(getResources().
						getString(R.string.newscardbottomsheetblockchannel) + " " + memberName, getResources().getString(R.string.communitycardbottomsheetblockchannel_subtitle), R.drawable.ic_block_dark));
			} else {
				items.add(new NewsCardBottomSheetItemModel(getResources().
						getString(R.string.newscardbottomsheetblockchannel) + " " + memberName, getResources().
						getString(R.string.communitycardbottomsheetblockchannel_subtitle), R.drawable.ic_block_light));
			}
		}

		NewsCardBottomSheetAdapter adapter = new NewsCardBottomSheetAdapter(context, items);
		ListView listview = contentView.findViewById(R.id.list_items);
		listview.setAdapter(adapter);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				String title = items.get(position).getText();

				// The click is matched by rebuilding the block and unblock labels from the same
				// strings and memberName and comparing them to the item text, ignoring case.
				if (title.equalsIgnoreCase(getResources().
						getString(R.string.newscardbottomsheetblockchannel) + " " + memberName) ||
						title.equalsIgnoreCase(getResources().
								getString(R.string.newscardbottomsheetunblockchannel) + " " + memberName)) {
					requestBlockUser((memberId != null ? memberId : ""), !isMemberBlocked);
					// The message is chosen from the state before the request, so a member who was
					// not blocked gets the blocked message before the server has replied.
					Toast.makeText(context, (!isMemberBlocked ? getString(R.string.member_blocked) : getString(R.string.member_unblocked)), Toast.LENGTH_SHORT).show();
					dismiss();

				}
			}
		});

	}
}
