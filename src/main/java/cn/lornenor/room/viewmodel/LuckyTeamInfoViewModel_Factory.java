/*
 * Builds LuckyTeamInfoViewModel instances for Dagger from a BaseRepository provider. Each get()
 * fetches a repository from the provider and passes it to newInstance(), which calls the
 * constructor, so no view model is cached here.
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
public final class LuckyTeamInfoViewModel_Factory implements Factory<LuckyTeamInfoViewModel> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  public LuckyTeamInfoViewModel_Factory(Provider<BaseRepository> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public LuckyTeamInfoViewModel get() {
    return newInstance(baseRepositoryProvider.get());
  }

  public static LuckyTeamInfoViewModel_Factory create(
      Provider<BaseRepository> baseRepositoryProvider) {
    return new LuckyTeamInfoViewModel_Factory(baseRepositoryProvider);
  }

  // Static, so code that already holds a BaseRepository can build the view model directly, without
  // a Provider or a factory instance.
  public static LuckyTeamInfoViewModel newInstance(BaseRepository baseRepository) {
    return new LuckyTeamInfoViewModel(baseRepository);
  }
}
