/*
 * Holds one shared coordinator that, on each received intent, requests gain-type music-stream
 * audio focus from the system audio service.
 */
package io.fenbelia.sleep;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class SleepCoordinator {
    private static final SleepCoordinator INSTANCE = new SleepCoordinator();
    private AudioManager audio;

    public static SleepCoordinator get(Context context) {
        // Each call overwrites the shared instance's audio manager with the one from the given
        // context, so receive uses whichever context came last.
        INSTANCE.audio = context.getSystemService(AudioManager.class);
        return INSTANCE;
    }

    public void receive(Intent intent) {
        audio.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }
}
