/*
 * Closed set of State values for the taxi home screen: three variants carry data, and four objects
 * carry none.
 */
package vn.solbetor.androidx.taxi.args

import vn.solbetor.androidx.shared.domain.State
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.data.model.Station

sealed class TaxiHomeUIState : State {
    data class GoBooking(
        val serviceId: Int
    ) : TaxiHomeUIState()

    data class GoRemove(
        val driver: AvailableDriver
    ) : TaxiHomeUIState()

    /**
     * The Triple is positional and every slot is nullable, so consumers read first, second and
     * third in order and must handle null.
     */
    data class GoGoInfoStation(
        val dataTriple: Triple<Station?, Int?, Int?>
    ) : TaxiHomeUIState()

    object GoCheckIn : TaxiHomeUIState()

    object GoDriverQueue : TaxiHomeUIState()

    object GoCheckOut : TaxiHomeUIState()

    object GoWallet : TaxiHomeUIState()
}
