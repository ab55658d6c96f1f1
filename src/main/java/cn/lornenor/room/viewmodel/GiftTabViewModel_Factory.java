/*
 * Builds GiftTabViewModel instances for Dagger from two repository providers. create() wraps the
 * providers in a new factory. Each get() call pulls one RoomRepository and one BaseRepository and
 * passes them to newInstance(), which calls the constructor, so every call returns a new view
 * model.
 */
package cn.lornenor.room.viewmodel;

import cn.lornenor.base.net.base.BaseRepository;
import cn.lornenor.base.net.room.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftTabViewModel_Factory implements Factory<GiftTabViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public GiftTabViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public GiftTabViewModel get() {
    // Both providers are queried on every call, so whether the two repositories are shared between
    // view models depends on how they are bound, not on this factory.
    return newInstance(roomRepositoryProvider.get(), baseRepositoryProvider.get());
  }

  public static GiftTabViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    return new GiftTabViewModel_Factory(roomRepositoryProvider, baseRepositoryProvider);
  }

  public static GiftTabViewModel newInstance(RoomRepository roomRepository,
      BaseRepository baseRepository) {
    return new GiftTabViewModel(roomRepository, baseRepository);
  }
}
