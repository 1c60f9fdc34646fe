/*
 * Sends one instant message, either text or a single file, to the api.contact.single.send endpoint
 * and turns the JSON reply into an InstantMessagingModel for the chat screen. Callers chain
 * setParams with either setContent or setFile, then call requestIndex. The msg_type chosen there
 * is remembered so that parse can map the reply to a display type. The result is then handed to
 * the target activity.
 */
package zj.health.fjzl.bjsy.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.fjzl.bjsy.activitys.news.model.InstantMessagingModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;

public class SendSingleInstantMessageTask extends
        RequestCallBackAdapter<InstantMessagingModel> implements
        ListPagerRequestListener {
    /**
     * Collects the form fields and any attached file, and reports back through this object's parse
     * and result callbacks.
     */
    private AppHttpFileRequest<InstantMessagingModel> appHttpRequest;

    public SendSingleInstantMessageTask(Activity activity, Object target) {
        super(activity, target);

        appHttpRequest = new AppHttpFileRequest<InstantMessagingModel>(
                activity, this);
        appHttpRequest.setApiName("api.contact.single.send");
    }

    /**
     * Written by setFile or setContent and read later by parse; it is also the value the Icicle
     * helper saves and restores.
     */
    String msg_type;

    public SendSingleInstantMessageTask setParams(long target) {
        appHttpRequest.add("id", target);
        return this;
    }

    /**
     * Clears any earlier attachment before adding this one, so the request always carries exactly
     * one file and matches file_count 1.
     */
    public SendSingleInstantMessageTask setFile(File file, String type) {
        msg_type = type;
        appHttpRequest.add("msg_type", type);
        appHttpRequest.add("file_count", 1);
        appHttpRequest.cleanFile();
        appHttpRequest.addFile(file);
        return this;
    }

    public SendSingleInstantMessageTask setContent(String content, String type) {
        msg_type = type;
        appHttpRequest.add("content", content);
        appHttpRequest.add("msg_type", type);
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
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
        appHttpRequest.request();
    }

    @Override
    public boolean hasMore() {
        return true;
    }

    @Override
    public void result(InstantMessagingModel t) {
        NewsInstantMessagingTalkActivity activity = (NewsInstantMessagingTalkActivity) getTarget();
        activity.onSendMessage(t);
    }

    @Override
    public InstantMessagingModel parse(JSONObject obj)
            throws AppPaserException {
        InstantMessagingModel model = new InstantMessagingModel();
        JSONArray list = obj.optJSONArray("file_address");
        model.date = obj.optString("time");

        if ("1".equals(msg_type)) {
            model.type = 3;
        } else if ("2".equals(msg_type)) {
            model.type = 4;
            model.content = list.optString(0);
        } else if ("3".equals(msg_type)) {
            model.type = 5;
            model.content = list.optString(0);
        }
        return model;
    }
}
