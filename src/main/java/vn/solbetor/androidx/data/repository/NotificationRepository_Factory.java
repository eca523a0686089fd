/*
 * Dagger factory that builds a NotificationRepository with no arguments. create() always returns
 * the same factory object, but get() and newInstance() create a separate repository on every call.
 */
package vn.solbetor.androidx.data.repository;

import dagger.internal.Factory;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  @Override
  public NotificationRepository get() {
    return newInstance();
  }

  public static NotificationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationRepository newInstance() {
    return new NotificationRepository();
  }

  /**
   * Lazy holder: the factory is built only when create() first reads INSTANCE, and it is reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final NotificationRepository_Factory INSTANCE = new NotificationRepository_Factory();
  }
}
