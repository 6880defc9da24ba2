/*
 * Applies the app's stored theme colors and layout choices to the home screen, working only
 * through the views reached by the binding passed in. initThemeColor resolves the primary and
 * primary-dark color resources from UtilMethods and paints the toolbar, the drawer header, the
 * retry buttons, the loader, the no-internet views and the swipe-refresh spinner with them.
 * initThemeStyle reads string keys from the PreferenceUtils singleton to choose the loader
 * animation, toolbar visibility, title alignment and the two toolbar icons. It then uses those
 * choices to decide whether the navigation drawer may open. The class keeps no state of its own
 * beyond the three constructor references.
 */
package infix.imrankst1221.codecanyon.setting

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.github.ybq.android.spinkit.style.ChasingDots
import com.github.ybq.android.spinkit.style.Circle
import com.github.ybq.android.spinkit.style.CubeGrid
import com.github.ybq.android.spinkit.style.DoubleBounce
import com.github.ybq.android.spinkit.style.FadingCircle
import com.github.ybq.android.spinkit.style.FoldingCube
import com.github.ybq.android.spinkit.style.Pulse
import com.github.ybq.android.spinkit.style.RotatingCircle
import com.github.ybq.android.spinkit.style.RotatingPlane
import com.github.ybq.android.spinkit.style.ThreeBounce
import com.github.ybq.android.spinkit.style.WanderingCubes
import com.github.ybq.android.spinkit.style.Wave

import infix.imrankst1221.codecanyon.R
import infix.imrankst1221.codecanyon.databinding.ActivityHomeBinding
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import infix.imrankst1221.rocket.library.utility.UtilMethods

/**
 * mActivity serves as the host for the drawer toggle and as the navigation item listener; mContext
 * is only used to resolve color resources.
 */
class ThemeConfig(private val mContext: Context, private val mActivity: HomeActivity, private val binding: ActivityHomeBinding) {

