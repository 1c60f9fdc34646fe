/*
 * Stand-in server routes for the contact screens (bjsy activitys.contact, .group, .notice): the
 * hospital's doctors (table doctors: id as the login's UserId, is_leader, registered "0" when the
 * doctor has no account yet), the logged-in doctor's friends (table contacts, kept with the
 * SyncService's contact sync), the phone lists, discussion groups (groups, group_messages) and
 * notice groups (notice_groups). The caller is known by the session_id the app sends.
 */
package stub.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.StubServer;

public class ContactRoutes {

    static final String FILES = "{server}/files/";

    static boolean friend(StubServer s, String login, String id) {
        for (JSONObject c : SyncRoutes.mine(s, "contacts", login)) {
            if (id.equals(c.optString("id"))) {
                return true;
            }
        }
        return false;
    }

    /** A doctor as a contact-book row. */
    static JSONObject contact(JSONObject d) throws Exception {
        return new JSONObject().put("id", d.getString("id")).put("user_id", d.getString("id"))
                .put("name", d.optString("name")).put("name_letter", d.optString("name_letter"))
                .put("dapt_name", d.optString("dept_name")).put("user_phone", d.optString("phone"))
                .put("user_tel", d.optString("cornet")).put("job_num", d.optString("job_number"))
                .put("photo", d.optString("photo"));
    }

    /** A doctor as a search row, with the caller's friend state ("1" friend, "2" not). */
    static JSONObject found(StubServer s, String login, JSONObject d) throws Exception {
        return new JSONObject().put("id", d.getString("id")).put("name", d.optString("name"))
                .put("dept_name", d.optString("dept_name")).put("photo", d.optString("photo"))
                .put("state", friend(s, login, d.getString("id")) ? "1" : "2").put("type", 1);
    }

