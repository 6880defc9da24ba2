/*
 * Drives the FM play button on the navigation screen and checks its icon, its notification, and
 * its offline and permission messages. ShadowMediaPlayer is given the stream's length and
 * preparation delay so playback can start with no network. fmIcon reports which drawable resource
 * the button was last given.
 */
package infix.imrankst1221.codecanyon

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.ImageView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import infix.imrankst1221.codecanyon.ui.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class FmRadioTest {
    private fun NavigationActivity.fmIcon() =
        shadowOf(findViewById<ImageView>(R.id.btnPlayFm).drawable).createdFromResId

    @Test
    fun fmButtonPlaysAndPausesTheConfiguredStreamWithANotification() {
        val url = FirebaseRemoteConfig.getInstance().getString("fm_url")
        // The stream address comes from Remote Config and must point at this machine.
        assertTrue(url.startsWith("http://127.0.0.1"))
        // Registers a 600000 ms stream that finishes preparing 200 ms after it starts, so the
        // player can prepare offline.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(600000, 200))
        val screen = navigation()
        val notifications = shadowOf(app().getSystemService(NotificationManager::class.java))
        assertEquals(R.drawable.fm_play, screen.fmIcon())

        screen.findViewById<ImageView>(R.id.btnPlayFm).performClick()
        // The icon switches to pause on the tap itself, before the 200 ms preparation ends.
        assertEquals(R.drawable.fm_pause, screen.fmIcon())
        // 500 ms covers the 200 ms preparation. After it there is exactly one notification, and it
        // opens the navigation screen.
        idle(500)
        val notification = notifications.allNotifications.single()
        assertEquals(NavigationActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        screen.findViewById<ImageView>(R.id.btnPlayFm).performClick()
        assertEquals(R.drawable.fm_play, screen.fmIcon())
        // Pausing removes the notification, and playing again brings exactly one back.
        assertEquals(0, notifications.allNotifications.size)
        screen.findViewById<ImageView>(R.id.btnPlayFm).performClick()
        idle()
        assertEquals(R.drawable.fm_pause, screen.fmIcon())
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun playbackStatesSetTheIconAndOtherStatesLeaveIt() {
        val screen = navigation()
        // STATE_PLAYING and STATE_BUFFERING both show the pause icon; STATE_PAUSED and
        // STATE_STOPPED show the play icon.
        screen.updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
        assertEquals(R.drawable.fm_pause, screen.fmIcon())
        screen.updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING)
        assertEquals(R.drawable.fm_pause, screen.fmIcon())
        screen.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
        assertEquals(R.drawable.fm_play, screen.fmIcon())
        screen.updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
        screen.updatePlaybackState(PlaybackStateCompat.STATE_STOPPED)
        assertEquals(R.drawable.fm_play, screen.fmIcon())
    }

    @Test
    fun offlineTapAndDeniedPhoneStateToast() {
        // Starting with the phone-state permission denied shows a toast that begins "Permission
        // not granted." at once.
        val screen = navigation(phoneState = false)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permission not granted."))
        // With the active network cleared, the tap only shows a toast and the icon stays on play.
        shadowOf(app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        screen.findViewById<ImageView>(R.id.btnPlayFm).performClick()
        assertEquals("No Internet connection!!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.fm_play, screen.fmIcon())
    }
}
