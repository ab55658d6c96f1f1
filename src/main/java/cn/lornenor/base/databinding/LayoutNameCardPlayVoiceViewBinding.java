/*
 * Gives typed access to the name-card voice play layout: three image views and a text view for the
 * voice time. Callers either inflate the layout fresh or bind a view that already shows it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to their
 * component-taking overloads. Those overloads pass R.layout.layout_name_card_play_voice_view to
 * ViewDataBinding. A concrete subclass fills the four views through the protected constructor.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.layout_name_card_play_voice_view. All fields are final and set
 * once in the constructor.
 */
public abstract class LayoutNameCardPlayVoiceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayAnim;

  @NonNull
  public final ImageView ivStop;

  /**
   * The only TextView here. The subclass fills it from slot 4, id tv_voice_time.
   */
  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Parameters follow field order (ivPlay, ivPlayAnim, ivStop, tvVoiceTime), not id slot order.
   * The subclass passes slots 1, 3, 2, 4, so reordering either list breaks the pairing.
   */
  protected LayoutNameCardPlayVoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay,
      ImageView ivPlayAnim,
      ImageView ivStop,
      TextView tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivPlayAnim = ivPlayAnim;
    this.ivStop = ivStop;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static LayoutNameCardPlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the deprecated four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNameCardPlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNameCardPlayVoiceViewBinding>inflateInternal(inflater, R.layout.layout_name_card_play_voice_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNameCardPlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNameCardPlayVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, attachToRoot false is the only choice. The caller attaches the returned
    // root.
    return ViewDataBinding.<LayoutNameCardPlayVoiceViewBinding>inflateInternal(inflater, R.layout.layout_name_card_play_voice_view, null, false, component);
  }

  public static LayoutNameCardPlayVoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNameCardPlayVoiceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (LayoutNameCardPlayVoiceViewBinding)bind(component, view, R.layout.layout_name_card_play_voice_view);
  }
}
