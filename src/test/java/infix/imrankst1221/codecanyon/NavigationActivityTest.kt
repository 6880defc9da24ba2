/*
 * Checks the navigation screen: the rules dialog, the chat buttons with their connectivity and
 * permission handling, the video permission retry and settings dialogs, sharing, the terms links,
 * the failed-ad fallback and the store link. assertOpensRoom is the shared check that a chat
 * button started HomeActivity with the room address. It also checks that the address was stored as
 * WEB_URL, which HomeActivity's HOME action loads later. Permission answers go through
 * answerPermissions, and dialogs are read back from ShadowDialog and ShadowAlertDialog.
 */
package infix.imrankst1221.codecanyon

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import infix.imrankst1221.codecanyon.setting.custom.ChatUrls
import infix.imrankst1221.codecanyon.setting.custom.RuntimePermissionHandler
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import infix.imrankst1221.codecanyon.ui.navigation.NavigationActivity
import infix.imrankst1221.codecanyon.ui.terms.TermsActivity
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    /**
     * The three permissions that video chat requests, in the order the test expects them to be
     * asked.
     */
    private val videoPermissions =
        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA)

    private fun NavigationActivity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun assertOpensRoom(from: NavigationActivity, url: String?): Intent {
        val intent = nextStarted(from)!!
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertEquals(url, intent.getStringExtra("url"))
        // WEB_URL must match as well, so HOME in the room returns to this same room.
        assertEquals(url, PreferenceUtils.getInstance().getStringValue("WEB_URL", ""))
        return intent
    }

    @Test
    fun rulesDialogCountsDownAndClosesItselfAndNoUpdatePromptShows() {
        navigation()
        val dialog = ShadowDialog.getLatestDialog()
        val close = dialog.findViewById<Button>(R.id.btn_close)
        // The close button starts disabled at 5 and counts down once per second.
        assertEquals("Close 5", close.text)
        assertFalse(close.isEnabled)
        idle(1000)
        assertEquals("Close 4", close.text)
        // After 1000 ms plus 4000 ms, 5 s in all, the count reads 0.
        idle(4000)
        assertEquals("Close 0", close.text)
        // At 0 the dialog is still open; it closes itself one second later.
        assertTrue(dialog.isShowing)
        idle(1000)
        assertFalse(dialog.isShowing)
        // Only this one dialog was ever shown, so no update prompt appeared.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun audioAndGroupChatOpenTheirRoomsOnlineAndNothingOffline() {
        val screen = navigation()
        screen.tap(R.id.btnChat)
        assertOpensRoom(screen, ChatUrls().avChatLink)
        screen.tap(R.id.btn20Chat)
        assertOpensRoom(screen, ChatUrls().grupoChatLink)

        // Offline, none of the three chat buttons starts a screen, video chat included.
        shadowOf(app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        screen.tap(R.id.btnChat)
        screen.tap(R.id.btn20Chat)
        screen.tap(R.id.btnVideoChat)
        assertNull(nextStarted(screen))
    }

    @Test
    fun videoChatAsksForItsPermissionsThenOpensItsRoom() {
        val screen = navigation()
        screen.tap(R.id.btnVideoChat)
        // The first tap only asks for the permissions; nothing opens until they are granted.
        assertEquals(videoPermissions.toList(), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        assertNull(nextStarted(screen))

        answerPermissions(screen, true)
        // Once the permissions are granted, the same tap's flow opens the video room.
        val room = start(HomeActivity::class.java, assertOpensRoom(screen, ChatUrls().codyChatLink))
        // The room's WebView is asked for both capture resources and must grant exactly those.
        val asked = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        var granted: Array<String>? = null
        shadowOf(room.findViewById<WebView>(R.id.web_view)).webChromeClient.onPermissionRequest(
            object : PermissionRequest() {
                override fun getOrigin(): Uri = Uri.parse(ChatUrls().codyChatLink)
                override fun getResources() = asked
                override fun grant(resources: Array<String>) { granted = resources }
                override fun deny() {}
            })
        assertEquals(asked.toList(), granted?.toList())
    }

    @Test
    fun deniedVideoPermissionsOfferARetryOrTheSettings() {
        val screen = navigation()
        screen.tap(R.id.btnVideoChat)
        // With a rationale to show, a denial brings up the retry dialog.
        shadowOf(app().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        answerPermissions(screen, false)
        val retry = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app().getString(R.string.permission_denied_title), shadowOf(retry).title)
        // CAMERA is granted before the retry, so only RECORD_AUDIO and MODIFY_AUDIO_SETTINGS, the
        // first two, are asked again.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA)
        retry.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(videoPermissions.take(2), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())

        // Without a rationale, a denial offers the settings dialog instead. Its positive button
        // opens this app's details page, and no room starts.
        shadowOf(app().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false)
        answerPermissions(screen, false)
        val settings = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app().getString(R.string.permission_title), shadowOf(settings).title)
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val intent = shadowOf(app()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + app().packageName, intent.dataString)
        assertNull(nextStarted(screen))
    }

    @Test
    fun refusingInTheRetryOrTheSettingsDialogReportsTheFailure() {
        val screen = navigation()
        var failures = 0
        // A handler built directly, with the test counting its failure callbacks.
        val handler = RuntimePermissionHandler(screen).addPermission(videoPermissions).onSuccess {}.onFailure { failures++ }
            .setRationalDialogConfirmLabel(screen.getString(R.string.permission_iamsure))
            .setSettingDialogCancelLabel(screen.getString(R.string.permission_cancel))
        // The positive button of the rationale dialog and the negative button of the settings
        // dialog each count as one refusal, so failures reaches 2.
        for ((rationale, button) in listOf(true to AlertDialog.BUTTON_POSITIVE, false to AlertDialog.BUTTON_NEGATIVE)) {
            shadowOf(app().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, rationale)
            handler.onRequestPermissionsResult(211, videoPermissions, null)
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            idle()
        }
        assertEquals(2, failures)
        assertNull(nextStarted(screen))
    }

    @Test
    fun shareSendsTheTextWithTheStoreLink() {
        val screen = navigation()
        screen.tap(R.id.share)
        val chooser = nextStarted(screen)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends with this package's store page.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app().packageName))
    }

    @Test
    fun termsTextLinksOpenTermsAndPrivacy() {
        val screen = navigation()
        val text = screen.findViewById<TextView>(R.id.txtvwTerms)
        // The terms text holds exactly two clickable spans, in this order.
        val spans = (text.text as Spannable).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(listOf("Terms and Conditions", "Privacy Policy"),
            spans.map { text.text.subSequence((text.text as Spannable).getSpanStart(it), (text.text as Spannable).getSpanEnd(it)).toString() })
        // Each span opens TermsActivity, with TYPE set to terms or privacy.
        for ((span, type) in spans.zip(listOf("terms", "privacy"))) {
            span.onClick(text)
            val intent = nextStarted(screen)!!
            assertEquals(TermsActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("TYPE"))
        }
    }

    @Test
    fun failedAdsShowTheLogoAfterTwoSecondsAndSettleTheProgressBars() {
        val screen = navigation()
        // At 1900 ms the logo is still hidden and the progress bar still shows.
        idle(1900)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.logo).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.psbar).visibility)
        // 200 ms later, past 2 s, the logo shows and both progress bars and the ad view are gone.
        idle(200)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.logo).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.psbar).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.psbar1).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.adViewBanner).visibility)
    }

    @Test
    fun storePageOpensTheMarketLinkElseTheWebPage() {
        val screen = navigation()
        NavigationActivity.updateAction(screen)
        // By default the market link is started directly.
        assertEquals("market://details?id=" + app().packageName, nextStarted(screen)!!.dataString)

        val web = Uri.parse("http://play.google.com/store/apps/details?id=" + app().packageName)
        val browser = ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web), browser)
        // With only the web page resolvable and activity checks on, the market intent cannot
        // start, so the web address is started instead.
        shadowOf(app()).checkActivities(true)
        NavigationActivity.updateAction(screen)
        assertEquals(web, nextStarted(screen)!!.data)
    }
}
