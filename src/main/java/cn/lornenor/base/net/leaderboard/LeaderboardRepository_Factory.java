/*
 * Dagger Factory for LeaderboardRepository: every get() constructs a new instance through
 * newInstance(). The factory itself is a lazy singleton reached through create().
 */
package cn.lornenor.base.net.leaderboard;

import dagger.internal.Factory;

public final class LeaderboardRepository_Factory implements Factory<LeaderboardRepository> {
  @Override
  public LeaderboardRepository get() {
    return newInstance();
  }

  public static LeaderboardRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaderboardRepository newInstance() {
    return new LeaderboardRepository();
  }

  private static final class InstanceHolder {
    private static final LeaderboardRepository_Factory INSTANCE = new LeaderboardRepository_Factory();
  }
}
