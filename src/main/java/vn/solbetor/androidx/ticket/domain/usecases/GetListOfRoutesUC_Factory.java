/*
 * Dagger factory that creates GetListOfRoutesUC objects, resolving a TicketRepository from the
 * provider on each get() and feeding it to the use case constructor.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class GetListOfRoutesUC_Factory implements Factory<GetListOfRoutesUC> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetListOfRoutesUC_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetListOfRoutesUC get() {
    // Each call yields a new use case, so any per-call state inside it is not shared between
    // injections.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetListOfRoutesUC_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetListOfRoutesUC_Factory(ticketRepositoryProvider);
  }

  public static GetListOfRoutesUC newInstance(TicketRepository ticketRepository) {
    return new GetListOfRoutesUC(ticketRepository);
  }
}
