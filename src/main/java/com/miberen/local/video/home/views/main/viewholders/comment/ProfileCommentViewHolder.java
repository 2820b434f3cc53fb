/*
 * Shows a compact profile entry for one answer: the question, the answer text and the author name.
 * The answer is cut to two lines with a read-more label when it runs longer. Tapping the row opens
 * the related post through Navigator.
 */
package com.miberen.local.video.home.views.main.viewholders.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.Comment;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.utils.Utils;

public class ProfileCommentViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "ProfileCommentViewHolder";
    private Context context;
    private TextView question;
    private TextView response;
    private TextView readmore;
    private TextView questionAuthor;

    /**
     * The four views are looked up once by id and reused on every bind.
     */
    public ProfileCommentViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        question = itemView.findViewById(R.id.respose_question);
        response = itemView.findViewById(R.id.short_answer);
        readmore = itemView.findViewById(R.id.tvReadMore);
        questionAuthor = itemView.findViewById(R.id.questionAuthor);
    }

    public void bind(final Activity activity, final Comment answer, String pageName, int position, int cardType) {

        // Set back to 10 before the new text goes in, so a recycled row that was cut to two lines
        // is measured at full height again.
        response.setMaxLines(10);
        question.setText(!TextUtils.isEmpty(answer.getQuestion()) ? Utils.getCombinedText(answer.getQuestion()) : "");
        response.setText(!TextUtils.isEmpty(answer.getComment()) ? Utils.getCombinedText((answer.getComment())) : "");
        // Requires getWho() to be non-null for every answer shown here.
        questionAuthor.setText(answer.getWho().getName());


        // Posted so the check runs after layout, when getLineCount reflects the wrapped text. An
        // answer of five lines shows read-more and is cut to two; an answer of two lines hides
        // read-more.
        response.post(new Runnable() {
            @Override
            public void run() {
                if (response.getLineCount() > 2) {
                    readmore.setVisibility(View.VISIBLE);
                    readmore.setText(R.string.read_more);
                    response.setMaxLines(2);
                } else {
                    readmore.setVisibility(View.GONE);
                }
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when the answer has no news type id. Otherwise only the post
                // id is copied into a new CommunityPost for Navigator.
                if (TextUtils.isEmpty(answer.getNewsTypeId())) return;
                CommunityPost communityPost = new CommunityPost();
                communityPost.setPostId(answer.getPostId());
                Navigator navigator = new Navigator(activity, communityPost, 0, pageName, null, CardType.OTHER, false, 0L, null,"list");
                navigator.navigate();
            }
        });

    }
}
