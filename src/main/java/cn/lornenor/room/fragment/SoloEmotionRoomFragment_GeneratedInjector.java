/*
 * Declares one void method that takes a SoloEmotionRoomFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface SoloEmotionRoomFragment_GeneratedInjector {
  void injectSoloEmotionRoomFragment(SoloEmotionRoomFragment soloEmotionRoomFragment);
}
