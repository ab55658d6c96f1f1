/*
 * Gives typed access to seven views of the fragment_gift_tab layout: a ConstraintLayout, a
 * LinearLayout, a RecyclerView, three TextViews and one ImageView. It declares no bindable
 * variables. inflate and bind pass the layout resource to ViewDataBinding, whose concrete subclass
 * supplies the found views to the protected constructor, and callers work with the views through
 * the public fields.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.room.R;

public abstract class FragmentGiftTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectAll;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView sendAllGift;

  @NonNull
  public final TextView sendAllGiftCancel;

  @NonNull
  public final TextView tvBackTotal;

  /**
   * Typed as ImageView despite its tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvTeamLobby;

  /**
   * The three TextView parameters share a type, so their order must match the subclass call; a
   * swap would compile but bind the wrong view.
   */
  protected FragmentGiftTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectAll, LinearLayout indicatorContainer, RecyclerView rvGift,
      TextView sendAllGift, TextView sendAllGiftCancel, TextView tvBackTotal,
      ImageView tvTeamLobby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectAll = clSelectAll;
    this.indicatorContainer = indicatorContainer;
    this.rvGift = rvGift;
    this.sendAllGift = sendAllGift;
    this.sendAllGiftCancel = sendAllGiftCancel;
    this.tvBackTotal = tvBackTotal;
    this.tvTeamLobby = tvTeamLobby;
  }

  /**
   * Inflates with no parent, using the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftTabBinding>inflateInternal(inflater, R.layout.fragment_gift_tab, null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent immediately. Otherwise
   * parent only supplies layout params.
   */
  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftTabBinding>inflateInternal(inflater, R.layout.fragment_gift_tab, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a fragment_gift_tab layout. Its child views are looked up rather
   * than inflated again.
   */
  public static FragmentGiftTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftTabBinding)bind(component, view, R.layout.fragment_gift_tab);
  }
}
