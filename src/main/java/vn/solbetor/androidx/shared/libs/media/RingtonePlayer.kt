package vn.solbetor.androidx.shared.libs.media

import android.content.Context
import android.media.MediaPlayer

import androidx.annotation.MainThread

import kotlin.jvm.JvmStatic

/**
 * Plays a sound resource through a single shared MediaPlayer.
 */
object RingtonePlayer {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * @param context
     * @param resource Resource id of the sound to play
     * @param looping Flag indicating whether the media should loop
     */
    @MainThread
    @JvmStatic
    fun play(context: Context, resource: Int?, looping: Boolean = false) {
        // A null resource returns before stop, so any current sound keeps playing.
        if (resource == null) {
            return
        }
        try {
            // Releases the previous player so only one sound plays at a time.
            stop()
            //attach new one
            mediaPlayer = MediaPlayer.create(context, resource)
            // MediaPlayer.create returns null on failure, and then nothing plays.
            mediaPlayer?.let {
                it.isLooping = looping
                it.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stop playing Ringtone.
     */
    @Synchronized
    @JvmStatic
    fun stop() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
            // Cleared so a later stop finds no released player.
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
