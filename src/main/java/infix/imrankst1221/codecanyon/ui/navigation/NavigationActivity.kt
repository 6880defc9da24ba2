/*
 * Runs the app's start screen, which fills a layout with ads, a promotional banner slider, chat
 * buttons, a live audio player and a rules dialog. onCreate fixes the order: the binding and
 * mContext come first, remote config is created before clickListeners reads the stream address
 * from it, and the ads, terms text, banner request and dialog are started after that. Each chat
 * button follows the same path: if online, an interstitial ad may be shown, the chat link is saved
 * under WEB_URL and HomeActivity opens with that link as the url extra. Play state reaches the
 * screen through the CurrentSessionCallback methods, which are subscribed in onStart and removed
 * in onStop. Promotional banners come from a background POST in getBanner, which fills bannerList,
 * and the slider's click handler later reads that list by position.
 */
package infix.imrankst1221.codecanyon.ui.navigation

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.sanojpunchihewa.updatemanager.UpdateManager

import dm.audiostreamer.AudioStreamingManager
import dm.audiostreamer.CurrentSessionCallback
import dm.audiostreamer.MediaMetaData

import infix.imrankst1221.codecanyon.R
import infix.imrankst1221.codecanyon.databinding.ActivityNavigationBinding
import infix.imrankst1221.codecanyon.databinding.AppRulesDialogBinding
import infix.imrankst1221.codecanyon.setting.adapter.ImageLoadingService
import infix.imrankst1221.codecanyon.setting.adapter.SliderAdapter
import infix.imrankst1221.codecanyon.setting.api.RequestHandler
import infix.imrankst1221.codecanyon.setting.custom.ChatUrls
import infix.imrankst1221.codecanyon.setting.custom.RuntimePermissionHandler
import infix.imrankst1221.codecanyon.setting.model.Model_Banner_Half
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import infix.imrankst1221.codecanyon.ui.terms.TermsActivity
import infix.imrankst1221.rocket.library.setting.ThemeBaseActivity
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import infix.imrankst1221.rocket.library.utility.UtilMethods

import org.json.JSONException
import org.json.JSONObject

import ss.com.bannerslider.Slider
import ss.com.bannerslider.event.OnSlideClickListener

class NavigationActivity : ThemeBaseActivity(), CurrentSessionCallback {

    /**
     * Shared player obtained from AudioStreamingManager.getInstance; it drives the play button and
     * calls back into this activity while subscribed.
     */
    private lateinit var streamingManager: AudioStreamingManager
    /**
     * Source of the audio stream address read in clickListeners; it must be assigned before that
     * method runs.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var binding: ActivityNavigationBinding

    /**
     * Full-screen ad that the chat buttons show before navigating; after each close it is loaded
     * again so a later click can find it ready.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView

    private var runtimePermissionHandler: RuntimePermissionHandler? = null
    /**
     * POST body for the banner request; getBanner reads it through the outer instance because its
     * own vararg parameter has the same name.
     */
    lateinit var params: HashMap<String, String>

    private lateinit var urls: ChatUrls

    lateinit var bannerUrl: String
    lateinit var PACKAGE_NAME: String
    /**
     * Active promotional banners parsed by getBanner; the slider adapter and the slide click
     * handler both index into this list.
     */
    lateinit var bannerList: ArrayList<Model_Banner_Half>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before PreferenceUtils.initPreferences and every later use of mContext below.
        setMContext(this)

        urls = ChatUrls()

        streamingManager = AudioStreamingManager.getInstance(this)

        // Preferences are read below for the ad unit IDs, so they must be initialised first.
        PreferenceUtils.initPreferences(mContext)
        //--------------- Initiate Remote Config ----------
        remoteConfig = FirebaseRemoteConfig.getInstance()

