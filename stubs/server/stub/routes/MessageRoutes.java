/*
 * Stand-in server routes for the message screens (bjsy activitys.news) and the online questions
 * (activitys.askonline): deleting a message of the SyncService's tables, a sent message's detail,
 * private chats (table private_messages), the doctor's online questions (online_questions, each
 * thread in question_messages: msg_type 0 text, 1 image, 2 score, 4 answer, 6 voice answer, 7 lab
 * and 8 exam report) and the online-answering application (online_applies).
 */
package stub.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

public class MessageRoutes {

    /** The message tables a news sync reads (their ids do not repeat across tables). */
    static final String[] NEWS = {"notices", "system_messages", "questions", "discussion_groups",
            "sent_messages", "private_chats"};

    static long nextNewsId(StubServer s) {
        long max = 0;
        for (String t : NEWS) {
            for (JSONObject o : s.table(t)) {
                max = Math.max(max, o.optLong("id"));
            }
        }
        return max + 1;
    }

    /** The question, when it is one of the caller's. */
    static JSONObject question(StubServer s, JSONObject u, String id) {
        JSONObject q = s.find("online_questions", "id", id);
        return q != null && u.optString("Loginname").equals(q.optString("doctor")) ? q : null;
    }

    /** The thread's messages: page 1 the newest, counted among those up to "time" when sent. */
    static JSONObject thread(StubServer s, StubServer.Request req, String id) throws Exception {
        long time = Long.parseLong(req.get("time") == null ? "0" : req.get("time"));
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject m : s.table("question_messages")) {
            if (id.equals(m.optString("question")) && (time <= 0 || m.optLong("time") <= time)) {
                all.add(m);
            }
        }
        all.sort((a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
        JSONObject page = StubServer.page(req, all, "list");
        JSONArray list = page.getJSONArray("list");
        JSONArray asc = new JSONArray();
        for (int i = list.length() - 1; i >= 0; i--) {
            asc.put(list.get(i));
        }
        return page.put("list", asc);
    }

    public static void register(final StubServer s) {
        s.route("api.news.delete", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            String id = req.get("id");
            // a question deleted with its target (the online question) is ended, as api.question.close does
            JSONObject q = req.get("target") == null ? null : question(s, u, req.get("target"));
            if (q != null) {
                q.put("status", "1");
            }
            for (String t : NEWS) {
                if (s.table(t).removeIf(o -> u.optString("Loginname").equals(o.optString("user"))
                        && String.valueOf(id).equals(o.optString("id")))) {
                    return StubServer.ok("删除成功");
                }
            }
            return StubServer.fail(1, "消息不存在");
        });
        s.route("api.news.sent.detail", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            for (JSONObject m : SyncRoutes.mine(s, "sent_messages", u.getString("Loginname"))) {
                if (String.valueOf(req.get("id")).equals(m.optString("target"))) {
                    return StubServer.ok("成功").put("send_name", u.optString("UserName"))
                            .put("send_data", m.optString("date")).put("content", m.optString("content"))
                            .put("user", m.optString("accept_names"));
                }
            }
            return StubServer.fail(1, "消息不存在");
        });
        s.route("api.contact.single.list", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            String me = u.getString("UserId");
            String other = String.valueOf(req.get("id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : s.table("private_messages")) {
                String from = m.optString("sender");
                String to = m.optString("receiver");
                if ((from.equals(me) && to.equals(other)) || (from.equals(other) && to.equals(me))) {
                    rows.add(m);
                }
            }
            return ContactRoutes.chat(s, req, rows, me);
        });
        s.route("api.contact.single.send", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            if (s.find("doctors", "id", req.get("id")) == null) {
                return StubServer.fail(1, "联系人不存在");
            }
            JSONObject rec = new JSONObject().put("sender", u.getString("UserId")).put("receiver", req.get("id"));
            JSONObject ret = ContactRoutes.send(s, req, rec);
            if (ret.getInt("ret_code") == 0) {
                s.insert("private_messages", "id", rec);
            }
            return ret;
        });

        // online questions
        s.route("api.doctor.question.list", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            List<JSONObject> mine = new ArrayList<>();
            int replied = 0;
            int scores = 0;
            double total = 0;
            for (JSONObject q : s.table("online_questions")) {
                if (!u.getString("Loginname").equals(q.optString("doctor"))) {
                    continue;
                }
                mine.add(q);
                boolean answered = false;
                for (JSONObject m : s.table("question_messages")) {
                    if (q.getString("id").equals(m.optString("question"))) {
                        int type = m.optInt("msg_type");
                        answered |= type == 4 || type == 6;
                        if (type == 2) {
                            scores++;
                            total += m.optDouble("score", 0);
                        }
                    }
                }
                replied += answered ? 1 : 0;
            }
            JSONObject about = new JSONObject().put("count", mine.size()).put("reply_count", replied)
                    .put("avg_score", scores == 0 ? 0 : Math.round(total * 10 / scores) / 10.0)
                    .put("reversion_rate", mine.isEmpty() ? "0%" : (replied * 100 / mine.size()) + "%");
            return StubServer.page(req, mine, "list").put("about", about);
        });
        s.route("api.doctor.question.detail", req -> {
            JSONObject u = s.user(req);
            if (u == null || question(s, u, req.get("id")) == null) {
                return StubServer.fail(1, "咨询不存在");
            }
            return thread(s, req, req.get("id"));
        });
        s.route("api.question.answer.send", req -> {
            JSONObject u = s.user(req);
            JSONObject q = u == null ? null : question(s, u, req.get("id"));
            if (q == null) {
                return StubServer.fail(1, "咨询不存在");
            }
            if (!"0".equals(q.optString("status")) && !"2".equals(q.optString("status"))) {
                return StubServer.fail(1, "咨询已结束");
            }
            String type = req.get("msg_type");
            String content = req.get("content");
            JSONArray address = new JSONArray();
            if ("05".equals(type)) {
                if (req.files.get("file0") == null) {
                    return StubServer.fail(1, "请选择文件");
                }
                address.put(s.store(ContactRoutes.FILES + "q" + System.nanoTime() + ".amr", req.files.get("file0")));
            } else if (!"00".equals(type) || content == null || content.trim().isEmpty()) {
                return StubServer.fail(1, "回复内容不能为空");
            }
            long time = System.currentTimeMillis();
            String date = StubServer.now();
            s.insert("question_messages", "id", new JSONObject().put("question", q.getString("id"))
                    .put("msg_type", "05".equals(type) ? 6 : 4).put("content", content)
                    .put("file_address", address.length() == 0 ? "" : address.getString(0))
                    .put("time", time).put("date", date));
            q.put("status", "2");
            return StubServer.ok("发送成功").put("time", time).put("date", date).put("file_address", address);
        });
        s.route("api.question.close", req -> {
            JSONObject u = s.user(req);
            JSONObject q = u == null ? null : question(s, u, req.get("id"));
            if (q == null) {
                return StubServer.fail(1, "咨询不存在");
            }
            q.put("status", "1");
            for (JSONObject o : SyncRoutes.mine(s, "questions", u.getString("Loginname"))) {
                if (q.getString("id").equals(o.optString("target"))) {
                    o.put("status", "1");
                }
            }
            return StubServer.ok("已结束");
        });
        s.route("api.doctor.online.apply", req -> {
            JSONObject u = s.user(req);
            if (u == null) {
                return StubServer.fail(1, "请先登录");
            }
            if (s.find("online_applies", "user", u.getString("Loginname")) != null) {
                return StubServer.fail(1, "已提交过申请");
            }
            s.insert("online_applies", "id", new JSONObject().put("user", u.getString("Loginname")).put("status", "0"));
            return StubServer.ok("已提交申请").put("status", "0");
        });
    }
}
