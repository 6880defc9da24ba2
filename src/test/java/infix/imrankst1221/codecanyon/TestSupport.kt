package infix.imrankst1221.codecanyon

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import infix.imrankst1221.codecanyon.ui.navigation.NavigationActivity
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A port on this machine where nothing listens: the banner request fails at once. */
const val CLOSED_PORT_URL = "http://127.0.0.1:9/CricApi/bannerHalf.php"

fun app(): Application = RuntimeEnvironment.getApplication()

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun setting(key: String, value: String) {
    PreferenceUtils.initPreferences(app())
    PreferenceUtils.getInstance().editStringValue(key, value)
}

fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get()

fun navigation(bannerUrl: String = CLOSED_PORT_URL): NavigationActivity {
    setting("BANNER_URL", bannerUrl)
    return start(NavigationActivity::class.java)
}

fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/** Runs the main looper until the condition holds; background work (the banner request) goes on meanwhile. */
fun waitFor(condition: () -> Boolean) {
    repeat(500) {
        idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met in 10 s")
}

/** The texts of the visible TextViews and Buttons under view, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
