/*
 * Stand-in server routes for the bjsy SyncService: the logged-in doctor's messages of each kind
 * (tables notices, system_messages, questions, discussion_groups, sent_messages, private_chats)
 * and contact book (table contacts). Every record names its owner by login name under "user".
 * The caller is known by the session_id the app sends (the login's Token).
 */
package stub.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.StubServer;

public class SyncRoutes {

    /** news sync type, reply key, table */
    static final String[][] KINDS = {
            {"1", "group", "discussion_groups"},
            {"2", "question", "questions"},
            {"3", "single", "private_chats"},
            {"2", "sent", "sent_messages"},
            {"5", "notice", "notices"},
            {"6", "system", "system_messages"},
    };

    static List<JSONObject> mine(StubServer s, String table, String user) {
        Map<String, String> f = new HashMap<>();
        f.put("user", user);
        return s.filter(table, f);
    }

    public static void register(final StubServer s) {
        s.route("api.news.sync", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            String type = req.get("type");
            JSONObject data = new JSONObject();
            for (String[] k : KINDS) {
                if (type == null || type.isEmpty() || type.equals(k[0])) {
                    data.put(k[1], new JSONArray(mine(s, k[2], u.getString("Loginname"))));
                }
            }
            return StubServer.ok("成功").put("ret_data", data);
        });
        s.route("api.contact.sync", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            return StubServer.ok("成功").put("ret_data",
                    new JSONObject().put("list", new JSONArray(mine(s, "contacts", u.getString("Loginname")))));
        });
    }
}
