/*
 * Single-method interface whose implementer receives a RoomAddSongDialogFragment through
 * injectRoomAddSongDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface RoomAddSongDialogFragment_GeneratedInjector {
  void injectRoomAddSongDialogFragment(RoomAddSongDialogFragment roomAddSongDialogFragment);
}
