/*
 * Shows a Google map on the booking and trip screens and draws the trip on it. That covers pickup
 * and destination markers with their anchor markers, a route polyline and driver markers fed by
 * realtime locations. onCreateView binds the views and calls setupMaps. setupMaps's async callback
 * stores mGoogleMaps, applies fixed settings and style, and installs the camera and marker
 * listeners; until then most public methods do nothing, because they check mGoogleMaps for null.
 * Camera moves and idles drive delayed runnables that nudge the start and end markers sideways and
 * apart, and that fade the my-location button in or out. A host registers an OnMapViewCallack to
 * receive ready, move, idle, marker-click and button events.
 */
package client.facecar.com.ui.mapview;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.services.LocationService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.MapWrapperLayout;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.ui.booking.BookingActivity;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.booking.PreBookingActivity;
import client.facecar.com.ui.intrip.InTripActivity;
import client.facecar.com.utils.MarkerAnimation;
import client.facecar.com.utils.Utils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import kotlin.Pair;

import timber.log.Timber;

import vn.solbetor.androidx.data.api.module.MapsNetworkModule;
import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.DriverSearch;
import vn.solbetor.androidx.data.models.booking.Route;
import vn.solbetor.androidx.mobile.utils.BookingUtils;
import vn.solbetor.androidx.mobile.utils.FileUtils;
import vn.solbetor.androidx.shared.args.VatoService;
import vn.solbetor.androidx.shared.data.api.BaseResponse;
import vn.solbetor.androidx.shared.data.model.location.ShortLocation;
import vn.solbetor.androidx.shared.extensions.MapsExtension;
import vn.solbetor.androidx.shared.libs.location.LocationParams;
import vn.solbetor.androidx.shared.libs.location.LocationUtils;
import vn.solbetor.androidx.shared.utils.PermissionUtils;

/**
 * The host must be an Activity, because onAttach casts the context to one and later code uses it
 * for resources, UI-thread posting and view-model lookups.
 */
public class MapsFragment extends BaseFragment {

