/*
 * Builds PKMatchViewModel instances for Dagger from a PKRepository provider. get() requests a
 * repository on each call and passes it to newInstance(), which invokes the constructor, so view
 * models are never reused here.
 */
package cn.lornenor.room.viewmodel;

import cn.lornenor.base.net.pk.PKRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PKMatchViewModel_Factory implements Factory<PKMatchViewModel> {
  private final Provider<PKRepository> pkRepositoryProvider;

  public PKMatchViewModel_Factory(Provider<PKRepository> pkRepositoryProvider) {
    this.pkRepositoryProvider = pkRepositoryProvider;
  }

  @Override
  public PKMatchViewModel get() {
    return newInstance(pkRepositoryProvider.get());
  }

  public static PKMatchViewModel_Factory create(Provider<PKRepository> pkRepositoryProvider) {
    return new PKMatchViewModel_Factory(pkRepositoryProvider);
  }

  // Static, so callers with a repository in hand can build the view model directly.
  public static PKMatchViewModel newInstance(PKRepository pkRepository) {
    return new PKMatchViewModel(pkRepository);
  }
}
