/*
 * Wraps the inflated activity_voice_text layout in a holder that exposes each of its 28 id-bearing
 * child views as a typed public field, with the root typed as NoneMultiTouchLinearLayout. Both
 * inflate overloads create the view tree and pass its root to bind, which finds every required
 * view by id in a fixed order. Only after all of them are found does bind call the private
 * constructor. If any view is missing, bind stops and throws, naming the first id it did not find.
 * The view classes from this app and from the vecore library appear here only as declared types;
 * the binding calls none of their methods.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.demo.zishuo.ListTextView;
import com.miberen.local.video.litesdk.demo.zishuo.WaveformView;
import com.miberen.local.video.oldSdkPackage.ui.NoneMultiTouchLinearLayout;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.ExtTextView;

public final class ActivityVoiceTextBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NoneMultiTouchLinearLayout, so the root element of the
   * layout must be of that class or a subclass.
   */
  @NonNull
  private final NoneMultiTouchLinearLayout rootView;

  /**
   * Each public view field is final, written once by the constructor and required by bind, so none
   * is null in a built binding.
   */
  @NonNull
  public final ImageView btnContinue;

  @NonNull
  public final ExtTextView btnDelete;

  @NonNull
  public final ExtButton btnEtSave;

  @NonNull
  public final ExtTextView btnImport;

  @NonNull
  public final ExtTextView btnInscriptionLibrary;

  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final ExtTextView btnNext;

  @NonNull
  public final ImageView btnRecording;

  @NonNull
  public final ImageView btnRecordingAudition;

  @NonNull
  public final ExtButton btnRight;

  @NonNull
  public final EnglishFontTextView btnVoice1;

  @NonNull
  public final EditText etTextCustom;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llInscription;

  @NonNull
  public final LinearLayout llRecorded;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final ListTextView ltvText;

  @NonNull
  public final WaveformView recordingTrack;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final RelativeLayout rlCustomInput;

  @NonNull
  public final RelativeLayout rlRecording;

  @NonNull
  public final RelativeLayout rlTemp3;

  @NonNull
  public final LinearLayout rlTextCustom;

  @NonNull
  public final RelativeLayout rlTopMenu;

  @NonNull
  public final RelativeLayout rlTrack;

  @NonNull
  public final RelativeLayout rlTypeVoice;

  @NonNull
  public final CustomFontTextView tvCountdown;

  @NonNull
  public final EnglishFontTextView tvRecordingDuration;

  /**
   * Private, so the only way to build a binding is through bind, which passes in the root and the
   * 28 views it has already checked for null, in declaration order.
   */
  private ActivityVoiceTextBinding(@NonNull NoneMultiTouchLinearLayout rootView,
      @NonNull ImageView btnContinue, @NonNull ExtTextView btnDelete,
      @NonNull ExtButton btnEtSave, @NonNull ExtTextView btnImport,
      @NonNull ExtTextView btnInscriptionLibrary, @NonNull ExtButton btnLeft,
      @NonNull ExtTextView btnNext, @NonNull ImageView btnRecording,
      @NonNull ImageView btnRecordingAudition, @NonNull ExtButton btnRight,
      @NonNull EnglishFontTextView btnVoice1, @NonNull EditText etTextCustom,
      @NonNull ImageView ivPoint, @NonNull LinearLayout llInscription,
      @NonNull LinearLayout llRecorded, @NonNull LinearLayout llRecording,
      @NonNull ListTextView ltvText, @NonNull WaveformView recordingTrack,
      @NonNull RelativeLayout rlBottomMenu, @NonNull RelativeLayout rlCustomInput,
      @NonNull RelativeLayout rlRecording, @NonNull RelativeLayout rlTemp3,
      @NonNull LinearLayout rlTextCustom, @NonNull RelativeLayout rlTopMenu,
      @NonNull RelativeLayout rlTrack, @NonNull RelativeLayout rlTypeVoice,
      @NonNull CustomFontTextView tvCountdown, @NonNull EnglishFontTextView tvRecordingDuration) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDelete = btnDelete;
    this.btnEtSave = btnEtSave;
    this.btnImport = btnImport;
    this.btnInscriptionLibrary = btnInscriptionLibrary;
    this.btnLeft = btnLeft;
    this.btnNext = btnNext;
    this.btnRecording = btnRecording;
    this.btnRecordingAudition = btnRecordingAudition;
    this.btnRight = btnRight;
    this.btnVoice1 = btnVoice1;
    this.etTextCustom = etTextCustom;
    this.ivPoint = ivPoint;
    this.llInscription = llInscription;
    this.llRecorded = llRecorded;
    this.llRecording = llRecording;
    this.ltvText = ltvText;
    this.recordingTrack = recordingTrack;
    this.rlBottomMenu = rlBottomMenu;
    this.rlCustomInput = rlCustomInput;
    this.rlRecording = rlRecording;
    this.rlTemp3 = rlTemp3;
    this.rlTextCustom = rlTextCustom;
    this.rlTopMenu = rlTopMenu;
    this.rlTrack = rlTrack;
    this.rlTypeVoice = rlTypeVoice;
    this.tvCountdown = tvCountdown;
    this.tvRecordingDuration = tvRecordingDuration;
  }

  @Override
  @NonNull
  public NoneMultiTouchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created unattached and without parent layout params; the
    // caller is expected to set it as content or add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent, so bind always
    // receives the layout root; the parent, if present, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_voice_text, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so a null parent with attachToParent true fails here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id still holds
    // the id that was not found. Because the steps run in a fixed order, only the first missing
    // view is reported. For example, if btn_continue exists but btn_delete does not, id is
    // R.id.btn_delete on exit.
    missingId: {
      id = R.id.btn_continue;
      // findViewById searches rootView and all its descendants. Its generic result is cast when
      // assigned, so a view with this id but of another class throws ClassCastException rather
      // than being treated as missing.
      ImageView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        // Skips every later lookup and the construction, going straight to the error report after
        // the block.
        break missingId;
      }

      id = R.id.btn_delete;
      ExtTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_et_save;
      ExtButton btnEtSave = rootView.findViewById(id);
      if (btnEtSave == null) {
        break missingId;
      }

      id = R.id.btn_import;
      ExtTextView btnImport = rootView.findViewById(id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_inscription_library;
      ExtTextView btnInscriptionLibrary = rootView.findViewById(id);
      if (btnInscriptionLibrary == null) {
        break missingId;
      }

      // btnLeft and btnRight use camel-case id names, unlike the other lookups. Each R.id name
      // here must match the layout's android:id exactly, or it is reported as missing.
      id = R.id.btnLeft;
      ExtButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ExtTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_recording;
      ImageView btnRecording = rootView.findViewById(id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btn_recording_audition;
      ImageView btnRecordingAudition = rootView.findViewById(id);
      if (btnRecordingAudition == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ExtButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // Declared as EnglishFontTextView, so the layout's view with this id must be that class or a
      // subclass.
      id = R.id.btn_voice1;
      EnglishFontTextView btnVoice1 = rootView.findViewById(id);
      if (btnVoice1 == null) {
        break missingId;
      }

      id = R.id.et_text_custom;
      EditText etTextCustom = rootView.findViewById(id);
      if (etTextCustom == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll_inscription;
      LinearLayout llInscription = rootView.findViewById(id);
      if (llInscription == null) {
        break missingId;
      }

      id = R.id.ll_recorded;
      LinearLayout llRecorded = rootView.findViewById(id);
      if (llRecorded == null) {
        break missingId;
      }

      id = R.id.ll_recording;
      LinearLayout llRecording = rootView.findViewById(id);
      if (llRecording == null) {
        break missingId;
      }

      // ListTextView and WaveformView come from this app's own packages. Only their declared types
      // matter to bind, which uses no behavior of them.
      id = R.id.ltv_text;
      ListTextView ltvText = rootView.findViewById(id);
      if (ltvText == null) {
        break missingId;
      }

      id = R.id.recording_track;
      WaveformView recordingTrack = rootView.findViewById(id);
      if (recordingTrack == null) {
        break missingId;
      }

      id = R.id.rl_bottom_menu;
      RelativeLayout rlBottomMenu = rootView.findViewById(id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      id = R.id.rl_custom_input;
      RelativeLayout rlCustomInput = rootView.findViewById(id);
      if (rlCustomInput == null) {
        break missingId;
      }

      id = R.id.rl_recording;
      RelativeLayout rlRecording = rootView.findViewById(id);
      if (rlRecording == null) {
        break missingId;
      }

      id = R.id.rl_temp3;
      RelativeLayout rlTemp3 = rootView.findViewById(id);
      if (rlTemp3 == null) {
        break missingId;
      }

      id = R.id.rl_text_custom;
      // Declared as LinearLayout even though the id begins with rl; the layout's element with this
      // id must match the declared type.
      LinearLayout rlTextCustom = rootView.findViewById(id);
      if (rlTextCustom == null) {
        break missingId;
      }

      id = R.id.rl_top_menu;
      RelativeLayout rlTopMenu = rootView.findViewById(id);
      if (rlTopMenu == null) {
        break missingId;
      }

      id = R.id.rl_track;
      RelativeLayout rlTrack = rootView.findViewById(id);
      if (rlTrack == null) {
        break missingId;
      }

      id = R.id.rl_type_voice;
      RelativeLayout rlTypeVoice = rootView.findViewById(id);
      if (rlTypeVoice == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      CustomFontTextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, all 28 views have been found.
      id = R.id.tv_recording_duration;
      EnglishFontTextView tvRecordingDuration = rootView.findViewById(id);
      if (tvRecordingDuration == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the root
      // passed in is not a NoneMultiTouchLinearLayout.
      return new ActivityVoiceTextBinding((NoneMultiTouchLinearLayout) rootView, btnContinue,
          btnDelete, btnEtSave, btnImport, btnInscriptionLibrary, btnLeft, btnNext, btnRecording,
          btnRecordingAudition, btnRight, btnVoice1, etTextCustom, ivPoint, llInscription,
          llRecorded, llRecording, ltvText, recordingTrack, rlBottomMenu, rlCustomInput,
          rlRecording, rlTemp3, rlTextCustom, rlTopMenu, rlTrack, rlTypeVoice, tvCountdown,
          tvRecordingDuration);
    }
    // getResourceName converts the int id into its full package:type/entry name. For example, a
    // layout lacking only tv_countdown yields a message ending in id/tv_countdown. It throws
    // Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by name, so a mismatch between the layout file and this
    // binding can be traced to one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
