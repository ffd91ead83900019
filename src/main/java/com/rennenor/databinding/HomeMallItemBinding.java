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
import com.rennenor.data.appconfig.MallItem;

/**
 * Binding for one recommended mall item on the home tab.
 */
public abstract class HomeMallItemBinding extends ViewDataBinding {
  /**
   * This is the backing field for setMallItem. The subclass reads it in executeBindings, and
   * getMallItem returns it.
   */
  @Bindable
  protected MallItem mMallItem;

  protected HomeMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. Null is allowed and blanks
   * the row.
   */
  public abstract void setMallItem(@Nullable MallItem mallItem);

  @Nullable
  public MallItem getMallItem() {
    return mMallItem;
  }

  @NonNull
  public static HomeMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMallItemBinding>inflateInternal(inflater, R.layout.home_mall_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMallItemBinding>inflateInternal(inflater, R.layout.home_mall_item, null, false, component);
  }

  @Deprecated
  public static HomeMallItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMallItemBinding)bind(component, view, R.layout.home_mall_item);
  }
}
