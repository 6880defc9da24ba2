package infix.imrankst1221.codecanyon

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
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

private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"

/** The navigation screen, its phone-state request answered as phoneState says. */
fun navigation(bannerUrl: String = CLOSED_PORT_URL, phoneState: Boolean = true): NavigationActivity {
    setting("BANNER_URL", bannerUrl)
    return start(NavigationActivity::class.java).also { answerPermissions(it, phoneState) }
}

/** The next screen that activity started, past its permission requests. */
fun nextStarted(activity: Activity): Intent? =
    generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action != REQUEST_PERMISSIONS }

/** Answers activity's latest permission request as the system's dialog does. */
fun answerPermissions(activity: Activity, granted: Boolean) {
    val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
        .last { it.intent.action == REQUEST_PERMISSIONS }.intent
    val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
    if (granted) shadowOf(app()).grantPermissions(*names)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
}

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
