/*
 * Dagger factory that builds a SystemNewsViewModel from two providers. get() pulls one
 * UserRepository and one BaseRepository on each call and passes both to newInstance, which calls
 * the constructor directly. create() wraps the providers in a new factory, and newInstance builds
 * the view model from repositories the caller already holds.
 */
package cn.lornenor.news.viewmodel;

import cn.lornenor.base.net.base.BaseRepository;
import cn.lornenor.base.net.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNewsViewModel_Factory implements Factory<SystemNewsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public SystemNewsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public SystemNewsViewModel get() {
    // Both providers are asked again on every call, so whether repositories are shared depends on
    // how those providers are scoped.
    return newInstance(userRepositoryProvider.get(), baseRepositoryProvider.get());
  }

  public static SystemNewsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    return new SystemNewsViewModel_Factory(userRepositoryProvider, baseRepositoryProvider);
  }

  public static SystemNewsViewModel newInstance(UserRepository userRepository,
      BaseRepository baseRepository) {
    return new SystemNewsViewModel(userRepository, baseRepository);
  }
}
