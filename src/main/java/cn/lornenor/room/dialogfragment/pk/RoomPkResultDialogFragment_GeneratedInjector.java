/*
 * Single-method interface whose implementer receives a RoomPkResultDialogFragment through
 * injectRoomPkResultDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface RoomPkResultDialogFragment_GeneratedInjector {
  void injectRoomPkResultDialogFragment(RoomPkResultDialogFragment roomPkResultDialogFragment);
}
