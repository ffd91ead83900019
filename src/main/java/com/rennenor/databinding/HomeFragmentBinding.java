/*
 * Abstract binding for home_fragment that exposes fifteen of its views as final fields. These
 * include a banner, a scroll view with a recycler view, text and image buttons, a notice area with
 * its text and close button, and two shadow layouts. It declares no bindable variables, so callers
 * pass no data in; the layout's fixed view settings are applied by HomeFragmentBindingImpl. The
 * static inflate methods inflate the layout and wrap it, and bind wraps an already inflated view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking ones.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenor.R;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView attractionBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView closeNoticeBtn;

  @NonNull
  public final TextView goMallBtn;

  @NonNull
  public final TextView hotelBtn;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ImageView mallBtn;

  @NonNull
  public final ShadowLayout noticeContainer;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView topUpBtn;

  @NonNull
  public final ImageView travelBtn;

  @NonNull
  public final ImageView travelLineBtn;

  /**
   * Parameters come in alphabetical name order, matching the fields; HomeFragmentBindingImpl casts
   * each one from its slot in the bindings array.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attractionBtn, Banner banner, ImageView closeNoticeBtn, TextView goMallBtn,
      TextView hotelBtn, LinearLayoutCompat linearLayoutCompat, ImageView mallBtn,
      ShadowLayout noticeContainer, TextView noticeTv, RecyclerView recyclerView,
      NestedScrollView scrollView, ShadowLayout shadowLayout, TextView topUpBtn, ImageView travelBtn,
      ImageView travelLineBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attractionBtn = attractionBtn;
    this.banner = banner;
    this.closeNoticeBtn = closeNoticeBtn;
    this.goMallBtn = goMallBtn;
    this.hotelBtn = hotelBtn;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mallBtn = mallBtn;
    this.noticeContainer = noticeContainer;
    this.noticeTv = noticeTv;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shadowLayout = shadowLayout;
    this.topUpBtn = topUpBtn;
    this.travelBtn = travelBtn;
    this.travelLineBtn = travelLineBtn;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, without layout params from a container.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id handed to bind being home_fragment, which selects this
    // binding type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
