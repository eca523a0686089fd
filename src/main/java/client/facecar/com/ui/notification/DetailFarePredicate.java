package client.facecar.com.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import client.facecar.com.utils.Constants;

import vn.solbetor.androidx.data.models.common.Manifest;

/**
 * Opened from the promotion popup with a manifest (extra Constants.Keys.kManifestDetail): shows
 * that promotion's detail page, ManifestActivity, where its code can be applied, and closes itself.
 * Without a manifest it only closes.
 */
public class DetailFarePredicate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable data = getIntent().getParcelableExtra(Constants.Keys.kManifestDetail);
        if (data instanceof Manifest) {
            Intent intent = new Intent(this, ManifestActivity.class);
            intent.putExtra(ManifestActivity.KEY_DATA, data);
            startActivity(intent);
        }
        finish();
    }
}
