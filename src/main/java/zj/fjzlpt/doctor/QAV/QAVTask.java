/*
 * Runs with a user id as its one parameter: the background step fetches a signature over HTTP and
 * returns the response text, and onPostExecute on the main thread reads its "sig", stores it in
 * QAVData.sig, passes it with the user id to ViedoManager and logs in to instant messaging. An
 * empty or unparsable reply changes nothing.
 */
package zj.fjzlpt.doctor.QAV;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.tencent.Manager.ViedoManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import zj.fjzlpt.doctor.Constants;
import zj.fjzlpt.doctor.FJZL_AppConfig;

/**
 * 登录后取视频签名, 存入 QAVData.sig, 并登录即时消息以接收视频呼叫
 */
public class QAVTask extends AsyncTask<String, Void, String> {

    Context context;
    String userId;

    public QAVTask(Context context) {
        // Only the application context is kept, so the task holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... params) {
        // params[0] is required; "123" becomes "zj_123", which onPostExecute later reads from this
        // field.
        userId = "zj_" + params[0];
        StringBuilder result = new StringBuilder();
        BufferedReader in = null;
        try {
            JSONObject data = new JSONObject();
            data.put("Userid", userId);
            URL url = new URL(Constants.url("https://qav.service.example/api/TLS/115?data=" + URLEncoder.encode(data.toString(), "UTF-8")));
            URLConnection connection = url.openConnection();
            in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                result.append(line);
            }
            in.close();
        } catch (Exception e) {
            Log.v("QAVTask", "sig: " + e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Any failure is only logged; the text read so far, often empty, is returned and then
        // fails JSON parsing in onPostExecute.
        return result.toString();
    }

    @Override
    protected void onPostExecute(String s) {
        try {
            String sig = new JSONObject(s).optString("sig");
            if (sig.length() == 0) {
                return;
            }
            QAVData.sig = sig;
            ViedoManager manager = ViedoManager.getInstance(context);
            manager.setData(userId, FJZL_AppConfig.UserName, null, null, 0, sig, null);
            manager.IMLogin(sig);
        } catch (JSONException e) {
            Log.v("QAVTask", "sig: " + e);
        }
    }
}
