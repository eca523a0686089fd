/*
 * Shows a bottom sheet listing extra services and reports their combined price to a callback when
 * the user confirms. The caller passes the base price, the service list and the callback to show.
 * Once the view exists, earlier selections are restored from the BookingUtils cache and the list
 * is handed to ExtraServiceAdapter. Confirming sums the adapter's services, sends the rounded
 * total to the callback, writes the adapter's list back to the cache and closes the sheet.
 */
package vn.solbetor.androidx.mobile.screens.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import vn.solbetor.androidx.data.models.common.ExtraService
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.DialogBottomExtraServicesBinding
import vn.solbetor.androidx.mobile.screens.adapters.ExtraServiceAdapter
import vn.solbetor.androidx.mobile.utils.BookingUtils
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class ExtraServicesBSD : RoundedBottomSheetDialogFragment() {
  private var binding: DialogBottomExtraServicesBinding by autoCleared()
  private var mAdapter: ExtraServiceAdapter by autoCleared()

  @Inject
  lateinit var appExecutors: AppExecutors
  private var result = ArrayList<ExtraService>()
  private var mOriginPrice = 0.0
  private var mCallBack: ((Double) -> Unit)? = null

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so appExecutors is ready when onViewCreated builds the
    // adapter.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  private fun hideLoading() {
    binding.shimmerViewContainer.stopShimmer()
    binding.shimmerViewContainer.isVisible = false
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_extra_services, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mAdapter = ExtraServiceAdapter(appExecutors)
    binding.recyclerView.adapter = mAdapter

    binding.buttonDismiss.rxOnClick {
      dismiss()
    }

    binding.buttonConfirm.rxOnClick {
      // Sums every item the adapter holds. FLAT adds its amount and PERCENT adds that share of
      // mOriginPrice, so a price of 200000 with an amount of 10 adds 20000. Any other type adds
      // nothing.
      var totalAmount = 0.0
      mAdapter.extraServices.forEach {
        when (it.type) {
          "FLAT" -> totalAmount += it.amount
          "PERCENT" -> totalAmount += mOriginPrice * it.amount / 100
          else -> {
          }
        }
      }
      mCallBack?.invoke(BookingUtils.round(totalAmount))
      BookingUtils.putExtraServicesToCache(mAdapter.extraServices)
      dismiss()
    }

    // Selections are cleared first and then copied back from the cache, but only for changeable
    // items whose id matches a cached one; non-changeable items stay unselected.
    result.forEach { it.isSelected = false } // for select by cache on here only

    BookingUtils.getExtraServicesFromCache().forEach { services ->
      result.forEach {
        if (it.id == services.id && it.changeable) {
          it.isSelected = services.isSelected
        }
      }
    }

    mAdapter.submitList(null)
    // Sorting on a Boolean puts non-changeable items first and changeable ones after them.
    mAdapter.submitList(result.sortedBy { it.changeable })
    hideLoading()
  }

  fun show(manager: FragmentManager, originPrice: Double, result: ArrayList<ExtraService>, callBack: ((Double) -> Unit)) {
    if (isAdded) return
    manager.executePendingTransactions()
    super.show(manager, TAG)
    // These fields are set after super.show, which only commits a fragment transaction;
    // onViewCreated runs later and reads them.
    this.result = result
    mOriginPrice = originPrice
    mCallBack = callBack
  }
}
