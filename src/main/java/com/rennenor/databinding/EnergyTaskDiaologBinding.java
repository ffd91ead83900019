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
 * Binding for the energy reward dialog.
 */
public abstract class EnergyTaskDiaologBinding extends ViewDataBinding {
  @NonNull
  public final TextView energyTv;

  @NonNull
  public final TextView okBtn;

  /**
   * Views arrive in field order, energyTv then okBtn. The subclass takes them from slots 1 and 2.
   */
  protected EnergyTaskDiaologBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView energyTv,
      TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyTv = energyTv;
    this.okBtn = okBtn;
  }

  @NonNull
  public static EnergyTaskDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnergyTaskDiaologBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EnergyTaskDiaologBinding bind(@NonNull View view) {
    // The cast in the deprecated overload assumes the view was inflated from energy_task_diaolog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnergyTaskDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated dialog view is added to root or only sized against
    // it.
    return ViewDataBinding.<EnergyTaskDiaologBinding>inflateInternal(inflater, R.layout.energy_task_diaolog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EnergyTaskDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, any layout parameters declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<EnergyTaskDiaologBinding>inflateInternal(inflater, R.layout.energy_task_diaolog, null, false, component);
  }

  @Deprecated
  public static EnergyTaskDiaologBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnergyTaskDiaologBinding)bind(component, view, R.layout.energy_task_diaolog);
  }
}
