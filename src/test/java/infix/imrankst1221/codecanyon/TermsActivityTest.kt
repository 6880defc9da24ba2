/*
 * Starts TermsActivity with a TYPE extra and checks which bundled asset its WebView loads, the
 * headers sent with it, and the banner slot. "terms" loads tac.html. Any other value, including a
 * missing extra, loads privacy.html.
 */
package infix.imrankst1221.codecanyon

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.gms.ads.AdView
import infix.imrankst1221.codecanyon.ui.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermsActivityTest {
    /**
     * Every call builds a fresh activity, with the BANNER setting stored beforehand so that the
     * activity can read it.
     */
    private fun page(type: String?): WebView {
        setting("BANNER", "")
        val intent = Intent(app(), TermsActivity::class.java).putExtra("TYPE", type)
        return start(TermsActivity::class.java, intent).findViewById(R.id.webView)
    }

    @Test
    fun loadsTheTermsOrThePrivacyPageWithTheHeaderAndTheBanner() {
        val terms = page("terms")
        assertEquals("file:///android_asset/tac.html", shadowOf(terms).lastLoadedUrl)
        assertEquals(mapOf("X-Requested-With" to ""), shadowOf(terms).lastAdditionalHttpHeaders)
        // rootView searches the whole activity tree, because adViewBanner lies outside the
        // WebView.
        val banner = (terms.rootView.findViewById<ViewGroup>(R.id.adViewBanner)).getChildAt(0)
        assertTrue(banner is AdView)

        assertEquals("file:///android_asset/privacy.html", shadowOf(page("privacy")).lastLoadedUrl)
        assertEquals("file:///android_asset/privacy.html", shadowOf(page(null)).lastLoadedUrl)
    }
}