    fun initThemeColor() {
        // Each gradient runs left to right from the primary color to the primary-dark color, and
        // every call builds a new drawable.
        binding.layoutToolbar.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryColor()),
                ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryDarkColor())
            )
        )

        // Only the first header view of the navigation view is painted.
        binding.navigationView.getHeaderView(0).background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryColor()),
                ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryDarkColor())
            )
        )

        // One drawable instance backs all three buttons, so any later change to its state, such as
        // its corner radius, shows on all of them at once.
        val btnBackgound = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryColor()),
                ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryDarkColor())
            )
        )
        // GradientDrawable takes this radius in pixels, not dp, so the rounding looks smaller on
        // denser screens.
        btnBackgound.cornerRadius = 20f
        binding.btnTryAgain.background = btnBackgound
        binding.btnErrorHome.background = btnBackgound
        binding.btnErrorTryAgain.background = btnBackgound

        // The loader is tinted with the primary color only, while the title text below uses the
        // darker shade.
        binding.loadingIndicator.setColor(ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryColor()))
        binding.imgNoInternet.setColorFilter(ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryColor()))
        binding.txtNoInternetTitle.setTextColor(ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryDarkColor()))
        binding.txtNoInternetDetail.setTextColor(ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryColor()))
        binding.btnAdShow.setColorFilter(ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryColor()))

        // The swipe-refresh spinner cycles between these two colors while refreshing.
        binding.swapView.setColorSchemeColors(
            ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryColor()),
            ContextCompat.getColor(mContext, UtilMethods.getThemePrimaryDarkColor())
        )
    }

    fun initThemeStyle() {
        // With no stored value the key defaults to HIDE. Matching is exact and case-sensitive, so
        // any value not listed hits no branch and leaves the loader views as the layout defines
        // them.
        when(PreferenceUtils.getInstance().getStringValue("LOADER", "HIDE")) {
            "CIRCLE" -> {
                // Every animation branch shows both the dimmed background and the indicator, then
                // installs a fresh sprite instance.
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(Circle())
            }
            "CHASING_DOTS" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(ChasingDots())
            }
            "CUBE_GRID" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(CubeGrid())
            }
            "DOUBLE_BOUNCE" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(DoubleBounce())
            }
            "DADING_CIRCLE" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(FadingCircle())
            }
            "FOLDING_CUBE" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(FoldingCube())
            }
            "PULSE" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(Pulse())
            }
            "ROTATING_CIRCLE" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(RotatingCircle())
            }
            "ROTATING_PLANE" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(RotatingPlane())
            }
            "THREE_BOUNCE" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(ThreeBounce())
            }
            "WANDERING_CUBE" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(WanderingCubes())
            }
            "WAVE" -> {
                binding.loaderBackground.visibility = View.VISIBLE
                binding.loadingIndicator.visibility =  View.VISIBLE
                binding.loadingIndicator.setIndeterminateDrawable(Wave())
            }
            "HIDE" -> {
                // GONE rather than INVISIBLE, so the loader takes no layout space.
                binding.loaderBackground.visibility = View.GONE
                binding.loadingIndicator.visibility =  View.GONE
            }
        }

        // The default is NAV_CLASSIC, a visible toolbar with a centered title. The three visible
        // styles differ only in title gravity.
        when(PreferenceUtils.getInstance().getStringValue("NAVIGATION", "NAV_CLASSIC")) {
            "NAV_CLASSIC" -> {
                binding.layoutToolbar.visibility = View.VISIBLE
                binding.txtToolbarTitle.gravity = Gravity.CENTER
            }
            "NAV_NO_MENU" -> {
                binding.layoutToolbar.visibility = View.VISIBLE
                binding.txtToolbarTitle.gravity = Gravity.END
            }
            "NAV_STANDER" -> {
                binding.layoutToolbar.visibility = View.VISIBLE
                binding.txtToolbarTitle.gravity = Gravity.START
            }
            "NAV_HIDE" -> {
                // Hiding the toolbar leaves the title gravity as it was. It also keeps the drawer
                // locked below, whatever the menu keys say.
                binding.layoutToolbar.visibility = View.GONE
            }
        }

        // Kept in a local because the drawer check at the end reads it again.
        val left = PreferenceUtils.getInstance().getStringValue("LEFT_MENU", "LEFT_SLIDER")
        when(left) {
            "LEFT_SLIDER" -> {
                binding.imgLeftMenu.visibility = View.VISIBLE
                binding.imgLeftMenu.setImageResource(R.drawable.ic_menu)
            }
            "LEFT_RELOAD" -> {
                binding.imgLeftMenu.visibility = View.VISIBLE
                binding.imgLeftMenu.setImageResource(R.drawable.ic_reload)
            }
            "LEFT_HOME" -> {
                binding.imgLeftMenu.visibility = View.VISIBLE
                binding.imgLeftMenu.setImageResource(R.drawable.ic_home_toolbar)
            }
            "LEFT_SHARE" -> {
                binding.imgLeftMenu.visibility = View.VISIBLE
                binding.imgLeftMenu.setImageResource(R.drawable.ic_share_toolbar)
            }
            "LEFT_EXIT" -> {
                binding.imgLeftMenu.visibility = View.VISIBLE
                binding.imgLeftMenu.setImageResource(R.drawable.ic_exit_toolbar)
            }
            "LEFT_HIDE" -> {
                binding.imgLeftMenu.visibility = View.GONE
                // Setting the transparent color resource clears any icon left from an earlier
                // call, as well as hiding the view.
                binding.imgLeftMenu.setImageResource(android.R.color.transparent)
            }
        }

        // The right icon defaults to share, while the left defaults to the slider, so an
        // unconfigured app gets a menu button on the left and share on the right.
        val right = PreferenceUtils.getInstance().getStringValue("RIGHT_MENU", "RIGHT_SHARE")
        when(right) {
            "RIGHT_SLIDER" -> {
                binding.imgRightMenu.visibility = View.VISIBLE
                binding.imgRightMenu.setImageResource(R.drawable.ic_menu)
            }
            "RIGHT_RELOAD" -> {
                binding.imgRightMenu.visibility = View.VISIBLE
                binding.imgRightMenu.setImageResource(R.drawable.ic_reload)
            }
            "RIGHT_HOME" -> {
                binding.imgRightMenu.visibility = View.VISIBLE
                binding.imgRightMenu.setImageResource(R.drawable.ic_home_toolbar)
            }
            "RIGHT_SHARE" -> {
                binding.imgRightMenu.visibility = View.VISIBLE
                binding.imgRightMenu.setImageResource(R.drawable.ic_share_toolbar)
            }
            "RIGHT_EXIT" -> {
                binding.imgRightMenu.visibility = View.VISIBLE
                binding.imgRightMenu.setImageResource(R.drawable.ic_exit_toolbar)
            }
            "RIGHT_HIDE" -> {
                binding.imgRightMenu.visibility = View.GONE
                binding.imgRightMenu.setImageResource(android.R.color.transparent)
            }
        }

        // The drawer can only be opened when the toolbar shows a slider button
        if(binding.layoutToolbar.visibility == View.VISIBLE && (left == "LEFT_SLIDER" || right == "RIGHT_SLIDER")) {
            // Example: NAV_CLASSIC with LEFT_HOME and RIGHT_SLIDER unlocks the drawer. NAV_HIDE
            // with LEFT_SLIDER locks it, because the toolbar was set to GONE above.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            // Drawer menu item taps are delivered to the home activity.
            binding.navigationView.setNavigationItemSelectedListener(mActivity)
            // No toolbar is passed, so the toggle draws no icon of its own. The two string
            // resources are the accessibility descriptions for opening and closing.
            val toogle = ActionBarDrawerToggle(
                mActivity, binding.drawerLayout, null, R.string.open_drawer, R.string.close_drawer
            )
            // Each call to initThemeStyle that reaches this branch registers another toggle, and
            // earlier ones stay attached to the drawer.
            binding.drawerLayout.addDrawerListener(toogle)
            // Aligns the toggle's indicator with whether the drawer is currently open or closed.
            toogle.syncState()
        } else {
            // LOCKED_CLOSED keeps the drawer shut and blocks the edge swipe. Listeners set by an
            // earlier unlocked call are left in place.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }
}
