package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.appconfig.Notice;

/**
 * Binding for the notice dialog: title, picture, message and its buttons.
 */
public abstract class NoticeDialogBinding extends ViewDataBinding {
  /**
   * okBtn and closeBtn receive nothing from the notice. Only the title, picture and message are
   * bound to it.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected Notice mNotice;

  /**
   * The subclass passes these five views in this parameter order from fixed binding slots, so any
   * reordering must be matched there.
   */
  protected NoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      AppCompatImageView iv,
      TextView messageTv,
      TextView okBtn,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.iv = iv;
    this.messageTv = messageTv;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the notice and schedule a rebind. Changes made inside an existing Notice
   * object are not observed.
   */
  public abstract void setNotice(@Nullable Notice notice);

  @Nullable
  public Notice getNotice() {
    return mNotice;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeDialogBinding>inflateInternal(inflater, R.layout.notice_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<NoticeDialogBinding>inflateInternal(inflater, R.layout.notice_dialog, null, false, component);
  }

  @Deprecated
  public static NoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.notice_dialog.
    return (NoticeDialogBinding)bind(component, view, R.layout.notice_dialog);
  }
}
