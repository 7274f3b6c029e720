package com.briritor.app.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import timber.log.Timber;

/**
 * Plays one sound at a time for the whole app (azan, alarm, previews). Starting a sound stops the
 * one playing; the player is released once a sound ends or is stopped.
 */
public class MusicControl {

    private static MusicControl instance;

    private final Context context;
    private MediaPlayer mediaPlayer;

    private MusicControl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MusicControl getInstance(Context context) {
        if (instance == null) {
            instance = new MusicControl(context);
        }
        return instance;
    }

    /**
     * audioStream is an AudioManager.STREAM_* value (music for previews, ring for the azan).
     */
    public synchronized void playMusic(Uri uri, int audioStream) {
        stopMusic();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(audioStream).build());
            player.setDataSource(context, uri);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stopMusic());
            player.prepareAsync();
            mediaPlayer = player;
        } catch (Exception e) {
            Timber.e(e, "cannot play %s", uri);
            player.release();
        }
    }

    public synchronized void stopMusic() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                Timber.e(e);
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public synchronized boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
