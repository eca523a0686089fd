package client.facecar.com.di;

import client.facecar.com.di.modules.ActivityModule_ContributeBlackListActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeBookingOrderActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeCheckInActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeDriverPickActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeNotificationActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeOperationMainActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeScanActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeSplashActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeTopUpActivity;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeCardCardDetailFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeCardManagerFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeHistoryFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeHomeFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeNotificationFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributePaymentsFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeProfileFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeScanDetailFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeScanFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeTripHistoryFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeVATOPayFragment;
import client.facecar.com.screens.activities.BlockActivity;
import client.facecar.com.screens.activities.BlockActivity_MembersInjector;
import client.facecar.com.screens.activities.BookingOrderActivity;
import client.facecar.com.screens.activities.BookingOrderActivity_MembersInjector;
import client.facecar.com.screens.activities.CheckInActivity;
import client.facecar.com.screens.activities.CheckInActivity_MembersInjector;
import client.facecar.com.screens.activities.NotificationActivity;
import client.facecar.com.screens.activities.OperationMainActivity;
import client.facecar.com.screens.activities.PromotionActivity;
import client.facecar.com.screens.activities.SplashActivity;
import client.facecar.com.screens.activities.SplashActivity_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoFragment;
import client.facecar.com.screens.fragments.HomeEcoFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoHistoryFragment;
import client.facecar.com.screens.fragments.HomeEcoVATOPayFragment;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;
import vn.solbetor.androidx.taxi.screens.activities.DriverPickActivity;
import vn.solbetor.androidx.taxi.screens.activities.DriverPickActivity_MembersInjector;
import vn.solbetor.androidx.ticket.screens.activities.ScanActivity;

