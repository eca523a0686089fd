/*
 * Dagger Factory that builds TicketRepositoryImpl through its no-argument constructor. create()
 * always hands back one shared factory from a lazily loaded holder class. get() builds a new
 * repository on every call instead of caching one.
 */
package vn.solbetor.androidx.ticket.data.repository;

import dagger.internal.Factory;

public final class TicketRepositoryImpl_Factory implements Factory<TicketRepositoryImpl> {
  @Override
  public TicketRepositoryImpl get() {
    return newInstance();
  }

  public static TicketRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketRepositoryImpl newInstance() {
    return new TicketRepositoryImpl();
  }

  /**
   * The holder class is only initialised on the first call to create(), and class initialisation
   * happens only once.
   */
  private static final class InstanceHolder {
    private static final TicketRepositoryImpl_Factory INSTANCE = new TicketRepositoryImpl_Factory();
  }
}
