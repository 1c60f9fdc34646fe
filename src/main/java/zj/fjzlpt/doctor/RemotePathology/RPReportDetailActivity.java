/*
 * Shows one pathology report. onCreate hides the four slide images and starts RPReportDetailTask
 * for the case_id from the intent. getData later fills the three text fields and reveals one image
 * per slide entry, up to four. For each entry a separate thread downloads the picture from
 * real_path into the matching bitmap field and posts the slot number 1 to 4 to MyHandler.
 * MyHandler runs on the main thread, sets the image and makes it open RPSlideWebActivity with that
 * entry's real_path. The report and bitmap fields are shared between the download threads, the
 * handler and the click listeners.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemotePathology.Model.RPZDBGModel;
import zj.fjzlpt.doctor.RemotePathology.Task.RPReportDetailTask;
import zj.health.fjzl.bjsy.R;

/**
 *  病理报告详细
 *
 */
public class RPReportDetailActivity extends Activity{

    private String case_id;

    TextView gennerally_see;
    TextView diagnosis;
    TextView diagnosis_time;
    private ProgressHUD phud;
    /**
     * Kept so the click listeners can look up a slide's real_path when it is tapped, long after
     * getData has returned.
     */
    private RPZDBGModel report;
    /**
     * Each field is written by one download thread and read by MyHandler when that thread's
     * message arrives.
     */
    private Bitmap bitmap1,bitmap2,bitmap3,bitmap4;
    private ImageView img_qiepian1,img_qiepian2,img_qiepian3,img_qiepian4;

    /**
     * Created in onCreate on the main thread, so its messages are handled on the main thread,
     * where views may be touched.
     */
    private MyHandler myHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_blreportdetails);
        myHandler = new MyHandler();
        gennerally_see = (TextView)findViewById(R.id.gennerally_see);
        diagnosis = (TextView)findViewById(R.id.diagnosis);
        diagnosis_time = (TextView)findViewById(R.id.diagnosis_time);
        img_qiepian1 = (ImageView)findViewById(R.id.qiepian1);
        img_qiepian2 = (ImageView)findViewById(R.id.qiepian2);
        img_qiepian3 = (ImageView)findViewById(R.id.qiepian3);
        img_qiepian4 = (ImageView)findViewById(R.id.qiepian4);
        // Hidden until getData knows how many slides exist, so a report with two slides shows only
        // two images.
        img_qiepian1.setVisibility(View.GONE);
        img_qiepian2.setVisibility(View.GONE);
        img_qiepian3.setVisibility(View.GONE);
        img_qiepian4.setVisibility(View.GONE);
        case_id = getIntent().getStringExtra("case_id");
        //添加请求
        RPReportDetailTask task = new RPReportDetailTask(this,this);
        task.setClass(case_id).requestIndex();
        new ProgressHUD(this);
        // The progress dialog stays up until getData dismisses it.
        phud = ProgressHUD.show(this, "加载中", false, true, null);
    }
    /**
     * Fills the text views from the report, then shows an image slot and starts one download
     * thread for each slide entry. A null or empty list skips all images. It touches views, so it
     * has to run on the main thread.
     */
    public void getData(RPZDBGModel report){
        this.report = report;
        gennerally_see.setText(report.gennerally_see);
        diagnosis.setText(report.diagnosis);
        diagnosis_time.setText(report.diagnosis_time);
        if (report.list!=null&&report.list.size()!=0){
            for (int i = 0; i<report.list.size(); i++){
                // Only the first four entries have an image slot. A fifth entry still starts a
                // thread, but MyRunnable gets the number 5, downloads nothing, and its message
                // matches none of MyHandler's cases.
                if (i==0)
                    img_qiepian1.setVisibility(View.VISIBLE);
                else if (i==1)
                    img_qiepian2.setVisibility(View.VISIBLE);
                else if (i==2)
                    img_qiepian3.setVisibility(View.VISIBLE);
                else if (i==3)
                    img_qiepian4.setVisibility(View.VISIBLE);
                // Index i is passed so the thread knows which slot and bitmap field it fills.
                MyRunnable myRunnable = new MyRunnable(report.list.get(i).real_path,i);
                Thread thread = new Thread(myRunnable);
                thread.start();
            }

        }
        phud.dismiss();
    }


    /**
     * Opens the URL, decodes the whole response body into a Bitmap and returns it. It returns null
     * when the URL is malformed, when the connection or read throws an IOException, or when
     * BitmapFactory cannot decode the stream. It blocks on the network, and in this file it is
     * called only from MyRunnable's worker threads.
     */
    public static Bitmap getBitmap(String urlpath) {
        Bitmap bm = null;
        URLConnection conn = null;
        InputStream in = null;
        try {
            URL url = new URL(urlpath);

            conn = url.openConnection();
            // 发出连接
            conn.connect();
            in = conn.getInputStream();
            bm = BitmapFactory.decodeStream(in);// 将输入流转换为bitmap
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
        return bm;
    }
    private class MyRunnable implements Runnable{

        private int i;
        private String url ;
        public MyRunnable(String url,int i){
            this.url = url;
            // Shifted by one so the slot number matches MyHandler's cases: list index 0 becomes
            // message 1 and fills bitmap1.
            this.i = i+1;
        }
        @Override
        public void run() {
            if (i==1){
                bitmap1 = getBitmap(url);
            }
            else if (i==2){
                bitmap2 = getBitmap(url);
            }
            else if (i==3){
                bitmap3 = getBitmap(url);
            }
            else if (i==4){
                bitmap4 = getBitmap(url);
            }
            // Sent even when the download failed; the slot's bitmap is then null and the image
            // view shows no picture.
            myHandler.sendEmptyMessage(i);
        }
    }
    private class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is the 1-based slot number from MyRunnable. Slot n shows bitmapn and, on
            // tap, opens RPSlideWebActivity with list entry n-1's real_path as slide_url.
            switch (msg.what){
                case 1:
                    img_qiepian1.setImageBitmap(bitmap1);
                    img_qiepian1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(RPReportDetailActivity.this,RPSlideWebActivity.class);
                            // Reads the report at tap time, so the URL is the same real_path the
                            // thumbnail was downloaded from.
                            intent.putExtra("slide_url",report.list.get(0).real_path);
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    img_qiepian2.setImageBitmap(bitmap2);
                    img_qiepian2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(RPReportDetailActivity.this,RPSlideWebActivity.class);
                            intent.putExtra("slide_url",report.list.get(1).real_path);
                            startActivity(intent);
                        }
                    });
                    break;
                case 3:
                    img_qiepian3.setImageBitmap(bitmap3);
                    img_qiepian3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(RPReportDetailActivity.this,RPSlideWebActivity.class);
                            intent.putExtra("slide_url",report.list.get(2).real_path);
                            startActivity(intent);
                        }
                    });
                    break;
                case 4:
                    img_qiepian4.setImageBitmap(bitmap4);
                    img_qiepian4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(RPReportDetailActivity.this,RPSlideWebActivity.class);
                            intent.putExtra("slide_url",report.list.get(3).real_path);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }

}
