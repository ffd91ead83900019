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
 * Base binding for the set-referrer screen; it declares no variables.
 */
public abstract class SetReferrerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * This is non-null and final. It is assigned once in the constructor.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final EditText referrerEt;

  /**
   * The parameters follow field order: backBtn, confirmBtn, progressBar, referrerEt. A subclass
   * must pass its slots in this order.
   */
  protected SetReferrerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView confirmBtn,
      ContentLoadingProgressBar progressBar,
      EditText referrerEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.progressBar = progressBar;
    this.referrerEt = referrerEt;
  }

  @NonNull
  public static SetReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. attachToRoot follows the usual LayoutInflater rules for
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SetReferrerFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from set_referrer_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetReferrerFragmentBinding>inflateInternal(inflater, R.layout.set_referrer_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not resolved.
    return ViewDataBinding.<SetReferrerFragmentBinding>inflateInternal(inflater, R.layout.set_referrer_fragment, null, false, component);
  }

  @Deprecated
  public static SetReferrerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to belong to set_referrer_fragment.
    return (SetReferrerFragmentBinding)bind(component, view, R.layout.set_referrer_fragment);
  }
}
