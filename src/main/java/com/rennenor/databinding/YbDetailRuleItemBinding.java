/*
 * Declares the bindable Index and Item values for the yb_detail_rule_item layout and the static
 * helpers that inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. Overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent. YbDetailRuleItemBindingImpl supplies
 * the two setters.
 */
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

import java.util.ArrayList;

public abstract class YbDetailRuleItemBinding extends ViewDataBinding {

  @Bindable
  protected Integer mIndex;

  /**
   * Held as a raw ArrayList. YbDetailRuleItemBindingImpl reads elements 0 to 3 from it.
   */
  @Bindable
  protected ArrayList mItem;

  public YbDetailRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * YbDetailRuleItemBindingImpl implements this by storing the value, setting a dirty bit and
   * requesting a rebind, rather than updating views directly.
   */
  public abstract void setIndex(@Nullable Integer index);

  public abstract void setItem(@Nullable ArrayList item);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public ArrayList getItem() {
    return mItem;
  }

  @NonNull
  public static YbDetailRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YbDetailRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation with a root and attach flag ends here, with the layout id fixed to
   * yb_detail_rule_item.
   */
  @Deprecated
  @NonNull
  public static YbDetailRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YbDetailRuleItemBinding>inflateInternal(inflater, R.layout.yb_detail_rule_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YbDetailRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YbDetailRuleItemBinding>inflateInternal(inflater, R.layout.yb_detail_rule_item, null, false, component);
  }

  public static YbDetailRuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view must come from the
   * yb_detail_rule_item layout.
   */
  @Deprecated
  public static YbDetailRuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (YbDetailRuleItemBinding)bind(component, view, R.layout.yb_detail_rule_item);
  }
}