        // A minimum fetch interval of 3600 seconds lets cached values be reused for up to one hour
        // between fetches.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        //--------------- Banner Ad code------------
        mAdView = AdView(this@NavigationActivity)
        // Medium rectangle unit placed in the upper ad container; its listener decides which
        // progress bar or logo shows next.
        mAdView.adSize = AdSize.MEDIUM_RECTANGLE
        mAdView.adUnitId = PreferenceUtils.getInstance().getStringValue("BANNER", "")
        val adRequests = AdRequest.Builder().build()
        mAdView.loadAd(adRequests)
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // On success the first spinner is swapped for the second and the ad container
                // becomes visible.
                showBannerAdDelay()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // On failure the logo is shown after a two second wait instead of the ad.
                adFailedToLoad()
            }
        }
        binding.adView.addView(mAdView)

        //------------- Interstitial Ad initialization code --------------
        mInterstitialAd = InterstitialAd(this@NavigationActivity)
        // set the ad unit ID
        mInterstitialAd.adUnitId = PreferenceUtils.getInstance().getStringValue("INTERSTITIAL", "")
        // Loaded up front so that isLoaded may already be true when a chat button is pressed.
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        //------------ Terms and Privacy Policy ----------
        val txtTerms = findViewById<TextView>(R.id.txtvwTerms)
        val str_terms = resources.getString(R.string.label_privacy)
        val str_terms_button = resources.getString(R.string.label_privacy_one)
        val str_policy_button = resources.getString(R.string.label_privacy_two)

        // Colours and links the terms and privacy phrases inside the full label; each phrase opens
        // TermsActivity with its own TYPE.
        setColor(
            txtTerms,
            str_terms,
            str_terms_button,
            str_policy_button,
            ContextCompat.getColor(mContext, R.color.colorPrimaryDark)
        )
        // Runs during onCreate, before layout, so adSize will usually fall back to the full screen
        // width.
        bottomAdLoad()
        // Without LinkMovementMethod the ClickableSpans set by setColor would be drawn but would
        // not react to taps.
        txtTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.share.setOnClickListener {
            shareAction()
        }

        //------------ All Button visibility -------------
        binding.btnChat.visibility = View.VISIBLE
        binding.btnVideoChat.visibility = View.VISIBLE
        binding.btn20Chat.visibility = View.VISIBLE
        binding.playImage.visibility = View.VISIBLE

        // Needs streamingManager and remoteConfig, which are both assigned above.
        clickListeners()

        // Starts the banner request; the slider stays empty until the response arrives.
        initExtraConfig()

        //---------------- All Background button color -----------------
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ContextCompat.getColor(this, UtilMethods.getThemePrimaryColor()),
                ContextCompat.getColor(this, UtilMethods.getThemePrimaryDarkColor())
            )
        )
        // Corner radius is in pixels, not dp.
        gd.cornerRadius = 20f

        binding.btnChat.background = gd
        binding.btnVideoChat.background = gd
        binding.btn20Chat.background = gd
        binding.playImage.background = gd

        //---------------- Progress bar color -----------------
        binding.psbar.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, UtilMethods.getThemePrimaryColor()))
        binding.psbar1.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, UtilMethods.getThemePrimaryColor()))

        /*------------ In-app update ------------*/
        UpdateManager.Builder(this)
            .mode(1)
            .start()

        // The rules dialog is built and shown on every onCreate, including recreations of the
        // activity.
        loadRulesDialog()

    }

    private fun initExtraConfig() {
        bannerList = ArrayList()

        // The package name is sent as the Package field so the server can pick banners for this
        // app.
        PACKAGE_NAME = applicationContext.packageName
        // The second argument is used only when no BANNER_URL preference has been stored.
        bannerUrl = PreferenceUtils.getInstance().getStringValue("BANNER_URL", "https://banners.example/CricApi/bannerHalf.php")
        params = HashMap()
        params["Package"] = PACKAGE_NAME

        // A fresh AsyncTask each call; the POST runs off the main thread and onPostExecute fills
        // the slider on the main thread.
        getBanner(bannerUrl).execute()
    }

    /**
     * Calculate the available screen width in dp and return
     * corresponding AdSize.
     */
    private val adSize: AdSize
        get() {
            // Finds the adaptive banner size for the bottom container: pixel width divided by
            // density gives dp, and that dp width goes to the anchored adaptive size. Example:
            // with a width of 0 on a 1080 px screen at density 2.75, 1080 / 2.75 = 392.7, which
            // truncates to 392 dp.
            val display: Display?
            val outMetrics = DisplayMetrics()
            // From Android R the activity's own display is used, because defaultDisplay is
            // deprecated from that level; a null display leaves outMetrics unfilled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display = this.display

                display?.getRealMetrics(outMetrics)
            } else {
                val windowManager = windowManager
                windowManager.defaultDisplay.getMetrics(outMetrics)
            }

            val density = outMetrics.density

            var adWidthPixels = binding.adViewBanner.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // toInt truncates, so the ad is never wider than the measured space.
            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth
            )
        }

    /**
     * A zero delay still defers the work to a later pass of the main looper, after the current
     * callback returns.
     */
    fun showBannerAdDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.psbar.visibility = View.GONE
            // The second spinner shows only until showButtonDelay's own post hides it on a
            // following pass.
            binding.psbar1.visibility = View.VISIBLE
            binding.adView.visibility = View.VISIBLE
            showButtonDelay()
        }, 0)
    }

    /**
     * Hides the second spinner in a separate post, so it shows at least until the queued message
     * runs.
     */
    private fun showButtonDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.psbar1.visibility = View.GONE

        }, 0)
    }

    /**
     * Waits 2000 ms, then shows the logo in place of the ad and runs the same spinner hand-off as
     * the success path.
     */
    fun adFailedToLoad() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.logo.visibility = View.VISIBLE
            binding.psbar.visibility = View.GONE
            binding.psbar1.visibility = View.VISIBLE
            showButtonDelay()
        }, 2000)
    }

    /**
     * The bottom banner is attached to its container only in onAdLoaded, so if loading fails the
     * container stays empty and hidden.
     */
    private fun bottomAdLoad() {

        val bannerAdView = AdView(this)
        // Reads the adSize getter once, at the time this view is built; a later rotation does not
        // resize it.
        bannerAdView.adSize = adSize
        bannerAdView.adUnitId = PreferenceUtils.getInstance().getStringValue("BANNER", "")
        val adRequest = AdRequest.Builder().build()
        bannerAdView.loadAd(adRequest)
        bannerAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                binding.adViewBanner.addView(bannerAdView)
                binding.adViewBanner.visibility = View.VISIBLE
            }
        }

    }

    /*--------------- Chats Button Click ----------*/
    fun onChatClick(v: View) {
        // Offline taps do nothing and give no message.
        if (UtilMethods.isConnectedToInternet(this)) {

            //Interstitial ad show code
            if (mInterstitialAd.isLoaded) {
                // The listener is set on the interstitial just after show; when the ad is closed
                // it reloads the next ad and then navigates.
                mInterstitialAd.show()
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() { // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val audioLink = urls.avChatLink
                        // An empty or null link only raises a toast; HomeActivity is still started
                        // with that value as the url extra.
                        if (!audioLink.isNullOrEmpty())
                            PreferenceUtils.getInstance().editStringValue("WEB_URL", audioLink)
                        else
                            UtilMethods.showLongToast(mContext, "Invalid URL: $audioLink")
                        val intent = Intent(mContext, HomeActivity::class.java)
                        intent.putExtra("url", audioLink)
                        startActivity(intent)
                    }
                }
            } else {
                // With no ad ready the user goes straight to the chat, with no ad in between.
                val audioLink = urls.avChatLink
                if (!audioLink.isNullOrEmpty())
                    PreferenceUtils.getInstance().editStringValue("WEB_URL", audioLink)
                else
                    UtilMethods.showLongToast(mContext, "Invalid URL: $audioLink")
                val intent = Intent(mContext, HomeActivity::class.java)
                intent.putExtra("url", audioLink)
                startActivity(intent)
            }
        }
    }

    /*--------------- Video Chats Button Click ----------*/
    fun onVideoChatClick(v: View) {
        // Video chat needs camera and microphone access, so the permission check in attachListener
        // comes before any navigation.
        if (UtilMethods.isConnectedToInternet(this)) {
            attachListener()
        }
    }

    /*------------ Share Click -----------*/
    private fun shareAction() {
        // Shares plain text made of a fixed message and the store page link for this package,
        // through the system chooser.
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(
            Intent.EXTRA_TEXT,
            "No.1 Online Chennai Audio & Video Chat Room app for free.\nDownload App now\n" +
                    "https://play.google.com/store/apps/details?id=" + packageName
        )
        startActivity(Intent.createChooser(share, "share using"))
    }

    /*----------------- Terms & privacy links -------------*/
    private fun setColor(
        view: TextView,
        fulltext: String,
        subtextfirst: String,
        subtextSecond: String,
        color: Int
    ) {
        // BufferType.SPANNABLE makes getText return a Spannable that can be cast and changed in
        // place, so the spans added here show without setting the text again.
        view.setText(fulltext, TextView.BufferType.SPANNABLE)
        val str = view.text as Spannable
        // Each phrase gets a colour span and a click span over the same range. For example, a
        // phrase of 5 characters found at index 10 is styled from 10 up to 15, end not included.
        var i = fulltext.indexOf(subtextfirst)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(mContext, TermsActivity::class.java)
                // TermsActivity picks which page to show from the TYPE extra, "terms" here and
                // "privacy" for the second phrase.
                intent.putExtra("TYPE", "terms")
                startActivity(intent)
            }
        }
        str.setSpan(
            ForegroundColorSpan(color), i, i + subtextfirst.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            clickableSpan,
            i,
            i + subtextfirst.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // indexOf finds the first match only, so if the second phrase occurs more than once, only
        // its first copy is styled.
        i = fulltext.indexOf(subtextSecond)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(mContext, TermsActivity::class.java)
                intent.putExtra("TYPE", "privacy")
                startActivity(intent)
            }
        }
        str.setSpan(
            ForegroundColorSpan(color),
            i,
            i + subtextSecond.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            clickableSpan1,
            i,
            i + subtextSecond.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /*------------ Video Call permissions Set -----------*/
    private fun attachListener() {
        runtimePermissionHandler = RuntimePermissionHandler(this)
        val permissions =
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.CAMERA
            )
        // Builds the permission flow with its labels for the rationale and settings dialogs;
        // onSuccess runs when the user grants the requested permissions.
        runtimePermissionHandler = RuntimePermissionHandler(this)
            .addPermission(permissions)
            .setRationalDialogCancelLabel(resources.getString(R.string.permission_retry))
            .setRationalDialogConfirmLabel(resources.getString(R.string.permission_iamsure))
            .setRationalDialogContent(resources.getString(R.string.permission_content))
            .setRationalDialogTitle(getString(R.string.permission_denied_title))
            .setSettingDialogCancelLabel(getString(R.string.permission_cancel))
            .setSettingDialogConfirmLabel(getString(R.string.dialog_settings))
            .setSettingDialogContent(getString(R.string.permission_confirm_content))
            .setSettingDialogTitle(getString(R.string.permission_title))
            .onSuccess { //executed when permissions are granted.
                // After a grant the video chat opens at once, without the interstitial used on the
                // path that already has the permissions.
                val cody = urls.codyChatLink
                if (!cody.isNullOrEmpty())
                    PreferenceUtils.getInstance().editStringValue("WEB_URL", cody)
                else
                    UtilMethods.showLongToast(mContext, "Invalid URL: $cody")
                val intent = Intent(this@NavigationActivity, HomeActivity::class.java)
                intent.putExtra("url", cody)
                startActivity(intent)
            }
            .onFailure { //executed when user rejects permissions.
            }

        // The handler's prompt is used only when at least one permission is missing; its result
        // comes back through onRequestPermissionsResult.
        if (!hasPermissions(this@NavigationActivity, permissions)) runtimePermissionHandler!!.checkPermission()
        else {
            // All permissions are already held, so the ad-then-navigate flow used by the other
            // chat buttons applies here too.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val cody = urls.codyChatLink
                        if (!cody.isNullOrEmpty())
                            PreferenceUtils.getInstance().editStringValue("WEB_URL", cody)
                        else
                            UtilMethods.showLongToast(mContext, "Invalid URL: $cody")
                        val intent = Intent(mContext, HomeActivity::class.java)
                        intent.putExtra("url", cody)
                        startActivity(intent)
                    }
                }
            } else {
                val cody = urls.codyChatLink
                if (!cody.isNullOrEmpty())
                    PreferenceUtils.getInstance().editStringValue("WEB_URL", cody)
                else
                    UtilMethods.showLongToast(mContext, "Invalid URL: $cody")
                val intent = Intent(this@NavigationActivity, HomeActivity::class.java)
                intent.putExtra("url", cody)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns false at the first permission not granted. A null context or an empty array returns
     * true, because no check is made.
     */
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }


    /*------------ 20 TO 20 Chats Click -----------*/
    fun onbtn20Click(view: View) {

        // Same flow as onChatClick, with grupoChatLink as the target.
        if (UtilMethods.isConnectedToInternet(this)) {
            // Interstitial ad show code
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() { // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        // The link is read when the ad closes, not when the button is tapped.
                        val group = urls.grupoChatLink
                        if (!group.isNullOrEmpty())
                            PreferenceUtils.getInstance().editStringValue("WEB_URL", group)
                        else
                            UtilMethods.showLongToast(mContext, "Invalid URL: $group")
                        val intent = Intent(mContext, HomeActivity::class.java)
                        intent.putExtra("url", group)
                        startActivity(intent)
                    }
                }
            } else {
                val group = urls.grupoChatLink
                if (!group.isNullOrEmpty())
                    PreferenceUtils.getInstance().editStringValue("WEB_URL", group)
                else
                    UtilMethods.showLongToast(mContext, "Invalid URL: $group")
                val intent = Intent(mContext, HomeActivity::class.java)
                intent.putExtra("url", group)
                startActivity(intent)
            }
        }
    }

    private fun clickListeners() {

        // One media item is built here and reused by every play tap; its URL is read from remote
        // config only at this point.
        var mediaData = MediaMetaData()
        mediaData.setMediaId("1")
        mediaData.setMediaTitle(getString(R.string.app_name))
        mediaData.setMediaArt("ic_launcher")
        mediaData.setMediaUrl(remoteConfig.getString("fm_url"))

        UtilMethods.printLog(TAG, "FM URL: ${remoteConfig.getString("fm_url")}")

        // Turns off playing more than one item, since this screen plays a single stream.
        streamingManager.setPlayMultiple(false)

        streamingManager.setShowPlayerNotification(true)
        // Tapping the player notification reopens this activity through notificationPendingIntent.
        streamingManager.setPendingIntentAct(notificationPendingIntent)
        // Asks for phone state access so playback can react to calls; the reply is handled in
        // onRequestPermissionsResult.
        processPhoneListenerPermission()

        binding.btnPlayFm.setOnClickListener {
            if (UtilMethods.isConnectedToInternet(mContext)) {

                // Toggles on the player's own isPlaying state rather than on the icon, so the icon
                // is set to match whichever action was taken.
                if (streamingManager.isPlaying()) {
                    streamingManager.onPause()
                    binding.btnPlayFm.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.fm_play
                        )
                    )
                } else {
                    streamingManager.onPlay(mediaData)
                    binding.btnPlayFm.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.fm_pause
                        )
                    )
                }
            } else {
                // Offline taps only show a toast; playback is not touched.
                UtilMethods.showLongToast(mContext, "No Internet connection!!")
            }
        }

    }

    override fun playCurrent(indexP: Int, currentAudio: MediaMetaData) {

    }


    override fun playNext(indexP: Int, currentAudio: MediaMetaData) {
    }

    override fun playPrevious(indexP: Int, currentAudio: MediaMetaData) {
    }

    /**
     * Keeps the button icon in step with state changes reported by the player; states other than
     * playing, paused and stopped leave the icon as it is.
     */
    override fun updatePlaybackState(state: Int) {
        UtilMethods.printLog(TAG, "State : $state")
        when (state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                binding.btnPlayFm.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.fm_pause
                    )
                )
            }

            PlaybackStateCompat.STATE_PAUSED -> {
                binding.btnPlayFm.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.fm_play
                    )
                )
            }
            PlaybackStateCompat.STATE_STOPPED -> {
                binding.btnPlayFm.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.fm_play
                    )
                )
            }
        }

    }


    override fun currentSeekBarPosition(progress: Int) {
    }

    override fun playSongComplete() {
    }

    override fun onStart() {
        super.onStart()
        // Callbacks arrive only between onStart and onStop; onResume syncs the icon to cover
        // changes made while unsubscribed.
        streamingManager.subscribesCallBack(this)
    }

    override fun onResume() {
        super.onResume()
        // Reads the live state, since playback may have changed from the notification while this
        // screen was hidden.
        if (streamingManager.isPlaying()) {
            binding.btnPlayFm.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.fm_pause
                )
            )
        } else {
            binding.btnPlayFm.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.fm_play
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        streamingManager.unSubscribeCallBack()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        Log.i(TAG, "activity destroy called")
        // Releases the permission handler only if a video chat click created one.
        if (runtimePermissionHandler != null) runtimePermissionHandler!!.release()
        Log.i(TAG, "activity destroyed")
        // Unsubscribing a second time after onStop is wrapped so that any exception is printed and
        // destruction goes on.
        try {
            streamingManager.unSubscribeCallBack()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    // PendingIntent for Player Notification
    private val notificationPendingIntent: PendingIntent? get() {
        // The intent carries the "openplayer" action and FLAG_ACTIVITY_CLEAR_TASK, with request
        // code 0 and no PendingIntent flags.
        val intent = Intent(mContext, NavigationActivity::class.java)
        intent.action = "openplayer"
        intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(mContext, 0, intent, 0)
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun processPhoneListenerPermission() {
        // Runtime requests exist only from Android M, so older versions skip the prompt entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(
            arrayOf(
                Manifest.permission.READ_PHONE_STATE
            ), READ_PHONE_STATE_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passes every result to the video-call permission handler first; the phone-state check
        // below runs after it.
        if (runtimePermissionHandler != null) runtimePermissionHandler!!.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Only a denied phone-state request is reported to the user; checking the request code
        // keeps video-call results out of this branch.
        if (requestCode == READ_PHONE_STATE_REQUEST_CODE && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                applicationContext,
                "Permission not granted.\n" +
                        "The player will not be able to pause music when phone is ringing.",
                Toast.LENGTH_LONG
            ).show()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /*--------------- App Rules Dialog ----------------*/
    private fun loadRulesDialog() {
        // Same top-to-bottom theme gradient as the main buttons, built here as a separate instance
        // for the close button.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ContextCompat.getColor(this, UtilMethods.getThemePrimaryColor()),
                ContextCompat.getColor(this, UtilMethods.getThemePrimaryDarkColor())
            )
        )

        val dialogLayoutBinding = AppRulesDialogBinding.inflate(layoutInflater)

        // The close button starts disabled and the dialog is not cancelable, so within this method
        // the countdown is what ends the dialog.
        dialogLayoutBinding.btnClose.isEnabled = false
        dialogLayoutBinding.btnClose.background = gd

        dialogLayoutBinding.lytTitle.setBackgroundColor(
            ContextCompat.getColor(
                this,
                UtilMethods.getThemePrimaryDarkColor()
            )
        )

        val dialog = Dialog(
            this, R.style.ThemeDialog
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogLayoutBinding.root)

        dialogLayoutBinding.btnClose.setOnClickListener { dialog.dismiss() }

        // The rules text is loaded from an HTML file in the app's assets.
        dialogLayoutBinding.content.loadUrl("file:///android_asset/app_rules.html")

        // Countdown in seconds, captured and decremented by the runnable below.
        var second = 5
        val mainLooper = Looper.getMainLooper()

        val handler = Handler(mainLooper)

        dialogLayoutBinding.btnClose.text = "Close $second"

        // Counts down once per second, then closes the dialog
        val runnable: Runnable = object : Runnable {
            // Counts down once per second: the label goes from "Close 5" to "Close 0" over five
            // ticks, and the sixth tick, about six seconds in, dismisses the dialog.
            override fun run() {

                if (second > 0) {
                    second--
                    dialogLayoutBinding.btnClose.text = "Close $second"
                } else
                    dialog.dismiss()

                handler.postDelayed(this, 1000)
            }
        }

        // The first tick comes one second after this call, so "Close 5" stays on screen for a full
        // second.
        handler.postDelayed(runnable, 1000)
        // Removes pending ticks when the dialog is dismissed, whether by the countdown or by the
        // close button.
        dialog.setOnDismissListener { dialog: DialogInterface? ->
            handler.removeCallbacks(
                runnable
            )
        }

        dialog.show()
    }

    /**
     * Posts params to url in the background and turns the JSON reply into the banner slider.
     */
    inner class getBanner constructor(var url: String) : AsyncTask<Void?, Void?, String>() {
        override fun doInBackground(vararg params: Void?): String {
            // Runs on a worker thread; the returned body is passed to onPostExecute on the main
            // thread.
            return RequestHandler().sendPostRequest(url, this@NavigationActivity.params)

        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Needs ResponseCode "1" (any case) and a non-empty data array; any other reply leaves
         * bannerList and the slider unchanged.
         */
        override fun onPostExecute(response: String) {
            super.onPostExecute(response)
            try {
                Log.d("response: ", "" + response)
                val obj = JSONObject(response)
                if (obj.getString("ResponseCode")
                        .equals("1", ignoreCase = true)
                ) {
                    if (obj.has("data")) {
                        val ar = obj.getJSONArray("data")
                        if (ar.length() > 0) {
                            // The list is cleared only when fresh data is present, so a failed or
                            // empty reply keeps the previous banners.
                            if (this@NavigationActivity.bannerList.size > 0) this@NavigationActivity.bannerList.clear()
                            for (i in 0 until ar.length()) {
                                val jsonObject = ar.getJSONObject(i)
                                // A missing field stays as an empty string rather than throwing.
                                var img = ""
                                var name = ""
                                var applink = ""
                                var isActive = ""
                                if (jsonObject.has("name")) {
                                    name = jsonObject.getString("name")
                                }
                                if (jsonObject.has("img")) {
                                    img = jsonObject.getString("img")
                                }
                                if (jsonObject.has("applink")) {
                                    applink = jsonObject.getString("applink")
                                }
                                if (jsonObject.has("IsActive")) {
                                    isActive = jsonObject.getString("IsActive")
                                }
                                // Only entries with IsActive "1" are kept. For example, three
                                // entries marked "1", "0" and missing yield one banner.
                                if (!TextUtils.isEmpty(isActive)) {
                                    if (isActive.equals("1", ignoreCase = true)) {
                                        this@NavigationActivity.bannerList.add(
                                            Model_Banner_Half(
                                                name,
                                                img,
                                                applink,
                                                isActive
                                            )
                                        )
                                    }
                                }
                            }
                            if (this@NavigationActivity.bannerList.size > 0) {
                                // The slider's image loader has to be set through Slider.init
                                // before the adapter is attached.
                                Slider.init(
                                    ImageLoadingService(applicationContext)
                                )
                                binding.adSlider.setAdapter(
                                    SliderAdapter(
                                        this@NavigationActivity.bannerList.size,
                                        this@NavigationActivity.bannerList
                                    )
                                )
                                binding.adSlider.setSelectedSlide(0)
                                // Slides advance every 5000 ms.
                                binding.adSlider.setInterval(5000)
                                // Looping is turned on only with two or more banners, since a
                                // single slide has nothing to loop through.
                                if (this@NavigationActivity.bannerList.size > 1) {
                                    binding.adSlider.setLoopSlides(true)
                                } else {
                                    binding.adSlider.setLoopSlides(false)
                                }

                                binding.adSlider.setOnSlideClickListener(object :
                                    OnSlideClickListener {
                                    override fun onSlideClick(position: Int) {
                                        val uri =
                                            Uri.parse(bannerList[position].appLink)
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        try {
                                            startActivity(intent)
                                        } catch (anfe: ActivityNotFoundException) { // Google play link
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                                                )
                                            )
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                // A malformed reply or a missing ResponseCode is only printed; the screen keeps
                // whatever it showed before.
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val prefName = "MYPREF"
        /**
         * Matched in onRequestPermissionsResult to tell the phone-state reply apart from the
         * video-call permissions.
         */
        private const val READ_PHONE_STATE_REQUEST_CODE = 22// Request code for some permission. It is used in onRequestPermissionsResult.
        private const val TAG = "new"
        /**
         * Opens this app's store page with the market scheme first, and falls back to the web
         * store page if no app handles that scheme.
         */
        fun updateAction(activity: Activity) {
            val uri = Uri.parse("market://details?id=" + activity.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                activity.startActivity(intent)
            } catch (anfe: ActivityNotFoundException) { // Google play link
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
                    )
                )
            }
        }
    }
}
