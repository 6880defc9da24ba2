/*
 * Gives typed, final access to the views of the activity_navigation layout. inflate creates the
 * tree from that layout and passes its root to bind. bind looks up each required child by id in a
 * fixed order and hands the results to the private constructor; it also works on a root inflated
 * elsewhere. Binding stops at the first missing id with an exception, so no partial binding is
 * ever built.
 */
package infix.imrankst1221.codecanyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import infix.imrankst1221.codecanyon.R;

import ss.com.bannerslider.Slider;

/**
 * All fields are final and assigned once by the private constructor, holding the views found when
 * bind ran.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Slider adSlider;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout adViewBanner;

  @NonNull
  public final Button btn20Chat;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final ImageView btnPlayFm;

  @NonNull
  public final Button btnVideoChat;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final View loaderBackground;

  @NonNull
  public final SpinKitView loadingIndicator;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout playImage;

  @NonNull
  public final ProgressBar psbar;

  @NonNull
  public final ProgressBar psbar1;

  @NonNull
  public final ImageView share;

  /**
   * Typed as the framework android.widget.Toolbar, so the view with this id must be that class or
   * a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtvwTerms;

  private ActivityNavigationBinding(@NonNull RelativeLayout rootView, @NonNull Slider adSlider,
      @NonNull LinearLayout adView, @NonNull LinearLayout adViewBanner, @NonNull Button btn20Chat,
      @NonNull Button btnChat, @NonNull ImageView btnPlayFm, @NonNull Button btnVideoChat,
      @NonNull RelativeLayout layoutProgress, @NonNull View loaderBackground,
      @NonNull SpinKitView loadingIndicator, @NonNull ImageView logo,
      @NonNull LinearLayout playImage, @NonNull ProgressBar psbar, @NonNull ProgressBar psbar1,
      @NonNull ImageView share, @NonNull Toolbar toolbar, @NonNull TextView txtvwTerms) {
    this.rootView = rootView;
    this.adSlider = adSlider;
    this.adView = adView;
    this.adViewBanner = adViewBanner;
    this.btn20Chat = btn20Chat;
    this.btnChat = btnChat;
    this.btnPlayFm = btnPlayFm;
    this.btnVideoChat = btnVideoChat;
    this.layoutProgress = layoutProgress;
    this.loaderBackground = loaderBackground;
    this.loadingIndicator = loadingIndicator;
    this.logo = logo;
    this.playImage = playImage;
    this.psbar = psbar;
    this.psbar1 = psbar1;
    this.share = share;
    this.toolbar = toolbar;
    this.txtvwTerms = txtvwTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies LayoutParams. Attaching, when asked,
    // happens through addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view in lookup order decides the id named in the exception. For example, if
   * btnChat and toolbar are both absent, btnChat is reported.
   */
  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Left either by the return at its end or by a break that falls through to the exception
    // below.
    missingId: {
      id = R.id.ad_slider;
      Slider adSlider = rootView.findViewById(id);
      if (adSlider == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewBanner;
      LinearLayout adViewBanner = rootView.findViewById(id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.btn20Chat;
      Button btn20Chat = rootView.findViewById(id);
      if (btn20Chat == null) {
        break missingId;
      }

      id = R.id.btnChat;
      Button btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnPlayFm;
      ImageView btnPlayFm = rootView.findViewById(id);
      if (btnPlayFm == null) {
        break missingId;
      }

      id = R.id.btnVideoChat;
      Button btnVideoChat = rootView.findViewById(id);
      if (btnVideoChat == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.loader_background;
      View loaderBackground = rootView.findViewById(id);
      if (loaderBackground == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      SpinKitView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.play_image;
      LinearLayout playImage = rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      // psbar and psbar1 are distinct ids, each checked on its own; a missing second one is
      // reported as id/psbar1.
      id = R.id.psbar;
      ProgressBar psbar = rootView.findViewById(id);
      if (psbar == null) {
        break missingId;
      }

      id = R.id.psbar1;
      ProgressBar psbar1 = rootView.findViewById(id);
      if (psbar1 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtvwTerms;
      TextView txtvwTerms = rootView.findViewById(id);
      if (txtvwTerms == null) {
        break missingId;
      }

      // Cast only after all lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityNavigationBinding((RelativeLayout) rootView, adSlider, adView, adViewBanner,
          btn20Chat, btnChat, btnPlayFm, btnVideoChat, layoutProgress, loaderBackground,
          loadingIndicator, logo, playImage, psbar, psbar1, share, toolbar, txtvwTerms);
    }
    // Resolves the failing integer id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
