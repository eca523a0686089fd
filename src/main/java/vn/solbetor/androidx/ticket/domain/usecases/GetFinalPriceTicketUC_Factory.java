/*
 * Dagger factory that builds GetFinalPriceTicketUC on demand: get() pulls a TicketRepository from
 * the provider and passes it straight to newInstance, which calls the constructor.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class GetFinalPriceTicketUC_Factory implements Factory<GetFinalPriceTicketUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetFinalPriceTicketUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetFinalPriceTicketUC get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetFinalPriceTicketUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetFinalPriceTicketUC_Factory(ticketRepositoryProvider);
  }

  /**
   * Shared by get() and by generated code that already has the repository, so the construction
   * logic lives in one place for both paths.
   */
  public static GetFinalPriceTicketUC newInstance(TicketRepository ticketRepository) {
    return new GetFinalPriceTicketUC(ticketRepository);
  }
}
