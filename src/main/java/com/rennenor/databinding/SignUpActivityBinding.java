/*
 * Declares the sign-up screen binding and the static factories that inflate or bind
 * R.layout.sign_up_activity. It holds eleven public view references, from the phone, code and
 * invitation inputs to the agreement checkbox and progress bar, each set once in the constructor.
 * There are no bindable variables, so the subclass has nothing to set and only applies fixed
 * values. Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which end in inflateInternal or the base bind.
 */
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

public abstract class SignUpActivityBinding extends ViewDataBinding {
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
  public final LinearLayoutCompat goLoginBtn;

  @NonNull
  public final AppCompatEditText invitationPhoneNumberEt;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final AppCompatEditText phoneNumberEt;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  public SignUpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementBtn, CheckBox agreementCb, ImageView backBtn, AppCompatEditText codeEt,
      TextView getCodeBtn, LinearLayoutCompat goLoginBtn, AppCompatEditText invitationPhoneNumberEt,
      TextView loginBtn, AppCompatEditText phoneNumberEt, TextView privacyBtn,
      ContentLoadingProgressBar progressBar) {
    // The subclass passes views from its bindings array in this exact parameter order. Several
    // parameters share a type, so a slot swapped between them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.agreementCb = agreementCb;
    this.backBtn = backBtn;
    this.codeEt = codeEt;
    this.getCodeBtn = getCodeBtn;
    this.goLoginBtn = goLoginBtn;
    this.invitationPhoneNumberEt = invitationPhoneNumberEt;
    this.loginBtn = loginBtn;
    this.phoneNumberEt = phoneNumberEt;
    this.privacyBtn = privacyBtn;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent, or whether the
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned root, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SignUpActivityBinding bind(@NonNull View view) {
    // Binds an already inflated sign_up_activity view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignUpActivityBinding>inflateInternal(inflater, R.layout.sign_up_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignUpActivityBinding>inflateInternal(inflater, R.layout.sign_up_activity, null, false, component);
  }

  @Deprecated
  public static SignUpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignUpActivityBinding)bind(component, view, R.layout.sign_up_activity);
  }
}
