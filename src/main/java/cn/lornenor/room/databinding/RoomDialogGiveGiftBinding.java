/*
 * Gives fixed references to the sixteen views of R.layout.room_dialog_give_gift, including two
 * RecyclerViews, a ViewPager2, three LinearLayouts, a FrameLayout, and the text and image views
 * among them. Static factories either inflate that layout or bind a view already inflated from it.
 * Every overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor and never
 * reassigned, so a caller can keep them for as long as it holds the binding.
 */
package cn.lornenor.room.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_give_gift. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogGiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout desc;

  @NonNull
  public final FrameLayout flSelectAll;

  @NonNull
  public final ImageView ivDescBackground;

  @NonNull
  public final ImageView ivDescImage;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llSelectCount;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvPit;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescAction;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final ViewPager2 vpGift;

  /**
   * Sixteen view parameters, ordered by field name; the subclass passes its mapped slots in this
   * order, not in slot order.
   */
  protected RoomDialogGiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout desc,
      FrameLayout flSelectAll,
      ImageView ivDescBackground,
      ImageView ivDescImage,
      LinearLayout llRecharge,
      LinearLayout llSelectCount,
      RecyclerView rvCategory,
      RecyclerView rvPit,
      TextView tvBalance,
      TextView tvCount,
      TextView tvDescAction,
      TextView tvDescContent,
      TextView tvDescName,
      TextView tvGive,
      TextView tvSelectAll,
      ViewPager2 vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.flSelectAll = flSelectAll;
    this.ivDescBackground = ivDescBackground;
    this.ivDescImage = ivDescImage;
    this.llRecharge = llRecharge;
    this.llSelectCount = llSelectCount;
    this.rvCategory = rvCategory;
    this.rvPit = rvPit;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvDescAction = tvDescAction;
    this.tvDescContent = tvDescContent;
    this.tvDescName = tvDescName;
    this.tvGive = tvGive;
    this.tvSelectAll = tvSelectAll;
    this.vpGift = vpGift;
  }

  @NonNull
  public static RoomDialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only contributes layout parameters to the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given component and casts the binding to
    // this type.
    return ViewDataBinding.<RoomDialogGiveGiftBinding>inflateInternal(inflater, R.layout.room_dialog_give_gift, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<RoomDialogGiveGiftBinding>inflateInternal(inflater, R.layout.room_dialog_give_gift, null, false, component);
  }

  public static RoomDialogGiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogGiveGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id, so view must be that
    // layout's root.
    return (RoomDialogGiveGiftBinding)bind(component, view, R.layout.room_dialog_give_gift);
  }
}
