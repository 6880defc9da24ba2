/*
 * Inflates each generated view binding through an inflater themed with AppTheme, so a layout that
 * cannot be inflated or bound makes the test throw. It then checks two layouts whose root view
 * carries an id of its own. For those, the field generated for that id must be the very object
 * returned as root.
 */
package infix.imrankst1221.codecanyon

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import infix.imrankst1221.codecanyon.databinding.ActivityHomeBinding
import infix.imrankst1221.codecanyon.databinding.ActivityMainBinding
import infix.imrankst1221.codecanyon.databinding.ActivityNavigationBinding
import infix.imrankst1221.codecanyon.databinding.ActivityPrivacyBinding
import infix.imrankst1221.codecanyon.databinding.ActivitySplashBinding
import infix.imrankst1221.codecanyon.databinding.ActivityTermsBinding
import infix.imrankst1221.codecanyon.databinding.AppRulesDialogBinding
import infix.imrankst1221.codecanyon.databinding.LayoutAboutUsBinding
import infix.imrankst1221.codecanyon.databinding.NavigationHeaderBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        // The theme wrapper resolves the theme attributes the layouts use against AppTheme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app(), R.style.AppTheme))
        // The order of this list matters: the casts below read positions 0 and 8.
        val bindings = listOf(
            ActivityHomeBinding.inflate(inflater), ActivityMainBinding.inflate(inflater),
            ActivityNavigationBinding.inflate(inflater), ActivityPrivacyBinding.inflate(inflater),
            ActivitySplashBinding.inflate(inflater), ActivityTermsBinding.inflate(inflater),
            AppRulesDialogBinding.inflate(inflater), LayoutAboutUsBinding.inflate(inflater),
            NavigationHeaderBinding.inflate(inflater))
        val home = bindings[0] as ActivityHomeBinding
        // rootContainer is the id on the home layout's root tag, so both properties must be the
        // same view.
        assertSame(home.root, home.rootContainer)
        val header = bindings[8] as NavigationHeaderBinding
        assertSame(header.root, header.sliderRoot)
    }
}
