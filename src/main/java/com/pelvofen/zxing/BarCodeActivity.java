/*
 * Hosts a barcode scanner fragment from the capture layout and a button that switches the torch on
 * and off. The activity keeps the torch state in torchState and pushes it to the fragment on each
 * click. It also flips the button's label and background, so the button always offers the opposite
 * action.
 */
package com.pelvofen.zxing;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;

public class BarCodeActivity extends FragmentActivity {

    /**
     * Found by id in the layout, so the capture layout must hold a BarCodeScannerFragment under
     * R.id.scanner_fragment.
     */
    BarCodeScannerFragment mScannerFragment;
    Button mToggleButton;
    /**
     * Only copy of the torch state. It starts false, so the first click asks for the torch on.
     */
    boolean torchState = false;
    
    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.capture);
        mScannerFragment = (BarCodeScannerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.scanner_fragment);
        mToggleButton = (Button) findViewById(R.id.button_flash);

        mToggleButton.setOnClickListener(createToggleFlashListener());
        
        HeaderView headerview = new HeaderView(BarCodeActivity.this);
        headerview.setTitle(R.string.barcode_title);
        
    }

	private View.OnClickListener createToggleFlashListener() {
		return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// Flipped before use, so the first click passes true to setTorch and shows the
            	// light_close label on a translucent background.
            	torchState = !torchState;
            	if(torchState){
            		mToggleButton.setText(getResources().getText(R.string.light_close).toString());
            		mToggleButton.setBackgroundColor(0x30FFFFFF);
            	}else{
            		mToggleButton.setText(getResources().getText(R.string.light_open).toString());
            		mToggleButton.setBackgroundColor(Color.WHITE);
            	}
                mScannerFragment.setTorch(torchState);
            }

        };
	}

}
