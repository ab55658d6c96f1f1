/*
 * Exposes five views of the room_fragement_conversation_tab layout, including the FrameLayout root
 * itself as rootView. Static factories either inflate the layout or bind to an existing view of
 * it. Overloads without a component argument supply DataBindingUtil's default component. Inflation
 * then ends in ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, each given
 * this layout id and cast back to this type.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.room.widget.RoomHeadlinesView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_fragement_conversation_tab. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomFragementConversationTabBinding extends ViewDataBinding {
  @NonNull
  public final RoomHeadlinesView headlineView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCount;

  /**
   * Views are positional and stored as given. The subclass passes the root itself as rootView from
   * slot 0, and slots 2, 4, 1 and 3 for the others, so this order and the subclass call must
   * change together.
   */
  protected RoomFragementConversationTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomHeadlinesView headlineView,
      ImageView ivClose,
      RecyclerView recycleView,
      FrameLayout rootView,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineView = headlineView;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @NonNull
  public static RoomFragementConversationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementConversationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFragementConversationTabBinding>inflateInternal(inflater, R.layout.room_fragement_conversation_tab, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragementConversationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementConversationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not apply the root's layout attributes from the layout
    // file, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<RoomFragementConversationTabBinding>inflateInternal(inflater, R.layout.room_fragement_conversation_tab, null, false, component);
  }

  public static RoomFragementConversationTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragementConversationTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomFragementConversationTabBinding)bind(component, view, R.layout.room_fragement_conversation_tab);
  }
}
