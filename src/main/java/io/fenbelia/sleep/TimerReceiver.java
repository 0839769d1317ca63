/*
 * Hands each received intent to the shared SleepCoordinator and holds the broadcast open until a
 * delayed main-thread finish, or finishes it at once if receiving throws.
 */
package io.fenbelia.sleep;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class TimerReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        // goAsync lets the broadcast stay open after onReceive returns, so the result must be
        // finished on both the normal and failure paths.
        final PendingResult result = goAsync();
        try {
            SleepCoordinator.get(context).receive(intent);
            // Keep the broadcast alive for three more seconds before finishing it.
            new Handler(Looper.getMainLooper()).postDelayed(result::finish, 3000L);
        } catch (RuntimeException error) {
            // Finish before rethrowing so a failed receive does not leave the broadcast pending.
            result.finish();
            throw error;
        }
    }
}
