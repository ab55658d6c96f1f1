/*
 * Abstract binding for the chat task layout: seven view fields that a subclass constructor fills,
 * plus static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, and both paths reach ViewDataBinding.inflateInternal with
 * R.layout.view_chat_task. bind wraps a view that is already inflated instead of inflating a new
 * one.
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.StepHorizontalView;

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.view_chat_task. All fields are final and set
 * once in the constructor.
 */
public abstract class ViewChatTaskBinding extends ViewDataBinding {
  /**
   * Each field is the view whose snake-case id matches its name, for example cl_content becomes
   * clContent. It is filled from the bindings slot that the subclass maps to that id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivGiftStep1;

  @NonNull
  public final ImageView ivGiftStep2;

  @NonNull
  public final ImageView ivGiftStep3;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final StepHorizontalView stepView;

  @NonNull
  public final TextView tvTaskProgress;

  /**
   * The subclass must pass the views in this parameter order. _localFieldCount is the number of
   * observed fields, and the implementation here passes 0.
   */
  protected ViewChatTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      ImageView ivGiftStep1,
      ImageView ivGiftStep2,
      ImageView ivGiftStep3,
      RecyclerView recycleView,
      StepHorizontalView stepView,
      TextView tvTaskProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivGiftStep1 = ivGiftStep1;
    this.ivGiftStep2 = ivGiftStep2;
    this.ivGiftStep3 = ivGiftStep3;
    this.recycleView = recycleView;
    this.stepView = stepView;
    this.tvTaskProgress = tvTaskProgress;
  }

  @NonNull
  public static ViewChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatTaskBinding>inflateInternal(inflater, R.layout.view_chat_task, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so its root gets no layout params until it is added to
    // a container.
    return ViewDataBinding.<ViewChatTaskBinding>inflateInternal(inflater, R.layout.view_chat_task, null, false, component);
  }

  public static ViewChatTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated view_chat_task layout for the cast to this type to
    // hold.
    return (ViewChatTaskBinding)bind(component, view, R.layout.view_chat_task);
  }
}
