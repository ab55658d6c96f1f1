/*
 * Declares one void method that takes a SingingRoomFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface SingingRoomFragment_GeneratedInjector {
  void injectSingingRoomFragment(SingingRoomFragment singingRoomFragment);
}
