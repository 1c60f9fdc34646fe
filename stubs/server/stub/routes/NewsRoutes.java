/* Stand-in server routes: the news server's news list, carousel list and news detail. */
package stub.routes;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Iterator;

import stub.StubServer;

public class NewsRoutes {

    public static void register(final StubServer s) {
        s.route("api.get.news.list", req -> StubServer.page(req,
                s.filter("fjzl_news", Collections.singletonMap("channel_id", req.get("channel_id"))), "list"));
        s.route("api.get.carousel.list", req -> StubServer.page(req,
                s.filter("fjzl_carousel", Collections.singletonMap("channel_id", req.get("channel_id"))), "list"));
        s.route("api.get.news.detail", req -> {
            JSONObject news = s.find("fjzl_news", "id", req.get("id"));
            if (news == null) {
                return StubServer.fail(1, "新闻不存在");
            }
            JSONObject ret = StubServer.ok("成功");
            for (Iterator<String> it = news.keys(); it.hasNext(); ) {
                String k = it.next();
                ret.put(k, news.get(k));
            }
            return ret;
        });
    }
}
