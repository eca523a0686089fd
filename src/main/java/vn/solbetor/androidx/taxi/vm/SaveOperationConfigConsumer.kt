/*
 * Caches each non-null OperationConfig under KEY_OPERATION_CONFIG; a null config leaves any
 * earlier cached one in place.
 */
package vn.solbetor.androidx.taxi.vm

import io.reactivex.functions.Consumer
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.taxi.data.model.OperationConfig

internal object SaveOperationConfigConsumer : Consumer<OperationConfig?> {
    override fun accept(config: OperationConfig?) {
        if (config != null) {
            PrefsUtils.self().putToCache("KEY_OPERATION_CONFIG", config)
        }
    }
}
