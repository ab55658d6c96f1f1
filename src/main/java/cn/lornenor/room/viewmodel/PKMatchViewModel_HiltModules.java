/*
 * Registers PKMatchViewModel with Dagger. BindsModule maps its fully qualified name to the view
 * model, and KeyModule adds the same name to a set of String keys.
 */
package cn.lornenor.room.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PKMatchViewModel_HiltModules {
  private PKMatchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.lornenor.room.viewmodel.PKMatchViewModel")
    public abstract ViewModel binds(PKMatchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.lornenor.room.viewmodel.PKMatchViewModel";
    }
  }
}
