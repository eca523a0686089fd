/*
 * Lists drivers whose status is READY, lets the user narrow them by tab, and returns the tapped
 * driver to the launching activity as a result. Data flows from viewModel.getDrivers through the
 * driversAvailable observer, which filters the list, updates the ready header and submits the rows
 * to adapterReady. A row tap goes through onItemSelectedCallback, which sets RESULT_OK and
 * finishes. The adapter is created in onSyncViews and used from the observer, so rows only appear
 * once both hooks have run.
 */
package vn.solbetor.androidx.taxi.screens.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.databinding.ActivityPickDriverBinding
import vn.solbetor.androidx.taxi.screens.adapters.PickDriverAdapter
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class DriverPickActivity :
    BindingCoreActivity<ActivityPickDriverBinding>(R.layout.activity_pick_driver) {

    companion object {
        const val KEY_DRIVER_RESULT = "KEY_DRIVER_RESULT"

        @JvmStatic
        fun startForResult(
            activity: Activity,
            requestCode: Int
        ) {
            activity.startActivityForResult(
                DriverPickActivity@ activity.intentFor<DriverPickActivity>()
                , requestCode
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: TaxiOperationViewModel by lazy {
        return@lazy ViewModelProviders.of(
            this,
            viewModelFactory
        )
            .get(TaxiOperationViewModel::class.java)
    }

    /**
     * Null until onSyncViews creates it; the observer's safe call drops any list that arrives
     * earlier.
     */
    private var adapterReady: PickDriverAdapter? = null

    private val onItemSelectedCallback = object : PickDriverAdapter.OnPickDriverItemCallback {
        // The caller receives the driver, possibly null, under KEY_DRIVER_RESULT in
        // onActivityResult with the request code given to startForResult.
        override fun onItemSelected(item: AvailableDriver?) {
            //back item selected result ::
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(KEY_DRIVER_RESULT, item)
            })
            finish()
        }
    }

    override fun onSyncData() {
        super.onSyncData()
        viewModel.getDrivers()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        //ready
        viewModel.driversAvailable.observe(this, Observer { dataReady ->
            dataReady.filter {
                // Exact, case-sensitive match; any other status is left out of both the count and
                // the list.
                it.driverStatus == "READY"
            }
                .apply {
                    // For example, three READY drivers and a station max_ready of 10 pass 3 and 10
                    // to the format string; without a station value the second argument is 0.
                    binding.tvListReady.text = String.format(
                        getString(R.string.s_operation_format_drivers_ready),
                        this.size,
                        viewModel.myStation.value?.max_ready ?: 0
                    )
                    adapterReady?.submitList(this)
                }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        adapterReady = PickDriverAdapter(
            appExecutors,
            this@DriverPickActivity.onItemSelectedCallback
        )
        //adapterReady
        binding.recyclerViewReady.apply {
            adapter = adapterReady
        }
        //selected || filter driver by type id
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab position maps one-to-one to service id, so the third tab filters by id
                    // 2; other positions and reselecting a tab do nothing.
                    when (it.getPosition()) {
                        0 -> {
                            viewModel.filterDriverByServiceId(0)
                        }
                        1 -> {
                            viewModel.filterDriverByServiceId(1)
                        }
                        2 -> {
                            viewModel.filterDriverByServiceId(2)
                        }
                        else -> {
                        }
                    }

                }

            }
        })
        //toolbar
        binding.toolbarCore.setOnLeftClickListener(View.OnClickListener {
            this@DriverPickActivity.onBackPressed()
        })
    }

}
