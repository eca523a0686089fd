/*
 * Shows the wallet balance and recent transactions, and starts recharge, history and
 * transaction-detail screens. onSyncViews binds the click handlers, builds the list adapter,
 * registers a listener on the wallet view model and then requests data. Each listener callback
 * posts its view changes through Utils.runOnUiThread. The balance and transaction callbacks each
 * set a loaded flag, and the progress bar is hidden only once both are set. The isDestroy flag and
 * view-null checks stop updates that arrive after the view or fragment is gone.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.OnClick

import client.facecar.com.R
import client.facecar.com.databinding.FragmentPayBinding
import client.facecar.com.models.user.Transaction
import client.facecar.com.services.NavigationService
import client.facecar.com.ui.wallet.NewWalletViewModel
import client.facecar.com.ui.wallet.WalletGeneralActivity
import client.facecar.com.ui.wallet.transaction.DetailTransactionFragment
import client.facecar.com.ui.wallet.transaction.TransactionAdapter
import client.facecar.com.utils.Constants
import client.facecar.com.utils.Tracking
import client.facecar.com.utils.Utils

import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class HomeEcoVATOPayFragment : CoreFragment() {

    private var binding: FragmentPayBinding by autoCleared()

    /**
     * Time of the last transaction tap that was accepted, from Utils.getTimeStamp; 0 means no tap
     * has been accepted yet.
     */
    private var lastTimeClick: Long = 0
    private var mWalletViewModel: NewWalletViewModel? = null
    /**
     * Set in onDestroy; showWallet checks it so late balance results leave the views alone.
     */
    private var isDestroy: Boolean = false

    // Check data fetch and display to UI
    private var mLoadedBalance = false
    /**
     * Both loaded flags must be true before stopLoading hides the progress bar, whichever callback
     * arrives last.
     */
    private var mLoadedTransaction = false
    private var mTransactionAdapter: TransactionAdapter? = null
    /**
     * Set when the balance request fails and cleared when a balance arrives; while it is true,
     * taps on recharge do nothing.
     */
    private var mDisableActionBalance: Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<FragmentPayBinding>(
            inflater,
            R.layout.fragment_pay,
            container,
            false
        ).also { binding = it }.apply {
            // Makes the fragment the binding's lifecycle owner so that LiveData-bound expressions
            // in the layout can update.
            lifecycleOwner = this@HomeEcoVATOPayFragment
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initWalletViewModel dereferences this with !!, so onCreate must run before onSyncViews.
        mWalletViewModel = NewWalletViewModel.getInstance(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroy = true
    }


    /**
     * Must run before initWalletViewModel, because the transaction callback uses
     * mTransactionAdapter with !!.
     */
    private fun initRecyclerAdapter() {

        val linearLayoutManager = LinearLayoutManager(activity)
        mTransactionAdapter = TransactionAdapter(activity)
        binding.ryRecentTransaction.itemAnimator = DefaultItemAnimator()
        binding.ryRecentTransaction.adapter = mTransactionAdapter
        binding.ryRecentTransaction.setHasFixedSize(true)
        binding.ryRecentTransaction.layoutManager = linearLayoutManager
        mTransactionAdapter!!.notifyDataSetChanged()

        mTransactionAdapter!!.setOnItemClickListener(object : TransactionAdapter.OnItemClickCallback {
            override fun OnItemClicked(data: Transaction?) {
                // A null item is ignored.
                data?.let {
                    // Prevent click twice
                    if (lastTimeClick != 0L && lastTimeClick + 1000 >= Utils.getTimeStamp()) {
                        return
                    }

                    // Taps within 1000 of the last accepted tap are dropped; for example, with a
                    // last tap at 5000, a tap at 5800 returns early because 5000 + 1000 >= 5800,
                    // while a tap at 6100 is accepted.
                    lastTimeClick = Utils.getTimeStamp()
                    showDetailTransaction(it)
                }

            }
        })
    }


    private fun initWalletViewModel() {
        mWalletViewModel!!.setOnDataListener(object : NewWalletViewModel.WalletViewModelListener() {
            override fun onGetBalanceError(message: String) {
                super.onGetBalanceError(message)
                Dialog.showMessage(activity, message)
                // Recharge is blocked after a failed balance load.
                mDisableActionBalance = true
            }

            override fun onReceiveBalance(creditApproved: Long, creditPending: Long) {
                super.onReceiveBalance(creditApproved, creditPending)
                // The flags are set on the callback's own thread, before the view update is
                // posted.
                mLoadedBalance = true
                mDisableActionBalance = false
                val runnable =
                    Runnable { showWallet(creditApproved + creditPending, creditApproved, creditPending);stopLoading() }
                Utils.runOnUiThread(runnable)
            }

            override fun onReceiveListTransaction(lists: List<Transaction>?, hasMore: Boolean, isRefreshing: Boolean) {
                super.onReceiveListTransaction(lists, hasMore, isRefreshing)
                var runnable: Runnable = object : Runnable {
                    override fun run() {
                        // The flag is set before the view check, so a later balance callback can
                        // still satisfy stopLoading.
                        mLoadedTransaction = true
                        if (view == null) return

                        // A non-empty list fills the adapter and shows the list section; a null or
                        // empty list shows the empty view instead.
                        if (lists != null && !lists.isEmpty()) {
                            binding.viewEmpty.visibility = View.GONE
                            binding.viewRecentTransaction.visibility = View.VISIBLE
                            mTransactionAdapter!!.setData(lists, false, false);
                            mTransactionAdapter!!.notifyDataSetChanged()

                        } else {
                            binding.viewEmpty.visibility = View.VISIBLE
                            binding.viewRecentTransaction.visibility = View.GONE
                        }
                        // The extra label, which opens the full history, is shown only when the
                        // server reports more items.
                        if (hasMore)
                            binding.tvExtra.visibility = View.VISIBLE
                        else
                            binding.tvExtra.visibility = View.GONE
                        stopLoading()
                    }
                }

                Utils.runOnUiThread(runnable)
            }


            override fun onReceiveTopup(isShow: Boolean) {
                super.onReceiveTopup(isShow)
                Utils.runOnUiThread(Runnable {
                    binding.itemRecharge.visibility =
                        if (isShow) View.VISIBLE else View.GONE;
                })
            }

        })

        // The request is sent only after the listener has been registered, so the listener
        // receives every callback.
        mWalletViewModel!!.getData()

    }

    override fun onSyncViews() {
        super.onSyncViews()
        // The handlers must be bound first, because the handlers on the recharge and history views
        // are attached here.
        ButterKnife.bind(this, binding.root)
        initRecyclerAdapter()
        initWalletViewModel()
    }

    /**
     * Passes the tapped transaction as a parcelable argument under Constants.Keys.kTransaction.
     */
    private fun showDetailTransaction(data: Transaction) {
        val fragment = DetailTransactionFragment()
        val bundle = Bundle()
        bundle.putParcelable(Constants.Keys.kTransaction, data)
        fragment.arguments = bundle

        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.setCustomAnimations(
            R.anim.anim_fade_in, R.anim.anim_fade_out,
            R.anim.anim_fade_in, R.anim.anim_fade_out
        )
        // Adding to the back stack lets the back button remove the detail fragment and show this
        // screen again.
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.replace(R.id.view_detail_transaction, fragment)
        // Allows the commit even after the activity state has been saved; in that case the
        // transaction is not kept if the state is restored.
        fragmentTransaction?.commitAllowingStateLoss()

    }

    private fun showWallet(balance: Long, creditApproved: Long, creditPending: Long) {
        // The guards stop getString and binding access after the fragment has detached or lost its
        // view.
        if (activity != null && !isDestroy && view != null) {

            binding.tvMainBalance.text = String.format(getString(R.string.common_format_money), Utils.formatPrice(balance))
            binding.tvCreditApproved.text =
                String.format(getString(R.string.common_format_money), Utils.formatPrice(creditApproved))
            binding.tvCreditPending.text =
                String.format(getString(R.string.common_format_money), Utils.formatPrice(creditPending))
        }
    }

    @OnClick(R.id.view_recharge)
    internal fun onRechargeOnClick() {
        // Skips the tap after a balance error.
        if (mDisableActionBalance)
            return
        Tracking.sendClickEventMixpanel(
            Tracking.EVENT.TOPUP.toString(),
            Tracking.EVENT.TOPUP.toString(),
            Tracking.KEY.CLICK_BUTTON.toString(),
            "Topup",
            null
        )
        // The request code identifies the recharge result when it returns to the activity.
        RechargeActivity.startForResult(WalletGeneralActivity.REQUEST_CODE_RECHARGE_NAPAS, requireActivity())
    }

    @OnClick(R.id.tv_extra)
    internal fun onClickedHistoryView() {
        NavigationService.shareInstance().loadHistoryTransaction(activity)
        Tracking.sendClickEventMixpanel(
            Tracking.EVENT.TOPUP.toString(),
            Tracking.EVENT.TOPUP.toString(),
            Tracking.KEY.CLICK_BUTTON.toString(),
            "History",
            null
        )
        Tracking.addDataTracking(Tracking.KEY.CLICK_BUTTON.name, "History")
    }

    /**
     * INVISIBLE hides the bar but keeps its space in the layout.
     */
    private fun stopLoading() {
        if (mLoadedBalance && mLoadedTransaction && view != null) {
            binding.progressBar.visibility = View.INVISIBLE
        }
    }
}
