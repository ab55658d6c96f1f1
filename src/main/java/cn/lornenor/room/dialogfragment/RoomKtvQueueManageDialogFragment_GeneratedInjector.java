/*
 * Single-method interface whose implementer receives a RoomKtvQueueManageDialogFragment through
 * injectRoomKtvQueueManageDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface RoomKtvQueueManageDialogFragment_GeneratedInjector {
  void injectRoomKtvQueueManageDialogFragment(RoomKtvQueueManageDialogFragment roomKtvQueueManageDialogFragment);
}
