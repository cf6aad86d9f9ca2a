/*
 * Plays sounds through Android MediaPlayer in two separate ways. A lazily created singleton keeps
 * a queue of asset file names: playListSounds or playSound fill the queue, play opens one asset,
 * and each player's completion listener releases it and starts the next queued name, so a list
 * plays one sound after another. Static methods play one of three raw adhan resources by index
 * through a static player of their own, which only stopSound stops.
 */
package com.calberex.app.android.ramadan.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.RamadanApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlaySound {

    /**
     * volatile so that a thread seeing a non-null INSTANCE in the unlocked check also sees a fully
     * built object.
     */
    private static volatile PlaySound INSTANCE;
    /**
     * Names still waiting to play; the head is removed before it is played, so the sound now
     * playing is never in this list.
     */
    private List<String> mListSounds = new ArrayList<>();
    private MediaPlayer mMediaPlayer;

    private PlaySound() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static PlaySound getInstance() {
        if (INSTANCE == null) {
            synchronized (PlaySound.class) {
                if (INSTANCE == null)
                    INSTANCE = new PlaySound();
            }
        }
        return INSTANCE;
    }

    /**
     * The caller's list is copied, so later changes to it do not reach the queue. Example:
     * ["a","b","c"] plays "a" and leaves ["b","c"], and each completion takes the next name. An
     * empty list clears the queue and starts nothing, and any sound already playing goes on with
     * nothing after it.
     */
    public void playListSounds(List<String> listSounds){
        mListSounds.clear();
        mListSounds.addAll(listSounds);

        if(mListSounds.size()>0){
            String nextSound = mListSounds.get(0);
            mListSounds.remove(0);
            play(nextSound);
        }
    }

    public void playSound(String soundName){
        // Clearing first drops any pending list, so nothing follows this sound.
        mListSounds.clear();
        play(soundName);
    }

    private void play(String nextSound) {
        AssetFileDescriptor afd = null;

        // Stops and releases the previous instance player first, so at most one instance player is
        // held at a time.
        stopAllSounds();

        try {
            // The name is a path inside the app's assets; if it cannot be opened the method
            // returns before making a player and leaves the rest of the queue as it was.
            afd = RamadanApplication.getContext().getAssets().openFd(nextSound);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mMediaPlayer.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer.start();
            }
        };
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing and nulling here means a later stopAllSounds finds no player and does
                // not call stop on a released one.
                mMediaPlayer.release();
                mMediaPlayer = null;

                // Taking the next name here is what chains a list: each finished sound starts the
                // next until the queue is empty.
                if (mListSounds.size() > 0) {
                    String soundToBePlayed = mListSounds.get(0);
                    mListSounds.remove(0);
                    play(soundToBePlayed);
                }
            }
        };
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
    }

    public void stopAllSounds(){
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }




    //****methods using id of raw adhan sounds stored in the array of ids****//
    private static MediaPlayer mediaPlayer = null;
    /**
     * The array order fixes the index playSound(int) takes, 0 to 2; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] listAdhan = {
            R.raw.azan1,
            R.raw.azan2,
            R.raw.azan3
    };

    public static void playSound(int indexAdhan) {
        Uri uri =    Uri.parse("android.resource://"

                 + "com.calberex.app.android.prayertimes" + "/" +

                listAdhan[indexAdhan]);

        // Only the static player is stopped; a sound started through the instance methods keeps
        // playing.
        stopSound();

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(RamadanApplication.getContext(), uri);
            mediaPlayer.prepare();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        };
        mediaPlayer.setOnPreparedListener(onPreparedListener);
        MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mediaPlayer.release();
                mediaPlayer = null;
            }
        };
        mediaPlayer.setOnCompletionListener(onCompletionListener);
    }

    public static void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
