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
 * Binding for the privacy agreement dialog text.
 */
public abstract class AgreementDialogFragmentBinding extends ViewDataBinding {
  /**
   * A single text view found by ID; this binding holds no variables.
   */
  @NonNull
  public final TextView agreementTv;

  /**
   * The subclass passes index 1 of its binding array here.
   */
  protected AgreementDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is left
   * unattached.
   */
  @NonNull
  public static AgreementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an agreement_dialog_fragment layout.
   */
  public static AgreementDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the agreement_dialog_fragment layout.
    return ViewDataBinding.<AgreementDialogFragmentBinding>inflateInternal(inflater, R.layout.agreement_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgreementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgreementDialogFragmentBinding>inflateInternal(inflater, R.layout.agreement_dialog_fragment, null, false, component);
  }

  @Deprecated
  public static AgreementDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgreementDialogFragmentBinding)bind(component, view, R.layout.agreement_dialog_fragment);
  }
}
