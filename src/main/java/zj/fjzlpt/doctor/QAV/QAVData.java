package zj.fjzlpt.doctor.QAV;

/**
 * 视频/即时消息签名 (QAVTask 登录后取得)
 */
public class QAVData {

    public static String sig;
}
