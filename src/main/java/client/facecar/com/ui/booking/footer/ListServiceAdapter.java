/*
 * Shows the ride services in the booking footer as RecyclerView rows, each with an optional
 * transport header, an image, a name, a price and a fare-surge icon, and lets the user pick one.
 * setListData supplies the services and the default choice and builds the header list.
 * onBindViewHolder then either requests a price pair for trip type 10 or runs a promotion check
 * for the row, and both paths read and write the shared BookingViewModel booking data. Selection
 * state (mDefaultService, hasCheckServiceForPromotion, terServiceId) is shared across rows and
 * updated from asynchronous callbacks, and each bound holder is kept so setViewSelected can clear
 * every highlight before marking one row.
 */
package client.facecar.com.ui.booking.footer;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.models.master.VivuProduct;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.services.promotion.PromotionService;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;
import client.facecar.com.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.FareModel;
import vn.solbetor.androidx.data.models.common.Service;
import vn.solbetor.androidx.data.tracking.TrackingUtils;
import vn.solbetor.androidx.shared.args.VatoService;

public class ListServiceAdapter extends RecyclerView.Adapter<ListServiceAdapter.ServiceViewHolder> {

    private List<Service> mListData;
    /**
     * Holders that have been bound, each held once by addListHolder; setViewSelected walks this
     * list to reset backgrounds.
     */
    private List<ServiceViewHolder> listHolder = new ArrayList<>();
    /**
     * Ids of the services that begin a transport group, filled by generateHeaders and checked by
     * isHeader.
     */
    private List<Integer> listHeaders = new ArrayList<>();
    private OnItemClick mListener;
    private List<VivuProduct> mListProduct;
    private Context mContext;
    private Service mDefaultService;
    /**
     * First non-zero promotion value recorded; a later row whose own promotion value works out to
     * zero subtracts this amount instead.
     */
    private long mCurrentValuePromotion;
    /**
     * Set once a promotion callback auto-selects a service; while false, binding the default row
     * pushes it to the view model. resetPromotionCheck clears it.
     */
    private boolean hasCheckServiceForPromotion;
    private BookingViewModel mBookingViewModel;
    /**
     * Id of the service chosen by a promotion, zero while none is chosen; a later match replaces
     * it only if its id is smaller, so the lowest matching id wins.
     */
    private int terServiceId;
    /**
     * Transport of the previous service during the generateHeaders scan; starting empty means the
     * first service gets a header.
     */
    private String currentTransport = "";

    /**
     * When true, binding and promotion callbacks do not call setBookService.
     */
    private boolean mDoNotNeedCallback;

    ListServiceAdapter(Context context) {
        this.mContext = context;
        mBookingViewModel = BookingViewModel.getInstance(mContext);
    }


    /**
     * Removes any earlier reference to the same holder before appending, so a recycled holder that
     * is rebound many times is listed once.
     */
    private void addListHolder(@NonNull ServiceViewHolder newVal) {
        if (listHolder.size() != 0) {
            listHolder.remove(newVal);
        }
        listHolder.add(newVal);
    }

    /**
     * Records a service id whenever its transport differs from the one before it. For example,
     * transports car, car, bike mark the first and third services. A null transport starts a group
     * only while currentTransport is still empty.
     */
    private void generateHeaders() {
        for (Service service : mListData) {
            String transport = service.getTransport();
            if ((this.currentTransport != null && this.currentTransport.isEmpty()) || (transport != null && !transport.equals(this.currentTransport))) {
                listHeaders.add(service.getServiceId());
                this.currentTransport = service.getTransport();
            }
        }
    }

    /**
     * Groups service ids into a header label; an id outside the car, bike and taxi cases gives an
     * empty label.
     */
    private String headerStr(Service service) {
        String result = "";
        switch (service.getServiceId()) {
            case VatoService.VatoServiceCar:
            case VatoService.VatoServiceCarPlus:
            case VatoService.VatoServiceCar7:
                result = "CAR";
                break;
            case VatoService.VatoServiceMoto:
            case VatoService.VatoServiceMotoPlus:
                result = "BIKE";
                break;
            case VatoService.VatoServiceTaxi:
            case VatoService.VatoServiceTaxi7:
                result = "TAXI";
                break;
            default:
                break;
        }
        return result;
    }

