/*
 * Holds the root ConstraintLayout of the activity_splash layout and seven views found inside it as
 * final fields, among them layout containers and a plain View. Callers get an instance from
 * inflate, which creates the view tree and passes it to bind, or from bind directly on an existing
 * tree. bind checks each ID in turn and throws, naming the first one it cannot find.
 */
package infix.imrankst1221.codecanyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import infix.imrankst1221.codecanyon.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type matches the cast in bind, so a layout with a different
     * top-level view type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout layoutFooter;

    @NonNull
    public final RelativeLayout layoutSplash;

    @NonNull
    public final LinearLayout layoutWelcome;

    @NonNull
    public final TextView txeSplashQuote;

    @NonNull
    public final TextView txtSplashFooter;

    /**
     * Declared as plain View, so the lookup accepts any view type under that ID and callers get
     * only View methods.
     */
    @NonNull
    public final View viewBackground;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
            @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutSplash,
            @NonNull LinearLayout layoutWelcome, @NonNull TextView txeSplashQuote,
            @NonNull TextView txtSplashFooter, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.layoutFooter = layoutFooter;
        this.layoutSplash = layoutSplash;
        this.layoutWelcome = layoutWelcome;
        this.txeSplashQuote = txeSplashQuote;
        this.txtSplashFooter = txtSplashFooter;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without container layout params
        // and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // findViewById in bind searches the given view and its descendants, so the unattached root
        // returned here is enough; passing parent only lets it supply layout params.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflating, and it needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.layout_footer;
            LinearLayout layoutFooter = rootView.findViewById(id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.layout_splash;
            RelativeLayout layoutSplash = rootView.findViewById(id);
            if (layoutSplash == null) {
                break missingId;
            }

            id = R.id.layout_welcome;
            LinearLayout layoutWelcome = rootView.findViewById(id);
            if (layoutWelcome == null) {
                break missingId;
            }

            // Lookups follow this order, so if both this view and view_background were missing,
            // the message would name txe_splash_quote.
            id = R.id.txe_splash_quote;
            TextView txeSplashQuote = rootView.findViewById(id);
            if (txeSplashQuote == null) {
                break missingId;
            }

            id = R.id.txt_splash_footer;
            TextView txtSplashFooter = rootView.findViewById(id);
            if (txtSplashFooter == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewBackground = rootView.findViewById(id);
            if (viewBackground == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null, which is what backs the
            // @NonNull on each field.
            return new ActivitySplashBinding((ConstraintLayout) rootView, imgLogo, layoutFooter,
                    layoutSplash, layoutWelcome, txeSplashQuote, txtSplashFooter, viewBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
