/*
 * Abstract binding for the user_info_fragment layout that exposes eleven views as final fields,
 * together with a User variable. Nine of the views are LinearLayoutCompat rows; the others are a
 * back ImageView and a ContentLoadingProgressBar. Static inflate and bind factories return the
 * concrete binding. Callers then pass a User to setUser, which a subclass implements to store it
 * and schedule a rebind, while getUser reads it back.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.User;

public abstract class UserInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addressBtn;

  @NonNull
  public final LinearLayoutCompat authBtn1;

  @NonNull
  public final LinearLayoutCompat authBtn2;

  @NonNull
  public final LinearLayoutCompat authBtn3;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayoutCompat changeAvatarBtn;

  @NonNull
  public final LinearLayoutCompat changeNickNameBtn;

  @NonNull
  public final LinearLayoutCompat changeWeiXinBtn;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat setPasswordBtn;

  @NonNull
  public final LinearLayoutCompat setReferrerBtn;

  /**
   * Holds the last User given to setUser. It stays null until one is set, and a null user makes
   * the subclass show its fallback texts.
   */
  @Bindable
  protected User mUser;

  /**
   * A subclass supplies these views by position from its slot array, so adding, removing or
   * reordering a parameter must match the casts there.
   */
  public UserInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addressBtn, LinearLayoutCompat authBtn1, LinearLayoutCompat authBtn2,
      LinearLayoutCompat authBtn3, ImageView backBtn, LinearLayoutCompat changeAvatarBtn,
      LinearLayoutCompat changeNickNameBtn, LinearLayoutCompat changeWeiXinBtn,
      ContentLoadingProgressBar progressBar, LinearLayoutCompat setPasswordBtn,
      LinearLayoutCompat setReferrerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBtn = addressBtn;
    this.authBtn1 = authBtn1;
    this.authBtn2 = authBtn2;
    this.authBtn3 = authBtn3;
    this.backBtn = backBtn;
    this.changeAvatarBtn = changeAvatarBtn;
    this.changeNickNameBtn = changeNickNameBtn;
    this.changeWeiXinBtn = changeWeiXinBtn;
    this.progressBar = progressBar;
    this.setPasswordBtn = setPasswordBtn;
    this.setReferrerBtn = setReferrerBtn;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, R.layout.user_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no parent layout params are applied and the caller
    // must attach the root itself.
    return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, R.layout.user_info_fragment, null, false, component);
  }

  public static UserInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy; the cast assumes it was inflated from user_info_fragment.
    return (UserInfoFragmentBinding)bind(component, view, R.layout.user_info_fragment);
  }
}
