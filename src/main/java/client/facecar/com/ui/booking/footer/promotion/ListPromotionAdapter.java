/*
 * Shows promotion codes as ticket-shaped rows in a RecyclerView and lets the user apply one to the
 * current booking. setListData copies the master codes, user codes and manifests, and
 * PromotionService merges the codes into the display list that positions index into. Binding fills
 * each row from its manifest and hides rows whose manifest has no title. The use button runs a
 * chain: fetch server time, check the code's predicate, apply the code, then update the shared
 * PromotionViewModel and the listener on the UI thread, with a dialog on failure. mContext must be
 * an Activity for those runOnUiThread casts, and mRecyclerView is set on attach and used when
 * binding.
 */
package client.facecar.com.ui.booking.footer.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.models.promotion.CodeDisplay;
import client.facecar.com.models.promotion.MasterCode;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.models.promotion.UserCode;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.services.promotion.PromotionDataReceiver;
import client.facecar.com.services.promotion.PromotionService;
import client.facecar.com.utils.Utils;

import com.vipulasri.ticketview.TicketView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.common.Manifest;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;

public class ListPromotionAdapter extends RecyclerView.Adapter<ListPromotionAdapter.PromotionViewHolder> {
    private Context mContext;
    /**
     * Source lists: a row click or a successful apply finds its full code in these by the display
     * item's id and isMaster flag.
     */
    private List<MasterCode> mListMasterCodes = new ArrayList<>();
    private List<UserCode> mListUsersCodes = new ArrayList<>();
    /**
     * Merged rows built in setListData; adapter positions index into this list.
     */
    private List<CodeDisplay> mListDataDisplay = new ArrayList<>();
    private List<Manifest> mListManifest = new ArrayList<>();
    private PromotionViewModel mPromotionViewModel;
    /**
     * Shared by all rows: when the use button last started an apply, for its 1500 debounce.
     */
    private long lastTimeCLick;
    /**
     * Shared by all rows: when a row body click last reached the listener, for its 1000 debounce.
     */
    private long lastTimeClick;
    /**
     * Set in onAttachedToRecyclerView; binding reads its layout manager to restore rows that were
     * hidden.
     */
    private RecyclerView mRecyclerView;


    /**
     * The PromotionViewModel instance comes from getInstance, so apply results and the current
     * code go to the model other screens read.
     */
    public ListPromotionAdapter(Context ctx) {
        mContext = ctx;
        //init viewModel
        mPromotionViewModel = PromotionViewModel.getInstance(mContext);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    @NonNull
    public PromotionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no parent at inflate time, the RecyclerView gives the row default layout params
        // from its layout manager.
        View itemView = li.inflate(R.layout.row_promotion_item, null);

        return new PromotionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder itemUi, int i) {


        //get one item
        CodeDisplay item = mListDataDisplay.get(i);

        if (item != null) {
            // A recycled row may have been hidden by an earlier binding, so it is made visible and
            // given default params again.
            if (itemUi.mMain.getVisibility() == View.GONE) {
                itemUi.mMain.setVisibility(View.VISIBLE);
                itemUi.mMain.setLayoutParams(mRecyclerView.getLayoutManager().generateDefaultLayoutParams());
            }
            // A manifestId of 0 means the code has no manifest, so the title and icon are cleared
            // here.
            if (item.manifestId != 0) {
                String manifestTitle = PromotionService.getTitleManifest(item.manifestId, mListManifest);
                if (Utils.stringIsNullOrEmpty(manifestTitle)) {
                    // Zero-size params stop the hidden row taking space in the list; the early
                    // return also skips the click setup and ticket layout below.
                    itemUi.mMain.setVisibility(View.GONE);
                    itemUi.mMain.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                    return;
                }
                itemUi.mTitle.setText(manifestTitle);

                String manifestIcon = PromotionService.getIconManifest(item.manifestId, mListManifest);
                if (!Utils.stringIsNullOrEmpty(manifestIcon)) {
                    ImageLoader.plug()
                            .load(itemUi.mIcon, manifestIcon);
                }
            } else {
                itemUi.mTitle.setText("");
                itemUi.mIcon.setImageDrawable(null);
            }

            // An endDate of 0 means there is no expiry, and the time text is cleared.
            if (item.endDate != 0) {
                // Fills the format string with the end date as text from Utils.timeStampToString.
                itemUi.mTime.setText(String.format(mContext.getString(R.string.s_format_enddate_promotion), Utils.timeStampToString(item.endDate)));
            } else {
                itemUi.mTime.setText("");
            }

            // An inactive code greys the button; an active one gets back the default colours saved
            // in the holder, so a recycled grey row does not stay grey.
            if (!item.active) {
                itemUi.mUse.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
                itemUi.mUse.setClickable(false);
            } else {
                itemUi.mUse.setTextColor(itemUi.mUseColors);
            }

            // Debounce example: an accepted click at 10000 sets lastTimeCLick, and a click at
            // 11000 is dropped because 10000 + 1500 > 11000; a click at 11600 goes through.
            itemUi.mUse.setOnClickListener(view -> {
                // setting a click listener makes the view clickable again, so inactive codes are skipped here
                if (!item.active) {
                    return;
                }
                //return if clicked many times
                if (lastTimeCLick != 0 && lastTimeCLick + 1500 > Utils.getTimeStamp()) {
                    return;
                }
                //apply promotion code
                applyPromotionCode(item);
                // The time is recorded only after a click is accepted, so rejected clicks do not
                // extend the window.
                lastTimeCLick = Utils.getTimeStamp();
            });

            itemUi.mViewMain.setOnClickListener(view -> {

                // With no listener, row clicks do nothing and lastTimeClick is not updated.
                if (mListener != null) {
                    if (lastTimeClick != 0 && lastTimeClick + 1000 > Utils.getTimeStamp()) {
                        return;
                    }
                    // Recorded before dispatching, so a second tap within 1000 is dropped even
                    // while the listener is still handling the first.
                    lastTimeClick = Utils.getTimeStamp();

                    // The item's origin picks the list to search, and the listener gets the
                    // matching user or master code.
                    if (!item.isMaster) {
                        UserCode data = PromotionService.getUserCodeFromDisplay(mListUsersCodes, item.id);
                        mListener.onReceiveUserCode(data);
                    } else {
                        MasterCode data = PromotionService.getMasterCodeFromDisplay(mListMasterCodes, item.id);
                        mListener.onReceiveMasterCode(data);
                    }
                }
            });
        }

        // Runs for every bound row that was not hidden, so the notch matches the current icon
        // width.
        calculatorPercentOfTicket(itemUi);


    }

