/*
 * Loads home pages as an Observable from the HomePageRepository injected through the constructor.
 */
package vn.solbetor.androidx.data.domain.usecase

import io.reactivex.Observable
import javax.inject.Inject
import vn.solbetor.androidx.data.models.home.HomePage
import vn.solbetor.androidx.data.repository.HomePageRepository
import vn.solbetor.androidx.shared.domain.usecase.ObservableUseCase

class LoadRCUC @Inject constructor(private val repository: HomePageRepository)
    : ObservableUseCase<String, List<HomePage>>() {
    /**
     * The params string is passed unchanged as the argument to loadHomePages.
     */
    override fun preExecute(params: String): Observable<List<HomePage>> {
        return repository.loadHomePages(params)
    }
}
