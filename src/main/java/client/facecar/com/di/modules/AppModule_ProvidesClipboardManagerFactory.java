/*
 * Produces a ClipboardManager for Dagger by passing a Context to
 * AppModule.INSTANCE.providesClipboardManager. The Context comes from an injected Provider that is
 * resolved only when get runs.
 */
package client.facecar.com.di.modules;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesClipboardManagerFactory implements Factory<ClipboardManager> {
    /**
     * Queried on every get call, not when the factory is constructed.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesClipboardManagerFactory(Provider<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvidesClipboardManagerFactory create(Provider<Context> contextProvider) {
        // Unlike the Context factory, each call builds a new factory instance.
        return new AppModule_ProvidesClipboardManagerFactory(contextProvider);
    }

    public static ClipboardManager providesClipboardManager(Context context) {
        // If the module returns null, this throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(
                AppModule.INSTANCE.providesClipboardManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClipboardManager get() {
        // Fetches a fresh Context and asks the module again on every call; this factory keeps no
        // ClipboardManager.
        return providesClipboardManager(contextProvider.get());
    }
}
