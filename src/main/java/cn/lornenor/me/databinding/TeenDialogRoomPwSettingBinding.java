/*
 * Abstract binding of the teen_dialog_room_pw_setting layout. Its five views, four TextViews and a
 * VerificationCodeView, arrive through the constructor, and the static inflate and bind methods
 * create instances. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass
 * R.layout.teen_dialog_room_pw_setting to inflateInternal or bind. The subclass maps its binding
 * array onto the parameters.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tuo.customview.VerificationCodeView;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.teen_dialog_room_pw_setting. All fields are final and set
 * once in the constructor.
 */
public abstract class TeenDialogRoomPwSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btPw;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as the library's VerificationCodeView, so callers reach its API without a cast.
   */
  @NonNull
  public final VerificationCodeView gpvPswView;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final TextView useHintTxt;

  /**
   * Parameters follow field order with btPw first, while the subclass reads them from slots 5, 4,
   * 2, 1 and 3.
   */
  protected TeenDialogRoomPwSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btPw,
      TextView btnCancel,
      VerificationCodeView gpvPswView,
      TextView txTitle,
      TextView useHintTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPw = btPw;
    this.btnCancel = btnCancel;
    this.gpvPswView = gpvPswView;
    this.txTitle = txTitle;
    this.useHintTxt = useHintTxt;
  }

  /**
   * With a root and attachToRoot false, root only supplies layout parameters; with a null root
   * nothing is attached.
   */
  @NonNull
  public static TeenDialogRoomPwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the work: inflateInternal inflates the layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static TeenDialogRoomPwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeenDialogRoomPwSettingBinding>inflateInternal(inflater, R.layout.teen_dialog_room_pw_setting, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null parent and attachToRoot false.
   */
  @NonNull
  public static TeenDialogRoomPwSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenDialogRoomPwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeenDialogRoomPwSettingBinding>inflateInternal(inflater, R.layout.teen_dialog_room_pw_setting, null, false, component);
  }

  public static TeenDialogRoomPwSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenDialogRoomPwSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // An existing binding stored on the view is returned; otherwise one is created for this layout
    // id and cast to this type.
    return (TeenDialogRoomPwSettingBinding)bind(component, view, R.layout.teen_dialog_room_pw_setting);
  }
}
