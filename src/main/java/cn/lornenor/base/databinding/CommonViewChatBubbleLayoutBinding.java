/*
 * Gives typed access to the views of the chat bubble layout through AndroidX data binding. The
 * constructor stores one final reference per view. The static methods are the entry points:
 * inflate builds a new view tree from R.layout.common_view_chat_bubble_layout, and bind wraps a
 * tree that was already inflated from that layout. Both return this abstract type. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads that take one. The concrete subclass CommonViewChatBubbleLayoutBindingImpl pulls each
 * view out of its bindings array and hands it to this constructor.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;
import cn.lornenor.base.widget.ActiveLevelView;
import cn.lornenor.base.widget.GradeView;
import cn.lornenor.base.widget.NewView;
import cn.lornenor.base.widget.NobilityView;
import cn.lornenor.base.widget.ScanTextLayout;
import cn.lornenor.base.widget.SexView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class CommonViewChatBubbleLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is set once in the constructor. The Impl fills this
   * one from bindings slot 19, the view with id fl_bubble_content.
   */
  @NonNull
  public final FrameLayout flBubbleContent;

  @NonNull
  public final FrameLayout flFansClubBadge;

  @NonNull
  public final ActiveLevelView ivActive;

  @NonNull
  public final AppCompatImageView ivBubbleBg;

  @NonNull
  public final AppCompatImageView ivExpression;

  @NonNull
  public final ImageView ivFansClubBadge;

  @NonNull
  public final GradeView ivGrade;

  @NonNull
  public final AppCompatImageView ivLb;

  @NonNull
  public final AppCompatImageView ivLt;

  @NonNull
  public final AppCompatImageView ivNameSpecial;

  @NonNull
  public final NewView ivNew;

  @NonNull
  public final NobilityView ivNobility;

  @NonNull
  public final AppCompatImageView ivRb;

  @NonNull
  public final ImageView ivRoomManager;

  @NonNull
  public final ImageView ivRoomOfficial;

  @NonNull
  public final ImageView ivRoomOwner;

  @NonNull
  public final AppCompatImageView ivRt;

  @NonNull
  public final GradeView ivWelcomeCharm;

  /**
   * Filled from slot 2 (id ll0). Its type is the Flexbox library's FlexboxLayout, not a platform
   * layout class.
   */
  @NonNull
  public final FlexboxLayout ll0;

  @NonNull
  public final LinearLayout llIconRow;

  @NonNull
  public final LinearLayout llNameRow;

  @NonNull
  public final SexView llSex;

  @NonNull
  public final TextView tvBubbleContent;

  @NonNull
  public final TextView tvFansClubBadgeName;

  /**
   * The prefix suggests a text view, but the type is ScanTextLayout, not TextView. Only
   * ScanTextLayout's own API applies here (slot 18, id tv_name).
   */
  @NonNull
  public final ScanTextLayout tvName;

  /**
   * The view parameters come in alphabetical field order, not in the order of their layout slots.
   * Several share a type (ImageView, AppCompatImageView, GradeView, FrameLayout, LinearLayout). A
   * subclass that swaps two of them still compiles but wires the wrong view to the field.
   */
  protected CommonViewChatBubbleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBubbleContent, FrameLayout flFansClubBadge,
      ActiveLevelView ivActive, AppCompatImageView ivBubbleBg, AppCompatImageView ivExpression,
      ImageView ivFansClubBadge, GradeView ivGrade, AppCompatImageView ivLb,
      AppCompatImageView ivLt, AppCompatImageView ivNameSpecial, NewView ivNew,
      NobilityView ivNobility, AppCompatImageView ivRb, ImageView ivRoomManager,
      ImageView ivRoomOfficial, ImageView ivRoomOwner, AppCompatImageView ivRt,
      GradeView ivWelcomeCharm, FlexboxLayout ll0, LinearLayout llIconRow,
      LinearLayout llNameRow, SexView llSex, TextView tvBubbleContent,
      TextView tvFansClubBadgeName, ScanTextLayout tvName) {
    // The base class must be set up first. It takes the component, the root and the count of
    // observed local fields, which the Impl passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBubbleContent = flBubbleContent;
    this.flFansClubBadge = flFansClubBadge;
    this.ivActive = ivActive;
    this.ivBubbleBg = ivBubbleBg;
    this.ivExpression = ivExpression;
    this.ivFansClubBadge = ivFansClubBadge;
    this.ivGrade = ivGrade;
    this.ivLb = ivLb;
    this.ivLt = ivLt;
    this.ivNameSpecial = ivNameSpecial;
    this.ivNew = ivNew;
    this.ivNobility = ivNobility;
    this.ivRb = ivRb;
    this.ivRoomManager = ivRoomManager;
    this.ivRoomOfficial = ivRoomOfficial;
    this.ivRoomOwner = ivRoomOwner;
    this.ivRt = ivRt;
    this.ivWelcomeCharm = ivWelcomeCharm;
    this.ll0 = ll0;
    this.llIconRow = llIconRow;
    this.llNameRow = llNameRow;
    this.llSex = llSex;
    this.tvBubbleContent = tvBubbleContent;
    this.tvFansClubBadgeName = tvFansClubBadgeName;
    this.tvName = tvName;
  }

  @NonNull
  public static CommonViewChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. When attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and builds the matching binding. The result is returned
    // typed as this class.
    return ViewDataBinding.<CommonViewChatBubbleLayoutBinding>inflateInternal(inflater, R.layout.common_view_chat_bubble_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonViewChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach step, the root gets no layout params from a parent. The
    // caller must add it to a container.
    return ViewDataBinding.<CommonViewChatBubbleLayoutBinding>inflateInternal(inflater, R.layout.common_view_chat_bubble_layout, null, false, component);
  }

  public static CommonViewChatBubbleLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewChatBubbleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id. The cast holds only when the view was
    // inflated from common_view_chat_bubble_layout.
    return (CommonViewChatBubbleLayoutBinding)bind(component, view, R.layout.common_view_chat_bubble_layout);
  }
}
