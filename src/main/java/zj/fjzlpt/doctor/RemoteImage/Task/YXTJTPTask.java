/*
 * Uploads one file through api.pacs.top.file.upload using a file request. setClass attaches an
 * empty params object and the file, and request or requestIndex sends it. parse builds a
 * YXFJModel, and result passes it to getData3 of the YXXBGActivity target.
 */
package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.Model.YXFJModel;
import zj.fjzlpt.doctor.RemoteImage.YXXBGActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class YXTJTPTask extends
        RequestCallBackAdapter<YXFJModel> implements
        ListPagerRequestListener {

    /**
     * A file request, unlike the plain AppHttpRequest of the other tasks, so addFile is available.
     */
    private AppHttpFileRequest<YXFJModel> appHttpPageRequest;

    public YXTJTPTask(Activity ctx, Object target) {
        super(ctx, target);
        appHttpPageRequest = new AppHttpFileRequest<YXFJModel>(ctx, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:9090/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode=true;
        appHttpPageRequest.setApiName("api.pacs.top.file.upload");
    }

    public YXTJTPTask setClass(File file) {
        appHttpPageRequest.add("params",new JSONObject());
        // With a null file nothing is attached, and only the empty params object is sent.
        if(file!=null){
            appHttpPageRequest.addFile(file);
        }
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    public void request() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(YXFJModel t) {
        // getData3 is the YXXBGActivity entry for upload results; getData and getData2 receive the
        // YXTJBGTask and YXFSYZMTask results.
        YXXBGActivity activity = (YXXBGActivity) getTarget();
        activity.getData3(t);
    }

    @Override
    public YXFJModel parse(JSONObject obj) throws AppPaserException {
        return new YXFJModel(obj);
    }
}
