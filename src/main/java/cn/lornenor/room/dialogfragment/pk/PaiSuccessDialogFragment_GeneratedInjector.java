/*
 * Single-method interface whose implementer receives a PaiSuccessDialogFragment through
 * injectPaiSuccessDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface PaiSuccessDialogFragment_GeneratedInjector {
  void injectPaiSuccessDialogFragment(PaiSuccessDialogFragment paiSuccessDialogFragment);
}
