/*
 * Shows the rider's current booking as a panel and turns button taps into trip actions. The panel
 * covers driver and vehicle, pickup and drop-off, payment method, price, status title and action
 * buttons. initView inflates the layout and binds its views. The host then calls notifyDataChanged
 * with a BookInfo, which stores it and refreshes each section; reloadStatusTitle,
 * reloadButtonActions and showBillInfo are public and can be called again as the trip moves on.
 * The shown text and buttons depend on the trip phase reported by the shared BookingService, while
 * driver details arrive asynchronously through FirebaseService and BookingViewModel callbacks.
 * Ending the trip hands control back to InTripActivity, so the context must be that activity.
 */
package client.facecar.com.ui.intrip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.booking.BookCommand;
import client.facecar.com.models.user.Favorite;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.booking.BookingService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel;
import client.facecar.com.utils.Utils;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.DriverBooking;
import vn.solbetor.androidx.data.models.booking.FareModel;
import vn.solbetor.androidx.data.models.booking.Route;
import vn.solbetor.androidx.data.models.booking.Vehicle;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.args.BookingStatus;
import vn.solbetor.androidx.shared.args.VatoService;
import vn.solbetor.androidx.shared.data.model.user.Car;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;

public class InTripInfoView extends RelativeLayout {
	private Context          mContext;
	/**
	 * Set by notifyDataChanged. onPhoneClicked and the loaders read it inside try/catch blocks,
	 * while onCompletedTrip, addToBlackListClicked and onNewTripByClient check it for null first.
	 */
	private BookInfo         mBookData;
	/**
	 * Guards loadDriverInfoView so later notifyDataChanged calls skip the driver lookup. It starts
	 * false and is flipped once a vehicle has been shown.
	 */
	private boolean          loadedDriver;
	/**
	 * Shared booking-state service; the panel asks it for the trip phase (started, in trip,
	 * completed, canceled).
	 */
	private BookingService   mBookService;
	private long             cardFee;
	/**
	 * Receives the measured height of mFakeView from getHeightOfView. It must be set before driver
	 * data arrives, because getHeightOfView calls it without a null check.
	 */
	private VivuDataCallback<Integer> callbackHeightOfView;

	@Bind(R.id.view_card_fee)
	LinearLayout mViewCardFee;

	@Bind(R.id.driver_avatar)
	AppCompatImageView mDriverAvatar;

	@Bind(R.id.driver_name)
	TextView           mDriverName;

	@Bind(R.id.car_name)
	TextView mCarName;

	@Bind(R.id.car_code)
	TextView mCarCode;

	@Bind(R.id.tv_title)
	TextView mTitle;

	@Bind(R.id.tv_title_detail)
	TextView mTitleDetail;

	@Bind(R.id.llDriverNote)
	LinearLayout viewNote;

	@Bind(R.id.note)
	TextView noteContent;

	@Bind(R.id.start_address)
	TextView mStartName;

	@Bind(R.id.end_address)
	TextView mEndName;

	@Bind(vn.futa.taxioperation.R.id.button_cancel)
	Button buttonCancel;

	@Bind(R.id.tv_new_trip)
	TextView mBtnNewTrip;

	@Bind(R.id.total_price)
	TextView mTxtClientPay;

	@Bind(R.id.view_action)
	LinearLayout mViewAction;

	@Bind(R.id.txtUserName)
	TextView txtUserName;

	@Bind(R.id.txtReceiveUserName)
	TextView txtReceiveUserName;

	@Bind(R.id.txtPayMethod)
	TextView txtPayMethod;

	@Bind(R.id.taxi_name)
	TextView mTaxiBranch;

	@Bind(R.id.view_status_success)
	LinearLayout mViewSuccess;

	@Bind(R.id.view_status_failed)
	LinearLayout mViewFailed;

	@Bind(R.id.tv_reason)
	TextView mReasonFailed;

	@Bind(R.id.view_title)
	LinearLayout mViewTitle;

	@Bind(R.id.view_status_completed)
	LinearLayout mViewStatusComplete;

	@Bind(R.id.fake_view)
	View mFakeView;

