/*
 * Routes the login module's layouts to their binding classes and answers reverse lookups for tags
 * and variable ids. getDataBinder turns a resource layout id into a local number from 1 to 8,
 * checks that the root view's tag names the same layout, and builds the matching binding. Ids from
 * other modules give null, leaving them to the mappers that collectDependencies returns.
 * getLayoutId and convertBrIdToString read the two nested tables, which are only initialized when
 * first used.
 */
package cn.lornenor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.login.databinding.ActivityCodeLoginBindingImpl;
import cn.lornenor.login.databinding.ActivityNewImproveInfoBindingImpl;
import cn.lornenor.login.databinding.DialogLoginCheckBindingImpl;
import cn.lornenor.login.databinding.DialogPrivacyBindingImpl;
import cn.lornenor.login.databinding.DialogSmsCheckBindingImpl;
import cn.lornenor.login.databinding.DialogUpVerifyBindingImpl;
import cn.lornenor.login.databinding.FragmentLoginByCodeLayoutBindingImpl;
import cn.lornenor.login.databinding.FragmentLoginByPasswordLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYCODELOGIN = 1;

  private static final int LAYOUT_ACTIVITYNEWIMPROVEINFO = 2;

  private static final int LAYOUT_DIALOGLOGINCHECK = 3;

  private static final int LAYOUT_DIALOGPRIVACY = 4;

  private static final int LAYOUT_DIALOGSMSCHECK = 5;

  private static final int LAYOUT_DIALOGUPVERIFY = 6;

  private static final int LAYOUT_FRAGMENTLOGINBYCODELAYOUT = 7;

  private static final int LAYOUT_FRAGMENTLOGINBYPASSWORDLAYOUT = 8;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * reads 0 as a layout this module does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.login.R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.login.R.layout.activity_new_improve_info, LAYOUT_ACTIVITYNEWIMPROVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.login.R.layout.dialog_login_check, LAYOUT_DIALOGLOGINCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.login.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.login.R.layout.dialog_sms_check, LAYOUT_DIALOGSMSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.login.R.layout.dialog_up_verify, LAYOUT_DIALOGUPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.login.R.layout.fragment_login_by_code_layout, LAYOUT_FRAGMENTLOGINBYCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.login.R.layout.fragment_login_by_password_layout, LAYOUT_FRAGMENTLOGINBYPASSWORDLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_privacy gives 4, while an id from another module gives 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is how the root names the layout it came from. Without a tag the view cannot be
      // matched, so this fails at once instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYCODELOGIN: {
          // The tag must equal this exact string. Any other value, such as one naming a different
          // layout, ends in the exception below rather than a null result.
          if ("layout/activity_code_login_0".equals(tag)) {
            return new ActivityCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWIMPROVEINFO: {
          if ("layout/activity_new_improve_info_0".equals(tag)) {
            return new ActivityNewImproveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_improve_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINCHECK: {
          if ("layout/dialog_login_check_0".equals(tag)) {
            return new DialogLoginCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMSCHECK: {
          if ("layout/dialog_sms_check_0".equals(tag)) {
            return new DialogSmsCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPVERIFY: {
          if ("layout/dialog_up_verify_0".equals(tag)) {
            return new DialogUpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBYCODELAYOUT: {
          if ("layout/fragment_login_by_code_layout_0".equals(tag)) {
            return new FragmentLoginByCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_by_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBYPASSWORDLAYOUT: {
          if ("layout/fragment_login_by_password_layout_0".equals(tag)) {
            return new FragmentLoginByPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_by_password_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag check runs here: for every id, known or not, the result is null once a tag is
    // present.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_sms_check_0" returns R.layout.dialog_sms_check. The null test on
    // the next line guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id missing from the table, as SparseArray.get does for any absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base module and the libraries, so a combined lookup can also
    // resolve layouts and variable ids this module does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.lornenor.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the variables these layouts bind, keyed by their app-wide ids ({@link cn.lornenor.base.BR}).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // The keys come from this module's BR, which copies cn.lornenor.base.BR, so each id matches
      // the base numbering.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.loginAlpha, "loginAlpha");
      sKeys.put(BR.loginEnabled, "loginEnabled");
      sKeys.put(BR.phoneSelected, "phoneSelected");
      sKeys.put(BR.pwdSelected, "pwdSelected");
      sKeys.put(BR.rlSelected, "rlSelected");
    }
  }

  /**
   * Reverses the tag strings checked in getDataBinder, mapping each tag to its resource layout id
   * for getLayoutId. Each string must match the one in the switch exactly, or the two lookups
   * would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_code_login_0", cn.lornenor.login.R.layout.activity_code_login);
      sKeys.put("layout/activity_new_improve_info_0", cn.lornenor.login.R.layout.activity_new_improve_info);
      sKeys.put("layout/dialog_login_check_0", cn.lornenor.login.R.layout.dialog_login_check);
      sKeys.put("layout/dialog_privacy_0", cn.lornenor.login.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_sms_check_0", cn.lornenor.login.R.layout.dialog_sms_check);
      sKeys.put("layout/dialog_up_verify_0", cn.lornenor.login.R.layout.dialog_up_verify);
      sKeys.put("layout/fragment_login_by_code_layout_0", cn.lornenor.login.R.layout.fragment_login_by_code_layout);
      sKeys.put("layout/fragment_login_by_password_layout_0", cn.lornenor.login.R.layout.fragment_login_by_password_layout);
    }
  }
}
