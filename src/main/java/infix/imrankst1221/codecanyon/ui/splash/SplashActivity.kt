/*
 * Shows the splash for a fixed delay and then starts either the consent screen or the navigation
 * screen. It also initialises PreferenceUtils, which later screens read through getInstance.
 */
package infix.imrankst1221.codecanyon.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import infix.imrankst1221.codecanyon.databinding.ActivitySplashBinding
import infix.imrankst1221.codecanyon.ui.navigation.NavigationActivity
import infix.imrankst1221.codecanyon.ui.privacy.PrivacyActivity
import infix.imrankst1221.rocket.library.setting.ThemeBaseActivity
import infix.imrankst1221.rocket.library.utility.PreferenceUtils

/**
 * Launcher. Shows the splash, then the consent screen until the "privacy" flag is stored, and the
 * navigation screen after that.
 */
class SplashActivity : ThemeBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setMContext(this)
        // Must run before any screen calls PreferenceUtils.getInstance, which returns null until
        // then.
        PreferenceUtils.initPreferences(mContext)

        // The flag comes from the preferences file named by NavigationActivity, not from the one
        // PreferenceUtils uses. It is read once, before the delay, so a change during the 1500 ms
        // wait is not seen.
        val consented = getSharedPreferences(NavigationActivity.prefName, Context.MODE_PRIVATE)
            .getBoolean("privacy", false)
        Handler(Looper.getMainLooper()).postDelayed({
            val next = if (consented) NavigationActivity::class.java else PrivacyActivity::class.java
            startActivity(Intent(mContext, next))
            // Finishing the splash keeps back on the next screen from returning here.
            finish()
        }, SPLASH_DELAY)
    }

    companion object {
        private const val SPLASH_DELAY = 1500L
    }
}
