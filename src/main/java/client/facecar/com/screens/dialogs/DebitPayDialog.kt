/*
 * Offers a fixed credit entry plus the user's saved cards so a debt from an earlier trip can be
 * paid. onCreate wires the card-manager link, builds the list (which starts the cards request) and
 * fills the texts. When the request succeeds, the list is rebuilt and the texts are filled again,
 * so the failed card can now be named. Tapping a row dismisses the dialog and passes that Payment
 * to the callback. The callback must be given through show(callback) before any tap, because it is
 * lateinit.
 */
package client.facecar.com.screens.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.screens.adapters.PaymentsAdapter
import client.facecar.com.utils.Utils
import com.google.android.material.textview.MaterialTextView
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import vn.solbetor.androidx.data.api.module.CommonNetworkModule
import vn.solbetor.androidx.data.models.booking.DebitInfo
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.screens.dialogs.AbstractCoreDialog

class DebitPayDialog(context: Context, private val debitInfo: DebitInfo) : AbstractCoreDialog(context) {
    private val layout = R.layout.dialog_pay_debit
    private lateinit var adapter: PaymentsAdapter
    /**
     * Filled by generatePayments and read by getNameCard, which turns a card id into its display
     * name.
     */
    private var listPayment: ArrayList<Payment> = ArrayList()
    private lateinit var debitPayCallback: DebitPayCallback
    /**
     * Holds the cards request, and dismiss clears it, so a response that arrives after dismissal
     * no longer reaches the adapter or the views.
     */
    private val autoDispose: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Adds the credit entry first, with an empty card id, then one entry per card, skipping any
     * card whose id is already listed; for cards A, A, B the result is credit, A, B.
     */
    private fun generatePayments(cards: Cards?): ArrayList<Payment> {
        listPayment.add(Payment(1, "", context.getString(R.string.s_vato_credit), "", false))
        if (cards != null) {
            for (card in cards) {
                val item =
                    Payment(-1, card.id, card.brand, card.number, false)
                if (!paymentExist(listPayment, item)) {
                    listPayment.add(item)
                }
            }
        }
        // Sets every entry's type from its own paymentType(), which overrides the first
        // constructor argument given above.
        for (p in listPayment)
            p.type = p.paymentType()

        return listPayment
    }

    private fun getListPayment() {
        val disposable =
            CommonNetworkModule.getInstance().userService.getCards()
                .compose(applySingleIoScheduler())
                .subscribe({ resp ->
                    if (resp != null && resp.isSuccess()) {
                        adapter.submitList(generatePayments(resp.data))
                        // Runs setData again because the card name can only be resolved once
                        // listPayment holds the fetched cards.
                        setData()
                    }
                }, { err ->
                    Timber.e(err)
                })

        autoDispose.add(disposable)
    }

    private fun paymentExist(paymentList: ArrayList<Payment>, payment: Payment): Boolean {
        // Duplicates are judged by idCard alone, so a card with an empty id matches the credit
        // entry and is dropped.
        return paymentList.any { it.idCard.equals(payment.idCard) }
    }

    private fun getNameCard(cardId: String): String {
        // Returns "" on the first setData call from onCreate, before the cards response has filled
        // the list.
        if (listPayment.size == 0) return ""
        // The isNotEmpty check keeps the credit entry, whose id is empty, from ever matching.
        val payment = listPayment.find { it.idCard.isNotEmpty() && cardId == it.idCard }
        return payment?.formatNameCard() ?: ""
    }

    override val layoutResId: Int = layout

    override fun dismiss() {
        super.dismiss()
        // Disposing the request here stops its success handler from touching the views after
        // dismissal.
        autoDispose.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MaterialTextView>(R.id.tvCardManager).setOnClickListener {
            dismiss()
            // The dialog is dismissed before the callback runs, so card management opens with the
            // dialog already gone.
            debitPayCallback.onCardManager()
        }
        initCardAdapter()
        setData()
    }

    private fun initCardAdapter() {
        adapter = PaymentsAdapter(AppExecutors())
        findViewById<RecyclerView>(R.id.recycler_payments).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_payments).layoutManager =
            LinearLayoutManager(context)
        // Called only after the adapter is assigned, because the success handler submits the list
        // to it.
        getListPayment()
        findViewById<RecyclerView>(R.id.recycler_payments).addOnItemClickListener { _, position, _ ->
            val callback = debitPayCallback
            val item = adapter[position]
            // Nothing happens when the adapter has no item at the tapped position.
            item?.let {
                dismiss()
                callback.onPayment(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        findViewById<MaterialTextView>(R.id.dialog_title).text =
            String.format(
                "%s %s %s",
                context.getString(R.string.napas_payment),
                Utils.formatPrice(debitInfo.amount),
                context.getString(R.string.napas_previous_trip)
            )
        findViewById<MaterialTextView>(R.id.dialog_content).text =
            String.format(
                "%s %s %s",
                context.getString(R.string.napas_pay_fail_conent_1),
                getNameCard(debitInfo.failCards[0]),
                context.getString(R.string.napas_pay_fail_conent_2)
            )
    }

    fun show(debitPayCallback: DebitPayCallback) {
        super.show()
        // Assigned after super.show(), so the dialog is visible for a moment before the callback
        // is set.
        this.debitPayCallback = debitPayCallback
    }

    interface DebitPayCallback {
        fun onCardManager()
        fun onPayment(payment: Payment)
    }
}
