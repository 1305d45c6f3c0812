/*
 * Plays one video at a time through the single MediaPlayer it owns and shows the picture on this
 * SurfaceView. The surface callbacks attach the player's display when the surface is created and
 * detach it when the surface is destroyed. setVideoUri resets the player and starts preparing it
 * in the background. The prepared flag is set only by the wrapped prepared listener, and start,
 * pause and seekTo do nothing until that flag is true. A call made before preparation finishes is
 * dropped, not queued.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The lesson page's video (TeachFileFragment): a MediaPlayer drawing on a SurfaceView, with the
 * player's listeners handed on. As Android's VideoView, it starts, pauses and seeks only a video
 * that is prepared.
 */
public class SimpleVideoView extends SurfaceView implements SurfaceHolder.Callback {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * This flag is cleared by setVideoUri and by release, and set only in the prepared callback.
     */
    private boolean prepared;

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        // Installing the wrapper here means the prepared flag gets set even if no caller ever
        // registers a listener of its own.
        setOnPreparedListener(null);
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setVideoUri(Uri uri) {
        try {
            // The flag is cleared before the reset, so the old video's state cannot let start or
            // seek reach a player that is not yet prepared.
            prepared = false;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // A failure is only logged and prepared stays false, so the view stays silent and
            // ignores start, pause and seekTo.
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces the previous wrapper. Only the latest listener is called, and it is
     * called after the flag has been set.
     */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            if (listener != null) {
                listener.onPrepared(player);
            }
        });
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener);
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        mediaPlayer.setOnBufferingUpdateListener(listener);
    }

    public void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (prepared) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int msec) {
        if (prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * The flag is cleared so that later start, pause and seekTo calls are skipped instead of
     * reaching the released player.
     */
    public void release() {
        prepared = false;
        mediaPlayer.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player is given the holder only once the surface exists, so a video prepared earlier
        // plays without a picture until this runs.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached when the surface goes away, so the player no longer draws to it.
        mediaPlayer.setDisplay(null);
    }
}
