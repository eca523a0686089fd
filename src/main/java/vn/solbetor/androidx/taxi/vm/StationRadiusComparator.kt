/*
 * Sorts stations by ascending radius through compareValues, with a null radius, if allowed, first.
 */
package vn.solbetor.androidx.taxi.vm

import vn.solbetor.androidx.taxi.data.model.Station

class StationRadiusComparator: Comparator<Station> {
	override fun compare(first: Station, second: Station) = compareValues(first.radius, second.radius)
}
