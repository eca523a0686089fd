/*
 * Shows one wallet card passed in through navigation arguments and lets the user delete it. The
 * delete button opens a confirmation dialog that names the card by its last four digits.
 * Confirming calls napasViewModel.dropCard, and the outcome comes back through the
 * napasDropCardSuccess LiveData observer registered in onSyncEvents. A true result shows a toast,
 * clears the stored last payment and navigates back. A false result shows an error dialog.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs

import client.facecar.com.R
import client.facecar.com.databinding.FragmentCardDetailBinding
import client.facecar.com.services.UserDataService
import client.facecar.com.vm.NapasViewModel

import javax.inject.Inject

import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class CardDetailFragment : CoreFragment() {
    internal val params: CardDetailFragmentArgs by navArgs()
    private var binding: FragmentCardDetailBinding by autoCleared()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first use, so viewModelFactory must already be injected by then. The
     * ViewModel is scoped to this fragment.
     */
    internal val napasViewModel: NapasViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(NapasViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_detail,
            container,
            false
        )
        // Lets LiveData-backed expressions in the layout update while the view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.btnDelete.setOnClickListener {
            // When no card was passed, the delete button does nothing.
            params.card?.let { card ->
                vn.solbetor.androidx.mobile.screens.dialogs.Dialog.showNewConfirmDialog(
                    requireContext(),
                    getString(R.string.napas_delete_confirm),
                    String.format(
                        "%s %s",
                        getString(R.string.napas_delete_confirm_content),
                        card.number.substring(card.number.length - 4, card.number.length)
                    ),
                    getString(R.string.napas_delete_button_pattern),
                    object :
                        vn.solbetor.androidx.mobile.screens.dialogs.Dialog.OnNewDialogConfirm {
                        // The cancel side triggers no action here.
                        override fun onLeftClicked() {

                        }

                        override fun onRightClicked() {
                            // The result is not returned here. It arrives later through the
                            // napasDropCardSuccess observer below.
                            napasViewModel.dropCard(card.id)
                        }

                    }
                )
            }
        }
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed rather than
        // when the fragment is.
        napasViewModel.napasDropCardSuccess.observe(
            viewLifecycleOwner,
            Observer<Boolean> { result ->
                if (result) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.napas_delete_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    UserDataService.shareInstance()
                        .clearLastPayment(requireContext())
                    requireActivity().onBackPressed()
                } else {
                    vn.solbetor.androidx.mobile.screens.dialogs.Dialog.showNewOKActionDialog(
                        requireContext(),
                        getString(R.string.napas_delete_card),
                        getString(R.string.napas_delete_fail),
                        getString(R.string.close),
                        {

                        }
                    )
                }
            })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // With a null card the binding's card is left unset.
        params.card?.let { card ->
            binding.card = card
        }
    }
}
