package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for the invite friends screen; it declares no variables.
 */
public abstract class InviteFriendsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView copyBtn;

  /**
   * The layout binds an expression on this view. The subclass therefore finds it by tag in slot 1
   * rather than by id.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final FrameLayout sharePicContainer;

  /**
   * Parameters follow the field order above, not slot order. The subclass must supply each from
   * its own slot, for example sharePicContainer from slot 3.
   */
  protected InviteFriendsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView copyBtn,
      ContentLoadingProgressBar progressBar,
      ImageView qrCodeIv,
      TextView shareBtn,
      FrameLayout sharePicContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.copyBtn = copyBtn;
    this.progressBar = progressBar;
    this.qrCodeIv = qrCodeIv;
    this.shareBtn = shareBtn;
    this.sharePicContainer = sharePicContainer;
  }

  @NonNull
  public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component. The deprecated overloads below take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InviteFriendsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only given its layout parameters.
    return ViewDataBinding.<InviteFriendsFragmentBinding>inflateInternal(inflater, R.layout.invite_friends_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InviteFriendsFragmentBinding>inflateInternal(inflater, R.layout.invite_friends_fragment, null, false, component);
  }

  @Deprecated
  public static InviteFriendsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from invite_friends_fragment.
    return (InviteFriendsFragmentBinding)bind(component, view, R.layout.invite_friends_fragment);
  }
}
