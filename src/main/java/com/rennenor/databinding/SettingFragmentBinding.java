/*
 * Declares the settings screen binding. It holds nine view references filled by the subclass
 * constructor, two bindable variables (a User and a ConfigViewModel) with abstract setters, and
 * static factories that inflate or bind R.layout.setting_fragment. The setters are abstract so the
 * subclass can mark which expressions need re-evaluation when each variable changes; the getters
 * just return the stored field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which end in inflateInternal or
 * the base bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.User;
import com.rennenor.viewmodel.ConfigViewModel;

public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat agreementBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final LinearLayoutCompat clearCacheBtn;

  @NonNull
  public final LinearLayoutCompat closeAccountBtn;

  @NonNull
  public final LinearLayoutCompat privacyBtn;

  @NonNull
  public final TextView signOutBtn;

  @NonNull
  public final TextView testBtn;

  @NonNull
  public final LinearLayoutCompat updateBtn;

  /**
   * Written by setUser, which also flags it for the next bind pass. It is read by getUser and by
   * the subclass's executeBindings.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected ConfigViewModel mConfigViewModel;

  public SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat agreementBtn, ImageView backBtn, TextView cacheSizeTv,
      LinearLayoutCompat clearCacheBtn, LinearLayoutCompat closeAccountBtn,
      LinearLayoutCompat privacyBtn, TextView signOutBtn, TextView testBtn,
      LinearLayoutCompat updateBtn) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // SettingFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.backBtn = backBtn;
    this.cacheSizeTv = cacheSizeTv;
    this.clearCacheBtn = clearCacheBtn;
    this.closeAccountBtn = closeAccountBtn;
    this.privacyBtn = privacyBtn;
    this.signOutBtn = signOutBtn;
    this.testBtn = testBtn;
    this.updateBtn = updateBtn;
  }

  /**
   * The subclass implements this to store the user, set its dirty bit and request a rebind. Null
   * is accepted, and the subclass's executeBindings treats null as no signed-in user.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setConfigViewModel(@Nullable ConfigViewModel configViewModel);

  @Nullable
  public ConfigViewModel getConfigViewModel() {
    return mConfigViewModel;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and it also becomes the new view's parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SettingFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from setting_fragment instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, null, false, component);
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingFragmentBinding)bind(component, view, R.layout.setting_fragment);
  }
}
