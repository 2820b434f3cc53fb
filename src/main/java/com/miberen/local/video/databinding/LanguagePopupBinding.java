/*
 * Exposes the language_popup layout as a ScrollView root plus the llBucket container and thirteen
 * EnglishFontTextView labels, each a public final field set once in the private constructor.
 * Callers get an instance only through inflate or bind; inflate builds the view tree from the
 * layout resource and hands it to bind, which looks every child up by id in a fixed order and
 * either returns a fully populated holder or throws naming the first id it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class LanguagePopupBinding implements ViewBinding {
/**
 * Root of the inflated tree, returned by getRoot; bind casts the passed view to ScrollView, so the
 * layout's top element must be one.
 */
@NonNull
private final ScrollView rootView;

@NonNull
public final LinearLayout llBucket;

@NonNull
public final EnglishFontTextView tvAssamese;

@NonNull
public final EnglishFontTextView tvBengali;

@NonNull
public final EnglishFontTextView tvEnglish;

@NonNull
public final EnglishFontTextView tvGujarati;

@NonNull
public final EnglishFontTextView tvHindi;

@NonNull
public final EnglishFontTextView tvKanada;

@NonNull
public final EnglishFontTextView tvMalayalam;

@NonNull
public final EnglishFontTextView tvMarati;

@NonNull
public final EnglishFontTextView tvOdia;

@NonNull
public final EnglishFontTextView tvPunjabi;

@NonNull
public final EnglishFontTextView tvTamil;

@NonNull
public final EnglishFontTextView tvTelugu;

@NonNull
public final EnglishFontTextView tvUrdu;

/**
 * Private so that every instance comes from bind, which checks each argument for null before
 * calling it.
 */
private LanguagePopupBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llBucket,
    @NonNull EnglishFontTextView tvAssamese, @NonNull EnglishFontTextView tvBengali,
    @NonNull EnglishFontTextView tvEnglish, @NonNull EnglishFontTextView tvGujarati,
    @NonNull EnglishFontTextView tvHindi, @NonNull EnglishFontTextView tvKanada,
    @NonNull EnglishFontTextView tvMalayalam, @NonNull EnglishFontTextView tvMarati,
    @NonNull EnglishFontTextView tvOdia, @NonNull EnglishFontTextView tvPunjabi,
    @NonNull EnglishFontTextView tvTamil, @NonNull EnglishFontTextView tvTelugu,
    @NonNull EnglishFontTextView tvUrdu) {
  this.rootView = rootView;
  this.llBucket = llBucket;
  this.tvAssamese = tvAssamese;
  this.tvBengali = tvBengali;
  this.tvEnglish = tvEnglish;
  this.tvGujarati = tvGujarati;
  this.tvHindi = tvHindi;
  this.tvKanada = tvKanada;
  this.tvMalayalam = tvMalayalam;
  this.tvMarati = tvMarati;
  this.tvOdia = tvOdia;
  this.tvPunjabi = tvPunjabi;
  this.tvTamil = tvTamil;
  this.tvTelugu = tvTelugu;
  this.tvUrdu = tvUrdu;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

@NonNull
public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as the three-argument form with no parent and no attach, so the root keeps default layout
  // params until it is added to a container.
  return inflate(inflater, null, false);
}

@NonNull
public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is always false in this call; with attachToParent true the root is added afterward via
  // addView, which needs a non-null parent.
  View root = inflater.inflate(R.layout.language_popup, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LanguagePopupBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block lets any failed lookup jump straight to the throw with id holding the
  // failing resource id; each lookup runs only if all earlier ones succeeded.
  missingId: {
    id = R.id.llBucket;
    LinearLayout llBucket = rootView.findViewById(id);
    if (llBucket == null) {
      break missingId;
    }

    id = R.id.tvAssamese;
    EnglishFontTextView tvAssamese = rootView.findViewById(id);
    if (tvAssamese == null) {
      break missingId;
    }

    id = R.id.tvBengali;
    EnglishFontTextView tvBengali = rootView.findViewById(id);
    if (tvBengali == null) {
      break missingId;
    }

    id = R.id.tvEnglish;
    EnglishFontTextView tvEnglish = rootView.findViewById(id);
    if (tvEnglish == null) {
      break missingId;
    }

    id = R.id.tvGujarati;
    EnglishFontTextView tvGujarati = rootView.findViewById(id);
    if (tvGujarati == null) {
      break missingId;
    }

    // For example, if tvHindi is absent, the five lookups above succeed, id is set to
    // R.id.tvHindi, the break skips the rest, and the message names tvHindi even if later views
    // are also missing.
    id = R.id.tvHindi;
    EnglishFontTextView tvHindi = rootView.findViewById(id);
    if (tvHindi == null) {
      break missingId;
    }

    id = R.id.tvKanada;
    EnglishFontTextView tvKanada = rootView.findViewById(id);
    if (tvKanada == null) {
      break missingId;
    }

    id = R.id.tvMalayalam;
    EnglishFontTextView tvMalayalam = rootView.findViewById(id);
    if (tvMalayalam == null) {
      break missingId;
    }

    id = R.id.tvMarati;
    EnglishFontTextView tvMarati = rootView.findViewById(id);
    if (tvMarati == null) {
      break missingId;
    }

    id = R.id.tvOdia;
    EnglishFontTextView tvOdia = rootView.findViewById(id);
    if (tvOdia == null) {
      break missingId;
    }

    id = R.id.tvPunjabi;
    EnglishFontTextView tvPunjabi = rootView.findViewById(id);
    if (tvPunjabi == null) {
      break missingId;
    }

    id = R.id.tvTamil;
    EnglishFontTextView tvTamil = rootView.findViewById(id);
    if (tvTamil == null) {
      break missingId;
    }

    id = R.id.tvTelugu;
    EnglishFontTextView tvTelugu = rootView.findViewById(id);
    if (tvTelugu == null) {
      break missingId;
    }

    id = R.id.tvUrdu;
    EnglishFontTextView tvUrdu = rootView.findViewById(id);
    if (tvUrdu == null) {
      break missingId;
    }

    // Reached only when all fourteen lookups returned non-null, so every field of the new holder
    // is set.
    return new LanguagePopupBinding((ScrollView) rootView, llBucket, tvAssamese, tvBengali,
        tvEnglish, tvGujarati, tvHindi, tvKanada, tvMalayalam, tvMarati, tvOdia, tvPunjabi, tvTamil,
        tvTelugu, tvUrdu);
  }
  // getResourceName turns the integer id into its full package:type/entry name for a readable
  // message; it throws Resources.NotFoundException if the id is unknown to these resources.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
