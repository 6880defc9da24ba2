/*
 * Shows either the bundled terms page or the privacy page in a web view, under a toolbar tinted
 * with the theme's colours, with a banner ad. The "TYPE" intent extra picks which page loads, and
 * the ad unit ID comes from a stored preference.
 */
package infix.imrankst1221.codecanyon.ui.terms

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import infix.imrankst1221.codecanyon.databinding.ActivityTermsBinding
import infix.imrankst1221.rocket.library.setting.ThemeBaseActivity
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import infix.imrankst1221.rocket.library.utility.UtilMethods

class TermsActivity : ThemeBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adView = AdView(this)
        adView.adSize = AdSize.BANNER
        // The banner's unit ID is read from the "BANNER" preference, so the ad depends on that
        // value having been saved earlier.
        adView.adUnitId = PreferenceUtils.getInstance().getStringValue("BANNER", "")
        binding.adViewBanner.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // This is null when the extra is absent; Kotlin's nullable equals then returns false, so
        // the privacy page loads. The match is case-sensitive, so "Terms" also gives privacy.
        val type: String? = intent.getStringExtra("TYPE")
        // The gradient runs from the theme's primary colour at the top to its dark variant at the
        // bottom.
        val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(ContextCompat.getColor(this, UtilMethods.getThemePrimaryColor()), ContextCompat.getColor(this, UtilMethods.getThemePrimaryDarkColor()))
        )
        gd.cornerRadius = 0F
        binding.toolbar.background = gd
        // These settings come before loadUrl so the first page load already uses them.
        binding.webView.setGeolocationEnabled(true)
        binding.webView.setMixedContentAllowed(true)
        binding.webView.setCookiesEnabled(true)
        binding.webView.setThirdPartyCookiesEnabled(true)
        binding.webView.addHttpHeader("X-Requested-With", "")
        // Any type other than "terms" shows the privacy policy
        if (type.equals("terms", ignoreCase = false)) {
            binding.webView.loadUrl("file:///android_asset/tac.html")
        } else {
            binding.webView.loadUrl("file:///android_asset/privacy.html")
        }
    }
}
