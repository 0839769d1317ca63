/*
 * Robolectric test checking that broadcasting an explicit intent to TimerReceiver results in an
 * audio focus request on the application's AudioManager.
 */
package io.fenbelia.sleep;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TimerReceiverTest {
    @Test public void firedTimerTakesAudioFocus() {
        var app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, TimerReceiver.class));
        // Receivers run on the main looper, so idling it delivers the queued broadcast before the
        // assertion reads the last recorded focus request.
        shadowOf(app.getMainLooper()).idle();
        assertNotNull(shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest());
    }
}
