/*
 * Dagger factory that supplies GetListOfRoutePricesUC instances, each built by get() from a
 * TicketRepository taken from the provider at call time rather than held by the factory.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class GetListOfRoutePricesUC_Factory implements Factory<GetListOfRoutePricesUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetListOfRoutePricesUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetListOfRoutePricesUC get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetListOfRoutePricesUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetListOfRoutePricesUC_Factory(ticketRepositoryProvider);
  }

  /**
   * Direct constructor call with a caller-supplied repository; it performs no null check, so a
   * null repository is passed through unchanged to the use case.
   */
  public static GetListOfRoutePricesUC newInstance(TicketRepository ticketRepository) {
    return new GetListOfRoutePricesUC(ticketRepository);
  }
}
