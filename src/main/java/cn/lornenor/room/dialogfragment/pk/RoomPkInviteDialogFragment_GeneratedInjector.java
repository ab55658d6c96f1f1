/*
 * Single-method interface whose implementer receives a RoomPkInviteDialogFragment through
 * injectRoomPkInviteDialogFragment.
 */
package cn.lornenor.room.dialogfragment.pk;

public interface RoomPkInviteDialogFragment_GeneratedInjector {
  void injectRoomPkInviteDialogFragment(RoomPkInviteDialogFragment roomPKInviteDialogFragment);
}
