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
 * Binding for the agree-before-login dialog with its two document links.
 */
public abstract class AgreementDialogBinding extends ViewDataBinding {
  /**
   * Both buttons are found by ID and assigned once in the constructor.
   */
  @NonNull
  public final TextView agreementBtn;

  @NonNull
  public final TextView privacyBtn;

  /**
   * This order must match the casts in the subclass, which passes index 1 and then index 2.
   */
  protected AgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementBtn,
      TextView privacyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.privacyBtn = privacyBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is left
   * unattached.
   */
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an agreement_dialog layout.
   */
  public static AgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the agreement_dialog layout.
    return ViewDataBinding.<AgreementDialogBinding>inflateInternal(inflater, R.layout.agreement_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgreementDialogBinding>inflateInternal(inflater, R.layout.agreement_dialog, null, false, component);
  }

  @Deprecated
  public static AgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgreementDialogBinding)bind(component, view, R.layout.agreement_dialog);
  }
}
