/*
 * Declares one void method that takes a HeartEmotionRoomFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface HeartEmotionRoomFragment_GeneratedInjector {
  void injectHeartEmotionRoomFragment(HeartEmotionRoomFragment heartEmotionRoomFragment);
}
