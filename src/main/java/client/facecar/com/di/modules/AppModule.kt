package client.facecar.com.di.modules

import android.content.ClipboardManager
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import vn.solbetor.androidx.shared.VATOShared

/**
 * App-wide bindings. The component lists neither ActivityModule nor ViewModelModule, so they come
 * in through this module.
 */
@Module(includes = [ActivityModule::class, ViewModelModule::class])
object AppModule {

    /**
     * The application context, set by VATOShared.onCreate before the component is built.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = VATOShared.context

    @Provides
    fun providesClipboardManager(context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
