/*
 * Single-method interface whose implementer receives a RoomOrderSongDialogFragment through
 * injectRoomOrderSongDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface RoomOrderSongDialogFragment_GeneratedInjector {
  void injectRoomOrderSongDialogFragment(RoomOrderSongDialogFragment roomOrderSongDialogFragment);
}
