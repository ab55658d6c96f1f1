/*
 * Holds typed references to the eleven views of room_fragment_online_page that carry ids, and
 * offers static ways to obtain an instance. The inflate overloads build a new view tree from that
 * layout, while bind wraps a tree that was already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, using
 * DataBindingUtil's default component when none is given.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.lornenor.room.R;

public abstract class RoomFragmentOnlinePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout charmType;

  @NonNull
  public final LinearLayout fansClubType;

  @NonNull
  public final ImageView ivCharmType1;

  @NonNull
  public final ImageView ivFansClubType;

  @NonNull
  public final TextView onlinePeopleNum;

  @NonNull
  public final TextView tvCharmType;

  @NonNull
  public final TextView tvFansClubType;

  @NonNull
  public final ConstraintLayout type1;

  @NonNull
  public final ConstraintLayout type2;

  @NonNull
  public final ViewPager2 vpParent;

  @NonNull
  public final ConstraintLayout wealthType;

  /**
   * Each view argument is stored unchanged in its final field. The first three arguments go
   * straight to ViewDataBinding, so the subclass decides how many observable local fields are
   * tracked.
   */
  protected RoomFragmentOnlinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout charmType, LinearLayout fansClubType, ImageView ivCharmType1,
      ImageView ivFansClubType, TextView onlinePeopleNum, TextView tvCharmType,
      TextView tvFansClubType, ConstraintLayout type1, ConstraintLayout type2,
      ViewPager2 vpParent, ConstraintLayout wealthType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmType = charmType;
    this.fansClubType = fansClubType;
    this.ivCharmType1 = ivCharmType1;
    this.ivFansClubType = ivFansClubType;
    this.onlinePeopleNum = onlinePeopleNum;
    this.tvCharmType = tvCharmType;
    this.tvFansClubType = tvFansClubType;
    this.type1 = type1;
    this.type2 = type2;
    this.vpParent = vpParent;
    this.wealthType = wealthType;
  }

  @NonNull
  public static RoomFragmentOnlinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form so both entry points share one inflation path, with root
    // and attachToRoot used as LayoutInflater uses them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomFragmentOnlinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFragmentOnlinePageBinding>inflateInternal(inflater, R.layout.room_fragment_online_page, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragmentOnlinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomFragmentOnlinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the tree comes back detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<RoomFragmentOnlinePageBinding>inflateInternal(inflater, R.layout.room_fragment_online_page, null, false, component);
  }

  public static RoomFragmentOnlinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragmentOnlinePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built. The cast therefore expects
    // view to be the root of a tree inflated from room_fragment_online_page.
    return (RoomFragmentOnlinePageBinding)bind(component, view, R.layout.room_fragment_online_page);
  }
}
