/*
 * Dagger Factory for RoomRepository: get() builds a new instance each time, and create() returns
 * one shared factory held by InstanceHolder.
 */
package cn.lornenor.base.net.room;

import dagger.internal.Factory;

public final class RoomRepository_Factory implements Factory<RoomRepository> {
  @Override
  public RoomRepository get() {
    return newInstance();
  }

  public static RoomRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomRepository newInstance() {
    return new RoomRepository();
  }

  private static final class InstanceHolder {
    private static final RoomRepository_Factory INSTANCE = new RoomRepository_Factory();
  }
}
