/*
 * Walks the launch path screen by screen and prints what each screen shows; it asserts nothing. It
 * first points BANNER_URL at a local banner server and registers the FM stream with
 * ShadowMediaPlayer. It then opens the launcher intent and follows each started intent through
 * follow and open. If the consent screen appears it ticks both boxes, and on the navigation screen
 * it taps FM and Audio Chat. open builds the activity named by the intent's component, and show
 * prints its texts.
 */
package infix.imrankst1221.codecanyon

import android.app.Activity
import android.content.Intent
import bannerserver.BannerServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import infix.imrankst1221.codecanyon.ui.navigation.NavigationActivity
import infix.imrankst1221.codecanyon.ui.privacy.PrivacyActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.nio.file.Paths

/**
 * Starts the app the way Android does, from the manifest's launcher activity, with the stubs/ banner
 * server running on this machine, and prints each screen it reaches:
 * mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        val server = BannerServer.start(0, Paths.get("stubs/bannerserver/banners.tsv"))
        // Stored before launch so that the navigation screen fetches its banners from this server.
        setting("BANNER_URL", "http://127.0.0.1:${server.address.port}/CricApi/bannerHalf.php")
        val fmUrl = FirebaseRemoteConfig.getInstance().getString("fm_url")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fmUrl), ShadowMediaPlayer.MediaInfo(600000, 300))

        val launch = app().packageManager.getLaunchIntentForPackage(app().packageName)!!
        var activity = open(launch)
        // 2000 ms passes the splash's 1500 ms delay, so by now the splash has started its next
        // screen.
        idle(2000)
        activity = follow(activity)

        // The consent screen appears only while the privacy flag is unset; otherwise the splash
        // goes straight to navigation.
        if (activity is PrivacyActivity) {
            activity.findViewById<android.view.View>(R.id.check_terms).performClick()
            activity.findViewById<android.view.View>(R.id.check_privacy).performClick()
            println("  (both boxes ticked, Accept tapped)")
            // Accept is tapped only after both boxes are ticked.
            activity.findViewById<android.view.View>(R.id.accept).performClick()
            activity = follow(activity)
        }
        val navigation = activity as NavigationActivity
        println("  rules dialog: " + texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString(" | "))
        // Waits for the background banner load. The extra 2500 ms passes the 2 seconds after which
        // failed ads show the logo.
        waitFor { navigation.bannerList.isNotEmpty() }
        idle(2500)
        println("  logo in place of the failed ad: " + (navigation.findViewById<android.view.View>(R.id.logo).visibility == android.view.View.VISIBLE))
        println("  banners in the slider: " + navigation.bannerList.joinToString { it.bannerName + " -> " + it.appLink })
        navigation.findViewById<android.view.View>(R.id.btnPlayFm).performClick()
        idle(1000)
        println("  (FM tapped) playing $fmUrl: " + navigation.findViewById<android.view.View>(R.id.btnPlayFm).let {
            // Prints true when the button shows the pause icon, meaning playback has started.
            shadowOf((it as android.widget.ImageView).drawable).createdFromResId == R.drawable.fm_pause
        })
        navigation.findViewById<android.view.View>(R.id.btnChat).performClick()
        println("  (Audio Chat tapped)")
        val home = follow(navigation)
        println("  web_view loads: " + shadowOf(home.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        server.stop(0)
    }

    private fun follow(from: Activity): Activity {
        // Stops with the source screen's name when nothing was started, rather than carrying on
        // with a null intent.
        val intent = nextStarted(from) ?: error("${from.javaClass.simpleName} opened no screen")
        return open(intent)
    }

    private fun open(intent: Intent): Activity {
        // The component's class name picks the activity type, so the intent must be explicit; an
        // implicit intent fails at component!!.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are laid out before show reads their texts.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        show(activity)
        return activity
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  | $it") }
    }
}
