/*
 * Abstract binding for free_task_dialog that exposes five views of that layout as final fields: a
 * close image, a get button and three image views. It declares no bindable variables, so it only
 * gives callers typed access to the views. The static inflate methods inflate the layout and wrap
 * it, and bind wraps a view that already holds it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

public abstract class FreeTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * _localFieldCount is the number of observed fields; FreeTaskDialogBindingImpl passes 0.
   */
  public FreeTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView getBtn, ImageView imageView4, ImageView imageView5,
      ImageView imageView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.getBtn = getBtn;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
  }

  @NonNull
  public static FreeTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FreeTaskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FreeTaskDialogBinding>inflateInternal(inflater, R.layout.free_task_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreeTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeTaskDialogBinding>inflateInternal(inflater, R.layout.free_task_dialog, null, false, component);
  }

  @Deprecated
  public static FreeTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id handed to bind being free_task_dialog, which selects this
    // binding type.
    return (FreeTaskDialogBinding)bind(component, view, R.layout.free_task_dialog);
  }
}
