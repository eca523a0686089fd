package client.facecar.com.ui.chatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import client.facecar.com.R;
import client.facecar.com.models.Message;
import client.facecar.com.services.UserDataService;
import client.facecar.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;

/**
 * List adapter for the in-trip chat. Each row inflates both a receiver layout and a sender layout
 * and shows only one of them, depending on who sent the message.
 */
public class ChatInTripAdapter extends BaseAdapter {

    private List<Message> mListData = new ArrayList<>();

    private Context mContext;
    private Driver mDriver;
    private Client mClient;

    public ChatInTripAdapter(Context mContext) {
        this.mContext = mContext;
        // The current user is read once, here. getView compares each message's sender against this
        // user's id.
        this.mClient = UserDataService.shareInstance().getUser();
    }

    @Override
    public int getCount() {
        // setData stores whatever list it is given, including null, so the count falls back to 0
        // for a null list.
        return mListData != null ? mListData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the message id. ChatView sets this to a timestamp for the messages it
        // sends.
        return mListData.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Message message = mListData.get(position);

        ViewHolder holder;
        // Recycled rows reuse their ViewHolder from the tag, so each row is inflated and looked up
        // only once.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_message_in_chat, parent, false);

            holder = new ViewHolder();
            holder.mAvatar = (AppCompatImageView) convertView.findViewById(R.id.avatar);
            holder.mViewReceiver = (RelativeLayout) convertView.findViewById(R.id.view_receiver);
            holder.mViewSender = (RelativeLayout) convertView.findViewById(R.id.view_sender);
            holder.mMessReceiver = (TextView) convertView.findViewById(R.id.mess_receiver);
            holder.mMessSender = (TextView) convertView.findViewById(R.id.mess_sender);
            holder.mTimeReceiver = (TextView) convertView.findViewById(R.id.time_receiver);
            holder.mTimeSender = (TextView) convertView.findViewById(R.id.time_sender);

            convertView.setTag(holder);
        } else {
            holder = (ChatInTripAdapter.ViewHolder) convertView.getTag();
        }

        try {
            // Receiver
            String sender = String.format("c~%s",mClient.user.getId());
            // A message counts as the other party's unless its sender is exactly "c~" plus this
            // user's id. A null sender throws here and is logged by the outer catch.
            if(!message.sender.equals(sender)){
                holder.mViewReceiver.setVisibility(View.VISIBLE);
                holder.mViewSender.setVisibility(View.INVISIBLE);
                holder.mMessReceiver.setText(message.message);

                // The driver's name, the time and the avatar are filled in only after setData has
                // supplied a driver.
                if(mDriver != null) {
                    try {
                        holder.mTimeReceiver.setText(String.format("%s, %s", mDriver.user.getFullName(), Utils.timeStampToTime(message.time)));
                        ImageLoader.plug().loadAvatar(holder.mAvatar, mDriver.user.getAvatarUrl());
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }

            } else { // Sender
                holder.mViewReceiver.setVisibility(View.INVISIBLE);
                holder.mViewSender.setVisibility(View.VISIBLE);
                holder.mMessSender.setText(message.message);
                holder.mTimeSender.setText(Utils.timeStampToTime(message.time));
            }
        } catch (Exception e){
            Timber.e(e);
        }

        return convertView;
    }

    /**
     * The list reference is kept as given, not copied. Callers add to the same list and then call
     * notifyDataSetChanged.
     */
    public void setData(List<Message> data, Driver driver){
        mListData = data;
        mDriver = driver;
    }

    /**
     * Row views looked up once per inflated row and attached with setTag.
     */
    public class ViewHolder {
        public AppCompatImageView mAvatar;
        public TextView mMessReceiver;
        public TextView mMessSender;
        public TextView mTimeReceiver;
        public TextView mTimeSender;

        public RelativeLayout mViewReceiver;
        public RelativeLayout mViewSender;
    }
}
