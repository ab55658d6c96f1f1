/*
 * Holds typed, non-null references to the nine views of the item_qixi_room_rank layout, with
 * static factories that inflate the layout or bind to an already inflated view. The overloads
 * without a component use DataBindingUtil's default component and delegate to the overloads that
 * take one. The fields are final and are set only in the protected constructor, in its parameter
 * order.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

public abstract class ItemQixiRoomRankBinding extends ViewDataBinding {
  /**
   * flRank is a FrameLayout and llScore a LinearLayout. Code that changes their layout params must
   * use the matching params classes.
   */
  @NonNull
  public final FrameLayout flRank;

  /**
   * This class shares most field names with ItemQixiUserRankBinding but holds ivCover and
   * tvRoomCode in place of ivAvatar and tvUserCode. The two types are unrelated, so code written
   * for one cannot take the other.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRankBadge;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRoomCode;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreLabel;

  protected ItemQixiRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRank, ImageView ivCover, ImageView ivRankBadge, LinearLayout llScore,
      TextView tvName, TextView tvRank, TextView tvRoomCode, TextView tvScore,
      TextView tvScoreLabel) {
    // ViewDataBinding receives the component, root and observed-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRank = flRank;
    this.ivCover = ivCover;
    this.ivRankBadge = ivRankBadge;
    this.llScore = llScore;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRoomCode = tvRoomCode;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
  }

  @NonNull
  public static ItemQixiRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemQixiRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.<ItemQixiRoomRankBinding>inflateInternal(inflater, R.layout.item_qixi_room_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQixiRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemQixiRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemQixiRoomRankBinding>inflateInternal(inflater, R.layout.item_qixi_room_rank, null, false, component);
  }

  @NonNull
  public static ItemQixiRoomRankBinding bind(@NonNull View view) {
    // The view passed in must be the root of a tree inflated from item_qixi_room_rank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemQixiRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result for this layout id is cast to the concrete binding type.
    return (ItemQixiRoomRankBinding)bind(component, view, R.layout.item_qixi_room_rank);
  }
}
