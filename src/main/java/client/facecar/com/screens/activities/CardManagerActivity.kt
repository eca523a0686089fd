/*
 * Hosts the card-management navigation graph and turns NapasViewModel UI states into navigation on
 * the graph's NavController. The controller is posted into a LiveData during onSyncViews and read
 * in the napasUIState observer. Because postValue delivers on a later main-thread pass, a state
 * observed before then finds null and is dropped by the safe call. When started with the
 * from_payment extra set to true, the first resume requests the add-card screen, and back finishes
 * the activity at once.
 */
package client.facecar.com.screens.activities

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import client.facecar.com.R
import client.facecar.com.args.NapasUIState
import client.facecar.com.databinding.ActivityCardManagerBinding
import client.facecar.com.screens.fragments.CardManagerFragmentDirections
import client.facecar.com.vm.NapasViewModel
import javax.inject.Inject
import org.jetbrains.anko.startActivity
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.screens.activities.CoreActivity

class CardManagerActivity : CoreActivity() {
    private val binding: ActivityCardManagerBinding by activityBinding(R.layout.activity_card_manager)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val napasViewModel: NapasViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NapasViewModel::class.java)
    }

    private var _currentNavController = MutableLiveData<NavController>()
    private var currentNavController: LiveData<NavController> = _currentNavController
    /**
     * Kept only in memory, so a recreated instance starts false again.
     */
    private var addCardRequested = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity<CardManagerActivity>()
        }
    }

    override fun onBackPressed() {
        // Coming from payment, back closes the whole activity instead of going through the default
        // back handling.
        if (intent.hasExtra("from_payment") && intent.getBooleanExtra("from_payment", false)) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Add-card navigation is requested only on the first resume while the extra is set.
        if (!addCardRequested && intent.hasExtra("from_payment") && intent.getBooleanExtra("from_payment", false)) {
            addCardRequested = true
            napasViewModel.navigateToAddCard()
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.lifecycleOwner = this
        _currentNavController.postValue(findNavController(R.id.graph_napas))
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // Both directions used here are actions of the card manager fragment.
        napasViewModel.napasUIState.observe(this, Observer {
            when (it) {
                is NapasUIState.GoDetailCard -> {
                    // Passes the selected card as the detail screen's argument.
                    currentNavController.value
                        ?.navigate(CardManagerFragmentDirections.actionCardManagerFragmentToCardDetailFragment(it.card))
                }
                is NapasUIState.GoAddCard -> {
                    currentNavController.value
                        ?.navigate(CardManagerFragmentDirections.actionCardManagerFragmentToCardAddFragment())
                }
            }
        })
    }
}
