/*
 * Concrete binding for the user info layout that maps twenty view slots, keeps the views that
 * receive values, and turns one User into texts, enabled states and an avatar url. setUser sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings copies and
 * clears the mask under the object's lock and reads the User's getters. It then ORs extra bits
 * into its local copy to mark which branch of each condition is taken, so getters needed by only
 * one branch are read only then. Texts and enabled states are rewritten whenever 0x1 or 0x2 is
 * set, while the root and progress bar setup runs only on 0x2.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenor.R;
import com.rennenor.data.User;

public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 19 are views reached only by resource id; slots 0 to 13 are the views that
        // take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 14);
        sViewsWithIds.put(R.id.changeAvatarBtn, 15);
        sViewsWithIds.put(R.id.changeNickNameBtn, 16);
        sViewsWithIds.put(R.id.changeWeiXinBtn, 17);
        sViewsWithIds.put(R.id.setPasswordBtn, 18);
        sViewsWithIds.put(R.id.addressBtn, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.example.squircleview.SquircleView avatarView;
    @NonNull
    private final android.widget.TextView idCardNumTv;
    @NonNull
    private final android.widget.TextView maskReferrerTv;
    @NonNull
    private final android.widget.TextView nicknameTv;
    @NonNull
    private final android.widget.TextView wxAccountTv;
    @NonNull
    private final android.widget.TextView passwordTv;
    @NonNull
    private final android.widget.TextView authStatusTv;
    @NonNull
    private final android.widget.TextView idCardNameTv;

    public UserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the slot array size, one more than the highest index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, addressBtn
        // comes from slot 19, while authBtn1 to authBtn3 come from slots 5, 7 and 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // These three rows, setReferrerBtn and progressBar are superclass fields but take bound
        // values, so their tags are cleared here as well.
        this.authBtn1.setTag(null);
        this.authBtn2.setTag(null);
        this.authBtn3.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.example.squircleview.SquircleView) bindings[1];
        this.avatarView.setTag(null);
        this.idCardNumTv = (android.widget.TextView) bindings[10];
        this.idCardNumTv.setTag(null);
        this.maskReferrerTv = (android.widget.TextView) bindings[12];
        this.maskReferrerTv.setTag(null);
        this.nicknameTv = (android.widget.TextView) bindings[2];
        this.nicknameTv.setTag(null);
        this.wxAccountTv = (android.widget.TextView) bindings[3];
        this.wxAccountTv.setTag(null);
        this.passwordTv = (android.widget.TextView) bindings[4];
        this.passwordTv.setTag(null);
        this.authStatusTv = (android.widget.TextView) bindings[6];
        this.authStatusTv.setTag(null);
        this.idCardNameTv = (android.widget.TextView) bindings[8];
        this.idCardNameTv.setTag(null);
        this.progressBar.setTag(null);
        this.setReferrerBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first pass runs both the text
        // update and the setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped. That is harmless
                // because every block keyed on 0x1 also runs on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit, including the all-ones starting value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            // A non-User object for id 18 makes the cast throw ClassCastException. Other ids
            // return false and change no state.
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 18 that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a setUser call during this pass
            // leaves a fresh bit and a new rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;
        java.lang.String userWxAccount = null;
        boolean userHasReferrer = false;
        boolean userAuth = false;
        boolean userPasswordSet = false;
        boolean userHasWxAccount = false;
        boolean userNoReferrer = false;
        boolean userNotAuth = false;
        java.lang.String authStatusText = null;
        java.lang.String passwordText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every getter is skipped, so the strings stay null and every
                // boolean stays false. The views then show the false-branch texts, and nicknameTv
                // and the avatar receive null.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.wxAccount
                    userWxAccount = user.getWxAccount();
                    // read user.hasReferrer()
                    userHasReferrer = user.hasReferrer();
                    // read user.auth
                    userAuth = user.isAuth();
                    // read user.passwordSet
                    userPasswordSet = user.isPasswordSet();
                }
                // These high bits live only in the local copy and pick one side of each condition.
                // For example, hasReferrer true sets 0x8, which later allows getMaskReferrerMobile
                // to be called; false sets 0x4 instead.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userHasReferrer) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // isAuth true sets 0x20 and 0x2000, the bits that gate reading the id card
                    // name and the masked id card number below.
                    if(userAuth) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(userPasswordSet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Only null counts as absent; any non-null wxAccount is shown as is and enables
                // wxAccountTv.
                userHasWxAccount = userWxAccount != null;
                userNoReferrer = !userHasReferrer;
                userNotAuth = !userAuth;
                // Each flag picks one of two fixed literals. The false branch of passwordText is
                // the same literal later used as the fallback for wxAccountText and
                // idCardNameText.
                authStatusText = userAuth ? "\u5df2\u8ba4\u8bc1" : "\u672a\u8ba4\u8bc1";
                passwordText = userPasswordSet ? "\u5df2\u8bbe\u7f6e" : "\u53bb\u8bbe\u7f6e";
                if((dirtyFlags & 0x3L) != 0) {
                    if(userHasWxAccount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        java.lang.String userMaskReferrerMobile = null;
        java.lang.String userIdCardName = null;
        java.lang.String userMaskIdCardNum = null;
        java.lang.String wxAccountText = null;
        java.lang.String referrerText = null;
        java.lang.String idCardNameText = null;
        java.lang.String idCardNumText = null;

        // Read only when hasReferrer was true, so the masked mobile is never fetched for a user
        // whose hasReferrer is false.
        if ((dirtyFlags & 0x8L) != 0 && user != null) {
            // read user.maskReferrerMobile
            userMaskReferrerMobile = user.getMaskReferrerMobile();
        }
        if ((dirtyFlags & 0x20L) != 0 && user != null) {
            // read user.idCardName
            userIdCardName = user.getIdCardName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            wxAccountText = userHasWxAccount ? userWxAccount : "\u53bb\u8bbe\u7f6e";
        }
        // As with the id card name, the masked number is fetched only when isAuth was true.
        if ((dirtyFlags & 0x2000L) != 0 && user != null) {
            // read user.maskIdCardNum
            userMaskIdCardNum = user.getMaskIdCardNum();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text falls back to a literal when its flag is false. For example, isAuth false
            // gives idCardNameText and idCardNumText their literals and leaves getIdCardName and
            // getMaskIdCardNum unread.
            referrerText = userHasReferrer ? userMaskReferrerMobile : "\u53bb\u7ed1\u5b9a";
            idCardNameText = userAuth ? userIdCardName : "\u53bb\u8bbe\u7f6e";
            idCardNumText = userAuth ? userMaskIdCardNum : "\u53bb\u7ed1\u5b9a";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three auth rows receive userNotAuth, the inverse of the value passed to
            // setEnabled on the auth text views below.
            com.dorvitra.util.BindAdapterKt.setViewEnable(this.authBtn1, userNotAuth);
            com.dorvitra.util.BindAdapterKt.setViewEnable(this.authBtn2, userNotAuth);
            com.dorvitra.util.BindAdapterKt.setViewEnable(this.authBtn3, userNotAuth);
            // userAvatar is null when the user is null.
            com.dorvitra.util.BindAdapterKt.setUrl(this.avatarView, userAvatar, null);
            this.idCardNumTv.setEnabled(userAuth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardNumTv, idCardNumText);
            this.maskReferrerTv.setEnabled(userHasReferrer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskReferrerTv, referrerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTv, userNickname);
            this.wxAccountTv.setEnabled(userHasWxAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxAccountTv, wxAccountText);
            this.passwordTv.setEnabled(userPasswordSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTv, passwordText);
            this.authStatusTv.setEnabled(userAuth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStatusTv, authStatusText);
            this.idCardNameTv.setEnabled(userAuth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardNameTv, idCardNameText);
            // setReferrerBtn receives userNoReferrer, the inverse of the value given to
            // maskReferrerTv.setEnabled.
            com.dorvitra.util.BindAdapterKt.setViewEnable(this.setReferrerBtn, userNoReferrer);
        }
        // Bit 0x2 comes only from invalidateAll, so this setup is not repeated when setUser
        // changes the user.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dorvitra.util.BindAdapterKt.setStatusBarLightMode(this.rootLayout, true);
            com.dorvitra.util.BindAdapterKt.transparentNavBar(this.rootLayout, true);
            com.dorvitra.util.BindAdapterKt.setHidden(this.progressBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): !user.hasReferrer()
        flag 3 (0x8L): user.hasReferrer()
        flag 4 (0x10L): !user.isAuth()
        flag 5 (0x20L): user.isAuth()
        flag 6 (0x40L): !user.isPasswordSet()
        flag 7 (0x80L): user.isPasswordSet()
        flag 8 (0x100L): user.wxAccount == null
        flag 9 (0x200L): user.wxAccount != null
        flag 10 (0x400L): !user.isAuth()
        flag 11 (0x800L): user.isAuth()
        flag 12 (0x1000L): !user.isAuth()
        flag 13 (0x2000L): user.isAuth()
    flag mapping end*/
}
