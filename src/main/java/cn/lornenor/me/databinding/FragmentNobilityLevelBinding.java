/*
 * Holds typed references to the views of the fragment_nobility_level layout and provides static
 * factories to inflate it or attach to an inflated tree. Each route passes
 * R.layout.fragment_nobility_level to ViewDataBinding's inflateInternal or bind. That call yields
 * the concrete subclass, which fills the protected constructor with the views it located. The
 * overloads without a component argument substitute DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.widget.ProgressSeekBar;
import cn.lornenor.me.R;

/**
 * Generated base DataBinding support for R.layout.fragment_nobility_level.
 */
public abstract class FragmentNobilityLevelBinding extends ViewDataBinding {
  // region fields

  public final @NonNull androidx.constraintlayout.widget.ConstraintLayout clProgress;
  /**
   * Each field is final and set once by the constructor from the subclass's bindings array; for
   * example, flMedal comes from slot 1, where R.id.fl_medal is put.
   */
  public final @NonNull android.widget.FrameLayout flMedal;
  public final @NonNull android.widget.ImageView ivMedal;
  public final @NonNull android.widget.LinearLayout llStatus;
  public final @NonNull android.widget.LinearLayout llValues;
  /**
   * A ProgressSeekBar from the base module, separate from the plain ProgressBar in progress; they
   * come from slots 6 and 5.
   */
  public final @NonNull cn.lornenor.base.widget.ProgressSeekBar percentSb;
  public final @NonNull android.widget.ProgressBar progress;
  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager, so the code
   * using the binding must set both.
   */
  public final @NonNull androidx.recyclerview.widget.RecyclerView rvPrivileges;
  public final @NonNull android.widget.TextView tvCurrentExp;
  public final @NonNull android.widget.TextView tvGrowthValue;
  public final @NonNull android.widget.TextView tvKeepValue;
  public final @NonNull android.widget.TextView tvLockStatus;
  public final @NonNull android.widget.TextView tvNeededExp;
  public final @NonNull android.widget.TextView tvOpenMini;
  public final @NonNull android.widget.TextView tvPrivilegeTitle;
  public final @NonNull android.widget.TextView tvValidDays;
  public final @NonNull android.widget.TextView tvVipStatusLabel;
  // endregion fields

  // region constructors

  protected FragmentNobilityLevelBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout clProgress, final FrameLayout flMedal,
      final ImageView ivMedal, final LinearLayout llStatus, final LinearLayout llValues,
      final ProgressSeekBar percentSb, final ProgressBar progress, final RecyclerView rvPrivileges,
      final TextView tvCurrentExp, final TextView tvGrowthValue, final TextView tvKeepValue,
      final TextView tvLockStatus, final TextView tvNeededExp, final TextView tvOpenMini,
      final TextView tvPrivilegeTitle, final TextView tvValidDays, final TextView tvVipStatusLabel) {
    // The parameter order is fixed by the subclass's super call. Changing it here without the same
    // change there puts views in the wrong field or makes the casts fail.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.flMedal = flMedal;
    this.ivMedal = ivMedal;
    this.llStatus = llStatus;
    this.llValues = llValues;
    this.percentSb = percentSb;
    this.progress = progress;
    this.rvPrivileges = rvPrivileges;
    this.tvCurrentExp = tvCurrentExp;
    this.tvGrowthValue = tvGrowthValue;
    this.tvKeepValue = tvKeepValue;
    this.tvLockStatus = tvLockStatus;
    this.tvNeededExp = tvNeededExp;
    this.tvOpenMini = tvOpenMini;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvValidDays = tvValidDays;
    this.tvVipStatusLabel = tvVipStatusLabel;
  }

  // endregion constructors

  // region binding inflation

  public static @NonNull FragmentNobilityLevelBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup root, final boolean attachToRoot) {
    // Fills in the default component; when attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FragmentNobilityLevelBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup root, final boolean attachToRoot,
      final @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_nobility_level and returns the binding created
    // for its root view.
    return ViewDataBinding.<FragmentNobilityLevelBinding>inflateInternal(inflater, R.layout.fragment_nobility_level, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add getRoot() to a
   * hierarchy itself.
   */
  public static @NonNull FragmentNobilityLevelBinding inflate(final @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FragmentNobilityLevelBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable Object component) {
    // null and false match LayoutInflater.inflate(id, null, false), so no parent layout parameters
    // apply.
    return ViewDataBinding.<FragmentNobilityLevelBinding>inflateInternal(inflater, R.layout.fragment_nobility_level, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_nobility_level layout, because the lookup is
   * keyed by that layout id.
   */
  public static @NonNull FragmentNobilityLevelBinding bind(final @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FragmentNobilityLevelBinding bind(final @NonNull View view,
      final @Nullable Object component) {
    // The downcast holds because the binding returned for this layout id is created as this
    // class's subclass.
    return (FragmentNobilityLevelBinding)bind(component, view, R.layout.fragment_nobility_level);
  }

  // endregion binding inflation

}
