/*
 * Declares the binding for the statement_list_item layout. It has one public RecyclerView
 * reference, protected fields for three bindable variables, and static factories that inflate or
 * bind that layout. The overloads without a component supply DataBindingUtil's default component
 * and forward to the overloads that take one. The setters are abstract, so a subclass must write
 * the field that the matching getter returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennenor.R;
import com.rennenor.data.BalanceStatement;

public abstract class StatementListItemBinding extends ViewDataBinding {

    /**
     * A Boolean, so it may be null; getIsSelected returns null until a subclass setter stores a
     * value.
     */
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected BalanceStatement mStatement;
    @Bindable
    protected String mType;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only the RecyclerView is exposed here; the item's other views are held privately by the
     * subclass.
     */
    public StatementListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setStatement(@Nullable BalanceStatement statement);

    @Nullable
    public BalanceStatement getStatement() {
        return mStatement;
    }

    public abstract void setType(@Nullable String type);

    @Nullable
    public String getType() {
        return mType;
    }

    /**
     * Inflates statement_list_item with the default component. With a non-null root and
     * attachToRoot false, the root supplies layout parameters but the view is not added to it.
     */
    @NonNull
    public static StatementListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatementListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StatementListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatementListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StatementListItemBinding>inflateInternal(inflater, R.layout.statement_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StatementListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<StatementListItemBinding>inflateInternal(inflater, R.layout.statement_list_item, null, false, component);
    }

    @Deprecated
    public static StatementListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StatementListItemBinding)bind(component, view, R.layout.statement_list_item);
    }
}
