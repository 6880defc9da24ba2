/*
 * Hosts a chat room page in a WebView and keeps the loader, error and no-internet layers in step
 * with each page load. onCreate applies the theme, installs the page and permission clients, wires
 * the toolbar icons and error buttons, then loads the url extra through loadPage. menuAction is
 * the one dispatcher for the toolbar icons, the error buttons and the drawer, so an action string
 * does the same thing wherever it comes from. The toolbar choices and the HOME address are read
 * from PreferenceUtils when they are used, so that store must already be initialised.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import infix.imrankst1221.codecanyon.R
import infix.imrankst1221.codecanyon.databinding.ActivityHomeBinding
import infix.imrankst1221.codecanyon.databinding.LayoutAboutUsBinding
import infix.imrankst1221.codecanyon.setting.ThemeConfig
import infix.imrankst1221.rocket.library.setting.ThemeBaseActivity
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import infix.imrankst1221.rocket.library.utility.UtilMethods

/**
 * Chat-room web screen. Opens the "url" extra in web_view with the toolbar, loader and drawer that
 * ThemeConfig sets up from the stored settings.
 */
class HomeActivity : ThemeBaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets the base class's mContext, which stays null until this call.
        setMContext(this)

        val themeConfig = ThemeConfig(this, this, binding)
        themeConfig.initThemeColor()
        themeConfig.initThemeStyle()

        binding.webView.settings.javaScriptEnabled = true
        // A WebViewClient keeps followed links inside the view.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // Runs for every page start, including reloads and links followed inside the view.
                binding.layoutProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.layoutProgress.visibility = View.GONE
                // Also ends the pull-to-refresh spinner that swapView's listener starts when it
                // calls reload.
                binding.swapView.isRefreshing = false
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors for images, scripts and other subresources are ignored. A failed main
                // page shows the error layer, and it stays up until RELOAD or HOME hides it.
                if (request.isForMainFrame) binding.layoutError.visibility = View.VISIBLE
            }
        }
        // The video room's page asks for the camera and microphone that video chat was granted.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // Grants exactly the resources in the request, so a request for video and audio
                // capture gets both.
                request.grant(request.resources)
            }
        }
        binding.swapView.setOnRefreshListener { binding.webView.reload() }

        // This is null when the extra is missing. loadPage then loads nothing, but it still shows
        // or hides the no-internet layer.
        val url = intent.getStringExtra("url")
        // Try again calls loadPage with the same extra, so connectivity is checked again first.
        binding.btnTryAgain.setOnClickListener { loadPage(url) }
        binding.btnErrorTryAgain.setOnClickListener { menuAction("RELOAD") }
        binding.btnErrorHome.setOnClickListener { menuAction("HOME") }
        binding.imgLeftMenu.setOnClickListener {
            // The stored value has a side prefix: LEFT_SLIDER becomes SLIDER and LEFT_RELOAD
            // becomes RELOAD, and with nothing stored the icon opens the drawer. A value with the
            // other side's prefix keeps that prefix and matches no action.
            menuAction(PreferenceUtils.getInstance().getStringValue("LEFT_MENU", "LEFT_SLIDER").removePrefix("LEFT_"))
        }
        binding.imgRightMenu.setOnClickListener {
            // Works the same way for the right icon. With nothing stored it defaults to
            // RIGHT_SHARE, which becomes SHARE.
            menuAction(PreferenceUtils.getInstance().getStringValue("RIGHT_MENU", "RIGHT_SHARE").removePrefix("RIGHT_"))
        }
        loadPage(url)
    }

    private fun loadPage(url: String?) {
        // Offline, the no-internet layer shows and no load starts. Online, the layer is hidden
        // even when url is null.
        val online = UtilMethods.isConnectedToInternet(this)
        binding.layoutNoInternet.visibility = if (online) View.GONE else View.VISIBLE
        if (online && url != null) binding.webView.loadUrl(url)
    }

    /** SLIDER, RELOAD, HOME, SHARE and EXIT are the toolbar choices; ABOUT is the drawer's. */
    private fun menuAction(action: String) {
        // A string that matches no branch does nothing.
        when (action) {
            "SLIDER" -> binding.drawerLayout.openDrawer(GravityCompat.START)
            "RELOAD" -> {
                // The error layer is hidden before the reload. If the page fails again,
                // onReceivedError shows it again.
                binding.layoutError.visibility = View.GONE
                binding.webView.reload()
            }
            "HOME" -> {
                binding.layoutError.visibility = View.GONE
                // Loads the stored WEB_URL, not the url extra. The navigation screen stores the
                // room it opened there, so HOME returns to that room.
                binding.webView.loadUrl(PreferenceUtils.getInstance().getStringValue("WEB_URL", ""))
            }
            "SHARE" -> {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                // Shares the page now shown, which can differ from the url extra after links have
                // been followed.
                share.putExtra(Intent.EXTRA_TEXT, binding.webView.url)
                startActivity(Intent.createChooser(share, "share using"))
            }
            "EXIT" -> finish()
            "ABOUT" -> showAboutUs()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Closes the drawer before every drawer action.
        binding.drawerLayout.closeDrawers()
        menuAction(
            when (item.itemId) {
                R.id.nav_home -> "HOME"
                R.id.nav_reload -> "RELOAD"
                R.id.nav_share -> "SHARE"
                R.id.nav_exit -> "EXIT"
                else -> "ABOUT"
            }
        )
        // Returning true marks the item as selected.
        return true
    }

    private fun showAboutUs() {
        // Builds a new dialog and binding on each call. Done dismisses only this dialog.
        val about = LayoutAboutUsBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(about.root)
        about.btnDone.setOnClickListener { dialog.dismiss() }
        about.imgCall.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and places no call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.contact_phone))))
        }
        about.imgEmail.setOnClickListener {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email))))
        }
        about.imgWebsite.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_website))))
        }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the page history first and leaves the screen only from the first
        // page.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
