/*
 * Dagger factory that produces CheckOutTicketUC objects; every get() call fetches a
 * TicketRepository from the provider and constructs a new use case with it.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class CheckOutTicketUC_Factory implements Factory<CheckOutTicketUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public CheckOutTicketUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public CheckOutTicketUC get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is fetched until get() is called, so creating the
   * factory has no side effects on the repository.
   */
  public static CheckOutTicketUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new CheckOutTicketUC_Factory(ticketRepositoryProvider);
  }

  public static CheckOutTicketUC newInstance(TicketRepository ticketRepository) {
    return new CheckOutTicketUC(ticketRepository);
  }
}
