/*
 * Builds GiveGiftViewModel instances for Dagger from three repository providers. create() stores
 * the providers in a new factory. Each get() call draws an AccountRepository, a BaseRepository and
 * a RoomRepository and passes them to newInstance(), which invokes the constructor, so each call
 * returns a fresh view model.
 */
package cn.lornenor.room.viewmodel;

import cn.lornenor.base.net.account.AccountRepository;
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
public final class GiveGiftViewModel_Factory implements Factory<GiveGiftViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public GiveGiftViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public GiveGiftViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // account, base, room, which matches the constructor's parameter list. Whether the
    // repositories are reused across calls is decided by their own bindings.
    return newInstance(accountRepositoryProvider.get(), baseRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static GiveGiftViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new GiveGiftViewModel_Factory(accountRepositoryProvider, baseRepositoryProvider, roomRepositoryProvider);
  }

  public static GiveGiftViewModel newInstance(AccountRepository accountRepository,
      BaseRepository baseRepository, RoomRepository roomRepository) {
    return new GiveGiftViewModel(accountRepository, baseRepository, roomRepository);
  }
}
