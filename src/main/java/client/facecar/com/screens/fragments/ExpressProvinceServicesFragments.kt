package client.facecar.com.screens.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import client.facecar.com.R
import client.facecar.com.databinding.FragmentExpressProvinceServicesBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import vn.solbetor.androidx.shared.utils.autoCleared

/**
 * The second page of the Express service tabs (deliveries to another province). Its layout holds
 * only a notice text. It is not a DaggerFragment: it asks for its injection itself, and Dagger sets
 * only viewModelFactory (see ExpressProvinceServicesFragments_MembersInjector).
 */
class ExpressProvinceServicesFragments : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentExpressProvinceServicesBinding by autoCleared()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_express_province_services, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