/**
 * Root component. It owns the two app-wide providers and one factory and subcomponent pair per
 * activity. Each activity or fragment is injected through its own subcomponent, not directly by
 * this class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every nested subcomponent through the enclosing instance, so it has to be set before
   * any subcomponent injects.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * get() is called on every injection, so whether two screens share one ViewModelFactory depends
   * on how the provider is bound, not on this class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The same pattern repeats for every factory here. The argument is checked for null first, so a
   * null screen fails with NullPointerException before any subcomponent is created.
   */
  private final class ScanActivitySubcomponentFactory implements ActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeScanActivity.ScanActivitySubcomponent create(ScanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ScanActivity. It nests the factory and subcomponent pairs for the three
   * fragments it hosts, so those fragments are injected within ScanActivity's subcomponent.
   */
  private final class ScanActivitySubcomponentImpl implements ActivityModule_ContributeScanActivity.ScanActivitySubcomponent {

    private final class HomeEcoHistoryFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent create(HomeEcoHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent {
      /**
       * The fragment is not stored. The same instance reaches inject separately, so this
       * constructor only satisfies the factory's call.
       */
      private HomeEcoHistoryFragmentSubcomponentImpl(HomeEcoHistoryFragment fragment) {
      }

      @Override
      public void inject(HomeEcoHistoryFragment fragment) {
        injectHomeEcoHistoryFragment(fragment);
      }

      /**
       * Returns the instance only to allow chaining. inject ignores the result, which this
       * annotation allows without a warning.
       */
      @CanIgnoreReturnValue
      private HomeEcoHistoryFragment injectHomeEcoHistoryFragment(HomeEcoHistoryFragment instance) {
        // The fragment's injector comes from the enclosing ScanActivity subcomponent. Child
        // fragments of this fragment therefore resolve against ScanActivity's fragment bindings,
        // not the root's.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentFactory implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent create(HomeEcoVATOPayFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoVATOPayFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentImpl implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
      @Override
      public void inject(HomeEcoVATOPayFragment fragment) {
        injectHomeEcoVATOPayFragment(fragment);
      }

      @CanIgnoreReturnValue
      private HomeEcoVATOPayFragment injectHomeEcoVATOPayFragment(HomeEcoVATOPayFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class HomeEcoFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent create(HomeEcoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent {
      private HomeEcoFragmentSubcomponentImpl(HomeEcoFragment fragment) {
      }

      @Override
      public void inject(HomeEcoFragment fragment) {
        injectHomeEcoFragment(fragment);
      }

      @CanIgnoreReturnValue
      private HomeEcoFragment injectHomeEcoFragment(HomeEcoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Both values come from the root component's providers even though this fragment sits
        // under ScanActivity. This is the only one of the three ScanActivity fragments that
        // receives more than the Android injector.
        HomeEcoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }
  }

  private final class NotificationActivitySubcomponentFactory implements ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent create(NotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationActivitySubcomponentImpl implements ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent {
    /**
     * The activity is not retained. inject receives the instance again.
     */
    private NotificationActivitySubcomponentImpl(NotificationActivity activity) {
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @CanIgnoreReturnValue
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      // This subcomponent declares no injector method of its own, so the unqualified call resolves
      // to the enclosing DaggerAppComponent's.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * PromotionActivity is wired through the ActivityModule_ContributeTopUpActivity contribution.
   * Look under that module name when changing its bindings.
   */
  private final class PromotionActivitySubcomponentFactory implements ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent create(PromotionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PromotionActivitySubcomponentImpl(activity);
    }
  }

  private final class PromotionActivitySubcomponentImpl implements ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent {
    private PromotionActivitySubcomponentImpl(PromotionActivity activity) {
    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }

    @CanIgnoreReturnValue
    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * BlockActivity is wired through the ActivityModule_ContributeBlackListActivity contribution.
   * Look under that module name when changing its bindings.
   */
  private final class BlockActivitySubcomponentFactory implements ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent create(BlockActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BlockActivitySubcomponentImpl(activity);
    }
  }

  private final class BlockActivitySubcomponentImpl implements ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent {
    private BlockActivitySubcomponentImpl(BlockActivity activity) {
    }

    @Override
    public void inject(BlockActivity activity) {
      injectBlockActivity(activity);
    }

    @CanIgnoreReturnValue
    private BlockActivity injectBlockActivity(BlockActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // BlockActivity gets no BindingCoreActivity executors, unlike Splash, CheckIn, BookingOrder
      // and DriverPick.
      BlockActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Members are set supertype first: the DaggerAppCompatActivity injector, then
      // BindingCoreActivity's executors, then SplashActivity's own view model factory. The same
      // order holds in the other activities below.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // DaggerAppComponent.this names the same field as the bare appExecutorsProvider used
      // elsewhere; the qualifier does not change which provider is read.
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CheckInActivitySubcomponentFactory implements ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent create(CheckInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckInActivitySubcomponentImpl(activity);
    }
  }

  private final class CheckInActivitySubcomponentImpl implements ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent {
    private CheckInActivitySubcomponentImpl(CheckInActivity activity) {
    }

    @Override
    public void inject(CheckInActivity activity) {
      injectCheckInActivity(activity);
    }

    @CanIgnoreReturnValue
    private CheckInActivity injectCheckInActivity(CheckInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      CheckInActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CheckInActivity_MembersInjector.injectAppException(instance, appExecutorsProvider.get());
      return instance;
    }
  }

  private final class BookingOrderActivitySubcomponentFactory implements ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent create(BookingOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookingOrderActivitySubcomponentImpl(activity);
    }
  }

  private final class BookingOrderActivitySubcomponentImpl implements ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent {
    private BookingOrderActivitySubcomponentImpl(BookingOrderActivity activity) {
    }

    @Override
    public void inject(BookingOrderActivity activity) {
      injectBookingOrderActivity(activity);
    }

    @CanIgnoreReturnValue
    private BookingOrderActivity injectBookingOrderActivity(BookingOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      BookingOrderActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverPickActivitySubcomponentFactory implements ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent create(DriverPickActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DriverPickActivitySubcomponentImpl(activity);
    }
  }

  private final class DriverPickActivitySubcomponentImpl implements ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent {
    private DriverPickActivitySubcomponentImpl(DriverPickActivity activity) {
    }

    @Override
    public void inject(DriverPickActivity activity) {
      injectDriverPickActivity(activity);
    }

    @CanIgnoreReturnValue
    private DriverPickActivity injectDriverPickActivity(DriverPickActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      DriverPickActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * OperationMainActivity's subcomponent keeps one factory provider per fragment kind it can host,
   * eleven in all. Unlike ScanActivity's nested factories, these are held as fields and filled by
   * initialize.
   */
  private final class OperationMainActivitySubcomponentImpl implements ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent {
    private Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory> homeEcoFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory> homeEcoProfileFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory> homeEcoHistoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory> homeEcoNotificationFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory> homeEcoHistoriesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory> homeEcoVATOPayFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory> paymentsFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory> cardManagerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory> cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory> scanResultFragmentSubcomponentFactoryProvider;

    /**
     * The eleven provider fields stay null until initialize runs, so it is called before the
     * constructor returns and before any injector can be requested.
     */
    private OperationMainActivitySubcomponentImpl(OperationMainActivity activity) {
      initialize(activity);
    }

    /**
     * A new DispatchingAndroidInjector is built on every call, so fragments hosted by this
     * activity never share one injector instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map, for string-keyed factories, is always empty, so lookup uses only the
      // class-keyed entries. A fragment class missing from the first map cannot be injected
      // through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
