/*
 * Builds RoomPkInviteViewModel instances for Dagger from a PKRepository provider. get() pulls a
 * repository on every call and passes it to newInstance(), which calls the constructor, so each
 * call yields a new view model.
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
public final class RoomPkInviteViewModel_Factory implements Factory<RoomPkInviteViewModel> {
  private final Provider<PKRepository> pkRepositoryProvider;

  public RoomPkInviteViewModel_Factory(Provider<PKRepository> pkRepositoryProvider) {
    this.pkRepositoryProvider = pkRepositoryProvider;
  }

  @Override
  public RoomPkInviteViewModel get() {
    return newInstance(pkRepositoryProvider.get());
  }

  public static RoomPkInviteViewModel_Factory create(
      Provider<PKRepository> pkRepositoryProvider) {
    return new RoomPkInviteViewModel_Factory(pkRepositoryProvider);
  }

  // Static, so code that already holds a PKRepository can construct the view model without a
  // Provider or a factory.
  public static RoomPkInviteViewModel newInstance(PKRepository pkRepository) {
    return new RoomPkInviteViewModel(pkRepository);
  }
}
