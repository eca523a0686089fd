/*
 * Builds and shows the app's modal dialogs and top banners from static helpers, each inflating a
 * layout into a fresh android.app.Dialog with no title, a transparent window background and no
 * dismissal on back or outside touch. Every dialog-building method stores its dialog in the shared
 * static mCurrentDialog, which dismissCurrentDialog closes and isTrackedDialogShowing inspects.
 * Only showDialog and the Activity overload of showDialogConfirm refuse to open while that tracked
 * dialog is visible over a live Activity. Button clicks dismiss the dialog they belong to and then
 * report the choice through one of the callback interfaces. The first group of builders posts to
 * the Activity's UI thread, while the showNew builders and the terms dialog build on the calling
 * thread; the two banner methods use Sneaker and are not tracked.
 */
package vn.solbetor.androidx.mobile.screens.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.google.android.material.button.MaterialButton;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.shared.libs.sneaker.Sneaker;

public class Dialog {
    /**
     * Most recently built dialog; every builder overwrites it, so after two overlapping calls only
     * the newer dialog can be reached through dismissCurrentDialog.
     */
    private static android.app.Dialog mCurrentDialog;
    /**
     * Throttle flag read and written only by showMessage: true from a banner's start until the
     * delayed toggle 3000 ms later.
     */
    private static boolean isShowing = false;

    /**
     * Posts to the Activity's UI thread, so context must be an Activity; any other Context throws
     * ClassCastException on the caller, before the try. A finishing Activity is skipped silently.
     */
    public static void showDialogSuccess(String message, Context context, final OnDialogOKCallback dialogCallback) {
        ((Activity)context).runOnUiThread(() -> {
            try {
                if (!((Activity)context).isFinishing()) {
                    final android.app.Dialog dialog = new android.app.Dialog(context);
                    // Must come before setContentView, because Android rejects window feature
                    // requests once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Back and outside taps do not close it; the OK button is the only way out for
                    // the user.
                    dialog.setCancelable(false);
                    // ColorDrawable(0) is fully transparent, so the layout's own background shape
                    // shows instead of the default window frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.content_dialog_ok);
                    mCurrentDialog = dialog;
                    TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
                    Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
                    text.setText(message);

                    // The callback runs later in the click handler, outside the surrounding try,
                    // so an exception it throws is not logged by this method.
                    dialogButton.setOnClickListener(v -> {
                        dialog.dismiss();
                        dialogCallback.onOkOnClick();
                    });

                    dialog.show();
                }
            } catch (Exception e) {
                // Any exception while building or showing, such as a missing view or a window that
                // can no longer be added, is logged through Timber and no dialog appears.
                Timber.e(e);
            }
        });
    }

