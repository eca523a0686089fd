/*
 * Builds TicketViewModel for dependency injection from fifteen dependencies: the ticket
 * repository, thirteen use cases for schedules, seats, routes, stops, prices, booking, checkout,
 * change, cancel, ticket detail, the first incoming ticket and user info updates, and the user
 * repository. The factory holds only providers, so no dependency is resolved until get is called.
 * Each get then asks every provider once and hands the results, in a fixed order, to the
 * TicketViewModel constructor through newInstance. The static create and newInstance let callers
 * build the factory, or the view model itself, without going through the injector.
 */
package vn.solbetor.androidx.ticket.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.usecase.UpdateUserInfoUC;
import vn.solbetor.androidx.data.repository.UserRepositoryImpl;
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;
import vn.solbetor.androidx.ticket.domain.usecases.CancelTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.ChangeTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.CheckOutTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetDetailOfTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetFinalPriceTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetFirstIncomingTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutePricesUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRouteStopsUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutesUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfSeatsUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetSchedulesUC;
import vn.solbetor.androidx.ticket.domain.usecases.SubmitTicketBookingUC;

public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
    /**
     * Providers are kept instead of ready objects so every dependency is resolved at get time;
     * whether a call returns a shared or a fresh object is decided by how the injector set up each
     * provider.
     */
    private final Provider<TicketRepository> repositoryProvider;

    private final Provider<CancelTicketUC> cancelTicketUCProvider;

    private final Provider<GetSchedulesUC> getSchedulesUCProvider;

    private final Provider<GetListOfSeatsUC> getListOfSeatsUCProvider;

    private final Provider<GetFinalPriceTicketUC> getFinalPriceUCProvider;

    private final Provider<CheckOutTicketUC> checkoutTicketUCProvider;

    private final Provider<ChangeTicketUC> changeTicketUCProvider;

    /**
     * This use case comes from the shared data package rather than the ticket domain, so the view
     * model can change user info as part of the ticket flow.
     */
    private final Provider<UpdateUserInfoUC> updateUserInfoUCProvider;

    private final Provider<GetListOfRoutesUC> getListOfRoutesUCProvider;

    private final Provider<GetDetailOfTicketUC> getDetailOfTicketUCProvider;

    private final Provider<GetListOfRouteStopsUC> getListOfRouteStopsUCProvider;

    private final Provider<SubmitTicketBookingUC> submitTicketBookingUCProvider;

    private final Provider<GetListOfRoutePricesUC> getListOfRoutePricesUCProvider;

    private final Provider<GetFirstIncomingTicketUC> getFirstIncomingTicketUCProvider;

    /**
     * Typed to the concrete UserRepositoryImpl, so the injector must be able to supply that class
     * itself; a binding that offers only an interface would not satisfy it.
     */
    private final Provider<UserRepositoryImpl> userRepositoryProvider;

    /**
     * Only stores the fifteen providers; nothing is called on them here, so building the factory
     * triggers no dependency creation.
     */
    public TicketViewModel_Factory(
            Provider<TicketRepository> repositoryProvider,
            Provider<CancelTicketUC> cancelTicketUCProvider,
            Provider<GetSchedulesUC> getSchedulesUCProvider,
            Provider<GetListOfSeatsUC> getListOfSeatsUCProvider,
            Provider<GetFinalPriceTicketUC> getFinalPriceUCProvider,
            Provider<CheckOutTicketUC> checkoutTicketUCProvider,
            Provider<ChangeTicketUC> changeTicketUCProvider,
            Provider<UpdateUserInfoUC> updateUserInfoUCProvider,
            Provider<GetListOfRoutesUC> getListOfRoutesUCProvider,
            Provider<GetDetailOfTicketUC> getDetailOfTicketUCProvider,
            Provider<GetListOfRouteStopsUC> getListOfRouteStopsUCProvider,
            Provider<SubmitTicketBookingUC> submitTicketBookingUCProvider,
            Provider<GetListOfRoutePricesUC> getListOfRoutePricesUCProvider,
            Provider<GetFirstIncomingTicketUC> getFirstIncomingTicketUCProvider,
            Provider<UserRepositoryImpl> userRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cancelTicketUCProvider = cancelTicketUCProvider;
        this.getSchedulesUCProvider = getSchedulesUCProvider;
        this.getListOfSeatsUCProvider = getListOfSeatsUCProvider;
        this.getFinalPriceUCProvider = getFinalPriceUCProvider;
        this.checkoutTicketUCProvider = checkoutTicketUCProvider;
        this.changeTicketUCProvider = changeTicketUCProvider;
        this.updateUserInfoUCProvider = updateUserInfoUCProvider;
        this.getListOfRoutesUCProvider = getListOfRoutesUCProvider;
        this.getDetailOfTicketUCProvider = getDetailOfTicketUCProvider;
        this.getListOfRouteStopsUCProvider = getListOfRouteStopsUCProvider;
        this.submitTicketBookingUCProvider = submitTicketBookingUCProvider;
        this.getListOfRoutePricesUCProvider = getListOfRoutePricesUCProvider;
        this.getFirstIncomingTicketUCProvider = getFirstIncomingTicketUCProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Same parameters as the constructor and simply forwards them; the injector uses this static
     * entry point to obtain the factory.
     */
    public static TicketViewModel_Factory create(
            Provider<TicketRepository> repositoryProvider,
            Provider<CancelTicketUC> cancelTicketUCProvider,
            Provider<GetSchedulesUC> getSchedulesUCProvider,
            Provider<GetListOfSeatsUC> getListOfSeatsUCProvider,
            Provider<GetFinalPriceTicketUC> getFinalPriceUCProvider,
            Provider<CheckOutTicketUC> checkoutTicketUCProvider,
            Provider<ChangeTicketUC> changeTicketUCProvider,
            Provider<UpdateUserInfoUC> updateUserInfoUCProvider,
            Provider<GetListOfRoutesUC> getListOfRoutesUCProvider,
            Provider<GetDetailOfTicketUC> getDetailOfTicketUCProvider,
            Provider<GetListOfRouteStopsUC> getListOfRouteStopsUCProvider,
            Provider<SubmitTicketBookingUC> submitTicketBookingUCProvider,
            Provider<GetListOfRoutePricesUC> getListOfRoutePricesUCProvider,
            Provider<GetFirstIncomingTicketUC> getFirstIncomingTicketUCProvider,
            Provider<UserRepositoryImpl> userRepositoryProvider) {
        return new TicketViewModel_Factory(repositoryProvider, cancelTicketUCProvider, getSchedulesUCProvider, getListOfSeatsUCProvider, getFinalPriceUCProvider, checkoutTicketUCProvider, changeTicketUCProvider, updateUserInfoUCProvider, getListOfRoutesUCProvider, getDetailOfTicketUCProvider, getListOfRouteStopsUCProvider, submitTicketBookingUCProvider, getListOfRoutePricesUCProvider, getFirstIncomingTicketUCProvider, userRepositoryProvider);
    }

    /**
     * Builds the view model straight from instances the caller already holds, with no providers
     * involved. The parameter order matches the TicketViewModel constructor position by position,
     * and get relies on it; because every parameter has a distinct type, a reordering that breaks
     * the match shows up as a type error.
     */
    public static TicketViewModel newInstance(
            TicketRepository repository,
            CancelTicketUC cancelTicketUC,
            GetSchedulesUC getSchedulesUC,
            GetListOfSeatsUC getListOfSeatsUC,
            GetFinalPriceTicketUC getFinalPriceUC,
            CheckOutTicketUC checkoutTicketUC,
            ChangeTicketUC changeTicketUC,
            UpdateUserInfoUC updateUserInfoUC,
            GetListOfRoutesUC getListOfRoutesUC,
            GetDetailOfTicketUC getDetailOfTicketUC,
            GetListOfRouteStopsUC getListOfRouteStopsUC,
            SubmitTicketBookingUC submitTicketBookingUC,
            GetListOfRoutePricesUC getListOfRoutePricesUC,
            GetFirstIncomingTicketUC getFirstIncomingTicketUC,
            UserRepositoryImpl userRepository) {
        // One new TicketViewModel per call; this method keeps no reference to it.
        return new TicketViewModel(repository, cancelTicketUC, getSchedulesUC, getListOfSeatsUC, getFinalPriceUC, checkoutTicketUC, changeTicketUC, updateUserInfoUC, getListOfRoutesUC, getDetailOfTicketUC, getListOfRouteStopsUC, submitTicketBookingUC, getListOfRoutePricesUC, getFirstIncomingTicketUC, userRepository);
    }

    /**
     * Each call returns a new TicketViewModel, so the code that keeps the view model decides how
     * long one instance lives.
     */
    @Override
    public TicketViewModel get() {
        // The providers are called left to right in constructor order, and each is called exactly
        // once per get; if one of them throws, no view model is built.
        return newInstance(repositoryProvider.get(), cancelTicketUCProvider.get(), getSchedulesUCProvider.get(), getListOfSeatsUCProvider.get(), getFinalPriceUCProvider.get(), checkoutTicketUCProvider.get(), changeTicketUCProvider.get(), updateUserInfoUCProvider.get(), getListOfRoutesUCProvider.get(), getDetailOfTicketUCProvider.get(), getListOfRouteStopsUCProvider.get(), submitTicketBookingUCProvider.get(), getListOfRoutePricesUCProvider.get(), getFirstIncomingTicketUCProvider.get(), userRepositoryProvider.get());
    }
}
