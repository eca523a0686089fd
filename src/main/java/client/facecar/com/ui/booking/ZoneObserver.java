package client.facecar.com.ui.booking;

import androidx.annotation.NonNull;

import io.reactivex.MaybeObserver;
import timber.log.Timber;

import vn.solbetor.androidx.shared.data.model.location.Zone;
import vn.solbetor.androidx.shared.domain.internal.EmptySingleObserver;

/**
 * Delivers the resolved zone into the user sync. Errors are only logged; no zone completes with
 * nothing to do.
 */
class ZoneObserver extends EmptySingleObserver<Zone> implements MaybeObserver<Zone> {

    final HomeVM homeVM;

    ZoneObserver(HomeVM homeVM) {
        this.homeVM = homeVM;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onSuccess(Zone zone) {
        // A null zone leaves the backend and Firebase zone unchanged.
        if(zone != null){
            homeVM.updateUserDataToBackend(homeVM.mClient, zone.getId());
        }
    }

    @Override
    public void onComplete() {
    }
}
