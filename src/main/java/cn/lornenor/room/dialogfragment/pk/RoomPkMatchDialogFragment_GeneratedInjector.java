/*
 * Single-method interface whose implementer receives a RoomPkMatchDialogFragment through
 * injectRoomPkMatchDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface RoomPkMatchDialogFragment_GeneratedInjector {
  void injectRoomPkMatchDialogFragment(RoomPkMatchDialogFragment roomPkMatchDialogFragment);
}
