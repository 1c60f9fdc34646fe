/*
 * Shows a case's consultation report. onCreate binds the text views and the image list, requests
 * the report for the case id from the intent, and shows a progress dialog. getData receives the
 * report as an RPZDBGModel, fills the general findings, diagnosis and diagnosis time, and shows
 * the model's list of images in a horizontal RecyclerView. It then dismisses the dialog. Until
 * getData runs, the views stay empty and the dialog stays up.
 */
package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteImage.Adapter.GalleryAdapter;
import zj.fjzlpt.doctor.RemoteImage.Task.YXReportDetailTask;
import zj.fjzlpt.doctor.RemotePathology.Model.RPZDBGModel;
import zj.fjzlpt.doctor.RemotePathology.Model.RPZDBGlistModel;
import zj.health.fjzl.bjsy.R;

public class YXReportDetailActivity extends Activity {
    private RPZDBGModel reportModel;
    private String case_id;
    private ProgressHUD phud;

    public RecyclerView bgxq;
    public GalleryAdapter tp_bgxq;

    TextView gennerally_see, diagnosis, diagnosis_time;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_blreportdetails);
        gennerally_see= (TextView) findViewById(R.id.gennerally_see);
        diagnosis= (TextView) findViewById(R.id.diagnosis);
        diagnosis_time= (TextView) findViewById(R.id.diagnosis_time);
        bgxq= (RecyclerView) findViewById(R.id.bgxq);
        case_id=getIntent().getStringExtra("case_id");
        YXReportDetailTask reportDetailTask=new YXReportDetailTask(YXReportDetailActivity.this,YXReportDetailActivity.this);
        reportDetailTask.setClass(case_id).requestIndex();
        phud=new ProgressHUD(YXReportDetailActivity.this);
        // phud must hold the dialog returned by show, since getData dismisses it once the report
        // is bound.
        phud = ProgressHUD.show(YXReportDetailActivity.this, "加载中", false, true, null);
    }

    public void getData(RPZDBGModel reportModel2) {
        reportModel=reportModel2;
        gennerally_see.setText(reportModel.gennerally_see);
        diagnosis.setText(reportModel.diagnosis);
        diagnosis_time.setText(reportModel.diagnosis_time);

        // The model's list goes straight to the adapter, so the gallery shows exactly these
        // entries in list order.
        ArrayList<RPZDBGlistModel > TPLB = reportModel.list;
        LinearLayoutManager layoutMangaeryx = new LinearLayoutManager(YXReportDetailActivity.this);
        // Horizontal orientation lays the report images out in a single scrolling row.
        layoutMangaeryx.setOrientation( LinearLayoutManager.HORIZONTAL);
        bgxq.setLayoutManager(layoutMangaeryx);
        // A fresh layout manager and adapter are built on every call, so a second getData replaces
        // the gallery rather than adding to it.
        tp_bgxq = new GalleryAdapter(YXReportDetailActivity.this, TPLB);
        bgxq.setAdapter(tp_bgxq);
        phud.dismiss();
    }

}
