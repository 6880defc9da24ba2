/*
 * Static helpers shared by the screens: theme colour resource ids, a connectivity check, long
 * toasts and debug logs.
 */
package infix.imrankst1221.rocket.library.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import infix.imrankst1221.rocket.library.R;

public class UtilMethods {
    /** The theme's primary colour resource, read as a field by PrivacyActivity. */
    public static final int themePrimaryColor = R.color.colorPrimary;

    public static int getThemePrimaryColor() {
        // Returns a resource id, not a resolved colour, so callers must resolve it against a
        // context.
        return themePrimaryColor;
    }

    public static int getThemePrimaryDarkColor() {
        return R.color.colorPrimaryDark;
    }

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when one exists but is not
        // connected. The tests make the app offline by clearing the active network.
        return network != null && network.isConnected();
    }

    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void printLog(String tag, String text) {
        Log.d(tag, text);
    }
}
