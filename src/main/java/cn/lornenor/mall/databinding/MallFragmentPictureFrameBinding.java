/*
 * Abstract binding for the picture-frame fragment layout; a subclass constructor fills its three
 * view fields with the views found in the inflated layout. Every inflate overload ends in
 * inflateInternal with R.layout.mall_fragment_picture_frame. The overloads that take only an
 * inflater, or an inflater and a component, pass a null parent and attachToRoot false. The bind
 * overloads wrap a view that has already been inflated from this layout. Each overload without a
 * component argument delegates to its deprecated twin, passing DataBindingUtil's default
 * component.
 */
package cn.lornenor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.mall.R;

/**
 * Typed access to the views of R.layout.mall_fragment_picture_frame. All fields are final and set
 * once in the constructor.
 */
public abstract class MallFragmentPictureFrameBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected MallFragmentPictureFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView emptyView,
      RecyclerView idRecycler,
      SmartRefreshLayout smartRefresh) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementation
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.idRecycler = idRecycler;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static MallFragmentPictureFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentPictureFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallFragmentPictureFrameBinding>inflateInternal(inflater, R.layout.mall_fragment_picture_frame, root, attachToRoot, component);
  }

  @NonNull
  public static MallFragmentPictureFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentPictureFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against one, so the caller
    // must attach the returned root itself.
    return ViewDataBinding.<MallFragmentPictureFrameBinding>inflateInternal(inflater, R.layout.mall_fragment_picture_frame, null, false, component);
  }

  public static MallFragmentPictureFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallFragmentPictureFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast result is the binding that the base class creates for this layout id from the given
    // view.
    return (MallFragmentPictureFrameBinding)bind(component, view, R.layout.mall_fragment_picture_frame);
  }
}
