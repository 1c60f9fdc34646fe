/*
 * Stand-in server routes for video calls: the user-signature service (api/TLS/115) that signs a
 * platform user in to the IM/AV stand-ins, and the tools API's createRoom (api/ToolsAPI).
 */
package stub.routes;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import stub.StubServer;

public class VideoRoutes {

    /** days a signature stays valid */
    static final long SIG_DAYS = 180;

    public static void register(final StubServer s) {
        s.route("/api/TLS/115", req -> {
            String id = req.get("Userid");
            JSONObject u = id != null && id.startsWith("zj_") ? s.find("users", "UserId", id.substring(3)) : null;
            if (u == null) {
                return StubServer.fail(1, "用户不存在");
            }
            JSONObject ticket = new JSONObject().put("identifier", id)
                    .put("expire", System.currentTimeMillis() / 1000 + SIG_DAYS * 86400);
            String sig = Base64.getEncoder().encodeToString(ticket.toString().getBytes(StandardCharsets.UTF_8));
            return StubServer.ok("成功").put("sig", sig);
        });
        StubServer.Handler createRoom = req -> {
            // POST sends {"params":{"m","RoomInfo":{...}}}; GET .../100?m=createRoom&data={...room...}
            JSONObject room = req.params.has("RoomInfo") ? req.params.optJSONObject("RoomInfo") : req.params;
            String groupId = room == null ? "" : room.optString("GroupId");
            if (!"createRoom".equals(req.get("m")) || groupId.isEmpty()) {
                return new JSONObject().put("result", "0").put("data", "参数错误");
            }
            if (s.find("rooms", "GroupId", groupId) == null) {
                s.insert("rooms", null, room);
            }
            return new JSONObject().put("result", "1").put("data", groupId);
        };
        s.route("/api/ToolsAPI", createRoom);
        s.route("/api/ToolsAPI/100", createRoom);
    }
}
