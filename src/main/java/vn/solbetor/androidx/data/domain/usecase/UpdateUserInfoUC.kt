/*
 * Sends changed account fields to UserRepository.updateAccount and signals completion without a
 * value.
 */
package vn.solbetor.androidx.data.domain.usecase

import io.reactivex.Completable
import javax.inject.Inject
import vn.solbetor.androidx.data.domain.repository.UserRepository
import vn.solbetor.androidx.shared.domain.usecase.CompletableUseCase

class UpdateUserInfoUC @Inject constructor(private val repository: UserRepository)
    : CompletableUseCase<Map<String, String>>() {
    /**
     * The params map is handed over unfiltered, so callers decide which keys are updated.
     */
    override fun preExecute(params: Map<String, String>): Completable {
        return repository.updateAccount(params)
    }
}
