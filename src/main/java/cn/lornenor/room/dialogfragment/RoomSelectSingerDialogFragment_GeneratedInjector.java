/*
 * Single-method interface whose implementer receives a RoomSelectSingerDialogFragment through
 * injectRoomSelectSingerDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface RoomSelectSingerDialogFragment_GeneratedInjector {
  void injectRoomSelectSingerDialogFragment(RoomSelectSingerDialogFragment roomSelectSingerDialogFragment);
}
