/*
 * Single-method interface whose implementer receives a RoomPasswordSetDialogFragment through
 * injectRoomPasswordSetDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface RoomPasswordSetDialogFragment_GeneratedInjector {
  void injectRoomPasswordSetDialogFragment(RoomPasswordSetDialogFragment roomPasswordSetDialogFragment);
}
