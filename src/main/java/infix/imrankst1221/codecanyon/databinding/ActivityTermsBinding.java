/*
 * Binds the activity_terms layout: a ConstraintLayout root holding a RelativeLayout, a Toolbar and
 * an AdvancedWebView from the im.delight webview library. inflate builds the tree, and bind looks
 * up the three children by ID. If one is missing, bind fails with a NullPointerException that
 * names the first missing ID.
 */
package infix.imrankst1221.codecanyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.delight.android.webview.AdvancedWebView;

import infix.imrankst1221.codecanyon.R;

public final class ActivityTermsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adViewBanner;

    /**
     * This is the platform android.widget.Toolbar, not the AppCompat one, so a view of another
     * class under this ID fails when bind assigns it.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AdvancedWebView webView;

    private ActivityTermsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adViewBanner, @NonNull Toolbar toolbar,
            @NonNull AdvancedWebView webView) {
        this.rootView = rootView;
        this.adViewBanner = adViewBanner;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout's own root for bind.
        // Attaching, when asked, follows separately and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.adViewBanner;
            RelativeLayout adViewBanner = rootView.findViewById(id);
            if (adViewBanner == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Checked last, so if both toolbar and webView were absent, only toolbar would be
            // named.
            id = R.id.webView;
            AdvancedWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityTermsBinding((ConstraintLayout) rootView, adViewBanner, toolbar,
                    webView);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
