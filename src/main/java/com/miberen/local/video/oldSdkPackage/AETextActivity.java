package com.miberen.local.video.oldSdkPackage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.miberen.local.video.R;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.databinding.ActivityEditAeTextBinding;
import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Text entry for a template text layer or for text to video: the user types (or speaks) a text
 * within the layer's character and line limits and picks one of the downloaded fonts. The result
 * (RESULT_OK) carries an {@link AEText}, read with {@link #getAEText(Intent)}.
 */
public class AETextActivity extends AppCompatActivity {

    private static final String TAG = "AETextActivity";

    private static final String EXTRA_LAYER = "ae_text_layer";
    private static final String EXTRA_TEXT = "ae_text_content";
    private static final String EXTRA_FONT_INDEX = "ae_text_font_index";
    private static final String EXTRA_FONT_PATH = "ae_text_font_path";
    private static final String EXTRA_LAYER_INDEX = "ae_text_layer_index";
    private static final String EXTRA_RESULT = "ae_text_result";
    private static final int REQUEST_SPEECH = 4401;

    /** The text chosen by the user with its font. */
    public static class AEText implements Parcelable {
        private final String text;
        private final String ttf;
        private final int ttfIndex;
        private final int layerIndex;

        public AEText(String text, String ttf, int ttfIndex, int layerIndex) {
            this.text = text;
            this.ttf = ttf;
            this.ttfIndex = ttfIndex;
            this.layerIndex = layerIndex;
        }

        protected AEText(Parcel in) {
            text = in.readString();
            ttf = in.readString();
            ttfIndex = in.readInt();
            layerIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(ttf);
            dest.writeInt(ttfIndex);
            dest.writeInt(layerIndex);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AEText> CREATOR = new Creator<AEText>() {
            @Override
            public AEText createFromParcel(Parcel in) {
                return new AEText(in);
            }

            @Override
            public AEText[] newArray(int size) {
                return new AEText[size];
            }
        };

        public String getText() {
            return text;
        }

        /** Font file, or null for the default font. */
        public String getTtf() {
            return ttf;
        }

        /** Position of the font in the font list (-1 for the default font). */
        public int getTtfIndex() {
            return ttfIndex;
        }

        /** The index given to {@link #onAEText}. */
        public int getLayerIndex() {
            return layerIndex;
        }
    }

    /**
     * Opens the text entry for requestCode.
     *
     * @param layer        limits (characters, lines) and look of the text
     * @param text         the text to start with
     * @param fontPosition position of the font to select in the font list
     * @param fontPath     font file to select when it is not in the list
     * @param layerIndex   which text this is, returned with the result
     */
    public static void onAEText(Activity activity, AETextLayerInfo layer, String text, int fontPosition,
                                String fontPath, int requestCode, int layerIndex) {
        Intent intent = new Intent(activity, AETextActivity.class);
        intent.putExtra(EXTRA_LAYER, layer);
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(EXTRA_FONT_INDEX, fontPosition);
        intent.putExtra(EXTRA_FONT_PATH, fontPath);
        intent.putExtra(EXTRA_LAYER_INDEX, layerIndex);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The text of a result of this screen; an empty text when data has none. */
    public static AEText getAEText(Intent data) {
        AEText text = data != null ? (AEText) data.getParcelableExtra(EXTRA_RESULT) : null;
        return text != null ? text : new AEText("", null, -1, 0);
    }

    private ActivityEditAeTextBinding mBinding;
    private AETextLayerInfo mLayer;
    private final List<String[]> mFonts = new ArrayList<>();
    private int mFontIndex = -1;
    private String mFontPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEditAeTextBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Intent in = getIntent();
        mLayer = in.getParcelableExtra(EXTRA_LAYER);
        if (mLayer == null) {
            mLayer = new AETextLayerInfo();
        }
        mFontPath = in.getStringExtra(EXTRA_FONT_PATH);
        loadFonts();
        int position = in.getIntExtra(EXTRA_FONT_INDEX, -1);
        if (position >= 0 && position < mFonts.size()) {
            mFontIndex = position;
            mFontPath = mFonts.get(position)[1];
        } else if (!TextUtils.isEmpty(mFontPath)) {
            for (int i = 0; i < mFonts.size(); i++) {
                if (mFontPath.equals(mFonts.get(i)[1])) {
                    mFontIndex = i;
                }
            }
        }

        mBinding.tvTitle.setText(R.string.text_to_video);
        mBinding.btnLeft.setText(R.string.cancel);
        mBinding.btnRight.setText(R.string.done);
        mBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });
        if (mLayer.getMaxNum() > 0) {
            mBinding.etEditPic.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLayer.getMaxNum())});
        }
        mBinding.etEditPic.setMaxLines(Math.max(1, mLayer.getLineNum()));
        mBinding.etEditPic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                trimLines(s);
                updateInfo();
            }
        });
        String text = in.getStringExtra(EXTRA_TEXT);
        mBinding.etEditPic.setText(TextUtils.isEmpty(text) ? mLayer.getTextContent() : text);
        mBinding.etEditPic.setSelection(mBinding.etEditPic.getText().length());
        mBinding.inputAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSpeech();
            }
        });
        mBinding.gvTTF.setAdapter(new FontAdapter());
        mBinding.gvTTF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFontIndex = position;
                mFontPath = mFonts.get(position)[1];
                applyFont();
                ((BaseAdapter) mBinding.gvTTF.getAdapter()).notifyDataSetChanged();
            }
        });
        mBinding.gridviewLayout.setVisibility(mFonts.isEmpty() ? View.GONE : View.VISIBLE);
        applyFont();
        updateInfo();
    }

    /** The downloaded fonts (name, file) in the order of the stored font list. */
    private void loadFonts() {
        List<Template> fonts;
        try {
            fonts = new TemplateDBProvider().getTemplatesOfType("Fonts");
        } catch (RuntimeException e) {
            Log.e(TAG, "fonts", e);
            return;
        }
        for (Template font : fonts) {
            if (TextUtils.isEmpty(font.getLocalFilePath())) {
                continue;
            }
            File file = new File(font.getLocalFilePath(), String.format("%s.%s", font.getName(), "ttf"));
            mFonts.add(new String[]{font.getName(), file.getAbsolutePath()});
        }
    }

    private Typeface typeface(String path) {
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            try {
                return Typeface.createFromFile(path);
            } catch (RuntimeException e) {
                Log.w(TAG, "font " + path, e);
            }
        }
        return Typeface.DEFAULT;
    }

    private void applyFont() {
        mBinding.etEditPic.setTypeface(typeface(mFontPath), mLayer.isBold() ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Removes line breaks beyond the layer's line limit. */
    private void trimLines(Editable s) {
        int limit = Math.max(1, mLayer.getLineNum());
        int lines = 1;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                lines++;
                if (lines > limit) {
                    s.delete(i, i + 1);
                    return;
                }
            }
        }
    }

    private void updateInfo() {
        int length = mBinding.etEditPic.getText().length();
        String limit = mLayer.getMaxNum() > 0 ? String.valueOf(mLayer.getMaxNum()) : "-";
        mBinding.tvAeTextInfo.setText(String.format(Locale.US, "%d/%s", length, limit));
    }

    private void startSpeech() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, REQUEST_SPEECH);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.speech_prompt, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                Editable editable = mBinding.etEditPic.getText();
                String spoken = results.get(0);
                if (!TextUtils.isEmpty(editable))
                    spoken = " " + spoken;
                editable.insert(mBinding.etEditPic.getSelectionStart() < 0 ? editable.length()
                        : mBinding.etEditPic.getSelectionStart(), spoken);
            }
        }
    }

    private void onDone() {
        String text = mBinding.etEditPic.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            mBinding.etEditPic.requestFocus();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, new AEText(text, mFontPath, mFontIndex,
                getIntent().getIntExtra(EXTRA_LAYER_INDEX, 0)));
        setResult(RESULT_OK, data);
        finish();
    }

    /** The font list: each font's name drawn in that font. */
    private final class FontAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mFonts.size();
        }

        @Override
        public Object getItem(int position) {
            return mFonts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(AETextActivity.this);
            String[] font = mFonts.get(position);
            tv.setText(font[0]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(8, 16, 8, 16);
            tv.setTypeface(typeface(font[1]));
            tv.setTextColor(position == mFontIndex ? Color.YELLOW : Color.WHITE);
            return tv;
        }
    }
}
