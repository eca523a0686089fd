/*
 * Inflates the operation home layout through data binding and adds no behavior of its own.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.FragmentOperationHomeBinding

class OperationProfileFragment
    : BindingCoreFragment<FragmentOperationHomeBinding>(R.layout.fragment_operation_home) {
}
