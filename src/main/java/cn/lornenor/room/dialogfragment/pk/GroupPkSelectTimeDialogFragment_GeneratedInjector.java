/*
 * Single-method interface whose implementer receives a GroupPkSelectTimeDialogFragment through
 * injectGroupPkSelectTimeDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface GroupPkSelectTimeDialogFragment_GeneratedInjector {
  void injectGroupPkSelectTimeDialogFragment(GroupPkSelectTimeDialogFragment groupPkSelectTimeDialogFragment);
}
