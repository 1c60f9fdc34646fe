/*
 * Stand-in server routes for the report lookup, drug, nursing and registration screens (bjsy
 * activitys.check / .drug / .nurse / .register): reports by patient name and barcode or by id,
 * drug classes, search and detail, nurse search and the critical-illness nursing manual, today's
 * faculties, booking slots and bookings (with the SMS code sent by api.get.code, UserRoutes).
 */
package stub.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.StubServer;

public class ChecksRoutes {

    /** The report of a table whose barcode and patient name both match, or null. */
    private static JSONObject report(StubServer s, String table, StubServer.Request req) {
        JSONObject r = s.find(table, "barcode", req.get("barcode"));
        return r != null && r.optString("patient_name").equals(req.get("name")) ? r : null;
    }

    private static JSONObject assay(StubServer s, JSONObject r) throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put("assay_id", r.getString("assay_id"));
        JSONArray rows = new JSONArray();
        for (JSONObject d : s.filter("assay_report_details", f)) {
            rows.put(StubServer.copy(d, "assay_id"));
        }
        return StubServer.ok("成功").put("assayreport", StubServer.copy(r, "barcode", "patient_name"))
                .put("assayreportdetail", rows);
    }

    private static List<JSONObject> contains(StubServer s, String table, String field, String key) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : new ArrayList<>(s.table(table))) {
            if (key == null || o.optString(field).contains(key)) {
                out.add(o);
            }
        }
        return out;
    }

    public static void register(final StubServer s) {
        // reports
        s.route("api.assay.report.socket", req -> {
            JSONObject r = report(s, "assay_reports", req);
            return r == null ? StubServer.fail(1, "未查到该检验报告") : assay(s, r);
        });
        s.route("api.get.assay.report", req -> {
            JSONObject r = s.find("assay_reports", "assay_id", req.get("id"));
            return r == null ? StubServer.fail(1, "未查到该检验报告") : assay(s, r);
        });
        s.route("api.examination.report.socket", req -> {
            JSONObject r = report(s, "examination_reports", req);
            return r == null ? StubServer.fail(1, "未查到该检查报告")
                    : StubServer.ok("成功").put("obj", StubServer.copy(r, "patient_name"));
        });
        s.route("api.get.examination.report", req -> {
            JSONObject r = s.find("examination_reports", "examination_id", req.get("id"));
            return r == null ? StubServer.fail(1, "未查到该检查报告")
                    : StubServer.ok("成功").put("obj", StubServer.copy(r, "patient_name"));
        });

        // drugs
        s.route("api.drug.next.class.list", req -> {
            Map<String, String> f = new HashMap<>();
            f.put("class_id", req.get("class_id"));
            if (!"0".equals(req.get("relation_id"))) {
                f.put("relationId", req.get("relation_id"));
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : s.filter("drugs", f)) {
                rows.add(StubServer.copy(d, "indication", "usage", "class_id"));
            }
            return StubServer.page(req, rows, "list");
        });
        s.route("api.drug.search.list", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : contains(s, "drugs", "name", req.get("keyword"))) {
                rows.add(StubServer.copy(d, "indication", "usage", "class_id"));
            }
            return StubServer.page(req, rows, "list");
        });
        s.route("api.drug.detail", req -> {
            JSONObject d = s.find("drugs", "id", req.get("id"));
            if (d == null) {
                return StubServer.fail(1, "没有该药品的说明");
            }
            JSONArray rows = new JSONArray()
                    .put(new JSONObject().put("type", 0).put("name", "药品说明"))
                    .put(new JSONObject().put("type", 1).put("name", "药品名称").put("value", d.getString("name")))
                    .put(new JSONObject().put("type", 1).put("name", "适应症").put("value", d.getString("indication")))
                    .put(new JSONObject().put("type", 1).put("name", "用法").put("value", d.getString("usage")));
            return StubServer.ok("成功").put("list", rows);
        });

        // nursing
        s.route("api.nurse.searcher.list", req ->
                StubServer.page(req, contains(s, "nurses", "name", req.get("name")), "arr"));
        s.route("api.critillness.searcher.list", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : new ArrayList<>(s.table("critillness"))) {
                rows.add(StubServer.copy(o, "content").put("url", s.base() + "/critillness/" + o.getString("id")));
            }
            return StubServer.page(req, rows, "arr");
        });
        s.page("/critillness/", req -> {
            JSONObject o = s.find("critillness", "id", req.path.substring("/critillness/".length()));
            return o == null ? StubServer.html("护理步骤", "没有该护理步骤")
                    : StubServer.html(o.getString("illness_name"), o.getString("content"));
        });

        // registration
        s.route("api.faculty.get_today_faculty_list", req -> {
            Map<String, String> f = new HashMap<>();
            f.put("typeId", req.get("id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : s.filter("faculties", f)) {
                rows.add(StubServer.copy(o, "morning", "m_time", "afternoon", "a_time"));
            }
            return StubServer.page(req, rows, "list");
        });
        s.route("api.faculty.get_faculty_detail", req -> {
            JSONObject o = s.find("faculties", "id", req.get("facultyId"));
            if (o == null) {
                return StubServer.fail(1, "没有该科室");
            }
            return StubServer.ok("成功").put("model", StubServer.copy(o, "morning", "m_time", "afternoon", "a_time"))
                    .put("morning", o.getBoolean("morning")).put("m_time", o.getString("m_time"))
                    .put("afternoon", o.getBoolean("afternoon")).put("a_time", o.getString("a_time"));
        });
        s.route("api.order.number.doctor.regesit.for.patient", req -> {
            JSONObject o = s.find("faculties", "id", req.get("faculty_id"));
            if (o == null) {
                return StubServer.fail(1, "没有该科室");
            }
            boolean am = !"2".equals(req.get("schedul_date"));
            if (!o.getBoolean(am ? "morning" : "afternoon")) {
                return StubServer.fail(2, "该时段已停止预约");
            }
            if (req.get("name") == null || req.get("name").isEmpty()
                    || req.get("treatement_card") == null || req.get("treatement_card").isEmpty()) {
                return StubServer.fail(3, "请填写患者姓名和就诊卡号");
            }
            if (!UserRoutes.checkCode(s, req.get("phone"), req.get("captcha"))) {
                return StubServer.fail(4, "验证码错误");
            }
            JSONObject order = new JSONObject().put("faculty_id", o.getString("id"))
                    .put("name", req.get("name")).put("sex", req.get("sex"))
                    .put("treatement_card", req.get("treatement_card")).put("phone", req.get("phone"))
                    .put("schedul_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()))
                    .put("time", o.getString(am ? "m_time" : "a_time")).put("order_type", am ? "1" : "2");
            s.insert("orders", "id", order);
            return StubServer.ok("预约成功").put("list", StubServer.copy(order, "phone", "sex"));
        });
    }
}
