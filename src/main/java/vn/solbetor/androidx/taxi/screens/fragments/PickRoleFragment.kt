/*
 * Presents a non-cancelable rounded bottom sheet where the user picks one TaxiRole and gets it
 * back through a callback. show() stores the roles, an optional preselected role and the callback
 * in fields, then shows the sheet. The sync hooks build a RoleAdapter, give each role a
 * description from OperatorUtil, track row taps and report the selected role on Continue.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import androidx.fragment.app.FragmentManager
import vn.solbetor.androidx.data.models.booking.TaxiRole
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.BindingRoundedBSD
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.FragmentPickRoleBinding
import vn.solbetor.androidx.taxi.screens.adapters.RoleAdapter
import vn.solbetor.androidx.taxi.utils.OperatorUtil

class PickRoleFragment : BindingRoundedBSD<FragmentPickRoleBinding>(R.layout.fragment_pick_role) {

    private var callback: ((role: TaxiRole) -> Unit)? = null
    /**
     * Null unless show() passes a role or a row is tapped. Because show() accepts null, Continue
     * does nothing until a row is picked.
     */
    private var role: TaxiRole? = null
    private var roles: List<TaxiRole> = ArrayList()

    private var adapter: RoleAdapter? = null

    override fun onSyncData() {
        super.onSyncData()

        // Each role's description is overwritten with text from OperatorUtil, keyed by the role's
        // id, before the list reaches the adapter. This changes the very objects passed to show().
        roles.forEach {
            it.description = OperatorUtil.descriptionRole(requireContext(), it.id)
        }
        adapter?.submitList(roles)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.recyclerViewJobTitle.addOnItemClickListener { _, position, _ ->
            adapter?.get(position)?.let {
                role = it
                adapter?.updateCurrentRole(it)
            }
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // Restored by the system (rotation, process restart) without show(): the list and callback
        // are gone and the caller starts the choice again, so this one is closed.
        if (callback == null) return dismiss()
        // The adapter receives the current role, which may be null, so no row is marked when
        // show() gave none.
        adapter = RoleAdapter(AppExecutors(), role)
        binding.recyclerViewJobTitle.adapter = adapter

        binding.btnContinue.rxOnClick {
            role?.also {
                callback?.invoke(it)
                dismiss()
            }
        }
    }

    fun show(
        manager: FragmentManager,
        roles: List<TaxiRole>,
        role: TaxiRole?,
        callback: (role: TaxiRole) -> Unit
    ) {
        this.role = role
        this.roles = roles
        this.callback = callback

        // Back presses and outside taps no longer close the sheet.
        isCancelable = false
        show(manager, TAG)
    }

    companion object {
        var TAG: String = PickRoleFragment.Companion::class.java.name
    }
}
