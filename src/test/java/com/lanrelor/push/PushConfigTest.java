package com.lanrelor.push;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PushConfigTest {

    /** The JSON carries the id, the prefixed device and the Base64 key of id + device. */
    @Test
    public void jsonHoldsIdDeviceAndBase64Key() throws Exception {
        PushConfig config = new PushConfig("push.example", 5222);
        config.setPreId("doc_");
        config.setDevice("设备1");
        config.setId("1001");

        JSONObject json = new JSONObject(config.toJson());
        assertEquals("1001", json.getString("id"));
        assertEquals("doc_设备1", json.getString("device"));
        // Base64 of the UTF-8 bytes of "1001doc_设备1"
        assertEquals("MTAwMWRvY1/orr7lpIcx", json.getString("key"));

        config.setId("1002");
        assertEquals("1002", new JSONObject(config.toJson()).getString("id"));
    }
}
