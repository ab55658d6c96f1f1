/*
 * Single-method interface whose implementer receives a RoomPKApplyDialogFragment through
 * injectRoomPKApplyDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface RoomPKApplyDialogFragment_GeneratedInjector {
  void injectRoomPKApplyDialogFragment(RoomPKApplyDialogFragment roomPkApplyDialogFragment);
}
