/*
 * Abstract binding for the web_view_fragment layout that holds four views as final fields: a
 * WebView, a TextView, a ContentLoadingProgressBar and a plain ProgressBar. It declares no bound
 * variable, so there is no setter to call after inflating. Callers obtain it through the static
 * inflate or bind factories, each of which ends in a data binding library call with the
 * web_view_fragment layout id.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final WebView webView;

  /**
   * A subclass passes the views by position, so the parameter order must match the order in which
   * it supplies them.
   */
  public WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar contentLoadingProgressBar, ProgressBar progressBar,
      TextView timerTv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.progressBar = progressBar;
    this.timerTv = timerTv;
    this.webView = webView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, null, false, component);
  }

  public static WebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id, so the view must come from
    // web_view_fragment.
    return (WebViewFragmentBinding)bind(component, view, R.layout.web_view_fragment);
  }
}
