package com.miberen.local.video.vesdk.publik;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.miberen.local.video.vesdk.api.manager.ChangeLanguageHelper;

/**
 * Base of the editor's screens: a log tag, whether the screen is alive (isRunning, for
 * background work that ends after it closed), view look-up, toasts and showing or hiding views.
 */
public class BaseActivity extends AppCompatActivity {

    /** Log tag; subclasses set their own. */
    protected String TAG = "BaseActivity";

    /** True from onCreate until onDestroy. */
    protected boolean isRunning;

    /** Whether the language in use for this context is Chinese. */
    public static boolean isZh(Context context) {
        return ChangeLanguageHelper.isZh(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning = true;
    }

    @Override
    protected void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    /** Finds a view of the screen. */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int id) {
        return (T) findViewById(id);
    }

    /** Shows or hides (GONE) the view with this id. */
    public void setViewVisibility(@IdRes int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows fragment in the container with id containerId, replacing the one shown there. Does
     * nothing once the screen is closing.
     */
    public void changeFragment(@IdRes int containerId, Fragment fragment) {
        if (!isRunning || isFinishing() || fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /** Shows a short toast while the screen is alive. */
    public void onToast(String msg) {
        if (isRunning && !TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onToast(@StringRes int msgId) {
        onToast(getString(msgId));
    }
}
