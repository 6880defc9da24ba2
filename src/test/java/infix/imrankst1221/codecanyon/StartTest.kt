/*
 * Checks how the splash screen routes by the "privacy" flag in MYPREF. With no flag, after 2000 ms
 * of main-looper time it opens PrivacyActivity and finishes. Once the flag is true, a new splash
 * opens NavigationActivity instead.
 */
package infix.imrankst1221.codecanyon

import android.content.Context
import infix.imrankst1221.codecanyon.ui.navigation.NavigationActivity
import infix.imrankst1221.codecanyon.ui.privacy.PrivacyActivity
import infix.imrankst1221.codecanyon.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartAsksForConsentAndLaterStartsGoStraightToNavigation() {
        val first = start(SplashActivity::class.java)
        assertFalse(first.isFinishing)
        // Moves the paused main looper's clock on 2000 ms and runs whatever falls due by then.
        idle(2000)
        assertEquals(PrivacyActivity::class.java.name, nextStarted(first)!!.component!!.className)
        assertTrue(first.isFinishing)

        // apply updates the in-memory preferences at once, so the splash built next reads true.
        app().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).edit().putBoolean("privacy", true).apply()
        val next = start(SplashActivity::class.java)
        idle(2000)
        assertEquals(NavigationActivity::class.java.name, nextStarted(next)!!.component!!.className)
    }
}
