/*
 * Part of the stand-in for the DMAudioStreamer library, which no registry here serves: what the
 * player tells its subscriber.
 */
package dm.audiostreamer;

public interface CurrentSessionCallback {
    /** A PlaybackStateCompat state: STATE_PLAYING, STATE_PAUSED or STATE_STOPPED. */
    void updatePlaybackState(int state);

    void playSongComplete();

    void currentSeekBarPosition(int progress);

    void playCurrent(int indexP, MediaMetaData currentAudio);

    void playNext(int indexP, MediaMetaData currentAudio);

    void playPrevious(int indexP, MediaMetaData currentAudio);
}
