/*
 * Supplies the fully qualified RoomPkInviteViewModel class name as a Dagger-provided string. It
 * delegates to the KeyModule's provide method and rejects a null result, and create() hands out
 * one shared instance.
 */
package cn.lornenor.room.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomPkInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomPkInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoomPkInviteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomPkInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomPkInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
