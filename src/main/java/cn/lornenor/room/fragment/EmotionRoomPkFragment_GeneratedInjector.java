/*
 * Declares one void method that takes an EmotionRoomPkFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface EmotionRoomPkFragment_GeneratedInjector {
  void injectEmotionRoomPkFragment(EmotionRoomPkFragment emotionRoomPkFragment);
}