    /**
     * Runs asynchronously in three steps: server time, then the predicate check with that time,
     * then the apply with the predicates; each later step starts only from the one before it.
     */
    private void applyPromotionCode(CodeDisplay item) {
        FirebaseService.shareInstance()
                .getTimeServer(new VivuDataCallback<Long>() {
                    @Override
                    public void onGotData(Long timeServer) {
                        super.onGotData(timeServer);

                        // A server time of 0 falls back to the device clock, so the predicate
                        // check always gets a time.
                        Long correctTime = timeServer != 0 ? timeServer : Utils.getTimeStamp();

                        //check predicate with time server
                        mPromotionViewModel.checkPredicateForTrip(mContext, item.predicateId, correctTime, new VivuDataCallback<PromotionPredicates>() {
                            @Override
                            public void onGotData(PromotionPredicates data) {
                                super.onGotData(data);
                                // Null predicates end the chain here, with no apply and no dialog.
                                if (data != null) {

                                    //apply promotion code

                                    mPromotionViewModel.applyPromotionCode(mContext, item.code, data, new VivuDataCallback<Boolean>() {
                                        @Override
                                        public void onGotData(Boolean aBoolean) {
                                            super.onGotData(aBoolean);
                                            // Callbacks may arrive off the main thread, so both
                                            // the success and failure UI work go through
                                            // runOnUiThread on the Activity.
                                            if (aBoolean) {
                                                //update status of code
                                                ((Activity) mContext).runOnUiThread(() -> {
                                                    // update details of this code for booking
                                                    if (mListener != null) {
                                                        // The view model's current code is set before the
                                                        // listener hears of success and before the booking
                                                        // description is set, so both see the newly applied
                                                        // code.
                                                        if (!item.isMaster) {
                                                            UserCode userCode = PromotionService.getUserCodeFromDisplay(mListUsersCodes, item.id);
                                                            mPromotionViewModel.setCurrentUserCode(userCode);
                                                        } else {
                                                            MasterCode masterCode = PromotionService.getMasterCodeFromDisplay(mListMasterCodes, item.id);
                                                            mPromotionViewModel.setCurrentMasterCode(masterCode);
                                                        }
                                                        mListener.onAppliedCodeSuccess(data);
                                                        PromotionViewModel.getInstance(mContext).setDescriptionToBooking();
                                                    }
                                                });

                                            } else {
                                                //fail
                                                ((Activity) mContext).runOnUiThread(() -> {
                                                    // A false result has no exception, so a general
                                                    // promotion error message is shown.
                                                    Dialog.showNewOKActionDialog(mContext, mContext.getString(R.string.common_notification), mContext.getString(R.string.s_error_promotion_general), mContext.getString(R.string.close), () -> {

                                                    });
                                                });
                                            }
                                        }

                                        @Override
                                        public void onGotDataFailed(Exception e) {
                                            // Apply failures show a message that PromotionService
                                            // derives from the exception.
                                            Timber.e(e);
                                            ((Activity) mContext).runOnUiThread(() -> {
                                                Dialog.showNewOKActionDialog(mContext, mContext.getString(R.string.common_notification), PromotionService.getMessageException(mContext, e), mContext.getString(R.string.close), () -> {

                                                });
                                            });
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onGotDataFailed(Exception e) {
                                // A failed predicate check stops the chain before any apply and
                                // shows the exception's message.
                                super.onGotDataFailed(e);
                                Timber.e(e);
                                //fail
                                ((Activity) mContext).runOnUiThread(() -> {
                                    Dialog.showNewOKActionDialog(mContext, mContext.getString(R.string.common_notification), PromotionService.getMessageException(mContext, e), mContext.getString(R.string.close), () -> {

                                    });
                                });
                            }
                        });
                    }
                });
    }

    /**
     * Sets the TicketView scallop position as a percentage of ticket width, so the notch sits just
     * past the icon: (35dp in pixels + icon width) * 100 / ticket width. Example: at 2 pixels per
     * dp, 35dp is 70px; with an 80px icon and a 600px ticket, (70 + 80) * 100 / 600 = 25.
     */
    private void calculatorPercentOfTicket(PromotionViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }


        // Kept in a local so the callback can read the icon width once the ticket width is known.
        ImageView imgIcon = viewHolder.mIcon;
        Utils.getWidthOfView(viewHolder.mTicketView, new VivuDataCallback<Integer>() {
            @Override
            public void onGotData(Integer data) {
                super.onGotData(data);
                // A zero ticket width is skipped so the division never runs with a zero width.
                if (data != 0) {
                    //width of icon PLUS number DP
                    int iconWidth = imgIcon.getWidth();
                    float percent = (Utils.convertDpToPixel(35, mContext) + iconWidth) * 100 / data;
                    // A zero percentage leaves the TicketView's current scallop position as it is.
                    if (percent != 0) {
                        viewHolder.mTicketView.setScallopPositionPercent(percent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null display list counts as an empty adapter.
        return mListDataDisplay == null ? 0 : mListDataDisplay.size();
    }

    /**
     * The three lists are copied, so later changes to the caller's lists do not affect the
     * adapter; the ArrayList copy constructor throws on a null list. All rows are then rebound
     * against the new display list.
     */
    public void setListData(List<MasterCode> masterCodes, List<UserCode> userCodes, List<Manifest> manifests) {
        this.mListMasterCodes = new ArrayList<>(masterCodes);
        this.mListUsersCodes = new ArrayList<>(userCodes);
        this.mListManifest = new ArrayList<>(manifests);
        //generate display data
        this.mListDataDisplay = PromotionService.generateListCodesToDisplay(mListMasterCodes, mListUsersCodes);

        notifyDataSetChanged();
    }

    /**
     * Holds the row's views plus the use button's starting colours, which binding needs to undo
     * the inactive grey.
     */
    public class PromotionViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView mIcon; // promotion icon
        public TextView mTitle; //promotion title
        public TextView mTime; //end date of promotion
        public TextView mUse; //use button
        public TicketView mTicketView;
        public RelativeLayout mViewMain;
        public RelativeLayout mMain;
        private ColorStateList mUseColors; // default colours of the use button

        public PromotionViewHolder(View view) {
            super(view);

            mIcon = (AppCompatImageView) view.findViewById(R.id.img_icon);
            mTitle = (TextView) view.findViewById(R.id.tv_code);
            mTime = (TextView) view.findViewById(R.id.tv_time);
            mUse = (TextView) view.findViewById(R.id.tv_use);
            // Captured at creation, before any binding changes the colour, so it holds the
            // layout's own colours.
            mUseColors = mUse.getTextColors();
            mTicketView = (TicketView) view.findViewById(R.id.ticketView);
            mViewMain = (RelativeLayout) view.findViewById(R.id.view_main);
            mMain = (RelativeLayout) view.findViewById(R.id.main);
        }
    }


    // listener
    public PromotionDataReceiver mListener;

    /**
     * The listener gets row clicks and successful applies; while it is null, a successful apply
     * does not update the view model or the booking.
     */
    public void setOnItemClickListener(PromotionDataReceiver listener) {
        this.mListener = listener;
    }
}
