package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennenor.R;

/**
 * Binding for the fans list screen; it declares no variables.
 */
public abstract class MyFansFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The subclass passes the four views in this parameter order from fixed binding slots, so any
   * reordering here must be matched there.
   */
  protected MyFansFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      ContentLoadingProgressBar progressBar,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MyFansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container and nothing
   * is attached.
   */
  @NonNull
  public static MyFansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyFansFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads forward here with DataBindingUtil's default component, so this is
   * the one place the layout is named for inflation.
   */
  @Deprecated
  @NonNull
  public static MyFansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFansFragmentBinding>inflateInternal(inflater, R.layout.my_fans_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyFansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFansFragmentBinding>inflateInternal(inflater, R.layout.my_fans_fragment, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from R.layout.my_fans_fragment.
   */
  @Deprecated
  public static MyFansFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyFansFragmentBinding)bind(component, view, R.layout.my_fans_fragment);
  }
}
