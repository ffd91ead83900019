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
 * Binding for the close-account screen; it declares no variables.
 */
public abstract class CloseAccountFragmentBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor from the mapped view with the same ID.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * No variable or two-way binding is declared, so entered text is held only by the view itself.
   */
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * The parameter order decides which mapped view lands in which field, and the subclass must pass
   * its entries in this order.
   */
  protected CloseAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      EditText codeEt,
      TextView confirmBtn,
      TextView getCodeBtn,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.getCodeBtn = getCodeBtn;
    this.progressBar = progressBar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is left
   * unattached.
   */
  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of a close_account_fragment layout.
   */
  public static CloseAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the close_account_fragment layout.
    return ViewDataBinding.<CloseAccountFragmentBinding>inflateInternal(inflater, R.layout.close_account_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloseAccountFragmentBinding>inflateInternal(inflater, R.layout.close_account_fragment, null, false, component);
  }

  @Deprecated
  public static CloseAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloseAccountFragmentBinding)bind(component, view, R.layout.close_account_fragment);
  }
}
