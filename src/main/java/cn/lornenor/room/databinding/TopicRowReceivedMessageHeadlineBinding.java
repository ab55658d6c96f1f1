/*
 * Abstract binding for the topic_row_received_message_headline layout. It holds final references
 * to eleven views of that layout and offers static factories that either inflate the layout or
 * bind to a view that is already inflated. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that does the work.
 * TopicRowReceivedMessageHeadlineBindingImpl supplies the actual views through the protected
 * constructor.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.widget.GradeView;
import cn.lornenor.base.widget.NewView;
import cn.lornenor.base.widget.NobilityView;
import cn.lornenor.base.widget.ScanTextLayout;
import cn.lornenor.base.widget.SexView;
import cn.lornenor.room.R;

public abstract class TopicRowReceivedMessageHeadlineBinding extends ViewDataBinding {
  /**
   * All eleven view fields are assigned once, in the constructor, and are final. The subclass
   * depends on the constructor's parameter order when it passes views in.
   */
  @NonNull
  public final GradeView ivGrade;

  @NonNull
  public final AppCompatImageView ivNameSpecial;

  @NonNull
  public final NewView ivNew;

  @NonNull
  public final AppCompatImageView ivNicknameIcon;

  @NonNull
  public final NobilityView ivNobility;

  @NonNull
  public final GradeView ivWelcomeCharm;

  @NonNull
  public final SexView llSex;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView tvHeadlineContent;

  @NonNull
  public final ScanTextLayout tvHeadlineNickname;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. Each view
   * argument must be the view with the matching id, because the final fields cannot be corrected
   * later.
   */
  protected TopicRowReceivedMessageHeadlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradeView ivGrade, AppCompatImageView ivNameSpecial, NewView ivNew,
      AppCompatImageView ivNicknameIcon, NobilityView ivNobility, GradeView ivWelcomeCharm,
      SexView llSex, LinearLayout llUserInfo, TextView textview1, TextView tvHeadlineContent,
      ScanTextLayout tvHeadlineNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGrade = ivGrade;
    this.ivNameSpecial = ivNameSpecial;
    this.ivNew = ivNew;
    this.ivNicknameIcon = ivNicknameIcon;
    this.ivNobility = ivNobility;
    this.ivWelcomeCharm = ivWelcomeCharm;
    this.llSex = llSex;
    this.llUserInfo = llUserInfo;
    this.textview1 = textview1;
    this.tvHeadlineContent = tvHeadlineContent;
    this.tvHeadlineNickname = tvHeadlineNickname;
  }

  @NonNull
  public static TopicRowReceivedMessageHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicRowReceivedMessageHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout against root. With attachToRoot false, the row
    // comes back unattached.
    return ViewDataBinding.<TopicRowReceivedMessageHeadlineBinding>inflateInternal(inflater, R.layout.topic_row_received_message_headline, root, attachToRoot, component);
  }

  @NonNull
  public static TopicRowReceivedMessageHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicRowReceivedMessageHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent, and its root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<TopicRowReceivedMessageHeadlineBinding>inflateInternal(inflater, R.layout.topic_row_received_message_headline, null, false, component);
  }

  public static TopicRowReceivedMessageHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicRowReceivedMessageHeadlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up a binding for view using this layout id, and the cast narrows
    // the result to this type.
    return (TopicRowReceivedMessageHeadlineBinding)bind(component, view, R.layout.topic_row_received_message_headline);
  }
}