    /**
     * Reuses the success layout and restyles it as a failure: the dialog_failed title, the red
     * error icon and a red button background.
     */
    public static void showDialogFailed(String message, Context context, final OnDialogOKCallback dialogCallback) {
        ((Activity)context).runOnUiThread(() -> {
            try {
                if (!((Activity)context).isFinishing()) {
                    final android.app.Dialog dialog = new android.app.Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.content_dialog_ok);
                    mCurrentDialog = dialog;
                    TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
                    TextView titleDialog = (TextView) dialog.findViewById(R.id.title);
                    ImageView imageDialog = (ImageView) dialog.findViewById(R.id.a);
                    text.setText(message);
                    titleDialog.setText(R.string.dialog_failed);
                    imageDialog.setImageResource(R.drawable.ic_error_red);
                    Button btnOk = (Button) dialog.findViewById(R.id.btn_dialog);
                    btnOk.setBackgroundResource(R.drawable.bg_button_red);
                    btnOk.setOnClickListener(v -> {
                        dialog.dismiss();
                        dialogCallback.onOkOnClick();
                    });

                    dialog.show();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
    }


    /**
     * Same OK layout with a caller-supplied title and warning styling. Here only show() is wrapped
     * in a try, and a finishing Activity returns early before anything is built.
     */
    public static void showDialogWarning(String title, String message, Context context, final OnDialogOKCallback dialogCallback) {
        ((Activity)context).runOnUiThread(() -> {
            if (((Activity)context).isFinishing()) {
                return;
            }
            final android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.content_dialog_ok);
            mCurrentDialog = dialog;
            TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
            TextView titleDialog = (TextView) dialog.findViewById(R.id.title);
            ImageView imageDialog = (ImageView) dialog.findViewById(R.id.a);
            Button btnOk = (Button) dialog.findViewById(R.id.btn_dialog);
            text.setText(message);
            titleDialog.setText(title);
            imageDialog.setImageResource(R.drawable.ic_warning_orange);
            btnOk.setBackgroundResource(R.drawable.all_style_background_button_accent);
            btnOk.setOnClickListener(v -> {
                dialog.dismiss();
                dialogCallback.onOkOnClick();
            });
            try {
                dialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

    }

    /**
     * Does nothing when message or context is null, or when the tracked dialog is still up over a
     * live Activity. The tracked check runs twice: once on the caller to avoid posting at all, and
     * again on the UI thread, because another queued runnable may have shown a dialog in between.
     */
    public static void showDialog(Activity context, String title, String message, String buttonText, boolean isButtonCancel, final OnDialogConfirm dialogCallback) {
        if ((message != null) && (context != null)) {
            try {
                if (isTrackedDialogShowing()) {
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
            context.runOnUiThread(() -> {
                try {
                    if (!checkContextForShowDialog(context)) {
                        return;
                    }
                    if (isTrackedDialogShowing()) {
                        return;
                    }
                    final android.app.Dialog dialog = new android.app.Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.content_dialog_confirm_yes_no);
                    // Copies the current window attributes and overrides only the size, so the
                    // dialog spans the full width and its height wraps the content.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(layoutParams);
                    mCurrentDialog = dialog;
                    TextView titleDialog = (TextView) dialog.findViewById(R.id.tv_title_home);
                    TextView text = (TextView) dialog.findViewById(R.id.tv_detail);
                    TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
                    // The view with id ln_view_center takes the same visibility as the cancel
                    // button.
                    btnCancel.setVisibility(isButtonCancel ? View.VISIBLE : View.GONE);
                    dialog.findViewById(R.id.ln_view_center).setVisibility(isButtonCancel ? View.VISIBLE : View.GONE);
                    TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_confirm);
                    titleDialog.setText(title);
                    titleDialog.setTypeface(titleDialog.getTypeface(), Typeface.BOLD);
                    text.setText(message);
                    btnConfirm.setText(buttonText);
                    btnConfirm.setOnClickListener(v -> {
                        // Closes this dialog even if a later dialog has replaced mCurrentDialog.
                        dialog.dismiss();
                        dialogCallback.onOkCallback();
                    });

                    // The default cancel only dismisses, without calling onNoCallback; the
                    // close-only block below replaces this listener.
                    btnCancel.setOnClickListener(v -> dialog.dismiss());
                    if (isButtonCancel) {
                        btnCancel.setText(context.getString(R.string.common_close));
                    }

                    // Close-only mode is chosen when buttonText is empty or equals the
                    // common_close string ignoring case. For example, buttonText "" hides confirm,
                    // shows cancel labelled with common_close, and its click now reports
                    // onNoCallback. With buttonText "OK" and isButtonCancel false, only the
                    // confirm button shows.
                    if ((TextUtils.isEmpty(buttonText)) || ((!TextUtils.isEmpty(buttonText)) && buttonText.equalsIgnoreCase(context.getString(R.string.common_close)))) {
                        btnCancel.setVisibility(View.VISIBLE);
                        btnConfirm.setVisibility(View.GONE);
                        btnCancel.setText(TextUtils.isEmpty(buttonText) ? context.getString(R.string.common_close) : buttonText);
                        btnCancel.setOnClickListener(v -> {
                            dialog.dismiss();
                            dialogCallback.onNoCallback();
                        });
                    }
                    dialog.show();
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        }
    }

    /**
     * Red auto-hiding banner with the connection-error text for 3000 ms, posted to the UI thread;
     * nothing is stored in mCurrentDialog.
     */
    public static void showAlertNetwork(Activity context) {
        context.runOnUiThread(() -> {
            try {
                Sneaker.with(context)
                        .setTitle(context.getString(R.string.common_notification), Color.WHITE)
                        .setMessage(context.getString(R.string.common_error_connect), Color.WHITE)
                        .setDuration(3000)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setIcon(R.drawable.ic_vector_warning)
                        .autoHide(true)
                        .sneak(Color.RED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Contexts that are not an Activity pass. On API 17 (JELLY_BEAN_MR1) and newer, isDestroyed is
     * also checked, since Activity only offers it from that level.
     */
    private static boolean checkContextForShowDialog(Context context) {
        if (context instanceof Activity) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
            } else {
                return !((Activity) context).isFinishing();
            }
        }
        return true;
    }

    /**
     * True only when the tracked dialog is visible and its owner can still host a window. A
     * dialog's context may be a wrapper, such as a theme wrapper, around the Activity, so the loop
     * follows base contexts until it reaches an Activity or a non-wrapper. A visible dialog whose
     * Activity is finishing or destroyed therefore reports false and does not block a new one.
     */
    private static boolean isTrackedDialogShowing() {
        android.app.Dialog current = mCurrentDialog;
        if ((current == null) || (!current.isShowing())) {
            return false;
        }
        Context owner = current.getContext();
        while ((owner instanceof ContextWrapper) && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return checkContextForShowDialog(owner);
    }

    /**
     * Confirm dialog with an optional text close button. Unlike showDialog, the tracked-dialog
     * check runs only on the caller's thread, and the Activity's liveness is checked later on the
     * UI thread.
     */
    public static void showDialogConfirm(Activity context, @NonNull String message, @NonNull String buttonText, String closeText, @NonNull final OnDialogConfirm dialogCallback) {
        if ((message != null) && (context != null)) {
            if (!isTrackedDialogShowing()) {
                context.runOnUiThread(() -> {
                    try {
                        if (!checkContextForShowDialog(context)) {
                            return;
                        }
                        final android.app.Dialog dialog = new android.app.Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setContentView(R.layout.content_dialog_confirm_with_close);
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        dialog.getWindow().setAttributes(layoutParams);
                        mCurrentDialog = dialog;
                        TextView text = (TextView) dialog.findViewById(R.id.tv_detail);
                        TextView btnClose = (TextView) dialog.findViewById(R.id.btn_close);
                        // Goes through stringIsNullOrEmpty, so a closeText of "null" counts as
                        // absent, just like null or "".
                        boolean hasCloseText = !stringIsNullOrEmpty(closeText);
                        btnClose.setVisibility(hasCloseText ? View.VISIBLE : View.GONE);
                        dialog.findViewById(R.id.ln_view_center).setVisibility(hasCloseText ? View.VISIBLE : View.GONE);
                        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_confirm);
                        text.setText(message);
                        btnConfirm.setText(buttonText);
                        btnConfirm.setOnClickListener(v -> {
                            dialog.dismiss();
                            dialogCallback.onOkCallback();
                        });

                        btnClose.setOnClickListener(v -> {
                            dialog.dismiss();
                            dialogCallback.onNoCallback();
                        });

                        if (hasCloseText) {
                            btnClose.setText(closeText);
                        } else if (stringIsNullOrEmpty(closeText)) {
                            // Without a close text, the close icon takes over the cancel action
                            ImageView iconClose = (ImageView) dialog.findViewById(R.id.icon_close);
                            iconClose.setVisibility(View.VISIBLE);
                            iconClose.setOnClickListener(v -> {
                                dialog.dismiss();
                                dialogCallback.onNoCallback();
                            });
                        }
                        dialog.show();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                });
            }
        }
    }

    /**
     * Yes/no dialog with no tracked-dialog check. The same Activity cast as showDialogSuccess
     * happens before the try.
     */
    public static void showDialogConfirm(String s, String s2, Context context, final OnDialogConfirm dialogCallback) {
        ((Activity)context).runOnUiThread(() -> {
            try {
                if (((Activity)context).isFinishing()) {
                    return;
                }
                final android.app.Dialog dialog = new android.app.Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.content_dialog_confirm);
                mCurrentDialog = dialog;
                TextView title = (TextView) dialog.findViewById(R.id.title);
                TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
                TextView btnNo = (TextView) dialog.findViewById(R.id.no);
                Button btnOk = (Button) dialog.findViewById(R.id.yes);
                text.setText(s2);
                // Only overrides the layout's default title when s is not blank by
                // stringIsNullOrEmpty's rules.
                if (!stringIsNullOrEmpty(s)) {
                    title.setText(s);
                }
                btnOk.setOnClickListener(v -> {
                    dialog.dismiss();
                    dialogCallback.onOkCallback();
                });

                btnNo.setOnClickListener(v -> {
                    dialog.dismiss();
                    dialogCallback.onNoCallback();
                });

                dialog.show();
            } catch (Exception e) {
                Timber.e(e);
            }
        });
    }

    /**
     * Closes whatever mCurrentDialog holds without firing any callback. The field keeps pointing
     * at the dismissed dialog, which isTrackedDialogShowing then reports as not showing.
     */
    public static void dismissCurrentDialog() {
        try {
            if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
                mCurrentDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the String overload of showDialogConfirm, but both button labels come from one string,
     * and there is no isFinishing check before building.
     */
    public static void showDialogConfirmHorizontal(String s, String s2, String s2_no_yes, Context context, final OnDialogConfirm dialogCallback) {
        ((Activity)context).runOnUiThread(() -> {
            try {
                final android.app.Dialog dialog = new android.app.Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.content_dialog_horizontal);
                mCurrentDialog = dialog;
                TextView title = (TextView) dialog.findViewById(R.id.title);
                TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
                TextView no = (TextView) dialog.findViewById(R.id.no);
                TextView yes = (TextView) dialog.findViewById(R.id.yes);
                // Splitting on '-': "No-Yes" sets no to "No" and yes to "Yes"; with "A-B-C", the
                // "C" is dropped. A string with no '-' gives one element, so index 1 throws
                // ArrayIndexOutOfBoundsException, the catch prints it, and the unshown dialog
                // stays in mCurrentDialog.
                String [] sTextYesNo = s2_no_yes.split("-");
                no.setText(sTextYesNo[0]);
                yes.setText(sTextYesNo[1]);
                text.setText(s2);
                if (!stringIsNullOrEmpty(s)) {
                    title.setText(s);
                }
                yes.setOnClickListener(v -> {
                    dialog.dismiss();
                    dialogCallback.onOkCallback();
                });

                no.setOnClickListener(v -> {
                    dialog.dismiss();
                    dialogCallback.onNoCallback();
                });

                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * True for null, "" and the literal text "null". Null is tested first, so equals is never
     * called on a null reference.
     */
    public static boolean stringIsNullOrEmpty(String text) {
        return (text == null || text.equals("null") || text.isEmpty());
    }

    /**
     * onOkCallback follows the confirm or yes control and onNoCallback the close, no or cancel
     * control, each called after the dialog is dismissed.
     */
    public interface OnDialogConfirm {
        void onOkCallback();
        void onNoCallback();
    }

    public interface OnDialogOKCallback {
        void onOkOnClick();
    }

    /**
     * In showNewConfirmDialog, left maps to btn_1 and right to btn_2.
     */
    public interface OnNewDialogConfirm {
        void onLeftClicked();
        void onRightClicked();
    }

    /**
     * Left and right map to the back and continue buttons. onTermOfUseClicked receives a fixed
     * link and leaves the dialog open.
     */
    public interface OnNewDialogConfirmNapas {
        void onLeftClicked();
        void onRightClicked();
        void onTermOfUseClicked(String termOfUseLink);
    }


    /**
     * Builds on the calling thread with no Activity or tracked-dialog check, so it must be called
     * on the main thread. Only null content returns early; a null title is passed to setText.
     */
    public static void showNewConfirmDialog(Context context, String title, String content, String buttonText, final OnNewDialogConfirm dialogCallback) {
        if (content == null) {
            return;
        }
        try {
            final android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_confirm);
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            mCurrentDialog = dialog;
            TextView tvTitle = dialog.findViewById(R.id.title);
            TextView tvContent = dialog.findViewById(R.id.content);
            TextView btn_1 = dialog.findViewById(R.id.btn_1);
            TextView btn_2 = dialog.findViewById(R.id.btn_2);
            tvTitle.setText(title);
            tvContent.setText(content);
            // Labels come from splitting on '-': "Back-Next" sets btn_1 to "Back" and btn_2 to
            // "Next". A null or dash-free buttonText throws inside the try, so the exception is
            // printed and the dialog, already stored in mCurrentDialog, is never shown.
            String[] buttonsText = buttonText.split("-");
            btn_1.setText(buttonsText[0]);
            btn_2.setText(buttonsText[1]);
            btn_1.setOnClickListener(v -> {
                dialog.dismiss();
                dialogCallback.onLeftClicked();
            });

            btn_2.setOnClickListener(v -> {
                dialog.dismiss();
                dialogCallback.onRightClicked();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDialogAcceptTermOfUseNapas(Context context, @NonNull final OnNewDialogConfirmNapas dialogNoticeCallback) {
        try {
            final android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            // The window layout is set before setContentView here; size and background still apply
            // once the content is added.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setContentView(R.layout.view_confirm_term_of_use_napas);
            mCurrentDialog = dialog;

            TextView termOfUseText = dialog.findViewById(R.id.tv_title);
            MaterialButton btnBack = dialog.findViewById(R.id.btnBack);
            MaterialButton btnContinue = dialog.findViewById(R.id.btnContinue);
            // Either branch yields the resource text, which is parsed as HTML in legacy mode, so
            // markup in the string renders as styled text.
            String desc = !context.getString(R.string.napas_term_of_use_title).isEmpty() ?
                    context.getString(R.string.napas_term_of_use_title) : "";
            termOfUseText.setText(HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY));

            btnBack.setOnClickListener(v -> {
                dialog.dismiss();
                dialogNoticeCallback.onLeftClicked();
            });

            btnContinue.setOnClickListener(v -> {
                dialog.dismiss();
                dialogNoticeCallback.onRightClicked();
            });

            termOfUseText.setOnClickListener(v -> dialogNoticeCallback.onTermOfUseClicked("https://company.example/dieu-khoan-su-dung-khach-hang/"));

            dialog.show();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Built on the calling thread. Null content returns before anything is created, while a null
     * okCallback is tolerated and the button just dismisses.
     */
    public static void showNewOKDialog(Context context, String title, String content, String buttonText, final OnDialogOKCallback okCallback) {
        if (content == null) {
            return;
        }
        try {
            // The field is set first, and the final local alias lets the click listener keep hold
            // of this instance.
            mCurrentDialog = new android.app.Dialog(context);
            final android.app.Dialog dialog = mCurrentDialog;
            mCurrentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mCurrentDialog.setCancelable(false);
            mCurrentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mCurrentDialog.setContentView(R.layout.view_ok_dialog);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(mCurrentDialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mCurrentDialog.getWindow().setAttributes(layoutParams);
            TextView tvTitle = mCurrentDialog.findViewById(R.id.title);
            TextView tvContent = mCurrentDialog.findViewById(R.id.content);
            TextView btnConfirm = mCurrentDialog.findViewById(R.id.btn_confirm);
            tvTitle.setText(title);
            tvContent.setText(content);
            btnConfirm.setText(buttonText);
            btnConfirm.setOnClickListener(view -> {
                // Dismisses this dialog, even if a later dialog replaced mCurrentDialog.
                dialog.dismiss();
                if (okCallback != null) {
                    okCallback.onOkOnClick();
                }
            });

            mCurrentDialog.show();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Like showNewOKDialog, but uses view_ok_action_dialog and keeps the default window size.
     * okCallback is not null-checked, and the click handler runs outside this try, so a null
     * callback throws when the button is tapped.
     */
    public static void showNewOKActionDialog(Context context, String title, String content, String buttonText, final OnDialogOKCallback okCallback) {
        if (content == null) {
            return;
        }
        try {
            final android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.view_ok_action_dialog);
            mCurrentDialog = dialog;

            TextView tvTitle = dialog.findViewById(R.id.title);
            TextView tvContent = dialog.findViewById(R.id.content);
            TextView btnConfirm = dialog.findViewById(R.id.btn_confirm);
            tvTitle.setText(title);
            tvContent.setText(content);
            btnConfirm.setText(buttonText);
            btnConfirm.setOnClickListener(view -> {
                dialog.dismiss();
                okCallback.onOkOnClick();
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. phone is
     * appended to "tel:" without encoding.
     */
    public static void dial(String phone, Context context) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Orange banner for 3000 ms, throttled by isShowing: a call made while the flag is set returns
     * without showing anything, so that message is dropped.
     */
    public static void showMessage(Activity context, String message) {
        try {
            if (isShowing) return;
            isShowing = true;
            Sneaker.with(context)
                    .setTitle(context.getString(R.string.common_notification), Color.WHITE)
                    .setMessage(message, Color.WHITE)
                    .setDuration(3000)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setIcon(R.drawable.ic_check_or, android.R.color.white)
                    .sneak(context.getResources().getColor(R.color.colorOrangeButton));
            // Handler() binds to the calling thread's Looper, so this must run on a Looper thread
            // such as the main one. The lambda flips the flag rather than clearing it; because
            // only this method writes the flag and it is true here, the flip sets it back to false
            // after 3000 ms, matching the banner's duration.
            new Handler().postDelayed(() -> isShowing = !isShowing, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
