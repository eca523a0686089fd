/*
 * Dagger factory for GetDetailOfTicketUC that resolves a TicketRepository through the stored
 * provider whenever get() runs and returns a newly constructed use case.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class GetDetailOfTicketUC_Factory implements Factory<GetDetailOfTicketUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetDetailOfTicketUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetDetailOfTicketUC get() {
    // No caching happens here, so two calls to get() yield two distinct use case objects even if
    // the provider returns the same repository.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetDetailOfTicketUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetDetailOfTicketUC_Factory(ticketRepositoryProvider);
  }

  public static GetDetailOfTicketUC newInstance(TicketRepository ticketRepository) {
    return new GetDetailOfTicketUC(ticketRepository);
  }
}
