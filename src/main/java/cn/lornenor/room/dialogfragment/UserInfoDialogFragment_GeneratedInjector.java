/*
 * Single-method interface whose implementer receives a UserInfoDialogFragment through
 * injectUserInfoDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface UserInfoDialogFragment_GeneratedInjector {
  void injectUserInfoDialogFragment(UserInfoDialogFragment userInfoDialogFragment);
}
