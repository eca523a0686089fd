package client.facecar.com.ui.chatview;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.Message;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.intrip.InTripActivity;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

/**
 * In-trip chat with the driver. It switches between a floating avatar and the expanded chat panel.
 */
public class ChatView extends Fragment {

    @Bind(R.id.avatar_driver) AppCompatImageView mAvatar;
    @Bind(R.id.message) EditText mMessage;
    @Bind(R.id.view_list_mess) ListView mLvMessage;
    @Bind(R.id.view_main) RelativeLayout mViewMain;
    @Bind(R.id.root) RelativeLayout mRootLayout;
    @Bind(R.id.view_avatar) RelativeLayout mViewAvatar;
    @Bind(R.id.view_foreground) RelativeLayout mViewForeGround;
    @Bind(R.id.view_empty) LinearLayout mViewEmpty;

    private Driver mDriver;
    private ChatInTripAdapter mAdapter;
    private Context mContext;
    private BookInfo mTrip;
    private Animation mChatIn, mChatOut;
    private MessageCallback mMessListener;
    private Message mLastSender;

    //listenner
    private ChildEventListener mListener = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            if(dataSnapshot.getValue() != null){
                Message message = dataSnapshot.getValue(Message.class);
                if(message != null) {
                    // onChildAdded also fires for every child that already exists when the
                    // listener is attached. The first sizeFirst callbacks are messages
                    // getAllMessage already added, so they are counted down instead of added
                    // twice. For example, 5 loaded messages set sizeFirst to 5; callbacks one to
                    // five reduce it to 0, and the sixth is added.
                    if(sizeFirst == 0) {
                        addMessageToList(message);
                    }
                    else {
                        sizeFirst--;
                    }
                }
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {
        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };
    // end listenner

    // Chatting
    private boolean showed;
    /**
     * Each flag is true while its animation of `duration` runs. Show and hide requests are ignored
     * while either flag is set.
     */
    private boolean taskShowing, taskHiding;
    private int sizeFirst = 0;
    private List<Message> mListData = new ArrayList<>();
    private int messUnread = 0;
    private float firstPosX = 0, lastPosY = 0, lastPosX = 0, firstPosY=0;
    /**
     * duration is in milliseconds and is shared by the avatar animation and the delayed visibility
     * changes. heightSlideStart is in dp: it is how far above the screen bottom the avatar rests.
     */
    private int duration = 400, heightSlideStart = 145;

    // end Chatting

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.content_chat, container, false);
        ButterKnife.bind(this, view);

        initAnimation();

        initPosition();

