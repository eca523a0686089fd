/*
 * Empty ViewModel with only CoreViewModel behaviour and an injectable constructor.
 */
package client.facecar.com.vm

import javax.inject.Inject
import vn.solbetor.androidx.shared.vm.CoreViewModel

class ManifestViewModel @Inject constructor() : CoreViewModel()
