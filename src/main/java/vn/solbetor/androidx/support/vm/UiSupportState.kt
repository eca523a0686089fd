/*
 * Closed set of State values for the support flow: data variants carry a topic, message, error
 * text or origin flag, and the three objects carry no data.
 */
package vn.solbetor.androidx.support.vm

import vn.solbetor.androidx.shared.domain.State
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.data.model.SupportTopic

sealed class UiSupportState : State {
    /**
     * tripCode and serviceId are nullable but default to an empty string and 0, so leaving them
     * out is not the same as passing null.
     */
    data class GoCreateRequest(
        val topic: SupportTopic?,
        val tripCode: String? = "",
        val serviceId: Int? = 0
    ) : UiSupportState()

    data class GoListOfSupports(
        val isFromHome: Boolean
    ) : UiSupportState()

    data class GoDetailOfSupport(val message: SupportMessage?) : UiSupportState()

    data class GoError(val message: String?) : UiSupportState()
    object GoHome : UiSupportState()
    object GoRequestSuccess : UiSupportState()
    object GoBack : UiSupportState()
}
