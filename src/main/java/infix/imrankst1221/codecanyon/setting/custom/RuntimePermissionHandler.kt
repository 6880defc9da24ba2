/*
 * Wraps Android runtime permission requests for an Activity or a Fragment behind a chained
 * builder. The caller sets the permissions, both listeners and the dialog texts, then calls
 * checkPermission, which either asks only for the permissions not yet granted or runs the success
 * listener straight away. The host must pass its own onRequestPermissionsResult call on to this
 * class. There, the first permission still missing leads either to a retry dialog or, when the
 * system will no longer show its prompt, to a dialog that offers the app's settings screen. Each
 * constructor sets one of the activity and fragment fields, and every platform call uses the
 * activity when it is present and the fragment otherwise.
 */
package infix.imrankst1221.codecanyon.setting.custom

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import infix.imrankst1221.codecanyon.R

class RuntimePermissionHandler {
    /**
     * Must be set through addPermission before checkPermission runs on API 23 and above, because
     * reading an unset lateinit property throws.
     */
    private lateinit var mPermissions: Array<String>
    private var mOnSuccessListener: Runnable? = null
    private var mOnFailureListener: Runnable? = null
    private var mActivity: Activity? = null
    private var mFragment: Fragment? = null
    /**
     * Texts for the dialog shown after a denial that can still be retried; the setRational*
     * methods fill these.
     */
    private var mRetryDialogTitle: String? = null
    private var mRetryDialogContent: String? = null
    private var mRetryDialogConfirmLabel: String? = null
    private var mRetryDialogCancelLabel: String? = null
    /**
     * Texts for the dialog shown when the permission can no longer be requested in the app; the
     * setSetting* methods fill these.
     */
    private var mSettingsDialogTitle: String? = null
    private var mSettingsDialogContent: String? = null
    private var mSettingsDialogConfirmLabel: String? = null
    private var mSettingsDialogCancelLabel: String? = null

    constructor(activity: Activity) {
        mActivity = activity
    }

    constructor(fragment: Fragment) {
        mFragment = fragment
    }

    /**
     * Replaces any earlier array rather than adding to it; like every setter here it returns this
     * so calls can be chained.
     */
    fun addPermission(permissions: Array<String>): RuntimePermissionHandler {
        mPermissions = permissions
        return this
    }

    fun onSuccess(listener: Runnable?): RuntimePermissionHandler {
        mOnSuccessListener = listener
        return this
    }

    fun onFailure(listener: Runnable?): RuntimePermissionHandler {
        mOnFailureListener = listener
        return this
    }

    fun setRationalDialogTitle(rationalDialogTitle: String?): RuntimePermissionHandler {
        mRetryDialogTitle = rationalDialogTitle
        return this
    }

    fun setRationalDialogContent(rationalDialogContent: String?): RuntimePermissionHandler {
        mRetryDialogContent = rationalDialogContent
        return this
    }

    fun setRationalDialogConfirmLabel(rationalDialogConfirmLabel: String?): RuntimePermissionHandler {
        mRetryDialogConfirmLabel = rationalDialogConfirmLabel
        return this
    }

    fun setRationalDialogCancelLabel(rationalDialogCancelLabel: String?): RuntimePermissionHandler {
        mRetryDialogCancelLabel = rationalDialogCancelLabel
        return this
    }

    fun setSettingDialogTitle(settingsDialogTitle: String?): RuntimePermissionHandler {
        mSettingsDialogTitle = settingsDialogTitle
        return this
    }

    fun setSettingDialogContent(settingsDialogContent: String?): RuntimePermissionHandler {
        mSettingsDialogContent = settingsDialogContent
        return this
    }

    fun setSettingDialogConfirmLabel(settingsDialogConfirmLabel: String?): RuntimePermissionHandler {
        mSettingsDialogConfirmLabel = settingsDialogConfirmLabel
        return this
    }

    fun setSettingDialogCancelLabel(settingsDialogCancelLabel: String?): RuntimePermissionHandler {
        mSettingsDialogCancelLabel = settingsDialogCancelLabel
        return this
    }

    fun checkPermission() {
        // Both listeners must be set first, or this throws before any request is made.
        if (mOnSuccessListener == null || mOnFailureListener == null) throw RuntimeException("OnPermissionSuccessListener or OnPermissionFailureListener not installed. Please, use onSuccess and onFailure methods")
        // Before API 23, permissions are granted at install time, so success runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions()
        else
            mOnSuccessListener!!.run()
    }

