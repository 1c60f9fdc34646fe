/*
 * Stand-in for com.welcu.android.zxingfragmentlib.BarCodeScannerFragment (a camera barcode scanner
 * fragment; the library is not served and a camera is a device). Instead of decoding camera
 * frames it shows a field where the code is entered and hands it, as a ZXing Result, to the
 * result callback, as the scanner does with a decoded frame. The torch is only remembered.
 */
package com.welcu.android.zxingfragmentlib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class BarCodeScannerFragment extends Fragment {

    public interface IResultCallback {
        void result(Result lastResult);
    }

    private IResultCallback mCallBack;
    private boolean torch;

    public void setmCallBack(IResultCallback callBack) {
        mCallBack = callBack;
    }

    public void setTorch(boolean on) {
        torch = on;
    }

    public boolean isTorch() {
        return torch;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(getActivity());
        code.setSingleLine(true);
        Button ok = new Button(getActivity());
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = code.getText().toString().trim();
                if (!TextUtils.isEmpty(text) && mCallBack != null) {
                    mCallBack.result(new Result(text, null, null, BarcodeFormat.CODE_128));
                }
            }
        });
        root.addView(code);
        root.addView(ok);
        return root;
    }
}
