package unnamed

import android.media.MediaPlayer

/**
 * Set on the start screen's courier video: the clip plays without sound.
 */
internal class PreparedListener(
    private val mediaPlayer: MediaPlayer
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayer.setVolume(0f, 0f)
    }
}