    private fun requestPermissions() {
        // Example: with CAMERA and RECORD_AUDIO requested and CAMERA already granted, only
        // RECORD_AUDIO is requested; if nothing is missing, no system prompt appears and success
        // runs directly.
        val permissionList = permissionList
        if (permissionList.isNotEmpty())
            if (mActivity != null)
                // The result arrives in the host's onRequestPermissionsResult, which must hand it
                // to the method of that name below.
                mActivity!!.requestPermissions(permissionList, PERMISSION_REQUEST_CODE)
            else
                mFragment!!.requestPermissions(permissionList, PERMISSION_REQUEST_CODE)
        else
            mOnSuccessListener!!.run()
    }

    private val permissionList: Array<String>
        get() {
            val list = ArrayList<String>()
            for (s in mPermissions)
                if (isPermissionMissing(s))
                    list.add(s)
            return list.toTypedArray()
        }

    // Returns true when the permission has not been granted yet
    private fun isPermissionMissing(permission: String): Boolean {
        if (mActivity != null) {
            if (ActivityCompat.checkSelfPermission(mActivity!!, permission) != PermissionChecker.PERMISSION_GRANTED)
                return true
        } else if (PermissionChecker.checkSelfPermission(mFragment!!.requireContext(), permission) != PermissionChecker.PERMISSION_GRANTED) return true
        return false
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray?) {
        // Each returned permission is checked again instead of reading grantResults; the first one
        // still missing decides the outcome and ends the method, so at most one dialog shows.
        if (requestCode == PERMISSION_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) for (s in permissions) if (isPermissionMissing(s)) {
            if (isNeverAskAgain(s)) promptSettings() else retryDialog()
            return
        }
        // Reached when no returned permission is still missing.
        if (mOnSuccessListener != null) mOnSuccessListener!!.run()
    }

    fun retryDialog() {
        // After release clears the listeners, no dialog is shown.
        if (mOnSuccessListener == null) return
        val builder = AlertDialog.Builder(customContext, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setTitle(mRetryDialogTitle)
        builder.setMessage(mRetryDialogContent)
        builder.setPositiveButton(mRetryDialogConfirmLabel, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                if (mOnFailureListener != null) mOnFailureListener!!.run()
            }
        })
        builder.setNegativeButton(mRetryDialogCancelLabel, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                // Asks again for whatever is still missing, which can lead back to this dialog
                // through onRequestPermissionsResult.
                requestPermissions()
            }
        })
        builder.show()
    }

    private fun promptSettings() {
        if (mOnSuccessListener == null) return
        val builder = AlertDialog.Builder(customContext, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setTitle(mSettingsDialogTitle)
        builder.setMessage(mSettingsDialogContent)
        builder.setPositiveButton(mSettingsDialogConfirmLabel, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                // Opens this app's details page in system settings; no listener runs on this path.
                val uri = Uri.parse("package:" + customContext!!.packageName)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The NEW_TASK flag makes the settings screen start in a task of its own.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                customContext!!.startActivity(intent)
            }
        })
        builder.setNegativeButton(mSettingsDialogCancelLabel, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                if (mOnFailureListener != null) mOnFailureListener!!.run()
            }
        })
        builder.show()
    }

    private fun isPermissionNotGranted(permission: String?): Boolean {
        return ActivityCompat.checkSelfPermission(mActivity!!, permission!!) != PermissionChecker.PERMISSION_GRANTED
    }

    private fun isNeverAskAgain(permission: String): Boolean {
        if (mActivity != null) {
            // shouldShowRequestPermissionRationale returns false after a denial with "don't ask
            // again" and whenever the system will not show its prompt; both cases are treated as
            // never-ask-again here.
            if (!mActivity!!.shouldShowRequestPermissionRationale(permission))
                return true
        } else if (!mFragment!!.shouldShowRequestPermissionRationale(permission)) return true
        return false
    }

    /**
     * Drops the activity reference and both listeners; after this call both dialogs return early.
     */
    fun release() {
        mActivity = null
        mOnSuccessListener = null
        mOnFailureListener = null
    }

    private val customContext: Context?
        get() = if (mActivity != null) mActivity else mFragment!!.context

    companion object {
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 211
    }
}
