/*
 * Dagger Factory returning a new BaseRepository on each get(); create() hands out one lazily built
 * shared factory held in InstanceHolder.
 */
package cn.lornenor.base.net.base;

import dagger.internal.Factory;

public final class BaseRepository_Factory implements Factory<BaseRepository> {
  @Override
  public BaseRepository get() {
    return newInstance();
  }

  public static BaseRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseRepository newInstance() {
    return new BaseRepository();
  }

  private static final class InstanceHolder {
    private static final BaseRepository_Factory INSTANCE = new BaseRepository_Factory();
  }
}
