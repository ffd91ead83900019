package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for the code login screen; it declares no variables.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementBtn;

  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final AppCompatEditText phoneNumberEt;

  @NonNull
  public final TextView privacyBtn;

  /**
   * The layout binds an expression on this view, so the subclass finds it by tag in slot 1 and
   * clears that tag.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView signUpBtn;

  /**
   * Parameters are in field order. The subclass must pass each view from its own slot, for example
   * agreementBtn from slot 9 and progressBar from slot 1.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementBtn,
      CheckBox agreementCb,
      ImageView backBtn,
      AppCompatEditText codeEt,
      TextView getCodeBtn,
      TextView loginBtn,
      AppCompatEditText phoneNumberEt,
      TextView privacyBtn,
      ContentLoadingProgressBar progressBar,
      TextView signUpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.agreementCb = agreementCb;
    this.backBtn = backBtn;
    this.codeEt = codeEt;
    this.getCodeBtn = getCodeBtn;
    this.loginBtn = loginBtn;
    this.phoneNumberEt = phoneNumberEt;
    this.privacyBtn = privacyBtn;
    this.progressBar = progressBar;
    this.signUpBtn = signUpBtn;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component. The deprecated overloads below take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_activity.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
