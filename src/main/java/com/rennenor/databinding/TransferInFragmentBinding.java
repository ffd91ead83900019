/*
 * Declares the binding for the transfer_in_fragment layout. It exposes nine of the layout's views
 * as public fields so callers can reach them directly, keeps the bound AccountInfo in
 * mAccountInfo, and provides static inflate and bind factories for the layout. The concrete
 * subclass supplies setAccountInfo and writes the account values into the views.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.AccountInfo;

public abstract class TransferInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView maxTransValueTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat ruleContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView transAllBtn;

  @NonNull
  public final EditText valueEt;

  /**
   * Written only by setAccountInfo, so getAccountInfo returns null until an account is set.
   */
  @Bindable
  protected AccountInfo mAccountInfo;

  /**
   * The views arrive already cast from the subclass's mapped array, in parameter order, and are
   * stored unchanged. _localFieldCount is passed to the base class as the number of watched
   * observable fields.
   */
  public TransferInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView confirmBtn, TextView maxTransValueTv, EditText passwordEt,
      ContentLoadingProgressBar progressBar, LinearLayoutCompat ruleContainer,
      NestedScrollView scrollView, TextView transAllBtn, EditText valueEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.maxTransValueTv = maxTransValueTv;
    this.passwordEt = passwordEt;
    this.progressBar = progressBar;
    this.ruleContainer = ruleContainer;
    this.scrollView = scrollView;
    this.transAllBtn = transAllBtn;
    this.valueEt = valueEt;
  }

  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  @Nullable
  public AccountInfo getAccountInfo() {
    return mAccountInfo;
  }

  @NonNull
  public static TransferInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TransferInFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates transfer_in_fragment under root and returns the binding made for
    // that layout. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<TransferInFragmentBinding>inflateInternal(inflater, R.layout.transfer_in_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view has no parent layout params until
    // it is added to a container.
    return ViewDataBinding.<TransferInFragmentBinding>inflateInternal(inflater, R.layout.transfer_in_fragment, null, false, component);
  }

  @Deprecated
  public static TransferInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an inflated view, keyed by the transfer_in_fragment
    // layout id, and casts it to this type.
    return (TransferInFragmentBinding)bind(component, view, R.layout.transfer_in_fragment);
  }
}
