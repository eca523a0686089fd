/*
 * Dagger factory for GetFirstIncomingTicketUC; get() obtains a TicketRepository from the stored
 * provider and wraps it in a new use case each time it is called.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class GetFirstIncomingTicketUC_Factory implements Factory<GetFirstIncomingTicketUC> {
  private final Provider<TicketRepository> repositoryProvider;

  public GetFirstIncomingTicketUC_Factory(Provider<TicketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFirstIncomingTicketUC get() {
    // The provider is consulted lazily at this point rather than in the constructor, so the
    // repository need not exist when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetFirstIncomingTicketUC_Factory create(
      Provider<TicketRepository> repositoryProvider) {
    return new GetFirstIncomingTicketUC_Factory(repositoryProvider);
  }

  public static GetFirstIncomingTicketUC newInstance(TicketRepository repository) {
    return new GetFirstIncomingTicketUC(repository);
  }
}
