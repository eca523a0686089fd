/*
 * Turns a location fix into a Place. It reverse-geocodes the coordinates on the io scheduler,
 * delivers the result or the error to the matching consumer on the main thread, and adds the
 * subscription to the view model's compositeDisposable.
 */
package vn.solbetor.androidx.taxi.vm

import android.location.Location
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.solbetor.androidx.data.repository.MapsRepositoryImpl
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.shared.extensions.addTo

internal class CurrentPlaceLocationHandler(val viewModel: TaxiOperationViewModel, val callback: ((Place?) -> Unit)?): Function1<Location?, Unit> {
	override fun invoke(location: Location?) {
		// A null fix is dropped before any lookup, so neither consumer runs.
		if (location == null) return
		MapsRepositoryImpl().geoCoder(location.latitude, location.longitude)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				CurrentPlaceGeocodeConsumer(this),
				CurrentPlaceErrorConsumer(this)
			)
			.addTo(viewModel.compositeDisposable)
	}
}
