/*
 * Declares one void method that takes a RoomFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface RoomFragment_GeneratedInjector {
  void injectRoomFragment(RoomFragment roomFragment);
}
