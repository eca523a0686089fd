/*
 * Shows Favorite entries as rows with a name and a masked phone number. The activity hands over
 * the list with setListData and must call notifyDataSetChanged itself. A row tap passes that row's
 * Favorite to the callback set through setOnItemClickListener.
 */
package client.facecar.com.ui.blacklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.models.user.Favorite;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.MyViewholder> {
    /**
     * Starts empty. setListData may replace it with null, which getItemCount counts as 0 rows.
     */
    private List<Favorite> mListData = new ArrayList<>();
    private Context mContext;
    private VivuDataCallback<Favorite> mListner;

    public BlackListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        if (mListData == null || mListData.size() == 0) return 0;
        else return mListData.size();
    }

    @Override
    public void onBindViewHolder(BlackListAdapter.MyViewholder holder, int position) {
        try {
            Favorite item = mListData.get(position);
            // Both texts are cleared first so a recycled holder never keeps a previous row's name
            // or phone when a field is empty.
            holder.mName.setText("");
            holder.mPhone.setText("");
            if (!Utils.stringIsNullOrEmpty(item.userName)) {
                holder.mName.setText(item.userName);
            }
            if (!Utils.stringIsNullOrEmpty(item.userPhone)) {
                try {
                    // The last three characters are replaced with "xxx": "0912345678" becomes
                    // "0912345" plus "xxx", giving "0912345xxx". A phone shorter than three
                    // characters makes substring throw; the error is logged and the phone text
                    // stays blank.
                    String phone = String.format("%sxxx", item.userPhone.substring(0, item.userPhone.length() - 3));
                    holder.mPhone.setText(phone);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            // The listener is read at click time, so a listener set after binding still gets the
            // tap.
            holder.mViewMain.setOnClickListener(view -> {
                if (mListner != null) mListner.onGotData(item);
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.cell_black_list, null);
        return new MyViewholder(itemView);
    }

    public void setListData(List<Favorite> mListData) {
        this.mListData = mListData;
    }

    public void setOnItemClickListener(VivuDataCallback<Favorite> listener) {
        mListner = listener;
    }

    /**
     * Looks up the cell's four views once when the holder is created, so binding only sets their
     * content.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {
        public AppCompatImageView mAvatar;
        public TextView mName;
        public TextView mPhone;
        public RelativeLayout mViewMain;

        public MyViewholder(View itemView) {
            super(itemView);
            mAvatar = (AppCompatImageView) itemView.findViewById(R.id.avatar);
            mName = (TextView) itemView.findViewById(R.id.name);
            mPhone = (TextView) itemView.findViewById(R.id.phone);
            mViewMain = (RelativeLayout) itemView.findViewById(R.id.view_main);
        }
    }

}
