/*
 * Draws a four-character code with random colors, tilts and noise lines. refreshCode picks a new
 * code and invalidates. onDraw only randomizes the look, so each redraw changes the appearance but
 * never the text that getvCode returns.
 */
package zj.fjzlpt.doctor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 图形验证码: 在本地随机生成并画出验证码, getvCode() 返回所画的文字。
 */
public class VerificationCodeView extends View {

    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int LENGTH = 4;
    private static final int LINES = 4;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String vCode;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs in the constructor so vCode is set before onDraw, which reads its length.
        refreshCode();
    }

    public String getvCode() {
        return vCode;
    }

    /** 重新生成验证码并重画 */
    public void refreshCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        vCode = sb.toString();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(230, 230, 230));
        paint.setTextSize(h * 0.6f);
        paint.setFakeBoldText(true);
        // Splits the width into five slots; for example, width 200 gives step 40 and characters at
        // x 20, 60, 100 and 140.
        float step = w / (float) (LENGTH + 1);
        for (int i = 0; i < vCode.length(); i++) {
            paint.setColor(randomColor());
            canvas.save();
            float x = step * (i + 0.5f);
            float y = h * 0.7f;
            // nextInt(30) - 15 tilts each character between -15 and 14 degrees around its own
            // baseline point; restore undoes the tilt before the next character.
            canvas.rotate(random.nextInt(30) - 15, x, y);
            canvas.drawText(String.valueOf(vCode.charAt(i)), x, y, paint);
            canvas.restore();
        }
        for (int i = 0; i < LINES; i++) {
            paint.setColor(randomColor());
            paint.setStrokeWidth(2);
            // nextInt(w + 1) lets endpoints fall on the far edges and still works for a zero-size
            // view.
            canvas.drawLine(random.nextInt(w + 1), random.nextInt(h + 1), random.nextInt(w + 1), random.nextInt(h + 1), paint);
        }
    }

    private int randomColor() {
        // Each channel stays below 160, darker than the 230 gray background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
