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

/**
 * Binding for the task result dialog.
 */
public abstract class TaskCompleteDialogBinding extends ViewDataBinding {
  /**
   * Each view field is set once from the constructor and is never null.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView okBtn;

  protected TaskCompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      TextView msgTv,
      TextView okBtn) {
    // The local field count goes to ViewDataBinding. This layout observes no fields, so the
    // generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
  }

  @NonNull
  public static TaskCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms pass the default component to the deprecated full forms. Only the full forms
    // name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskCompleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must be task_complete_dialog, the only layout this binding class maps.
    return ViewDataBinding.<TaskCompleteDialogBinding>inflateInternal(inflater, R.layout.task_complete_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskCompleteDialogBinding>inflateInternal(inflater, R.layout.task_complete_dialog, null, false, component);
  }

  @Deprecated
  public static TaskCompleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from task_complete_dialog, because the result is cast to this binding
    // type.
    return (TaskCompleteDialogBinding)bind(component, view, R.layout.task_complete_dialog);
  }
}
