/*
 * Hosts a support flow on a navigation graph, moving between the topics, list, detail and
 * request-creation screens. When the views are set up, it reads the intent extras and may go
 * straight to a request form or a support detail once the view model has fetched the data it
 * needs. After that, UI states from SupportViewModel drive navigation and result dialogs, and the
 * back key is handled according to the current destination id. navController is a lateinit
 * assigned in onSyncViews, and both back handling and the observers read it, so any call before
 * that assignment throws.
 */
package vn.solbetor.androidx.support.screens.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import vn.solbetor.androidx.shared.extensions.navigateIfSafe
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialog
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.databinding.ActivitySupportBinding
import vn.solbetor.androidx.support.screens.fragments.SupportTopicsFragmentDirections
import vn.solbetor.androidx.support.screens.fragments.SupportsFragmentDirections
import vn.solbetor.androidx.support.vm.SupportViewModel
import vn.solbetor.androidx.support.vm.UiSupportState.GoBack
import vn.solbetor.androidx.support.vm.UiSupportState.GoCreateRequest
import vn.solbetor.androidx.support.vm.UiSupportState.GoDetailOfSupport
import vn.solbetor.androidx.support.vm.UiSupportState.GoError
import vn.solbetor.androidx.support.vm.UiSupportState.GoHome
import vn.solbetor.androidx.support.vm.UiSupportState.GoListOfSupports
import vn.solbetor.androidx.support.vm.UiSupportState.GoRequestSuccess

