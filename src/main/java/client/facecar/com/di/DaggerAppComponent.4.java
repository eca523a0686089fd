package client.facecar.com.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import client.facecar.com.VATOApp;
import client.facecar.com.VATOApp_MembersInjector;
import client.facecar.com.vm.BlockViewModel;
import client.facecar.com.vm.BlockViewModel_Factory;
import client.facecar.com.vm.BookingOrderViewModel;
import client.facecar.com.vm.ExpressViewModel;
import client.facecar.com.vm.HistoryViewModel;
import client.facecar.com.vm.HomeViewModel;
import client.facecar.com.vm.ManifestViewModel;
import client.facecar.com.vm.ManifestViewModel_Factory;
import client.facecar.com.vm.NapasViewModel;
import client.facecar.com.vm.NotificationViewModel;
import client.facecar.com.vm.ProfileViewModel;
import client.facecar.com.vm.RatingViewModel;
import client.facecar.com.vm.SplashViewModel;
import client.facecar.com.vm.SplashViewModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.repository.MapsRepository;
import vn.solbetor.androidx.data.domain.repository.TripRepository;
import vn.solbetor.androidx.data.domain.repository.UserRepository;
import vn.solbetor.androidx.data.repository.RechargeRepositoryImpl_Factory;
import vn.solbetor.androidx.data.repository.UserRepositoryImpl_Factory;
import vn.solbetor.androidx.mobile.vm.AddressViewModel;
import vn.solbetor.androidx.mobile.vm.AddressViewModel_Factory;
import vn.solbetor.androidx.mobile.vm.BookingVM;
import vn.solbetor.androidx.mobile.vm.BookingVM_Factory;
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel;
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel_Factory;
import vn.solbetor.androidx.mobile.vm.MapsViewModel;
import vn.solbetor.androidx.mobile.vm.MapsViewModel_Factory;
import vn.solbetor.androidx.mobile.vm.RechargeViewModel;
import vn.solbetor.androidx.mobile.vm.RechargeViewModel_Factory;
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.di.ViewModelFactory_Factory;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagePickerActivity;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagesActivity;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeWebViewActivity;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.executors.AppExecutors_Factory;
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;
import vn.solbetor.androidx.shared.screens.activities.ImagesActivity;
import vn.solbetor.androidx.shared.screens.activities.WebViewActivity;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;
import vn.solbetor.androidx.support.data.repository.SupportRepositoryImpl_Factory;
import vn.solbetor.androidx.support.domain.SupportRepository;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportActivity;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportDetailFragment;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportHomeFragment;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportListFragment;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportRequestFragment;
import vn.solbetor.androidx.support.screens.activities.SupportActivity;
import vn.solbetor.androidx.support.screens.activities.SupportActivity_MembersInjector;
import vn.solbetor.androidx.support.screens.fragments.SupportCreatorFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportCreatorFragment_MembersInjector;
import vn.solbetor.androidx.support.screens.fragments.SupportFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportFragment_MembersInjector;
import vn.solbetor.androidx.support.screens.fragments.SupportTopicsFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportTopicsFragment_MembersInjector;
import vn.solbetor.androidx.support.screens.fragments.SupportsFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportsFragment_MembersInjector;
import vn.solbetor.androidx.support.vm.SupportViewModel;
import vn.solbetor.androidx.support.vm.SupportViewModel_Factory;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeRemoveQueueReasonFragment;
import vn.solbetor.androidx.taxi.data.respositories.OperationRepositoryImpl_Factory;
import vn.solbetor.androidx.taxi.screens.fragments.RemoveQueueReasonFragment;
import vn.solbetor.androidx.taxi.screens.fragments.RemoveQueueReasonFragment_MembersInjector;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel_Factory;
import vn.solbetor.androidx.ticket.vm.ScanViewModel;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