        return view;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        getContext().obtainStyledAttributes(attrs, R.styleable.VivuMapView).recycle();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * A null trip is ignored. The driver is fetched first, and loading the history, the avatar and
     * the adapter all wait for that fetch.
     */
    public void initView(BookInfo trip){
        if(trip == null)
            return;

        try {
            mTrip = trip;

            FirebaseService.shareInstance().getDriver(mTrip.getDriverFirebaseId(), new VivuDataCallback<Driver>() {
                @Override
                public void onGotData(Driver data) {
                    super.onGotData(data);

                    if(data != null) {
                        mDriver = data;
                        getAllMessage(mDriver);

                        if(!Utils.stringIsNullOrEmpty(mDriver.user.getAvatarUrl())) {
                            ImageLoader.plug().loadAvatar(mAvatar, mDriver.user.getAvatarUrl());
                        }

                        // The adapter is created after getAllMessage has started. That is why
                        // getAllMessage's callback checks mAdapter for null.
                        mAdapter = new ChatInTripAdapter(mContext);
                        mLvMessage.setAdapter(mAdapter);

                    }
                }
            });
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    /**
     * The callback is invoked only with a non-null driver. Failures are logged and go no further.
     */
    private void getDriverInfor(VivuDataCallback<Driver> callback){

        try {
            FirebaseService.shareInstance().getDriver(mTrip.getDriverFirebaseId(), new VivuDataCallback<Driver>() {
                @Override
                public void onGotData(Driver data) {
                    super.onGotData(data);

                    if(data != null) {
                        callback.onGotData(data);
                    }
                }
            });
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    /**
     * Loads the history once and only then registers the live listener. The order lets sizeFirst
     * be known before the initial child events arrive.
     */
    private void getAllMessage(Driver driver){

        FirebaseService.shareInstance().getAllMessage(mTrip.getTripId(), new VivuDataCallback<Message>() {
            @Override
            public void onGotDataFailed(Exception ex) {
                super.onGotDataFailed(ex);
                regisListenerMessage();
            }

            @Override
            public void onGotListData(List<Message> listData) {
                super.onGotListData(listData);

                if(listData !=null && listData.size() != 0) {

                    // This must be set before regisListenerMessage below, or the listener adds the
                    // history a second time.
                    sizeFirst = listData.size();

                    for(Message mess : listData){
                        mListData.add(mess);

                        // Each history message carrying this marker vibrates and raises the unread
                        // badge by one.
                        if(mess.message.contains("[Tin nhắn tự động]")) {
                            notifiVibrate();
                            ++messUnread;
                            setBadgeMess(messUnread);
                        }
                    }

                    if(mAdapter != null) {
                        mAdapter.setData(mListData, driver);
                    }

                    notifiDataSetChange();
                    soundNotifi();
                }

                // Registered even when the history is null or empty. In that case sizeFirst stays
                // at its previous value.
                regisListenerMessage();
            }
        });
    }

    /**
     * Requires mDriver and its device token. A null mDriver throws and is only logged.
     */
    private void apiPush(final String msg){

        try {
            APICall.shareInstance(mContext).apiPushMessage(Constants.PushType.PushTypeChatting,
                    String.format(getString(R.string.s_mesage_from_client)), msg, mDriver.deviceToken, null);
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    private void sendChatPush(final String msg){

        try {
            // Without a token, the driver is fetched again. The push goes out only if the fresh
            // record has a token; the Firebase message is sent either way.
            if(Utils.stringIsNullOrEmpty(mDriver.deviceToken)){
                getDriverInfor(new VivuDataCallback<Driver>() {
                    @Override
                    public void onGotData(Driver data) {
                        super.onGotData(data);
                        // The refetched record replaces mDriver for later sends.
                        mDriver = data;

                        if (!Utils.stringIsNullOrEmpty(mDriver.deviceToken)) {
                            apiPush(msg);
                        }
                    }
                });
            }
            else {
                apiPush(msg);
            }
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    // Init Chatting
    private void initAnimation() {
        mChatIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_show_avatar);
        mChatOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_hide_avatar);
    }

    public void setOnMessageReceiver(MessageCallback listener){
        mMessListener = listener;
    }

    public interface MessageCallback {
        void onSuccess(int messageUnread);
    }

    /**
     * Resting spot: left edge, heightSlideStart dp above the bottom. For example, a 1920 px screen
     * at density 3 gives firstPosY = 1920 - 145*3 = 1485. The expanded spot is the right edge at y
     * 0. This needs the bound views, so it runs after ButterKnife.bind.
     */
    public void initPosition(){
        try {
            if (mViewAvatar != null) {
                firstPosY = Utils.getScreenHeight(mContext) - Utils.convertDpToPixel(heightSlideStart, mContext);
                lastPosX = Utils.getScreenWidth(mContext) -
                        Utils.convertDpToPixel(Constants.SIZE_VIEW_AVATAR.with, mContext);

                mViewAvatar.setX(firstPosX);
                mViewAvatar.setY(firstPosY);
            }
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    // Actions
    @OnClick(R.id.send) void sendOnClick() {
        String mess = mMessage.getText().toString().trim();
        if(!Utils.stringIsNullOrEmpty(mess)) {
            sendMessage(mess);
        }
    }

    @OnClick(R.id.avatar_driver) void avatarOnClick(){
        hideContentChat();
    }

    @OnClick(R.id.view_foreground) void foreGroundClick() {
        hideContentChat();
        // After the same delay as the hide animation, the avatar is also removed from layout.
        new Handler().postDelayed(() -> {
            mViewAvatar.setEnabled(true);
            mViewAvatar.setVisibility(View.GONE);
        }, duration);
    }

    public void showContentChat(){
        try {
            ((Activity)mContext).runOnUiThread(() -> {
                if(!showed && !taskShowing && !taskHiding) {
                    mShowChatRunable.run();
                }
            });
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    public void hideContentChat(){
        try {
            ((Activity)mContext).runOnUiThread(() -> {
                if(showed && !taskShowing && !taskHiding) {
                    mHideChatRunable.run();
                }
            });
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    /**
     * Hiding takes the panel down at once and slides the avatar back to its resting spot. The
     * flags are cleared only after `duration`.
     */
    private Runnable mHideChatRunable = new Runnable() {
        @Override
        public void run() {
            taskHiding = true;
            ((InTripActivity) mContext).initStatusBar();
            KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);

            mViewMain.setVisibility(View.INVISIBLE);
            mViewForeGround.setVisibility(View.INVISIBLE);

            mViewAvatar.animate()
                    .setDuration(duration)
                    .x(firstPosX)
                    .y(firstPosY)
                    .setInterpolator(new OvershootInterpolator())
                    .start();

            mViewAvatar.startAnimation(mChatOut);

            new Handler().postDelayed(() -> {
                mViewAvatar.setVisibility(View.INVISIBLE);
                showed = false;
                taskHiding = false;
            }, duration);
        }
    };

    /**
     * Showing moves the avatar first and reveals the panel after `duration`.
     */
    private Runnable mShowChatRunable = new Runnable() {
        @Override
        public void run() {
            taskShowing = true;

            mViewAvatar.setVisibility(View.VISIBLE);

            mViewAvatar.animate()
                    .setDuration(duration)
                    .x(lastPosX)
                    .y(lastPosY)
                    .setInterpolator(new OvershootInterpolator())
                    .start();

            mViewAvatar.startAnimation(mChatIn);

            new Handler().postDelayed(() -> {
                mViewMain.setVisibility(View.VISIBLE);
                mViewForeGround.setVisibility(View.VISIBLE);
                showed = true;
                taskShowing = false;
            }, duration);

            // Only the counter is reset. The badge listener is not told here.
            messUnread = 0;
        }
    };

    public void updateListMessageWhenKeyboardApear(){

        try {
            // Posted so the selection runs after the list has taken the new items. It scrolls to
            // the last row.
            mLvMessage.post(() -> {

                if(mAdapter != null && mAdapter.getCount() != 0) {
                    mLvMessage.setSelection(mAdapter.getCount() - 1);
                }
            });
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    public void removeListenerChat(){

        try {
            // Removal works only with the same mListener instance that regisListenerMessage
            // attached.
            FirebaseService.shareInstance().removeListenerMessageInTrip(mTrip.getTripId(), mListener);
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    private void regisListenerMessage(){

        try {
            FirebaseService.shareInstance().listenerMessageInTrip(mTrip.getTripId(), mListener);
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    public void addMessageToList(Message message) {

        try {
            // Skips the listener's copy of the message this client just sent, matched by id.
            // sendMessage already added that message locally.
            if(mLastSender == null || message.id != mLastSender.id) {
                mListData.add(message);

                if(mAdapter != null) {
                    mAdapter.setData(mListData, mDriver);
                }

                notifiDataSetChange();
            }

            // chat hidden and message not sent by this client: play sound and update badge
            if(mViewMain.getVisibility() != View.VISIBLE) {
                if(Utils.stringIsNullOrEmpty(message.sender)
                        || !message.sender.equals(String.format("c~%s", mTrip.getClientUserId()))) {
                    soundNotifi();
                    // Pre-increment, so the listener receives the new count.
                    setBadgeMess(++messUnread);
                }
            }
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    public void sendMessage(String mess) {

        try {
            if (mTrip != null) {
                // Tạo model mess
                Message model = new Message();
                // id and time both come from Utils.getTimeStamp. The id is what addMessageToList
                // uses to recognise this message when it comes back.
                model.id = Utils.getTimeStamp();
                model.message = mess;
                model.sender = String.format("c~%s", mTrip.getClientUserId());
                model.receiver = String.format("d~%s", mTrip.getDriverUserId());
                model.time = Utils.getTimeStamp();
                // Kept so the copy delivered by the child listener is not added a second time.
                mLastSender = model;

                FirebaseService.shareInstance().sendMessage(mTrip.getTripId(), model);
                sendChatPush(model.message);
                mMessage.setText("");

                // add và update list
                mListData.add(mLastSender);

                if(mAdapter != null) {
                    mAdapter.setData(mListData, mDriver);
                }

                notifiDataSetChange();
            }
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    private void soundNotifi(){
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.message);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    private void notifiVibrate(){

        try {
            Vibrator v = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
            // On API 26 and above a VibrationEffect is used; older versions use the duration
            // overload. Both vibrate for 2000 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //deprecated in API 26
                v.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(2000);
            }
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    private void setBadgeMess(int num){

        try {
            if(mMessListener != null) {
                mMessListener.onSuccess(num);
            }
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }

    private void notifiDataSetChange(){

        try {
            // The empty view is hidden once any message exists. Nothing here shows it again.
            if (mListData.size() != 0) {
                mViewEmpty.setVisibility(View.GONE);
            }

            // A null mAdapter throws here. It is logged, and the scroll to the last row is
            // skipped.
            mAdapter.notifyDataSetChanged();
            updateListMessageWhenKeyboardApear();
        }
        catch (Exception ex){
            Timber.e(ex);
        }
    }
    // end Chatting
}
