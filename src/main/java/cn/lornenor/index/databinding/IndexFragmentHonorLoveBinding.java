/*
 * Exposes thirteen views of the index_fragment_honor_love layout as final typed fields and offers
 * static ways to obtain them: inflate the layout fresh, or bind a root view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which give the layout id to ViewDataBinding. The protected
 * constructor sets each field once, from views that the concrete subclass takes out of its mapped
 * array.
 */
package cn.lornenor.index.databinding;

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

import cn.lornenor.index.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class IndexFragmentHonorLoveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCardGift;

  /**
   * The receiver and sender images are ShapeableImageView, while ivCardGift above is a plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView ivCardReceiver;

  @NonNull
  public final ShapeableImageView ivCardSender;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Seven of the fields below share the TextView type, so only their names tell them apart.
   */
  @NonNull
  public final TextView tvCardAction;

  @NonNull
  public final TextView tvCardReceiverName;

  @NonNull
  public final TextView tvCardRoom;

  @NonNull
  public final TextView tvCardSenderName;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitleRecord;

  @NonNull
  public final TextView tvTitleZone;

  /**
   * Parameters run in alphabetical order of the field names. A subclass's super call must follow
   * this order exactly, because swapping two TextView arguments would still compile and would
   * silently attach the wrong view.
   */
  protected IndexFragmentHonorLoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCard, ImageView ivCardGift,
      ShapeableImageView ivCardReceiver, ShapeableImageView ivCardSender,
      RecyclerView recyclerView, TextView tvCardAction, TextView tvCardReceiverName,
      TextView tvCardRoom, TextView tvCardSenderName, TextView tvCardTime, TextView tvMore,
      TextView tvTitleRecord, TextView tvTitleZone) {
    // The count goes to ViewDataBinding for observed-field tracking; the views are then stored one
    // to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivCardGift = ivCardGift;
    this.ivCardReceiver = ivCardReceiver;
    this.ivCardSender = ivCardSender;
    this.recyclerView = recyclerView;
    this.tvCardAction = tvCardAction;
    this.tvCardReceiverName = tvCardReceiverName;
    this.tvCardRoom = tvCardRoom;
    this.tvCardSenderName = tvCardSenderName;
    this.tvCardTime = tvCardTime;
    this.tvMore = tvMore;
    this.tvTitleRecord = tvTitleRecord;
    this.tvTitleZone = tvTitleZone;
  }

  @NonNull
  public static IndexFragmentHonorLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then reaches the same inflateInternal path as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexFragmentHonorLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated tree.
    return ViewDataBinding.<IndexFragmentHonorLoveBinding>inflateInternal(inflater, R.layout.index_fragment_honor_love, root, attachToRoot, component);
  }

  @NonNull
  public static IndexFragmentHonorLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexFragmentHonorLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root with no container layout params.
    return ViewDataBinding.<IndexFragmentHonorLoveBinding>inflateInternal(inflater, R.layout.index_fragment_honor_love, null, false, component);
  }

  public static IndexFragmentHonorLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexFragmentHonorLoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (IndexFragmentHonorLoveBinding)bind(component, view, R.layout.index_fragment_honor_love);
  }
}
