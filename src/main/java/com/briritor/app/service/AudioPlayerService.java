/*
 * Runs a media-browser service around one MediaSessionCompat, which callers drive through media
 * buttons, transport controls and custom actions. onCreate registers a headphone-unplug receiver,
 * creates the session and publishes its token. The "STOP" custom action leaves the foreground; any
 * other custom action sets the title and subtitle metadata, and play, pause, skip and stop update
 * the playback state and notification. currentState is shared by the session callback and the
 * unplug receiver. Every notification is posted as foreground id 101, and the metadata-based ones
 * need session metadata, so a plain placeholder covers the time before it exists.
 */
package com.briritor.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;

import java.util.List;

import timber.log.Timber;

public class AudioPlayerService extends MediaBrowserServiceCompat
        implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Created in initMediaSession, which onCreate calls before any notification method because
     * buildNotification reads it; released in onDestroy.
     */
    private MediaSessionCompat mMediaSessionCompat;
    /**
     * Set only to STATE_PLAYING, STATE_REWINDING or STATE_PAUSED by setMediaPlaybackState. It
     * starts at 0, so before the first play the unplug receiver and skip-next do nothing.
     */
    private int currentState;

    @Override
    public void onCreate() {
        super.onCreate();
        initNoisyReceiver();
        initMediaSession();
        // A new session has no metadata, so this call records a Crashlytics exception and returns
        // without posting; the placeholder in onStartCommand provides the foreground notification.
        showIdleNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate and onPlay set up: audio focus is abandoned, the unplug receiver is
        // unregistered, the session is released and notification 101 is cancelled.
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(this);
        unregisterReceiver(mNoisyReceiver);
        mMediaSessionCompat.release();
        NotificationManagerCompat.from(this).cancel(101);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("AudioPlayer - onStartCommand");
        // Media button intents forwarded by MediaButtonReceiver are dispatched to
        // mMediaSessionCallback; other intents are ignored here.
        MediaButtonReceiver.handleIntent(mMediaSessionCompat, intent);
        // Posts the idle notification if metadata exists; otherwise it returns and the placeholder
        // below is shown instead.
        showIdleNotification();
        if (mMediaSessionCompat.getController().getMetadata() == null) {
            // A started service must still enter the foreground before metadata exists.
            showPlaceholderNotification();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    private void initNoisyReceiver() {
        //Handles headphones coming unplugged
        IntentFilter mFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(mNoisyReceiver, mFilter);
    }

    /**
     * Field initialisers run before onCreate, so this receiver and the session callback already
     * exist when they are registered. It pauses only from STATE_PLAYING and leaves a paused or
     * idle player alone.
     */
    private final BroadcastReceiver mNoisyReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Timber.d("AudioPlayer - onReceive Noisy");
                    //Pause the playback
                    if (currentState == PlaybackStateCompat.STATE_PLAYING) {
                        setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                        showPausedNotification();
                    }
                }
            };

    /**
     * Adds previous, pause and next actions; compact index 1 puts pause in the collapsed view.
     * With no metadata it returns and the earlier foreground notification stays.
     */
    private void showPlayingNotification() {
        NotificationCompat.Builder builder = buildNotification(this, mMediaSessionCompat);
        if (builder == null) {
            return;
        }

        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_previous,
                "Previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)));
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_pause, "Pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PAUSE)));
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_next, "Next",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)));
        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(1)
                .setMediaSession(mMediaSessionCompat.getSessionToken()));
        builder.setSmallIcon(R.drawable.ic_notif_staus);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startForeground(101, builder.build());
        } else {
            startForeground(101, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        }
    }

    /**
     * Same as the playing notification except that the middle action sends ACTION_PLAY, so the
     * collapsed view shows a play button.
     */
    private void showPausedNotification() {
        NotificationCompat.Builder builder = buildNotification(this, mMediaSessionCompat);
        if (builder == null) {
            return;
        }

        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_previous,
                "Previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)));
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_play, "Play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY)));
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_next, "Next",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)));
        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(1)
                .setMediaSession(mMediaSessionCompat.getSessionToken()));
        builder.setSmallIcon(R.drawable.ic_notif_staus);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startForeground(101, builder.build());
        } else {
            startForeground(101, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        }
    }

    /**
     * Shows only the title and text from the metadata, with no actions or media style.
     */
    private void showIdleNotification() {
        NotificationCompat.Builder builder = buildNotification(this, mMediaSessionCompat);
        if (builder == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Media session's metadata is null when attempting to show idle notification"));
            return;
        }

        builder.setSmallIcon(R.drawable.ic_notif_staus);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startForeground(101, builder.build());
        } else {
            startForeground(101, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        }
    }

    /**
     * A silent notification with just the small icon; it uses the same id 101, so a later
     * metadata-based notification replaces it.
     */
    private void showPlaceholderNotification() {
        String channelId = "qbplayer";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel(channelId, "QB Player Notification");
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notif_staus)
                .setSilent(true);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startForeground(101, builder.build());
        } else {
            startForeground(101, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        }
    }

    private void initMediaSession() {
        //Media button events are routed to the session through MediaButtonReceiver
        ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(), MediaButtonReceiver.class);
        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        // Together with the component name, this lets the session receive media button events
        // through MediaButtonReceiver.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);

        mMediaSessionCompat = new MediaSessionCompat(getApplicationContext(), "Tag", mediaButtonReceiver, pendingIntent);
        mMediaSessionCompat.setCallback(mMediaSessionCallback);
        // Publishing the token lets a browser client accepted by onGetRoot get a controller for
        // this session.
        setSessionToken(mMediaSessionCompat.getSessionToken());

    }

    private final MediaSessionCompat.Callback mMediaSessionCallback = new MediaSessionCompat.Callback() {

        @Override
        public void onCustomAction(String action, Bundle extras) {
            Timber.d("AudioPlayer - onCustomAction");
            super.onCustomAction(action, extras);
            // "STOP" ends the foreground state but leaves the session alive. Any other action
            // reads the display title and subtitle from extras, using "" for a missing key, and
            // stores them as metadata, after which buildNotification no longer returns null.
            if (action.equals("STOP")) {
                stopMe();
            } else {
                String title = extras.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "");
                String desc = extras.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "");
                initMediaSessionMetadata(title, desc);
            }
        }

        @Override
        public void onPlay() {
            Timber.d("AudioPlayer - onPlay");
            super.onPlay();
            // If focus is not granted, the session stays inactive and neither the state nor the
            // notification changes.
            if (!successfullyRetrievedAudioFocus()) {
                return;
            }
            mMediaSessionCompat.setActive(true);
            setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            showPlayingNotification();
        }

        @Override
        public void onPause() {
            Timber.d("AudioPlayer - onPause");
            super.onPause();
            setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            showPausedNotification();
        }

        @Override
        public void onSkipToPrevious() {
            Timber.d("AudioPlayer - onSkipToPrevious");
            super.onSkipToPrevious();
            // From PLAYING or REWINDING this publishes SKIPPING_TO_PREVIOUS without changing
            // currentState; from PAUSED it records REWINDING. For example, paused and then
            // previous twice gives REWINDING, then SKIPPING_TO_PREVIOUS, with currentState staying
            // REWINDING.
            if (currentState == PlaybackStateCompat.STATE_PLAYING || currentState == PlaybackStateCompat.STATE_REWINDING) {
                setMediaPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS);
            } else if (currentState == PlaybackStateCompat.STATE_PAUSED) {
                setMediaPlaybackState(PlaybackStateCompat.STATE_REWINDING);
            }
        }

        @Override
        public void onSkipToNext() {
            Timber.d("AudioPlayer - onSkipToNext");
            super.onSkipToNext();
            // Acts only from PLAYING or REWINDING and publishes SKIPPING_TO_NEXT without changing
            // currentState; when paused or idle it does nothing.
            if (currentState == PlaybackStateCompat.STATE_PLAYING || currentState == PlaybackStateCompat.STATE_REWINDING) {
                setMediaPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT);
            }
        }

        @Override
        public void onStop() {
            Timber.d("AudioPlayer - onStop");
            super.onStop();
            // Stop is treated as pause. The delete intent from buildNotification sends
            // ACTION_STOP, so dismissing the player ends up here and posts the paused notification
            // again.
            setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            showPausedNotification();
        }
    };

    /**
     * Only PLAYING, REWINDING and PAUSED update currentState and list allowed actions; any other
     * state is published with no actions. The position is always unknown and the speed is 0.
     */
    private void setMediaPlaybackState(int state) {
        PlaybackStateCompat.Builder playbackStateBuilder = new PlaybackStateCompat.Builder();
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_REWINDING) {
            currentState = state;
            playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE
                    | PlaybackStateCompat.ACTION_PAUSE
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        } else if (state == PlaybackStateCompat.STATE_PAUSED) {
            currentState = state;
            playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE
                    | PlaybackStateCompat.ACTION_PLAY
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        }
        playbackStateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);
        mMediaSessionCompat.setPlaybackState(playbackStateBuilder.build());
    }

    private boolean successfullyRetrievedAudioFocus() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting focus on STREAM_MUSIC through the older stream-based API; any result
        // other than AUDIOFOCUS_REQUEST_GRANTED returns false.
        int result = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void initMediaSessionMetadata(String title, String description) {
        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
        // The launcher icon is decoded three times, for icon, album art and art. The title fills
        // display title and title, and the description fills display subtitle and artist, which
        // getDescription later reads in buildNotification.
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title);
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description);
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title);
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, description);
        mMediaSessionCompat.setMetadata(metadataBuilder.build());
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Only this app's own package gets a browse root; any other caller receives null, so its
        // connection is refused.
        if (clientPackageName.equals(getPackageName())) {
            return new BrowserRoot(getString(R.string.app_name), null);
        }
        return null;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Sending null means no browsable items are offered for any parentId.
        result.sendResult(null);
    }

    private NotificationCompat.Builder buildNotification(Context context, @NonNull MediaSessionCompat mediaSession) {
        // Returns null until the session has metadata, so every caller must check. Otherwise the
        // notification is silent and public on the lock screen, a tap opens the session activity,
        // and dismissing it sends ACTION_STOP.
        MediaControllerCompat controller = mediaSession.getController();
        MediaMetadataCompat mediaMetadata = controller.getMetadata();
        if (mediaMetadata == null) {
            return null;
        }

        MediaDescriptionCompat description = mediaMetadata.getDescription();
        String channelId = "qbplayer";
        // The channel is created again on every build; using the same id again is allowed from
        // Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel(channelId, "QB Player Notification");
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setSubText(description.getDescription())
                .setLargeIcon(description.getIconBitmap())
                .setContentIntent(controller.getSessionActivity())
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSilent(true)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        return builder;
    }

    private String createNotificationChannel(String channelId, String channelName) {
        // Low importance keeps player updates silent, and the channel's lock-screen visibility is
        // private.
        NotificationChannel chan = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_LOW);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager service = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }

    /**
     * Leaves the foreground; on Android N and later it also detaches the notification and calls
     * stopSelf, while before N only the foreground state ends. The session is released only in
     * onDestroy.
     */
    private void stopMe() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_DETACH);
                stopSelf();
            } else {
                stopForeground(false);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
