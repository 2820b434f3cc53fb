/*
 * Shows the settings from the settings_preferences XML and keeps each list preference's summary
 * equal to the readable entry of its stored value. onCreatePreferences fills every summary once
 * when the tree is built. The fragment then listens on the screen's SharedPreferences, so a
 * changed list value refreshes only that preference's summary. Registration in onCreate and
 * removal in onDestroy bracket the listener's lifetime.
 */
package com.miberen.local.video.teleprompter;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.miberen.local.video.R;

public class SettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {


  /**
   * Walks the preference tree recursively. Categories and screens descend into their children, and
   * list preferences get the readable entry for their stored value. Every other type keeps its XML
   * summary.
   */
  private void setPreferenceSummaries(
      Preference preference, SharedPreferences preferences) {
    if (preference instanceof PreferenceCategory
        ||  preference instanceof PreferenceScreen) {
      PreferenceGroup preferenceGroup = (PreferenceGroup) preference;
      final int count = preferenceGroup.getPreferenceCount();
      for (int index = 0; index < count; index++) {
        setPreferenceSummaries(preferenceGroup.getPreference(index), preferences);
      }
    } else if (preference instanceof ListPreference) {
      final String key = preference.getKey();
      final String summary = preferences.getString(key, "");
      setPreferenceSummary(preference, summary);
    }

  }

  /**
   * Maps a stored value to what the user sees. For a list it looks up the value's position and
   * shows the entry at that index. For an edit-text field it shows the raw value. Other preference
   * types are left untouched.
   */
  private void setPreferenceSummary(Preference preference, String value) {
    int index;
    if (preference instanceof ListPreference) {
      ListPreference listPreference = (ListPreference) preference;
      index = listPreference.findIndexOfValue(value);
      // A value that matches no entry gives -1, and then the summary from the XML stays.
      if (index >= 0) {
        preference.setSummary(listPreference.getEntries()[index]);
      }
    } else if (preference instanceof EditTextPreference) {
      preference.setSummary(value);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The screen exists here because super.onCreate has already run onCreatePreferences.
    SharedPreferences preferences = getPreferenceScreen().getSharedPreferences();
    preferences.registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    addPreferencesFromResource(R.xml.settings_preferences);

    PreferenceScreen preferenceScreen = getPreferenceScreen();
    SharedPreferences sharedPreferences = preferenceScreen.getSharedPreferences();
    setPreferenceSummaries(getPreferenceScreen(), sharedPreferences);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SharedPreferences preferences = getPreferenceScreen().getSharedPreferences();
    // Unregistering on the same SharedPreferences stops change callbacks from reaching a destroyed
    // fragment.
    preferences.unregisterOnSharedPreferenceChangeListener(this);
  }

  @Override
  public void onSharedPreferenceChanged(
      SharedPreferences sharedPreferences, String key) {
    // Keys not present in this screen give null and are ignored. Only list preferences are
    // refreshed here, so an edited text value keeps its earlier summary.
    Preference preference = findPreference(key);
    if (preference != null) {
      if (preference instanceof ListPreference) {
        String value = sharedPreferences.getString(preference.getKey(), "");
        setPreferenceSummary(preference, value);
      }
    }
  }

}
