/*
 * Abstract binding of the pulse_rv_item_user_pulse item layout. Its constructor takes the thirteen
 * views in a fixed parameter order, and the static inflate and bind methods create instances. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. Those pass R.layout.pulse_rv_item_user_pulse to
 * ViewDataBinding.inflateInternal or bind. The concrete subclass decides which mapped view goes
 * into each parameter.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.pulse_rv_item_user_pulse. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseRvItemUserPulseBinding extends ViewDataBinding {
  /**
   * The subclass passes the root view itself here, so this field is both the item view and the
   * layout's ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * groupContent, groupEmptyBuy and groupEmptyNormal are ConstraintLayout Groups, so setting one's
   * visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmptyBuy;

  @NonNull
  public final Group groupEmptyNormal;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final ImageView ivEmptyImageBuy;

  @NonNull
  public final TextView tvBuyCard;

  @NonNull
  public final TextView tvBuyCardBuy;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyContentBuy;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view parameters
   * follow field order, not the slot order of the subclass's binding array.
   */
  protected PulseRvItemUserPulseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      Group groupContent,
      Group groupEmptyBuy,
      Group groupEmptyNormal,
      ImageView ivAvatar,
      ImageView ivEmptyImage,
      ImageView ivEmptyImageBuy,
      TextView tvBuyCard,
      TextView tvBuyCardBuy,
      TextView tvEmptyContent,
      TextView tvEmptyContentBuy,
      TextView tvStartTime,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.groupContent = groupContent;
    this.groupEmptyBuy = groupEmptyBuy;
    this.groupEmptyNormal = groupEmptyNormal;
    this.ivAvatar = ivAvatar;
    this.ivEmptyImage = ivEmptyImage;
    this.ivEmptyImageBuy = ivEmptyImageBuy;
    this.tvBuyCard = tvBuyCard;
    this.tvBuyCardBuy = tvBuyCardBuy;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyContentBuy = tvEmptyContentBuy;
    this.tvStartTime = tvStartTime;
    this.tvUserName = tvUserName;
  }

  /**
   * With a null root the view comes back unattached whatever attachToRoot says. With a root and
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static PulseRvItemUserPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the work: inflateInternal inflates R.layout.pulse_rv_item_user_pulse
   * and returns its binding.
   */
  @NonNull
  @Deprecated
  public static PulseRvItemUserPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PulseRvItemUserPulseBinding>inflateInternal(inflater, R.layout.pulse_rv_item_user_pulse, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static PulseRvItemUserPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseRvItemUserPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PulseRvItemUserPulseBinding>inflateInternal(inflater, R.layout.pulse_rv_item_user_pulse, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static PulseRvItemUserPulseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already stored on the view if there is one, otherwise creates it for this
   * layout id, then casts it to this type.
   */
  @Deprecated
  public static PulseRvItemUserPulseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PulseRvItemUserPulseBinding)bind(component, view, R.layout.pulse_rv_item_user_pulse);
  }
}
