/*
 * Holds the save button, text field and length label of the announcement layout, and offers two
 * ways in: the inflate overloads create the layout, and bind wraps a view that already holds it.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated ones, which do the work through ViewDataBinding. The constructor is protected,
 * so only a subclass such as ActivityAnnouncementBindingImpl can supply the views.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.activity_announcement. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvTextLength;

  /**
   * Views arrive in field order, so a subclass must cast them and pass them in exactly this
   * sequence.
   */
  protected ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      EditText et,
      TextView tvTextLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.et = et;
    this.tvTextLength = tvTextLength;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, null, false, component);
  }

  /**
   * view must be the root of an activity_announcement layout.
   */
  public static ActivityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAnnouncementBinding)bind(component, view, R.layout.activity_announcement);
  }
}
