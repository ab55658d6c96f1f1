/*
 * Gives typed access to the send-side voice play layout and offers two ways to get it: inflating
 * the layout fresh, or binding a view that already shows it. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their component-taking
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_group_send_play_voice_view and cast or type the result to this class. A concrete
 * subclass supplies the three image views through the protected constructor.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.layout_group_send_play_voice_view. All fields are final and set
 * once in the constructor.
 */
public abstract class LayoutGroupSendPlayVoiceViewBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 3 of its bindings array, the view with id rc_voice_anim_send.
   */
  @NonNull
  public final ImageView rcVoiceAnimSend;

  @NonNull
  public final ImageView rcVoiceSendPlay;

  @NonNull
  public final ImageView rcVoiceSendStop;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The subclass shown passes 0 because this
   * layout observes nothing.
   */
  protected LayoutGroupSendPlayVoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rcVoiceAnimSend,
      ImageView rcVoiceSendPlay,
      ImageView rcVoiceSendStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcVoiceAnimSend = rcVoiceAnimSend;
    this.rcVoiceSendPlay = rcVoiceSendPlay;
    this.rcVoiceSendStop = rcVoiceSendStop;
  }

  @NonNull
  public static LayoutGroupSendPlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters when attachToRoot is false. When it is true, the
    // inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupSendPlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupSendPlayVoiceViewBinding>inflateInternal(inflater, R.layout.layout_group_send_play_voice_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupSendPlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupSendPlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<LayoutGroupSendPlayVoiceViewBinding>inflateInternal(inflater, R.layout.layout_group_send_play_voice_view, null, false, component);
  }

  public static LayoutGroupSendPlayVoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupSendPlayVoiceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view that already shows this layout. The object returned by ViewDataBinding.bind is
    // cast to this type.
    return (LayoutGroupSendPlayVoiceViewBinding)bind(component, view, R.layout.layout_group_send_play_voice_view);
  }
}
