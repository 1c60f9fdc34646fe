/*
 * Stand-in server routes for the user and settings screens (bjsy activitys.user / .setting): user
 * settings, logout, the "my patients" chronic-disease class, SMS codes and the password reset.
 * The caller is known by the session_id the app sends (the login's Token).
 */
package stub.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.StubServer;

public class UserRoutes {

    static final String[] SETTINGS = {"question_online", "skill", "is_push", "is_sound", "is_disturb"};
    /** The user's settings record (created empty). */
    static JSONObject settings(StubServer s, JSONObject user) throws Exception {
        JSONObject rec = s.find("user_settings", "UserId", user.getString("UserId"));
        if (rec == null) {
            rec = s.insert("user_settings", null, new JSONObject().put("UserId", user.getString("UserId")));
        }
        return rec;
    }

    public static void register(final StubServer s) {
        s.route("api.user.setting", req -> {
            JSONObject user = s.user(req);
            if (user == null) {
                return StubServer.fail(1, "请先登录");
            }
            JSONObject rec = settings(s, user);
            synchronized (s) {
                for (String k : SETTINGS) {
                    if (req.get(k) != null) {
                        rec.put(k, req.get(k));
                    }
                }
                if (!req.files.isEmpty()) {
                    // A new address for each upload, so that no cached earlier picture stands for it.
                    rec.put("uploads", rec.optInt("uploads") + 1);
                    String photo = s.store("/photo/" + user.getString("UserId") + "-" + rec.getInt("uploads") + ".jpg",
                            req.files.values().iterator().next());
                    rec.put("photo", photo);
                    user.put("PhotoPath", photo);
                }
            }
            return StubServer.ok("设置成功").put("ret_data", new JSONObject(rec.toString()));
        });
        s.route("api.user.logout", req -> {
            JSONObject user = s.find("users", "UserId", req.get("login_id"));
            if (user == null) {
                return StubServer.fail(1, "用户不存在");
            }
            s.insert("logouts", null, new JSONObject().put("UserId", user.getString("UserId")));
            return StubServer.ok("已退出").put("login_status", "0");
        });
        s.route("api.my.patient.class.list", req -> {
            JSONObject user = s.user(req);
            if (user == null) {
                return StubServer.fail(1, "请先登录");
            }
            long flag = settings(s, user).optLong("chronic_class", -1);
            JSONArray list = new JSONArray();
            for (JSONObject c : s.table("chronic_classes")) {
                list.put(new JSONObject(c.toString()).put("flag", flag));
            }
            return StubServer.ok("成功").put("list", list);
        });
        s.route("api.my.patient.class.setting", req -> {
            JSONObject user = s.user(req);
            JSONObject c = s.find("chronic_classes", "id", req.get("id"));
            if (user == null || c == null) {
                return StubServer.fail(1, user == null ? "请先登录" : "没有该分类");
            }
            settings(s, user).put("chronic_class", c.getLong("id"));
            return StubServer.ok("设置成功").put("id", c.getString("id"));
        });
        s.route("api.get.code", req -> {
            String phone = req.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return StubServer.fail(1, "手机号码不正确");
            }
            String code = StubServer.code();
            synchronized (s) {
                s.table("sms_codes").remove(s.find("sms_codes", "phone", phone));
                s.insert("sms_codes", null, new JSONObject().put("phone", phone).put("code", code));
            }
            return StubServer.ok("验证码已发送");
        });
        s.route("api.user.password.setting", req -> {
            JSONObject user = s.find("users", "Loginname", req.get("user_name"));
            if (user == null) {
                return StubServer.fail(1, "账号不存在");
            }
            if (!user.optString("Phone").equals(req.get("user_phone"))) {
                return StubServer.fail(2, "手机号码与账号不符");
            }
            if (!checkCode(s, req.get("user_phone"), req.get("code"))) {
                return StubServer.fail(3, "验证码错误");
            }
            user.put("password", req.get("password"));
            return StubServer.ok("密码已修改")
                    .put("login_name", user.getString("Loginname")).put("phone", user.getString("Phone"));
        });
    }

    /** True when the code is the one last sent to the phone; a code is used once. */
    static boolean checkCode(StubServer s, String phone, String code) {
        synchronized (s) {
            JSONObject rec = s.find("sms_codes", "phone", phone);
            if (rec == null || !rec.optString("code").equals(code)) {
                return false;
            }
            s.table("sms_codes").remove(rec);
            return true;
        }
    }
}
