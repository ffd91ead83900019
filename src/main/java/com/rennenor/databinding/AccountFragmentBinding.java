package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.AccountInfo;

/**
 * Binding for the account center: balances, statements, transfers and the yb account.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor from the mapped view with the same ID.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayoutCompat balanceStatementBtn;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView coinCanTransTv;

  @NonNull
  public final TextView coinTodayTv;

  @NonNull
  public final TextView coinWaitReturnTv;

  @NonNull
  public final ImageView controlAccountBtn;

  @NonNull
  public final TextView getYbtBtn;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat ruleContainer;

  @NonNull
  public final LinearLayoutCompat storeStatementBtn;

  @NonNull
  public final TextView storeTv;

  @NonNull
  public final TextView transferInBtn;

  @NonNull
  public final TextView transferOutBtn;

  @NonNull
  public final TextView yb1StatementBtn;

  @NonNull
  public final TextView yb2StatementBtn;

  @NonNull
  public final LinearLayoutCompat ybAccountContainer;

  @NonNull
  public final TextView ybTransferOutBtn;

  /**
   * Holds the last value passed to setAccountInfo. It is null until one is set, and a null value
   * blanks the bound text.
   */
  @Bindable
  protected AccountInfo mAccountInfo;

  /**
   * The parameter order decides which mapped view lands in which field. The subclass passes its
   * binding array entries in exactly this order, so adding a view means changing both places.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      LinearLayoutCompat balanceStatementBtn,
      TextView balanceTv,
      TextView coinCanTransTv,
      TextView coinTodayTv,
      TextView coinWaitReturnTv,
      ImageView controlAccountBtn,
      TextView getYbtBtn,
      ContentLoadingProgressBar progressBar,
      LinearLayoutCompat ruleContainer,
      LinearLayoutCompat storeStatementBtn,
      TextView storeTv,
      TextView transferInBtn,
      TextView transferOutBtn,
      TextView yb1StatementBtn,
      TextView yb2StatementBtn,
      LinearLayoutCompat ybAccountContainer,
      TextView ybTransferOutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.balanceStatementBtn = balanceStatementBtn;
    this.balanceTv = balanceTv;
    this.coinCanTransTv = coinCanTransTv;
    this.coinTodayTv = coinTodayTv;
    this.coinWaitReturnTv = coinWaitReturnTv;
    this.controlAccountBtn = controlAccountBtn;
    this.getYbtBtn = getYbtBtn;
    this.progressBar = progressBar;
    this.ruleContainer = ruleContainer;
    this.storeStatementBtn = storeStatementBtn;
    this.storeTv = storeTv;
    this.transferInBtn = transferInBtn;
    this.transferOutBtn = transferOutBtn;
    this.yb1StatementBtn = yb1StatementBtn;
    this.yb2StatementBtn = yb2StatementBtn;
    this.ybAccountContainer = ybAccountContainer;
    this.ybTransferOutBtn = ybTransferOutBtn;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  @Nullable
  public AccountInfo getAccountInfo() {
    return mAccountInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is left
   * unattached.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an account_fragment layout.
   */
  public static AccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the account_fragment layout.
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  @Deprecated
  public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
