/* Stand-in server routes: the platform's user login (Home/UserLogin) and user info (User/GetUserInfo). */
package stub.routes;

import org.json.JSONObject;

import stub.StubServer;

public class LoginRoutes {

    public static void register(final StubServer s) {
        s.route("/Home/UserLogin", req -> {
            JSONObject u = s.find("users", "Loginname", req.get("user"));
            if (u == null || !u.optString("password").equals(req.get("pwd"))) {
                return StubServer.fail(1, "用户名或密码错误");
            }
            return StubServer.ok("登录成功").put("ret_data", StubServer.copy(u, "password"));
        });
        s.route("/User/GetUserInfo", req -> {
            JSONObject u = s.find("users", "Token", req.get("token"));
            if (u == null) {
                return StubServer.fail(1, "用户不存在");
            }
            JSONObject data = StubServer.copy(u, "password");
            return StubServer.ok("成功").put("ret_data", data).put("RoleId", data.optString("RoleId"));
        });
    }
}
