/*
 * Declares the binding for the transfer_in_rule_item layout. It exposes the key and value text
 * views as public fields, keeps the bound TransferInRuleItem, and offers static inflate and bind
 * factories for that layout. The concrete subclass supplies setTransferInRuleItem and fills the
 * two texts.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.TransferInRuleItem;

public abstract class TransferInRuleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Written only by setTransferInRuleItem, so the getter returns null until an item is set.
   */
  @Bindable
  protected TransferInRuleItem mTransferInRuleItem;

  /**
   * The two text views arrive already cast from the subclass's mapped array. _localFieldCount is
   * the number of observable fields the base class watches.
   */
  public TransferInRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTv = keyTv;
    this.valueTv = valueTv;
  }

  public abstract void setTransferInRuleItem(@Nullable TransferInRuleItem transferInRuleItem);

  @Nullable
  public TransferInRuleItem getTransferInRuleItem() {
    return mTransferInRuleItem;
  }

  @NonNull
  public static TransferInRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferInRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TransferInRuleItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferInRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates transfer_in_rule_item under root and returns its binding. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TransferInRuleItemBinding>inflateInternal(inflater, R.layout.transfer_in_rule_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferInRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets layout params only when it is added to a container
    // later.
    return ViewDataBinding.<TransferInRuleItemBinding>inflateInternal(inflater, R.layout.transfer_in_rule_item, null, false, component);
  }

  @Deprecated
  public static TransferInRuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an inflated view, keyed by the transfer_in_rule_item
    // layout id, and casts it to this type.
    return (TransferInRuleItemBinding)bind(component, view, R.layout.transfer_in_rule_item);
  }
}
