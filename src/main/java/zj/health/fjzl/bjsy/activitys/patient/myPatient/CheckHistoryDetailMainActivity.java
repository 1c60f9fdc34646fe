/*
 * Shows one check-history record. onCreate injects the views, calls init with the saved state,
 * sets name as the header title, and then requests the record for patient_id and id through
 * CheckHistoryDetailTask. onLoadFinish receives the CheckHistoryDetailModel. It shows the first
 * picture, with a tap that opens all pictures, and then shows either an item list or text content,
 * depending on type. The four @InjectExtra fields must hold their values before the title and the
 * request read them.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.ImagesActivity;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.CheckHistoryDetailModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.CheckHistoryDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.ScrollListView;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class CheckHistoryDetailMainActivity extends BaseLoadingActivity<CheckHistoryDetailModel> {


    @InjectExtra("type")
    String type;
    @InjectView(R.id.photo)
    NetworkedCacheableImageView photo;
    @InjectView(R.id.result_layout)
    LinearLayout result_layout;
    @InjectView(R.id.photo_layout)
    LinearLayout photo_layout;
    @InjectView(R.id.result)
    TextView result;
    @InjectExtra("name")
    String name;
    @InjectView(R.id.listview)
    ScrollListView listview;
    @InjectExtra("patient_id")
    long patient_id;
    @InjectExtra("id")
    long id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_check_detail);
        ButterKnife.inject(this);
        // init gets the saved Bundle before name is used for the title and before patient_id and
        // id go into the request.
        init(savedInstanceState);
        new HeaderView(this).setTitle(name);
        initUI();
    }

    private void initUI() {
        new CheckHistoryDetailTask(this, this).setParams(patient_id, id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(final CheckHistoryDetailModel t) {
        // A null or empty picture list skips the whole photo block, so this method leaves
        // photo_layout and photo untouched.
        if(t.picture != null && t.picture.size() > 0){
            ViewUtils.setGone(photo_layout,false);
            PicassoBitmapOptions opts = new PicassoBitmapOptions(photo);
            opts.placeholder(R.drawable.ico_image_default).error(R.drawable.ico_image_error);
            // Only the first URL is loaded here. ico_image_default shows while it loads, and
            // ico_image_error shows if loading fails.
            photo.loadImage(t.picture.get(0), opts, null);
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CheckHistoryDetailMainActivity.this, ImagesActivity.class);
                    intent.putExtra("position", 0);
                    // The array is built from t.picture at tap time, so three URLs give a
                    // three-element "urls" extra, and "position" 0 opens the viewer at the first
                    // one. t is final so that this listener can read it.
                    String[] urls = new String[t.picture.size()];
                    t.picture.toArray(urls);
                    intent.putExtra("urls", urls);
                    startActivity(intent);
                }
            });
        }
        // Only type "1" shows check_item_list through the adapter. Any other value, null included,
        // shows t.content in result instead, and each load handles just one of the two views.
        if("1".equals(type)){
            ViewUtils.setGone(listview, false);
            ListItemPatientCheckHistoryDetailItemListAdapter adapter =  new ListItemPatientCheckHistoryDetailItemListAdapter(this, t.check_item_list);
            listview.setAdapter(adapter);
        }else{
            ViewUtils.setGone(result_layout, false);
            result.setText(t.content);
        }

    }
}
