/*
 * Single-method interface whose implementer receives a RoomPkDetailDialogFragment through
 * injectRoomPkDetailDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface RoomPkDetailDialogFragment_GeneratedInjector {
  void injectRoomPkDetailDialogFragment(RoomPkDetailDialogFragment roomPkDetailDialogFragment);
}
