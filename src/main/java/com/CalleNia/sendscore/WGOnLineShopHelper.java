/*
 * Runs one purchase or counting request chosen by the "op_type" extra and records how it ended.
 * For "CHT", onCreate asks j for a purchase Intent and launches it with request code 2. For "TWM",
 * it starts a counting call through com.d.a.a.b. onActivityResult then stores "success" or
 * "failure" through saveResult, builds resultText from the returned transaction, passes the
 * transaction's details to mAPI, and finishes the activity. The result and resultText fields are
 * static, so every instance shares one copy of the last outcome.
 */
package com.CalleNia.sendscore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import net.renvifen.hamiapps.sdk.j;
import net.renvifen.hamiapps.sdk.store.Transaction;
import net.renvifen.hamiapps.sdk.store.n;

public class WGOnLineShopHelper extends Activity {
	/**
	 * Although saveResult writes it as this.result, the field is static, so all instances share
	 * one value; it stays empty until a result is saved.
	 */
	static public String result = "";
	static public String resultText;
	private com.d.a.a.b mCountingAPI;
	private j mAPI;


	/**
	 * Creates a ShopHandler with this instance but keeps no reference to it.
	 */
	public WGOnLineShopHelper() {
		new ShopHandler(this);
	}
	
    void showAlert( String title, String message )
    {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new AlertOkListener(this))
                .show();
    }
	
    /**
     * Writes the outcome to the static field and to the private "activity_data" preferences. The
     * key is always "success", even when the value is "failure". commit writes synchronously and
     * returns whether the write succeeded.
     */
    public boolean saveResult( String result )
    {
    	this.result = result;
      	 SharedPreferences settings = this.getSharedPreferences("activity_data", MODE_PRIVATE);
           SharedPreferences.Editor editor = settings.edit();
           editor.putString("success", result);  
         	return editor.commit();
    }
    
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For request code 1, a cancel records "failure". RESULT_OK records nothing and falls
		// through to the final finish.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				// nothing to save
			} else if (resultCode == RESULT_CANCELED) {
				saveResult("failure");
				finish();
				return ;
			}
		} else if (requestCode == 2) {
			// A null reply from the purchase flow counts as a failure; without this check,
			// data.getExtras() would throw.
			if (data == null) {
				saveResult("failure");
				finish();
				return ;
			}
			// "success" is saved before j.a parses the extras, so it stays saved even when trx
			// comes back null.
			saveResult("success");
			Bundle extra = data.getExtras();
			Transaction trx = j.a(this, extra);
			
			if (trx != null) {
				// Joins fields a() through f() one per line under a header, with no newline after
				// the last; if trx is null, resultText keeps its previous value.
				String result =  "交易明細 : \n";
				result += (trx.a())+ "\n";
				result += (trx.b())+ "\n";
				result += (trx.c())+ "\n";
				result += (trx.d())+ "\n";
				result += (trx.e())+ "\n";
				result += (trx.f());
				resultText = result;
			}
			if (trx != null) {
				// Sends "sample02" with trx.a() and trx.d() to mAPI, with PurchaseCallback as the
				// callback. finish() runs right after, without waiting for the reply.
				n param = new n("sample02", trx.a(), trx.d());			
				mAPI.a(param, new PurchaseCallback());
			}
		}
		finish();	
	}	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mAPI must exist before onActivityResult uses it for request code 2.
		mAPI = new j(this);
	
		// If the extras or "op_type" are missing, this throws. A value other than "TWM" or "CHT"
		// starts nothing and leaves the activity open.
		Bundle b = getIntent().getExtras();
		String productId = b.getString("product_id");
		String operatorType = b.getString("op_type");
		if(operatorType.equals("TWM")){
		mCountingAPI = new com.d.a.a.b();
		mCountingAPI.a( this, new CountingHandler(this), "0" );	
		}
		if(operatorType.equals("CHT")){
		Intent in=null;
		// Each SDK exception shows its own toast and leaves in null, so nothing is launched and
		// the activity stays open.
		try
		{
			in = j.a(this, productId);
		
		}
		catch( net.renvifen.hamiapps.sdk.a.b e )
		{
			Toast.makeText( this, "請先安裝 Hami Apps.", 200 ).show();
		}
		catch( net.renvifen.hamiapps.sdk.a.a_2 e )
		{
			Toast.makeText( this, "請先更新 Hami Apps.", 200 ).show();
		}
		// Request code 2 sends the reply to the purchase branch of onActivityResult.
		if( in != null )
			startActivityForResult( in, 2 );
		}

		
	}	
	@Override
	protected void onRestart() {
		super.onRestart();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

}
