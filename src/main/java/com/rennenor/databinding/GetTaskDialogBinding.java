/*
 * Abstract binding for get_task_dialog that exposes its single SVGAImageView, svgaIv, and declares
 * no bindable variables. The static inflate methods inflate the layout and wrap it, and bind wraps
 * an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones, which do the work
 * through ViewDataBinding.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class GetTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaIv;

  /**
   * _localFieldCount is the number of observed fields; GetTaskDialogBindingImpl passes 0.
   */
  public GetTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaIv = svgaIv;
  }

  @NonNull
  public static GetTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GetTaskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetTaskDialogBinding>inflateInternal(inflater, R.layout.get_task_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GetTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, without layout params from a container.
    return ViewDataBinding.<GetTaskDialogBinding>inflateInternal(inflater, R.layout.get_task_dialog, null, false, component);
  }

  @Deprecated
  public static GetTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id handed to bind being get_task_dialog, which selects this
    // binding type.
    return (GetTaskDialogBinding)bind(component, view, R.layout.get_task_dialog);
  }
}
