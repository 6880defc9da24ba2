/*
 * Exercises HomeActivity through Robolectric: the page-load layers, error recovery, back
 * navigation, the toolbar actions picked by stored settings, the theme settings and the About
 * dialog. home stores the given settings and only then starts a fresh screen on the audio room
 * address, so creation already sees them. No real page loads, so the tests call the WebView
 * client's callbacks directly through the shadow.
 */
package infix.imrankst1221.codecanyon

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.Circle
import com.google.android.material.navigation.NavigationView
import infix.imrankst1221.codecanyon.setting.custom.ChatUrls
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private fun home(vararg settings: Pair<String, String>): HomeActivity {
        // Settings are written before the screen starts, because the theme set-up in onCreate
        // reads them.
        settings.forEach { setting(it.first, it.second) }
        return start(HomeActivity::class.java, Intent(app(), HomeActivity::class.java).putExtra("url", ChatUrls().avChatLink))
    }

    private fun HomeActivity.visibility(id: Int) = findViewById<View>(id).visibility
    private fun HomeActivity.web() = shadowOf(findViewById<WebView>(R.id.web_view))

    @Test
    fun chatRoomFromTheNavigationScreenOpensWithTheLoaderAroundThePageLoad() {
        val navigation = navigation()
        navigation.findViewById<View>(R.id.btnChat).performClick()
        // Replays the intent the navigation screen actually started, so the url extra is the one
        // it set.
        val screen = start(HomeActivity::class.java, nextStarted(navigation))
        assertEquals(ChatUrls().avChatLink, screen.web().lastLoadedUrl)
        assertTrue(screen.findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled)

        val view = screen.findViewById<WebView>(R.id.web_view)
        // Calls the client's callbacks by hand to check the progress layer before and after a
        // load.
        screen.web().webViewClient.onPageStarted(view, ChatUrls().avChatLink, null)
        assertEquals(View.VISIBLE, screen.visibility(R.id.layout_progress))
        screen.web().webViewClient.onPageFinished(view, ChatUrls().avChatLink)
        assertEquals(View.GONE, screen.visibility(R.id.layout_progress))

        // Offline, the no-internet layer shows and loadUrl is never called, so lastLoadedUrl stays
        // null.
        shadowOf(app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = home()
        assertEquals(View.VISIBLE, offline.visibility(R.id.layout_no_internet))
        assertNull(offline.web().lastLoadedUrl)
    }

    @Test
    fun loadErrorOffersReloadAndHomeAndBackWalksThePageHistory() {
        val screen = home("WEB_URL" to "https://chat.example/home")
        val view = screen.findViewById<WebView>(R.id.web_view)
        // A main-frame request. A subresource error, with isForMainFrame false, would leave the
        // error layer hidden.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(ChatUrls().avChatLink)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        screen.web().webViewClient.onReceivedError(view, request, error)
        assertEquals(View.VISIBLE, screen.visibility(R.id.layout_error))
        screen.findViewById<View>(R.id.btn_error_try_again).performClick()
        assertEquals(View.GONE, screen.visibility(R.id.layout_error))
        // Try again hides the layer and reloads exactly once.
        assertEquals(1, screen.web().reloadInvocations)
        // The error is raised again so that HOME is pressed from a shown error layer.
        screen.web().webViewClient.onReceivedError(view, request, error)
        screen.findViewById<View>(R.id.btn_error_home).performClick()
        assertEquals("https://chat.example/home", screen.web().lastLoadedUrl)

        // With history to go back to, back steps back once and the screen stays open.
        screen.web().setCanGoBack(true)
        screen.onBackPressed()
        assertEquals(1, screen.web().goBackInvocations)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun toolbarIconsDoTheActionsThatTheSettingsChose() {
        // Each home call starts a separate screen with a single setting, so each action is checked
        // on its own.
        val slider = home("LEFT_MENU" to "LEFT_SLIDER")
        slider.findViewById<View>(R.id.img_left_menu).performClick()
        val drawer = slider.findViewById<DrawerLayout>(R.id.drawer_layout)
        repeat(40) { drawer.computeScroll(); idle(20) } // the drawer slides open as frames are drawn
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        val reload = home("LEFT_MENU" to "LEFT_RELOAD")
        reload.findViewById<View>(R.id.img_left_menu).performClick()
        assertEquals(1, reload.web().reloadInvocations)

        // HOME loads the stored WEB_URL rather than the url extra.
        val homePage = home("WEB_URL" to "https://chat.example/home", "RIGHT_MENU" to "RIGHT_HOME")
        homePage.findViewById<View>(R.id.img_right_menu).performClick()
        assertEquals("https://chat.example/home", homePage.web().lastLoadedUrl)

        val share = home("RIGHT_MENU" to "RIGHT_SHARE")
        share.findViewById<View>(R.id.img_right_menu).performClick()
        // SHARE wraps its send intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(share)!!.action)

        val exit = home("LEFT_MENU" to "LEFT_EXIT")
        exit.findViewById<View>(R.id.img_left_menu).performClick()
        // EXIT finishes the screen.
        assertTrue(exit.isFinishing)
    }

    @Test
    fun themeConfigAppliesTheLoaderTheNavigationStyleAndTheDrawerLock() {
        // LOADER CIRCLE shows the spinner with the Circle style, and the drawer stays unlocked.
        val circle = home("LOADER" to "CIRCLE")
        val indicator = circle.findViewById<SpinKitView>(R.id.loadingIndicator)
        assertEquals(View.VISIBLE, indicator.visibility)
        assertTrue(indicator.indeterminateDrawable is Circle)
        val drawer = circle.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))

        // HIDE hides the spinner; NAV_HIDE hides the toolbar and locks the drawer closed.
        val hidden = home("LOADER" to "HIDE", "NAVIGATION" to "NAV_HIDE")
        assertEquals(View.GONE, hidden.visibility(R.id.loadingIndicator))
        assertEquals(View.GONE, hidden.visibility(R.id.layout_toolbar))
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            hidden.findViewById<DrawerLayout>(R.id.drawer_layout).getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun aboutUsOpensFromTheDrawerAndCloses() {
        val screen = home("LEFT_MENU" to "LEFT_SLIDER")
        // nav_about reaches the else branch of onNavigationItemSelected and so opens About.
        screen.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.nav_about, 0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.img_call).performClick()
        // The call icon starts a dial intent rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, nextStarted(screen)!!.action)
        dialog.findViewById<Button>(R.id.btn_done).performClick()
        // Done dismisses the dialog.
        assertFalse(dialog.isShowing)
    }
}
