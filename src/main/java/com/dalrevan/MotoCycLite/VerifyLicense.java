/*
 * An entry activity that either opens MotoCyc at once or first runs a Google Play licensing check.
 * onResume makes the choice. With skipLicenseCheck set, it calls startMainActivity, which opens
 * MotoCyc and finishes this activity. Otherwise it shows a progress dialog, builds a
 * LicenseChecker with a ServerManagedPolicy, and passes LicenseCallback as the receiver of the
 * result. The dialog helpers and the errorMessage, licenseValid and progress members are not
 * private, so other classes in the package can reach them.
 */
package com.dalrevan.MotoCycLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

public class VerifyLicense extends Activity {

    /**
     * While this is true, onResume never builds the checker, and the license fields stay unused.
     */
    private boolean skipLicenseCheck = true;
    private static final byte[] obfuscationSalt = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0
    };
    private LicenseChecker licenseChecker;
    private LicenseCheckerCallback licensePolicy;
    ProgressDialog progress;   
    public String errorMessage = ""; //for google lisence error 
    public boolean licenseValid; 
    
    /**
     * Creates a LicenseHandler with this activity but keeps no reference to it.
     */
    public VerifyLicense() {
        new LicenseHandler(this);
    }
    
    /**
     * finish() removes this activity, so pressing Back from MotoCyc does not return here.
     */
    public void startMainActivity()
    {
	    Intent intent = new Intent(this, MotoCyc.class);
	    this.startActivity(intent);  
	    this.finish();
    }

    /**
     * Adds "Error Result :" before the error and asks the user to check the connection;
     * ErrorDialogListener handles OK.
     */
    void showErrorDialog( String error ) //error for google lisence only
    {
        new AlertDialog.Builder(this)
                .setTitle("License Check Error")
                .setMessage("Error Result :" + error + "\nPlease make sure your internet is connected")
                .setPositiveButton("OK", new ErrorDialogListener(this) )
                .show();
    }
    
    void showMessageDialog( String title, String message )
    {
        new AlertDialog.Builder(this)
                .setTitle( title )
                .setMessage( message )
                .setPositiveButton("OK", new MessageDialogListener(this) )
                .show();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );                
    }
    
    //google lisence check procedure
    @Override
    protected void onResume() {
    	super.onResume();
    	// onResume runs every time the activity returns to the foreground, so without the skip
    	// flag each return starts a new check and a new progress dialog.
    	if( skipLicenseCheck )
    	{
    		startMainActivity();
    	}
    	else
    	{
    		progress = ProgressDialog.show(this, "", "Google license check...", true);	
    		// Cleared before each attempt so that no message from an earlier run remains.
    		errorMessage = "";
            String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            
            licensePolicy = new LicenseCallback( this, (byte) 0 );
            // The third argument is the key LicenseChecker uses to verify server responses.
            licenseChecker = new LicenseChecker( this, new ServerManagedPolicy( this, 
                    new AESObfuscator(obfuscationSalt, 
                        this.getPackageName(), deviceId)
            ), "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoOUHjrHc7q/FcNW2zoOFztoNYKsDvq07eDDPO932lPt8aNXhzBiZyp2iM0E1FJQi6FZ0F4pwp+d0yHK5xPfzP5eZVxfw/8C5TyL6nexC5xTQNt+7n117Y1Ml+WSSq7sm9HXx0hF2F9/60sNbaxNDkTYxIIGLygLZBGcx1R40IRXiikYLAen7xsVYLpmUGi9moRXLRXz+9b4u5XRXpVDZ3TcXtPB9xAr1YRV84OtfMDcNKxNwTgnU8XOxRRvItguR/yNP/3tx1Oijc7EeviGUQW+JSTVtqNgNYFrv6oaghcaECsKDwAlhQ7amf1bTfvwBF4WIsTWDmPrUYe0xacVTbQIDAQAB");
            try
            {
            	// checkAccess reports to licensePolicy later; an exception thrown here only sets
            	// errorMessage.
            	licenseChecker.checkAccess(licensePolicy);     
            }
            catch( Exception e )
            {
            	errorMessage = "Error at LVL";
            }
    	}
    }
    
    
    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
