/*
 * Exposes the RecyclerView and SmartRefreshLayout of R.layout.dialog_fragment_room_visit as typed
 * fields and creates or attaches bindings for that layout. Each convenience overload supplies
 * DataBindingUtil's default component and forwards to a component-taking overload, which calls
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.dialog_fragment_room_visit. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogFragmentRoomVisitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVisit;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library, so the layout must declare that
   * exact widget class at this id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A subclass passes both views already looked up; the base constructor receives the component,
   * the root and the watched-field count.
   */
  protected DialogFragmentRoomVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVisit,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVisit = rvVisit;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static DialogFragmentRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that holds the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters,
    // and root may then be null.
    return ViewDataBinding.<DialogFragmentRoomVisitBinding>inflateInternal(inflater, R.layout.dialog_fragment_room_visit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRoomVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view the caller still has to add to a
    // container.
    return ViewDataBinding.<DialogFragmentRoomVisitBinding>inflateInternal(inflater, R.layout.dialog_fragment_room_visit, null, false, component);
  }

  public static DialogFragmentRoomVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRoomVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from this layout, because the base bind picks the binding
    // by the layout id.
    return (DialogFragmentRoomVisitBinding)bind(component, view, R.layout.dialog_fragment_room_visit);
  }
}
