package com.miberen.local.video.videotrimmer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.databinding.ActivityVideoTrimmerBinding;

import java.io.File;

/**
 * Screen for choosing the part of a video to post. The source file path comes in the
 * "video.file" extra (optional "max.duration" in seconds limits the selection). When opened for a
 * result it returns the trimmed clip as data, with "file.path" (the source), "start.position" and
 * "end.position" (milliseconds); otherwise it opens the post composer with the clip ("fileName")
 * and the same extras.
 */
public class VideoTrimmerActivity extends AppCompatActivity implements DeepVideoTrimmer.OnTrimVideoListener {

    public static final String EXTRA_VIDEO_FILE = "video.file";
    public static final String EXTRA_MAX_DURATION = "max.duration";

    private ActivityVideoTrimmerBinding binding;
    private String sourcePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoTrimmerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sourcePath = getIntent().getStringExtra(EXTRA_VIDEO_FILE);
        if (TextUtils.isEmpty(sourcePath) || !new File(sourcePath).exists()) {
            Toast.makeText(this, "Unable to open this video", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.tvCroppingMessage.setVisibility(View.GONE);
        DeepVideoTrimmer trimmer = binding.timeLine;
        trimmer.setMaxDuration(getIntent().getIntExtra(EXTRA_MAX_DURATION, 0));
        trimmer.setDestinationPath(new File(getCacheDir(), "trimmed").getAbsolutePath());
        trimmer.setOnTrimVideoListener(this);
        trimmer.setVideoURI(Uri.fromFile(new File(sourcePath)));
    }

    @Override
    public void onTrimStarted() {
        binding.tvCroppingMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void getResult(Uri uri, int startPositionMs, int endPositionMs) {
        binding.tvCroppingMessage.setVisibility(View.GONE);
        if (getCallingActivity() != null) {
            Intent result = new Intent();
            result.setData(uri);
            result.putExtra("file.path", sourcePath);
            result.putExtra("start.position", startPositionMs);
            result.putExtra("end.position", endPositionMs);
            setResult(RESULT_OK, result);
        } else {
            Intent compose = new Intent(this, PostComposingActivity.class);
            compose.putExtra("fileName", uri.getPath());
            compose.putExtra("file.path", sourcePath);
            compose.putExtra("start.position", startPositionMs);
            compose.putExtra("end.position", endPositionMs);
            startActivity(compose);
        }
        finish();
    }

    @Override
    public void cancelAction() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onError(String message) {
        binding.tvCroppingMessage.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.timeLine.destroy();
        }
        super.onDestroy();
    }
}
