/*
 * Dagger factory that creates a new CancelTicketUC on every get(), taking a TicketRepository from
 * the stored provider and handing it to the constructor.
 */
package vn.solbetor.androidx.ticket.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;

public final class CancelTicketUC_Factory implements Factory<CancelTicketUC> {
  private final Provider<TicketRepository> repositoryProvider;

  public CancelTicketUC_Factory(Provider<TicketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelTicketUC get() {
    // The repository is requested from the provider on each call, so the provider's own scoping
    // decides whether instances share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static CancelTicketUC_Factory create(Provider<TicketRepository> repositoryProvider) {
    return new CancelTicketUC_Factory(repositoryProvider);
  }

  public static CancelTicketUC newInstance(TicketRepository repository) {
    return new CancelTicketUC(repository);
  }
}
