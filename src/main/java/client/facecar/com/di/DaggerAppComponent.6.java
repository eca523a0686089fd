package client.facecar.com.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vn.solbetor.androidx.mobile.MobileModule_ContributeAddressFavoriteFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeEditFavoriteFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeExtraServiceBSDialog;
import vn.solbetor.androidx.mobile.MobileModule_ContributeFavoriteActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeMapsViewFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeRechargeActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeRechargeConfirmFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeRechargeMainFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeRechargeVerifyFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeSearchPlaceActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeSearchPlaceFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeWebViewActivity;
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity;
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity_MembersInjector;
import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity;
import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity_MembersInjector;
import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity;
import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity_MembersInjector;
import vn.solbetor.androidx.mobile.screens.dialogs.ExtraServicesBSD;
import vn.solbetor.androidx.mobile.screens.dialogs.ExtraServicesBSD_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.AddressBookmarkFragment;
import vn.solbetor.androidx.mobile.screens.fragments.AddressBookmarkFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.AddressEditFavoriteFragment;
import vn.solbetor.androidx.mobile.screens.fragments.AddressEditFavoriteFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.AddressFavoriteFragment;
import vn.solbetor.androidx.mobile.screens.fragments.AddressFavoriteFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.AddressMapsFragment;
import vn.solbetor.androidx.mobile.screens.fragments.AddressMapsFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeConfirmFragment;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeConfirmFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeMainFragment;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeMainFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeVerifyFragment;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeVerifyFragment_MembersInjector;
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueActivity;
import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketSelectPaymentFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSelectPaymentFragment;

