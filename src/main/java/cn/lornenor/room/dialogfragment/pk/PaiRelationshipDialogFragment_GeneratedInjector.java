/*
 * Single-method interface whose implementer receives a PaiRelationshipDialogFragment through
 * injectPaiRelationshipDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface PaiRelationshipDialogFragment_GeneratedInjector {
  void injectPaiRelationshipDialogFragment(PaiRelationshipDialogFragment paiRelationshipDialogFragment);
}
