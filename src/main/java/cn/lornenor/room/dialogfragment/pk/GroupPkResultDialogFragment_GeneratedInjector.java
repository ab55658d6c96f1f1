/*
 * Single-method interface whose implementer receives a GroupPkResultDialogFragment through
 * injectGroupPkResultDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface GroupPkResultDialogFragment_GeneratedInjector {
  void injectGroupPkResultDialogFragment(GroupPkResultDialogFragment groupPkResultDialogFragment);
}