/**
 * Root component: holds the application-wide providers and builds one small subcomponent per
 * injected screen. The inner subcomponents read the outer providers directly, so scoped bindings
 * are shared across all of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are assigned during initialization and are then only read. Every inject method
   * below dereferences them, so injection before initialization finishes would fail.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Assigned inside the initialize2 expression that builds the view model factory, not in a
   * statement of its own.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<NotificationViewModel> notificationViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<ScanViewModel> scanViewModelProvider;

  private Provider<RatingViewModel> ratingViewModelProvider;

  private Provider<NapasViewModel> napasViewModelProvider;

  private Provider<ExpressViewModel> expressViewModelProvider;

  private Provider<BookingOrderViewModel> bookingOrderViewModelProvider;

  private Provider<TicketViewModel> ticketViewModelProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<MapsRepository> provideMapsRepositoryProvider;

  private Provider<AddressViewModel> addressViewModelProvider;

  private Provider<FavoriteViewModel> favoriteViewModelProvider;

  private Provider<BookingVM> bookingVMProvider;

  private Provider<TripRepository> provideTripRepositoryProvider;

  private Provider<RechargeViewModel> rechargeViewModelProvider;

  private Provider<TaxiOperationViewModel> taxiOperationViewModelProvider;

  private Provider<SupportRepository> provideSupportRepositoryProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  /**
   * Reads provideUserRepositoryProvider, provideMapsRepositoryProvider,
   * provideTripRepositoryProvider and the view model provider fields used in the map. Each must
   * already be assigned when this runs, because every factory keeps the provider reference it was
   * given at creation. The application parameter is not read here.
   */
  private void initialize2(final Application applicationParam) {
    // DoubleCheck caches the first AddressViewModel created, so every screen asking the factory
    // for it gets that same instance, not a fresh one.
    this.addressViewModelProvider = DoubleCheck.provider(AddressViewModel_Factory.create(provideUserRepositoryProvider, provideMapsRepositoryProvider));
    // Left unscoped, so each get may yield a new FavoriteViewModel, unlike the cached
    // AddressViewModel above.
    this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(provideUserRepositoryProvider);
    this.bookingVMProvider = BookingVM_Factory.create(provideTripRepositoryProvider);
    this.rechargeViewModelProvider = RechargeViewModel_Factory.create(RechargeRepositoryImpl_Factory.create());
    // Also cached through DoubleCheck. Its repositories come from the impl factories directly, not
    // from the provideUserRepositoryProvider field.
    this.taxiOperationViewModelProvider = DoubleCheck.provider(TaxiOperationViewModel_Factory.create(UserRepositoryImpl_Factory.create(), OperationRepositoryImpl_Factory.create()));
    // The support repository is cached, so every SupportViewModel built below shares one
    // repository even though the view model itself is not cached.
    this.provideSupportRepositoryProvider = DoubleCheck.provider(SupportRepositoryImpl_Factory.create());
    this.supportViewModelProvider = SupportViewModel_Factory.create(provideSupportRepositoryProvider);
    // This map captures the current value of every provider field passed to put, so each of those
    // fields must be assigned before this line runs; one still null here would stay null inside
    // the map. The builder is sized for 20 entries, and exactly 20 are put, one per view model
    // class. Keys must be unique, so a class can appear only once. The map provider is also stored
    // in mapOfClassOfAndProviderOfViewModelProvider as a side effect of this expression.
    // DoubleCheck makes the resulting ViewModelFactory a single shared instance for the
    // component's lifetime.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(20).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(ProfileViewModel.class, ((Provider) profileViewModelProvider)).put(BlockViewModel.class, BlockViewModel_Factory.create()).put(NotificationViewModel.class, ((Provider) notificationViewModelProvider)).put(SplashViewModel.class, SplashViewModel_Factory.create()).put(HistoryViewModel.class, ((Provider) historyViewModelProvider)).put(ScanViewModel.class, ((Provider) scanViewModelProvider)).put(RatingViewModel.class, ((Provider) ratingViewModelProvider)).put(NapasViewModel.class, ((Provider) napasViewModelProvider)).put(ManifestViewModel.class, ManifestViewModel_Factory.create()).put(ExpressViewModel.class, ((Provider) expressViewModelProvider)).put(BookingOrderViewModel.class, ((Provider) bookingOrderViewModelProvider)).put(TicketViewModel.class, ((Provider) ticketViewModelProvider)).put(AddressViewModel.class, ((Provider) addressViewModelProvider)).put(FavoriteViewModel.class, ((Provider) favoriteViewModelProvider)).put(MapsViewModel.class, MapsViewModel_Factory.create()).put(BookingVM.class, ((Provider) bookingVMProvider)).put(RechargeViewModel.class, ((Provider) rechargeViewModelProvider)).put(TaxiOperationViewModel.class, ((Provider) taxiOperationViewModelProvider)).put(SupportViewModel.class, ((Provider) supportViewModelProvider)).build()));
    // Not referenced by the map, so it may be assigned after it; it must still be set before any
    // inject method calls appExecutorsProvider.get().
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
  }

  @CanIgnoreReturnValue
  private VATOApp injectVATOApp(VATOApp instance) {
    // Hands the app the dispatching injector that later routes each screen to its subcomponent
    // factory.
    VATOApp_MembersInjector.injectSetAndroidInjector$app_release(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  @Override
  public void inject(VATOApp app) {
    injectVATOApp(app);
  }

  private final class SupportFragmentSubcomponentFactory implements SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent create(SupportFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new SupportFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportFragmentSubcomponentImpl implements SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent {
    /**
     * The fragment is only needed to choose this subcomponent; nothing is bound from it, so it is
     * not stored.
     */
    private SupportFragmentSubcomponentImpl(SupportFragment fragment) {
    }

    @CanIgnoreReturnValue
    private SupportFragment injectSupportFragment(SupportFragment instance) {
      // The Android injector is set before the executors and view model factory. Each get returns
      // the cached component-wide instance, not a per-fragment one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      // All support screens receive the same ViewModelFactory, so view models cached in it, such
      // as AddressViewModel, are shared across them.
      SupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }
  }

  private final class SupportsFragmentSubcomponentFactory implements SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent create(SupportsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportsFragmentSubcomponentImpl implements SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent {
    private SupportsFragmentSubcomponentImpl(SupportsFragment fragment) {
    }

    @CanIgnoreReturnValue
    private SupportsFragment injectSupportsFragment(SupportsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      SupportsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportsFragment fragment) {
      injectSupportsFragment(fragment);
    }
  }

  private final class SupportCreatorFragmentSubcomponentFactory implements SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent create(SupportCreatorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportCreatorFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportCreatorFragmentSubcomponentImpl implements SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent {
    private SupportCreatorFragmentSubcomponentImpl(SupportCreatorFragment fragment) {
    }

    @CanIgnoreReturnValue
    private SupportCreatorFragment injectSupportCreatorFragment(SupportCreatorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      SupportCreatorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportCreatorFragment fragment) {
      injectSupportCreatorFragment(fragment);
    }
  }

  private final class SupportTopicsFragmentSubcomponentFactory implements SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent create(SupportTopicsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportTopicsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportTopicsFragmentSubcomponentImpl implements SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent {
    private SupportTopicsFragmentSubcomponentImpl(SupportTopicsFragment fragment) {
    }

    @CanIgnoreReturnValue
    private SupportTopicsFragment injectSupportTopicsFragment(SupportTopicsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      SupportTopicsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportTopicsFragment fragment) {
      injectSupportTopicsFragment(fragment);
    }
  }

  private final class SupportActivitySubcomponentFactory implements SupportModule_ContributeSupportActivity.SupportActivitySubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportActivity.SupportActivitySubcomponent create(SupportActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SupportActivitySubcomponentImpl(activity);
    }
  }

  private final class SupportActivitySubcomponentImpl implements SupportModule_ContributeSupportActivity.SupportActivitySubcomponent {
    private SupportActivitySubcomponentImpl(SupportActivity activity) {
    }

    @CanIgnoreReturnValue
    private SupportActivity injectSupportActivity(SupportActivity instance) {
      // Activities take the injector through the AppCompat activity injector, not the fragment one
      // used above.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      SupportActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }
  }

  /**
   * The web view, image picker and images activities receive only the injector and executors. They
   * get no ViewModelFactory from this component.
   */
  private final class SM_CWVA_WebViewActivitySubcomponentFactory implements SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SM_CWVA_WebViewActivitySubcomponentImpl(activity);
    }
  }

  private final class SM_CWVA_WebViewActivitySubcomponentImpl implements SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
    private SM_CWVA_WebViewActivitySubcomponentImpl(WebViewActivity activity) {
    }

    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // No ViewModelFactory is injected here, so this activity cannot obtain view models through
      // this component's map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }
  }

  private final class ImagePickerActivitySubcomponentFactory implements SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory {
    @Override
    public SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent create(ImagePickerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImagePickerActivitySubcomponentImpl(activity);
    }
  }

  private final class ImagePickerActivitySubcomponentImpl implements SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent {
    private ImagePickerActivitySubcomponentImpl(ImagePickerActivity activity) {
    }

    @CanIgnoreReturnValue
    private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(ImagePickerActivity activity) {
      injectImagePickerActivity(activity);
    }
  }

  private final class ImagesActivitySubcomponentFactory implements SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory {
    @Override
    public SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent create(ImagesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImagesActivitySubcomponentImpl(activity);
    }
  }

  private final class ImagesActivitySubcomponentImpl implements SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent {
    private ImagesActivitySubcomponentImpl(ImagesActivity activity) {
    }

    @CanIgnoreReturnValue
    private ImagesActivity injectImagesActivity(ImagesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(ImagesActivity activity) {
      injectImagesActivity(activity);
    }
  }

  /**
   * No factory class for this subcomponent appears in this component.
   */
  private final class RemoveQueueReasonFragmentSubcomponentImpl implements TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent {
    private RemoveQueueReasonFragmentSubcomponentImpl(RemoveQueueReasonFragment fragment) {
    }

    @CanIgnoreReturnValue
    private RemoveQueueReasonFragment injectRemoveQueueReasonFragment(RemoveQueueReasonFragment instance) {
      // This fragment receives the view model factory and executors through its own injector only.
      // Unlike the support fragments, it is never given an Android injector.
      RemoveQueueReasonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RemoveQueueReasonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(RemoveQueueReasonFragment fragment) {
      injectRemoveQueueReasonFragment(fragment);
    }
  }
}
