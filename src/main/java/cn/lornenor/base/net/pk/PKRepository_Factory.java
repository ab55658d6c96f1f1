/*
 * Dagger Factory giving a new PKRepository on each get(); create() returns the single factory
 * built lazily by InstanceHolder.
 */
package cn.lornenor.base.net.pk;

import dagger.internal.Factory;

public final class PKRepository_Factory implements Factory<PKRepository> {
  @Override
  public PKRepository get() {
    return newInstance();
  }

  public static PKRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PKRepository newInstance() {
    return new PKRepository();
  }

  private static final class InstanceHolder {
    private static final PKRepository_Factory INSTANCE = new PKRepository_Factory();
  }
}
