/*
 * Gives typed access to three ImageViews of R.layout.layout_group_receive_play_voice_view, plus
 * static factories. inflate builds the tree and bind wraps one already built. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which passes the layout id to ViewDataBinding.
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
 * Typed access to the views of R.layout.layout_group_receive_play_voice_view. All fields are final and set
 * once in the constructor.
 */
public abstract class LayoutGroupReceivePlayVoiceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rcVoiceAnimReceive;

  @NonNull
  public final ImageView rcVoiceReceivePlay;

  @NonNull
  public final ImageView rcVoiceReceiveStop;

  /**
   * The three images are taken by position in anim, play, stop order, so a subclass must pass them
   * that way.
   */
  protected LayoutGroupReceivePlayVoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rcVoiceAnimReceive,
      ImageView rcVoiceReceivePlay,
      ImageView rcVoiceReceiveStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcVoiceAnimReceive = rcVoiceAnimReceive;
    this.rcVoiceReceivePlay = rcVoiceReceivePlay;
    this.rcVoiceReceiveStop = rcVoiceReceiveStop;
  }

  @NonNull
  public static LayoutGroupReceivePlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null, it sets the layout parameters and, with attachToRoot true, becomes
    // the parent of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupReceivePlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupReceivePlayVoiceViewBinding>inflateInternal(inflater, R.layout.layout_group_receive_play_voice_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupReceivePlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupReceivePlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is returned unattached.
    return ViewDataBinding.<LayoutGroupReceivePlayVoiceViewBinding>inflateInternal(inflater, R.layout.layout_group_receive_play_voice_view, null, false, component);
  }

  public static LayoutGroupReceivePlayVoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupReceivePlayVoiceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id, so the view must be the
    // root of that layout.
    return (LayoutGroupReceivePlayVoiceViewBinding)bind(component, view, R.layout.layout_group_receive_play_voice_view);
  }
}
