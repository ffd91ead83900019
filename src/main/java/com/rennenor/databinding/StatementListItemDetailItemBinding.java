/*
 * Declares the binding for the statement_list_item_detail_item layout, which exposes no view
 * fields and one bindable BalanceStatementDetailItem variable. The inflate and bind overloads
 * without a component pass DataBindingUtil's default one to the overloads that take it. Those
 * overloads inflate or bind by this layout's id. setItem is abstract, so a subclass stores the
 * value in mItem, where getItem reads it, and schedules the view update.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.BalanceStatementDetailItem;

public abstract class StatementListItemDetailItemBinding extends ViewDataBinding {

    @Bindable
    protected BalanceStatementDetailItem mItem;

    /**
     * Takes no view arguments, so this layout's views are reached only through the root or a
     * subclass.
     */
    public StatementListItemDetailItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable BalanceStatementDetailItem item);

    @Nullable
    public BalanceStatementDetailItem getItem() {
        return mItem;
    }

    @NonNull
    public static StatementListItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatementListItemDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static StatementListItemDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatementListItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id along with root and attachToRoot. The shorter overload below uses a
        // null root and false, so it returns the view unattached.
        return ViewDataBinding.<StatementListItemDetailItemBinding>inflateInternal(inflater, R.layout.statement_list_item_detail_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StatementListItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<StatementListItemDetailItemBinding>inflateInternal(inflater, R.layout.statement_list_item_detail_item, null, false, component);
    }

    @Deprecated
    public static StatementListItemDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StatementListItemDetailItemBinding)bind(component, view, R.layout.statement_list_item_detail_item);
    }
}
