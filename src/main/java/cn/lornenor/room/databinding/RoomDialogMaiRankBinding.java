/*
 * Declares four named views of R.layout.room_dialog_mai_rank: two TextViews, a RecyclerView and a
 * SmartRefreshLayout from the com.scwang.smart.refresh.layout package. Inflate overloads build the
 * tree from the layout id, and bind overloads wrap an existing one. Both reach ViewDataBinding,
 * which creates the subclass and sets the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_mai_rank. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogMaiRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvMai;

  /**
   * Arguments follow alphabetical field order (btnMore, rv, srl, tvMai), so subclasses must pass
   * the two TextViews in the first and last positions.
   */
  protected RoomDialogMaiRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore,
      RecyclerView rv,
      SmartRefreshLayout srl,
      TextView tvMai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rv = rv;
    this.srl = srl;
    this.tvMai = tvMai;
  }

  @NonNull
  public static RoomDialogMaiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMaiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogMaiRankBinding>inflateInternal(inflater, R.layout.room_dialog_mai_rank, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogMaiRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated overload called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMaiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<RoomDialogMaiRankBinding>inflateInternal(inflater, R.layout.room_dialog_mai_rank, null, false, component);
  }

  public static RoomDialogMaiRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogMaiRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views inflated from room_dialog_mai_rank, since the layout id selects the
    // binding class.
    return (RoomDialogMaiRankBinding)bind(component, view, R.layout.room_dialog_mai_rank);
  }
}
