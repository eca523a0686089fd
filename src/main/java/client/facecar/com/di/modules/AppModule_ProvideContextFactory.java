/*
 * Hands Dagger a Context obtained from AppModule.INSTANCE, failing if the module returns null.
 */
package client.facecar.com.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
    public static AppModule_ProvideContextFactory create() {
        // Returns one shared, stateless instance; the holder class is loaded, and the instance
        // built, only on first use.
        return InstanceHolder.INSTANCE;
    }

    public static Context provideContext() {
        // A null result becomes a NullPointerException with this message instead of reaching an
        // injection site.
        return Preconditions.checkNotNull(
                AppModule.INSTANCE.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // Nothing is cached here; each get asks the module again.
        return provideContext();
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideContextFactory INSTANCE = new AppModule_ProvideContextFactory();
    }
}
