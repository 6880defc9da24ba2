/*
 * Maps the views of the activity_home layout onto typed, final fields so callers reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor; it can also be called directly on a root inflated elsewhere. A binding
 * either holds every view or is never created, because the first missing id ends binding with an
 * exception. Instances share no state; each keeps only references into its own view tree.
 */
package infix.imrankst1221.codecanyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import infix.imrankst1221.codecanyon.R;

import ss.com.bannerslider.Slider;

/**
 * Every field is final and set once by the private constructor, so a binding keeps the views found
 * at bind time even if the hierarchy later changes.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it and rootContainer from the same cast root, so the two always
   * refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Slider adSlider;

  @NonNull
  public final AppCompatImageView btnAdShow;

  @NonNull
  public final Button btnErrorHome;

  @NonNull
  public final Button btnErrorTryAgain;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabTheme;

  @NonNull
  public final AppCompatImageView imgAdShow;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatImageView imgLeftMenu;

  @NonNull
  public final AppCompatImageView imgNoInternet;

  @NonNull
  public final AppCompatImageView imgRightMenu;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutNoInternet;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RelativeLayout layoutWebview;

  @NonNull
  public final View loaderBackground;

  @NonNull
  public final SpinKitView loadingIndicator;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the object
   * getRoot returns, never a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwipeRefreshLayout swapView;

  @NonNull
  public final TextView txtErrorDetail;

  @NonNull
  public final TextView txtErrorTitle;

  @NonNull
  public final TextView txtNoInternetDetail;

  @NonNull
  public final TextView txtNoInternetTitle;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final LinearLayout viewAdmob;

  @NonNull
  public final WebView webView;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Slider adSlider,
      @NonNull AppCompatImageView btnAdShow, @NonNull Button btnErrorHome,
      @NonNull Button btnErrorTryAgain, @NonNull Button btnTryAgain,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fabTheme,
      @NonNull AppCompatImageView imgAdShow, @NonNull AppCompatImageView imgError,
      @NonNull AppCompatImageView imgLeftMenu, @NonNull AppCompatImageView imgNoInternet,
      @NonNull AppCompatImageView imgRightMenu, @NonNull RelativeLayout layoutError,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutNoInternet,
      @NonNull RelativeLayout layoutProgress, @NonNull RelativeLayout layoutToolbar,
      @NonNull RelativeLayout layoutWebview, @NonNull View loaderBackground,
      @NonNull SpinKitView loadingIndicator, @NonNull NavigationView navigationView,
      @NonNull ConstraintLayout rootContainer, @NonNull SwipeRefreshLayout swapView,
      @NonNull TextView txtErrorDetail, @NonNull TextView txtErrorTitle,
      @NonNull TextView txtNoInternetDetail, @NonNull TextView txtNoInternetTitle,
      @NonNull TextView txtToolbarTitle, @NonNull LinearLayout viewAdmob,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adSlider = adSlider;
    this.btnAdShow = btnAdShow;
    this.btnErrorHome = btnErrorHome;
    this.btnErrorTryAgain = btnErrorTryAgain;
    this.btnTryAgain = btnTryAgain;
    this.drawerLayout = drawerLayout;
    this.fabTheme = fabTheme;
    this.imgAdShow = imgAdShow;
    this.imgError = imgError;
    this.imgLeftMenu = imgLeftMenu;
    this.imgNoInternet = imgNoInternet;
    this.imgRightMenu = imgRightMenu;
    this.layoutError = layoutError;
    this.layoutFooter = layoutFooter;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutProgress = layoutProgress;
    this.layoutToolbar = layoutToolbar;
    this.layoutWebview = layoutWebview;
    this.loaderBackground = loaderBackground;
    this.loadingIndicator = loadingIndicator;
    this.navigationView = navigationView;
    this.rootContainer = rootContainer;
    this.swapView = swapView;
    this.txtErrorDetail = txtErrorDetail;
    this.txtErrorTitle = txtErrorTitle;
    this.txtNoInternetDetail = txtNoInternetDetail;
    this.txtNoInternetTitle = txtNoInternetTitle;
    this.txtToolbarTitle = txtToolbarTitle;
    this.viewAdmob = viewAdmob;
    this.webView = webView;
  }

  /**
   * Narrows the View declared by ViewBinding to ConstraintLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach. The parent, if
    // given, still supplies LayoutParams for the root's layout attributes, and attaching is done
    // by addView below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first failing one decides the reported id. For example,
   * with both btn_error_home and web_view missing, only btn_error_home is named.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block has two exits: the return at its end when all views are found, or a break that
    // falls through to the exception after it.
    missingId: {
      id = R.id.ad_slider;
      // findViewById checks the root itself as well as its descendants, and its result is cast to
      // the variable's type. A view with this id but of another class throws ClassCastException
      // here instead of taking the break.
      Slider adSlider = rootView.findViewById(id);
      if (adSlider == null) {
        break missingId;
      }

      id = R.id.btn_ad_show;
      AppCompatImageView btnAdShow = rootView.findViewById(id);
      if (btnAdShow == null) {
        break missingId;
      }

      id = R.id.btn_error_home;
      Button btnErrorHome = rootView.findViewById(id);
      if (btnErrorHome == null) {
        break missingId;
      }

      id = R.id.btn_error_try_again;
      Button btnErrorTryAgain = rootView.findViewById(id);
      if (btnErrorTryAgain == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      Button btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fab_theme;
      FloatingActionButton fabTheme = rootView.findViewById(id);
      if (fabTheme == null) {
        break missingId;
      }

      id = R.id.img_ad_show;
      AppCompatImageView imgAdShow = rootView.findViewById(id);
      if (imgAdShow == null) {
        break missingId;
      }

      id = R.id.img_error;
      AppCompatImageView imgError = rootView.findViewById(id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_left_menu;
      AppCompatImageView imgLeftMenu = rootView.findViewById(id);
      if (imgLeftMenu == null) {
        break missingId;
      }

      id = R.id.img_no_internet;
      AppCompatImageView imgNoInternet = rootView.findViewById(id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.img_right_menu;
      AppCompatImageView imgRightMenu = rootView.findViewById(id);
      if (imgRightMenu == null) {
        break missingId;
      }

      id = R.id.layout_error;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      RelativeLayout layoutNoInternet = rootView.findViewById(id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      RelativeLayout layoutWebview = rootView.findViewById(id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.loader_background;
      View loaderBackground = rootView.findViewById(id);
      if (loaderBackground == null) {
        break missingId;
      }

      // This resource id is camel case, so on failure the reported name ends in
      // id/loadingIndicator.
      id = R.id.loadingIndicator;
      SpinKitView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // A cast, not a lookup, so there is no null check. A root that is not a ConstraintLayout
      // throws ClassCastException, but only after every earlier lookup has succeeded; a missing
      // earlier view is reported first.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.swap_view;
      SwipeRefreshLayout swapView = rootView.findViewById(id);
      if (swapView == null) {
        break missingId;
      }

      id = R.id.txt_error_detail;
      TextView txtErrorDetail = rootView.findViewById(id);
      if (txtErrorDetail == null) {
        break missingId;
      }

      id = R.id.txt_error_title;
      TextView txtErrorTitle = rootView.findViewById(id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_internet_detail;
      TextView txtNoInternetDetail = rootView.findViewById(id);
      if (txtNoInternetDetail == null) {
        break missingId;
      }

      id = R.id.txt_no_internet_title;
      TextView txtNoInternetTitle = rootView.findViewById(id);
      if (txtNoInternetTitle == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_admob;
      LinearLayout viewAdmob = rootView.findViewById(id);
      if (viewAdmob == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casts the same root again, so the private root and rootContainer end up as one reference.
      return new ActivityHomeBinding((ConstraintLayout) rootView, adSlider, btnAdShow, btnErrorHome,
          btnErrorTryAgain, btnTryAgain, drawerLayout, fabTheme, imgAdShow, imgError, imgLeftMenu,
          imgNoInternet, imgRightMenu, layoutError, layoutFooter, layoutNoInternet, layoutProgress,
          layoutToolbar, layoutWebview, loaderBackground, loadingIndicator, navigationView,
          rootContainer, swapView, txtErrorDetail, txtErrorTitle, txtNoInternetDetail,
          txtNoInternetTitle, txtToolbarTitle, viewAdmob, webView);
    }
    // getResourceName turns the integer id into a package:id/entry string; for example, a missing
    // web_view is reported with a name ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