    /**
     * This stays null until the getMapAsync callback in setupMaps runs, so every caller must
     * tolerate null before the map is ready.
     */
    public GoogleMap mGoogleMaps;
    @Bind(R.id.map_navigation)
    ImageView mBtnNavigation;
    @Bind(R.id.my_location)
    ImageButton mBtnLocation;
    @Bind(R.id.map_wrapper)
    MapWrapperLayout mapWrapperLayout;
    /**
     * Updated on every camera move; getZoomLevel and onMyLocationClicked fall back to it when the
     * camera position reports a zoom that is not positive.
     */
    private float currentZoom;
    /**
     * The start and end markers carry the bitmap icons that get shifted on screen. The Neo markers
     * sit at the true points, and resetPositionMarker snaps each bitmap marker back onto its Neo
     * partner.
     */
    private Marker mMarkerStart;
    private Marker mMarkerEnd;
    /**
     * Set inside the map callback so that a listener registered later through
     * setMapCallbackListener still receives onMapReady.
     */
    private boolean isMapReady;
    private OnMapViewCallack mMapViewCallBack;
    /**
     * Keyed by driver Firebase id, so a new location for the same driver replaces its marker
     * instead of adding a second one.
     */
    private HashMap<String, Marker> mListDriverMarker = new HashMap<>();
    private Activity mActivity;
    /**
     * Holds the running alpha animation of the location button. Its listener compares against this
     * field so that a superseded animation cannot clear or hide state owned by a newer one.
     */
    private Animator animator;
    private Polyline mPolyline;
    /**
     * Read from XML attributes in onInflate and applied by setLocationPosition(); both stay 0 if
     * onInflate never ran.
     */
    private float mBtnGPSMarginRight;
    private float mBtnGPSMarginBottom;
    private Marker mMarkerNeoStart;
    private Marker mMarkerNeoEnd;
    /**
     * Zoom recorded at the last gravity adjustment, with 0 meaning none yet. The camera-move
     * listener compares its integer part with the current zoom to choose between snapping markers
     * back and nudging them again.
     */
    private float mLastZoom;
    /**
     * False until setGravityMarker first shifts a marker; until then, camera moves schedule
     * setGravityRunnable instead of the reset or re-nudge runnables.
     */
    private boolean hasGravityFirst;
    /**
     * Makes the four-argument setLocationPosition take effect only once.
     */
    private boolean hasSetLocationGPS;
    /**
     * Zooms around the current camera centre; the level passes through clampMaxZoom first, and any
     * map exception is logged rather than thrown.
     */
    public void setMapZoom(boolean isAnim, float level) {
        try {
            if (mGoogleMaps != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(mGoogleMaps.getCameraPosition().target, MapsExtension.clampMaxZoom(level));
                if (isAnim) {
                    mGoogleMaps.animateCamera(cameraUpdate);
                } else {
                    mGoogleMaps.moveCamera(cameraUpdate);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Resource id of the last drawable-based car icon, passed to the scale animation. A file-based
     * icon does not update it, so the animation then uses whichever id was stored last, or 0 if
     * none.
     */
    private int mCarSrc;

    /**
     * Prefers a themed PNG on disk named after the service id and falls back to a bundled
     * drawable. The marker is centred, flat and randomly rotated, starts hidden, and is then shown
     * and animated by posted UI tasks.
     */
    private Marker addDriverMarker(LatLng point, int serviceId) {
        try {
            // For example, serviceId 3 reads "<rootPath>/Themes/ic_car_marker_3.png".
            File fileImage = FileUtils.readFromDisk(FileUtils.rootPath(requireActivity()) + String.format("/Themes/ic_car_marker_%s.png", serviceId));
            Marker marker;
            if (fileImage != null && fileImage.exists()) {
                marker = addMarker(point, fileImage);
            } else {
                int markerImageResId = getMarkerImage(mActivity, serviceId);
                mCarSrc = markerImageResId;

                marker = addMarker(point, markerImageResId);
            }
            // A null marker means the map was not ready or the icon failed to load; the caller
            // then stores nothing.
            if (marker == null) return null;
            marker.setAnchor(0.5f, 0.5f);
            marker.setFlat(true);
            // The marker starts hidden and is made visible 10 ms later on the UI thread. The
            // fade-in and scale animation run from a second posted task.
            marker.setVisible(false);
            // Random heading in the range [0, 360) degrees.
            marker.setRotation(random.nextFloat() * 360f);
            // The lambdas below can only capture an effectively final local, and marker is
            // assigned in two branches, so it is copied here.
            Marker finalMarker = marker;
            Utils.runOnUiThread(() -> finalMarker.setVisible(true), 10);
            Utils.runOnUiThread(() -> {
                MarkerAnimation.fadeInMarker(finalMarker, true);
                MarkerAnimation.animationScale(mActivity, mCarSrc, finalMarker);
            });

            return marker;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    private void drawPolyline(List<LatLng> latLngArray) {
        try {
            if (latLngArray != null && latLngArray.size() > 0) {
                PolylineOptions polyOptions = new PolylineOptions().geodesic(true)
                        .width(Utils.convertDpToPixel(3, mActivity)).color(getResources().getColor(R.color.polyline));
                for (int i = 0; i < latLngArray.size(); i++) {
                    polyOptions.add(latLngArray.get(i));
                }
                // The old line is removed first so mPolyline always refers to the single visible
                // route, which onMapIdleAt and onMyLocationClicked rely on.
                removePolyline();
                mPolyline = mGoogleMaps.addPolyline(polyOptions);
                moveMapToPolyline(latLngArray);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Renders the drawable at its intrinsic size onto a new ARGB_8888 bitmap and wraps it as a
     * marker icon, so any Drawable type can serve as an icon. A drawable without an intrinsic size
     * makes createBitmap throw, and addNeoMarker catches that.
     */
    private BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Padding is a fraction of the screen width: on a 1080 px wide screen, 1080 / 3.7 = 291 px on
     * each side. The full screen size is passed as the map size, and the animation is posted to
     * the UI thread.
     */
    private void moveMapToBound(LatLngBounds bounds) {
        try {
            int padding = Double.valueOf(Utils.getScreenWidth(mActivity) / 3.7).intValue();
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, Utils.getScreenWidth(mActivity), Utils.getScreenHeight(mActivity), padding);
            Utils.runOnUiThread(() -> {
                try {
                    mGoogleMaps.animateCamera(cu);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Bounds of the last fitted route; onMapIdleAt checks whether both of its corners are visible.
     */
    private LatLngBounds mPolylineBounds;

    /**
     * Only fits and stores the bounds when the map exists and the list has points, so an empty
     * route keeps the previous bounds.
     */
    private void moveMapToPolyline(List<LatLng> latLngArray) {
        if (mGoogleMaps != null && latLngArray != null && latLngArray.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : latLngArray) {
                builder.include(latLng);
            }
            LatLngBounds bounds = builder.build();
            moveMapToBound(bounds);
            mPolylineBounds = bounds;
        }
    }

    /**
     * Scales the decoded image by density / 1.5. At density 3.0 the factor is 2, so a 40x40 image
     * becomes 80x80; at density 1.5 the size is unchanged. An undecodable file gives a null
     * bitmap, and the exception that follows is caught and returns null.
     */
    private Marker addMarker(LatLng point, File image) {
        try {
            float scale = Utils.getDensity(requireContext()) / 1.5f;
            Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
            MarkerOptions markerOptions = new MarkerOptions().position(point)
                    .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false)));
            return mGoogleMaps != null ? mGoogleMaps.addMarker(markerOptions) : null;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * One shared generator for all driver-marker rotations.
     */
    private Random random = new Random();

    /**
     * Builds the name "ic_car_marker_" plus the service id, except that the express service always
     * uses "ic_car_marker_8". getIdentifier returns 0 when no drawable of that name exists.
     */
    private static int getMarkerImage(Context context, int serviceId) {
        String textDrawable = "ic_car_marker_" + serviceId;
        if (serviceId == VatoService.VatoServiceExpress) {
            textDrawable = "ic_car_marker_8";
        }
        return context.getResources().getIdentifier(textDrawable, "drawable", context.getPackageName());
    }

    /*
  Set Marker
  */
    private Marker addMarker(LatLng point, int drawable) {
        // Uses a bundled resource as the icon; returns null when the map is not ready or the
        // marker cannot be added.
        try {
            MarkerOptions markerOptions = new MarkerOptions().position(point)
                    .icon(BitmapDescriptorFactory.fromResource(drawable));
            return mGoogleMaps != null ? mGoogleMaps.addMarker(markerOptions) : null;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The anchor (0.5, 0.9) puts the point near the bottom centre of the icon on the coordinate,
     * rather than the icon's centre.
     */
    private Marker addNeoMarker(LatLng point, int drawable) {
        try {
            BitmapDescriptor bitmapDescriptor = getMarkerIconFromDrawable(getResources().getDrawable(drawable));

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(point)
                    .anchor(0.5f, 0.9f)
                    .icon(bitmapDescriptor);
            return mGoogleMaps != null ? mGoogleMaps.addMarker(markerOptions) : null;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Bitmap overload used for the start and end markers.
     */
    private Marker addMarker(LatLng point, Bitmap drawable) {
        try {
            MarkerOptions markerOptions = new MarkerOptions().position(point)
                    .icon(BitmapDescriptorFactory.fromBitmap(drawable));

            return mGoogleMaps != null ? mGoogleMaps.addMarker(markerOptions) : null;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Bound to the main looper; used only to delay mSetGravityVertical after a successful nudge.
     */
    private Handler mDelayHandler = new Handler(Looper.getMainLooper());

    public MapsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for later resource lookups, runOnUiThread calls and view-model access; a
        // non-Activity context throws ClassCastException here.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_maps, container, false);
        ButterKnife.bind(this, v);
        // The button starts invisible and fully transparent, so the first showButtonLocation(true)
        // fades it in from alpha 0.
        mBtnLocation.setVisibility(View.INVISIBLE);
        mBtnLocation.setAlpha(0f);

        // GONE rather than INVISIBLE, so the navigation button takes no layout space.
        showButtonNavigation(false);
        setupMaps();
        // Applies the margins read in onInflate, which runs before onCreateView when the fragment
        // is declared in XML. If the fragment was added in code, both margins are 0.
        setLocationPosition();

        return v;
    }

    /**
     * Set by the wrapper's drag listener and reported with the next onMapIdle, then cleared so
     * only the idle that follows a drag counts as user-driven. It is cleared only while a callback
     * is registered.
     */
    private boolean onDragFromUser = false;

    /**
     * Finds the child map fragment and requests the map asynchronously; all map configuration and
     * listener setup happens inside that callback.
     */
    private void setupMaps() {
        mapWrapperLayout.setOnDragListener(event -> onDragFromUser = true);
        // First you need to get the SupportMapFragment
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // Without the child map fragment the map is never created and mGoogleMaps stays null, so
        // the map-dependent methods do nothing.
        if (mapFragment == null) {
            return;
        }
        // Second, you need to call the getMapAsync() method of the SupportMapFragment
        // which will register the callbacks and notify you when the map is ready.
        mapFragment.getMapAsync(googleMap -> {
            mGoogleMaps = googleMap;
            // The camera jumps to the default location first and then animates to zoom 17.
            mGoogleMaps.moveCamera(CameraUpdateFactory.newLatLng(LocationParams.DEFAULT_LOCATION));
            try {
                mGoogleMaps.animateCamera(CameraUpdateFactory.zoomTo(17));
            } catch (Exception e) {
                Timber.e(e);
            }

            mGoogleMaps.getUiSettings().setCompassEnabled(false);
            mGoogleMaps.getUiSettings().setRotateGesturesEnabled(false);
            mGoogleMaps.getUiSettings().setTiltGesturesEnabled(false);
            mGoogleMaps.getUiSettings().setMyLocationButtonEnabled(false);
            mGoogleMaps.getUiSettings().setMapToolbarEnabled(false);
            mGoogleMaps.getUiSettings().setIndoorLevelPickerEnabled(false);
            mGoogleMaps.setBuildingsEnabled(false);
            mGoogleMaps.setIndoorEnabled(false);
            // Zoom is limited to the range from 7 up to 20 as clamped by clampMaxZoom.
            mGoogleMaps.setMinZoomPreference(7);
            mGoogleMaps.setMaxZoomPreference(MapsExtension.clampMaxZoom(20f));
            mGoogleMaps.setMapStyle(MapStyleOptions.loadRawResourceStyle(mActivity, R.raw.style_json));
            // Set before onMapReady is called, so setMapCallbackListener can tell afterwards that
            // the map is ready.
            isMapReady = true;
            if (mMapViewCallBack != null) {
                mMapViewCallBack.onMapReady();
            }
            // On each idle, the location button is shown or hidden first, and then the host hears
            // the idle position together with the drag flag.
            mGoogleMaps.setOnCameraIdleListener(() -> {
                onMapIdleAt(mGoogleMaps.getCameraPosition().target);

                if (mMapViewCallBack != null) {
                    mMapViewCallBack.onMapIdle(mGoogleMaps.getCameraPosition().target, onDragFromUser);
                    if (onDragFromUser) {
                        onDragFromUser = false;
                    }
                }
            });
            // Before the first nudge, each move removes and reposts setGravityRunnable with a 100
            // ms delay. After that, a change in the integer zoom since mLastZoom (for example 15.8
            // to 16.1) reposts mResetMarker at 100 ms; otherwise mRun is reposted at 500 ms.
            mGoogleMaps.setOnCameraMoveListener(() -> {

                currentZoom = mGoogleMaps.getCameraPosition().zoom;
                if (mMapViewCallBack != null) {
                    mMapViewCallBack.onMapMove(mGoogleMaps.getCameraPosition().target);
                }
                if (hasGravityFirst) {
                    if (mLastZoom != 0 && (int) mLastZoom != (int) currentZoom) {
                        Utils.removeRunnable(mResetMarker);
                        Utils.runOnUiThread(mResetMarker, 100);
                    } else {
                        Utils.removeRunnable(mRun);
                        Utils.runOnUiThread(mRun, 500);
                    }
                } else {
                    Utils.removeRunnable(setGravityRunnable);
                    Utils.runOnUiThread(setGravityRunnable, 100);
                }
            });

            // Only markers whose tag parses to 20 or 21 reach onMarkerClicked and return false,
            // which lets the map's default click behaviour run. Every other click is consumed by
            // returning true.
            mGoogleMaps.setOnMarkerClickListener(marker -> {
                Object tag = marker.getTag();
                if (tag != null) {
                    int id = Integer.parseInt(tag.toString());
                    if (id == 20 || id == 21) {
                        if (mMapViewCallBack != null) mMapViewCallBack.onMarkerClicked(marker);
                        return false;
                    }
                }
                return true;
            });

            // Without location permission the camera stays at the default location.
            if (!PermissionUtils.hasFineAndCoarseLocationPermission(mActivity)) return;

            // Only on these two activities, and only while no start marker exists, does the camera
            // jump without animation to the last known device location.
            if (mActivity instanceof PreBookingActivity || mActivity instanceof BookingActivity) {
                if (mMarkerStart != null) return;
                LocationUtils
                        .self()
                        .getLatestLocation(location -> {
                            if (location != null) {
                                moveMapToLocation(location, false);
                            }
                            return null;
                        });
            }
        });
    }

    /**
     * Moves each bitmap marker back onto its Neo marker and reapplies the sideways nudge, so a
     * zoom change does not leave the markers at a stale screen offset.
     */
    private void resetPositionMarker() {
        if (mMarkerStart != null && mMarkerNeoStart != null && mMarkerNeoStart.getPosition() != null) {
            mMarkerStart.setPosition(mMarkerNeoStart.getPosition());
            setGravityMarker(mMarkerStart);
        }
        if (mMarkerEnd != null && mMarkerNeoEnd != null && mMarkerNeoEnd.getPosition() != null) {
            mMarkerEnd.setPosition(mMarkerNeoEnd.getPosition());
            setGravityMarker(mMarkerEnd);
        }
    }

    /**
     * Skipped for trip type 20 and in InTripActivity. The marker moves a third of its width toward
     * the screen centre: a 120 px marker at x=200 on a 1080 px screen goes to x=240. The move is
     * kept only if the new x is within width/3 of the Neo marker's x (240-40=200 here, so it
     * passes). It then records the zoom and schedules the vertical fix in 500 ms.
     */
    private void setGravityMarker(Marker marker) {
        if (BookingViewModel.getInstance(mActivity).getBookingData().getTripType() != 20L
                && mGoogleMaps != null && marker != null && marker.getPosition() != null
                && !(mActivity instanceof InTripActivity)) {
            try {
                Point point = mGoogleMaps.getProjection().toScreenLocation(marker.getPosition());
                if (point.x < Utils.getScreenWidth(mActivity) / 2) {
                    point.x = point.x + (marker == mMarkerStart ? MapViewModel.getStartMarkerWidth() : MapViewModel.getEndMarkerWidth()) / 3;
                } else {
                    point.x = point.x - (marker == mMarkerStart ? MapViewModel.getStartMarkerWidth() : MapViewModel.getEndMarkerWidth()) / 3;
                }

                // The move is rejected when the shifted point would leave the horizontal band
                // around the anchor marker, so the icon stays visually attached to its true point.
                boolean canInsetPoint = true;
                if (marker == mMarkerStart) {
                    if (mMarkerNeoStart != null) {
                        Point neoStart = mGoogleMaps.getProjection().toScreenLocation(mMarkerNeoStart.getPosition());
                        if (point.x + MapViewModel.getStartMarkerWidth() / 3 < neoStart.x || point.x - MapViewModel.getStartMarkerWidth() / 3 > neoStart.x) {
                            canInsetPoint = false;
                        }
                    }
                } else if (marker == mMarkerEnd) {
                    if (mMarkerNeoEnd != null) {
                        Point neoEnd = mGoogleMaps.getProjection().toScreenLocation(mMarkerNeoEnd.getPosition());
                        if (point.x + MapViewModel.getEndMarkerWidth() / 3 < neoEnd.x || point.x - MapViewModel.getEndMarkerWidth() / 3 > neoEnd.x) {
                            canInsetPoint = false;
                        }
                    }
                }

                if (!canInsetPoint) return;

                LatLng latLng = mGoogleMaps.getProjection().fromScreenLocation(point);
                MarkerAnimation.setGravityMarker(latLng, marker);
                hasGravityFirst = true;
                mLastZoom = currentZoom;
                // Vertical separation runs 500 ms after every successful sideways nudge.
                mDelayHandler.postDelayed(mSetGravityVertical, 500);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * The side is chosen from the Neo marker's screen x, and the marker's own point moves two
     * thirds of its width toward the centre. The move is kept only if the result lies within half
     * a width of the Neo x. With width 120, Neo at 200 and marker at 140, the point goes to 220
     * and is accepted; a marker at 240 would go to 320 and be rejected. mLastZoom is updated
     * either way.
     */
    private void setGravityMarkerByMoveMap(Marker marker, float maxZoom) {
        if (mGoogleMaps != null && marker != null) {
            Point point = null;
            if (marker == mMarkerStart && mMarkerNeoStart != null) {
                point = mGoogleMaps.getProjection().toScreenLocation(mMarkerNeoStart.getPosition());
            } else if (marker == mMarkerEnd && mMarkerNeoEnd != null) {
                point = mGoogleMaps.getProjection().toScreenLocation(mMarkerNeoEnd.getPosition());
            }

            Point driverPoint = mGoogleMaps.getProjection().toScreenLocation(marker.getPosition());
            if (point != null && driverPoint != null) {
                if (point.x < Utils.getScreenWidth(mActivity) / 2) {
                    driverPoint.x = driverPoint.x + ((marker == mMarkerStart ? MapViewModel.getStartMarkerWidth() : MapViewModel.getEndMarkerWidth()) / 3) * 2;
                } else {
                    driverPoint.x = driverPoint.x - ((marker == mMarkerStart ? MapViewModel.getStartMarkerWidth() : MapViewModel.getEndMarkerWidth()) / 3) * 2;
                }
                boolean canInsetPoint = true;
                if (driverPoint.x + (marker == mMarkerStart ? MapViewModel.getStartMarkerWidth() : MapViewModel.getEndMarkerWidth()) / 2 < point.x || driverPoint.x - (marker == mMarkerStart ? MapViewModel.getStartMarkerWidth() : MapViewModel.getEndMarkerWidth()) / 2 > point.x) {
                    canInsetPoint = false;
                }
                LatLng latLng = mGoogleMaps.getProjection().fromScreenLocation(driverPoint);
                if (canInsetPoint) {
                    MarkerAnimation.setGravityMarker(latLng, marker);
                }
                mLastZoom = maxZoom;
            }
        }
    }

    /**
     * When the start and end markers are closer on screen vertically than the minimum distance,
     * the lower one (larger y) moves down by the full minimum. With a minimum of 100, start.y 500
     * and end.y 450, start goes to 600. It only runs when scheduled from setGravityMarker, which
     * has already confirmed that mGoogleMaps is not null.
     */
    private void setGravityVertical() {
        if (mMarkerStart != null && mMarkerStart.getPosition() != null
                && mMarkerEnd != null && mMarkerEnd.getPosition() != null) {
            Point start = mGoogleMaps.getProjection().toScreenLocation(mMarkerStart.getPosition());
            Point end = mGoogleMaps.getProjection().toScreenLocation(mMarkerEnd.getPosition());
            if (start != null && end != null) {
                if (Math.abs(start.y - end.y) < MapViewModel.getMinVerticalDistance()) {
                    LatLng latLng;
                    Marker tmpMarker;
                    if (start.y > end.y) {
                        start.y = start.y + Double.valueOf(MapViewModel.getMinVerticalDistance()).intValue();
                        latLng = mGoogleMaps.getProjection().fromScreenLocation(start);
                        tmpMarker = mMarkerStart;
                    } else {
                        end.y = end.y + Double.valueOf(MapViewModel.getMinVerticalDistance()).intValue();
                        latLng = mGoogleMaps.getProjection().fromScreenLocation(end);
                        tmpMarker = mMarkerEnd;
                    }
                    MarkerAnimation.setGravityMarker(latLng, tmpMarker);
                }
            }
        }
    }

    /**
     * The runnables are kept as fields so the exact same instance can be removed before it is
     * reposted, which is what makes the move listener's delays work as debounces.
     */
    private Runnable setGravityRunnable = () -> {
        setGravityMarker(mMarkerStart);
        setGravityMarker(mMarkerEnd);

    };
    private Runnable mSetGravityVertical = () -> {
        setGravityVertical();
    };

    private Runnable mResetMarker = () -> {
        resetPositionMarker();
    };
    private Runnable mRun = new Runnable() {
        @Override
        public void run() {
            setGravityMarkerByMoveMap(mMarkerStart, currentZoom);
            setGravityMarkerByMoveMap(mMarkerEnd, currentZoom);
        }
    };


    /**
     * With a route, the button shows unless both corners of the route bounds are visible. With no
     * route and no start marker, the last device location is fetched asynchronously and the button
     * shows if the camera centre is more than 10 m from it, and the method returns early.
     * Otherwise the 10 m test uses the start marker.
     */
    private void onMapIdleAt(LatLng location) {
        try {
            boolean isOutSide = true;
            if (mPolyline != null && mPolylineBounds != null) {
                LatLng northeast = mPolylineBounds.northeast;
                LatLng southwest = mPolylineBounds.southwest;
                if (mGoogleMaps.getProjection().getVisibleRegion().latLngBounds.contains(northeast)
                        && mGoogleMaps.getProjection().getVisibleRegion().latLngBounds.contains(southwest))
                    isOutSide = false;
            } else {
                Location tmpCameraLocation = new Location(LocationManager.GPS_PROVIDER);
                tmpCameraLocation.setLatitude(location.latitude);
                tmpCameraLocation.setLongitude(location.longitude);
                if (mMarkerStart == null) {
                    LocationUtils
                            .self()
                            .getLatestLocation(lastTmpLocation -> {
                                if (lastTmpLocation != null) {
                                    boolean isFarFromLastLocation = lastTmpLocation.distanceTo(tmpCameraLocation) > 10f;
                                    showButtonLocation(isFarFromLastLocation);
                                }
                                return null;
                            });
                    return;
                } else {
                    Location markerLocation = new Location(LocationManager.GPS_PROVIDER);
                    markerLocation.setLatitude(mMarkerStart.getPosition().latitude);
                    markerLocation.setLongitude(mMarkerStart.getPosition().longitude);

                    if (markerLocation.distanceTo(tmpCameraLocation) > 10) {
                        isOutSide = true;
                    } else
                        isOutSide = false;
                }
            }
            showButtonLocation(isOutSide);

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void setLocationPosition() {
        // The cast assumes the button's parent is a RelativeLayout; only the right and bottom
        // margins come from the XML attributes.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBtnLocation.getLayoutParams();
        layoutParams.setMargins(0, 0, (int) mBtnGPSMarginRight, (int) mBtnGPSMarginBottom);
        mBtnLocation.setLayoutParams(layoutParams);
    }

    /**
     * Needs both markers; otherwise nothing is drawn.
     */
    public void drawPolyline() {
        if (mMarkerStart != null && mMarkerEnd != null) {
            drawPolyline(mMarkerStart.getPosition(), mMarkerEnd.getPosition());
        }
    }

    /**
     * Receives a route from LocationService, draws its overview polyline if present, then
     * unregisters itself, so each registration draws at most once.
     */
    private VivuDataCallback<Route> mMyRouteCallback = new VivuDataCallback<Route>() {
        @Override
        public void onGotData(Route route) {
            super.onGotData(route);
            if (route != null) {
                String polyline = route.getOverviewPolyline();
                if (polyline != null) {
                    drawPolyline(PolyUtil.decode(polyline));
                }
            }
            LocationService.shareInstance(mActivity).removeMyRouteCallback(mMyRouteCallback);
        }
    };

    /**
     * Null or empty strings are ignored; otherwise the encoded polyline is decoded to points and
     * drawn.
     */
    public void drawPolyline(String polylineString) {
        if (!Utils.stringIsNullOrEmpty(polylineString)) {
            drawPolyline(PolyUtil.decode(polylineString));
        }
    }

    /**
     * A route already cached in the booking view model wins. Otherwise the method registers
     * mMyRouteCallback and requests directions on the io scheduler, handling the result on the
     * main thread. On success the route is cached and drawPolyline() re-enters here through the
     * start and end markers, taking the cached branch. An empty response shows an unknown-error
     * message.
     */
    public void drawPolyline(LatLng from, LatLng to) {
        Route term = BookingViewModel.getInstance(mActivity).getTermRoute();
        if (term != null) {
            drawPolyline(term.getOverviewPolyline());
        } else {
            LocationService.shareInstance(mActivity).setMyRouteCallback(mMyRouteCallback);
            Pair<String, String> locationString = BookingUtils.prepareBeforeGetDirection(from, to);
            String transport = BookingUtils.fromServiceToTransport(BookingViewModel.getInstance(requireContext()).getBookingData().getServiceId());
            MapsNetworkModule.Companion.getInstance().getMapsService()
                    .getDirection(locationString.getFirst(), locationString.getSecond(), transport)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<BaseResponse<Route>>() {
                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            handleError(e);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(BaseResponse<Route> tRouteBaseResponse) {
                            if (tRouteBaseResponse.getData() != null) {
                                BookingViewModel.getInstance(mActivity).saveTermRoute(tRouteBaseResponse.getData());
                                drawPolyline();
                                LocationService.shareInstance(mActivity).submitRouteEventCallback();
                            } else {
                                dismissLoading();
                                showError(getString(R.string.common_error_unknown));
                            }
                        }
                    });
        }

    }

    /**
     * Converts a platform Location to LatLng and zooms to 17.
     */
    public void moveMapToLocation(Location location, boolean isAnimate) {
        moveMapToLocation(new LatLng(location.getLatitude(), location.getLongitude()), isAnimate);
    }

    /**
     * The zoom is always 17 (clamped), whatever the current level is.
     */
    public void moveMapToLocation(LatLng location, boolean isAnimate) {
        try {
            if (mGoogleMaps != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, MapsExtension.clampMaxZoom(17));
                if (isAnimate) {
                    mGoogleMaps.animateCamera(cameraUpdate);
                } else {
                    mGoogleMaps.moveCamera(cameraUpdate);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * A zoomLevel of 0 means 17. The camera change is posted to the UI thread, so it applies after
     * this call returns.
     */
    public void moveMapToLocation(LatLng location, boolean isAnimate, float zoomLevel) {
        try {
            if (mGoogleMaps != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, MapsExtension.clampMaxZoom(zoomLevel == 0 ? 17 : zoomLevel));
                Utils.runOnUiThread(() -> {
                    if (isAnimate) {
                        mGoogleMaps.animateCamera(cameraUpdate);
                    } else {
                        mGoogleMaps.moveCamera(cameraUpdate);
                    }
                });
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The int overload exists for callers that truncate zoom; onMyLocationClicked passes 15 for a
     * current zoom of 15.7.
     */
    public void moveMapToLocation(LatLng location, boolean isAnimate, int zoomLevel) {
        moveMapToLocation(location, isAnimate, (float) zoomLevel);
    }

    /**
     * Afterwards no map events reach the host until a new callback is set.
     */
    public void removeMapViewCallback() {
        mMapViewCallBack = null;
    }

    /**
     * A call made before the map is ready is ignored and can be repeated. The first call after
     * that wins, and later calls return immediately.
     */
    public void setLocationPosition(int left, int top, int right, int bottom) {
        if (hasSetLocationGPS) return;
        if (mGoogleMaps != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBtnLocation.getLayoutParams();
            layoutParams.setMargins(left, top, right, bottom);
            mBtnLocation.setLayoutParams(layoutParams);
            hasSetLocationGPS = true;
        }
    }

    /**
     * Markers are added only when the booking's service id is nonzero and equals serviceId; a
     * mismatch, null list or empty list adds nothing.
     */
    public void addDriverMarker(List<DriverSearch> drivers, int serviceId) {

        try {
            BookInfo bookInfo = BookingViewModel.getInstance(mActivity).getBookingData();
            if (bookInfo.getServiceId() != 0) {
                if (bookInfo.getServiceId() != serviceId) {
                    Timber.d("addDriverMarker Wrong service!");
                    return;
                }
                if (drivers == null || drivers.size() <= 0) return;
                for (DriverSearch driverSearch : drivers) {
                    addDriverMarker(driverSearch, serviceId);
                }
            } else {
                Timber.d("addDriverMarker ERROR");
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Unlike addDriverMarker, this skips the booking check and only requires a nonzero serviceId.
     */
    public void addDriverMarkerOnline(List<DriverSearch> drivers, int serviceId) {
        try {
            if(serviceId != 0) {
                if(drivers != null && drivers.size() > 0) {
                    for(DriverSearch driver : drivers) {
                        addDriverMarker(driver, serviceId);
                    }
                }
            } else {
                Timber.d("addDriverMarker ERROR");
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Subscribes on the UI thread to the driver's realtime location. Each non-null location
     * delivered replaces that driver's marker through the keyed overload.
     */
    private void addDriverMarker(DriverSearch driverSearch, int serviceId) {
        if (driverSearch == null) return;
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FirebaseService.shareInstance().getDriverLocationRealtime(driverSearch.getFirebaseId(), new VivuDataCallback<ShortLocation>() {
                        @Override
                        public void onGotData(ShortLocation shortLocation) {
                            super.onGotData(shortLocation);
                            if (shortLocation != null) {
                                addDriverMarker(driverSearch.getFirebaseId(), shortLocation.toLatLng(), serviceId);
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Any existing marker for the id is removed before the new one is added. If the add fails, the
     * driver is left with no entry.
     */
    public Marker addDriverMarker(String firebaseId, LatLng point, int serviceid) {
        if (mListDriverMarker.containsKey(firebaseId)) {
            Marker exitsMarker = mListDriverMarker.remove(firebaseId);
            Timber.d("Remove exit marker");
            removeMarker(exitsMarker);
        }

        Marker marker = addDriverMarker(point, serviceid);
        if (marker != null) {
            mListDriverMarker.put(firebaseId, marker);
        }
        return marker;
    }

    /**
     * Each marker is removed in its own try, so one failure does not stop the rest; the map is
     * cleared afterwards either way.
     */
    public void removeAllDriverMarker() {
        try {
            if (mListDriverMarker == null
                    || mListDriverMarker.size() == 0) return;

            for (Marker marker : mListDriverMarker.values()) {
                try {
                    removeMarker(marker);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            mListDriverMarker.clear();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Does nothing when the button is already in the requested state. Otherwise it cancels any
     * running fade, makes the button VISIBLE so the fade can be seen, and animates alpha over 200
     * ms. When a hide finishes, the button is set INVISIBLE.
     */
    public void showButtonLocation(boolean isShow) {
        if (mBtnLocation.getVisibility() == View.VISIBLE && isShow) return;
        if (mBtnLocation.getVisibility() == View.INVISIBLE && !isShow) return;

        if (animator != null) {
            // cancel() fires the old listener's cancel callback, which nulls the field because it
            // still matches. The old end callback then sees null and does not hide the button.
            animator.cancel();
            animator = null;
        }

        mBtnLocation.setVisibility(View.VISIBLE);
        animator = ObjectAnimator.ofFloat(mBtnLocation, "alpha", isShow ? 1f : 0f);

        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animator != null && animator.equals(animation)) {

                    if (!isShow) {
                        mBtnLocation.setVisibility(View.INVISIBLE);
                    }
                    animator = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (animator != null && animator.equals(animation)) {
                    animator = null;
                }
            }
        });

        // Start the animation.
        animator.start();
    }

    /**
     * The host can consume the click by returning true. Otherwise the camera fits the route if one
     * exists, or moves to the start marker, or to the last device location, keeping the current
     * zoom truncated to an integer.
     */
    @OnClick(R.id.my_location)
    public void onMyLocationClicked() {
        if (mMapViewCallBack != null && mMapViewCallBack.onMyLocationClick()) return;

        float zoomLevel = mGoogleMaps != null && mGoogleMaps.getCameraPosition() != null && mGoogleMaps.getCameraPosition().zoom > 0 ? mGoogleMaps.getCameraPosition().zoom : currentZoom;
        if (mPolyline != null) {
            moveMapToPolyline(mPolyline.getPoints());
        } else {
            if (mMarkerStart != null) {
                moveMapToLocation(mMarkerStart.getPosition(), true, (int) zoomLevel);
            } else {
                LocationUtils.self().getLatestLocation(location1 -> {
                    if (location1 != null) {
                        moveMapToLocation(new LatLng(location1.getLatitude(), location1.getLongitude()), true, (int) zoomLevel);
                    }
                    return null;
                });
            }
        }
    }

    /**
     * Package-private, matching how the binder calls it; it forwards to the host if one is
     * registered.
     */
    @OnClick(R.id.map_navigation)
    void onNavigationClicked() {
        if (mMapViewCallBack != null) {
            mMapViewCallBack.onNavigationClicked();
        }
    }

    /**
     * Removes every marker and line from the map, but mMarkerStart, mMarkerEnd, mPolyline and
     * mListDriverMarker still hold their old references.
     */
    public void clear() {
        try {
            if (mGoogleMaps != null) mGoogleMaps.clear();
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    /**
     * Also removes the old start Neo marker, so call addMarkerNeoStart after this, never before.
     */
    public void addMarkerStart(LatLng point, Bitmap drawable) {
        removeMarker(mMarkerStart);
        removeMarker(mMarkerNeoStart);
        mMarkerStart = addMarker(point, drawable);
    }

    public void addMarkerNeoStart(LatLng point, int drawable) {
        mMarkerNeoStart = addNeoMarker(point, drawable);
    }

    /**
     * Also removes the old end Neo marker, so call addMarkerNeoEnd after this.
     */
    public void addMarkerEnd(LatLng endPoint, Bitmap drawable) {
        removeMarker(mMarkerEnd);
        removeMarker(mMarkerNeoEnd);
        mMarkerEnd = addMarker(endPoint, drawable);
    }

    public void addMarkerNeoEnd(LatLng neoEndLatLng, int drawable) {
        mMarkerNeoEnd = addNeoMarker(neoEndLatLng, drawable);
    }

    public void removePolyline() {
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
    }

    /**
     * The marker is hidden before it is removed; null markers are ignored, and failures are
     * logged.
     */
    public void removeMarker(Marker marker) {
        if (marker != null) {
            try {
                marker.setVisible(false);
                marker.remove();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    public void allowMapInteraction(boolean isAllow) {
        if (mGoogleMaps != null)
            mGoogleMaps.getUiSettings().setAllGesturesEnabled(isAllow);
    }

    public Marker getMarkerStart() {
        return mMarkerStart;
    }

    public Marker getMarkerEnd() {
        return mMarkerEnd;
    }

    /**
     * If the map is already ready, onMapReady fires immediately, so registering before or after
     * the map loads gives the same result.
     */
    public void setMapCallbackListener(OnMapViewCallack callBack) {
        this.mMapViewCallBack = callBack;
        if (mGoogleMaps != null && isMapReady) {
            callBack.onMapReady();
        }
    }

    /**
     * Animates the marker to the new point and rotates it toward the bearing from its current
     * position. A bearing of 0 or below leaves the rotation unchanged.
     */
    public void updateMarker(Marker marker, LatLng latLng) {
        if (marker != null) {
            Location from = new Location(LocationManager.GPS_PROVIDER);
            from.setLatitude(marker.getPosition().latitude);
            from.setLongitude(marker.getPosition().longitude);

            Location to = new Location(LocationManager.GPS_PROVIDER);
            to.setLatitude(latLng.latitude);
            to.setLongitude(latLng.longitude);
            MarkerAnimation.animateMarker(to, marker);
            double bearing = MarkerAnimation.getBearing(marker.getPosition(), new LatLng(to.getLatitude(), to.getLongitude()));
            if (bearing > 0) {
                MarkerAnimation.rotateMarker(marker, (float) bearing);
            }
        }
    }

    @Override
    public void onInflate(@NonNull Context context, @NonNull AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // Attribute index 1 is the right margin (default 20 px) and index 0 is the bottom margin
        // (default 50 px). The array is recycled right after reading.
        TypedArray a = requireContext().obtainStyledAttributes(attrs, R.styleable.VivuMapView);

        mBtnGPSMarginRight = a.getDimension(1, 20);
        mBtnGPSMarginBottom = a.getDimension(0, 50);
        a.recycle();

    }

    /**
     * Returns the camera zoom when it is positive, else the last zoom seen by the move listener.
     */
    public float getZoomLevel() {
        return mGoogleMaps != null && mGoogleMaps.getCameraPosition() != null && mGoogleMaps.getCameraPosition().zoom > 0 ? mGoogleMaps.getCameraPosition().zoom : currentZoom;
    }

    @SuppressLint("MissingPermission")
    public void showMyLocation() {
        // Without both location permissions this returns silently, leaving the location layer as
        // it was.
        if (!PermissionUtils.hasFineAndCoarseLocationPermission(requireContext())) return;
        if (mGoogleMaps != null) mGoogleMaps.setMyLocationEnabled(true);
    }

    @SuppressLint("MissingPermission")
    public void hideMyLocation() {
        if (!PermissionUtils.hasFineAndCoarseLocationPermission(requireContext())) return;
        if (mGoogleMaps != null) mGoogleMaps.setMyLocationEnabled(false);
    }

    /**
     * Applies the padding only once the map exists.
     */
    public void setPaddingGoogleMap(int left, int top, int right, int bottom) {
        if (mGoogleMaps != null) {
            mGoogleMaps.setPadding(left, top, right, bottom);
        }
    }

    private void showButtonNavigation(boolean isShow) {
        mBtnNavigation.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
