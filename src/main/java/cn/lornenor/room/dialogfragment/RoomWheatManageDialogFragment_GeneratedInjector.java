/*
 * Single-method interface whose implementer receives a RoomWheatManageDialogFragment through
 * injectRoomWheatManageDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface RoomWheatManageDialogFragment_GeneratedInjector {
  void injectRoomWheatManageDialogFragment(RoomWheatManageDialogFragment roomWheatManageDialogFragment);
}
