/*
 * Stand-in server routes: remote image (api.pacs.top.*), remote pathology (api.bl.top.*), remote
 * B-ultrasound (api.bc.case.*) and two-way referral (api.turn.*). Apart from api.pacs.top.case.agree,
 * api.bl.top.case.detail and the api.bc/api.turn names, which the app's first commit gives, the api
 * names are this project's choice (their tasks were missing). Seed data: stubs/data/stub/remote.json.
 */
package stub.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.StubServer;

public class RemoteRoutes {

    public static void register(final StubServer s) {
        topCases(s, "api.pacs.top", "yx", true);
        topCases(s, "api.bl.top", "bl", false);
        s.route("api.pacs.top.case.refuse", req -> {
            JSONObject c = s.find("yx_cases", "case_id", req.get("case_id"));
            String reason = req.get("reason");
            if (c == null) {
                return StubServer.fail(2, "病例不存在");
            }
            if (reason == null || reason.trim().isEmpty()) {
                return StubServer.fail(4, "拒绝理由为空");
            }
            synchronized (s) {
                if (!"2".equals(c.optString("case_status"))) {
                    return StubServer.fail(5, "当前状态不能拒绝");
                }
                c.put("case_status", "4").put("reason_refuse", reason);
            }
            return StubServer.ok("成功拒绝病例申请");
        });
        s.route("api.pacs.top.file.upload", req -> {
            if (req.files.isEmpty()) {
                return StubServer.fail(1, "没有上传文件");
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
                JSONObject rec = s.insert("yx_files", "file_id", new JSONObject().put("size", f.getValue().length));
                rec.put("file_name", "report_" + rec.getString("file_id") + ".jpg")
                        .put("real_path", s.store("{server}/upload/report_" + rec.getString("file_id") + ".jpg", f.getValue()));
                list.put(new JSONObject().put("file_id", Long.parseLong(rec.getString("file_id"))));
            }
            return StubServer.ok("上传成功").put("list", list);
        });

        s.route("api.bc.case.list", req -> {
            if (s.find("users", "Token", req.get("token")) == null) {
                return StubServer.fail(1, "登录已失效");
            }
            Map<String, String> f = new HashMap<>();
            f.put("hospital_id", zeroAll(req.get("hospital_id")));
            f.put("case_status", zeroAll(req.get("case_status")));
            return StubServer.page(req, s.filter("bc_cases", f), "list_case")
                    .put("list_hospital", new JSONArray(s.table("bc_hospitals")));
        });
        s.route("api.bc.case.detail", req -> {
            JSONObject c = s.find("bc_cases", "case_id", req.get("case_id"));
            if (c == null) {
                return StubServer.fail(2, "病例不存在");
            }
            JSONObject apply = new JSONObject(c.optJSONObject("apply").toString())
                    .put("case_id", c.getInt("case_id")).put("case_status", c.getInt("case_status"))
                    .put("apply_time", c.optString("apply_time")).put("appointment_time", c.optString("appointment_time"))
                    .put("reason", c.optString("reason")).put("approve_time", c.optString("approve_time"));
            return StubServer.ok("成功").put("patient", c.optJSONObject("patient")).put("apply", apply)
                    .put("doctor", c.optJSONObject("doctor"));
        });
        s.route("api.bc.case.approve", req -> {
            JSONObject c = s.find("bc_cases", "case_id", req.get("case_id"));
            int type = req.getInt("type", 0);
            String reason = req.get("reason");
            if (c == null) {
                return StubServer.fail(2, "病例不存在");
            }
            if (type != 1 && type != 2) {
                return StubServer.fail(3, "审批类型错误");
            }
            if (type == 2 && (reason == null || reason.trim().isEmpty())) {
                return StubServer.fail(4, "拒绝理由为空");
            }
            synchronized (s) {
                if (!"2".equals(c.optString("case_status"))) {
                    return StubServer.fail(5, "当前状态不能审批");
                }
                c.put("case_status", type == 1 ? "3" : "4").put("reason", type == 2 ? reason : "")
                        .put("approve_time", StubServer.now());
            }
            return StubServer.ok("审批成功");
        });

        s.route("api.turn.in.patient.list", req -> referrals(s, req, "hospital_in_id", "hospital_out_id"));
        s.route("api.turn.out.patient.list", req -> referrals(s, req, "hospital_out_id", "hospital_in_id"));
        s.route("api.turn.patient.infor", req -> {
            JSONObject r = s.find("tw_referrals", "id", req.get("id"));
            if (r == null) {
                return StubServer.fail(2, "转诊单不存在");
            }
            return StubServer.ok("成功").put("model", r);
        });
    }

