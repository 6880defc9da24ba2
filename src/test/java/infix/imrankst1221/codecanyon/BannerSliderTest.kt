/*
 * Checks the banner slider on the navigation screen against local banner servers. Each test starts
 * its own servers on free ports from temporary data files, and stopServers shuts them all down
 * after the test. Banners arrive from a background task, so each check waits for bannerList to
 * fill or for the task to finish before asserting.
 */
package infix.imrankst1221.codecanyon

import android.view.ViewGroup
import bannerserver.BannerServer
import com.sun.net.httpserver.HttpServer
import infix.imrankst1221.codecanyon.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class BannerSliderTest {
    private val servers = ArrayList<HttpServer>()

    @After
    fun stopServers() = servers.forEach { it.stop(0) }

    /** A banner server whose data file holds rows of name, applink and IsActive for package. */
    private fun server(packageName: String, vararg rows: Triple<String, String, String>): String {
        val data = Files.createTempFile("banners", ".tsv")
        // Writes one tab-separated line per row: package, name, an image address built from the
        // name, link and IsActive.
        Files.write(data, rows.map { "$packageName\t${it.first}\thttps://banners.example/${it.first}.png\t${it.second}\t${it.third}" })
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        val server = BannerServer.start(0, data).also { servers.add(it) }
        return "http://127.0.0.1:${server.address.port}/CricApi/bannerHalf.php"
    }

    private fun NavigationActivity.names() = bannerList.map { it.bannerName }

    private fun NavigationActivity.tapSlideOpens(): String? {
        (findViewById<ViewGroup>(R.id.ad_slider)).getChildAt(0).performClick()
        return nextStarted(this)!!.dataString
    }

    @Test
    fun sliderShowsTheActiveBannersMovesOnAndOpensTheTappedOne() {
        val url = server(app().packageName,
            Triple("one", "https://chat.example/one", "1"),
            Triple("off", "https://chat.example/off", "0"),
            Triple("two", "https://chat.example/two", "1"))
        val screen = navigation(url)
        waitFor { screen.bannerList.isNotEmpty() }
        // The row with IsActive 0 is left out, and the file order is kept.
        assertEquals(listOf("one", "two"), screen.names())
        assertEquals("https://chat.example/one", screen.tapSlideOpens())
        // Each 5000 ms of idle time moves the slider on one banner. After the last banner it wraps
        // back to the first.
        idle(5000)
        assertEquals("https://chat.example/two", screen.tapSlideOpens())
        idle(5000)
        assertEquals("https://chat.example/one", screen.tapSlideOpens())
    }

    @Test
    fun onlyResponseCodeOneWithDataReplacesTheBanners() {
        val screen = navigation(server(app().packageName, Triple("one", "https://chat.example/one", "1")))
        waitFor { screen.bannerList.isNotEmpty() }

        // Two failing sources: a server whose rows are all under another package name, and
        // CLOSED_PORT_URL.
        val fails = listOf(
            server("other.package", Triple("x", "https://chat.example/x", "1")),
            CLOSED_PORT_URL)
        for (url in fails) {
            val task = screen.getBanner(url).execute()
            // execute runs asynchronously, so the test waits for FINISHED. A check on the list
            // alone would pass before the task had done anything.
            waitFor { task.status == android.os.AsyncTask.Status.FINISHED }
            assertEquals(listOf("one"), screen.names())
        }

        val task = screen.getBanner(server(app().packageName,
            Triple("a", "https://chat.example/a", "1"), Triple("b", "https://chat.example/b", "1"))).execute()
        waitFor { task.status == android.os.AsyncTask.Status.FINISHED }
        // A good response replaces the list outright; it does not append.
        assertEquals(listOf("a", "b"), screen.names())
    }
}
