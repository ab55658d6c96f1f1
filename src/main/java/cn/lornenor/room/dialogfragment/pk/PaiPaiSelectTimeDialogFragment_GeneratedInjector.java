/*
 * Single-method interface whose implementer receives a PaiPaiSelectTimeDialogFragment through
 * injectPaiPaiSelectTimeDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface PaiPaiSelectTimeDialogFragment_GeneratedInjector {
  void injectPaiPaiSelectTimeDialogFragment(PaiPaiSelectTimeDialogFragment paiPaiSelectTimeDialogFragment);
}
