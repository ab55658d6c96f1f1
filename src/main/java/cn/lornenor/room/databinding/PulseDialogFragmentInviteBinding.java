/*
 * Gives typed access to the avatar, content text and left and right text views of the
 * pulse_dialog_fragment_invite layout, together with static factories. inflate creates the view
 * tree either under a parent or detached, while bind wraps a tree that is already inflated. Both
 * go through ViewDataBinding with this layout's id and cast the result. The avatar field uses the
 * cn.lornenor.base.widget CircleImageView, so the view in the layout must be that class.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.base.widget.CircleImageView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.pulse_dialog_fragment_invite. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseDialogFragmentInviteBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The four views arrive in the order avatar, content, left, right; the subclass casts each to
   * the type declared here.
   */
  protected PulseDialogFragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar,
      TextView tvContent,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static PulseDialogFragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on as given; the overloads without it pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static PulseDialogFragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PulseDialogFragmentInviteBinding>inflateInternal(inflater, R.layout.pulse_dialog_fragment_invite, root, attachToRoot, component);
  }

  @NonNull
  public static PulseDialogFragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseDialogFragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PulseDialogFragmentInviteBinding>inflateInternal(inflater, R.layout.pulse_dialog_fragment_invite, null, false, component);
  }

  /**
   * Uses the default component; the view must have been inflated from pulse_dialog_fragment_invite
   * for the cast to succeed.
   */
  public static PulseDialogFragmentInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseDialogFragmentInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PulseDialogFragmentInviteBinding)bind(component, view, R.layout.pulse_dialog_fragment_invite);
  }
}
