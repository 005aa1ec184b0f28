/*
 * Plays the device's default ringtone as a started service: each start command stops any ringtone
 * already held, looks up the current default and plays it, and destroying the service stops it.
 * Binding is not offered.
 */
package com.zalverel.patient.services.post;

import android.app.Service;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;

public class RingtonePlayingService extends Service {

    private Ringtone ringtone;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stops the earlier ringtone before the reference is replaced, so repeated starts do not
        // leave one playing that can no longer be reached.
        if (ringtone != null) {
            ringtone.stop();
        }
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE));
        // setLooping exists only from API 28, so on older devices the ringtone plays through once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone.setLooping(true);
        }
        ringtone.play();
        // With START_NOT_STICKY, the system does not recreate the service after killing it unless
        // start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        ringtone.stop();
    }
}
