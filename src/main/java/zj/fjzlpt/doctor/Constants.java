/*
 * Defines four int codes, 1 to 4, and a hook that sends hard-coded request URLs to an override
 * server when server is set.
 */
package zj.fjzlpt.doctor;

public class Constants {

    public static final int REMOTECONSULTAION = 0X1;
    public static final int TWOWAYREFERRAL = 0X2;
    public static final int REMOTEPATHOLOGY = 0X3;
    public static final int REMOTEIMAGE = 0X4;

    // 服务器地址设置: 为空时用代码给出的地址; 设为 "http://127.0.0.1:端口" 时所有地址都指向该服务器
    public static String server = null;

    public static String url(String url) {
        return server == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", server);
    }
}
