/*
 * Declares the binding for the statement_fragment layout. It holds final references to nine of
 * that layout's views, protected fields for the two bindable variables, and static factories that
 * inflate or bind the layout. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands the
 * layout id to ViewDataBinding. The setters are abstract, so a subclass must store each value in
 * the protected field its getter returns and schedule the view update.
 */
package com.rennenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenor.R;
import com.rennenor.app.statement.StatementFragment;

public abstract class StatementFragmentBinding extends ViewDataBinding {

    /**
     * Read back by getStatementFragment; only a subclass's setStatementFragment writes it, so it
     * stays null until that setter runs.
     */
    @Bindable
    protected StatementFragment.TypeLabels mStatementFragment;
    @Bindable
    protected String mType;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ImageView backBtn2;
    @NonNull
    public final FrameLayout filterActionBar;
    @NonNull
    public final AppCompatImageView filterBtn;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Receives views the subclass has already looked up and keeps them in final fields, so each
     * reference is fixed for the life of this binding. The local field count goes straight to
     * ViewDataBinding.
     */
    public StatementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, ImageView backBtn2, FrameLayout filterActionBar,
        AppCompatImageView filterBtn, FrameLayout filterContainer, RecyclerView filterRecyclerView,
        ContentLoadingProgressBar progressBar, RecyclerView recyclerView,
        NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backBtn2 = backBtn2;
        this.filterActionBar = filterActionBar;
        this.filterBtn = filterBtn;
        this.filterContainer = filterContainer;
        this.filterRecyclerView = filterRecyclerView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    /**
     * Abstract so the concrete binding can mark its own change flag and request a rebind, as well
     * as storing the value.
     */
    public abstract void setStatementFragment(@Nullable StatementFragment.TypeLabels statementFragment);

    @Nullable
    public StatementFragment.TypeLabels getStatementFragment() {
        return mStatementFragment;
    }

    public abstract void setType(@Nullable String type);

    @Nullable
    public String getType() {
        return mType;
    }

    @NonNull
    public static StatementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from statement_fragment instead of inflating a new
     * one; the overload below looks the binding up by this layout's id.
     */
    public static StatementFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StatementFragmentBinding>inflateInternal(inflater, R.layout.statement_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StatementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StatementFragmentBinding>inflateInternal(inflater, R.layout.statement_fragment, null, false, component);
    }

    @Deprecated
    public static StatementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (StatementFragmentBinding)bind(component, view, R.layout.statement_fragment);
    }
}
