/*
 * Stand-in server routes: remote consultation (the platform's Doctor/* paths: hospitals,
 * consultation list and detail, SMS code, report) and the electronic medical record (attachments
 * of a consultation or an image case, and the record tabs). The record-tab api names
 * (api.emr.*.list) appear nowhere in the app's first commit: they are this project's choice.
 */
package stub.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.StubServer;

public class ConsultRoutes {

    public static void register(final StubServer s) {
        s.route("/Doctor/GetLightHospitalList", req -> {
            if (s.find("users", "Token", req.get("token")) == null) {
                return StubServer.fail(1, "登录已失效");
            }
            return StubServer.page(req, s.table("consult_hospitals"), "list");
        });
        s.route("/Doctor/GetPatientList", req -> {
            if (s.find("users", "Token", req.get("token")) == null) {
                return StubServer.fail(1, "登录已失效");
            }
            Map<String, String> f = new HashMap<>();
            f.put("a_hid", "0".equals(req.get("hosid")) ? "" : req.get("hosid"));
            f.put("status", req.get("status"));
            return StubServer.page(req, s.filter("consultations", f), "list");
        });
        s.route("/Doctor/GetPatientDetail", req -> {
            if (s.find("users", "Token", req.get("token")) == null) {
                return StubServer.fail(1, "登录已失效");
            }
            JSONObject c = s.find("consultations", "ac_id", req.get("id"));
            if (c == null) {
                return StubServer.fail(2, "会诊不存在");
            }
            JSONObject report = new JSONObject().put("summary_report", c.optString("summary_report"))
                    .put("consult_report", new JSONArray(rows(s, "consult_reports", "ac_id", req.get("id"))));
            return StubServer.ok("成功").put("list", new JSONObject(c.toString()).put("report", report));
        });
        s.route("/Doctor/SendCode", req -> {
            String phone = req.get("phone");
            if (phone == null || phone.isEmpty()) {
                return StubServer.fail(1, "手机号为空");
            }
            String code = StubServer.code();
            s.table("consult_codes").removeIf(o -> phone.equals(o.optString("phone")));
            s.insert("consult_codes", null, new JSONObject().put("phone", phone).put("code", code));
            return StubServer.ok("验证码已发送");
        });
        s.route("/Doctor/FillReport", req -> {
            JSONObject user = s.find("users", "Token", req.get("token"));
            if (user == null) {
                return StubServer.fail(1, "登录已失效");
            }
            JSONObject c = s.find("consultations", "ac_id", req.get("id"));
            if (c == null) {
                return StubServer.fail(2, "会诊不存在");
            }
            JSONObject sent = s.find("consult_codes", "phone", req.get("phone"));
            if (sent == null || !sent.optString("code").equals(req.get("code"))) {
                return StubServer.fail(3, "验证码错误");
            }
            String report = req.get("report");
            if (report == null || report.trim().isEmpty()) {
                return StubServer.fail(4, "会诊意见为空");
            }
            if (!"6".equals(c.optString("status"))) {
                return StubServer.fail(5, "当前状态不能填写报告");
            }
            String file = req.files.isEmpty() ? ""
                    : s.store("{server}/Upload/report_" + c.optString("ac_id") + ".jpg", req.files.values().iterator().next());
            s.insert("consult_reports", null, new JSONObject().put("ac_id", c.optString("ac_id"))
                    .put("ar_id", req.get("ar_id")).put("de_id", user.optString("DoctorId"))
                    .put("cr_report", report).put("cr_report_file", file)
                    .put("cr_reporttime", StubServer.now())
                    .put("name", user.optString("UserName")).put("hospital", user.optString("UnitName")));
            s.table("consult_codes").remove(sent);
            synchronized (s) {
                c.put("status", "10").put("status_text", "待审核");
            }
            return StubServer.ok("报告提交成功");
        });
        s.route("/Doctor/GetConsultResources", req -> {
            if (s.find("users", "Token", req.get("token")) == null) {
                return StubServer.fail(1, "登录已失效");
            }
            return StubServer.ok("成功").put("attlist", new JSONArray(rows(s, "consult_resources", "ac_id", req.get("id"))));
        });
        s.route("api.pacs.get.file", req ->
                StubServer.ok("成功").put("list", new JSONArray(rows(s, "pacs_files", "case_id", req.get("case_id")))));
        emr(s, "api.emr.course.list", "emr_course");
        emr(s, "api.emr.order.list", "emr_order");
        emr(s, "api.emr.assay.list", "emr_assay");
        emr(s, "api.emr.check.list", "emr_check");
        emr(s, "api.emr.operation.list", "emr_operation");
    }

    /** One record tab: the rows of a patient's cloud-hospital record (lanrelor_clinic_id). */
    private static void emr(final StubServer s, String api, final String table) {
        s.route(api, req -> {
            String id = req.get("lanrelor_clinic_id");
            if (id == null || id.isEmpty()) {
                return StubServer.fail(1, "病历编号为空");
            }
            return StubServer.page(req, rows(s, table, "lanrelor_clinic_id", id), "list");
        });
    }

    private static List<JSONObject> rows(StubServer s, String table, String field, String value) {
        Map<String, String> f = new HashMap<>();
        f.put(field, value == null || value.isEmpty() ? "-" : value);
        return s.filter(table, f);
    }
}