    private boolean isHeader(Service service) {
        for (Integer mId : listHeaders
        ) {
            if (mId == service.getServiceId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * PromotionService.splitService turns the predicate's service value into a collection of ids,
     * and the service matches if its id is among them.
     */
    private boolean isServiceHasPromotion(PromotionPredicates promotionPredicates, Service service) {
        if (promotionPredicates.service == 31 && promotionPredicates.service == 0) {
            return false;
        }
        return PromotionService.splitService(promotionPredicates.service).contains(
                service.getServiceId()
        );
    }

    @NonNull
    @Override
    public ListServiceAdapter.ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with its parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        LayoutInflater layoutInflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_service, parent, false);
        return new ServiceViewHolder(view);
    }

    /**
     * Shows total fare minus client support, floored at zero (total 50000 with support 10000 shows
     * 40000), then asks PromotionViewModel to check predicates for the higher of total and origin
     * fare at the current time. The answer comes back through onGotDataFailed.
     */
    private void reloadData(@NonNull ListServiceAdapter.ServiceViewHolder holder, FareModel fare, final Service service, int position) {
        BookInfo bookInfo = mBookingViewModel.getBookingData();
        // Without booking data there is nothing to price against, so the row keeps its placeholder
        // price.
        if (bookInfo == null) return;
        // Until a promotion picks a service, binding the default row selects it in the view model.
        if (!hasCheckServiceForPromotion && mDefaultService == service && !mDoNotNeedCallback) {
            mBookingViewModel.setBookService(service);
        }
        holder.priceText.setText(String.format("%s%s", Utils.formatPrice(Math.max(fare.getTotal_fare() - fare.getClient_support_fare(), 0)), mContext.getString(R.string.s_money)));
        // The surge icon shows only when the total fare is above the origin fare.
        holder.fareIcon.setVisibility(fare.getTotal_fare() > fare.getOrigin_fare() ? View.VISIBLE : View.GONE);
        PromotionViewModel
                .getInstance(mContext)
                .checkPredicateForService(
                        Math.max(fare.getTotal_fare(), fare.getOrigin_fare()), Utils.getTimeStamp(), service.getServiceId(), new VivuDataCallback<PromotionPredicates>() {
                            @Override
                            public void onGotDataFailed(Exception e) {
                                super.onGotDataFailed(e);
                                // A null exception is treated as the success case, and the price
                                // is recomputed with the promotion.
                                if (e == null) {
                                    String priceText = "";
                                    long finalPrice = PromotionService.getFinalPromotionValueForService(mContext, Math.max(fare.getTotal_fare(), fare.getOrigin_fare()), fare.getClient_support_fare());
                                    if (finalPrice != 0) {
                                        // Stores the promotion capped at the larger of the
                                        // booking's fare price and price, so a promotion of 30000
                                        // on a booking of 20000 stores 20000.
                                        bookInfo.setPromotionValue(Math.min(finalPrice, Math.max(bookInfo.getFarePrice(), bookInfo.getPrice())));
                                        if (bookInfo.getPromotionValue() != 0) {
                                            if (mCurrentValuePromotion == 0) {
                                                mCurrentValuePromotion = bookInfo.getPromotionValue();
                                            }
                                            // The shown price is the higher fare minus the
                                            // promotion, with no floor at zero.
                                            priceText = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(Math.max(fare.getTotal_fare(), fare.getOrigin_fare()) - finalPrice));
                                        } else {
                                            // Base fare is the total if it is non-zero and above
                                            // origin, otherwise the origin. The price is base
                                            // minus the remembered promotion and client support,
                                            // floored at zero: origin 60000, promotion 15000 and
                                            // support 5000 give 40000.
                                            priceText = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(Math.max(((fare.getTotal_fare() != 0 & fare.getTotal_fare() > fare.getOrigin_fare()) ? fare.getTotal_fare() : fare.getOrigin_fare()) - mCurrentValuePromotion - fare.getClient_support_fare(), 0)));
                                        }
                                    } else {
                                        priceText = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(Math.max(((fare.getTotal_fare() != 0 & fare.getTotal_fare() > fare.getOrigin_fare()) ? fare.getTotal_fare() : fare.getOrigin_fare()) - mCurrentValuePromotion - fare.getClient_support_fare(), 0)));
                                    }
                                    holder.priceText.setText(priceText);
                                }
                                // Runs whatever the exception. It selects this service when the
                                // current predicate covers it, the predicate's service is not 31,
                                // the promotion was not applied from confirm, and no lower id has
                                // already been chosen.
                                PromotionPredicates promotionPredicates = PromotionViewModel.getInstance(mContext).getCurrentPredicate();
                                if (promotionPredicates != null && promotionPredicates.service != null) {
                                    if (promotionPredicates.service != 31 && !PromotionViewModel.getInstance(mContext).isAppliedFromConfirm()) {
                                        if (isServiceHasPromotion(promotionPredicates, service) && (terServiceId == 0 || terServiceId > service.getServiceId())) {
                                            if (!mDoNotNeedCallback) {
                                                mBookingViewModel.setBookService(service);
                                            }
                                            // Making this the default keeps the orange background
                                            // on later binds of this row.
                                            mDefaultService = service;
                                            hasCheckServiceForPromotion = true;
                                            terServiceId = service.getServiceId();
                                            if (mListener != null && !mDoNotNeedCallback) {
                                                mBookingViewModel.setBookService(service);
                                            }
                                            // Highlights this row after clearing every known
                                            // holder.
                                            setViewSelected(holder);
                                        }
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * Trip-type-10 pricing. If the two fares' totals differ, the row shows a range, each fare
     * minus its own client support; otherwise it shows one price. Totals 80000 and 100000 with no
     * support show 80000 - 100000, each with the currency suffix.
     */
    final void reloadDataTaxi(ListServiceAdapter.ServiceViewHolder holder, Pair<FareModel, FareModel> pair, final Service service, int position) {
        if (service == null || pair == null || pair.first == null || pair.second == null ) {
            return;
        }
        BookInfo bookInfo = mBookingViewModel.getBookingData();
        FareModel fareCar = pair.first;
        FareModel fareBike = pair.second;
        // Null booking data leaves the row as is.
        if (bookInfo == null) return;
        if (!hasCheckServiceForPromotion && mDefaultService == service && !mDoNotNeedCallback) {
            mBookingViewModel.setBookService(service);
        }
        holder.priceText.setText(pair.first.getTotal_fare() != pair.second.getTotal_fare() ? String.format("%s%s - %s%s", Utils.formatPrice(fareCar.getTotal_fare() - fareCar.getClient_support_fare()),
                mContext.getString(R.string.s_money),
                Utils.formatPrice(fareBike.getTotal_fare() - fareBike.getClient_support_fare()),
                mContext.getString(R.string.s_money)) :
                String.format(
                        "%s%s", Utils.formatPrice(
                                fareCar.getTotal_fare() - fareCar.getClient_support_fare()
                        ), mContext.getString(R.string.s_money)
                )
        );
        try {
            // The icon shows if either fare is above its origin fare; any exception here is logged
            // through Timber instead of being thrown.
            holder.fareIcon.setVisibility(fareCar.getTotal_fare() > fareCar.getOrigin_fare() || fareBike.getTotal_fare() > fareBike.getOrigin_fare() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Does nothing when no holder has been bound yet.
     */
    private void setViewSelected(@NonNull ServiceViewHolder newViewSelected) {
        if (listHolder.size() != 0) {
            for (ServiceViewHolder holder : listHolder) {
                holder.mViewMain.setBackgroundColor(ContextCompat.getColor(newViewSelected.mViewMain.getContext(), android.R.color.transparent));
            }
            newViewSelected.mViewMain.setBackgroundColor(ContextCompat.getColor(newViewSelected.mViewMain.getContext(), R.color.selecting_orange));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ListServiceAdapter.ServiceViewHolder holder, final int position) {
        // Registers the holder first so a later promotion selection can clear its highlight.
        addListHolder(holder);
        final Service service = mListData.get(position);
        // Services with ids above 64 stay in the list but are hidden.
        if (service.getServiceId() > 64) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        // Only the first row of each transport group shows its label.
        if (isHeader(service)) {
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.typeLabel.setText(headerStr(service));
        } else {
            holder.typeLabel.setVisibility(View.GONE);
        }
        // Every row update is posted through Utils.runOnUiThread, so it may run after this method
        // returns.
        Utils.runOnUiThread(() -> {
            // Placeholder price until a fare callback overwrites it.
            holder.priceText.setText(Utils.formatPrice(0));
            // trip type 10 shows a taxi price range
            if (mBookingViewModel.getBookingData().getTripType() == 10L) {
                // The fare pair arrives asynchronously, and only onGotData is overridden, so a
                // failure leaves the placeholder.
                mBookingViewModel.getPriceForTaxiService(service.getServiceId(), new VivuDataCallback<Pair<FareModel, FareModel>>() {
                    @Override
                    public void onGotData(Pair<FareModel, FareModel> data) {
                        super.onGotData(data);
                        reloadDataTaxi(holder, data, service, position);
                    }
                });
                holder.fakePriceText.setVisibility(View.INVISIBLE);
                holder.priceLayout.setVisibility(View.VISIBLE);
            } else {
                reloadData(holder, new FareModel(), service, position);
                holder.fakePriceText.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(View.GONE);
            }
            try {
                // The image is set only for a non-zero id and the name only when non-empty;
                // otherwise those views are left as they are.
                if (service.getId() != 0) {
                    holder.carImage.setImageDrawable(ViewUtils.getImageForService(mContext, service.getServiceId()));
                }
                if (!Utils.stringIsNullOrEmpty(service.getDisplayName())) {
                    holder.carName.setText(service.getDisplayName());
                }
                // The background is set on every bind because holders are recycled; only the
                // default service is shown orange.
                if (mDefaultService != null && mDefaultService.equals(service)) {
                    holder.mViewMain.setBackgroundColor(ContextCompat.getColor(holder.mViewMain.getContext(), R.color.selecting_orange));
                } else {
                    holder.mViewMain.setBackgroundColor(ContextCompat.getColor(holder.mViewMain.getContext(), android.R.color.transparent));
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            // Clicks do nothing when no listener is set. The second argument is the first service
            // when the last row is clicked, otherwise the last service: in a list of four, index 3
            // passes index 0 and index 1 passes index 3.
            holder.mViewMain.setOnClickListener(v -> {
                if (mListener != null) {
                    mDefaultService = service;
                    setViewSelected(holder);
                    mListener.onDataReceive(service, position == mListData.size() - 1 ? mListData.get(0) : mListData.get(mListData.size() - 1), true);
                    TrackingUtils.self().sendEventTracking(20, "Popup Confirm service", "popup_service_list", "click");
                    Tracking.sendClickEventMixpanel("Popup Confirm service","popup_service_list",null);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // Creates an empty list on demand, so a count asked for before setListData is 0.
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        return mListData.size();
    }

    public void setOnItemClickListener(OnItemClick event) {
        this.mListener = event;
    }

    void clearListener() {
        if (mListener != null) {
            mListener = null;
        }
    }

    /**
     * Changes only the selection; the rows show it on their next bind.
     */
    public void setDefaultService(Service defService) {
        this.mDefaultService = defService;
    }

    /**
     * A null or empty service or product list leaves the current one in place. The default service
     * is always replaced, and headers are regenerated, adding to listHeaders.
     */
    public void setListData(List<Service> data, List<VivuProduct> vivuProductList, Service defService) {
        if (data != null && data.size() > 0) {
            if (mListData == null) {
                mListData = new ArrayList<>();
            }
            if (mListData != data) mListData.clear();
            mListData = data;
        }
        if (vivuProductList != null && vivuProductList.size() > 0) {
            if (mListProduct == null) {
                mListProduct = new ArrayList<>();
            }
            mListProduct.clear();
            mListProduct = vivuProductList;
        }
        this.mDefaultService = defService;
        generateHeaders();
    }

    public interface OnItemClick {
        void onDataReceive(Service service, Service nearestService, boolean isOverTenMin);
    }

    /**
     * Requests a full rebind and records whether those binds should skip setBookService.
     */
    void refreshDataWithCallbackFlag(boolean doNotNeedCallback) {
        notifyDataSetChanged();
        mDoNotNeedCallback = doNotNeedCallback;
    }

    /**
     * Re-enables pushing the default service to the view model when its row is bound.
     */
    void resetPromotionCheck() {
        hasCheckServiceForPromotion = false;
    }

    /**
     * Looks up the child views once at creation so each bind reuses the references.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView typeLabel;
        ImageView carImage;
        TextView carName;
        TextView priceText;
        ImageView fareIcon;
        public RelativeLayout mViewMain;
        LinearLayout priceLayout;
        TextView fakePriceText;

        ServiceViewHolder(View itemHolder) {
            super(itemHolder);
            typeLabel = itemHolder.findViewById(R.id.type);
            carImage = itemHolder.findViewById(R.id.car_image);
            carName = itemHolder.findViewById(R.id.car_name);
            priceText = itemHolder.findViewById(R.id.price);
            fareIcon = itemHolder.findViewById(R.id.icon_fare);
            mViewMain = itemHolder.findViewById(R.id.view_main);
            priceLayout = itemHolder.findViewById(R.id.view_price);
            fakePriceText = itemHolder.findViewById(R.id.fake_price);
            TextView desc = itemHolder.findViewById(R.id.description);
            View line = itemHolder.findViewById(R.id.line);
        }
    }
}
