/*
 * Holds typed references to the views of the activity_new_improve_info layout, so callers reach
 * each view as a field instead of looking it up by id. The static inflate methods build the view
 * tree from that layout through ViewDataBinding.inflateInternal, and the bind methods wrap a view
 * tree that is already inflated. The shorter inflate and bind forms supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated forms that take an explicit
 * component. The views themselves come from the subclass ActivityNewImproveInfoBindingImpl through
 * the protected constructor.
 */
package cn.lornenor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.login.R;

public abstract class ActivityNewImproveInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCheckSex;

  @NonNull
  public final RelativeLayout llInviteCode;

  @NonNull
  public final ImageView llMale;

  @NonNull
  public final RelativeLayout llNickname;

  @NonNull
  public final ImageView llWomen;

  @NonNull
  public final LinearLayout radioPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInviteCodeTitle;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvWoman;

  /**
   * Each view arrives already found and cast by the subclass, and every field is final, so the
   * references stay fixed for the binding's lifetime. The parameter types must match the views in
   * the layout: llMale and llWomen take ImageView, while llInviteCode and llNickname take
   * RelativeLayout. _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityNewImproveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInviteCode, EditText etNickname, ImageView ivBack, LinearLayout llCheckSex,
      RelativeLayout llInviteCode, ImageView llMale, RelativeLayout llNickname, ImageView llWomen,
      LinearLayout radioPhoto, RecyclerView rvPhoto, ScrollView svContent, Toolbar toolbar,
      TextView tvInviteCodeTitle, TextView tvMan, TextView tvNext, TextView tvTop, TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInviteCode = etInviteCode;
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.llCheckSex = llCheckSex;
    this.llInviteCode = llInviteCode;
    this.llMale = llMale;
    this.llNickname = llNickname;
    this.llWomen = llWomen;
    this.radioPhoto = radioPhoto;
    this.rvPhoto = rvPhoto;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvMan = tvMan;
    this.tvNext = tvNext;
    this.tvTop = tvTop;
    this.tvWoman = tvWoman;
  }

  /**
   * Fills in the default component and calls the four-argument overload. When attachToRoot is
   * true, the inflated view is added to root. Otherwise root is only used to resolve the new
   * view's layout params.
   */
  @NonNull
  public static ActivityNewImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewImproveInfoBinding>inflateInternal(inflater, R.layout.activity_new_improve_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static ActivityNewImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewImproveInfoBinding>inflateInternal(inflater, R.layout.activity_new_improve_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_new_improve_info layout, because the lookup
   * is keyed by that layout id.
   */
  public static ActivityNewImproveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewImproveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding.bind result is only typed as the base class, so the cast narrows it to
    // this binding type.
    return (ActivityNewImproveInfoBinding)bind(component, view, R.layout.activity_new_improve_info);
  }
}
