/*
 * Drives a recharge screen where the user picks a top-up method or a saved card, enters an amount,
 * and passes the amount, topup and card to the activity-shared RechargeViewModel for confirmation.
 * onSyncViews restores the last method and card from PrefsUtils, builds both adapters and attaches
 * listeners; onSyncData asks the view model to load topups and cards, and the observers in
 * onSyncEvents fill the adapters and choose a default method. Those observers use the adapters, so
 * onSyncViews must have built them before data arrives. currentTopup and currentCard are set by
 * list clicks and read by amount validation, the three preset buttons and Continue.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import vn.solbetor.androidx.data.models.topup.Topup
import vn.solbetor.androidx.data.models.topup.Topups
import vn.solbetor.androidx.data.models.wallet.Card
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.FragmentRechargeMainBinding
import vn.solbetor.androidx.mobile.screens.adapters.CardAdapter
import vn.solbetor.androidx.mobile.screens.adapters.TopupAdapter
import vn.solbetor.androidx.mobile.vm.RechargeViewModel
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.extensions.formatPrice
import vn.solbetor.androidx.shared.extensions.formatPriceWithoutUnit
import vn.solbetor.androidx.shared.extensions.getPrice
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.shared.utils.PrefsUtils

class RechargeMainFragment : CoreFragment() {

    companion object {
        /**
         * While false, topups of type 1 are left out of the method list and count as supported
         * only when their active flag is set; when true they are listed and the flag is ignored.
         */
        const val CHEAT_NAPAS_ACTIVE = false

        /**
         * Fallback bounds used in the messages and checks whenever currentTopup is null.
         */
        const val MIN_VALUE = 10_000.0

        const val MAX_VALUE = 5_000_000.0

        /**
         * Valid amounts must be whole multiples of this, so 150,000 passes and 155,000 does not.
         */
        const val MULTIPLE_VALUE = 10_000.0

        /**
         * Preset button values used before a topup supplies options, and matched against typed
         * amounts when options are missing.
         */
        const val INPUT_VALUE_1 = 100_000.0

        const val INPUT_VALUE_2 = 200_000.0

        const val INPUT_VALUE_3 = 500_000.0
    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<FragmentRechargeMainBinding>()

    private var cardAdapter by autoCleared<CardAdapter>()

    private var topupAdapter by autoCleared<TopupAdapter>()

    /**
     * Full, unfiltered topup list from the view model, including type 1, so a card click can still
     * find the type 1 topup that the method list hides.
     */
    private var topups = arrayListOf<Topup>()

    /**
     * Cached so the cards can be submitted later, once a type 1 topup shows the card list is
     * supported.
     */
    private var cards = arrayListOf<Card>()

    private var currentTopup: Topup? = null

    private var currentCard: Card? = null

    /**
     * Restored from cache and copied into currentCard only when the restored method is type 1.
     */
    private var lastCard: Card? = null

    /**
     * Overwritten from prefs in onSyncViews; -1 is what a click with no topup stores, and
     * initDefaultMethod turns it into null to fall back to the first topup.
     */
    private var lastRechargeMethod: Int? = 0

    /**
     * Becomes true once a type 1 topup is found; until then the cards observer only caches cards
     * instead of showing them.
     */
    private var isSupportNapas = false

    /**
     * Scoped to the activity, so fragments of the same activity share this view model instance.
     */
    private val viewModel: RechargeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(RechargeViewModel::class.java)
    }

    private fun events() {
        // Khi user nhập tiền và ấn maintenance recharge thì tiếp tục chuyển sang màn hình xác nhận
        binding.tvInput1.rxOnClick {
            input1Selected()
        }
        binding.tvInput2.rxOnClick {
            input2Selected()
        }
        binding.tvInput3.rxOnClick {
            input3Selected()
        }

        // Unparseable text is sent as 0.0, together with whatever topup and card are selected at
        // click time.
        binding.btnContinue.rxOnClick {
            viewModel.goConfirm(
                binding.editInputMoney.text.toString().getPrice() ?: 0.0, currentTopup, currentCard
            )
        }
    }

    /**
     * Labels the presets with the constant values and, only if the field is empty, highlights the
     * first one; input1Selected fills the field only when currentTopup has options.
     */
    private fun initDefaultInput() {
        binding.tvInput1.formatPrice(INPUT_VALUE_1)
        binding.tvInput2.formatPrice(INPUT_VALUE_2)
        binding.tvInput3.formatPrice(INPUT_VALUE_3)

        if (binding.editInputMoney.length() == 0) {
            input1Selected()
        }
    }

    /**
     * Called by the topups observer with a non-empty list, after the topups field has been set to
     * the same contents.
     */
    private fun initDefaultMethod(currentTopups: Topups) {
        // default method(Nếu là thẻ cào thì kiếm tra có thẻ đang lưu hay không để chọn default, nếu có show default thẻ đã chọn ra)
        // -1 means no recharge method was selected; type 1 is the Napas card method
        if (lastRechargeMethod == -1) {
            lastRechargeMethod = null
        }

        when {
            lastRechargeMethod != null -> {
                // For example, a stored method of 3 selects the topup whose type is 3, or null if
                // none has that type, in which case updateSelection does nothing.
                currentTopup = currentTopups.find { it.type == lastRechargeMethod }
                if (currentTopup?.type == 1) {
                    if (lastCard != null) {
                        currentCard = lastCard
                    }
                }

                updateSelection()
                if (binding.editInputMoney.length() == 0) {
                    input1Selected()
                }
            }

            else -> {
                // Falls back to the first entry of the unfiltered list and remembers its type as
                // the method.
                lastRechargeMethod = topups[0].type
                currentTopup = currentTopups.find { it.type == lastRechargeMethod }
                if (currentTopup?.type == 1) {
                    if (lastCard != null) {
                        currentCard = lastCard
                    }
                }

                updateSelection()
                if (binding.editInputMoney.length() == 0) {
                    input1Selected()
                }

                // Only this branch notifies the adapter, because a restored method was already
                // passed to TopupAdapter when it was built.
                topupAdapter.notifyCurrentMethodChanged(lastRechargeMethod ?: -1)
            }
        }

    }

    private fun initItemSelected() {
        // Positions index the adapter's filtered list; the selected card is kept, and the card
        // adapter is notified so its highlight follows the chosen method.
        binding.recyclerViewEWallet.addOnItemClickListener { _, position, _ ->
            currentTopup = topupAdapter.get(position)
            updateSelection()

            // update view after click on item
            topupAdapter.notifyCurrentMethodChanged(currentTopup?.type ?: -1)
            cardAdapter.notifyCurrentMethodChanged(currentTopup?.type ?: -1, currentCard)

            // Stores -1 when the clicked position yields no topup, which initDefaultMethod later
            // reads as no method chosen.
            PrefsUtils.self().putToCache("KEY_LAST_RECHARGE_METHOD", currentTopup?.type ?: -1)
        }

        // A card click forces the type 1 topup, looked up in the full list because the method list
        // hides it, then saves method 1 and the card for the next visit.
        binding.recyclerViewCard.addOnItemClickListener { _, position, _ ->
            currentCard = cardAdapter.get(position)
            currentTopup = if (topups.isNullOrEmpty()) {
                null
            } else {
                topups.find { it.type == 1 }
            }
            updateSelection()

            // update view after click on item
            topupAdapter.notifyCurrentMethodChanged(1)
            cardAdapter.notifyCurrentMethodChanged(1, currentCard)

            PrefsUtils.self().putToCache("KEY_LAST_RECHARGE_METHOD", 1)
            PrefsUtils.self().putToCache("KEY_LAST_CARD_RECHARGE", currentCard)
        }
    }

    /**
     * Highlights the first preset and greys the other two, then writes the topup's first option
     * into the field, which runs the amount watcher's checks.
     */
    private fun input1Selected() {
        binding.tvInput1.setTextColor(resources.getColor(android.R.color.white))
        binding.tvInput1.setBackgroundResource(R.drawable.bg_border_rectangle_orange)
        binding.tvInput2.setTextColor(resources.getColor(R.color.black_two))
        binding.tvInput2.setBackgroundResource(R.drawable.bg_border_rectangle_gray)
        binding.tvInput3.setTextColor(resources.getColor(R.color.black_two))
        binding.tvInput3.setBackgroundResource(R.drawable.bg_border_rectangle_gray)
        currentTopup?.run {
            options.takeIf { it.isNotEmpty() }?.run {
                binding.editInputMoney.formatPriceWithoutUnit(this[0])
            }
        }
    }

    /**
     * Same as input1Selected for the second preset and the option at index 1.
     */
    private fun input2Selected() {
        binding.tvInput2.setTextColor(resources.getColor(android.R.color.white))
        binding.tvInput2.setBackgroundResource(R.drawable.bg_border_rectangle_orange)
        binding.tvInput1.setTextColor(resources.getColor(R.color.black_two))
        binding.tvInput1.setBackgroundResource(R.drawable.bg_border_rectangle_gray)
        binding.tvInput3.setTextColor(resources.getColor(R.color.black_two))
        binding.tvInput3.setBackgroundResource(R.drawable.bg_border_rectangle_gray)
        currentTopup?.run {
            options.takeIf { it.isNotEmpty() }?.run {
                binding.editInputMoney.formatPriceWithoutUnit(this[1])
            }
        }
    }

    /**
     * Same as input1Selected for the third preset and the option at index 2.
     */
    private fun input3Selected() {
        binding.tvInput3.setTextColor(resources.getColor(android.R.color.white))
        binding.tvInput3.setBackgroundResource(R.drawable.bg_border_rectangle_orange)
        binding.tvInput2.setTextColor(resources.getColor(R.color.black_two))
        binding.tvInput2.setBackgroundResource(R.drawable.bg_border_rectangle_gray)
        binding.tvInput1.setTextColor(resources.getColor(R.color.black_two))
        binding.tvInput1.setBackgroundResource(R.drawable.bg_border_rectangle_gray)
        currentTopup?.run {
            options.takeIf { it.isNotEmpty() }?.run {
                binding.editInputMoney.formatPriceWithoutUnit(this[2])
            }
        }
    }

    /**
     * Used when the typed amount matches no preset value.
     */
    private fun inputUnSelectAll() {
        binding.tvInput3.setTextColor(resources.getColor(R.color.black_two))
        binding.tvInput3.setBackgroundResource(R.drawable.bg_border_rectangle_gray)
        binding.tvInput2.setTextColor(resources.getColor(R.color.black_two))
        binding.tvInput2.setBackgroundResource(R.drawable.bg_border_rectangle_gray)
        binding.tvInput1.setTextColor(resources.getColor(R.color.black_two))
        binding.tvInput1.setBackgroundResource(R.drawable.bg_border_rectangle_gray)
    }

    private fun inputValueListener() {
        // Validates the amount on every edit, sets the note text and Continue state, syncs the
        // preset highlight and reformats the field.
        binding.editInputMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // Empty text returns before any change, so the button and note keep their previous
                // state.
                val input = s.toString().takeIf { it.isNotEmpty() } ?: return
                // Detached while the field is rewritten below (and by the input*Selected calls),
                // since those writes would call afterTextChanged again; it is reattached at the
                // end.
                binding.editInputMoney.removeTextChangedListener(this)
                val price = input.getPrice() ?: 0.0
                // Disabled first; only the in-range, whole-multiple branch turns it back on.
                binding.btnContinue.isEnabled = false
                // With bounds 10,000 and 5,000,000: 5,000 shows the minimum error, 6,000,000 the
                // maximum error, 125,000 the multiple note (remainder 5,000), and 120,000 enables
                // Continue.
                if (price < (currentTopup?.min ?: MIN_VALUE)) {
                    binding.tvNoteForUserRecharge.text = String.format(
                        getString(R.string.m_error_recharge_minimum_input),
                        currentTopup?.let { it.min.formatPrice(requireContext()) } ?: MIN_VALUE.formatPrice(
                            requireContext()
                        )
                    )
                } else if (price > (currentTopup?.max ?: MAX_VALUE)) {
                    binding.tvNoteForUserRecharge.text = String.format(
                        getString(R.string.m_error_recharge_maximum_input),
                        currentTopup?.let { it.max.formatPrice(requireContext()) } ?: MAX_VALUE.formatPrice(
                            requireContext()
                        )
                    )
                } else {
                    if (price % MULTIPLE_VALUE == 0.0) {
                        binding.tvNoteForUserRecharge.text = String.format(
                            getString(R.string.m_note_for_user_recharge),
                            currentTopup?.let { it.min.formatPrice(requireContext()) } ?: MIN_VALUE.formatPrice(
                                requireContext()
                            ),
                            MULTIPLE_VALUE.formatPrice(requireContext())
                        )
                        binding.btnContinue.isEnabled = true
                    } else {
                        binding.tvNoteForUserRecharge.text = String.format(
                            getString(R.string.m_note_multiple_price), MULTIPLE_VALUE.formatPrice(requireContext())
                        )
                    }
                }

                // The first branch whose option (or constant fallback) equals the price wins; with
                // no topup, 200,000 matches INPUT_VALUE_2 and highlights the second preset.
                when (price) {
                    currentTopup?.options?.getOrNull(0) ?: INPUT_VALUE_1 -> {
                        input1Selected()
                    }

                    currentTopup?.options?.getOrNull(1) ?: INPUT_VALUE_2 -> {
                        input2Selected()
                    }

                    currentTopup?.options?.getOrNull(2) ?: INPUT_VALUE_3 -> {
                        input3Selected()
                    }

                    else -> {
                        inputUnSelectAll()
                    }
                }

                // Rewrites the field in its formatted form and moves the cursor to the end so
                // typing continues after the last digit.
                binding.editInputMoney.formatPriceWithoutUnit(price)
                binding.editInputMoney.setSelection(binding.editInputMoney.text.length)
                binding.editInputMoney.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Does nothing when there is no topup or its options are empty; otherwise relabels the presets
     * from the options, recomputes Continue and resets the note.
     */
    private fun updateSelection() {
        currentTopup?.run {
            options.takeIf { it.isNotEmpty() }?.run {
                binding.tvInput1.formatPrice(this[0])
                binding.tvInput2.formatPrice(this[1])
                binding.tvInput3.formatPrice(this[2])

                // Checked in whole numbers against an inclusive min..max range: with bounds 10,000
                // and 5,000,000, "150,000" enables Continue and "155,000" does not.
                val price = binding.editInputMoney.text.toString().getPrice()?.toLong()
                binding.btnContinue.isEnabled =
                    price != null && price in (currentTopup?.min?.toLong() ?: 0L)..(currentTopup?.max?.toLong()
                        ?: 0L) && price % MULTIPLE_VALUE.toLong() == 0L
                binding.tvNoteForUserRecharge.text = String.format(
                    getString(R.string.m_note_for_user_recharge), (currentTopup?.let {
                        it.min.formatPrice(requireContext())
                    } ?: MIN_VALUE.formatPrice(requireContext())), MULTIPLE_VALUE.formatPrice(requireContext())
                )
            }
        }
    }

    // Life cycle section

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_recharge_main, container, false
        )
        // Lets the layout's data bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.toolbarTitle(getString(R.string.s_recharge))
    }

    override fun onStop() {
        // Saves the typed text to the view model before the fragment stops.
        viewModel.setCurrentAmount(binding.editInputMoney.text.toString())
        super.onStop()
    }

    override fun onSyncData() {
        super.onSyncData()
        // Results arrive through the cards and topups observers registered in onSyncEvents.
        viewModel.loadTopups()
        viewModel.loadCards()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // Cards are always cached; they are shown here only once a type 1 topup has been found,
        // otherwise the topups observer submits them later.
        viewModel.cards.observe(this, Observer {
            cards = ArrayList(it)

            if (isSupportNapas) {
                cardAdapter.submitList(it?.toList())
            }
        })

        viewModel.topups.observe(this, Observer {
            if (!it.isNullOrEmpty()) {

                // The adapter gets the filtered list while the topups field keeps the full one.
                val currentTopups = arrayListOf<Topup>()
                it.forEach { topup ->
                    if (!CHEAT_NAPAS_ACTIVE) {
                        if (topup.type != 1) {
                            currentTopups.add(topup)
                        }
                    } else {
                        currentTopups.add(topup)
                    }
                }
                topupAdapter.submitList(currentTopups)
                topups = ArrayList(it)

                // init default
                initDefaultMethod(it)

                val napasTopup = it.find { topup ->
                    if (!CHEAT_NAPAS_ACTIVE) {
                        topup.active && topup.type == 1
                    } else {
                        topup.type == 1
                    }
                }
                // A usable type 1 topup turns on the card list, submitting cards that may have
                // arrived before the topups.
                if (napasTopup != null) {
                    // init the list of cards
                    isSupportNapas = true
                    if (cards.isNotEmpty()) {
                        cardAdapter.submitList(cards.toList())
                    }
                } else {
                    // No Napas: set up the preset buttons now, as no card list will follow, unless
                    // the selected topup already supplied its own options.
                    if (currentTopup?.options.isNullOrEmpty()) {
                        initDefaultInput()
                    }
                }


            } else {
                // With no topups the presets show the constant values, and the field is filled
                // only if a topup was chosen earlier.
                initDefaultInput()
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewmodel = viewModel
        // Read before the adapters are built so their first highlight matches the stored method
        // without a later notify.
        lastRechargeMethod = PrefsUtils.self().getInt(key = "KEY_LAST_RECHARGE_METHOD")
        lastCard = PrefsUtils.self().getFromCache(key = "KEY_LAST_CARD_RECHARGE", classOfT = Card::class.java)

        cardAdapter = CardAdapter(appExecutors = appExecutors, lastRechargeMethod ?: 0, lastCard)
        topupAdapter = TopupAdapter(appExecutors = appExecutors, lastRechargeMethod ?: 0)
        binding.recyclerViewCard.adapter = cardAdapter
        binding.recyclerViewEWallet.adapter = topupAdapter

        // Listeners are attached here, once for each new view, after the adapters exist.
        initItemSelected()
        inputValueListener()
        events()
    }
    // End life cycle section
}
