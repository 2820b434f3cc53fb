package com.miberen.local.video.compose;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miberen.local.video.Backend;

/** What only the compose tests share: picking the news time in the composer, as the member does before publishing. */
final class ComposeSupport {

    private ComposeSupport() {
    }

    /** Picks the news time in the composer's time dialog, as the member does before publishing. */
    static void pickActualTime(androidx.appcompat.app.AppCompatActivity composer) {
        composer.findViewById(com.miberen.local.video.R.id.actually_time_picker_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment time = (androidx.fragment.app.DialogFragment)
                composer.getSupportFragmentManager().findFragmentByTag("Timepicker");
        if (time == null) {
            throw new AssertionError("no time picker");
        }
        Backend.positive(time.getDialog()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
