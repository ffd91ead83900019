package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for the empty list view with its refresh button.
 */
public abstract class EmptyViewABinding extends ViewDataBinding {
  @NonNull
  public final TextView refreshBtn;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields. refreshBtn
   * is the view it found in slot 1.
   */
  protected EmptyViewABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refreshBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBtn = refreshBtn;
  }

  @NonNull
  public static EmptyViewABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component. The deprecated overloads below take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyViewABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view is returned
    // without being added to it.
    return ViewDataBinding.<EmptyViewABinding>inflateInternal(inflater, R.layout.empty_view_a, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyViewABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewABinding>inflateInternal(inflater, R.layout.empty_view_a, null, false, component);
  }

  @Deprecated
  public static EmptyViewABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_view_a.
    return (EmptyViewABinding)bind(component, view, R.layout.empty_view_a);
  }
}
