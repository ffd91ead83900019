/*
 * Resolves Android layout resource ids and root-view tag strings to the concrete data binding
 * classes for 44 layouts, and turns binding property ids back into their names. A binding request
 * arrives as an R.layout id. INTERNAL_LAYOUT_ID_LOOKUP narrows it to a private local id, the root
 * view's tag is checked, and only then is one of the imported BindingImpl classes constructed.
 * getLayoutId runs the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All three tables are static
 * and filled once when their class is initialized, and they must agree layout by layout with the
 * switch in getDataBinder.
 */
package com.rennenor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennenor.databinding.AccountFragmentBindingImpl;
import com.rennenor.databinding.AccountRuleItemBindingImpl;
import com.rennenor.databinding.AgreementDialogBindingImpl;
import com.rennenor.databinding.AgreementDialogFragmentBindingImpl;
import com.rennenor.databinding.AuthDiaologBindingImpl;
import com.rennenor.databinding.CloseAccountFragmentBindingImpl;
import com.rennenor.databinding.EmptyViewABindingImpl;
import com.rennenor.databinding.EnergyTaskDiaologBindingImpl;
import com.rennenor.databinding.FilterItemBindingImpl;
import com.rennenor.databinding.FreeTaskDialogBindingImpl;
import com.rennenor.databinding.GetTaskDialogBindingImpl;
import com.rennenor.databinding.HomeFragmentBindingImpl;
import com.rennenor.databinding.HomeMallItemBindingImpl;
import com.rennenor.databinding.InviteFriendsFragmentBindingImpl;
import com.rennenor.databinding.LoginActivityBindingImpl;
import com.rennenor.databinding.MainActivityBindingImpl;
import com.rennenor.databinding.MainFragmentBindingImpl;
import com.rennenor.databinding.MineFragmentBindingImpl;
import com.rennenor.databinding.MyFansFragmentBindingImpl;
import com.rennenor.databinding.MyFansListItemBindingImpl;
import com.rennenor.databinding.MyTaskListItemBindingImpl;
import com.rennenor.databinding.NoticeDialogBindingImpl;
import com.rennenor.databinding.RewardAdvFragmentBindingImpl;
import com.rennenor.databinding.RpDiaologBindingImpl;
import com.rennenor.databinding.SetPasswordFragmentBindingImpl;
import com.rennenor.databinding.SetReferrerFragmentBindingImpl;
import com.rennenor.databinding.SettingFragmentBindingImpl;
import com.rennenor.databinding.SignUpActivityBindingImpl;
import com.rennenor.databinding.SplashFragmentBindingImpl;
import com.rennenor.databinding.StatementFragmentBindingImpl;
import com.rennenor.databinding.StatementListItemBindingImpl;
import com.rennenor.databinding.StatementListItemDetailItemBindingImpl;
import com.rennenor.databinding.TaskCenterFragmentBindingImpl;
import com.rennenor.databinding.TaskCenterTaskStateItemBindingImpl;
import com.rennenor.databinding.TaskCompleteDialogBindingImpl;
import com.rennenor.databinding.TaskListFragmentBindingImpl;
import com.rennenor.databinding.TaskListItemBindingImpl;
import com.rennenor.databinding.TransferInFragmentBindingImpl;
import com.rennenor.databinding.TransferInRuleItemBindingImpl;
import com.rennenor.databinding.TransferOutFragmentBindingImpl;
import com.rennenor.databinding.UserInfoFragmentBindingImpl;
import com.rennenor.databinding.WebViewFragmentBindingImpl;
import com.rennenor.databinding.YbDetailRuleItemBindingImpl;
import com.rennenor.databinding.YbTransferOutFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper that the androidx data binding library queries with layout ids, views and tags. For
 * layouts and tags outside its tables it answers null or 0 instead of throwing, leaving those to
 * other mappers such as the ones returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. That
   * makes 0 the marker for "layout not handled here", and getDataBinder relies on it with its
   * localizedLayoutId > 0 test. The constants are private and used only inside this class, and
   * they are numbered in alphabetical order of the layout names. Renumbering them is harmless as
   * long as the lookup table and the switch change with them.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTRULEITEM = 2;

  private static final int LAYOUT_AGREEMENTDIALOG = 3;

  private static final int LAYOUT_AGREEMENTDIALOGFRAGMENT = 4;

  private static final int LAYOUT_AUTHDIAOLOG = 5;

  private static final int LAYOUT_CLOSEACCOUNTFRAGMENT = 6;

  private static final int LAYOUT_EMPTYVIEWA = 7;

  private static final int LAYOUT_ENERGYTASKDIAOLOG = 8;

  private static final int LAYOUT_FILTERITEM = 9;

  private static final int LAYOUT_FREETASKDIALOG = 10;

  private static final int LAYOUT_GETTASKDIALOG = 11;

  private static final int LAYOUT_HOMEFRAGMENT = 12;

  private static final int LAYOUT_HOMEMALLITEM = 13;

  private static final int LAYOUT_INVITEFRIENDSFRAGMENT = 14;

  private static final int LAYOUT_LOGINACTIVITY = 15;

  private static final int LAYOUT_MAINACTIVITY = 16;

  private static final int LAYOUT_MAINFRAGMENT = 17;

  private static final int LAYOUT_MINEFRAGMENT = 18;

  private static final int LAYOUT_MYFANSFRAGMENT = 19;

  private static final int LAYOUT_MYFANSLISTITEM = 20;

  private static final int LAYOUT_MYTASKLISTITEM = 21;

  private static final int LAYOUT_NOTICEDIALOG = 22;

  private static final int LAYOUT_REWARDADVFRAGMENT = 23;

  private static final int LAYOUT_RPDIAOLOG = 24;

  private static final int LAYOUT_SETPASSWORDFRAGMENT = 25;

  private static final int LAYOUT_SETREFERRERFRAGMENT = 26;

  private static final int LAYOUT_SETTINGFRAGMENT = 27;

  private static final int LAYOUT_SIGNUPACTIVITY = 28;

  private static final int LAYOUT_SPLASHFRAGMENT = 29;

  private static final int LAYOUT_STATEMENTFRAGMENT = 30;

  private static final int LAYOUT_STATEMENTLISTITEM = 31;

  private static final int LAYOUT_STATEMENTLISTITEMDETAILITEM = 32;

  private static final int LAYOUT_TASKCENTERFRAGMENT = 33;

  private static final int LAYOUT_TASKCENTERTASKSTATEITEM = 34;

  private static final int LAYOUT_TASKCOMPLETEDIALOG = 35;

  private static final int LAYOUT_TASKLISTFRAGMENT = 36;

  private static final int LAYOUT_TASKLISTITEM = 37;

  private static final int LAYOUT_TRANSFERINFRAGMENT = 38;

  private static final int LAYOUT_TRANSFERINRULEITEM = 39;

  private static final int LAYOUT_TRANSFEROUTFRAGMENT = 40;

  private static final int LAYOUT_USERINFOFRAGMENT = 41;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 42;

  private static final int LAYOUT_YBDETAILRULEITEM = 43;

  /**
   * Highest local id; it equals the number of layouts, which is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout needs a constant here, a
   * put in both tables and a case in getDataBinder. The capacities are only starting sizes and do
   * not limit how many entries fit.
   */
  private static final int LAYOUT_YBTRANSFEROUTFRAGMENT = 44;

  /**
   * Maps each R.layout resource id to the small local id used by the switch in getDataBinder. A
   * sparse array is used because resource ids are large and not contiguous, while the local ids
   * form the dense range 1 to 44.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each
    // resource id must appear at most once, since a second put for the same key would silently
    // replace the first local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_rule_item, LAYOUT_ACCOUNTRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_dialog, LAYOUT_AGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_dialog_fragment, LAYOUT_AGREEMENTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_diaolog, LAYOUT_AUTHDIAOLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_account_fragment, LAYOUT_CLOSEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_a, LAYOUT_EMPTYVIEWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.energy_task_diaolog, LAYOUT_ENERGYTASKDIAOLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_task_dialog, LAYOUT_FREETASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_task_dialog, LAYOUT_GETTASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mall_item, LAYOUT_HOMEMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_friends_fragment, LAYOUT_INVITEFRIENDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fans_fragment, LAYOUT_MYFANSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fans_list_item, LAYOUT_MYFANSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_task_list_item, LAYOUT_MYTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_dialog, LAYOUT_NOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_adv_fragment, LAYOUT_REWARDADVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_diaolog, LAYOUT_RPDIAOLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_password_fragment, LAYOUT_SETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_referrer_fragment, LAYOUT_SETREFERRERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_activity, LAYOUT_SIGNUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statement_fragment, LAYOUT_STATEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statement_list_item, LAYOUT_STATEMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statement_list_item_detail_item, LAYOUT_STATEMENTLISTITEMDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_fragment, LAYOUT_TASKCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_task_state_item, LAYOUT_TASKCENTERTASKSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_complete_dialog, LAYOUT_TASKCOMPLETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_fragment, LAYOUT_TASKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item, LAYOUT_TASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_in_fragment, LAYOUT_TRANSFERINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_in_rule_item, LAYOUT_TRANSFERINRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_out_fragment, LAYOUT_TRANSFEROUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yb_detail_rule_item, LAYOUT_YBDETAILRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yb_transfer_out_fragment, LAYOUT_YBTRANSFEROUTFRAGMENT);
  }

  /**
   * Returns the other mappers the data binding library combines with this one, as a fresh list on
   * every call. Layouts missing from this class's tables can only be resolved by those mappers,
   * because this class answers null and 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of another application package; the list's capacity of 2 matches these two adds.
    result.add(new com.dorvitra.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.home_fragment maps to local id
   * 12, the root tag must then equal "layout/home_fragment_0", and a new HomeFragmentBindingImpl
   * wrapping view is returned. A layout id absent from the table yields 0, and the method returns
   * null without reading the tag. A known layout with a null tag throws RuntimeException; one with
   * any other tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for any id not put in the static block, and the
    // next test treats that as "not this module's layout".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method never
      // requires views of other layouts to carry a tag.
      final Object tag = view.getTag();
      // A null tag is reported separately from a wrong tag: RuntimeException here versus
      // IllegalArgumentException inside the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals against one tag string, then construction
      // of the matching binding class with the caller's component and view. There is no break or
      // default, and each case either returns or throws. A local id without a case would fall
      // through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTFRAGMENT: {
          // The string literal is the receiver of equals, so the comparison works for a tag of any
          // type. A non-String tag simply compares false and reaches the throw below.
          if ("layout/account_fragment_0".equals(tag)) {
            return new AccountFragmentBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever the view
          // actually carried.
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTRULEITEM: {
          if ("layout/account_rule_item_0".equals(tag)) {
            return new AccountRuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_rule_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTDIALOG: {
          if ("layout/agreement_dialog_0".equals(tag)) {
            return new AgreementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agreement_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTDIALOGFRAGMENT: {
          if ("layout/agreement_dialog_fragment_0".equals(tag)) {
            return new AgreementDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agreement_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHDIAOLOG: {
          if ("layout/auth_diaolog_0".equals(tag)) {
            return new AuthDiaologBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_diaolog is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSEACCOUNTFRAGMENT: {
          if ("layout/close_account_fragment_0".equals(tag)) {
            return new CloseAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWA: {
          if ("layout/empty_view_a_0".equals(tag)) {
            return new EmptyViewABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_a is invalid. Received: " + tag);
        }
        case  LAYOUT_ENERGYTASKDIAOLOG: {
          if ("layout/energy_task_diaolog_0".equals(tag)) {
            return new EnergyTaskDiaologBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for energy_task_diaolog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREETASKDIALOG: {
          if ("layout/free_task_dialog_0".equals(tag)) {
            return new FreeTaskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_task_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GETTASKDIALOG: {
          if ("layout/get_task_dialog_0".equals(tag)) {
            return new GetTaskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_task_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMALLITEM: {
          if ("layout/home_mall_item_0".equals(tag)) {
            return new HomeMallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_mall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEFRIENDSFRAGMENT: {
          if ("layout/invite_friends_fragment_0".equals(tag)) {
            return new InviteFriendsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friends_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFANSFRAGMENT: {
          if ("layout/my_fans_fragment_0".equals(tag)) {
            return new MyFansFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fans_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFANSLISTITEM: {
          if ("layout/my_fans_list_item_0".equals(tag)) {
            return new MyFansListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fans_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTASKLISTITEM: {
          if ("layout/my_task_list_item_0".equals(tag)) {
            return new MyTaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_task_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEDIALOG: {
          if ("layout/notice_dialog_0".equals(tag)) {
            return new NoticeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDADVFRAGMENT: {
          if ("layout/reward_adv_fragment_0".equals(tag)) {
            return new RewardAdvFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_adv_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RPDIAOLOG: {
          if ("layout/rp_diaolog_0".equals(tag)) {
            return new RpDiaologBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rp_diaolog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPASSWORDFRAGMENT: {
          if ("layout/set_password_fragment_0".equals(tag)) {
            return new SetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETREFERRERFRAGMENT: {
          if ("layout/set_referrer_fragment_0".equals(tag)) {
            return new SetReferrerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_referrer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPACTIVITY: {
          if ("layout/sign_up_activity_0".equals(tag)) {
            return new SignUpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEMENTFRAGMENT: {
          if ("layout/statement_fragment_0".equals(tag)) {
            return new StatementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statement_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEMENTLISTITEM: {
          if ("layout/statement_list_item_0".equals(tag)) {
            return new StatementListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statement_list_item is invalid. Received: " + tag);
        }
        // A view inflated from statement_list_item but passed with this layout's id fails here.
        // equals compares the whole string, so the tag must include the _detail_item part.
        case  LAYOUT_STATEMENTLISTITEMDETAILITEM: {
          if ("layout/statement_list_item_detail_item_0".equals(tag)) {
            return new StatementListItemDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statement_list_item_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKCENTERFRAGMENT: {
          if ("layout/task_center_fragment_0".equals(tag)) {
            return new TaskCenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_center_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKCENTERTASKSTATEITEM: {
          if ("layout/task_center_task_state_item_0".equals(tag)) {
            return new TaskCenterTaskStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_center_task_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKCOMPLETEDIALOG: {
          if ("layout/task_complete_dialog_0".equals(tag)) {
            return new TaskCompleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_complete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKLISTFRAGMENT: {
          if ("layout/task_list_fragment_0".equals(tag)) {
            return new TaskListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKLISTITEM: {
          if ("layout/task_list_item_0".equals(tag)) {
            return new TaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERINFRAGMENT: {
          if ("layout/transfer_in_fragment_0".equals(tag)) {
            return new TransferInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_in_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERINRULEITEM: {
          if ("layout/transfer_in_rule_item_0".equals(tag)) {
            return new TransferInRuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_in_rule_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFEROUTFRAGMENT: {
          if ("layout/transfer_out_fragment_0".equals(tag)) {
            return new TransferOutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_out_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENT: {
          if ("layout/user_info_fragment_0".equals(tag)) {
            return new UserInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YBDETAILRULEITEM: {
          if ("layout/yb_detail_rule_item_0".equals(tag)) {
            return new YbDetailRuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yb_detail_rule_item is invalid. Received: " + tag);
        }
        // Last case. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a case here would pass
        // the > 0 test, match nothing and return null.
        case  LAYOUT_YBTRANSFEROUTFRAGMENT: {
          if ("layout/yb_transfer_out_fragment_0".equals(tag)) {
            return new YbTransferOutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yb_transfer_out_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; callers get null, not an
    // exception, for these.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag such as "layout/login_activity_0"
   * to R.layout.login_activity. A null tag returns 0 before the map is touched. A tag not in
   * InnerLayoutIdLookup.sKeys also returns 0, the value used throughout to mean "unknown layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. A null or empty array returns null first, so views[0] is never read out of
   * bounds. For a layout listed here it checks the first view's tag and throws RuntimeException if
   * it is missing. It constructs no binding, so every call that does not throw returns null,
   * including calls for unknown layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, with 0 meaning the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only the first view's tag is examined; the remaining views in the array are not read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a binding property id in InnerBrLookup; for example, 6 returns "item" and 13 returns
   * "task". SparseArray.get returns null for an id with no entry, such as 19 or a negative id, and
   * that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the property-id table. It is abstract, so it cannot be instantiated directly. Its
   * static block runs on the first access to sKeys, not when the outer class loads.
   */
  public abstract static class InnerBrLookup {
    /**
     * Capacity 19 matches the 19 ids, 0 through 18, put below. The array is public and static, so
     * every caller of convertBrIdToString reads this same instance.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to "_all"; ids 1 to 18 are property names listed in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountInfo");
      sKeys.put(2, "configViewModel");
      sKeys.put(3, "fans");
      sKeys.put(4, "index");
      sKeys.put(5, "isSelected");
      sKeys.put(6, "item");
      sKeys.put(7, "mallItem");
      sKeys.put(8, "notice");
      sKeys.put(9, "rule");
      sKeys.put(10, "statement");
      sKeys.put(11, "statementFragment");
      sKeys.put(12, "step");
      sKeys.put(13, "task");
      sKeys.put(14, "taskInfo");
      sKeys.put(15, "tasks");
      sKeys.put(16, "transferInRuleItem");
      sKeys.put(17, "type");
      // Highest id, 18; any larger id returns null from convertBrIdToString.
      sKeys.put(18, "user");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Like InnerBrLookup, it is initialized on the
   * first access to its sKeys, so calls to getDataBinder alone never trigger its setup.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * A HashMap is used rather than a sparse array because the keys are strings; the constructor
     * argument only sets the initial capacity.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is exactly the tag that the matching case in getDataBinder accepts. So for any
      // tag listed here, passing getLayoutId(tag) to getDataBinder with a view carrying that tag
      // returns a binding instead of throwing.
      sKeys.put("layout/account_fragment_0", R.layout.account_fragment);
      sKeys.put("layout/account_rule_item_0", R.layout.account_rule_item);
      sKeys.put("layout/agreement_dialog_0", R.layout.agreement_dialog);
      sKeys.put("layout/agreement_dialog_fragment_0", R.layout.agreement_dialog_fragment);
      sKeys.put("layout/auth_diaolog_0", R.layout.auth_diaolog);
      sKeys.put("layout/close_account_fragment_0", R.layout.close_account_fragment);
      sKeys.put("layout/empty_view_a_0", R.layout.empty_view_a);
      sKeys.put("layout/energy_task_diaolog_0", R.layout.energy_task_diaolog);
      sKeys.put("layout/filter_item_0", R.layout.filter_item);
      sKeys.put("layout/free_task_dialog_0", R.layout.free_task_dialog);
      sKeys.put("layout/get_task_dialog_0", R.layout.get_task_dialog);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_mall_item_0", R.layout.home_mall_item);
      sKeys.put("layout/invite_friends_fragment_0", R.layout.invite_friends_fragment);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/my_fans_fragment_0", R.layout.my_fans_fragment);
      sKeys.put("layout/my_fans_list_item_0", R.layout.my_fans_list_item);
      sKeys.put("layout/my_task_list_item_0", R.layout.my_task_list_item);
      sKeys.put("layout/notice_dialog_0", R.layout.notice_dialog);
      sKeys.put("layout/reward_adv_fragment_0", R.layout.reward_adv_fragment);
      sKeys.put("layout/rp_diaolog_0", R.layout.rp_diaolog);
      sKeys.put("layout/set_password_fragment_0", R.layout.set_password_fragment);
      sKeys.put("layout/set_referrer_fragment_0", R.layout.set_referrer_fragment);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/sign_up_activity_0", R.layout.sign_up_activity);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      sKeys.put("layout/statement_fragment_0", R.layout.statement_fragment);
      sKeys.put("layout/statement_list_item_0", R.layout.statement_list_item);
      sKeys.put("layout/statement_list_item_detail_item_0", R.layout.statement_list_item_detail_item);
      sKeys.put("layout/task_center_fragment_0", R.layout.task_center_fragment);
      sKeys.put("layout/task_center_task_state_item_0", R.layout.task_center_task_state_item);
      sKeys.put("layout/task_complete_dialog_0", R.layout.task_complete_dialog);
      sKeys.put("layout/task_list_fragment_0", R.layout.task_list_fragment);
      sKeys.put("layout/task_list_item_0", R.layout.task_list_item);
      sKeys.put("layout/transfer_in_fragment_0", R.layout.transfer_in_fragment);
      sKeys.put("layout/transfer_in_rule_item_0", R.layout.transfer_in_rule_item);
      sKeys.put("layout/transfer_out_fragment_0", R.layout.transfer_out_fragment);
      sKeys.put("layout/user_info_fragment_0", R.layout.user_info_fragment);
      sKeys.put("layout/web_view_fragment_0", R.layout.web_view_fragment);
      sKeys.put("layout/yb_detail_rule_item_0", R.layout.yb_detail_rule_item);
      // Last of 44 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout present in one
      // table but not the other would make getLayoutId and getDataBinder disagree about it.
      sKeys.put("layout/yb_transfer_out_fragment_0", R.layout.yb_transfer_out_fragment);
    }
  }
}
