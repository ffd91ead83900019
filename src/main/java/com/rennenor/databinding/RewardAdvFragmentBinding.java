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
import com.rennenor.view.VideoView;

/**
 * Binding for the self-hosted reward video screen.
 */
public abstract class RewardAdvFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView timerTv;

  /**
   * This is com.rennenor.view.VideoView, not android.widget.VideoView. The layout must supply that
   * type for the cast to hold.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The subclass passes timerTv first and videoView second. Both fields are final and are set only
   * here.
   */
  protected RewardAdvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timerTv,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerTv = timerTv;
    this.videoView = videoView;
  }

  @NonNull
  public static RewardAdvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container and nothing
   * is attached.
   */
  @NonNull
  public static RewardAdvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RewardAdvFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardAdvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardAdvFragmentBinding>inflateInternal(inflater, R.layout.reward_adv_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RewardAdvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardAdvFragmentBinding>inflateInternal(inflater, R.layout.reward_adv_fragment, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from R.layout.reward_adv_fragment.
   */
  @Deprecated
  public static RewardAdvFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardAdvFragmentBinding)bind(component, view, R.layout.reward_adv_fragment);
  }
}
