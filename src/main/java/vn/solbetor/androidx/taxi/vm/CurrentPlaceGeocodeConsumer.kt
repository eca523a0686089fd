/*
 * Stores a geocoded Place on the view model, then passes it to the handler's callback if one is
 * set, or else posts it to _currentPlace; a null place changes nothing.
 */
package vn.solbetor.androidx.taxi.vm

import io.reactivex.functions.Consumer
import vn.solbetor.androidx.data.models.location.Place

internal class CurrentPlaceGeocodeConsumer(private val handler: CurrentPlaceLocationHandler): Consumer<Place> {
	override fun accept(place: Place?) {
		if (place != null) {
			handler.viewModel.place = place
			handler.callback?.invoke(handler.viewModel.place) ?: handler.viewModel._currentPlace.postValue(handler.viewModel.place)
		}
	}
}
