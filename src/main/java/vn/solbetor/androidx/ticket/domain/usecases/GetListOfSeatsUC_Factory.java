/*
 * Dagger factory for GetListOfSeatsUC; every get() pulls a TicketRepository from the held provider
 * and builds a new use case with it through newInstance.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class GetListOfSeatsUC_Factory implements Factory<GetListOfSeatsUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetListOfSeatsUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetListOfSeatsUC get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetListOfSeatsUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    // Wraps the given provider without touching it, deferring repository lookup until get() is
    // invoked on the returned factory.
    return new GetListOfSeatsUC_Factory(ticketRepositoryProvider);
  }

  public static GetListOfSeatsUC newInstance(TicketRepository ticketRepository) {
    return new GetListOfSeatsUC(ticketRepository);
  }
}
