/*
 * Gives typed, non-null access to the thirteen views of the dialog_join_fans_club layout and
 * provides the static ways to obtain them. Callers either inflate the layout through an inflate
 * overload or wrap an already inflated root with bind. Both routes reach the data binding library
 * with R.layout.dialog_join_fans_club, and the library creates the concrete subclass that fills
 * each final field once. The binding writes no values itself, so content, images and visibility
 * are all set by callers.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogJoinFansClubBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, so only TextView methods apply without a cast.
   */
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so one call
   * shows or hides them together.
   */
  @NonNull
  public final Group groupNormalContent;

  @NonNull
  public final CircleImageView ivHostAvatar;

  @NonNull
  public final ImageView ivPrivilege1;

  @NonNull
  public final ImageView ivPrivilege2;

  @NonNull
  public final ImageView ivPrivilege3;

  @NonNull
  public final ImageView ivPrivilege4;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llPrivileges;

  @NonNull
  public final TextView tvFansClubInfo;

  @NonNull
  public final TextView tvHostRank;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass supplies each from
   * its lookup array, e.g. btnJoin from slot 10 and tvHostRank from slot 13.
   */
  protected DialogJoinFansClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJoin, ConstraintLayout clContent, Group groupNormalContent,
      CircleImageView ivHostAvatar, ImageView ivPrivilege1, ImageView ivPrivilege2,
      ImageView ivPrivilege3, ImageView ivPrivilege4, LinearLayout llDivider,
      LinearLayout llEmptyState, LinearLayout llPrivileges, TextView tvFansClubInfo,
      TextView tvHostRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.clContent = clContent;
    this.groupNormalContent = groupNormalContent;
    this.ivHostAvatar = ivHostAvatar;
    this.ivPrivilege1 = ivPrivilege1;
    this.ivPrivilege2 = ivPrivilege2;
    this.ivPrivilege3 = ivPrivilege3;
    this.ivPrivilege4 = ivPrivilege4;
    this.llDivider = llDivider;
    this.llEmptyState = llEmptyState;
    this.llPrivileges = llPrivileges;
    this.tvFansClubInfo = tvFansClubInfo;
    this.tvHostRank = tvHostRank;
  }

  @NonNull
  public static DialogJoinFansClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJoinFansClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: with a non-null root, attachToRoot decides whether the root
    // view is added to it or only takes its layout params.
    return ViewDataBinding.<DialogJoinFansClubBinding>inflateInternal(inflater, R.layout.dialog_join_fans_club, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinFansClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJoinFansClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root view detached and without parent layout params.
    return ViewDataBinding.<DialogJoinFansClubBinding>inflateInternal(inflater, R.layout.dialog_join_fans_club, null, false, component);
  }

  public static DialogJoinFansClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinFansClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_join_fans_club tree; the cast holds only if the
    // library resolves that layout id to this binding type.
    return (DialogJoinFansClubBinding)bind(component, view, R.layout.dialog_join_fans_club);
  }
}