	@Bind(R.id.viewInfoTrip)
	ConstraintLayout mViewInfoTrip;

	@Bind(R.id.img_message)
	ImageView mIconMessage;

	@Bind(R.id.tv_text_message)
	TextView mTextMessage;

	@Bind(R.id.card_fee)
	TextView mCardFee;

	/**
	 * Host callback that starts a cancellation; confirmReasonCancel does nothing while it is null.
	 */
	InTripActivity.InTripAction inTripAction;

	public InTripInfoView(Context context) {
		super(context);
		initView(context);
	}

	public InTripInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public InTripInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public void setInTripAction(InTripActivity.InTripAction action) {
		this.inTripAction = action;
	}

	private void initView(Context context) {
		mContext = context;
		mBookService = BookingService.shareInstance(context);
		View rootView = RelativeLayout.inflate(context, R.layout.view_intrip_info, null);
		ButterKnife.bind(this, rootView);
		addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * One button serves as both cancel and finish. After completion or a driver cancel it runs the
	 * end-of-trip flow; during an active trip it asks the host to cancel; in any other phase the
	 * tap does nothing.
	 */
	@OnClick(vn.futa.taxioperation.R.id.button_cancel)
	void onCancelTripClicked() {
		if (mBookService.isTripCompleted() || mBookService.isDriverCanceled()) {
			onCompletedTrip();
		} else if (mBookService.isInTrip()) {
			confirmReasonCancel();
		}
	}

	/**
	 * Only the dialog's right-hand choice resets the trip; the left choice just closes the dialog.
	 */
	@OnClick(R.id.tv_new_trip)
	void onContinueClicked() {
		Dialog.showNewConfirmDialog(mContext,
				getResources().getString(R.string.trip_new_trip_title),
				getResources().getString(R.string.trip_warning_content),
				getResources().getString(R.string.s_dialog_confirm_button), new Dialog.OnNewDialogConfirm() {
					@Override
					public void onLeftClicked() {
					}

					@Override
					public void onRightClicked() {
						onNewTripClicked();
					}
				});
	}

	/**
	 * Fetches the driver again to get the phone number, and dials only when driver, user, phone
	 * and context are all present. If mBookData is null, the exception is thrown inside the try
	 * and logged.
	 */
	@OnClick(R.id.phone_number)
	void onPhoneClicked() {
		try {
			FirebaseService.shareInstance().getDriver(mBookData.getDriverFirebaseId(), new VivuDataCallback<Driver>() {
				@Override
				public void onGotData(Driver driver) {
					super.onGotData(driver);
					if (driver != null && driver.user != null && !Utils.stringIsNullOrEmpty(driver.user.getPhone()) && mContext != null) {
						Dialog.dial(driver.user.getPhone(), mContext);
					}
				}
			});
		} catch (Exception e) {
			Timber.e(e);
		}
	}

	/**
	 * Before completion this opens the host's chat. Once the trip is completed, the same control
	 * runs addToBlackListClicked instead; showBlockDriver swaps its icon and label for that role.
	 */
	@OnClick(R.id.chat_head)
	void chatHeadOnClick() {
		if (!mBookService.isTripCompleted()) {
			((InTripActivity) mContext).showChatHead();
		} else {
			addToBlackListClicked();
		}
	}

	/**
	 * Toggles the message icon between its new-message drawable and its empty drawable.
	 */
	public void newMessageInCome(boolean isNewMessage) {
		if (isNewMessage) {
			mIconMessage.setImageResource(R.drawable.ic_message_income);
		} else {
			mIconMessage.setImageResource(R.drawable.ic_icon_message_none);
		}
	}

	/**
	 * Picks a title and subtitle for the current phase, checking started, then in trip, then
	 * completed. If none matches, title stays null and both views keep their old text. Any
	 * exception, including a null mBookData, is logged and leaves the views unchanged.
	 */
	@SuppressLint("StringFormatMatches")
	public void reloadStatusTitle(Route route) {
		String title = null;
		String timeComplete = null;
		try {
			if (mBookService.isTripStarted()) {
				if (mBookData.getServiceId() == VatoService.VatoServiceExpress) {
					title = mContext.getString(R.string.s_title_express_intrip);
				} else {
					title = mContext.getString(R.string.s_intrip_title);
				}
				// The arrival time is now plus a duration times 1000, formatted as HH:mm. The
				// booking's own duration is used when it is positive and the trip type is 10.
				// Otherwise the passed route is used, and with a null route (as from
				// notifyDataChanged) the subtitle is set to null.
				try {
					if (mBookService.mBooking != null
							&& mBookService.mBooking.info != null
							&& mBookService.mBooking.info.getDuration() > 0 && mBookService.mBooking.info.getTripType() == 10L) {
						long arrivalTime = Utils.getTimeStamp() + (mBookService.mBooking.info.getDuration() * 1000L);
						String completeTimeS = Utils.getDateByFormat(arrivalTime, "HH:mm");
						timeComplete = String.format(mContext.getString(R.string.s_format_time_complete), completeTimeS);
					} else {
						if (route != null) {
							long arrivalTime = (long) (route.getDuration() * 1000L + Utils.getTimeStamp());

							String completeTimeS = Utils.getDateByFormat(arrivalTime, "HH:mm");
							timeComplete = String.format(mContext.getString(R.string.s_format_time_complete), completeTimeS);
						}
					}
				} catch (Exception e) {
					Timber.e(e);
				}
			} else if (mBookService.isInTrip()) {
				title = mContext.getString(R.string.s_driver_comming);

				String subTitle = mContext.getString(R.string.please_wating_title);
				if (mBookService.mBooking != null
						&& mBookService.mBooking.estimate != null
						&& mBookService.mBooking.estimate.receiveDuration > 0) {
					// Converts seconds to whole minutes, at least 1. For example, receiveDuration
					// 150 gives 2, and 30 gives 0, which is raised to 1.
					long minute = mBookService.mBooking.estimate.receiveDuration;
					minute = minute / 60;
					minute = Math.max(minute, 1);
					subTitle = String.format(mContext.getString(R.string.s_format_driver_comming), minute);
				} else if (route != null) {
					// This division keeps the fraction, so a duration of 90 gives 1.5 and anything
					// under 60 is raised to 1.0. The same format string gets a double here and a
					// long in the branch above.
					double m = route.getDuration() / 60.0;

					subTitle = String.format(mContext.getString(R.string.s_format_driver_comming), Math.max((m), 1.0));
				}

				// The cancel button's label depends on whether the booking uses the express
				// service.
				if (mBookData.getServiceId() == VatoService.VatoServiceExpress) {
					buttonCancel.setText(mContext.getString(R.string.s_cancel_delivery));
				} else {
					buttonCancel.setText(mContext.getString(R.string.s_cancel_book));
				}

				// In this phase the driver-arrival subtitle fills the slot used for arrival time.
				timeComplete = subTitle;
			} else if (mBookService.isTripCompleted()) {
				title = mContext.getString(R.string.s_invoice_title);
				buttonCancel.setText(mContext.getString(R.string.trip_complete));
			}
			if (title != null) {
				mTitle.setText(title);
				mTitleDetail.setText(timeComplete);
			}
		} catch (Exception e) {
			Timber.e(e);
		}
	}

	/**
	 * Entry point for new booking data. mBookData is assigned first because each loader below
	 * reads it. The title is rebuilt with no route, so a route-based subtitle needs a later
	 * reloadStatusTitle call with a route.
	 */
	public void notifyDataChanged(BookInfo bookInfo) {
		mBookData = bookInfo;
		loadDriverInfoView();
		reloadDirectionInfo();
		loadBookPriceView();
		reloadStatusTitle(null);
		reloadButtonActions();
		loadNoteForDriver();
	}

	/**
	 * Shows the note section only when the booking has a non-empty note, and makes long notes
	 * scrollable.
	 */
	private void loadNoteForDriver() {
		if (!Utils.stringIsNullOrEmpty(mBookData.getNote())){
			viewNote.setVisibility(VISIBLE);
			noteContent.setText(mBookData.getNote());
			noteContent.setMovementMethod(new ScrollingMovementMethod());
		}else {
			viewNote.setVisibility(GONE);
		}
	}

	/**
	 * Closes any open dialog, then sets the buttons for the phase, checking completed, then
	 * started, then in trip. Completed shows the finish button and runs the favorite check.
	 * Started hides cancel and shows new trip. In trip shows the action row and hides new trip but
	 * leaves the cancel button's visibility unchanged.
	 */
	public void reloadButtonActions() {
		Dialog.dismissCurrentDialog();

		if (mBookService.isTripCompleted()) {
			mBtnNewTrip.setVisibility(GONE);
			buttonCancel.setVisibility(VISIBLE);
			checkToAddFavorite();
		} else if (mBookService.isTripStarted()) {
			mViewAction.setVisibility(View.VISIBLE);
			buttonCancel.setVisibility(GONE);
			mBtnNewTrip.setVisibility(View.VISIBLE);
		} else if (mBookService.isInTrip()) {
			mViewAction.setVisibility(View.VISIBLE);
			mBtnNewTrip.setVisibility(View.GONE);
		}
	}

	/**
	 * Stops listening for booking changes, then calls InTripActivity.onCompletedBook; the cast
	 * fails if the context is another type.
	 */
	private void hideBookView() {
		BookingService.shareInstance(mContext).removeBookingChangeListener();
		((InTripActivity) mContext).onCompletedBook();
	}

	/**
	 * Runs only when the driver user id is non-zero. The end-of-trip flow starts at once. The
	 * blacklist result arrives later and is moved to the UI thread; on success the driver is
	 * fetched again and saved as a favorite record with its flag set to false.
	 */
	private void addToBlackListClicked() {
		if (mBookData != null && mBookData.getDriverUserId() != 0) {
			onCompletedTrip();
			APICall.shareInstance(mContext).apiAddToBlackList(mBookData.getDriverUserId(), new VivuDataCallback<Boolean>() {
				@Override
				public void onGotData(final Boolean success) {
					super.onGotData(success);
					((Activity) mContext).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (success) {
								FirebaseService.shareInstance().getDriver(mBookData.getDriverFirebaseId(), new VivuDataCallback<Driver>() {
									@Override
									public void onGotData(Driver driver) {
										super.onGotData(driver);
										if (driver != null) {
											addToFirebase(driver);
										}
									}
								});
							}
						}
					});
				}
			});
		}
	}

	/**
	 * Builds the record from the signed-in client's id plus the driver's id, avatar, name and
	 * phone. Any failure, such as a missing user, is logged, and the completion listener ignores
	 * the result.
	 */
	private void addToFirebase(Driver driver) {
		try {
			Client client = UserDataService.shareInstance().getUser();
			Favorite favoriteData = new Favorite(client.user.getFirebaseId(), false, driver.user.getId(), driver.user.getFirebaseId(), driver.user.getAvatarUrl(), driver.user.getFullName(), driver.user.getPhone());
			FirebaseService.shareInstance().requestAddToFavorie(favoriteData, task -> {});
		} catch (Exception e) {
			Timber.e(e);
		}
	}

	/**
	 * Asks whether the driver is already a favorite; both callbacks only pass the result to the
	 * base class.
	 */
	private void checkToAddFavorite() {
		if (mBookData != null) {
			FirebaseService.shareInstance().checkExistFavorite(mBookData.getDriverFirebaseId(), new VivuDataCallback<Boolean>() {
				@Override
				public void onGotData(Boolean existFavoritePartnerData) {
					super.onGotData(existFavoritePartnerData);
				}

				@Override
				public void onGotDataFailed(Exception e) {
					super.onGotDataFailed(e);

				}
			});
		}
	}

	/**
	 * If the client and driver share a user id, the view closes straight away. Otherwise the
	 * applied promotion is cleared and the booking listener removed. A canceled trip then closes
	 * the view, and any other trip ends with the host's driver rating.
	 */
	private void onCompletedTrip() {
		if (mBookData != null) {
			if (mBookData.getClientUserId() == mBookData.getDriverUserId()) {
				hideBookView();
			} else {
				BookingViewModel.getInstance(mContext).clearPromotionCodeApplied();
				BookingService bookingService = BookingService.shareInstance(mContext);
				bookingService.removeBookingChangeListener();
				if (bookingService.isClientCanceled() || bookingService.isDriverCanceled()) {
					hideBookView();
				} else {
					showRatingDriver();
				}
			}
		}
	}

	private void onNewTripClicked() {
		onNewTripByClient();
	}

	/**
	 * xu ly reset lai chuyen moi
	 */
	private void onNewTripByClient() {
		// Order matters here. The status becomes client new trip, and the stored last trip,
		// applied promotion and promotion view model are cleared before hideBookView hands control
		// back to the host.
		if (mBookData != null) {
			BookingViewModel.getInstance(mContext).setTripStatus(BookingViewModel.BookStatus.BookStatusClientNewTrip);
			Timber.d("### remove current trip: new trip");
			UserDataService.shareInstance().removeLastTrip(mContext);
			BookingViewModel.getInstance(mContext).clearPromotionCodeApplied();
			PromotionViewModel.getInstance(mContext).clearInstance();
			hideBookView();
		}
	}

	/**
	 * Uses GONE when hiding, so the trip info block gives up its layout space.
	 */
	public void visibleViewInfo(boolean isVisible) {
		if (mViewInfoTrip != null) {
			mViewInfoTrip.setVisibility(isVisible ? VISIBLE : GONE);
		}
	}

	/**
	 * Turns the message control into a block control by swapping its icon and label;
	 * chatHeadOnClick takes the block path once the trip is completed.
	 */
	public void showBlockDriver() {
		mIconMessage.setImageResource(R.drawable.ic_block_driver);
		mTextMessage.setText(getResources().getString(R.string.s_block));
	}

	private void confirmReasonCancel() {
		if (inTripAction != null)
			inTripAction.cancelTrip();
	}

	public void setCallbackHeightOfView(VivuDataCallback<Integer> callback) {
		callbackHeightOfView = callback;
	}

	/**
	 * Switches the panel to its invoice state. Express bookings also show the completion block and
	 * choose success or failure from the last booking command. Every other service only gets the
	 * shared title and button settings at the end.
	 */
	public void showBillInfo() {
		buttonCancel.setText(mContext.getString(R.string.trip_complete));


		if (mBookData != null && mBookData.getServiceId() == VatoService.VatoServiceExpress) {
			BookCommand mBookCommand = BookingService.shareInstance(mContext).getLastBookCommand();


			mViewTitle.setVisibility(View.GONE);
			mViewStatusComplete.setVisibility(View.VISIBLE);

			// For a delivery failure or a driver cancel during the trip, this shows the failure
			// block with the end reason, or a default failure text when the reason is empty. It
			// relabels the button to close and returns early, skipping the shared tail.
			if (mBookCommand != null && (mBookCommand.status == BookingStatus.BookStatusDeliveryFailed || mBookCommand.status == BookingStatus.BookStatusDriverCancelIntrip)) {
				mViewFailed.setVisibility(View.VISIBLE);
				mViewSuccess.setVisibility(View.GONE);
				String descriptionFailed = String.format(mContext.getString(R.string.s_end_reason_value), !Utils.stringIsNullOrEmpty(mBookData.getEnd_reason_value()) ? mBookData.getEnd_reason_value() : mContext.getString(R.string.s_delivery_failed_title));
				mReasonFailed.setText(descriptionFailed);
				buttonCancel.setText(mContext.getString(R.string.close));
				mTitle.setText(mContext.getString(R.string.s_invoice_title));
				buttonCancel.setVisibility(View.VISIBLE);
				mBtnNewTrip.setVisibility(View.GONE);
				return;
			} else {
				// With an end reason present, the block shown depends on the command status.
				// Without one, the reason is hidden and the success block is shown.
				if (!Utils.stringIsNullOrEmpty(mBookData.getEnd_reason_value())) {
					if (mBookCommand != null && (mBookCommand.status == BookingStatus.BookStatusDriverCancelIntrip)) {
						mViewFailed.setVisibility(View.VISIBLE);
						mViewSuccess.setVisibility(View.GONE);
						String descriptionFailed = String.format(mContext.getString(R.string.s_end_reason_value), !Utils.stringIsNullOrEmpty(mBookData.getEnd_reason_value()) ? mBookData.getEnd_reason_value() : mContext.getString(R.string.s_delivery_failed_title));
						mReasonFailed.setText(descriptionFailed);
					} else {
						mReasonFailed.setVisibility(View.GONE);
						mViewSuccess.setVisibility(View.VISIBLE);
					}


				} else {
					mReasonFailed.setVisibility(View.GONE);
					mViewSuccess.setVisibility(View.VISIBLE);
				}
			}
		}
		mTitle.setText(mContext.getString(R.string.s_invoice_title));
		buttonCancel.setVisibility(View.VISIBLE);
		mBtnNewTrip.setVisibility(View.GONE);
	}

	/**
	 * Returns early once a driver has been loaded; otherwise fetches the driver record
	 * asynchronously. Taxi trips get their vehicle and brand from loadDataDriver, while other
	 * trips take the vehicle from the driver record and hide the brand. Name and avatar are set
	 * only when non-empty, and the panel height is reported afterwards.
	 */
	private void loadDriverInfoView() {
		try {
			if (loadedDriver) {
				return;
			}
			FirebaseService.shareInstance().getDriver(mBookData.getDriverFirebaseId(), new VivuDataCallback<Driver>() {
				@Override
				public void onGotData(Driver driver) {
					super.onGotData(driver);
					if (driver != null && driver.user != null) {
						try {
							if (BookingViewModel.getInstance(mContext).isTripTaxi()) {
								loadDataDriver();
							} else {
								mTaxiBranch.setVisibility(GONE);
								Car car = driver.vehicle;
								if (car != null) {
									mCarName.setText(car.getMarketName());
									mCarCode.setText(car.getPlate());
								}
								loadedDriver = !loadedDriver;
							}

							if (!Utils.stringIsNullOrEmpty(driver.user.getFullName())) {
								mDriverName.setText(driver.user.getFullName());
							}
							if (!Utils.stringIsNullOrEmpty(driver.user.getAvatarUrl())) {
								ImageLoader.plug().loadAvatar(mDriverAvatar, driver.user.getAvatarUrl());
							}
							getHeightOfView();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Loads the driver's vehicle and taxi brand for taxi trips.
	 */
	private void loadDataDriver() {
		// Makes two nested calls. The driver's booking supplies the vehicle name and plate, then
		// the taxi fare model for that vehicle's brand supplies the brand name, after which the
		// height is reported again. loadedDriver flips right after the fare request is sent, not
		// when it returns.
		BookingViewModel.getInstance(mContext).getDriverBooking(mBookData.getDriverUserId(), new VivuDataCallback<DriverBooking>() {
			@Override
			public void onGotData(DriverBooking booking) {
				super.onGotData(booking);
				if (booking != null && booking.getVehicle() != null) {
					Vehicle vehicle = booking.getVehicle();
					mCarName.setText(vehicle.getMarketName());
					mCarCode.setText(vehicle.getPlate());

					BookingViewModel.getInstance(mContext).getFareModelTaxi(mBookData, vehicle.getTaxiBrand(), new VivuDataCallback<FareModel>() {
						@Override
						public void onGotData(FareModel fareBookModel) {
							super.onGotData(fareBookModel);
							if (fareBookModel != null) {
								mTaxiBranch.setText(fareBookModel.getTaxi_brand_name());
								mTaxiBranch.setVisibility(VISIBLE);
							}
							getHeightOfView();
						}
					});

					loadedDriver = !loadedDriver;
				}
			}
		});
	}

	/**
	 * The start falls back from name to address to "--". The end does the same, except that a trip
	 * of type 20 in the in-trip phase with no end name or address shows a prompt to add the
	 * destination.
	 */
	private void reloadDirectionInfo() {
		if (!Utils.stringIsNullOrEmpty(mBookData.getStartName())) {
			mStartName.setText(mBookData.getStartName());
		} else if (!Utils.stringIsNullOrEmpty(mBookData.getStartAddress())) {
			mStartName.setText(mBookData.getStartAddress());
		} else {
			mStartName.setText("--");
		}

		if (!Utils.stringIsNullOrEmpty(mBookData.getEndName())) {
			mEndName.setText(mBookData.getEndName());
		} else if (!Utils.stringIsNullOrEmpty(mBookData.getEndAddress())) {
			mEndName.setText(mBookData.getEndAddress());
		} else if (mBookData.getTripType() == 20L && mBookService.isInTrip()) {
			mEndName.setText(R.string.trip_add_end_one_touch);
		} else {
			mEndName.setText("--");
		}

		txtUserName.setText(mBookData.getSenderName());
		txtReceiveUserName.setText(mBookData.getReceiverName());

		// Payment code 1 shows the credit label, 0 shows cash, and any other value shows the card
		// label. The background is gray only for cash.
		txtPayMethod.setText(mBookData.getPayment() == 1 ? getContext().getString(R.string.s_vato_credit) :
				(mBookData.getPayment() == 0 ? getContext().getString(R.string.s_cash) : mContext.getString(R.string.napas_vato_card)));

		txtPayMethod.setBackgroundResource(mBookData.getPayment() == 0 ? R.drawable.bg_payment_gray : R.drawable.bg_payment_orange);
	}

	/**
	 * The client's price is the larger of fare price and price, minus promotion plus client
	 * support (capped at that price), plus any addition, and never below zero. For example, price
	 * 50000, promotion 10000, support 5000 and addition 2500 give 50000 - 15000 + 2500 = 37500.
	 * With a promotion of 60000 the discount caps at 50000, leaving 2500.
	 */
	private void loadBookPriceView() {
		try {
			long price = Math.max(mBookData.getFarePrice(), mBookData.getPrice());
			long additionPrice = mBookData.getAdditionPrice();
			long promotionValue = mBookData.getPromotionValue();
			long fareSupport = mBookData.getFareClientSupport();
			long sumSupport = Math.max(price - Math.min(promotionValue + fareSupport, price) + additionPrice, 0);
			// Type 20 trips first show the pay-by-actual-trip text, and keep it while the end
			// address is empty and the trip is not finished. Otherwise the computed amount
			// replaces it, without rounding.
			if (mBookData.getTripType() == 20L) {
				mTxtClientPay.setText(mContext.getString(R.string.s_price_follow_real_trip));
				if (mBookData.getEndAddress().isEmpty() && !mBookService.isFinishedTrip()) {
					return;
				} else {
					mTxtClientPay.setText(String.format(mContext.getString(R.string.common_format_money), Utils.formatPrice(sumSupport)));
				}
			} else {
				if (mBookData.getEndAddress().isEmpty()) {
					mTxtClientPay.setText(mContext.getString(R.string.s_price_follow_real_trip));
				} else {
					// Amounts that are not a multiple of 1000, such as 37500, go through
					// Utils.makeRoundCash before formatting; 37000 is shown as is.
					if (sumSupport % 1000 != 0) {
						sumSupport = Utils.makeRoundCash(sumSupport);
					}
					mTxtClientPay.setText(String.format(mContext.getString(R.string.common_format_money), Utils.formatPrice(sumSupport)));
				}
			}


		} catch (Exception e) {
			Timber.e(e);
		}
	}

	/**
	 * Measures mFakeView through Utils.getHeightOfView and forwards only non-null, non-zero
	 * heights to the registered callback.
	 */
	private void getHeightOfView() {
		if (mFakeView != null) {
			Utils.getHeightOfView(mFakeView, new VivuDataCallback<Integer>() {
				@Override
				public void onGotData(Integer integer) {
					super.onGotData(integer);
					if (integer != null && integer != 0) {
						callbackHeightOfView.onGotData(integer);
					}
				}
			});
		}
	}

	private void showRatingDriver() {
		((InTripActivity) mContext).showRatingBar();
	}
}
