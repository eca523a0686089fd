/*
 * Panel that lists the bookable services in a RecyclerView, with a close button. initView inflates
 * view_list_service, binds it and sets up a ListServiceAdapter whose item clicks are passed to the
 * OnDataChange listener. initData keeps copies of the incoming services and products, removes the
 * Express and Food entries from the given list, picks a default service from HomeVM or a forced
 * service of the same group, and hands the list and the default to the adapter. Later calls
 * refresh the adapter or select the booking's service as the default.
 */
package client.facecar.com.ui.booking.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.master.VivuProduct;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.booking.HomeVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.common.Service;
import vn.solbetor.androidx.shared.args.VatoService;

public class ListService extends LinearLayout {

    @Bind(R.id.recycler_view) RecyclerView mListService;

    /**
     * Buckets used to compare service ids; any id outside the listed car, moto, taxi and Express
     * ids falls into GENERIC.
     */
    private enum ServiceGroup {
        BIKE,
        CAR,
        TAXI,
        GENERIC
    }

    private OnDataChange mListener;

    private ListServiceAdapter mAdapter;
    /**
     * Services added by every initData call; setupDefaultService searches this list for the
     * booking's service.
     */
    private List<Service> mCurrentListService = new ArrayList<>();
    private List<VivuProduct> mCurrentListProduct = new ArrayList<>();
    /**
     * Default chosen by initData; it stays null when no entry matches.
     */
    private Service mDefaultService;
    private Context mContext;

    public ListService(Context context) {
        super(context);
        initView(context);
    }

