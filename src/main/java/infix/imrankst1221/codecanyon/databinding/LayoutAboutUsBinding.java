/*
 * Binds the layout_about_us layout: a RelativeLayout root with a done button, a CardView, three
 * ImageViews and three TextViews, each exposed as a final field. Instances come from inflate,
 * which builds the view tree, or from bind on a tree that already exists. bind finds the eight
 * children by ID in a fixed order and builds the object only if all are present; otherwise it
 * throws, naming the first missing one.
 */
package infix.imrankst1221.codecanyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import infix.imrankst1221.codecanyon.R;

public final class LayoutAboutUsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final CardView cardItem;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final ImageView imgEmail;

    @NonNull
    public final ImageView imgWebsite;

    @NonNull
    public final TextView txtAboutUsDetail;

    @NonNull
    public final TextView txtAboutUsTitle;

    @NonNull
    public final TextView txtAppName;

    /**
     * Takes nine references and stores them in nine final fields. It makes no checks of its own
     * and relies on bind for those.
     */
    private LayoutAboutUsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnDone, @NonNull CardView cardItem,
            @NonNull ImageView imgCall, @NonNull ImageView imgEmail, @NonNull ImageView imgWebsite,
            @NonNull TextView txtAboutUsDetail, @NonNull TextView txtAboutUsTitle,
            @NonNull TextView txtAppName) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.cardItem = cardItem;
        this.imgCall = imgCall;
        this.imgEmail = imgEmail;
        this.imgWebsite = imgWebsite;
        this.txtAboutUsDetail = txtAboutUsDetail;
        this.txtAboutUsTitle = txtAboutUsTitle;
        this.txtAppName = txtAppName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without container layout
        // params and returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach even when asked, so bind receives the layout's root rather
        // than parent.
        View root = inflater.inflate(R.layout.layout_about_us, parent, false);
        if (attachToParent) {
            // Needs a non-null parent. When attachToParent is false, parent may be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAboutUsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        // Each child is found with findViewById on the root, which searches the whole subtree, so
        // how deeply a view is nested does not matter to bind.
        missingId: {
            id = R.id.btn_done;
            AppCompatButton btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.card_item;
            CardView cardItem = rootView.findViewById(id);
            if (cardItem == null) {
                break missingId;
            }

            // The three image lookups run call, email, website; if img_email and img_website were
            // both missing, the message would name img_email.
            id = R.id.img_call;
            ImageView imgCall = rootView.findViewById(id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.img_email;
            ImageView imgEmail = rootView.findViewById(id);
            if (imgEmail == null) {
                break missingId;
            }

            id = R.id.img_website;
            ImageView imgWebsite = rootView.findViewById(id);
            if (imgWebsite == null) {
                break missingId;
            }

            id = R.id.txt_about_us_detail;
            TextView txtAboutUsDetail = rootView.findViewById(id);
            if (txtAboutUsDetail == null) {
                break missingId;
            }

            id = R.id.txt_about_us_title;
            TextView txtAboutUsTitle = rootView.findViewById(id);
            if (txtAboutUsTitle == null) {
                break missingId;
            }

            id = R.id.txt_app_name;
            TextView txtAppName = rootView.findViewById(id);
            if (txtAppName == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a RelativeLayout, or it throws
            // ClassCastException.
            return new LayoutAboutUsBinding((RelativeLayout) rootView, btnDone, cardItem, imgCall,
                    imgEmail, imgWebsite, txtAboutUsDetail, txtAboutUsTitle, txtAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
