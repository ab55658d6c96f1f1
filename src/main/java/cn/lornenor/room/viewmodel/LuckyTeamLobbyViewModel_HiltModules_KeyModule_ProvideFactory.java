/*
 * Supplies LuckyTeamLobbyViewModel's key string to Dagger. get() delegates to the static
 * provide(), which null-checks KeyModule.provide(), and create() always returns one shared
 * instance.
 */
package cn.lornenor.room.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LuckyTeamLobbyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LuckyTeamLobbyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. The constant literal
    // returned here never triggers it.
    return Preconditions.checkNotNullFromProvides(LuckyTeamLobbyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LuckyTeamLobbyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LuckyTeamLobbyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
