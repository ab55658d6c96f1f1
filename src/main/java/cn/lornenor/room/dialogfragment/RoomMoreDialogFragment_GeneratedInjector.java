/*
 * Single-method interface whose implementer receives a RoomMoreDialogFragment through
 * injectRoomMoreDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface RoomMoreDialogFragment_GeneratedInjector {
  void injectRoomMoreDialogFragment(RoomMoreDialogFragment roomMoreDialogFragment);
}
