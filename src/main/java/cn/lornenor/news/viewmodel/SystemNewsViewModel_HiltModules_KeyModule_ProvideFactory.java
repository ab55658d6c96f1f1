/*
 * Dagger factory for the string that KeyModule contributes. get() and the static provide() both
 * return KeyModule.provide() after a non-null check. create() hands out one shared instance kept
 * in InstanceHolder.
 */
package cn.lornenor.news.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SystemNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SystemNewsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes INSTANCE only on the first create() call, and class initialization makes
  // that creation thread-safe.
  private static final class InstanceHolder {
    private static final SystemNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
