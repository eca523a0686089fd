/*
 * Dagger factory for GetListOfRouteStopsUC: get() asks the provider for a TicketRepository and
 * returns a freshly constructed use case, never reusing an earlier instance.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class GetListOfRouteStopsUC_Factory implements Factory<GetListOfRouteStopsUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetListOfRouteStopsUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetListOfRouteStopsUC get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  /**
   * Creates a factory bound to the given provider; the provider is stored as is and only invoked
   * later, once for each get() call.
   */
  public static GetListOfRouteStopsUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetListOfRouteStopsUC_Factory(ticketRepositoryProvider);
  }

  public static GetListOfRouteStopsUC newInstance(TicketRepository ticketRepository) {
    return new GetListOfRouteStopsUC(ticketRepository);
  }
}
