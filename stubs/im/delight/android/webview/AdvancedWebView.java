/*
 * Stand-in for the AdvancedWebView library, which no registry here serves: a WebView with switches
 * for geolocation, mixed content and cookies, and extra HTTP headers sent with every loadUrl.
 */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class AdvancedWebView extends WebView {
    private final Map<String, String> httpHeaders = new HashMap<>();

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    public void addHttpHeader(String name, String value) {
        httpHeaders.put(name, value);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url, httpHeaders);
    }
}
