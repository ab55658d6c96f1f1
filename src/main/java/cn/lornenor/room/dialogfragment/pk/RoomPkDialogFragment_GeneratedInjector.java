/*
 * Single-method interface whose implementer receives a RoomPkDialogFragment through
 * injectRoomPkDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface RoomPkDialogFragment_GeneratedInjector {
  void injectRoomPkDialogFragment(RoomPkDialogFragment roomPKDialogFragment);
}
