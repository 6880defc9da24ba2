/*
 * Binds the navigation_header layout, whose root is a LinearLayout, to an image view and two text
 * views. It also exposes that root a second time as sliderRoot. bind looks up the three children
 * by ID and builds the object, or throws naming the first missing ID.
 */
package infix.imrankst1221.codecanyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import infix.imrankst1221.codecanyon.R;

public final class NavigationHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgLogo;

    /**
     * Refers to the same object as rootView, so changes made through either one affect the same
     * view.
     */
    @NonNull
    public final LinearLayout sliderRoot;

    @NonNull
    public final TextView txtNavigationDetail;

    @NonNull
    public final TextView txtNavigationTitle;

    private NavigationHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgLogo, @NonNull LinearLayout sliderRoot,
            @NonNull TextView txtNavigationDetail, @NonNull TextView txtNavigationTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.sliderRoot = sliderRoot;
        this.txtNavigationDetail = txtNavigationDetail;
        this.txtNavigationTitle = txtNavigationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.navigation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.img_logo;
            AppCompatImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            // Taken from the root itself with no lookup, so it gets no null check and never
            // appears in the error message. The cast throws ClassCastException if the root is not
            // a LinearLayout.
            LinearLayout sliderRoot = (LinearLayout) rootView;

            // Up to here id still holds R.id.img_logo, since no ID is assigned for sliderRoot; the
            // next lookup overwrites it.
            id = R.id.txt_navigation_detail;
            TextView txtNavigationDetail = rootView.findViewById(id);
            if (txtNavigationDetail == null) {
                break missingId;
            }

            id = R.id.txt_navigation_title;
            TextView txtNavigationTitle = rootView.findViewById(id);
            if (txtNavigationTitle == null) {
                break missingId;
            }

            // Casts rootView again for the root field, giving the same object as sliderRoot.
            return new NavigationHeaderBinding((LinearLayout) rootView, imgLogo, sliderRoot,
                    txtNavigationDetail, txtNavigationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the three looked-up IDs can appear in this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
