/*
 * Dagger factory that returns a new GetSchedulesUC from each get(), built around the
 * TicketRepository the stored provider yields at that moment.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class GetSchedulesUC_Factory implements Factory<GetSchedulesUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetSchedulesUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetSchedulesUC get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetSchedulesUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetSchedulesUC_Factory(ticketRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository, constructing the use case
   * directly with that instance.
   */
  public static GetSchedulesUC newInstance(TicketRepository ticketRepository) {
    return new GetSchedulesUC(ticketRepository);
  }
}