    public ListService(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListService(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Car, CarPlus and Car7 give CAR; Moto, MotoPlus and Express give BIKE; Taxi and Taxi7 give
     * TAXI; everything else gives GENERIC.
     */
    private ListService.ServiceGroup getServiceGroup(int serviceID) {
        if (serviceID != VatoService.VatoServiceCar && serviceID != VatoService.VatoServiceCarPlus && serviceID != VatoService.VatoServiceCar7) {
            if (serviceID != VatoService.VatoServiceMoto && serviceID != VatoService.VatoServiceMotoPlus) {
                if (serviceID != VatoService.VatoServiceTaxi && serviceID != VatoService.VatoServiceTaxi7) {
                    if (serviceID != VatoService.VatoServiceExpress) {
                        return ListService.ServiceGroup.GENERIC;
                    } else {
                        return ListService.ServiceGroup.BIKE;
                    }
                } else {
                    return ListService.ServiceGroup.TAXI;
                }
            } else {
                return ListService.ServiceGroup.BIKE;
            }
        } else {
            return ListService.ServiceGroup.CAR;
        }
    }

    private void initDataReceiver() {
        if (mAdapter != null) {
            // The old listener is cleared before the new one is set. A click reaches mListener
            // only when both the listener and the clicked item are non-null, and when isClose is
            // set, onCloseView follows onReceiveData.
            mAdapter.clearListener();
            mAdapter.setOnItemClickListener((clickedItem, preselectedItem, isClose) -> {

                if (mListener != null && clickedItem != null) {
                    mListener.onReceiveData(clickedItem, preselectedItem);
                    if (isClose) {
                        mListener.onCloseView();
                    }
                }

            });
        }
    }

    private void initListServiceAdapter() {
        mAdapter = new ListServiceAdapter(mContext);
        mListService.setAdapter(mAdapter);
        mListService.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip a full layout pass.
        mListService.setHasFixedSize(true);
        mListService.setLayoutManager(new LinearLayoutManager(mContext));
        // Must run after mAdapter is assigned, because initDataReceiver does nothing while the
        // adapter is null.
        initDataReceiver();
    }

    private void initView(Context context) {
        mContext = context;
        // The layout is inflated with no parent, so its root's layout params are ignored; addView
        // fills both dimensions instead.
        View inflaterView = LinearLayout.inflate(context, R.layout.view_list_service, null);
        ButterKnife.bind(this, inflaterView);
        addView(inflaterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initListServiceAdapter();
    }

    private boolean isTheSameServiceGroup(int serviceA, int serviceB) {
        // For example, CarPlus and Car7 both give CAR, so the result is true; Moto and Taxi give
        // BIKE and TAXI, so it is false; two unknown ids are both GENERIC and also count as the
        // same group.
        return getServiceGroup(serviceA) == getServiceGroup(serviceB);
    }

    @OnClick(R.id.close)
    void backClicked() {
        if (mListener != null) {
            mListener.onCloseView();
        }
    }

    public void initData(List<Service> listService, List<VivuProduct> listProduct) {
        if (listService != null && listService.size() > 0) {
            // Copies are made before the filtering below, so they keep the Express and Food
            // entries; repeated calls append rather than replace.
            mCurrentListService.addAll(listService);
        }

        if (listProduct != null && listProduct.size() > 0) {
            mCurrentListProduct.addAll(listProduct);
        }

        int defService = 0;

        try {
            // A failure while reading HomeVM is logged and treated as no stored default.
            defService = HomeVM.getInstance(getContext()).getDefaultService();
        } catch (Exception e) {
            Timber.e(e);
        }

        // 0 means no default was stored, so car is used.
        if (defService == 0) {
            defService = VatoService.VatoServiceCar;
        }

        if (listService != null && listService.size() > 0) {
            // drop services 128 and 512 and pick the default service
            Iterator<Service> iterator = listService.iterator();
            // Entries are removed through the iterator, so the caller's own list loses them
            // without a ConcurrentModificationException.
            while (iterator.hasNext()) {
                Service service = iterator.next();
                if (service.getServiceId() == VatoService.VatoServiceExpress || service.getServiceId() == VatoService.VatoServiceFood) {
                    iterator.remove();
                }
                // When several entries share defService's id, the last one wins.
                if (service.getServiceId() == defService) {
                    mDefaultService = service;
                }
            }
            // a forced service of the same group overrides the default
            for (Service service : listService) {
                // The scan stops at the first service whose id is above 64, so forced services
                // listed after it are never considered.
                if (service.getServiceId() > 64) {
                    break;
                }
                // For example, with defService Car and a forced CarPlus found before any id above
                // 64, CarPlus replaces the default picked by the loop above.
                if (isTheSameServiceGroup(service.getServiceId(), defService) && service.getForce()) {
                    mDefaultService = service;
                    break;
                }
            }
            // Nothing reaches the adapter when listService is null or empty, so it keeps its
            // earlier data; this refresh does not ask for a fare calculation.
            mAdapter.setListData(listService, listProduct, mDefaultService);
            mAdapter.refreshDataWithCallbackFlag(false);
        }
    }

    public void notifyDataChange(boolean calculateFare) {
        // Passes calculateFare to the adapter's refresh, unlike initData, which always passes
        // false.
        mAdapter.refreshDataWithCallbackFlag(calculateFare);
    }

    public void resetCheckServiceForPromotion() {
        mAdapter.resetPromotionCheck();
    }

    public void setOnDataChangeListener(OnDataChange listener) {
        // With a null listener, item clicks and close clicks are dropped.
        this.mListener = listener;
    }

    public void setupDefaultService(boolean calculateFare) {
        // Searches the accumulated services for the booking's service id. The first match becomes
        // the adapter's default and the list refreshes; when nothing matches, nothing changes.
        BookInfo bookingData = BookingViewModel.getInstance(mContext).getBookingData();
        for (Service item : mCurrentListService) {
            if (item.getServiceId() == bookingData.getServiceId()) {
                mAdapter.setDefaultService(item);
                mAdapter.refreshDataWithCallbackFlag(calculateFare);
                break;
            }
        }
    }

    public interface OnDataChange {
        void onReceiveData(Service service, Service preSelectedService);

        void onCloseView();
    }

}
