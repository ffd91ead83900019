/*
 * Abstract binding for the transfer_out_fragment layout that exposes seven views from that layout
 * as final fields, plus an AccountInfo variable. Static inflate and bind factories return a
 * concrete binding through the data binding library. Callers inflate or bind first, then pass the
 * account to setAccountInfo, which a subclass implements to store it and schedule a rebind.
 * getAccountInfo only reads back what was stored.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.AccountInfo;

public abstract class TransferOutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView storeTv;

  @NonNull
  public final TextView transAllBtn;

  @NonNull
  public final EditText valueEt;

  /**
   * Holds the last AccountInfo given to setAccountInfo. It stays null until one is set, and
   * getAccountInfo returns it unchanged.
   */
  @Bindable
  protected AccountInfo mAccountInfo;

  /**
   * A subclass fills the view parameters by position from its mapped view array, so their order
   * must match the casts there.
   */
  public TransferOutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView confirmBtn, EditText passwordEt,
      ContentLoadingProgressBar progressBar, TextView storeTv, TextView transAllBtn,
      EditText valueEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.passwordEt = passwordEt;
    this.progressBar = progressBar;
    this.storeTv = storeTv;
    this.transAllBtn = transAllBtn;
    this.valueEt = valueEt;
  }

  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  @Nullable
  public AccountInfo getAccountInfo() {
    return mAccountInfo;
  }

  @NonNull
  public static TransferOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransferOutFragmentBinding>inflateInternal(inflater, R.layout.transfer_out_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransferOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<TransferOutFragmentBinding>inflateInternal(inflater, R.layout.transfer_out_fragment, null, false, component);
  }

  public static TransferOutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferOutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from transfer_out_fragment.
    return (TransferOutFragmentBinding)bind(component, view, R.layout.transfer_out_fragment);
  }
}
