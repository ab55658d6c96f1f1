/*
 * Two Dagger modules register SystemNewsViewModel under its fully qualified class name. KeyModule
 * adds that name to a set of strings, and BindsModule puts the injected view model into a map of
 * ViewModel keyed by the same name.
 */
package cn.lornenor.news.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SystemNewsViewModel_HiltModules {
  private SystemNewsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.lornenor.news.viewmodel.SystemNewsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.lornenor.news.viewmodel.SystemNewsViewModel")
    public abstract ViewModel binds(SystemNewsViewModel vm);
  }
}
