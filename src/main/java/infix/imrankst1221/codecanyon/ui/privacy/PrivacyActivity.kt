/*
 * Shows a consent screen where the user must tick both the terms and the privacy checkboxes before
 * continuing. Every tap goes to onClick, which does one of several things. It recolours the accept
 * button as the boxes change. It records acceptance in shared preferences and opens
 * NavigationActivity. It leaves the app. Or it opens TermsActivity for either document.
 */
package infix.imrankst1221.codecanyon.ui.privacy

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import infix.imrankst1221.codecanyon.R
import infix.imrankst1221.codecanyon.databinding.ActivityPrivacyBinding
import infix.imrankst1221.codecanyon.ui.navigation.NavigationActivity
import infix.imrankst1221.codecanyon.ui.terms.TermsActivity
import infix.imrankst1221.rocket.library.setting.ThemeBaseActivity
import infix.imrankst1221.rocket.library.utility.UtilMethods

class PrivacyActivity : ThemeBaseActivity(), View.OnClickListener{
    private lateinit var binding : ActivityPrivacyBinding
    private lateinit var preferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets mContext, which onClick uses to build its intents.
        setMContext(this)
        binding.terms.setOnClickListener(this)
        binding.privacy.setOnClickListener(this)
        binding.accept.setOnClickListener(this)
        binding.decline.setOnClickListener(this)
        binding.checkTerms.setOnClickListener(this)
        binding.checkPrivacy.setOnClickListener(this)
        // Opens the same preference file that NavigationActivity.prefName names; the "privacy"
        // flag saved on accept is stored here.
        preferences = getSharedPreferences(NavigationActivity.prefName, Context.MODE_PRIVATE)
        preferences.getBoolean("privacy",false)
        binding.txt1.setTextColor(ContextCompat.getColor(this,UtilMethods.themePrimaryColor))
        binding.terms.setTextColor(ContextCompat.getColor(this,R.color.material_core_blue))
        binding.privacy.setTextColor(ContextCompat.getColor(this,R.color.material_core_blue))
        // Tints both checkboxes with the theme colour so they match the heading text.
        val colorStateList = ContextCompat.getColorStateList(this, UtilMethods.themePrimaryColor)
        CompoundButtonCompat.setButtonTintList(binding.checkPrivacy, colorStateList)
        CompoundButtonCompat.setButtonTintList(binding.checkTerms, colorStateList)
    }

    override fun onClick(v: View) {
        when(v.id){
            // Both checkbox handlers work out the accept colour from both boxes, since either tap
            // can complete or break the pair.
            R.id.check_terms -> {
                if (binding.checkPrivacy.isChecked&&binding.checkTerms.isChecked) {
                    binding.accept.setTextColor(ContextCompat.getColor(this, UtilMethods.themePrimaryColor))
                }
                else
                    binding.accept.setTextColor(ContextCompat.getColor(this, R.color.darker_gray))
            }
            R.id.check_privacy -> {
                if (binding.checkPrivacy.isChecked&&binding.checkTerms.isChecked)
                    binding.accept.setTextColor(ContextCompat.getColor(this,UtilMethods.themePrimaryColor))
                    else
                    binding.accept.setTextColor(ContextCompat.getColor(this,R.color.darker_gray))
            }
            R.id.accept -> {
                // The colour is only a visual hint, so both boxes are checked again here; with
                // either box unticked, this tap does nothing.
                if (binding.checkTerms.isChecked&&binding.checkPrivacy.isChecked) {
                    preferences.edit().putBoolean("privacy", true).apply()
                    // finish removes this screen, so pressing back does not return to it.
                    startActivity(Intent(mContext, NavigationActivity::class.java))
                    finish()
                }
            }
            R.id.decline -> {
                // Closes this activity and the ones below it in the task, leaving the app without
                // saving consent.
                finishAffinity()
            }
            R.id.terms -> {
                val intent = Intent(mContext,TermsActivity::class.java)
                // The two link handlers differ only in the TYPE extra, "terms" here and "privacy"
                // below.
                intent.putExtra("TYPE","terms")
                startActivity(intent)
            }
            R.id.privacy -> {
                val intent = Intent(mContext,TermsActivity::class.java)
                intent.putExtra("TYPE","privacy")
                startActivity(intent)
            }
        }
    }
}
