/*
 * A RecyclerView row with a button that opens DynamicListActivity as a list of the current
 * member's latest posts, marked as pending posts. The holder keeps the Activity because it both
 * starts the new screen and sets that screen's transition. It also keeps the page name, which it
 * passes along as the source page.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.other.DynamicListActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

public class PendingPostViewHolder extends RecyclerView.ViewHolder {
    public static int POST_QUESTION = 2;
    @BindView(R.id.start_discussion)
    public TextView startDiscussion;
    private Activity mContext;
    private String pageName;
    private LocationResults locationResults;
    private String selectedLanguages;
    private RelativeLayout relativeLocationCard;

    public PendingPostViewHolder(Activity context, View itemView, String pageName) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        this.pageName = pageName;
        this.locationResults = LocationResults.getInstance();
        this.selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();
    }

    /**
     * Builds the URL at click time from AppContext.getMemberId(), so it reflects whichever member
     * is signed in at that moment. It goes out with an empty api.params extra, the large card type
     * and the is_pending_posts flag set to true.
     */
    @OnClick(R.id.start_discussion)
    public void pendingPostQuestionBtnClicked() {
        String url = "https://api.app.example/pvrest-2/restapi/vposts/latest/user/" + AppContext.getMemberId() + "/batch/";
        Intent intent = new Intent(mContext, DynamicListActivity.class);
        intent.putExtra("activity.title", mContext.getString(R.string.pending_posts));
        intent.putExtra("api.url", url);
        intent.putExtra("api.params", "");
        intent.putExtra("card.type", "large");
        intent.putExtra("source.page", pageName);
        intent.putExtra("is_pending_posts", true);
        mContext.startActivity(intent);
        // The custom transition is skipped on devices that Util.isNotchDevice reports.
        if (!Util.isNotchDevice(mContext)) {
            mContext.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }
}
