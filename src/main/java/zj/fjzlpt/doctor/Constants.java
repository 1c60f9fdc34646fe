package zj.fjzlpt.doctor;

public class Constants {

    public static final int REMOTECONSULTAION = 0X1;
    public static final int TWOWAYREFERRAL = 0X2;
    public static final int REMOTEPATHOLOGY = 0X3;
    public static final int REMOTEIMAGE = 0X4;
}