    static JSONArray contacts(StubServer s, JSONArray ids, boolean in) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject d : s.table("doctors")) {
            if (has(ids, d.getString("id")) == in) {
                list.put(contact(d));
            }
        }
        return list;
    }

    static boolean has(JSONArray ids, String id) {
        for (int i = 0; i < ids.length(); i++) {
            if (id.equals(ids.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /** ids not yet in members and among the caller's friends, added to members; how many. */
    static int add(StubServer s, String login, JSONArray members, JSONArray ids) {
        int n = 0;
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String id = ids.optString(i);
            if (!has(members, id) && friend(s, login, id)) {
                members.put(id);
                n++;
            }
        }
        return n;
    }

    /** The caller's friends who are not members of the group. */
    static JSONArray others(StubServer s, String login, JSONArray members) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject c : SyncRoutes.mine(s, "contacts", login)) {
            if (!has(members, c.optString("id"))) {
                list.put(c);
            }
        }
        return list;
    }

    /** The group, when the caller is a member, else null. */
    static JSONObject group(StubServer s, String table, StubServer.Request req, JSONObject u) {
        JSONObject g = s.find(table, "id", req.get("id"));
        if (g == null) {
            return null;
        }
        if (table.equals("notice_groups")) {
            return u.optString("Loginname").equals(g.optString("owner")) ? g : null;
        }
        return has(g.optJSONArray("members"), u.optString("UserId")) ? g : null;
    }

    static JSONObject list(List<JSONObject> groups) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject g : groups) {
            list.put(new JSONObject().put("id", g.getString("id")).put("name", g.optString("name"))
                    .put("count", g.getJSONArray("members").length()));
        }
        return StubServer.ok("成功").put("list", list);
    }

    /**
     * A chat page: page 1 the newest messages, each page oldest first. type is as the caller
     * sees it: 0 text, 1 image, 2 voice from another; 3, 4, 5 the same sent by the caller.
     */
    static JSONObject chat(StubServer s, StubServer.Request req, List<JSONObject> rows, String me) throws Exception {
        List<JSONObject> all = new ArrayList<>(rows);
        all.sort((a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject m : all) {
            JSONObject d = s.find("doctors", "id", m.optString("sender"));
            int type = m.optInt("msg_type", 1) - 1 + (me.equals(m.optString("sender")) ? 3 : 0);
            shown.add(new JSONObject().put("type", type).put("content", m.optString("content"))
                    .put("date", m.optString("date")).put("voice_time", m.optString("voice_time"))
                    .put("send_photo", d == null ? "" : d.optString("photo"))
                    .put("sender_name", d == null ? "" : d.optString("name")));
        }
        JSONObject page = StubServer.page(req, shown, "list");
        JSONArray list = page.getJSONArray("list");
        JSONArray asc = new JSONArray();
        for (int i = list.length() - 1; i >= 0; i--) {
            asc.put(list.get(i));
        }
        return page.put("list", asc);
    }

    /**
     * Stores a sent chat message (msg_type "1" text, "2" image, "3" voice with its seconds as
     * content); the reply gives the time and the stored file's address.
     */
    static JSONObject send(StubServer s, StubServer.Request req, JSONObject rec) throws Exception {
        String type = req.get("msg_type");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            return StubServer.fail(1, "消息类型不对");
        }
        byte[] file = req.files.get("file0");
        String content = req.get("content");
        if ("1".equals(type) && (content == null || content.trim().isEmpty())) {
            return StubServer.fail(1, "消息内容不能为空");
        }
        JSONArray address = new JSONArray();
        if (!"1".equals(type)) {
            if (file == null) {
                return StubServer.fail(1, "请选择文件");
            }
            String name = "m" + System.nanoTime() + ("2".equals(type) ? ".jpg" : ".amr");
            address.put(s.store(FILES + name, file));
        }
        String date = StubServer.now();
        rec.put("msg_type", Integer.parseInt(type)).put("time", System.currentTimeMillis()).put("date", date)
                .put("content", "1".equals(type) ? content : address.getString(0))
                .put("voice_time", "3".equals(type) ? content : "");
        return StubServer.ok("发送成功").put("time", date).put("file_address", address);
    }

    public static void register(final StubServer s) {
        s.route("api.contact.detail", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            JSONObject d = s.find("doctors", "id", req.get("id"));
            if (d == null) {
                return StubServer.fail(1, "联系人不存在");
            }
            JSONObject me = s.find("doctors", "id", u.getString("UserId"));
            String state = !"1".equals(d.optString("registered")) ? "0"
                    : friend(s, u.getString("Loginname"), d.getString("id")) ? "1" : "2";
            return StubServer.ok("成功").put("accept_id", d.getString("id")).put("name", d.optString("name"))
                    .put("dept_name", d.optString("dept_name")).put("job_number", d.optString("job_number"))
                    .put("cornet", d.optString("cornet")).put("photo", d.optString("photo"))
                    .put("is_leader", me == null ? "0" : me.optString("is_leader"))
                    .put("phone", me != null && "1".equals(me.optString("is_leader")) ? d.optString("phone") : "")
                    .put("state", state);
        });
        s.route("api.contact.friend.add", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            JSONObject d = s.find("doctors", "id", req.get("accept_id"));
            if (d == null || !"1".equals(d.optString("registered"))) {
                return StubServer.fail(1, "该医生尚未注册");
            }
            if (d.getString("id").equals(u.getString("UserId"))) {
                return StubServer.fail(1, "不能添加自己");
            }
            if (friend(s, u.getString("Loginname"), d.getString("id"))) {
                return StubServer.fail(1, "已是好友");
            }
            s.insert("contacts", null, contact(d).put("user", u.getString("Loginname")));
            return StubServer.ok("添加成功");
        });
        s.route("api.contact.friend.delete", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            String id = req.get("accept_id");
            boolean removed = s.table("contacts").removeIf(c -> u.optString("Loginname").equals(c.optString("user"))
                    && String.valueOf(id).equals(c.optString("id")));
            return removed ? StubServer.ok("删除成功") : StubServer.fail(1, "不是好友");
        });
        for (String[] phones : new String[][] {{"api.get.duty.room.tel", "duty_rooms"}, {"api.get.his.center.new", "hospital_tels"}}) {
            s.route(phones[0], req -> StubServer.ok("成功").put("list", new JSONArray(s.table(phones[1]))));
        }
        s.route("api.contact.maybe.know", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject d : s.table("doctors")) {
                if ("1".equals(d.optString("registered")) && !d.getString("id").equals(u.getString("UserId"))
                        && !friend(s, u.getString("Loginname"), d.getString("id"))) {
                    list.add(found(s, u.getString("Loginname"), d));
                }
            }
            return StubServer.page(req, list, "list");
        });
        s.route("api.contact.doctor.search", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            String name = req.get("name");
            if (name == null || name.trim().isEmpty()) {
                return StubServer.fail(1, "请输入姓名");
            }
            JSONArray list = new JSONArray();
            for (JSONObject d : s.table("doctors")) {
                if (d.optString("name").contains(name.trim()) && !d.getString("id").equals(u.getString("UserId"))) {
                    list.put(found(s, u.getString("Loginname"), d));
                }
            }
            return StubServer.ok("成功").put("list", list);
        });

        // discussion groups
        s.route("api.group.list", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject g : s.table("groups")) {
                if (has(g.getJSONArray("members"), u.getString("UserId"))) {
                    mine.add(g);
                }
            }
            return list(mine);
        });
        s.route("api.group.user.list", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "groups", req, u);
            return g == null ? StubServer.fail(1, "讨论组不存在")
                    : StubServer.ok("成功").put("list", contacts(s, g.getJSONArray("members"), true));
        });
        s.route("api.group.unuser.list", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "groups", req, u);
            return g == null ? StubServer.fail(1, "讨论组不存在")
                    : StubServer.ok("成功").put("list", others(s, u.getString("Loginname"), g.getJSONArray("members")));
        });
        s.route("api.group.user.add", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "groups", req, u);
            if (g == null) {
                return StubServer.fail(1, "讨论组不存在");
            }
            JSONArray ids = req.params.optJSONArray("ids");
            return add(s, u.getString("Loginname"), g.getJSONArray("members"), ids) == 0
                    ? StubServer.fail(1, "请选择要添加的联系人") : StubServer.ok("添加成功");
        });
        s.route("api.group.delete", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "groups", req, u);
            if (g == null) {
                return StubServer.fail(1, "讨论组不存在");
            }
            JSONArray members = g.getJSONArray("members");
            for (int i = members.length() - 1; i >= 0; i--) {
                if (u.getString("UserId").equals(members.optString(i))) {
                    members.remove(i);
                }
            }
            s.table("discussion_groups").removeIf(d -> u.optString("Loginname").equals(d.optString("user"))
                    && g.optString("id").equals(d.optString("target")));
            return StubServer.ok("已退出");
        });
        s.route("api.group.message.list", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "groups", req, u);
            if (g == null) {
                return StubServer.fail(1, "讨论组不存在");
            }
            return chat(s, req, s.filter("group_messages", Collections.singletonMap("group", g.getString("id"))),
                    u.getString("UserId"));
        });
        s.route("api.group.message.send", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "groups", req, u);
            if (g == null) {
                return StubServer.fail(1, "讨论组不存在");
            }
            JSONObject rec = new JSONObject().put("group", g.getString("id")).put("sender", u.getString("UserId"));
            JSONObject ret = send(s, req, rec);
            if (ret.getInt("ret_code") == 0) {
                s.insert("group_messages", "id", rec);
            }
            return ret;
        });

        // notice groups (owned by the doctor who made them)
        s.route("api.notice.list", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            return list(s.filter("notice_groups", Collections.singletonMap("owner", u.getString("Loginname"))));
        });
        s.route("api.notice.user.list", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "notice_groups", req, u);
            return g == null ? StubServer.fail(1, "通知组不存在")
                    : StubServer.ok("成功").put("list", contacts(s, g.getJSONArray("members"), true));
        });
        s.route("api.notice.unuser.list", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "notice_groups", req, u);
            return g == null ? StubServer.fail(1, "通知组不存在")
                    : StubServer.ok("成功").put("list", others(s, u.getString("Loginname"), g.getJSONArray("members")));
        });
        s.route("api.notice.user.add", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "notice_groups", req, u);
            if (g == null) {
                return StubServer.fail(1, "通知组不存在");
            }
            return add(s, u.getString("Loginname"), g.getJSONArray("members"), req.params.optJSONArray("ids")) == 0
                    ? StubServer.fail(1, "请选择要添加的联系人") : StubServer.ok("添加成功");
        });
        s.route("api.notice.user.delete", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "notice_groups", req, u);
            JSONArray ids = req.params.optJSONArray("ids");
            if (g == null || ids == null || ids.length() == 0) {
                return StubServer.fail(1, g == null ? "通知组不存在" : "请选择要删除的成员");
            }
            JSONArray members = g.getJSONArray("members");
            for (int i = members.length() - 1; i >= 0; i--) {
                if (has(ids, members.optString(i))) {
                    members.remove(i);
                }
            }
            return StubServer.ok("删除成功");
        });
        s.route("api.notice.update.name", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "notice_groups", req, u);
            String name = req.get("name");
            if (g == null || name == null || name.trim().isEmpty() || name.length() > 14) {
                return StubServer.fail(1, g == null ? "通知组不存在" : "名称不能为空且不能超过14个字");
            }
            g.put("name", name.trim());
            return StubServer.ok("修改成功");
        });
        s.route("api.notice.delete", req -> {
            JSONObject u = s.user(req);
            JSONObject g = u == null ? null : group(s, "notice_groups", req, u);
            if (g == null) {
                return StubServer.fail(1, "通知组不存在");
            }
            s.table("notice_groups").remove(g);
            return StubServer.ok("删除成功");
        });
        s.route("api.notice.member.sms", req -> {
            JSONObject u = s.user(req);
            JSONArray users = req.params.optJSONArray("users");
            String content = req.get("content");
            if (u == null || users == null || users.length() == 0 || content == null || content.trim().isEmpty()) {
                return StubServer.fail(1, u == null ? "请先登录" : "收件人和内容不能为空");
            }
            s.insert("sms_sent", "id", new JSONObject().put("user", u.getString("Loginname"))
                    .put("users", users).put("content", content).put("date", StubServer.now()));
            return StubServer.ok("发送成功");
        });
        s.route("api.notice.member.message", req -> {
            JSONObject u = s.user(req);
            JSONArray ids = req.params.optJSONArray("ids");
            String content = req.get("content");
            if (u == null || ids == null || ids.length() == 0 || content == null || content.trim().isEmpty()) {
                return StubServer.fail(1, u == null ? "请先登录" : "收件人和内容不能为空");
            }
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < ids.length(); i++) {
                JSONObject d = s.find("doctors", "id", ids.optString(i));
                if (d != null) {
                    names.append(names.length() == 0 ? "" : ",").append(d.optString("name"));
                }
            }
            long id = MessageRoutes.nextNewsId(s);
            s.insert("sent_messages", null, new JSONObject().put("user", u.getString("Loginname"))
                    .put("id", String.valueOf(id)).put("target", String.valueOf(id)).put("accept_names", names)
                    .put("date", StubServer.now()).put("content", content).put("enable", "0").put("receivers", ids));
            return StubServer.ok("发送成功");
        });
    }
}
