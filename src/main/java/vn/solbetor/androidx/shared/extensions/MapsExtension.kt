/*
 * Binding adapters that configure a Google Maps MapView from layout attributes. Each adapter
 * except mapZoomLevels returns early on a null or zero value. All map changes are made inside
 * getMapAsync callbacks, so they take effect once the GoogleMap is ready rather than at binding
 * time.
 */
package vn.solbetor.androidx.shared.extensions

import android.os.Build
import androidx.annotation.DimenRes
import androidx.annotation.RawRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions

object MapsExtension {
    @JvmStatic
    fun clampMaxZoom(x: Float): Float {
        // Caps the max zoom level at 16 on API 22 and below.
        if (Build.VERSION.SDK_INT <= 22) { // Build.VERSION_CODES.LOLLIPOP_MR1
            // For example, 18f becomes 16f on API 22 and below, while 14f is returned unchanged.
            return x.coerceAtMost(16f)
        }
        return x
    }

    @JvmStatic
    @BindingAdapter("mapStyle")
    fun mapStyle(mapView: MapView, @RawRes rawRes: Int) {
        // 0 is not a valid resource id, so no style is loaded for it.
        if (rawRes == 0) return
        mapView.getMapAsync { map ->
            val mapContext = mapView.context
            val styleOptions = MapStyleOptions.loadRawResourceStyle(mapContext, rawRes)
            map.setMapStyle(styleOptions)

        }
    }

    @JvmStatic
    @BindingAdapter("mapViewport")
    fun mapViewport(mapView: MapView, bounds: LatLngBounds?) {
        if (bounds == null) return
        // This limits where the camera target may go, not the visible area.
        mapView.getMapAsync { map ->
            map.setLatLngBoundsForCameraTarget(bounds)
        }
    }

    @JvmStatic
    @BindingAdapter("isMapToolbarEnabled")
    fun isMapToolbarEnabled(mapView: MapView, enabled: Boolean?) {
        if (enabled == null) return
        mapView.getMapAsync {
            it.uiSettings.isMapToolbarEnabled = enabled
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["mapMinZoom", "mapMaxZoom"], requireAll = true)
    fun mapZoomLevels(
        mapView: MapView,
        @DimenRes minZoomResId: Int, @DimenRes maxZoomResId: Int
    ) {
        // Both ids are read as floats synchronously, before the map is ready; the max value is
        // then capped by clampMaxZoom.
        val minZoom =
            ResourcesCompat.getFloat(mapView.resources, minZoomResId)
        val maxZoom =
            ResourcesCompat.getFloat(mapView.resources, maxZoomResId)
        mapView.getMapAsync {
            it.setMinZoomPreference(minZoom)
            it.setMaxZoomPreference(clampMaxZoom(maxZoom))
        }
    }

    @JvmStatic
    @BindingAdapter("isIndoorEnabled")
    fun isIndoorEnabled(mapView: MapView, enabled: Boolean?) {
        if (enabled == null) return
        mapView.getMapAsync { it.setIndoorEnabled(enabled) }
    }
}
