/*
 * Builds RoomViewModel instances for Dagger from four repository providers: room, base, user and
 * leaderboard. The constructor only stores the providers. Each get() call then pulls one value
 * from every provider and constructs a new view model, so whether the repositories are shared
 * between view models depends on how those providers are scoped. create() is the static entry
 * point that wraps the providers. newInstance() skips the providers entirely, taking already
 * resolved repositories and passing them straight to the RoomViewModel constructor in the same
 * order.
 */
package cn.lornenor.room.viewmodel;

import cn.lornenor.base.net.base.BaseRepository;
import cn.lornenor.base.net.leaderboard.LeaderboardRepository;
import cn.lornenor.base.net.room.RoomRepository;
import cn.lornenor.base.net.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomViewModel_Factory implements Factory<RoomViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  public RoomViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
  }

  @Override
  public RoomViewModel get() {
    return newInstance(roomRepositoryProvider.get(), baseRepositoryProvider.get(), userRepositoryProvider.get(), leaderboardRepositoryProvider.get());
  }

  public static RoomViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
    return new RoomViewModel_Factory(roomRepositoryProvider, baseRepositoryProvider, userRepositoryProvider, leaderboardRepositoryProvider);
  }

  public static RoomViewModel newInstance(RoomRepository roomRepository,
      BaseRepository baseRepository, UserRepository userRepository,
      LeaderboardRepository leaderboardRepository) {
    return new RoomViewModel(roomRepository, baseRepository, userRepository, leaderboardRepository);
  }
}
