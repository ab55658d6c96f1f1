/*
 * Single-method interface whose implementer receives a MaiRankDialogFragment through
 * injectMaiRankDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface MaiRankDialogFragment_GeneratedInjector {
  void injectMaiRankDialogFragment(MaiRankDialogFragment maiRankDialogFragment);
}