class SupportActivity : BindingCoreActivity<ActivitySupportBinding>(R.layout.activity_support) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access; viewModelFactory is a lateinit, so touching viewModel before
     * injection throws.
     */
    private val viewModel: SupportViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SupportViewModel::class.java]
    }

    override fun onBackPressed() {
        navController.run {
            // The apply block reads currentDestination and discards the result, so this switches
            // on the current destination id, which is null when there is none.
            when (currentDestination?.apply { currentDestination }?.id) {
                // No current destination: nothing to do
                null -> Unit

                // The topics screen is treated as the root of the flow, so back leaves the
                // activity.
                R.id.supportTopicsFragment -> finish()

                R.id.supportListFragment -> navigateIfSafe(R.id.actionListToHome)

                R.id.supportDetailFragment -> navigateIfSafe(R.id.actionListSupport)

                // The request form exits the activity only when it was opened directly with a
                // service and a trip. For example, idService=5 and codeTrip="AB" finish the
                // activity, while idService=0 or an empty codeTrip goes back to the flow's home
                // instead.
                R.id.supportCreatorFragment -> {
                    if (idService == 0 || codeTrip.isNullOrEmpty()) {
                        navigateIfSafe(R.id.actionRequestToHome)
                    } else {
                        finish()
                    }
                }
                else -> viewModel.navigationBack()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.viewState.observe(this, Observer(this::render))
        // Each UI state maps to one navigation or dialog; GoHome pops back to the topics screen
        // and keeps it.
        viewModel.uiSupportState.observe(this, Observer { state ->
            when (state) {
                is GoBack -> onBackPressed()

                is GoHome -> navController.popBackStack(R.id.supportTopicsFragment, false)

                is GoDetailOfSupport -> {
                    navController.navigateIfSafe(SupportsFragmentDirections.actionListToDetailOfSupport(state.message))
                }

                is GoListOfSupports -> {
                    // Both actions lead to the list; isFromHome only selects which graph action
                    // matches the screen the user is on.
                    if (state.isFromHome) navController.navigateIfSafe(R.id.actionHomeToListOfSupports)
                    else navController.navigateIfSafe(R.id.actionRequestToListOfSupports)
                }

                is GoCreateRequest -> {
                    navController.run {
                        // A create request is acted on only from the topics or list screen; on any
                        // other destination it is ignored.
                        when (currentDestination?.apply { currentDestination }?.id) {
                            null -> Unit
                            R.id.supportTopicsFragment -> {
                                navigateIfSafe(
                                    SupportTopicsFragmentDirections.actionHomeToRequestSupport(
                                        state.topic
                                    )
                                )
                            }
                            R.id.supportListFragment -> navigateIfSafe(R.id.actionListToRequest)
                            else -> doNotCare()
                        }
                    }
                }

                is GoError -> {
                    // Failure dialog, which falls back to the generic failure text when the state
                    // carries no message.
                    CoreDialogBundle.showCoreDialog(
                        this,
                        CoreDialog(),
                        supportFragmentManager,
                        CoreDialogBundle.Builder().apply {
                            setIcon(R.drawable.ic_vector_process_error)
                            setTitle(getString(R.string.support_send_support_failure_title))
                            setDescription(
                                state.message
                                    ?: getString(R.string.support_send_support_failure_message)
                            )
                        }.build()
                    )
                }

                is GoRequestSuccess -> {
                    CoreDialogBundle.showCoreDialog(
                        this,
                        CoreDialog(),
                        supportFragmentManager,
                        CoreDialogBundle.Builder().apply {
                            setIcon(R.drawable.ic_vector_process_success)
                            setTitle(getString(R.string.support_send_support_success_title))
                            setDescription(getString(R.string.support_send_support_success_message))
                            // Clears the view model state before moving to the list.
                            noButton {
                                viewModel.clear()
                                navController.navigateIfSafe(R.id.actionRequestToListOfSupports)
                            }
                        }.build()
                    )
                }
            }
        })
        // The toolbar's left button goes through the same destination-based back logic.
        binding.toolbar.onLeftClickListener { onBackPressed() }
        viewModel.toolbarTitle.observe(this, Observer { title ->
            binding.toolbar.setTitle(title, true)
        })
    }

    private lateinit var navController: NavController

    override fun onSyncViews() {
        super.onSyncViews()
        // Must run before any back press or state observer uses navController.
        navController = findNavController(R.id.graph_support)
        val idSupport: String? = intent.getStringExtra(KEY_ID_SUPPORT)
        codeTrip = intent.getStringExtra(KEY_ID_TRIP)
        // A missing extra reads as 0, which this class treats as "no service".
        idService = intent.getIntExtra(KEY_ID_SERVICE, 0)
        val idTopic: String? = intent.getStringExtra(KEY_ID_TOPIC)

        // A topic with both a trip and a service takes priority; otherwise a support id opens its
        // detail; otherwise the graph stays at its start destination.
        when {
            !idTopic.isNullOrEmpty() && !codeTrip.isNullOrEmpty() && idService != 0 -> {
                // Navigation happens only inside the callback, after the view model has loaded the
                // topic.
                viewModel.getDetailOfTopic(idTopic!!) { topic ->
                    navController.navigateIfSafe(
                        SupportTopicsFragmentDirections
                            .actionHomeToRequestSupport(topic, idService ?: 0, codeTrip)
                    )
                }
            }

            // Reached when the direct-request condition fails and a support id is present.
            !idSupport.isNullOrEmpty() -> {
                viewModel.getDetailOfSupport(idSupport!!) { supportMessage ->
                    navController.navigateIfSafe(
                        SupportTopicsFragmentDirections.actionHomeToDetail(supportMessage)
                    )
                }
            }
        }
    }

    companion object {
        const val KEY_ID_SUPPORT = "KEY_ID_SUPPORT"
        const val KEY_ID_SERVICE = "KEY_ID_SERVICE"
        const val KEY_ID_TOPIC = "KEY_ID_TOPIC"
        const val KEY_ID_TRIP = "KEY_ID_TRIP"

        /**
         * Opens the flow with no extras, so onSyncViews leaves it at the topics screen.
         */
        fun start(context: Context) {
            context.startActivity(context.intentFor<SupportActivity>().apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }

        /**
         * The defaults use empty strings and 0 to mean "absent", matching the emptiness and zero
         * checks in onSyncViews and onBackPressed.
         */
        fun start(
            context: Context,
            idSupport: String? = "",
            idTopic: String? = "",
            idService: Int? = 0,
            idTrip: String? = ""
        ) {
            context.startActivity(
                context.intentFor<SupportActivity>(
                    KEY_ID_SUPPORT to idSupport,
                    KEY_ID_SERVICE to idService,
                    KEY_ID_TRIP to idTrip,
                    KEY_ID_TOPIC to idTopic
                ).apply {
                    // With CLEAR_TOP, if this activity is already in the task, the activities
                    // above it are removed.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
        }
    }

    /**
     * Hold the launch extras read in onSyncViews; onBackPressed later uses them to decide how to
     * leave the request form.
     */
    private var codeTrip: String? = ""
    private var idService: Int? = 0
}
