/*
 * Holds the fields of a call message and turns them into the JSON text sent over IM.
 * getMessageJson writes the same key names that CallVideoActivity reads when it parses an incoming
 * call.
 */
package com.tencent.Manager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 定义的消息实体类
 */
public class MessageModel {
    public MessageModel() {

    }

    public MessageModel(String senderId, String senderName, String receiveId, String receiveName, String messageType, int roomId,
                        String timestamp,String acid) {
        super();
        this.senderId = senderId;
        this.senderName = senderName;
        this.receiveId = receiveId;
        this.receiveName = receiveName;
        this.messageType = messageType;
        this.roomId = roomId;
        this.timestamp = timestamp;
        this.acid = acid;
    }
    public String senderId;
    public String senderName;
    public String receiveId;
    public String receiveName;
    // 消息类型
    public String messageType;
    // 房间号
    public int roomId;
    // 消息发送时间（毫秒）
    public String timestamp;
    public String acid;

    /**
     * JSONObject.put removes a key when given null, so null string fields are left out of the
     * output. roomId is written as a number. If put throws, the keys written so far are still
     * returned.
     */
    public String getMessageJson(){

        JSONObject json = new JSONObject();

        try {

            json.put("senderId", this.senderId);
            json.put("senderName", this.senderName);
            json.put("receiveId", this.receiveId);
            json.put("receiveName", this.receiveName);
            json.put("messageType", this.messageType);
            json.put("roomId", this.roomId);
            json.put("timestamp", this.timestamp);
            json.put("acid", this.acid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }
}
