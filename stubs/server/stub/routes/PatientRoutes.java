/*
 * Stand-in server routes for the patient screens (bjsy activitys.patient.**): wards and beds, a
 * patient's files (photos, voice and hand-written notes), follow-up plans and their templates, lab
 * and exam reports, course records, the doctor's monitored patients with their charts, histories,
 * remarks, reminders, health education, check orders, registrations and bed bookings. Records come
 * from stubs/data/stub/patient.json; what the app submits is stored, so later reads show it.
 */
package stub.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import stub.StubServer;

public class PatientRoutes {

    private static final Random RANDOM = new Random();

    static Map<String, String> by(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** One page of a table's records that match the filters (field, request param, ...). */
    static JSONObject list(StubServer s, StubServer.Request req, String table, String... fieldParam) throws Exception {
        Map<String, String> f = new HashMap<>();
        for (int i = 0; i < fieldParam.length; i += 2) {
            String v = req.get(fieldParam[i + 1]);
            f.put(fieldParam[i], v == null ? "" : v);
        }
        return StubServer.page(req, s.filter(table, f), "list");
    }

    /** Every record of a table matching the filters, unpaged, under "list". */
    static JSONObject all(StubServer s, String table, Map<String, String> f) throws Exception {
        return StubServer.ok("成功").put("list", new JSONArray(s.filter(table, f)));
    }

    static JSONObject detail(StubServer s, String table, String field, String value) throws Exception {
        JSONObject o = s.find(table, field, value);
        return o == null ? StubServer.fail(1, "记录不存在") : StubServer.ok("成功").put("model", StubServer.copy(o));
    }

    static JSONObject delete(StubServer s, String table, String id) throws Exception {
        synchronized (s) {
            JSONObject o = s.find(table, "id", id);
            if (o == null) {
                return StubServer.fail(1, "记录不存在");
            }
            s.table(table).remove(o);
        }
        return StubServer.ok("删除成功");
    }

    /** Records what was done for a monitored patient, so the service record lists it. */
    static JSONObject operation(StubServer s, String patientId, String type, String name, JSONObject fields)
            throws Exception {
        JSONObject o = fields.put("patient_id", patientId).put("type", type).put("name", name)
                .put("create_time", now());
        s.insert("operations", "content_id", o);
        return o;
    }

    static String flag(StubServer s, String bah, String type) {
        return s.filter("patient_files", by("bah", bah, "type", type)).isEmpty() ? "N" : "Y";
    }

    public static void register(final StubServer s) {
        // wards, beds, out-of-bed patients
        s.route("api.patient.room.list", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : s.table("wards")) {
                int n = s.filter("patient_beds", by("ward", w.getString("ward"), "status", "in")).size();
                rows.add(StubServer.copy(w).put("count", String.valueOf(n)));
            }
            return StubServer.page(req, rows, "list");
        });
        StubServer.Handler beds = req -> {
            Map<String, String> f = req.get("ward") != null ? by("ward", req.get("ward"), "status", "in")
                    : by("doctor", req.get("name"), "status", "out");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject b : s.filter("patient_beds", f)) {
                String bah = b.getString("bah");
                rows.add(StubServer.copy(b).put("have_pic", flag(s, bah, "0")).put("have_lan", flag(s, bah, "1"))
                        .put("have_mark", flag(s, bah, "2")));
            }
            return StubServer.page(req, rows, "list");
        };
        s.route("api.patient.bed.list", beds);
        s.route("api.patient.out.bed.list", beds);

        // a patient's files and follow-ups
        s.route("api.patient.file.list", req -> {
            String bah = req.get("bah");
            if (s.find("patient_beds", "bah", bah) == null) {
                return StubServer.fail(1, "没有该患者");
            }
            JSONObject r = StubServer.ok("成功");
            String[] keys = {"photo_list", "medio_list", "remark_list"};
            for (int t = 0; t < 3; t++) {
                List<JSONObject> files = s.filter("patient_files", by("bah", bah, "type", String.valueOf(t)));
                JSONArray a = new JSONArray();
                for (int i = files.size() - 1; i >= 0; i--) {
                    a.put(files.get(i));
                }
                r.put(keys[t], a);
            }
            List<JSONObject> follows = s.filter("follow_ups", by("bah", bah));
            JSONArray a = new JSONArray();
            for (int i = follows.size() - 1; i >= 0; i--) {
                a.put(follows.get(i));
            }
            return r.put("follow_list", a);
        });
        s.route("api.patient.file.add", req -> {
            String bah = req.get("bah");
            String type = req.get("type");
            byte[] file = req.files.get("file0");
            if (s.find("patient_beds", "bah", bah) == null || file == null || file.length == 0) {
                return StubServer.fail(1, file == null || file.length == 0 ? "文件为空" : "没有该患者");
            }
            JSONObject o = new JSONObject().put("bah", bah).put("type", type).put("voicetime", req.get("voicetime"))
                    .put("create_time", now()).put("size", file.length);
            s.insert("patient_files", "id", o);
            o.put("path", s.store(s.base() + "/files/" + o.getString("id") + ("1".equals(type) ? ".amr" : ".jpg"), file));
            return StubServer.ok("上传成功").put("model", StubServer.copy(o));
        });
        s.route("api.patient.file.delete", req -> delete(s, "patient_files", req.get("id")));
        s.route("api.suifang.setting", req -> {
            int day = req.getInt("day", 0);
            if (day <= 0 || empty(req.get("content")) || empty(req.get("phone"))) {
                return StubServer.fail(1, day <= 0 ? "随访天数必须大于0" : "随访内容和电话不能为空");
            }
            JSONObject o = new JSONObject().put("bah", req.get("bah")).put("leave_time", req.get("leave_time"))
                    .put("day", day).put("phone", req.get("phone")).put("content", req.get("content"))
                    .put("status", "0").put("create_time", now());
            s.insert("follow_ups", "id", o);
            return StubServer.ok("设置成功").put("model", StubServer.copy(o));
        });
        s.route("api.suifang.delete", req -> delete(s, "follow_ups", req.get("id")));
        s.route("api.suifang.class.list", req -> StubServer.page(req, s.filter("suifang_classes", by("parent_id", "0")), "list"));
        s.route("api.suifang.next.class.list", req -> list(s, req, "suifang_classes", "parent_id", "id"));
        s.route("api.suifang.content.list", req -> list(s, req, "suifang_contents", "class_id", "id"));

        // reports and course records
        s.route("api.patient.jyd.list", req -> list(s, req, "jyd", "bah", "bah"));
        s.route("api.patient.jyd.detail", req -> all(s, "jyd_items", by("bah", req.get("bah"), "auto_id", req.get("auto_id"))));
        s.route("api.patient.jcd.list", req -> list(s, req, "jcd", "bah", "bah"));
        s.route("api.patient.recode.list", req -> list(s, req, "recodes", "bah", "bah"));
        s.route("api.patient.recode.detail", req -> detail(s, "recodes", "auto_id", req.get("auto_id")));
        s.route("api.patient.illness.history", req -> all(s, "illness_history", by("bah", req.get("bah"))));
        s.route("api.lock.question.setting", req -> {
            if (empty(req.get("answer"))) {
                return StubServer.fail(1, "答案不能为空");
            }
            s.insert("lock_settings", null, new JSONObject().put("question_id", req.get("question_id"))
                    .put("answer", req.get("answer")).put("sign_psw", req.get("sign_psw")));
            return StubServer.ok("设置成功");
        });

        // monitored patients
        s.route("api.my.patient.list", req -> {
            String base = s.base();
            return StubServer.page(req, s.table("my_patients"), "list").put("urls", new JSONArray()
                    .put(base + "/ecg/view?mark=").put(base + "/ecg/list?mark=").put(base + "/ecg/history?id="));
        });
        s.page("/ecg/", req -> {
            JSONObject p = s.find("my_patients", "mark", req.get("mark"));
            return p == null ? StubServer.html("心电", "没有该心电记录")
                    : StubServer.html("心电 " + p.getString("name"), "标识: " + p.getString("mark"), "病案号: " + p.getString("bah"));
        });
        s.route("api.my.patient.delete", req -> delete(s, "my_patients", req.get("id")));
        s.route("api.my.patient.open", req -> {
            s.insert("my_patient_open", null, new JSONObject().put("session_id", req.get("session_id")).put("time", now()));
            return StubServer.ok("申请已提交");
        });
        s.route("api.my.patient.code.get", req -> {
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            s.insert("invitations", null, new JSONObject().put("code", code).put("time", now()));
            return StubServer.ok("成功").put("code", code);
        });
        s.route("api.my.patient.code.send", req -> {
            JSONObject inv = s.find("invitations", "code", req.get("code"));
            if (inv == null || empty(req.get("phone"))) {
                return StubServer.fail(1, inv == null ? "邀请码无效" : "手机号不能为空");
            }
            synchronized (s) {
                inv.put("phone", req.get("phone"));
            }
            return StubServer.ok("已发送");
        });
        s.route("api.my.patient.remark", req -> {
            JSONObject p = s.find("my_patients", "id", req.get("patient_id"));
            if (p == null) {
                return StubServer.fail(1, "没有该患者");
            }
            synchronized (s) {
                p.put("user_mark", req.get("content"));
            }
            return StubServer.ok("保存成功");
        });
        s.route("api.my.patient.remind.visit", req -> {
            if (s.find("my_patients", "id", req.get("patient_id")) == null || empty(req.get("content"))) {
                return StubServer.fail(1, "提醒内容不能为空");
            }
            operation(s, req.get("patient_id"), "4", "复诊提醒", new JSONObject().put("content", req.get("content")));
            return StubServer.ok("已发送");
        });
        s.route("api.my.patient.status", req -> {
            JSONObject o = s.find("patient_status", "patient_id", req.get("patient_id"));
            JSONObject m = new JSONObject().put("disease_status", "0").put("check_status", "0")
                    .put("medication_status", "0").put("discomfort_status", "0");
            if (o != null) {
                for (String k : new String[] {"disease_status", "check_status", "medication_status", "discomfort_status"}) {
                    m.put(k, o.optString(k, "0"));
                }
            }
            return StubServer.ok("成功").put("model", m);
        });
        s.route("api.my.patient.figure.list", req -> all(s, "figures", by("patient_id", req.get("patient_id"))));
        s.route("api.my.patient.medical.list", req -> all(s, "medical_history", by("patient_id", req.get("patient_id"))));
        s.route("api.my.patient.check.list", req -> all(s, "check_history", by("patient_id", req.get("patient_id"))));
        s.route("api.my.patient.check.detail", req -> {
            JSONObject o = s.find("check_history", "id", req.get("id"));
            if (o == null || !o.optString("patient_id").equals(req.get("patient_id"))) {
                return StubServer.fail(1, "记录不存在");
            }
            return StubServer.ok("成功").put("model", StubServer.copy(o));
        });
        s.route("api.my.patient.medication.list", req -> list(s, req, "medication_history", "patient_id", "patient_id"));
        s.route("api.my.patient.discomfort.list", req -> list(s, req, "discomforts", "patient_id", "patient_id"));
        s.route("api.my.patient.discomfort.detail", req -> detail(s, "discomforts", "id", req.get("id")));
        s.route("api.my.patient.left.words.list", req -> list(s, req, "left_words", "patient_id", "patient_id"));
        s.route("api.my.patient.operation.list", req -> {
            List<JSONObject> rows = s.filter("operations", by("patient_id", req.get("patient_id")));
            List<JSONObject> newest = new ArrayList<>();
            for (int i = rows.size() - 1; i >= 0; i--) {
                newest.add(rows.get(i));
            }
            return StubServer.page(req, newest, "list");
        });
        StubServer.Handler operationDetail = req -> {
            JSONObject o = s.find("operations", "content_id", req.get("content_id"));
            if (o == null || !o.optString("type").equals(req.get("type"))) {
                return StubServer.fail(1, "记录不存在");
            }
            return StubServer.ok("成功").put("model", StubServer.copy(o));
        };
        s.route("api.my.patient.operation.detail", operationDetail);
        s.route("api.my.patient.operation.appointment.detail", operationDetail);
        s.route("api.my.patient.operation.bed.detail", operationDetail);

        // health education
        s.route("api.education.class.list", req -> StubServer.page(req, s.filter("education", by("parent_id", "0")), "list"));
        s.route("api.education.next.class.list", req -> list(s, req, "education", "parent_id", "id"));
        s.route("api.education.search.list", req -> {
            String key = req.get("keyword") == null ? "" : req.get("keyword");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : s.table("education")) {
                if ("0".equals(o.optString("is_next")) && o.optString("name").contains(key)) {
                    rows.add(o);
                }
            }
            return StubServer.page(req, rows, "list");
        });
        s.route("api.education.detail", req -> detail(s, "education", "id", req.get("id")));
        s.route("api.education.send", req -> {
            JSONArray ids = req.params.optJSONArray("ids");
            if (ids == null || ids.length() == 0 || s.find("my_patients", "id", req.get("patient_id")) == null) {
                return StubServer.fail(1, "请选择要发送的宣教内容");
            }
            for (int i = 0; i < ids.length(); i++) {
                JSONObject e = s.find("education", "id", ids.optString(i));
                if (e == null) {
                    e = s.find("my_education", "id", ids.optString(i));
                }
                if (e != null) {
                    operation(s, req.get("patient_id"), "5", e.optString("name"),
                            new JSONObject().put("content", e.optString("content")));
                }
            }
            return StubServer.ok("已发送");
        });
        s.route("api.my.education.list", req -> StubServer.page(req, s.table("my_education"), "list"));
        s.route("api.my.education.edit", req -> {
            if (empty(req.get("title")) || empty(req.get("content"))) {
                return StubServer.fail(1, "标题和内容不能为空");
            }
            JSONObject o = req.get("id") == null ? null : s.find("my_education", "id", req.get("id"));
            if (req.get("id") != null && o == null) {
                return StubServer.fail(1, "记录不存在");
            }
            synchronized (s) {
                if (o == null) {
                    o = s.insert("my_education", "id", new JSONObject());
                }
                o.put("name", req.get("title")).put("content", req.get("content")).put("is_next", "0");
            }
            return StubServer.ok("保存成功").put("model", StubServer.copy(o));
        });
        s.route("api.my.education.delete", req -> delete(s, "my_education", req.get("id")));

        // check orders
        s.route("api.check.body.class.list", req -> StubServer.page(req, s.table("check_classes"), "list"));
        s.route("api.check.item.list", req -> {
            Map<String, String> f = by("code", req.get("code"));
            if (!"0".equals(req.get("body_id")) && req.get("body_id") != null) {
                f.put("body_id", req.get("body_id"));
            }
            return StubServer.page(req, s.filter("check_items", f), "list");
        });
        s.route("api.check.diagnosis.search", req -> {
            String key = req.get("name") == null ? "" : req.get("name");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : s.table("diagnoses")) {
                if (o.optString("name").contains(key)) {
                    rows.add(o);
                }
            }
            return StubServer.page(req, rows, "list");
        });
        s.route("api.check.submit", req -> {
            JSONArray items = req.params.optJSONArray("item_list");
            if (items == null || items.length() == 0 || empty(req.get("disease_history"))) {
                return StubServer.fail(1, "请填写病史并选择检查项目");
            }
            JSONObject order = new JSONObject();
            for (String k : new String[] {"zyyy_id", "id_card", "disease_history", "physical_check", "assistant_check"}) {
                order.put(k, req.get(k));
            }
            order.put("item_list", items).put("diagnosis_list", req.params.optJSONArray("diagnosis_list"));
            s.insert("check_orders", "id", order);
            JSONObject p = s.find("my_patients", "zyyyId", req.get("zyyy_id"));
            if (p != null) {
                operation(s, p.getString("id"), "6", "检查申请", new JSONObject().put("content", req.get("disease_history")));
            }
            return StubServer.ok("申请已提交");
        });

        // registration and bed booking
        s.route("api.my.patient.register.time.list", req -> {
            if (s.find("faculties", "id", req.get("faculty_id")) == null) {
                return StubServer.fail(1, "没有该科室");
            }
            JSONArray days = new JSONArray();
            Calendar c = Calendar.getInstance();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA);
            for (int i = 0; i < 7; i++) {
                c.add(Calendar.DAY_OF_YEAR, 1);
                days.put(f.format(c.getTime()));
            }
            return StubServer.ok("成功").put("list", days);
        });
        s.route("api.my.patient.register.submit", req -> {
            JSONObject fac = s.find("faculties", "id", req.get("faculty_id"));
            JSONObject p = s.find("my_patients", "zyyyId", req.get("zyyyId"));
            if (fac == null || p == null || empty(req.get("gh_time"))) {
                return StubServer.fail(1, fac == null ? "没有该科室" : "挂号信息不完整");
            }
            operation(s, p.getString("id"), "1", "预约挂号", new JSONObject().put("faculty", fac.getString("name"))
                    .put("status", "1").put("schedul_type", req.get("schedul_type")).put("gh_time", req.get("gh_time"))
                    .put("update_time", now()).put("user_name", req.get("name")).put("phone", req.get("phone")));
            return StubServer.ok("预约成功");
        });
        s.route("api.my.patient.bed.appointment", req -> {
            JSONObject fac = s.find("faculties", "id", req.get("faculty_id"));
            JSONObject p = s.find("my_patients", "zyyyId", req.get("zyyyId"));
            if (fac == null || p == null || req.getInt("bed_num", 0) <= 0 || empty(req.get("in_time"))) {
                return StubServer.fail(1, fac == null ? "没有该科室" : "预约信息不完整");
            }
            operation(s, p.getString("id"), "2", "预约床位", new JSONObject().put("faculty", fac.getString("name"))
                    .put("status", "1").put("bed_type", req.get("bed_type")).put("checkin_time", req.get("in_time"))
                    .put("pre_day", req.get("bed_num")).put("diagnosis", req.get("diagnosis"))
                    .put("degree", req.get("degree")).put("medical_group_id", req.get("medical_group_id")));
            return StubServer.ok("预约成功");
        });
        s.route("api.medical.group.list", req -> StubServer.ok("成功").put("list", new JSONArray(s.table("medical_groups"))));
    }
}
