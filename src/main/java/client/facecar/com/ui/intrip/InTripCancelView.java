/*
 * Shows a trip-cancellation panel where the user either picks a reason from a list loaded through
 * BookingService or picks the last entry and types their own. initView inflates the layout, binds
 * the fields and starts the list load. Once the list arrives, its item-click handler decides
 * whether the confirm button and the free-text field can be used. onConfirm sends the chosen
 * reason and, inside the update callback, sets a booking status and hides the panel. Every hide
 * goes through setVisibility(GONE), which tells the owner through inTripAction.
 */
package client.facecar.com.ui.intrip;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.models.booking.CancelReason;
import client.facecar.com.services.booking.BookingService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.utils.Utils;

import java.util.List;

import timber.log.Timber;

import vn.futa.taxioperation.R;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public class InTripCancelView extends LinearLayout {
    @Bind(client.facecar.com.R.id.list_reasons)
    ListView lvReasons;
    @Bind(client.facecar.com.R.id.edtReason)
    EditText edtReason;
    @Bind(client.facecar.com.R.id.toolbar)
    CoreToolBar toolbar;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(client.facecar.com.R.id.scrollView)
    NestedScrollView scrollView;
    private BookingService mBookService;
    /**
     * Set from outside this class; while it is null, hiding the panel notifies no one.
     */
    InTripActivity.InTripAction inTripAction;

    public InTripCancelView(Context context) {
        super(context);
        initView();
    }

    public InTripCancelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InTripCancelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Holds the reason picked in the list and stays null until the first tap; onConfirm edits its
     * description in place for the custom entry.
     */
    private CancelReason reason;

    private void initView() {
        mBookService = BookingService.shareInstance(getContext());
        View view = LinearLayout.inflate(getContext(), client.facecar.com.R.layout.view_select_reason_cancel, null);
        // Binding must come before initListData and the listeners below, because they all use the
        // bound fields.
        ButterKnife.bind(this, view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        initListData();
        // The toolbar's left button only hides the panel and sends no reason.
        toolbar.setOnLeftClickListener(v -> setVisibility(GONE));


        edtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm turns on once the trimmed text has at least two characters, so " a "
                // keeps it off and "ab" turns it on.
                btnConfirm.setEnabled(s.toString().trim().length() >= 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void initListData() {
        mBookService.getListReasons(new VivuDataCallback<CancelReason>() {
            @Override
            public void onGotListData(List<CancelReason> list) {
                super.onGotListData(list);
                // The list result is applied on the UI thread because it touches views, and
                // confirm stays off until a reason is tapped.
                Utils.runOnUiThread(() -> {
                    btnConfirm.setEnabled(false);
                    lvReasons.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    lvReasons.setAdapter(new ArrayAdapter<>(getContext(),
                            client.facecar.com.R.layout.simple_list_item_single_choice, list));
                    lvReasons.setOnItemClickListener((adapterView, view, position, id) -> {
                        reason = (CancelReason) lvReasons.getAdapter().getItem(position);
                        // The last entry lets the user type a custom reason
                        if (position == lvReasons.getAdapter().getCount() - 1) {
                            // With four reasons, getCount() is 4, so only position 3 opens the
                            // text field; confirm then waits for the watcher to see two trimmed
                            // characters.
                            btnConfirm.setEnabled(false);
                            edtReason.setText("");
                            edtReason.setEnabled(true);
                            edtReason.setFocusable(true);
                            edtReason.setFocusableInTouchMode(true);
                            KeyboardUtils.showKeyboardIfNeed(edtReason, (Activity) getContext());
                            edtReason.requestFocus();
                            // The scroll is handed to Utils.runOnUiThread with 200L instead of
                            // running inline, and any failure is only logged.
                            Utils.runOnUiThread(() -> {
                                try {
                                    scrollView.smoothScrollTo(0, (int) edtReason.getY());
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                            }, 200L);
                        } else {
                            // A preset reason is sent as it is, so the text field is locked to
                            // keep its text out of onConfirm.
                            btnConfirm.setEnabled(true);
                            edtReason.setEnabled(false);
                        }

                    });
                });
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    void onConfirm() {
        try {
            // Warns and stops when nothing is picked, or when the custom entry is picked and its
            // field is still empty.
            if (reason == null || (reason != null && edtReason.isEnabled() &&
                    edtReason.getText().toString().isEmpty())) {
                Dialog.showDialogWarning(getContext().getString(client.facecar.com.R.string.s_title_vato_alert),
                        getContext().getString(client.facecar.com.R.string.m_plz_select_a_reason),
                        getContext(),
                        () -> {
                        });
                return;
            }
            // Only custom text replaces the reason's description, and it is trimmed, so " late "
            // becomes "late".
            if (reason != null && !edtReason.getText().toString().isEmpty()
                    && edtReason.isEnabled()) {
                reason.description = edtReason.getText().toString().trim();
            }
            BookingService.shareInstance(getContext()).updateEndReason(reason.id, reason.description,
                    task -> {
                        // The status update and the hide happen only inside the updateEndReason
                        // callback, and the task result is not inspected.
                        BookingService.shareInstance(getContext()).updateBookStatus(33);
                        setVisibility(GONE);
                    });

        } catch (Exception e) {
            Timber.e(e);
        }

    }

    @Override
    public void setVisibility(int visibility) {
        // Notifies the owner before the view actually hides, on every path that passes GONE.
        if (visibility == GONE) {
            if (inTripAction != null)
                inTripAction.onCloseViewCancel();
        }
        super.setVisibility(visibility);
    }
}
