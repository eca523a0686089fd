/*
 * Sorts available drivers by ascending driverNo through compareValues, which puts a null number,
 * if the type allows one, first.
 */
package vn.solbetor.androidx.taxi.vm

import vn.solbetor.androidx.taxi.data.model.AvailableDriver

class AvailableDriverNoComparator: Comparator<AvailableDriver> {
	override fun compare(first: AvailableDriver, second: AvailableDriver) = compareValues(first.driverNo, second.driverNo)
}
