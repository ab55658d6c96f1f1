/*
 * Single-method interface whose implementer receives a RoomAnchorSongListDialogFragment through
 * injectRoomAnchorSongListDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface RoomAnchorSongListDialogFragment_GeneratedInjector {
  void injectRoomAnchorSongListDialogFragment(RoomAnchorSongListDialogFragment roomAnchorSongListDialogFragment);
}
