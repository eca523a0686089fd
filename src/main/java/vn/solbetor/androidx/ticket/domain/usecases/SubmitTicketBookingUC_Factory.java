/*
 * Dagger factory for SubmitTicketBookingUC: get() fetches a TicketRepository from the provider and
 * constructs a new booking use case with it, so instances are never reused by this factory.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class SubmitTicketBookingUC_Factory implements Factory<SubmitTicketBookingUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public SubmitTicketBookingUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public SubmitTicketBookingUC get() {
    // Whether successive use cases share one repository depends solely on how the provider is
    // scoped, since the repository is requested anew on each call.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static SubmitTicketBookingUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new SubmitTicketBookingUC_Factory(ticketRepositoryProvider);
  }

  public static SubmitTicketBookingUC newInstance(TicketRepository ticketRepository) {
    return new SubmitTicketBookingUC(ticketRepository);
  }
}