// Injector subcomponents and their factories for the activities and fragments that the component injects.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builds the driver queue activity's injector subcomponent. A null activity makes checkNotNull
   * throw NullPointerException here, before any subcomponent exists.
   */
  private final class DriverQueueActivitySubcomponentFactory implements TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent create(
        DriverQueueActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DriverQueueActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Injector for RechargeActivity. It is an inner, non-static class, so it reads the provider
   * fields and the dispatching injector of the enclosing component at inject time. Each instance
   * is therefore tied to that one component.
   */
  private final class RechargeActivitySubcomponentImpl implements MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent {
    /**
     * The activity passed in is not stored; the same object arrives again through inject.
     */
    private RechargeActivitySubcomponentImpl(RechargeActivity instance) {

    }

    /**
     * Returns the instance it was given, so a caller may chain on it or ignore the result.
     */
    @CanIgnoreReturnValue
    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
      // The activity's own AndroidInjector is set first. DaggerAppCompatActivity hands it out to
      // the fragments it hosts, and they look up their own subcomponents through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Calls get() on the provider on every injection. Whether two activities share one factory
      // depends on how that provider is bound.
      RechargeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RechargeActivity instance) {
      // The returned instance is dropped because the activity's fields are filled in place.
      injectRechargeActivity(instance);
    }
  }

  /**
   * Factory for the recharge activity subcomponent. Every call builds a new subcomponent, and none
   * is cached.
   */
  private final class RechargeActivitySubcomponentFactory implements MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent.Factory {
    @Override
    public MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent create(
        RechargeActivity instance) {
      // Only a null guard: checkNotNull returns its argument, and that value is not used.
      Preconditions.checkNotNull(instance);
      return new RechargeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the recharge activity injector: the dispatching injector is set first, then the
   * view model factory.
   */
  private final class AddressActivitySubcomponentImpl implements MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent {
    private AddressActivitySubcomponentImpl(AddressActivity instance) {

    }

    @CanIgnoreReturnValue
    private AddressActivity injectAddressActivity(AddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddressActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressActivity instance) {
      injectAddressActivity(instance);
    }
  }

  private final class AddressActivitySubcomponentFactory implements MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory {
    @Override
    public MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent create(
        AddressActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddressActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the recharge activity injector: the dispatching injector is set first, then the
   * view model factory.
   */
  private final class FavoritesActivitySubcomponentImpl implements MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent {
    private FavoritesActivitySubcomponentImpl(FavoritesActivity instance) {

    }

    @CanIgnoreReturnValue
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      FavoritesActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavoritesActivity instance) {
      injectFavoritesActivity(instance);
    }
  }

  private final class FavoritesActivitySubcomponentFactory implements MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory {
    @Override
    public MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent create(
        FavoritesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FavoritesActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Web view activity injector. Only the dispatching injector is set, because this activity
   * receives no view model factory.
   */
  private final class MM_CWVA_WebViewActivitySubcomponentImpl implements MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
    private MM_CWVA_WebViewActivitySubcomponentImpl(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity instance) {

    }

    @CanIgnoreReturnValue
    private vn.solbetor.androidx.mobile.screens.activities.WebViewActivity injectWebViewActivity(
        vn.solbetor.androidx.mobile.screens.activities.WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity instance) {
      injectWebViewActivity(instance);
    }
  }

  private final class MM_CWVA_WebViewActivitySubcomponentFactory implements MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent create(
        vn.solbetor.androidx.mobile.screens.activities.WebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MM_CWVA_WebViewActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fragment injectors use DaggerFragment's members injector instead of the activity one. That
   * lets the fragment in turn hand an injector to its own child fragments.
   */
  private final class RechargeVerifyFragmentSubcomponentImpl implements MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent {
    private RechargeVerifyFragmentSubcomponentImpl(RechargeVerifyFragment instance) {

    }

    @CanIgnoreReturnValue
    private RechargeVerifyFragment injectRechargeVerifyFragment(RechargeVerifyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RechargeVerifyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RechargeVerifyFragment instance) {
      injectRechargeVerifyFragment(instance);
    }
  }

  private final class RechargeVerifyFragmentSubcomponentFactory implements MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent create(
        RechargeVerifyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RechargeVerifyFragmentSubcomponentImpl(instance);
    }
  }

  private final class RechargeConfirmFragmentSubcomponentImpl implements MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent {
    private RechargeConfirmFragmentSubcomponentImpl(RechargeConfirmFragment instance) {

    }

    @CanIgnoreReturnValue
    private RechargeConfirmFragment injectRechargeConfirmFragment(
        RechargeConfirmFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RechargeConfirmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RechargeConfirmFragment instance) {
      injectRechargeConfirmFragment(instance);
    }
  }

  private final class RechargeConfirmFragmentSubcomponentFactory implements MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent create(
        RechargeConfirmFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RechargeConfirmFragmentSubcomponentImpl(instance);
    }
  }

  private final class RechargeMainFragmentSubcomponentImpl implements MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent {
    private RechargeMainFragmentSubcomponentImpl(RechargeMainFragment instance) {

    }

    @CanIgnoreReturnValue
    private RechargeMainFragment injectRechargeMainFragment(RechargeMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This fragment receives the app executors as well as the view model factory. Each comes
      // from a separate provider get() on every injection.
      RechargeMainFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      RechargeMainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RechargeMainFragment instance) {
      injectRechargeMainFragment(instance);
    }
  }

  private final class RechargeMainFragmentSubcomponentFactory implements MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent create(
        RechargeMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RechargeMainFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Bottom sheet dialog injector. No dispatching injector is set here, so the app executors are
   * its only injected member.
   */
  private final class ExtraServicesBSDSubcomponentImpl implements MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent {
    private ExtraServicesBSDSubcomponentImpl(ExtraServicesBSD instance) {

    }

    @CanIgnoreReturnValue
    private ExtraServicesBSD injectExtraServicesBSD(ExtraServicesBSD instance) {
      ExtraServicesBSD_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(ExtraServicesBSD instance) {
      injectExtraServicesBSD(instance);
    }
  }

  private final class ExtraServicesBSDSubcomponentFactory implements MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory {
    @Override
    public MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent create(
        ExtraServicesBSD instance) {
      Preconditions.checkNotNull(instance);
      return new ExtraServicesBSDSubcomponentImpl(instance);
    }
  }

  private final class AddressEditFavoriteFragmentSubcomponentImpl implements MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent {
    private AddressEditFavoriteFragmentSubcomponentImpl(AddressEditFavoriteFragment instance) {

    }

    @CanIgnoreReturnValue
    private AddressEditFavoriteFragment injectAddressEditFavoriteFragment(
        AddressEditFavoriteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddressEditFavoriteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressEditFavoriteFragment instance) {
      injectAddressEditFavoriteFragment(instance);
    }
  }

  private final class AddressEditFavoriteFragmentSubcomponentFactory implements MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent create(
        AddressEditFavoriteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddressEditFavoriteFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddressFavoriteFragmentSubcomponentImpl implements MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent {
    private AddressFavoriteFragmentSubcomponentImpl(AddressFavoriteFragment instance) {

    }

    @CanIgnoreReturnValue
    private AddressFavoriteFragment injectAddressFavoriteFragment(AddressFavoriteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This fragment receives the executors before the view model factory. Each setter gets only
      // its own provider value, so neither depends on the other being set first.
      AddressFavoriteFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      AddressFavoriteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressFavoriteFragment instance) {
      injectAddressFavoriteFragment(instance);
    }
  }

  private final class AddressFavoriteFragmentSubcomponentFactory implements MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent create(
        AddressFavoriteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddressFavoriteFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddressMapsFragmentSubcomponentImpl implements MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent {
    private AddressMapsFragmentSubcomponentImpl(AddressMapsFragment instance) {

    }

    @CanIgnoreReturnValue
    private AddressMapsFragment injectAddressMapsFragment(AddressMapsFragment instance) {
      // Here the view model factory goes in before the executors. The setters are independent, so
      // this order carries no dependency.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddressMapsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AddressMapsFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressMapsFragment instance) {
      injectAddressMapsFragment(instance);
    }
  }

  private final class AddressMapsFragmentSubcomponentFactory implements MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent create(
        AddressMapsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddressMapsFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddressBookmarkFragmentSubcomponentImpl implements MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent {
    private AddressBookmarkFragmentSubcomponentImpl(AddressBookmarkFragment instance) {

    }

    @CanIgnoreReturnValue
    private AddressBookmarkFragment injectAddressBookmarkFragment(AddressBookmarkFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddressBookmarkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AddressBookmarkFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressBookmarkFragment instance) {
      injectAddressBookmarkFragment(instance);
    }
  }

  private final class AddressBookmarkFragmentSubcomponentFactory implements MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent create(
        AddressBookmarkFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddressBookmarkFragmentSubcomponentImpl(instance);
    }
  }

  private final class TicketSelectPaymentFragmentSubcomponentImpl implements TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent {
    private TicketSelectPaymentFragmentSubcomponentImpl(TicketSelectPaymentFragment instance) {

    }
  }

  /**
   * Read by every injector that takes AppExecutors. It must be assigned before the first inject
   * call, or get() on it throws NullPointerException.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Read by every injector that takes a view model factory. It too must be assigned before any
   * inject call.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
}
