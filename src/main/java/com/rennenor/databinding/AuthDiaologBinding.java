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
 * Binding for the login-expired dialog: its message and two buttons.
 */
public abstract class AuthDiaologBinding extends ViewDataBinding {
  /**
   * All three views are found by ID and assigned once in the constructor.
   */
  @NonNull
  public final TextView authBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView msgTv;

  /**
   * The order here is authBtn, cancelBtn, msgTv, and the subclass passes indexes 3, 2, 1 to match.
   */
  protected AuthDiaologBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authBtn,
      TextView cancelBtn,
      TextView msgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBtn = authBtn;
    this.cancelBtn = cancelBtn;
    this.msgTv = msgTv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is left
   * unattached.
   */
  @NonNull
  public static AuthDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthDiaologBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an auth_diaolog layout.
   */
  public static AuthDiaologBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the auth_diaolog layout.
    return ViewDataBinding.<AuthDiaologBinding>inflateInternal(inflater, R.layout.auth_diaolog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthDiaologBinding>inflateInternal(inflater, R.layout.auth_diaolog, null, false, component);
  }

  @Deprecated
  public static AuthDiaologBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthDiaologBinding)bind(component, view, R.layout.auth_diaolog);
  }
}
