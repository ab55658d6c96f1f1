/*
 * Declares one void method that takes an EmotionRoomPaiPaiPkFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface EmotionRoomPaiPaiPkFragment_GeneratedInjector {
  void injectEmotionRoomPaiPaiPkFragment(EmotionRoomPaiPaiPkFragment emotionRoomPaiPaiPkFragment);
}
