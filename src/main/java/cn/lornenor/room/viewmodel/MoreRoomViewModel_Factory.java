/*
 * Builds MoreRoomViewModel instances for Dagger from a BaseRepository provider. get() fetches a
 * repository and hands it to newInstance(), which calls the constructor, so each get() returns a
 * new view model.
 */
package cn.lornenor.room.viewmodel;

import cn.lornenor.base.net.base.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreRoomViewModel_Factory implements Factory<MoreRoomViewModel> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  public MoreRoomViewModel_Factory(Provider<BaseRepository> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public MoreRoomViewModel get() {
    return newInstance(baseRepositoryProvider.get());
  }

  public static MoreRoomViewModel_Factory create(Provider<BaseRepository> baseRepositoryProvider) {
    return new MoreRoomViewModel_Factory(baseRepositoryProvider);
  }

  // Static, so code holding a repository can build the view model without a Provider or a factory
  // instance.
  public static MoreRoomViewModel newInstance(BaseRepository baseRepository) {
    return new MoreRoomViewModel(baseRepository);
  }
}
