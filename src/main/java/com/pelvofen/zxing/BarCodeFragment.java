/*
 * Scanner fragment that registers itself as its own result callback. On a decode it hands the text
 * to the host activity under the "content" extra with result code 200, then finishes the activity.
 */
package com.pelvofen.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.Result;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

public class BarCodeFragment extends BarCodeScannerFragment implements BarCodeScannerFragment.IResultCallback{

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setmCallBack(this);
    }

    @Override
    public void result(Result lastResult) {
	   String resulttype = String.valueOf(getActivity().getIntent().getIntExtra("type", 0));
	   String result = lastResult.getText();
	   // When the launching intent's "type" extra is 1, the last character of a non-empty result
	   // is dropped, so "12345X" becomes "12345". A missing extra reads as 0 and leaves the text
	   // unchanged.
	   if("1".equals(resulttype) && !TextUtils.isEmpty(result)){
			int reslength = result.length()-1;
			result = result.substring(0, reslength);
		}
	   Intent intent = new Intent();
	   intent.putExtra("content", result);
	   getActivity().setResult(200, intent);
	   getActivity().finish();
    }
}
