/*
 * Holds the root RelativeLayout of the activity_privacy layout and its seven child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * finds each child by ID in a fixed order and builds the object only when all are present;
 * otherwise it throws, naming the first missing ID.
 */
package infix.imrankst1221.codecanyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import infix.imrankst1221.codecanyon.R;

public final class ActivityPrivacyBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to it, so a layout whose top view is
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView accept;

    @NonNull
    public final AppCompatCheckBox checkPrivacy;

    @NonNull
    public final AppCompatCheckBox checkTerms;

    @NonNull
    public final TextView decline;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView terms;

    @NonNull
    public final TextView txt1;

    /**
     * Private, so instances come only from bind, which passes child views it has already checked
     * for null.
     */
    private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView accept,
            @NonNull AppCompatCheckBox checkPrivacy, @NonNull AppCompatCheckBox checkTerms,
            @NonNull TextView decline, @NonNull TextView privacy, @NonNull TextView terms,
            @NonNull TextView txt1) {
        this.rootView = rootView;
        this.accept = accept;
        this.checkPrivacy = checkPrivacy;
        this.checkTerms = checkTerms;
        this.decline = decline;
        this.privacy = privacy;
        this.terms = terms;
        this.txt1 = txt1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true. With true, LayoutInflater
        // would return the parent, and bind needs the layout's own top view; parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            // parent is dereferenced only here, so it must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.accept;
            TextView accept = rootView.findViewById(id);
            if (accept == null) {
                break missingId;
            }

            id = R.id.check_privacy;
            AppCompatCheckBox checkPrivacy = rootView.findViewById(id);
            if (checkPrivacy == null) {
                break missingId;
            }

            id = R.id.check_terms;
            AppCompatCheckBox checkTerms = rootView.findViewById(id);
            // Lookups run in order, so only the first absent view is reported: with check_terms
            // and txt1 both missing, the message names check_terms.
            if (checkTerms == null) {
                break missingId;
            }

            id = R.id.decline;
            TextView decline = rootView.findViewById(id);
            if (decline == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = rootView.findViewById(id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.terms;
            TextView terms = rootView.findViewById(id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = rootView.findViewById(id);
            if (txt1 == null) {
                break missingId;
            }

            return new ActivityPrivacyBinding((RelativeLayout) rootView, accept, checkPrivacy,
                    checkTerms, decline, privacy, terms, txt1);
        }
        // id still holds the ID whose lookup failed, because each break leaves right after that ID
        // was assigned and searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
