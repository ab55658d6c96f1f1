/*
 * Declares one void method that takes an EmotionRoomGameFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface EmotionRoomGameFragment_GeneratedInjector {
  void injectEmotionRoomGameFragment(EmotionRoomGameFragment emotionRoomGameFragment);
}
