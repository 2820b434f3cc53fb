package com.miberen.local.video.customviews.mobilelogincountrycode;

import android.content.Context;
import android.graphics.Rect;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Phone number field with a country picker: a spinner of countries with their calling codes and
 * a text field for the number. The number is parsed for the chosen country with libphonenumber
 * and given back in E.164 form (for example +919876543210).
 */
public class IntlPhoneInput extends LinearLayout {

    private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    private final List<Country> countries = new ArrayList<>();
    private Spinner countrySpinner;
    private EditText numberInput;

    public IntlPhoneInput(Context context) {
        super(context);
        init(context);
    }

    public IntlPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        final Locale displayLocale = Locale.getDefault();
        for (String region : phoneUtil.getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry(displayLocale);
            countries.add(new Country(region, name, phoneUtil.getCountryCodeForRegion(region)));
        }
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return a.name.compareToIgnoreCase(b.name);
            }
        });

        countrySpinner = new Spinner(context);
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);
        // the country takes the room that the number leaves, so a whole number shows beside it
        addView(countrySpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        numberInput = new EditText(context);
        numberInput.setInputType(InputType.TYPE_CLASS_PHONE);
        numberInput.setSingleLine(true);
        numberInput.setHint(com.miberen.local.video.R.string.login_mobile);
        numberInput.setMinEms(5);
        addView(numberInput, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        selectRegion(defaultRegion(context));
    }

    private String defaultRegion(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String region = telephony != null ? telephony.getSimCountryIso() : null;
        if (TextUtils.isEmpty(region)) {
            // the network's country that the splash screen stored in CountrySharedPreference
            // ("countries", "country_code"), read through this view's context; MobileLoginActivity
            // resets the default locale to a language without a country
            region = context.getSharedPreferences("countries", Context.MODE_PRIVATE).getString("country_code", null);
        }
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        return region == null ? "" : region.toUpperCase(Locale.ROOT);
    }

    /** Selects the country with the given ISO 3166 region code (for example "IN"), if known. */
    public void selectRegion(String regionCode) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).region.equalsIgnoreCase(regionCode)) {
                countrySpinner.setSelection(i);
                return;
            }
        }
    }

    private String selectedRegion() {
        Object selected = countrySpinner.getSelectedItem();
        return selected instanceof Country ? ((Country) selected).region : null;
    }

    /**
     * The number parsed for the selected country, or null when the field is empty or cannot be
     * read as a phone number.
     */
    public Phonenumber.PhoneNumber getPhoneNumber() {
        String text = numberInput.getText() != null ? numberInput.getText().toString().trim() : "";
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return phoneUtil.parse(text, selectedRegion());
        } catch (NumberParseException e) {
            return null;
        }
    }

    /** The number in E.164 form, or null when it cannot be parsed. */
    public String getNumber() {
        Phonenumber.PhoneNumber number = getPhoneNumber();
        return number == null ? null : phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /** Whether the entered number is a valid number for its country. */
    public boolean isValid() {
        Phonenumber.PhoneNumber number = getPhoneNumber();
        return number != null && phoneUtil.isValidNumber(number);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return numberInput.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        countrySpinner.setEnabled(enabled);
        numberInput.setEnabled(enabled);
    }

    /** One entry of the country spinner. */
    private static final class Country {
        final String region;
        final String name;
        final int callingCode;

        Country(String region, String name, int callingCode) {
            this.region = region;
            this.name = name;
            this.callingCode = callingCode;
        }

        @Override
        public String toString() {
            return "+" + callingCode + " " + name;
        }
    }
}
