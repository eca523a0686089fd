/*
 * Shows the operation history layout through its data binding and adds no behavior beyond the base
 * fragment.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.FragmentOperationHistoryBinding

class OperationHistoryFragment
    : BindingCoreFragment<FragmentOperationHistoryBinding>(R.layout.fragment_operation_history) {
}
