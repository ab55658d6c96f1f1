/*
 * Declares one void method that takes a GiftTabFragment to inject.
 */
package cn.lornenor.room.fragment;

public interface GiftTabFragment_GeneratedInjector {
  void injectGiftTabFragment(GiftTabFragment giftTabFragment);
}
