/*
 * Binds the app_rules_dialog layout, whose root is a LinearLayoutCompat, to a close button, a
 * WebView, a title container and a title text view. The inflate overloads create the tree and hand
 * it to bind. bind checks the four IDs in order and throws on the first one that is absent.
 */
package infix.imrankst1221.codecanyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import infix.imrankst1221.codecanyon.R;

public final class AppRulesDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final WebView content;

    @NonNull
    public final LinearLayoutCompat lytTitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private; each child view argument has passed a null check in bind before this runs.
     */
    private AppRulesDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnClose, @NonNull WebView content,
            @NonNull LinearLayoutCompat lytTitle, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.content = content;
        this.lytTitle = lytTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AppRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout's root rather than parent,
        // and that root is what bind must receive.
        View root = inflater.inflate(R.layout.app_rules_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppRulesDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatButton btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            // content is a WebView; binding only stores the reference and loads nothing into it.
            id = R.id.content;
            WebView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.lyt_title;
            LinearLayoutCompat lytTitle = rootView.findViewById(id);
            if (lytTitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The returned object's fields are final, so inflating again produces a new binding
            // rather than updating this one.
            return new AppRulesDialogBinding((LinearLayoutCompat) rootView, btnClose, content,
                    lytTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
