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
import com.rennenor.data.Fans;

/**
 * Binding for one row of the fans list.
 */
public abstract class MyFansListItemBinding extends ViewDataBinding {
  /**
   * Only setFans in the subclass writes this field. It may be null, and a null row clears every
   * bound view on the next rebind.
   */
  @Bindable
  protected Fans mFans;

  protected MyFansListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the row and schedule a rebind. Changes made inside an existing Fans
   * object are not observed, so call this again after changing it.
   */
  public abstract void setFans(@Nullable Fans fans);

  @Nullable
  public Fans getFans() {
    return mFans;
  }

  @NonNull
  public static MyFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, a row's layout parameters are not resolved against the list container.
   */
  @NonNull
  public static MyFansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyFansListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFansListItemBinding>inflateInternal(inflater, R.layout.my_fans_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFansListItemBinding>inflateInternal(inflater, R.layout.my_fans_list_item, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from R.layout.my_fans_list_item.
   */
  @Deprecated
  public static MyFansListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyFansListItemBinding)bind(component, view, R.layout.my_fans_list_item);
  }
}
