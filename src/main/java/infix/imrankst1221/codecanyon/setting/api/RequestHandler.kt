/*
 * Sends a form-encoded HTTP POST and returns the response body as text. A non-200 status or an I/O
 * error both give an empty string, so a caller cannot tell these cases from an empty body.
 */
package infix.imrankst1221.codecanyon.setting.api

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class RequestHandler {
    /**
     * Posts the params form-encoded and returns the response body, or "" when the request fails.
     */
    fun sendPostRequest(requestURL: String, postDataParams: HashMap<String, String>): String {
        return try {
            val connection = URL(requestURL).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // Each entry becomes key=value with both sides URL-encoded as UTF-8, joined by &: a
            // key "a" with value "x y" gives a=x+y. Entries follow HashMap order, and an empty map
            // sends an empty body.
            val form = postDataParams.entries.joinToString("&") {
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
            }
            connection.outputStream.bufferedWriter().use { it.write(form) }
            // Only status 200 counts as success; any other code, other 2xx codes included, returns
            // "".
            if (connection.responseCode == HttpURLConnection.HTTP_OK)
                connection.inputStream.bufferedReader().use { it.readText() }
            else ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
