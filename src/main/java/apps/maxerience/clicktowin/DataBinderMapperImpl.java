/*
 * Maps Android layout resource IDs, and the tag strings carried by inflated root views, to binding
 * objects, and answers the reverse lookups. getDataBinder turns a layout resource ID into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to have a tag. It
 * then passes the call to one of two switch methods, chosen by that number, and the matching case
 * checks the tag and builds the *BindingImpl for the view. getLayoutId and convertBrIdToString
 * read two further static tables that are filled on first use, and collectDependencies lists the
 * other mappers that cover layouts and IDs this class does not. All tables are written only in
 * static initializers, and no method here changes them afterwards.
 */
package apps.maxerience.clicktowin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.databinding.ActivityMainBindingImpl;
import apps.maxerience.clicktowin.databinding.ActivitySigninBindingImpl;
import apps.maxerience.clicktowin.databinding.ActivitySplashBindingImpl;
import apps.maxerience.clicktowin.databinding.AppProgressbarBindingImpl;
import apps.maxerience.clicktowin.databinding.DialogAlertBindingImpl;
import apps.maxerience.clicktowin.databinding.DialogInfoBindingImpl;
import apps.maxerience.clicktowin.databinding.DialogListSingleSelctionBindingImpl;
import apps.maxerience.clicktowin.databinding.DialogSummaryBindingImpl;
import apps.maxerience.clicktowin.databinding.DialogTitleInfoBindingImpl;
import apps.maxerience.clicktowin.databinding.EmptyViewBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentChangeEmailBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentForgotPasswordBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentGuideBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentIrResultBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentIrResultNewBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentLanguageBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentLoginBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentNewEmailProfileUpdateBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentNotificationBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentNotificationDetailsBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentOnboardingBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentOrderBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentOutletsBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentProfileBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentResultReportBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentRewardsBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentScenesBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentScoringBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentScoringDataBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentSignupStep1BindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentSignupStep2BindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentTermsAndConditionBindingImpl;
import apps.maxerience.clicktowin.databinding.FragmentWebviewBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemExpRvChildOutletsessionDataBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemExpRvOutletChildOutletlevelBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemExpRvOutletGroupOutletlevelBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemExpRvScoringDataChildBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemExpRvScoringGroupBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemExpRvSessionGroupBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemImageBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvBrandsBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvCategoriesBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvDialogSingleSelectionBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvNotificationBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvOrderDataBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvOutletSessionDataBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvPeriodDataBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvSceneCapturedBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvScenesBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvSkuBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvSkuListingBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvSubPeriodDataBindingImpl;
import apps.maxerience.clicktowin.databinding.ItemRvSummaryDataBindingImpl;
import apps.maxerience.clicktowin.databinding.NavHeaderHomeBindingImpl;
import apps.maxerience.clicktowin.databinding.ToolbarBindingImpl;
import apps.maxerience.clicktowin.databinding.TooltipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four lists in this class must stay in step: the LAYOUT_ constants, the put calls in the static
 * block, the cases in the two switch methods, and the tag keys in InnerLayoutIdLookup. A layout
 * that has a lookup entry but no case makes getDataBinder return null. A case with no lookup entry
 * can never be reached. A tag string that differs between the switch and InnerLayoutIdLookup makes
 * getLayoutId and getDataBinder disagree, and a view whose tag does not match its case makes
 * getDataBinder throw IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as "not mapped here". A constant set to 0 would never be
   * dispatched. All values must also be distinct, since they serve as case labels and Java rejects
   * duplicate labels in one switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSIGNIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_APPPROGRESSBAR = 4;

  private static final int LAYOUT_DIALOGALERT = 5;

  private static final int LAYOUT_DIALOGINFO = 6;

  private static final int LAYOUT_DIALOGLISTSINGLESELCTION = 7;

  private static final int LAYOUT_DIALOGSUMMARY = 8;

  private static final int LAYOUT_DIALOGTITLEINFO = 9;

  private static final int LAYOUT_EMPTYVIEW = 10;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 11;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTGUIDE = 13;

  /**
   * This number and LAYOUT_FRAGMENTIRRESULTNEW (15) belong to separate layouts with separate tags.
   * The tag check is exact equality, so a shared prefix never lets one case accept the other's
   * view.
   */
  private static final int LAYOUT_FRAGMENTIRRESULT = 14;

  private static final int LAYOUT_FRAGMENTIRRESULTNEW = 15;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 16;

  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTNEWEMAILPROFILEUPDATE = 18;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 19;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 20;

  private static final int LAYOUT_FRAGMENTONBOARDING = 21;

  private static final int LAYOUT_FRAGMENTORDER = 22;

  private static final int LAYOUT_FRAGMENTOUTLETS = 23;

  private static final int LAYOUT_FRAGMENTPROFILE = 24;

  private static final int LAYOUT_FRAGMENTRESULTREPORT = 25;

  private static final int LAYOUT_FRAGMENTREWARDS = 26;

  private static final int LAYOUT_FRAGMENTSCENES = 27;

  private static final int LAYOUT_FRAGMENTSCORING = 28;

  private static final int LAYOUT_FRAGMENTSCORINGDATA = 29;

  private static final int LAYOUT_FRAGMENTSIGNUPSTEP1 = 30;

  private static final int LAYOUT_FRAGMENTSIGNUPSTEP2 = 31;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITION = 32;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 33;

  private static final int LAYOUT_ITEMEXPRVCHILDOUTLETSESSIONDATA = 34;

  private static final int LAYOUT_ITEMEXPRVOUTLETCHILDOUTLETLEVEL = 35;

  private static final int LAYOUT_ITEMEXPRVOUTLETGROUPOUTLETLEVEL = 36;

  private static final int LAYOUT_ITEMEXPRVSCORINGDATACHILD = 37;

  private static final int LAYOUT_ITEMEXPRVSCORINGGROUP = 38;

  private static final int LAYOUT_ITEMEXPRVSESSIONGROUP = 39;

  private static final int LAYOUT_ITEMIMAGE = 40;

  private static final int LAYOUT_ITEMRVBRANDS = 41;

  private static final int LAYOUT_ITEMRVCATEGORIES = 42;

  private static final int LAYOUT_ITEMRVDIALOGSINGLESELECTION = 43;

  private static final int LAYOUT_ITEMRVNOTIFICATION = 44;

  private static final int LAYOUT_ITEMRVORDERDATA = 45;

  private static final int LAYOUT_ITEMRVOUTLETSESSIONDATA = 46;

  private static final int LAYOUT_ITEMRVPERIODDATA = 47;

  private static final int LAYOUT_ITEMRVSCENECAPTURED = 48;

  private static final int LAYOUT_ITEMRVSCENES = 49;

  /**
   * 50 is the last number in the first bucket, because (50 - 1) / 50 = 0. Its case therefore lives
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMRVSKU = 50;

  /**
   * 51 opens the second bucket, because (51 - 1) / 50 = 1, so this case and the ones after it live
   * in internalGetViewDataBinding1. Numbers up to 100 would still land in that method, since (100
   * - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMRVSKULISTING = 51;

  private static final int LAYOUT_ITEMRVSUBPERIODDATA = 52;

  private static final int LAYOUT_ITEMRVSUMMARYDATA = 53;

  private static final int LAYOUT_NAVHEADERHOME = 54;

  private static final int LAYOUT_TOOLBAR = 55;

  /**
   * 56 is the highest internal number. The initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup use the same count, one entry per layout.
   */
  private static final int LAYOUT_TOOLTIP = 56;

  /**
   * Keys are R.layout resource IDs and values are the internal numbers 1 to 56. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so the order of the put calls below
   * does not affect lookups. The initial capacity of 56 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // method of this class can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_progressbar, LAYOUT_APPPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    // The name dialog_list_single_selction appears identically in the R field, the switch tag and
    // the InnerLayoutIdLookup key. All three must match character for character for the layout to
    // resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_single_selction, LAYOUT_DIALOGLISTSINGLESELCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_summary, LAYOUT_DIALOGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title_info, LAYOUT_DIALOGTITLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ir_result, LAYOUT_FRAGMENTIRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ir_result_new, LAYOUT_FRAGMENTIRRESULTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_email_profile_update, LAYOUT_FRAGMENTNEWEMAILPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outlets, LAYOUT_FRAGMENTOUTLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_report, LAYOUT_FRAGMENTRESULTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenes, LAYOUT_FRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring, LAYOUT_FRAGMENTSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring_data, LAYOUT_FRAGMENTSCORINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_step1, LAYOUT_FRAGMENTSIGNUPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_step2, LAYOUT_FRAGMENTSIGNUPSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition, LAYOUT_FRAGMENTTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_rv_child_outletsession_data, LAYOUT_ITEMEXPRVCHILDOUTLETSESSIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_rv_outlet_child_outletlevel, LAYOUT_ITEMEXPRVOUTLETCHILDOUTLETLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_rv_outlet_group_outletlevel, LAYOUT_ITEMEXPRVOUTLETGROUPOUTLETLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_rv_scoring_data_child, LAYOUT_ITEMEXPRVSCORINGDATACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_rv_scoring_group, LAYOUT_ITEMEXPRVSCORINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_rv_session_group, LAYOUT_ITEMEXPRVSESSIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_brands, LAYOUT_ITEMRVBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_categories, LAYOUT_ITEMRVCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_dialog_single_selection, LAYOUT_ITEMRVDIALOGSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_notification, LAYOUT_ITEMRVNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_order_data, LAYOUT_ITEMRVORDERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_outlet_session_data, LAYOUT_ITEMRVOUTLETSESSIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_period_data, LAYOUT_ITEMRVPERIODDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_scene_captured, LAYOUT_ITEMRVSCENECAPTURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_scenes, LAYOUT_ITEMRVSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sku, LAYOUT_ITEMRVSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sku_listing, LAYOUT_ITEMRVSKULISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sub_period_data, LAYOUT_ITEMRVSUBPERIODDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_summary_data, LAYOUT_ITEMRVSUMMARYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip, LAYOUT_TOOLTIP);
  }

  /**
   * Handles internal numbers 1 to 50, and the caller has already checked that tag is non-null.
   * Each case compares the tag with the string the layout's root view is expected to carry. A
   * match builds the binding for the given component and view. A mismatch throws
   * IllegalArgumentException naming the layout and the tag that was received. A number with no
   * case here falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_ACTIVITYMAIN: {
        // The literal calls String.equals with the tag as argument. That returns true only for a
        // String with the same characters, so a tag of any other type fails the test and reaches
        // the throw.
        if ("layout/activity_main_0".equals(tag)) {
          // The concrete binding class is fixed by the case, but the caller receives it typed only
          // as ViewDataBinding.
          return new ActivityMainBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a mismatch is easy to trace. For
        // example, a view inflated from fragment_login but passed with R.layout.activity_main
        // produces the text "Received: layout/fragment_login_0".
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_signin_0".equals(tag)) {
          return new ActivitySigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_APPPROGRESSBAR: {
        if ("layout/app_progressbar_0".equals(tag)) {
          return new AppProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTSINGLESELCTION: {
        if ("layout/dialog_list_single_selction_0".equals(tag)) {
          return new DialogListSingleSelctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_single_selction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUMMARY: {
        if ("layout/dialog_summary_0".equals(tag)) {
          return new DialogSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLEINFO: {
        if ("layout/dialog_title_info_0".equals(tag)) {
          return new DialogTitleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_info is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      // Matching is exact, so the tag "layout/fragment_ir_result_new_0" fails here and is accepted
      // only by the LAYOUT_FRAGMENTIRRESULTNEW case below.
      case  LAYOUT_FRAGMENTIRRESULT: {
        if ("layout/fragment_ir_result_0".equals(tag)) {
          return new FragmentIrResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ir_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIRRESULTNEW: {
        if ("layout/fragment_ir_result_new_0".equals(tag)) {
          return new FragmentIrResultNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ir_result_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWEMAILPROFILEUPDATE: {
        if ("layout/fragment_new_email_profile_update_0".equals(tag)) {
          return new FragmentNewEmailProfileUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_email_profile_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
        if ("layout/fragment_notification_details_0".equals(tag)) {
          return new FragmentNotificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTLETS: {
        if ("layout/fragment_outlets_0".equals(tag)) {
          return new FragmentOutletsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outlets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTREPORT: {
        if ("layout/fragment_result_report_0".equals(tag)) {
          return new FragmentResultReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCENES: {
        if ("layout/fragment_scenes_0".equals(tag)) {
          return new FragmentScenesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORING: {
        if ("layout/fragment_scoring_0".equals(tag)) {
          return new FragmentScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORINGDATA: {
        if ("layout/fragment_scoring_data_0".equals(tag)) {
          return new FragmentScoringDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring_data is invalid. Received: " + tag);
      }
      // The two signup steps are separate layouts with separate internal numbers (30 and 31),
      // separate tags and separate binding classes.
      case  LAYOUT_FRAGMENTSIGNUPSTEP1: {
        if ("layout/fragment_signup_step1_0".equals(tag)) {
          return new FragmentSignupStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPSTEP2: {
        if ("layout/fragment_signup_step2_0".equals(tag)) {
          return new FragmentSignupStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITION: {
        if ("layout/fragment_terms_and_condition_0".equals(tag)) {
          return new FragmentTermsAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRVCHILDOUTLETSESSIONDATA: {
        if ("layout/item_exp_rv_child_outletsession_data_0".equals(tag)) {
          return new ItemExpRvChildOutletsessionDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_rv_child_outletsession_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRVOUTLETCHILDOUTLETLEVEL: {
        if ("layout/item_exp_rv_outlet_child_outletlevel_0".equals(tag)) {
          return new ItemExpRvOutletChildOutletlevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_rv_outlet_child_outletlevel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRVOUTLETGROUPOUTLETLEVEL: {
        if ("layout/item_exp_rv_outlet_group_outletlevel_0".equals(tag)) {
          return new ItemExpRvOutletGroupOutletlevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_rv_outlet_group_outletlevel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRVSCORINGDATACHILD: {
        if ("layout/item_exp_rv_scoring_data_child_0".equals(tag)) {
          return new ItemExpRvScoringDataChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_rv_scoring_data_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRVSCORINGGROUP: {
        if ("layout/item_exp_rv_scoring_group_0".equals(tag)) {
          return new ItemExpRvScoringGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_rv_scoring_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRVSESSIONGROUP: {
        if ("layout/item_exp_rv_session_group_0".equals(tag)) {
          return new ItemExpRvSessionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_rv_session_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVBRANDS: {
        if ("layout/item_rv_brands_0".equals(tag)) {
          return new ItemRvBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCATEGORIES: {
        if ("layout/item_rv_categories_0".equals(tag)) {
          return new ItemRvCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVDIALOGSINGLESELECTION: {
        if ("layout/item_rv_dialog_single_selection_0".equals(tag)) {
          return new ItemRvDialogSingleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_dialog_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVNOTIFICATION: {
        if ("layout/item_rv_notification_0".equals(tag)) {
          return new ItemRvNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVORDERDATA: {
        if ("layout/item_rv_order_data_0".equals(tag)) {
          return new ItemRvOrderDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVOUTLETSESSIONDATA: {
        if ("layout/item_rv_outlet_session_data_0".equals(tag)) {
          return new ItemRvOutletSessionDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_outlet_session_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPERIODDATA: {
        if ("layout/item_rv_period_data_0".equals(tag)) {
          return new ItemRvPeriodDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_period_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSCENECAPTURED: {
        if ("layout/item_rv_scene_captured_0".equals(tag)) {
          return new ItemRvSceneCapturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_scene_captured is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSCENES: {
        if ("layout/item_rv_scenes_0".equals(tag)) {
          return new ItemRvScenesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_scenes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSKU: {
        if ("layout/item_rv_sku_0".equals(tag)) {
          return new ItemRvSkuBindingImpl(component, view);
        }
        // This is the last case of the first bucket. Every number from 1 to 50 has a case in this
        // method.
        throw new IllegalArgumentException("The tag for item_rv_sku is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, and getDataBinder sends only those numbers here,
    // so a call coming from getDataBinder never reaches this line. It is reached only if a number
    // outside 1 to 50 is passed in directly.
    return null;
  }

  /**
   * Handles internal numbers 51 to 56 under the same contract as internalGetViewDataBinding0: the
   * tag is non-null, a match builds the binding, and a mismatch throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_ITEMRVSKULISTING: {
        if ("layout/item_rv_sku_listing_0".equals(tag)) {
          return new ItemRvSkuListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sku_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSUBPERIODDATA: {
        if ("layout/item_rv_sub_period_data_0".equals(tag)) {
          return new ItemRvSubPeriodDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sub_period_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSUMMARYDATA: {
        if ("layout/item_rv_summary_data_0".equals(tag)) {
          return new ItemRvSummaryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_summary_data is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERHOME: {
        if ("layout/nav_header_home_0".equals(tag)) {
          return new NavHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLTIP: {
        if ("layout/tooltip_0".equals(tag)) {
          return new TooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 51 to 56 here, and each of them has a case above. A call
    // coming from getDataBinder therefore never reaches this null.
    return null;
  }

  /**
   * Works in three steps: it maps the resource ID to an internal number, requires the view to have
   * a tag, and picks a switch method by bucket. For example, R.layout.toolbar maps to 55, and (55
   * - 1) / 50 = 1 selects internalGetViewDataBinding1. There the tag "layout/toolbar_0" matches,
   * and a ToolbarBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID that is not in the table gives 0 here, so the block below is skipped and the
    // method returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The view must be non-null, because calling getTag on a null reference throws
      // NullPointerException.
      Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException, before any dispatch. A tag that is
      // present but has the wrong text passes this check and fails later, inside the switch
      // method, with IllegalArgumentException. The two exception types tell the two cases apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts numbers 1 to 50 in bucket 0 and 51 to 100 in bucket 1. A number of
      // 101 or more would give bucket 2, which has no case here and would fall through to return
      // null unless a third method and case were added.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // An unknown layout yields null instead of an exception, which leaves the layout to other
    // mappers, such as those returned by collectDependencies.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null. For a mapped
   * layout, only the first view's tag is read, and a null tag throws RuntimeException. Every other
   * path, including a valid tag, returns null, so this overload builds no binding for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read, because indexing an empty array throws
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element is inspected. The tags of the other views in the array are never
      // read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the switch tags: it turns a tag string into the layout's resource ID, not its
   * internal number, so the result can be passed straight to getDataBinder. For example,
   * "layout/toolbar_0" gives R.layout.toolbar. A null tag and a tag with no entry both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // map is therefore built on the first call to this method, not when DataBinderMapperImpl
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer throws
    // NullPointerException. A missing key would otherwise crash instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable ID into its name by reading InnerBrLookup. For example, 10
   * gives "email" and 46 gives "totalRewards". SparseArray.get returns null for an absent key, so
   * any ID outside 0 to 46, including negative ones, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with fresh mapper instances each time. Layouts and variable
   * IDs not covered here are expected to be answered by these mappers. The list order is the base
   * adapters mapper first, then the other module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper from the data binding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.melretia.ircamera module. Layouts from that module are resolved there,
    // not in this class.
    result.add(new com.melretia.ircamera.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: the JVM initializes it only on the first access to sKeys, which happens
   * in convertBrIdToString. The name table is therefore not built unless a name is asked for. Keys
   * run consecutively from 0 to 46, giving 47 entries, which matches the capacity, and the IDs
   * follow the alphabetical order of the names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // In androidx data binding, ID 0 is _all, the ID used to report that every property of an
      // object changed, rather than a single named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "brandType");
      sKeys.put(2, "cameraViewModel");
      sKeys.put(3, "capturedImageCount");
      sKeys.put(4, "categoryType");
      sKeys.put(5, "checkBoxTxt");
      sKeys.put(6, "coolerData");
      sKeys.put(7, "currencySymbol");
      sKeys.put(8, "currentPeriod");
      sKeys.put(9, "currentTotalScenes");
      sKeys.put(10, "email");
      sKeys.put(11, "enableFinish");
      // Entries 12 and 13 differ by one letter and are separate names. The ID, not the text,
      // decides which one a lookup returns.
      sKeys.put(12, "hasOderPlatform");
      sKeys.put(13, "hasOrderPlatform");
      sKeys.put(14, "imageData");
      sKeys.put(15, "info");
      sKeys.put(16, "irResult");
      sKeys.put(17, "isCheckBoxVisible");
      sKeys.put(18, "isCropAvailable");
      sKeys.put(19, "isDeleteAvailable");
      sKeys.put(20, "isDiscountEnable");
      sKeys.put(21, "isExpanded");
      sKeys.put(22, "isGroupDisabled");
      sKeys.put(23, "isLoading");
      sKeys.put(24, "isNetworkAvailable");
      sKeys.put(25, "isOfferEnable");
      sKeys.put(26, "isPointToCurrency");
      sKeys.put(27, "isWindowDisabled");
      sKeys.put(28, "language");
      sKeys.put(29, "lastPeriod");
      sKeys.put(30, "message");
      sKeys.put(31, "negativeBtnTxt");
      sKeys.put(32, "notificationData");
      sKeys.put(33, "outletData");
      sKeys.put(34, "outletSessionData");
      sKeys.put(35, "period");
      sKeys.put(36, "portfolioData");
      sKeys.put(37, "positiveBtnTxt");
      sKeys.put(38, "previousTotalScenes");
      sKeys.put(39, "productData");
      sKeys.put(40, "sceneData");
      sKeys.put(41, "sceneTypeData");
      sKeys.put(42, "sessionSummaryData");
      sKeys.put(43, "sku");
      sKeys.put(44, "subPeriodData");
      sKeys.put(45, "title");
      sKeys.put(46, "totalRewards");
    }
  }

  /**
   * A holder for the tag-to-resource-ID map read by getLayoutId. Like InnerBrLookup, it is filled
   * on the first access to sKeys. Each key must be exactly the tag that the matching switch case
   * compares against, or getLayoutId and getDataBinder would resolve the same view differently.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each entry maps the tag of one layout's root view to that layout's R.layout ID. The 56
      // entries cover the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, looked up from the opposite
      // direction.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/app_progressbar_0", R.layout.app_progressbar);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_list_single_selction_0", R.layout.dialog_list_single_selction);
      sKeys.put("layout/dialog_summary_0", R.layout.dialog_summary);
      sKeys.put("layout/dialog_title_info_0", R.layout.dialog_title_info);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_ir_result_0", R.layout.fragment_ir_result);
      sKeys.put("layout/fragment_ir_result_new_0", R.layout.fragment_ir_result_new);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_new_email_profile_update_0", R.layout.fragment_new_email_profile_update);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_details_0", R.layout.fragment_notification_details);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_outlets_0", R.layout.fragment_outlets);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_result_report_0", R.layout.fragment_result_report);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_scenes_0", R.layout.fragment_scenes);
      sKeys.put("layout/fragment_scoring_0", R.layout.fragment_scoring);
      sKeys.put("layout/fragment_scoring_data_0", R.layout.fragment_scoring_data);
      sKeys.put("layout/fragment_signup_step1_0", R.layout.fragment_signup_step1);
      sKeys.put("layout/fragment_signup_step2_0", R.layout.fragment_signup_step2);
      sKeys.put("layout/fragment_terms_and_condition_0", R.layout.fragment_terms_and_condition);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_exp_rv_child_outletsession_data_0", R.layout.item_exp_rv_child_outletsession_data);
      sKeys.put("layout/item_exp_rv_outlet_child_outletlevel_0", R.layout.item_exp_rv_outlet_child_outletlevel);
      sKeys.put("layout/item_exp_rv_outlet_group_outletlevel_0", R.layout.item_exp_rv_outlet_group_outletlevel);
      sKeys.put("layout/item_exp_rv_scoring_data_child_0", R.layout.item_exp_rv_scoring_data_child);
      sKeys.put("layout/item_exp_rv_scoring_group_0", R.layout.item_exp_rv_scoring_group);
      sKeys.put("layout/item_exp_rv_session_group_0", R.layout.item_exp_rv_session_group);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_rv_brands_0", R.layout.item_rv_brands);
      sKeys.put("layout/item_rv_categories_0", R.layout.item_rv_categories);
      sKeys.put("layout/item_rv_dialog_single_selection_0", R.layout.item_rv_dialog_single_selection);
      sKeys.put("layout/item_rv_notification_0", R.layout.item_rv_notification);
      sKeys.put("layout/item_rv_order_data_0", R.layout.item_rv_order_data);
      sKeys.put("layout/item_rv_outlet_session_data_0", R.layout.item_rv_outlet_session_data);
      sKeys.put("layout/item_rv_period_data_0", R.layout.item_rv_period_data);
      sKeys.put("layout/item_rv_scene_captured_0", R.layout.item_rv_scene_captured);
      sKeys.put("layout/item_rv_scenes_0", R.layout.item_rv_scenes);
      sKeys.put("layout/item_rv_sku_0", R.layout.item_rv_sku);
      // This is the first layout of the second bucket (internal number 51). Its tag appears here
      // exactly as in internalGetViewDataBinding1.
      sKeys.put("layout/item_rv_sku_listing_0", R.layout.item_rv_sku_listing);
      sKeys.put("layout/item_rv_sub_period_data_0", R.layout.item_rv_sub_period_data);
      sKeys.put("layout/item_rv_summary_data_0", R.layout.item_rv_summary_data);
      sKeys.put("layout/nav_header_home_0", R.layout.nav_header_home);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // This is the last of the 56 entries, pairing with LAYOUT_TOOLTIP, the highest internal
      // number.
      sKeys.put("layout/tooltip_0", R.layout.tooltip);
    }
  }
}
