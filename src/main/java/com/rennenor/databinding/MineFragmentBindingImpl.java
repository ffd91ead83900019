/*
 * Binds the mine fragment layout to a User and an AccountInfo, driving the login button versus the
 * profile views, the avatar, nickname, masked mobile, energy and coin text, and a scroll-driven
 * header fade. The setters store a value, OR in a dirty bit (0x1 for the user, 0x2 for account
 * info) and request a rebind, while invalidateAll sets only 0x4. executeBindings snapshots and
 * clears the bits, adds derived bits that record which branch each value took, computes the texts
 * and visibilities, and writes only the groups whose bits are raised. The user views need 0x1 or
 * 0x4, the coin text needs any of the three bits, and the header fade needs only 0x4.
 */
package com.rennenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennenor.R;
import com.rennenor.data.AccountInfo;
import com.rennenor.data.User;
import com.example.squircleview.SquircleView;
import com.dorvitra.util.BindAdapterKt;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 24 are found by id, and slots 0 to 8 are the tagged views whose tags the
        // constructor clears, giving 25 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 10);
        sViewsWithIds.put(R.id.taskCenterBtn, 11);
        sViewsWithIds.put(R.id.accountBtn, 12);
        sViewsWithIds.put(R.id.ybtExchangeBtn, 13);
        sViewsWithIds.put(R.id.wbtDownloadBtn, 14);
        sViewsWithIds.put(R.id.ztExchangeBtn, 15);
        sViewsWithIds.put(R.id.qdDownloadBtn, 16);
        sViewsWithIds.put(R.id.serviceBtn, 17);
        sViewsWithIds.put(R.id.settingBtn, 18);
        sViewsWithIds.put(R.id.fansBtn, 19);
        sViewsWithIds.put(R.id.inviteFriendsBtn, 20);
        sViewsWithIds.put(R.id.energyBtn, 21);
        sViewsWithIds.put(R.id.marketActivityBtn, 22);
        sViewsWithIds.put(R.id.advIv, 23);
        sViewsWithIds.put(R.id.shadowLayout2, 24);
    }
    // views
    @NonNull
    private final TextView coinText;
    @NonNull
    private final TextView energyText;
    @NonNull
    private final FrameLayout headerBackground;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (LinearLayoutCompat) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (SwipeRefreshLayout) bindings[0]
            , (NestedScrollView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayoutCompat) bindings[24]
            , (SquircleView) bindings[1]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            );
        // Removes the tags used to locate slots 0 to 8 during mapping, now that each of those
        // views is held in a field.
        this.goUserInfoBtn.setTag(null);
        this.loginBtn.setTag(null);
        this.coinText = (TextView) bindings[6];
        this.coinText.setTag(null);
        this.energyText = (TextView) bindings[7];
        this.energyText.setTag(null);
        this.headerBackground = (FrameLayout) bindings[8];
        this.headerBackground.setTag(null);
        this.refreshLayout.setTag(null);
        this.sqProfile.setTag(null);
        this.textView2.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 is dropped. Nothing is
                // lost, because 0x4 passes both the 0x5 and 0x7 tests, which recompute everything
                // from the current fields.
                mDirtyFlags = 0x4L;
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
        // 18 and 1 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false because it was not taken.
        if (18 == variableId) {
            setUser((User) variable);
        }
        else if (1 == variableId) {
            setAccountInfo((AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // The field is written before the bit is raised under the lock, so a pass that sees 0x1
        // also reads this user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind that redraws the views.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAccountInfo(@Nullable AccountInfo AccountInfo) {
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a setter that runs during this pass raise its
            // bit again for the next one.
            mDirtyFlags = 0;
        }
        // Example: after setUser with a user whose energy is null, plus account info holding a
        // coin count of 30, the flags 0x1 gain 0x20, 0x800 and 0x200. The login button becomes
        // GONE, the nickname and mobile VISIBLE, the energy "0" and the coin "30".
        User user = mUser;
        AccountInfo accountInfo = mAccountInfo;
        boolean showZeroEnergy = true;
        boolean userIsNull;
        int userInfoVisibility;
        int loginBtnVisibility;
        String userAvatar;
        String userNickname;
        String userMobile;

        // Any pass with at least one bit set enters here, and userIsNull decides every branch
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
            userIsNull = user == null;
            // For a changed user, 0x800 is raised when one is present, which later lets the energy
            // be read from it.
            if ((dirtyFlags & 0x5L) != 0) {
                if (userIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x200 marks a present user, which lets the coin count come from the account info;
            // 0x400 marks an absent one.
            if ((dirtyFlags & 0x7L) != 0) {
                if (userIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            userInfoVisibility = View.GONE;
            // The login button hides only when a user is present. When the user part did not
            // change, this value is never applied.
            if ((dirtyFlags & 0x5L) != 0 && !userIsNull) {
                loginBtnVisibility = View.GONE;
            }
            else {
                loginBtnVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    userAvatar = user.getAvatar();
                    userNickname = user.getNickname();
                    userMobile = user.getMobile();
                }
                else {
                    userAvatar = null;
                    userNickname = null;
                    userMobile = null;
                }
                boolean userIsNotNull = user != null;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (userIsNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (userIsNotNull) {
                    userInfoVisibility = View.VISIBLE;
                }
            }
            else {
                // Only the account info changed here, so these defaults are never written to
                // views, because the user group needs 0x5.
                userInfoVisibility = View.VISIBLE;
                userAvatar = null;
                userNickname = null;
                userMobile = null;
            }
        }
        else {
            // Reached only when no bit is set, in which case nothing below writes to a view.
            userIsNull = false;
            userInfoVisibility = View.VISIBLE;
            userAvatar = null;
            loginBtnVisibility = View.VISIBLE;
            userNickname = null;
            userMobile = null;
        }
        // Bit 0x200 is set only for a non-null user, so the coin count is read only when someone
        // is logged in; until the account info arrives it shows "0".
        String coinTextAccountInfoCoin = (dirtyFlags & 0x200L) != 0
                ? "" + (accountInfo != null ? accountInfo.getCoin() : "0") : null;
        String userEnergy;
        boolean userEnergyIsNull;
        // Energy is read once to test it for null; a present user with no energy shows "0", just
        // like a missing user.
        if ((dirtyFlags & 0x800L) != 0) {
            if (user != null) {
                userEnergy = user.getEnergy();
            }
            else {
                userEnergy = null;
            }
            userEnergyIsNull = userEnergy == null;
        }
        else {
            userEnergy = null;
            userEnergyIsNull = false;
        }
        // without a user the coin count shows "0"
        if ((dirtyFlags & 0x7L) != 0) {
            if (userIsNull) {
                coinTextAccountInfoCoin = "0";
            }
        }
        else {
            coinTextAccountInfoCoin = null;
        }
        // showZeroEnergy starts true, so a null user keeps it, and a present user keeps it only
        // when its energy is null. Example: an energy of "12" gives false, raises 0x8, and the
        // text becomes "12".
        if ((dirtyFlags & 0x5L) != 0) {
            if (!userIsNull) {
                showZeroEnergy = userEnergyIsNull;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showZeroEnergy) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            showZeroEnergy = false;
        }
        // Re-reads the energy in the 0x8 case, so the text shows the getter's current result.
        if ((dirtyFlags & 0x8L) != 0 && user != null) {
            userEnergy = user.getEnergy();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (showZeroEnergy) {
                userEnergy = "0";
            }
        }
        else {
            userEnergy = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.goUserInfoBtn.setVisibility(userInfoVisibility);
            this.loginBtn.setVisibility(loginBtnVisibility);
            TextViewBindingAdapter.setText(this.energyText, userEnergy);
            // Passes the avatar URL and the default avatar mipmap to the adapter; a missing user
            // gives a null URL.
            BindAdapterKt.setUrl(this.sqProfile, userAvatar, R.mipmap.avatar);
            TextViewBindingAdapter.setText(this.textView2, userNickname);
            this.textView2.setVisibility(userInfoVisibility);
            // The mobile number is passed raw, and the adapter does the masking.
            BindAdapterKt.maskPhoneNumber(this.textView6, userMobile);
            this.textView6.setVisibility(userInfoVisibility);
        }
        // The coin text is refreshed on any change because it depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.coinText, coinTextAccountInfoCoin);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only for 0x4, so the scroll-driven header alpha is set up once per
            // invalidateAll. It is given the scroll view's id and the dp_8 dimension in pixels.
            BindAdapterKt.setAlphaWhenScroll(this.headerBackground, R.id.scrollView, this.headerBackground.getResources().getDimension(R.dimen.dp_8), null);
        }
    }
    // dirty flag: 0x1 user, 0x2 accountInfo, 0x4 one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
