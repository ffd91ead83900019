/*
 * Declares the view references and the bindable AccountInfo for the yb_transfer_out_fragment
 * layout, plus static inflate and bind helpers for it. The constructor only stores the ten views
 * it is handed. YbTransferOutFragmentBindingImpl picks those views out of the mapped layout and
 * supplies setAccountInfo. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent, then call inflateInternal or bind with the fixed layout id.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenor.R;
import com.rennenor.data.AccountInfo;

public abstract class YbTransferOutFragmentBinding extends ViewDataBinding {

  /**
   * Written through setAccountInfo in the subclass. getAccountInfo returns it, and executeBindings
   * reads it to fill three TextViews.
   */
  @Bindable
  protected AccountInfo mAccountInfo;

  /**
   * Final, so after the constructor it always refers to the view passed in. The same holds for
   * every view field below.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView detailDialogBtn;

  @NonNull
  public final EditText passwordEt;

  /**
   * Comes from slot 4 in the subclass. It is the one view here that executeBindings passes to
   * setHidden.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView storeTv;

  @NonNull
  public final TextView transAllBtn;

  @NonNull
  public final EditText valueEt;

  @NonNull
  public final TextView ybLimitTv;

  /**
   * The view parameters follow alphabetical field order, not layout order, so the subclass must
   * pass the matching view for each name, for example slot 11 for backBtn and slot 2 for
   * ybLimitTv.
   */
  public YbTransferOutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView confirmBtn, TextView detailDialogBtn, EditText passwordEt,
      androidx.core.widget.ContentLoadingProgressBar progressBar, RecyclerView recyclerView,
      TextView storeTv, TextView transAllBtn, EditText valueEt, TextView ybLimitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.detailDialogBtn = detailDialogBtn;
    this.passwordEt = passwordEt;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.storeTv = storeTv;
    this.transAllBtn = transAllBtn;
    this.valueEt = valueEt;
    this.ybLimitTv = ybLimitTv;
  }

  /**
   * The subclass implements this by recording dirty bit 0x1 and requesting a rebind.
   */
  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  @Nullable
  public AccountInfo getAccountInfo() {
    return mAccountInfo;
  }

  @NonNull
  public static YbTransferOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YbTransferOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation with a root and attach flag ends here, with the yb_transfer_out_fragment
   * layout id.
   */
  @Deprecated
  @NonNull
  public static YbTransferOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YbTransferOutFragmentBinding>inflateInternal(inflater, R.layout.yb_transfer_out_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YbTransferOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YbTransferOutFragmentBinding>inflateInternal(inflater, R.layout.yb_transfer_out_fragment, null, false, component);
  }

  public static YbTransferOutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view from the yb_transfer_out_fragment layout.
   */
  @Deprecated
  public static YbTransferOutFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (YbTransferOutFragmentBinding)bind(component, view, R.layout.yb_transfer_out_fragment);
  }
}
