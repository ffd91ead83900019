package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;

/**
 * Binding for the notice dialog: title, picture, message and its buttons.
 */
public class NoticeDialogBindingImpl extends NoticeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two buttons are located by id and take slots 4 and 5. The title, picture and message
        // take tag slots 1 to 3 after the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.okBtn, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public NoticeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three tagged views and the two id-mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoticeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that carry bindings had tags, so only those are cleared.
        this.titleTv.setTag(null);
        this.iv.setTag(null);
        this.messageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the notice bit. The 0x3 mask in
                // executeBindings reacts to either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setNotice passes to notifyPropertyChanged. Any other id is
        // rejected with false.
        if (8 == variableId) {
            setNotice((com.rennenor.data.appconfig.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable com.rennenor.data.appconfig.Notice Notice) {
        // The field is assigned before the dirty bit is set, so a rebind that sees the bit reads
        // the new notice.
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped under the lock and the views are written outside it, so a concurrent
        // setNotice schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennenor.data.appconfig.Notice notice = mNotice;
        java.lang.String noticeTitle = null;
        java.lang.String noticeImg = null;
        java.lang.String noticeContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null notice leaves title, picture and message null, which clears all three views.
            if (notice != null) {
                noticeTitle = notice.getTitle();
                noticeImg = notice.getImg();
                noticeContent = notice.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, noticeTitle);
            // No placeholder is passed, so a null or failing picture URL is left to setUrl's own
            // handling.
            com.dorvitra.util.BindAdapterKt.setUrl(this.iv, noticeImg, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, noticeContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
