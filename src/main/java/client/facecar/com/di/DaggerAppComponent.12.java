package client.facecar.com.di;
import client.facecar.com.di.modules.ActivityModule_ContributeCardManagerActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeRatingActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeTrustPpintActivity;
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
import client.facecar.com.di.modules.NapasFragmentModule_ContributeCardAddFragment;
import client.facecar.com.di.modules.NapasFragmentModule_ContributeCardDetailFragment;
import client.facecar.com.di.modules.NapasFragmentModule_ContributeCardManager;
import client.facecar.com.di.modules.NapasFragmentModule_ContributePaymentTypeFragment;
import client.facecar.com.screens.activities.CardManagerActivity;
import client.facecar.com.screens.activities.CardManagerActivity_MembersInjector;
import client.facecar.com.screens.activities.RatingActivity;
import client.facecar.com.screens.activities.RatingActivity_MembersInjector;
import client.facecar.com.screens.activities.ScoreActivity;
import client.facecar.com.screens.fragments.CardAddFragment;
import client.facecar.com.screens.fragments.CardDetailFragment;
import client.facecar.com.screens.fragments.CardDetailFragment_MembersInjector;
import client.facecar.com.screens.fragments.CardManagerFragment;
import client.facecar.com.screens.fragments.CardManagerFragment_MembersInjector;
import client.facecar.com.ui.booking.footer.PaymentsFragment;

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