    /**
     * The expert side's case APIs of one platform (image "yx" or pathology "bl"): list, detail,
     * agree, SMS code, report submit and report detail. uploads: whether the report may carry an
     * uploaded image (file_id).
     */
    private static void topCases(final StubServer s, String api, final String p, final boolean uploads) {
        s.route(api + ".case.list", req -> {
            if (s.find("users", "Token", req.get("token")) == null) {
                return StubServer.fail(1, "登录已失效");
            }
            Map<String, String> f = new HashMap<>();
            f.put("hospital_id", zeroAll(req.get("hospital_id")));
            f.put("case_status", zeroAll(req.get("case_status")));
            return StubServer.page(req, s.filter(p + "_cases", f), "list_case")
                    .put("list_hospital", new JSONArray(s.table(p + "_hospitals")));
        });
        s.route(api + ".case.detail", req -> {
            JSONObject c = s.find(p + "_cases", "case_id", req.get("case_id"));
            if (c == null) {
                return StubServer.fail(2, "病例不存在");
            }
            JSONObject out = new JSONObject(c.toString()).put("case_id", c.getInt("case_id"))
                    .put("case_status", c.getInt("case_status"));
            return out.put("ret_code", 0).put("ret_info", "成功");
        });
        s.route(api + ".case.agree", req -> {
            JSONObject c = s.find(p + "_cases", "case_id", req.get("case_id"));
            if (c == null) {
                return StubServer.fail(2, "病例不存在");
            }
            synchronized (s) {
                if (!"2".equals(c.optString("case_status"))) {
                    return StubServer.fail(5, "当前状态不能同意");
                }
                c.put("case_status", "3");
            }
            return StubServer.ok("成功同意病例申请");
        });
        s.route(api + ".send.code", req -> {
            JSONObject c = s.find(p + "_cases", "case_id", req.get("case_id"));
            JSONObject doctor = s.find("users", "DoctorId", req.get("doctor_id"));
            if (c == null || doctor == null) {
                return StubServer.fail(1, "病例或医生不存在");
            }
            String code = StubServer.code();
            synchronized (s) {
                s.table(p + "_codes").removeIf(o -> o.optString("case_id").equals(req.get("case_id"))
                        && o.optString("doctor_id").equals(req.get("doctor_id")));
                s.insert(p + "_codes", null, new JSONObject().put("case_id", req.get("case_id"))
                        .put("doctor_id", req.get("doctor_id")).put("phone", doctor.optString("Phone")).put("code", code));
            }
            return StubServer.ok("验证码已发送");
        });
        s.route(api + ".report.submit", req -> {
            JSONObject c = s.find(p + "_cases", "case_id", req.get("case_id"));
            if (c == null) {
                return StubServer.fail(2, "病例不存在");
            }
            Map<String, String> f = new HashMap<>();
            f.put("case_id", req.get("case_id"));
            f.put("doctor_id", req.get("doctor_id") == null || req.get("doctor_id").isEmpty() ? "-" : req.get("doctor_id"));
            f.put("code", req.get("code") == null || req.get("code").isEmpty() ? "-" : req.get("code"));
            List<JSONObject> sent = s.filter(p + "_codes", f);
            if (sent.isEmpty()) {
                return StubServer.fail(3, "验证码错误");
            }
            String see = req.get("gennerally_see");
            String diagnosis = req.get("diagnosis");
            if (see == null || see.trim().isEmpty() || diagnosis == null || diagnosis.trim().isEmpty()) {
                return StubServer.fail(4, "报告内容为空");
            }
            JSONArray files = new JSONArray();
            if (uploads && req.getInt("file_id", 0) != 0) {
                JSONObject file = s.find(p + "_files", "file_id", req.get("file_id"));
                if (file == null) {
                    return StubServer.fail(6, "图片不存在");
                }
                files.put(new JSONObject().put("file_name", file.optString("file_name")).put("real_path", file.optString("real_path")));
            }
            synchronized (s) {
                if (!"3".equals(c.optString("case_status"))) {
                    return StubServer.fail(5, "当前状态不能填写报告");
                }
                s.table(p + "_reports").removeIf(o -> o.optString("case_id").equals(req.get("case_id")));
                s.insert(p + "_reports", null, new JSONObject().put("case_id", req.get("case_id"))
                        .put("doctor_id", req.get("doctor_id")).put("gennerally_see", see).put("diagnosis", diagnosis)
                        .put("diagnosis_time", StubServer.now()).put("list", files));
                s.table(p + "_codes").remove(sent.get(0));
                c.put("case_status", "5");
            }
            return StubServer.ok("报告提交成功");
        });
        s.route(api + ".report.detail", req -> {
            JSONObject r = s.find(p + "_reports", "case_id", req.get("case_id"));
            if (r == null) {
                return StubServer.fail(2, "暂无报告");
            }
            JSONObject out = new JSONObject(r.toString());
            return out.put("ret_code", 0).put("ret_info", "成功");
        });
    }

    /** One side's referrals: own hospital (hospital_id, else none), the other hospital, status. */
    private static JSONObject referrals(StubServer s, StubServer.Request req, String own, String other) throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put(own, req.get("hospital_id") == null || req.get("hospital_id").isEmpty() ? "-" : req.get("hospital_id"));
        f.put(other, zeroAll(req.get("out_hospital_id")));
        f.put("status", zeroAll(req.get("status")));
        return StubServer.page(req, s.filter("tw_referrals", f), "list")
                .put("hosList", new JSONArray(s.table("tw_hospitals")));
    }

    /** "0" (or nothing) means all */
    private static String zeroAll(String v) {
        return v == null || v.equals("0") ? "" : v;
    }
}
