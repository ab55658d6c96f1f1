/*
 * Declares one void method that takes an EmotionRoomFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface EmotionRoomFragment_GeneratedInjector {
  void injectEmotionRoomFragment(EmotionRoomFragment emotionRoomFragment);
}
