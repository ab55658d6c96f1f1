/*
 * Builds GiftWallViewModel instances for Dagger from a RoomRepository provider. get() asks the
 * provider for a repository and hands it to newInstance(), which calls the constructor, so each
 * get() returns a new view model.
 */
package cn.lornenor.room.viewmodel;

import cn.lornenor.base.net.room.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftWallViewModel_Factory implements Factory<GiftWallViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public GiftWallViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public GiftWallViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static GiftWallViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new GiftWallViewModel_Factory(roomRepositoryProvider);
  }

  // Static, so code that already holds a repository can build the view model without wrapping it
  // in a Provider.
  public static GiftWallViewModel newInstance(RoomRepository roomRepository) {
    return new GiftWallViewModel(roomRepository);
  }
}
