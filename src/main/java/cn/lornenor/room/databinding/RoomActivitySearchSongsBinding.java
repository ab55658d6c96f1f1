/*
 * Holds typed references to the query field, clear icon, list and refresh layout of
 * room_activity_search_songs, and offers the static factories for that binding. inflate builds the
 * views from the layout, either attached to a parent, only sized by it, or fully detached. bind
 * wraps a view tree that is already inflated. Every path ends in ViewDataBinding with this
 * layout's id and casts the result, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_activity_search_songs. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomActivitySearchSongsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The four views arrive ordered by field name; the subclass takes recycleView from slot 4 and
   * smartRefreshLayout from slot 3.
   */
  protected RoomActivitySearchSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery,
      ImageView ivEditClear,
      RecyclerView recycleView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.ivEditClear = ivEditClear;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * attachToRoot true adds the new root to root at once, while false only uses root for layout
   * params. A null root skips both.
   */
  @NonNull
  public static RoomActivitySearchSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomActivitySearchSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomActivitySearchSongsBinding>inflateInternal(inflater, R.layout.room_activity_search_songs, root, attachToRoot, component);
  }

  @NonNull
  public static RoomActivitySearchSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomActivitySearchSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomActivitySearchSongsBinding>inflateInternal(inflater, R.layout.room_activity_search_songs, null, false, component);
  }

  public static RoomActivitySearchSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged; the view must be the root of this layout for the cast to
   * hold.
   */
  @Deprecated
  public static RoomActivitySearchSongsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomActivitySearchSongsBinding)bind(component, view, R.layout.room_activity_search_songs);
  }
}
