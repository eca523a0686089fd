/*
 * Dagger factory for ChangeTicketUC: get() asks the held provider for a TicketRepository and
 * builds a fresh use case around it each time.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class ChangeTicketUC_Factory implements Factory<ChangeTicketUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public ChangeTicketUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public ChangeTicketUC get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static ChangeTicketUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new ChangeTicketUC_Factory(ticketRepositoryProvider);
  }

  /**
   * Static entry that skips the provider entirely, for callers that already hold a repository; it
   * also returns a new instance per call.
   */
  public static ChangeTicketUC newInstance(TicketRepository ticketRepository) {
    return new ChangeTicketUC(ticketRepository);
  }
}
