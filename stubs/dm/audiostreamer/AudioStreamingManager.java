/*
 * Stand-in for the DMAudioStreamer library's player, which no registry here serves. It streams one
 * item at a time with android.media.MediaPlayer, reports PlaybackStateCompat states to the
 * subscribed callback, and while playing with the notification on, posts a plain player
 * notification whose tap sends the PendingIntent it was given.
 */
package dm.audiostreamer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;

import java.io.IOException;

public class AudioStreamingManager {
    private static final String CHANNEL_ID = "player";
    private static final int NOTIFICATION_ID = 1;
    private static AudioStreamingManager instance;

    private final Context context;
    private MediaPlayer player;
    private MediaMetaData current;
    private CurrentSessionCallback callback;
    private boolean showPlayerNotification;
    private PendingIntent pendingIntent;

    private AudioStreamingManager(Context context) {
        this.context = context;
    }

    public static AudioStreamingManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext())
            instance = new AudioStreamingManager(context.getApplicationContext());
        return instance;
    }

    /** Whether several items may play at once; this player streams one item at a time either way. */
    public void setPlayMultiple(boolean playMultiple) {
    }

    public void setShowPlayerNotification(boolean show) {
        showPlayerNotification = show;
    }

    public void setPendingIntentAct(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Resumes the paused item when it is the same one, else starts streaming the new one. */
    public void onPlay(MediaMetaData media) {
        if (player != null && current != null && current.getMediaUrl().equals(media.getMediaUrl())) {
            player.start();
            playing();
            return;
        }
        release();
        current = media;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(mp -> {
            mp.start();
            playing();
        });
        player.setOnCompletionListener(mp -> {
            stopped();
            if (callback != null) callback.playSongComplete();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stopped();
            return true;
        });
        try {
            player.setDataSource(media.getMediaUrl());
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            stopped();
        }
    }

    public void onPause() {
        if (isPlaying()) {
            player.pause();
            notificationManager().cancel(NOTIFICATION_ID);
            report(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    public void subscribesCallBack(CurrentSessionCallback callback) {
        this.callback = callback;
    }

    public void unSubscribeCallBack() {
        callback = null;
    }

    private void playing() {
        if (showPlayerNotification) {
            NotificationManager manager = notificationManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
            manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_media_play)
                    .setContentTitle(current.getMediaTitle())
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .build());
        }
        report(PlaybackStateCompat.STATE_PLAYING);
    }

    private void stopped() {
        release();
        report(PlaybackStateCompat.STATE_STOPPED);
    }

    private void release() {
        if (player != null) player.release();
        player = null;
        current = null;
        notificationManager().cancel(NOTIFICATION_ID);
    }

    private void report(int state) {
        if (callback != null) callback.updatePlaybackState(state);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
