package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for the pay password screen; it declares no variables.
 */
public abstract class SetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final EditText passwordFirstEt;

  @NonNull
  public final EditText passwordSecondEt;

  /**
   * The subclass fills this from slot 1, which has no id entry and is found through the layout's
   * own binding.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * The parameters follow field order, not slot order. For example, confirmBtn comes third here
   * but is read from slot 7.
   */
  protected SetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      EditText codeEt,
      TextView confirmBtn,
      TextView getCodeBtn,
      EditText passwordFirstEt,
      EditText passwordSecondEt,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.getCodeBtn = getCodeBtn;
    this.passwordFirstEt = passwordFirstEt;
    this.passwordSecondEt = passwordSecondEt;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. attachToRoot follows the usual LayoutInflater rules for
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from set_password_fragment.
   */
  public static SetPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetPasswordFragmentBinding>inflateInternal(inflater, R.layout.set_password_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not resolved.
    return ViewDataBinding.<SetPasswordFragmentBinding>inflateInternal(inflater, R.layout.set_password_fragment, null, false, component);
  }

  @Deprecated
  public static SetPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to belong to set_password_fragment.
    return (SetPasswordFragmentBinding)bind(component, view, R.layout.set_password_fragment);
  }
}
