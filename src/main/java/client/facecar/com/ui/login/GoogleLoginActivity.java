/*
 * Runs Google sign-in as a short-lived screen that returns the signed-in account to whoever
 * started it. onCreate binds the progress bar, builds the GoogleApiClient in initGoogle and
 * immediately calls signIn, which shows the progress bar and launches the sign-in intent.
 * onActivityResult reads the result for that request code. On success it puts the account into the
 * result intent; on failure it hides the progress bar and shows a toast. It finishes the activity
 * either way.
 */
package client.facecar.com.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import client.facecar.com.R;
import client.facecar.com.utils.Constants;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import timber.log.Timber;

public class GoogleLoginActivity extends AppCompatActivity {

    @Bind(R.id.loading)
    ProgressBar mLoading;

    /**
     * This request code ties the sign-in intent to its result; onActivityResult ignores any other
     * code.
     */
    private static final int REQUEST_EMAIL_VERIFICATION = 441;
    private GoogleApiClient mGoogleApiClient;

    private void signIn() {
        mLoading.setVisibility(View.VISIBLE);
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, REQUEST_EMAIL_VERIFICATION);
    }

    public void initGoogle() {
        // Configure sign-in to request the user's ID token, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .requestProfile()
                .build();
        // enableAutoManage ties the client's connection to this activity's lifecycle; a connection
        // failure is only logged.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, result -> Timber.d("onConnectionFailed"))
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EMAIL_VERIFICATION) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null && result.isSuccess()) {
                // Signed in successfully, return the account to the caller.
                GoogleSignInAccount account = result.getSignInAccount();
                Intent intent = new Intent();
                intent.putExtra(Constants.Keys.kGoogleAccount, account);
                GoogleLoginActivity.this.setResult(RESULT_OK, intent);
            } else {
                Timber.d("GoogleSignInResult: " + (result != null ? result.getStatus().toString() : "null"));
                mLoading.setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.err_login_google), Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_login);
        ButterKnife.bind(this);
        // initGoogle must run before signIn, which reads mGoogleApiClient.
        initGoogle();
        signIn();
    }
}
