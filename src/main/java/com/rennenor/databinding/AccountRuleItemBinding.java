package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for one line of the account rules.
 */
public abstract class AccountRuleItemBinding extends ViewDataBinding {
  /**
   * Text of one rule line; it is null until setRule is called.
   */
  @Bindable
  protected java.lang.String mRule;

  /**
   * This layout exposes no views as public fields, so only the base arguments are passed on.
   */
  protected AccountRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the text and request a rebind. The view updates on the next binding
   * pass.
   */
  public abstract void setRule(@Nullable java.lang.String rule);

  @Nullable
  public java.lang.String getRule() {
    return mRule;
  }

  @NonNull
  public static AccountRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AccountRuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the account_rule_item layout.
    return ViewDataBinding.<AccountRuleItemBinding>inflateInternal(inflater, R.layout.account_rule_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountRuleItemBinding>inflateInternal(inflater, R.layout.account_rule_item, null, false, component);
  }

  @Deprecated
  public static AccountRuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountRuleItemBinding)bind(component, view, R.layout.account_rule_item);
  }
}
