/*
 * Connects a PostQuestionActivity to its layout: the constructor finds each view by id, checks its
 * class, stores it in the matching activity field, and attaches click, long-click or touch
 * listeners that forward to the activity's handler methods. Views that receive a listener are also
 * kept in this object's own fields, and views that only trigger a handler are kept nowhere else.
 * unbind clears the activity's fields, then detaches and drops every listener the constructor
 * attached. The constructor needs the layout already in place, and unbind can succeed only once.
 */
package com.miberen.local.video.community.question;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;

public class PostQuestionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; the constructor sets it and unbind nulls it first, so null here
   * means the binding is already cleared and a further unbind call will throw.
   */
  private PostQuestionActivity target;

  /**
   * Each View field of this kind keeps one view that received a listener, only so unbind can
   * detach that listener later; views bound to activity fields without a listener are not kept
   * here because there is nothing to remove from them.
   */
  private View view7f090144;

  private View view7f090dd4;

  private View view7f0907df;

  private View view7f090d9d;

  private View view7f090d9c;

  private View view7f090da7;

  private View view7f090d9f;

  private View view7f09026d;

  private View view7f0909a3;

  private View view7f090ea7;

  private View view7f0905d8;

  private View view7f0905e2;

  private View view7f090270;

  private View view7f090076;

  private View view7f0902ee;

  private View view7f091022;

  private View view7f0902ef;

  private View view7f0902f0;

  private View view7f0900c8;

  private View view7f0900c9;

  private View view7f09026e;

  private View view7f09026a;

  /**
   * Binds against the window's decor view, so every lookup searches the whole activity hierarchy.
   * The content view must already be set, since findRequiredView fails on the first id it cannot
   * find, which would be R.id.coordinator.
   */
  @UiThread
  public PostQuestionActivity_ViewBinding(PostQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The ClickableViewAccessibility suppression covers the touch listener on stop_record, which
   * hands motion events to the activity without a matching performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PostQuestionActivity_ViewBinding(final PostQuestionActivity target, View source) {
    this.target = target;

    // view is a scratch variable reused by every lookup that also needs a listener; each such
    // block finds, casts, assigns, remembers and then wires the same view.
    View view;
    // findRequiredViewAsType throws an IllegalStateException carrying the description string if
    // the id is absent or the view is not of the given class, so a layout change that drops or
    // retypes a view breaks here at binding time instead of later in a handler.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // For views that need both a field and a listener, the view is found untyped first and
    // castView then checks its class; the untyped reference is the one stored for unbind.
    view = Utils.findRequiredView(source, R.id.btnBackSearch, "field 'btnBackSearch' and method 'onBackBtnClicked'");
    target.btnBackSearch = Utils.castView(view, R.id.btnBackSearch, "field 'btnBackSearch'", ImageButton.class);
    view7f090144 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable step
    // posted to the main thread has run, so a fast double tap runs the handler once. Every click
    // listener in this class uses it; the long-click and touch listeners do not.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls through the constructor's final target parameter, not this.target, so
        // nulling this.target in unbind does not stop it; only removing the listener in unbind
        // cuts the link from the view to the activity.
        target.onBackBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f090dd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitBtnClicked();
      }
    });
    target.anonymousLabel = Utils.findRequiredViewAsType(source, R.id.anonymoustxt, "field 'anonymousLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_title, "field 'locationLabel' and method 'onLocationBtnClicked'");
    target.locationLabel = Utils.castView(view, R.id.location_title, "field 'locationLabel'", TextView.class);
    view7f0907df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationBtnClicked();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.post_text, "field 'description'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_discussion_camera, "field 'attachCameraButton' and method 'postCameraQuestionBtnClicked'");
    target.attachCameraButton = Utils.castView(view, R.id.start_discussion_camera, "field 'attachCameraButton'", ImageButton.class);
    view7f090d9d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postCameraQuestionBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_discussion_audio, "field 'attachAudioButton' and method 'showAudioRecordingOptions'");
    target.attachAudioButton = Utils.castView(view, R.id.start_discussion_audio, "field 'attachAudioButton'", ImageButton.class);
    view7f090d9c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAudioRecordingOptions();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_video, "field 'attachVideoButton' and method 'videoClick'");
    target.attachVideoButton = Utils.castView(view, R.id.start_video, "field 'attachVideoButton'", ImageButton.class);
    view7f090da7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // videoClick receives the clicked view, as do pollsClick and onAudioPlay uncast and
        // addPollsuButton cast; the other click handlers take no argument.
        target.videoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_polls, "field 'attachPollsButton' and method 'pollsClick'");
    target.attachPollsButton = Utils.castView(view, R.id.start_polls, "field 'attachPollsButton'", ImageButton.class);
    view7f090d9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pollsClick(v);
      }
    });
    // cancel_polls is stored as removePollsView while its click calls removepollsView; the two
    // names differ only in letter case.
    view = Utils.findRequiredView(source, R.id.cancel_polls, "field 'removePollsView' and method 'removepollsView'");
    target.removePollsView = Utils.castView(view, R.id.cancel_polls, "field 'removePollsView'", ImageButton.class);
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removepollsView();
      }
    });
    // Bound with findRequiredView and no class check, so any view class with these ids is accepted
    // and the activity fields take them as plain View.
    target.optionsSelectionLayout = Utils.findRequiredView(source, R.id.options_selection_layout, "field 'optionsSelectionLayout'");
    target.replyLayout = Utils.findRequiredView(source, R.id.reply_layout, "field 'replyLayout'");
    target.replyuserNameTextView = Utils.findRequiredViewAsType(source, R.id.replying_user_name, "field 'replyuserNameTextView'", TextView.class);
    target.newsPostLayout = Utils.findRequiredView(source, R.id.news_post_layout, "field 'newsPostLayout'");
    target.newsTitleTextView = Utils.findRequiredViewAsType(source, R.id.news_txt, "field 'newsTitleTextView'", TextView.class);
    target.audioLayout = Utils.findRequiredView(source, R.id.audio_layout, "field 'audioLayout'");
    target.pollsLayout = Utils.findRequiredViewAsType(source, R.id.polls_layout, "field 'pollsLayout'", LinearLayout.class);
    target.pollsYesNoLayout = Utils.findRequiredViewAsType(source, R.id.polls_yes_no_layout, "field 'pollsYesNoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play_pause, "field 'playpause' and method 'onAudioPlay'");
    target.playpause = Utils.castView(view, R.id.play_pause, "field 'playpause'", ImageButton.class);
    view7f0909a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAudioPlay(v);
      }
    });
    target.audioRecordOptions = Utils.findRequiredView(source, R.id.post_audio_bottom, "field 'audioRecordOptions'");
    target.questionPostOptions = Utils.findRequiredView(source, R.id.post_question_botttom, "field 'questionPostOptions'");
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_cancel, "field 'cancel_record' and method 'hideAudioRecordingOptions'");
    target.cancel_record = Utils.castView(view, R.id.image_cancel, "field 'cancel_record'", ImageButton.class);
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideAudioRecordingOptions();
      }
    });
    // stop_record is the only view here with two listeners, a long-click and a touch listener, and
    // its single stored reference is used in unbind to remove both.
    view = Utils.findRequiredView(source, R.id.image_stop, "field 'stop_record', method 'OnAudioLongClick', and method 'OnTouchAudiostart'");
    target.stop_record = Utils.castView(view, R.id.image_stop, "field 'stop_record'", ImageButton.class);
    view7f0905e2 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.OnAudioLongClick(v);
      }
    });
    // OnTouchAudiostart's result is returned unchanged: true consumes the event, and the view's
    // own touch handling, where long presses are detected, then does not run for it, so
    // OnAudioLongClick can fire only while this handler returns false for the gesture's events.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.OnTouchAudiostart(event);
      }
    });
    target.timespan = Utils.findRequiredViewAsType(source, R.id.time, "field 'timespan'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.ProgressBar1, "field 'progress'", ProgressBar.class);
    target.newsImageView = Utils.findRequiredViewAsType(source, R.id.news_image_view, "field 'newsImageView'", ImageView.class);
    target.holdtorecord = Utils.findRequiredViewAsType(source, R.id.hold_to_record, "field 'holdtorecord'", TextView.class);
    target.txtPersonalMessage = Utils.findRequiredViewAsType(source, R.id.txtPersonalMessage, "field 'txtPersonalMessage'", TextView.class);
    target.location_layout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'location_layout'", RelativeLayout.class);
    target.pollYesData = Utils.findRequiredViewAsType(source, R.id.choice_one_yes, "field 'pollYesData'", EditText.class);
    target.pollNoData = Utils.findRequiredViewAsType(source, R.id.choice_two_no, "field 'pollNoData'", EditText.class);
    target.pollsOne = Utils.findRequiredViewAsType(source, R.id.choice_one, "field 'pollsOne'", EditText.class);
    target.pollsTwo = Utils.findRequiredViewAsType(source, R.id.choice_two, "field 'pollsTwo'", EditText.class);
    target.addChild = Utils.findRequiredViewAsType(source, R.id.items_add, "field 'addChild'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_polls, "field 'pollsButton' and method 'addPollsuButton'");
    target.pollsButton = Utils.castView(view, R.id.add_polls, "field 'pollsButton'", ImageButton.class);
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam checks at click time that the clicked view is an ImageButton before passing it
        // to addPollsuButton; on a mismatch it throws with a message naming argument 0 of doClick
        // and parameter 0 of addPollsuButton.
        target.addPollsuButton(Utils.castParam(v, "doClick", 0, "addPollsuButton", 0, ImageButton.class));
      }
    });
    target.linkParsingImageView = Utils.findRequiredViewAsType(source, R.id.link_parsing_image_view, "field 'linkParsingImageView'", ImageView.class);
    // share_imageview must be declared in the layout as a SelectableRoundedImageView from the
    // imported image library; any other class fails this cast.
    target.share_imageview = Utils.findRequiredViewAsType(source, R.id.shareing_image_view, "field 'share_imageview'", SelectableRoundedImageView.class);
    target.shareImageViewLayout = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'shareImageViewLayout'", RelativeLayout.class);
    target.linkParsingTitle = Utils.findRequiredViewAsType(source, R.id.link_parsing_txt, "field 'linkParsingTitle'", TextView.class);
    target.linkParsingLayout = Utils.findRequiredViewAsType(source, R.id.link_parsing_layout, "field 'linkParsingLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_bt, "field 'close_bt' and method 'closeButton'");
    target.close_bt = Utils.castView(view, R.id.close_bt, "field 'close_bt'", ImageButton.class);
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeButton();
      }
    });
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'title_text' and method 'onClickTitleLayout'");
    // title_text is checked as an ImageButton; castView throws if the layout declares any other
    // class for it.
    target.title_text = Utils.castView(view, R.id.title_text, "field 'title_text'", ImageButton.class);
    view7f090ea7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTitleLayout();
      }
    });
    target.title_display = Utils.findRequiredViewAsType(source, R.id.title_display, "field 'title_display'", EditText.class);
    // titleView comes from dummy_view_one and dummyView from view_one, both as plain views with no
    // class check.
    target.titleView = Utils.findRequiredView(source, R.id.dummy_view_one, "field 'titleView'");
    target.dummyView = Utils.findRequiredView(source, R.id.view_one, "field 'dummyView'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_tumbnail, "field 'videoView'", VideoView.class);
    target.videoPreview = Utils.findRequiredViewAsType(source, R.id.videoPreview, "field 'videoPreview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_title_view, "field 'titleCloseButton' and method 'titleViewClose'");
    target.titleCloseButton = Utils.castView(view, R.id.cancel_title_view, "field 'titleCloseButton'", ImageButton.class);
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleViewClose();
      }
    });
    target.tagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tags_recycler_view, "field 'tagsRecyclerView'", RecyclerView.class);
    // From here on the ids serve only handler methods: no activity field is set, so the field in
    // this class is the only reference kept to each of these views, and the activity cannot reach
    // them through its own fields.
    view = Utils.findRequiredView(source, R.id.close_bt_image, "method 'closeShareImage'");
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeShareImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_bt_video_view, "method 'closeVideoView'");
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeVideoView();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_layout, "method 'onUserSelectionClicked'");
    view7f091022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserSelectionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.attach_mention, "method 'mentionBtnClicked'");
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mentionBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.attach_tag, "method 'tagBtnClicked'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tagBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_polls_yes_no, "method 'removepollsYesNoView'");
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removepollsYesNoView();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_audio, "method 'onAudioCancelled'");
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAudioCancelled();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostQuestionActivity target = this.target;
    // A second call sees target already null and throws before touching anything, which also keeps
    // the listener fields below, nulled by the first call, from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before any field is cleared, so even if a later step
    // threw, the binding would still read as cleared.
    this.target = null;

    // Each activity field set by the constructor is reset to null, releasing the activity's hold
    // on the views; activity code that reads one of these fields after unbind gets null.
    target.coordinatorLayout = null;
    target.btnBackSearch = null;
    target.submitBtn = null;
    target.anonymousLabel = null;
    target.locationLabel = null;
    target.description = null;
    target.attachCameraButton = null;
    target.attachAudioButton = null;
    target.attachVideoButton = null;
    target.attachPollsButton = null;
    target.removePollsView = null;
    target.optionsSelectionLayout = null;
    target.replyLayout = null;
    target.replyuserNameTextView = null;
    target.newsPostLayout = null;
    target.newsTitleTextView = null;
    target.audioLayout = null;
    target.pollsLayout = null;
    target.pollsYesNoLayout = null;
    target.playpause = null;
    target.audioRecordOptions = null;
    target.questionPostOptions = null;
    target.timer = null;
    target.cancel_record = null;
    target.stop_record = null;
    target.timespan = null;
    target.progress = null;
    target.newsImageView = null;
    target.holdtorecord = null;
    target.txtPersonalMessage = null;
    target.location_layout = null;
    target.pollYesData = null;
    target.pollNoData = null;
    target.pollsOne = null;
    target.pollsTwo = null;
    target.addChild = null;
    target.pollsButton = null;
    target.linkParsingImageView = null;
    target.share_imageview = null;
    target.shareImageViewLayout = null;
    target.linkParsingTitle = null;
    target.linkParsingLayout = null;
    target.close_bt = null;
    target.title_layout = null;
    target.title_text = null;
    target.title_display = null;
    target.titleView = null;
    target.dummyView = null;
    target.videoView = null;
    target.videoPreview = null;
    target.titleCloseButton = null;
    target.tagsRecyclerView = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the activity through the captured target; without this, a view that outlives the
    // binding would keep the activity reachable and could still call its handlers.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f090dd4.setOnClickListener(null);
    view7f090dd4 = null;
    view7f0907df.setOnClickListener(null);
    view7f0907df = null;
    view7f090d9d.setOnClickListener(null);
    view7f090d9d = null;
    view7f090d9c.setOnClickListener(null);
    view7f090d9c = null;
    view7f090da7.setOnClickListener(null);
    view7f090da7 = null;
    view7f090d9f.setOnClickListener(null);
    view7f090d9f = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f0909a3.setOnClickListener(null);
    view7f0909a3 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    // stop_record needs both its long-click and its touch listener removed.
    view7f0905e2.setOnLongClickListener(null);
    view7f0905e2.setOnTouchListener(null);
    view7f0905e2 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f090ea7.setOnClickListener(null);
    view7f090ea7 = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f091022.setOnClickListener(null);
    view7f091022 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
  }
}
