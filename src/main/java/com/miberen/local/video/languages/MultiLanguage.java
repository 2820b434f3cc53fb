/*
 * Returns the multi-language selection held in memory, or the stored preference value when that
 * selection is null or empty.
 */
package com.miberen.local.video.languages;

import android.text.TextUtils;

import com.miberen.local.video.preferences.CountrySharedPreference;

public class MultiLanguage {
  private static String multiSelectedLanguage;


  public static String getMultiSelectedLanguage() {
    if(TextUtils.isEmpty(multiSelectedLanguage))
      return CountrySharedPreference.getInstance().getMultiAppLanguageId();
    else
      return  multiSelectedLanguage;
  }


}
