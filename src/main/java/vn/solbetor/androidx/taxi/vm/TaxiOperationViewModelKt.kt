package vn.solbetor.androidx.taxi.vm

import android.location.Location
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.shared.data.model.location.ShortLocation

/**
 * The device fix as a Place with no name or address: the nested location and the flat lat/lon both
 * carry it, so Place.latitude/longitude and place.location read the same values.
 */
internal fun Location.toPlace(): Place = Place(
    location = ShortLocation(latitude, longitude),
    lat = latitude,
    lon = longitude
)
