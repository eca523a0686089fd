/*
 * Shows the user's saved cards in a list: once the view exists, it attaches a CardsAdapter to the
 * RecyclerView and then fetches the cards over the network. Requests run on the io scheduler and
 * deliver their results on the main thread. Each subscription goes into one CompositeDisposable,
 * which is cleared when the view is destroyed, so no result arrives after the view is gone. The
 * adapter must be created before the fetch starts, because results reach the list only through it.
 */
package client.facecar.com.ui.wallet.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import client.facecar.com.R
import client.facecar.com.databinding.FragmentNapasRechargeBinding
import client.facecar.com.screens.adapters.CardsAdapter
import client.facecar.com.ui.base.BaseWFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import vn.solbetor.androidx.data.api.module.CommonNetworkModule
import vn.solbetor.androidx.data.api.services.UserService
import vn.solbetor.androidx.data.models.topup.TopupNapas
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.utils.autoCleared

class RechargeNapasFragment : BaseWFragment() {

    private var adapter: CardsAdapter? = null

    /**
     * Created lazily and cleared rather than disposed in onDestroyView, so it can still take new
     * subscriptions if the view is created again.
     */
    private val disposable by lazy { CompositeDisposable() }
    private var binding: FragmentNapasRechargeBinding by autoCleared()

    private val userService: UserService = CommonNetworkModule.getInstance().userService

    private fun getListCard() {
        disposable.add(
            userService.getCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value ->
                    if (value != null && value.isSuccess()) {
                        // A null or unsuccessful response leaves the shown list unchanged; the
                        // safe call skips the update if the adapter has not been set up.
                        adapter?.submitList(value.data)
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun initAdapter() {
        adapter = CardsAdapter(AppExecutors())
        binding.recyclerCards.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerCards.adapter = adapter
    }

    private fun requestTopup() {
        val napas = TopupNapas()
        disposable.add(
            userService.requestTopupViaCreditCard(napas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value ->
                    if (value != null && value.isSuccess()) {

                    }
                }, {
                    Timber.e(it)
                })
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_napas_recharge, container, false)
        // Ties data binding updates to the view's lifecycle rather than the fragment's, so they
        // stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onDestroyView() {
        // Clearing before super drops any pending card request, so its callback cannot reach the
        // binding as it is torn down.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        getListCard()
    }

}
