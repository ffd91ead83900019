/*
 * Abstract binding for the filter_item layout that holds the typeTv text view and two bindable
 * values: a selection flag and a StatementType. Their setters are abstract, so a subclass decides
 * how a new value reaches the views; the getters only read back the stored fields. The static
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking ones, which resolve the layout through ViewDataBinding.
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
import com.rennenor.data.StatementType;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeTv;

  /**
   * May be null; FilterItemBindingImpl unboxes it with safeUnbox, so null is treated as false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected StatementType mType;

  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTv = typeTv;
  }

  /**
   * Implementations store the value and schedule a rebind; getIsSelected only returns the stored
   * field and never reads the views.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setType(@Nullable StatementType type);

  @Nullable
  public StatementType getType() {
    return mType;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the view detached, without layout params from any
    // container.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id handed to bind being filter_item, which is what selects
    // this binding type.
    return (FilterItemBinding)bind(component, view, R.layout.filter_item);
  }
}
