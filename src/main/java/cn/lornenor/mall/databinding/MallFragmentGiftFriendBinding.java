/*
 * Declares typed view fields for the gift-friend fragment layout, a query EditText, a
 * CommonEmptyView, a RecyclerView inside a SmartRefreshLayout and a send TextView, plus inflate
 * and bind factories. Each factory path ends at R.layout.mall_fragment_gift_friend, either through
 * ViewDataBinding.inflateInternal or through the base bind, and returns the result as this type. A
 * concrete subclass fills the five fields through the protected constructor.
 */
package cn.lornenor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.mall.R;

/**
 * Typed access to the views of R.layout.mall_fragment_gift_friend. All fields are final and set
 * once in the constructor.
 */
public abstract class MallFragmentGiftFriendBinding extends ViewDataBinding {
  /**
   * An EditText, so callers read and watch its text directly; the binding applies no values to it.
   */
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final RecyclerView rvFriend;

  /**
   * The SmartRefreshLayout from the scwang smart refresh library; it is typed as that class, so
   * its refresh and load-more API is available without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSend;

  /**
   * Fields are assigned in the same order as the parameters, and _localFieldCount goes to the base
   * class unchanged.
   */
  protected MallFragmentGiftFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery,
      CommonEmptyView emptyView,
      RecyclerView rvFriend,
      SmartRefreshLayout smartRefresh,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.emptyView = emptyView;
    this.rvFriend = rvFriend;
    this.smartRefresh = smartRefresh;
    this.tvSend = tvSend;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static MallFragmentGiftFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentGiftFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged.
    return ViewDataBinding.<MallFragmentGiftFriendBinding>inflateInternal(inflater, R.layout.mall_fragment_gift_friend, root, attachToRoot, component);
  }

  @NonNull
  public static MallFragmentGiftFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentGiftFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallFragmentGiftFriendBinding>inflateInternal(inflater, R.layout.mall_fragment_gift_friend, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static MallFragmentGiftFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallFragmentGiftFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MallFragmentGiftFriendBinding)bind(component, view, R.layout.mall_fragment_gift_friend);
  }
}
