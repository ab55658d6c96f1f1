/*
 * Declares one void method that takes a GiftWallFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface GiftWallFragment_GeneratedInjector {
  void injectGiftWallFragment(GiftWallFragment giftWallFragment);
}
