/*
 * Gives typed access to the nine id'd views of the room_dialog_fragment_more layout: three image
 * and text pairs, a top spacer view, a SmartRefreshLayout and the RecyclerView rvRooms. The
 * inflate overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an existing view. Constructor
 * parameters run in alphabetical field order rather than layout order, so the subclass must pass
 * its views in that order.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_fragment_more. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuanbi;

  @NonNull
  public final ImageView ivJubao;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final RecyclerView rvRooms;

  /**
   * Typed as the library's SmartRefreshLayout, so callers can use its refresh API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvGuanbi;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvMin;

  /**
   * Only argument order ties each view to its field. Swapping two arguments of the same type, such
   * as tvJubao and tvMin, would still compile but would bind each to the other's view.
   */
  protected RoomDialogFragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuanbi,
      ImageView ivJubao,
      ImageView ivMin,
      RecyclerView rvRooms,
      SmartRefreshLayout smartRefresh,
      View topSpace,
      TextView tvGuanbi,
      TextView tvJubao,
      TextView tvMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuanbi = ivGuanbi;
    this.ivJubao = ivJubao;
    this.ivMin = ivMin;
    this.rvRooms = rvRooms;
    this.smartRefresh = smartRefresh;
    this.topSpace = topSpace;
    this.tvGuanbi = tvGuanbi;
    this.tvJubao = tvJubao;
    this.tvMin = tvMin;
  }

  @NonNull
  public static RoomDialogFragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentMoreBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<RoomDialogFragmentMoreBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_more, null, false, component);
  }

  public static RoomDialogFragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogFragmentMoreBinding)bind(component, view, R.layout.room_dialog_fragment_more);
  }
}
