/*
 * Declares the typed binding for the mine fragment layout, with public final fields for its
 * buttons, text views, containers, scroll view and refresh view. It also holds two bindable
 * variables, a User and an AccountInfo. The constructor stores every view the implementation hands
 * it. The abstract setters are left to the implementation, which records the value and schedules a
 * rebind, and the getters return the last value stored. Static factories inflate the mine_fragment
 * layout or attach to an existing view, and the short forms pass the default binding component to
 * the deprecated ones.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennenor.R;
import com.rennenor.data.AccountInfo;
import com.rennenor.data.User;
import com.example.squircleview.SquircleView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout accountBtn;

  @NonNull
  public final ImageView advIv;

  @NonNull
  public final TextView energyBtn;

  @NonNull
  public final TextView fansBtn;

  @NonNull
  public final TextView goUserInfoBtn;

  @NonNull
  public final TextView inviteFriendsBtn;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView marketActivityBtn;

  @NonNull
  public final TextView qdDownloadBtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceBtn;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final LinearLayoutCompat shadowLayout2;

  @NonNull
  public final SquircleView sqProfile;

  @NonNull
  public final FrameLayout taskCenterBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView wbtDownloadBtn;

  @NonNull
  public final TextView ybtExchangeBtn;

  @NonNull
  public final TextView ztExchangeBtn;

  /**
   * Holds the last user given to setUser, which the implementation reads to bind the avatar,
   * nickname, masked mobile and energy; null means the login button is shown instead of the
   * profile views.
   */
  @Bindable
  protected User mUser;

  /**
   * Holds the last account info given to setAccountInfo; the implementation uses only its coin
   * count, and only while a user is set.
   */
  @Bindable
  protected AccountInfo mAccountInfo;

  /**
   * The views arrive in alphabetical field order, already cast by the implementation from its slot
   * array. The local field count tells the base class how many observed fields to track, and the
   * implementation passes 0.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout accountBtn, ImageView advIv, TextView energyBtn, TextView fansBtn,
      TextView goUserInfoBtn, TextView inviteFriendsBtn, LinearLayoutCompat linearLayoutCompat3,
      TextView loginBtn, TextView marketActivityBtn, TextView qdDownloadBtn,
      SwipeRefreshLayout refreshLayout, NestedScrollView scrollView, TextView serviceBtn,
      TextView settingBtn, LinearLayoutCompat shadowLayout2, SquircleView sqProfile,
      FrameLayout taskCenterBtn, TextView textView2, TextView textView6, TextView wbtDownloadBtn,
      TextView ybtExchangeBtn, TextView ztExchangeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBtn = accountBtn;
    this.advIv = advIv;
    this.energyBtn = energyBtn;
    this.fansBtn = fansBtn;
    this.goUserInfoBtn = goUserInfoBtn;
    this.inviteFriendsBtn = inviteFriendsBtn;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.loginBtn = loginBtn;
    this.marketActivityBtn = marketActivityBtn;
    this.qdDownloadBtn = qdDownloadBtn;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.serviceBtn = serviceBtn;
    this.settingBtn = settingBtn;
    this.shadowLayout2 = shadowLayout2;
    this.sqProfile = sqProfile;
    this.taskCenterBtn = taskCenterBtn;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.wbtDownloadBtn = wbtDownloadBtn;
    this.ybtExchangeBtn = ybtExchangeBtn;
    this.ztExchangeBtn = ztExchangeBtn;
  }

  /**
   * An implementation must store the value in mUser so getUser reflects it, then mark the user
   * part dirty and request a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Same contract as setUser, but for mAccountInfo.
   */
  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  @Nullable
  public AccountInfo getAccountInfo() {
    return mAccountInfo;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class build this layout's binding over the existing view
    // tree, and the result is cast to this type.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
