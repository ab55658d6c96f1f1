/*
 * Builds LuckyTeamLobbyViewModel instances for Dagger from a BaseRepository provider. get() asks
 * the provider for a repository on each call and passes it to newInstance(), which calls the
 * constructor, so every call yields a new view model.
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
public final class LuckyTeamLobbyViewModel_Factory implements Factory<LuckyTeamLobbyViewModel> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  public LuckyTeamLobbyViewModel_Factory(Provider<BaseRepository> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public LuckyTeamLobbyViewModel get() {
    return newInstance(baseRepositoryProvider.get());
  }

  public static LuckyTeamLobbyViewModel_Factory create(
      Provider<BaseRepository> baseRepositoryProvider) {
    return new LuckyTeamLobbyViewModel_Factory(baseRepositoryProvider);
  }

  // Static, so a caller that already has a repository can construct the view model without going
  // through a Provider.
  public static LuckyTeamLobbyViewModel newInstance(BaseRepository baseRepository) {
    return new LuckyTeamLobbyViewModel(baseRepository);
  }
}