/**
 * Application-level component. Activity subcomponents below are inner classes so they can read the
 * shared providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity and fragment injector below; a change to either binding affects all
   * of them.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scope for CardManagerActivity. Its four fragment factories come from the Napas fragment
   * module, so CardManagerFragment, CardDetailFragment and PaymentsFragment get these
   * subcomponents when hosted here and the HomeFragmentModule ones when hosted in ScoreActivity.
   */
  private final class CardManagerActivitySubcomponentImpl
      implements ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent {
    private Provider<NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent.Factory>
        cardManagerFragmentSubcomponentFactoryProvider;

    private Provider<NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent.Factory>
        cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory>
        cardAddFragmentSubcomponentFactoryProvider;

    private Provider<NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent.Factory>
        paymentsFragmentSubcomponentFactoryProvider;

    /**
     * Fills the four factory providers. Each get() builds a new factory object instead of
     * returning a cached one. The factories hold no state, so this only costs an allocation.
     */
    private void initialize(final CardManagerActivity activity) {
      this.cardManagerFragmentSubcomponentFactoryProvider =
          new Provider<NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent.Factory>() {
            @Override
            public NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent.Factory
                get() {
              return new NFM_CCM_CardManagerFragmentSubcomponentFactory();
            }
          };
      this.cardDetailFragmentSubcomponentFactoryProvider =
          new Provider<NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent.Factory>() {
            @Override
            public NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent.Factory
                get() {
              return new NFM_CCDF_CardDetailFragmentSubcomponentFactory();
            }
          };
      this.cardAddFragmentSubcomponentFactoryProvider =
          new Provider<NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory>() {
            @Override
            public NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory
                get() {
              return new CardAddFragmentSubcomponentFactory();
            }
          };
      this.paymentsFragmentSubcomponentFactoryProvider =
          new Provider<NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent.Factory>() {
            @Override
            public NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent.Factory
                get() {
              return new NFM_CPTF_PaymentsFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(CardManagerActivity activity) {
      injectCardManagerActivity(activity);
    }

    /**
     * Returns the instance so calls can be chained; inject() discards it, which the annotation
     * permits.
     */
    @CanIgnoreReturnValue
    private CardManagerActivity injectCardManagerActivity(CardManagerActivity instance) {
      // Uses this subcomponent's dispatching injector, not the app-level one, so fragments
      // attached to this activity are looked up among the Napas fragment factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      CardManagerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builds a fresh subcomponent per CardManagerFragment instance.
     */
    private final class NFM_CCM_CardManagerFragmentSubcomponentFactory
        implements NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent
            .Factory {
      @Override
      public NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent create(
          CardManagerFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new NFM_CCM_CardManagerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no reference to the fragment; the constructor argument is accepted and dropped.
     */
    private final class NFM_CCM_CardManagerFragmentSubcomponentImpl
        implements NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent {
      private NFM_CCM_CardManagerFragmentSubcomponentImpl(CardManagerFragment fragment) {}

      @Override
      public void inject(CardManagerFragment fragment) {
        injectCardManagerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        // Child fragments of this fragment resolve through the enclosing activity's injector, so
        // they see the same Napas bindings as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CardManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CardManagerFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // CardManagerFragment is the only fragment in this activity that also receives
        // AppExecutors.
        CardManagerFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    private final class NFM_CCDF_CardDetailFragmentSubcomponentFactory
        implements NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent
            .Factory {
      @Override
      public NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent
          create(CardDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NFM_CCDF_CardDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NFM_CCDF_CardDetailFragmentSubcomponentImpl
        implements NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent {
      private NFM_CCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment fragment) {}

      @Override
      public void inject(CardDetailFragment fragment) {
        injectCardDetailFragment(fragment);
      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CardManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a fresh subcomponent per CardAddFragment instance.
     */
    private final class CardAddFragmentSubcomponentFactory
        implements NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent
            .Factory {
      @Override
      public NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent create(
          CardAddFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardAddFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardAddFragmentSubcomponentImpl
        implements NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent {
      private CardAddFragmentSubcomponentImpl(CardAddFragment fragment) {}

      @Override
      public void inject(CardAddFragment fragment) {
        injectCardAddFragment(fragment);
      }

      /**
       * CardAddFragment receives only the Android injector; no view model factory is set on it.
       */
      @CanIgnoreReturnValue
      private CardAddFragment injectCardAddFragment(CardAddFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CardManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Builds a fresh subcomponent per PaymentsFragment instance.
     */
    private final class NFM_CPTF_PaymentsFragmentSubcomponentFactory
        implements NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent
            .Factory {
      @Override
      public NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent create(
          PaymentsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NFM_CPTF_PaymentsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NFM_CPTF_PaymentsFragmentSubcomponentImpl
        implements NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent {
      private NFM_CPTF_PaymentsFragmentSubcomponentImpl(PaymentsFragment fragment) {}

      /**
       * Nothing is injected into PaymentsFragment when it is hosted in CardManagerActivity.
       */
      @Override
      public void inject(PaymentsFragment fragment) {}
    }
  }

  /**
   * Entry point used when a CardManagerActivity asks to be injected; one subcomponent is created
   * per activity instance.
   */
  private final class CardManagerActivitySubcomponentFactory
      implements ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent create(
        CardManagerActivity activity) {
      // A null activity throws NullPointerException instead of producing a half-built
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new CardManagerActivitySubcomponentImpl(activity);
    }
  }

  private final class RatingActivitySubcomponentFactory
      implements ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent create(
        RatingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * RatingActivity has no fragment factories of its own, and its constructor ignores the activity.
   */
  private final class RatingActivitySubcomponentImpl
      implements ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent {
    private RatingActivitySubcomponentImpl(RatingActivity activity) {}

    @Override
    public void inject(RatingActivity activity) {
      injectRatingActivity(activity);
    }

    @CanIgnoreReturnValue
    private RatingActivity injectRatingActivity(RatingActivity instance) {
      // Takes the app-level dispatching injector, so any fragment in RatingActivity is resolved
      // against application bindings only.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      RatingActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Scope for ScoreActivity. Its eleven fragment factories come from HomeFragmentModule and are
   * separate from the Napas ones in CardManagerActivity, even where the fragment class is the
   * same.
   */
  private final class ScoreActivitySubcomponentImpl
      implements ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent {
    private Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory>
        homeEcoFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory>
        homeEcoHistoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory>
        homeEcoVATOPayFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory>
        homeEcoNotificationFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory>
        homeEcoProfileFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory>
        homeEcoHistoriesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory>
        cardManagerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory>
        cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>
        scanFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory>
        scanResultFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory>
        paymentsFragmentSubcomponentFactoryProvider;

    private ScoreActivitySubcomponentImpl(ScoreActivity activity) {
      initialize(activity);
    }

    /**
     * Creates a new DispatchingAndroidInjector on every call rather than caching one. Fragments
     * injected at different times get equivalent but distinct injectors.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The first map is keyed by class and holds this activity's fragment factories. The second,
      // string-keyed map is always empty, so only class-keyed lookups can succeed.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
