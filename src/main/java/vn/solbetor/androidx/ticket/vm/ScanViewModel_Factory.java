/*
 * Builds ScanViewModel for dependency injection: each get asks the held provider for a scan
 * repository and passes it to the constructor, while newInstance takes a repository the caller
 * already has.
 */
package vn.solbetor.androidx.ticket.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.ticket.domain.repository.ScanRepository;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
    private final Provider<ScanRepository> scanRepositoryProvider;

    public ScanViewModel_Factory(Provider<ScanRepository> scanRepositoryProvider) {
        this.scanRepositoryProvider = scanRepositoryProvider;
    }

    public static ScanViewModel_Factory create(Provider<ScanRepository> scanRepositoryProvider) {
        return new ScanViewModel_Factory(scanRepositoryProvider);
    }

    public static ScanViewModel newInstance(ScanRepository scanRepository) {
        return new ScanViewModel(scanRepository);
    }

    @Override
    public ScanViewModel get() {
        return newInstance(scanRepositoryProvider.get());
    }
}
