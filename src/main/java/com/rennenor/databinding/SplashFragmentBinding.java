/*
 * Declares the splash screen binding, which holds the advContainer FrameLayout reference and
 * static factories that inflate or bind R.layout.splash_fragment. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and pass it to the deprecated ones, which create the
 * binding through inflateInternal or the base bind.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advContainer;

  public SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is final and set once, from slot 1 of the subclass's bindings array.
    this.advContainer = advContainer;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves placing the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated splash_fragment view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
