/*
 * Drives the consent screen under Robolectric by clicking its views and checking what it stores
 * and starts. The first test checks that accept stays grey and does nothing until both boxes are
 * ticked, then saves "privacy" in MYPREF, opens NavigationActivity and finishes. The second checks
 * that each link opens TermsActivity with its TYPE extra and that decline finishes the screen.
 * Each nextStarted call takes intents off the activity's started queue, so every started screen is
 * checked once, in order.
 */
package infix.imrankst1221.codecanyon

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import infix.imrankst1221.codecanyon.ui.navigation.NavigationActivity
import infix.imrankst1221.codecanyon.ui.privacy.PrivacyActivity
import infix.imrankst1221.codecanyon.ui.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {
    /**
     * performClick runs the view's click listener at once, so its effects can be asserted on the
     * next line.
     */
    private fun PrivacyActivity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun PrivacyActivity.acceptColour() = findViewById<TextView>(R.id.accept).currentTextColor

    @Test
    fun acceptNeedsBothBoxesThenStoresTheFlagAndOpensNavigation() {
        val consent = start(PrivacyActivity::class.java)
        consent.tap(R.id.check_terms)
        // Only the terms box is ticked here, so accept keeps the grey text colour.
        assertEquals(ContextCompat.getColor(consent, R.color.darker_gray), consent.acceptColour())
        consent.tap(R.id.accept)
        // A tap on accept with one box unticked starts nothing and leaves the screen open.
        assertNull(nextStarted(consent))
        assertFalse(consent.isFinishing)

        consent.tap(R.id.check_privacy)
        assertEquals(ContextCompat.getColor(consent, R.color.colorPrimary), consent.acceptColour())
        consent.tap(R.id.accept)
        // This is the same flag StartTest sets to skip the consent screen on later starts.
        assertTrue(app().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).getBoolean("privacy", false))
        assertEquals(NavigationActivity::class.java.name, nextStarted(consent)!!.component!!.className)
        assertTrue(consent.isFinishing)
    }

    @Test
    fun linksOpenTheirPageAndDeclineClosesTheApp() {
        val consent = start(PrivacyActivity::class.java)
        consent.tap(R.id.terms)
        val terms = nextStarted(consent)!!
        assertEquals(TermsActivity::class.java.name, terms.component!!.className)
        assertEquals("terms", terms.getStringExtra("TYPE"))
        consent.tap(R.id.privacy)
        assertEquals("privacy", nextStarted(consent)!!.getStringExtra("TYPE"))

        consent.tap(R.id.decline)
        assertTrue(consent.isFinishing)
    }
}
