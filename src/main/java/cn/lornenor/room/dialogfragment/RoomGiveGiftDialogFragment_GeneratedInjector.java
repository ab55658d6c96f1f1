/*
 * Single-method interface whose implementer receives a RoomGiveGiftDialogFragment through
 * injectRoomGiveGiftDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface RoomGiveGiftDialogFragment_GeneratedInjector {
  void injectRoomGiveGiftDialogFragment(RoomGiveGiftDialogFragment roomGiveGiftDialogFragment);
}
