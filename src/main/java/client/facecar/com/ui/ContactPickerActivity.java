/*
 * Lets the user pick a phone contact and returns that contact's number and name to the caller.
 * onCreate opens the system contact picker, and onActivityResult stores the picked URI in
 * uriContact. askForContactPermission then checks READ_CONTACTS. Reading happens only once the
 * permission is held, either at once or from onRequestPermissionsResult. uriContact is saved in
 * onSaveInstanceState so that a recreated activity can still read the contact when the pending
 * picker result arrives.
 */
package client.facecar.com.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import client.facecar.com.R;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import timber.log.Timber;

import vn.solbetor.androidx.shared.libs.validator.PhoneUtils;

public class ContactPickerActivity extends AppCompatActivity {

    /**
     * Filled by the first query in retrieveContactNumber and passed as the selection argument to
     * the second query, so it stays null if the picked URI matches no row.
     */
    private String contactID;

    /**
     * Passed as the request code for the permission request. It must equal the 1001 case checked
     * in onRequestPermissionsResult.
     */
    private int Request_contact = 1001;

    /**
     * URI of the contact picked last; it is kept across recreation through the "uriContact" bundle
     * key.
     */
    private Uri uriContact;

    /**
     * Turns a number into local form: once Utils.removeDigitsPhone has run, a leading "84" is
     * replaced by "0", so "84912345678" becomes "0912345678". Other prefixes are left as they are.
     */
    private String formatPhone(String phone) {
        String phoneNumber = Utils.removeDigitsPhone(phone);
        if (phoneNumber.startsWith("84")) {
            phoneNumber = "0" + phoneNumber.substring(2);
        }
        return phoneNumber;
    }

    /**
     * Runs two queries: the first turns the picked URI into a contact _ID, and the second reads
     * that contact's phone rows. Only a number that validates for "VN" is returned. Otherwise the
     * picker reopens so another contact can be chosen. Exceptions are printed and the activity
     * finishes with no result.
     */
    private void retrieveContactNumber() {
        String contactNumber = null;
        String contactName = null;

        try {
            // getting contacts ID
            Cursor cursorID = getContentResolver().query(uriContact,
                    new String[]{ContactsContract.Contacts._ID},
                    null, null, null);

            if (cursorID != null) {
                if (cursorID.moveToFirst()) {
                    contactID = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
                }
                cursorID.close();
            }

            Timber.d("Contact ID: %s", contactID);

            // Using the contact ID now we will get contact phone number
            Cursor cursorPhone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? ",
                    new String[]{contactID},
                    null);

            if (cursorPhone != null) {
                // Only the first phone row is read, so a contact with several numbers yields just
                // one.
                if (cursorPhone.moveToFirst()) {
                    contactNumber = cursorPhone.getString(cursorPhone.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER));
                    contactName = cursorPhone.getString(cursorPhone.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                }
                cursorPhone.close();
            }

            Intent result = new Intent();
            // When the number is missing or invalid, the picker is launched again with the same
            // request code, so onActivityResult loops until a valid contact is chosen or the
            // picker is cancelled.
            if (contactNumber != null && PhoneUtils.isValidNumber(contactNumber, "VN")) {
                result.putExtra(Constants.Keys.kPickerPhone, formatPhone(contactNumber));
                result.putExtra(Constants.Keys.kNickname, contactName);

                setResult(Activity.RESULT_OK, result);
                finish();
            } else {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), Constants.Requests.REQUEST_PICK_CONTACTS);
                Toast.makeText(this, R.string.no_phone_number_in_contact_title, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Required permissions for accessing contact
     */
    public void askForContactPermission() {
        // Below API 23 permissions are granted at install time, so the contact is read without
        // asking.
        if ((Build.VERSION.SDK_INT >= 23)) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Contacts access needed");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage("please confirm Contacts access");
                    // The request fires when the dialog is dismissed, so both OK and
                    // back-dismissal lead to the system permission prompt.
                    builder.setOnDismissListener(dialog -> requestPermissions(
                            new String[]
                                    {Manifest.permission.READ_CONTACTS}
                            , Request_contact));
                    builder.show();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]
                                    {Manifest.permission.READ_CONTACTS}
                            , Request_contact);
                }
            } else {
                retrieveContactNumber();
            }
        } else {
            retrieveContactNumber();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or any other request code closes this activity without a result.
        if (requestCode == Constants.Requests.REQUEST_PICK_CONTACTS && resultCode == Activity.RESULT_OK) {
            Timber.d("Contact result: %s", data.toString());

            uriContact = data.getData();

            // Retrieve phone number
            askForContactPermission();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the picker is not relaunched, because its result is still pending and is
        // delivered to onActivityResult.
        if (savedInstanceState != null) {
            uriContact = savedInstanceState.getParcelable("uriContact");
            return;
        }

        // Starts an activity that pick contacts
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), Constants.Requests.REQUEST_PICK_CONTACTS);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("uriContact", uriContact);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // retrieving data from contacts
        switch (requestCode) {
            // An empty grantResults array counts as a denial, so a cancelled prompt also finishes
            // the activity with no result.
            case 1001: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    retrieveContactNumber();
                } else {
                    // permission denied
                    Toast.makeText(this, R.string.request_contact_permission_title, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
            default:
                break;
        }
    }
}
