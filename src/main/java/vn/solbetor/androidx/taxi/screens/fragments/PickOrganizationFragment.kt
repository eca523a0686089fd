/*
 * Presents a non-cancelable rounded bottom sheet that lists TaxiPermission entries, lets the user
 * pick one organization and hands it back through a callback. show() stores the list, the
 * preselected entry and the callback in plain fields before the sheet appears. The sync hooks then
 * build the adapter with that preselection, fill it, track row taps and fire the callback on
 * Continue. The state lives only in these fields, so it exists only when show() was the entry
 * point.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import androidx.fragment.app.FragmentManager
import vn.solbetor.androidx.data.models.booking.TaxiPermission
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.BindingRoundedBSD
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.FragmentPickOrganizationBinding
import vn.solbetor.androidx.taxi.screens.adapters.OrganizationAdapter

class PickOrganizationFragment :
    BindingRoundedBSD<FragmentPickOrganizationBinding>(R.layout.fragment_pick_organization) {

    /**
     * Set only by show(). If it is null, the sheet was recreated without show(), and onSyncViews
     * closes it.
     */
    private var callback: ((organization: TaxiPermission) -> Unit)? = null
    /**
     * Starts as the entry passed to show() and is replaced on each row tap. Continue hands the
     * current value to the callback.
     */
    private var organization: TaxiPermission? = null
    private var organizations: List<TaxiPermission> = ArrayList()
    private var adapter: OrganizationAdapter? = null

    override fun onSyncData() {
        super.onSyncData()

        // The ?. call skips submission while no adapter exists yet.
        adapter?.submitList(organizations)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.recyclerViewOrganization.addOnItemClickListener { _, position, _ ->
            adapter?.get(position)?.let {
                organization = it
                adapter?.updateCurrentOrganization(it)
            }
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // Restored by the system (rotation, process restart) without show(): the list and callback
        // are gone and the caller shows a new sheet, so this one is closed.
        if (callback == null) return dismiss()
        // The adapter gets the preselected organization, so that row can be marked as current
        // before any tap.
        adapter = OrganizationAdapter(AppExecutors(), organization)
        binding.recyclerViewOrganization.adapter = adapter

        binding.btnContinue.rxOnClick {
            // Since show() requires a non-null organization, Continue normally has a selection.
            // The callback fires before dismiss().
            organization?.also {
                callback?.invoke(it)
                dismiss()
            }
        }
    }

    fun show(
        manager: FragmentManager,
        organizations: List<TaxiPermission>,
        organization: TaxiPermission,
        callback: (organization: TaxiPermission) -> Unit
    ) {
        this.organizations = organizations
        this.organization = organization
        this.callback = callback

        // Back presses and outside taps no longer close the sheet, so it ends through Continue or
        // a dismiss() in code.
        isCancelable = false
        show(manager, TAG)
    }

    companion object {
        var TAG: String = PickRoleFragment.Companion::class.java.name
    }
}
